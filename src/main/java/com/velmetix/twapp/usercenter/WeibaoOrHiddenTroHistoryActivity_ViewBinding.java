/*
 * Binds and releases the four views of the history list activity. The constructor looks up the
 * title bar, tab layout, recycler view and refresh layout by id under the given root, which is the
 * decor view when only the activity is passed. It casts each view and throws with the field name
 * if one is missing. unbind nulls the four fields and throws if called a second time.
 */
package com.velmetix.twapp.usercenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class WeibaoOrHiddenTroHistoryActivity_ViewBinding implements Unbinder {
  private WeibaoOrHiddenTroHistoryActivity target;

  public WeibaoOrHiddenTroHistoryActivity_ViewBinding(WeibaoOrHiddenTroHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeibaoOrHiddenTroHistoryActivity_ViewBinding(WeibaoOrHiddenTroHistoryActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.mrecyclerview = Utils.findRequiredViewAsType(source, R.id.mrecyclerview, "field 'mrecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WeibaoOrHiddenTroHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.titleBar = null;
    target.tablayout = null;
    target.mrecyclerview = null;
    target.refreshLayout = null;
  }
}
