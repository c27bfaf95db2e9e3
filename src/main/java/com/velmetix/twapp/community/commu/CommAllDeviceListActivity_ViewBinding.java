/*
 * Finds the title bar, search box, device list and refresh layout of the device list screen inside
 * a root view and stores them in the activity's fields; unbind clears those fields again and can
 * be called only once.
 */
package com.velmetix.twapp.community.commu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.ClearEditText;
import com.velmetix.twapp.view.TitleBar;

public class CommAllDeviceListActivity_ViewBinding implements Unbinder {
  private CommAllDeviceListActivity target;

  @UiThread
  public CommAllDeviceListActivity_ViewBinding(CommAllDeviceListActivity target) {
    // Roots the lookup at the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommAllDeviceListActivity_ViewBinding(CommAllDeviceListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etClear = Utils.findRequiredViewAsType(source, R.id.et_clear, "field 'etClear'", ClearEditText.class);
    target.recyclerviewShop = Utils.findRequiredViewAsType(source, R.id.recyclerview_shop, "field 'recyclerviewShop'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommAllDeviceListActivity target = this.target;
    // target set to null by the first call marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etClear = null;
    target.recyclerviewShop = null;
    target.refreshLayout = null;
  }
}
