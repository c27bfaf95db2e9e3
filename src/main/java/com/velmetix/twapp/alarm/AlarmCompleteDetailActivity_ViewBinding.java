/*
 * Binds the seventeen view fields of AlarmCompleteDetailActivity from a root view. It also routes
 * clicks on the location row and the two description rows to toHeadStream, toCreateDescDetail and
 * toDescDetail. Those three row views are kept in fields so that unbind can detach their listeners
 * as well as null every bound field. unbind may run only once; a second call throws.
 */
package com.velmetix.twapp.alarm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class AlarmCompleteDetailActivity_ViewBinding implements Unbinder {
  private AlarmCompleteDetailActivity target;

  /**
   * Holds the location row so unbind can remove its click listener; the next two fields do the
   * same for the creation-description and solution-description rows.
   */
  private View view7f090169;

  private View view7f090129;

  private View view7f09012a;

  public AlarmCompleteDetailActivity_ViewBinding(AlarmCompleteDetailActivity target) {
    // The root is the window's decor view, so this must run after setContentView has inflated the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmCompleteDetailActivity_ViewBinding(final AlarmCompleteDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable row. The row is found as a plain View, cast to LinearLayout for
    // the field, kept for unbind, and given its listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvAlarmType = Utils.findRequiredViewAsType(source, R.id.tv_alarm_type, "field 'tvAlarmType'", TextView.class);
    target.tvAlarmCreateType = Utils.findRequiredViewAsType(source, R.id.tv_alarm_create_type, "field 'tvAlarmCreateType'", TextView.class);
    target.tvAlarmStatus = Utils.findRequiredViewAsType(source, R.id.tv_alarm_status, "field 'tvAlarmStatus'", TextView.class);
    target.tvAlarmDealType = Utils.findRequiredViewAsType(source, R.id.tv_alarm_deal_type, "field 'tvAlarmDealType'", TextView.class);
    target.tvAlarmDealPerson = Utils.findRequiredViewAsType(source, R.id.tv_alarm_deal_person, "field 'tvAlarmDealPerson'", TextView.class);
    target.tvAlarmDealTime = Utils.findRequiredViewAsType(source, R.id.tv_alarm_deal_time, "field 'tvAlarmDealTime'", TextView.class);
    target.tvAlarmShenpiStatus = Utils.findRequiredViewAsType(source, R.id.tv_alarm_shenpi_status, "field 'tvAlarmShenpiStatus'", TextView.class);
    target.tvAlarmResultInfo = Utils.findRequiredViewAsType(source, R.id.tv_alarm_result_info, "field 'tvAlarmResultInfo'", TextView.class);
    target.llAlarmResultInfo = Utils.findRequiredViewAsType(source, R.id.ll_result_info, "field 'llAlarmResultInfo'", LinearLayout.class);
    target.tvAlarmCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_alarm_create_time, "field 'tvAlarmCreateTime'", TextView.class);
    target.tvAlarmHeadstream = Utils.findRequiredViewAsType(source, R.id.tv_alarm_headstream, "field 'tvAlarmHeadstream'", TextView.class);
    // The description names both the field and the method, and it appears in the error if the id
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_headstream, "field 'llHeadstream' and method 'toHeadStream'");
    target.llHeadstream = Utils.castView(view, R.id.ll_headstream, "field 'llHeadstream'", LinearLayout.class);
    view7f090169 = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable runs on the main
    // thread, so a quick double tap does not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target is final so each anonymous listener can call the activity's handler.
        target.toHeadStream();
      }
    });
    // Same pattern as the location row, for the creation-description row that opens type 1.
    view = Utils.findRequiredView(source, R.id.ll_alarm_create_desc, "field 'llAlarmCreateDesc' and method 'toCreateDescDetail'");
    target.llAlarmCreateDesc = Utils.castView(view, R.id.ll_alarm_create_desc, "field 'llAlarmCreateDesc'", LinearLayout.class);
    view7f090129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCreateDescDetail();
      }
    });
    // Same pattern again, for the solution-description row.
    view = Utils.findRequiredView(source, R.id.ll_alarm_desc, "field 'llAlarmDesc' and method 'toDescDetail'");
    target.llAlarmDesc = Utils.castView(view, R.id.ll_alarm_desc, "field 'llAlarmDesc'", LinearLayout.class);
    view7f09012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDescDetail();
      }
    });
    target.llShenpiInfo = Utils.findRequiredViewAsType(source, R.id.ll_shenpi_info, "field 'llShenpiInfo'", LinearLayout.class);
    target.tvAlarmShenpiName = Utils.findRequiredViewAsType(source, R.id.tv_alarm_shenpi_name, "field 'tvAlarmShenpiName'", TextView.class);
  }

  @Override
  public void unbind() {
    AlarmCompleteDetailActivity target = this.target;
    // The target is cleared first, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvAlarmType = null;
    target.tvAlarmCreateType = null;
    target.tvAlarmStatus = null;
    target.tvAlarmDealType = null;
    target.tvAlarmDealPerson = null;
    target.tvAlarmDealTime = null;
    target.tvAlarmShenpiStatus = null;
    target.tvAlarmResultInfo = null;
    target.llAlarmResultInfo = null;
    target.tvAlarmCreateTime = null;
    target.tvAlarmHeadstream = null;
    target.llHeadstream = null;
    target.llAlarmCreateDesc = null;
    target.llAlarmDesc = null;
    target.llShenpiInfo = null;
    target.tvAlarmShenpiName = null;

    // Removing the listeners stops the row views from holding the activity through them; the
    // stored views are then dropped as well.
    view7f090169.setOnClickListener(null);
    view7f090169 = null;
    view7f090129.setOnClickListener(null);
    view7f090129 = null;
    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
  }
}
