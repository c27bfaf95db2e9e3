/*
 * Wires HiddenTroubleMainFragment's three view fields. The constructor finds each view in the
 * given root by id and type, and unbind nulls them out again.
 */
package com.velmetix.twapp.module;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class HiddenTroubleMainFragment_ViewBinding implements Unbinder {
  private HiddenTroubleMainFragment target;

  @UiThread
  public HiddenTroubleMainFragment_ViewBinding(HiddenTroubleMainFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has a different
    // type, and the quoted field name appears in that message.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_alarm, "field 'viewpager'", ViewPager.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HiddenTroubleMainFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.titleBar = null;
  }
}
