/*
 * Links CommMyShopListActivity's four @BindView fields to views in its layout, and clears them
 * again. The one-argument constructor searches the window's decor view, and the two-argument one
 * looks up each id in source, failing if a view is missing or of the wrong type. unbind nulls the
 * four fields and throws if it is called a second time, because target is already null.
 */
package com.velmetix.twapp.community.commu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.ClearEditText;
import com.velmetix.twapp.view.TitleBar;

public class CommMyShopListActivity_ViewBinding implements Unbinder {
  private CommMyShopListActivity target;

  public CommMyShopListActivity_ViewBinding(CommMyShopListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommMyShopListActivity_ViewBinding(CommMyShopListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etClear = Utils.findRequiredViewAsType(source, R.id.et_clear, "field 'etClear'", ClearEditText.class);
    target.recyclerviewShop = Utils.findRequiredViewAsType(source, R.id.recyclerview_shop, "field 'recyclerviewShop'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommMyShopListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etClear = null;
    target.recyclerviewShop = null;
    target.refreshLayout = null;
  }
}
