/*
 * Draws one night's body-motion levels, read from a bundled JSON resource, as a stepped line chart
 * with a tap marker that shows the time of a point. onCreateView inflates the layout, then runs
 * setupChart (gestures and marker), setupData (load, parse and build entries) and setupAxes (time
 * and state labels, guide lines, initial zoom). Chart gesture and selection callbacks come back to
 * this fragment and update the marker with a clock time. The clock time is the selected record's
 * start date plus the point's minute offset. The expand button forwards to the host activity
 * through the ExpandListener captured in onAttach.
 */
package com.elvodor.foresight.view.dashboard.sleep;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.elvodor.foresight.data.sleepdata.BodyMotionLevel;
import com.elvodor.foresight.data.sleepdata.SleepData;
import com.elvodor.foresight.data.sleepdata.SleepDataSet;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.SleepDataParser;
import com.elvodor.heartadvisor.R;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

/**
 * Both listener roles are registered on the chart at the end of setupData, so the callbacks below
 * only fire after data is set.
 */
public class SleepChartFragment extends Fragment implements OnChartGestureListener,
        OnChartValueSelectedListener {

    private SleepDataSet sleepDataSet;
    private ArrayList<SleepData> sleepDataList;
    private ArrayList<BodyMotionLevel> bodyMotionLevels;
    /**
     * Chooses which parsed sleep record drives the entries, the x-axis labels and the marker time;
     * nothing in this class changes it from 0.
     */
    private int selectedIndex = 0;
    private SleepMarkerView marker;
    private LineChart chart;
    private ImageView expandButton;
    private ExpandListener expandListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view =  inflater.inflate(R.layout.fragment_full_screen_sleep, container, false);

        chart = view.findViewById(R.id.chart);
        expandButton = view.findViewById(R.id.ivExpand);
        expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onExpandClick();
            }
        });

        // Order matters: setupData needs the marker and chart configured first, and setupAxes
        // reads bodyMotionLevels and sleepDataList that setupData fills.
        setupChart();
        setupData();
        setupAxes();

        return view;
    }

    public void onExpandClick() {
        if (expandListener != null) {
            expandListener.onExpand();
        }
    }

    /**
     * Implemented by the host activity; onAttach refuses any context that does not implement it.
     */
    public interface ExpandListener {
        void onExpand();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Capturing the listener here means onExpandClick works only while attached; any other
        // host makes attach throw.
        if (context instanceof ExpandListener) {
            expandListener = (ExpandListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference after detach stops expand clicks reaching an activity the
        // fragment no longer belongs to.
        expandListener = null;
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Any gesture other than a single tap, such as a drag, clears the highlight, so the marker
        // only stays visible after a tap.
        if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP)
            chart.highlightValues(null);
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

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

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Entry x is minutes from the record's start date, so the marker adds it to that start
        // timestamp in the device's time-zone offset.
        marker.formatEntryTime(e, Long.parseLong(sleepDataList.get(selectedIndex).getStartDate()), ForesightUtils.getTimeZoneOffsetMillis());
    }

    @Override
    public void onNothingSelected() {

    }

    private void setupChart() {
        chart.getDescription().setEnabled(false);

        // enable touch gestures (scroll)
        chart.setTouchEnabled(true);

        chart.setDragDecelerationFrictionCoef(0.9f);

        chart.setDragXEnabled(true);
        chart.setDragYEnabled(false);

        // Horizontal scaling is switched off again in setupData, which runs later, so that later
        // setting is the one in effect.
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);

        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);

        chart.setBackgroundColor(Color.WHITE);

        // disable the individual gesture recognizers
        chart.setDoubleTapToZoomEnabled(false);
        chart.setPinchZoom(false);

        // enable the highlighting when press the graph
        chart.setHighlightPerTapEnabled(true);

        // Created before setupData so onValueSelected always has a marker to update.
        marker = new SleepMarkerView(getContext(), R.layout.custom_marker);
        marker.setChartView(chart);
        chart.setMarker(marker);
    }

    private void setupData() {

        // Takes the record at selectedIndex; x values are minutes from its start and y values are
        // its motion levels.
        sleepDataSet = loadSleepData();
        sleepDataList = sleepDataSet.getSleepData();
        bodyMotionLevels = sleepDataList.get(selectedIndex).getBodyMotionLevel();
        Entry entry;
        Entry entry1 = new Entry();
        ArrayList<Entry> values = new ArrayList<>();

        // each motion level becomes a flat segment from its start to its end
        for(float i = 0.0f; i < bodyMotionLevels.size(); i++) {
            float val = Float.parseFloat(bodyMotionLevels.get((int)i).getLevel());
            float time = Float.parseFloat(bodyMotionLevels.get((int)i).getStarTime());
            float dur = bodyMotionLevels.get((int)i).getDurationTimeMinutes();

            entry = new Entry();

            entry1.setX(time);
            entry1.setY(val);

            entry.setX(time + dur);
            entry.setY(val);

            // Fresh Entry copies are added because entry1 is reused each pass. A level "2"
            // starting at 30 lasting 15 minutes adds (30,2) and (45,2), giving a flat step.
            values.add(new Entry(entry1.getX(), entry1.getY()));
            values.add(new Entry(entry.getX(), entry.getY()));

        }

        LineDataSet set1 = new LineDataSet(values, "");

        set1.setMode(LineDataSet.Mode.LINEAR);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(Color.RED);
        set1.setValueTextColor(ColorTemplate.getHoloBlue());
        set1.setLineWidth(3.5f);

        set1.setDrawCircles(true);
        set1.setDrawValues(true);
        set1.setFillAlpha(65);
        set1.setFillColor(ColorTemplate.getHoloBlue());
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setDrawCircleHole(true);
        set1.setHighlightEnabled(true);
        set1.setDrawHighlightIndicators(true);

        // create a data object with the data sets
        LineData data = new LineData(set1);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(9f);

        // set data
        chart.setData(data);
        chart.setPinchZoom(false);
        chart.setAutoScaleMinMaxEnabled(false);

        // Overrides the earlier true from setupChart; only horizontal dragging remains for moving
        // through the night.
        chart.setScaleXEnabled(false);
        chart.setOnChartValueSelectedListener(this);
        chart.setOnChartGestureListener(this);
    }

    private void setupAxes() {
        chart.invalidate();
        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_bold));
        xAxis.setTextSize(getResources().getBoolean(R.bool.portrait_only) ? 11f : 12f);
        xAxis.setDrawAxisLine(false);
        xAxis.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_bold));
        xAxis.setTextColor(getResources().getColor(R.color.color_FF0A1F44));
        xAxis.setCenterAxisLabels(true);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setAxisMinimum(0);
        // The span assumes every level lasts as long as the first one. For example, 32 levels of
        // 15 minutes give a maximum of 480 minutes.
        xAxis.setAxisMaximum(bodyMotionLevels.size() * bodyMotionLevels.get(0).getDurationTimeMinutes());
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            private SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Axis value 90 becomes 5,400,000 ms added to the record's start date, then
                // printed as hours and minutes in the default locale.
                long millis = TimeUnit.MINUTES.toMillis((long) value);
                long time = Long.parseLong(sleepDataList.get(selectedIndex).getStartDate());
                time += millis;
                return format.format(new Date(time));
            }
        });
        YAxis leftAxis = chart.getAxisLeft();
        // setupAxes runs both from onCreateView and onActivityCreated; clearing first keeps four
        // guide lines instead of eight.
        leftAxis.removeAllLimitLines();
        leftAxis.setGranularityEnabled(true);
        leftAxis.setAxisMinimum(0);
        leftAxis.setAxisMaximum(3f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);

        leftAxis.setLabelCount(3, false);
        leftAxis.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_bold));
        leftAxis.setTextColor(getResources().getColor(R.color.color_FF0A1F44));
        leftAxis.setXOffset(0f);
        leftAxis.setTextSize(getResources().getBoolean(R.bool.portrait_only) ? 11f : 12f);
        leftAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The axis spans 0 to 3, so (int) value picks entries 0 to 3 of
                // sleep_states_array; the trailing spaces push labels away from the plot.
                return getResources().getStringArray(R.array.sleep_states_array)[(int)value] + "     ";
            }
        });
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15);

        // Dashed guide lines sit just below 3 and just above 2, 1 and 0, so they do not overlap
        // the level steps.
        LimitLine line1 = createLimitLine(2.95f, "");
        LimitLine line2 = createLimitLine(2.05f, "");
        LimitLine line3 = createLimitLine(1.05f, "");
        LimitLine line4 = createLimitLine(0.05f, "");

        leftAxis.addLimitLine(line1);
        leftAxis.addLimitLine(line2);
        leftAxis.addLimitLine(line3);
        leftAxis.addLimitLine(line4);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setEnabled(false);
        // fitScreen resets zoom first so the repeated setupAxes call does not compound the 2x
        // horizontal zoom into 4x; only half the x range shows at once.
        chart.fitScreen();
        chart.zoom(2f, 1f, 20, 20);
    }

    /**
     * The label is set after construction with setLabel; every line shares the same width, colour,
     * dash pattern and font.
     */
    public LimitLine createLimitLine(float position, String label) {
        LimitLine limitLine = new LimitLine(position, "");
        limitLine.setLineWidth(1f);
        limitLine.setLineColor(getResources().getColor(R.color.color_FF0A1F44));
        limitLine.enableDashedLine(10f, 10f, 0f);
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        limitLine.setTextSize(10f);
        limitLine.setLabel(label);
        limitLine.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_bold));
        return limitLine;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // Reapplies the axis setup once the activity exists; this relies on setupData having
        // already run in onCreateView.
        setupAxes();
    }

    /**
     * Returns null when reading or parsing fails, after printing the stack trace.
     */
    protected SleepDataSet loadSleepData() {
        try {
            InputStream is = getContext().getResources().openRawResource(R.raw.sleepdata);

            // Sizes the buffer from available() and fills it with a single read, then decodes the
            // bytes as UTF-8 JSON.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            String json = new String(buffer, "UTF-8");
            return SleepDataParser.parseSleepData(getContext(), json);
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
