/*
 * Connects ApprovalDetailActivity's annotated fields and click handlers to the views of its
 * layout, and undoes that link on unbind. The constructor looks up each view under the given root,
 * stores it in the activity's field, and wires the refuse, agree and detail views to the
 * activity's methods through debouncing listeners. The clickable views are also kept in fields
 * here, so unbind can clear their listeners after nulling the activity's fields.
 */
package com.velmetix.twapp.usercenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class ApprovalDetailActivity_ViewBinding implements Unbinder {
  private ApprovalDetailActivity target;

  private View view7f0903c5;

  private View view7f090276;

  private View view7f0901a5;

  public ApprovalDetailActivity_ViewBinding(ApprovalDetailActivity target) {
    // Uses the window's decor view as the root to search, so setContentView must already have run,
    // as it does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalDetailActivity_ViewBinding(final ApprovalDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under the root or the view has a different
    // type, so a layout mismatch fails at bind time rather than at first use.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.llBtnOpt = Utils.findRequiredViewAsType(source, R.id.ll_btn_opt, "field 'llBtnOpt'", LinearLayout.class);
    target.tvApprovalSnid = Utils.findRequiredViewAsType(source, R.id.tv_approval_snid, "field 'tvApprovalSnid'", TextView.class);
    target.tvApprovalName = Utils.findRequiredViewAsType(source, R.id.tv_approval_name, "field 'tvApprovalName'", TextView.class);
    target.tvApprovalTypename = Utils.findRequiredViewAsType(source, R.id.tv_approval_typename, "field 'tvApprovalTypename'", TextView.class);
    target.tvApprovalDesc = Utils.findRequiredViewAsType(source, R.id.tv_approval_desc, "field 'tvApprovalDesc'", TextView.class);
    target.tvApprovalCreateName = Utils.findRequiredViewAsType(source, R.id.tv_approval_create_name, "field 'tvApprovalCreateName'", TextView.class);
    target.tvApprovalCreateJob = Utils.findRequiredViewAsType(source, R.id.tv_approval_create_job, "field 'tvApprovalCreateJob'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'refuse'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    view7f0903c5 = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has handled, so a
    // quick double tap starts the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refuse();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'agree'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    view7f090276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agree();
      }
    });
    // This view gets a click handler but no field in the activity, so only the listener needs
    // clearing in unbind.
    view = Utils.findRequiredView(source, R.id.ll_to_detail, "method 'toDetail'");
    view7f0901a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDetail();
      }
    });
  }

  @Override
  public void unbind() {
    ApprovalDetailActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llBtnOpt = null;
    target.tvApprovalSnid = null;
    target.tvApprovalName = null;
    target.tvApprovalTypename = null;
    target.tvApprovalDesc = null;
    target.tvApprovalCreateName = null;
    target.tvApprovalCreateJob = null;
    target.recyclerview = null;
    target.tvRefuse = null;
    target.tvAgree = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // click handlers.
    view7f0903c5.setOnClickListener(null);
    view7f0903c5 = null;
    view7f090276.setOnClickListener(null);
    view7f090276 = null;
    view7f0901a5.setOnClickListener(null);
    view7f0901a5 = null;
  }
}
