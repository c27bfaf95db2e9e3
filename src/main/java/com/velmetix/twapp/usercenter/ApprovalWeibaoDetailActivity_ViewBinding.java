/*
 * Connects each bound field of ApprovalWeibaoDetailActivity to its view by id, and routes clicks
 * on the refuse and agree views to the activity's methods. The one-argument constructor uses the
 * window's decor view as the root to search. unbind nulls every field, detaches both click
 * listeners, and may run only once per binding.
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
import com.velmetix.twapp.utils.ExpandableLinearLayout;
import com.velmetix.twapp.view.TitleBar;

public class ApprovalWeibaoDetailActivity_ViewBinding implements Unbinder {
  private ApprovalWeibaoDetailActivity target;

  /**
   * Kept so unbind can detach the listeners after the target's own fields have been nulled.
   */
  private View tvRefuseView;
  private View tvAgreeView;

  public ApprovalWeibaoDetailActivity_ViewBinding(ApprovalWeibaoDetailActivity target) {
    // The decor view is the window's root, so every id in the content layout is found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalWeibaoDetailActivity_ViewBinding(final ApprovalWeibaoDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is missing or the
    // view has a different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvApprovalSnid = Utils.findRequiredViewAsType(source, R.id.tv_approval_snid, "field 'tvApprovalSnid'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDeviceSno = Utils.findRequiredViewAsType(source, R.id.tv_device_sno, "field 'tvDeviceSno'", TextView.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.ellProduct = Utils.findRequiredViewAsType(source, R.id.ell_product, "field 'ellProduct'", ExpandableLinearLayout.class);
    target.tvWeibaoType = Utils.findRequiredViewAsType(source, R.id.tv_weibao_type, "field 'tvWeibaoType'", TextView.class);
    target.tvBrokenType = Utils.findRequiredViewAsType(source, R.id.tv_broken_type, "field 'tvBrokenType'", TextView.class);
    target.tvWeibaoLevel = Utils.findRequiredViewAsType(source, R.id.tv_weibao_level, "field 'tvWeibaoLevel'", TextView.class);
    target.tvWeibaoSolveTime = Utils.findRequiredViewAsType(source, R.id.tv_weibao_solve_time, "field 'tvWeibaoSolveTime'", TextView.class);
    target.tvChangeDevice = Utils.findRequiredViewAsType(source, R.id.tv_change_device, "field 'tvChangeDevice'", TextView.class);
    target.tvWeibaoDesc = Utils.findRequiredViewAsType(source, R.id.tv_weibao_desc, "field 'tvWeibaoDesc'", TextView.class);
    target.recyclerPicture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recyclerPicture'", RecyclerView.class);
    target.tvApprovalCreateName = Utils.findRequiredViewAsType(source, R.id.tv_approval_create_name, "field 'tvApprovalCreateName'", TextView.class);
    target.tvApprovalCreateJob = Utils.findRequiredViewAsType(source, R.id.tv_approval_create_job, "field 'tvApprovalCreateJob'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The view is looked up once, cast into the field, stored for unbind, and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'refuse'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    tvRefuseView = view;
    // The ButterKnife debouncing listener ignores a click that comes too soon after a previous
    // one, so a quick double tap calls refuse once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refuse();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'agree'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    tvAgreeView = view;
    // Same pattern as refuse, calling agree instead.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agree();
      }
    });
    target.llBtnOpt = Utils.findRequiredViewAsType(source, R.id.ll_btn_opt, "field 'llBtnOpt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApprovalWeibaoDetailActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as spent from this point on.
    this.target = null;

    target.titleBar = null;
    target.tvApprovalSnid = null;
    target.tvName = null;
    target.tvDeviceSno = null;
    target.tvDeviceCode = null;
    target.ellProduct = null;
    target.tvWeibaoType = null;
    target.tvBrokenType = null;
    target.tvWeibaoLevel = null;
    target.tvWeibaoSolveTime = null;
    target.tvChangeDevice = null;
    target.tvWeibaoDesc = null;
    target.recyclerPicture = null;
    target.tvApprovalCreateName = null;
    target.tvApprovalCreateJob = null;
    target.recyclerview = null;
    target.tvRefuse = null;
    target.tvAgree = null;
    target.llBtnOpt = null;

    // Listeners are removed through the stored views because target.tvRefuse and target.tvAgree
    // are already null.
    tvRefuseView.setOnClickListener(null);
    tvRefuseView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
  }
}
