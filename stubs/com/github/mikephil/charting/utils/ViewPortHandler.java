// Stand-in for MPAndroidChart (not served here): the chart's size and the rectangle its data is drawn in.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF mContentRect = new RectF();
    private float mChartWidth;
    private float mChartHeight;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    /** Places the content rectangle the given offsets (px) inside the chart. */
    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        // The content keeps at least 1 px of width and height in this stub, while MPAndroidChart
        // sets the right and bottom edges from the offsets without that floor.
        mContentRect.set(offsetLeft, offsetTop, Math.max(offsetLeft + 1, mChartWidth - offsetRight),
                Math.max(offsetTop + 1, mChartHeight - offsetBottom));
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public boolean isInBoundsX(float x) {
        return x >= mContentRect.left - 0.01f && x <= mContentRect.right + 0.01f;
    }

    public boolean isInBoundsY(float y) {
        return y >= mContentRect.top - 0.01f && y <= mContentRect.bottom + 0.01f;
    }
}
