/*
 * Binds AlarmIngFragment's recycler view and refresh layout from the inflated view by id, and
 * unbind clears both fields; no click listeners are attached.
 */
package com.velmetix.twapp.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;

public class AlarmIngFragment_ViewBinding implements Unbinder {
  private AlarmIngFragment target;

  @UiThread
  public AlarmIngFragment_ViewBinding(AlarmIngFragment target, View source) {
    this.target = target;

    target.missionRecyclerview = Utils.findRequiredViewAsType(source, R.id.mission_recyclerview, "field 'missionRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmIngFragment target = this.target;
    // The first unbind nulls target, so any second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.missionRecyclerview = null;
    target.refreshLayout = null;
  }
}
