/*
 * Binds the title bar, the location and description text views and the picture grid of
 * UploadAlarmHistoryDetailActivity into its fields by resource id. `unbind` nulls those fields and
 * throws if called again. No click handlers are bound here.
 */
package com.velmetix.twapp.usercenter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class UploadAlarmHistoryDetailActivity_ViewBinding implements Unbinder {
  private UploadAlarmHistoryDetailActivity target;

  public UploadAlarmHistoryDetailActivity_ViewBinding(UploadAlarmHistoryDetailActivity target) {
    // The decor view is used as the search root when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  public UploadAlarmHistoryDetailActivity_ViewBinding(UploadAlarmHistoryDetailActivity target,
      View source) {
    this.target = target;

    // A view that is missing or of the wrong type makes the lookup throw, naming the quoted field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvDealDesc = Utils.findRequiredViewAsType(source, R.id.tv_deal_desc, "field 'tvDealDesc'", TextView.class);
    target.recyclerPicture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recyclerPicture'", RecyclerView.class);
    target.tvHLoc = Utils.findRequiredViewAsType(source, R.id.tv_h_loc, "field 'tvHLoc'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadAlarmHistoryDetailActivity target = this.target;
    // `target` is nulled right after this check, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvDealDesc = null;
    target.recyclerPicture = null;
    target.tvHLoc = null;
  }
}
