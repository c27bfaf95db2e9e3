/*
 * Binds the views of an UpdateAlarmActivity layout to the activity's fields and sends clicks on
 * six of those views to its handler methods, then undoes all of it in unbind. The constructor
 * looks each view up by id under a source view, casts it to the field's type and stores it on the
 * activity. Each clickable view is also kept in a field of this object so that unbind can detach
 * its listener. Call unbind at most once: a second call throws, and afterwards every bound field
 * on the activity is null.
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

public class UpdateAlarmActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here means the bindings are cleared, and unbind checks
   * that.
   */
  private UpdateAlarmActivity target;

  /**
   * This field and the five like it hold the clickable views only so that unbind can remove their
   * listeners.
   */
  private View view2131297233;

  private View view2131296792;

  private View view2131297133;

  private View view2131297176;

  private View view2131296334;

  private View view2131296663;

  public UpdateAlarmActivity_ViewBinding(UpdateAlarmActivity target) {
    // The decor view is the root of the whole window, so the activity's layout must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateAlarmActivity_ViewBinding(final UpdateAlarmActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvHiddentroName = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_name, "field 'tvHiddentroName'", EditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // One lookup serves both the field and the click handler, and its description names both, so a
    // missing id reports everything that depended on it.
    view = Utils.findRequiredView(source, R.id.ll_hiddentro_type, "field 'llHiddentroType' and method 'chooseType'");
    target.llHiddentroType = Utils.castView(view, R.id.ll_hiddentro_type, "field 'llHiddentroType'", LinearLayout.class);
    view2131297233 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not run chooseType twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseType();
      }
    });
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.llHiddentroTitle = Utils.findRequiredViewAsType(source, R.id.ll_hiddentro_title, "field 'llHiddentroTitle'", LinearLayout.class);
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_img_count, "field 'tvImgCount'", TextView.class);
    target.etQuestionContent = Utils.findRequiredViewAsType(source, R.id.et_question_content, "field 'etQuestionContent'", EditText.class);
    // The same lookup-cast-listen pattern as above, here routing taps to luyin.
    view = Utils.findRequiredView(source, R.id.iv_luyin, "field 'ivLuyin' and method 'luyin'");
    target.ivLuyin = Utils.castView(view, R.id.iv_luyin, "field 'ivLuyin'", ImageView.class);
    view2131296792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.luyin();
      }
    });
    target.tvHiddentroStatus = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_status, "field 'tvHiddentroStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_status, "field 'llStatus' and method 'chooseStatus'");
    target.llStatus = Utils.castView(view, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    view2131297133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseStatus();
      }
    });
    target.tvCopyer = Utils.findRequiredViewAsType(source, R.id.tv_copyer, "field 'tvCopyer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chaosong, "field 'llChaosong' and method 'chooseChaosong'");
    target.llChaosong = Utils.castView(view, R.id.ll_chaosong, "field 'llChaosong'", LinearLayout.class);
    view2131297176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseChaosong();
      }
    });
    // The commit button follows the same pattern; debouncing matters most here, where a repeated
    // tap would call commit again.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    // This view has no activity field, only a click handler, so unbind nulls just the kept view
    // and no target field.
    view = Utils.findRequiredView(source, R.id.ll_level, "method 'chooseLevel'");
    view2131296663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLevel();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateAlarmActivity target = this.target;
    // Unbinding twice is treated as a caller error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity is read into a local and the field cleared first, so a failure partway through
    // still leaves this binding marked as cleared.
    this.target = null;

    target.titleBar = null;
    target.tvHiddentroName = null;
    target.tvType = null;
    target.llHiddentroType = null;
    target.tvLevel = null;
    target.llHiddentroTitle = null;
    target.tvImgCount = null;
    target.etQuestionContent = null;
    target.ivLuyin = null;
    target.tvHiddentroStatus = null;
    target.llStatus = null;
    target.tvCopyer = null;
    target.llChaosong = null;
    target.btnCommit = null;
    target.recycler_picture = null;

    // Each anonymous listener captures the activity, so removing the listeners keeps views that
    // outlive the activity from holding it in memory.
    view2131297233.setOnClickListener(null);
    view2131297233 = null;
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
    view2131297133.setOnClickListener(null);
    view2131297133 = null;
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
  }
}
