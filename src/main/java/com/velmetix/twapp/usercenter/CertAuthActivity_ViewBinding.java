/*
 * Binds CertAuthActivity's annotated fields to views found under a root view, failing when an id
 * is missing or a view has the wrong type. Five clickable views get DebouncingOnClickListener
 * handlers that call the activity's click methods. Those views are also kept here so unbind can
 * detach their listeners. unbind then nulls every bound field, and a second call throws.
 */
package com.velmetix.twapp.usercenter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class CertAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CertAuthActivity target;

  /**
   * This and the four fields below hold the clickable views only so unbind can remove their
   * listeners.
   */
  private View ivCertClickView;

  private View btnCommitClickView;

  private View btnBackCommitSucClickView;

  private View btnBackIngClickView;

  private View btnReCommitClickView;

  public CertAuthActivity_ViewBinding(CertAuthActivity target) {
    // Uses the window's decor view as the search root, which holds the layout's views only after
    // setContentView, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CertAuthActivity_ViewBinding(final CertAuthActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the id is absent or the
    // view is not a TitleBar.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etCertName = Utils.findRequiredViewAsType(source, R.id.et_cert_name, "field 'etCertName'", EditText.class);
    target.etCertCode = Utils.findRequiredViewAsType(source, R.id.et_cert_code, "field 'etCertCode'", EditText.class);
    View view;
    // A clickable view is found first and cast separately, because the same instance also receives
    // a listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_cert, "field 'ivCert' and method 'choosePicture'");
    target.ivCert = Utils.castView(view, R.id.iv_cert, "field 'ivCert'", ImageView.class);
    ivCertClickView = view;
    // The debouncing listener drops a repeat click that comes in before the previous one has been
    // dispatched, so a double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePicture(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    // Both back buttons end up in the same back() method.
    view = Utils.findRequiredView(source, R.id.btn_back_commit_suc, "field 'btnBackCommitSuc' and method 'back'");
    target.btnBackCommitSuc = Utils.castView(view, R.id.btn_back_commit_suc, "field 'btnBackCommitSuc'", Button.class);
    btnBackCommitSucClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.llCommitSuccess = Utils.findRequiredViewAsType(source, R.id.ll_commit_success, "field 'llCommitSuccess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back_ing, "field 'btnBackIng' and method 'back'");
    target.btnBackIng = Utils.castView(view, R.id.btn_back_ing, "field 'btnBackIng'", Button.class);
    btnBackIngClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.llIngIdcard = Utils.findRequiredViewAsType(source, R.id.ll_ing_idcard, "field 'llIngIdcard'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCertCode = Utils.findRequiredViewAsType(source, R.id.tv_cert_code, "field 'tvCertCode'", TextView.class);
    target.ivCertSuccess = Utils.findRequiredViewAsType(source, R.id.iv_cert_success, "field 'ivCertSuccess'", ImageView.class);
    target.llThroughIdcard = Utils.findRequiredViewAsType(source, R.id.ll_through_idcard, "field 'llThroughIdcard'", LinearLayout.class);
    target.tvAuthDesc = Utils.findRequiredViewAsType(source, R.id.tv_auth_desc, "field 'tvAuthDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_re_commit, "field 'btnReCommit' and method 'reCommit'");
    target.btnReCommit = Utils.castView(view, R.id.btn_re_commit, "field 'btnReCommit'", Button.class);
    btnReCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reCommit();
      }
    });
    target.llFailIdcard = Utils.findRequiredViewAsType(source, R.id.ll_fail_idcard, "field 'llFailIdcard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CertAuthActivity target = this.target;
    // A second call to unbind reaches this check with a null target and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etCertName = null;
    target.etCertCode = null;
    target.ivCert = null;
    target.btnCommit = null;
    target.llAdd = null;
    target.btnBackCommitSuc = null;
    target.llCommitSuccess = null;
    target.btnBackIng = null;
    target.llIngIdcard = null;
    target.tvName = null;
    target.tvCertCode = null;
    target.ivCertSuccess = null;
    target.llThroughIdcard = null;
    target.tvAuthDesc = null;
    target.btnReCommit = null;
    target.llFailIdcard = null;

    // Removing the listeners stops the views from holding the handlers, which refer to the cleared
    // activity.
    ivCertClickView.setOnClickListener(null);
    ivCertClickView = null;
    btnCommitClickView.setOnClickListener(null);
    btnCommitClickView = null;
    btnBackCommitSucClickView.setOnClickListener(null);
    btnBackCommitSucClickView = null;
    btnBackIngClickView.setOnClickListener(null);
    btnBackIngClickView = null;
    btnReCommitClickView.setOnClickListener(null);
    btnReCommitClickView = null;
  }
}
