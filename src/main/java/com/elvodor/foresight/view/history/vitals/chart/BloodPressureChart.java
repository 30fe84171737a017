/*
 * Draws a scrollable line chart of blood pressure or pulse readings with MPAndroidChart and
 * handles taps and long presses on its points. The constructor loads the non-deleted, error-free
 * readings in a time window from Realm, oldest first, and works out the averages that become
 * dashed reference lines. renderGraph(type) then runs a fixed sequence: it clears the chart,
 * builds x labels, builds the entries and highlights, and configures the chart and both axes. A
 * long press opens a popup whose buttons add a note or scene or delete the reading, all through
 * the shared BpRecordViewModel's editing record. Two inner renderers customise the y tick
 * positions and draw x labels on two lines.
 */
package com.elvodor.foresight.view.history.vitals.chart;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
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
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.commons.AppOkCancelDialogFragment;
import com.elvodor.foresight.commons.BloodPressureColors;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.realm.BPData;
import com.elvodor.foresight.databinding.GraphPopupBinding;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.dashboard.AddNotesFragment;
import com.elvodor.foresight.view.sceneselection.AddSceneFragment;
import com.elvodor.foresight.view.sceneselection.model.MeasurementScene;
import com.elvodor.foresight.view.viewmodel.BpRecordViewModel;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the callback for both the delete confirmation dialog and the scene editor, so their
 * results come back here and are applied to the view model's editing record.
 */
public class BloodPressureChart implements AppOkCancelDialogFragment.DialogCallback, AddSceneFragment.OnSceneSavedListener {

    private final IDatabaseService databaseService;
    private LineChart chart;
    private List<BPData> recordList;
    private ArrayList<String> dateLabels;
    private Context context;
    private BpRecordViewModel recordViewModel;
    private AppOkCancelDialogFragment deleteDialogFragment;
    private PopupWindow popupWindow;
    private LimitLine lineSysAvg;
    private LimitLine lineDiaAvg;
    /**
     * Static, so every chart instance shares it; computeAxisPadding overwrites it, and the pulse
     * range reuses whatever value was last set.
     */
    public static int axisPadding = 20;

    /**
     * Mode 0 labels the x axis with the time only; any other value adds the date on a second line.
     * It takes effect on the next renderGraph call.
     */
    public void setChartMode(int sys) {
        this.chartMode = sys;
    }

    /**
     * Despite the names, systolicEntryList holds each record's diastolic value (data set
     * lowerElementSet, index 0) and diastolicEntryList holds the systolic value (data set
     * higherElementSet, index 1); indexOfEntry depends on both using the record index as x.
     */
    private ArrayList<Entry> systolicEntryList;
    private ArrayList<Entry> diastolicEntryList;
    private ArrayList<Entry> pulseEntryList;

    /**
     * Sized 2n for the sys/dia graph (diastolic points at 0..n-1, systolic at n..2n-1) and n for
     * pulse, so every point is highlighted and draws its marker drawable.
     */
    private Highlight[] highlights;

    /**
     * Last index found by indexOfEntry; it is returned again when a later lookup finds no match.
     */
    private int selectedIndex;
    private long date = 0;
    /**
     * Data set indexes: the first set in LineData holds diastolic values and the second holds
     * systolic values.
     */
    private int lowerElementSet = 0;
    private int higherElementSet = 1;
    private int chartMode = 0;
    private float axisMaximum = 0, axisMinimum = 0;
    /**
     * Defaults of 120/80 are restored by resetAverages when average logic is on but fewer than 20
     * readings exist.
     */
    private Integer diaAverage = 80;
    private Integer sysAverage = 120;
    /**
     * Mean of the 20-reading window set by calculateVariance; the outlier checks measure distance
     * from this, not from sysAverage/diaAverage.
     */
    private Integer sysAver = 0;
    private Integer diaAver = 0;
    private int graphType = 0;
    /**
     * When true and the record is a system BP record, the y labels read "SYS"/"DIA" instead of the
     * localized average prefixes; this marks the default 120/80 lines.
     */
    private boolean showShortLabel = true;
    /**
     * Turns on the outlier checks used to choose entry drawables.
     */
    private boolean isPulaticWave = false;
    /**
     * Twice the population standard deviation of the window; 0 disables the outlier check.
     */
    private double diaVarient = 0;
    private double sysVarient = 0;
    /**
     * Fixed visible width in x index units (minimum and maximum are both set to it), so the user
     * scrolls rather than zooms.
     */
    float xRange = 5;
    private String from = "";
    private boolean sceneButtonVisible;
    private boolean isRedrawalRequired = false;
    /**
     * Extra pixels added to the popup's upward shift; set by setPopupOffset.
     */
    private int yPosition = 0;
    private boolean isSystemBP;

    public BloodPressureChart(Context c, LineChart chart, BpRecordViewModel viewModel, long date, long time,boolean isSystemBPRecord,String from) {
        // The cast assumes the context is an AppCompatActivity.
        FragmentManager fm = ((AppCompatActivity) c).getSupportFragmentManager();

        if (fm != null && viewModel != null) {
            // A delete dialog that is still showing under this tag (for example after the activity
            // is recreated) is rewired to this instance, so its OK click is still handled.
            deleteDialogFragment = (AppOkCancelDialogFragment) fm.findFragmentByTag("AppOkCancelDialogFragment");

            if (deleteDialogFragment != null) {
                deleteDialogFragment.setCallback(this);
            }
        }

        this.chart = chart;
        context = c;
        xRange = isTablet() ? 4.2f : 2.5f;

        dateLabels = new ArrayList<>();

        recordViewModel = viewModel;

        sceneButtonVisible = RegionManager.isJapanRegion();

        this.date = date;

        this.from = from;

        // Both bounds go through daylight-time adjustment before the query. Only readings that are
        // not deleted and have error code 0 are kept, sorted ascending by localTime, so list index
        // i is also the x position of the i-th reading.
        recordList = RealmController.getSharedInstance().getRealmInstance().where(BPData.class).between("localTime", CommonUtils.adjustForDaylightTime(date), CommonUtils.adjustForDaylightTime(time)).equalTo("isDelete", false).and().equalTo("errorCodeKey", 0).sort("localTime", Sort.ASCENDING).findAll();

        databaseService = DataManager.getInstance(c.getApplicationContext()).getDatabaseServices();

        this.isSystemBP = isSystemBPRecord;

        if((recordList != null) && (recordList.size() > 0)){

            // graphType is still 0 during construction, so averages are always loaded here
            // whenever there are readings.
            if(graphType != 1) {
                loadAverages();

            }
        }
    }

