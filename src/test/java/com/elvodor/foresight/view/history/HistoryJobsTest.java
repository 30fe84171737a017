package com.elvodor.foresight.view.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.commons.BloodPressureColors;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.AppSettings;
import com.elvodor.foresight.dataSource.database.entity.Record;
import com.elvodor.foresight.dataSource.database.entity.UserGoals;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.database.entity.WeightData;
import com.elvodor.foresight.dataSource.database.realm.BPData;
import com.elvodor.foresight.dataSource.database.realm.BodyMotion;
import com.elvodor.foresight.dataSource.database.realm.SleepData;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivitySteps;
import com.elvodor.foresight.errors.HomeRepository;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.UnderstandingBpReadingActivity;
import com.elvodor.foresight.view.dashboard.weight.view.AddWeightReadingActivity;
import com.elvodor.foresight.view.history.activity.view.ActivityHistoryFragment;
import com.elvodor.foresight.view.history.sleep.view.SleepAnalysisActivity;
import com.elvodor.foresight.view.history.sleep.view.SleepHistoryFragment;
import com.elvodor.foresight.view.history.vitals.view.BloodPressureHistoryFragment;
import com.elvodor.foresight.view.history.vitals.view.CustomDateSelectorFragment;
import com.elvodor.foresight.view.history.vitals.view.DatePickerFragment;
import com.elvodor.foresight.view.history.weight.view.WeightHistoryFragment;
import com.elvodor.foresight.view.profile.EventsActivity;
import com.elvodor.foresight.view.signIn.viewmodel.SignInViewModel;
import com.elvodor.foresight.view.signIn.viewmodel.SignUpViewModel;
import com.elvodor.foresight.view.understandYourReading.UnderstandWeightReadingActivity;
import com.elvodor.heartadvisor.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;

