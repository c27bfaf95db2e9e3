/*
 * Binds every view field of WeibaoCompleteDetailActivity from a root view and attaches click
 * handlers to the four rows that lead to other screens: the fault description, device record,
 * resource record and solve description. The clickable views are also kept in fields of this
 * class, so that unbind can clear the activity's fields first and then still detach their
 * listeners.
 */
package com.velmetix.twapp.weibao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.utils.ExpandableLinearLayout;
import com.velmetix.twapp.view.TitleBar;

public class WeibaoCompleteDetailActivity_ViewBinding implements Unbinder {
  private WeibaoCompleteDetailActivity target;

  /**
   * These four fields hold the clickable rows apart from the target's fields, because unbind nulls
   * the target's fields before it removes the listeners.
   */
  private View llGuzhangDescView;

  private View llDeviceRecordView;

  private View llResourceRecordView;

  private View llWDescView;

  public WeibaoCompleteDetailActivity_ViewBinding(WeibaoCompleteDetailActivity target) {
    // The one-argument form uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public WeibaoCompleteDetailActivity_ViewBinding(final WeibaoCompleteDetailActivity target,
      View source) {
    this.target = target;

    // A single local is reused for each clickable row: it is found, cast into the target field,
    // stored, and then given a listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDeviceSno = Utils.findRequiredViewAsType(source, R.id.tv_device_sno, "field 'tvDeviceSno'", TextView.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.ellProduct = Utils.findRequiredViewAsType(source, R.id.ell_product, "field 'ellProduct'", ExpandableLinearLayout.class);
    target.tvDeviceCreateNo = Utils.findRequiredViewAsType(source, R.id.tv_device_create_no, "field 'tvDeviceCreateNo'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvWType = Utils.findRequiredViewAsType(source, R.id.tv_w_type, "field 'tvWType'", TextView.class);
    target.tvWBrokenType = Utils.findRequiredViewAsType(source, R.id.tv_w_broken_type, "field 'tvWBrokenType'", TextView.class);
    target.tvWAddr = Utils.findRequiredViewAsType(source, R.id.tv_w_addr, "field 'tvWAddr'", TextView.class);
    target.tvWBrokenDesc = Utils.findRequiredViewAsType(source, R.id.tv_w_broken_desc, "field 'tvWBrokenDesc'", TextView.class);
    // The view is found without a type check first and then cast, so one lookup serves both the
    // field and the click method; the message names both for a clearer error.
    view = Utils.findRequiredView(source, R.id.ll_guzhang_desc, "field 'llGuzhangDesc' and method 'toGuzhangDesc'");
    target.llGuzhangDesc = Utils.castView(view, R.id.ll_guzhang_desc, "field 'llGuzhangDesc'", LinearLayout.class);
    llGuzhangDescView = view;
    // The debouncing listener ignores further clicks until its re-enable runs on the main thread,
    // so a quick double tap starts the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target is a final parameter so that this anonymous listener can call back into the
        // activity.
        target.toGuzhangDesc();
      }
    });
    target.tvSolveNo = Utils.findRequiredViewAsType(source, R.id.tv_solve_no, "field 'tvSolveNo'", TextView.class);
    target.tvSolveName = Utils.findRequiredViewAsType(source, R.id.tv_solve_name, "field 'tvSolveName'", TextView.class);
    target.tvSolvePhone = Utils.findRequiredViewAsType(source, R.id.tv_solve_phone, "field 'tvSolvePhone'", TextView.class);
    target.tvSolveApart = Utils.findRequiredViewAsType(source, R.id.tv_solve_apart, "field 'tvSolveApart'", TextView.class);
    target.tvWStarttime = Utils.findRequiredViewAsType(source, R.id.tv_w_starttime, "field 'tvWStarttime'", TextView.class);
    target.tvEnttime = Utils.findRequiredViewAsType(source, R.id.tv_enttime, "field 'tvEnttime'", TextView.class);
    target.tvWCount = Utils.findRequiredViewAsType(source, R.id.tv_w_count, "field 'tvWCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_device_record, "field 'llDeviceRecord' and method 'toDeviceRecord'");
    target.llDeviceRecord = Utils.castView(view, R.id.ll_device_record, "field 'llDeviceRecord'", LinearLayout.class);
    llDeviceRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDeviceRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_resource_record, "field 'llResourceRecord' and method 'toResourceRecord'");
    target.llResourceRecord = Utils.castView(view, R.id.ll_resource_record, "field 'llResourceRecord'", LinearLayout.class);
    llResourceRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toResourceRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_w_desc, "field 'llWDesc' and method 'toDesc'");
    target.llWDesc = Utils.castView(view, R.id.ll_w_desc, "field 'llWDesc'", LinearLayout.class);
    llWDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDesc();
      }
    });
    target.tvWShenpi = Utils.findRequiredViewAsType(source, R.id.tv_w_shenpi, "field 'tvWShenpi'", TextView.class);
    target.tvAlarmShenpiStatus = Utils.findRequiredViewAsType(source, R.id.tv_alarm_shenpi_status, "field 'tvAlarmShenpiStatus'", TextView.class);
    target.tvAlarmResultInfo = Utils.findRequiredViewAsType(source, R.id.tv_alarm_result_info, "field 'tvAlarmResultInfo'", TextView.class);
    // The result and approval rows are bound without listeners; the activity only changes their
    // visibility.
    target.llResultInfo = Utils.findRequiredViewAsType(source, R.id.ll_result_info, "field 'llResultInfo'", LinearLayout.class);
    target.llShenpiInfo = Utils.findRequiredViewAsType(source, R.id.ll_shenpi_info, "field 'llShenpiInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WeibaoCompleteDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast at the check above.
    this.target = null;

    target.titleBar = null;
    target.tvName = null;
    target.tvDeviceSno = null;
    target.tvDeviceCode = null;
    target.ellProduct = null;
    target.tvDeviceCreateNo = null;
    target.tvCreateTime = null;
    target.tvWType = null;
    target.tvWBrokenType = null;
    target.tvWAddr = null;
    target.tvWBrokenDesc = null;
    target.llGuzhangDesc = null;
    target.tvSolveNo = null;
    target.tvSolveName = null;
    target.tvSolvePhone = null;
    target.tvSolveApart = null;
    target.tvWStarttime = null;
    target.tvEnttime = null;
    target.tvWCount = null;
    target.llDeviceRecord = null;
    target.llResourceRecord = null;
    target.llWDesc = null;
    target.tvWShenpi = null;
    target.tvAlarmShenpiStatus = null;
    target.tvAlarmResultInfo = null;
    target.llResultInfo = null;
    target.llShenpiInfo = null;

    // Removing each listener drops the anonymous callback that refers to the activity, so the
    // views no longer hold it after unbinding.
    llGuzhangDescView.setOnClickListener(null);
    llGuzhangDescView = null;
    llDeviceRecordView.setOnClickListener(null);
    llDeviceRecordView = null;
    llResourceRecordView.setOnClickListener(null);
    llResourceRecordView = null;
    llWDescView.setOnClickListener(null);
    llWDescView = null;
  }
}
