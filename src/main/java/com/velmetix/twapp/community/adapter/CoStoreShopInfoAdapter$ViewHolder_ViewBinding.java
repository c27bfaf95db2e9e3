package com.velmetix.twapp.community.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

/**
 * Binds the shop name and address of one shop-management row.
 */
public class CoStoreShopInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoStoreShopInfoAdapter.ViewHolder target;

  public CoStoreShopInfoAdapter$ViewHolder_ViewBinding(CoStoreShopInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopAddr = Utils.findRequiredViewAsType(source, R.id.tv_shop_addr, "field 'tvShopAddr'", TextView.class);
  }

  @Override
  public void unbind() {
    CoStoreShopInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
    target.tvShopAddr = null;
  }
}
