/*
 * Wires one InstallDeviceHistoryAdapter row. The constructor finds the five text views by id and
 * stores them on the holder. unbind nulls them so the row views are no longer reached through the
 * holder.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

/**
 * Binds the type, install kind, code, place and time views of one installation row.
 */
public class InstallDeviceHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InstallDeviceHistoryAdapter.ViewHolder target;

  public InstallDeviceHistoryAdapter$ViewHolder_ViewBinding(InstallDeviceHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not a TextView; the quoted
    // field name goes into that error.
    target.tvDevType = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tvDevType'", TextView.class);
    target.tvInstallType = Utils.findRequiredViewAsType(source, R.id.tv_install_type, "field 'tvInstallType'", TextView.class);
    target.tvDevCode = Utils.findRequiredViewAsType(source, R.id.tv_dev_code, "field 'tvDevCode'", TextView.class);
    target.tvInstallNode = Utils.findRequiredViewAsType(source, R.id.tv_install_node, "field 'tvInstallNode'", TextView.class);
    target.tvInstallTime = Utils.findRequiredViewAsType(source, R.id.tv_install_time, "field 'tvInstallTime'", TextView.class);
  }

  @Override
  public void unbind() {
    InstallDeviceHistoryAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDevType = null;
    target.tvInstallType = null;
    target.tvDevCode = null;
    target.tvInstallNode = null;
    target.tvInstallTime = null;
  }
}
