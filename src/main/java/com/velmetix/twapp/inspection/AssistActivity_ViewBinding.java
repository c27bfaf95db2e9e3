package com.velmetix.twapp.inspection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class AssistActivity_ViewBinding implements Unbinder {
  private AssistActivity target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View toOutSideView;
  private View toDoorInView;

  public AssistActivity_ViewBinding(AssistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssistActivity_ViewBinding(final AssistActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // findRequiredView throws if the layout lacks this id, so both rows must exist in
    // activity_assist_info.
    view = Utils.findRequiredView(source, R.id.ll_to_outside, "method 'toOutSide'");
    toOutSideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOutSide();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_doorin, "method 'toDoorIn'");
    toDoorInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDoorIn();
      }
    });
  }

  @Override
  public void unbind() {
    AssistActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;

    // Clearing the listeners removes the anonymous classes that capture the final target.
    toOutSideView.setOnClickListener(null);
    toOutSideView = null;
    toDoorInView.setOnClickListener(null);
    toDoorInView = null;
  }
}
