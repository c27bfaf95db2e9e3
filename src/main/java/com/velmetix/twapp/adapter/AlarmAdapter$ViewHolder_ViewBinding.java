/*
 * Binds the six text views of an AlarmAdapter row holder by id and clears them on unbind.
 * ButterKnife.bind on the holder builds one, and unbind is allowed only once.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class AlarmAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlarmAdapter.ViewHolder target;

  public AlarmAdapter$ViewHolder_ViewBinding(AlarmAdapter.ViewHolder target, View source) {
    this.target = target;

    // Field names do not all match their ids, for example mTvTitle comes from tv_alarm_title. Each
    // lookup fails at construction if its id is absent or is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_alarm_title, "field 'mTvTitle'", TextView.class);
    target.tvMissionStatus = Utils.findRequiredViewAsType(source, R.id.tv_mission_status, "field 'tvMissionStatus'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'tvStatusDesc'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tv_status_hint = Utils.findRequiredViewAsType(source, R.id.tv_status_hint, "field 'tv_status_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    AlarmAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.tvMissionStatus = null;
    target.tvStatus = null;
    target.tvStatusDesc = null;
    target.tvCreateTime = null;
    target.tv_status_hint = null;
  }
}
