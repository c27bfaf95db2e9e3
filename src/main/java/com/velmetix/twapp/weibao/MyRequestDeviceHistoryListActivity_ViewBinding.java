/*
 * Binds the history list activity's four views by id and clears them again on unbind;
 * ButterKnife.bind locates this class by its name. The one-argument constructor searches the
 * activity's decor view, and findRequiredViewAsType throws when a view is missing or of another
 * type, so the layout must contain all four ids.
 */
package com.velmetix.twapp.weibao;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class MyRequestDeviceHistoryListActivity_ViewBinding implements Unbinder {
    private MyRequestDeviceHistoryListActivity target;

    public MyRequestDeviceHistoryListActivity_ViewBinding(MyRequestDeviceHistoryListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyRequestDeviceHistoryListActivity_ViewBinding(MyRequestDeviceHistoryListActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyRequestDeviceHistoryListActivity target = this.target;
        // Clearing target first makes a second unbind call fail here instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tablayout = null;
        target.recyclerview = null;
        target.refreshLayout = null;
    }
}
