/*
 * Connects the detail activity's annotated fields and click methods to real views. The constructor
 * looks up each id in the source view, casts it and stores it in the activity. For the three
 * clickable layouts it also keeps the view and attaches a debouncing listener that calls
 * toHeadStream, toCreateDescDetail or toDescDetail. unbind reverses this once, clearing every
 * field and listener. The layout must already be inflated when the constructor runs, because a
 * required id that cannot be found makes the lookup fail.
 */
package com.velmetix.twapp.hiddentro;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class HiddenTroCompleteDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. It is nulled by unbind, which marks the
   * binding as spent.
   */
  private HiddenTroCompleteDetailActivity target;

  /**
   * Each clickable view is held here, separately from the activity's fields, so unbind can still
   * remove its listener after those fields are nulled.
   */
  private View view7f090169;

  private View view7f09016a;

  private View view7f09016b;

  /**
   * Uses the window's decor view as the lookup root, so setContentView must already have run.
   */
  public HiddenTroCompleteDetailActivity_ViewBinding(HiddenTroCompleteDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HiddenTroCompleteDetailActivity_ViewBinding(final HiddenTroCompleteDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Finds the view and casts it in one step. The quoted description only appears in the error
    // raised when the id is absent or the type is wrong.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvHiddentroType = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_type, "field 'tvHiddentroType'", TextView.class);
    target.tvHiddentroCreateType = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_create_type, "field 'tvHiddentroCreateType'", TextView.class);
    target.tvHiddentroStatus = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_status, "field 'tvHiddentroStatus'", TextView.class);
    target.tvHiddentroDealType = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_deal_type, "field 'tvHiddentroDealType'", TextView.class);
    target.tvHiddentroDealPerson = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_deal_person, "field 'tvHiddentroDealPerson'", TextView.class);
    target.tvHiddentroDealTime = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_deal_time, "field 'tvHiddentroDealTime'", TextView.class);
    target.llHiddentroResultInfo = Utils.findRequiredViewAsType(source, R.id.ll_result_info, "field 'llHiddentroResultInfo'", LinearLayout.class);
    target.tvHiddentroCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_create_time, "field 'tvHiddentroCreateTime'", TextView.class);
    target.tvHiddentroHeadstream = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_headstream, "field 'tvHiddentroHeadstream'", TextView.class);
    // Clickable views are found once, cast into the field, remembered for unbind, then given a
    // listener. Their description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_headstream, "field 'llHeadstream' and method 'toHeadStream'");
    target.llHeadstream = Utils.castView(view, R.id.ll_headstream, "field 'llHeadstream'", LinearLayout.class);
    view7f090169 = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a quick
    // double tap starts the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHeadStream();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hiddentro_create_desc, "field 'llHiddentroCreateDesc' and method 'toCreateDescDetail'");
    target.llHiddentroCreateDesc = Utils.castView(view, R.id.ll_hiddentro_create_desc, "field 'llHiddentroCreateDesc'", LinearLayout.class);
    view7f09016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCreateDescDetail();
      }
    });
    target.tvHiddentroDealPhone = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_deal_phone, "field 'tvHiddentroDealPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hiddentro_desc, "field 'llHiddentroDesc' and method 'toDescDetail'");
    target.llHiddentroDesc = Utils.castView(view, R.id.ll_hiddentro_desc, "field 'llHiddentroDesc'", LinearLayout.class);
    view7f09016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDescDetail();
      }
    });
    target.llShenpiInfo = Utils.findRequiredViewAsType(source, R.id.ll_shenpi_info, "field 'llShenpiInfo'", LinearLayout.class);
    target.tvShenpiName = Utils.findRequiredViewAsType(source, R.id.tv_shenpi_name, "field 'tvShenpiName'", TextView.class);
    target.tvShenpiStatus = Utils.findRequiredViewAsType(source, R.id.tv_shenpi_status, "field 'tvShenpiStatus'", TextView.class);
    target.tvResultInfo = Utils.findRequiredViewAsType(source, R.id.tv_result_info, "field 'tvResultInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    HiddenTroCompleteDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvHiddentroType = null;
    target.tvHiddentroCreateType = null;
    target.tvHiddentroStatus = null;
    target.tvHiddentroDealType = null;
    target.tvHiddentroDealPerson = null;
    target.tvHiddentroDealTime = null;
    target.llHiddentroResultInfo = null;
    target.tvHiddentroCreateTime = null;
    target.tvHiddentroHeadstream = null;
    target.llHeadstream = null;
    target.llHiddentroCreateDesc = null;
    target.tvHiddentroDealPhone = null;
    target.llHiddentroDesc = null;
    target.llShenpiInfo = null;
    target.tvShenpiName = null;
    target.tvShenpiStatus = null;
    target.tvResultInfo = null;

    view7f090169.setOnClickListener(null);
    view7f090169 = null;
    view7f09016a.setOnClickListener(null);
    view7f09016a = null;
    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
  }
}
