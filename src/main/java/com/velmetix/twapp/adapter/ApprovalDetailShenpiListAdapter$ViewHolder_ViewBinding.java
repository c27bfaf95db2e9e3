/*
 * Binds the eight views of an approval review row into the holder's fields. The constructor looks
 * each one up by id in the source view, casting all but the two plain views, and throws if any is
 * missing or mistyped. unbind() clears every field and the stored target, so the holder drops its
 * references to those views, and it can run only once per binding.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.CircleImageView;

public class ApprovalDetailShenpiListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApprovalDetailShenpiListAdapter.ViewHolder target;

  public ApprovalDetailShenpiListAdapter$ViewHolder_ViewBinding(
      ApprovalDetailShenpiListAdapter.ViewHolder target, View source) {
    this.target = target;

    // view1 and view3 are kept as plain View, so no type check is made for them.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.ivAvar = Utils.findRequiredViewAsType(source, R.id.iv_avar, "field 'ivAvar'", CircleImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.tvShenpiType = Utils.findRequiredViewAsType(source, R.id.tv_shenpi_type, "field 'tvShenpiType'", TextView.class);
    target.tvShenpiName = Utils.findRequiredViewAsType(source, R.id.tv_shenpi_name, "field 'tvShenpiName'", TextView.class);
    target.tvShenpiTime = Utils.findRequiredViewAsType(source, R.id.tv_shenpi_time, "field 'tvShenpiTime'", TextView.class);
    target.tvShenpiContent = Utils.findRequiredViewAsType(source, R.id.tv_shenpi_content, "field 'tvShenpiContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ApprovalDetailShenpiListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view1 = null;
    target.ivAvar = null;
    target.ivStatus = null;
    target.view3 = null;
    target.tvShenpiType = null;
    target.tvShenpiName = null;
    target.tvShenpiTime = null;
    target.tvShenpiContent = null;
  }
}
