/*
 * Connects AlarmHistoryDetailActivity's view fields to its layout. The constructor looks up each
 * id under the source view and casts it to the field's type, and ButterKnife's required lookup
 * throws if an id is missing or has the wrong type. unbind clears the same fields, so the activity
 * no longer holds those views, and it can succeed only once.
 */
package com.velmetix.twapp.alarm;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class AlarmHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private AlarmHistoryDetailActivity target;

  public AlarmHistoryDetailActivity_ViewBinding(AlarmHistoryDetailActivity target) {
    // The decor view is the root of the window's whole view tree, so setContentView must already
    // have run, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmHistoryDetailActivity_ViewBinding(AlarmHistoryDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerPicture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recyclerPicture'", RecyclerView.class);
    target.tvAlarmType = Utils.findRequiredViewAsType(source, R.id.tv_alarm_type, "field 'tvAlarmType'", TextView.class);
    target.tvAlarmCreateType = Utils.findRequiredViewAsType(source, R.id.tv_alarm_create_type, "field 'tvAlarmCreateType'", TextView.class);
    target.tvAlarmStatus = Utils.findRequiredViewAsType(source, R.id.tv_alarm_status, "field 'tvAlarmStatus'", TextView.class);
    target.tvDealType = Utils.findRequiredViewAsType(source, R.id.tv_deal_type, "field 'tvDealType'", TextView.class);
    target.tvDealName = Utils.findRequiredViewAsType(source, R.id.tv_deal_name, "field 'tvDealName'", TextView.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
    target.tvDealDesc = Utils.findRequiredViewAsType(source, R.id.tv_deal_desc, "field 'tvDealDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    AlarmHistoryDetailActivity target = this.target;
    // A second unbind is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the object counts as unbound from here on.
    this.target = null;

    target.titleBar = null;
    target.recyclerPicture = null;
    target.tvAlarmType = null;
    target.tvAlarmCreateType = null;
    target.tvAlarmStatus = null;
    target.tvDealType = null;
    target.tvDealName = null;
    target.tvDealTime = null;
    target.tvDealDesc = null;
  }
}
