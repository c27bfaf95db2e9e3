/*
 * Wires one NotificationCenterAdapter row. The constructor looks up the title, time and content
 * text views by id and assigns them to the holder, and unbind sets them back to null.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class NotificationCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationCenterAdapter.ViewHolder target;

  public NotificationCenterAdapter$ViewHolder_ViewBinding(NotificationCenterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, naming the field in
    // the error.
    target.tvNotiTitle = Utils.findRequiredViewAsType(source, R.id.tv_noti_title, "field 'tvNotiTitle'", TextView.class);
    target.tvNotiTime = Utils.findRequiredViewAsType(source, R.id.tv_noti_time, "field 'tvNotiTime'", TextView.class);
    target.tvNotiContent = Utils.findRequiredViewAsType(source, R.id.tv_noti_content, "field 'tvNotiContent'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationCenterAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNotiTitle = null;
    target.tvNotiTime = null;
    target.tvNotiContent = null;
  }
}
