/*
 * Connects HiddenTroIngFragment to its inflated layout by assigning the RecyclerView and
 * SmartRefreshLayout found by id to the fragment's fields. unbind nulls those fields and clears
 * the target so that it can be called only once.
 */
package com.velmetix.twapp.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;

public class HiddenTroIngFragment_ViewBinding implements Unbinder {
  private HiddenTroIngFragment target;

  public HiddenTroIngFragment_ViewBinding(HiddenTroIngFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks this id or the view is not a RecyclerView.
    target.missionRecyclerview = Utils.findRequiredViewAsType(source, R.id.mission_recyclerview, "field 'missionRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HiddenTroIngFragment target = this.target;
    // A second call throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.missionRecyclerview = null;
    target.refreshLayout = null;
  }
}
