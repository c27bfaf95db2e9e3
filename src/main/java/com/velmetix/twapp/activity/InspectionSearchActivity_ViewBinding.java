/*
 * Connects InspectionSearchActivity's view fields and click handlers to its layout. The
 * constructor looks up each view by id under `source` and assigns it to the matching target field.
 * It attaches debouncing listeners that call cancel, delHistory and showHistory for the three
 * clickable views, and keeps those views so unbind can detach them. unbind clears the target's
 * view fields and works only once.
 */
package com.velmetix.twapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.flowlayoutlib.TagFlowLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.ClearEditText;

public class InspectionSearchActivity_ViewBinding implements Unbinder {
  private InspectionSearchActivity target;

  private View view7f0902a8;

  private View view7f0900fd;

  private View view7f090111;

  public InspectionSearchActivity_ViewBinding(InspectionSearchActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public InspectionSearchActivity_ViewBinding(final InspectionSearchActivity target, View source) {
    this.target = target;

    View view;
    // The message string names the field in the error raised when the id is not found in `source`.
    target.etClear = Utils.findRequiredViewAsType(source, R.id.et_clear, "field 'etClear'", ClearEditText.class);
    // A single lookup serves both the field and the click method, and the view is kept so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cancel'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0902a8 = view;
    // The debouncing listener drops a click that arrives too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'delHistory'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    view7f0900fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delHistory();
      }
    });
    target.tagFlowlayout = Utils.findRequiredViewAsType(source, R.id.tag_flowlayout, "field 'tagFlowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_show_history, "field 'ivShowHistory' and method 'showHistory'");
    target.ivShowHistory = Utils.castView(view, R.id.iv_show_history, "field 'ivShowHistory'", ImageView.class);
    view7f090111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHistory();
      }
    });
    target.recyclerInfo = Utils.findRequiredViewAsType(source, R.id.recycler_info, "field 'recyclerInfo'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InspectionSearchActivity target = this.target;
    // Clearing `target` first makes any second call to unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etClear = null;
    target.tvCancel = null;
    target.tvHint = null;
    target.ivDel = null;
    target.tagFlowlayout = null;
    target.ivShowHistory = null;
    target.recyclerInfo = null;
    target.refreshLayout = null;

    // Removing the listeners drops the references from these views back to the activity.
    view7f0902a8.setOnClickListener(null);
    view7f0902a8 = null;
    view7f0900fd.setOnClickListener(null);
    view7f0900fd = null;
    view7f090111.setOnClickListener(null);
    view7f090111 = null;
  }
}
