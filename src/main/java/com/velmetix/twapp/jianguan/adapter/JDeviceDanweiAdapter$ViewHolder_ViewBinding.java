/*
 * Wires a JDeviceDanweiAdapter.ViewHolder to its six row views. The constructor resolves each id
 * under source and casts it to the expected widget class, and unbind resets every field and
 * forgets the holder.
 */
package com.velmetix.twapp.jianguan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class JDeviceDanweiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JDeviceDanweiAdapter.ViewHolder target;

  public JDeviceDanweiAdapter$ViewHolder_ViewBinding(JDeviceDanweiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw with the field's name, so
    // the row layout must hold all six ids.
    target.ivDAvar = Utils.findRequiredViewAsType(source, R.id.iv_d_avar, "field 'ivDAvar'", ImageView.class);
    target.tvDwName = Utils.findRequiredViewAsType(source, R.id.tv_dw_name, "field 'tvDwName'", TextView.class);
    target.tvDAddr = Utils.findRequiredViewAsType(source, R.id.tv_d_addr, "field 'tvDAddr'", TextView.class);
    target.tvDwFaren = Utils.findRequiredViewAsType(source, R.id.tv_dw_faren, "field 'tvDwFaren'", TextView.class);
    target.tvDwDeviceinfo = Utils.findRequiredViewAsType(source, R.id.tv_dw_deviceinfo, "field 'tvDwDeviceinfo'", TextView.class);
    target.tvDwInternetstatus = Utils.findRequiredViewAsType(source, R.id.tv_dw_internetstatus, "field 'tvDwInternetstatus'", TextView.class);
  }

  @Override
  public void unbind() {
    JDeviceDanweiAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDAvar = null;
    target.tvDwName = null;
    target.tvDAddr = null;
    target.tvDwFaren = null;
    target.tvDwDeviceinfo = null;
    target.tvDwInternetstatus = null;
  }
}
