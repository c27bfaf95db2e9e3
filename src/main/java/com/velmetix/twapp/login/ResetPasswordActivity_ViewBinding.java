/*
 * Connects ResetPasswordActivity to its layout. It finds each view by id under a root view,
 * assigns it to the matching field, and forwards the checkbox changes and the commit click to the
 * activity's handlers. The three views with listeners are also kept here so unbind can detach
 * them. unbind may run only once; it clears both the activity's fields and these references.
 */
package com.velmetix.twapp.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.ClearEditText;
import com.velmetix.twapp.view.TitleBar;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View view7f090070;

  private View view7f090071;

  private View view7f090058;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // The decor view roots the lookup when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // findRequiredViewAsType fails at bind time if the id is missing or the view has a different
    // type.
    target.etPassword1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'etPassword1'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.cb_show1, "field 'cbShow1' and method 'showOrHiddenPw1'");
    target.cbShow1 = Utils.castView(view, R.id.cb_show1, "field 'cbShow1'", CheckBox.class);
    // Kept so unbind can remove this checkbox's checked-change listener.
    view7f090070 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Passes the new checked state straight on, so the field's masking follows the box on
        // every change.
        target.showOrHiddenPw1(buttonView, isChecked);
      }
    });
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPassword2'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.cb_show2, "field 'cbShow2' and method 'showOrHiddenPw2'");
    target.cbShow2 = Utils.castView(view, R.id.cb_show2, "field 'cbShow2'", CheckBox.class);
    view7f090071 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.showOrHiddenPw2(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'resetPsw'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view7f090058 = view;
    // Debounced: repeat taps before the main thread runs its re-enable post are dropped, so a
    // double tap sends one reset request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetPsw();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // Guards against a double unbind. target is nulled right after this check, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clear every bound field so the activity no longer holds its views, then detach the three
    // listeners before dropping their references.
    target.titleBar = null;
    target.etPassword1 = null;
    target.cbShow1 = null;
    target.etPassword2 = null;
    target.cbShow2 = null;
    target.btnCommit = null;

    ((CompoundButton) view7f090070).setOnCheckedChangeListener(null);
    view7f090070 = null;
    ((CompoundButton) view7f090071).setOnCheckedChangeListener(null);
    view7f090071 = null;
    view7f090058.setOnClickListener(null);
    view7f090058 = null;
  }
}
