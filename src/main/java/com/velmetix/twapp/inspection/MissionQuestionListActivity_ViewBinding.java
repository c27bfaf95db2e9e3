/*
 * Wires MissionQuestionListActivity's title bar and question RecyclerView to views found by id
 * under a root view, and nulls both in unbind(). ButterKnife's findRequiredViewAsType throws when
 * an id is absent or the view has the wrong type.
 */
package com.velmetix.twapp.inspection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class MissionQuestionListActivity_ViewBinding implements Unbinder {
  private MissionQuestionListActivity target;

  @UiThread
  public MissionQuestionListActivity_ViewBinding(MissionQuestionListActivity target) {
    // Defaults the root to the window's decor view, where setContentView placed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissionQuestionListActivity_ViewBinding(MissionQuestionListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerQuestion = Utils.findRequiredViewAsType(source, R.id.recycler_question, "field 'recyclerQuestion'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionQuestionListActivity target = this.target;
    // The target is cleared first, so any later unbind() call throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerQuestion = null;
  }
}
