/*
 * Wires the views of one CommDevAllAdapter row into its ViewHolder and releases them again.
 * ButterKnife.bind in the ViewHolder constructor runs the constructor here. That constructor looks
 * up each of thirteen views in the inflated row by id and stores it in the matching holder field.
 * unbind later sets the same fields back to null. The holder fields have no access modifier and
 * this class shares their package, which is what lets it assign them, and the row layout must
 * contain every id listed.
 */
package com.velmetix.twapp.community.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class CommDevAllAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null afterwards marks the bindings as already
   * cleared.
   */
  private CommDevAllAdapter.ViewHolder target;

  public CommDevAllAdapter$ViewHolder_ViewBinding(CommDevAllAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row or the view is not of the
    // given class, putting the quoted field name in the message, so a layout change fails when the
    // holder is created rather than on first use.
    target.tvDName = Utils.findRequiredViewAsType(source, R.id.tv_d_name, "field 'tvDName'", TextView.class);
    target.tvDStatus = Utils.findRequiredViewAsType(source, R.id.tv_d_status, "field 'tvDStatus'", TextView.class);
    target.tvDAddr = Utils.findRequiredViewAsType(source, R.id.tv_d_addr, "field 'tvDAddr'", TextView.class);
    target.tvDFirst = Utils.findRequiredViewAsType(source, R.id.tv_d_first, "field 'tvDFirst'", TextView.class);
    target.tvDFirstHint = Utils.findRequiredViewAsType(source, R.id.tv_d_first_hint, "field 'tvDFirstHint'", TextView.class);
    target.llDFirst = Utils.findRequiredViewAsType(source, R.id.ll_d_first, "field 'llDFirst'", LinearLayout.class);
    target.tvDSecond = Utils.findRequiredViewAsType(source, R.id.tv_d_second, "field 'tvDSecond'", TextView.class);
    target.tvDSecondHint = Utils.findRequiredViewAsType(source, R.id.tv_d_second_hint, "field 'tvDSecondHint'", TextView.class);
    target.llDSecond = Utils.findRequiredViewAsType(source, R.id.ll_d_second, "field 'llDSecond'", LinearLayout.class);
    target.tvDThird = Utils.findRequiredViewAsType(source, R.id.tv_d_third, "field 'tvDThird'", TextView.class);
    target.tvDThirdHint = Utils.findRequiredViewAsType(source, R.id.tv_d_third_hint, "field 'tvDThirdHint'", TextView.class);
    target.llDThird = Utils.findRequiredViewAsType(source, R.id.ll_d_third, "field 'llDThird'", LinearLayout.class);
    target.tvDRange = Utils.findRequiredViewAsType(source, R.id.tv_d_range, "field 'tvDRange'", TextView.class);
  }

  @Override
  public void unbind() {
    CommDevAllAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDName = null;
    target.tvDStatus = null;
    target.tvDAddr = null;
    target.tvDFirst = null;
    target.tvDFirstHint = null;
    target.llDFirst = null;
    target.tvDSecond = null;
    target.tvDSecondHint = null;
    target.llDSecond = null;
    target.tvDThird = null;
    target.tvDThirdHint = null;
    target.llDThird = null;
    target.tvDRange = null;
  }
}
