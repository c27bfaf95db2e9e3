/*
 * Fills the view fields of MyRequestDevicePartAdapter.ViewHolder for ButterKnife and clears them
 * again. The constructor looks up each id in the row view and casts the result to the field's
 * declared type, and unbind sets the same fields back to null.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class MyRequestDevicePartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyRequestDevicePartAdapter.ViewHolder target;

  @UiThread
  public MyRequestDevicePartAdapter$ViewHolder_ViewBinding(MyRequestDevicePartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // tv_device_hint must be a CheckBox in this layout, because the cast is checked and a wrong
    // type throws with the quoted field name.
    target.tvDeviceHint = Utils.findRequiredViewAsType(source, R.id.tv_device_hint, "field 'tvDeviceHint'", CheckBox.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.llChooseDevice = Utils.findRequiredViewAsType(source, R.id.ll_choose_device, "field 'llChooseDevice'", LinearLayout.class);
    target.tvDeviceSno = Utils.findRequiredViewAsType(source, R.id.tv_device_sno, "field 'tvDeviceSno'", TextView.class);
    target.ivJia = Utils.findRequiredViewAsType(source, R.id.iv_jia, "field 'ivJia'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivJian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'ivJian'", ImageView.class);
    target.llDeviceInfo = Utils.findRequiredViewAsType(source, R.id.ll_device_info, "field 'llDeviceInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyRequestDevicePartAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceHint = null;
    target.tvDeviceName = null;
    target.llChooseDevice = null;
    target.tvDeviceSno = null;
    target.ivJia = null;
    target.tvCount = null;
    target.ivJian = null;
    target.llDeviceInfo = null;
  }
}
