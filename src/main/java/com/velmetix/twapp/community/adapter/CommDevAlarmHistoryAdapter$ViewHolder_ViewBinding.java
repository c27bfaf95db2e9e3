/*
 * Looks up the two TextViews of one alarm-history row in the given view and stores them in the
 * holder's fields. unbind() clears those fields once; a second call throws.
 */
package com.velmetix.twapp.community.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

/**
 * Binds the description and time views of one device alarm-history row.
 */
public class CommDevAlarmHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommDevAlarmHistoryAdapter.ViewHolder target;

  public CommDevAlarmHistoryAdapter$ViewHolder_ViewBinding(CommDevAlarmHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field text if the id is missing from the row
    // layout or is not a TextView.
    target.tvAlarmDesc = Utils.findRequiredViewAsType(source, R.id.tv_alarm_desc, "field 'tvAlarmDesc'", TextView.class);
    target.tvAlarmTime = Utils.findRequiredViewAsType(source, R.id.tv_alarm_time, "field 'tvAlarmTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CommDevAlarmHistoryAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so any later unbind() call hits this check instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlarmDesc = null;
    target.tvAlarmTime = null;
  }
}
