/*
 * Connects HiddenTroCompleteFragment to its inflated layout. The constructor looks up the
 * RecyclerView and SmartRefreshLayout by id and stores them in the fragment's fields. unbind nulls
 * those fields again and can run only once.
 */
package com.velmetix.twapp.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;

public class HiddenTroCompleteFragment_ViewBinding implements Unbinder {
  private HiddenTroCompleteFragment target;

  public HiddenTroCompleteFragment_ViewBinding(HiddenTroCompleteFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, so a layout
    // mismatch surfaces at bind time.
    target.missionRecyclerview = Utils.findRequiredViewAsType(source, R.id.mission_recyclerview, "field 'missionRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HiddenTroCompleteFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.missionRecyclerview = null;
    target.refreshLayout = null;
  }
}
