/*
 * Finds CommDeviceDetailActivity's views by resource id and stores them in its fields, then wires
 * the alarm-history text to toAlarmHistory(). Construction binds everything in one pass, and the
 * activity later calls unbind() once to null each field and drop the click listener. The activity
 * must have set its content view before binding, since every lookup searches that view tree.
 */
package com.velmetix.twapp.community.commu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

/**
 * Binds the device detail views of CommDeviceDetailActivity and wires the alarm-history link;
 * unbind() releases them.
 */
public class CommDeviceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null here marks bindings already cleared.
   */
  private CommDeviceDetailActivity target;

  /**
   * The one clickable view is kept so unbind() can remove its listener; the other views need no
   * such handle.
   */
  private View view7f0903e6;

  public CommDeviceDetailActivity_ViewBinding(CommDeviceDetailActivity target) {
    // Searches the activity's whole window through its decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType fails with the quoted field text if the id is absent or the view
   * has another type, so a layout missing any of these views fails here rather than later with a
   * null field.
   */
  public CommDeviceDetailActivity_ViewBinding(final CommDeviceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvDAddr = Utils.findRequiredViewAsType(source, R.id.tv_d_addr, "field 'tvDAddr'", TextView.class);
    target.tvDAddrHint = Utils.findRequiredViewAsType(source, R.id.tv_d_addr_hint, "field 'tvDAddrHint'", TextView.class);
    target.tvDShop = Utils.findRequiredViewAsType(source, R.id.tv_d_shop, "field 'tvDShop'", TextView.class);
    target.tvDType = Utils.findRequiredViewAsType(source, R.id.tv_d_type, "field 'tvDType'", TextView.class);
    target.tvDStatus = Utils.findRequiredViewAsType(source, R.id.tv_d_status, "field 'tvDStatus'", TextView.class);
    target.tvDBrand = Utils.findRequiredViewAsType(source, R.id.tv_d_brand, "field 'tvDBrand'", TextView.class);
    target.tvDSignal = Utils.findRequiredViewAsType(source, R.id.tv_d_signal, "field 'tvDSignal'", TextView.class);
    target.llElecInfo = Utils.findRequiredViewAsType(source, R.id.ll_elec_info, "field 'llElecInfo'", LinearLayout.class);
    target.llDDianliang = Utils.findRequiredViewAsType(source, R.id.ll_d_dianliang, "field 'llDDianliang'", LinearLayout.class);
    target.tvDDianliang = Utils.findRequiredViewAsType(source, R.id.tv_d_dianliang, "field 'tvDDianliang'", TextView.class);
    target.ivDImg = Utils.findRequiredViewAsType(source, R.id.iv_d_img, "field 'ivDImg'", ImageView.class);
    target.tvDecode = Utils.findRequiredViewAsType(source, R.id.tv_decode, "field 'tvDecode'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvDProdName = Utils.findRequiredViewAsType(source, R.id.tv_d_prod_name, "field 'tvDProdName'", TextView.class);
    // findRequiredView and castView are split because the same view serves both as the field and
    // as the click source stored below.
    view = Utils.findRequiredView(source, R.id.tv_to_alarm_history, "field 'tvToAlarmHistory' and method 'toAlarmHistory'");
    target.tvToAlarmHistory = Utils.castView(view, R.id.tv_to_alarm_history, "field 'tvToAlarmHistory'", TextView.class);
    view7f0903e6 = view;
    // The debouncing listener ignores a repeat tap that arrives before the first one has been
    // handled, so fast double taps open the alarm history once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAlarmHistory();
      }
    });
    // The views from here on fill the activity's fields exactly as above; none of them gets a
    // listener.
    target.tvElecTemp = Utils.findRequiredViewAsType(source, R.id.tv_elec_temp, "field 'tvElecTemp'", TextView.class);
    target.tvDElec = Utils.findRequiredViewAsType(source, R.id.tv_d_elec, "field 'tvDElec'", TextView.class);
    target.tvDUa = Utils.findRequiredViewAsType(source, R.id.tv_d_ua, "field 'tvDUa'", TextView.class);
    target.tvDUb = Utils.findRequiredViewAsType(source, R.id.tv_d_ub, "field 'tvDUb'", TextView.class);
    target.tvDUc = Utils.findRequiredViewAsType(source, R.id.tv_d_uc, "field 'tvDUc'", TextView.class);
    target.tvDIa = Utils.findRequiredViewAsType(source, R.id.tv_d_ia, "field 'tvDIa'", TextView.class);
    target.tvDIb = Utils.findRequiredViewAsType(source, R.id.tv_d_ib, "field 'tvDIb'", TextView.class);
    target.tvDIc = Utils.findRequiredViewAsType(source, R.id.tv_d_ic, "field 'tvDIc'", TextView.class);
    target.tvDWa = Utils.findRequiredViewAsType(source, R.id.tv_d_wa, "field 'tvDWa'", TextView.class);
    target.tvDWb = Utils.findRequiredViewAsType(source, R.id.tv_d_wb, "field 'tvDWb'", TextView.class);
    target.tvDWc = Utils.findRequiredViewAsType(source, R.id.tv_d_wc, "field 'tvDWc'", TextView.class);
    target.tvDElecRange = Utils.findRequiredViewAsType(source, R.id.tv_d_elec_range, "field 'tvDElecRange'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and nulled first, so a second unbind() throws at the check below
    // instead of running again.
    CommDeviceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvDAddr = null;
    target.tvDAddrHint = null;
    target.tvDShop = null;
    target.tvDType = null;
    target.tvDStatus = null;
    target.tvDBrand = null;
    target.tvDSignal = null;
    target.llElecInfo = null;
    target.llDDianliang = null;
    target.tvDDianliang = null;
    target.ivDImg = null;
    target.tvDecode = null;
    target.ivBg = null;
    target.tvDProdName = null;
    target.tvToAlarmHistory = null;
    target.tvElecTemp = null;
    target.tvDElec = null;
    target.tvDUa = null;
    target.tvDUb = null;
    target.tvDUc = null;
    target.tvDIa = null;
    target.tvDIb = null;
    target.tvDIc = null;
    target.tvDWa = null;
    target.tvDWb = null;
    target.tvDWc = null;
    target.tvDElecRange = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps the destroyed activity reachable.
    view7f0903e6.setOnClickListener(null);
    view7f0903e6 = null;
  }
}
