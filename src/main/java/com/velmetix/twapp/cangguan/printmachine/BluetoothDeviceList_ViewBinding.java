package com.velmetix.twapp.cangguan.printmachine;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

/**
 * Binds the title bar, the paired-device list and its empty hint.
 */
public class BluetoothDeviceList_ViewBinding implements Unbinder {
  private BluetoothDeviceList target;

  public BluetoothDeviceList_ViewBinding(BluetoothDeviceList target) {
    this(target, target.getWindow().getDecorView());
  }

  public BluetoothDeviceList_ViewBinding(BluetoothDeviceList target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.lvPairedDevices = Utils.findRequiredViewAsType(source, R.id.lv_paired_devices, "field 'lvPairedDevices'", ListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    BluetoothDeviceList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.lvPairedDevices = null;
    target.tvEmpty = null;
  }
}
