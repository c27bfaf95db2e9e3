/*
 * Connects UploadHiddenTroWeibaoActivity's view fields and click handlers to the views of a
 * layout, and undoes that connection in unbind. The constructor finds each view by id under a
 * source view, casts it to the field's type and stores it on the target. Ten of the views also get
 * a click listener that forwards to a method on the target, and those ten views are kept in this
 * object's own fields so unbind can detach the listeners later. unbind clears the target's fields,
 * then removes each listener, and works only once. The layout must already be in place before
 * construction, since every lookup is required.
 */
package com.velmetix.twapp.usercenter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class UploadHiddenTroWeibaoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private UploadHiddenTroWeibaoActivity target;
    /**
     * Each of these ten fields holds one view that received a click listener, so unbind can remove
     * exactly those listeners; none of them is read anywhere else in this class.
     */
    private View view2131230986;
    private View view2131230859;
    private View view2131230833;
    private View view2131231564;
    private View view2131230841;
    private View view2131230763;
    private View view2131230875;
    private View view2131230864;
    private View view2131230913;
    private View view2131230911;

    /**
     * Binds against the activity's window decor view, so lookups search the whole window,
     * including the content set by setContentView; call it only after the layout is inflated.
     */
    public UploadHiddenTroWeibaoActivity_ViewBinding(UploadHiddenTroWeibaoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs top to bottom; the first lookup that fails throws, leaving the target partly bound,
     * with the fields assigned before it already set.
     */
    public UploadHiddenTroWeibaoActivity_ViewBinding(final UploadHiddenTroWeibaoActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the found view while that view is cast into the
        // target field, saved into its own field and given a listener.
        View view;
        // findRequiredViewAsType fails with an exception naming the quoted field if the id is
        // missing or the view is not a TitleBar.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.etEvtType = Utils.findRequiredViewAsType(source, R.id.et_evt_type, "field 'etEvtType'", TextView.class);
        // The description names both the field and the handler, so a failure message points at
        // both.
        view = Utils.findRequiredView(source, R.id.ll_evt_type, "field 'llEvtType' and method 'chooseEvtType'");
        target.llEvtType = Utils.castView(view, R.id.ll_evt_type, "field 'llEvtType'", LinearLayout.class);
        view2131230986 = view;
        // DebouncingOnClickListener drops a click that comes right after another one, so a quick
        // double tap calls chooseEvtType once; the handler receives the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseEvtType(v);
            }
        });
        target.etEvtName = Utils.findRequiredViewAsType(source, R.id.et_evt_name, "field 'etEvtName'", EditText.class);
        target.etEvtLevel = Utils.findRequiredViewAsType(source, R.id.et_evt_level, "field 'etEvtLevel'", TextView.class);
        // Same handler as the ll_weibao_level row further down: both rows call chooseWeibaoLevel,
        // each passing its own view as the argument.
        view = Utils.findRequiredView(source, R.id.ll_evt_level, "field 'llEvtLevel' and method 'chooseWeibaoLevel'");
        target.llEvtLevel = Utils.castView(view, R.id.ll_evt_level, "field 'llEvtLevel'", LinearLayout.class);
        view2131230859 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseWeibaoLevel(v);
            }
        });
        target.recyclerPicture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recyclerPicture'", RecyclerView.class);
        target.etQuestionContent = Utils.findRequiredViewAsType(source, R.id.et_question_content, "field 'etQuestionContent'", EditText.class);
        // Unlike the type and level rows, luyin is called with no argument.
        view = Utils.findRequiredView(source, R.id.iv_luyin, "field 'ivLuyin' and method 'luyin'");
        target.ivLuyin = Utils.castView(view, R.id.iv_luyin, "field 'ivLuyin'", ImageView.class);
        view2131230833 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.luyin();
            }
        });
        target.etEvtLoc = Utils.findRequiredViewAsType(source, R.id.et_evt_loc, "field 'etEvtLoc'", TextView.class);
        // chooseLoc takes no argument; the view for this row is kept in view2131231564 for unbind.
        view = Utils.findRequiredView(source, R.id.ll_loc, "field 'llLoc' and method 'chooseLoc'");
        target.llLoc = Utils.castView(view, R.id.ll_loc, "field 'llLoc'", LinearLayout.class);
        view2131231564 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseLoc();
            }
        });
        target.etEvtType1 = Utils.findRequiredViewAsType(source, R.id.et_evt_type1, "field 'etEvtType1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_evt_type1, "field 'llEvtType1' and method 'chooseWeibaoType'");
        target.llEvtType1 = Utils.castView(view, R.id.ll_evt_type1, "field 'llEvtType1'", LinearLayout.class);
        view2131230841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseWeibaoType();
            }
        });
        // The two radio buttons and their group are bound as plain fields, with no listener
        // attached here.
        target.rbDoorIn = Utils.findRequiredViewAsType(source, R.id.rb_door_in, "field 'rbDoorIn'", RadioButton.class);
        target.rbOutside = Utils.findRequiredViewAsType(source, R.id.rb_outside, "field 'rbOutside'", RadioButton.class);
        target.rgStatus = Utils.findRequiredViewAsType(source, R.id.rg_status, "field 'rgStatus'", RadioGroup.class);
        // Both info sections are bound only as fields; nothing here changes their state.
        target.ll_hiddentro_info = Utils.findRequiredViewAsType(source, R.id.ll_hiddentro_info, "field 'll_hiddentro_info'", LinearLayout.class);
        target.ll_weibao_info = Utils.findRequiredViewAsType(source, R.id.ll_weibao_info, "field 'll_weibao_info'", LinearLayout.class);
        // commit goes through the same debounced listener, which keeps a fast double tap on the
        // button from calling commit twice.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        view2131230763 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commit();
            }
        });
        target.etMainType = Utils.findRequiredViewAsType(source, R.id.et_main_type, "field 'etMainType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_main_type, "field 'llMainType' and method 'chooseMainType'");
        target.llMainType = Utils.castView(view, R.id.ll_main_type, "field 'llMainType'", LinearLayout.class);
        view2131230875 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseMainType();
            }
        });
        // This row gets a handler but no text field of its own; the device details are bound
        // separately near the end.
        view = Utils.findRequiredView(source, R.id.ll_choose_device, "field 'llChooseDevice' and method 'chooseDevice'");
        target.llChooseDevice = Utils.castView(view, R.id.ll_choose_device, "field 'llChooseDevice'", LinearLayout.class);
        view2131230864 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseDevice();
            }
        });
        target.etWeibaoType = Utils.findRequiredViewAsType(source, R.id.et_weibao_type, "field 'etWeibaoType'", TextView.class);
        // chooseType receives the clicked view, as chooseEvtType does.
        view = Utils.findRequiredView(source, R.id.ll_weibao_type, "field 'llWeibaoType' and method 'chooseType'");
        target.llWeibaoType = Utils.castView(view, R.id.ll_weibao_type, "field 'llWeibaoType'", LinearLayout.class);
        view2131230913 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseType(v);
            }
        });
        target.tvWeibaoLevel = Utils.findRequiredViewAsType(source, R.id.tv_weibao_level, "field 'tvWeibaoLevel'", TextView.class);
        // Second row routed to chooseWeibaoLevel; see the ll_evt_level binding above.
        view = Utils.findRequiredView(source, R.id.ll_weibao_level, "field 'llWeibaoLevel' and method 'chooseWeibaoLevel'");
        target.llWeibaoLevel = Utils.castView(view, R.id.ll_weibao_level, "field 'llWeibaoLevel'", LinearLayout.class);
        view2131230911 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseWeibaoLevel(v);
            }
        });
        // The remaining views are display or input fields only, with no listeners, so unbind
        // clears them without touching any listener.
        target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_img_count, "field 'tvImgCount'", TextView.class);
        target.tvDAddr = Utils.findRequiredViewAsType(source, R.id.tv_d_addr, "field 'tvDAddr'", TextView.class);
        target.etSolveTime = Utils.findRequiredViewAsType(source, R.id.et_solve_time, "field 'etSolveTime'", EditText.class);
        target.etWeibaoName = Utils.findRequiredViewAsType(source, R.id.et_weibao_name, "field 'etWeibaoName'", TextView.class);
        target.tvDeviceSno = Utils.findRequiredViewAsType(source, R.id.tv_device_sno, "field 'tvDeviceSno'", TextView.class);
        target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
        target.llDevInfo = Utils.findRequiredViewAsType(source, R.id.ll_dev_info, "field 'llDevInfo'", LinearLayout.class);
        target.llWeibaoBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_weibao_base_info, "field 'llWeibaoBaseInfo'", LinearLayout.class);
        target.llPicAndVideo = Utils.findRequiredViewAsType(source, R.id.ll_pic_and_video, "field 'llPicAndVideo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UploadHiddenTroWeibaoActivity target = this.target;
        // Because this.target is cleared right after this check, a second unbind call fails here
        // instead of running on already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its views.
        target.titleBar = null;
        target.etEvtType = null;
        target.llEvtType = null;
        target.etEvtName = null;
        target.etEvtLevel = null;
        target.llEvtLevel = null;
        target.recyclerPicture = null;
        target.etQuestionContent = null;
        target.ivLuyin = null;
        target.etEvtLoc = null;
        target.llLoc = null;
        target.etEvtType1 = null;
        target.llEvtType1 = null;
        target.rbDoorIn = null;
        target.rbOutside = null;
        target.rgStatus = null;
        target.ll_hiddentro_info = null;
        target.ll_weibao_info = null;
        target.btnCommit = null;
        target.etMainType = null;
        target.llMainType = null;
        target.llChooseDevice = null;
        target.etWeibaoType = null;
        target.llWeibaoType = null;
        target.tvWeibaoLevel = null;
        target.llWeibaoLevel = null;
        target.tvImgCount = null;
        target.tvDAddr = null;
        target.etSolveTime = null;
        target.etWeibaoName = null;
        target.tvDeviceSno = null;
        target.tvDeviceCode = null;
        target.llDevInfo = null;
        target.llWeibaoBaseInfo = null;
        target.llPicAndVideo = null;

        // Removing the listener drops that anonymous listener's reference to target, which it
        // captured as a final variable; the view field is then nulled as well.
        view2131230986.setOnClickListener(null);
        view2131230986 = null;
        view2131230859.setOnClickListener(null);
        view2131230859 = null;
        view2131230833.setOnClickListener(null);
        view2131230833 = null;
        view2131231564.setOnClickListener(null);
        view2131231564 = null;
        view2131230841.setOnClickListener(null);
        view2131230841 = null;
        view2131230763.setOnClickListener(null);
        view2131230763 = null;
        view2131230875.setOnClickListener(null);
        view2131230875 = null;
        view2131230864.setOnClickListener(null);
        view2131230864 = null;
        view2131230913.setOnClickListener(null);
        view2131230913 = null;
        view2131230911.setOnClickListener(null);
        view2131230911 = null;
    }
}
