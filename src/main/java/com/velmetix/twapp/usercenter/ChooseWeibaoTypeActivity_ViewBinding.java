/*
 * Looks up the title bar, vertical tab layout and recycler view of ChooseWeibaoTypeActivity by
 * layout id and assigns them to its fields, then clears those fields in unbind. The one-argument
 * constructor searches the activity's window decor view, so it must run after the content view is
 * set.
 */
package com.velmetix.twapp.usercenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class ChooseWeibaoTypeActivity_ViewBinding implements Unbinder {
  private ChooseWeibaoTypeActivity target;

  public ChooseWeibaoTypeActivity_ViewBinding(ChooseWeibaoTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseWeibaoTypeActivity_ViewBinding(ChooseWeibaoTypeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", VerticalTabLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseWeibaoTypeActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tablayout = null;
    target.recyclerview = null;
  }
}
