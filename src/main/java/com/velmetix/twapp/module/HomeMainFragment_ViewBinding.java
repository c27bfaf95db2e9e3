/*
 * Fills HomeMainFragment's view fields from its inflated layout and sends taps on the two shortcut
 * rows to toWeibao and toDevice. Only a constructor taking a source view exists, so the fragment
 * passes its own inflated view. Each id is looked up, cast to the field type and stored. The
 * clickable rows are also kept here so unbind can detach their listeners. unbind clears fields and
 * listeners, and it throws on a second call.
 */
package com.velmetix.twapp.module;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class HomeMainFragment_ViewBinding implements Unbinder {
  private HomeMainFragment target;

  private View view7f090150;

  private View view7f09014b;

  @UiThread
  public HomeMainFragment_ViewBinding(final HomeMainFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The two stat panels get no listeners; the fragment fills them with rows later.
    target.llAlarmStat = Utils.findRequiredViewAsType(source, R.id.ll_alarm_stat, "field 'llAlarmStat'", LinearLayout.class);
    target.llWeibaoStat = Utils.findRequiredViewAsType(source, R.id.ll_weibao_stat, "field 'llWeibaoStat'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_to_weibao, "field 'llToWeibao' and method 'toWeibao'");
    target.llToWeibao = Utils.castView(view, R.id.ll_to_weibao, "field 'llToWeibao'", LinearLayout.class);
    view7f090150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWeibao();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_device, "field 'llToDevice' and method 'toDevice'");
    target.llToDevice = Utils.castView(view, R.id.ll_to_device, "field 'llToDevice'", LinearLayout.class);
    view7f09014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDevice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llAlarmStat = null;
    target.llWeibaoStat = null;
    target.llToWeibao = null;
    target.llToDevice = null;

    view7f090150.setOnClickListener(null);
    view7f090150 = null;
    view7f09014b.setOnClickListener(null);
    view7f09014b = null;
  }
}
