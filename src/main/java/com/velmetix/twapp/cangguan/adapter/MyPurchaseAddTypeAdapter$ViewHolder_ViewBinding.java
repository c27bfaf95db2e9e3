/*
 * Looks up the thirteen views of one add-type row inside an inflated item view and stores them in
 * the row holder's fields. It clears those fields again on unbind. Each lookup goes by resource id
 * and is checked against the field's class. A layout that lacks one of these ids, or holds another
 * widget type there, therefore makes construction fail instead of leaving a field null.
 */
package com.velmetix.twapp.cangguan.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class MyPurchaseAddTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private MyPurchaseAddTypeAdapter.ViewHolder target;

  /**
   * Runs from the holder's ButterKnife.bind call, with source as the row's root view. All lookups
   * finish before that call returns, so the holder's constructor can use the fields right after
   * binding.
   */
  public MyPurchaseAddTypeAdapter$ViewHolder_ViewBinding(MyPurchaseAddTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPHint = Utils.findRequiredViewAsType(source, R.id.tv_p_hint, "field 'tvPHint'", TextView.class);
    target.tvPDel = Utils.findRequiredViewAsType(source, R.id.tv_p_del, "field 'tvPDel'", TextView.class);
    target.tvPType = Utils.findRequiredViewAsType(source, R.id.tv_p_type, "field 'tvPType'", TextView.class);
    target.llChooseDevice = Utils.findRequiredViewAsType(source, R.id.ll_choose_device, "field 'llChooseDevice'", LinearLayout.class);
    target.tvPBrand = Utils.findRequiredViewAsType(source, R.id.tv_p_brand, "field 'tvPBrand'", TextView.class);
    target.llTypeBrand = Utils.findRequiredViewAsType(source, R.id.ll_type_brand, "field 'llTypeBrand'", LinearLayout.class);
    // tvPSno and tvPCount are typed EditText here to match the holder's fields, because the
    // adapter attaches text watchers to them.
    target.tvPSno = Utils.findRequiredViewAsType(source, R.id.tv_p_sno, "field 'tvPSno'", EditText.class);
    target.tvPOutTime = Utils.findRequiredViewAsType(source, R.id.tv_p_out_time, "field 'tvPOutTime'", TextView.class);
    target.llDChuchangDate = Utils.findRequiredViewAsType(source, R.id.ll_d_chuchang_date, "field 'llDChuchangDate'", LinearLayout.class);
    target.tvPEndTime = Utils.findRequiredViewAsType(source, R.id.tv_p_end_time, "field 'tvPEndTime'", TextView.class);
    target.llDEndDate = Utils.findRequiredViewAsType(source, R.id.ll_d_end_date, "field 'llDEndDate'", LinearLayout.class);
    target.llPInfo = Utils.findRequiredViewAsType(source, R.id.ll_p_info, "field 'llPInfo'", LinearLayout.class);
    target.tvPCount = Utils.findRequiredViewAsType(source, R.id.tv_p_count, "field 'tvPCount'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before any field is cleared, so a
    // repeated call throws instead of running again.
    MyPurchaseAddTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPHint = null;
    target.tvPDel = null;
    target.tvPType = null;
    target.llChooseDevice = null;
    target.tvPBrand = null;
    target.llTypeBrand = null;
    target.tvPSno = null;
    target.tvPOutTime = null;
    target.llDChuchangDate = null;
    target.tvPEndTime = null;
    target.llDEndDate = null;
    target.llPInfo = null;
    target.tvPCount = null;
  }
}
