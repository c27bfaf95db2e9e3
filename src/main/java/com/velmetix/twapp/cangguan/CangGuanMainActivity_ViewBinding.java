/*
 * Binds CangGuanMainActivity's fields to its layout and wires three clicks: in to
 * toPurchaseList(), out to toOutBoundManage() and rl_to_info to toPersonInfo(). ivAvar, tvName,
 * tvJobname and ivSettting are only looked up and cast, with no listener. unbind() clears all
 * seven fields and the three listeners, and throws if called twice.
 */
package com.velmetix.twapp.cangguan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.CircleImageView;

public class CangGuanMainActivity_ViewBinding implements Unbinder {
  private CangGuanMainActivity target;

  private View inView;

  private View outView;

  private View rlToInfoView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must be set first.
   */
  public CangGuanMainActivity_ViewBinding(CangGuanMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CangGuanMainActivity_ViewBinding(final CangGuanMainActivity target, View source) {
    this.target = target;

    View view;
    // For views with a click method, the view is found first, cast separately, and kept in a field
    // so that unbind() can detach its listener.
    view = Utils.findRequiredView(source, R.id.in, "field 'in' and method 'toPurchaseList'");
    target.in = Utils.castView(view, R.id.in, "field 'in'", ImageView.class);
    inView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPurchaseList();
      }
    });
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'toOutBoundManage'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageView.class);
    outView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOutBoundManage();
      }
    });
    // A lookup that finds a view of another type fails on the cast, with the field named in the
    // message.
    target.ivAvar = Utils.findRequiredViewAsType(source, R.id.iv_avar, "field 'ivAvar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJobname = Utils.findRequiredViewAsType(source, R.id.tv_jobname, "field 'tvJobname'", TextView.class);
    target.ivSettting = Utils.findRequiredViewAsType(source, R.id.iv_settting, "field 'ivSettting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_to_info, "field 'rlToInfo' and method 'toPersonInfo'");
    target.rlToInfo = Utils.castView(view, R.id.rl_to_info, "field 'rlToInfo'", RelativeLayout.class);
    rlToInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPersonInfo();
      }
    });
  }

  @Override
  public void unbind() {
    CangGuanMainActivity target = this.target;
    // A second unbind() throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.in = null;
    target.out = null;
    target.ivAvar = null;
    target.tvName = null;
    target.tvJobname = null;
    target.ivSettting = null;
    target.rlToInfo = null;

    // Detaching each listener drops its captured reference to the activity before the stored view
    // is released.
    inView.setOnClickListener(null);
    inView = null;
    outView.setOnClickListener(null);
    outView = null;
    rlToInfoView.setOnClickListener(null);
    rlToInfoView = null;
  }
}
