/*
 * Wires MissionIngNodeDetailActivity's views for Butter Knife: the constructor finds the title bar
 * and node RecyclerView by resource id and stores them in the activity's fields, then routes
 * clicks on the back button to the activity's back() method. unbind() reverses this once, nulling
 * the fields and detaching the listener.
 */
package com.velmetix.twapp.inspection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class MissionIngNodeDetailActivity_ViewBinding implements Unbinder {
  private MissionIngNodeDetailActivity target;

  /**
   * Kept only so unbind() can remove the back button's click listener.
   */
  private View view7f090053;

  @UiThread
  public MissionIngNodeDetailActivity_ViewBinding(MissionIngNodeDetailActivity target) {
    // The window's decor view is the search root, so each id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissionIngNodeDetailActivity_ViewBinding(final MissionIngNodeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.nodeRecyclerview = Utils.findRequiredViewAsType(source, R.id.node_recyclerview, "field 'nodeRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    view7f090053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionIngNodeDetailActivity target = this.target;
    // A second unbind() fails here rather than running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.nodeRecyclerview = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    view7f090053.setOnClickListener(null);
    view7f090053 = null;
  }
}
