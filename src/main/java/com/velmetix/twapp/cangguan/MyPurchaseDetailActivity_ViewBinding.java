/*
 * Binds the four view fields of MyPurchaseDetailActivity by id from a source view and clears them
 * again on unbind. The one-argument constructor uses the activity's decor view as that source.
 */
package com.velmetix.twapp.cangguan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class MyPurchaseDetailActivity_ViewBinding implements Unbinder {
  private MyPurchaseDetailActivity target;

  public MyPurchaseDetailActivity_ViewBinding(MyPurchaseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or the view is not of the stated type; the
   * quoted string names the field in that error.
   */
  public MyPurchaseDetailActivity_ViewBinding(MyPurchaseDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etPName = Utils.findRequiredViewAsType(source, R.id.et_p_name, "field 'etPName'", TextView.class);
    target.etPTime = Utils.findRequiredViewAsType(source, R.id.et_p_time, "field 'etPTime'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyPurchaseDetailActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etPName = null;
    target.etPTime = null;
    target.recyclerview = null;
  }
}
