/*
 * Connects a MissonAdapter.ViewHolder to its row layout for ButterKnife. The constructor looks up
 * the six TextViews by id in the source view and stores them in the holder's fields, and unbind
 * later clears them. The binding keeps the holder in target only until unbind, which may run once.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class MissonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MissonAdapter.ViewHolder target;

  public MissonAdapter$ViewHolder_ViewBinding(MissonAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not a TextView, and the
    // quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_mission_title, "field 'mTvTitle'", TextView.class);
    target.tvMissionJigou = Utils.findRequiredViewAsType(source, R.id.tv_mission_jigou, "field 'tvMissionJigou'", TextView.class);
    target.tvMissionStatus = Utils.findRequiredViewAsType(source, R.id.tv_mission_status, "field 'tvMissionStatus'", TextView.class);
    target.yvMissionDesc = Utils.findRequiredViewAsType(source, R.id.yv_mission_desc, "field 'yvMissionDesc'", TextView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MissonAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.tvMissionJigou = null;
    target.tvMissionStatus = null;
    target.yvMissionDesc = null;
    target.tvCreateUser = null;
    target.tvCreateTime = null;
  }
}
