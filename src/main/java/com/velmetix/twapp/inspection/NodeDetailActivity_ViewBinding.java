/*
 * Binds NodeDetailActivity's title bar, two text views and back button by id under a root view,
 * and attaches a click listener to the back button that calls the activity's back(). The button
 * view is also kept in btnBackView, so unbind() can detach that listener after nulling the
 * activity's fields. ButterKnife's lookups throw if an id is missing or the view is of another
 * type.
 */
package com.velmetix.twapp.inspection;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class NodeDetailActivity_ViewBinding implements Unbinder {
  private NodeDetailActivity target;

  private View btnBackView;

  @UiThread
  public NodeDetailActivity_ViewBinding(NodeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NodeDetailActivity_ViewBinding(NodeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvMissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_mission_title, "field 'tvMissionTitle'", TextView.class);
    target.tvNodeDesc = Utils.findRequiredViewAsType(source, R.id.tv_node_desc, "field 'tvNodeDesc'", TextView.class);
    // Looked up and cast in two steps so that the plain View reference can also be kept in
    // btnBackView for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'back'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the first has been
    // handled, so a fast double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NodeDetailActivity target = this.target;
    // Nulling target first makes a repeated unbind() throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvMissionTitle = null;
    target.tvNodeDesc = null;
    target.btnBack = null;

    // The listener captures the activity, so removing it stops the button from keeping the
    // activity reachable after unbinding.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
