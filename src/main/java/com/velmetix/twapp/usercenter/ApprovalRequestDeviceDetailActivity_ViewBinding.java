/*
 * Binds the nine views of ApprovalRequestDeviceDetailActivity into its fields. The refuse and
 * agree views are wired to its refuse and agree methods through listeners that ignore rapid repeat
 * clicks. Those two views are also kept in fields of their own. This lets unbind remove their
 * listeners after the activity's fields have been nulled.
 */
package com.velmetix.twapp.usercenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class ApprovalRequestDeviceDetailActivity_ViewBinding implements Unbinder {
  private ApprovalRequestDeviceDetailActivity target;

  /**
   * Each clickable view is kept separately because the activity field pointing to it is cleared
   * first during unbind.
   */
  private View tvRefuseView;

  private View tvAgreeView;

  @UiThread
  public ApprovalRequestDeviceDetailActivity_ViewBinding(ApprovalRequestDeviceDetailActivity target) {
    // The decor view is used as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalRequestDeviceDetailActivity_ViewBinding(
      final ApprovalRequestDeviceDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvApprovalSnid = Utils.findRequiredViewAsType(source, R.id.tv_approval_snid, "field 'tvApprovalSnid'", TextView.class);
    target.recyclerDevice = Utils.findRequiredViewAsType(source, R.id.recycler_device, "field 'recyclerDevice'", RecyclerView.class);
    target.tvApprovalCreateName = Utils.findRequiredViewAsType(source, R.id.tv_approval_create_name, "field 'tvApprovalCreateName'", TextView.class);
    target.tvApprovalCreateJob = Utils.findRequiredViewAsType(source, R.id.tv_approval_create_job, "field 'tvApprovalCreateJob'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view;
    // A single lookup serves both the field and the click binding. It throws if the id is missing
    // from the layout, and the cast throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'refuse'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    tvRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refuse();
      }
    });
    // The variable view is reused for the agree button, after the refuse reference has already
    // been stored in tvRefuseView.
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'agree'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agree();
      }
    });
    // llBtnOpt is bound last, but the activity only uses it after binding, in onCreate and later.
    target.llBtnOpt = Utils.findRequiredViewAsType(source, R.id.ll_btn_opt, "field 'llBtnOpt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalRequestDeviceDetailActivity target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvApprovalSnid = null;
    target.recyclerDevice = null;
    target.tvApprovalCreateName = null;
    target.tvApprovalCreateJob = null;
    target.recyclerview = null;
    target.tvRefuse = null;
    target.tvAgree = null;
    target.llBtnOpt = null;

    // The listeners are removed after the fields are nulled; without this step, a late click would
    // call refuse or agree on an unbound activity.
    tvRefuseView.setOnClickListener(null);
    tvRefuseView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
  }
}
