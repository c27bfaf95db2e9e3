/*
 * Links the detail activity's fields to views by id and sends btn_commit clicks to toScan. unbind
 * undoes this by clearing every bound field and the click listener. Each lookup is required, so a
 * missing view or a view of the wrong type throws, and the quoted strings name the field in that
 * error.
 */
package com.velmetix.twapp.cangguan;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class COutBoundDetailActivity_ViewBinding implements Unbinder {
  private COutBoundDetailActivity target;

  private View btnCommitView;

  /**
   * The window's decor view is searched, so setContentView must have run before this constructor
   * is called.
   */
  public COutBoundDetailActivity_ViewBinding(COutBoundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public COutBoundDetailActivity_ViewBinding(final COutBoundDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvDeviceHint = Utils.findRequiredViewAsType(source, R.id.tv_device_hint, "field 'tvDeviceHint'", TextView.class);
    target.tvOName = Utils.findRequiredViewAsType(source, R.id.tv_o_name, "field 'tvOName'", TextView.class);
    target.llRequestInfo = Utils.findRequiredViewAsType(source, R.id.ll_request_info, "field 'llRequestInfo'", LinearLayout.class);
    target.tvODepart = Utils.findRequiredViewAsType(source, R.id.tv_o_depart, "field 'tvODepart'", TextView.class);
    target.tvOPhone = Utils.findRequiredViewAsType(source, R.id.tv_o_phone, "field 'tvOPhone'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvRequestReason = Utils.findRequiredViewAsType(source, R.id.tv_request_reason, "field 'tvRequestReason'", TextView.class);
    // The button is looked up once, so the same view is cast into btnCommit and also kept in
    // btnCommitView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'toScan'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach toScan.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toScan();
      }
    });
  }

  @Override
  public void unbind() {
    COutBoundDetailActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvDeviceHint = null;
    target.tvOName = null;
    target.llRequestInfo = null;
    target.tvODepart = null;
    target.tvOPhone = null;
    target.recyclerview = null;
    target.tvRequestReason = null;
    target.btnCommit = null;

    // Removing the listener stops the button from keeping a reference to the activity through the
    // anonymous listener.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
