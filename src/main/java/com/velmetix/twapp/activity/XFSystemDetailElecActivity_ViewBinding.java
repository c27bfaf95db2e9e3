/*
 * Connects the views of XFSystemDetailElecActivity's layout to that activity's fields, and later
 * disconnects them, following the ButterKnife Unbinder pattern. A constructor looks up each view
 * field by resource id inside a source view and writes the result into the matching field of the
 * activity. unbind sets the same fields back to null so the activity no longer holds its views.
 * The activity is kept in target between the two steps, and unbind may run only once.
 */
package com.velmetix.twapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class XFSystemDetailElecActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are written. It is set by the constructor and cleared by unbind,
     * which treats null here as a sign it has already run.
     */
    private XFSystemDetailElecActivity target;

    /**
     * Binds against the window's decor view, so a view anywhere in the activity's content tree can
     * be found. The content view must already be set, or the required lookups find nothing.
     */
    public XFSystemDetailElecActivity_ViewBinding(XFSystemDetailElecActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType throws if an id is absent from source or the view found is not of the
     * stated class. The quoted field name only feeds that error message. A failure part-way
     * through leaves the fields assigned before it already set.
     */
    public XFSystemDetailElecActivity_ViewBinding(XFSystemDetailElecActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvDTypename = Utils.findRequiredViewAsType(source, R.id.tv_d_typename, "field 'tvDTypename'", TextView.class);
        target.tvDDecode = Utils.findRequiredViewAsType(source, R.id.tv_d_decode, "field 'tvDDecode'", TextView.class);
        target.tvDStatus = Utils.findRequiredViewAsType(source, R.id.tv_d_status, "field 'tvDStatus'", TextView.class);
        target.tvDSecond = Utils.findRequiredViewAsType(source, R.id.tv_d_second, "field 'tvDSecond'", TextView.class);
        target.tvDSecondHint = Utils.findRequiredViewAsType(source, R.id.tv_d_second_hint, "field 'tvDSecondHint'", TextView.class);
        target.llDSecod = Utils.findRequiredViewAsType(source, R.id.ll_d_secod, "field 'llDSecod'", LinearLayout.class);
        target.tvDThird = Utils.findRequiredViewAsType(source, R.id.tv_d_third, "field 'tvDThird'", TextView.class);
        target.tvDThirdHint = Utils.findRequiredViewAsType(source, R.id.tv_d_third_hint, "field 'tvDThirdHint'", TextView.class);
        target.llDThird = Utils.findRequiredViewAsType(source, R.id.ll_d_third, "field 'llDThird'", LinearLayout.class);
        target.tvDAddr = Utils.findRequiredViewAsType(source, R.id.tv_d_addr, "field 'tvDAddr'", TextView.class);
        target.tvDBrand = Utils.findRequiredViewAsType(source, R.id.tv_d_brand, "field 'tvDBrand'", TextView.class);
        target.tvDProdName = Utils.findRequiredViewAsType(source, R.id.tv_d_prod_name, "field 'tvDProdName'", TextView.class);
        target.tvDElec = Utils.findRequiredViewAsType(source, R.id.tv_d_elec, "field 'tvDElec'", TextView.class);
        target.tvElecTemp = Utils.findRequiredViewAsType(source, R.id.tv_elec_temp, "field 'tvElecTemp'", TextView.class);
        target.tvDUa = Utils.findRequiredViewAsType(source, R.id.tv_d_ua, "field 'tvDUa'", TextView.class);
        target.tvDIa = Utils.findRequiredViewAsType(source, R.id.tv_d_ia, "field 'tvDIa'", TextView.class);
        target.tvDWa = Utils.findRequiredViewAsType(source, R.id.tv_d_wa, "field 'tvDWa'", TextView.class);
        target.tvDUb = Utils.findRequiredViewAsType(source, R.id.tv_d_ub, "field 'tvDUb'", TextView.class);
        target.tvDIb = Utils.findRequiredViewAsType(source, R.id.tv_d_ib, "field 'tvDIb'", TextView.class);
        target.tvDWb = Utils.findRequiredViewAsType(source, R.id.tv_d_wb, "field 'tvDWb'", TextView.class);
        target.tvDUc = Utils.findRequiredViewAsType(source, R.id.tv_d_uc, "field 'tvDUc'", TextView.class);
        target.tvDIc = Utils.findRequiredViewAsType(source, R.id.tv_d_ic, "field 'tvDIc'", TextView.class);
        target.tvDWc = Utils.findRequiredViewAsType(source, R.id.tv_d_wc, "field 'tvDWc'", TextView.class);
        target.llElecInfo = Utils.findRequiredViewAsType(source, R.id.ll_elec_info, "field 'llElecInfo'", LinearLayout.class);
        target.tvDElecRange = Utils.findRequiredViewAsType(source, R.id.tv_d_elec_range, "field 'tvDElecRange'", TextView.class);
        target.llDeviceInfo = Utils.findRequiredViewAsType(source, R.id.ll_device_info, "field 'llDeviceInfo'", LinearLayout.class);
        target.tvDYlFirst = Utils.findRequiredViewAsType(source, R.id.tv_d_yl_first, "field 'tvDYlFirst'", TextView.class);
        target.tvDYlFirstHint = Utils.findRequiredViewAsType(source, R.id.tv_d_yl_first_hint, "field 'tvDYlFirstHint'", TextView.class);
        target.tvYlSecond = Utils.findRequiredViewAsType(source, R.id.tv_yl_second, "field 'tvYlSecond'", TextView.class);
        target.tvDYlSecondHint = Utils.findRequiredViewAsType(source, R.id.tv_d_yl_second_hint, "field 'tvDYlSecondHint'", TextView.class);
        target.llDYlSecond = Utils.findRequiredViewAsType(source, R.id.ll_d_yl_second, "field 'llDYlSecond'", LinearLayout.class);
        target.llYlInfo = Utils.findRequiredViewAsType(source, R.id.ll_yl_info, "field 'llYlInfo'", LinearLayout.class);
        // The video view, play icon, second icon, relative layout and card view are checked
        // against their concrete classes. The layout must declare these exact types or subclasses
        // of them for the cast check to pass.
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        target.ivQuanping = Utils.findRequiredViewAsType(source, R.id.iv_quanping, "field 'ivQuanping'", ImageView.class);
        target.rlMinitor = Utils.findRequiredViewAsType(source, R.id.rl_minitor, "field 'rlMinitor'", RelativeLayout.class);
        target.cardviewInfo = Utils.findRequiredViewAsType(source, R.id.cardview_info, "field 'cardviewInfo'", CardView.class);
    }

    @Override
    public void unbind() {
        // The activity is copied into a local before the field is cleared. This lets the nulling
        // below still reach the activity, while a repeat call sees null and throws
        // IllegalStateException.
        XFSystemDetailElecActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the set of fields the constructor assigned, dropping the activity's
        // references to its views. The activity must not use these fields after unbind.
        target.titleBar = null;
        target.tvDTypename = null;
        target.tvDDecode = null;
        target.tvDStatus = null;
        target.tvDSecond = null;
        target.tvDSecondHint = null;
        target.llDSecod = null;
        target.tvDThird = null;
        target.tvDThirdHint = null;
        target.llDThird = null;
        target.tvDAddr = null;
        target.tvDBrand = null;
        target.tvDProdName = null;
        target.tvDElec = null;
        target.tvElecTemp = null;
        target.tvDUa = null;
        target.tvDIa = null;
        target.tvDWa = null;
        target.tvDUb = null;
        target.tvDIb = null;
        target.tvDWb = null;
        target.tvDUc = null;
        target.tvDIc = null;
        target.tvDWc = null;
        target.llElecInfo = null;
        target.tvDElecRange = null;
        target.llDeviceInfo = null;
        target.tvDYlFirst = null;
        target.tvDYlFirstHint = null;
        target.tvYlSecond = null;
        target.tvDYlSecondHint = null;
        target.llDYlSecond = null;
        target.llYlInfo = null;
        target.videoView = null;
        target.ivPlay = null;
        target.ivQuanping = null;
        target.rlMinitor = null;
        target.cardviewInfo = null;
    }
}
