/*
 * Butter Knife binding for MissionIngNodeTestActivity: it assigns the title bar, status image,
 * time label and action label to the activity's fields and makes the action label call opt() when
 * clicked. unbind() nulls those fields, removes the click listener, and throws if the binding was
 * already cleared.
 */
package com.velmetix.twapp.inspection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class MissionIngNodeTestActivity_ViewBinding implements Unbinder {
  private MissionIngNodeTestActivity target;

  /**
   * Held so unbind() can detach the action label's listener.
   */
  private View view7f0903aa;

  @UiThread
  public MissionIngNodeTestActivity_ViewBinding(MissionIngNodeTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissionIngNodeTestActivity_ViewBinding(final MissionIngNodeTestActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The action label is found once and used both as the tvOpt field, after castView checks its
    // type, and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_opt, "field 'tvOpt' and method 'opt'");
    target.tvOpt = Utils.castView(view, R.id.tv_opt, "field 'tvOpt'", TextView.class);
    view7f0903aa = view;
    // The debouncing listener ignores clicks that follow too closely, so a quick double tap does
    // not call opt() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.opt();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionIngNodeTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivStatus = null;
    target.tvTime = null;
    target.tvOpt = null;

    // Detaching the listener releases the captured reference to the activity.
    view7f0903aa.setOnClickListener(null);
    view7f0903aa = null;
  }
}
