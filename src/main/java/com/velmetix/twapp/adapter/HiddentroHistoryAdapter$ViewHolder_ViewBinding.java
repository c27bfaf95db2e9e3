/*
 * Assigns the five text views of one history row's holder by id under the row view, and clears
 * them on unbind. A missing or mistyped view throws at bind time, and a second unbind throws
 * IllegalStateException. The same five fields serve both list kinds, because the adapter only
 * changes their text.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

/**
 * Binds the title, type and time views of one upload-history row.
 */
public class HiddentroHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HiddentroHistoryAdapter.ViewHolder target;

  /**
   * There is no one-argument constructor here; the holder passes its own itemView as the source
   * when it binds.
   */
  public HiddentroHistoryAdapter$ViewHolder_ViewBinding(HiddentroHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTypeHint = Utils.findRequiredViewAsType(source, R.id.tv_type_hint, "field 'tvTypeHint'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_time_hint, "field 'tvTimeHint'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    HiddentroHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTypeHint = null;
    target.tvType = null;
    target.tvTimeHint = null;
    target.tvTime = null;
  }
}
