/*
 * Binds the four views of one DakaHistoryAdapter.ViewHolder by id, and releases them again in
 * unbind. Each findRequired call throws if the id is missing from the item layout, so the layout
 * and the holder fields must stay in step.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class DakaHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DakaHistoryAdapter.ViewHolder target;

  public DakaHistoryAdapter$ViewHolder_ViewBinding(DakaHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.tvNodename = Utils.findRequiredViewAsType(source, R.id.tv_nodename, "field 'tvNodename'", TextView.class);
    target.tvNodeaddress = Utils.findRequiredViewAsType(source, R.id.tv_nodeaddress, "field 'tvNodeaddress'", TextView.class);
  }

  @Override
  public void unbind() {
    DakaHistoryAdapter.ViewHolder target = this.target;
    // Unbinding twice is rejected, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view1 = null;
    target.view3 = null;
    target.tvNodename = null;
    target.tvNodeaddress = null;
  }
}
