/*
 * Finds the title bar, picture grid and description text of WeibaoCompleteDescDetailActivity in a
 * root view and assigns them to the activity's fields, and unbind sets those fields back to null.
 */
package com.velmetix.twapp.weibao;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class WeibaoCompleteDescDetailActivity_ViewBinding implements Unbinder {
  private WeibaoCompleteDescDetailActivity target;

  public WeibaoCompleteDescDetailActivity_ViewBinding(WeibaoCompleteDescDetailActivity target) {
    // The one-argument form uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public WeibaoCompleteDescDetailActivity_ViewBinding(WeibaoCompleteDescDetailActivity target,
      View source) {
    this.target = target;

    // If an id is missing or has the wrong view type, the lookup fails with an error that names
    // the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.tvAlarmDesc = Utils.findRequiredViewAsType(source, R.id.tv_alarm_desc, "field 'tvAlarmDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    WeibaoCompleteDescDetailActivity target = this.target;
    // Because the first unbind nulls target, a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recycler_picture = null;
    target.tvAlarmDesc = null;
  }
}
