// Stand-in for MPAndroidChart (not served here): a line chart. Each data set is drawn as a plain
// line, with its circles and its entries' icons.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws every set against the left axis in its first colour, joining points with straight
 * segments, stepped or not; the library's renderer also honours the set's axis, curved modes,
 * fills and drawn values.
 */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        Paint paint = mRenderer.getPaintRender();
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path path = new Path();
            MPPointF previous = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                MPPointF p = getPosition(set.getEntryForIndex(i), YAxis.AxisDependency.LEFT);
                if (previous == null) {
                    path.moveTo(p.x, p.y);
                } else {
                    if (set.getMode() == LineDataSet.Mode.STEPPED) {
                        path.lineTo(p.x, previous.y);
                    }
                    path.lineTo(p.x, p.y);
                }
                previous = p;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            canvas.drawPath(path, paint);

            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                MPPointF p = getPosition(e, YAxis.AxisDependency.LEFT);
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(p.x, p.y, Utils.convertDpToPixel(set.getCircleRadius()), paint);
                }
                Drawable icon = e.getIcon();
                if (icon != null && set.isDrawIconsEnabled()) {
                    int w = Math.max(icon.getIntrinsicWidth(), 1) / 2;
                    int h = Math.max(icon.getIntrinsicHeight(), 1) / 2;
                    icon.setBounds((int) p.x - w, (int) p.y - h, (int) p.x + w, (int) p.y + h);
                    icon.draw(canvas);
                }
            }
        }
    }
}
