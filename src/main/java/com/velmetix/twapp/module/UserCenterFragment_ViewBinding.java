/*
 * Connects UserCenterFragment to its inflated layout. The constructor finds each required view by
 * id, casts it into the fragment's matching field, and attaches debounced click listeners that
 * call the fragment's handler methods. Each view that gets a listener is also kept in a private
 * field so that unbind can detach it. Lookups are required, so a missing id or a wrong view type
 * fails during construction, and the quoted description names the field or method involved. unbind
 * nulls the fragment's fields and removes all listeners, and it may run only once per binding.
 */
package com.velmetix.twapp.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.CircleImageView;

public class UserCenterFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while the binding is live. unbind clears it, and it then serves as the marker that
     * the bindings are gone.
     */
    private UserCenterFragment target;

    /**
     * These fourteen fields each hold one clickable view, so unbind can remove that view's
     * listener without looking it up again.
     */
    private View view7f09013b;
    private View view7f090136;
    private View view7f090209;
    private View view7f09018c;
    private View view7f090110;
    private View view7f09013d;
    private View view7f0901bd;
    private View view7f09015d;
    private View view7f09015f;
    private View view7f0901a2;
    private View view7f0901af;
    private View view7f090124;
    private View view7f090183;
    private View view7f0901b4;

    /**
     * target is final because the anonymous click listeners below capture it.
     */
    public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
        this.target = target;

        // A scratch reference reused for every view that needs both a lookup and a listener.
        View view;
        target.ivAvar = Utils.findRequiredViewAsType(source, R.id.iv_avar, "field 'ivAvar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivMyMore = Utils.findRequiredViewAsType(source, R.id.iv_my_more, "field 'ivMyMore'", ImageView.class);
        // A view that is both a field and a click target is found once, and castView then checks
        // its type, so one lookup serves both roles.
        view = Utils.findRequiredView(source, R.id.rl_info, "field 'rlInfo' and method 'toInfo'");
        target.rlInfo = Utils.castView(view, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
        view7f090209 = view;
        // A debouncing listener drops repeat clicks that land too close together, so a quick
        // double tap does not start the same activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toInfo();
            }
        });
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.tvMissioningCount = Utils.findRequiredViewAsType(source, R.id.tv_missioning_count, "field 'tvMissioningCount'", TextView.class);
        target.tvMissioncompleteCount = Utils.findRequiredViewAsType(source, R.id.tv_missioncomplete_count, "field 'tvMissioncompleteCount'", TextView.class);
        target.tvJobname = Utils.findRequiredViewAsType(source, R.id.tv_jobname, "field 'tvJobname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_settting, "field 'ivSettting' and method 'toSetting'");
        target.ivSettting = Utils.castView(view, R.id.iv_settting, "field 'ivSettting'", ImageView.class);
        view7f090110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toSetting();
            }
        });
        // Both mission rows forward the clicked view v, and the fragment reads its id to choose
        // the mission type.
        view = Utils.findRequiredView(source, R.id.ll_progress_mission, "field 'llProgressMission' and method 'toProgressMission'");
        target.llProgressMission = Utils.castView(view, R.id.ll_progress_mission, "field 'llProgressMission'", LinearLayout.class);
        view7f09018c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toProgressMission(v);
            }
        });
        // This row calls the same handler as the in-progress row. Only the view passed along
        // differs.
        view = Utils.findRequiredView(source, R.id.ll_complete_mission, "field 'llCompleteMission' and method 'toProgressMission'");
        target.llCompleteMission = Utils.castView(view, R.id.ll_complete_mission, "field 'llCompleteMission'", LinearLayout.class);
        view7f09013b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toProgressMission(v);
            }
        });
        target.tvAuditCount = Utils.findRequiredViewAsType(source, R.id.tv_audit_count, "field 'tvAuditCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_contact, "field 'llContact' and method 'toContact'");
        target.llContact = Utils.castView(view, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
        view7f09013d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toContact();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xiaokong, "field 'llXiaokong' and method 'toXiaokong'");
        target.llXiaokong = Utils.castView(view, R.id.ll_xiaokong, "field 'llXiaokong'", LinearLayout.class);
        view7f0901bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toXiaokong();
            }
        });
        // Views that have only a click handler get no field on the fragment. The binding keeps
        // just the view and its listener.
        view = Utils.findRequiredView(source, R.id.ll_to_approval, "method 'toApproval'");
        view7f0901a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toApproval();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_to_upload_hidden, "method 'toUplaodHidden'");
        view7f0901af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toUplaodHidden();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_device_install, "method 'toInstallDevice'");
        view7f09015d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toInstallDevice();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_device_request, "method 'toRequestDevice'");
        view7f09015f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toRequestDevice();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_notification, "method 'toNotification'");
        view7f090183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toNotification();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_aboutus, "method 'toAboutUs'");
        view7f090124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toAboutUs();
            }
        });
        // Check-in goes through the fragment's permission request rather than opening an activity
        // directly.
        view = Utils.findRequiredView(source, R.id.ll_checkin, "method 'checkin'");
        view7f090136 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.checkin();
            }
        });
        // Last of the listeners. Every clickable view set up above must also be listed in unbind,
        // or its listener is never removed.
        view = Utils.findRequiredView(source, R.id.ll_update_alarm, "method 'uploadAlarm'");
        view7f0901b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.uploadAlarm();
            }
        });
    }

    @Override
    public void unbind() {
        UserCenterFragment target = this.target;
        // A second unbind on the same binding throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes the check above fail on any later call.
        this.target = null;

        // Nulling the fragment's fields is what lets its tvName check detect an unbound view.
        target.ivAvar = null;
        target.tvName = null;
        target.ivMyMore = null;
        target.rlInfo = null;
        target.llMain = null;
        target.tvMissioningCount = null;
        target.tvMissioncompleteCount = null;
        target.tvJobname = null;
        target.ivSettting = null;
        target.llProgressMission = null;
        target.llCompleteMission = null;
        target.tvAuditCount = null;
        target.llContact = null;
        target.llXiaokong = null;

        // Each listener captures the fragment, so removing it keeps the views from holding the
        // fragment after unbind.
        view7f090209.setOnClickListener(null);
        view7f090209 = null;
        view7f090110.setOnClickListener(null);
        view7f090110 = null;
        view7f09018c.setOnClickListener(null);
        view7f09018c = null;
        view7f09013b.setOnClickListener(null);
        view7f09013b = null;
        view7f09013d.setOnClickListener(null);
        view7f09013d = null;
        view7f0901bd.setOnClickListener(null);
        view7f0901bd = null;
        view7f0901a2.setOnClickListener(null);
        view7f0901a2 = null;
        view7f0901af.setOnClickListener(null);
        view7f0901af = null;
        view7f09015d.setOnClickListener(null);
        view7f09015d = null;
        view7f09015f.setOnClickListener(null);
        view7f09015f = null;
        view7f090183.setOnClickListener(null);
        view7f090183 = null;
        view7f090124.setOnClickListener(null);
        view7f090124 = null;
        view7f090136.setOnClickListener(null);
        view7f090136 = null;
        view7f0901b4.setOnClickListener(null);
        view7f0901b4 = null;
    }
}
