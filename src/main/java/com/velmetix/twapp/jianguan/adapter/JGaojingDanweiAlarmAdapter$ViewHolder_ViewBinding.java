/*
 * Attaches the three view fields of a JGaojingDanweiAlarmAdapter.ViewHolder to widgets of one
 * inflated row and clears them on unbind, which throws if called again.
 */
package com.velmetix.twapp.jianguan.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class JGaojingDanweiAlarmAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JGaojingDanweiAlarmAdapter.ViewHolder target;

  public JGaojingDanweiAlarmAdapter$ViewHolder_ViewBinding(
      JGaojingDanweiAlarmAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvAlarmName = Utils.findRequiredViewAsType(source, R.id.tv_alarm_name, "field 'tvAlarmName'", TextView.class);
    target.tvAlarmStatus = Utils.findRequiredViewAsType(source, R.id.tv_alarm_status, "field 'tvAlarmStatus'", TextView.class);
    // viewLine needs no cast, so it uses the plain lookup, which still throws if the id is absent.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    JGaojingDanweiAlarmAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlarmName = null;
    target.tvAlarmStatus = null;
    target.viewLine = null;
  }
}
