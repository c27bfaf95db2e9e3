/*
 * Connects AlarmMinitorActivity's list and title bar fields to its layout. The required lookups
 * throw if either id is missing or has the wrong type. unbind clears both fields and can succeed
 * only once.
 */
package com.velmetix.twapp.alarm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class AlarmMinitorActivity_ViewBinding implements Unbinder {
  private AlarmMinitorActivity target;

  public AlarmMinitorActivity_ViewBinding(AlarmMinitorActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmMinitorActivity_ViewBinding(AlarmMinitorActivity target, View source) {
    this.target = target;

    target.recyclerVideo = Utils.findRequiredViewAsType(source, R.id.recycler_video, "field 'recyclerVideo'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    AlarmMinitorActivity target = this.target;
    // A null target means unbind already ran, so the call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerVideo = null;
    target.titleBar = null;
  }
}
