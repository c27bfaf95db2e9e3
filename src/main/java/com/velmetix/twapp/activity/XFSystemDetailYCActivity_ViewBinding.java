/*
 * Connects the activity's annotated view fields to the views in its layout by id, checking that
 * each one has the expected type, and releases them again. The one-argument constructor searches
 * the window's decor view. The two-argument form takes any root view and assigns the twelve fields
 * in turn. unbind nulls the same fields and can only run once.
 */
package com.velmetix.twapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class XFSystemDetailYCActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live. unbind sets it to null to mark them cleared.
   */
  private XFSystemDetailYCActivity target;

  public XFSystemDetailYCActivity_ViewBinding(XFSystemDetailYCActivity target) {
    // The decor view contains whatever setContentView installed, so this must run after the layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public XFSystemDetailYCActivity_ViewBinding(XFSystemDetailYCActivity target, View source) {
    this.target = target;

    // Each quoted description names the field in the error raised when a required view is missing
    // or has the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.jDanweiTablayout = Utils.findRequiredViewAsType(source, R.id.j_danwei_tablayout, "field 'jDanweiTablayout'", TabLayout.class);
    target.tvDTypename = Utils.findRequiredViewAsType(source, R.id.tv_d_typename, "field 'tvDTypename'", TextView.class);
    target.tvDDecode = Utils.findRequiredViewAsType(source, R.id.tv_d_decode, "field 'tvDDecode'", TextView.class);
    target.tvDStatus = Utils.findRequiredViewAsType(source, R.id.tv_d_status, "field 'tvDStatus'", TextView.class);
    target.tvDAddr = Utils.findRequiredViewAsType(source, R.id.tv_d_addr, "field 'tvDAddr'", TextView.class);
    target.tvDBrand = Utils.findRequiredViewAsType(source, R.id.tv_d_brand, "field 'tvDBrand'", TextView.class);
    target.tvDProdName = Utils.findRequiredViewAsType(source, R.id.tv_d_prod_name, "field 'tvDProdName'", TextView.class);
    target.llDeviceInfo = Utils.findRequiredViewAsType(source, R.id.ll_device_info, "field 'llDeviceInfo'", LinearLayout.class);
    target.recyclerDRunlog = Utils.findRequiredViewAsType(source, R.id.recycler_d_runlog, "field 'recyclerDRunlog'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llDRunlog = Utils.findRequiredViewAsType(source, R.id.ll_d_runlog, "field 'llDRunlog'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XFSystemDetailYCActivity target = this.target;
    // Clearing the target before nulling the fields makes a second unbind fail fast instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.jDanweiTablayout = null;
    target.tvDTypename = null;
    target.tvDDecode = null;
    target.tvDStatus = null;
    target.tvDAddr = null;
    target.tvDBrand = null;
    target.tvDProdName = null;
    target.llDeviceInfo = null;
    target.recyclerDRunlog = null;
    target.refreshLayout = null;
    target.llDRunlog = null;
  }
}
