/*
 * Connects a MissonIngNodeDetailListAdapter.ViewHolder to its row for ButterKnife. The constructor
 * finds four TextViews and two LinearLayouts by id in the source view and writes them into the
 * holder, and unbind sets all six back to null. Each lookup throws if the id is missing or the
 * view has another type, and the error names the field. Unbind may run once; a second call throws
 * because target is already null.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class MissonIngNodeDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MissonIngNodeDetailListAdapter.ViewHolder target;

  public MissonIngNodeDetailListAdapter$ViewHolder_ViewBinding(
      MissonIngNodeDetailListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_mission_title, "field 'mTvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ll_deal_type = Utils.findRequiredViewAsType(source, R.id.ll_deal_type, "field 'll_deal_type'", LinearLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tvTestStatus = Utils.findRequiredViewAsType(source, R.id.tv_test_status, "field 'tvTestStatus'", TextView.class);
    target.llTestOpt = Utils.findRequiredViewAsType(source, R.id.ll_test_opt, "field 'llTestOpt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MissonIngNodeDetailListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.tvCount = null;
    target.ll_deal_type = null;
    target.tv_status = null;
    target.tvTestStatus = null;
    target.llTestOpt = null;
  }
}
