/*
 * Connects the fragment's mission RecyclerView and SmartRefreshLayout fields to views found by id
 * under a root view, and clears them on unbind. unbind works once. It clears target first, so a
 * second call finds it null and throws instead of touching a fragment whose views are gone.
 */
package com.velmetix.twapp.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;

public class InspectionMissionCompleteFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  private InspectionMissionCompleteFragment target;

  public InspectionMissionCompleteFragment_ViewBinding(InspectionMissionCompleteFragment target,
      View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the id is absent or the view has
    // another type.
    target.missionRecyclerview = Utils.findRequiredViewAsType(source, R.id.mission_recyclerview, "field 'missionRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InspectionMissionCompleteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.missionRecyclerview = null;
    target.refreshLayout = null;
  }
}
