/*
 * Connects the activity's annotated view fields and click methods to the views of its layout, and
 * undoes that on unbind. The constructor looks up each id in the source view and fails through
 * Utils if a required view is missing or has the wrong type. It keeps the two clickable views so
 * their listeners can be removed later. unbind may run only once, and afterwards the activity's
 * view fields are null.
 */
package com.velmetix.twapp.community;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class CoStoreBindDeviceActivity_ViewBinding implements Unbinder {
  private CoStoreBindDeviceActivity target;

  private View btnCommitView;
  private View tvAddShopView;

  /**
   * Binds against the window's decor view, so the content view must already be set. The activity's
   * onCreate calls ButterKnife.bind right after setContentView.
   */
  public CoStoreBindDeviceActivity_ViewBinding(CoStoreBindDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoStoreBindDeviceActivity_ViewBinding(final CoStoreBindDeviceActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvAlarmTitle = Utils.findRequiredViewAsType(source, R.id.tv_alarm_title, "field 'tvAlarmTitle'", TextView.class);
    target.tvDecodeHint = Utils.findRequiredViewAsType(source, R.id.tv_decode_hint, "field 'tvDecodeHint'", TextView.class);
    target.tvDecode = Utils.findRequiredViewAsType(source, R.id.tv_decode, "field 'tvDecode'", TextView.class);
    target.tvDecsHint = Utils.findRequiredViewAsType(source, R.id.tv_decs_hint, "field 'tvDecsHint'", TextView.class);
    target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'tvStatusDesc'", TextView.class);
    target.tvTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_time_hint, "field 'tvTimeHint'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    // The commit button needs both a field and a click handler. So the view is found untyped
    // first, cast for the field, and kept in btnCommitView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // The debouncing listener filters rapid repeat taps before calling commit, which limits
    // duplicate bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvCoDProd = Utils.findRequiredViewAsType(source, R.id.tv_co_d_prod, "field 'tvCoDProd'", TextView.class);
    target.tvCoDCode = Utils.findRequiredViewAsType(source, R.id.tv_co_d_code, "field 'tvCoDCode'", TextView.class);
    // The add-shop text follows the same find, cast and keep pattern, with addShop as its handler.
    view = Utils.findRequiredView(source, R.id.tv_add_shop, "field 'tvAddShop' and method 'addShop'");
    target.tvAddShop = Utils.castView(view, R.id.tv_add_shop, "field 'tvAddShop'", TextView.class);
    tvAddShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addShop();
      }
    });
    target.recyclerviewShop = Utils.findRequiredViewAsType(source, R.id.recyclerview_shop, "field 'recyclerviewShop'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CoStoreBindDeviceActivity target = this.target;
    // A second call throws instead of passing silently, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlarmTitle = null;
    target.tvDecodeHint = null;
    target.tvDecode = null;
    target.tvDecsHint = null;
    target.tvStatusDesc = null;
    target.tvTimeHint = null;
    target.tvCreateTime = null;
    target.btnCommit = null;
    target.titleBar = null;
    target.tvCoDProd = null;
    target.tvCoDCode = null;
    target.tvAddShop = null;
    target.recyclerviewShop = null;

    // Clearing the listeners on the kept views means they no longer call back into the activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvAddShopView.setOnClickListener(null);
    tvAddShopView = null;
  }
}
