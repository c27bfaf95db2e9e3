/*
 * Wires one RequestDeviceListAdapter row. The constructor looks up five text views and the address
 * container by id and stores them on the holder. unbind clears all six and throws if it runs a
 * second time.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

/**
 * Binds the name, model, factory, code and address views of one device row.
 */
public class RequestDeviceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RequestDeviceListAdapter.ViewHolder target;

  public RequestDeviceListAdapter$ViewHolder_ViewBinding(RequestDeviceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws when the id is missing or the view is not a TextView, using the
    // quoted field name in the message.
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvDeviceSno = Utils.findRequiredViewAsType(source, R.id.tv_device_sno, "field 'tvDeviceSno'", TextView.class);
    target.tvDeviceFact = Utils.findRequiredViewAsType(source, R.id.tv_device_fact, "field 'tvDeviceFact'", TextView.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    // The address container is found without a type check because the holder keeps it as a plain
    // View whose visibility is toggled.
    target.llDeviceAddr = Utils.findRequiredView(source, R.id.ll_device_addr, "field 'llDeviceAddr'");
    target.tvDeviceAddr = Utils.findRequiredViewAsType(source, R.id.tv_device_addr, "field 'tvDeviceAddr'", TextView.class);
  }

  @Override
  public void unbind() {
    RequestDeviceListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceName = null;
    target.tvDeviceSno = null;
    target.tvDeviceFact = null;
    target.tvDeviceCode = null;
    target.llDeviceAddr = null;
    target.tvDeviceAddr = null;
  }
}
