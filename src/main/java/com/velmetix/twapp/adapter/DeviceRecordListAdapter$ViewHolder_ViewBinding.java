/*
 * Binds the nine views of one DeviceRecordListAdapter.ViewHolder from the
 * item_my_request_d_install row, and releases them in unbind. Each lookup throws if its id is
 * missing or has the wrong view class, so a layout change must be matched in the holder fields.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class DeviceRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceRecordListAdapter.ViewHolder target;

  public DeviceRecordListAdapter$ViewHolder_ViewBinding(DeviceRecordListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The description string only names the field in the exception message if the view is not
    // found.
    target.tvPHint = Utils.findRequiredViewAsType(source, R.id.tv_p_hint, "field 'tvPHint'", TextView.class);
    target.tvDName = Utils.findRequiredViewAsType(source, R.id.tv_d_name, "field 'tvDName'", TextView.class);
    // llChooseDevice and llPInfo are bound as LinearLayout, so the layout must use that class for
    // these ids.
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
    DeviceRecordListAdapter.ViewHolder target = this.target;
    // A second unbind fails here, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the row views be collected once the holder is no longer needed.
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
