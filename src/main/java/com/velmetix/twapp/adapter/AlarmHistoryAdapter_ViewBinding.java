/*
 * Binds the adapter's own outer view fields by id against a given view and clears them on unbind.
 * ButterKnife uses it when bind is called with the adapter as target, and unbind may run only
 * once.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class AlarmHistoryAdapter_ViewBinding implements Unbinder {
  private AlarmHistoryAdapter target;

  public AlarmHistoryAdapter_ViewBinding(AlarmHistoryAdapter target, View source) {
    this.target = target;

    // Each typed lookup fails here if its id is missing from the source view or belongs to another
    // view type; divider only needs to exist.
    target.tvAlarmType = Utils.findRequiredViewAsType(source, R.id.tv_alarm_type, "field 'tvAlarmType'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.dealType = Utils.findRequiredViewAsType(source, R.id.deal_type, "field 'dealType'", TextView.class);
    target.tvDealType = Utils.findRequiredViewAsType(source, R.id.tv_deal_type, "field 'tvDealType'", TextView.class);
    target.dealTime = Utils.findRequiredViewAsType(source, R.id.deal_time, "field 'dealTime'", TextView.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
  }

  @Override
  public void unbind() {
    AlarmHistoryAdapter target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlarmType = null;
    target.divider = null;
    target.dealType = null;
    target.tvDealType = null;
    target.dealTime = null;
    target.tvDealTime = null;
  }
}
