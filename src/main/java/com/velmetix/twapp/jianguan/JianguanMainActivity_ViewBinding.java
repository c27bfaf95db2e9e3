/*
 * Binds the pager and tab bar of a JianguanMainActivity layout into its fields and clears them in
 * unbind. The one-argument constructor searches the window's decor view, and a missing or mistyped
 * id makes Utils throw. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.velmetix.twapp.jianguan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.NoSlideViewPager;

public class JianguanMainActivity_ViewBinding implements Unbinder {
  private JianguanMainActivity target;

  public JianguanMainActivity_ViewBinding(JianguanMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JianguanMainActivity_ViewBinding(JianguanMainActivity target, View source) {
    this.target = target;

    target.jMainContainer = Utils.findRequiredViewAsType(source, R.id.j_main_container, "field 'jMainContainer'", NoSlideViewPager.class);
    target.jTablayout = Utils.findRequiredViewAsType(source, R.id.j_tablayout, "field 'jTablayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    JianguanMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jMainContainer = null;
    target.jTablayout = null;
  }
}
