/*
 * ViewPager whose swipe paging can be switched off through the canSlide flag, which both touch
 * methods check.
 */
package com.velmetix.twapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止左右滑动的 ViewPager：setSlide(false) 后只能通过 setCurrentItem 切换页面。
 */
public class NoSlideViewPager extends ViewPager {

    private boolean canSlide = true;

    public NoSlideViewPager(Context context) {
        super(context);
    }

    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlide(boolean canSlide) {
        this.canSlide = canSlide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When sliding is off, the base class never sees the gesture and false is returned, so
        // touches go on to the page's children.
        return canSlide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canSlide && super.onTouchEvent(ev);
    }
}
