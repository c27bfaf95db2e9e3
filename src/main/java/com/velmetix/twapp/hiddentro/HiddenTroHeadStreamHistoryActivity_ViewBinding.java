/*
 * Binds HiddenTroHeadStreamHistoryActivity's four annotated view fields by id, under the
 * activity's decor view when the one-argument constructor is used, and clears them again in
 * unbind. It attaches no listeners, because the activity wires its own in init.
 */
package com.velmetix.twapp.hiddentro;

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

public class HiddenTroHeadStreamHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards means the bindings are cleared.
   */
  private HiddenTroHeadStreamHistoryActivity target;

  @UiThread
  public HiddenTroHeadStreamHistoryActivity_ViewBinding(
      HiddenTroHeadStreamHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HiddenTroHeadStreamHistoryActivity_ViewBinding(HiddenTroHeadStreamHistoryActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has the
    // wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.mrecyclerview = Utils.findRequiredViewAsType(source, R.id.mrecyclerview, "field 'mrecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HiddenTroHeadStreamHistoryActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tablayout = null;
    target.mrecyclerview = null;
    target.refreshLayout = null;
  }
}
