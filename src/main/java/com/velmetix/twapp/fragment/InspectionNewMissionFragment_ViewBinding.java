/*
 * Assigns the fragment's mission RecyclerView and SmartRefreshLayout fields from views found by id
 * in a root view, and nulls them again in unbind. Because unbind clears its stored target before
 * anything else, calling it twice throws instead of clearing fields twice.
 */
package com.velmetix.twapp.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;

public class InspectionNewMissionFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private InspectionNewMissionFragment target;

  public InspectionNewMissionFragment_ViewBinding(InspectionNewMissionFragment target, View source) {
    this.target = target;

    // Lookup fails with an error naming this field if the id is missing or the view is not a
    // RecyclerView.
    target.missionRecyclerview = Utils.findRequiredViewAsType(source, R.id.mission_recyclerview, "field 'missionRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InspectionNewMissionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.missionRecyclerview = null;
    target.refreshLayout = null;
  }
}
