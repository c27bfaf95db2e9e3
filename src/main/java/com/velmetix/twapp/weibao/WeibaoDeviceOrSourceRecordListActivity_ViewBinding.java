/*
 * Wires the activity's title bar and recycler view fields to views in its layout, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one accepts any root view.
 */
package com.velmetix.twapp.weibao;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class WeibaoDeviceOrSourceRecordListActivity_ViewBinding implements Unbinder {
  private WeibaoDeviceOrSourceRecordListActivity target;

  public WeibaoDeviceOrSourceRecordListActivity_ViewBinding(
      WeibaoDeviceOrSourceRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeibaoDeviceOrSourceRecordListActivity_ViewBinding(
      WeibaoDeviceOrSourceRecordListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain both views.
    target.recyclerDevice = Utils.findRequiredViewAsType(source, R.id.recycler_device, "field 'recyclerDevice'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    WeibaoDeviceOrSourceRecordListActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerDevice = null;
    target.titleBar = null;
  }
}
