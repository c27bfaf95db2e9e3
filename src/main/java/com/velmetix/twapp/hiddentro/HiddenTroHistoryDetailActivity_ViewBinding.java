/*
 * Binds HiddenTroHistoryDetailActivity's nine annotated fields to views in its layout by id, and
 * clears them again. Each lookup goes through ButterKnife's findRequiredViewAsType, which throws
 * if the id is missing or the view has the wrong type. A binding can be released only once: unbind
 * clears the target first, so a second call throws IllegalStateException.
 */
package com.velmetix.twapp.hiddentro;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class HiddenTroHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the guard against unbinding twice.
   */
  private HiddenTroHistoryDetailActivity target;

  public HiddenTroHistoryDetailActivity_ViewBinding(HiddenTroHistoryDetailActivity target) {
    // Searches the window's decor view, so the activity must already have called setContentView,
    // as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view to search, and assigns the matched views straight into the activity's
   * package-private fields.
   */
  public HiddenTroHistoryDetailActivity_ViewBinding(HiddenTroHistoryDetailActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerPicture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recyclerPicture'", RecyclerView.class);
    target.tvAlarmType = Utils.findRequiredViewAsType(source, R.id.tv_alarm_type, "field 'tvAlarmType'", TextView.class);
    target.tvAlarmCreateType = Utils.findRequiredViewAsType(source, R.id.tv_alarm_create_type, "field 'tvAlarmCreateType'", TextView.class);
    target.tvAlarmStatus = Utils.findRequiredViewAsType(source, R.id.tv_alarm_status, "field 'tvAlarmStatus'", TextView.class);
    target.tvDealType = Utils.findRequiredViewAsType(source, R.id.tv_deal_type, "field 'tvDealType'", TextView.class);
    target.tvDealName = Utils.findRequiredViewAsType(source, R.id.tv_deal_name, "field 'tvDealName'", TextView.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
    target.tvDealDesc = Utils.findRequiredViewAsType(source, R.id.tv_deal_desc, "field 'tvDealDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    HiddenTroHistoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so the activity no longer holds
    // references to the views afterwards.
    this.target = null;

    target.titleBar = null;
    target.recyclerPicture = null;
    target.tvAlarmType = null;
    target.tvAlarmCreateType = null;
    target.tvAlarmStatus = null;
    target.tvDealType = null;
    target.tvDealName = null;
    target.tvDealTime = null;
    target.tvDealDesc = null;
  }
}
