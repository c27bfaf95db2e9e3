/*
 * Binds the views of UpdateWeibaoActivity's layout to its fields and routes taps on five of them
 * to the activity's luyin, commit, chooseDevice, chooseWeibaoType and chooseLevel methods. The
 * constructor finds every view by id under one root view and casts it to its field's type. It
 * keeps each clickable view in a private field so that unbind can detach its listener. unbind
 * releases everything in one pass and throws if it is called again. Most of the bound views are
 * plain containers and labels with no listener.
 */
package com.velmetix.twapp.inspection;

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

public class UpdateWeibaoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private UpdateWeibaoActivity target;

  /**
   * This field and the four below keep only the views with click listeners, solely so unbind can
   * remove them.
   */
  private View view7f09013e;

  private View view7f0900c0;

  private View view7f0900c2;

  private View view7f0900e9;

  private View view7f0900ee;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run, or
   * the first required lookup throws.
   */
  public UpdateWeibaoActivity_ViewBinding(UpdateWeibaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order and each one throws IllegalStateException when the id is absent
   * or the view's class does not match. If one fails, the fields assigned before it stay set on
   * the activity.
   */
  public UpdateWeibaoActivity_ViewBinding(final UpdateWeibaoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etQuestionContent = Utils.findRequiredViewAsType(source, R.id.et_question_content, "field 'etQuestionContent'", EditText.class);
    // A view that is both a field and a click target is found once with findRequiredView and then
    // cast, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.iv_luyin, "field 'ivLuyin' and method 'luyin'");
    target.ivLuyin = Utils.castView(view, R.id.iv_luyin, "field 'ivLuyin'", ImageView.class);
    view7f09013e = view;
    // Debounced so that quick repeated taps trigger luyin only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.luyin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'commit'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_img_count, "field 'tvImgCount'", TextView.class);
    // Bound as TextView, so any TextView subclass found under this id passes the cast.
    target.etMainType = Utils.findRequiredViewAsType(source, R.id.et_main_type, "field 'etMainType'", TextView.class);
    target.llMainType = Utils.findRequiredViewAsType(source, R.id.ll_main_type, "field 'llMainType'", LinearLayout.class);
    target.etEvtName = Utils.findRequiredViewAsType(source, R.id.et_evt_name, "field 'etEvtName'", EditText.class);
    target.etEvtType = Utils.findRequiredViewAsType(source, R.id.et_evt_type, "field 'etEvtType'", TextView.class);
    target.llEvtType = Utils.findRequiredViewAsType(source, R.id.ll_evt_type, "field 'llEvtType'", LinearLayout.class);
    target.etEvtLevel = Utils.findRequiredViewAsType(source, R.id.et_evt_level, "field 'etEvtLevel'", TextView.class);
    target.llEvtLevel = Utils.findRequiredViewAsType(source, R.id.ll_evt_level, "field 'llEvtLevel'", LinearLayout.class);
    target.etWeibaoName = Utils.findRequiredViewAsType(source, R.id.et_weibao_name, "field 'etWeibaoName'", TextView.class);
    // Taps on this container call chooseDevice. The container is stored both in llChooseDevice and
    // in view7f0900c2.
    view = Utils.findRequiredView(source, R.id.ll_choose_device, "field 'llChooseDevice' and method 'chooseDevice'");
    target.llChooseDevice = Utils.castView(view, R.id.ll_choose_device, "field 'llChooseDevice'", LinearLayout.class);
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseDevice();
      }
    });
    target.tvDAddr = Utils.findRequiredViewAsType(source, R.id.tv_d_addr, "field 'tvDAddr'", TextView.class);
    target.etWeibaoType = Utils.findRequiredViewAsType(source, R.id.et_weibao_type, "field 'etWeibaoType'", TextView.class);
    target.llWeibaoType = Utils.findRequiredViewAsType(source, R.id.ll_weibao_type, "field 'llWeibaoType'", LinearLayout.class);
    target.etEvtType1 = Utils.findRequiredViewAsType(source, R.id.et_evt_type1, "field 'etEvtType1'", TextView.class);
    // The method bound here is chooseWeibaoType, not a method named after llEvtType1. Renaming
    // either side in the activity must keep this call in step.
    view = Utils.findRequiredView(source, R.id.ll_evt_type1, "field 'llEvtType1' and method 'chooseWeibaoType'");
    target.llEvtType1 = Utils.castView(view, R.id.ll_evt_type1, "field 'llEvtType1'", LinearLayout.class);
    view7f0900e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseWeibaoType();
      }
    });
    target.tvWeibaoLevel = Utils.findRequiredViewAsType(source, R.id.tv_weibao_level, "field 'tvWeibaoLevel'", TextView.class);
    // Taps on llWeibaoLevel call chooseLevel, while tvWeibaoLevel above is bound with no listener.
    view = Utils.findRequiredView(source, R.id.ll_weibao_level, "field 'llWeibaoLevel' and method 'chooseLevel'");
    target.llWeibaoLevel = Utils.castView(view, R.id.ll_weibao_level, "field 'llWeibaoLevel'", LinearLayout.class);
    view7f0900ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLevel();
      }
    });
    target.etSolveTime = Utils.findRequiredViewAsType(source, R.id.et_solve_time, "field 'etSolveTime'", EditText.class);
    // Both radio buttons and their group are bound separately; this class sets no check-change
    // listener on them.
    target.rbDoorIn = Utils.findRequiredViewAsType(source, R.id.rb_door_in, "field 'rbDoorIn'", RadioButton.class);
    target.rbOutside = Utils.findRequiredViewAsType(source, R.id.rb_outside, "field 'rbOutside'", RadioButton.class);
    target.rgStatus = Utils.findRequiredViewAsType(source, R.id.rg_status, "field 'rgStatus'", RadioGroup.class);
    target.etEvtLoc = Utils.findRequiredViewAsType(source, R.id.et_evt_loc, "field 'etEvtLoc'", TextView.class);
    target.llLoc = Utils.findRequiredViewAsType(source, R.id.ll_loc, "field 'llLoc'", LinearLayout.class);
    target.ll_hiddentro_info = Utils.findRequiredViewAsType(source, R.id.ll_hiddentro_info, "field 'll_hiddentro_info'", LinearLayout.class);
    target.ll_weibao_info = Utils.findRequiredViewAsType(source, R.id.ll_weibao_info, "field 'll_weibao_info'", LinearLayout.class);
    target.llWeibaoBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_weibao_base_info, "field 'llWeibaoBaseInfo'", LinearLayout.class);
    target.llPicAndVideo = Utils.findRequiredViewAsType(source, R.id.ll_pic_and_video, "field 'llPicAndVideo'", LinearLayout.class);
    target.tvDeviceSno = Utils.findRequiredViewAsType(source, R.id.tv_device_sno, "field 'tvDeviceSno'", TextView.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.llDevInfo = Utils.findRequiredViewAsType(source, R.id.ll_dev_info, "field 'llDevInfo'", LinearLayout.class);
    // The last lookup. Only when it succeeds is the activity fully bound.
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying target and then nulling it makes a second unbind throw "Bindings already cleared."
    // instead of running again.
    UpdateWeibaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here. A field added to the constructor also
    // needs a line here, or the activity keeps that view after unbind.
    target.titleBar = null;
    target.etQuestionContent = null;
    target.ivLuyin = null;
    target.btn_commit = null;
    target.tvImgCount = null;
    target.etMainType = null;
    target.llMainType = null;
    target.etEvtName = null;
    target.etEvtType = null;
    target.llEvtType = null;
    target.etEvtLevel = null;
    target.llEvtLevel = null;
    target.etWeibaoName = null;
    target.llChooseDevice = null;
    target.tvDAddr = null;
    target.etWeibaoType = null;
    target.llWeibaoType = null;
    target.etEvtType1 = null;
    target.llEvtType1 = null;
    target.tvWeibaoLevel = null;
    target.llWeibaoLevel = null;
    target.etSolveTime = null;
    target.rbDoorIn = null;
    target.rbOutside = null;
    target.rgStatus = null;
    target.etEvtLoc = null;
    target.llLoc = null;
    target.ll_hiddentro_info = null;
    target.ll_weibao_info = null;
    target.llWeibaoBaseInfo = null;
    target.llPicAndVideo = null;
    target.tvDeviceSno = null;
    target.tvDeviceCode = null;
    target.llDevInfo = null;
    target.recycler_picture = null;

    // Removing each listener drops the anonymous listener that captured the activity. The stored
    // view is then nulled, so this binding holds no views.
    view7f09013e.setOnClickListener(null);
    view7f09013e = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
    view7f0900e9.setOnClickListener(null);
    view7f0900e9 = null;
    view7f0900ee.setOnClickListener(null);
    view7f0900ee = null;
  }
}
