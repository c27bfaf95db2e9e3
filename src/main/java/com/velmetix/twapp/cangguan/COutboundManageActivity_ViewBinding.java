/*
 * Assigns the activity's title bar, tab layout, list and refresh layout, searching either the
 * window's decor view or a given view. Each lookup must succeed or it throws. unbind() clears the
 * four fields and may run only once.
 */
package com.velmetix.twapp.cangguan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

/**
 * Binds the title bar, the status tabs, the list and its refresh layout of the stock-out list.
 */
public class COutboundManageActivity_ViewBinding implements Unbinder {
  private COutboundManageActivity target;

  /**
   * Searches the whole window, so the activity's content view must already be set.
   */
  public COutboundManageActivity_ViewBinding(COutboundManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public COutboundManageActivity_ViewBinding(COutboundManageActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    COutboundManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tablayout = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
