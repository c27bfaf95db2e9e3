/*
 * Fills the four view fields of a CoStoreBindShopListAdapter.ViewHolder from an inflated row and
 * clears them again. ButterKnife.bind in the holder's constructor finds this class by its name and
 * calls this constructor with the holder and its item view. So the fields are set before
 * onBindViewHolder reads them, and unbind can succeed only once per binding.
 */
package com.velmetix.twapp.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class CoStoreBindShopListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are written. unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private CoStoreBindShopListAdapter.ViewHolder target;

    @UiThread
    public CoStoreBindShopListAdapter$ViewHolder_ViewBinding(CoStoreBindShopListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is missing from the
        // row or the view is of another class.
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvShopAddr = Utils.findRequiredViewAsType(source, R.id.tv_shop_addr, "field 'tvShopAddr'", TextView.class);
        target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
        target.ivChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'ivChecked'", ImageView.class);
    }

    @Override
    public void unbind() {
        CoStoreBindShopListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvShopName = null;
        target.tvShopAddr = null;
        target.rlInfo = null;
        target.ivChecked = null;
    }
}
