/*
 * Connects JUserCenterFragment to its inflated layout. The constructor resolves ten required views
 * into the fragment's fields and gives four of them debounced click listeners that call toSetting,
 * toInfo, toNotification and toAboutUs. Those four views are also kept privately so that unbind()
 * can remove their listeners. ButterKnife.bind creates this object in the fragment's onCreateView,
 * and the fragment calls unbind() in onDestroyView, once for each view it creates.
 */
package com.velmetix.twapp.jianguan.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.CircleImageView;

public class JUserCenterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); a second unbind() finds null and throws.
   */
  private JUserCenterFragment target;

  /**
   * Kept only so unbind() can detach the listeners of the settings icon, the info row, the
   * notification row and the about row, in that order.
   */
  private View view7f090110;
  private View view7f090209;
  private View view7f090183;
  private View view7f090124;

  /**
   * Any id missing from source, or bound to a view of another class, throws IllegalStateException
   * at that lookup, with the quoted text naming the field and method.
   */
  @UiThread
  public JUserCenterFragment_ViewBinding(final JUserCenterFragment target, View source) {
    this.target = target;

    View view;
    target.ivAvar = Utils.findRequiredViewAsType(source, R.id.iv_avar, "field 'ivAvar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivMyMore = Utils.findRequiredViewAsType(source, R.id.iv_my_more, "field 'ivMyMore'", ImageView.class);
    target.tvJobname = Utils.findRequiredViewAsType(source, R.id.tv_jobname, "field 'tvJobname'", TextView.class);
    // Fetched as a raw View first so the same object can be cast into the field, stored for
    // unbind() and given its listener.
    view = Utils.findRequiredView(source, R.id.iv_settting, "field 'ivSettting' and method 'toSetting'");
    target.ivSettting = Utils.castView(view, R.id.iv_settting, "field 'ivSettting'", ImageView.class);
    view7f090110 = view;
    // Debouncing drops a second tap that lands before the previous debounced click is re-enabled,
    // so a quick double tap starts SettingActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rlInfo' and method 'toInfo'");
    target.rlInfo = Utils.castView(view, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    view7f090209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notification, "field 'llNotification' and method 'toNotification'");
    target.llNotification = Utils.castView(view, R.id.ll_notification, "field 'llNotification'", LinearLayout.class);
    view7f090183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aboutus, "field 'llAboutus' and method 'toAboutUs'");
    target.llAboutus = Utils.castView(view, R.id.ll_aboutus, "field 'llAboutus'", LinearLayout.class);
    view7f090124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAboutUs();
      }
    });
    // llContact and llMain are bound without listeners; the fragment declares no click handler for
    // them.
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing makes a repeated call fail with the exception rather than
    // clearing again.
    JUserCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this runs the fragment's fields are null, so code such as initView must check getView()
    // before touching them.
    target.ivAvar = null;
    target.tvName = null;
    target.ivMyMore = null;
    target.tvJobname = null;
    target.ivSettting = null;
    target.rlInfo = null;
    target.llNotification = null;
    target.llAboutus = null;
    target.llContact = null;
    target.llMain = null;

    // The listeners capture the fragment; removing them keeps the old views from holding it after
    // the view is destroyed.
    view7f090110.setOnClickListener(null);
    view7f090110 = null;
    view7f090209.setOnClickListener(null);
    view7f090209 = null;
    view7f090183.setOnClickListener(null);
    view7f090183 = null;
    view7f090124.setOnClickListener(null);
    view7f090124 = null;
  }
}
