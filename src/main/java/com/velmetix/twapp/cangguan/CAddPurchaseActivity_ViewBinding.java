/*
 * Connects CAddPurchaseActivity's annotated fields and click methods to views in its layout, and
 * removes those links again on unbind. The constructor finds each required view and casts it to
 * the field's type. For each of the four clickable views it also stores the view and attaches a
 * DebouncingOnClickListener that calls the matching activity method. unbind clears the fields and
 * the listeners, and it may run only once per binding.
 */
package com.velmetix.twapp.cangguan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.DrawableCenterTextView;
import com.velmetix.twapp.view.TitleBar;

public class CAddPurchaseActivity_ViewBinding implements Unbinder {
    private CAddPurchaseActivity target;

    private View view2131296880;
    private View view2131296344;
    private View view2131296649;
    private View view2131296646;

    /**
     * Searches from the window's decor view, so setContentView must already have run.
     */
    public CAddPurchaseActivity_ViewBinding(CAddPurchaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id makes Utils.findRequiredView throw; the description strings name the field or
     * method in that error.
     */
    public CAddPurchaseActivity_ViewBinding(final CAddPurchaseActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.etPNo = Utils.findRequiredViewAsType(source, R.id.et_p_no, "field 'etPNo'", EditText.class);
        target.etPTime = Utils.findRequiredViewAsType(source, R.id.et_p_time, "field 'etPTime'", TextView.class);
        target.recyclerType = Utils.findRequiredViewAsType(source, R.id.recycler_type, "field 'recyclerType'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_type, "field 'tvAddType' and method 'addType'");
        target.tvAddType = Utils.castView(view, R.id.tv_add_type, "field 'tvAddType'", DrawableCenterTextView.class);
        view2131296880 = view;
        // The debouncing listener ignores a click that arrives while another is still being
        // handled, so a quick double tap does not call the method twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addType();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        view2131296344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commit();
            }
        });
        target.tvPName = Utils.findRequiredViewAsType(source, R.id.tv_p_name, "field 'tvPName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_p_user, "field 'llPUser' and method 'chooseUser'");
        target.llPUser = Utils.castView(view, R.id.ll_p_user, "field 'llPUser'", LinearLayout.class);
        view2131296649 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseUser();
            }
        });
        // This view is tied to a click method but to no field, so it is found and wired without a
        // cast.
        view = Utils.findRequiredView(source, R.id.ll_p_add_time, "method 'addPTime'");
        view2131296646 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addPTime();
            }
        });
    }

    @Override
    public void unbind() {
        CAddPurchaseActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.etPNo = null;
        target.etPTime = null;
        target.recyclerType = null;
        target.tvAddType = null;
        target.btnCommit = null;
        target.tvPName = null;
        target.llPUser = null;

        // Each stored view loses its listener so it can no longer call into the activity.
        view2131296880.setOnClickListener(null);
        view2131296880 = null;
        view2131296344.setOnClickListener(null);
        view2131296344 = null;
        view2131296649.setOnClickListener(null);
        view2131296649 = null;
        view2131296646.setOnClickListener(null);
        view2131296646 = null;
    }
}
