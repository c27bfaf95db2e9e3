/*
 * Binds the fire-detail activity's title bar and fire-list container to the views with the
 * matching ids. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any root the caller passes. unbind nulls both fields again, and a
 * second unbind call throws IllegalStateException because the target reference is already cleared.
 */
package com.velmetix.twapp.jianguan;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class JGaojingDanweiFireDetailActivity_ViewBinding implements Unbinder {
  private JGaojingDanweiFireDetailActivity target;

  public JGaojingDanweiFireDetailActivity_ViewBinding(JGaojingDanweiFireDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JGaojingDanweiFireDetailActivity_ViewBinding(JGaojingDanweiFireDetailActivity target,
      View source) {
    this.target = target;

    // A missing view or one of another class makes this lookup throw, so the layout must contain
    // both ids.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.llFireList = Utils.findRequiredViewAsType(source, R.id.ll_fire_list, "field 'llFireList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JGaojingDanweiFireDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llFireList = null;
  }
}
