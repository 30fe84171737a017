// Stand-in for MPAndroidChart (not served here): works out which values of an axis get labels, and
// draws them through the drawing methods that the app's renderers override.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class AxisRenderer {

    protected final ViewPortHandler mViewPortHandler;
    protected final Transformer mTrans;
    protected final AxisBase mAxis;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        mViewPortHandler = viewPortHandler;
        mTrans = trans;
        mAxis = axis;
    }

    public Paint getPaintAxisLabels() {
        applyLabelStyle();
        return mAxisLabelPaint;
    }

    /** Fills the axis's label values for the range min..max. */
    public void computeAxis(float min, float max) {
        computeAxisValues(min, max);
    }

    /**
     * Spreads about the axis's label count over the range: with forced labels exactly that many
     * from min to max, otherwise at a round step (never below the granularity, when enabled).
     */
    protected void computeAxisValues(float min, float max) {
        int count = mAxis.getLabelCount();
        double range = Math.abs(max - min);
        if (count <= 0 || range <= 0 || Double.isInfinite(range)) {
            mAxis.mEntries = new float[]{};
            mAxis.mCenteredEntries = new float[]{};
            mAxis.mEntryCount = 0;
            return;
        }
        double step;
        float[] entries;
        if (mAxis.isForceLabelsEnabled()) {
            step = range / (count - 1);
            entries = new float[count];
            for (int i = 0; i < count; i++) {
                entries[i] = (float) (min + i * step);
            }
        } else {
            // MPAndroidChart also raises a step whose leading digit is above 5 to the next power
            // of ten, so 70 becomes 100, while this stub keeps 70.
            step = Utils.roundToNextSignificant(range / count);
            if (mAxis.isGranularityEnabled() && step < mAxis.getGranularity()) {
                step = mAxis.getGranularity();
            }
            double first = Math.ceil(min / step) * step;
            int n = (int) Math.floor((max - first) / step + 1e-6) + 1;
            entries = new float[Math.max(n, 0)];
            for (int i = 0; i < entries.length; i++) {
                entries[i] = (float) (first + i * step);
            }
        }
        mAxis.mEntries = entries;
        mAxis.mEntryCount = entries.length;
        mAxis.mDecimals = step < 1 ? (int) Math.ceil(-Math.log10(step)) : 0;
        mAxis.mCenteredEntries = new float[entries.length];
        for (int i = 0; i < entries.length; i++) {
            mAxis.mCenteredEntries[i] = entries[i] + (float) step / 2f;
        }
    }

    /** Draws the axis's labels. */
    public abstract void renderAxisLabels(Canvas c);

    protected void applyLabelStyle() {
        mAxisLabelPaint.setTypeface(mAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mAxis.getTextSize());
        mAxisLabelPaint.setColor(mAxis.getTextColor());
    }
}
