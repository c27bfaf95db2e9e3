/*
 * Binds the eight view fields of a COBoundDetailDeviceListAdapter.ViewHolder to views found by id
 * under the row's root view, and clears them again on unbind. ButterKnife.bind in the holder's
 * constructor locates this class by the holder's class name and runs the constructor. Each lookup
 * throws if the id is missing from the inflated layout or the view is not of the requested widget
 * type. Unbinding is allowed once; after it, the holder's view fields are null.
 */
package com.velmetix.twapp.cangguan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class COBoundDetailDeviceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private COBoundDetailDeviceListAdapter.ViewHolder target;

  @UiThread
  public COBoundDetailDeviceListAdapter$ViewHolder_ViewBinding(COBoundDetailDeviceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The string names the field only for the exception message when the view is missing or of the
    // wrong type.
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvOAddDevice = Utils.findRequiredViewAsType(source, R.id.tv_o_add_device, "field 'tvOAddDevice'", TextView.class);
    target.llChooseDevice = Utils.findRequiredViewAsType(source, R.id.ll_choose_device, "field 'llChooseDevice'", LinearLayout.class);
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    target.tvDeviceSno = Utils.findRequiredViewAsType(source, R.id.tv_device_sno, "field 'tvDeviceSno'", TextView.class);
    target.llDeviceInfo = Utils.findRequiredViewAsType(source, R.id.ll_device_info, "field 'llDeviceInfo'", LinearLayout.class);
    target.tvDeviceCount = Utils.findRequiredViewAsType(source, R.id.tv_device_count, "field 'tvDeviceCount'", TextView.class);
    target.llDeviceToDetail = Utils.findRequiredViewAsType(source, R.id.ll_device_to_detail, "field 'llDeviceToDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    COBoundDetailDeviceListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the row's views be collected even if the holder object
    // stays reachable.
    target.tvDeviceName = null;
    target.tvOAddDevice = null;
    target.llChooseDevice = null;
    target.tvDeviceType = null;
    target.tvDeviceSno = null;
    target.llDeviceInfo = null;
    target.tvDeviceCount = null;
    target.llDeviceToDetail = null;
  }
}
