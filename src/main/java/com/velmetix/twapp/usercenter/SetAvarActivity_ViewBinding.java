/*
 * Fills SetAvarActivity's four view fields from a source view and routes clicks on the album and
 * camera buttons to chooseAlbum and takePhoto. unbind reverses all of it. The two View fields keep
 * the clickable buttons so their listeners can be removed later.
 */
package com.velmetix.twapp.usercenter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class SetAvarActivity_ViewBinding implements Unbinder {
  private SetAvarActivity target;

  private View view7f09005f;

  private View view7f090064;

  public SetAvarActivity_ViewBinding(SetAvarActivity target) {
    // With no source given, lookups search the activity window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SetAvarActivity_ViewBinding(final SetAvarActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail, naming the quoted field, when an id is missing or the view has
    // another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivAvar = Utils.findRequiredViewAsType(source, R.id.iv_avar, "field 'ivAvar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_choose_album, "field 'btnChooseAlbum' and method 'chooseAlbum'");
    target.btnChooseAlbum = Utils.castView(view, R.id.btn_choose_album, "field 'btnChooseAlbum'", Button.class);
    view7f09005f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAlbum();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'takePhoto'");
    target.btnTakePhoto = Utils.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'", Button.class);
    view7f090064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhoto();
      }
    });
  }

  @Override
  public void unbind() {
    SetAvarActivity target = this.target;
    // A second unbind throws because the first call cleared target. Listeners are detached before
    // the stored views are dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivAvar = null;
    target.btnChooseAlbum = null;
    target.btnTakePhoto = null;

    view7f09005f.setOnClickListener(null);
    view7f09005f = null;
    view7f090064.setOnClickListener(null);
    view7f090064 = null;
  }
}
