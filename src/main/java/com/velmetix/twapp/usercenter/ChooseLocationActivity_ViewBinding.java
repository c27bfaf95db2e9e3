/*
 * Binds the location chooser's views into the fields of a ChooseLocationActivity and sends clicks
 * on the location row and on the commit button to chooseLoc and commitLoc. Each required view is
 * found by id under a root view, and the two clicked views are kept so that unbind can detach
 * their listeners. unbind nulls the fields and listeners and throws if it is called a second time.
 */
package com.velmetix.twapp.usercenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class ChooseLocationActivity_ViewBinding implements Unbinder {
  private ChooseLocationActivity target;

  private View llLocHeadstreamView;
  private View btnCommitView;

  public ChooseLocationActivity_ViewBinding(ChooseLocationActivity target) {
    // Without an explicit root, the lookups search the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseLocationActivity_ViewBinding(final ChooseLocationActivity target, View source) {
    this.target = target;

    View view;
    target.rbDoorIn = Utils.findRequiredViewAsType(source, R.id.rb_door_in, "field 'rbDoorIn'", RadioButton.class);
    target.rbOutside = Utils.findRequiredViewAsType(source, R.id.rb_outside, "field 'rbOutside'", RadioButton.class);
    target.rgStatus = Utils.findRequiredViewAsType(source, R.id.rg_status, "field 'rgStatus'", RadioGroup.class);
    target.llLocType = Utils.findRequiredViewAsType(source, R.id.ll_loc_type, "field 'llLocType'", LinearLayout.class);
    target.tvLocHeadstream = Utils.findRequiredViewAsType(source, R.id.tv_loc_headstream, "field 'tvLocHeadstream'", TextView.class);
    // This view is both a field and a click source, so it is found once, cast for the field, and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.ll_loc_headstream, "field 'llLocHeadstream' and method 'chooseLoc'");
    target.llLocHeadstream = Utils.castView(view, R.id.ll_loc_headstream, "field 'llLocHeadstream'", LinearLayout.class);
    llLocHeadstreamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLoc();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The commit button has a click handler but no field, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'commitLoc'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitLoc();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseLocationActivity target = this.target;
    // The target is cleared first, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbDoorIn = null;
    target.rbOutside = null;
    target.rgStatus = null;
    target.llLocType = null;
    target.tvLocHeadstream = null;
    target.llLocHeadstream = null;
    target.titleBar = null;

    // Detaching the listeners keeps these views from calling into the activity after unbind.
    llLocHeadstreamView.setOnClickListener(null);
    llLocHeadstreamView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
