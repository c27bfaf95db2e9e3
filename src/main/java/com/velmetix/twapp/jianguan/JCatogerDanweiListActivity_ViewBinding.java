/*
 * Assigns the list activity's title bar, RecyclerView, SmartRefreshLayout and empty-state TextView
 * from the view tree by id, and sets them back to null on unbind.
 */
package com.velmetix.twapp.jianguan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class JCatogerDanweiListActivity_ViewBinding implements Unbinder {
  private JCatogerDanweiListActivity target;

  public JCatogerDanweiListActivity_ViewBinding(JCatogerDanweiListActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public JCatogerDanweiListActivity_ViewBinding(JCatogerDanweiListActivity target, View source) {
    this.target = target;

    // A missing id or a mismatched view type throws at bind time, naming the field in the message,
    // rather than leaving the field null.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerDanwei = Utils.findRequiredViewAsType(source, R.id.recycler_danwei, "field 'recyclerDanwei'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    JCatogerDanweiListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail with IllegalStateException instead of
    // running twice.
    this.target = null;

    target.titleBar = null;
    target.recyclerDanwei = null;
    target.refreshLayout = null;
    target.tvEmpty = null;
  }
}
