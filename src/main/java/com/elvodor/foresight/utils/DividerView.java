/*
 * All three constructors end in the three-argument one, which sets up the paint once in
 * density-independent units. onDraw then reads only the view's current size and padding, so the
 * line follows layout changes without touching the paint again.
 */
package com.elvodor.foresight.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dashed horizontal line across the view's width, centred in its height.
 */
public class DividerView extends View {

    /**
     * One paint is reused by every draw; anti-aliasing keeps the thin dashes smooth.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Density turns dp into pixels. At density 2 the stroke is 2px and the dashes are 8px on
        // and 6px off.
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.GRAY);
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        // The line stops short of the padding. For example, a 100px-wide view with 8px side
        // padding draws from x=8 to x=92.
        canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, paint);
    }
}
