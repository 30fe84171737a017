// Stand-in for MPAndroidChart (not served here): maps chart values to pixels of the content rectangle.
package com.github.mikephil.charting.utils;

public class Transformer {

    protected final ViewPortHandler mViewPortHandler;

    private float mXMin;
    private float mXRange = 1f;
    private float mYMin;
    private float mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Sets the values shown: x from xMin over xRange, y from yMin over yRange. */
    public void prepareMatrixValuePx(float xMin, float xRange, float yMin, float yRange) {
        mXMin = xMin;
        mXRange = xRange > 0 ? xRange : 1f;
        mYMin = yMin;
        mYRange = yRange > 0 ? yRange : 1f;
    }

    /** Turns (x, y) value pairs into pixel pairs, in place. */
    public void pointValuesToPixel(float[] pts) {
        // This is a plain linear map with no zoom or pan, while MPAndroidChart also applies the
        // viewport's touch matrix, so values move as the chart is zoomed or dragged.
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = mViewPortHandler.contentLeft() + (pts[i] - mXMin) / mXRange * mViewPortHandler.contentWidth();
            pts[i + 1] = mViewPortHandler.contentBottom() - (pts[i + 1] - mYMin) / mYRange * mViewPortHandler.contentHeight();
        }
    }

    public MPPointF getPixelForValues(float x, float y) {
        float[] pts = {x, y};
        pointValuesToPixel(pts);
        return new MPPointF(pts[0], pts[1]);
    }

    public MPPointF getValuesByTouchPoint(float x, float y) {
        return new MPPointF(mXMin + (x - mViewPortHandler.contentLeft()) / mViewPortHandler.contentWidth() * mXRange,
                mYMin + (mViewPortHandler.contentBottom() - y) / mViewPortHandler.contentHeight() * mYRange);
    }
}
