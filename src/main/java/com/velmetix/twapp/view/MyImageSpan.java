/*
 * Image span that centres its bitmap on the text's middle line: getSize widens the line's font
 * metrics enough to hold the image around that line, and draw places it there from the same font
 * metrics, so both must keep the same centre formula.
 */
package com.velmetix.twapp.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 文字中垂直居中的图片：图片的中线与文字的中线对齐。
 */
public class MyImageSpan extends ImageSpan {

    public MyImageSpan(Context context, Bitmap bitmap, int verticalAlignment) {
        super(context, bitmap, verticalAlignment);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fontFm = paint.getFontMetricsInt();
            // Centre line of the text, relative to the baseline (negative is above it).
            int centre = (fontFm.ascent + fontFm.descent) / 2;
            int half = rect.height() / 2;
            // Example: ascent -30 and descent 8 give a centre of -11; a 50 px image (half 25)
            // makes ascent -36 and descent 14, while a small image leaves the font values as they
            // are.
            fm.ascent = Math.min(fontFm.ascent, centre - half);
            fm.descent = Math.max(fontFm.descent, centre + half);
            fm.top = Math.min(fontFm.top, fm.ascent);
            fm.bottom = Math.max(fontFm.bottom, fm.descent);
        }
        // The width is the right edge of the bounds, which assumes they start at 0.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontFm = paint.getFontMetricsInt();
        int centreY = y + (fontFm.ascent + fontFm.descent) / 2;
        canvas.save();
        canvas.translate(x, centreY - drawable.getBounds().height() / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
