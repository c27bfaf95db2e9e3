/*
 * Binds XFSystemDetailListActivity's title bar, tab layout, list and refresh layout from a source
 * view, which by default is the window's decor view, and sets them back to null on unbind.
 */
package com.velmetix.twapp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class XFSystemDetailListActivity_ViewBinding implements Unbinder {
    private XFSystemDetailListActivity target;

    public XFSystemDetailListActivity_ViewBinding(XFSystemDetailListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing from source or the view found has another type.
     */
    public XFSystemDetailListActivity_ViewBinding(XFSystemDetailListActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.jDanweiTablayout = Utils.findRequiredViewAsType(source, R.id.j_danwei_tablayout, "field 'jDanweiTablayout'", TabLayout.class);
        target.recyclerDanwei = Utils.findRequiredViewAsType(source, R.id.recycler_danwei, "field 'recyclerDanwei'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Reading the target into a local and then nulling the field makes a second unbind throw
        // instead of running again.
        XFSystemDetailListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.jDanweiTablayout = null;
        target.recyclerDanwei = null;
        target.refreshLayout = null;
    }
}
