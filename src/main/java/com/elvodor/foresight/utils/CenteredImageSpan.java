/*
 * Draws an inline drawable inside text, stretching the line's font metrics so the line is as tall
 * as the drawable and the extra height is split evenly above and below the text. getSize changes
 * the metrics and reports the span width, and draw then places the drawable by translating the
 * canvas. Both get the drawable through resolveDrawable, and savedDescent and extraHeight carry
 * values from one getSize call to the next.
 */
package com.elvodor.foresight.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CenteredImageSpan extends ImageSpan {

    /**
     * Held weakly so the drawable can be collected; resolveDrawable calls getDrawable again once
     * the reference is cleared.
     */
    private WeakReference<Drawable> cachedDrawable;

    /**
     * Both keep the values from the last getSize call where the drawable was at least as tall as
     * the text, and calls with taller text reuse them.
     */
    private int savedDescent = 0;
    private int extraHeight = 0;

    public CenteredImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fontMetricsInt) {
        Drawable drawable = resolveDrawable();
        Rect bounds = drawable.getBounds();
        if (fontMetricsInt != null) {
            // Example: bounds.bottom 60, ascent -20 and descent 5 give a text height of 25 and
            // extraHeight 35, so descent becomes 17 + 5 = 22 and ascent becomes -60 + 22 = -38.
            if ((bounds.bottom) - (fontMetricsInt.descent - fontMetricsInt.ascent) >= 0) {
                savedDescent = fontMetricsInt.descent;
                extraHeight = bounds.bottom - (fontMetricsInt.descent - fontMetricsInt.ascent);
            }
            fontMetricsInt.descent = extraHeight / 2 + savedDescent;
            fontMetricsInt.bottom = fontMetricsInt.descent;
            fontMetricsInt.ascent = -bounds.bottom + fontMetricsInt.descent;
            fontMetricsInt.top = fontMetricsInt.ascent;
        }

        // bounds.right equals the drawable's width only when bounds.left is 0.
        return bounds.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = resolveDrawable();

        int transY = bottom - drawable.getBounds().bottom;
        // This moves the drawable up by half the paint descent and down by 8 px; descent 10 gives
        // bottom - height + 3.
        transY -= paint.getFontMetricsInt().descent / 2 - 8;

        // save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    private Drawable resolveDrawable() {
        Drawable drawable = null;
        if (cachedDrawable != null) {
            drawable = cachedDrawable.get();
        }
        if (drawable == null) {
            drawable = getDrawable();
            cachedDrawable = new WeakReference<>(drawable);
        }
        return drawable;
    }
}
