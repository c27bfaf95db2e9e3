/*
 * Wires AccountLoginActivity's views and click handlers. The constructor finds each view by id
 * under a root view, casts it into the activity's field, and attaches debounced click listeners to
 * the four tappable views. unbind clears the fields and listeners. The constructor must run after
 * the activity's layout is set, and unbind at most once.
 */
package com.velmetix.twapp.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.ClearEditText;
import com.velmetix.twapp.view.TitleBar;

public class AccountLoginActivity_ViewBinding implements Unbinder {
  private AccountLoginActivity target;

  /**
   * Each of these fields keeps a view that got a click listener, so unbind can detach it.
   */
  private View view7f090063;

  private View view7f0903ea;

  private View view7f0903b2;

  private View view7f0903d1;

  public AccountLoginActivity_ViewBinding(AccountLoginActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public AccountLoginActivity_ViewBinding(final AccountLoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TitleBar. The quoted text names the field
    // in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", ClearEditText.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    // Fetched once as a View, so the same reference is cast into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'login'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view7f090063 = view;
    // Guards against rapid repeated taps before calling the activity's method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tophone, "field 'tvTophone' and method 'toPhoneLogin'");
    target.tvTophone = Utils.castView(view, R.id.tv_tophone, "field 'tvTophone'", TextView.class);
    view7f0903ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPhoneLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_psw, "field 'tvForgetPsw' and method 'toFindPsw'");
    target.tvForgetPsw = Utils.castView(view, R.id.tv_forget_psw, "field 'tvForgetPsw'", TextView.class);
    view7f0903b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFindPsw();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'toRegister'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    view7f0903d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRegister();
      }
    });
    // tvProtocol gets no listener here. Its taps come from the spans the activity sets on its
    // text.
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountLoginActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etAccount = null;
    target.etPsw = null;
    target.btnLogin = null;
    target.tvTophone = null;
    target.tvForgetPsw = null;
    target.tvRegister = null;
    target.tvProtocol = null;

    // Removing the listeners drops the reference to the activity that the anonymous classes hold.
    view7f090063.setOnClickListener(null);
    view7f090063 = null;
    view7f0903ea.setOnClickListener(null);
    view7f0903ea = null;
    view7f0903b2.setOnClickListener(null);
    view7f0903b2 = null;
    view7f0903d1.setOnClickListener(null);
    view7f0903d1 = null;
  }
}
