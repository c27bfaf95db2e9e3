/*
 * Connects ResetPswActivity's fields to the layout. It wires debounced click handlers for the
 * forgot-password link and the submit button, and checked-change handlers for the two
 * show-password checkboxes. unbind clears the fields and removes every listener, and a second call
 * throws IllegalStateException.
 */
package com.velmetix.twapp.usercenter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.ClearEditText;
import com.velmetix.twapp.view.TitleBar;

public class ResetPswActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled in unbind so a repeated unbind is caught.
     */
    private ResetPswActivity target;

    /**
     * Each of these fields holds one view that received a listener, so unbind can remove it.
     */
    private View view2131296864;
    private View view2131297247;
    private View view2131296367;
    private View view2131296370;

    public ResetPswActivity_ViewBinding(ResetPswActivity target) {
        // The decor view root lets the lookups search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public ResetPswActivity_ViewBinding(final ResetPswActivity target, View source) {
        this.target = target;

        View view;
        target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", ClearEditText.class);
        target.etNewPsw = Utils.findRequiredViewAsType(source, R.id.et_new_psw, "field 'etNewPsw'", ClearEditText.class);
        // The link is bound as both a field and a click target from one lookup.
        view = Utils.findRequiredView(source, R.id.to_forget_psw, "field 'toForgetPsw' and method 'toForgetPsw'");
        target.toForgetPsw = Utils.castView(view, R.id.to_forget_psw, "field 'toForgetPsw'", TextView.class);
        view2131296864 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toForgetPsw();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'changePsw'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131297247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changePsw();
            }
        });
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        // The checkboxes get a plain OnCheckedChangeListener without debouncing, so every toggle
        // reaches the activity along with its new checked state.
        view = Utils.findRequiredView(source, R.id.cb_show, "field 'cbShow' and method 'showOrHiddenPw'");
        target.cbShow = Utils.castView(view, R.id.cb_show, "field 'cbShow'", CheckBox.class);
        view2131296367 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.showOrHiddenPw(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_show_1, "field 'cbShow1' and method 'showOrHiddenPw1'");
        target.cbShow1 = Utils.castView(view, R.id.cb_show_1, "field 'cbShow1'", CheckBox.class);
        view2131296370 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.showOrHiddenPw1(buttonView, isChecked);
            }
        });
    }

    @Override
    public void unbind() {
        ResetPswActivity target = this.target;
        // Guards against a second unbind after target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPsw = null;
        target.etNewPsw = null;
        target.toForgetPsw = null;
        target.tvSubmit = null;
        target.titleBar = null;
        target.cbShow = null;
        target.cbShow1 = null;

        // Click listeners are removed with setOnClickListener(null), and the checkboxes are cast
        // back to CompoundButton to clear their checked-change listeners.
        view2131296864.setOnClickListener(null);
        view2131296864 = null;
        view2131297247.setOnClickListener(null);
        view2131297247 = null;
        ((CompoundButton) view2131296367).setOnCheckedChangeListener(null);
        view2131296367 = null;
        ((CompoundButton) view2131296370).setOnCheckedChangeListener(null);
        view2131296370 = null;
    }
}
