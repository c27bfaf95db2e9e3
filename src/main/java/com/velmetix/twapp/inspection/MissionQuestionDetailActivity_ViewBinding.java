/*
 * Wires MissionQuestionDetailActivity's three view fields to views looked up by id under a root
 * view, and clears them again in unbind(). ButterKnife's findRequiredViewAsType throws if an id is
 * absent from the layout or the view has another type, so a layout change surfaces at bind time.
 */
package com.velmetix.twapp.inspection;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class MissionQuestionDetailActivity_ViewBinding implements Unbinder {
  private MissionQuestionDetailActivity target;

  @UiThread
  public MissionQuestionDetailActivity_ViewBinding(MissionQuestionDetailActivity target) {
    // With no explicit root, the activity window's decor view is searched, which holds the content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissionQuestionDetailActivity_ViewBinding(MissionQuestionDetailActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etQuestionContent = Utils.findRequiredViewAsType(source, R.id.et_question_content, "field 'etQuestionContent'", EditText.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionQuestionDetailActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind() fails fast instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etQuestionContent = null;
    target.recycler_picture = null;
  }
}
