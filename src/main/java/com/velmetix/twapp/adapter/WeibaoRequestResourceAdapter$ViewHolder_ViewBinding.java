/*
 * Looks up the five views of one material row by id and stores them in the holder's fields.
 * Utils.findRequiredViewAsType throws if an id is missing or the view has another class, so a bad
 * row layout fails at binding time. unbind() clears the fields again.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

/**
 * Binds the label, the three inputs and the delete control of one material row.
 */
public class WeibaoRequestResourceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeibaoRequestResourceAdapter.ViewHolder target;

  public WeibaoRequestResourceAdapter$ViewHolder_ViewBinding(WeibaoRequestResourceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvResHint = Utils.findRequiredViewAsType(source, R.id.tv_res_hint, "field 'tvResHint'", TextView.class);
    target.etResName = Utils.findRequiredViewAsType(source, R.id.et_res_name, "field 'etResName'", EditText.class);
    target.etResCount = Utils.findRequiredViewAsType(source, R.id.et_res_count, "field 'etResCount'", EditText.class);
    target.etResPrice = Utils.findRequiredViewAsType(source, R.id.et_res_price, "field 'etResPrice'", EditText.class);
    target.tvResDel = Utils.findRequiredViewAsType(source, R.id.tv_res_del, "field 'tvResDel'", TextView.class);
  }

  @Override
  public void unbind() {
    WeibaoRequestResourceAdapter.ViewHolder target = this.target;
    // unbind() may run only once per binding: the first call sets target to null, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResHint = null;
    target.etResName = null;
    target.etResCount = null;
    target.etResPrice = null;
    target.tvResDel = null;
  }
}
