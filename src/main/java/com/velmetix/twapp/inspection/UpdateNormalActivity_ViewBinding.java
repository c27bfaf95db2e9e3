/*
 * Binds the views of UpdateNormalActivity's layout to its fields and routes taps on four of them
 * to the activity's luyin, commit, daka and chooseLevel methods. The constructor finds each view
 * by id under a root view, casts it to the field's type and stores it on the activity. It also
 * keeps the four clickable views in private fields so that unbind can later detach their
 * listeners. unbind must run at most once: it clears the activity's fields and the listeners, and
 * a second call throws.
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

public class UpdateNormalActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a null value marks the bindings as
   * already released.
   */
  private UpdateNormalActivity target;

  /**
   * This field and the three below hold only the views that got click listeners, so unbind can
   * reach them to remove those listeners.
   */
  private View view7f09013e;

  private View view7f0900c0;

  private View view7f090073;

  private View view7f0900f1;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below throw.
   */
  public UpdateNormalActivity_ViewBinding(UpdateNormalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong class throws
   * IllegalStateException, which names the field in the quoted text. Fields assigned before the
   * failing lookup stay set on the activity.
   */
  public UpdateNormalActivity_ViewBinding(final UpdateNormalActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etQuestionContent = Utils.findRequiredViewAsType(source, R.id.et_question_content, "field 'etQuestionContent'", EditText.class);
    // One lookup serves both the field and the click handler, so the same View instance is cast
    // into ivLuyin and kept in view7f09013e.
    view = Utils.findRequiredView(source, R.id.iv_luyin, "field 'ivLuyin' and method 'luyin'");
    target.ivLuyin = Utils.castView(view, R.id.iv_luyin, "field 'ivLuyin'", ImageView.class);
    view7f09013e = view;
    // The ButterKnife debouncing listener drops repeated clicks that arrive in quick succession,
    // so a fast double tap does not call luyin twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.luyin();
      }
    });
    target.llUpdateinfo = Utils.findRequiredViewAsType(source, R.id.ll_updateinfo, "field 'llUpdateinfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'commit'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_daka, "field 'llDaka' and method 'daka'");
    target.llDaka = Utils.castView(view, R.id.ll_daka, "field 'llDaka'", LinearLayout.class);
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.daka();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_level, "field 'llLevel' and method 'chooseLevel'");
    target.llLevel = Utils.castView(view, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    view7f0900f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLevel();
      }
    });
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_img_count, "field 'tvImgCount'", TextView.class);
    target.tvDaka = Utils.findRequiredViewAsType(source, R.id.tv_daka, "field 'tvDaka'", TextView.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and then nulling the field makes a second unbind fail fast
    // rather than clear fields again.
    UpdateNormalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etQuestionContent = null;
    target.ivLuyin = null;
    target.llUpdateinfo = null;
    target.btn_commit = null;
    target.tvLevel = null;
    target.llDaka = null;
    target.llLevel = null;
    target.tvImgCount = null;
    target.tvDaka = null;
    target.recycler_picture = null;

    // Setting the listener to null drops the anonymous listener, which holds a reference to the
    // activity. The view fields are then cleared so this binding no longer holds those views.
    view7f09013e.setOnClickListener(null);
    view7f09013e = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f0900f1.setOnClickListener(null);
    view7f0900f1 = null;
  }
}
