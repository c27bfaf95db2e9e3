/*
 * Sets the seven view fields of a CoStoreRegisterInfoAdapter.ViewHolder from a register-info row
 * and clears them on unbind. ButterKnife.bind in the holder's constructor locates this class by
 * its name and runs it. The shop name and address fields are looked up as EditText, so the layout
 * must hold an EditText or a subclass under those ids, or the constructor throws with the field's
 * name. The holder's constructor then attaches a click listener to tvShopGps, which relies on that
 * field already being set.
 */
package com.velmetix.twapp.community.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class CoStoreRegisterInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CoStoreRegisterInfoAdapter.ViewHolder target;

    @UiThread
    public CoStoreRegisterInfoAdapter$ViewHolder_ViewBinding(CoStoreRegisterInfoAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvDeviceHint = Utils.findRequiredViewAsType(source, R.id.tv_device_hint, "field 'tvDeviceHint'", TextView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", EditText.class);
        target.llShopName = Utils.findRequiredViewAsType(source, R.id.ll_shop_name, "field 'llShopName'", LinearLayout.class);
        target.tvShopGps = Utils.findRequiredViewAsType(source, R.id.tv_shop_gps, "field 'tvShopGps'", TextView.class);
        target.llShopGps = Utils.findRequiredViewAsType(source, R.id.ll_shop_gps, "field 'llShopGps'", LinearLayout.class);
        target.tvShopAddr = Utils.findRequiredViewAsType(source, R.id.tv_shop_addr, "field 'tvShopAddr'", EditText.class);
        target.llShopAddr = Utils.findRequiredViewAsType(source, R.id.ll_shop_addr, "field 'llShopAddr'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CoStoreRegisterInfoAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the exception above.
        this.target = null;

        target.tvDeviceHint = null;
        target.tvShopName = null;
        target.llShopName = null;
        target.tvShopGps = null;
        target.llShopGps = null;
        target.tvShopAddr = null;
        target.llShopAddr = null;
    }
}
