/*
 * Finds UpdateHiddenTroActivity's views by resource id and stores them in its fields, attaching
 * debouncing click listeners to six of them. Each clicked view is kept in its own field so
 * unbind() can remove exactly those listeners. unbind() runs once: it nulls the target, the view
 * fields and the six stored views, and a second call throws.
 */
package com.velmetix.twapp.inspection;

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

/**
 * Binds UpdateHiddenTroActivity's views and its six click handlers by resource id; unbind()
 * reverses every assignment made here.
 */
public class UpdateHiddenTroActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind(); null marks bindings already cleared.
   */
  private UpdateHiddenTroActivity target;

  /**
   * These six fields each hold one clicked view only so unbind() can detach its listener; they are
   * not read anywhere else.
   */
  private View view2131296792;

  private View view2131297601;

  private View view2131297617;

  private View view2131296334;

  private View view2131297133;

  private View view2131297176;

  public UpdateHiddenTroActivity_ViewBinding(UpdateHiddenTroActivity target) {
    // Looks up every id in the activity's window, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with the quoted field text if the id is missing or the view has
   * another type, so a layout change that drops any view fails here at bind time.
   */
  public UpdateHiddenTroActivity_ViewBinding(final UpdateHiddenTroActivity target, View source) {
    this.target = target;

    View view;
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_img_count, "field 'tvImgCount'", TextView.class);
    // The record icon is both a field and a click source, so it is found once, cast for the field
    // and kept for unbind().
    view = Utils.findRequiredView(source, R.id.iv_luyin, "field 'ivLuyin' and method 'luyin'");
    target.ivLuyin = Utils.castView(view, R.id.iv_luyin, "field 'ivLuyin'", ImageView.class);
    view2131296792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.luyin();
      }
    });
    target.etQuestionContent = Utils.findRequiredViewAsType(source, R.id.et_question_content, "field 'etQuestionContent'", EditText.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The view with this id is bound as an EditText, so the layout must declare an EditText there
    // or the type check fails.
    target.tvHiddentroName = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_name, "field 'tvHiddentroName'", EditText.class);
    // Tapping the level text calls chooseLevel(); the debouncing listener drops a repeat tap made
    // before the first is handled.
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'chooseLevel'");
    target.tvLevel = Utils.castView(view, R.id.tv_level, "field 'tvLevel'", TextView.class);
    view2131297601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLevel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'chooseType'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view2131297617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseType();
      }
    });
    // The debouncing guard matters most here, since a double tap on the commit button would
    // otherwise call commit() twice.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    target.tvHiddentroStatus = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_status, "field 'tvHiddentroStatus'", TextView.class);
    // The whole status row is the tap target, while the status text inside it is bound separately
    // above without a listener.
    view = Utils.findRequiredView(source, R.id.ll_status, "field 'llStatus' and method 'chooseStatus'");
    target.llStatus = Utils.castView(view, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    view2131297133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseStatus();
      }
    });
    target.llHiddentroType = Utils.findRequiredViewAsType(source, R.id.ll_hiddentro_type, "field 'llHiddentroType'", LinearLayout.class);
    target.llHiddentroTitle = Utils.findRequiredViewAsType(source, R.id.ll_hiddentro_title, "field 'llHiddentroTitle'", LinearLayout.class);
    // The copy row opens the copy-recipient chooser; the chosen names go into tvCopyer, bound just
    // below.
    view = Utils.findRequiredView(source, R.id.ll_chaosong, "field 'llChaosong' and method 'chooseChaosong'");
    target.llChaosong = Utils.castView(view, R.id.ll_chaosong, "field 'llChaosong'", LinearLayout.class);
    view2131297176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseChaosong();
      }
    });
    target.tvCopyer = Utils.findRequiredViewAsType(source, R.id.tv_copyer, "field 'tvCopyer'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateHiddenTroActivity target = this.target;
    // Reading target into a local and nulling the field first makes a repeated unbind() throw
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImgCount = null;
    target.ivLuyin = null;
    target.etQuestionContent = null;
    target.recycler_picture = null;
    target.titleBar = null;
    target.tvHiddentroName = null;
    target.tvLevel = null;
    target.tvType = null;
    target.btnCommit = null;
    target.tvHiddentroStatus = null;
    target.llStatus = null;
    target.llHiddentroType = null;
    target.llHiddentroTitle = null;
    target.llChaosong = null;
    target.tvCopyer = null;

    // Each listener is removed before its stored view is dropped, so the anonymous listeners stop
    // holding the activity once it is destroyed.
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
    view2131297601.setOnClickListener(null);
    view2131297601 = null;
    view2131297617.setOnClickListener(null);
    view2131297617 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131297133.setOnClickListener(null);
    view2131297133 = null;
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
  }
}
