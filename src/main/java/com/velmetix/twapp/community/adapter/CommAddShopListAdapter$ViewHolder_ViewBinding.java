package com.velmetix.twapp.community.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

/**
 * Binds the check box, shop name, address and device-error label of one selectable shop row.
 */
public class CommAddShopListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommAddShopListAdapter.ViewHolder target;

  public CommAddShopListAdapter$ViewHolder_ViewBinding(CommAddShopListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.checkboxShop = Utils.findRequiredViewAsType(source, R.id.checkbox_shop, "field 'checkboxShop'", CheckBox.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopAddr = Utils.findRequiredViewAsType(source, R.id.tv_shop_addr, "field 'tvShopAddr'", TextView.class);
    target.tvShopError = Utils.findRequiredViewAsType(source, R.id.tv_shop_error, "field 'tvShopError'", TextView.class);
  }

  @Override
  public void unbind() {
    CommAddShopListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkboxShop = null;
    target.tvShopName = null;
    target.tvShopAddr = null;
    target.tvShopError = null;
  }
}
