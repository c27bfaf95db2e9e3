/*
 * Binds the title bar, unit list and SmartRefreshLayout fields of JInspectionListAllActivity by
 * id, and clears them on unbind. Lookups use the activity's window decor view unless another root
 * is passed, and each lookup is required, so a missing id or wrong view type fails at bind time. A
 * second unbind throws because target is nulled on the first.
 */
package com.velmetix.twapp.jianguan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class JInspectionListAllActivity_ViewBinding implements Unbinder {
  private JInspectionListAllActivity target;

  public JInspectionListAllActivity_ViewBinding(JInspectionListAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JInspectionListAllActivity_ViewBinding(JInspectionListAllActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerDanwei = Utils.findRequiredViewAsType(source, R.id.recycler_danwei, "field 'recyclerDanwei'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JInspectionListAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerDanwei = null;
    target.refreshLayout = null;
  }
}
