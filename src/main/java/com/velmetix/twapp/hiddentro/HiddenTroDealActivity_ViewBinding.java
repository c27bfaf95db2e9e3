/*
 * Connects HiddenTroDealActivity's annotated fields and click methods to views under a root view.
 * Each required view is looked up by id and cast, and the quoted description is used in the error
 * when a view is missing or of the wrong type. The four clickable views get debouncing listeners
 * that call luyin, chooseStatus, commit and chooseChaosong, and they are kept so that unbind can
 * detach them. unbind clears every field and listener and can succeed only once.
 */
package com.velmetix.twapp.hiddentro;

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

public class HiddenTroDealActivity_ViewBinding implements Unbinder {
  private HiddenTroDealActivity target;

  private View viewIvLuyin;
  private View viewLlStatus;
  private View viewBtnCommit;
  private View viewLlChaosong;

  public HiddenTroDealActivity_ViewBinding(HiddenTroDealActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HiddenTroDealActivity_ViewBinding(final HiddenTroDealActivity target, View source) {
    this.target = target;

    // One variable is reused for each clickable view, so the same view can be cast into its field
    // and given a listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etQuestionContent = Utils.findRequiredViewAsType(source, R.id.et_question_content, "field 'etQuestionContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_luyin, "field 'ivLuyin' and method 'luyin'");
    target.ivLuyin = Utils.castView(view, R.id.iv_luyin, "field 'ivLuyin'", ImageView.class);
    viewIvLuyin = view;
    // The debouncing listener drops a quick repeat click, so a double tap does not call the target
    // method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.luyin();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_status, "field 'llStatus' and method 'chooseStatus'");
    target.llStatus = Utils.castView(view, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    viewLlStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chaosong, "field 'llChaosong' and method 'chooseChaosong'");
    target.llChaosong = Utils.castView(view, R.id.ll_chaosong, "field 'llChaosong'", LinearLayout.class);
    viewLlChaosong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseChaosong();
      }
    });
    target.tvAlarmStatus = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_status, "field 'tvAlarmStatus'", TextView.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.tvCopyer = Utils.findRequiredViewAsType(source, R.id.tv_copyer, "field 'tvCopyer'", TextView.class);
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_img_count, "field 'tvImgCount'", TextView.class);
  }

  @Override
  public void unbind() {
    HiddenTroDealActivity target = this.target;
    // A second call throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etQuestionContent = null;
    target.ivLuyin = null;
    target.llStatus = null;
    target.btnCommit = null;
    target.llChaosong = null;
    target.tvAlarmStatus = null;
    target.recycler_picture = null;
    target.tvCopyer = null;
    target.tvImgCount = null;

    // Listeners are removed so these views no longer hold references back to the activity.
    viewIvLuyin.setOnClickListener(null);
    viewIvLuyin = null;
    viewLlStatus.setOnClickListener(null);
    viewLlStatus = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewLlChaosong.setOnClickListener(null);
    viewLlChaosong = null;
  }
}