    private boolean isTablet(){
        return ((BaseActivity)context).isTablet;
    }

    private boolean isLandscape(){
        return ((BaseActivity)context).isLandscape();
    }

    private void loadAverages() {

        // If either preference is on, the 20-reading logic decides the averages; any exception is
        // swallowed and leaves the averages as they were (120/80 on first load).
        if(AppPreferences.getInstance().isBpAverageLogicEnabled() || AppPreferences.getInstance().isPulsaticLogicEnabled()) {
            try {
                loadReadingsForDate();
            } catch (Exception ignore) {

            }
        } else {
            // With both preferences off, the averages come only from the readings on screen, and
            // outlier marking is off.
            showShortLabel = false;
            calculateAverage();
            isPulaticWave = false;
        }
    }

    private void resetAverages() {
        showShortLabel = true;
        sysAverage = 120;
        diaAverage = 80;
    }

    /**
     * Fetches readings from the 30 days before date, falls back to a 365-day window when fewer
     * than 20 are found, and then chooses between the window average, the 120/80 defaults or the
     * on-screen average.
     */
    public void loadReadingsForDate() {

        Calendar calender = Calendar.getInstance();

        long endDate = 0;

        // With date 0, the end bound is built from the current time, but startCal below still
        // starts from epoch 0.
        if (date != 0) {
            calender.setTimeInMillis(date);
        }

        calender.set(Calendar.HOUR_OF_DAY, 24);
        calender.set(Calendar.MINUTE, 59);

        endDate = calender.getTimeInMillis();

        Calendar startCal = Calendar.getInstance();

        startCal.setTimeInMillis(date);

        startCal.add(Calendar.DAY_OF_YEAR, -30);
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);

        long startDate = startCal.getTimeInMillis();

        List<BPData> last20Readings = DataManager.getInstance(context).getDatabaseServices().getAllBPDataFromToDate(startDate,endDate);

        // Fewer than 20 readings in the last 30 days: look back a whole year instead
        if(last20Readings.size() < 20){
            // Undoing the -30 and then subtracting 365 leaves the start 365 days before date,
            // still at 00:00.
            startCal.add(Calendar.DAY_OF_YEAR, 30);
            startCal.add(Calendar.DAY_OF_YEAR, -365);
            startDate = startCal.getTimeInMillis();

            last20Readings = DataManager.getInstance(context).getDatabaseServices().getAllBPDataFromToDate(startDate,endDate);

            if(last20Readings.size() > 20){

                // Keeps the first 20 in the order getAllBPDataFromToDate returns them.
                last20Readings = last20Readings.subList(0,20);
            }
        }

