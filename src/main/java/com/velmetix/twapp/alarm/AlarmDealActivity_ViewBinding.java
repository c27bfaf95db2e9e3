/*
 * Connects AlarmDealActivity's bound fields to views found by id in the given root, and wires four
 * of those views' clicks to the activity's luyin, chooseStatus, commit and chooseChaosong methods.
 * The clickable views are also kept in their own fields so that unbind() can detach their
 * listeners. unbind() then nulls every field it set on the activity, and it may run only once.
 */
package com.velmetix.twapp.alarm;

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

public class AlarmDealActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() is detected.
   */
  private AlarmDealActivity target;

  /**
   * This field and the three below keep the clickable views so their listeners can be removed when
   * unbinding.
   */
  private View view2131296521;

  private View view2131296669;

  private View view2131296344;

  private View view2131296565;

  public AlarmDealActivity_ViewBinding(AlarmDealActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view, which
    // contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmDealActivity_ViewBinding(final AlarmDealActivity target, View source) {
    this.target = target;

    View view;
    // findRequired lookups throw when the id is absent from the layout, and the quoted description
    // names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etQuestionContent = Utils.findRequiredViewAsType(source, R.id.et_question_content, "field 'etQuestionContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_luyin, "field 'ivLuyin' and method 'luyin'");
    target.ivLuyin = Utils.castView(view, R.id.iv_luyin, "field 'ivLuyin'", ImageView.class);
    view2131296521 = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the first has been
    // handled, so for example a double tap on commit sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.luyin();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_status, "field 'llStatus' and method 'chooseStatus'");
    target.llStatus = Utils.castView(view, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseStatus();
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
    view = Utils.findRequiredView(source, R.id.ll_chaosong, "field 'llChaosong' and method 'chooseChaosong'");
    target.llChaosong = Utils.castView(view, R.id.ll_chaosong, "field 'llChaosong'", LinearLayout.class);
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseChaosong();
      }
    });
    target.tvAlarmStatus = Utils.findRequiredViewAsType(source, R.id.tv_alarm_status, "field 'tvAlarmStatus'", TextView.class);
    target.tvCopyer = Utils.findRequiredViewAsType(source, R.id.tv_copyer, "field 'tvCopyer'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlarmDealActivity target = this.target;
    // Refuses a second call, since the fields and listeners it clears are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etQuestionContent = null;
    target.ivLuyin = null;
    target.llStatus = null;
    target.btnCommit = null;
    target.llChaosong = null;
    target.tvAlarmStatus = null;
    target.tvCopyer = null;
    target.tvCount = null;
    target.recycler_picture = null;

    // Removing the listeners drops their references to the activity as well as the view
    // references.
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
  }
}
