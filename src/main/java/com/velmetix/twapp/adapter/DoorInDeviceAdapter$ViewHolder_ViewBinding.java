/*
 * Binds the number and name views of one DoorInDeviceAdapter.ViewHolder, and clears them in
 * unbind. A missing id or wrong view class makes the constructor throw.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class DoorInDeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoorInDeviceAdapter.ViewHolder target;

  public DoorInDeviceAdapter$ViewHolder_ViewBinding(DoorInDeviceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDNo = Utils.findRequiredViewAsType(source, R.id.tv_d_no, "field 'tvDNo'", TextView.class);
    target.tvDName = Utils.findRequiredViewAsType(source, R.id.tv_d_name, "field 'tvDName'", TextView.class);
  }

  @Override
  public void unbind() {
    DoorInDeviceAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDNo = null;
    target.tvDName = null;
  }
}
