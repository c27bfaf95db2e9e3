/*
 * Fills the activity's title bar, picture grid and description text fields with views looked up by
 * id, and unbind sets those fields back to null. The views come either from the window's decor
 * view or from a given source view.
 */
package com.velmetix.twapp.hiddentro;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class HiddenTroCompleteDescDetailActivity_ViewBinding implements Unbinder {
  private HiddenTroCompleteDescDetailActivity target;

  @UiThread
  public HiddenTroCompleteDescDetailActivity_ViewBinding(HiddenTroCompleteDescDetailActivity target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HiddenTroCompleteDescDetailActivity_ViewBinding(HiddenTroCompleteDescDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    // The tvAlarmDesc field is bound to the view with the id tv_hiddentro_desc.
    target.tvAlarmDesc = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_desc, "field 'tvAlarmDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HiddenTroCompleteDescDetailActivity target = this.target;
    // Because the first call nulls target, a second unbind call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recycler_picture = null;
    target.tvAlarmDesc = null;
  }
}
