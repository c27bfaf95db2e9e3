/*
 * TextView that draws its left or right compound icon and its text as one block centred
 * horizontally. init pushes the content against the icon's side, and onDraw measures the block and
 * translates the canvas by half the leftover width toward the centre; with no icon or no leftover
 * width, drawing is left to the base class.
 */
package com.velmetix.twapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 图标和文字整体居中的 TextView：左（或右）侧图标与文字作为一个整体水平居中绘制。
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
        init();
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The text is laid out from the side of the icon; onDraw then shifts icon and text together by
     * half the free width.
     */
    private void init() {
        Drawable[] drawables = getCompoundDrawables();
        Drawable[] relative = getCompoundDrawablesRelative();
        // Relative slots are checked too, so an icon set as drawableStart or drawableEnd also
        // picks the gravity.
        if (drawables[0] != null || relative[0] != null) {
            setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else if (drawables[2] != null || relative[2] != null) {
            setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable drawable = drawables[0] != null ? drawables[0] : drawables[2];
        if (drawable != null) {
            float textWidth = getPaint().measureText(getText().toString());
            // Example: text 100 px, icon 24 px and drawable padding 8 give a 132 px block; in a
            // 300 px view with 10 px padding each side the space is 148 and the shift 74 px.
            float bodyWidth = textWidth + drawable.getIntrinsicWidth() + getCompoundDrawablePadding();
            float space = getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth;
            if (space > 0) {
                canvas.save();
                // A left icon starts at the start edge and shifts right; a right icon starts at
                // the end edge and shifts left.
                canvas.translate(drawables[0] != null ? space / 2 : -space / 2, 0);
                super.onDraw(canvas);
                canvas.restore();
                return;
            }
        }
        super.onDraw(canvas);
    }
}
