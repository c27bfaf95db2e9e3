/*
 * Binds the device-code text, delete icon and print control of a
 * CScanDeviceRecordAdapter.ViewHolder to their views in the row and clears them on unbind. Each
 * lookup throws if the id is missing or the view has another type. Calling unbind a second time
 * throws.
 */
package com.velmetix.twapp.cangguan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class CScanDeviceRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private CScanDeviceRecordAdapter.ViewHolder target;

  @UiThread
  public CScanDeviceRecordAdapter$ViewHolder_ViewBinding(CScanDeviceRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDQrcode = Utils.findRequiredViewAsType(source, R.id.tv_d_qrcode, "field 'tvDQrcode'", TextView.class);
    target.ivDDel = Utils.findRequiredViewAsType(source, R.id.iv_d_del, "field 'ivDDel'", ImageView.class);
    target.tvDPrint = Utils.findRequiredViewAsType(source, R.id.tv_d_print, "field 'tvDPrint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CScanDeviceRecordAdapter.ViewHolder target = this.target;
    // This is the only guard: once target is null, unbind cannot run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDQrcode = null;
    target.ivDDel = null;
    target.tvDPrint = null;
  }
}
