/*
 * Wires one MissionIngQuestionListAdapter row. The constructor finds the node, description and
 * time text views by id and stores them on the holder. unbind clears them and can run only once.
 */
package com.velmetix.twapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

/**
 * Binds the node name, description and time views of one problem row.
 */
public class MissionIngQuestionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MissionIngQuestionListAdapter.ViewHolder target;

  public MissionIngQuestionListAdapter$ViewHolder_ViewBinding(MissionIngQuestionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw with the quoted field
    // name in the message.
    target.tvNodeName = Utils.findRequiredViewAsType(source, R.id.tv_node_name, "field 'tvNodeName'", TextView.class);
    target.tvQuestionDesc = Utils.findRequiredViewAsType(source, R.id.tv_question_desc, "field 'tvQuestionDesc'", TextView.class);
    target.tvQuestionTime = Utils.findRequiredViewAsType(source, R.id.tv_question_time, "field 'tvQuestionTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MissionIngQuestionListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNodeName = null;
    target.tvQuestionDesc = null;
    target.tvQuestionTime = null;
  }
}
