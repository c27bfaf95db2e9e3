/*
 * Binds the check-in screen's views into the fields of a CheckInActivity and sends clicks on two
 * of them to its checkin and chooseTime methods. The constructor finds each view by id under a
 * root view, and Butter Knife's required lookups throw if one is missing. It keeps the two
 * clickable views so that unbind can later detach their listeners. unbind clears the activity's
 * view fields and those listeners, and it may run only once, because a second call throws.
 */
package com.velmetix.twapp.usercenter;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.CircleImageView;
import com.velmetix.twapp.view.RecyclerViewEmptySupport;
import com.velmetix.twapp.view.TitleBar;

public class CheckInActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes this the marker that the bindings are already cleared.
   */
  private CheckInActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View llCheckinView;
  private View llChooseTimeView;

  /**
   * With no root given, views are looked up under the window's decor view, so the activity's
   * content view must already be set.
   */
  public CheckInActivity_ViewBinding(CheckInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckInActivity_ViewBinding(final CheckInActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivAvar = Utils.findRequiredViewAsType(source, R.id.iv_avar, "field 'ivAvar'", CircleImageView.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvReLoc = Utils.findRequiredViewAsType(source, R.id.tv_re_loc, "field 'tvReLoc'", TextView.class);
    // The plain view is fetched first because it serves twice: it is cast into the field and it
    // also carries the click listener.
    view = Utils.findRequiredView(source, R.id.ll_checkin, "field 'llCheckin' and method 'checkin'");
    target.llCheckin = Utils.castView(view, R.id.ll_checkin, "field 'llCheckin'", LinearLayout.class);
    llCheckinView = view;
    // Butter Knife's debouncing listener drops a repeated click that arrives before the earlier
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkin();
      }
    });
    target.recyclerHistory = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'recyclerHistory'", RecyclerViewEmptySupport.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJobname = Utils.findRequiredViewAsType(source, R.id.tv_jobname, "field 'tvJobname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_time, "field 'llChooseTime' and method 'chooseTime'");
    target.llChooseTime = Utils.castView(view, R.id.ll_choose_time, "field 'llChooseTime'", TextView.class);
    llChooseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTime();
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", ViewStub.class);
  }

  @Override
  public void unbind() {
    CheckInActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind hits this check
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivAvar = null;
    target.tvCurrentTime = null;
    target.tvAddress = null;
    target.tvReLoc = null;
    target.llCheckin = null;
    target.recyclerHistory = null;
    target.tvName = null;
    target.tvJobname = null;
    target.llChooseTime = null;
    target.llEmpty = null;

    // Removing the listeners stops these views from calling back into the released activity.
    llCheckinView.setOnClickListener(null);
    llCheckinView = null;
    llChooseTimeView.setOnClickListener(null);
    llChooseTimeView = null;
  }
}