        if(isSystemBP) {
            // Example: 25 readings in the window with average logic on gives their mean; 12
            // readings gives the 120/80 defaults with short labels; average logic off gives the
            // mean of the chart's own readings.
            if (AppPreferences.getInstance().isBpAverageLogicEnabled() && last20Readings.size() >= 20) {
                showShortLabel = false;
                updateAverages(last20Readings);
            } else if (AppPreferences.getInstance().isBpAverageLogicEnabled() && last20Readings.size() < 20) {
                showShortLabel = true;
                resetAverages();
            } else {
                showShortLabel = false;
                calculateAverage();
            }

            // Pulsatic outliers need at least 20 readings; otherwise the deviations drop to 0,
            // which disables the outlier checks.
            if (AppPreferences.getInstance().isPulsaticLogicEnabled() && last20Readings.size() >= 20) {
                isPulaticWave = true;
                calculateVariance(last20Readings);
            } else {
                isPulaticWave = false;
                clearVar();
            }
        } else {
            // Non-system records always use the on-screen average and leave the outlier flags as
            // they were.
            showShortLabel = false;
            calculateAverage();
        }
    }

    private void clearVar() {
        diaVarient = 0;
        sysVarient = 0;
    }

    /**
     * Sums integer values and rounds the float mean; for example, systolic 118, 121, 125 sum to
     * 364, and 364/3 = 121.33 rounds to 121. Returns early on a null list, which leaves both
     * averages at 0.
     */
    private void calculateAverage() {
        sysAverage = 0;
        diaAverage = 0;

        if (recordList == null) {
            return;
        }

        for (BPData bpData : recordList) {
            sysAverage += (int) bpData.getSystolic();
            diaAverage += (int) bpData.getDiastolic();
        }

        sysAverage = Math.round((float) sysAverage / recordList.size());
        diaAverage = Math.round((float) diaAverage / recordList.size());
    }

    private Boolean checkDiaVarOutLier(long i) {
        // Only readings above the mean can be flagged. Example: diaAver 80 and diaVarient 12 flag
        // a diastolic value of 93 (13 > 12) but not 92 or any lower value.
        return isPulaticWave && diaAverage != 0 && diaVarient != 0 && i - diaAver > diaVarient;
    }

    private Boolean checkSysVarOutLier(long i) {
        // Also requires the displayed sysAverage to be non-zero, but the distance is measured from
        // sysAver.
        return isPulaticWave && sysAverage != 0 && sysVarient != 0 && i - sysAver > sysVarient;
    }

    /**
     * Same integer-sum and round as calculateAverage, applied to the 20-reading window instead of
     * the on-screen readings.
     */
    private void updateAverages(List<BPData> avgList) {
        sysAverage = 0;
        diaAverage = 0;

        for (BPData bpData : avgList) {
            sysAverage += (int) bpData.getSystolic();
            diaAverage += (int) bpData.getDiastolic();
        }

        sysAverage = Math.round((float) sysAverage / avgList.size());
        diaAverage = Math.round((float) diaAverage / avgList.size());

        Log.e("sysAvg", "" + sysAverage);
        Log.e("diaAvg", "" + diaAverage);
    }

    /**
     * Computes the window mean into sysAver/diaAver, then twice the population standard deviation.
     * Example: systolic 110, 120, 130 gives mean 120, squared deviations 100+0+100 = 200, 200/3 =
     * 66.7, sqrt 8.16, times 2 = 16.3.
     */
    private void calculateVariance(List<BPData> bpDataList) {

        diaVarient = 0;
        sysVarient = 0;

        long totSys = 0;
        long totDia = 0;
        sysAver = 0;
        diaAver = 0;

        for (BPData bpData : bpDataList) {
            totSys += bpData.getSystolic();
            totDia += bpData.getDiastolic();
        }

        sysAver = Math.round((float) totSys / bpDataList.size());
        diaAver = Math.round((float) totDia / bpDataList.size());

        Log.e("SYS AVG", "" + sysAver);
        Log.e("DIA AVG", "" + diaAver);

        for (BPData bpData : bpDataList) {
            diaVarient += Math.pow(bpData.getDiastolic() - diaAver, 2);
            sysVarient += Math.pow(bpData.getSystolic() - sysAver, 2);
        }

        // Divides by the count, not count minus one, so this is the population deviation; the
        // factor 2 sets the outlier band.
        diaVarient = Math.sqrt(diaVarient / bpDataList.size()) * 2;
        sysVarient = Math.sqrt(sysVarient / bpDataList.size()) * 2;
    }

    /**
     * Removes the limit lines and empties the current data so the next build starts fresh; the
     * data object itself stays on the chart.
     */
    private void clearChart() {
        if (chart != null) {
            chart.getAxisLeft().removeAllLimitLines();
            if (chart.getData() != null) {
                chart.getData().clearValues();
                chart.getData().notifyDataChanged();
            }
        }
    }

    // type 0 draws systolic/diastolic, any other type draws pulse
    public void renderGraph(int type) {
        // Stored so the tap analytics and the label formatter know which graph is showing.
        graphType = type;
        clearChart();

        // An open popup refers to a reading of the previous drawing, so it is closed before
        // redrawing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        if (recordList != null && recordList.size() > 0) {

            // Labels must exist before the axes are configured, because the x formatter reads
            // dateLabels by index.
            buildDateLabels();

            if (type == 0) {
                if (recordList != null && recordList.size() > 0) {
                    highlights = new Highlight[recordList.size() * 2];
                    updateSysDiaChart();
                    // Must run before configureLeftAxis, which attaches the lineSysAvg/lineDiaAvg
                    // objects built here; it also widens axisMaximum/axisMinimum so the averages
                    // fit.
                    drawAverageLines();
                }
            } else {
                highlights = new Highlight[recordList.size()];
                buildPulseChart();
            }

            // Must follow the entry building: it reads recordList.size() for the x range and the
            // record count for the label count.
            configureChart(type);

            configureXAxis();

            configureLeftAxis(type);

            // Set again after configureLeftAxis so the final range is the one computed from the
            // entries and averages.
            chart.getAxisLeft().setAxisMinimum(axisMinimum);
            chart.getAxisLeft().setAxisMaximum(axisMaximum);
            chart.getAxisRight().setEnabled(false);

            chart.setHighlightPerTapEnabled(false);
            chart.setHighlightPerDragEnabled(false);
            // Taps and drags no longer change highlights, so the array built with the entries
            // keeps every point highlighted for marker drawing.
            chart.highlightValues(highlights);

            chart.notifyDataSetChanged();

            // Scrolls to the right end so the newest readings show first.
            chart.moveViewToX(chart.getXAxis().getAxisMaximum());
            isRedrawalRequired = false;
        }
    }

    private void buildDateLabels() {
        dateLabels.clear();
        for (BPData bpData : recordList) {

            if (bpData != null) {
                // Example for mode 1: the label is "<time> \n <MMM dd date>", which
                // TwoLineXAxisRenderer splits at the newline.
                if (chartMode == 0) {
                    dateLabels.add(DateHelper.getInstance().formatTimeWithZone(bpData.getDate(), bpData.getTimeZone(), true));
                } else {
                    StringBuilder d = new StringBuilder();
                    String time = DateHelper.getInstance().formatTimeWithZone(bpData.getDate(), bpData.getTimeZone(), true);
                    String date = DateHelper.getInstance().formatDateWithZone("MMM dd", bpData.getDate(), bpData.getTimeZone());
                    d.append(String.format("%s \n %s", time, date));
                    dateLabels.add(d.toString());
                }
            }
        }
    }

    /**
     * Fixes the visible x window to xRange, disables scaling on both axes and attaches the marker,
     * fonts, offsets and, when allowed, the gesture listener.
     */
    private void configureChart(int type) {
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(false);

        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setEnabled(true);
        chart.getAxisLeft().setEnabled(true);
        chart.setMarker(createMarker());
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(true);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setLabelCount(computeLabelCount());
        // The maximum equals the count, one past the last index, so the final tick falls on an
        // empty label.
        chart.getXAxis().setAxisMaximum(recordList.size());
        chart.setVisibleXRangeMinimum(xRange);
        chart.setVisibleXRangeMaximum(xRange);

        chart.setMaxHighlightDistance(30);

        chart.getDescription().setEnabled(false);

        chart.setPinchZoom(false);

        if (chartMode == 1) {
            // Only two-line labels need this renderer, plus 20 extra pixels of bottom offset to
            // make room for the second line.
            chart.setXAxisRenderer(new TwoLineXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT)));
            chart.setExtraOffsets(0, 0, 0, 20);
        } else {
            chart.setExtraOffsets(0, 0, 0, 10);
        }

        chart.setNoDataText(context.getResources().getString(R.string.def_no_reading_message));
        chart.setNoDataTextColor(context.getResources().getColor(R.color.color_FF0A1F44));
        chart.setNoDataTextTypeface(Typeface.create("lato_regular", Typeface.NORMAL));
        chart.getPaint(Chart.PAINT_INFO).setTextSize(14);

        if (recordViewModel != null) {
            // In phone landscape no listener is added here, so long press and tap do nothing
            // there.
            if(!isLandscape() || isTablet()) {
                addGestureListener();
            }
        }

        Legend l = chart.getLegend();
        l.setEnabled(false);
    }

    /**
     * Configures the left axis. For type 0 the tick count passed to BpYAxisRenderer is the axis
     * maximum, which forces ticks at every integer so the formatter can show only the two average
     * values; pulse uses 5 ticks.
     */
    private void configureLeftAxis(int type) {
        graphType = type;

        YAxis leftAxis = chart.getAxisLeft();

        leftAxis.setGridColor(0);

        leftAxis.setAxisMaximum(axisMaximum);
        leftAxis.setAxisMinimum(axisMinimum);

        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLimitLinesBehindData(false);
        leftAxis.setDrawLabels(false);

        // Called before the type-specific branch, so the range set here is the one computed from
        // the entries and averages.
        leftAxis.setSpaceMin(0.6f);
        leftAxis.setSpaceMax(0.6f);

        leftAxis.setGranularityEnabled(true);
        leftAxis.setGranularity(1.0f);
        leftAxis.setTypeface(Typeface.create("lato_regular", Typeface.NORMAL));
        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(ContextCompat.getColor(context,R.color.color_FF0A1F44));

        if (type == 0) {
            leftAxis.setDrawLabels(true);
            leftAxis.removeAllLimitLines();
            leftAxis.addLimitLine(lineSysAvg);
            leftAxis.addLimitLine(lineDiaAvg);
            // Example: with the axis at 50..170, count 170 gives a raw interval under 1,
            // granularity raises it to 1, and ticks fall on every integer from 50 to 170.
            chart.setRendererLeftYAxis(new BpYAxisRenderer(chart.getViewPortHandler(), chart.getAxisLeft(), chart.getTransformer(YAxis.AxisDependency.LEFT), (int) axisMaximum));
            setYAxisFormatter(leftAxis, type);
        } else {
            leftAxis.enableGridDashedLine(10, 10, 0);
            leftAxis.setDrawLabels(true);
            chart.setRendererLeftYAxis(new BpYAxisRenderer(chart.getViewPortHandler(), chart.getAxisLeft(), chart.getTransformer(YAxis.AxisDependency.LEFT), 5));
            setYAxisFormatter(leftAxis, type);
        }
    }

    private void configureXAxis() {
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLimitLinesBehindData(true);
        xAxis.setAvoidFirstLastClipping(false);

        DashPathEffect xAxisDash = createAxisDashEffect();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setEnabled(true);
        xAxis.setAxisMaximum(recordList.size());
        xAxis.setGranularityEnabled(true);
        xAxis.setTypeface(Typeface.create("lato_regular", Typeface.NORMAL));
        xAxis.setTextSize(12f);
        xAxis.setTextColor(ContextCompat.getColor(context,R.color.color_FF0A1F44));

        xAxis.setSpaceMin(0.6f);
        xAxis.setSpaceMax(0.6f);

        xAxis.setGranularity(1.0f);
        xAxis.setCenterAxisLabels(false);
        xAxis.setLabelCount(computeLabelCount());
        setXAxisFormatter(xAxis);
        xAxis.setAxisLineDashedLine(xAxisDash);
    }

    /**
     * One label per 100 dp of screen width, capped by the number of readings; for example, 411 dp
     * gives 4 labels, or 3 when only 3 readings exist.
     */
    private int computeLabelCount() {
        // Casts the context to HomeActivity; any other activity fails here.
        DisplayMetrics metrics = ForesightUtils.getDisplayMetrics((HomeActivity) context);
        float dpWidth = ForesightUtils.pxToDp(metrics.widthPixels,context);
        int labels = (int) (dpWidth / 100);
        if (recordList.size() < labels) {
            labels = recordList.size();
        }

        return labels;
    }

    private DashPathEffect createAxisDashEffect() {
        return new DashPathEffect(new float[]{10f, 10f}, 0);
    }

    private void setXAxisFormatter(XAxis xAxis) {
        xAxis.setValueFormatter((value, axis) -> formatXLabel(value, axis));
    }

    /**
     * The value is an x index into dateLabels; any value outside the list (negative, or the
     * trailing tick at size) gets an empty label.
     */
    private String formatXLabel(float value, AxisBase axis) {
        String label = "";
        if (value >= 0 && value < dateLabels.size()) {
            label = dateLabels.get((int) value);
        }
        return label;
    }

    private void setYAxisFormatter(YAxis yAxis, int type) {
        yAxis.setValueFormatter((value, axis) -> formatYLabel(type, value, axis));
    }

    /**
     * For type 0 only ticks equal to an average get text; if both averages are equal, the
     * diastolic label wins because it is assigned last. The trailing spaces keep the text away
     * from the plot.
     */
    private String formatYLabel(int type, float value, AxisBase axis) {
        String label = "";
        if (type == 0) {
            int ivalue = (int) value;
            if (ivalue == sysAverage) {
                String s1 = showShortLabel && isSystemBP ? "SYS" : context.getResources().getString(R.string.chart_bp_sys_avg_prefix);
                label = s1 + " " + ivalue + "     ";
            }
            if (ivalue == diaAverage) {
                String s1 = showShortLabel && isSystemBP ? "DIA" : context.getResources().getString(R.string.chart_bp_dia_avg_prefix);
                label = s1 + " " + ivalue + "     ";
            }
        } else {
            label = ((int) value) + "     ";
        }
        return label;
    }


    /**
     * The marker is created anew on each configureChart call and tied to this chart for
     * positioning.
     */
    private MarkerView createMarker() {
        TooltipMarkerView mv = new TooltipMarkerView(context, R.layout.custom_marker_bp);
        mv.setChartView(chart);
        return mv;
    }

    public void removeGestureListener() {
        chart.setOnChartGestureListener(null);
    }

    /**
     * Wires long press (opens the popup for the pressed reading), single tap (makes that reading
     * the editing and live record) and translate (closes the popup).
     */
    public void addGestureListener() {

        OnChartGestureListener gesture = new OnChartGestureListener() {

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

                AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_BP", "DASHBOARD_BP_LONG_TAP_VIEW_ACTION");

                // The touch must land on an entry and then within a 160-pixel-wide box around it,
                // from 100 pixels above to 50 below, before the popup opens.
                Entry entry = chart.getEntryByTouchPoint(me.getX(), me.getY());

                if (entry != null) {
                    int index = indexOfEntry(entry);
                    Highlight highlight = chart.getHighlightByTouchPoint(me.getX(), me.getY());

                    MPPointF mpPointF = chart.getPosition(entry, YAxis.AxisDependency.LEFT);
                    Rect rect1 = new Rect((int) mpPointF.x - 80, (int) mpPointF.y - 100, (int) mpPointF.x + 80, (int) mpPointF.y +  50);

                    if (rect1.contains((int) me.getX(), (int) me.getY())){
                        // indexOfEntry's result is used as a record index because entries were
                        // created with the record index as x.
                        showReadingPopup(mpPointF.x , mpPointF.y  , recordList.get(index));
                    }
                }
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                // The analytics event depends on which screen created the chart (the from
                // argument) and, in history, on the graph type.
                if(from.equalsIgnoreCase("BLOOD PRESSURE")) {
                    AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_BP", "DASHBOARD_SINGLE_TAP_ON_GRAPH_ACTION");
                }else if(from.equalsIgnoreCase("BloodPressureHistory")){
                    if(graphType == 0) {
                        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP", "HISTORY_BP_GRAPH_TAP_ACTION");
                    }else{
                        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP", "HISTORY_PULSE_GRAPH_TAP_ACTION");
                    }
                }

                Entry entry = chart.getEntryByTouchPoint(me.getX(), me.getY());

                // A tap away from any entry yields null; indexOfEntry then returns the previous
                // selectedIndex (0 at first), and that record is selected.
                int indx = indexOfEntry(entry);

                recordViewModel.setEditingRecord(recordList.get(indx));

                // Posting to the live data lets observers of the view model show the tapped
                // reading.
                recordViewModel.getRecordLiveData().setValue(recordList.get(indx));

                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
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
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        };

        chart.setOnChartGestureListener(gesture);

    }

    /**
     * Searches the diastolic-value list, then the systolic-value list, then the pulse list.
     * Whichever list contains the entry gives the record index, since all lists are built in
     * record order.
     */
    private int indexOfEntry(Entry entry) {
        if (systolicEntryList != null && systolicEntryList.size() > 0 && systolicEntryList.contains(entry)) {
            selectedIndex = systolicEntryList.indexOf(entry);
        } else if (diastolicEntryList != null && diastolicEntryList.size() > 0 && diastolicEntryList.contains(entry)) {
            selectedIndex = diastolicEntryList.indexOf(entry);
        } else if (pulseEntryList != null && pulseEntryList.size() > 0 && pulseEntryList.contains(entry)) {
            selectedIndex = pulseEntryList.indexOf(entry);
        }

        return selectedIndex;

    }

    private void drawAverageLines() {
        // Widens the y range first so the average lines fall inside the plotted area.
        updateAxisRange();

        // Only builds and styles the lines; configureLeftAxis adds them to the axis.
        lineSysAvg = new LimitLine(sysAverage, "");
        lineSysAvg.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        styleLimitLine(lineSysAvg);

        lineDiaAvg = new LimitLine(diaAverage, " ");
        lineDiaAvg.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        styleLimitLine(lineDiaAvg);

        chart.invalidate();

        Log.e("sysAvg", "" + sysAverage);
        Log.e("diaAvg", "" + diaAverage);
    }

    /**
     * Extends the range only on the side where an average falls outside it. Example: entries give
     * a max of 130 and the default sysAverage is 120, so nothing changes; if the max were 110, the
     * padding is recomputed and axisMaximum becomes 140.
     */
    private void updateAxisRange() {
        computeAxisPadding(sysAverage, diaAverage);

        if (chart != null && chart.getData() != null) {
            if (sysAverage > axisMaximum) {
                axisMaximum = sysAverage + axisPadding;
            }

            if (diaAverage < axisMinimum) {
                axisMinimum = diaAverage - axisPadding;
            }
        }

        chart.getAxisLeft().setAxisMaximum(axisMaximum);
        chart.getAxisLeft().setAxisMinimum(axisMinimum);
    }

    private void styleLimitLine(LimitLine line) {
        line.setLineColor(ContextCompat.getColor(context, R.color.color_FF0A1F44));
        line.setLineWidth(2);
        line.enableDashedLine(10, 10, 0);
        line.setTypeface(Typeface.create("lato_regular", Typeface.NORMAL));
        line.setTextSize(12f);
        line.setTextColor(ContextCompat.getColor(context, R.color.color_FF0A1F44));
    }

    private void updateSysDiaChart() {
        computeSysDiaEntries();
        applySysDiaData();
    }

    private void applySysDiaData() {
        // Reuses existing data sets if the chart still holds any, so its data object is kept;
        // otherwise it builds two new sets in the order the index fields expect.
        if (chart != null && chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            ((LineDataSet) chart.getData().getDataSetByIndex(lowerElementSet)).setValues(systolicEntryList);
            ((LineDataSet) chart.getData().getDataSetByIndex(higherElementSet)).setValues(diastolicEntryList);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(createSysDiaDataSet(systolicEntryList, false));
            dataSets.add(createSysDiaDataSet(diastolicEntryList, true));
            LineData data = new LineData(dataSets);
            data.setDrawValues(false);
            chart.setData(data);
        }
    }

    /**
     * Builds one entry per reading in each list, with x equal to the record index, and finds the
     * highest systolic and lowest diastolic to size the y axis.
     */
    private void computeSysDiaEntries() {
        diastolicEntryList = new ArrayList<>();
        systolicEntryList = new ArrayList<>();

        long highest;
        long lowest;

        // Seeds the extremes from the first record's larger and smaller value, so the loop below
        // only has to widen them.
        if (recordList.get(0).getSystolic() > recordList.get(0).getDiastolic()) {
            highest = recordList.get(0).getSystolic();
            lowest = recordList.get(0).getDiastolic();
        } else {
            highest = recordList.get(0).getDiastolic();
            lowest = recordList.get(0).getSystolic();
        }

        int index = 0;
        int high = recordList.size();

        for (BPData data : recordList) {
            final Boolean isDiaOutLier = checkDiaVarOutLier(data.getDiastolic());
            final Boolean isSysOutLier = checkSysVarOutLier(data.getSystolic());

            highlights[index] = new Highlight(index, data.getDiastolic(), lowerElementSet);
            // The drawable for each point depends on both values and both outlier flags; only the
            // isSys argument differs between the two points of a reading.
            systolicEntryList.add(new Entry(index, data.getDiastolic(), getEntryDrawable(data.getDiastolic(), data.getSystolic(), false, isDiaOutLier, checkSysVarOutLier(data.getSystolic()))));

            // high starts at n and rises by one per record, so the systolic highlights fill the
            // second half of the array.
            highlights[high] = new Highlight(index, data.getSystolic(), higherElementSet);
            diastolicEntryList.add(new Entry(index, data.getSystolic(), getEntryDrawable(data.getDiastolic(), data.getSystolic(), true, isDiaOutLier, checkSysVarOutLier(data.getSystolic()))));

            index++;

            if (data.getSystolic() > highest) {
                highest = data.getSystolic();
            }

            if (data.getDiastolic() < lowest) {
                lowest = data.getDiastolic();
            }

            high++;
        }

        // Example: highest systolic 150, lowest diastolic 70; the gap of 80 exceeds 10, so padding
        // is 20 and the axis runs from 50 to 170.
        computeAxisPadding(highest, lowest);

        axisMaximum = (highest + axisPadding);
        axisMinimum = (lowest - axisPadding);
    }

    private void computeAxisPadding(long sys, long dia) {
        // A gap of 10 or less uses padding 5, which keeps a nearly flat range from being swamped
        // by padding.
        if (sys - dia <= 10) {
            axisPadding = 5;
        } else {
            axisPadding = 20;
        }
    }

    private void buildPulseChart() {
        computePulseEntries();
        applyPulseData();
    }

    private void applyPulseData() {
        if (chart != null && chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            ((LineDataSet) chart.getData().getDataSetByIndex(lowerElementSet)).setValues(pulseEntryList);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(createPulseDataSet(pulseEntryList));
            LineData data = new LineData(dataSets);
            data.setDrawValues(false);
            chart.setData(data);
        }
    }

    /**
     * Pulse entries all use the same drawable, with no outlier check. The range uses the current
     * static axisPadding, which this path never recomputes.
     */
    private void computePulseEntries() {
        pulseEntryList = new ArrayList<>();

        int index = 0;

        long highest = recordList.get(0).getPulse();
        long lowest = recordList.get(0).getPulse();

        for (BPData data : recordList) {
            highlights[index] = new Highlight(index, data.getPulse(), lowerElementSet);

            pulseEntryList.add(new Entry(index, data.getPulse(), ContextCompat.getDrawable(context, R.drawable.pulse_normal)));

            index++;
            if (data.getPulse() > highest) {
                highest = data.getPulse();
            }
            if (data.getPulse() < lowest) {
                lowest = data.getPulse();
            }
        }

        axisMaximum = (highest + axisPadding);
        axisMinimum = (lowest - axisPadding);
    }

    /**
     * Each set fills from its line up to the axis maximum (see getSysDiaFillLevel). The
     * diastolic-value set fills with range_bg, and the systolic-value set, drawn afterwards, fills
     * opaque white over everything above the systolic line. What stays visible is the band between
     * the two lines.
     */
    private LineDataSet createSysDiaDataSet(ArrayList<Entry> entryList, boolean isSys) {
        LineDataSet dataSet = new LineDataSet(entryList, "");

        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setColor(ContextCompat.getColor(context, R.color.bp_path));
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(true);
        dataSet.setLineWidth(2f);
        // Full alpha is needed so the white fill fully covers the range fill beneath it.
        dataSet.setFillAlpha(255);

        dataSet.setDrawFilled(true);
        if (isSys) {
            dataSet.setFillColor(Color.WHITE);
        } else {
            dataSet.setFillDrawable(context.getDrawable(R.drawable.range_bg));
        }


        dataSet.setHighLightColor(Color.rgb(244, 117, 117));
        dataSet.setDrawVerticalHighlightIndicator(false);
        dataSet.setDrawHorizontalHighlightIndicator(false);

        dataSet.setFillFormatter((dataProvider, d) -> getSysDiaFillLevel(dataProvider, d));

        return dataSet;
    }

    /**
     * Fill level is the top of the axis, so the fill runs upward from each line rather than down
     * to zero.
     */
    private float getSysDiaFillLevel(ILineDataSet dataProvider, LineDataProvider dataSet) {
        return chart.getAxisLeft().getAxisMaximum();
    }

    private LineDataSet createPulseDataSet(ArrayList<Entry> entries) {
        LineDataSet dataSet = new LineDataSet(entries, "");

        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setColor(ContextCompat.getColor(context, R.color.bp_path));
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        dataSet.setLineWidth(2f);

        dataSet.setHighLightColor(Color.rgb(244, 117, 117));

        dataSet.setDrawVerticalHighlightIndicator(false);
        dataSet.setDrawHorizontalHighlightIndicator(false);

        dataSet.setFillFormatter((dataProvider, d) -> getPulseFillLevel(dataProvider, d));

        return dataSet;
    }

    private float getPulseFillLevel(ILineDataSet dataProvider, LineDataProvider dataSet) {
        return chart.getAxisLeft().getAxisMaximum();
    }


    /**
     * The values are cast to int before the resource lookup, so a reading's drawable is chosen
     * from whole-number values.
     */
    private Drawable getEntryDrawable(long diaStolic, long sysStolic, boolean isSys, Boolean isDiaVarOutLier, Boolean isSysVarOutLier) {
        return ContextCompat.getDrawable(context, BloodPressureColors.getBloodPressureDrawable(isSys, (int) sysStolic, (int) diaStolic, isDiaVarOutLier, isSysVarOutLier) );
    }

    /**
     * Inflates the action popup and shows it centred above the pressed point, lifted by part of
     * its own height plus the marker height. It records the reading as the view model's editing
     * record, which the delete and scene callbacks later use.
     */
    private void showReadingPopup(double x, double y, BPData bpData) {
        int deviceWidth, deviceHeight;

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        deviceWidth = metrics.widthPixels;
        deviceHeight = metrics.heightPixels;
        try {
            float ydpi = 0;
            if (context != null) {
                ydpi = metrics.ydpi;
            }
            int multiplier = 1;

            // Screens over 2600 pixels tall lift the popup by three marker heights instead of one.
            if (deviceHeight > 2600) {
                multiplier = 3;
            }

            LayoutInflater systemService = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (systemService != null) {
                GraphPopupBinding binding = DataBindingUtil.inflate(systemService, R.layout.graph_popup, null, false);
                View popupView = binding.getRoot();
                binding.setIconViewModel(new DrawableResolver());

                // This marker layout is inflated only to be measured, because its height enters
                // the popup offset below.
                View layoutView = systemService.inflate(R.layout.custom_marker_bp, null);
                // calling measure before getting measuredHeight
                layoutView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

                popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

                popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

                int width = popupView.getMeasuredWidth() / 2;

                // Example: popup 350 px tall, marker 60 px, multiplier 1, yPosition 0 gives
                // 350/3.5 + 60 = 160 px above the point.
                int height = (int) (((double) popupView.getMeasuredHeight() / 3.5) + (multiplier * layoutView.getMeasuredHeight())) + yPosition;

                popupWindow.setWidth(popupView.getMeasuredWidth());
                popupWindow.setHeight(popupView.getMeasuredHeight());

                popupWindow.showAtLocation(chart, Gravity.START | Gravity.CENTER_VERTICAL, (int) (x - width), (int) (y - height));
                popupWindow.setBackgroundDrawable(new ColorDrawable());
                popupWindow.setOutsideTouchable(true);

                TextView tvAdd = (TextView) popupView.findViewById(R.id.tv_add_notes);
                TextView tvAddScene = (TextView) popupView.findViewById(R.id.tv_input_scene);
                TextView tvDelete = (TextView) popupView.findViewById(R.id.tv_delete);

                // In the region where scenes are used, the scene button replaces the note button.
                if (sceneButtonVisible) {
                    tvAddScene.setVisibility(View.VISIBLE);
                    tvAdd.setVisibility(View.GONE);
                }

                recordViewModel.setEditingRecord(bpData);

                tvAddScene.setOnClickListener((View v) -> onAddSceneClicked(bpData, v));
                tvAdd.setOnClickListener((View v) -> onAddNoteClicked(bpData, v));
                tvDelete.setOnClickListener((View v) -> onDeleteClicked(v));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onAddSceneClicked(BPData bpData, View v) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_BP", "DASHBOARD_BP_ADD_SCENE_ACTION");
        AddSceneFragment addSceneFragment = AddSceneFragment.newInstance(bpData.getNotes(), bpData.getScene(), bpData.getStress());
        addSceneFragment.setSavedListener(this);

        ((HomeActivity) (context)).showFragment(addSceneFragment, "Input Scene");

        if (context != null) {
            ((HomeActivity) context).hideBottomNavigation();
        }

        popupWindow.dismiss();
    }

    private void onAddNoteClicked(BPData bpData, View v) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_BP", "DASHBOARD_BP_ADD_NOTE_POP_UP_ACTION");

        AddNotesFragment addDialog = new AddNotesFragment();
        Bundle args = new Bundle();
        String data = bpData.getNotes();
        args.putString("notes", data);
        addDialog.setArguments(args);
        // The note is saved against the reading captured when the popup opened, not against the
        // view model's editing record.
        addDialog.setOnAddListener((text) -> onNoteSaved(bpData, text));

        addDialog.show(((HomeActivity) (context)).getSupportFragmentManager(), "AddNotesFragment");

        // On phones the orientation is locked to portrait while the dialog is open, and the flag
        // is stored in persistence services.
        if (!context.getResources().getBoolean(R.bool.is_tablet)) {
            DataManager.getInstance(context).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void onNoteSaved(BPData bpData, String enteredNote) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_BP", "DASHBOARD_BP_ADD_NOTE_POP_UP_YES_ACTION");
        recordViewModel.saveNote(bpData, enteredNote);
        popupWindow.dismiss();
    }

    private void onDeleteClicked(View v) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_BP", "DASHBOARD_BP_DELETE_READING_POP_UP_ACTION");

        AppOkCancelDialogFragment deleteDialog = AppOkCancelDialogFragment.newInstanceWithCaller(context.getString(R.string.def_delete_reading_confirm_message), context.getString(R.string.def_yes), context.getString(R.string.def_no), "");

        if (context instanceof HomeActivity) {
            // The tag matches the one the constructor looks up, so a recreated chart can reconnect
            // to this dialog.
            deleteDialog.show(((HomeActivity) context).getSupportFragmentManager(), "AppOkCancelDialogFragment");
        }

        deleteDialog.setCallback(this);

        if (!context.getResources().getBoolean(R.bool.is_tablet)) {
            DataManager.getInstance(context).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onOkClick(String callerName) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_BP", "DASHBOARD_BP_DELETE_READING_YES_ACTION");
        // Deletes the record most recently set by the popup or a single tap, then clears it so a
        // stray callback finds no record.
        recordViewModel.deleteRecord(recordViewModel.getEditingRecord());

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        recordViewModel.setEditingRecord(null);
    }

    @Override
    public void onCancelClick(String caller) {

    }

    @Override
    public void onCloseClick() {

    }

    @Override
    public void onSceneSaved(MeasurementScene scene, String notes) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_BP", "BP_SCENE_SELECTION_SAVE_ACTION");
        // Applies the scene and notes to the record that was being edited when the popup opened.
        recordViewModel.saveScene(recordViewModel.getEditingRecord(), scene, notes);
    }

    /**
     * Closes any open popup because its position was computed with the old offset; the new offset
     * applies from the next popup.
     */
    public void setPopupOffset(int i) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        yPosition = i;
    }

    /**
     * Y renderer whose tick count is fixed by the constructor argument instead of the axis
     * setting; a count of 0 falls back to the width-based label count.
     */
    public class BpYAxisRenderer extends YAxisRenderer {

        int labelCount = 0;

        public BpYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans, int count) {
            super(viewPortHandler, yAxis, trans);
            labelCount = count;
        }

        @Override
        protected void computeAxisValues(float min, float max) {
            if (labelCount == 0) {
                labelCount = computeLabelCount();
            }

            float yMin = min;
            float yMax = max;

            double range = Math.abs(yMax - yMin);

            // An empty or invalid range produces no ticks at all, which also avoids dividing by a
            // zero count.
            if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {

                mAxis.mEntries = new float[]{};
                mAxis.mCenteredEntries = new float[]{};
                mAxis.mEntryCount = 0;

                return;
            }

            // Find out how much spacing (in y value space) between axis values
            double rawInterval = range / labelCount;
            double interval = Utils.roundToNextSignificant(rawInterval);

            // If granularity is enabled, then do not allow the interval to go below specified granularity.
            // This is used to avoid repeated values when rounding values for display.
            if (mAxis.isGranularityEnabled())
                interval = interval < mAxis.getGranularity() ? mAxis.getGranularity() : interval;

            // Normalize interval
            double intervalMagnitude = Utils.roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
            // Example: an interval of 70 has magnitude 10 and leading digit 7, which is above 5,
            // so the interval becomes 100.
            int intervalSigDigit = (int) (interval / intervalMagnitude);
            if (intervalSigDigit > 5) {
                // Use one order of magnitude higher, to avoid intervals like 0.9 or
                // 90
                interval = Math.floor(10 * intervalMagnitude);
            }

            final boolean centeringEnabled = mAxis.isCenterAxisLabelsEnabled();
            int n = centeringEnabled ? 1 : 0;

            if (mAxis.isForceLabelsEnabled()) {

                // Forced labels ignore the rounded interval and split the range evenly. For
                // example, range 120 with 5 labels gives steps of 30 starting at min.
                interval = (float) range / (float) (labelCount - 1);
                mAxis.mEntryCount = labelCount;

                if (mAxis.mEntries.length < labelCount) {
                    // Ensure stops contains at least numStops elements.
                    mAxis.mEntries = new float[labelCount];
                }

                float v = min;

                for (int i = 0; i < labelCount; i++) {
                    mAxis.mEntries[i] = v;
                    v += interval;
                }

                n = labelCount;

                // no forced count
            } else {

                // Ticks start at the first multiple of the interval at or above min. Example for
                // pulse: range 40..100 with 5 labels gives a raw interval of 12, ticks 48, 60, 72,
                // 84, 96, and n = 5.
                double first = interval == 0.0 ? 0.0 : Math.ceil(yMin / interval) * interval;
                if (centeringEnabled) {
                    first -= interval;
                }
                // nextUp nudges the last multiple upward so floating-point error does not drop the
                // final tick from the count.
                double last = interval == 0.0 ? 0.0 : Utils.nextUp(Math.floor(yMax / interval) * interval);
                double f;
                int i;
                if (interval != 0.0) {
                    for (f = first; f <= last; f += interval) {
                        ++n;
                    }
                }

                mAxis.mEntryCount = n;

                if (mAxis.mEntries.length < n) {
                    // Ensure stops contains at least numStops elements.
                    mAxis.mEntries = new float[n];
                }

                for (f = first, i = 0; i < n; f += interval, ++i) {

                    if (f == 0.0) // Fix for negative zero case (Where value == -0.0, and 0.0 == -0.0)
                        f = 0.0;

                    mAxis.mEntries[i] = (float) f;
                }
            }

            // set decimals
            if (interval < 1) {
                // Example: an interval of 0.25 gives ceil(0.60) = 1 decimal; with granularity 1,
                // integer ticks keep 0 decimals.
                mAxis.mDecimals = (int) Math.ceil(-Math.log10(interval));
            } else {
                mAxis.mDecimals = 0;
            }

            if (centeringEnabled) {

                if (mAxis.mCenteredEntries.length < n) {
                    mAxis.mCenteredEntries = new float[n];
                }

                // Centered labels sit halfway between ticks.
                float offset = (float) interval / 2f;

                for (int i = 0; i < n; i++) {
                    mAxis.mCenteredEntries[i] = mAxis.mEntries[i] + offset;
                }
            }
        }
    }

    /**
     * X renderer that draws a label on two lines when it contains a newline, as the labels built
     * in chart mode 1 do.
     */
    public class TwoLineXAxisRenderer extends XAxisRenderer {


        TwoLineXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        // Draws a label of the form "first \n second" as two lines
        @Override
        protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
            String[] line = formattedLabel.split("\n");

            for (int i = 0; i < 1; i++) {
                // This loop runs once and draws the first line at the normal label position.
                Utils.drawXAxisValue(c, line[0], x, y, mAxisLabelPaint, anchor, angleDegrees);
            }

            if (line.length > 1) {
                if (!line[1].equals(null)) {
                    // The second line is drawn one text height lower, in the space made by the
                    // 20-pixel bottom offset.
                    Utils.drawXAxisValue(c, line[1], x, y + mAxisLabelPaint.getTextSize(), mAxisLabelPaint, anchor, angleDegrees);
                }
            }
        }
    }
}
