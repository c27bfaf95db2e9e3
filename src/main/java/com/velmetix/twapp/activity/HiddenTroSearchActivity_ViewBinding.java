/*
 * Connects HiddenTroSearchActivity to its layout. It looks up each view by id under a source view,
 * assigns the activity's fields, and attaches click listeners that call cancel, delHistory and
 * showHistory. The three clickable views are also kept here, so that unbind can detach their
 * listeners after nulling the activity fields. Construction must happen before the activity uses
 * any bound field, and unbind may run only once.
 */
package com.velmetix.twapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.flowlayoutlib.TagFlowLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.ClearEditText;

public class HiddenTroSearchActivity_ViewBinding implements Unbinder {
    private HiddenTroSearchActivity target;

    /**
     * Kept only so that unbind can remove the listener set on each of these views.
     */
    private View tvCancelView;
    private View ivDelView;
    private View ivShowHistoryView;

    public HiddenTroSearchActivity_ViewBinding(HiddenTroSearchActivity target) {
        // Defaults the search root to the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public HiddenTroSearchActivity_ViewBinding(final HiddenTroSearchActivity target, View source) {
        this.target = target;

        target.etClear = Utils.findRequiredViewAsType(source, R.id.et_clear, "field 'etClear'", ClearEditText.class);
        // Views with a click handler are first found untyped, so the same View can be cast into
        // the field and also given the listener.
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cancel'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // doClick forwards to the activity method; the debouncing listener drops repeat clicks
        // that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'delHistory'");
        target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
        ivDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delHistory();
            }
        });
        target.tagFlowlayout = Utils.findRequiredViewAsType(source, R.id.tag_flowlayout, "field 'tagFlowlayout'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_show_history, "field 'ivShowHistory' and method 'showHistory'");
        target.ivShowHistory = Utils.castView(view, R.id.iv_show_history, "field 'ivShowHistory'", ImageView.class);
        ivShowHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showHistory();
            }
        });
        target.recyclerInfo = Utils.findRequiredViewAsType(source, R.id.recycler_info, "field 'recyclerInfo'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HiddenTroSearchActivity target = this.target;
        // Throws on a second call, because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etClear = null;
        target.tvCancel = null;
        target.tvHint = null;
        target.ivDel = null;
        target.tagFlowlayout = null;
        target.ivShowHistory = null;
        target.recyclerInfo = null;
        target.refreshLayout = null;

        // Removing the listeners stops these views from calling into the released activity.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        ivDelView.setOnClickListener(null);
        ivDelView = null;
        ivShowHistoryView.setOnClickListener(null);
        ivShowHistoryView = null;
    }
}
