/*
 * Connects this list screen's four annotated view fields to its layout by id, checking each one's
 * type, and nulls them again on unbind. The one-argument constructor uses the window's decor view
 * as the root to search. unbind refuses to run twice.
 */
package com.velmetix.twapp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class XFSystemElecDetailListActivity_ViewBinding implements Unbinder {
  private XFSystemElecDetailListActivity target;

  public XFSystemElecDetailListActivity_ViewBinding(XFSystemElecDetailListActivity target) {
    // Must run after setContentView, because lookups search the decor view's current content.
    this(target, target.getWindow().getDecorView());
  }

  public XFSystemElecDetailListActivity_ViewBinding(XFSystemElecDetailListActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.jDanweiTablayout = Utils.findRequiredViewAsType(source, R.id.j_danwei_tablayout, "field 'jDanweiTablayout'", TabLayout.class);
    target.recyclerDanwei = Utils.findRequiredViewAsType(source, R.id.recycler_danwei, "field 'recyclerDanwei'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    XFSystemElecDetailListActivity target = this.target;
    // The target is nulled first, so a repeated unbind throws rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.jDanweiTablayout = null;
    target.recyclerDanwei = null;
    target.refreshLayout = null;
  }
}
