/*
 * Connects a HomeCatogerAdapter.ViewHolder to its item views. The constructor finds the image and
 * text views by id under source and stores them in the holder, and unbind clears both fields and
 * the holder reference.
 */
package com.velmetix.twapp.jianguan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class HomeCatogerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeCatogerAdapter.ViewHolder target;

  public HomeCatogerAdapter$ViewHolder_ViewBinding(HomeCatogerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCatoger = Utils.findRequiredViewAsType(source, R.id.iv_catoger, "field 'ivCatoger'", ImageView.class);
    target.tvCatoger = Utils.findRequiredViewAsType(source, R.id.tv_catoger, "field 'tvCatoger'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeCatogerAdapter.ViewHolder target = this.target;
    // Nulling target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCatoger = null;
    target.tvCatoger = null;
  }
}
