/*
 * Attaches the six view fields of a JDeviceDetailAdapter.ViewHolder to widgets found by id inside
 * one inflated row, and detaches them on unbind. The constructor writes each field once, and
 * unbind nulls the same six fields and forgets the holder.
 */
package com.velmetix.twapp.jianguan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class JDeviceDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JDeviceDetailAdapter.ViewHolder target;

  public JDeviceDetailAdapter$ViewHolder_ViewBinding(JDeviceDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from the row or the
    // view has another class, so a layout mismatch shows up as soon as a holder is built.
    target.tvDName = Utils.findRequiredViewAsType(source, R.id.tv_d_name, "field 'tvDName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llBuilding = Utils.findRequiredViewAsType(source, R.id.ll_building, "field 'llBuilding'", LinearLayout.class);
    target.llDMain = Utils.findRequiredViewAsType(source, R.id.ll_d_main, "field 'llDMain'", LinearLayout.class);
    target.llBuilding1 = Utils.findRequiredViewAsType(source, R.id.ll_building1, "field 'llBuilding1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JDeviceDetailAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDName = null;
    target.tvStatus = null;
    target.ivArrow = null;
    target.llBuilding = null;
    target.llDMain = null;
    target.llBuilding1 = null;
  }
}
