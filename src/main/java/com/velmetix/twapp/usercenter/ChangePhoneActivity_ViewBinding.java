/*
 * Connects ChangePhoneActivity's fields to the views in its layout and routes its three clickable
 * views to change, sendCode and bindPhone. The constructor looks up each view by id, casts it to
 * the field's type, and keeps the clickable views so that unbind can detach their listeners later.
 * unbind reverses this once: it clears the fields and listeners and refuses a second call.
 */
package com.velmetix.twapp.usercenter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.ClearEditText;
import com.velmetix.twapp.view.TitleBar;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View btnChangeView;
  private View tvGetSmsView;
  private View btnBindView;

  /**
   * With no explicit root, lookups start from the window's decor view. This binding therefore has
   * to be created after setContentView, which is the order onCreate uses with ButterKnife.bind.
   */
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'change'");
    target.btnChange = Utils.castView(view, R.id.btn_change, "field 'btnChange'", Button.class);
    btnChangeView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // quick double tap does not call change twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change();
      }
    });
    target.llPhontHint = Utils.findRequiredViewAsType(source, R.id.ll_phont_hint, "field 'llPhontHint'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", ClearEditText.class);
    View view2 = Utils.findRequiredView(source, R.id.tv_get_sms, "field 'tvGetSms' and method 'sendCode'");
    target.tvGetSms = Utils.castView(view2, R.id.tv_get_sms, "field 'tvGetSms'", TextView.class);
    tvGetSmsView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'bindPhone'");
    target.btnBind = Utils.castView(view3, R.id.btn_bind, "field 'btnBind'", Button.class);
    btnBindView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPhone();
      }
    });
    target.llChangeInput = Utils.findRequiredViewAsType(source, R.id.ll_change_input, "field 'llChangeInput'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A null target means the bindings are already released, so a second unbind fails fast instead
    // of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvPhone = null;
    target.btnChange = null;
    target.llPhontHint = null;
    target.etPhone = null;
    target.etSmsCode = null;
    target.tvGetSms = null;
    target.btnBind = null;
    target.llChangeInput = null;

    // The listeners are removed as well as the fields, so the views no longer hold the anonymous
    // listeners that reference the activity.
    btnChangeView.setOnClickListener(null);
    btnChangeView = null;
    tvGetSmsView.setOnClickListener(null);
    tvGetSmsView = null;
    btnBindView.setOnClickListener(null);
    btnBindView = null;
  }
}
