package com.velmetix.twapp.community;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class CoMainActivity_ViewBinding implements Unbinder {
  private CoMainActivity target;

  private View view7f0903ec;

  private View view7f090170;

  private View view7f09016e;

  private View view7f09016f;

  public CoMainActivity_ViewBinding(CoMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoMainActivity_ViewBinding(final CoMainActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvDeptName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_person, "field 'tvToPerson' and method 'toPersonInfo'");
    target.tvToPerson = Utils.castView(view, R.id.tv_to_person, "field 'tvToPerson'", TextView.class);
    view7f0903ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPersonInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comm_shop, "field 'llCommShop' and method 'toShopList'");
    target.llCommShop = Utils.castView(view, R.id.ll_comm_shop, "field 'llCommShop'", LinearLayout.class);
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShopList();
      }
    });
    target.tvShopCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'tvShopCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_comm_alarm, "field 'llCommAlarm' and method 'toAlarmList'");
    target.llCommAlarm = Utils.castView(view, R.id.ll_comm_alarm, "field 'llCommAlarm'", LinearLayout.class);
    view7f09016e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAlarmList();
      }
    });
    target.tvAlarmCount = Utils.findRequiredViewAsType(source, R.id.tv_alarm_count, "field 'tvAlarmCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_comm_repair, "field 'llCommRepair' and method 'toRepairList'");
    target.llCommRepair = Utils.castView(view, R.id.ll_comm_repair, "field 'llCommRepair'", LinearLayout.class);
    view7f09016f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRepairList();
      }
    });
    target.tvRepairCount = Utils.findRequiredViewAsType(source, R.id.tv_repair_count, "field 'tvRepairCount'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CoMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvDeptName = null;
    target.tvToPerson = null;
    target.llCommShop = null;
    target.tvShopCount = null;
    target.llCommAlarm = null;
    target.tvAlarmCount = null;
    target.llCommRepair = null;
    target.tvRepairCount = null;
    target.recyclerview = null;

    view7f0903ec.setOnClickListener(null);
    view7f0903ec = null;
    view7f090170.setOnClickListener(null);
    view7f090170 = null;
    view7f09016e.setOnClickListener(null);
    view7f09016e = null;
    view7f09016f.setOnClickListener(null);
    view7f09016f = null;
  }
}
