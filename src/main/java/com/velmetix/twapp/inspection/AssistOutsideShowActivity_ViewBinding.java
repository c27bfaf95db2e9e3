/*
 * Connects AssistOutsideShowActivity's annotated fields to views in its layout. It routes clicks
 * on the my-location view to getMyLoc, on the navigation view to toNav, and on the three drawer
 * views to menuClick. The constructor looks up every view by id under the given root and fails if
 * a required one is missing or has another type. unbind clears those fields and detaches the five
 * click listeners, and may run only once.
 */
package com.velmetix.twapp.inspection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.velmetix.twapp.R;

public class AssistOutsideShowActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private AssistOutsideShowActivity target;

  /**
   * The clickable views are kept in these fields only so that unbind can remove their listeners.
   */
  private View view7f09010a;

  private View view7f090114;

  private View view7f090287;

  private View view7f090381;

  private View view7f090382;

  /**
   * Uses the window's decor view as the root, so any view in the activity's content can be found.
   */
  public AssistOutsideShowActivity_ViewBinding(AssistOutsideShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssistOutsideShowActivity_ViewBinding(final AssistOutsideShowActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a MapView, naming the
    // field in the message.
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    target.ivStyle = Utils.findRequiredViewAsType(source, R.id.iv_style, "field 'ivStyle'", ImageView.class);
    // For a view with a handler, the view is fetched first, then cast into the field, stored for
    // unbind and given its click listener.
    view = Utils.findRequiredView(source, R.id.iv_my_loc, "field 'ivMyLoc' and method 'getMyLoc'");
    target.ivMyLoc = Utils.castView(view, R.id.iv_my_loc, "field 'ivMyLoc'", ImageView.class);
    view7f09010a = view;
    // The handler is wrapped in ButterKnife's debouncing listener, which ignores rapid repeat
    // clicks before calling the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMyLoc();
      }
    });
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvAddName = Utils.findRequiredViewAsType(source, R.id.tv_add_name, "field 'tvAddName'", TextView.class);
    target.tvAddrDetail = Utils.findRequiredViewAsType(source, R.id.tv_addr_detail, "field 'tvAddrDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_to_nav, "field 'ivToNav' and method 'toNav'");
    target.ivToNav = Utils.castView(view, R.id.iv_to_nav, "field 'ivToNav'", ImageView.class);
    view7f090114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNav();
      }
    });
    target.cardviewInfo = Utils.findRequiredViewAsType(source, R.id.cardview_info, "field 'cardviewInfo'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_map_2d, "field 'tvMap2d' and method 'menuClick'");
    target.tvMap2d = Utils.castView(view, R.id.tv_map_2d, "field 'tvMap2d'", TextView.class);
    view7f090381 = view;
    // All three drawer entries call menuClick with the clicked view, and menuClick switches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_map_star, "field 'tvMapStar' and method 'menuClick'");
    target.tvMapStar = Utils.castView(view, R.id.tv_map_star, "field 'tvMapStar'", TextView.class);
    view7f090382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alarm_history, "field 'tvAlarmHistory' and method 'menuClick'");
    target.tvAlarmHistory = Utils.castView(view, R.id.tv_alarm_history, "field 'tvAlarmHistory'", TextView.class);
    view7f090287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClick(p0);
      }
    });
    target.slidingFrame = Utils.findRequiredViewAsType(source, R.id.sliding_frame, "field 'slidingFrame'", LinearLayout.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    AssistOutsideShowActivity target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bmapView = null;
    target.ivStyle = null;
    target.ivMyLoc = null;
    target.ivBack = null;
    target.tvAddName = null;
    target.tvAddrDetail = null;
    target.ivToNav = null;
    target.cardviewInfo = null;
    target.tvMap2d = null;
    target.tvMapStar = null;
    target.tvAlarmHistory = null;
    target.slidingFrame = null;
    target.drawerlayout = null;

    // The listeners are detached before the stored views are dropped, so the views no longer hold
    // callbacks into the activity.
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
    view7f090381.setOnClickListener(null);
    view7f090381 = null;
    view7f090382.setOnClickListener(null);
    view7f090382 = null;
    view7f090287.setOnClickListener(null);
    view7f090287 = null;
  }
}
