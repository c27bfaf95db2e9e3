// Stand-in for the tag library's ImageDotLayout (com.cat.cc.taglibrary.view.ImageDotLayout): an image with tappable dots.
package com.cat.cc.taglibrary.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * A picture (a floor plan loaded from a URL) filling the width, with one dot per IconBean at its
 * fractions sx, sy of the picture's width and height. A tap on a dot calls the icon listener with
 * the dot, whose tag is its IconBean. showSingleLoc marks one dot as the current one.
 * The layout-ready listener runs once the layout has a size, so dots can be placed.
 */
public class ImageDotLayout extends FrameLayout {

    public interface OnIconClickListener {
        void onIconClick(View v);
    }

    public interface OnLayoutReadyListener {
        void onLayoutReady();
    }

    public static class IconBean {
        public int id;
        /** Position as a fraction of the picture's width (sx) and height (sy). */
        public float sx;
        public float sy;
        /** The dot's picture; null for the plain round dot. */
        public Drawable drawable;

        public IconBean(int id, float sx, float sy, Drawable drawable) {
            this.id = id;
            this.sx = sx;
            this.sy = sy;
            this.drawable = drawable;
        }
    }

    private final ImageView imageView;
    private final int dotSize;
    private final int selectedDotSize;
    private OnIconClickListener iconClickListener;
    private OnLayoutReadyListener layoutReadyListener;
    private boolean readyNotified;
    private int selectedId = -1;

    public ImageDotLayout(Context context) {
        this(context, null);
    }

    public ImageDotLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotSize = dp(16);
        selectedDotSize = dp(24);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public void setImage(String url) {
        Glide.with(getContext()).load(url).into(imageView);
    }

    public void setOnIconClickListener(OnIconClickListener listener) {
        iconClickListener = listener;
    }

    public void setOnLayoutReadyListener(OnLayoutReadyListener listener) {
        layoutReadyListener = listener;
        readyNotified = false;
        if (getWidth() > 0 && getHeight() > 0) {
            notifyReady();
        }
    }

    public void addIcons(List<IconBean> icons) {
        for (final IconBean icon : icons) {
            View dot = new View(getContext());
            dot.setTag(icon);
            dot.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iconClickListener != null) {
                        iconClickListener.onIconClick(v);
                    }
                }
            });
            addView(dot, new LayoutParams(dotSize, dotSize));
            styleDot(dot, icon.id == selectedId);
        }
        requestLayout();
    }

    /** Marks the dot with id as the current location and unmarks the one with lastId. */
    public void showSingleLoc(int id, int lastId) {
        selectedId = id;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTag() instanceof IconBean) {
                int iconId = ((IconBean) child.getTag()).id;
                if (iconId == id || iconId == lastId) {
                    styleDot(child, iconId == id);
                }
            }
        }
        requestLayout();
    }

    private void styleDot(View dot, boolean selected) {
        IconBean icon = (IconBean) dot.getTag();
        if (icon.drawable != null) {
            dot.setBackground(icon.drawable);
        } else {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(selected ? 0xFF1E88E5 : 0xFFE53935);
            circle.setStroke(dp(2), 0xFFFFFFFF);
            dot.setBackground(circle);
        }
        int size = selected ? selectedDotSize : dotSize;
        LayoutParams lp = (LayoutParams) dot.getLayoutParams();
        lp.width = size;
        lp.height = size;
        dot.setLayoutParams(lp);
    }

    /** Height follows the picture's proportions unless the layout fixes it; 3:4 before it loads. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
                && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            Drawable d = imageView.getDrawable();
            int height = width * 3 / 4;
            if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
                height = width * d.getIntrinsicHeight() / d.getIntrinsicWidth();
            }
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTag() instanceof IconBean) {
                IconBean icon = (IconBean) child.getTag();
                int x = (int) (icon.sx * width) - child.getMeasuredWidth() / 2;
                int y = (int) (icon.sy * height) - child.getMeasuredHeight() / 2;
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            }
        }
        if (width > 0 && height > 0 && !readyNotified && layoutReadyListener != null) {
            notifyReady();
        }
    }

    private void notifyReady() {
        readyNotified = true;
        // Posted: the listener adds views, which must not happen inside a layout pass.
        post(new Runnable() {
            @Override
            public void run() {
                if (layoutReadyListener != null) {
                    layoutReadyListener.onLayoutReady();
                }
            }
        });
    }
}
