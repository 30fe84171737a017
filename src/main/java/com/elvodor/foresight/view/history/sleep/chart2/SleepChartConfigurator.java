/*
 * Configures an MPAndroidChart BarChart to show sleep sessions as bars. Each entry's height field
 * gives the x position and its width field gives the bar value. A dashed grid and an optional goal
 * line are drawn as left-axis limit lines. setupChart styles the chart and installs the x-axis
 * renderer once; showSessions then resets the chart, builds bars and the axis range, and draws the
 * grid. showGoalLine or showGoalDuration add a goal line and replace the left-axis renderer.
 * targetValue, axisMinValue and axisMaxValue are shared between these calls, so a goal set before
 * showSessions changes how bars are built.
 */
package com.elvodor.foresight.view.history.sleep.chart2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.elvodor.foresight.utils.CustomYAxisRenderer;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.history.sleep.chart.SleepChartEntry;
import com.elvodor.foresight.view.history.vitals.chart.DurationMarkerView;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SleepChartConfigurator {

    private final Context context;
    private final BarChart chart;
    private MarkerView marker;
    /**
     * Goal value in left-axis units, where 0 means no goal; buildBars reads it to split bars and
     * updateRenderer reads it to place an axis label.
     */
    private float targetValue = 0;
    /**
     * Number of x units shown at once: 7 on tablets, 4 otherwise, set in the constructor.
     */
    float visibleXRange = 7f;
    private float barWidth = 0.85f;
    private float highlightBarWidth = 0.90f;
    /**
     * primaryColor marks bars that exceed the goal; secondaryColor is used for every other bar and
     * for the capped part of a split bar.
     */
    int primaryColor, secondaryColor;
    /**
     * Last left-axis limits chosen here; updateRenderer passes them to CustomYAxisRenderer as
     * label positions.
     */
    private float axisMinValue = 0f;
    private float axisMaxValue  = 0f;
    /**
     * Headroom added above the larger of the highest bar and the goal; buildBars recomputes it as
     * 20% of the data spread.
     */
    private float minYRange = 30f;
    /**
     * Only the grid lines this class added, so addLimitLines can remove them later without
     * touching other limit lines on the axis.
     */
    private final List<LimitLine> gridLines = new ArrayList<>();

    /**
     * The context must be a BaseActivity, because isLargeLayout and isLargeText cast it; a
     * DurationMarkerView is installed as the default marker.
     */
    public SleepChartConfigurator(Context context, BarChart chart) {
        this.chart = chart;
        this.context = context;
        visibleXRange = isLargeLayout() ? 7f : 4f;
        primaryColor = context.getResources().getColor(R.color.color_FF615792);
        secondaryColor = context.getResources().getColor(R.color.color_FF7B70B1);

        marker = new DurationMarkerView(this.context, R.layout.custom_marker_activity);
        marker.setChartView(this.chart);
    }

    /**
     * The chart only receives the new marker when setupChart runs afterwards, since this method
     * binds the marker to the chart but never calls chart.setMarker.
     */
    public void setMarker(MarkerView marker) {
        this.marker = marker;
        marker.setChartView(this.chart);
    }

    public void setupChart() {
        chart.setBackgroundColor(Color.TRANSPARENT);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.getDescription().setEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setScaleYEnabled(false);
        chart.setDrawGridBackground(false);
        // Overrides the transparent background set at the top, so the theme screen colour is what
        // shows.
        chart.setBackgroundColor(ContextCompat.getColor(context, R.color.daynight_screen_bg));
        chart.setNoDataText(context.getString(R.string.def_no_reading_message));
        chart.setNoDataTextTypeface(ResourcesCompat.getFont(context, R.font.lato_regular));
        chart.setNoDataTextColor(ContextCompat.getColor(context, R.color.daynight_text_color));
        chart.getPaint(Chart.PAINT_INFO).setTextSize(Utils.convertDpToPixel(isLargeLayout() ? 17 : 15));
        chart.setExtraOffsets(5, 5, 5, 30);
        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setMarker(this.marker);
        setupXAxis();
        styleLeftAxis();
    }

    /**
     * Splits each x label on a newline and draws the first part at y and the second part text size
     * plus 8 pixels lower; any parts beyond the second are not drawn.
     */
    public class LabelXAxisRenderer extends XAxisRenderer {
        public LabelXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }
        @Override
        protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
            String line[] = formattedLabel.split("\n");
            Utils.drawXAxisValue(c, line[0], x, y, mAxisLabelPaint, anchor, angleDegrees);
            if(line.length >=2){
                Utils.drawXAxisValue(c, line[1], x, y + mAxisLabelPaint.getTextSize()+8, mAxisLabelPaint, anchor, angleDegrees);
            }


        }

    }

    /**
     * points must be non-empty, since buildBars reads the first element and formatXLabel would
     * call get(-1). The axis range is set in buildBars before addLimitLines runs, so the grid
     * matches the new data.
     */
    public void showSessions(List<SleepChartEntry> points) {
        resetChart();

        buildBars(points);

        // The formatter keeps a reference to this list, so labels follow any later changes to it.
        chart.getXAxis().setValueFormatter((value, axis) -> formatXLabel(points, value, axis));

        chart.animateXY(500, 500);

        // Equal minimum and maximum lock the visible window width, e.g. 7 x units on a tablet, so
        // the user scrolls rather than zooms.
        chart.setVisibleXRangeMinimum(visibleXRange);
        chart.setVisibleXRangeMaximum(visibleXRange);

        // Puts the left edge past the data; the chart clamps the translation, which leaves the
        // rightmost bars in view.
        chart.moveViewToX(points.size() + 1);
        chart.setViewPortOffsets(getLeftOffset(), 50f, 50f, 150);
        chart.getAxisLeft().setXOffset(isLargeLayout() ? 10f : 10f);
        addLimitLines(chart.getAxisLeft());
        chart.invalidate();

    }

    /**
     * Truncates the axis value to an index and clamps it to the list, e.g. 5.7 with 4 points gives
     * index 3, so ticks outside the data repeat the edge label.
     */
    private static String formatXLabel(List<SleepChartEntry> points, float value, AxisBase axis) {
        int index = (int) value;
        if (index < 0) index = 0;
        if (index >= points.size()) index = points.size() - 1;
        return points.get(index).label;
    }

    private float getLeftOffset() {
        return context.getResources().getDimensionPixelOffset(R.dimen.graph_left_offset);
    }

    /**
     * Reads the axis minimum and maximum, so it must run after they are set. Example with min 0
     * and max 130: quarter lines at 32, 65 and 97 (truncated to int), plus the untruncated top and
     * bottom lines.
     */
    private void addLimitLines(YAxis axis) {
        // Removing only the previously tracked lines keeps a goal line that is already on the
        // axis.
        for (LimitLine old : gridLines) {
            axis.getLimitLines().remove(old);
        }
        gridLines.clear();

        int line50 = (int) (axis.getAxisMinimum() + ((axis.getAxisMaximum() - axis.getAxisMinimum()) * 0.50));
        int line25 = (int) (axis.getAxisMinimum() + ((axis.getAxisMaximum() - axis.getAxisMinimum()) * 0.25));
        int line75 = (int) (axis.getAxisMinimum() + ((axis.getAxisMaximum() - axis.getAxisMinimum()) * 0.75));

        LimitLine limitLineTopGrid = createLimitLine(axis.getAxisMaximum(), "");
        LimitLine limitLineGrid25 = createLimitLine(line25, "");
        LimitLine limitLineGrid50 = createLimitLine(line50, "");
        LimitLine limitLineGrid75 = createLimitLine(line75, "");
        LimitLine limitLineGridBottom = createLimitLine(axis.getAxisMinimum(), "");

        axis.addLimitLine(limitLineGridBottom);
        axis.addLimitLine(limitLineGrid25);
        axis.addLimitLine(limitLineGrid50);
        axis.addLimitLine(limitLineGrid75);
        axis.addLimitLine(limitLineTopGrid);
        gridLines.addAll(Arrays.asList(limitLineGridBottom, limitLineGrid25, limitLineGrid50, limitLineGrid75, limitLineTopGrid));
    }

    /**
     * The text argument becomes the label; every caller here passes an empty string.
     */
    public LimitLine createLimitLine(float value, String text) {
        LimitLine limitLine = new LimitLine(value, "");

        limitLine.setLineColor(ContextCompat.getColor(context, R.color.color_C9CBCF));
        limitLine.setTextSize(13);
        limitLine.enableDashedLine(10f, 10f, 0f);
        limitLine.setLineWidth(.5f);
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        limitLine.setLabel(text);
        limitLine.setTypeface(ResourcesCompat.getFont(context, R.font.lato_regular));
        return limitLine;
    }

    /**
     * The built-in grid is turned off because addLimitLines draws its own dashed grid.
     */
    private void styleLeftAxis() {

        YAxis left = chart.getAxisLeft();
        left.setSpaceTop(25f);
        left.setSpaceBottom(5f);
        left.setAxisMinimum(0);
        left.setGranularityEnabled(true);
        left.setGranularity(1f);
        left.setDrawAxisLine(false);
        left.setDrawGridLines(false);
        left.setGridColor(ContextCompat.getColor(context, R.color.white));
        left.setDrawZeroLine(false);
        left.setXOffset(isLargeLayout() ? 10f : 10f);

        left.setDrawLabels(true);
        left.setTypeface(Typeface.create("lato_regular", Typeface.BOLD));
        left.setTextSize(isLargeLayout() ? 16f : 12f);
        left.setTextColor(ContextCompat.getColor(context, R.color.color_FF0A1F44));

    }

    /**
     * Installing LabelXAxisRenderer makes labels containing a newline show on two lines;
     * granularity 1 allows at most one label per x unit.
     */
    private void setupXAxis() {
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setTextSize(12f);
        xAxis.setDrawAxisLine(false);

        chart.setXAxisRenderer(new LabelXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT)));


        if (isLargeLayout()) {
            // Replaces the 12f size set above on tablets.
            xAxis.setTextSize(15f);
        }

        xAxis.setGranularity(1f);
    }

    /**
     * Throws ClassCastException if the context is not a BaseActivity.
     */
    private boolean isLargeLayout() {
        return ((BaseActivity) context).isTablet;
    }

    public void showGoalLine(float axisGoalValue, String goalValue) {
        // Every limit line is removed first so that no earlier goal line remains on the axis.
        chart.getAxisLeft().removeAllLimitLines();
        targetValue = axisGoalValue;
        // The goal text is produced by the axis formatter, not by the goal LimitLine, whose label
        // stays empty.
        chart.getAxisLeft().setValueFormatter((value, axis) -> formatGoalLabel(axisGoalValue, value, axis));
        if (chart == null || chart.getData() == null) {
        } else {
            // The range is only adjusted when data exists. A goal above the maximum gets headroom:
            // 6000 becomes 7000 (plus 1000), while 300 becomes 360 (plus 20%).
            if (axisGoalValue > chart.getAxisLeft().getAxisMaximum()) {
                if (axisGoalValue > 5000) {
                    axisMaxValue = axisGoalValue + 1000f;
                } else {
                    axisMaxValue = axisGoalValue + (axisGoalValue * 0.2f);
                }
                chart.getAxisLeft().setAxisMaximum(axisMaxValue);
            } else if (axisGoalValue < chart.getAxisLeft().getAxisMinimum()) {
                // A goal below the axis minimum just resets the minimum to 0.
                axisMinValue = 0;
                chart.getAxisLeft().setAxisMinimum(axisMinValue);
            }
        }
        LimitLine line = new LimitLine(axisGoalValue, "");
        line.setLineColor(ContextCompat.getColor(context, R.color.black));
        if (isLargeLayout()) {
            line.setTextSize(isLargeText() ? 16f : 15f);
        } else {
            line.setTextSize(isLargeText() ? 13f : 11f);
        }
        line.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        line.enableDashedLine(10f, 10f, 0f);
        line.setLineWidth(2f);
        // The grid is re-added after removeAllLimitLines so it reflects any new axis maximum.
        addLimitLines(chart.getAxisLeft());
        chart.getAxisLeft().addLimitLine(line);
        updateRenderer();
        this.chart.invalidate();
    }

    /**
     * Returns text only for the tick whose rounded value equals the rounded goal. For example,
     * target 7.6 matches a tick at 8.0 and the label shows the target truncated to 7. A target of
     * 0 blanks every label.
     */
    private String formatGoalLabel(float target, float value, AxisBase axis) {
        String label = "";
        if (target != 0) {
            if (Math.round(value) == Math.round(target)) {
                label = context.getResources().getString(R.string.def_goal) + "\n" + (int) target;
            }
        }
        return label;
    }

    /**
     * Builds the three left-axis label positions [min, goal, max]. With no goal, the middle value
     * is half the span, e.g. 0 and 540 give 270.
     */
    private void updateRenderer() {
        float values[] = new float[]{axisMinValue, targetValue, axisMaxValue};
        if (targetValue == 0f){
             values = new float[]{axisMinValue, (axisMaxValue-axisMinValue)*0.5f, axisMaxValue};
        }else{
            // If the goal rounds to the maximum, the maximum label moves up by 1 so the two labels
            // do not coincide. For example, target 480 and max 480.3 give a max of 481.3. Only the
            // field changes, not the chart's axis maximum.
            if(targetValue == axisMaxValue || Math.round(targetValue) == Math.round(axisMaxValue)){
                axisMaxValue = axisMaxValue+1;
                values = new float[]{axisMinValue, targetValue, axisMaxValue};
            }
        }
        // A new renderer replaces the previous one on each call, so the label positions always
        // come from the current fields.
        CustomYAxisRenderer customYAxisRenderer = new CustomYAxisRenderer(chart.getViewPortHandler(), chart.getAxisLeft(), chart.getTransformer(YAxis.AxisDependency.LEFT));
        customYAxisRenderer.setExtraSpaceEnabled(true);
        customYAxisRenderer.setValues(values);
        chart.setRendererLeftYAxis(customYAxisRenderer);
    }

    /**
     * goalDuration is in minutes and must not be null, since it is unboxed on the next line. A
     * value of 0 returns after every limit line, including the grid, has been removed.
     */
    public void showGoalDuration(Integer goalDuration) {
        chart.getAxisLeft().removeAllLimitLines();
        targetValue = goalDuration;
        chart.getAxisLeft().setValueFormatter((value, axis) -> formatGoalDuration(goalDuration, value, axis));

        if (goalDuration == 0) {
            return;
        }

        if (chart == null || chart.getData() == null) {
        } else {
            if (goalDuration > chart.getAxisLeft().getAxisMaximum()) {
                // A goal above the maximum always gets 20% headroom, e.g. 480 becomes 576.
                axisMaxValue = goalDuration + (goalDuration * 0.2f);
                chart.getAxisLeft().setAxisMaximum(axisMaxValue);
            } else if (goalDuration < chart.getAxisLeft().getAxisMinimum()) {
                axisMinValue = 0;
                chart.getAxisLeft().setAxisMinimum(axisMinValue);
            }
        }

        LimitLine line = new LimitLine(goalDuration, "");
        line.setLineColor(ContextCompat.getColor(context, R.color.black));
        if (isLargeLayout()) {
            line.setTextSize(isLargeText() ? 16f : 15f);
        } else {
            line.setTextSize(isLargeText() ? 13f : 11f);
        }
        line.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        line.enableDashedLine(10f, 10f, 0f);
        line.setLineWidth(2f);

        chart.getAxisLeft().addLimitLine(line);
        addLimitLines(chart.getAxisLeft());
        updateRenderer();

    }

    /**
     * Matches ticks the same way as formatGoalLabel, but shows the goal as a duration, e.g. 450
     * gives the goal string followed by 7 hours and 30 minutes on separate lines.
     */
    private String formatGoalDuration(Integer goalDuration, float value, AxisBase axis) {
        String label = "";
        if (goalDuration != 0) {
            if (Math.round(value) == Math.round(goalDuration)) {
                label = context.getResources().getString(R.string.def_goal) + "\n" + formatDuration(goalDuration);
            }
        }
        return label;
    }

    /**
     * Splits minutes into hours and remainder: 450 becomes 7 and 30 on two lines, 120 gives hours
     * only, 45 gives minutes only, and 0 gives an empty string.
     */
    private String formatDuration(Integer number) {
        StringBuilder builder = new StringBuilder();
        int hours = number / 60;
        int minutes = number % 60;
        if (hours != 0 && minutes != 0) {
            builder.append(String.format("%s " + context.getResources().getString(R.string.def_hrs) + "\n" + "%s " + context.getResources().getString(R.string.def_min), hours, minutes));
        } else if (hours != 0) {
            builder.append(String.format("%s " + context.getResources().getString(R.string.def_hrs), hours));
        } else {
            if (minutes != 0) {
                builder.append(String.format("%s " + context.getResources().getString(R.string.def_min), minutes));
            }
        }
        return builder.toString();
    }

    /**
     * Uses the activity's landscape flag to choose the larger goal text sizes.
     */
    private boolean isLargeText() {
        boolean largeLayout = ((BaseActivity) context).isLandscape;
        return largeLayout;
    }

    /**
     * Clears values, zoom and x-axis limits so a new data set starts unscaled. The left-axis x
     * offset is zeroed here, and showSessions sets it again afterwards.
     */
    private void resetChart() {
        if (chart != null) {
            if (chart.getData() != null) {
                chart.getData().clearValues();
                chart.getData().notifyDataChanged();
            }
            chart.setScaleX(1f);
            chart.setScaleY(1f);
            chart.notifyDataSetChanged();
            chart.fitScreen();
            chart.getAxisLeft().setXOffset(0);

            chart.getXAxis().resetAxisMaximum();
            chart.getXAxis().resetAxisMinimum();
            chart.clear();
            chart.invalidate();
        }
    }

    /**
     * Builds one data set with a parallel colour list, one colour per entry. With target 420, a
     * width of 480 adds a 480 entry in primaryColor and a 420 entry in secondaryColor at the same
     * x. A width of 400 adds a single secondaryColor entry.
     */
    private void buildBars(List<SleepChartEntry> points) {
        ArrayList<BarEntry> values = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        Highlight[] highlights = new Highlight[points.size()];
        // Throws IndexOutOfBoundsException when points is empty.
        float highestYValue = points.get(0).width;
        float lowestYValue = points.get(0).width;

        for (SleepChartEntry point : points) {
            if (targetValue != 0) {

                if (point.width > targetValue) {
                    BarEntry barEntry = new BarEntry( point.height, point.width);
                    BarEntry barDifferenceEntry = new BarEntry( point.height, targetValue);
                    Highlight highlight = new Highlight(point.height, point.width, 0);
                    // One highlight per point at its full value; the chart draws the marker for
                    // every highlighted value, so each bar carries a marker.
                    highlights[points.indexOf(point)] = highlight;
                    values.add(barEntry);
                    colors.add(primaryColor);
                    values.add(barDifferenceEntry);
                    colors.add(secondaryColor);
                } else {
                    BarEntry barEntry = new BarEntry(point.height, point.width);
                    Highlight highlight = new Highlight(point.height, point.width, 0);
                    highlights[points.indexOf(point)] = highlight;
                    values.add(barEntry);
                    colors.add(secondaryColor);
                }
            } else {
                BarEntry barEntry = new BarEntry(point.height, point.width);
                Highlight highlight = new Highlight(point.height, point.width, 0);
                highlights[points.indexOf(point)] = highlight;
                values.add(barEntry);
                colors.add(secondaryColor);
            }
            if (point.width > highestYValue){
                highestYValue = point.width;
            }
            if (point.width < lowestYValue){
                lowestYValue = point.width;
            }
        }


         // Example: widths 300 to 500 give headroom 40; with goal 420 the maximum becomes 540.
         // Equal widths give a spread of 0, so the fallback of 30 applies.
         minYRange = ((highestYValue-lowestYValue)*0.2f);
        if(minYRange == 0){
            minYRange = 30f;
        }

        axisMaxValue = Math.max(highestYValue, targetValue) + minYRange;
        axisMinValue = 0f;
        chart.getAxisLeft().setAxisMaximum(axisMaxValue);
        chart.getAxisLeft().setAxisMinimum(axisMinValue);
        updateRenderer();
        BarDataSet barDataSet = new BarDataSet(values, "Values");
        barDataSet.setColors(colors);
        barDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.black));
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(true);
        // A zero highlight alpha hides the highlight overlay, so the marker is the only visible
        // effect of the preset highlights.
        barDataSet.setHighLightAlpha(0);
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        BarData data = new BarData(barDataSet);
        data.setValueTextSize(13f);
        data.setValueFormatter(new TimeValueFormatter());
        data.setBarWidth(barWidth);

        chart.highlightValues(highlights);
        // Tap and drag highlighting are off so user touches cannot replace the preset highlights.
        chart.setHighlightPerTapEnabled(false);
        chart.setHighlightPerDragEnabled(false);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            chart.setDefaultFocusHighlightEnabled(false);
        }
        chart.setData(data);

        Log.e("Axis min", chart.getAxisLeft().getAxisMinimum()+"");
    }

    /**
     * Replaces the decimal point with a colon, e.g. 7.5 becomes "7:5". It only shows if value
     * drawing is turned on, which buildBars turns off.
     */
    private class TimeValueFormatter implements IValueFormatter {

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                        ViewPortHandler viewPortHandler) {
            return String.valueOf(value).replace(".", ":");
        }
    }

    public void setHighlightBarWidth(float width){
        this.highlightBarWidth = width;
    }

    /**
     * Colours and bar width are read in buildBars, so these setters take effect on the next
     * showSessions call.
     */
    public void setPrimaryColor(int color){
        primaryColor = color;
    }

    public void setSecondaryColor(int color){
        secondaryColor = color;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }
}
