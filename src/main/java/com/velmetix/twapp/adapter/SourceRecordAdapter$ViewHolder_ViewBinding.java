/*
 * Fills the seven TextView fields of a SourceRecordAdapter.ViewHolder from an inflated row view,
 * and clears them again on unbind. ButterKnife.bind in the holder's constructor creates this
 * binder. Each lookup finds a view by id under the row and writes it straight into the matching
 * package-visible field of the holder.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class SourceRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, so this field also tells whether the bindings
   * are still live.
   */
  private SourceRecordAdapter.ViewHolder target;

  public SourceRecordAdapter$ViewHolder_ViewBinding(SourceRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception if the id is missing from the row layout or the view is not
    // a TextView, and the quoted string names the field in that error.
    target.tvDType = Utils.findRequiredViewAsType(source, R.id.tv_d_type, "field 'tvDType'", TextView.class);
    target.tvDNameHint = Utils.findRequiredViewAsType(source, R.id.tv_d_name_hint, "field 'tvDNameHint'", TextView.class);
    target.tvDName = Utils.findRequiredViewAsType(source, R.id.tv_d_name, "field 'tvDName'", TextView.class);
    target.tvDSnoHint = Utils.findRequiredViewAsType(source, R.id.tv_d_sno_hint, "field 'tvDSnoHint'", TextView.class);
    target.tvDSno = Utils.findRequiredViewAsType(source, R.id.tv_d_sno, "field 'tvDSno'", TextView.class);
    target.tvDCodeHint = Utils.findRequiredViewAsType(source, R.id.tv_d_code_hint, "field 'tvDCodeHint'", TextView.class);
    target.tvDCode = Utils.findRequiredViewAsType(source, R.id.tv_d_code, "field 'tvDCode'", TextView.class);
  }

  @Override
  public void unbind() {
    SourceRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDType = null;
    target.tvDNameHint = null;
    target.tvDName = null;
    target.tvDSnoHint = null;
    target.tvDSno = null;
    target.tvDCodeHint = null;
    target.tvDCode = null;
  }
}
