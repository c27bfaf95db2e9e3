/*
 * Binds RequestDeviceActivity's views by id and wires three clicks to its methods: commit, add row
 * and choose copier. Each clickable view is kept in its own field so unbind can detach its
 * listener; the other views are only assigned to the activity. findRequiredView and
 * findRequiredViewAsType throw when an id is absent from the layout, and the description string
 * names the field and method in that error.
 */
package com.velmetix.twapp.weibao;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.DrawableCenterTextView;
import com.velmetix.twapp.view.TitleBar;

public class RequestDeviceActivity_ViewBinding implements Unbinder {
    private RequestDeviceActivity target;

    private View viewBtnCommit;
    private View viewTvAddDevice;
    private View viewLlChaosong;

    /**
     * Uses the activity's decor view as the search root, so it finds views from the content layout
     * set before binding.
     */
    public RequestDeviceActivity_ViewBinding(RequestDeviceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RequestDeviceActivity_ViewBinding(final RequestDeviceActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.recyclerDevice = Utils.findRequiredViewAsType(source, R.id.recycler_device, "field 'recyclerDevice'", RecyclerView.class);
        target.etQuestionContent = Utils.findRequiredViewAsType(source, R.id.et_question_content, "field 'etQuestionContent'", EditText.class);
        target.ivLuyin = Utils.findRequiredViewAsType(source, R.id.iv_luyin, "field 'ivLuyin'", ImageView.class);
        // Reused for each clickable view: the view is found untyped first so the same object can
        // be cast for the field and also given the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'requestDeviceCommit'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        viewBtnCommit = view;
        // DebouncingOnClickListener ignores further clicks until it is reset on the main thread
        // after a handled click, so a quick double tap does not submit the request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.requestDeviceCommit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_device, "field 'tvAddDevice' and method 'addDevice'");
        target.tvAddDevice = Utils.castView(view, R.id.tv_add_device, "field 'tvAddDevice'", DrawableCenterTextView.class);
        viewTvAddDevice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addDevice();
            }
        });
        target.tvCopyer = Utils.findRequiredViewAsType(source, R.id.tv_copyer, "field 'tvCopyer'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_chaosong, "field 'llChaosong' and method 'chooseChaosong'");
        target.llChaosong = Utils.castView(view, R.id.ll_chaosong, "field 'llChaosong'", LinearLayout.class);
        viewLlChaosong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.chooseChaosong();
            }
        });
    }

    @Override
    public void unbind() {
        RequestDeviceActivity target = this.target;
        // A second unbind call fails here, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tablayout = null;
        target.recyclerDevice = null;
        target.etQuestionContent = null;
        target.ivLuyin = null;
        target.btnCommit = null;
        target.tvAddDevice = null;
        target.tvCopyer = null;
        target.llChaosong = null;

        // Detaching the listeners drops their hold on the activity, which each anonymous listener
        // keeps through the captured target.
        viewBtnCommit.setOnClickListener(null);
        viewBtnCommit = null;
        viewTvAddDevice.setOnClickListener(null);
        viewTvAddDevice = null;
        viewLlChaosong.setOnClickListener(null);
        viewLlChaosong = null;
    }
}
