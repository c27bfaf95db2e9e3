/*
 * Connects the detail activity's annotated fields to the views in its layout and later releases
 * them. ButterKnife.bind on the activity reaches the two-argument constructor, which looks each
 * view up by id under the given root, casts it to the field's type and assigns it. unbind reverses
 * this by nulling the same fields. The activity-only constructor uses the window's decor view as
 * the root, so setContentView must already have run.
 */
package com.velmetix.twapp.usercenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.utils.ExpandableLinearLayout;
import com.velmetix.twapp.view.TitleBar;

public class UploadWeibaoHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind; a null value afterwards marks the bindings
   * as released.
   */
  private UploadWeibaoHistoryDetailActivity target;

  public UploadWeibaoHistoryDetailActivity_ViewBinding(
      UploadWeibaoHistoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadWeibaoHistoryDetailActivity_ViewBinding(
          UploadWeibaoHistoryDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field name goes into that error message. A layout change therefore
    // fails here at bind time rather than showing up as a null later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDeviceSno = Utils.findRequiredViewAsType(source, R.id.tv_device_sno, "field 'tvDeviceSno'", TextView.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.ellProduct = Utils.findRequiredViewAsType(source, R.id.ell_product, "field 'ellProduct'", ExpandableLinearLayout.class);
    target.tvDeviceCreateName = Utils.findRequiredViewAsType(source, R.id.tv_device_create_name, "field 'tvDeviceCreateName'", TextView.class);
    // The picture grid must be a RecyclerView, since init gives it a layout manager and an
    // adapter.
    target.recyclerPicture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recyclerPicture'", RecyclerView.class);
    target.tvTootherMission = Utils.findRequiredViewAsType(source, R.id.tv_toother_mission, "field 'tvTootherMission'", TextView.class);
    target.tvGetMission = Utils.findRequiredViewAsType(source, R.id.tv_get_mission, "field 'tvGetMission'", TextView.class);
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
    target.llBtnOpt = Utils.findRequiredViewAsType(source, R.id.ll_btn_opt, "field 'llBtnOpt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied into a local and nulled before the views are cleared, so a second unbind
    // hits the null check and throws instead of running twice.
    UploadWeibaoHistoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the activity's view tree be collected even if this binder
    // object is kept.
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
    target.llBtnOpt = null;
  }
}
