/*
 * Connects CoStoreShopManageActivity's annotated fields to views looked up by id and routes clicks
 * on btn_add to toAddShop, then undoes both in unbind. The one-argument constructor searches the
 * window's decor view, and each required lookup throws if the id is missing or the view has the
 * wrong type.
 */
package com.velmetix.twapp.community;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.DrawableCenterTextView;
import com.velmetix.twapp.view.TitleBar;

public class CoStoreShopManageActivity_ViewBinding implements Unbinder {
  private CoStoreShopManageActivity target;

  /**
   * Kept so unbind can remove the click listener from the add button.
   */
  private View view7f090052;

  public CoStoreShopManageActivity_ViewBinding(CoStoreShopManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoStoreShopManageActivity_ViewBinding(final CoStoreShopManageActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerDevice = Utils.findRequiredViewAsType(source, R.id.recycler_device, "field 'recyclerDevice'", RecyclerView.class);
    target.tvAddDevice = Utils.findRequiredViewAsType(source, R.id.tv_add_device, "field 'tvAddDevice'", DrawableCenterTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'toAddShop'");
    view7f090052 = view;
    // The debounced listener filters rapid repeat taps, so a double tap does not open two add
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddShop();
      }
    });
  }

  @Override
  public void unbind() {
    CoStoreShopManageActivity target = this.target;
    // target is nulled by the first unbind, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerDevice = null;
    target.tvAddDevice = null;

    view7f090052.setOnClickListener(null);
    view7f090052 = null;
  }
}
