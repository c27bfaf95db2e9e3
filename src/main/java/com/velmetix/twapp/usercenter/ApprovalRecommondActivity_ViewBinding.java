/*
 * Binds the title bar, commit button and content field of ApprovalRecommondActivity. Clicks on the
 * button go to opt through a listener that ignores rapid repeat clicks. The button view is also
 * kept in its own field, so unbind can remove that listener after the activity's fields are
 * cleared.
 */
package com.velmetix.twapp.usercenter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class ApprovalRecommondActivity_ViewBinding implements Unbinder {
  private ApprovalRecommondActivity target;

  private View btnCommitView;

  @UiThread
  public ApprovalRecommondActivity_ViewBinding(ApprovalRecommondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalRecommondActivity_ViewBinding(final ApprovalRecommondActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    View view;
    // The button is looked up once as a plain View, so the same reference can be cast into the
    // field and also keep the listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'opt'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    // Kept here because target.btnCommit is nulled during unbind, while the listener still has to
    // be removed afterwards.
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.opt();
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalRecommondActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btnCommit = null;
    target.etContent = null;

    // Removing the listener stops a late click from calling opt on an unbound activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
