/*
 * Connects AlarmSceneRecordActivity's title bar and picture grid fields to its layout. The
 * required lookups throw if either id is missing or has the wrong type. unbind nulls both fields
 * so the activity drops those views, and it throws if called a second time.
 */
package com.velmetix.twapp.alarm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class AlarmSceneRecordActivity_ViewBinding implements Unbinder {
  private AlarmSceneRecordActivity target;

  public AlarmSceneRecordActivity_ViewBinding(AlarmSceneRecordActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmSceneRecordActivity_ViewBinding(AlarmSceneRecordActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlarmSceneRecordActivity target = this.target;
    // target is null only after an earlier unbind, so a repeat call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recycler_picture = null;
  }
}
