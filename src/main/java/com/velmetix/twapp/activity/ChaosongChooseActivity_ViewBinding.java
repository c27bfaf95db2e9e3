/*
 * Binds the chooser screen's text field, list and title bar to the activity's fields, with no
 * click handlers. unbind clears the fields and throws if it is called a second time.
 */
package com.velmetix.twapp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.ClearEditText;
import com.velmetix.twapp.view.TitleBar;

public class ChaosongChooseActivity_ViewBinding implements Unbinder {
  private ChaosongChooseActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public ChaosongChooseActivity_ViewBinding(ChaosongChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChaosongChooseActivity_ViewBinding(ChaosongChooseActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view is of another type.
    target.etClear = Utils.findRequiredViewAsType(source, R.id.et_clear, "field 'etClear'", ClearEditText.class);
    target.mrecyclerview = Utils.findRequiredViewAsType(source, R.id.mrecyclerview, "field 'mrecyclerview'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    ChaosongChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etClear = null;
    target.mrecyclerview = null;
    target.titleBar = null;
  }
}
