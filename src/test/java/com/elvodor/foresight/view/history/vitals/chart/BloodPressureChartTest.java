/*
 * Renders a BloodPressureChart over one local day and checks its line data and average lines.
 * Three readings are stored, one of them outside the day, so the test also shows that only
 * readings within the given range are charted.
 */
package com.elvodor.foresight.view.history.vitals.chart;

import static org.junit.Assert.assertEquals;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.realm.BPData;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.HomeActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureChartTest {

    private static final long HOUR = 3_600_000L;

    @Test
    public void renderGraphChartsTheDaysReadingsAndTheirAverages() {
        AppPreferences.getInstance().setSelectedCountry("US");
        // Built without setup, so no lifecycle callbacks run; the activity serves as the context
        // for the database and the chart.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).get();
        IDatabaseService db = DataManager.getInstance(activity).getDatabaseServices();
        Calendar day = Calendar.getInstance();
        day.set(2023, Calendar.NOVEMBER, 15, 0, 0, 0);
        // Calendar.set left the current milliseconds in place; clearing them gives an exact local
        // midnight.
        day.set(Calendar.MILLISECOND, 0);
        long dayStart = day.getTimeInMillis();
        db.insertBPData(reading(dayStart + 8 * HOUR, 132, 84, 70));
        db.insertBPData(reading(dayStart + 20 * HOUR, 118, 76, 64));
        // Thirty hours after midnight is 06:00 the next day, past the range end, so this reading
        // must not be charted.
        db.insertBPData(reading(dayStart + 30 * HOUR, 150, 95, 80));

        LineChart chart = new LineChart(activity);
        new BloodPressureChart(activity, chart, null, dayStart, dayStart + 24 * HOUR - 1, true, "BLOOD PRESSURE")
                .renderGraph(0);

        // One entry per reading of the day, in time order: the first data set holds the diastolic
        // values, the second the systolic ones; the average lines sit at the readings' means.
        LineData data = chart.getData();
        assertEquals(2, data.getDataSetCount());
        assertEquals(Arrays.asList(84f, 76f), yValues(data.getDataSetByIndex(0)));
        assertEquals(Arrays.asList(132f, 118f), yValues(data.getDataSetByIndex(1)));
        List<Float> limits = new ArrayList<>();
        for (LimitLine line : chart.getAxisLeft().getLimitLines()) {
            limits.add(line.getLimit());
        }
        // Systolic mean (132 + 118) / 2 = 125 comes first, then diastolic (84 + 76) / 2 = 80; had
        // the next day's 150/95 been counted, they would be about 133.3 and 85.
        assertEquals(Arrays.asList(125f, 80f), limits);
    }

    private static BPData reading(long time, long systolic, long diastolic, long pulse) {
        BPData data = new BPData();
        data.setDate(time);
        // Local time is the stored instant shifted by the offset ForesightUtils reports, the same
        // way for every reading.
        data.setLocalTime(time + ForesightUtils.getTimeZoneOffsetMillis());
        data.setSystolic(systolic);
        data.setDiastolic(diastolic);
        data.setPulse(pulse);
        return data;
    }

    private static List<Float> yValues(ILineDataSet set) {
        List<Float> values = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            values.add(set.getEntryForIndex(i).getY());
        }
        return values;
    }
}
