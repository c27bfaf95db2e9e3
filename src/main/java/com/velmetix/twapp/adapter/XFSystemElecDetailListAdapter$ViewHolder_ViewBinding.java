/*
 * Binds the detail row holder's fourteen view fields by id from the row layout and clears them
 * again. The constructor does every lookup up front, and unbind nulls exactly the same fields, so
 * both lists must change together when a field is added or removed. Unbind works only once per
 * binding object.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class XFSystemElecDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private XFSystemElecDetailListAdapter.ViewHolder target;

  public XFSystemElecDetailListAdapter$ViewHolder_ViewBinding(XFSystemElecDetailListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the field name in the
    // message, so the row fails when its holder is built rather than later at bind time.
    target.tvDName = Utils.findRequiredViewAsType(source, R.id.tv_d_name, "field 'tvDName'", TextView.class);
    target.tvDStatus = Utils.findRequiredViewAsType(source, R.id.tv_d_status, "field 'tvDStatus'", TextView.class);
    target.tvDAddr = Utils.findRequiredViewAsType(source, R.id.tv_d_addr, "field 'tvDAddr'", TextView.class);
    target.tvDFirst = Utils.findRequiredViewAsType(source, R.id.tv_d_first, "field 'tvDFirst'", TextView.class);
    target.tvDFirstHint = Utils.findRequiredViewAsType(source, R.id.tv_d_first_hint, "field 'tvDFirstHint'", TextView.class);
    target.llDFirst = Utils.findRequiredViewAsType(source, R.id.ll_d_first, "field 'llDFirst'", LinearLayout.class);
    target.tvDSecond = Utils.findRequiredViewAsType(source, R.id.tv_d_second, "field 'tvDSecond'", TextView.class);
    target.tvDSecondHint = Utils.findRequiredViewAsType(source, R.id.tv_d_second_hint, "field 'tvDSecondHint'", TextView.class);
    target.llDSecond = Utils.findRequiredViewAsType(source, R.id.ll_d_second, "field 'llDSecond'", LinearLayout.class);
    target.tvDThird = Utils.findRequiredViewAsType(source, R.id.tv_d_third, "field 'tvDThird'", TextView.class);
    target.tvDThirdHint = Utils.findRequiredViewAsType(source, R.id.tv_d_third_hint, "field 'tvDThirdHint'", TextView.class);
    target.llDThird = Utils.findRequiredViewAsType(source, R.id.ll_d_third, "field 'llDThird'", LinearLayout.class);
    target.tvDRange = Utils.findRequiredViewAsType(source, R.id.tv_d_range, "field 'tvDRange'", TextView.class);
    target.llDeviceData = Utils.findRequiredViewAsType(source, R.id.ll_device_data, "field 'llDeviceData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XFSystemElecDetailListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the views are nulled, so this binding no longer points at
    // the holder.
    this.target = null;

    target.tvDName = null;
    target.tvDStatus = null;
    target.tvDAddr = null;
    target.tvDFirst = null;
    target.tvDFirstHint = null;
    target.llDFirst = null;
    target.tvDSecond = null;
    target.tvDSecondHint = null;
    target.llDSecond = null;
    target.tvDThird = null;
    target.tvDThirdHint = null;
    target.llDThird = null;
    target.tvDRange = null;
    target.llDeviceData = null;
  }
}
