/*
 * Fills the seven TextViews and two LinearLayouts of a
 * WeibaoMyRequestDeviceInstallAdapter.ViewHolder from an inflated row view, and clears them on
 * unbind. The holder's ButterKnife.bind call constructs this binder, and each lookup writes
 * straight into a package-visible field of the holder.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class WeibaoMyRequestDeviceInstallAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, so a second call throws.
   */
  private WeibaoMyRequestDeviceInstallAdapter.ViewHolder target;

  public WeibaoMyRequestDeviceInstallAdapter$ViewHolder_ViewBinding(
      WeibaoMyRequestDeviceInstallAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPHint = Utils.findRequiredViewAsType(source, R.id.tv_p_hint, "field 'tvPHint'", TextView.class);
    target.tvDName = Utils.findRequiredViewAsType(source, R.id.tv_d_name, "field 'tvDName'", TextView.class);
    // The layouts are looked up as LinearLayout, so changing their view type in the row layout
    // makes this lookup throw.
    target.llChooseDevice = Utils.findRequiredViewAsType(source, R.id.ll_choose_device, "field 'llChooseDevice'", LinearLayout.class);
    target.tvDType = Utils.findRequiredViewAsType(source, R.id.tv_d_type, "field 'tvDType'", TextView.class);
    target.tvDSno = Utils.findRequiredViewAsType(source, R.id.tv_d_sno, "field 'tvDSno'", TextView.class);
    target.tvDNewBrand = Utils.findRequiredViewAsType(source, R.id.tv_d_new_brand, "field 'tvDNewBrand'", TextView.class);
    target.tvNewDType = Utils.findRequiredViewAsType(source, R.id.tv_new_d_type, "field 'tvNewDType'", TextView.class);
    target.llPInfo = Utils.findRequiredViewAsType(source, R.id.ll_p_info, "field 'llPInfo'", LinearLayout.class);
    target.tvNewDCode = Utils.findRequiredViewAsType(source, R.id.tv_new_d_code, "field 'tvNewDCode'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the holder's views can still be set
    // to null afterwards.
    WeibaoMyRequestDeviceInstallAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPHint = null;
    target.tvDName = null;
    target.llChooseDevice = null;
    target.tvDType = null;
    target.tvDSno = null;
    target.tvDNewBrand = null;
    target.tvNewDType = null;
    target.llPInfo = null;
    target.tvNewDCode = null;
  }
}
