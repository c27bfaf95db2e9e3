/*
 * Binds an AlarmHistoryAdapter row holder's label views, value views and divider by id, and clears
 * them on unbind; unbind may run only once.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class AlarmHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlarmHistoryAdapter.ViewHolder target;

  public AlarmHistoryAdapter$ViewHolder_ViewBinding(AlarmHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The title field is read from tv_alarm_type, so the row layout must carry that id. A missing
    // id, or one that is not a TextView, fails here.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_alarm_type, "field 'mTvTitle'", TextView.class);
    // divider uses the untyped lookup because the field is a plain View.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.dealType = Utils.findRequiredViewAsType(source, R.id.deal_type, "field 'dealType'", TextView.class);
    target.tvDealType = Utils.findRequiredViewAsType(source, R.id.tv_deal_type, "field 'tvDealType'", TextView.class);
    target.dealTime = Utils.findRequiredViewAsType(source, R.id.deal_time, "field 'dealTime'", TextView.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
  }

  @Override
  public void unbind() {
    AlarmHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.divider = null;
    target.dealType = null;
    target.tvDealType = null;
    target.dealTime = null;
    target.tvDealTime = null;
  }
}
