/*
 * Wires one ImgListAdapter cell. The constructor looks up the thumbnail, play-mark and add-text
 * views of the inflated cell by id and stores them on the holder. unbind nulls them again and may
 * run only once per binding.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

/**
 * Binds the thumbnail, the play mark and the "add" text of one grid cell.
 */
public class ImgListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImgListAdapter.ViewHolder target;

  public ImgListAdapter$ViewHolder_ViewBinding(ImgListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the cell layout or the view has another type,
    // and the quoted field name goes into the error message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    ImgListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivPlay = null;
    target.tvAdd = null;
  }
}
