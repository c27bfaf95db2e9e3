/*
 * Fills SettingActivity's four view fields from a source view and sends clicks on the
 * change-password row and the logout button to toChangePsw and logout. unbind clears the fields
 * and listeners. The two View fields keep those clickable views so their listeners can be
 * detached.
 */
package com.velmetix.twapp.usercenter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view7f09013a;

  private View view7f09005e;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Without a source view, lookups search the activity window's decor view, which holds the
    // content only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // llNotiSetting gets no listener here; the activity adds its switch rows itself after loading.
    target.llNotiSetting = Utils.findRequiredViewAsType(source, R.id.ll_noti_setting, "field 'llNotiSetting'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_change_psw, "field 'llChangePsw' and method 'toChangePsw'");
    target.llChangePsw = Utils.castView(view, R.id.ll_change_psw, "field 'llChangePsw'", LinearLayout.class);
    view7f09013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChangePsw();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'logout'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    view7f09005e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llNotiSetting = null;
    target.llChangePsw = null;
    target.btnLogout = null;

    view7f09013a.setOnClickListener(null);
    view7f09013a = null;
    view7f09005e.setOnClickListener(null);
    view7f09005e = null;
  }
}
