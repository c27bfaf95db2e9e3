/*
 * Looks up the three views of AlarmCompleteDescDetailActivity under a root view and assigns them
 * to its fields. unbind nulls those fields again, and it may run only once.
 */
package com.velmetix.twapp.alarm;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class AlarmCompleteDescDetailActivity_ViewBinding implements Unbinder {
  private AlarmCompleteDescDetailActivity target;

  public AlarmCompleteDescDetailActivity_ViewBinding(AlarmCompleteDescDetailActivity target) {
    // The root is the window's decor view, so the views must already be inflated by setContentView
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmCompleteDescDetailActivity_ViewBinding(AlarmCompleteDescDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or its view has another type; the quoted
    // field name appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.tvAlarmDesc = Utils.findRequiredViewAsType(source, R.id.tv_alarm_desc, "field 'tvAlarmDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    AlarmCompleteDescDetailActivity target = this.target;
    // A second unbind throws, because the target reference is cleared before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recycler_picture = null;
    target.tvAlarmDesc = null;
  }
}
