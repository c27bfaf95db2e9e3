/*
 * Connects the all-units list activity to its title bar, recycler view and refresh layout by
 * looking up each required id under the given root, or under the window's decor view when only the
 * activity is passed. unbind clears the three fields and drops the target, so later view access
 * through them hits null. A second unbind throws IllegalStateException.
 */
package com.velmetix.twapp.jianguan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class JGaojingDanweiListAllActivity_ViewBinding implements Unbinder {
  private JGaojingDanweiListAllActivity target;

  public JGaojingDanweiListAllActivity_ViewBinding(JGaojingDanweiListAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JGaojingDanweiListAllActivity_ViewBinding(JGaojingDanweiListAllActivity target,
      View source) {
    this.target = target;

    // These lookups throw if an id is absent from the layout or its view has another class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerDanwei = Utils.findRequiredViewAsType(source, R.id.recycler_danwei, "field 'recyclerDanwei'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JGaojingDanweiListAllActivity target = this.target;
    // A null target means unbind already ran once. Repeating it is treated as an error instead of
    // being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerDanwei = null;
    target.refreshLayout = null;
  }
}
