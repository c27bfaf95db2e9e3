/*
 * Butter Knife binding for MissionIngNodeListActivity: it finds the title bar and the node
 * container by id and assigns them to the activity's fields. unbind() clears both fields and fails
 * if it was already called.
 */
package com.velmetix.twapp.inspection;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class MissionIngNodeListActivity_ViewBinding implements Unbinder {
  private MissionIngNodeListActivity target;

  @UiThread
  public MissionIngNodeListActivity_ViewBinding(MissionIngNodeListActivity target) {
    // The decor view is the search root, so the ids may sit anywhere in the window's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissionIngNodeListActivity_ViewBinding(MissionIngNodeListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.llNodeList = Utils.findRequiredViewAsType(source, R.id.ll_node_list, "field 'llNodeList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionIngNodeListActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llNodeList = null;
  }
}
