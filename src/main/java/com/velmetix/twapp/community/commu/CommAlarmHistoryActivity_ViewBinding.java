/*
 * Assigns CommAlarmHistoryActivity's four view fields from views found by id under a root view,
 * and nulls them in unbind. The one-argument form searches the window's decor view, so the content
 * view must already be set. A missing id or a wrong view type throws. No listeners are attached,
 * so unbind only clears fields.
 */
package com.velmetix.twapp.community.commu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class CommAlarmHistoryActivity_ViewBinding implements Unbinder {
  private CommAlarmHistoryActivity target;

  public CommAlarmHistoryActivity_ViewBinding(CommAlarmHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommAlarmHistoryActivity_ViewBinding(CommAlarmHistoryActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.mrecyclerview = Utils.findRequiredViewAsType(source, R.id.mrecyclerview, "field 'mrecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommAlarmHistoryActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tablayout = null;
    target.mrecyclerview = null;
    target.refreshLayout = null;
  }
}
