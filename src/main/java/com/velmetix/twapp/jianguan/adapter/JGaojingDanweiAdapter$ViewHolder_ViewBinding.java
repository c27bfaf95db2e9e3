/*
 * Attaches the six view fields of a JGaojingDanweiAdapter.ViewHolder to widgets found by id in one
 * inflated row, and nulls them again on unbind. The constructor fills each field once, and unbind
 * can run once per binding.
 */
package com.velmetix.twapp.jianguan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class JGaojingDanweiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JGaojingDanweiAdapter.ViewHolder target;

  public JGaojingDanweiAdapter$ViewHolder_ViewBinding(JGaojingDanweiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // tvDwAvar is bound as an ImageView, the type declared in the holder; a view of another class
    // under this id makes the lookup throw.
    target.tvDwAvar = Utils.findRequiredViewAsType(source, R.id.tv_dw_avar, "field 'tvDwAvar'", ImageView.class);
    target.tvDwName = Utils.findRequiredViewAsType(source, R.id.tv_dw_name, "field 'tvDwName'", TextView.class);
    target.tvDwAllyear = Utils.findRequiredViewAsType(source, R.id.tv_dw_allyear, "field 'tvDwAllyear'", TextView.class);
    target.tvDwNew = Utils.findRequiredViewAsType(source, R.id.tv_dw_new, "field 'tvDwNew'", TextView.class);
    target.tvDwNewHint = Utils.findRequiredViewAsType(source, R.id.tv_dw_new_hint, "field 'tvDwNewHint'", TextView.class);
    target.ivDwDetail = Utils.findRequiredViewAsType(source, R.id.iv_dw_detail, "field 'ivDwDetail'", ImageView.class);
  }

  @Override
  public void unbind() {
    JGaojingDanweiAdapter.ViewHolder target = this.target;
    // With target already cleared, a repeated unbind throws rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDwAvar = null;
    target.tvDwName = null;
    target.tvDwAllyear = null;
    target.tvDwNew = null;
    target.tvDwNewHint = null;
    target.ivDwDetail = null;
  }
}
