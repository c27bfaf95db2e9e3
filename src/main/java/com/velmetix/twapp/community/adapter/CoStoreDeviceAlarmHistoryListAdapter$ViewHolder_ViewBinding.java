/*
 * Assigns the eight TextView fields of a CoStoreDeviceAlarmHistoryListAdapter.ViewHolder from a
 * row view and later releases them. ButterKnife.bind in the holder's constructor locates this
 * class by its name. Lookups use ids from the alarm history row layout, so a layout lacking any of
 * them makes the constructor throw with the field named in the message. unbind nulls both the
 * holder's fields and its own reference, so it works once and throws on a second call.
 */
package com.velmetix.twapp.community.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class CoStoreDeviceAlarmHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and the check at the top of unbind relies on that.
     */
    private CoStoreDeviceAlarmHistoryListAdapter.ViewHolder target;

    @UiThread
    public CoStoreDeviceAlarmHistoryListAdapter$ViewHolder_ViewBinding(CoStoreDeviceAlarmHistoryListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted text is only used in the exception message when a lookup fails.
        target.tvAlarmTitle = Utils.findRequiredViewAsType(source, R.id.tv_alarm_title, "field 'tvAlarmTitle'", TextView.class);
        target.tvMissionStatus = Utils.findRequiredViewAsType(source, R.id.tv_mission_status, "field 'tvMissionStatus'", TextView.class);
        target.tvStatusHint = Utils.findRequiredViewAsType(source, R.id.tv_status_hint, "field 'tvStatusHint'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvDecsHint = Utils.findRequiredViewAsType(source, R.id.tv_decs_hint, "field 'tvDecsHint'", TextView.class);
        target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'tvStatusDesc'", TextView.class);
        target.tvTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_time_hint, "field 'tvTimeHint'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    }

    @Override
    public void unbind() {
        CoStoreDeviceAlarmHistoryListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAlarmTitle = null;
        target.tvMissionStatus = null;
        target.tvStatusHint = null;
        target.tvStatus = null;
        target.tvDecsHint = null;
        target.tvStatusDesc = null;
        target.tvTimeHint = null;
        target.tvCreateTime = null;
    }
}
