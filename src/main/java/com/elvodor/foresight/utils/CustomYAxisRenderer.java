/*
 * Replaces the chart library's Y label drawing so one label can span several lines. The caller
 * supplies the axis values with setValues and turns the feature on with setExtraSpaceEnabled. When
 * it is off, drawYLabels draws nothing, and the positions the base renderer passes in are never
 * used.
 */
package com.elvodor.foresight.utils;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomYAxisRenderer extends YAxisRenderer {
    float labelOffset = 15f;
    /**
     * Grows once, at the first label with more than two lines, from 15 to 24 (15 + 15 × 0.6), and
     * keeps that value for every later draw of this renderer.
     */
    float adjustedOffset = labelOffset;

    public CustomYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        if(isExtraSpaceEnabled()) {
            // Values are packed as x,y pairs with x left at 0, so the transformer maps each axis
            // value to a pixel y.
            float[] values = new float[getValues().length * 2];
            for (int i = 0; i < values.length; i += 2) {
                values[i + 1] = getValues()[i / 2];
            }

            mTrans.pointValuesToPixel(values);
            for (int i = 0; i < values.length; i += 2) {

                float y = values[i + 1];

                // Labels whose pixel y falls outside the chart's content area are skipped.
                if (!mViewPortHandler.isInBoundsY(y)) {
                    continue;
                }

                String labelString = mYAxis.getValueFormatter().getFormattedValue(getValues()[i / 2], mYAxis);
                String[] labels = labelString.split("\n");

                if(labels.length > 2 && adjustedOffset == labelOffset){
                    adjustedOffset +=  adjustedOffset * 0.3 * 2.0;
                }

                for(int j = 0; j < labels.length; j++) {
                    float textHeight = mAxisLabelPaint.getTextSize() * j;
                    // Line j sits j text heights below the first line, which is drawn 15 px below
                    // y minus the current offset.
                    c.drawText(labels[j], fixedPosition, y - adjustedOffset + (textHeight + 15f), mAxisLabelPaint);
                }
            }
        }
    }
    private boolean extraSpaceEnabled;

    private float[] values;

    public boolean isExtraSpaceEnabled() { return extraSpaceEnabled; }

    public void setExtraSpaceEnabled(boolean extraSpaceEnabled) {
        this.extraSpaceEnabled = extraSpaceEnabled;
    }

    public float[] getValues() {
        return values;
    }

    public void setValues(float[] values) {
        this.values = values;
    }
}
