/*
 * Connects WeibaoMyRequestDeviceInstallActivity to its layout. It assigns the title bar, recycler
 * view and commit button fields, and routes clicks on btn_commit to commit and on tv_install_d to
 * toInstallDevice. The clicked views are kept in fields so unbind can detach their listeners as
 * well as clear the activity's fields. The activity reference is dropped first, so a second unbind
 * throws.
 */
package com.velmetix.twapp.weibao;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class WeibaoMyRequestDeviceInstallActivity_ViewBinding implements Unbinder {
  private WeibaoMyRequestDeviceInstallActivity target;

  /**
   * Held only so unbind can remove the listener; the activity's btnCommit field is cleared
   * separately.
   */
  private View btnCommitView;

  private View installDeviceView;

  public WeibaoMyRequestDeviceInstallActivity_ViewBinding(
      WeibaoMyRequestDeviceInstallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeibaoMyRequestDeviceInstallActivity_ViewBinding(
      final WeibaoMyRequestDeviceInstallActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click method, so btn_commit must be a Button or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap does not run commit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    // tv_install_d has only a click method and no field on the activity, so just its view is kept
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_install_d, "method 'toInstallDevice'");
    installDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInstallDevice();
      }
    });
  }

  @Override
  public void unbind() {
    WeibaoMyRequestDeviceInstallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerview = null;
    target.btnCommit = null;

    // Removing the listeners releases the anonymous classes' references to the activity along with
    // the views.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    installDeviceView.setOnClickListener(null);
    installDeviceView = null;
  }
}
