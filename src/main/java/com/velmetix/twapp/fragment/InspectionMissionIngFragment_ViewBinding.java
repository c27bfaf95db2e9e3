/*
 * Looks up the mission RecyclerView and SmartRefreshLayout by id under a root view and assigns
 * them to the fragment's bound fields. unbind sets them back to null. It may run only once,
 * because the stored target is cleared first and a second call throws.
 */
package com.velmetix.twapp.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;

public class InspectionMissionIngFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; the null check in unbind relies on that.
   */
  private InspectionMissionIngFragment target;

  public InspectionMissionIngFragment_ViewBinding(InspectionMissionIngFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised if the view is missing or of
    // another type.
    target.missionRecyclerview = Utils.findRequiredViewAsType(source, R.id.mission_recyclerview, "field 'missionRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InspectionMissionIngFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.missionRecyclerview = null;
    target.refreshLayout = null;
  }
}
