/*
 * Connects ManualInputDeviceCodeActivity's views to its layout. It finds the code field, the
 * commit button and the title bar by id under `source`, and routes clicks on the button through a
 * debouncing listener to commit. unbind nulls those fields, removes the listener and can run only
 * once.
 */
package com.velmetix.twapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class ManualInputDeviceCodeActivity_ViewBinding implements Unbinder {
  private ManualInputDeviceCodeActivity target;

  private View view7f090058;

  public ManualInputDeviceCodeActivity_ViewBinding(ManualInputDeviceCodeActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ManualInputDeviceCodeActivity_ViewBinding(final ManualInputDeviceCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.etDCode = Utils.findRequiredViewAsType(source, R.id.et_d_code, "field 'etDCode'", EditText.class);
    // The button is looked up once for both its field and its click method, and kept so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view7f090058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    ManualInputDeviceCodeActivity target = this.target;
    // A second call to unbind throws because `target` was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDCode = null;
    target.btnCommit = null;
    target.titleBar = null;

    // Removing the listener stops the button from holding a reference to the activity.
    view7f090058.setOnClickListener(null);
    view7f090058 = null;
  }
}
