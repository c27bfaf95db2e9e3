/*
 * Connects the activity's fields to its views and sends taps on the commit button to commit(). The
 * one-argument constructor searches the activity window's decor view; the two-argument one
 * searches the view it is given. unbind() empties the fields and removes the click listener, and
 * throws if called a second time.
 */
package com.velmetix.twapp.cangguan;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

/**
 * Binds the device fields of the scanned stock-out device and the commit button, whose click runs
 * commit().
 */
public class COutBoundDeviceDetailActivity_ViewBinding implements Unbinder {
  private COutBoundDeviceDetailActivity target;

  /**
   * Kept so that unbind() can remove the click listener set on the commit button.
   */
  private View view7f090058;

  public COutBoundDeviceDetailActivity_ViewBinding(COutBoundDeviceDetailActivity target) {
    // The window is searched, so setContentView must already have run, as it does before
    // ButterKnife.bind in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public COutBoundDeviceDetailActivity_ViewBinding(final COutBoundDeviceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvDName = Utils.findRequiredViewAsType(source, R.id.tv_d_name, "field 'tvDName'", TextView.class);
    target.tvDCode = Utils.findRequiredViewAsType(source, R.id.tv_d_code, "field 'tvDCode'", TextView.class);
    target.tvDProductTime = Utils.findRequiredViewAsType(source, R.id.tv_d_product_time, "field 'tvDProductTime'", TextView.class);
    target.tvDExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_d_expire_time, "field 'tvDExpireTime'", TextView.class);
    // The button is looked up once as a plain View, so the same reference serves the field, the
    // click listener and view7f090058.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view7f090058 = view;
    // DebouncingOnClickListener ignores a further tap that arrives before the current one has been
    // handled. commit() also disables the button while its request runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    COutBoundDeviceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvDName = null;
    target.tvDCode = null;
    target.tvDProductTime = null;
    target.tvDExpireTime = null;
    target.btnCommit = null;

    view7f090058.setOnClickListener(null);
    view7f090058 = null;
  }
}
