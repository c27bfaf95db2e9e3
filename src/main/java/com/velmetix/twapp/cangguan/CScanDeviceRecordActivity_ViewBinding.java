/*
 * Connects CScanDeviceRecordActivity's annotated fields to views in its layout and routes three
 * clicks to its methods. The constructor finds each view by id under a root view, casts it to the
 * field's type and assigns it. btn_commit and tv_next_commit both call commit(), and tv_add_device
 * calls toScan(). unbind() nulls those fields, detaches the listeners and refuses to run twice.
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

public class CScanDeviceRecordActivity_ViewBinding implements Unbinder {
  private CScanDeviceRecordActivity target;

  private View btnCommitView;

  private View tvNextCommitView;

  private View tvAddDeviceView;

  /**
   * Uses the window's decor view as the root, so the layout must be set before this binder is
   * created.
   */
  public CScanDeviceRecordActivity_ViewBinding(CScanDeviceRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an exception naming the field if the id is absent, so every id
   * used here must exist in the layout.
   */
  public CScanDeviceRecordActivity_ViewBinding(final CScanDeviceRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvPBrand = Utils.findRequiredViewAsType(source, R.id.tv_p_brand, "field 'tvPBrand'", TextView.class);
    target.tvPSno = Utils.findRequiredViewAsType(source, R.id.tv_p_sno, "field 'tvPSno'", TextView.class);
    target.etPCount = Utils.findRequiredViewAsType(source, R.id.et_p_count, "field 'etPCount'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The raw view is kept in btnCommitView so that unbind() can remove its click listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // The debouncing listener drops a second tap that comes right after the first, so a quick
    // double tap runs commit() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    // Routes to the same commit() as btn_commit, since the activity shows only one of the two
    // controls at a time.
    view = Utils.findRequiredView(source, R.id.tv_next_commit, "field 'tvNextCommit' and method 'commit'");
    target.tvNextCommit = Utils.castView(view, R.id.tv_next_commit, "field 'tvNextCommit'", TextView.class);
    tvNextCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_device, "field 'tvAddDevice' and method 'toScan'");
    target.tvAddDevice = Utils.castView(view, R.id.tv_add_device, "field 'tvAddDevice'", TextView.class);
    tvAddDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toScan();
      }
    });
    target.llNextCommit = Utils.findRequiredViewAsType(source, R.id.ll_next_commit, "field 'llNextCommit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CScanDeviceRecordActivity target = this.target;
    // A second unbind() throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvPBrand = null;
    target.tvPSno = null;
    target.etPCount = null;
    target.recyclerview = null;
    target.btnCommit = null;
    target.tvNextCommit = null;
    target.tvAddDevice = null;
    target.llNextCommit = null;

    // Removing the listeners drops their captured reference to the activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvNextCommitView.setOnClickListener(null);
    tvNextCommitView = null;
    tvAddDeviceView.setOnClickListener(null);
    tvAddDeviceView = null;
  }
}
