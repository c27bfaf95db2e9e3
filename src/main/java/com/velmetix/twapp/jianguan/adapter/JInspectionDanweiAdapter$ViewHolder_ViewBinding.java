/*
 * Binds the three views of a JInspectionDanweiAdapter.ViewHolder from its row view and clears them
 * again. The constructor looks each view up by id and casts it to the expected type; ButterKnife
 * throws, naming the field in the quoted description, if the view is missing or has another type.
 * unbind nulls the holder's fields and can run only once.
 */
package com.velmetix.twapp.jianguan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class JInspectionDanweiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JInspectionDanweiAdapter.ViewHolder target;

  public JInspectionDanweiAdapter$ViewHolder_ViewBinding(JInspectionDanweiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivDAvar = Utils.findRequiredViewAsType(source, R.id.iv_d_avar, "field 'ivDAvar'", ImageView.class);
    target.tvDwName = Utils.findRequiredViewAsType(source, R.id.tv_dw_name, "field 'tvDwName'", TextView.class);
    target.tvDCount = Utils.findRequiredViewAsType(source, R.id.tv_d_count, "field 'tvDCount'", TextView.class);
  }

  @Override
  public void unbind() {
    JInspectionDanweiAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDAvar = null;
    target.tvDwName = null;
    target.tvDCount = null;
  }
}
