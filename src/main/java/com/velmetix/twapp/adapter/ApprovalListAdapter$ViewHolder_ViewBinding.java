/*
 * Fills the approval-list row holder's fields from the inflated row by id and clears them again on
 * unbind. Each lookup is required, so a missing view fails at bind time. No click listeners are
 * wired here, because the holder and adapter attach them. The avatar view is not part of this
 * binding, since the holder looks it up itself.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class ApprovalListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApprovalListAdapter.ViewHolder target;

  /**
   * Runs through ButterKnife.bind in the holder constructor, so rl_approval_info is already set
   * when the holder attaches its click listener right after.
   */
  public ApprovalListAdapter$ViewHolder_ViewBinding(final ApprovalListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvApprovalContent = Utils.findRequiredViewAsType(source, R.id.tv_approval_content, "field 'tvApprovalContent'", TextView.class);
    target.tvApprovalType = Utils.findRequiredViewAsType(source, R.id.tv_approval_type, "field 'tvApprovalType'", TextView.class);
    target.tvApprovalTime = Utils.findRequiredViewAsType(source, R.id.tv_approval_time, "field 'tvApprovalTime'", TextView.class);
    target.tvApprovalResult = Utils.findRequiredViewAsType(source, R.id.tv_approval_result, "field 'tvApprovalResult'", TextView.class);
    target.llBtnOpt = Utils.findRequiredViewAsType(source, R.id.ll_btn_opt, "field 'llBtnOpt'", LinearLayout.class);
    target.rl_approval_info = Utils.findRequiredViewAsType(source, R.id.rl_approval_info, "field 'rl_approval_info'", RelativeLayout.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ApprovalListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApprovalContent = null;
    target.tvApprovalType = null;
    target.tvApprovalTime = null;
    target.tvApprovalResult = null;
    target.llBtnOpt = null;
    target.rl_approval_info = null;
    target.tvRefuse = null;
    target.tvCommit = null;
    target.tvName = null;
  }
}
