/*
 * Connects COutboundScanDeviceListActivity to its layout: the constructor finds each bound view in
 * source, assigns it to the activity field, and attaches click listeners that call toComplete for
 * the commit button and next-commit link and toScan for the add-device link. The three clicked
 * views are kept so unbind can detach their listeners after clearing every field.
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

public class COutboundScanDeviceListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private COutboundScanDeviceListActivity target;

  private View view2131296344;

  private View view2131297178;

  private View view2131296876;

  public COutboundScanDeviceListActivity_ViewBinding(COutboundScanDeviceListActivity target) {
    // Without an explicit source, views are searched in the window's decor view, so the activity
    // layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public COutboundScanDeviceListActivity_ViewBinding(
      final COutboundScanDeviceListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has another type, so layout and fields
    // must match.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvPName = Utils.findRequiredViewAsType(source, R.id.tv_p_name, "field 'tvPName'", TextView.class);
    target.tvPSno = Utils.findRequiredViewAsType(source, R.id.tv_p_sno, "field 'tvPSno'", TextView.class);
    target.etPCount = Utils.findRequiredViewAsType(source, R.id.et_p_count, "field 'etPCount'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'toComplete'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131296344 = view;
    // The debouncing listener ignores taps that follow right after one it just handled, so a quick
    // double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toComplete();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_commit, "field 'tvNextCommit' and method 'toComplete'");
    target.tvNextCommit = Utils.castView(view, R.id.tv_next_commit, "field 'tvNextCommit'", TextView.class);
    view2131297178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toComplete();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_device, "field 'tvAddDevice' and method 'toScan'");
    target.tvAddDevice = Utils.castView(view, R.id.tv_add_device, "field 'tvAddDevice'", TextView.class);
    view2131296876 = view;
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
    COutboundScanDeviceListActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvPName = null;
    target.tvPSno = null;
    target.etPCount = null;
    target.recyclerview = null;
    target.btnCommit = null;
    target.tvNextCommit = null;
    target.tvAddDevice = null;
    target.llNextCommit = null;

    // Listeners are removed so these views no longer reach back into the activity after unbinding.
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131297178.setOnClickListener(null);
    view2131297178 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
  }
}
