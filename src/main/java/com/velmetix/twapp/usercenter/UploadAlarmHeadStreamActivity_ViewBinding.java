/*
 * Binds the views of UploadAlarmHeadStreamActivity by resource id into the activity's fields. It
 * also routes clicks on the search box to `search()` through a debouncing listener. `unbind`
 * clears those fields and the click listener, and throws if it is called a second time.
 */
package com.velmetix.twapp.usercenter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.ClearEditText;

public class UploadAlarmHeadStreamActivity_ViewBinding implements Unbinder {
  private UploadAlarmHeadStreamActivity target;

  private View etSearchClickView;

  public UploadAlarmHeadStreamActivity_ViewBinding(UploadAlarmHeadStreamActivity target) {
    // With only an activity, the window's decor view is used as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public UploadAlarmHeadStreamActivity_ViewBinding(final UploadAlarmHeadStreamActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", FrameLayout.class);
    // The raw view is found first because it serves both the `etSearch` field and the `search`
    // click method.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'search'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    // Kept so that unbind can detach the click listener after `target.etSearch` has been nulled.
    etSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.recyclerAddr = Utils.findRequiredViewAsType(source, R.id.recycler_addr, "field 'recyclerAddr'", RecyclerView.class);
    target.cardviewInfo = Utils.findRequiredViewAsType(source, R.id.cardview_info, "field 'cardviewInfo'", CardView.class);
  }

  @Override
  public void unbind() {
    UploadAlarmHeadStreamActivity target = this.target;
    // Clearing `target` first makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bmapView = null;
    target.ivBack = null;
    target.drawerlayout = null;
    target.etSearch = null;
    target.recyclerAddr = null;
    target.cardviewInfo = null;

    // Detaching the listener drops its reference to the activity held through `target`.
    etSearchClickView.setOnClickListener(null);
    etSearchClickView = null;
  }
}
