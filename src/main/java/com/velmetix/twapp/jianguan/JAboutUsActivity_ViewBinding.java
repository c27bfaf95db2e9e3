/*
 * Fills each @BindView field of the activity by looking up its id in a view tree, and sets them
 * back to null on unbind.
 */
package com.velmetix.twapp.jianguan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class JAboutUsActivity_ViewBinding implements Unbinder {
  private JAboutUsActivity target;

  public JAboutUsActivity_ViewBinding(JAboutUsActivity target) {
    // With no explicit root, the window's decor view is searched, so this has to run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public JAboutUsActivity_ViewBinding(JAboutUsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type, and the
    // quoted field name appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvAboutDesc = Utils.findRequiredViewAsType(source, R.id.tv_about_desc, "field 'tvAboutDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    JAboutUsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvAppName = null;
    target.tvVersion = null;
    target.tvAboutDesc = null;
  }
}
