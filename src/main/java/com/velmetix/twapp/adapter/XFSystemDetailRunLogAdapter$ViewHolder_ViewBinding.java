/*
 * Binds the title and time views of an XFSystemDetailRunLogAdapter.ViewHolder from its row, with
 * both lookups required, and clears them on unbind.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class XFSystemDetailRunLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XFSystemDetailRunLogAdapter.ViewHolder target;

  public XFSystemDetailRunLogAdapter$ViewHolder_ViewBinding(XFSystemDetailRunLogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDTitle = Utils.findRequiredViewAsType(source, R.id.tv_d_title, "field 'tvDTitle'", TextView.class);
    target.tvDTime = Utils.findRequiredViewAsType(source, R.id.tv_d_time, "field 'tvDTime'", TextView.class);
  }

  @Override
  public void unbind() {
    XFSystemDetailRunLogAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDTitle = null;
    target.tvDTime = null;
  }
}
