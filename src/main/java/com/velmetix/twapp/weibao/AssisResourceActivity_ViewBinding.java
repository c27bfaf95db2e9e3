/*
 * Wires AssisResourceActivity's annotated fields and click handlers to views in its layout, and
 * undoes that on unbind. The one-argument constructor searches under the window's decor view. The
 * two-argument constructor resolves each id, casts the view to the field's type and assigns it.
 * Clicks on tv_add_source and btn_commit go through debouncing listeners to addDevice and commit.
 * Both clickable views are kept in fields so unbind can detach their listeners.
 */
package com.velmetix.twapp.weibao;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.DrawableCenterTextView;
import com.velmetix.twapp.view.TitleBar;

public class AssisResourceActivity_ViewBinding implements Unbinder {
  private AssisResourceActivity target;

  private View tvAddSourceView;

  private View btnCommitView;

  /**
   * Uses the decor view as the search root, so setContentView must already have run; onCreate
   * calls it before ButterKnife.bind.
   */
  public AssisResourceActivity_ViewBinding(AssisResourceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssisResourceActivity_ViewBinding(final AssisResourceActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.recyclerResource = Utils.findRequiredViewAsType(source, R.id.recycler_resource, "field 'recyclerResource'", RecyclerView.class);
    // The view is looked up once and used both for the typed field and for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_add_source, "field 'tvAddSource' and method 'addDevice'");
    target.tvAddSource = Utils.castView(view, R.id.tv_add_source, "field 'tvAddSource'", DrawableCenterTextView.class);
    tvAddSourceView = view;
    // ButterKnife's debouncing listener filters rapid repeated taps before calling addDevice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDevice();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    AssisResourceActivity target = this.target;
    // target is cleared on the first call, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tablayout = null;
    target.recyclerResource = null;
    target.tvAddSource = null;
    target.btnCommit = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners that call into it.
    tvAddSourceView.setOnClickListener(null);
    tvAddSourceView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
