/*
 * Butter Knife view binding for one list row's holder. The constructor looks up each required
 * TextView in the row view and stores it on the holder. unbind then sets those fields back to null
 * so the holder no longer holds the views.
 */
package com.velmetix.twapp.community.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

/**
 * Binds the title, badge, state, address, description and time views of one alarm or repair row.
 */
public class CommAlarmWeibaoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private CommAlarmWeibaoListAdapter.ViewHolder target;

  public CommAlarmWeibaoListAdapter$ViewHolder_ViewBinding(CommAlarmWeibaoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the quoted text
    // names the field in that error.
    target.tvAlarmTitle = Utils.findRequiredViewAsType(source, R.id.tv_alarm_title, "field 'tvAlarmTitle'", TextView.class);
    target.tvMissionStatus = Utils.findRequiredViewAsType(source, R.id.tv_mission_status, "field 'tvMissionStatus'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAddrHint = Utils.findRequiredViewAsType(source, R.id.tv_addr_hint, "field 'tvAddrHint'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.tvDescHint = Utils.findRequiredViewAsType(source, R.id.tv_desc_hint, "field 'tvDescHint'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the binding's own field be cleared before the holder's view fields are
    // nulled.
    CommAlarmWeibaoListAdapter.ViewHolder target = this.target;
    // unbind may run only once per binding; any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlarmTitle = null;
    target.tvMissionStatus = null;
    target.tvStatus = null;
    target.tvAddrHint = null;
    target.tvAddr = null;
    target.tvDescHint = null;
    target.tvDesc = null;
    target.tvCreateTime = null;
  }
}
