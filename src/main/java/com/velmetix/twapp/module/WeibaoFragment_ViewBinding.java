/*
 * Binds the three views WeibaoFragment uses by id and type, failing during construction if any is
 * missing. unbind nulls them and throws if called twice, which WeibaoFragment avoids by dropping
 * its Unbinder after the first call.
 */
package com.velmetix.twapp.module;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class WeibaoFragment_ViewBinding implements Unbinder {
    private WeibaoFragment target;

    public WeibaoFragment_ViewBinding(WeibaoFragment target, View source) {
        this.target = target;

        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_alarm, "field 'viewpager'", ViewPager.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    }

    @Override
    public void unbind() {
        WeibaoFragment target = this.target;
        // Same once-only rule as other bindings: clearing target below makes any later call throw
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout = null;
        target.viewpager = null;
        target.titleBar = null;
    }
}
