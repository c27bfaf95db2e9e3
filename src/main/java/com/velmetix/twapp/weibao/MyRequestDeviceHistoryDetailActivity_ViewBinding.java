/*
 * Looks up MyRequestDeviceHistoryDetailActivity's three bound views by id, casts each to its
 * field's type and assigns it. unbind nulls those fields and throws if it is called a second time.
 */
package com.velmetix.twapp.weibao;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class MyRequestDeviceHistoryDetailActivity_ViewBinding implements Unbinder {
  private MyRequestDeviceHistoryDetailActivity target;

  /**
   * Searches under the window's decor view, so setContentView must already have run.
   */
  public MyRequestDeviceHistoryDetailActivity_ViewBinding(MyRequestDeviceHistoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRequestDeviceHistoryDetailActivity_ViewBinding(MyRequestDeviceHistoryDetailActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvRequestReason = Utils.findRequiredViewAsType(source, R.id.tv_request_reason, "field 'tvRequestReason'", TextView.class);
  }

  @Override
  public void unbind() {
    MyRequestDeviceHistoryDetailActivity target = this.target;
    // target is cleared on the first call, so reusing this binder throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerview = null;
    target.tvRequestReason = null;
  }
}
