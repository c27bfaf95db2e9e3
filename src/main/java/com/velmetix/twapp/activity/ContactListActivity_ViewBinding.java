/*
 * Finds each view ContactListActivity needs by id under a source view and assigns it to the
 * matching activity field; unbind clears those fields again.
 */
package com.velmetix.twapp.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.ClearEditText;
import com.velmetix.twapp.view.SideBar;
import com.velmetix.twapp.view.TitleBar;

public class ContactListActivity_ViewBinding implements Unbinder {
    private ContactListActivity target;

    public ContactListActivity_ViewBinding(ContactListActivity target) {
        // With no source given, it searches the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ContactListActivity_ViewBinding(ContactListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType raises an error naming the field when the id is missing or the
        // view has another type.
        target.et_clear = Utils.findRequiredViewAsType(source, R.id.et_clear, "field 'et_clear'", ClearEditText.class);
        target.sortListView = Utils.findRequiredViewAsType(source, R.id.lv_contact, "field 'sortListView'", ListView.class);
        target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sideBar'", SideBar.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    }

    @Override
    public void unbind() {
        ContactListActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_clear = null;
        target.sortListView = null;
        target.dialog = null;
        target.sideBar = null;
        target.titleBar = null;
    }
}
