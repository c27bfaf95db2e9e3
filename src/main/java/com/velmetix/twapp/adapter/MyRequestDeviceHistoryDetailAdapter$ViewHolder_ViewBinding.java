/*
 * Fills the view fields of MyRequestDeviceHistoryDetailAdapter.ViewHolder for ButterKnife and
 * clears them again. The constructor looks up each id in the row view and casts the result to the
 * field's type, and unbind sets the same fields back to null.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class MyRequestDeviceHistoryDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyRequestDeviceHistoryDetailAdapter.ViewHolder target;

  @UiThread
  public MyRequestDeviceHistoryDetailAdapter$ViewHolder_ViewBinding(
      MyRequestDeviceHistoryDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and puts
    // the quoted field name in the error message.
    target.tvDeviceHint = Utils.findRequiredViewAsType(source, R.id.tv_device_hint, "field 'tvDeviceHint'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.llChooseDevice = Utils.findRequiredViewAsType(source, R.id.ll_choose_device, "field 'llChooseDevice'", LinearLayout.class);
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    target.tvDeviceSno = Utils.findRequiredViewAsType(source, R.id.tv_device_sno, "field 'tvDeviceSno'", TextView.class);
    target.llDeviceInfo = Utils.findRequiredViewAsType(source, R.id.ll_device_info, "field 'llDeviceInfo'", LinearLayout.class);
    target.tvDeviceCount = Utils.findRequiredViewAsType(source, R.id.tv_device_count, "field 'tvDeviceCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MyRequestDeviceHistoryDetailAdapter.ViewHolder target = this.target;
    // unbind may run only once, because the first call nulls target and a second call finds it
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceHint = null;
    target.tvDeviceName = null;
    target.llChooseDevice = null;
    target.tvDeviceType = null;
    target.tvDeviceSno = null;
    target.llDeviceInfo = null;
    target.tvDeviceCount = null;
  }
}
