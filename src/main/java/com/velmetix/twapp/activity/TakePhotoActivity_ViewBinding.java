/*
 * Sets TakePhotoActivity's camera field from the view with id jcameraview under the given root and
 * throws if it is missing or not a JCameraView. unbind clears the field and throws when called a
 * second time.
 */
package com.velmetix.twapp.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjt2325.cameralibrary.JCameraView;
import com.velmetix.twapp.R;

/**
 * Binds the camera view of TakePhotoActivity.
 */
public class TakePhotoActivity_ViewBinding implements Unbinder {
  private TakePhotoActivity target;

  public TakePhotoActivity_ViewBinding(TakePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TakePhotoActivity_ViewBinding(TakePhotoActivity target, View source) {
    this.target = target;

    target.jCameraView = Utils.findRequiredViewAsType(source, R.id.jcameraview, "field 'jCameraView'", JCameraView.class);
  }

  @Override
  public void unbind() {
    TakePhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jCameraView = null;
  }
}
