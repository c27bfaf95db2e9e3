/*
 * Connects AuthIdCardActivity to its layout. The constructor looks up each bound id in the given
 * view tree, stores the view in the activity's field after a type check, and attaches debounced
 * click listeners that call choosePicture, commit, reCommit or back. It keeps its own references
 * to the clickable views so that unbind can detach their listeners. unbind clears every bound
 * field and the target, and it can succeed only once.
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

public class AuthIdCardActivity_ViewBinding implements Unbinder {
  private AuthIdCardActivity target;

  private View ivIdcardFrontView;
  private View ivIdcardBackView;
  private View btnCommitView;
  private View btnReCommitView;
  private View btnBackIngView;
  private View btnBackCommitSucView;

  /**
   * Searches the window's decor view, so the activity's content must already be set; onCreate
   * calls setContentView before binding.
   */
  public AuthIdCardActivity_ViewBinding(AuthIdCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthIdCardActivity_ViewBinding(final AuthIdCardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is absent from the
    // layout. Every id bound here must therefore exist in the layout, even for panels that stay
    // hidden.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.iv_idcard_front, "field 'ivIdcardFront' and method 'choosePicture'");
    target.ivIdcardFront = Utils.castView(view, R.id.iv_idcard_front, "field 'ivIdcardFront'", ImageView.class);
    ivIdcardFrontView = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a quick double tap on a card slot opens one chooser.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so choosePicture can tell the front slot from the back
        // slot by its id.
        target.choosePicture(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_back, "field 'ivIdcardBack' and method 'choosePicture'");
    target.ivIdcardBack = Utils.castView(view, R.id.iv_idcard_back, "field 'ivIdcardBack'", ImageView.class);
    ivIdcardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.choosePicture(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.commit();
      }
    });
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.llThroughIdcard = Utils.findRequiredViewAsType(source, R.id.ll_through_idcard, "field 'llThroughIdcard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_re_commit, "field 'btnReCommit' and method 'reCommit'");
    target.btnReCommit = Utils.castView(view, R.id.btn_re_commit, "field 'btnReCommit'", Button.class);
    btnReCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reCommit();
      }
    });
    target.llFailIdcard = Utils.findRequiredViewAsType(source, R.id.ll_fail_idcard, "field 'llFailIdcard'", LinearLayout.class);
    target.tvAuthDesc = Utils.findRequiredViewAsType(source, R.id.tv_auth_desc, "field 'tvAuthDesc'", TextView.class);
    target.llIngIdcard = Utils.findRequiredViewAsType(source, R.id.ll_ing_idcard, "field 'llIngIdcard'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    // Both back buttons get separate listeners but call the same back method, so either one closes
    // the screen.
    view = Utils.findRequiredView(source, R.id.btn_back_ing, "field 'btnBackIng' and method 'back'");
    target.btnBackIng = Utils.castView(view, R.id.btn_back_ing, "field 'btnBackIng'", Button.class);
    btnBackIngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_commit_suc, "field 'btnBackCommitSuc' and method 'back'");
    target.btnBackCommitSuc = Utils.castView(view, R.id.btn_back_commit_suc, "field 'btnBackCommitSuc'", Button.class);
    btnBackCommitSucView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    target.llCommitSuccess = Utils.findRequiredViewAsType(source, R.id.ll_commit_success, "field 'llCommitSuccess'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.ivIdcardFront1 = Utils.findRequiredViewAsType(source, R.id.iv_idcard_front1, "field 'ivIdcardFront1'", ImageView.class);
    target.ivIdcardBack1 = Utils.findRequiredViewAsType(source, R.id.iv_idcard_back1, "field 'ivIdcardBack1'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared first. A second call to unbind
    // finds it null and throws IllegalStateException instead of clearing twice.
    AuthIdCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any later access to them from the
    // activity, such as in a late network callback, finds null.
    target.titleBar = null;
    target.ivIdcardFront = null;
    target.ivIdcardBack = null;
    target.btnCommit = null;
    target.llAdd = null;
    target.llThroughIdcard = null;
    target.btnReCommit = null;
    target.llFailIdcard = null;
    target.tvAuthDesc = null;
    target.llIngIdcard = null;
    target.etName = null;
    target.etIdcard = null;
    target.btnBackIng = null;
    target.btnBackCommitSuc = null;
    target.llCommitSuccess = null;
    target.tvName = null;
    target.tvIdcard = null;
    target.ivIdcardFront1 = null;
    target.ivIdcardBack1 = null;

    // Each stored view drops its listener, so it no longer holds a reference to the activity
    // through the listener; the stored reference is then cleared.
    ivIdcardFrontView.setOnClickListener(null);
    ivIdcardFrontView = null;
    ivIdcardBackView.setOnClickListener(null);
    ivIdcardBackView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    btnReCommitView.setOnClickListener(null);
    btnReCommitView = null;
    btnBackIngView.setOnClickListener(null);
    btnBackIngView = null;
    btnBackCommitSucView.setOnClickListener(null);
    btnBackCommitSucView = null;
  }
}
