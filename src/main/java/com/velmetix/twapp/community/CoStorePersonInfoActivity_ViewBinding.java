/*
 * Connects a CoStorePersonInfoActivity to the views of its layout and sends taps on three rows and
 * the logout button to the activity's handlers. The constructor finds each view by id under the
 * source view and stores it in the activity's fields. It also keeps its own reference to each
 * clickable view, so that unbind can detach the listener later. unbind clears the activity's
 * fields and then those listeners, and it can succeed only once per binding.
 */
package com.velmetix.twapp.community;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class CoStorePersonInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as released,
     * and that is how unbind detects a repeat call.
     */
    private CoStorePersonInfoActivity target;
    /**
     * Held apart from the activity's fields because unbind nulls those fields first and still
     * needs these views to remove their click listeners.
     */
    private View llAvarView;
    private View llShopManageView;
    private View llPwdManageView;
    private View btnLogoutView;

    @UiThread
    public CoStorePersonInfoActivity_ViewBinding(CoStorePersonInfoActivity activity) {
        // Uses the window's decor view as the search root, so every id is looked up anywhere in
        // the activity's content, and the layout must already be set before this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CoStorePersonInfoActivity_ViewBinding(final CoStorePersonInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field when the id is absent or the
        // view has another type, so a layout that drops or retypes one of these ids fails at
        // binding time.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.ivAvar = Utils.findRequiredViewAsType(source, R.id.iv_avar, "field 'ivAvar'", ImageView.class);
        // Fetched once as a plain View so the same object can be cast into the field, remembered
        // for unbind and given the click listener.
        view = Utils.findRequiredView(source, R.id.ll_avar, "field 'llAvar' and method 'changeAvar'");
        target.llAvar = Utils.castView(view, R.id.ll_avar, "field 'llAvar'", LinearLayout.class);
        llAvarView = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable has been posted
        // back on the main thread, so a quick double tap calls changeAvar once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeAvar();
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // Bound as a plain View with no cast, so any view type with this id satisfies it.
        target.viewJob = Utils.findRequiredView(source, R.id.view_job, "field 'viewJob'");
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // llToPhone gets a field but no listener, unlike the other LinearLayout rows.
        target.llToPhone = Utils.findRequiredViewAsType(source, R.id.ll_to_phone, "field 'llToPhone'", LinearLayout.class);
        target.tvShopManage = Utils.findRequiredViewAsType(source, R.id.tv_shop_manage, "field 'tvShopManage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_shop_manage, "field 'llShopManage' and method 'toShopManage'");
        target.llShopManage = Utils.castView(view, R.id.ll_shop_manage, "field 'llShopManage'", LinearLayout.class);
        llShopManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toShopManage();
            }
        });
        target.tvPwdManage = Utils.findRequiredViewAsType(source, R.id.tv_pwd_manage, "field 'tvPwdManage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_pwd_manage, "field 'llPwdManage' and method 'toPwdManage'");
        target.llPwdManage = Utils.castView(view, R.id.ll_pwd_manage, "field 'llPwdManage'", LinearLayout.class);
        llPwdManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toPwdManage();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'logout'");
        target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
        btnLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local before nulling the field lets the rest of the method clear the
        // activity's fields after this.target is already null.
        CoStorePersonInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.ivAvar = null;
        target.llAvar = null;
        target.tvName = null;
        target.viewJob = null;
        target.tvPhone = null;
        target.llToPhone = null;
        target.tvShopManage = null;
        target.llShopManage = null;
        target.tvPwdManage = null;
        target.llPwdManage = null;
        target.btnLogout = null;

        // Listeners are removed before the references are dropped, so these views stop holding
        // listeners that point back at the activity.
        llAvarView.setOnClickListener(null);
        llAvarView = null;
        llShopManageView.setOnClickListener(null);
        llShopManageView = null;
        llPwdManageView.setOnClickListener(null);
        llPwdManageView = null;
        btnLogoutView.setOnClickListener(null);
        btnLogoutView = null;
    }
}
