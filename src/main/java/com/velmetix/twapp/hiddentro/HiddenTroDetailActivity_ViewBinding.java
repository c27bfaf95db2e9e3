/*
 * Connects HiddenTroDetailActivity to its layout. The constructor finds each bound view by id,
 * casts it and stores it in the activity's field, then attaches click listeners that call
 * toHeadStream and dealAlarm. unbind reverses this, clearing every field and both listeners. Each
 * instance serves one target and can be unbound only once.
 */
package com.velmetix.twapp.hiddentro;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class HiddenTroDetailActivity_ViewBinding implements Unbinder {
  private HiddenTroDetailActivity target;

  /**
   * Both clickable views are kept here only so that unbind can remove their listeners.
   */
  private View view7f090169;

  private View view7f09005b;

  /**
   * Binds against the window's decor view, so it must be called after setContentView has attached
   * the layout.
   */
  public HiddenTroDetailActivity_ViewBinding(HiddenTroDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HiddenTroDetailActivity_ViewBinding(final HiddenTroDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the field when the id is absent
    // from source or the view has the wrong type. A layout missing any of these views therefore
    // fails at bind time rather than on first use.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvHiddentroCreateType = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_create_type, "field 'tvHiddentroCreateType'", TextView.class);
    target.tvHiddentroTime = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_time, "field 'tvHiddentroTime'", TextView.class);
    target.tvHiddentroType = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_type, "field 'tvHiddentroType'", TextView.class);
    target.tvHiddentroStatus = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_status, "field 'tvHiddentroStatus'", TextView.class);
    target.tvHiddentroHeadstream = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_headstream, "field 'tvHiddentroHeadstream'", TextView.class);
    // The description names both the field and the method, so a lookup failure reports every use
    // of this view.
    view = Utils.findRequiredView(source, R.id.ll_headstream, "field 'llHeadstream' and method 'toHeadStream'");
    target.llHeadstream = Utils.castView(view, R.id.ll_headstream, "field 'llHeadstream'", LinearLayout.class);
    view7f090169 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has run the
    // re-enable step posted by an earlier click. Its flag is shared by all such listeners, so a
    // quick double tap on either view triggers only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHeadStream();
      }
    });
    target.tvHiddentroPersonContainer = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_person_container, "field 'tvHiddentroPersonContainer'", TextView.class);
    target.tvHiddentroPersonName = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_person_name, "field 'tvHiddentroPersonName'", TextView.class);
    target.tvHiddentroPersonNo = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_person_no, "field 'tvHiddentroPersonNo'", TextView.class);
    target.tvHiddentroPersonPart = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_person_part, "field 'tvHiddentroPersonPart'", TextView.class);
    target.tvHiddentroPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_person_phone, "field 'tvHiddentroPersonPhone'", TextView.class);
    target.llHiddentroPersonContainer = Utils.findRequiredViewAsType(source, R.id.ll_hiddentro_person_container, "field 'llHiddentroPersonContainer'", LinearLayout.class);
    target.cdPerson = Utils.findRequiredViewAsType(source, R.id.cd_person, "field 'cdPerson'", CardView.class);
    target.tvHiddentroDescContainer = Utils.findRequiredViewAsType(source, R.id.tv_hiddentro_desc_container, "field 'tvHiddentroDescContainer'", TextView.class);
    target.tvAlarmDesc = Utils.findRequiredViewAsType(source, R.id.tv_alarm_desc, "field 'tvAlarmDesc'", TextView.class);
    target.llHiddentroDescContainer = Utils.findRequiredViewAsType(source, R.id.ll_hiddentro_desc_container, "field 'llHiddentroDescContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_deal_hiddentro, "field 'btnDealHiddentro' and method 'dealAlarm'");
    target.btnDealHiddentro = Utils.castView(view, R.id.btn_deal_hiddentro, "field 'btnDealHiddentro'", Button.class);
    // Kept for unbind, like view7f090169.
    view7f09005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dealAlarm();
      }
    });
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HiddenTroDetailActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that the check above catches any later call.
    this.target = null;

    target.titleBar = null;
    target.tvHiddentroCreateType = null;
    target.tvHiddentroTime = null;
    target.tvHiddentroType = null;
    target.tvHiddentroStatus = null;
    target.tvHiddentroHeadstream = null;
    target.llHeadstream = null;
    target.tvHiddentroPersonContainer = null;
    target.tvHiddentroPersonName = null;
    target.tvHiddentroPersonNo = null;
    target.tvHiddentroPersonPart = null;
    target.tvHiddentroPersonPhone = null;
    target.llHiddentroPersonContainer = null;
    target.cdPerson = null;
    target.tvHiddentroDescContainer = null;
    target.tvAlarmDesc = null;
    target.llHiddentroDescContainer = null;
    target.btnDealHiddentro = null;
    target.recycler_picture = null;

    // Listeners are removed so the views no longer hold the anonymous listener objects, which
    // reference the activity.
    view7f090169.setOnClickListener(null);
    view7f090169 = null;
    view7f09005b.setOnClickListener(null);
    view7f09005b = null;
  }
}
