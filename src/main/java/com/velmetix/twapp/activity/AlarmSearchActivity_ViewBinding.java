/*
 * Binds the search screen's views to the activity's fields and routes clicks on the cancel, delete
 * and show-history views to the matching activity methods. ButterKnife.bind(this) in the activity
 * creates this binding, and unbind reverses it.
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

public class AlarmSearchActivity_ViewBinding implements Unbinder {
  private AlarmSearchActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View cancelClickView;

  private View delClickView;

  private View showHistoryClickView;

  /**
   * Looks up views under the window's decor view, so it must run after setContentView.
   */
  public AlarmSearchActivity_ViewBinding(AlarmSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlarmSearchActivity_ViewBinding(final AlarmSearchActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has the wrong type,
    // and the message names the field.
    target.etClear = Utils.findRequiredViewAsType(source, R.id.et_clear, "field 'etClear'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cancel'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelClickView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so
    // rapid repeated taps do not call the method twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'delHistory'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    delClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delHistory();
      }
    });
    target.tagFlowlayout = Utils.findRequiredViewAsType(source, R.id.tag_flowlayout, "field 'tagFlowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_show_history, "field 'ivShowHistory' and method 'showHistory'");
    target.ivShowHistory = Utils.castView(view, R.id.iv_show_history, "field 'ivShowHistory'", ImageView.class);
    showHistoryClickView = view;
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
    AlarmSearchActivity target = this.target;
    // A second unbind throws because the first one clears target.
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

    // Removing the listeners stops the views from holding the activity through them.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    delClickView.setOnClickListener(null);
    delClickView = null;
    showHistoryClickView.setOnClickListener(null);
    showHistoryClickView = null;
  }
}
