/*
 * Binds the title bar and the unit list of JDeviceListActivity into its fields, finding each by id
 * under the given root, and nulls them again on unbind.
 */
package com.velmetix.twapp.jianguan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class JDeviceListActivity_ViewBinding implements Unbinder {
  private JDeviceListActivity target;

  public JDeviceListActivity_ViewBinding(JDeviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JDeviceListActivity_ViewBinding(JDeviceListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerDanwei = Utils.findRequiredViewAsType(source, R.id.recycler_danwei, "field 'recyclerDanwei'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JDeviceListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerDanwei = null;
  }
}
