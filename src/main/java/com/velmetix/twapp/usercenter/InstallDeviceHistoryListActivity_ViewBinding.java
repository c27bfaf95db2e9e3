/*
 * Fills the title bar, recycler view and refresh layout fields of InstallDeviceHistoryListActivity
 * from the window's view tree by id, and nulls them again in unbind. The activity uses these
 * fields in initView, so binding must happen first.
 */
package com.velmetix.twapp.usercenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class InstallDeviceHistoryListActivity_ViewBinding implements Unbinder {
  private InstallDeviceHistoryListActivity target;

  public InstallDeviceHistoryListActivity_ViewBinding(InstallDeviceHistoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InstallDeviceHistoryListActivity_ViewBinding(InstallDeviceHistoryListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is the wrong class, so a
    // layout mismatch fails at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InstallDeviceHistoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
