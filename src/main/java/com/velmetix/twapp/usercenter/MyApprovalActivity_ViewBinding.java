/*
 * Binds the title bar and two text views of MyApprovalActivity, and attaches click listeners to
 * the ll_approval and ll_create rows that call toApproval and toCreateApproval. The rows are not
 * activity fields, so their views are kept in this class's own fields, and unbind uses them to
 * detach the listeners after clearing the activity's fields.
 */
package com.velmetix.twapp.usercenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class MyApprovalActivity_ViewBinding implements Unbinder {
  private MyApprovalActivity target;

  private View view7f09012f;

  private View view7f09013f;

  public MyApprovalActivity_ViewBinding(MyApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyApprovalActivity_ViewBinding(final MyApprovalActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvApproval = Utils.findRequiredViewAsType(source, R.id.tv_approval, "field 'tvApproval'", TextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_approval, "method 'toApproval'");
    view7f09012f = view;
    // DebouncingOnClickListener ignores clicks until a runnable it posts to the main thread
    // re-enables it, so a quick double tap on a row starts ApprovalListActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toApproval();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_create, "method 'toCreateApproval'");
    view7f09013f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCreateApproval();
      }
    });
  }

  @Override
  public void unbind() {
    MyApprovalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvApproval = null;
    target.tvCreate = null;

    // Detaching the listeners releases the anonymous classes that hold the final target reference.
    view7f09012f.setOnClickListener(null);
    view7f09012f = null;
    view7f09013f.setOnClickListener(null);
    view7f09013f = null;
  }
}
