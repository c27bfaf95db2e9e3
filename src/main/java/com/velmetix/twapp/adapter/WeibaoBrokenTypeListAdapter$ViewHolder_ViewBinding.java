/*
 * Binds the single name TextView of a WeibaoBrokenTypeListAdapter.ViewHolder and clears it again;
 * the holder's ButterKnife.bind call creates this binder.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class WeibaoBrokenTypeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeibaoBrokenTypeListAdapter.ViewHolder target;

  public WeibaoBrokenTypeListAdapter$ViewHolder_ViewBinding(WeibaoBrokenTypeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvBName = Utils.findRequiredViewAsType(source, R.id.tv_b_name, "field 'tvBName'", TextView.class);
  }

  @Override
  public void unbind() {
    WeibaoBrokenTypeListAdapter.ViewHolder target = this.target;
    // target serves as the bound flag: once unbind has set it to null, any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBName = null;
  }
}
