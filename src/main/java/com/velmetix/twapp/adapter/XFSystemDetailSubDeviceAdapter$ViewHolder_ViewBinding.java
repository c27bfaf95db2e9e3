/*
 * Wires the sub-device row holder's view fields to the views found by id in the row layout, and
 * clears them again later. The constructor does every lookup at once, and unbind nulls the same
 * ten fields. Unbind may run only once per binding object.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class XFSystemDetailSubDeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. It is null afterwards, which marks the binding as
   * cleared.
   */
  private XFSystemDetailSubDeviceAdapter.ViewHolder target;

  public XFSystemDetailSubDeviceAdapter$ViewHolder_ViewBinding(XFSystemDetailSubDeviceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is missing from the layout
    // or the view has another class, so a layout mismatch shows up when the row holder is created.
    target.tvDName = Utils.findRequiredViewAsType(source, R.id.tv_d_name, "field 'tvDName'", TextView.class);
    target.tvDStatus = Utils.findRequiredViewAsType(source, R.id.tv_d_status, "field 'tvDStatus'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvDLoop = Utils.findRequiredViewAsType(source, R.id.tv_d_loop, "field 'tvDLoop'", TextView.class);
    target.llDLoop = Utils.findRequiredViewAsType(source, R.id.ll_d_loop, "field 'llDLoop'", LinearLayout.class);
    target.tvDDcode = Utils.findRequiredViewAsType(source, R.id.tv_d_dcode, "field 'tvDDcode'", TextView.class);
    target.llDDcode = Utils.findRequiredViewAsType(source, R.id.ll_d_dcode, "field 'llDDcode'", LinearLayout.class);
    target.tvDAddr = Utils.findRequiredViewAsType(source, R.id.tv_d_addr, "field 'tvDAddr'", TextView.class);
    target.llDAddr = Utils.findRequiredViewAsType(source, R.id.ll_d_addr, "field 'llDAddr'", LinearLayout.class);
    target.rlShopInfo = Utils.findRequiredViewAsType(source, R.id.rl_shop_info, "field 'rlShopInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    XFSystemDetailSubDeviceAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDName = null;
    target.tvDStatus = null;
    target.line = null;
    target.tvDLoop = null;
    target.llDLoop = null;
    target.tvDDcode = null;
    target.llDDcode = null;
    target.tvDAddr = null;
    target.llDAddr = null;
    target.rlShopInfo = null;
  }
}
