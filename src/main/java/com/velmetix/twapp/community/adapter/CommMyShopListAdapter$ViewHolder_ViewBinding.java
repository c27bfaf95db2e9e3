/*
 * Attaches the six views of a CommMyShopListAdapter row to its ViewHolder by id and detaches them
 * in unbind. It runs from ButterKnife.bind in the holder's constructor, so the fields are set
 * before the holder registers its click listener on rlShopInfo. Each lookup throws, naming the
 * field, when the row lacks the id or holds a different view class; unbind throws if called twice.
 */
package com.velmetix.twapp.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class CommMyShopListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommMyShopListAdapter.ViewHolder target;

  public CommMyShopListAdapter$ViewHolder_ViewBinding(CommMyShopListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopAddr = Utils.findRequiredViewAsType(source, R.id.tv_shop_addr, "field 'tvShopAddr'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvShopError = Utils.findRequiredViewAsType(source, R.id.tv_shop_error, "field 'tvShopError'", TextView.class);
    target.rlShopInfo = Utils.findRequiredViewAsType(source, R.id.rl_shop_info, "field 'rlShopInfo'", LinearLayout.class);
    target.llDeviceInfo = Utils.findRequiredViewAsType(source, R.id.ll_device_info, "field 'llDeviceInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommMyShopListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
    target.tvShopAddr = null;
    target.ivArrow = null;
    target.tvShopError = null;
    target.rlShopInfo = null;
    target.llDeviceInfo = null;
  }
}
