/*
 * Connects HiddenTroHeadStreamActivity's annotated fields to the views in its layout and routes
 * three drawer items to menuClick. The two-argument constructor looks up each view under source,
 * casts it and stores it in the target field; for the clickable items it also keeps the view in a
 * private field and attaches a listener that forwards to menuClick. unbind undoes this once: it
 * clears the target reference, every bound field and the three listeners, and a second call
 * throws.
 */
package com.velmetix.twapp.hiddentro;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.velmetix.twapp.R;

public class HiddenTroHeadStreamActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as already cleared.
   */
  private HiddenTroHeadStreamActivity target;

  /**
   * Each of these three fields holds one drawer menu view so unbind can detach its click listener.
   */
  private View view2131297154;

  private View view2131297113;

  private View view2131297153;

  @UiThread
  public HiddenTroHeadStreamActivity_ViewBinding(HiddenTroHeadStreamActivity target) {
    // Uses the activity's decor view as the root under which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HiddenTroHeadStreamActivity_ViewBinding(final HiddenTroHeadStreamActivity target,
      View source) {
    this.target = target;

    // Temporary holder for the three clickable views, which need both the field assignment and a
    // listener.
    View view;
    // Fails with an error naming the field if the id is absent or the view is not an ImageView;
    // the string is used only in that message.
    target.ivStyle = Utils.findRequiredViewAsType(source, R.id.iv_style, "field 'ivStyle'", ImageView.class);
    target.ivVideoontime = Utils.findRequiredViewAsType(source, R.id.iv_videoontime, "field 'ivVideoontime'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvAlarmTitle = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_title, "field 'tvAlarmTitle'", TextView.class);
    target.tvMissionStatus = Utils.findRequiredViewAsType(source, R.id.tv_mission_status, "field 'tvMissionStatus'", TextView.class);
    target.tvStatusHint = Utils.findRequiredViewAsType(source, R.id.tv_status_hint, "field 'tvStatusHint'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDecsHint = Utils.findRequiredViewAsType(source, R.id.tv_decs_hint, "field 'tvDecsHint'", TextView.class);
    target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'tvStatusDesc'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvAddressHint = Utils.findRequiredViewAsType(source, R.id.tv_address_hint, "field 'tvAddressHint'", TextView.class);
    target.slidingFrame = Utils.findRequiredViewAsType(source, R.id.sliding_frame, "field 'slidingFrame'", LinearLayout.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    // Finds the view uncast first so the same reference can be cast into the field, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_map_2d, "field 'tvMap2d' and method 'menuClick'");
    target.tvMap2d = Utils.castView(view, R.id.tv_map_2d, "field 'tvMap2d'", TextView.class);
    view2131297153 = view;
    // The debouncing listener suppresses rapid repeat taps before forwarding; menuClick tells the
    // three items apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_map_star, "field 'tvMapStar' and method 'menuClick'");
    target.tvMapStar = Utils.castView(view, R.id.tv_map_star, "field 'tvMapStar'", TextView.class);
    view2131297154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hiddentro_history, "field 'tvAlarmHistory' and method 'menuClick'");
    target.tvAlarmHistory = Utils.castView(view, R.id.tv_hiddentro_history, "field 'tvAlarmHistory'", TextView.class);
    view2131297113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClick(p0);
      }
    });
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    target.tvAlarmAddr = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_addr, "field 'tvAlarmAddr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HiddenTroHeadStreamActivity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStyle = null;
    target.ivVideoontime = null;
    target.ivBack = null;
    target.tvAlarmTitle = null;
    target.tvMissionStatus = null;
    target.tvStatusHint = null;
    target.tvStatus = null;
    target.tvDecsHint = null;
    target.tvStatusDesc = null;
    target.tvCreateTime = null;
    target.tvAddressHint = null;
    target.slidingFrame = null;
    target.drawerlayout = null;
    target.tvMap2d = null;
    target.tvMapStar = null;
    target.tvAlarmHistory = null;
    target.bmapView = null;
    target.tvAlarmAddr = null;

    // Removing the listeners matters because each one captures the activity through target.
    view2131297153.setOnClickListener(null);
    view2131297153 = null;
    view2131297154.setOnClickListener(null);
    view2131297154 = null;
    view2131297113.setOnClickListener(null);
    view2131297113 = null;
  }
}
