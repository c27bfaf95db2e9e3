/*
 * Finds the fragment's mission RecyclerView and SmartRefreshLayout by id under a root view and
 * stores them in its bound fields. unbind nulls them and may be called once; it clears the stored
 * fragment first, so a repeat call throws.
 */
package com.velmetix.twapp.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;

public class WeibaoCompleteFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means bindings were released.
   */
  private WeibaoCompleteFragment target;

  public WeibaoCompleteFragment_ViewBinding(WeibaoCompleteFragment target, View source) {
    this.target = target;

    // The quoted name labels the error raised when the id is absent or has another view type.
    target.missionRecyclerview = Utils.findRequiredViewAsType(source, R.id.mission_recyclerview, "field 'missionRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WeibaoCompleteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.missionRecyclerview = null;
    target.refreshLayout = null;
  }
}
