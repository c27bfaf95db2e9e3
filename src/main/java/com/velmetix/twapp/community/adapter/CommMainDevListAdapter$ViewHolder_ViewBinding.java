/*
 * Connects the eight views of one CommMainDevListAdapter row to its ViewHolder fields by id and
 * clears them on unbind. The constructor runs inside ButterKnife.bind in the holder's constructor,
 * which is why the holder can read the tvDError and tvDErrorHint text colours right afterwards.
 * unbind may be called once; a second call finds target null and throws.
 */
package com.velmetix.twapp.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class CommMainDevListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommMainDevListAdapter.ViewHolder target;

  public CommMainDevListAdapter$ViewHolder_ViewBinding(CommMainDevListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each class argument must match the view in item_comm_main_dev_list, or the lookup throws
    // naming the field.
    target.tvDType = Utils.findRequiredViewAsType(source, R.id.tv_d_type, "field 'tvDType'", TextView.class);
    target.ivDImg = Utils.findRequiredViewAsType(source, R.id.iv_d_img, "field 'ivDImg'", ImageView.class);
    target.tvDAll = Utils.findRequiredViewAsType(source, R.id.tv_d_all, "field 'tvDAll'", TextView.class);
    target.tvDError = Utils.findRequiredViewAsType(source, R.id.tv_d_error, "field 'tvDError'", TextView.class);
    target.rlShopInfo = Utils.findRequiredViewAsType(source, R.id.rl_shop_info, "field 'rlShopInfo'", RelativeLayout.class);
    target.tvDErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_d_error_hint, "field 'tvDErrorHint'", TextView.class);
    target.llDAll = Utils.findRequiredViewAsType(source, R.id.ll_d_all, "field 'llDAll'", LinearLayout.class);
    target.llDError = Utils.findRequiredViewAsType(source, R.id.ll_d_error, "field 'llDError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommMainDevListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDType = null;
    target.ivDImg = null;
    target.tvDAll = null;
    target.tvDError = null;
    target.rlShopInfo = null;
    target.tvDErrorHint = null;
    target.llDAll = null;
    target.llDError = null;
  }
}
