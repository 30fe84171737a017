// Stand-in for MPAndroidChart (not served here): a bar chart. Each entry is drawn as a plain bar of
// the data's bar width.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MPPointF;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Stored only: no bar shadow is drawn here, unlike the library, which draws a shadow behind
     * each bar when this is set.
     */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /**
     * Stored only: this stub draws no value labels at all.
     */
    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /** The x range holds whole bars: half a bar's width more on each side. */
    @Override
    protected void calcMinMax() {
        // Here the range is always widened by half a bar on each side, while the library widens it
        // only after setFitBars(true).
        super.calcMinMax();
        float half = mData.getBarWidth() / 2f;
        mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
    }

    @Override
    protected void drawData(Canvas canvas) {
        Paint paint = mRenderer.getPaintRender();
        paint.setStyle(Paint.Style.FILL);
        float half = mData.getBarWidth() / 2f;
        float base = Math.max(0f, mAxisLeft.mAxisMinimum);
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                MPPointF topLeft = getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(e.getX() - half, e.getY());
                MPPointF bottomRight = getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(e.getX() + half, base);
                paint.setColor(set.getColor(i));
                canvas.drawRect(topLeft.x, Math.min(topLeft.y, bottomRight.y), bottomRight.x,
                        Math.max(topLeft.y, bottomRight.y), paint);
            }
        }
    }
}
