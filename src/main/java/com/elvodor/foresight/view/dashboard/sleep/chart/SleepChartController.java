/*
 * Configures an MPAndroidChart LineChart as a stepped sleep-state graph and loads one night's
 * body-motion readings into it. setupChart must run first. It picks the label count, line width
 * and minimum X scale from the activity's tablet and landscape flags, styles both axes, draws four
 * dashed guide lines and attaches the marker. setSleepData then turns each reading into an Entry
 * whose X is minutes and whose Y is a sleep-state index. It also installs an X formatter that
 * turns minutes back into clock times using the stored start date and time zone. Selecting a point
 * hands the same base time to the marker, so the marker and the axis show matching times.
 */
package com.elvodor.foresight.view.dashboard.sleep.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.database.realm.BodyMotion;
import com.elvodor.foresight.dataSource.database.realm.SleepData;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.dashboard.sleep.SleepMarkerView;
import com.elvodor.heartadvisor.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SleepChartController implements OnChartValueSelectedListener {

    private final LineChart chart;
    private final Context context;
    private SleepMarkerView marker;
    private float chartOffset = 0;
    /**
     * Start of the sleep record in epoch milliseconds; while it is 0 the X labels stay blank and
     * selecting a point does not update the marker.
     */
    private long startDate = 0;
    /**
     * These defaults are overwritten by setupChart according to layout, and setSleepData reads
     * lineWidth and labelCount, so setupChart should be called before setSleepData.
     */
    private static float scaleMinimumX = 1.5f;
    private static float lineWidth = 2.0f;
    private static int labelCount = 4;
    /**
     * Time-zone offset copied from the sleep record and resolved through DateHelper each time an X
     * label is formatted.
     */
    private long timeZone;


    public SleepChartController(Context context, LineChart chart) {
        this.chart = chart;
        this.context = context;
    }

    public void setupChart() {
        // The condition reduces to tablet or landscape: both get five labels, a 4 px line and a
        // minimum X scale of 1, while phone portrait gets three labels and a minimum X scale of
        // 1.5, so it opens zoomed in and is dragged horizontally.
        if (((BaseActivity) context).isTablet || (!((BaseActivity) context).isTablet && ((BaseActivity) context).isLandscape)) { // Tablet or landscape
            labelCount = 5;
            lineWidth = 4.0f;
            chart.setScaleMinima(1F, 1f);
            scaleMinimumX =  1F;
        }
        else {
            labelCount = 3;
            lineWidth = 2.0f;
            scaleMinimumX =  1.5F;
        }

        chart.setOnChartValueSelectedListener(this);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragXEnabled(true);
        chart.setDragYEnabled(false);
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setHardwareAccelerationEnabled(true);
        chart.setHighlightPerDragEnabled(false);
        chart.setBackgroundColor(context.getResources().getColor(R.color.white));
        chart.setNoDataText(context.getString(R.string.def_no_reading_message));
        chart.setNoDataTextTypeface(ResourcesCompat.getFont(context, R.font.lato_regular));
        chart.setNoDataTextColor(ContextCompat.getColor(context, R.color.color_FF0A1F44));
        // PAINT_INFO is the paint used for the no-data message, so this sets that message's text
        // size.
        chart.getPaint(Chart.PAINT_INFO).setTextSize(Utils.convertDpToPixel(isLargeLayout() ?  17f :  15f));
        chart.setDoubleTapToZoomEnabled(false);
        chart.setPinchZoom(false);
        chart.setAutoScaleMinMaxEnabled(false);
        chart.setScaleXEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setAvoidFirstLastClipping(false);
        chart.setHighlightPerTapEnabled(true);
        chart.getLegend().setEnabled(false);
        // Applied after the layout branch so the chosen minimum X scale takes effect in both
        // cases.
        chart.setScaleMinima(scaleMinimumX ,1f);

        if (isLargeLayout()) {
            // Extra padding as left, top, right, bottom; tablets get 40 on the right instead of
            // 20.
            chart.setExtraOffsets(10,5,40,5);
        }
        else {
            chart.setExtraOffsets(10,5,20,5);
        }

        // Setup marker
        marker = new SleepMarkerView(context, R.layout.custom_marker);
        marker.setChartView(chart);
        chart.setMarker(marker);

        // Only the X direction animates, over 500 ms; a Y duration of 0 draws the vertical extent
        // at once.
        chart.animateXY(500, 0);

        styleXAxis();
        styleLeftAxis();
        hideRightAxis();

        /// redraw
        chart.invalidate();
    }

    private void hideRightAxis() {
        /// hide Y-axis right line
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setEnabled(false);
    }

    private void styleLeftAxis() {
        //setup left YAxis
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        leftAxis.setGranularityEnabled(true);
        // Leaves a 0.3 margin above and below the state levels 0 to 3 so lines drawn at those
        // levels sit inside the plot.
        leftAxis.setAxisMinimum(-0.3f);
        leftAxis.setAxisMaximum(3.3f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setLabelCount(3, false);
        leftAxis.setTypeface(ResourcesCompat.getFont(context, R.font.lato_regular));
        leftAxis.setTextColor(context.getResources().getColor(R.color.color_FF0A1F44));
        leftAxis.setXOffset(0);
        leftAxis.setTextSize(((BaseActivity) context).isTablet ? 14f : 10f);

        leftAxis.setValueFormatter((value, axis) -> formatSleepState(value, axis));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        addLimitLines(leftAxis);
    }

    /**
     * Truncates the Y value to an index into the sleep_states_array resource, so 2.0 picks element
     * 2 and -0.3 truncates to element 0; the trailing spaces pad the label away from the plot
     * area.
     */
    private String formatSleepState(float value, AxisBase axis) {
        final String[] stateArray = context.getResources().getStringArray(R.array.sleep_states_array);
        return stateArray[(int) value] + "   ";
    }

    private void styleXAxis() {
        // setup x Axis
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(isLargeLayout() ? 14f : 10f);
        xAxis.setDrawAxisLine(false);
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.lato_regular));
        xAxis.setTextColor(context.getResources().getColor(R.color.color_FF0A1F44));
        xAxis.setCenterAxisLabels(true);
        // X values are minutes, so a granularity of 1 keeps axis labels at least one minute apart.
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setAxisMinimum(0f);
        chart.getXAxis().setSpaceMin(0.7f);
        chart.getXAxis().setSpaceMax(0.7f);
        xAxis.setAvoidFirstLastClipping(false);
    }

    private boolean isLargeLayout() {
        return ((BaseActivity) context).isTablet;
    }

    /**
     * Places a dashed guide at each state level 3, 2, 1 and 0, the same levels the Y labels name
     * and the level used by the padding points in setSleepData.
     */
    private void addLimitLines(YAxis leftAxis) {
        LimitLine zeroHourLine = createLimitLine(3f, "");
        LimitLine oneHourLine = createLimitLine(2f, "");
        LimitLine twoHourLine = createLimitLine(1f, "");
        LimitLine threeHourLine = createLimitLine(0f, "");
        leftAxis.addLimitLine(zeroHourLine);
        leftAxis.addLimitLine(oneHourLine);
        leftAxis.addLimitLine(twoHourLine);
        leftAxis.addLimitLine(threeHourLine);
    }

    /**
     * Builds a grey dashed line of width 1 with 10 px dashes, 10 px gaps and phase 0; the label
     * argument is applied after construction, and addLimitLines passes an empty one.
     */
    public LimitLine createLimitLine(float limit, String label) {
        LimitLine limitLine = new LimitLine(limit, "");
        limitLine.setLineColor(context.getResources().getColor(R.color.color_C9CBCF));
        limitLine.setTextSize(13f);
        limitLine.enableDashedLine(10f, 10f, 0f);
        limitLine.setLineWidth(1f);
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        limitLine.setLabel(label);
        limitLine.setTypeface(ResourcesCompat.getFont(context, R.font.lato_regular));
        return limitLine;
    }
    /**
     *  This api is used to set the data to the sleep graph.
     * @param sleepData:- SleepData type
     */
    public void setSleepData(SleepData sleepData) {
        startDate = sleepData.getStartDate();
        this.timeZone = sleepData.getTimeZone();
        List<BodyMotion> bodyMotionData =  sleepData.getBodyMotionLevel();
        ArrayList<Entry> values = new ArrayList<>();

        // With n ≥ 2 readings the list gets n + 3 entries: a leading point at (0, 3), each reading
        // shifted right by 5 minutes, then two trailing points at state 3 placed at the last
        // reading's X plus 10 and plus 15. For readings at minutes 0 and 30 this yields X values
        // 0, 5, 35, 40, 45. Element 0 of a reading's value list is its X and element 2 its state.
        if (bodyMotionData.size() > 1) {
            for (int i = 0; i < bodyMotionData.size() + 3; i++) {
                if (i == 0) { // first value
                    values.add(new Entry(0, 3f));
                }
                else if (i == bodyMotionData.size() + 1) { // second last value
                    values.add(new Entry(bodyMotionData.get(bodyMotionData.size() -1).realmGet$value().get(0) + 10 , 3f));
                }
                else if (i == bodyMotionData.size() + 2) { // last value
                    values.add(new Entry(bodyMotionData.get(bodyMotionData.size() -1).realmGet$value().get(0) + 15 , 3f));
                }

                else { // rest
                    BodyMotion data = bodyMotionData.get(i - 1);
                    values.add(new Entry(data.realmGet$value().get(0) + 5, data.realmGet$value().get(2) ));
                }
            }
        }
        else if (bodyMotionData.size() == 1){
            BodyMotion data = bodyMotionData.get(0);
            values.add(new Entry(data.realmGet$value().get(0), data.realmGet$value().get(2) ));
        }

        LineDataSet lineDataSet = new LineDataSet(values, "");
        // line properties formatting
        lineDataSet.setMode(LineDataSet.Mode.STEPPED);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setLineWidth(lineWidth);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHighlightIndicators(true);

        // create a data object with the data sets
        LineData data = new LineData(lineDataSet);
        data.setValueTypeface(ResourcesCompat.getFont(context, R.font.lato_light));
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(10f);
        // set custom x axis formatter
        XAxis xAxis = chart.getXAxis();
        xAxis.setLabelCount(labelCount);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            private SimpleDateFormat formatter = DateHelper.getInstance().getTimeFormat(
                    DateHelper.getInstance().is24HourClock() ? "HH:mm" : "h:mm a");
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The axis value is minutes; subtracting 300000 ms (5 minutes) cancels the shift
                // added to multi-reading entries, so X 35 in the example above maps to startDate
                // plus 30 minutes.
                long dateInMinutes = TimeUnit.MINUTES.toMillis((long) value);
                // Setting the zone on each call makes labels follow the current timeZone field,
                // including after a later setSleepData.
                formatter.setTimeZone(DateHelper.getInstance().getTimeZoneByOffset(timeZone));
                return startDate != 0 ? formatter.format(new Date(startDate - 300000 + dateInMinutes)) : "";
            }
        });
        // Clearing instead of setting empty data makes the chart show the no-data text configured
        // in setupChart.
        if (values.isEmpty()){
            chart.clear();
        }
        else {
            // set data
            chart.setData(data);
        }
        // gradient line colour
        Paint paint = chart.getRenderer().getPaintRender();
        int height = chart.getHeight();

        // Vertical gradient from purple at y = 600 px to red at y = 0, with CLAMP holding the end
        // colours beyond that span; set on the renderer's paint, it colours the line by its
        // vertical position.
        Shader shader = new LinearGradient(0, 600, 0, 0,
                context.getResources().getColor(R.color.purple),
                context.getResources().getColor(R.color.red),
                Shader.TileMode.CLAMP);

        paint.setShader(shader);
        chart.invalidate();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Uses the same 5-minute-earlier base as the X labels so the marker time matches the axis.
        if (startDate != 0) {
            marker.formatEntryTime(e, startDate - 300000, timeZone);
        }
    }

    @Override
    public void onNothingSelected() {}
}
