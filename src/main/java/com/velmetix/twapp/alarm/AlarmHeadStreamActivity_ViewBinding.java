/*
 * Connects AlarmHeadStreamActivity's annotated fields and click methods to the views of its
 * layout. ButterKnife.bind(activity) constructs it with the window's decor view as the root. The
 * constructor looks up each id, casts the view into the matching field and attaches click
 * listeners that call minitor or menuClick. It keeps the target and the four clickable views so
 * that unbind can null the activity's fields and detach exactly those listeners.
 */
package com.velmetix.twapp.alarm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.velmetix.twapp.R;

public class AlarmHeadStreamActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here means the bindings were already
     * released.
     */
    private AlarmHeadStreamActivity target;

    /**
     * The four clickable views are kept only so that unbind can remove the listeners this binder
     * attached.
     */
    private View ivVideoontimeView;

    private View tvMap2dView;

    private View tvMapStarView;

    private View tvAlarmHistoryView;

    @UiThread
    public AlarmHeadStreamActivity_ViewBinding(AlarmHeadStreamActivity target) {
        // Uses the whole window as the search root, so setContentView must already have run when
        // this is built.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlarmHeadStreamActivity_ViewBinding(final AlarmHeadStreamActivity target, View source) {
        this.target = target;

        // Each findRequired lookup throws IllegalStateException, naming the given field text, if
        // the id is absent from the layout or the view has a different type.
        target.ivStyle = Utils.findRequiredViewAsType(source, R.id.iv_style, "field 'ivStyle'", ImageView.class);
        View view;
        // This view backs both a field and a click method, so it is looked up once as a plain
        // View, cast for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_videoontime, "field 'ivVideoontime' and method 'minitor'");
        target.ivVideoontime = Utils.castView(view, R.id.iv_videoontime, "field 'ivVideoontime'", ImageView.class);
        ivVideoontimeView = view;
        // DebouncingOnClickListener shares one enabled flag across all such listeners and
        // re-enables it on the next main-thread post, so two taps handled in the same frame start
        // the monitor screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.minitor();
            }
        });
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvAlarmTitle = Utils.findRequiredViewAsType(source, R.id.tv_alarm_title, "field 'tvAlarmTitle'", TextView.class);
        target.tvMissionStatus = Utils.findRequiredViewAsType(source, R.id.tv_mission_status, "field 'tvMissionStatus'", TextView.class);
        target.tvStatusHint = Utils.findRequiredViewAsType(source, R.id.tv_status_hint, "field 'tvStatusHint'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvDecsHint = Utils.findRequiredViewAsType(source, R.id.tv_decs_hint, "field 'tvDecsHint'", TextView.class);
        target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'tvStatusDesc'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvAddressHint = Utils.findRequiredViewAsType(source, R.id.tv_address_hint, "field 'tvAddressHint'", TextView.class);
        target.slidingFrame = Utils.findRequiredViewAsType(source, R.id.sliding_frame, "field 'slidingFrame'", LinearLayout.class);
        target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_map_2d, "field 'tvMap2d' and method 'menuClick'");
        target.tvMap2d = Utils.castView(view, R.id.tv_map_2d, "field 'tvMap2d'", TextView.class);
        tvMap2dView = view;
        // All three menu entries call the same menuClick, which tells them apart by the id of p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menuClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_map_star, "field 'tvMapStar' and method 'menuClick'");
        target.tvMapStar = Utils.castView(view, R.id.tv_map_star, "field 'tvMapStar'", TextView.class);
        tvMapStarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menuClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_alarm_history, "field 'tvAlarmHistory' and method 'menuClick'");
        target.tvAlarmHistory = Utils.castView(view, R.id.tv_alarm_history, "field 'tvAlarmHistory'", TextView.class);
        tvAlarmHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menuClick(p0);
            }
        });
        // bmapView has no click handler, so it is only assigned to its field.
        target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
        target.tvAlarmAddr = Utils.findRequiredViewAsType(source, R.id.tv_alarm_addr, "field 'tvAlarmAddr'", TextView.class);
    }

    @Override
    public void unbind() {
        AlarmHeadStreamActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivStyle = null;
        target.ivVideoontime = null;
        target.ivBack = null;
        target.tvAlarmTitle = null;
        target.tvMissionStatus = null;
        target.tvStatusHint = null;
        target.tvStatus = null;
        target.tvDecsHint = null;
        target.tvStatusDesc = null;
        target.tvCreateTime = null;
        target.tvAddressHint = null;
        target.slidingFrame = null;
        target.drawerlayout = null;
        target.tvMap2d = null;
        target.tvMapStar = null;
        target.tvAlarmHistory = null;
        target.bmapView = null;
        target.tvAlarmAddr = null;

        ivVideoontimeView.setOnClickListener(null);
        ivVideoontimeView = null;
        tvMap2dView.setOnClickListener(null);
        tvMap2dView = null;
        tvMapStarView.setOnClickListener(null);
        tvMapStarView = null;
        tvAlarmHistoryView.setOnClickListener(null);
        tvAlarmHistoryView = null;
    }
}
