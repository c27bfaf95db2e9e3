/*
 * Binds AssistDoorInShowActivity's title bar, device list and address text by id, and clears them
 * again on unbind. The plan image is not bound here, since the activity finds it itself. Each
 * lookup throws if its id is missing or has the wrong type, and a second unbind throws
 * IllegalStateException.
 */
package com.velmetix.twapp.inspection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class AssistDoorInShowActivity_ViewBinding implements Unbinder {
  private AssistDoorInShowActivity target;

  /**
   * Searches the window's decor view, so setContentView must run first, as onCreate does.
   */
  public AssistDoorInShowActivity_ViewBinding(AssistDoorInShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssistDoorInShowActivity_ViewBinding(AssistDoorInShowActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerDevice = Utils.findRequiredViewAsType(source, R.id.recycler_device, "field 'recyclerDevice'", RecyclerView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
  }

  @Override
  public void unbind() {
    AssistDoorInShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its three fields are nulled. The plan image reference, which
    // this binding never set, is left as it is.
    this.target = null;

    target.titleBar = null;
    target.recyclerDevice = null;
    target.tvAddr = null;
  }
}
