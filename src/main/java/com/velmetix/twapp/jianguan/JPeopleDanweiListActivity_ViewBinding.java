/*
 * Binds JPeopleDanweiListActivity's title bar and recycler view by id, searching the window decor
 * view or a given root, and nulls both on unbind. The target reference is cleared on the first
 * unbind, so calling it again throws IllegalStateException.
 */
package com.velmetix.twapp.jianguan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class JPeopleDanweiListActivity_ViewBinding implements Unbinder {
  private JPeopleDanweiListActivity target;

  public JPeopleDanweiListActivity_ViewBinding(JPeopleDanweiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JPeopleDanweiListActivity_ViewBinding(JPeopleDanweiListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerDanwei = Utils.findRequiredViewAsType(source, R.id.recycler_danwei, "field 'recyclerDanwei'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JPeopleDanweiListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerDanwei = null;
  }
}
