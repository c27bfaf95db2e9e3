/*
 * Binds seven views of the device detail screen (tab strip, list, refresh layout, title bar and
 * three text views) into the fields of JDeviceDetailActivity, then clears those fields on unbind.
 * Binding happens once, in a constructor, against a root view. Unbind may run only once per
 * binding.
 */
package com.velmetix.twapp.jianguan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class JDeviceDetailActivity_ViewBinding implements Unbinder {
  private JDeviceDetailActivity target;

  /**
   * With no explicit root, the window's decor view is searched, so every id in the activity's
   * content view can be found.
   */
  public JDeviceDetailActivity_ViewBinding(JDeviceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JDeviceDetailActivity_ViewBinding(JDeviceDetailActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class; the quoted field name only
    // labels the error ButterKnife raises when the view is missing.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.mrecyclerview = Utils.findRequiredViewAsType(source, R.id.mrecyclerview, "field 'mrecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvDNormal = Utils.findRequiredViewAsType(source, R.id.tv_d_normal, "field 'tvDNormal'", TextView.class);
    target.tvDError = Utils.findRequiredViewAsType(source, R.id.tv_d_error, "field 'tvDError'", TextView.class);
    target.tvDJy = Utils.findRequiredViewAsType(source, R.id.tv_d_jy, "field 'tvDJy'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target reference is nulled before the fields are cleared, so a second unbind hits the
    // null check and throws instead of clearing twice.
    JDeviceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.mrecyclerview = null;
    target.refreshLayout = null;
    target.titleBar = null;
    target.tvDNormal = null;
    target.tvDError = null;
    target.tvDJy = null;
  }
}
