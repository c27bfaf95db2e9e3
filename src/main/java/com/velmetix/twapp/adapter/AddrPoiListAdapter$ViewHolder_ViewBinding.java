/*
 * Wires an AddrPoiListAdapter row holder to its two text views by id and clears them again on
 * unbind. ButterKnife.bind on the holder builds one of these, and unbind may be called only once.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class AddrPoiListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddrPoiListAdapter.ViewHolder target;

  public AddrPoiListAdapter$ViewHolder_ViewBinding(AddrPoiListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at construction if the id is missing from the row layout or is not a
    // TextView.
    target.tvAddrName = Utils.findRequiredViewAsType(source, R.id.tv_addr_name, "field 'tvAddrName'", TextView.class);
    target.tvAddrDetail = Utils.findRequiredViewAsType(source, R.id.tv_addr_detail, "field 'tvAddrDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    AddrPoiListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddrName = null;
    target.tvAddrDetail = null;
  }
}
