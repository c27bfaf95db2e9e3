/*
 * Connects the title bar, tab layout, recycler view and refresh layout of
 * AlarmHeadStreamHistoryActivity to their layout views when ButterKnife.bind runs; no click
 * methods are bound, so unbind has only fields to clear.
 */
package com.velmetix.twapp.alarm;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class AlarmHeadStreamHistoryActivity_ViewBinding implements Unbinder {
    private AlarmHeadStreamHistoryActivity target;

    @UiThread
    public AlarmHeadStreamHistoryActivity_ViewBinding(AlarmHeadStreamHistoryActivity target) {
        // Searches the whole decor view, so it has to be built after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlarmHeadStreamHistoryActivity_ViewBinding(AlarmHeadStreamHistoryActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.mrecyclerview = Utils.findRequiredViewAsType(source, R.id.mrecyclerview, "field 'mrecyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AlarmHeadStreamHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tablayout = null;
        target.mrecyclerview = null;
        target.refreshLayout = null;
    }
}
