/*
 * Finds the title bar, tab layout, list and refresh layout of the alarm and repair list screen
 * inside a root view and stores them in the activity's fields; unbind clears those fields again
 * and can be called only once.
 */
package com.velmetix.twapp.community.commu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class CommAlarmWeibaoListActivity_ViewBinding implements Unbinder {
  private CommAlarmWeibaoListActivity target;

  @UiThread
  public CommAlarmWeibaoListActivity_ViewBinding(CommAlarmWeibaoListActivity target) {
    // Roots the lookup at the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommAlarmWeibaoListActivity_ViewBinding(CommAlarmWeibaoListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommAlarmWeibaoListActivity target = this.target;
    // target set to null by the first call marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tablayout = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
