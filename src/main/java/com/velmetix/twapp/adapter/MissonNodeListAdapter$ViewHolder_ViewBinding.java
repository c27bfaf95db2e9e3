/*
 * Connects a MissonNodeListAdapter.ViewHolder to its row for ButterKnife. The tv_nodename view
 * goes into mTvTitle and the tv_mission_title view goes into tv_mission_title, and each must exist
 * as a TextView. unbind clears both fields and throws if called a second time.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class MissonNodeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MissonNodeListAdapter.ViewHolder target;

  public MissonNodeListAdapter$ViewHolder_ViewBinding(MissonNodeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_nodename, "field 'mTvTitle'", TextView.class);
    target.tv_mission_title = Utils.findRequiredViewAsType(source, R.id.tv_mission_title, "field 'tv_mission_title'", TextView.class);
  }

  @Override
  public void unbind() {
    MissonNodeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.tv_mission_title = null;
  }
}
