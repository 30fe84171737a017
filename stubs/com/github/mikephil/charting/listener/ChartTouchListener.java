// Stand-in for MPAndroidChart (not served here): turns touches on a chart into taps, long presses, drags
// and flings, tells the chart's gesture listener, and highlights the tapped value.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;

public class ChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    public enum ChartGesture { NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING }

    private final BarLineChartBase<?> mChart;
    private final GestureDetector mGestureDetector;
    private ChartGesture mLastGesture = ChartGesture.NONE;

    public ChartTouchListener(BarLineChartBase<?> chart) {
        mChart = chart;
        mGestureDetector = new GestureDetector(chart.getContext(), this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        OnChartGestureListener listener = mChart.getOnChartGestureListener();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastGesture = ChartGesture.NONE;
            if (listener != null) {
                listener.onChartGestureStart(event, mLastGesture);
            }
        }
        mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && listener != null) {
            listener.onChartGestureEnd(event, mLastGesture);
        }
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mLastGesture = ChartGesture.SINGLE_TAP;
        if (mChart.getOnChartGestureListener() != null) {
            mChart.getOnChartGestureListener().onChartSingleTapped(e);
        }
        // A second tap on the value already highlighted keeps it highlighted in this stub, while
        // MPAndroidChart clears the highlight in that case.
        if (mChart.isHighlightPerTapEnabled()) {
            mChart.highlightValue(mChart.getHighlightByTouchPoint(e.getX(), e.getY()), true);
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        mLastGesture = ChartGesture.DOUBLE_TAP;
        if (mChart.getOnChartGestureListener() != null) {
            // This stub only reports the double tap, while MPAndroidChart also zooms in when
            // double-tap zoom is enabled.
            mChart.getOnChartGestureListener().onChartDoubleTapped(e);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        mLastGesture = ChartGesture.LONG_PRESS;
        if (mChart.getOnChartGestureListener() != null) {
            mChart.getOnChartGestureListener().onChartLongPressed(e);
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        mLastGesture = ChartGesture.DRAG;
        // This stub drags only along x and never pinch-zooms, so onChartScale is never called;
        // MPAndroidChart also drags along y and reports zooming.
        if (mChart.isDragXEnabled()) {
            mChart.translateByPixels(-distanceX);
        }
        if (mChart.getOnChartGestureListener() != null) {
            mChart.getOnChartGestureListener().onChartTranslate(e2, -distanceX, -distanceY);
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mLastGesture = ChartGesture.FLING;
        if (mChart.getOnChartGestureListener() != null) {
            mChart.getOnChartGestureListener().onChartFling(e1, e2, velocityX, velocityY);
        }
        return true;
    }
}
