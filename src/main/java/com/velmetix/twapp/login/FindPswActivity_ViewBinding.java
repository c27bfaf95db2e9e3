/*
 * Wires FindPswActivity's views into its fields and sends taps on the get-code text and the next
 * button to its sendCode and next methods. The constructor finds each id in the source view, casts
 * it to the field's type and stores it. The two tapped views are also kept here so unbind can
 * detach their listeners. unbind clears the target's fields and listeners, and a second call
 * throws because target is already null.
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

public class FindPswActivity_ViewBinding implements Unbinder {
  private FindPswActivity target;

  /**
   * Holds the tv_get_sms view so unbind can remove its listener after the target's fields are
   * cleared.
   */
  private View view7f0903b6;

  private View view7f090066;

  public FindPswActivity_ViewBinding(FindPswActivity target) {
    // With no source given, lookups start from the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FindPswActivity_ViewBinding(final FindPswActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    // The quoted text only names the field and method in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_get_sms, "field 'tvGetSms' and method 'sendCode'");
    target.tvGetSms = Utils.castView(view, R.id.tv_get_sms, "field 'tvGetSms'", TextView.class);
    view7f0903b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'next'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view7f090066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    FindPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etPhone = null;
    target.etSmsCode = null;
    target.tvGetSms = null;
    target.btnNext = null;

    view7f0903b6.setOnClickListener(null);
    view7f0903b6 = null;
    view7f090066.setOnClickListener(null);
    view7f090066 = null;
  }
}
