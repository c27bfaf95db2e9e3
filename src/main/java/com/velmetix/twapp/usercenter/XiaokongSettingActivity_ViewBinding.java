/*
 * Butter Knife binding that finds the title bar, the room-list container and the empty-text view
 * in the activity's view tree and stores them in the activity's fields. The one-argument
 * constructor uses the window's decor view as the root, so it must run after the activity's
 * content view is set. unbind clears the same three fields.
 */
package com.velmetix.twapp.usercenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class XiaokongSettingActivity_ViewBinding implements Unbinder {
  private XiaokongSettingActivity target;

  public XiaokongSettingActivity_ViewBinding(XiaokongSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XiaokongSettingActivity_ViewBinding(XiaokongSettingActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.llRoomList = Utils.findRequiredViewAsType(source, R.id.ll_room_list, "field 'llRoomList'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    XiaokongSettingActivity target = this.target;
    // unbind can run only once, because target is set to null before the fields are cleared and a
    // second call throws. Afterwards the activity's three view fields are null, so any code that
    // uses them must run before unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llRoomList = null;
    target.tvEmpty = null;
  }
}
