/*
 * Binds ScanActivity's views by id under the given root and attaches the button's click handler.
 * unbind reverses both steps, removing the listener so the button no longer calls into the
 * activity, and a second unbind throws IllegalStateException.
 */
package com.velmetix.twapp.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjt2325.cameralibrary.JCameraView;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

/**
 * Binds the title bar, the camera preview and the manual-input button, whose click runs
 * toManualInput().
 */
public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  /**
   * Keeps the manual-input button so that unbind can detach its click listener.
   */
  private View view7f0900a3;

  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.jCameraView = Utils.findRequiredViewAsType(source, R.id.jcameraview, "field 'jCameraView'", JCameraView.class);
    // The button is looked up once as a plain View, then cast for the field and reused for the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_manual_input, "field 'btnManualInput' and method 'toManualInput'");
    target.btnManualInput = Utils.castView(view, R.id.btn_manual_input, "field 'btnManualInput'", Button.class);
    view7f0900a3 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls toManualInput
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toManualInput();
      }
    });
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.jCameraView = null;
    target.btnManualInput = null;

    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
  }
}
