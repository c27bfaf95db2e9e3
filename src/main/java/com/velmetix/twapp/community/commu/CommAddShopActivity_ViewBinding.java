/*
 * Assigns a CommAddShopActivity's view fields from views found by id under a root view, and sends
 * clicks on the commit button to the activity's commit method; unbind undoes both. The
 * one-argument constructor searches the window's decor view, so it needs the content view to be
 * set first. Each lookup throws if the id is missing or the view has the wrong type, and the error
 * message names the field. unbind works once; a second call throws.
 */
package com.velmetix.twapp.community.commu;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.ClearEditText;

public class CommAddShopActivity_ViewBinding implements Unbinder {
  private CommAddShopActivity target;

  /**
   * Keeps the commit button so unbind can detach its click listener. No other view gets a listener
   * here, so no other view needs such a field.
   */
  private View view7f090058;

  public CommAddShopActivity_ViewBinding(CommAddShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommAddShopActivity_ViewBinding(final CommAddShopActivity target, View source) {
    this.target = target;

    View view;
    target.etClear = Utils.findRequiredViewAsType(source, R.id.et_clear, "field 'etClear'", ClearEditText.class);
    target.recyclerviewShop = Utils.findRequiredViewAsType(source, R.id.recyclerview_shop, "field 'recyclerviewShop'", RecyclerView.class);
    // The button is found once as a plain View, then cast for the field and reused for the
    // listener, so a lookup failure names both the field and the commit method.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view7f090058 = view;
    // The debouncing listener keeps rapid repeated taps from each calling commit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    target.tvAllShopCount = Utils.findRequiredViewAsType(source, R.id.tv_all_shop_count, "field 'tvAllShopCount'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvCancal = Utils.findRequiredViewAsType(source, R.id.tv_cancal, "field 'tvCancal'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommAddShopActivity target = this.target;
    // Nulling this.target marks the binding as released, so any later call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etClear = null;
    target.recyclerviewShop = null;
    target.btnCommit = null;
    target.tvAllShopCount = null;
    target.ivBack = null;
    target.tvCancal = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.tvCommit = null;
    target.refreshLayout = null;

    // Removing the listener drops the button's hold on the anonymous listener, which refers to the
    // activity.
    view7f090058.setOnClickListener(null);
    view7f090058 = null;
  }
}
