/*
 * Binds the title bar, alarm list, tab strip and refresh layout of JGaojingDanweiAlarmListActivity
 * into its fields by id, and nulls them on unbind. Binding runs once in a constructor, and unbind
 * may run once.
 */
package com.velmetix.twapp.jianguan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class JGaojingDanweiAlarmListActivity_ViewBinding implements Unbinder {
  private JGaojingDanweiAlarmListActivity target;

  /**
   * Without an explicit root, the window's decor view is searched.
   */
  public JGaojingDanweiAlarmListActivity_ViewBinding(JGaojingDanweiAlarmListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JGaojingDanweiAlarmListActivity_ViewBinding(JGaojingDanweiAlarmListActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerAlarm = Utils.findRequiredViewAsType(source, R.id.recycler_alarm, "field 'recyclerAlarm'", RecyclerView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JGaojingDanweiAlarmListActivity target = this.target;
    // A repeated unbind finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerAlarm = null;
    target.tablayout = null;
    target.refreshLayout = null;
  }
}
