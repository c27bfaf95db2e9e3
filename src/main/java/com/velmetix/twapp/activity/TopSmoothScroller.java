/*
 * Both snap preferences return SNAP_TO_START, so a smooth scroll ends with the target's leading
 * edge at the start of the list, whichever direction it scrolls.
 */
package com.velmetix.twapp.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * 平滑滚动到目标条目，并让该条目停在列表顶部。
 */
public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
