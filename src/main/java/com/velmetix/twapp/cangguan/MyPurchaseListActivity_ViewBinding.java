/*
 * Binds MyPurchaseListActivity's title bar, list, refresh layout and commit button by id, and
 * routes button clicks to addPurchase. unbind clears the fields and removes that listener. The
 * one-argument constructor searches the activity's decor view.
 */
package com.velmetix.twapp.cangguan;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class MyPurchaseListActivity_ViewBinding implements Unbinder {
  private MyPurchaseListActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View btnCommitView;

  public MyPurchaseListActivity_ViewBinding(MyPurchaseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPurchaseListActivity_ViewBinding(final MyPurchaseListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The button is first looked up as a plain View so it can take the listener, then cast for the
    // field. Both steps throw if the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'addPurchase'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // DebouncingOnClickListener drops clicks that follow each other too closely, so a quick double
    // tap opens the add screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPurchase();
      }
    });
  }

  @Override
  public void unbind() {
    MyPurchaseListActivity target = this.target;
    // Calling unbind twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.btnCommit = null;

    // Detaching the listener stops later clicks from calling addPurchase on the released activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
