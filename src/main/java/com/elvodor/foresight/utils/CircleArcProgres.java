/*
 * Draws everything in onDraw: a light-grey full ring and, over it, an accent-coloured arc whose
 * sweep is currentValue percent of 360 degrees. Both paints share an 8 dp stroke set once in the
 * constructor. setCurrentValues clamps the value and invalidates the view to trigger a redraw.
 */
package com.elvodor.foresight.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A ring with an arc over it for a goal's progress in percent; the arc starts at the top and
 * runs clockwise, full at 100 and above.
 */
public class CircleArcProgres extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int currentValue;

    public CircleArcProgres(Context context) {
        this(context, null);
    }

    public CircleArcProgres(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleArcProgres(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8 dp is converted to pixels for the current density, for example 16 px at density 2.0.
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        TypedValue accent = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        // Falls back to dark grey when the theme gives no accent colour, since a data value of 0
        // would be fully transparent.
        arcPaint.setColor(accent.data != 0 ? accent.data : Color.DKGRAY);
    }

    public void setCurrentValues(int percent) {
        // Clamped to 0 to 100, so 150 draws a full circle and -5 draws nothing.
        currentValue = Math.max(0, Math.min(percent, 100));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so insetting by half the width keeps the ring inside
        // the square.
        float inset = trackPaint.getStrokeWidth() / 2;
        // The ring fits the smaller padded side and is centred along the other. A 200 × 100 view
        // with no padding gives size 100, left 50 and top 0.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        bounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawArc(bounds, 0, 360, false, trackPaint);
        // -90 starts the arc at 12 o'clock. At 25 the sweep is 360 × 25 / 100 = 90 degrees, ending
        // at 3 o'clock; float math keeps odd values exact, so 33 gives 118.8.
        canvas.drawArc(bounds, -90, 360f * currentValue / 100, false, arcPaint);
    }
}