import jp.co.dorvaren.sdk.constants.VitalKeys;
import localbackend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The history jobs through the app's own screens, hosted by Home as the app shows them, on readings
 * stored as the app stores them.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobsTest {

    static {
        // Retrofit delivers its results on the main thread, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private static final long DAY = 86_400_000L;
    private static final long HOUR = 3_600_000L;

    private Application app;
    private IDatabaseService db;
    /** Start of today, and of the week the history screens open on. */
    private long today;
    private long weekStart;

    @Before
    public void setUp() throws Exception {
        dropAnalyticsClient();
        app = RuntimeEnvironment.getApplication();
        // INTERNET is a normal permission of the manifest, which an installer grants.
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET);
        // A signed-in user in the US; today's daily report was already shown.
        AppPreferences.getInstance().setSelectedCountry("US");
        // The region is read afresh, as in a new process (an earlier test may have left another).
        RegionManager.clearInstance();
        AppPreferences.getInstance().setDailyReportDate(DateHelper.getInstance().formatDate("dd-MM-yyyy", System.currentTimeMillis() - DAY));
        db = DataManager.getInstance(app).getDatabaseServices();
        UserProfile profile = new UserProfile();
        profile.setEmail("alex@example.com");
        profile.setWeightUnit("kg");
        profile.setHeight(175.0);
        profile.setAppSettings(new AppSettings());
        profile.setUserGoals(new UserGoals());
        db.updateUserProfile(profile, true);
        today = DateHelper.getInstance().getDayStartMillis(new Date());
        weekStart = DateHelper.getInstance().getDayStartMillis(DateHelper.getInstance().getWeekStartDate());
    }

    @After
    public void tearDown() throws Exception {
        dropAnalyticsClient();
    }

    /**
     * Each test starts as a new process would: without the analytics client an earlier test's app
     * built (ForesightApp keeps it in a static field, and it follows the process lifecycle).
     */
    private static void dropAnalyticsClient() throws Exception {
        Field client = com.elvodor.foresight.app.ForesightApp.class.getDeclaredField("analytics");
        client.setAccessible(true);
        if (client.get(null) != null) {
            ((com.segment.analytics.Analytics) client.get(null)).shutdown();
            client.set(null, null);
        }
    }

    @Test
    public void bloodPressureHistoryListsFiltersChartsAndExplainsTheReadings() {
        db.insertBPData(reading(today + 60_000L, 118, 76));
        db.insertBPData(reading(today + 120_000L, 165, 102));
        List<String> expected = new ArrayList<>(List.of("165", "118"));
        for (int d = 1; d <= 9; d++) {
            long time = today - d * DAY + 12 * HOUR;
            db.insertBPData(reading(time, 130 + d, 85));
            if (time >= weekStart) {
                expected.add(String.valueOf(130 + d));
            }
        }
        HomeActivity home = home();
        home.showFragment(BloodPressureHistoryFragment.newInstance(), "BloodPressureHistory");
        settle();
        RecyclerView list = home.findViewById(R.id.rv_blood_pressure);

        // This week's readings, newest first, each in its classification colour.
        assertEquals(expected, texts(list, R.id.tv_systolic_pressure));
        List<View> systolic = views(list, R.id.tv_systolic_pressure);
        assertEquals(ContextCompat.getColor(app, BloodPressureColors.getBloodPressureColor(165, 102)), ((TextView) systolic.get(0)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(app, BloodPressureColors.getBloodPressureColor(118, 76)), ((TextView) systolic.get(1)).getCurrentTextColor());
        assertNotEquals(((TextView) systolic.get(0)).getCurrentTextColor(), ((TextView) systolic.get(1)).getCurrentTextColor());

        // The daily filter narrows the list and the chart to today, and steps back a day.
        click(home, R.id.rb_daily);
        assertEquals(List.of("165", "118"), texts(list, R.id.tv_systolic_pressure));
        LineChart chart = (LineChart) views(list, R.id.graph).get(0);
        assertEquals(2, chart.getData().getDataSetByIndex(0).getEntryCount());
        click(home, R.id.iv_left_arrow);
        assertEquals(List.of("131"), texts(list, R.id.tv_systolic_pressure));

        // Understanding a reading: the guideline's categories.
        views(list, R.id.rl_bp_value).get(0).performClick();
        ListView categories = next(UnderstandingBpReadingActivity.class).findViewById(R.id.lv_understanding_reading);
        assertEquals(5, categories.getAdapter().getCount());
    }

    @Test
    public void aReadingTransferredADayAfterItWasTakenIsListedOnItsOwnDay() {
        HashMap<String, Object> reading = new HashMap<>();
        reading.put(VitalKeys.SystolicKey, BigDecimal.valueOf(127));
        reading.put(VitalKeys.DiastolicKey, BigDecimal.valueOf(81));
        reading.put(VitalKeys.PulseRateKey, BigDecimal.valueOf(66));
        reading.put(VitalKeys.TimeStampKey, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(today - DAY + 12 * HOUR));
        HashMap<String, Object> vitalData = new HashMap<>();
        vitalData.put("IXDADEXVitalDataBloodPressureKey", new ArrayList<>(List.of(reading)));
        HomeRepository.getInstance(app).saveVitalData(null, vitalData);
        HomeActivity home = home();
        home.showFragment(BloodPressureHistoryFragment.newInstance(), "BloodPressureHistory");
        settle();
        RecyclerView list = home.findViewById(R.id.rv_blood_pressure);

        click(home, R.id.rb_daily);
        click(home, R.id.iv_left_arrow);
        assertEquals(List.of("127"), texts(list, R.id.tv_systolic_pressure));
    }

    @Test
    public void activityHistoryListsThisWeeksSteps() {
        List<String> expected = insertTenDaysOfSteps();
        HomeActivity home = home();
        home.showFragment(ActivityHistoryFragment.newInstance(), "Activity");
        settle();
        assertEquals(expected, texts(home.findViewById(R.id.data_parent), R.id.tv_steps_value));
    }

    @Test
    public void activityChartShowsOneBarForADayOfSeveralEntriesAtItsMostSteps() {
        List<ActivityModel> entries = new ArrayList<>();
        float[] steps = {3000f, 5000f, 4000f};
        for (int i = 0; i < steps.length; i++) {
            ActivityModel model = new ActivityModel();
            model.setStartDate(today + (i + 1) * HOUR);
            ActivitySteps count = new ActivitySteps();
            count.setMeasurement(steps[i]);
            model.setSteps(count);
            entries.add(model);
        }
        db.insertBulkActivityData(entries);
        HomeActivity home = home();
        home.showFragment(ActivityHistoryFragment.newInstance(), "Activity");
        settle();
        BarChart chart = home.findViewById(R.id.bar_chart);
        assertEquals(1, chart.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(5000f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
    }

    @Test
    public void activityHistoryShowsEachDayOnceAfterTheShareScreenAndTheExpandedChart() {
        List<String> expected = insertTenDaysOfSteps();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        settle();
        controller.get().showFragment(ActivityHistoryFragment.newInstance(), "Activity");
        settle();

        // Back from the share screen.
        controller.get().showFragment(ShareReport.newInstance(weekStart, today, 2), "ShareReport");
        settle();
        controller.get().onBackPressed();
        settle();
        assertEquals(expected, texts(controller.get().findViewById(R.id.data_parent), R.id.tv_steps_value));

        // The expand button turns the phone on its side, and tapped again turns it upright.
        click(controller.get(), R.id.expandChart);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, controller.get().getRequestedOrientation());
        turn(controller, "+land");
        click(controller.get(), R.id.expandChart);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, controller.get().getRequestedOrientation());
        turn(controller, "+port");
        assertEquals(expected, texts(controller.get().findViewById(R.id.data_parent), R.id.tv_steps_value));
    }

    @Test
    public void sleepHistoryListsThisWeeksNightsAndOpensTheAnalysis() {
        List<String> expected = new ArrayList<>();
        for (int d = 0; d <= 9; d++) {
            SleepData sleep = new SleepData();
            long end = today - d * DAY + 7 * HOUR;
            sleep.setStartDate(end - 8 * HOUR);
            sleep.setEndDate(end);
            sleep.setLocalStartTime(end - 8 * HOUR);
            sleep.setLocalEndTime(end);
            sleep.setTotalSleepTime(420 + d);
            io.realm.RealmList<BodyMotion> motion = new io.realm.RealmList<>();
            BodyMotion level = new BodyMotion();
            for (long m = 0; m < 16; m++) {
                level.getValue().add(m % 4);
            }
            motion.add(level);
            sleep.setBodyMotionLevel(motion);
            db.insertSleepData(sleep);
            if (end >= weekStart) {
                expected.add(app.getString(R.string.overview_total_sleep_time) + ": 7 " + app.getString(R.string.def_hrs)
                        + " " + String.format("%02d", d) + " " + app.getString(R.string.def_min));
            }
        }
        HomeActivity home = home();
        home.showFragment(SleepHistoryFragment.newInstance(), "Sleep");
        settle();
        View data = home.findViewById(R.id.data_parent);
        assertEquals(expected, texts(data, R.id.tv_total_sleep_time));

        views(data, R.id.btn_slp_analysis).get(0).performClick();
        SleepAnalysisActivity analysis = next(SleepAnalysisActivity.class);
        assertFalse(analysis.isFinishing());
    }

    @Test
    public void theSleepAnalysisChartExpandedOnAPhoneMarksTheReturnAsFromTheAnalysis() {
        Intent intent = new Intent(app, SleepAnalysisActivity.class).putExtra("DATE_LONG", today - DAY);
        SleepAnalysisActivity analysis = Robolectric.buildActivity(SleepAnalysisActivity.class, intent).setup().get();
        settle();
        click(analysis, R.id.expandChart);
        assertTrue(analysis.isFinishing());
        assertTrue(DataManager.getInstance(app).getPersistenceServices().getBool("IS_FROM_SLEEP_ANALYSIS"));
    }

    @Test
    public void aCustomRangeCancelledBeforeAnyWasSetSurvivesTurningThePhone() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        settle();
        controller.get().showFragment(SleepHistoryFragment.newInstance(), "Sleep");
        settle();
        click(controller.get(), R.id.rb_custom);
        click(controller.get(), R.id.cancel_custom_date);
        turn(controller, "+land");
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.ll_custom).getVisibility());
        turn(controller, "+port");
    }

    @Test
    public void theCustomDateDialogsHandTheRangeShownToTheirListenerOnSet() {
        HomeActivity home = home();
        List<String> ranges = new ArrayList<>();
        CustomDateSelectorFragment bp = new CustomDateSelectorFragment();
        DateHelper dates = DateHelper.getInstance();
        bp.setDateRangeListener((start, end) -> ranges.add(dates.formatDate("MMM dd, yyyy", start.getTime())
                + " - " + dates.formatDate("MMM dd, yyyy", end.getTime())));
        bp.show(home.getSupportFragmentManager(), "bp");
        settle();
        bp.getDialog().findViewById(R.id.bt_set).performClick();
        com.elvodor.foresight.view.history.sleep.view.CustomDateSelectorFragment sleep =
                new com.elvodor.foresight.view.history.sleep.view.CustomDateSelectorFragment();
        sleep.setRangeListener((start, end) -> ranges.add(start + " - " + end));
        sleep.show(home.getSupportFragmentManager(), "sleep");
        settle();
        sleep.getDialog().findViewById(R.id.bt_set).performClick();
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, -10);
        String shown = dates.formatDate("MMM dd, yyyy", start.getTimeInMillis()) + " - "
                + dates.formatDate("MMM dd, yyyy", System.currentTimeMillis());
        assertEquals(List.of(shown, shown), ranges);
    }

    @Test
    public void manualWeightReadingAppearsInWeightAndBodyCompositionHistory() {
        // A scale's earlier reading of the day, with its body composition.
        WeightData scale = new WeightData();
        scale.setStartDate(today + 60_000L);
        scale.setMeasurement(80.2f);
        scale.setBodyFatPercentage(24.5f);
        scale.setSkeletalMusclePercentage(31.2f);
        scale.setVisceralFatLevel(7);
        db.insertWeight(scale);
        Intent intent = new Intent(app, AddWeightReadingActivity.class).putExtra("weight_unit", "kg");
        AddWeightReadingActivity add = Robolectric.buildActivity(AddWeightReadingActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.et_weight)).setText("72.5");
        add.getSkipButton().performClick();
        assertTrue(add.isFinishing());

        HomeActivity home = home();
        home.showFragment(WeightHistoryFragment.newInstance(), "weight history");
        settle();
        View data = home.findViewById(R.id.data_parent);
        assertEquals(List.of("72.5", "80.2"), texts(data, R.id.tv_weight_value));

        // The body-composition history shows the scale's body fat, skeletal muscle and visceral fat.
        click(home, R.id.rb_muscle_fat);
        assertEquals("24.5%", texts(data, R.id.tv_bmi_value).get(1));
        assertEquals("31.2%", texts(data, R.id.tv_bmi_category_value).get(1));
        assertEquals("7", texts(data, R.id.tv_viseral_fat_val).get(1));

        home.openWeightUnderstanding();
        RecyclerView measurements = next(UnderstandWeightReadingActivity.class).findViewById(R.id.rv_measurements);
        assertTrue(measurements.getAdapter().getItemCount() > 0);
    }

    @Test
    public void eventsLogListsTheEventsByDayAndKeepsANote() {
        db.updateEvent(event(today + 9 * HOUR));
        db.updateEvent(event(today - DAY + 18 * HOUR));
        EventsActivity events = Robolectric.buildActivity(EventsActivity.class).setup().get();
        settle();
        RecyclerView list = events.findViewById(R.id.rv_events);
        assertEquals(List.of(day(today), time(today + 9 * HOUR), day(today - DAY), time(today - DAY + 18 * HOUR)),
                texts(list, R.id.events_tv));

        views(list, R.id.add_note_bt).get(0).performClick();
        settle();
        DialogFragment notes = (DialogFragment) events.getSupportFragmentManager().getFragments().get(0);
        ((EditText) notes.getDialog().findViewById(R.id.et_add_note)).setText("After the walk");
        notes.getDialog().findViewById(R.id.bt_add_note_save).performClick();
        settle();
        Record saved = db.getAllEventsAfterDeletion().get(0);
        assertEquals("After the walk", saved.getNotes());
        assertFalse(saved.isSynced());
    }

    @Test
    public void shareReportReachesTheBackendWithTheRangeAndFormat() throws Exception {
        String email = signIn();
        HomeActivity home = home();
        home.showFragment(ShareReport.newInstance(today - 6 * DAY, today, 1), "ShareReport");
        settle();
        click(home, R.id.rb_pdf);
        click(home, R.id.rb_send_to_other);
        ((EditText) home.findViewById(R.id.et_email)).setText("");
        click(home, R.id.bt_send);
        assertTrue(dump(home.getWindow().getDecorView()).contains(app.getString(R.string.share_report_details_missing)));
        assertTrue(reports(email).isEmpty());

        ((EditText) home.findViewById(R.id.et_email)).setText("doctor@example.com");
        click(home, R.id.bt_send);
        settle(2000);
        List<JsonObject> reports = reports(email);
        assertEquals(1, reports.size());
        JsonObject report = reports.get(0);
        assertEquals("pdf", report.get("fileType").getAsString());
        assertEquals(today - 6 * DAY, report.get("fromDate").getAsLong());
        assertEquals(DateHelper.getInstance().getDayEndMillis(new Date(today)), report.get("toDate").getAsLong());
        assertEquals("doctor@example.com", report.get("sendTo").getAsString());
    }

    @Test
    public void shareReportWithoutDatesAsksForThemAndPicksFromToday() {
        HomeActivity home = home();
        home.showFragment(ShareReport.newInstance(0, 0, 0), "ShareReport");
        settle();
        click(home, R.id.bt_send);
        assertTrue(dump(home.getWindow().getDecorView()).contains(app.getString(R.string.share_report_details_missing)));

        click(home, R.id.tv_start_date);
        DatePicker picker = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DatePickerFragment) {
                picker = ((DatePickerDialog) ((DatePickerFragment) fragment).getDialog()).getDatePicker();
            }
        }
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR), picker.getYear());
        assertEquals(now.get(Calendar.MONTH), picker.getMonth());
        assertEquals(now.get(Calendar.DAY_OF_MONTH), picker.getDayOfMonth());
    }

    // ---- helpers

    /** Ten days of steps, today back; the step texts of this week's days, as the list shows them. */
    private List<String> insertTenDaysOfSteps() {
        List<ActivityModel> days = new ArrayList<>();
        List<String> expected = new ArrayList<>();
        for (int d = 0; d <= 9; d++) {
            ActivityModel model = new ActivityModel();
            model.setStartDate(today - d * DAY + HOUR);
            ActivitySteps steps = new ActivitySteps();
            steps.setMeasurement(4000f + d);
            model.setSteps(steps);
            days.add(model);
            if (model.getStartDate() >= weekStart) {
                expected.add(String.format("%,d", 4000 + d));
            }
        }
        db.insertBulkActivityData(days);
        return expected;
    }

    private HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        return home;
    }

    private static BPData reading(long time, long systolic, long diastolic) {
        BPData data = new BPData();
        data.setDate(time);
        data.setDateString(DateHelper.getInstance().formatDate("yyyy-MM-dd", time));
        data.setSystolic(systolic);
        data.setDiastolic(diastolic);
        data.setPulse(70);
        return data;
    }

    private static Record event(long time) {
        Record record = new Record();
        record.setStartDate(time);
        record.setLocalTime(time);
        record.setNotes("");
        return record;
    }

    private static String day(long time) {
        return DateHelper.getInstance().formatDateWithZone("MMM dd, yyyy", time, 0);
    }

    private static String time(long time) {
        return DateHelper.getInstance().formatTimeWithZone(time, 0, false);
    }

    /** Signs a new account in through the app's sign-in, against the backend stand-in. */
    private String signIn() throws Exception {
        BackendServer.start(RegionManager.getApiBaseUrl());
        String email = UUID.randomUUID() + "@example.com";
        SignUpViewModel signUp = new SignUpViewModel(app);
        signUp.signUp(email, "Walk2Work!", "Alex Morgan", false, "US", "en-US", new ArrayList<>(), "en-US");
        for (int i = 0; i < 100 && signUp.getSignupResult().getValue() == null; i++) {
            settle(500);
        }
        SignInViewModel signIn = new SignInViewModel(app);
        signIn.login(email, "Walk2Work!", null, app);
        for (int i = 0; i < 100 && AppPreferences.getInstance().getAccessToken().isEmpty(); i++) {
            settle(500);
        }
        assertFalse(AppPreferences.getInstance().getAccessToken().isEmpty());
        return email;
    }

    /** The share requests the backend stand-in keeps for an account. */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> reports(String email) throws Exception {
        BackendServer server = BackendServer.start(RegionManager.getApiBaseUrl());
        Field accounts = BackendServer.class.getDeclaredField("accounts");
        accounts.setAccessible(true);
        Object account = ((Map<String, Object>) accounts.get(server)).get(email);
        Field reports = account.getClass().getDeclaredField("reports");
        reports.setAccessible(true);
        return (List<JsonObject>) reports.get(account);
    }

    private <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** The system turns the screen as the app asked: the activity is built again. */
    private static void turn(ActivityController<HomeActivity> controller, String orientation) {
        RuntimeEnvironment.setQualifiers(orientation);
        controller.configurationChange(new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration()));
        settle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    private static void settle() {
        settle(1000);
    }

    /** Lets the app's main thread, and the calls to the backend stand-in, run for that long. */
    private static void settle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The views with this id in the tree, in order, after laying a list out in full. */
    public static List<View> views(View root, int id) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    public static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root, id)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    public static String dump(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(dump(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
