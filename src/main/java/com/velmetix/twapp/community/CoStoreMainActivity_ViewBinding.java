/*
 * Binds the views of CoStoreMainActivity's layout to its fields. It also wires three click
 * handlers: the name label calls toUserCenter, the settings icon calls toNotification, and the add
 * button calls addDevice. Each clickable view is also kept in a private field, so unbind() can
 * remove its listener after nulling all nine bound activity fields. The one-argument constructor
 * searches the window's decor view, so the layout must already be set. unbind() may run only once
 * and throws if called again.
 */
package com.velmetix.twapp.community;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.CircleImageView;

public class CoStoreMainActivity_ViewBinding implements Unbinder {
  private CoStoreMainActivity target;

  /**
   * Keeps the name label whose listener opens the user centre; unbind() uses it.
   */
  private View view7f090395;

  private View view7f090110;

  private View view7f090052;

  public CoStoreMainActivity_ViewBinding(CoStoreMainActivity target) {
    // Uses the whole window content as the lookup root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  public CoStoreMainActivity_ViewBinding(final CoStoreMainActivity target, View source) {
    this.target = target;

    View view;
    target.ivAvar = Utils.findRequiredViewAsType(source, R.id.iv_avar, "field 'ivAvar'", CircleImageView.class);
    // Fetched untyped because the name label both fills tvName and receives the toUserCenter click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'toUserCenter'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view7f090395 = view;
    // Debounced, so a quick second tap does not run the handler twice. The listener holds the
    // target activity until unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserCenter();
      }
    });
    target.ivMyMore = Utils.findRequiredViewAsType(source, R.id.iv_my_more, "field 'ivMyMore'", ImageView.class);
    target.tvJobname = Utils.findRequiredViewAsType(source, R.id.tv_jobname, "field 'tvJobname'", TextView.class);
    // The settings icon is wired the same way, but its handler opens notifications rather than
    // settings.
    view = Utils.findRequiredView(source, R.id.iv_settting, "field 'ivSettting' and method 'toNotification'");
    target.ivSettting = Utils.castView(view, R.id.iv_settting, "field 'ivSettting'", ImageView.class);
    view7f090110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNotification();
      }
    });
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The add button gets the same field-plus-listener treatment and runs addDevice, which starts
    // the camera permission check.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'addDevice'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    view7f090052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDevice();
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoStoreMainActivity target = this.target;
    // Throws on a second unbind, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvar = null;
    target.tvName = null;
    target.ivMyMore = null;
    target.tvJobname = null;
    target.ivSettting = null;
    target.rlInfo = null;
    target.recyclerview = null;
    target.btnAdd = null;
    target.llMain = null;

    // Removing the three listeners releases the anonymous classes that reference the activity.
    view7f090395.setOnClickListener(null);
    view7f090395 = null;
    view7f090110.setOnClickListener(null);
    view7f090110 = null;
    view7f090052.setOnClickListener(null);
    view7f090052 = null;
  }
}
