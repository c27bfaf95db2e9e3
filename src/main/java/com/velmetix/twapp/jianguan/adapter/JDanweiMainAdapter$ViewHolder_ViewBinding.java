/*
 * Fills the six view fields of a JDanweiMainAdapter.ViewHolder from its row layout. The
 * constructor looks each view up by id under source, checked against the expected class, and
 * unbind nulls all six fields and drops the holder reference.
 */
package com.velmetix.twapp.jianguan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class JDanweiMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JDanweiMainAdapter.ViewHolder target;

  public JDanweiMainAdapter$ViewHolder_ViewBinding(JDanweiMainAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws an exception naming the field when the id is missing from source or the view
    // has a different class, so the layout must contain all six ids.
    target.ivDwAvar = Utils.findRequiredViewAsType(source, R.id.iv_dw_avar, "field 'ivDwAvar'", ImageView.class);
    target.tvDwName = Utils.findRequiredViewAsType(source, R.id.tv_dw_name, "field 'tvDwName'", TextView.class);
    target.tvDwAddr = Utils.findRequiredViewAsType(source, R.id.tv_dw_addr, "field 'tvDwAddr'", TextView.class);
    target.tvDwFaren = Utils.findRequiredViewAsType(source, R.id.tv_dw_faren, "field 'tvDwFaren'", TextView.class);
    target.tvDwDeviceinfo = Utils.findRequiredViewAsType(source, R.id.tv_dw_deviceinfo, "field 'tvDwDeviceinfo'", TextView.class);
    target.tvDwInternetstatus = Utils.findRequiredViewAsType(source, R.id.tv_dw_internetstatus, "field 'tvDwInternetstatus'", TextView.class);
  }

  @Override
  public void unbind() {
    JDanweiMainAdapter.ViewHolder target = this.target;
    // After the first unbind target is null, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDwAvar = null;
    target.tvDwName = null;
    target.tvDwAddr = null;
    target.tvDwFaren = null;
    target.tvDwDeviceinfo = null;
    target.tvDwInternetstatus = null;
  }
}
