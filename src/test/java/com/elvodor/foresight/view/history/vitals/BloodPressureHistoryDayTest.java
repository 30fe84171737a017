/*
 * Checks that a one-day filter of the blood-pressure history in the New York zone keeps readings
 * from the day's first to its last minute and drops one from the evening before. Four readings are
 * built as backend JSON and parsed with Gson. They are stored through the database service and
 * read back through the view model once its range is set.
 */
package com.elvodor.foresight.view.history.vitals;

import static org.junit.Assert.assertEquals;

import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.realm.BPData;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_bp.SyncBPResponseModel;
import com.elvodor.foresight.view.viewmodel.VitalsHistoryViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A day of the blood-pressure history in New York, on readings restored from the cloud with their
 * own offset: the day holds its readings from midnight to its last minute, and none of the evening
 * before. The day lies in the other season than today, so its offset is not today's.
 */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureHistoryDayTest {

    /**
     * Default zone from before the test, put back afterwards because the default is shared by the
     * whole JVM.
     */
    private TimeZone zone;

    @Before
    public void inNewYork() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void aDayHoldsItsReadingsFromMidnightToMidnight() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        // If now is daylight time the test uses January, else July; -18000 seconds is minus five
        // hours and -14400 minus four, that month's New York offset.
        boolean summerNow = TimeZone.getDefault().inDaylightTime(new java.util.Date());
        String month = summerNow ? "2024-01-" : "2024-07-";
        String offset = summerNow ? "-18000" : "-14400";
        // Times are parsed in the New York default, so each value is the instant of that local
        // wall time; the 23:30 reading of the 9th lies just before the day under test.
        String readings = "[" + reading(f.parse(month + "09 23:30").getTime(), 121, offset)
                + "," + reading(f.parse(month + "10 01:00").getTime(), 132, offset)
                + "," + reading(f.parse(month + "10 12:00").getTime(), 143, offset)
                + "," + reading(f.parse(month + "10 23:30").getTime(), 154, offset) + "]";
        ArrayList<SyncBPResponseModel> restored = new Gson().fromJson(readings, new TypeToken<ArrayList<SyncBPResponseModel>>() { }.getType());
        DataManager.getInstance(RuntimeEnvironment.getApplication()).getDatabaseServices().insertBPDataBackGround(restored);

        // The daily filter of the 10th, as the history screen sets it.
        VitalsHistoryViewModel viewModel = new VitalsHistoryViewModel(RuntimeEnvironment.getApplication());
        // Any time of the 10th serves; the helpers must widen it to the whole day, since the 01:00
        // and 23:30 readings are both expected.
        java.util.Date day = f.parse(month + "10 09:00");
        viewModel.updateRange(viewModel.getStartMillis(day), viewModel.getEndMillis(day));
        List<Long> systolic = new ArrayList<>();
        for (BPData data : viewModel.getBpLiveData().getValue()) {
            systolic.add(data.getSystolic());
        }
        // Newest first: 154, 143 and 132 are the 10th's 23:30, 12:00 and 01:00 readings, and 121
        // from the 9th is left out.
        assertEquals(List.of(154L, 143L, 132L), systolic);
    }

    /** A reading as the backend returns it: offset in seconds (EST or EDT). */
    private static String reading(long date, int systolic, String offset) {
        return "{\"measurementDate\":" + date + ",\"systolic\":" + systolic + ",\"diastolic\":78,\"pulse\":66,\"timeZone\":\"" + offset + "\"}";
    }
}
