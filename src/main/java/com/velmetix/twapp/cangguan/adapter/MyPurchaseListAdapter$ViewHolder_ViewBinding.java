/*
 * Looks up the seven views of one purchase-list row by resource id, storing each in the holder. It
 * nulls them again on unbind. Typed lookups fail at bind time if the layout holds a different
 * widget class.
 */
package com.velmetix.twapp.cangguan.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class MyPurchaseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPurchaseListAdapter.ViewHolder target;

  public MyPurchaseListAdapter$ViewHolder_ViewBinding(MyPurchaseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPNo = Utils.findRequiredViewAsType(source, R.id.tv_p_no, "field 'tvPNo'", TextView.class);
    target.tvPStatus = Utils.findRequiredViewAsType(source, R.id.tv_p_status, "field 'tvPStatus'", TextView.class);
    // divider is fetched as a plain View with no class check, because the holder declares it as
    // View.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.dPName = Utils.findRequiredViewAsType(source, R.id.d_p_name, "field 'dPName'", TextView.class);
    target.tvDPName = Utils.findRequiredViewAsType(source, R.id.tv_d_p_name, "field 'tvDPName'", TextView.class);
    target.dPTime = Utils.findRequiredViewAsType(source, R.id.d_p_time, "field 'dPTime'", TextView.class);
    target.tvDPTime = Utils.findRequiredViewAsType(source, R.id.tv_d_p_time, "field 'tvDPTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing the stored target first makes a second unbind throw instead of repeating.
    MyPurchaseListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPNo = null;
    target.tvPStatus = null;
    target.divider = null;
    target.dPName = null;
    target.tvDPName = null;
    target.dPTime = null;
    target.tvDPTime = null;
  }
}
