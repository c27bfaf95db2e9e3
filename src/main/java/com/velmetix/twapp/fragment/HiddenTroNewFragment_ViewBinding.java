/*
 * Connects HiddenTroNewFragment to its inflated layout by assigning the RecyclerView and
 * SmartRefreshLayout found by id to its fields. unbind, called through the fragment's stored
 * Unbinder in onDestroyView, nulls them and may run only once.
 */
package com.velmetix.twapp.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;

public class HiddenTroNewFragment_ViewBinding implements Unbinder {
  private HiddenTroNewFragment target;

  public HiddenTroNewFragment_ViewBinding(HiddenTroNewFragment target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing or the view is not a RecyclerView.
    target.missionRecyclerview = Utils.findRequiredViewAsType(source, R.id.mission_recyclerview, "field 'missionRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HiddenTroNewFragment target = this.target;
    // The first unbind clears the target, so a repeated call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.missionRecyclerview = null;
    target.refreshLayout = null;
  }
}
