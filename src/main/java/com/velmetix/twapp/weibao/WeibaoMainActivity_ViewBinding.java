/*
 * Binds WeibaoMainActivity's title bar and content frame by id, failing fast if either view is
 * missing or has the wrong type, and nulls both fields in unbind.
 */
package com.velmetix.twapp.weibao;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class WeibaoMainActivity_ViewBinding implements Unbinder {
  private WeibaoMainActivity target;

  public WeibaoMainActivity_ViewBinding(WeibaoMainActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WeibaoMainActivity_ViewBinding(WeibaoMainActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WeibaoMainActivity target = this.target;
    // unbind is single-use; the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.flContent = null;
  }
}
