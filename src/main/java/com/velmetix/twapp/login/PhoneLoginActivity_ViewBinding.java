/*
 * Wires PhoneLoginActivity's view fields and click handlers. The constructors look up each view by
 * id under a root view and store it in the activity, and unbind later clears those fields and
 * listeners. The two clickable views are also kept in their own fields so unbind can remove their
 * listeners.
 */
package com.velmetix.twapp.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.ClearEditText;
import com.velmetix.twapp.view.TitleBar;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  private View view7f09005d;

  private View view7f0903e9;

  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // When only the activity is given, the window's decor view serves as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    target.etClear = Utils.findRequiredViewAsType(source, R.id.et_clear, "field 'etClear'", ClearEditText.class);
    // A required lookup: it fails at bind time if the layout lacks this id, rather than leaving
    // the field null.
    view = Utils.findRequiredView(source, R.id.btn_getverify, "field 'btnGetverify' and method 'toGetVerifyCode'");
    target.btnGetverify = Utils.castView(view, R.id.btn_getverify, "field 'btnGetverify'", Button.class);
    view7f09005d = view;
    // The debouncing listener drops further clicks until the main thread has run its re-enable
    // post, so a fast double tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toGetVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toaccount, "field 'tvToaccount' and method 'toAccountLogin'");
    target.tvToaccount = Utils.castView(view, R.id.tv_toaccount, "field 'tvToaccount'", TextView.class);
    view7f0903e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAccountLogin();
      }
    });
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // A second unbind fails here, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etClear = null;
    target.btnGetverify = null;
    target.tvToaccount = null;
    target.tvProtocol = null;
    target.titleBar = null;

    // Detach the listeners so the views no longer call into the activity.
    view7f09005d.setOnClickListener(null);
    view7f09005d = null;
    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;
  }
}
