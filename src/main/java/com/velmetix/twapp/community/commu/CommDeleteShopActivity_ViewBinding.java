/*
 * Binds the activity's view fields by ID from a root view and wires the commit button to the
 * activity's commit method. unbind later clears those fields and the button's click listener, and
 * a second unbind call throws.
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

public class CommDeleteShopActivity_ViewBinding implements Unbinder {
  private CommDeleteShopActivity target;

  private View btnCommitView;

  /**
   * With only the activity given, lookups start from the window's decor view, so setContentView
   * must already have run.
   */
  public CommDeleteShopActivity_ViewBinding(CommDeleteShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommDeleteShopActivity_ViewBinding(final CommDeleteShopActivity target, View source) {
    this.target = target;

    target.etClear = Utils.findRequiredViewAsType(source, R.id.et_clear, "field 'etClear'", ClearEditText.class);
    target.recyclerviewShop = Utils.findRequiredViewAsType(source, R.id.recyclerview_shop, "field 'recyclerviewShop'", RecyclerView.class);
    View view;
    // The button view is looked up once and used for both the field and the click listener. It is
    // kept in btnCommitView so unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before it calls commit.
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
    CommDeleteShopActivity target = this.target;
    // target also serves as the bound flag: null means unbind already ran, so a second call fails
    // here rather than clearing twice.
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

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
