/*
 * Binds the four fields of CoStoreRegisterActivity from its layout and sends taps on the get-code
 * button to toGetVerifyCode through a debouncing listener. Only that button's view is kept in this
 * object, because unbind has to remove its listener after clearing the activity's fields; a second
 * call to unbind throws.
 */
package com.velmetix.twapp.community;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.ClearEditText;
import com.velmetix.twapp.view.TitleBar;

public class CoStoreRegisterActivity_ViewBinding implements Unbinder {
    private CoStoreRegisterActivity target;
    private View btnGetverifyView;

    @UiThread
    public CoStoreRegisterActivity_ViewBinding(CoStoreRegisterActivity activity) {
        // The decor view is the search root, so setContentView must have run before this.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CoStoreRegisterActivity_ViewBinding(final CoStoreRegisterActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.etClear = Utils.findRequiredViewAsType(source, R.id.et_clear, "field 'etClear'", ClearEditText.class);
        // One lookup serves the field, the reference kept for unbind and the listener; a missing
        // id throws, naming both the field and the method.
        view = Utils.findRequiredView(source, R.id.btn_getverify, "field 'btnGetverify' and method 'toGetVerifyCode'");
        target.btnGetverify = Utils.castView(view, R.id.btn_getverify, "field 'btnGetverify'", Button.class);
        btnGetverifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toGetVerifyCode();
            }
        });
        // Bound without a listener; taps on it reach the ClickableSpans that the activity
        // installs.
        target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoStoreRegisterActivity target = this.target;
        // A repeat unbind throws here instead of working on views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.etClear = null;
        target.btnGetverify = null;
        target.tvProtocol = null;

        btnGetverifyView.setOnClickListener(null);
        btnGetverifyView = null;
    }
}
