/*
 * Connects WeibaoSearchActivity's annotated fields and click methods to the views of its layout.
 * The constructor looks up each view under a root view and casts it into the matching activity
 * field. It also attaches click listeners that call cancel, delHistory and showHistory. unbind
 * later nulls those fields and detaches the listeners; the activity and the three clickable views
 * are kept in fields so that unbind can undo the wiring.
 */
package com.velmetix.twapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.flowlayoutlib.TagFlowLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.ClearEditText;

public class WeibaoSearchActivity_ViewBinding implements Unbinder {
  private WeibaoSearchActivity target;

  private View tvCancelView;

  private View ivDelView;

  private View ivShowHistoryView;

  @UiThread
  public WeibaoSearchActivity_ViewBinding(WeibaoSearchActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeibaoSearchActivity_ViewBinding(final WeibaoSearchActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, so a layout change
    // fails here at bind time rather than as a later null.
    target.etClear = Utils.findRequiredViewAsType(source, R.id.et_clear, "field 'etClear'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cancel'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // Debouncing listeners ignore a click that follows another handled click too closely, so a
    // double tap runs cancel only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'delHistory'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delHistory();
      }
    });
    target.tagFlowlayout = Utils.findRequiredViewAsType(source, R.id.tag_flowlayout, "field 'tagFlowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_show_history, "field 'ivShowHistory' and method 'showHistory'");
    target.ivShowHistory = Utils.castView(view, R.id.iv_show_history, "field 'ivShowHistory'", ImageView.class);
    ivShowHistoryView = view;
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
  @CallSuper
  public void unbind() {
    WeibaoSearchActivity target = this.target;
    // A second unbind fails fast, because the first one set target to null.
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

    // Listeners are removed so the views stop holding references back to the activity through the
    // anonymous listeners.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    ivShowHistoryView.setOnClickListener(null);
    ivShowHistoryView = null;
  }
}
