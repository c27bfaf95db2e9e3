/*
 * Wires the five view fields of CoStoreRegisterStoreInfoActivity from its layout and sends
 * debounced taps on the add-shop text and the commit button to addDevice and commit. The
 * constructor keeps those two clickable views itself because unbind clears the activity's fields
 * before it detaches their listeners. unbind can succeed only once per binding.
 */
package com.velmetix.twapp.community;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.DrawableCenterTextView;
import com.velmetix.twapp.view.TitleBar;

public class CoStoreRegisterStoreInfoActivity_ViewBinding implements Unbinder {
    private CoStoreRegisterStoreInfoActivity target;
    private View tvAddDeviceView;
    private View btnCommitView;

    @UiThread
    public CoStoreRegisterStoreInfoActivity_ViewBinding(CoStoreRegisterStoreInfoActivity activity) {
        // The decor view is the search root, so the activity's layout must be set before binding.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CoStoreRegisterStoreInfoActivity_ViewBinding(final CoStoreRegisterStoreInfoActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.etCostoreName = Utils.findRequiredViewAsType(source, R.id.et_costore_name, "field 'etCostoreName'", EditText.class);
        // The RecyclerView gets no listener here; the activity itself sets its layout manager,
        // adapter and row listener.
        target.recyclerDevice = Utils.findRequiredViewAsType(source, R.id.recycler_device, "field 'recyclerDevice'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_device, "field 'tvAddDevice' and method 'addDevice'");
        // Cast to DrawableCenterTextView, so the view with this id in the layout must be of that
        // type or binding throws.
        target.tvAddDevice = Utils.castView(view, R.id.tv_add_device, "field 'tvAddDevice'", DrawableCenterTextView.class);
        tvAddDeviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addDevice();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
        // A double tap inside the debounce window calls commit only once, so that tap starts only
        // one registration request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CoStoreRegisterStoreInfoActivity target = this.target;
        // A second unbind finds target already null and throws before it touches any views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.etCostoreName = null;
        target.recyclerDevice = null;
        target.tvAddDevice = null;
        target.btnCommit = null;

        tvAddDeviceView.setOnClickListener(null);
        tvAddDeviceView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
