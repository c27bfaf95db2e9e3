/*
 * Connects InstallDeviceActivity to its layout by looking up each view by id and assigning it to
 * the matching activity field. On nine rows and buttons it also attaches click listeners that call
 * activity methods such as oldDeviceScan, chooseConnectType and commit. Each clickable view is
 * also kept in one of this class's view fields, because unbind nulls the activity's fields first
 * and then needs these references to detach the listeners. unbind may run once; a second call
 * throws.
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

public class InstallDeviceActivity_ViewBinding implements Unbinder {
  private InstallDeviceActivity target;

  /**
   * These nine fields hold the views that received click listeners, one per listener, and exist
   * only so unbind can remove those listeners.
   */
  private View view7f090184;

  private View view7f09017f;

  private View view7f09013c;

  private View view7f090145;

  private View view7f09014c;

  private View view7f090109;

  private View view7f090058;

  private View view7f090152;

  private View view7f090142;

  /**
   * Uses the window's decor view as the search root, so the activity must have set its content
   * view before this runs or the required lookups fail.
   */
  public InstallDeviceActivity_ViewBinding(InstallDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it and calls back into the
   * activity.
   */
  public InstallDeviceActivity_ViewBinding(final InstallDeviceActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it is found once with findRequiredView, whose description
    // names both the field and the method so a missing id reports both, then cast to the field's
    // type with castView.
    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view is not of the given
    // class, so every listed view must exist in the activity's layout.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rgStatus = Utils.findRequiredViewAsType(source, R.id.rg_status, "field 'rgStatus'", RadioGroup.class);
    target.llMainType = Utils.findRequiredViewAsType(source, R.id.ll_main_type, "field 'llMainType'", LinearLayout.class);
    target.tvOldDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_old_device_code, "field 'tvOldDeviceCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_old_device_code, "field 'llOldDeviceCode' and method 'oldDeviceScan'");
    target.llOldDeviceCode = Utils.castView(view, R.id.ll_old_device_code, "field 'llOldDeviceCode'", LinearLayout.class);
    view7f090184 = view;
    // DebouncingOnClickListener ignores clicks until a runnable it posts to the main thread
    // re-enables it, so a rapid double tap on this row calls oldDeviceScan once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oldDeviceScan();
      }
    });
    target.tvNewDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_new_device_code, "field 'tvNewDeviceCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_new_device, "field 'llNewDevice' and method 'newDeviceScan'");
    target.llNewDevice = Utils.castView(view, R.id.ll_new_device, "field 'llNewDevice'", LinearLayout.class);
    view7f09017f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newDeviceScan();
      }
    });
    target.tvDSys = Utils.findRequiredViewAsType(source, R.id.tv_d_sys, "field 'tvDSys'", TextView.class);
    target.tvConnectType = Utils.findRequiredViewAsType(source, R.id.tv_connect_type, "field 'tvConnectType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_connect_type, "field 'llConnectType' and method 'chooseConnectType'");
    target.llConnectType = Utils.castView(view, R.id.ll_connect_type, "field 'llConnectType'", LinearLayout.class);
    view7f09013c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseConnectType();
      }
    });
    target.tvDDanwei = Utils.findRequiredViewAsType(source, R.id.tv_d_danwei, "field 'tvDDanwei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_d_danwei, "field 'llDDanwei' and method 'chooseDanwei'");
    target.llDDanwei = Utils.castView(view, R.id.ll_d_danwei, "field 'llDDanwei'", LinearLayout.class);
    view7f090145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseDanwei();
      }
    });
    target.tvDLoc = Utils.findRequiredViewAsType(source, R.id.tv_d_loc, "field 'tvDLoc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_d_loc, "field 'llDLoc' and method 'showLoc'");
    target.llDLoc = Utils.castView(view, R.id.ll_d_loc, "field 'llDLoc'", LinearLayout.class);
    view7f09014c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLoc();
      }
    });
    target.etQuestionContent = Utils.findRequiredViewAsType(source, R.id.et_question_content, "field 'etQuestionContent'", EditText.class);
    // ivLuyin is an ImageView rather than a row container, but it is wired the same way and its
    // click calls luyin.
    view = Utils.findRequiredView(source, R.id.iv_luyin, "field 'ivLuyin' and method 'luyin'");
    target.ivLuyin = Utils.castView(view, R.id.iv_luyin, "field 'ivLuyin'", ImageView.class);
    view7f090109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.luyin();
      }
    });
    target.etDManagerName = Utils.findRequiredViewAsType(source, R.id.et_d_manager_name, "field 'etDManagerName'", EditText.class);
    target.etDManagerPhone = Utils.findRequiredViewAsType(source, R.id.et_d_manager_phone, "field 'etDManagerPhone'", EditText.class);
    target.etDYezhuName = Utils.findRequiredViewAsType(source, R.id.et_d_yezhu_name, "field 'etDYezhuName'", EditText.class);
    target.etDYezhuPhone = Utils.findRequiredViewAsType(source, R.id.et_d_yezhu_phone, "field 'etDYezhuPhone'", EditText.class);
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_img_count, "field 'tvImgCount'", TextView.class);
    target.recyclerPicture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recyclerPicture'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view7f090058 = view;
    // Submission goes through the same debouncing, so a double tap on the button calls commit once
    // rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    target.rbNewDevice = Utils.findRequiredViewAsType(source, R.id.rb_new_device, "field 'rbNewDevice'", RadioButton.class);
    target.rbOldDevice = Utils.findRequiredViewAsType(source, R.id.rb_old_device, "field 'rbOldDevice'", RadioButton.class);
    target.llOldDeviceInfo = Utils.findRequiredViewAsType(source, R.id.ll_old_device_info, "field 'llOldDeviceInfo'", LinearLayout.class);
    // These two rows are bound after the radio buttons; the order of lookups has no effect, since
    // each one searches the same source independently.
    view = Utils.findRequiredView(source, R.id.ll_d_sys, "field 'llDSys' and method 'toChooseSys'");
    target.llDSys = Utils.castView(view, R.id.ll_d_sys, "field 'llDSys'", LinearLayout.class);
    view7f090152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChooseSys();
      }
    });
    target.tvDBuilding = Utils.findRequiredViewAsType(source, R.id.tv_d_building, "field 'tvDBuilding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_d_building, "field 'llDBuilding' and method 'showBuildingPickerView'");
    target.llDBuilding = Utils.castView(view, R.id.ll_d_building, "field 'llDBuilding'", LinearLayout.class);
    // The ninth and last stored view; unbind detaches the listeners in the same order they are
    // attached here.
    view7f090142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBuildingPickerView();
      }
    });
  }

  @Override
  public void unbind() {
    InstallDeviceActivity target = this.target;
    // Clearing this.target right after the check makes any later call fail with
    // IllegalStateException instead of running against a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-nine activity fields are set to null so the activity no longer holds the views
    // after unbind.
    target.titleBar = null;
    target.rgStatus = null;
    target.llMainType = null;
    target.tvOldDeviceCode = null;
    target.llOldDeviceCode = null;
    target.tvNewDeviceCode = null;
    target.llNewDevice = null;
    target.tvDSys = null;
    target.tvConnectType = null;
    target.llConnectType = null;
    target.tvDDanwei = null;
    target.llDDanwei = null;
    target.tvDLoc = null;
    target.llDLoc = null;
    target.etQuestionContent = null;
    target.ivLuyin = null;
    target.etDManagerName = null;
    target.etDManagerPhone = null;
    target.etDYezhuName = null;
    target.etDYezhuPhone = null;
    target.tvImgCount = null;
    target.recyclerPicture = null;
    target.btnCommit = null;
    target.rbNewDevice = null;
    target.rbOldDevice = null;
    target.llOldDeviceInfo = null;
    target.llDSys = null;
    target.tvDBuilding = null;
    target.llDBuilding = null;

    // Listeners are removed through the saved references, not the activity's fields, which are
    // already null by this point; each removal drops the anonymous listener and with it the
    // captured target.
    view7f090184.setOnClickListener(null);
    view7f090184 = null;
    view7f09017f.setOnClickListener(null);
    view7f09017f = null;
    view7f09013c.setOnClickListener(null);
    view7f09013c = null;
    view7f090145.setOnClickListener(null);
    view7f090145 = null;
    view7f09014c.setOnClickListener(null);
    view7f09014c = null;
    view7f090109.setOnClickListener(null);
    view7f090109 = null;
    view7f090058.setOnClickListener(null);
    view7f090058 = null;
    view7f090152.setOnClickListener(null);
    view7f090152 = null;
    view7f090142.setOnClickListener(null);
    view7f090142 = null;
  }
}
