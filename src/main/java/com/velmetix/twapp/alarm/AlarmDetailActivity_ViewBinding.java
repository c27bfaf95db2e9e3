/*
 * Connects AlarmDetailActivity to its layout. The constructor finds each view by id, casts it and
 * stores it in the activity's fields. It attaches click listeners to the deal button, the location
 * row and the record row, which call dealAlarm, toHeadStream and toSceneRecord. Those three views
 * are kept so that unbind can later detach their listeners and clear every field, after which this
 * binding can't be unbound again.
 */
package com.velmetix.twapp.alarm;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class AlarmDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind sets it to null, which marks the binding as cleared.
   */
  private AlarmDetailActivity target;

  /**
   * Deal button, kept so unbind can remove its listener.
   */
  private View view2131296346;

  /**
   * Location row, kept so unbind can remove its listener.
   */
  private View view2131296617;

  /**
   * Record row, kept so unbind can remove its listener.
   */
  private View view2131296558;

  /**
   * Searches the activity's whole window by using its decor view as the root.
   */
  public AlarmDetailActivity_ViewBinding(AlarmDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlarmDetailActivity_ViewBinding(final AlarmDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when an id is not found under
    // source, so the layout must contain every id bound below.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // For views that also need a listener, the plain view is fetched first and cast afterwards, so
    // the same reference can be stored and given a listener. The description names both the field
    // and the method for the error message.
    view = Utils.findRequiredView(source, R.id.btn_deal_alarm, "field 'deal_alarm' and method 'dealAlarm'");
    target.deal_alarm = Utils.castView(view, R.id.btn_deal_alarm, "field 'deal_alarm'", Button.class);
    view2131296346 = view;
    // The debouncing listener ignores a click that follows the previous one too quickly, so a
    // quick double tap calls dealAlarm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dealAlarm();
      }
    });
    target.tvAlarmPersonContainer = Utils.findRequiredViewAsType(source, R.id.tv_alarm_person_container, "field 'tvAlarmPersonContainer'", TextView.class);
    target.llAlarmPersonContainer = Utils.findRequiredViewAsType(source, R.id.ll_alarm_person_container, "field 'llAlarmPersonContainer'", LinearLayout.class);
    target.tvAlarmDescContainer = Utils.findRequiredViewAsType(source, R.id.tv_alarm_desc_container, "field 'tvAlarmDescContainer'", TextView.class);
    target.llAlarmDescContainer = Utils.findRequiredViewAsType(source, R.id.ll_alarm_desc_container, "field 'llAlarmDescContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_headstream, "field 'llHeadstream' and method 'toHeadStream'");
    target.llHeadstream = Utils.castView(view, R.id.ll_headstream, "field 'llHeadstream'", LinearLayout.class);
    view2131296617 = view;
    // Same pattern for the location row, which triggers toHeadStream.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHeadStream();
      }
    });
    target.cdPerson = Utils.findRequiredViewAsType(source, R.id.cd_person, "field 'cdPerson'", CardView.class);
    target.tvAlarmDeviceContainer = Utils.findRequiredViewAsType(source, R.id.tv_alarm_device_container, "field 'tvAlarmDeviceContainer'", TextView.class);
    target.llAlarmDeviceContainer = Utils.findRequiredViewAsType(source, R.id.ll_alarm_device_container, "field 'llAlarmDeviceContainer'", LinearLayout.class);
    target.cdDevice = Utils.findRequiredViewAsType(source, R.id.cd_device, "field 'cdDevice'", CardView.class);
    target.tvAlarmRecord = Utils.findRequiredViewAsType(source, R.id.tv_alarm_record, "field 'tvAlarmRecord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_alarm_record, "field 'llAlarmRecord' and method 'toSceneRecord'");
    target.llAlarmRecord = Utils.castView(view, R.id.ll_alarm_record, "field 'llAlarmRecord'", LinearLayout.class);
    view2131296558 = view;
    // Same pattern for the record row, which triggers toSceneRecord.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSceneRecord();
      }
    });
    target.tvAlarmRecordCount = Utils.findRequiredViewAsType(source, R.id.tv_alarm_record_count, "field 'tvAlarmRecordCount'", TextView.class);
    target.tvAlarmCreateType = Utils.findRequiredViewAsType(source, R.id.tv_alarm_create_type, "field 'tvAlarmCreateType'", TextView.class);
    target.tvAlarmTime = Utils.findRequiredViewAsType(source, R.id.tv_alarm_time, "field 'tvAlarmTime'", TextView.class);
    target.tvAlarmCount = Utils.findRequiredViewAsType(source, R.id.tv_alarm_count, "field 'tvAlarmCount'", TextView.class);
    target.tvAlarmHeadstream = Utils.findRequiredViewAsType(source, R.id.tv_alarm_headstream, "field 'tvAlarmHeadstream'", TextView.class);
    target.tvAlarmPersonName = Utils.findRequiredViewAsType(source, R.id.tv_alarm_person_name, "field 'tvAlarmPersonName'", TextView.class);
    target.tvAlarmPersonNo = Utils.findRequiredViewAsType(source, R.id.tv_alarm_person_no, "field 'tvAlarmPersonNo'", TextView.class);
    target.tvAlarmPersonPart = Utils.findRequiredViewAsType(source, R.id.tv_alarm_person_part, "field 'tvAlarmPersonPart'", TextView.class);
    target.tvAlarmPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_alarm_person_phone, "field 'tvAlarmPersonPhone'", TextView.class);
    target.tvAlarmDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_alarm_device_name, "field 'tvAlarmDeviceName'", TextView.class);
    target.tvAlarmDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_alarm_device_type, "field 'tvAlarmDeviceType'", TextView.class);
    target.tvAlarmDeviceNo = Utils.findRequiredViewAsType(source, R.id.tv_alarm_device_no, "field 'tvAlarmDeviceNo'", TextView.class);
    target.tvAlarmDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_alarm_device_status, "field 'tvAlarmDeviceStatus'", TextView.class);
    target.tvAlarmDesc = Utils.findRequiredViewAsType(source, R.id.tv_alarm_desc, "field 'tvAlarmDesc'", TextView.class);
    target.tvAlarmType = Utils.findRequiredViewAsType(source, R.id.tv_alarm_type, "field 'tvAlarmType'", TextView.class);
    target.tvAlarmStatus = Utils.findRequiredViewAsType(source, R.id.tv_alarm_status, "field 'tvAlarmStatus'", TextView.class);
  }

  /**
   * Clears everything the constructor set up; it must be called at most once.
   */
  @Override
  public void unbind() {
    AlarmDetailActivity target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbinding.
    target.titleBar = null;
    target.deal_alarm = null;
    target.tvAlarmPersonContainer = null;
    target.llAlarmPersonContainer = null;
    target.tvAlarmDescContainer = null;
    target.llAlarmDescContainer = null;
    target.llHeadstream = null;
    target.cdPerson = null;
    target.tvAlarmDeviceContainer = null;
    target.llAlarmDeviceContainer = null;
    target.cdDevice = null;
    target.tvAlarmRecord = null;
    target.llAlarmRecord = null;
    target.tvAlarmRecordCount = null;
    target.tvAlarmCreateType = null;
    target.tvAlarmTime = null;
    target.tvAlarmCount = null;
    target.tvAlarmHeadstream = null;
    target.tvAlarmPersonName = null;
    target.tvAlarmPersonNo = null;
    target.tvAlarmPersonPart = null;
    target.tvAlarmPersonPhone = null;
    target.tvAlarmDeviceName = null;
    target.tvAlarmDeviceType = null;
    target.tvAlarmDeviceNo = null;
    target.tvAlarmDeviceStatus = null;
    target.tvAlarmDesc = null;
    target.tvAlarmType = null;
    target.tvAlarmStatus = null;

    // Removing the listeners drops their references to the activity before the stored views are
    // released.
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
  }
}
