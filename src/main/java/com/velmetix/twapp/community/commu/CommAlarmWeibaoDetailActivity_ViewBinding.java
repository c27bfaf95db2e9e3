/*
 * Finds each view of the detail screen inside a root view, stores it in the matching field of the
 * activity, and wires two text views to activity methods through click listeners. The one-argument
 * constructor roots the lookup at the window's decor view, so it must run after the activity's
 * content view is set. unbind reverses this: it clears every view field, detaches both listeners,
 * and may be called only once.
 */
package com.velmetix.twapp.community.commu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.utils.ExpandableLinearLayout;
import com.velmetix.twapp.view.TitleBar;

public class CommAlarmWeibaoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null is how a second unbind call is detected.
   */
  private CommAlarmWeibaoDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener, which holds a reference to the activity.
   */
  private View tootherMissionClickView;

  private View getMissionClickView;

  @UiThread
  public CommAlarmWeibaoDetailActivity_ViewBinding(CommAlarmWeibaoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommAlarmWeibaoDetailActivity_ViewBinding(final CommAlarmWeibaoDetailActivity target,
      View source) {
    this.target = target;

    // Reused for both clickable views, which are first found as a plain View so that one reference
    // can be cast into a field and also given a listener.
    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given type; the
    // quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDeviceSno = Utils.findRequiredViewAsType(source, R.id.tv_device_sno, "field 'tvDeviceSno'", TextView.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.ellProduct = Utils.findRequiredViewAsType(source, R.id.ell_product, "field 'ellProduct'", ExpandableLinearLayout.class);
    target.tvDShopName = Utils.findRequiredViewAsType(source, R.id.tv_d_shop_name, "field 'tvDShopName'", TextView.class);
    target.tvShopPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_phone, "field 'tvShopPhone'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvCreateLoc = Utils.findRequiredViewAsType(source, R.id.tv_create_loc, "field 'tvCreateLoc'", TextView.class);
    target.tvWeibaoDesc = Utils.findRequiredViewAsType(source, R.id.tv_weibao_desc, "field 'tvWeibaoDesc'", TextView.class);
    target.recyclerPicture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recyclerPicture'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_toother_mission, "field 'tvTootherMission' and method 'getPublishMission'");
    target.tvTootherMission = Utils.castView(view, R.id.tv_toother_mission, "field 'tvTootherMission'", TextView.class);
    tootherMissionClickView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not run getPublishMission twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPublishMission();
      }
    });
    // Same pattern as above; a tap on this view calls getPhoneLink.
    view = Utils.findRequiredView(source, R.id.tv_get_mission, "field 'tvGetMission' and method 'getPhoneLink'");
    target.tvGetMission = Utils.castView(view, R.id.tv_get_mission, "field 'tvGetMission'", TextView.class);
    getMissionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPhoneLink();
      }
    });
    target.llBtnOpt = Utils.findRequiredViewAsType(source, R.id.ll_btn_opt, "field 'llBtnOpt'", LinearLayout.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommAlarmWeibaoDetailActivity target = this.target;
    // A second call fails here instead of silently doing nothing, because target was set to null
    // on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvName = null;
    target.tvDeviceSno = null;
    target.tvDeviceCode = null;
    target.ellProduct = null;
    target.tvDShopName = null;
    target.tvShopPhone = null;
    target.tvCreateTime = null;
    target.tvCreateLoc = null;
    target.tvWeibaoDesc = null;
    target.recyclerPicture = null;
    target.tvTootherMission = null;
    target.tvGetMission = null;
    target.llBtnOpt = null;
    target.llDesc = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so it can be
    // collected after it is destroyed.
    tootherMissionClickView.setOnClickListener(null);
    tootherMissionClickView = null;
    getMissionClickView.setOnClickListener(null);
    getMissionClickView = null;
  }
}
