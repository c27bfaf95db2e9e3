/*
 * Connects JDanweiFragment's four annotated view fields to the views in an inflated layout, and
 * clears them again. The constructor looks up each id under source and fails if a view is missing
 * or has another type. unbind nulls the fields and can run only once.
 */
package com.velmetix.twapp.jianguan.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class JDanweiFragment_ViewBinding implements Unbinder {
  private JDanweiFragment target;

  public JDanweiFragment_ViewBinding(JDanweiFragment target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.jDanweiTablayout = Utils.findRequiredViewAsType(source, R.id.j_danwei_tablayout, "field 'jDanweiTablayout'", TabLayout.class);
    target.recyclerDanwei = Utils.findRequiredViewAsType(source, R.id.recycler_danwei, "field 'recyclerDanwei'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JDanweiFragment target = this.target;
    // target doubles as the bound flag. It is nulled first, so a repeated unbind reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.jDanweiTablayout = null;
    target.recyclerDanwei = null;
    target.refreshLayout = null;
  }
}
