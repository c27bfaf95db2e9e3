/*
 * Looks up the four views of an alarm monitor row in the inflated source view and stores them in
 * the holder's fields. Construction fails if any id is absent or has the wrong type. unbind()
 * nulls those fields and the stored target, so it works once per binding.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velmetix.twapp.R;

public class AlarmMinitorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlarmMinitorAdapter.ViewHolder target;

  public AlarmMinitorAdapter$ViewHolder_ViewBinding(AlarmMinitorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", TXCloudVideoView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.ivQuanping = Utils.findRequiredViewAsType(source, R.id.iv_quanping, "field 'ivQuanping'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AlarmMinitorAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_view = null;
    target.ivPlay = null;
    target.ivQuanping = null;
    target.tvTitle = null;
  }
}
