package com.elvodor.foresight.view.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.elvodor.foresight.view.history.HistoryJobsTest.dump;
import static com.elvodor.foresight.view.history.HistoryJobsTest.texts;
import static com.elvodor.foresight.view.history.HistoryJobsTest.views;
import static com.elvodor.foresight.view.signIn.AccountJobsTest.click;
import static com.elvodor.foresight.view.signIn.AccountJobsTest.next;
import static com.elvodor.foresight.view.signIn.AccountJobsTest.settle;
import static com.elvodor.foresight.view.signIn.AccountJobsTest.text;
import static com.elvodor.foresight.view.signIn.AccountJobsTest.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.daimajia.swipe.SwipeLayout;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.database.entity.ReminderData;
import com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.samsunghealth.SamsungHealthActivity;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.HashUtils;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.dashboard.reminder.view.EditReminderActivity;
import com.elvodor.foresight.view.signIn.AccountCreationB02Activity;
import com.elvodor.foresight.view.signIn.AccountCreationBActivity;
import com.elvodor.foresight.view.signIn.SignInActivity;
import com.elvodor.foresight.view.signIn.SplashActivity;
import com.elvodor.foresight.view.signIn.viewmodel.SignInViewModel;
import com.elvodor.foresight.view.signIn.viewmodel.SignUpViewModel;
import com.elvodor.foresight.view.workers.SyncWorker;
import com.elvodor.heartadvisor.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import localbackend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The profile, settings and reminder jobs through the app's own screens, as a signed-in user
 * reaches them from Home's profile and reminder tabs, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    static {
        // Retrofit delivers its results on the main thread, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private static final String PASSWORD = "Walk2Work!";

    private Application app;
    private IDatabaseService db;
    private String email;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // INTERNET, and what the user allowed at the app's first start.
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.READ_SMS,
                android.Manifest.permission.RECEIVE_SMS, android.Manifest.permission.READ_CONTACTS,
                android.Manifest.permission.READ_CALL_LOG, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // The screens schedule the background sync; the test runs it itself (sync()).
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(app, new Configuration.Builder().setExecutor(command -> { }).build());
        }
        BackendServer.start(RegionManager.getApiBaseUrl());
        // The country the sign-in screen has the user pick.
        AppPreferences.getInstance().setSelectedCountry("US");
        email = UUID.randomUUID() + "@example.com";
        SignUpViewModel signUp = new SignUpViewModel(app);
        signUp.signUp(email, PASSWORD, "Alex Morgan", false, "US", "en-US", new ArrayList<>(), "en-US");
        for (int i = 0; i < 100 && signUp.getSignupResult().getValue() == null; i++) {
            settle(50);
        }
        SignInViewModel signIn = new SignInViewModel(app);
        signIn.login(email, PASSWORD, null, app);
        for (int i = 0; i < 100 && signIn.getLoginResult().getValue() == null; i++) {
            settle(50);
        }
        assertNotNull(AppPreferences.getInstance().getAccessToken());
        db = DataManager.getInstance(app).getDatabaseServices();
    }

    @After
    public void tearDown() {
        // Runs what the screens left queued (ButterKnife re-enables clicks from the main looper).
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nameChangedInAccountSettingsIsKeptAndReachesTheBackend() throws Exception {
        Activity screen = profileTile(R.id.rl_account_settings, AccountSettingsActivity.class);
        assertEquals("Alex Morgan", text(screen, R.id.name_et));
        type(screen, R.id.name_et, "Sam Rivers");
        click(screen, R.id.skip_button);
        assertTrue(screen.isFinishing());

        sync();
        assertEquals("Sam Rivers", backendUser().getAsJsonObject("attributes").get("name").getAsString());
        // Opened again (the database kept it), the screen shows the new name.
        screen = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        settle(200);
        assertEquals("Sam Rivers", text(screen, R.id.name_et));
    }

    @Test
    public void birthDateChangedInPersonalInformationIsKeptAndReachesTheBackend() throws Exception {
        Activity screen = profileTile(R.id.rl_personal_information, AccountCreationB02Activity.class);
        // The height, weight and stride the screen asks for (set at the first setup).
        click(screen, R.id.cms_height);
        type(screen, R.id.feet_height_edit_text, "170");
        type(screen, R.id.feet_walking_edit_text, "70");
        assertEquals("cm", text(screen, R.id.feet_walking_unit));
        type(screen, R.id.weight_edittext, "154");
        click(screen, R.id.tv_dd_picker);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1985, 2, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(200);
        click(screen, R.id.skip_button);
        assertTrue(screen.isFinishing());

        sync();
        assertEquals("19850312", backendUser().getAsJsonObject("attributes").get("dateOfBirth").getAsString());
        // Opened again (the database kept it), the screen shows the new date.
        screen = Robolectric.buildActivity(AccountCreationB02Activity.class,
                new Intent().putExtra("update_profile", true)).setup().get();
        settle(200);
        assertEquals("03/12/1985", text(screen, R.id.tv_mm_picker) + "/" + text(screen, R.id.tv_dd_picker) + "/" + text(screen, R.id.tv_yyyy_picker));
    }

    @Test
    public void fingerprintTurnedOnInAccountSettingsSignsInAgainAfterSignOut() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(500);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_profile);
        settle(500);
        shadowOf(app).clearNextStartedActivities();
        home.findViewById(R.id.rl_account_settings).performClick();
        Activity settings = next(AccountSettingsActivity.class);
        click(settings, R.id.fingerprintBT);
        assertEquals(app.getString(R.string.account_settings_fingerprint_disable_label), text(settings, R.id.fingerprintBT));
        settings.finish();

        sync();
        home.findViewById(R.id.rl_logout).performClick();
        settle(200);
        clickDialogButton(home, R.id.ok_button);
        Activity signIn = next(SignInActivity.class);
        assertFalse(AppPreferences.getInstance().isLoggedIn());
        assertEquals(View.VISIBLE, signIn.findViewById(R.id.sigin_touch_id_rtv).getVisibility());
        click(signIn, R.id.sigin_touch_id_rtv);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        settle(1000);
        assertTrue(AppPreferences.getInstance().isLoggedIn());
        assertTrue(signIn.isFinishing());
    }

    @Test
    public void deletedAccountEndsAtSignInAndLeavesTheBackend() throws Exception {
        Activity screen = profileTile(R.id.rl_account_settings, AccountSettingsActivity.class);
        click(screen, R.id.delete_bt);
        clickDialogButton(screen, R.id.ok_button);
        settle(1000);

        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(splash.getBooleanExtra("IS_DELETE_ACCOUNT_FLOW", false));
        Activity launcher = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        settle(200);
        clickDialogButton(launcher, R.id.ok_button);
        next(SignInActivity.class);
        assertFalse(AppPreferences.getInstance().isLoggedIn());

        SignInViewModel signIn = new SignInViewModel(app);
        signIn.login(email, PASSWORD, null, app);
        for (int i = 0; i < 100 && signIn.getLoginResult().getValue() == null; i++) {
            settle(50);
        }
        // The backend no longer knows the account: signing in with it fails.
        assertTrue(android.text.TextUtils.isEmpty(AppPreferences.getInstance().getAccessToken()));
    }

    @Test
    public void medicalConditionAddedAndRemovedReachesTheBackend() throws Exception {
        Activity screen = profileTile(R.id.rl_medical_conditions, MedicalConditionsActivity.class);
        type(screen, R.id.others_condition_came_et, "Sleep apnea");
        click(screen, R.id.add_condition_button);
        assertTrue(texts(screen.findViewById(R.id.rv_medical_conditions), R.id.medical_condition_tv).contains("Sleep apnea"));
        click(screen, R.id.skip_button);
        sync();
        assertEquals(1, backendUser().getAsJsonObject("attributes").getAsJsonObject("medicalConditions").get("Sleep-apnea").getAsInt());

        screen = Robolectric.buildActivity(MedicalConditionsActivity.class).setup().get();
        settle(200);
        RecyclerView list = screen.findViewById(R.id.rv_medical_conditions);
        List<String> labels = texts(list, R.id.medical_condition_tv);
        // The row is swiped open, which shows its delete button.
        SwipeLayout row = (SwipeLayout) views(list, R.id.swipe_item_medical).get(labels.indexOf("Sleep apnea"));
        row.open(false);
        tap(views(row, R.id.rl_delete).get(0));
        clickDialogButton(screen, R.id.ok_button);
        assertFalse(texts(list, R.id.medical_condition_tv).contains("Sleep apnea"));
        sync();
        assertFalse(backendUser().getAsJsonObject("attributes").getAsJsonObject("medicalConditions").has("Sleep-apnea"));
    }

    @Test
    public void readingsBegunWithADecimalPointAreKept() throws Exception {
        Activity screen = profileTile(R.id.rl_medical_conditions, MedicalConditionsActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_medical_conditions);
        tap(inRow(list, "High blood pressure", R.id.yes_button));
        tap(inRow(list, "High cholesterol", R.id.yes_button));
        // Each field first holds the point alone, as a decimal typed from its point on does.
        enter(inRow(list, "High blood pressure", R.id.insert_value_1_et), ".", "120");
        enter(inRow(list, "High blood pressure", R.id.insert_value_2_et), ".", "80");
        enter(inRow(list, "High cholesterol", R.id.insert_value_1_et), ".", "45.5");
        enter(inRow(list, "High cholesterol", R.id.insert_value_2_et), ".", "190");
        click(screen, R.id.skip_button);

        UserMedicalConditions stored = db.getUserProfile().getUserMedicalConditions();
        assertEquals(Double.valueOf(120), stored.getSystolic());
        assertEquals(Double.valueOf(80), stored.getDiastolic());
        assertEquals(Double.valueOf(45.5), stored.getHdl());
        assertEquals(Double.valueOf(190), stored.getTotalCholestrol());
    }

    @Test
    public void goalSetFromTheProfileReachesTheBackend() throws Exception {
        Activity screen = profileTile(R.id.rl_goals, AccountCreationBActivity.class);
        type(screen, R.id.goal_steps_et, "12000");
        type(screen, R.id.goal_sleep_hours_et, "8");
        type(screen, R.id.goal_sleep_minutes_et, "0");
        click(screen, R.id.goal_save_button);
        sync();
        assertEquals(Integer.valueOf(12000), db.getUserProfile().getUserGoals().getDailySteps());
        assertTrue(backendUser().getAsJsonObject("attributes").toString().contains("12000"));
    }

    @Test
    public void appSettingsSwitchedOffAreKeptAndReachTheBackend() throws Exception {
        Activity screen = profileTile(R.id.rl_app_watch_settings, AppMessagesAndWatchSettingsActivity.class);
        click(screen, R.id.notifications_rb_no);
        click(screen, R.id.blood_pressure_rb_no);
        click(screen, R.id.activity_rb_no);
        click(screen, R.id.weight_rb_no);
        // Sleep is the last tracked section left: switching it off is refused.
        click(screen, R.id.sleep_rb_no);
        assertTrue(dialogText(screen).contains(ForesightUtils.replaceAppName(screen, app.getString(R.string.app_settings_section_enable_message))));
        assertFalse(db.getUserProfile().getAppSettings().isNotificationEnabled());
        assertFalse(db.getUserProfile().getAppSettings().isBPEnabled());
        assertTrue(db.getUserProfile().getAppSettings().isSleepEnabled());

        sync();
        JsonObject settings = backendUser().getAsJsonObject("attributes").getAsJsonObject("appSettings");
        assertEquals(0, settings.get("notification").getAsInt());
        assertEquals(0, settings.getAsJsonObject("tracking").get("bp").getAsInt());
        assertEquals(1, settings.getAsJsonObject("tracking").get("sleep").getAsInt());
    }

    @Test
    public void watchFormatsAreSavedAndReachTheBackend() throws Exception {
        Activity settings = profileTile(R.id.rl_app_watch_settings, AppMessagesAndWatchSettingsActivity.class);
        click(settings, R.id.go_to_watch_view);
        Activity screen = next(WatchSettingsActivity.class);
        click(screen, R.id.time_format_24_rb);
        click(screen, R.id.distance_miles_rb);
        click(screen, R.id.skip_button);
        assertTrue(screen.isFinishing());
        assertFalse(db.getUserProfile().getWatchSettings().isIs12HrEnabled());
        assertFalse(db.getUserProfile().getWatchSettings().isKmEnabled());
        sync();
        JsonObject watch = backendUser().getAsJsonObject("attributes").getAsJsonObject("watchSettings");
        assertEquals(1, watch.get("is24Hour").getAsInt());
        assertEquals(1, watch.get("distanceUnit").getAsInt());
    }

    @Test
    public void pairedDeviceIsListedAndUnpaired() throws Exception {
        // What pairing stores for a monitor.
        ConnectedDeviceData device = new ConnectedDeviceData();
        device.setLocalName("BLESmart_00000150AABBCCDDEEFF");
        device.setName("Bedroom monitor");
        device.setUuid("00:11:22:33:44:55");
        device.setSerialId("AABBCCDDEEFF");
        device.setUserNumberInDevice(1);
        device.setActive(true);
        db.insertConnectedDeviceData(device);

        Activity screen = profileTile(R.id.rl_connected_device, ActivityConnectedDevices.class);
        RecyclerView list = screen.findViewById(R.id.rv_connected_devices);
        assertEquals(List.of("Bedroom monitor"), texts(list, R.id.device_name_edit));
        tap(views(list, R.id.unpair_button).get(0));
        clickDialogButton(screen, R.id.ok_button);
        settle(1000);

        assertEquals(0, db.getAllActiveConnectedDevice().size());
        assertEquals(0, list.getAdapter().getItemCount());
        JsonElement stored = backend("GET", "user-device").getAsJsonArray("data").get(0);
        assertEquals(0, stored.getAsJsonObject().getAsJsonObject("attributes").get("isActive").getAsInt());
    }

    @Test
    public void eachConnectedDeviceShowsItsOwnLastSyncTime() throws Exception {
        // Two paired monitors, synced two and five days ago.
        String[] localNames = {"BLESmart_00000150AABBCCDDEEFF", "BLESmart_00000250112233445566"};
        for (int i = 0; i < 2; i++) {
            ConnectedDeviceData device = new ConnectedDeviceData();
            device.setLocalName(localNames[i]);
            device.setUuid(localNames[i].substring(17));
            device.setActive(true);
            db.insertConnectedDeviceData(device);
            AppPreferences.getInstance().setHgLastSyncTime(localNames[i], System.currentTimeMillis() - (2 + 3 * i) * 86_400_000L);
        }
        Activity screen = profileTile(R.id.rl_connected_device, ActivityConnectedDevices.class);
        List<String> times = texts(screen.findViewById(R.id.rv_connected_devices), R.id.tv_last_updated_time);
        assertEquals(2, times.size());
        assertFalse(times.toString(), times.get(0).equals(times.get(1)));
    }

    @Test
    public void remindersCreatedEditedAndSwitchedOffReachTheBackend() throws Exception {
        RecyclerView list = remindersTab();
        assertEquals(5, list.getAdapter().getItemCount());

        // Reminders 2 and 4 (off by default) are switched on, reminder 1 off.
        tap(views(list, R.id.reminder_switch).get(1));
        tap(views(list, R.id.reminder_switch).get(3));
        tap(views(list, R.id.reminder_switch).get(0));

        // Reminder 2 is edited: a day-less reminder is refused, then 21:30 on Monday is saved.
        tap(views(list, R.id.edit_reminder).get(1));
        Activity edit = next(EditReminderActivity.class);
        for (int id : new int[]{R.id.edit_reminder_sunday, R.id.edit_reminder_monday, R.id.edit_reminder_tuesday,
                R.id.edit_reminder_wednesday, R.id.edit_reminder_thursday, R.id.edit_reminder_friday, R.id.edit_reminder_saturday}) {
            ((android.widget.CheckBox) edit.findViewById(id)).setChecked(false);
        }
        click(edit, R.id.skip_button);
        assertFalse(edit.isFinishing());
        assertTrue(dialogText(edit).contains(app.getString(R.string.reminder_no_day_message)));
        ((android.widget.CheckBox) edit.findViewById(R.id.edit_reminder_monday)).setChecked(true);
        ((android.widget.TimePicker) edit.findViewById(R.id.edit_reminder_time_picker)).setHour(21);
        ((android.widget.TimePicker) edit.findViewById(R.id.edit_reminder_time_picker)).setMinute(30);
        click(edit, R.id.skip_button);
        assertTrue(edit.isFinishing());

        List<ReminderData> stored = db.getAllReminders();
        assertFalse(stored.get(0).isEnabled());
        assertTrue(stored.get(1).isEnabled());
        assertTrue(stored.get(3).isEnabled());
        assertEquals(Integer.valueOf(21), stored.get(1).getHour());
        assertEquals(Integer.valueOf(30), stored.get(1).getMinute());
        assertEquals(Integer.valueOf(0), stored.get(1).getDays().getSunday());
        assertEquals(Integer.valueOf(1), stored.get(1).getDays().getMonday());

        sync();
        String reminders = backend("GET", "settings?&type=reminder").toString();
        assertTrue(reminders, reminders.contains("\"hour\":21") && reminders.contains("\"minute\":30"));
        assertEquals(0, db.getAllUnSyncedRemindersCount());
    }

    @Test
    public void remindersComeBackFromTheBackendAfterSignInOnANewPhone() throws Exception {
        RecyclerView list = remindersTab();
        // Reminder 2 is switched on and synced, then moved to 06:45 and synced again.
        tap(views(list, R.id.reminder_switch).get(1));
        sync();
        tap(views(list, R.id.edit_reminder).get(1));
        Activity edit = next(EditReminderActivity.class);
        ((android.widget.TimePicker) edit.findViewById(R.id.edit_reminder_time_picker)).setHour(6);
        ((android.widget.TimePicker) edit.findViewById(R.id.edit_reminder_time_picker)).setMinute(45);
        click(edit, R.id.skip_button);
        sync();

        // A new phone: nothing stored; the sync brings the account's reminders back.
        db.clearDB();
        sync();
        List<ReminderData> restored = db.getAllReminders();
        assertEquals(5, restored.size());
        assertTrue(restored.get(1).isEnabled());
        assertEquals(Integer.valueOf(6), restored.get(1).getHour());
        assertEquals(Integer.valueOf(45), restored.get(1).getMinute());
    }

    @Test
    public void googleFitAndSamsungHealthAreLinked() throws Exception {
        Activity settings = profileTile(R.id.rl_app_watch_settings, AppMessagesAndWatchSettingsActivity.class);
        click(settings, R.id.google_fit);
        Activity share = next(ShareDataWithAppsActivity.class);
        click(share, R.id.link);
        // Google's consent screen grants Fit access.
        Intent consent = shadowOf(share).getNextStartedActivityForResult().intent;
        shadowOf(share).receiveResult(consent, Activity.RESULT_OK, new Intent());
        assertTrue(AppPreferences.getInstance().isGoogleFit());
        assertEquals(app.getString(R.string.health_app_status_linked), text(share, R.id.status_tv));

        click(settings, R.id.samsung_health);
        Activity samsung = next(SamsungHealthActivity.class);
        click(samsung, R.id.link);
        assertEquals(app.getString(R.string.health_app_status_linked), text(samsung, R.id.status_tv));
    }

    // ---- helpers

    /** Home's reminders tab, a tab of the Japanese app. */
    private RecyclerView remindersTab() throws Exception {
        AppPreferences.getInstance().setSelectedCountry("JP");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(500);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_remainder);
        settle(500);
        return home.findViewById(R.id.rv_reminders);
    }

    /** Home's profile tab, and the screen its tile opens. */
    private <T extends Activity> T profileTile(int tile, Class<T> screen) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(500);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_profile);
        settle(500);
        shadowOf(app).clearNextStartedActivities();
        home.findViewById(tile).performClick();
        return next(screen);
    }

    /** What the app's background sync does, run now. */
    private void sync() throws Exception {
        settle(200);
        new SyncWorker(app, new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null)).doWork();
        settle(2000);
    }

    private JsonObject backendUser() throws Exception {
        return backend("GET", "user").getAsJsonObject("data");
    }

    /** A call to the backend stand-in with the signed-in user's token. */
    private JsonObject backend(String method, String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(RegionManager.getApiBaseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", AppPreferences.getInstance().getAccessToken());
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    public static void clickDialogButton(Activity screen, int id) throws Exception {
        DialogFragment dialog = latestDialog((FragmentActivity) screen);
        assertNotNull(dialog);
        dialog.getDialog().findViewById(id).performClick();
        settle(200);
    }

    public static String dialogText(Activity screen) {
        DialogFragment dialog = latestDialog((FragmentActivity) screen);
        return dialog == null ? "" : dump(dialog.getDialog().getWindow().getDecorView());
    }

    private static DialogFragment latestDialog(FragmentActivity screen) {
        DialogFragment latest = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                latest = (DialogFragment) fragment;
            }
        }
        return latest;
    }

    /** The view of that id in the row of the list that bears the label. */
    private static View inRow(RecyclerView list, String label, int id) {
        View row = views(list, R.id.swipe_item_medical).get(texts(list, R.id.medical_condition_tv).indexOf(label));
        return views(row, id).get(0);
    }

    /** Types into the field: each text in turn, as the field holds it while the user types. */
    private static void enter(View field, String... texts) {
        for (String text : texts) {
            ((TextView) field).setText(text);
        }
    }

    private static void tap(View view) throws InterruptedException {
        view.performClick();
        settle(200);
    }
}
