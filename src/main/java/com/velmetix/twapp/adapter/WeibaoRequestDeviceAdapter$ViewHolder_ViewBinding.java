/*
 * Looks up each view of a WeibaoRequestDeviceAdapter.ViewHolder inside its inflated row and stores
 * it in the holder's matching field, then clears those fields again on unbind. The constructor
 * does every lookup at once, so the holder's fields can be used as soon as it returns. unbind may
 * run only once for a given binding.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class WeibaoRequestDeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeibaoRequestDeviceAdapter.ViewHolder target;

  /**
   * Every lookup here is required: findRequiredViewAsType throws an exception naming the field if
   * the id is missing from source or the view found has a different type.
   */
  public WeibaoRequestDeviceAdapter$ViewHolder_ViewBinding(WeibaoRequestDeviceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.llChooseDevice = Utils.findRequiredViewAsType(source, R.id.ll_choose_device, "field 'llChooseDevice'", LinearLayout.class);
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    target.tvDeviceSno = Utils.findRequiredViewAsType(source, R.id.tv_device_sno, "field 'tvDeviceSno'", TextView.class);
    target.llDeviceInfo = Utils.findRequiredViewAsType(source, R.id.ll_device_info, "field 'llDeviceInfo'", LinearLayout.class);
    // tvDeviceCount is bound as an EditText, so the row layout must hold an editable view under
    // this id even though the other tv fields are plain TextViews.
    target.tvDeviceCount = Utils.findRequiredViewAsType(source, R.id.tv_device_count, "field 'tvDeviceCount'", EditText.class);
    target.tvDeviceHint = Utils.findRequiredViewAsType(source, R.id.tv_device_hint, "field 'tvDeviceHint'", TextView.class);
    target.tvDeviceDel = Utils.findRequiredViewAsType(source, R.id.tv_device_del, "field 'tvDeviceDel'", TextView.class);
  }

  @Override
  public void unbind() {
    WeibaoRequestDeviceAdapter.ViewHolder target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceName = null;
    target.llChooseDevice = null;
    target.tvDeviceType = null;
    target.tvDeviceSno = null;
    target.llDeviceInfo = null;
    target.tvDeviceCount = null;
    target.tvDeviceHint = null;
    target.tvDeviceDel = null;
  }
}
