/*
 * Connects PersonInfoActivity's view fields and click handlers to the layout, and undoes that
 * connection. The constructor looks up each view under the given root, casts it to the field's
 * type, and attaches DebouncingOnClickListener wrappers that call toAuthIdCard, toAuthCert,
 * logout, changeAvar and changePhone. The clicked views are kept in fields so unbind can detach
 * their listeners later. unbind clears the activity's fields and those listeners and works once; a
 * second call throws IllegalStateException.
 */
package com.velmetix.twapp.usercenter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class PersonInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; the null is how a repeated unbind is detected.
     */
    private PersonInfoActivity target;

    /**
     * Each of these fields holds one clickable view so unbind can remove its listener.
     */
    private View view2131296550;
    private View view2131296552;
    private View view2131296560;
    private View view2131296350;
    private View view2131296686;

    public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
        // Uses the window's decor view as the root, so the whole window is searched.
        this(target, target.getWindow().getDecorView());
    }

    public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception whose message includes the quoted description if the view is
        // missing or has the wrong type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.ivAvar = Utils.findRequiredViewAsType(source, R.id.iv_avar, "field 'ivAvar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tv_depart, "field 'tvDepart'", TextView.class);
        target.tvJobname = Utils.findRequiredViewAsType(source, R.id.tv_jobname, "field 'tvJobname'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // This view is both a field and a click target, so it is found once as a View, cast for
        // the field, and given the listener.
        view = Utils.findRequiredView(source, R.id.ll_add_idcard, "field 'llAddIdcard' and method 'toAuthIdCard'");
        target.llAddIdcard = Utils.castView(view, R.id.ll_add_idcard, "field 'llAddIdcard'", LinearLayout.class);
        view2131296550 = view;
        // The debouncing wrapper drops a click that arrives while an earlier one is still pending,
        // so a double tap does not open the page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toAuthIdCard();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_verify, "field 'llAddVerify' and method 'toAuthCert'");
        target.llAddVerify = Utils.castView(view, R.id.ll_add_verify, "field 'llAddVerify'", LinearLayout.class);
        view2131296552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toAuthCert();
            }
        });
        target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
        target.tvCertname = Utils.findRequiredViewAsType(source, R.id.tv_certname, "field 'tvCertname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'logout'");
        target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
        view2131296350 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.logout();
            }
        });
        // ll_avar and ll_to_phone have no activity fields; their views are kept only so their
        // listeners can be removed.
        view = Utils.findRequiredView(source, R.id.ll_avar, "method 'changeAvar'");
        view2131296560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeAvar();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_to_phone, "method 'changePhone'");
        view2131296686 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changePhone();
            }
        });
    }

    @Override
    public void unbind() {
        PersonInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a later call hits the guard above.
        this.target = null;

        target.titleBar = null;
        target.ivAvar = null;
        target.tvName = null;
        target.tvDepart = null;
        target.tvJobname = null;
        target.tvPhone = null;
        target.llAddIdcard = null;
        target.llAddVerify = null;
        target.tvRealname = null;
        target.tvCertname = null;
        target.btnLogout = null;

        // Removing the listeners drops the anonymous wrappers that hold a reference to the
        // activity.
        view2131296550.setOnClickListener(null);
        view2131296550 = null;
        view2131296552.setOnClickListener(null);
        view2131296552 = null;
        view2131296350.setOnClickListener(null);
        view2131296350 = null;
        view2131296560.setOnClickListener(null);
        view2131296560 = null;
        view2131296686.setOnClickListener(null);
        view2131296686 = null;
    }
}
