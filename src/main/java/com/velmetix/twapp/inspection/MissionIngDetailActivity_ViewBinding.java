/*
 * Connects MissionIngDetailActivity's annotated fields to the views in its layout and hooks the
 * continue button and the question row to their click methods. The one-argument constructor
 * searches the activity's window decor view. Each required lookup throws if a view is absent or
 * has the wrong type, so the layout has to contain every one of these ids. unbind nulls the
 * activity's view fields, removes both listeners, and refuses to run a second time.
 */
package com.velmetix.twapp.inspection;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class MissionIngDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind nulls this, which lets a repeated unbind be detected.
   */
  private MissionIngDetailActivity target;

  /**
   * Holds the continue button so unbind can remove its click listener.
   */
  private View view2131296345;

  /**
   * Holds the question row so unbind can remove its click listener.
   */
  private View view2131296654;

  public MissionIngDetailActivity_ViewBinding(MissionIngDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MissionIngDetailActivity_ViewBinding(final MissionIngDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvMissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_mission_title, "field 'tvMissionTitle'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.tvProgresshint = Utils.findRequiredViewAsType(source, R.id.tv_progresshint, "field 'tvProgresshint'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    // The view is fetched once and reused both for the typed field and for the listener below.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'continueMission'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    view2131296345 = view;
    // Taps reach continueMission through a debouncing listener, so a rapid second tap does not
    // open a second node list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueMission();
      }
    });
    target.tvMissionType = Utils.findRequiredViewAsType(source, R.id.tv_mission_type, "field 'tvMissionType'", TextView.class);
    target.tvMissionCreateuser = Utils.findRequiredViewAsType(source, R.id.tv_mission_createuser, "field 'tvMissionCreateuser'", TextView.class);
    target.tvMissionCreatePhone = Utils.findRequiredViewAsType(source, R.id.tv_mission_create_phone, "field 'tvMissionCreatePhone'", TextView.class);
    target.tvMissionIssue = Utils.findRequiredViewAsType(source, R.id.tv_mission_issue, "field 'tvMissionIssue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_question, "field 'llQuestion' and method 'findQuestion'");
    target.llQuestion = Utils.castView(view, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
    view2131296654 = view;
    // Taps on the question row reach findQuestion with the same debouncing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findQuestion();
      }
    });
    target.tvMissionGettime = Utils.findRequiredViewAsType(source, R.id.tv_mission_gettime, "field 'tvMissionGettime'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MissionIngDetailActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvMissionTitle = null;
    target.tvEndtime = null;
    target.tvProgresshint = null;
    target.tvProgress = null;
    target.btnContinue = null;
    target.tvMissionType = null;
    target.tvMissionCreateuser = null;
    target.tvMissionCreatePhone = null;
    target.tvMissionIssue = null;
    target.llQuestion = null;
    target.tvMissionGettime = null;
    target.progressBar = null;

    // The view fields are checked only through the target guard above, so they are non-null here
    // on the first unbind.
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
  }
}
