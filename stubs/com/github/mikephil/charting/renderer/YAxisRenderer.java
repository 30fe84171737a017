// Stand-in for MPAndroidChart (not served here): draws a y axis's labels through drawYLabels, and its
// limit lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {

    protected final YAxis mYAxis;
    private final Paint mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        applyLabelStyle();
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = mYAxis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float fixedPosition;
        if (left == outside) {
            mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
            fixedPosition = (left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight()) - mYAxis.getXOffset();
        } else {
            mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
            fixedPosition = (left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight()) + mYAxis.getXOffset();
        }
        float[] positions = new float[mYAxis.mEntryCount * 2];
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            positions[i * 2 + 1] = mYAxis.mEntries[i];
        }
        mTrans.pointValuesToPixel(positions);
        // This stub ignores the axis's y offset, which MPAndroidChart adds to this vertical shift
        // of each label.
        float offset = mAxisLabelPaint.getTextSize() / 2.5f;
        drawYLabels(c, fixedPosition, positions, offset);
    }

    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float y = positions[i * 2 + 1];
            if (mViewPortHandler.isInBoundsY(y)) {
                c.drawText(mYAxis.getFormattedLabel(i), fixedPosition, y + offset, mAxisLabelPaint);
            }
        }
    }

    /** Draws each limit line across the content, with its label above or below it. */
    public void renderLimitLines(Canvas c) {
        // Every limit line is drawn in this stub, while MPAndroidChart skips lines that are not
        // enabled.
        for (LimitLine line : mYAxis.getLimitLines()) {
            float[] pt = {0f, line.getLimit()};
            mTrans.pointValuesToPixel(pt);
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(line.getLineColor());
            mLimitLinePaint.setStrokeWidth(line.getLineWidth());
            mLimitLinePaint.setPathEffect(line.getDashPathEffect());
            Path path = new Path();
            path.moveTo(mViewPortHandler.contentLeft(), pt[1]);
            path.lineTo(mViewPortHandler.contentRight(), pt[1]);
            c.drawPath(path, mLimitLinePaint);
            String label = line.getLabel();
            if (label != null && !label.trim().isEmpty()) {
                mLimitLinePaint.setStyle(Paint.Style.FILL);
                mLimitLinePaint.setPathEffect(null);
                mLimitLinePaint.setColor(line.getTextColor());
                mLimitLinePaint.setTypeface(line.getTypeface());
                mLimitLinePaint.setTextSize(line.getTextSize());
                boolean leftSide = line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP
                        || line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_BOTTOM;
                boolean above = line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP
                        || line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP;
                mLimitLinePaint.setTextAlign(leftSide ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float x = leftSide ? mViewPortHandler.contentLeft() + line.getXOffset()
                        : mViewPortHandler.contentRight() - line.getXOffset();
                float y = above ? pt[1] - line.getYOffset() : pt[1] + line.getYOffset() + line.getTextSize();
                c.drawText(label, x, y, mLimitLinePaint);
            }
        }
    }
}
