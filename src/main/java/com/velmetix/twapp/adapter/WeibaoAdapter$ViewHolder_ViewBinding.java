/*
 * Fills the six TextView fields of a WeibaoAdapter.ViewHolder from an inflated row view, and
 * clears them on unbind. The holder's ButterKnife.bind call creates this binder, and each lookup
 * writes straight into a package-visible field of the holder.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class WeibaoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeibaoAdapter.ViewHolder target;

  public WeibaoAdapter$ViewHolder_ViewBinding(WeibaoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_alarm_title, "field 'mTvTitle'", TextView.class);
    target.tvMissionStatus = Utils.findRequiredViewAsType(source, R.id.tv_mission_status, "field 'tvMissionStatus'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'tvStatusDesc'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    // The quoted string only names the field in the exception thrown if the view is absent or is
    // not a TextView.
    target.tv_status_hint = Utils.findRequiredViewAsType(source, R.id.tv_status_hint, "field 'tv_status_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    WeibaoAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.tvMissionStatus = null;
    target.tvStatus = null;
    target.tvStatusDesc = null;
    target.tvCreateTime = null;
    target.tv_status_hint = null;
  }
}
