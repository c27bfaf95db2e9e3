/*
 * Wires the five TextView fields and the one ImageView field of a
 * CoStoreDeviceListAdapter.ViewHolder to the views of its row, and clears them on unbind.
 * ButterKnife.bind in the holder's constructor finds this class by its name and calls the
 * constructor. A missing id, or a view of another class, makes the constructor throw an exception
 * that names the field.
 */
package com.velmetix.twapp.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class CoStoreDeviceListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CoStoreDeviceListAdapter.ViewHolder target;

    @UiThread
    public CoStoreDeviceListAdapter$ViewHolder_ViewBinding(CoStoreDeviceListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvCoDTitle = Utils.findRequiredViewAsType(source, R.id.tv_co_d_title, "field 'tvCoDTitle'", TextView.class);
        target.tvCoDStatus = Utils.findRequiredViewAsType(source, R.id.tv_co_d_status, "field 'tvCoDStatus'", TextView.class);
        target.ivCoDImg = Utils.findRequiredViewAsType(source, R.id.iv_co_d_img, "field 'ivCoDImg'", ImageView.class);
        target.tvCoDAddr = Utils.findRequiredViewAsType(source, R.id.tv_co_d_addr, "field 'tvCoDAddr'", TextView.class);
        target.tvCoDSignal = Utils.findRequiredViewAsType(source, R.id.tv_co_d_signal, "field 'tvCoDSignal'", TextView.class);
        target.tvCoDDianliang = Utils.findRequiredViewAsType(source, R.id.tv_co_d_dianliang, "field 'tvCoDDianliang'", TextView.class);
    }

    @Override
    public void unbind() {
        CoStoreDeviceListAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one set target to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views, even while the
        // holder itself stays referenced.
        target.tvCoDTitle = null;
        target.tvCoDStatus = null;
        target.ivCoDImg = null;
        target.tvCoDAddr = null;
        target.tvCoDSignal = null;
        target.tvCoDDianliang = null;
    }
}
