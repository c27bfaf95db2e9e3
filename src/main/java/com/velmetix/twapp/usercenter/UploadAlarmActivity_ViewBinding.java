/*
 * Connects the activity's fields to views in its layout and routes clicks on the voice, location
 * and submit views to luyin, chooseLoc and commit. Each view is looked up by id, and a missing
 * view fails with the field description given. The three clickable views are kept in fields so
 * that unbind can detach their listeners. unbind clears every bound field and may run only once.
 */
package com.velmetix.twapp.usercenter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class UploadAlarmActivity_ViewBinding implements Unbinder {
  private UploadAlarmActivity target;

  private View view7f090109;

  private View view7f090178;

  private View view7f090058;

  public UploadAlarmActivity_ViewBinding(UploadAlarmActivity target) {
    // Uses the window's decor view as the root for lookups, so the layout must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public UploadAlarmActivity_ViewBinding(final UploadAlarmActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_img_count, "field 'tvImgCount'", TextView.class);
    target.recyclerPicture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recyclerPicture'", RecyclerView.class);
    target.etQuestionContent = Utils.findRequiredViewAsType(source, R.id.et_question_content, "field 'etQuestionContent'", EditText.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // the view.
    view = Utils.findRequiredView(source, R.id.iv_luyin, "field 'ivLuyin' and method 'luyin'");
    target.ivLuyin = Utils.castView(view, R.id.iv_luyin, "field 'ivLuyin'", ImageView.class);
    view7f090109 = view;
    // The debouncing listener filters rapid repeated taps before calling the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.luyin();
      }
    });
    target.etEvtLoc = Utils.findRequiredViewAsType(source, R.id.et_evt_loc, "field 'etEvtLoc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_loc, "field 'llLoc' and method 'chooseLoc'");
    target.llLoc = Utils.castView(view, R.id.ll_loc, "field 'llLoc'", LinearLayout.class);
    view7f090178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLoc();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view7f090058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    UploadAlarmActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvImgCount = null;
    target.recyclerPicture = null;
    target.etQuestionContent = null;
    target.ivLuyin = null;
    target.etEvtLoc = null;
    target.llLoc = null;
    target.btnCommit = null;

    // Removing the listeners stops the views from holding callbacks that point back to the
    // activity.
    view7f090109.setOnClickListener(null);
    view7f090109 = null;
    view7f090178.setOnClickListener(null);
    view7f090178 = null;
    view7f090058.setOnClickListener(null);
    view7f090058 = null;
  }
}
