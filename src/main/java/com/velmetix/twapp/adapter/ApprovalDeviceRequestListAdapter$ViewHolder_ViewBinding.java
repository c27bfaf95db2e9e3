/*
 * Looks up every view the device-request row holder needs from the inflated row and stores each
 * one into the holder's fields. It also wires the toggle text view's click to the holder's
 * zhankaiOrZhedie method. The holder's constructor triggers this through ButterKnife.bind, and
 * unbind reverses it by clearing the fields and the click listener. Each lookup is required, so a
 * layout missing any of these ids fails at bind time instead of leaving a null field.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class ApprovalDeviceRequestListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApprovalDeviceRequestListAdapter.ViewHolder target;

  /**
   * Kept only so unbind can detach the click listener from the same view it was set on.
   */
  private View viewZhankaiZheng;

  public ApprovalDeviceRequestListAdapter$ViewHolder_ViewBinding(final ApprovalDeviceRequestListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvDType = Utils.findRequiredViewAsType(source, R.id.tv_d_type, "field 'tvDType'", TextView.class);
    target.tvDNameHint = Utils.findRequiredViewAsType(source, R.id.tv_d_name_hint, "field 'tvDNameHint'", TextView.class);
    target.tvDName = Utils.findRequiredViewAsType(source, R.id.tv_d_name, "field 'tvDName'", TextView.class);
    target.tvDTypeHint = Utils.findRequiredViewAsType(source, R.id.tv_d_type_hint, "field 'tvDTypeHint'", TextView.class);
    target.tvDType1 = Utils.findRequiredViewAsType(source, R.id.tv_d_type1, "field 'tvDType1'", TextView.class);
    target.tvDSnoHint = Utils.findRequiredViewAsType(source, R.id.tv_d_sno_hint, "field 'tvDSnoHint'", TextView.class);
    target.tvDSno = Utils.findRequiredViewAsType(source, R.id.tv_d_sno, "field 'tvDSno'", TextView.class);
    target.tvDCodeHint = Utils.findRequiredViewAsType(source, R.id.tv_d_code_hint, "field 'tvDCodeHint'", TextView.class);
    target.tvDCode = Utils.findRequiredViewAsType(source, R.id.tv_d_code, "field 'tvDCode'", TextView.class);
    target.llDCount = Utils.findRequiredViewAsType(source, R.id.ll_d_count, "field 'llDCount'", LinearLayout.class);
    // The raw view is fetched once because it serves both as the field value and as the click
    // target; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.tv_zhankai_zheng, "field 'tvZhankaiZheng' and method 'zhankaiOrZhedie'");
    target.tvZhankaiZheng = Utils.castView(view, R.id.tv_zhankai_zheng, "field 'tvZhankaiZheng'", TextView.class);
    viewZhankaiZheng = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a fast double tap toggles only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhankaiOrZhedie();
      }
    });
    target.llDeviceInfo = Utils.findRequiredViewAsType(source, R.id.ll_device_info, "field 'llDeviceInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApprovalDeviceRequestListAdapter.ViewHolder target = this.target;
    // A second unbind is rejected because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDType = null;
    target.tvDNameHint = null;
    target.tvDName = null;
    target.tvDTypeHint = null;
    target.tvDType1 = null;
    target.tvDSnoHint = null;
    target.tvDSno = null;
    target.tvDCodeHint = null;
    target.tvDCode = null;
    target.llDCount = null;
    target.tvZhankaiZheng = null;
    target.llDeviceInfo = null;

    // Removing the listener drops its reference to the holder, which it captured in the
    // constructor.
    viewZhankaiZheng.setOnClickListener(null);
    viewZhankaiZheng = null;
  }
}
