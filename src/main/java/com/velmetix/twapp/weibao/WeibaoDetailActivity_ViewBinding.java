/*
 * Connects WeibaoDetailActivity's annotated fields to the views in its layout and routes the two
 * action buttons' clicks to toOtherMission and getMission. The constructor looks up each view by
 * id, stores it into the activity and installs the click listeners; unbind reverses this by
 * clearing every field and listener. Views are looked up under the activity's decor view unless
 * another root is passed in.
 */
package com.velmetix.twapp.weibao;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.utils.ExpandableLinearLayout;
import com.velmetix.twapp.view.TitleBar;

public class WeibaoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private WeibaoDetailActivity target;

  /**
   * Kept so unbind can remove the click listeners it installed.
   */
  private View tvTootherMissionView;
  private View tvGetMissionView;

  public WeibaoDetailActivity_ViewBinding(WeibaoDetailActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public WeibaoDetailActivity_ViewBinding(final WeibaoDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception when the id is absent from the layout or the view has
    // another type; the description string names the field in that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDeviceSno = Utils.findRequiredViewAsType(source, R.id.tv_device_sno, "field 'tvDeviceSno'", TextView.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.ellProduct = Utils.findRequiredViewAsType(source, R.id.ell_product, "field 'ellProduct'", ExpandableLinearLayout.class);
    target.tvDeviceCreateName = Utils.findRequiredViewAsType(source, R.id.tv_device_create_name, "field 'tvDeviceCreateName'", TextView.class);
    target.recyclerPicture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recyclerPicture'", RecyclerView.class);
    // The two action buttons are looked up as plain views first so the same reference can both
    // fill the field and receive a listener.
    view = Utils.findRequiredView(source, R.id.tv_toother_mission, "field 'tvTootherMission' and method 'toOtherMission'");
    target.tvTootherMission = Utils.castView(view, R.id.tv_toother_mission, "field 'tvTootherMission'", TextView.class);
    tvTootherMissionView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap sends one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toOtherMission(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_mission, "field 'tvGetMission' and method 'getMission'");
    target.tvGetMission = Utils.castView(view, R.id.tv_get_mission, "field 'tvGetMission'", TextView.class);
    tvGetMissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getMission(clicked);
      }
    });
    target.tvCreatePhone = Utils.findRequiredViewAsType(source, R.id.tv_create_phone, "field 'tvCreatePhone'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvCreateLoc = Utils.findRequiredViewAsType(source, R.id.tv_create_loc, "field 'tvCreateLoc'", TextView.class);
    target.tvWeibaoNo = Utils.findRequiredViewAsType(source, R.id.tv_weibao_no, "field 'tvWeibaoNo'", TextView.class);
    target.tvWeibaoType = Utils.findRequiredViewAsType(source, R.id.tv_weibao_type, "field 'tvWeibaoType'", TextView.class);
    target.tvBrokenType = Utils.findRequiredViewAsType(source, R.id.tv_broken_type, "field 'tvBrokenType'", TextView.class);
    target.tvWeibaoLevel = Utils.findRequiredViewAsType(source, R.id.tv_weibao_level, "field 'tvWeibaoLevel'", TextView.class);
    target.tvWeibaoSolveTime = Utils.findRequiredViewAsType(source, R.id.tv_weibao_solve_time, "field 'tvWeibaoSolveTime'", TextView.class);
    target.tvChangeDevice = Utils.findRequiredViewAsType(source, R.id.tv_change_device, "field 'tvChangeDevice'", TextView.class);
    target.tvWeibaoDesc = Utils.findRequiredViewAsType(source, R.id.tv_weibao_desc, "field 'tvWeibaoDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    WeibaoDetailActivity target = this.target;
    // A second unbind is rejected instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later unbind call fails at the check above.
    this.target = null;

    target.titleBar = null;
    target.tvName = null;
    target.tvDeviceSno = null;
    target.tvDeviceCode = null;
    target.ellProduct = null;
    target.tvDeviceCreateName = null;
    target.recyclerPicture = null;
    target.tvTootherMission = null;
    target.tvGetMission = null;
    target.tvCreatePhone = null;
    target.tvCreateTime = null;
    target.tvCreateLoc = null;
    target.tvWeibaoNo = null;
    target.tvWeibaoType = null;
    target.tvBrokenType = null;
    target.tvWeibaoLevel = null;
    target.tvWeibaoSolveTime = null;
    target.tvChangeDevice = null;
    target.tvWeibaoDesc = null;

    // Listeners are removed so the views no longer reach the activity through their callbacks.
    tvTootherMissionView.setOnClickListener(null);
    tvTootherMissionView = null;
    tvGetMissionView.setOnClickListener(null);
    tvGetMissionView = null;
  }
}
