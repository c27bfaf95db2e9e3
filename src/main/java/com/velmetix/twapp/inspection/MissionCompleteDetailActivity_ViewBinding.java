/*
 * Binds MissionCompleteDetailActivity's annotated fields to views found by id under a root view
 * and routes clicks on the record-list row to recordList. Each lookup fails if the view is missing
 * or has the wrong type. unbind nulls every field, removes the one click listener and throws if
 * called a second time.
 */
package com.velmetix.twapp.inspection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class MissionCompleteDetailActivity_ViewBinding implements Unbinder {
  private MissionCompleteDetailActivity target;

  /**
   * Kept so that unbind can clear the record-list row's click listener.
   */
  private View view7f090190;

  public MissionCompleteDetailActivity_ViewBinding(MissionCompleteDetailActivity target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MissionCompleteDetailActivity_ViewBinding(final MissionCompleteDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_recordlist, "field 'llRecordlist' and method 'recordList'");
    target.llRecordlist = Utils.castView(view, R.id.ll_recordlist, "field 'llRecordlist'", LinearLayout.class);
    view7f090190 = view;
    // Clicks pass through a debouncing listener that ignores rapid repeats before calling
    // recordList.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recordList();
      }
    });
    target.tvGetTime = Utils.findRequiredViewAsType(source, R.id.tv_get_time, "field 'tvGetTime'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.llResultInfo = Utils.findRequiredViewAsType(source, R.id.ll_result_info, "field 'llResultInfo'", LinearLayout.class);
    target.llShenpiInfo = Utils.findRequiredViewAsType(source, R.id.ll_shenpi_info, "field 'llShenpiInfo'", LinearLayout.class);
    target.tvShenpiName = Utils.findRequiredViewAsType(source, R.id.tv_shenpi_name, "field 'tvShenpiName'", TextView.class);
    target.tvShenpiStatus = Utils.findRequiredViewAsType(source, R.id.tv_shenpi_status, "field 'tvShenpiStatus'", TextView.class);
    target.tvResultInfo = Utils.findRequiredViewAsType(source, R.id.tv_result_info, "field 'tvResultInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    MissionCompleteDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.titleBar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.llRecordlist = null;
    target.tvGetTime = null;
    target.tvEndtime = null;
    target.llResultInfo = null;
    target.llShenpiInfo = null;
    target.tvShenpiName = null;
    target.tvShenpiStatus = null;
    target.tvResultInfo = null;

    view7f090190.setOnClickListener(null);
    view7f090190 = null;
  }
}
