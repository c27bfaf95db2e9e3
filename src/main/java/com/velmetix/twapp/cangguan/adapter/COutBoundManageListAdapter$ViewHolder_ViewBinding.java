/*
 * Looks up the four text views of a COutBoundManageListAdapter.ViewHolder by id in the row's root
 * view and nulls them on unbind. A missing view or a wrong widget type makes the lookup throw.
 * Only the first unbind succeeds; a second one throws because target has already been cleared.
 */
package com.velmetix.twapp.cangguan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class COutBoundManageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null afterwards.
   */
  private COutBoundManageListAdapter.ViewHolder target;

  @UiThread
  public COutBoundManageListAdapter$ViewHolder_ViewBinding(COutBoundManageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.dOName = Utils.findRequiredViewAsType(source, R.id.d_o_name, "field 'dOName'", TextView.class);
    target.tvDOName = Utils.findRequiredViewAsType(source, R.id.tv_d_o_name, "field 'tvDOName'", TextView.class);
    target.dOTime = Utils.findRequiredViewAsType(source, R.id.d_o_time, "field 'dOTime'", TextView.class);
    target.tvDOTime = Utils.findRequiredViewAsType(source, R.id.tv_d_o_time, "field 'tvDOTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    COutBoundManageListAdapter.ViewHolder target = this.target;
    // The target is taken into a local and cleared first, so the fields below are still reachable
    // while they are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dOName = null;
    target.tvDOName = null;
    target.dOTime = null;
    target.tvDOTime = null;
  }
}
