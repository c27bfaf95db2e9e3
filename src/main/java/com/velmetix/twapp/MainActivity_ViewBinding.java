/*
 * Finds the pager and the tab bar by id under the given root, which is the window's decor view
 * when only the activity is passed, and writes them into MainActivity's fields.
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind clears both
 * fields and works only once; a second call throws IllegalStateException.
 */
package com.velmetix.twapp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velmetix.twapp.view.NoSlideViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", NoSlideViewPager.class);
    target.mainTablayout = Utils.findRequiredViewAsType(source, R.id.main_tablayout, "field 'mainTablayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContainer = null;
    target.mainTablayout = null;
  }
}
