/*
 * Assigns InspectionMainFragment's title bar, tab layout and pager fields from its inflated view,
 * with no click handlers; unbind nulls the three fields and throws if run twice.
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

public class InspectionMainFragment_ViewBinding implements Unbinder {
  private InspectionMainFragment target;

  @UiThread
  public InspectionMainFragment_ViewBinding(InspectionMainFragment target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    // The id is viewpager_inspection while the field is viewpager; the quoted text names the field
    // in the error raised when the id is missing.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_inspection, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
