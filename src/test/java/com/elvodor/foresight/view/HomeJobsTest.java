package com.elvodor.foresight.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.elvodor.foresight.view.profile.ProfileJobsTest.clickDialogButton;
import static com.elvodor.foresight.view.profile.ProfileJobsTest.dialogText;
import static com.elvodor.foresight.view.signIn.AccountJobsTest.settle;
import static com.elvodor.foresight.view.signIn.AccountJobsTest.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.errors.HomeRepository;
import com.elvodor.foresight.view.dashboard.AddNotesFragment;
import com.elvodor.foresight.view.signIn.viewmodel.SignInViewModel;
import com.elvodor.foresight.view.signIn.viewmodel.SignUpViewModel;
import com.elvodor.heartadvisor.R;

import jp.co.dorvaren.sdk.constants.VitalKeys;
import localbackend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Home and its dashboards, with readings saved as the app's transfer saves them, for a user signed
 * in against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    static {
        // Retrofit delivers its results on the main thread, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private static final String PASSWORD = "Walk2Work!";

    private Application app;
    private IDatabaseService database;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A normal permission, which a device grants at install.
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET);
        BackendServer.start(RegionManager.getApiBaseUrl());
        // Each test has a new application, but WorkManager's instance is static and bound to the one
        // it was made with: it is made again for this one, as a new process would.
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        androidx.work.WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
        String email = UUID.randomUUID() + "@example.com";
        SignUpViewModel signUp = new SignUpViewModel(app);
        signUp.signUp(email, PASSWORD, "Alex Morgan", false, "US", "en-US", new ArrayList<>(), "en-US");
        for (int i = 0; i < 100 && signUp.getSignupResult().getValue() == null; i++) {
            settle(50);
        }
        // The country the user picks on the sign-in screen.
        com.elvodor.foresight.app.AppPreferences.getInstance().setSelectedCountry("US");
        SignInViewModel signIn = new SignInViewModel(app);
        signIn.login(email, PASSWORD, null, app);
        for (int i = 0; i < 100 && signIn.getLoginResult().getValue() == null; i++) {
            settle(50);
        }
        assertTrue(signIn.getLoginResult().getValue().isSuccess());
        database = DataManager.getInstance(app).getDatabaseServices();
    }

    @Test
    public void dashboardShowsTheLatestReadings() throws Exception {
        long now = System.currentTimeMillis();
        long today = com.elvodor.foresight.commons.DateHelper.getInstance().getTodayStartMillis();
        // Two readings earlier today; the second is the latest.
        transferBloodPressure(today + (now - today) / 3, 118, 76, 64);
        transferBloodPressure(today + 2 * (now - today) / 3, 131, 84, 71);
        transferActivity(today, 6543f);
        transferSleep(today, today + (now - today) / 2, 425L);
        transferWeight(today + (now - today) / 2, "71.5");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(500);

        // The overview comes first; its blood pressure tile holds the latest reading.
        View overview = home.findViewById(R.id.rv_overview);
        assertEquals("131", text(overview, R.id.tv_systolic_value));
        assertEquals("84", text(overview, R.id.tv_diastolic_value));

        View tab = showTab(home, R.id.rb_blood_pressure_tab);
        assertEquals("131", text(tab, R.id.tv_systolic_value));
        assertEquals("71", text(tab, R.id.tv_pulse_value));
        assertEquals("mmHg", text(tab, R.id.tv_systolic_unit));
        assertEquals("bpm", text(tab, R.id.tv_pulse_unit));
        List<Float> charted = chartValues(tab.findViewById(R.id.chart));
        assertTrue(charted.toString(), charted.contains(118f) && charted.contains(131f));

        tab = showTab(home, R.id.rb_activity_tab);
        assertEquals("6543", text(tab, R.id.txtvw_steps));
        // No distance was sent, so no code sets the unit: the layout's miles stay.
        assertEquals("Miles", text(tab, R.id.distance_unit));
        tab = showTab(home, R.id.rb_sleep_tab);
        assertEquals("7", text(tab, R.id.tv_start_hr_value));
        assertTrue(text(tab, R.id.tv_start_min_value).contains("5"));
        // A US profile weighs in pounds: 71.5 kg is 157.6 lb.
        tab = showTab(home, R.id.rb_weight);
        assertEquals("157.6", text(tab, R.id.tv_weight_value_bcm));
        assertEquals("lbs", text(tab, R.id.tv_weight_unit_bcm));
    }

    @Test
    public void readingEnteredByHandTakesANoteAndTagsAndIsDeleted() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(500);
        // No weight reading yet: the weight tab's unit is the profile's default, pounds.
        assertEquals("lbs", text(showTab(home, R.id.rb_weight), R.id.tv_weight_unit_bcm));
        View tab = showTab(home, R.id.rb_blood_pressure_tab);

        // The app's add-reading screen refuses an empty systolic field.
        tab.findViewById(R.id.tv_add_reading).performClick();
        settle(300);
        type(home, R.id.et_diastolic, "82");
        type(home, R.id.et_pulse, "70");
        home.getSkipButton().performClick();
        settle(300);
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_systolic_error_view).getVisibility());
        assertTrue(database.getAllBPData().isEmpty());
        type(home, R.id.et_systolic, "127");
        home.getSkipButton().performClick();
        settle(500);
        tab = home.findViewById(R.id.fl_core_container);
        assertEquals("127", text(tab, R.id.tv_systolic_value));

        // A note, through the notes dialog, comes back in it.
        tab.findViewById(R.id.iv_note).performClick();
        settle(300);
        AddNotesFragment notes = (AddNotesFragment) home.getSupportFragmentManager().findFragmentByTag("AddNotesFragment");
        ((TextView) notes.getView().findViewById(R.id.et_add_note)).setText("After the morning walk");
        notes.getView().findViewById(R.id.bt_add_note_save).performClick();
        settle(300);
        assertEquals("After the morning walk", database.getLatestBPData().getNotes());
        tab.findViewById(R.id.iv_note).performClick();
        settle(300);
        notes = (AddNotesFragment) home.getSupportFragmentManager().findFragmentByTag("AddNotesFragment");
        assertEquals("After the morning walk", text(notes.getView(), R.id.et_add_note));
        notes.dismiss();
        settle(300);

        // Today's tags, answered on "tell us about your day", are checked again when it reopens.
        tab.findViewById(R.id.rl_about_your_day).performClick();
        settle(300);
        android.widget.ListView tags = home.findViewById(R.id.lv_your_day_tags);
        View firstTag = tags.getAdapter().getView(0, null, tags);
        firstTag.findViewById(R.id.rb_yes).performClick();
        home.getSkipButton().performClick();
        settle(500);
        tab = home.findViewById(R.id.fl_core_container);
        tab.findViewById(R.id.rl_about_your_day).performClick();
        settle(300);
        tags = home.findViewById(R.id.lv_your_day_tags);
        assertTrue(((android.widget.RadioButton) tags.getAdapter().getView(0, null, tags).findViewById(R.id.rb_yes)).isChecked());
        home.onBackPressed();
        settle(300);

        // Deleted from the chart's reading menu, the reading is gone.
        tab = home.findViewById(R.id.fl_core_container);
        com.github.mikephil.charting.charts.LineChart chart = tab.findViewById(R.id.chart);
        com.github.mikephil.charting.data.Entry point = chart.getData().getDataSetByIndex(0).getEntryForIndex(0);
        com.github.mikephil.charting.utils.MPPointF at = chart.getPosition(point, com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);
        chart.getOnChartGestureListener().onChartLongPressed(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        settle(300);
        android.widget.PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_delete).performClick();
        settle(300);
        androidx.fragment.app.DialogFragment confirm = (androidx.fragment.app.DialogFragment)
                home.getSupportFragmentManager().findFragmentByTag("AppOkCancelDialogFragment");
        confirm.getView().findViewById(R.id.ok_button).performClick();
        settle(500);
        assertTrue(database.getAllBPData().isEmpty());

        // A second one, synced, is deleted from the history's day view: its row swiped open, its
        // delete tapped. It leaves the list, the chart, the database and the backend.
        tab.findViewById(R.id.tv_add_reading).performClick();
        settle(300);
        type(home, R.id.et_systolic, "131");
        type(home, R.id.et_diastolic, "85");
        type(home, R.id.et_pulse, "72");
        home.getSkipButton().performClick();
        settle(500);
        sync();
        assertTrue(backend("bp-readings").contains("\"deleteFlag\":\"0\""));
        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_history);
        settle(500);
        home.findViewById(R.id.rl_blood_pressure).performClick();
        settle(500);
        home.findViewById(R.id.rb_daily).performClick();
        settle(500);
        View list = home.findViewById(R.id.rv_blood_pressure);
        assertEquals(List.of("131"), com.elvodor.foresight.view.history.HistoryJobsTest.texts(list, R.id.tv_systolic_pressure));
        assertTrue(chartValues(list.findViewById(R.id.graph)).contains(131f));
        ((com.daimajia.swipe.SwipeLayout) list.findViewById(R.id.swipe_item)).open(true);
        list.findViewById(R.id.rl_delete).performClick();
        settle(300);
        confirm = (androidx.fragment.app.DialogFragment) home.getSupportFragmentManager().findFragmentByTag("AppOkCancelDialogFragment");
        confirm.getView().findViewById(R.id.ok_button).performClick();
        settle(500);
        assertTrue(com.elvodor.foresight.view.history.HistoryJobsTest.texts(list, R.id.tv_systolic_pressure).isEmpty());
        assertNull(((com.github.mikephil.charting.charts.LineChart) list.findViewById(R.id.graph)).getData());
        assertTrue(database.getAllBPData().isEmpty());
        sync();
        assertFalse(backend("bp-readings").contains("\"deleteFlag\":\"0\""));
    }

    @Test
    public void deleteConfirmationClosesOnYes() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(500);
        com.elvodor.foresight.view.dashboard.DeleteValueFragment confirm = new com.elvodor.foresight.view.dashboard.DeleteValueFragment();
        confirm.show(home.getSupportFragmentManager(), "DeleteValueFragment");
        settle(300);
        confirm.getView().findViewById(R.id.bt_yes).performClick();
        settle(300);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("DeleteValueFragment"));
    }

    @Test
    public void everyGoalEnteredOnTheGoalsScreenIsSaved() throws Exception {
        android.app.Activity goals = Robolectric.buildActivity(com.elvodor.foresight.view.dashboard.sleep.SleepGoalActivity.class).setup().get();
        String[] values = {"9000", "120", "80", "7", "30", "150"};
        int[] fields = {R.id.edt_goal_dailysteps, R.id.edt_goal_systolic_pressure, R.id.edt_goal_diastolic_pressure,
                R.id.edt_goal_sleep_hrs, R.id.edt_goal_sleep_min, R.id.edt_goal_weight};
        for (int i = 0; i < fields.length; i++) {
            type(goals, fields[i], values[i]);
        }
        shadowOf(goals).clickMenuItem(R.id.menu_item_save_goal);
        assertTrue(goals.isFinishing());
        assertEquals(new java.util.HashSet<>(List.of(values)),
                new java.util.HashSet<>(app.getSharedPreferences("editgoalpref", 0).getAll().values()));
    }

    @Test
    public void yesterdaysReportOpensOnHomesFirstStartOfTheDay() throws Exception {
        long yesterday = com.elvodor.foresight.commons.DateHelper.getInstance().getTodayStartMillis() - 86_400_000L;
        transferBloodPressure(yesterday + 8 * 3600_000L, 120, 80, 66);
        transferBloodPressure(yesterday + 20 * 3600_000L, 126, 83, 70);
        transferActivity(yesterday, 8021f);
        transferSleep(yesterday + 60_000L, yesterday + 120_000L, 452L);

        Robolectric.buildActivity(HomeActivity.class).setup();
        settle(500);
        android.content.Intent report = shadowOf(app).getNextStartedActivity();
        assertEquals(com.elvodor.foresight.view.dailyReport.view.DailyReportActivity.class.getName(), report.getComponent().getClassName());
        android.app.Activity screen = Robolectric.buildActivity(com.elvodor.foresight.view.dailyReport.view.DailyReportActivity.class, report).setup().get();
        View root = screen.getWindow().getDecorView();
        assertEquals(app.getString(R.string.daily_report_bp_text, 123, 82, "mmHg"), text(root, R.id.tv_bp_report));
        assertEquals(app.getString(R.string.daily_report_steps_text, 8021L), text(root, R.id.tv_step_report));
        assertEquals(app.getString(R.string.daily_report_sleep_text, 7, "hrs", 32, "min"), text(root, R.id.tv_sleep_report));

        // Once a day: a second start of Home opens no report.
        Robolectric.buildActivity(HomeActivity.class).setup();
        settle(500);
        assertEquals(null, nextStartedOf(com.elvodor.foresight.view.dailyReport.view.DailyReportActivity.class));
    }

    @Test
    public void passingTheStepGoalOpensTheGoalReachedScreenOverHome() throws Exception {
        io.realm.Realm realm = com.elvodor.foresight.dataSource.database.RealmController.getSharedInstance().getRealmInstance();
        // The step goal, and the default app settings (notifications on) that profile set-up saves.
        realm.executeTransaction(r -> {
            database.getUserProfileDirect().getUserGoals().setDailySteps(5000);
            database.getUserProfileDirect().setAppSettings(r.copyToRealmOrUpdate(new com.elvodor.foresight.dataSource.database.entity.AppSettings()));
        });
        Robolectric.buildActivity(HomeActivity.class).setup();
        settle(500);
        shadowOf(app).clearNextStartedActivities();
        // Home is on screen: the app's process is in the foreground.
        android.app.ActivityManager.RunningAppProcessInfo process = new android.app.ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), new String[]{app.getPackageName()});
        process.importance = android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE))
                .setProcesses(java.util.Collections.singletonList(process));

        long today = com.elvodor.foresight.commons.DateHelper.getInstance().getTodayStartMillis();
        String task = com.elvodor.foresight.view.workers.GoalAchievedTask.class.getName();
        int started = androidx.work.WorkManager.getInstance(app).getWorkInfosByTag(task).get().size();
        transferActivity(today, 5230f);
        // The transfer starts GoalAchievedTask; it runs here as WorkManager runs a worker.
        assertEquals(started + 1, androidx.work.WorkManager.getInstance(app).getWorkInfosByTag(task).get().size());
        new com.elvodor.foresight.view.workers.GoalAchievedTask(app, new androidx.work.WorkerParameters(
                java.util.UUID.randomUUID(), androidx.work.Data.EMPTY, java.util.Collections.singleton(task),
                new androidx.work.WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null,
                androidx.work.WorkerFactory.getDefaultWorkerFactory(), null, null)).doWork();
        settle(300);
        android.content.Intent goal = nextStartedOf(GoalReachedActivity.class);
        assertNotNull(goal);
        android.app.Activity screen = Robolectric.buildActivity(GoalReachedActivity.class, goal).setup().get();
        View root = screen.getWindow().getDecorView();
        assertEquals("5230", text(root, R.id.tv_actvity_arc_progess));
        assertEquals(app.getString(R.string.activity_arc_goal_steps_text, "5000"), text(root, R.id.tv_activity_goal_step));
    }

    @Test
    public void activityTabShowsADayWithoutStepsAgainstTheStepGoal() throws Exception {
        io.realm.Realm realm = com.elvodor.foresight.dataSource.database.RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(r -> database.getUserProfileDirect().getUserGoals().setDailySteps(5000));
        // Today's record holds calories but no step count.
        long today = com.elvodor.foresight.commons.DateHelper.getInstance().getTodayStartMillis();
        HashMap<String, Object> activity = new HashMap<>();
        activity.put("IXDADEXActivityStartDateKey", today);
        HashMap<String, Object> calories = new HashMap<>();
        calories.put("IXDADEXActivityDataMeasurementKey", 180f);
        calories.put("IXDADEXActivityDataStartDateKey", today);
        activity.put("IXDADEXActivityWalkingCaloriesPerDay", calories);
        transfer("IXDADEXVitalDataActivityKey", activity);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(500);
        View tab = showTab(home, R.id.rb_activity_tab);
        assertEquals("180", text(tab, R.id.txtvw_calories));
        assertEquals(app.getString(R.string.def_empty_value), text(tab, R.id.txtvw_steps));
        assertEquals("0%", text(tab, R.id.activityArcProgress));
        assertEquals(app.getString(R.string.activity_arc_goal_steps_text, "5000"), text(tab, R.id.activityGoalSteps));
    }

    @Test
    public void helpTakesTheDashboardsPlaceAndStaysWhenHomeIsRecreated() throws Exception {
        org.robolectric.android.controller.ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        settle(500);
        ((com.google.android.material.bottomnavigation.BottomNavigationView) controller.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_help);
        settle(300);
        // Help is the one screen in the container, so back is not taken by the dashboard under it.
        assertEquals(List.of(com.elvodor.foresight.view.help.HelpFragment.class), screens(controller.get()));

        // Recreated, as on a tablet's rotation: the restored Help screen comes back, once.
        HomeActivity home = controller.recreate().get();
        settle(300);
        assertEquals(List.of(com.elvodor.foresight.view.help.HelpFragment.class), screens(home));
        assertEquals(R.id.menu_help, ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    @Test
    public void passingTheStepGoalWithTheAppInTheBackgroundPostsTheGoalNotification() throws Exception {
        io.realm.Realm realm = com.elvodor.foresight.dataSource.database.RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(r -> {
            database.getUserProfileDirect().getUserGoals().setDailySteps(5000);
            database.getUserProfileDirect().setAppSettings(r.copyToRealmOrUpdate(new com.elvodor.foresight.dataSource.database.entity.AppSettings()));
        });
        // No screen of the app is on: its process is not in the foreground.
        shadowOf((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE))
                .setProcesses(java.util.Collections.emptyList());

        transferActivity(com.elvodor.foresight.commons.DateHelper.getInstance().getTodayStartMillis(), 5230f);
        String task = com.elvodor.foresight.view.workers.GoalAchievedTask.class.getName();
        new com.elvodor.foresight.view.workers.GoalAchievedTask(app, new androidx.work.WorkerParameters(
                java.util.UUID.randomUUID(), androidx.work.Data.EMPTY, java.util.Collections.singleton(task),
                new androidx.work.WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null,
                androidx.work.WorkerFactory.getDefaultWorkerFactory(), null, null)).doWork();
        android.app.NotificationManager notifications = app.getSystemService(android.app.NotificationManager.class);
        List<android.app.Notification> posted = shadowOf(notifications).getAllNotifications();
        assertFalse(posted.isEmpty());
        for (android.app.Notification notification : posted) {
            // From Android 8 on, a notification is shown only on a channel the app has created.
            String channel = notification.getChannelId();
            assertTrue("channel " + channel, channel != null && notifications.getNotificationChannel(channel) != null);
        }
    }

    @Test
    public void insightsTheBackendWritesFromSyncedReadingsShowInTheBannerAndTheInsightsScreen() throws Exception {
        long now = System.currentTimeMillis();
        long today = com.elvodor.foresight.commons.DateHelper.getInstance().getTodayStartMillis();
        transferBloodPressure(today + (now - today) / 3, 120, 78, 64);
        transferBloodPressure(today + 2 * (now - today) / 3, 131, 85, 71);
        transferActivity(today, 6400f);
        // Home's start schedules the app's sync, which sends them to the backend once the phone is online.
        Robolectric.buildActivity(HomeActivity.class).setup();
        for (int i = 0; i < 200 && !database.getAllBPData().stream().allMatch(com.elvodor.foresight.dataSource.database.realm.BPData::isSynced); i++) {
            settle(50);
        }
        settle(500);
        String bpInsight = "Your average blood pressure over the last 7 days is 126/82 mmHg (2 readings).";

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(500);
        View banner = home.findViewById(R.id.tv_insight_text);
        showTab(home, R.id.rb_blood_pressure_tab);
        assertEquals(bpInsight, ((TextView) banner).getText().toString());
        showTab(home, R.id.rb_activity_tab);
        assertEquals("You walked 6400 steps a day on average over the last 7 days.", ((TextView) banner).getText().toString());

        // The banner opens the insights screen on the blood pressure page, which holds its insight.
        showTab(home, R.id.rb_blood_pressure_tab);
        home.findViewById(R.id.rlNotificationContainer).performClick();
        android.content.Intent open = nextStartedOf(com.elvodor.foresight.view.insights.view.InsightsActivity.class);
        assertNotNull(open);
        android.app.Activity insights = Robolectric.buildActivity(com.elvodor.foresight.view.insights.view.InsightsActivity.class, open).setup().get();
        settle(300);
        androidx.viewpager.widget.ViewPager pager = insights.findViewById(R.id.insight_pager);
        assertEquals(0, pager.getCurrentItem());
        android.webkit.WebView page = pager.getChildAt(0).findViewById(R.id.wv_insights);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains(bpInsight));
    }

    @Test
    public void afterPairingHomeOffersTheIntroVideoWhichPlaysAndCloses() throws Exception {
        // Pairing hands on to Home with show_video; in this region Home asks first.
        android.content.Intent afterPairing = new android.content.Intent(app, HomeActivity.class).putExtra("show_video", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, afterPairing).setup().get();
        settle(500);
        assertTrue(dialogText(home).contains(app.getString(R.string.dashboard_dialog_show_video_text)));
        clickDialogButton(home, R.id.ok_button);
        android.content.Intent open = nextStartedOf(com.elvodor.foresight.view.pairing.FirstUserVideoActivity.class);
        assertNotNull(open);
        android.app.Activity video = Robolectric.buildActivity(com.elvodor.foresight.view.pairing.FirstUserVideoActivity.class, open).setup().get();
        settle(300);
        // The video has played to its end: the screen closes.
        assertTrue(video.isFinishing());
    }

    @Test
    public void everyTenthTransferForAnAccountTwoMonthsOldAsksForAStoreReview() throws Exception {
        // A new process of the app: the Home screens of earlier tests keep watching the repository
        // they started with.
        java.lang.reflect.Field repository = HomeRepository.class.getDeclaredField("instance");
        repository.setAccessible(true);
        repository.set(null, null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home's start runs the app's sync, which takes the account's dates from the backend; the
        // account is made two months old once that has run.
        sync();
        settle(500);
        io.realm.Realm realm = com.elvodor.foresight.dataSource.database.RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(r -> database.getUserProfileDirect().setCreatedDate(
                System.currentTimeMillis() - java.util.concurrent.TimeUnit.DAYS.toMillis(61)));
        String ask = app.getString(R.string.app_store_review_title);
        long now = System.currentTimeMillis();
        for (int i = 1; i < 10; i++) {
            transferBloodPressure(now - i * 60000L, 120 + i, 80, 64);
        }
        settle(300);
        assertFalse(dialogText(home).contains(ask));
        transferBloodPressure(now - 10 * 60000L, 130, 80, 64);
        settle(300);
        assertTrue(dialogText(home).contains(ask));
        shadowOf(app).clearNextStartedActivities();
        clickDialogButton(home, R.id.ok_button);
        android.content.Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
    }

    // ---- helpers

    /** Waits for the background sync the app scheduled (SyncWorker, run by WorkManager) to end. */
    private void sync() throws Exception {
        String sync = com.elvodor.foresight.view.workers.SyncWorker.class.getName();
        for (int i = 0; i < 200 && !androidx.work.WorkManager.getInstance(app).getWorkInfosByTag(sync).get().stream().allMatch(work -> work.getState().isFinished()); i++) {
            settle(50);
        }
        for (int i = 0; i < 200 && !database.getAllUnSyncedBPData().isEmpty(); i++) {
            settle(50);
        }
    }

    /** What the backend stand-in holds for the signed-in user. */
    private static String backend(String path) throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(RegionManager.getApiBaseUrl() + path).openConnection();
        connection.setRequestProperty("Authorization", com.elvodor.foresight.app.AppPreferences.getInstance().getAccessToken());
        try (java.io.InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    private static View showTab(HomeActivity home, int tabId) throws InterruptedException {
        home.findViewById(tabId).performClick();
        settle(500);
        return home.findViewById(R.id.fl_core_container);
    }

    /** The classes of the screens in Home's fragment container. */
    private static List<Class<?>> screens(HomeActivity home) {
        List<Class<?>> screens = new ArrayList<>();
        for (androidx.fragment.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fragment_container) {
                screens.add(fragment.getClass());
            }
        }
        return screens;
    }

    private static List<Float> chartValues(com.github.mikephil.charting.charts.LineChart chart) {
        List<Float> values = new ArrayList<>();
        for (Object set : chart.getData().getDataSets()) {
            com.github.mikephil.charting.interfaces.datasets.ILineDataSet dataSet =
                    (com.github.mikephil.charting.interfaces.datasets.ILineDataSet) set;
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                values.add(dataSet.getEntryForIndex(i).getY());
            }
        }
        return values;
    }

    private void transfer(String key, HashMap<String, Object> data) {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        list.add(data);
        HashMap<String, Object> vitalData = new HashMap<>();
        vitalData.put(key, list);
        HomeRepository.getInstance(app).saveVitalData(null, vitalData);
    }

    private void transferActivity(long day, float steps) {
        HashMap<String, Object> activity = new HashMap<>();
        activity.put("IXDADEXActivityStartDateKey", day);
        HashMap<String, Object> stepsPerDay = new HashMap<>();
        stepsPerDay.put("IXDADEXActivityDataMeasurementKey", steps);
        stepsPerDay.put("IXDADEXActivityDataStartDateKey", day);
        activity.put("IXDADEXActivityStepsPerDay", stepsPerDay);
        transfer("IXDADEXVitalDataActivityKey", activity);
    }

    private void transferSleep(long start, long end, long totalMinutes) {
        HashMap<String, Object> sleep = new HashMap<>();
        sleep.put("IXDADEXSleepDataStartDateKey", start);
        sleep.put("IXDADEXSleepDataEndDateKey", end);
        sleep.put("IXDADEXSleepTotalSleepTimeKey", totalMinutes);
        transfer("IXDADEXVitalDataSleepKey", sleep);
    }

    private void transferWeight(long time, String kilograms) {
        HashMap<String, Object> weight = new HashMap<>();
        weight.put(VitalKeys.WeightKey, new BigDecimal(kilograms));
        weight.put(VitalKeys.WeightUnitKey, "kg");
        weight.put(VitalKeys.TimeStampKey, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(time));
        transfer("IXDADEXVitalDataWeightKey", weight);
    }

    /** One blood pressure reading, saved as a transfer from a monitor saves it. */
    private void transferBloodPressure(long time, int systolic, int diastolic, int pulse) {
        HashMap<String, Object> reading = new HashMap<>();
        reading.put(VitalKeys.SystolicKey, BigDecimal.valueOf(systolic));
        reading.put(VitalKeys.DiastolicKey, BigDecimal.valueOf(diastolic));
        reading.put(VitalKeys.PulseRateKey, BigDecimal.valueOf(pulse));
        reading.put(VitalKeys.TimeStampKey, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(time));
        transfer("IXDADEXVitalDataBloodPressureKey", reading);
    }

    /** The next started screen of this class, skipping others; null when none was started. */
    private android.content.Intent nextStartedOf(Class<?> screen) {
        android.content.Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), view);
        return ((TextView) view).getText().toString();
    }
}
