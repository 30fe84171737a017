/*
 * Builds and redraws an MPAndroidChart line chart of either weight readings or body-composition
 * percentages. update clears the chart, restyles it through setupChart, installs an x-axis
 * formatter that reads labels from points, and then fills either one weight series from points or
 * two percentage series from the WeightData list. The y-axis bounds live in axisMin and axisMax,
 * which populate, populateBodyComposition and setGoal all rewrite, and the fill steps end by
 * installing a new left-axis renderer and grid limit lines. populate removes every limit line, so
 * setGoal must run after update for the goal line to stay. Taps go to an optional ChartTapListener
 * as an entry index.
 */
package com.elvodor.foresight.view.dashboard.weight.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.elvodor.foresight.dataSource.database.entity.WeightData;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.CustomYAxisRenderer;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.history.sleep.chart.SleepChartEntry;
import com.elvodor.foresight.view.history.vitals.chart.ThresholdMarkerView;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WeightChart {
    private final Context context;
    private ThresholdMarkerView marker;
    private LineChart chart;
    /**
     * Each entry gives an x position (height) and a value (width); the list also supplies the
     * x-axis labels and fixes the x range in setupXAxis and updateBodyCompositionChart.
     */
    List<SleepChartEntry> points;
    private ArrayList<Entry> weightEntries;
    private ArrayList<Entry> muscleEntries;
    private ArrayList<Entry> bodyFatEntries;
    /**
     * Left-axis bounds; setupLeftAxis applies whatever the previous pass left, starting from 0..0,
     * and the fill step then replaces them.
     */
    private float axisMax = 0f;
    private float axisMin = 0f;
    /**
     * Space added above the largest and below the smallest weight, in axis units: weights 150..170
     * give an axis of 110..210.
     */
    private float axisPadding = 40f;
    /**
     * 0 means no goal: no goal limit line, no goal label on the axis, and the 150 px left offset.
     */
    private float goal = 0f;
    private String unit= "lbs";
    /**
     * Static, so every WeightChart shares it; populateBodyComposition sets it to 5 or 10 and adds
     * it to the top of the percentage axis.
     */
    public static int labelStep =10;
    /**
     * For n body-composition readings this holds 2n highlights: the first n at data set 0 with
     * body-fat values, the next n at data set 1 with muscle values.
     */
    private Highlight[] highlights;
    private final int firstIndex = 0;
    private final int secondIndex = 1;
    /**
     * Compared with "WEIGHT" and "weight history" to pick the analytics event on a tap, so it must
     * be non-null once a tap listener is set.
     */
    private String mode;

    /**
     * Keeps references only; nothing is styled or drawn until update is called.
     */
    public WeightChart(Context context, LineChart chart, List<SleepChartEntry> points,String mode) {
        this.chart = chart;
        this.context = context;
        this.points = points;
        this.mode =mode;
    }



    // Draws each x-axis label on up to two lines, split at "\n".
    public class XAxisLabelRenderer extends XAxisRenderer {
        XAxisLabelRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        protected void drawLabel(Canvas c, String label, float x, float y, MPPointF anchor, float angleDegrees) {
            // A label without "\n" yields one element, so only the first line is drawn.
            String[] line = label.split("\n");
            Utils.drawXAxisValue(c, line[0], x, y, mAxisLabelPaint, anchor, angleDegrees);
            if(line.length>1&&line[1]!=null){
                // The second line is drawn one text height below the first, at the same x and
                // anchor.
                Utils.drawXAxisValue(c, line[1], x, y + mAxisLabelPaint.getTextSize(), mAxisLabelPaint, anchor, angleDegrees);
            }
        }
    }

    /**
     * R.id.rb_weight plots the weights from points; any other id plots the body-composition
     * percentages from weightList, which must then be non-null.
     */
    public void update(Integer modeId, List<WeightData> weightList) {
        clearChart();
        setupChart(modeId);
        // Installed after setupChart and before populate; the lambda reads the points field each
        // time it runs, so a later setPoints changes the labels on the next draw.
        chart.getXAxis().setValueFormatter((value, axis) ->
        {
            // Values at or past points.size() get no label. Below that, the cast truncates and the
            // clamp keeps the index in range: -0.2 becomes 0, 2.7 becomes 2.
            if (value < points.size()) {
                int idx = (int) value;
                idx = Math.max(idx, 0);
                idx = Math.min(idx, points.size() - 1);
                return points.get(idx).label;
            }
            return "";
        });
        populate(points,modeId,weightList);;
    }




    /**
     * Applies the styling that must be in place before data is set: taps and drags no longer
     * highlight, scaling is off, and the marker, x-axis renderer, axes and gesture listener are
     * replaced on every call.
     */
    public void setupChart(Integer modeId) {
        chart.setDrawGridBackground(false);
        chart.getAxisRight().setEnabled(false);
        chart.setDrawBorders(false);
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setHighlightPerDragEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setScaleEnabled(false);
        chart.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        chart.setNoDataText(context.getString(R.string.def_no_reading_message));
        chart.setNoDataTextTypeface(ResourcesCompat.getFont(context,R.font.lato_regular));
        chart.setNoDataTextColor(ContextCompat.getColor(context, R.color.color_FF0A1F44));
        // The info paint draws the no-data text, sized for tablet or phone.
        chart.getPaint(Chart.PAINT_INFO).setTextSize(Utils.convertDpToPixel(isLargeScreen()?17f:15f));
        // The marker gets the goal as it stands at this call; a later setGoal changes the field
        // but not the value already passed.
        if (modeId == R.id.rb_muscle_fat) {
            marker = new ThresholdMarkerView(this.context, R.layout.custom_marker_bp, true, goal);
        } else {
            marker = new ThresholdMarkerView(this.context, R.layout.custom_marker_bp, false, goal);
        }
        marker.setChartView(chart);
        chart.setMarker(marker);
        // Installs the two-line label renderer so labels containing "\n" wrap.
        chart.setXAxisRenderer(new XAxisLabelRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT)));
        if(isLargeScreen()){
            chart.setExtraOffsets(30.0f,10f, 30f,30f);
        }else {
            chart.setExtraOffsets(10f,10f, 10f,15f);
        }
        setupXAxis();
        setupLeftAxis(modeId);
        setupGestures();
    }

    /**
     * The bounds applied here are those left by the last fill or setGoal; populate sets new ones
     * once it has the data.
     */
    private void setupLeftAxis(Integer modeId) {
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMaximum(axisMax);
        leftAxis.setAxisMinimum(axisMin);
        leftAxis.setEnabled(true);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setGranularity(1f);
        leftAxis.setDrawLabels(true);
        leftAxis.setTypeface(Typeface.create("lato_regular", Typeface.BOLD));
        leftAxis.setTextSize(isLargeScreen() ? 16f : 12f);
        // In weight mode the axis text comes only from the goal formatter; every other mode prints
        // whole percentages.
        if (modeId == R.id.rb_weight) {
            applyWeightFormatter();
        } else {
            applyPercentFormatter(leftAxis);
        }
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.color_FF0A1F44));
    }

    private void applyPercentFormatter(YAxis leftAxis) {
        // The cast truncates, so 32.9 shows as "32%".
        leftAxis.setValueFormatter((value, axis) -> ((int) value) + "%");
    }

    /**
     * Replaces the left-axis renderer on every call with a new CustomYAxisRenderer bound to the
     * chart's left transformer; callers pass the axis bounds with the goal or a list of label
     * steps.
     */
    private void applyLeftRenderer(float [] values) {
        CustomYAxisRenderer leftAxisRenderer = new CustomYAxisRenderer(chart.getViewPortHandler(), chart.getAxisLeft(), chart.getTransformer(YAxis.AxisDependency.LEFT));
        leftAxisRenderer.setExtraSpaceEnabled(true);
        leftAxisRenderer.setValues(values);
        chart.setRendererLeftYAxis(leftAxisRenderer);
    }

    private void applyWeightFormatter() {
        final YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter((value, axis) -> {
            // Only a tick exactly equal to a non-zero goal gets text, built from the def_goal
            // string, a newline, the formatted goal and the unit; every other tick is blank.
            if (goal != 0 && value == goal) {
                return context.getResources().getString(R.string.def_goal) + "\n" +
                    CommonUtils.formatNumber(String.valueOf(goal)) + " " +
                    unit;
            }
            return "";
        });
    }


    /**
     * Only a single tap does anything; the other callbacks are empty.
     */
    private void setupGestures() {
        chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                // Without a listener, taps are ignored entirely, analytics included.
                if (tapListener != null) {
                    // Any other mode string sends no analytics event but still reports the tap.
                    if (mode.equals("WEIGHT"))
                        AnalyticsTracker.getInstance().trackScreenEvent(true,"DASHBOARD_WEIGHT","DASHBOARD_WEIGHT_GRAPH_TAP_ACTION");
                    else if (mode.equals("weight history"))
                        AnalyticsTracker.getInstance().trackScreenEvent(true,"HISTORY_WEIGHT","HISTORY_WEIGHT_GRAPH_TAP_ACTION");
                    // The touch may find no entry; indexOfEntry then returns 0.
                    Entry entry = chart.getEntryByTouchPoint(me.getX(), me.getY());
                    tapListener.onPointSelected(indexOfEntry(entry));
                }
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
            }
        });
    }

    /**
     * Searches the weight series first, then muscle, then body fat, and returns the entry's
     * position in the first list that holds it, or 0 when none does. Weight positions count only
     * plotted readings, so they differ from indexes into points once a reading with width 0 or
     * less has been skipped.
     */
    private int indexOfEntry(Entry entry) {
        int index = 0;
        if (weightEntries != null && weightEntries.size() > 0 && weightEntries.contains(entry)) {
            index = weightEntries.indexOf(entry) >= 0 ? weightEntries.indexOf(entry) : 0;
        } else if (muscleEntries != null && muscleEntries.size() > 0 && muscleEntries.contains(entry)) {
            index = muscleEntries.indexOf(entry) >= 0 ? muscleEntries.indexOf(entry) : 0;
        } else if (bodyFatEntries != null && bodyFatEntries.size() > 0 && bodyFatEntries.contains(entry)) {
            index = bodyFatEntries.indexOf(entry) >= 0 ? bodyFatEntries.indexOf(entry) : 0;
        }
        return index;
    }

    public interface ChartTapListener {
        void onPointSelected(int index);
    }

    /**
     * Set through setTapListener; while null, taps do nothing.
     */
    private ChartTapListener tapListener;

    public void setTapListener(ChartTapListener listener) {
        tapListener = listener;
    }

    /**
     * The range -0.2 to n - 0.6 leaves room before the first point and after the last: 5 points
     * give an axis from -0.2 to 4.4, with one label per point at granularity 1.
     */
    private XAxis setupXAxis() {
        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(context.getResources().getColor(R.color.color_FF0A1F44));
        xAxis.setTypeface(Typeface.create("lato_regular", Typeface.NORMAL));
        xAxis.setTextSize(isLargeScreen() ? 16f : 13f);
        xAxis.setYOffset(15f);
        xAxis.setLabelCount(points.size());
        xAxis.setAxisMinimum(-0.2f);
        xAxis.setAxisMaximum(points.size() - 0.6f);
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1);
        return xAxis;
    }


    /**
     * Stores goal and unit, stretches the y-axis toward the goal, redraws the goal line, then
     * rebuilds the renderer and grid lines.
     */
    public void setGoal(float goalValue,String unit) {
        this.goal = goalValue;
        this.unit = unit;
        // The line sits at the goal rounded to a whole number, so 179.6 draws at 180.
        LimitLine ll = new LimitLine(Math.round(goalValue));
        // Skipped before any data is set, so the bounds then keep their previous values.
        if (chart != null && chart.getData() != null) {
            // At most one bound moves: the top rises to 120% of the goal if that is higher,
            // otherwise the bottom drops to goal minus 30 if that is lower. Goal 180 on 110..210
            // gives 216, so the top becomes 216 and the bottom stays 110.
            float max = goal + goal * 0.2f;
            float min = goal - 30f;


            if(max > chart.getAxisLeft().getAxisMaximum()) {
                axisMax = max;
                chart.getAxisLeft().setAxisMaximum(axisMax);
            }
            else if (min < chart.getAxisLeft().getAxisMinimum())
            {
                axisMin = min;
                chart.getAxisLeft().setAxisMinimum(axisMin);
            }
        }
        ll.setLabel("");
        ll.enableDashedLine(10f, 10f, 0f);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        ll.setLineColor(context.getResources().getColor(R.color.color_FF0A1F44));
        ll.setTypeface(Typeface.create("lato_regular", Typeface.BOLD));
        ll.setLineWidth(2f);
        ll.setTextColor(context.getResources().getColor(R.color.color_FF0A1F44));
        ll.setTextSize(isLargeScreen() ? 15f : 13f);
        YAxis leftAxis = chart.getAxisLeft();
        // This also removes the grid lines; addGridLines adds them back at the end.
        leftAxis.removeAllLimitLines();
        // A goal of 0 or less gets no line.
        if (goalValue > 0) {
            leftAxis.addLimitLine(ll);
        }

        chart.invalidate();
        if (chart.getData()!= null) {
            float currentMax = axisMax;
            float currentMin = axisMin;
            chart.getAxisLeft().setGranularity(1f);
            chart.getAxisLeft().setGranularityEnabled(true);
        }

        // The new renderer gets bottom, goal and top, even when goal is 0.
        applyLeftRenderer(new float[]{axisMin, goal, axisMax});
        // The left offset depends on goal, so the plot area is set again here.
        chart.setViewPortOffsets(getChartLeftOffset(), 30f, 50f, 180f);
        addGridLines(chart.getAxisLeft());
    }

    /**
     * 150 px when no goal is set or on a tablet, otherwise 60 dp converted to pixels.
     */
    public float getChartLeftOffset() {
        float defaultValue = Utils.convertDpToPixel(60f);
        return goal == 0f||isLargeScreen()?150f:defaultValue;
    }

    /**
     * Adds five dashed, unlabeled lines at the bottom, the quarter points and the top of the
     * current axis range. Quarter values are truncated to int: 110..210 gives 135, 160 and 185.
     */
    private void addGridLines(YAxis leftAxis) {
        int off50 = (int) (leftAxis.getAxisMinimum() + (leftAxis.mAxisMaximum - leftAxis.getAxisMinimum()) * 0.5);
        int off25 = (int) (leftAxis.getAxisMinimum() + (leftAxis.mAxisMaximum - leftAxis.getAxisMinimum()) * 0.25);
        int off75 = (int) (leftAxis.getAxisMinimum() + (leftAxis.mAxisMaximum - leftAxis.getAxisMinimum()) * 0.75);
        LimitLine maxGrid = createLimitLine(leftAxis.mAxisMaximum, "");
        LimitLine ll75 = createLimitLine(off25, "");
        LimitLine ll50 = createLimitLine(off50, "");
        LimitLine ll25 = createLimitLine(off75, "");
        LimitLine ll0 = createLimitLine(leftAxis.mAxisMinimum, "");
        leftAxis.addLimitLine(ll0);
        leftAxis.addLimitLine(ll75);
        leftAxis.addLimitLine(ll50);
        leftAxis.addLimitLine(ll25);
        leftAxis.addLimitLine(maxGrid);
    }

    /**
     * The constructor gets an empty label; the label argument is applied afterwards, and grid
     * lines pass an empty one too.
     */
    public LimitLine createLimitLine(float value, String label) {
        LimitLine grid = new LimitLine(value, "");
        grid.setLineColor(context.getResources().getColor(R.color.color_C9CBCF)); // color
        grid.setTextSize(13f);                       // text size
        grid.enableDashedLine(10f, 10f, 0f);
        grid.setLineWidth(0.5f);
        grid.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        grid.setLabel(label);
        grid.setTypeface(ResourcesCompat.getFont(context,R.font.lato_regular));
        return grid;
    }

    /**
     * Empties the current data, undoes zoom and any x-axis bounds, then drops the data through
     * clear(), so the next fill builds new data sets rather than updating old ones.
     */
    public void clearChart() {
        if (chart != null) {
            if (chart.getData() != null) {
                chart.getData().clearValues();
                chart.getData().notifyDataChanged();
            }
            // These are the View's own scale factors; fitScreen is what resets the chart's zoom.
            chart.setScaleX(1.0f);
            chart.setScaleY(1.0f);
            chart.notifyDataSetChanged();
            chart.fitScreen();
            chart.getXAxis().resetAxisMaximum();
            chart.getXAxis().resetAxisMinimum();
            chart.clear();
            chart.invalidate();
        }
    }



    /**
     * Weight mode returns early on a null or empty points list, leaving the no-data text. The
     * body-composition branch also returns when points is empty, even if the WeightData list has
     * readings.
     */
    private void populate(List<SleepChartEntry> entries,Integer modeId,List<WeightData> tempWeightList) {
if(modeId == R.id.rb_weight) {
    if (entries == null) {
        return;
    }
    if (entries.size() == 0) return;
    weightEntries = new ArrayList<>();
    // Highlights are added only for entries with a positive width.
    List<Highlight> highlights = new ArrayList<>();
    // Max covers every entry. Min covers only plotted entries, unless none of them is plotted.
    float max = entries.get(0).width;
    float min = entries.get(0).width;

    for (int i = 0; i < entries.size(); i++) {
        SleepChartEntry entry = entries.get(i);
        if (entry.width > 0) {
            // height is the x value and width the weight.
            Entry value = new Entry(entry.height, entry.width);
            highlights.add(new Highlight(entry.height, entry.width, 0));
            weightEntries.add(value);
        }
        if (entry.width > max) {
            max = entry.width;
        }
        // The min <= 0 test lets the first positive width replace a starting value of 0 or less.
        if (entry.width > 0 && (entry.width < min || min <= 0)) {
            min = entry.width;
        }
    }

    // With widths 150, 0 and 170: max 170, min 150, so the axis spans 110..210.
    axisMax = max + axisPadding;
    axisMin = min - axisPadding;
    LineDataSet weightSet = new LineDataSet(weightEntries, "");
    weightSet.setDrawIcons(false);
    weightSet.setColor(context.getResources().getColor(R.color.color_FF70B1AC));
    weightSet.setCircleColor(context.getResources().getColor(R.color.color_FF70B1AC));
    weightSet.setLineWidth(2f);
    weightSet.setCircleRadius(5f);
    weightSet.setCircleHoleRadius(3f);
    weightSet.setDrawCircleHole(true);
    weightSet.setValueTextSize(9f);
    weightSet.setHighlightEnabled(true);

    weightSet.setDrawHorizontalHighlightIndicator(false);
    weightSet.setDrawVerticalHighlightIndicator(false);
    weightSet.setDrawValues(false);

    ArrayList<ILineDataSet> setList = new ArrayList<>();
    setList.add(weightSet);

    LineData data = new LineData(setList);

    chart.setClickable(true);
    chart.setTouchEnabled(true);
    chart.setPinchZoom(false);
    chart.setDoubleTapToZoomEnabled(false);
    // Each highlight matches one plotted reading at data set 0.
    chart.highlightValues(highlights.toArray(new Highlight[0]));

    chart.getAxisLeft().setAxisMaximum(axisMax);
    chart.getAxisLeft().setAxisMinimum(axisMin);

    float[] values;
    // With a goal set, the goal takes the renderer's second value.
    if (goal == 0.0f) {
        values = new float[]{axisMin, (axisMax - axisMin) * 0.5f, axisMax};
    } else {
        values = new float[]{axisMin, goal, axisMax};
    }
    applyLeftRenderer(values);
    chart.getAxisLeft().setGranularity(1f);
    chart.getAxisLeft().setGranularityEnabled(true);

    // Equal min and max fix the visible window at 2.6 x units on a phone in portrait and 4.2 on a
    // tablet or in landscape.
    chart.setVisibleXRangeMaximum(isLargeScreen() || isLandscape() ? 4.2f: 2.6f);
    chart.setVisibleXRangeMinimum(isLargeScreen() || isLandscape() ? 4.2f : 2.6f);
    chart.setData(data);
    // Uses entries.size(), which is points.size() when called from update, matching setupXAxis.
    chart.getXAxis().setAxisMaximum(entries.size() - 0.6f);
    chart.invalidate();
    chart.setViewPortOffsets(getChartLeftOffset(), 30f, 50f, 180f);

    // Removes every limit line, a goal line included, before the grid lines are added again.
    chart.getAxisLeft().removeAllLimitLines();
    addGridLines(chart.getAxisLeft());

    // Moving past the last x value scrolls the window to the right end, so the latest readings
    // show.
    chart.moveViewToX(entries.size() + 3);
}else{
    if (entries == null) {
        return;
    }
    if (entries.size() == 0) return;
    List<WeightData>bodyCompositionList = new ArrayList<>();
    for(int i = 0; i<tempWeightList.size();i++){
        // Keeps a reading when at least one percentage is above 0; a reading with both at 0 or
        // less is dropped.
        if(!(tempWeightList.get(i).getBodyFatPercentage()<=0.0f&&tempWeightList.get(i).getSkeletalMusclePercentage()<=0.0f)){
            bodyCompositionList.add(tempWeightList.get(i));
        }
    }
    populateBodyComposition(bodyCompositionList);
    updateBodyCompositionChart();
}

    }

    /**
     * Builds both percentage series at x 0, 1, 2… in list order and sets the bounds from the
     * truncated values of both. Values 22.4 and 35.8 become 22 and 35; the span 13 is over 10, so
     * labelStep is 10 and the axis runs 22..45. An empty list leaves the bounds unchanged.
     */
    private void populateBodyComposition(List<WeightData> arrayList) {

        highlights = new Highlight[arrayList.size()*2];
        muscleEntries = new ArrayList<>();
        bodyFatEntries = new ArrayList<>();
        ArrayList<Integer> listTemp = new ArrayList<>();
        int dataSetjump = arrayList.size();
        int i = 0;
        for (WeightData data: arrayList){
            Highlight highlight = new Highlight(i,data.getBodyFatPercentage(),firstIndex);
            highlights[i] = highlight;
            Entry muscleEntry = new Entry((float) i, data.getBodyFatPercentage());
            bodyFatEntries.add(muscleEntry);
            Highlight highlight2 = new Highlight(i,data.getSkeletalMusclePercentage(),secondIndex);
            // Muscle highlights fill the upper half of the array, starting at index n.
            highlights[dataSetjump] = highlight2;
            Entry bodyFatEntry = new Entry((float) i, data.getSkeletalMusclePercentage());
            muscleEntries.add(bodyFatEntry);
            i++;
            dataSetjump++;
            listTemp.add((int)data.getSkeletalMusclePercentage());
            listTemp.add((int)data.getBodyFatPercentage());
        }
        if(listTemp.size()>0) {
            long max = Collections.max(listTemp);
            long min = Collections.min(listTemp);
            axisMax = max;
            axisMin = min;
            updateLabelStep(max,min);
            axisMax = max+labelStep;
        }
    }

    /**
     * A span of 10 or less gives 5, anything wider gives 10: 30..38 gives 5.
     */
    private void updateLabelStep(long max, long min) {
        if(max-min<=10)
            labelStep = 5;
        else
            labelStep = 10;
    }

    /**
     * Updates the two existing data sets in place if there are any; otherwise builds both series,
     * highlights, label values, bounds and legend, then sets the data. After clearChart the chart
     * has no data, so a call through update takes the build branch.
     */
    private void updateBodyCompositionChart() {
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            ((LineDataSet) chart.getData().getDataSetByIndex(firstIndex)).setValues(bodyFatEntries);
            ((LineDataSet) chart.getData().getDataSetByIndex(secondIndex)).setValues(muscleEntries);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            ArrayList<ILineDataSet> setList = new ArrayList<>();
            LineDataSet weightSet = new LineDataSet(bodyFatEntries, "Weight");
            weightSet.setDrawIcons(false);
            weightSet.setColor(context.getResources().getColor(R.color.body_fat_circle_color));
            weightSet.setCircleColor(context.getResources().getColor(R.color.body_fat_circle_color));
            weightSet.setLineWidth(2f);
            weightSet.setCircleRadius(5f);
            weightSet.setCircleHoleRadius(3f);
            weightSet.setDrawCircleHole(true);
            weightSet.setValueTextSize(9f);
            weightSet.setHighlightEnabled(true);
            weightSet.setDrawHorizontalHighlightIndicator(false);
            weightSet.setDrawVerticalHighlightIndicator(false);
            weightSet.setDrawValues(false);
            // The fill level is the axis top at the moment it is asked for.
            weightSet.setFillFormatter((dataSet, dataProvider) -> weightFillLevel(dataSet,dataProvider));
            setList.add(weightSet);

            LineDataSet muscleSet = new LineDataSet(muscleEntries, "Muscle Fat");
            muscleSet.setDrawIcons(false);
            muscleSet.setColor(context.getResources().getColor(R.color.muscle_fat_color));
            muscleSet.setCircleColor(context.getResources().getColor(R.color.muscle_fat_color));
            muscleSet.setLineWidth(2f);
            muscleSet.setCircleRadius(5f);
            muscleSet.setCircleHoleRadius(3f);
            muscleSet.setDrawCircleHole(true);
            muscleSet.setValueTextSize(9f);
            muscleSet.setHighlightEnabled(true);
            muscleSet.setDrawHorizontalHighlightIndicator(false);
            muscleSet.setDrawVerticalHighlightIndicator(false);
            muscleSet.setDrawValues(false);
            muscleSet.setFillFormatter((dataSet, dataProvider) -> muscleFillLevel(dataSet,dataProvider));
            setList.add(muscleSet);

            // muscleSet becomes data set 0 and weightSet data set 1.
            LineData data = new LineData(muscleSet, weightSet);

            chart.setClickable(true);
            chart.setTouchEnabled(true);
            chart.setPinchZoom(false);
            chart.setDoubleTapToZoomEnabled(false);
            chart.highlightValues(highlights);
            chart.getAxisLeft().setGranularity(1f);
            chart.getAxisLeft().setGranularityEnabled(true);
            // Label values: the bottom rounded down to a multiple of 10, then 10, 20, … up to the
            // top rounded up to tens. max here is a count of tens, not a value: axisMin 22 and
            // axisMax 45 give min 20 and max 5, so the labels are 20, 10, 20, 30, 40, 50.
            float min = (float) (Math.floor(axisMin / 10f) * 10);
            float max = (float) Math.ceil( axisMax / 10f )* 10 /10;
            float [] labels = new float[(int)max+1];
            labels[0]=(min);
            for(int i = 1; i<=max;i++){
                labels[i]= 10 *i;
            }
            applyLeftRenderer(labels);

            chart.getAxisLeft().setAxisMaximum(axisMax);
            // The axis starts at the rounded-down bottom, 20 in that example, while the top stays
            // at axisMax, 45.
            chart.getAxisLeft().setAxisMinimum(min);
            chart.setVisibleXRangeMaximum(isLargeScreen() || isLandscape() ? 4.2f: 2.6f);
            chart.setVisibleXRangeMinimum(isLargeScreen() || isLandscape() ? 4.2f : 2.6f);
            chart.setData(data);
            // Uses points.size() for the x range, not the count of filtered readings.
            chart.getXAxis().setAxisMaximum(points.size()-0.6f);
            chart.invalidate();
            chart.setViewPortOffsets(getChartLeftOffset(), 30f, 50f, 180f);

            chart.getAxisLeft().removeAllLimitLines();
            addGridLines(chart.getAxisLeft());

            chart.moveViewToX(points.size() + 3);

            // These only style the legend, which setupChart disabled.
            Legend l = chart.getLegend();
            l.setForm(Legend.LegendForm.LINE);
            l.setTextSize(11f);
            l.setTextColor(Color.BLACK);
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);
        }
    }

    /**
     * Both fill formatters ignore their arguments and return the current axis top.
     */
    private float weightFillLevel(ILineDataSet dataSet, LineDataProvider dataProvider) {
        return chart.getAxisLeft().getAxisMaximum();
    }

    private float muscleFillLevel(ILineDataSet dataSet, LineDataProvider dataProvider) {
        return chart.getAxisLeft().getAxisMaximum();
    }

    /**
     * False for any context that is not a BaseActivity.
     */
    public boolean isLargeScreen() {
        return context instanceof BaseActivity && ((BaseActivity) context).isTablet;
    }

    public boolean isLandscape() {
        return context instanceof BaseActivity && ((BaseActivity) context).isLandscape;
    }

    /**
     * Redraws nothing itself; the x formatter and the next update read the new list.
     */
    public void setPoints(List<SleepChartEntry> points) {
        this.points = points;
    }

    /**
     * Stores the goal without touching the chart: no line, no change to bounds or unit. The next
     * update, axis label or offset reads it.
     */
    public void setGoalValue(float goal) {
        this.goal = goal;
    }
}
