/*
 * Binds the views of a JPersonInfoActivity layout into the activity's fields, sends four row
 * clicks to its handler methods, and undoes both in unbind. The constructor looks up each id under
 * a source view, and Utils throws when an id is missing or has the wrong type. The clickable rows
 * are also kept in private fields so that unbind can detach their listeners. unbind may run only
 * once, because a second call finds target null and throws.
 */
package com.velmetix.twapp.jianguan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class JPersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value afterwards marks the binding as cleared.
   */
  private JPersonInfoActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this row. The three view fields
   * below serve the same purpose.
   */
  private View llAddIdcardView;

  private View llAddVerifyView;

  private View llAvarView;

  private View llToPhoneView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs.
   */
  public JPersonInfoActivity_ViewBinding(JPersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JPersonInfoActivity_ViewBinding(final JPersonInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivAvar = Utils.findRequiredViewAsType(source, R.id.iv_avar, "field 'ivAvar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tv_depart, "field 'tvDepart'", TextView.class);
    target.tvJobname = Utils.findRequiredViewAsType(source, R.id.tv_jobname, "field 'tvJobname'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Looked up once as a plain View and then cast, because the same view both fills the field and
    // takes the listener.
    view = Utils.findRequiredView(source, R.id.ll_add_idcard, "field 'llAddIdcard' and method 'toAuthIdCard'");
    target.llAddIdcard = Utils.castView(view, R.id.ll_add_idcard, "field 'llAddIdcard'", LinearLayout.class);
    llAddIdcardView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap calls toAuthIdCard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAuthIdCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_verify, "field 'llAddVerify' and method 'toAuthCert'");
    target.llAddVerify = Utils.castView(view, R.id.ll_add_verify, "field 'llAddVerify'", LinearLayout.class);
    llAddVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAuthCert();
      }
    });
    target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
    target.tvCertname = Utils.findRequiredViewAsType(source, R.id.tv_certname, "field 'tvCertname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_avar, "field 'llAvar' and method 'changeAvar'");
    target.llAvar = Utils.castView(view, R.id.ll_avar, "field 'llAvar'", LinearLayout.class);
    llAvarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeAvar();
      }
    });
    target.llJob = Utils.findRequiredViewAsType(source, R.id.ll_job, "field 'llJob'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_to_phone, "field 'llToPhone' and method 'changePhone'");
    target.llToPhone = Utils.castView(view, R.id.ll_to_phone, "field 'llToPhone'", LinearLayout.class);
    llToPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePhone();
      }
    });
    // viewJob and viewVerify are bound as plain Views with no cast, so any view type under these
    // ids is accepted.
    target.viewJob = Utils.findRequiredView(source, R.id.view_job, "field 'viewJob'");
    target.viewVerify = Utils.findRequiredView(source, R.id.view_verify, "field 'viewVerify'");
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a repeated call throw instead of
    // clearing the fields twice.
    JPersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivAvar = null;
    target.tvName = null;
    target.tvDepart = null;
    target.tvJobname = null;
    target.tvPhone = null;
    target.llAddIdcard = null;
    target.llAddVerify = null;
    target.tvRealname = null;
    target.tvCertname = null;
    target.llAvar = null;
    target.llJob = null;
    target.llToPhone = null;
    target.viewJob = null;
    target.viewVerify = null;

    // Listeners are removed through the stored row views, not through the activity fields nulled
    // above, which is why the four rows were kept separately.
    llAddIdcardView.setOnClickListener(null);
    llAddIdcardView = null;
    llAddVerifyView.setOnClickListener(null);
    llAddVerifyView = null;
    llAvarView.setOnClickListener(null);
    llAvarView = null;
    llToPhoneView.setOnClickListener(null);
    llToPhoneView = null;
  }
}
