/*
 * Binds the views of CommPersonInfoActivity's layout into the activity's fields by resource id and
 * wires four of them to activity methods through debounced click listeners. The constructor does
 * all lookups and listener setup in one pass. unbind reverses it by clearing every field and
 * detaching each listener. Four private view fields keep the clicked views so their listeners can
 * be removed even after the activity's own fields are nulled. A required id missing from the
 * layout makes the constructor throw, using the quoted field description in the message.
 */
package com.velmetix.twapp.community.commu;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class CommPersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by the first unbind; its null state is how a second
   * unbind is detected.
   */
  private CommPersonInfoActivity target;

  /**
   * Kept separately from target.llAvar so unbind can still reach the view to drop its listener
   * after the target fields are cleared; the other three ClickedView fields work the same way.
   */
  private View llAvarClickedView;

  private View llShopManageClickedView;

  private View llPwdManageClickedView;

  private View btnLogoutClickedView;

  /**
   * Looks up ids across the whole window content, so this form only finds the views once the
   * activity's layout has been set.
   */
  public CommPersonInfoActivity_ViewBinding(CommPersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommPersonInfoActivity_ViewBinding(final CommPersonInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivAvar = Utils.findRequiredViewAsType(source, R.id.iv_avar, "field 'ivAvar'", ImageView.class);
    // One lookup serves both the field and the click handler, so the description names both uses
    // for the failure message.
    view = Utils.findRequiredView(source, R.id.ll_avar, "field 'llAvar' and method 'changeAvar'");
    target.llAvar = Utils.castView(view, R.id.ll_avar, "field 'llAvar'", LinearLayout.class);
    llAvarClickedView = view;
    // The debouncing listener ignores repeat clicks that arrive before the first one is handled,
    // so a quick double tap calls changeAvar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeAvar();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.viewJob = Utils.findRequiredView(source, R.id.view_job, "field 'viewJob'");
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llToPhone = Utils.findRequiredViewAsType(source, R.id.ll_to_phone, "field 'llToPhone'", LinearLayout.class);
    target.tvShopManage = Utils.findRequiredViewAsType(source, R.id.tv_shop_manage, "field 'tvShopManage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shop_manage, "field 'llShopManage' and method 'toShopManage'");
    target.llShopManage = Utils.castView(view, R.id.ll_shop_manage, "field 'llShopManage'", LinearLayout.class);
    llShopManageClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShopManage();
      }
    });
    target.tvPwdManage = Utils.findRequiredViewAsType(source, R.id.tv_pwd_manage, "field 'tvPwdManage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pwd_manage, "field 'llPwdManage' and method 'toPwdManage'");
    target.llPwdManage = Utils.castView(view, R.id.ll_pwd_manage, "field 'llPwdManage'", LinearLayout.class);
    llPwdManageClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPwdManage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'logout'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    btnLogoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    target.tvNameHint = Utils.findRequiredViewAsType(source, R.id.tv_name_hint, "field 'tvNameHint'", TextView.class);
    target.tvManageHint = Utils.findRequiredViewAsType(source, R.id.tv_manage_hint, "field 'tvManageHint'", TextView.class);
    target.tvManageName = Utils.findRequiredViewAsType(source, R.id.tv_manage_name, "field 'tvManageName'", TextView.class);
    target.llManageName = Utils.findRequiredViewAsType(source, R.id.ll_manage_name, "field 'llManageName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommPersonInfoActivity target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivAvar = null;
    target.llAvar = null;
    target.tvName = null;
    target.viewJob = null;
    target.tvPhone = null;
    target.llToPhone = null;
    target.tvShopManage = null;
    target.llShopManage = null;
    target.tvPwdManage = null;
    target.llPwdManage = null;
    target.btnLogout = null;
    target.tvNameHint = null;
    target.tvManageHint = null;
    target.tvManageName = null;
    target.llManageName = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer keep the activity reachable.
    llAvarClickedView.setOnClickListener(null);
    llAvarClickedView = null;
    llShopManageClickedView.setOnClickListener(null);
    llShopManageClickedView = null;
    llPwdManageClickedView.setOnClickListener(null);
    llPwdManageClickedView = null;
    btnLogoutClickedView.setOnClickListener(null);
    btnLogoutClickedView = null;
  }
}
