/*
 * Connects MissionDetailActivity's annotated fields to the views in its layout, wires two click
 * handlers, and undoes all of it on unbind. The one-argument constructor looks everything up under
 * the activity's window decor view. Every lookup is required, so a missing or wrongly typed view
 * throws as soon as binding runs. The two clickable views are kept in fields so that unbind can
 * remove their listeners after it nulls the activity's view references.
 */
package com.velmetix.twapp.inspection;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class MissionDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which also marks the bindings as already cleared.
   */
  private MissionDetailActivity target;

  /**
   * Holds the node-detail row so unbind can remove its click listener.
   */
  private View view2131296641;

  /**
   * Holds the claim button so unbind can remove its click listener.
   */
  private View view2131296348;

  public MissionDetailActivity_ViewBinding(MissionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MissionDetailActivity_ViewBinding(final MissionDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // Lookup and cast are separate steps because the same view both fills the field and receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ll_node_detail, "field 'llNodeDetail' and method 'toNodeDetail'");
    target.llNodeDetail = Utils.castView(view, R.id.ll_node_detail, "field 'llNodeDetail'", LinearLayout.class);
    view2131296641 = view;
    // The debouncing listener forwards a tap to toNodeDetail and ignores a second tap that arrives
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNodeDetail();
      }
    });
    target.tvMissionStatus = Utils.findRequiredViewAsType(source, R.id.tv_mission_status, "field 'tvMissionStatus'", TextView.class);
    target.tvMissionLevel = Utils.findRequiredViewAsType(source, R.id.tv_mission_level, "field 'tvMissionLevel'", TextView.class);
    target.tvMissionType = Utils.findRequiredViewAsType(source, R.id.tv_mission_type, "field 'tvMissionType'", TextView.class);
    target.tvMissionProgress = Utils.findRequiredViewAsType(source, R.id.tv_mission_progress, "field 'tvMissionProgress'", TextView.class);
    target.tvMissionStarttime = Utils.findRequiredViewAsType(source, R.id.tv_mission_starttime, "field 'tvMissionStarttime'", TextView.class);
    target.tvMissionEndtime = Utils.findRequiredViewAsType(source, R.id.tv_mission_endtime, "field 'tvMissionEndtime'", TextView.class);
    target.tvMissionKpi = Utils.findRequiredViewAsType(source, R.id.tv_mission_kpi, "field 'tvMissionKpi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_get_mission, "field 'btnGetMission' and method 'getMission'");
    target.btnGetMission = Utils.castView(view, R.id.btn_get_mission, "field 'btnGetMission'", Button.class);
    view2131296348 = view;
    // Claim-button taps reach getMission through the same debouncing, so a quick double tap sends
    // one claim request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMission();
      }
    });
    target.tvMissionTaskname = Utils.findRequiredViewAsType(source, R.id.tv_mission_taskname, "field 'tvMissionTaskname'", TextView.class);
  }

  @Override
  public void unbind() {
    MissionDetailActivity target = this.target;
    // A second call to unbind fails at once instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llNodeDetail = null;
    target.tvMissionStatus = null;
    target.tvMissionLevel = null;
    target.tvMissionType = null;
    target.tvMissionProgress = null;
    target.tvMissionStarttime = null;
    target.tvMissionEndtime = null;
    target.tvMissionKpi = null;
    target.btnGetMission = null;
    target.tvMissionTaskname = null;

    // Listeners are removed only after the fields are nulled, and the view references are then
    // dropped as well.
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
  }
}
