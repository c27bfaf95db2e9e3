/*
 * Looks up the check box, avatar, name and department views of a person-choice row and stores each
 * one into the holder's fields; unbind clears them. Each lookup is by required id, so a missing
 * view fails at bind time. No listeners are attached, so there is nothing to detach.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class ChooseChaosongPersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseChaosongPersonAdapter.ViewHolder target;

  public ChooseChaosongPersonAdapter$ViewHolder_ViewBinding(ChooseChaosongPersonAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbChoose = Utils.findRequiredViewAsType(source, R.id.cb_choose, "field 'cbChoose'", AppCompatCheckBox.class);
    target.ivAvar = Utils.findRequiredViewAsType(source, R.id.iv_avar, "field 'ivAvar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tv_depart, "field 'tvDepart'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseChaosongPersonAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbChoose = null;
    target.ivAvar = null;
    target.tvName = null;
    target.tvDepart = null;
  }
}
