// Stand-in for MPAndroidChart (not served here): a chart with an x axis and two y axes. It holds the
// axes, their renderers and a visible x window (range limits, zoom, move, drag), and draws plainly:
// limit lines, the data (by the subclass), axis labels and the marker at each highlighted value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected XAxisRenderer mXAxisRenderer;

    private boolean mDragXEnabled = true;
    private boolean mDragYEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoom;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mDrawGridBackground;
    private boolean mDrawBorders;
    private boolean mAutoScaleMinMaxEnabled;
    private boolean mHighlightPerDragEnabled = true;

    private float mVisibleXRangeMinimum;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mScaleMinimumX = 1f;
    private float mZoomX = 1f;
    private float mLowestVisibleX = -Float.MAX_VALUE;
    private float[] mViewPortOffsets;

    public BarLineChartBase(Context context) {
        super(context);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mXAxis.setPosition(XAxis.XAxisPosition.TOP);
        mChartTouchListener = new ChartTouchListener(this);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) {
        mAxisRendererLeft = renderer;
    }

    public YAxisRenderer getRendererLeftYAxis() {
        return mAxisRendererLeft;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData != null) {
            calcMinMax();
            moveViewToX(mLowestVisibleX);
        }
        invalidate();
    }

    /** Sets each axis's range from the data (the axes keep limits set by hand). */
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    /** The width of x values shown at once. */
    public float getVisibleXRange() {
        float full = mXAxis.mAxisRange;
        float range = full / mZoomX;
        range = Math.min(range, full / mScaleMinimumX);
        range = Math.min(range, mVisibleXRangeMaximum);
        range = Math.max(range, Math.min(mVisibleXRangeMinimum, full));
        return range > 0 ? range : 1f;
    }

    public float getLowestVisibleX() {
        return Math.max(mLowestVisibleX, mXAxis.mAxisMinimum);
    }

    public float getHighestVisibleX() {
        return Math.min(getLowestVisibleX() + getVisibleXRange(), mXAxis.mAxisMaximum);
    }

    /** Moves the left side of the visible window to x (as far as the axis allows). */
    public void moveViewToX(float xValue) {
        float max = mXAxis.mAxisMaximum - getVisibleXRange();
        mLowestVisibleX = Math.max(mXAxis.mAxisMinimum, Math.min(xValue, max));
        invalidate();
    }

    /** Drags the visible window by a distance in pixels (positive shows lower x values). */
    public void translateByPixels(float dx) {
        float width = mViewPortHandler.contentWidth();
        if (width > 0) {
            moveViewToX(getLowestVisibleX() - dx / width * getVisibleXRange());
        }
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        mVisibleXRangeMinimum = minXRange;
        moveViewToX(mLowestVisibleX);
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        moveViewToX(mLowestVisibleX);
    }

    /**
     * scaleY is ignored and only the x zoom gets a floor here, while the library also limits the y
     * zoom.
     */
    public void setScaleMinima(float scaleX, float scaleY) {
        mScaleMinimumX = Math.max(scaleX, 1f);
        moveViewToX(mLowestVisibleX);
    }

    /**
     * Only x zooms here, and the left edge stays where it is; scaleY and the point x, y are
     * ignored, while the library zooms both axes about that point.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        mZoomX = Math.max(1f, mZoomX * scaleX);
        moveViewToX(mLowestVisibleX);
    }

    /** Back to no zoom and the whole range. */
    public void fitScreen() {
        mZoomX = 1f;
        mLowestVisibleX = -Float.MAX_VALUE;
        invalidate();
    }

    /** Fixed offsets (px) of the content rectangle, in place of the computed ones. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mViewPortOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    public void setDragEnabled(boolean enabled) {
        mDragXEnabled = enabled;
        mDragYEnabled = enabled;
    }

    public void setDragXEnabled(boolean enabled) {
        mDragXEnabled = enabled;
    }

    public boolean isDragXEnabled() {
        return mDragXEnabled;
    }

    public void setDragYEnabled(boolean enabled) {
        mDragYEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    /**
     * Stored only: no grid background is drawn here.
     */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /**
     * Stored only: no border is drawn here.
     */
    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /**
     * Stored only: the y range here always spans all the data, while the library refits it to the
     * part that is visible.
     */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    /** Where an entry is drawn, in pixels. */
    public MPPointF getPosition(Entry e, YAxis.AxisDependency axis) {
        if (e == null) {
            return null;
        }
        return getTransformer(axis).getPixelForValues(e.getX(), e.getY());
    }

    /** The value nearest a touch: the closest x first, then the closest y there. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            IDataSet<? extends Entry> set = sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // Every set is placed by the left axis here, while the library uses the axis that
                // each set depends on.
                MPPointF p = getPosition(e, YAxis.AxisDependency.LEFT);
                float dx = Math.abs(p.x - x);
                float dy = Math.abs(p.y - y);
                if (dx < bestDx - 0.5f || (Math.abs(dx - bestDx) <= 0.5f && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        if (best == null || Math.hypot(bestDx, bestDy) > mMaxHighlightDistance) {
            return null;
        }
        return best;
    }

    public Entry getEntryByTouchPoint(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        return h == null ? null : getEntryForHighlight(h);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcMinMax();
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        computeOffsets();
        float lowest = getLowestVisibleX();
        float range = getVisibleXRange();
        mXAxisRenderer.computeAxis(lowest, lowest + range);
        mLeftAxisTransformer.prepareMatrixValuePx(lowest, range, mAxisLeft.mAxisMinimum, mAxisLeft.mAxisRange);
        mRightAxisTransformer.prepareMatrixValuePx(lowest, range, mAxisRight.mAxisMinimum, mAxisRight.mAxisRange);

        // Only the left axis's limit lines, the left labels and the x labels are drawn here, and
        // the limit lines are drawn before the data. The library also draws the right axis, the
        // axis and grid lines and the x limit lines, and by default it draws limit lines over the
        // data.
        mAxisRendererLeft.renderLimitLines(canvas);
        canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        canvas.restore();
        mAxisRendererLeft.renderAxisLabels(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        drawMarkers(canvas);
    }

    private void computeOffsets() {
        if (mViewPortOffsets != null) {
            mViewPortHandler.restrainViewPort(mViewPortOffsets[0], mViewPortOffsets[1], mViewPortOffsets[2], mViewPortOffsets[3]);
            return;
        }
        // Room is made here only for the left labels and the x labels, while the library also
        // makes room for the right axis labels and the legend and keeps its minimum offset.
        float left = mExtraLeftOffset;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()
                && mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            Paint paint = mAxisRendererLeft.getPaintAxisLabels();
            float widest = 0f;
            for (int i = 0; i < mAxisLeft.mEntryCount; i++) {
                for (String line : mAxisLeft.getFormattedLabel(i).split("\n")) {
                    widest = Math.max(widest, paint.measureText(line));
                }
            }
            left += widest + mAxisLeft.getXOffset();
        }
        float bottom = mExtraBottomOffset;
        float top = mExtraTopOffset;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float labelHeight = mXAxis.getTextSize() * 1.5f + mXAxis.getYOffset();
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                top += labelHeight;
            } else {
                bottom += labelHeight;
            }
        }
        mViewPortHandler.restrainViewPort(left, top, mExtraRightOffset, bottom);
    }

    /** Draws the data sets inside the content rectangle. */
    protected abstract void drawData(Canvas canvas);

    private void drawMarkers(Canvas canvas) {
        if (mMarker == null || mIndicesToHighlight == null) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            Entry e = h == null ? null : getEntryForHighlight(h);
            if (e == null) {
                continue;
            }
            MPPointF p = getPosition(e, YAxis.AxisDependency.LEFT);
            // Only x is tested here, while the library also skips a marker whose y lies outside
            // the content.
            if (!mViewPortHandler.isInBoundsX(p.x)) {
                continue;
            }
            mMarker.refreshContent(e, h);
            mMarker.draw(canvas, p.x, p.y);
        }
    }
}
