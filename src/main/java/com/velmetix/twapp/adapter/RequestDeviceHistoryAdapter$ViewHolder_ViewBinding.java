/*
 * Wires one RequestDeviceHistoryAdapter row. The constructor looks up the reason, state and
 * apply-time text views by id and sets them on the holder. unbind clears them and throws if called
 * again.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

/**
 * Binds the reason, state and apply-time views of one spare-part request row.
 */
public class RequestDeviceHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RequestDeviceHistoryAdapter.ViewHolder target;

  public RequestDeviceHistoryAdapter$ViewHolder_ViewBinding(RequestDeviceHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the quoted field name
    // in the message.
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RequestDeviceHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReason = null;
    target.tvState = null;
    target.tvApplyTime = null;
  }
}
