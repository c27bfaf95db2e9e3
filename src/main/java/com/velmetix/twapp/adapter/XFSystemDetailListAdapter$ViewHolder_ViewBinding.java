/*
 * Finds the title, status, address and container views of an XFSystemDetailListAdapter.ViewHolder
 * in its inflated row and assigns them to the holder. The lookups are a mix of required and
 * optional, and unbind sets every field back to null.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class XFSystemDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XFSystemDetailListAdapter.ViewHolder target;

  public XFSystemDetailListAdapter$ViewHolder_ViewBinding(XFSystemDetailListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDTitle = Utils.findRequiredViewAsType(source, R.id.tv_d_title, "field 'tvDTitle'", TextView.class);
    target.tvMissionStatus = Utils.findRequiredViewAsType(source, R.id.tv_mission_status, "field 'tvMissionStatus'", TextView.class);
    // Four of the lookups use findOptionalViewAsType, which leaves the field null when the row has
    // no such id. The other four throw if their id is absent from whichever layout built the
    // holder.
    target.tvDSubTitle = Utils.findOptionalViewAsType(source, R.id.tv_d_sub_title, "field 'tvDSubTitle'", TextView.class);
    target.tvMissionSubStatus = Utils.findOptionalViewAsType(source, R.id.tv_mission_sub_status, "field 'tvMissionSubStatus'", TextView.class);
    target.tvDHostAddr = Utils.findRequiredViewAsType(source, R.id.tv_d_host_addr, "field 'tvDHostAddr'", TextView.class);
    target.tvDSubAddr = Utils.findOptionalViewAsType(source, R.id.tv_d_sub_addr, "field 'tvDSubAddr'", TextView.class);
    target.llDZhuji = Utils.findOptionalViewAsType(source, R.id.ll_d_zhuji, "field 'llDZhuji'", LinearLayout.class);
    target.llDYc = Utils.findRequiredViewAsType(source, R.id.ll_d_yc, "field 'llDYc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XFSystemDetailListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDTitle = null;
    target.tvMissionStatus = null;
    target.tvDSubTitle = null;
    target.tvMissionSubStatus = null;
    target.tvDHostAddr = null;
    target.tvDSubAddr = null;
    target.llDZhuji = null;
    target.llDYc = null;
  }
}
