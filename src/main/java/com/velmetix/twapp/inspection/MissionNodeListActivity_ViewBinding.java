/*
 * Butter Knife binding for MissionNodeListActivity: it assigns the node RecyclerView and title bar
 * to the activity's fields and routes clicks on the back button view to back(). unbind() clears
 * the fields and the listener, and throws if called twice.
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

public class MissionNodeListActivity_ViewBinding implements Unbinder {
  private MissionNodeListActivity target;

  /**
   * Kept only so unbind() can detach the back button's listener.
   */
  private View view7f090053;

  @UiThread
  public MissionNodeListActivity_ViewBinding(MissionNodeListActivity target) {
    // The decor view is the search root, so the ids may be anywhere in the window's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissionNodeListActivity_ViewBinding(final MissionNodeListActivity target, View source) {
    this.target = target;

    View view;
    target.nodeRecyclerview = Utils.findRequiredViewAsType(source, R.id.node_recyclerview, "field 'nodeRecyclerview'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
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
    MissionNodeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nodeRecyclerview = null;
    target.titleBar = null;

    // Removing the listener drops the anonymous class's reference to the activity, which the view
    // would otherwise keep.
    view7f090053.setOnClickListener(null);
    view7f090053 = null;
  }
}
