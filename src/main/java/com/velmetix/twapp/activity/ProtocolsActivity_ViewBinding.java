/*
 * Finds the title bar and the content text view by id under the given root, which is the decor
 * view when only the activity is passed, and assigns them to ProtocolsActivity's fields. It throws
 * if either view is absent or of the wrong type.
 */
package com.velmetix.twapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class ProtocolsActivity_ViewBinding implements Unbinder {
  private ProtocolsActivity target;

  public ProtocolsActivity_ViewBinding(ProtocolsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProtocolsActivity_ViewBinding(ProtocolsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ProtocolsActivity target = this.target;
    // target is set to null on the first unbind, so any later call fails here rather than clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvContent = null;
  }
}
