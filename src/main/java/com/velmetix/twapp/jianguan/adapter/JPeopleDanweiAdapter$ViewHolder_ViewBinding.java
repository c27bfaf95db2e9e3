/*
 * Binds the four views of a JPeopleDanweiAdapter.ViewHolder, including the llUser container, from
 * its row view and releases them again. Each lookup by id throws, naming the field, if the view is
 * missing or has another type. unbind nulls every field and throws if it is called a second time.
 */
package com.velmetix.twapp.jianguan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class JPeopleDanweiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JPeopleDanweiAdapter.ViewHolder target;

  public JPeopleDanweiAdapter$ViewHolder_ViewBinding(JPeopleDanweiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivDAvar = Utils.findRequiredViewAsType(source, R.id.iv_d_avar, "field 'ivDAvar'", ImageView.class);
    target.tvDwName = Utils.findRequiredViewAsType(source, R.id.tv_dw_name, "field 'tvDwName'", TextView.class);
    target.tvDOnlineUser = Utils.findRequiredViewAsType(source, R.id.tv_d_online_user, "field 'tvDOnlineUser'", TextView.class);
    // llUser is bound as a LinearLayout because the adapter adds one child view per user to it.
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JPeopleDanweiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDAvar = null;
    target.tvDwName = null;
    target.tvDOnlineUser = null;
    target.llUser = null;
  }
}
