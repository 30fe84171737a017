package com.elvodor.foresight.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.database.entity.Record;
import com.elvodor.foresight.dataSource.database.realm.BPData;
import com.elvodor.foresight.dataSource.database.realm.SleepData;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveBp.BpMeasurement;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveBp.SaveBPRequest;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;
import com.elvodor.foresight.view.help.ContactUsFragment;
import com.elvodor.foresight.view.help.FaqsFragment;
import com.elvodor.foresight.view.help.TutorialSinglePageFragment;
import com.elvodor.foresight.view.signIn.viewmodel.SignInViewModel;
import com.elvodor.foresight.view.signIn.viewmodel.SignUpViewModel;
import com.elvodor.foresight.view.sync.BloodPressureViewModel;
import com.elvodor.foresight.view.workers.BpSyncWorker;
import com.elvodor.foresight.view.workers.RecordSyncWorker;
import com.elvodor.foresight.view.workers.SleepSyncWorker;
import com.elvodor.foresight.view.workers.UserDeviceSyncWorker;
import com.elvodor.heartadvisor.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import localbackend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipInputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The background sync, push deep links and help, for a user signed in against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncPushAndHelpJobsTest {

    static {
        // Retrofit delivers its results on the main thread, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private Application app;

    @Test
    public void syncPostsTheSavedReadingMarksItSyncedAndFetchesTheBackendsReading() throws Exception {
        signIn("US");
        IDatabaseService database = DataManager.getInstance(app).getDatabaseServices();
        // A reading the backend already holds, from another phone of the same account.
        BpMeasurement other = new BpMeasurement();
        other.setMeasurementDate(1700000000000L);
        // The other phone sends its local time too, as BpSyncWorker does.
        other.setMeasurementLocalDate(1700000000000L);
        other.setSystolic("141");
        other.setDiastolic("92");
        other.setPulse("77");
        other.setDeviceLocalName("BP-monitor");
        other.setUserNumberInDevice("1");
        SaveBPRequest post = new SaveBPRequest();
        post.setMeasurements(Collections.singletonList(other));
        AtomicBoolean posted = new AtomicBoolean();
        DataManager.getInstance(app).getNetworkServices().syncBP(post, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                posted.set(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
        waitFor(posted::get);

        // A reading entered by hand: the repository saves it unsynced and schedules the sync.
        BPData reading = new BPData();
        reading.setManual(true);
        reading.setSystolic(123L);
        reading.setDiastolic(81L);
        reading.setPulse(66L);
        reading.setDate(System.currentTimeMillis() - 60_000L);
        new BloodPressureViewModel(app).insertBPData(reading);
        assertEquals(1, database.getAllUnSyncedBPDataCount());

        waitFor(() -> find(database, 141) != null && database.getAllUnSyncedBPDataCount() == 0);
        assertEquals(92, find(database, 141).getDiastolic());
        assertTrue(find(database, 123).isSynced());
    }

    @Test
    public void aReadingSavedWhileTheSyncIsInFlightIsLeftForTheNextSync() throws Exception {
        signIn("US");
        IDatabaseService database = DataManager.getInstance(app).getDatabaseServices();
        database.insertBPData(reading(123, 120_000L));
        BpSyncWorker.getInstance().syncBP(app);
        // Saved before the backend answers: it is not in the request on its way.
        database.insertBPData(reading(124, 60_000L));
        waitFor(() -> find(database, 123).isSynced());
        assertFalse(find(database, 124).isSynced());
    }

    @Test
    public void aRecordSavedWhileTheSyncIsInFlightIsLeftForTheNextSync() throws Exception {
        signIn("US");
        IDatabaseService database = DataManager.getInstance(app).getDatabaseServices();
        database.updateEvent(record(1_700_000_000_000L));
        RecordSyncWorker.getInstance().syncRecords(app);
        // Saved before the backend answers: it is not in the request on its way.
        database.updateEvent(record(1_700_000_060_000L));
        waitFor(() -> database.getAllUnsyncedEventsCount() < 2);
        assertEquals(1, database.getAllUnsyncedEventsCount());
    }

    @Test
    public void aSleepRecordedWhileTheSyncIsInFlightIsLeftForTheNextSync() throws Exception {
        signIn("US");
        IDatabaseService database = DataManager.getInstance(app).getDatabaseServices();
        database.insertSleepData(sleep(1_700_000_000_000L));
        SleepSyncWorker.getInstance().syncSleep(app);
        // Recorded before the backend answers: it is not in the request on its way.
        database.insertSleepData(sleep(1_700_086_400_000L));
        waitFor(() -> database.getAllUnSyncSleepDataCount() < 2);
        assertEquals(1, database.getAllUnSyncSleepDataCount());
    }

    @Test
    public void aReadingsMetsIsKeptThroughTheSync() throws Exception {
        signIn("US");
        IDatabaseService database = DataManager.getInstance(app).getDatabaseServices();
        BPData reading = reading(123, 60_000L);
        reading.setMets(3.5);
        database.insertBPData(reading);
        BpSyncWorker.getInstance().syncBP(app);
        // The backend answers with the reading it stored, which replaces the local one.
        waitFor(() -> find(database, 123).isSynced());
        assertEquals(3.5, find(database, 123).getMets(), 0);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aDeviceTheBackendDidNotSaveIsLeftForTheNextSync() throws Exception {
        signIn("US");
        DataManager data = DataManager.getInstance(app);
        ConnectedDeviceData device = new ConnectedDeviceData();
        device.setLocalName("BP-monitor");
        device.setIsSynced(false);
        data.getDatabaseServices().insertConnectedDeviceData(device);
        INetworkServices backend = data.getNetworkServices();
        // The server answers 200 with a body that reports failure.
        ReflectionHelpers.setField(data, "mNetworkServices", Proxy.newProxyInstance(INetworkServices.class.getClassLoader(),
                new Class<?>[]{INetworkServices.class}, (proxy, method, args) -> {
                    ((Callback<BaseNetworkResponse>) args[1]).onResponse(null, Response.success(new BaseNetworkResponse()));
                    return null;
                }));
        try {
            UserDeviceSyncWorker.getInstance().syncUserDevices(app);
        } finally {
            ReflectionHelpers.setField(data, "mNetworkServices", backend);
        }
        assertEquals(1, data.getDatabaseServices().getAllUnSyncedConnectedDeviceDataCount());
    }

    @Test
    public void pushDeepLinkOpensTheFaqListWithTheBackendsEntries() throws Exception {
        signIn("US");
        // What PushDeepLinkActivity hands on when the user taps a push that links to the FAQ (the
        // way there from the push is PushListenerServiceTest's).
        Intent link = new Intent(app, HomeActivity.class)
                .putExtra("deeplink", "help_faqs")
                .putExtra("IS_FROM_MP_PUSH", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, link).setup().get();

        waitFor(() -> faqList(home) != null && faqList(home).getExpandableListAdapter() != null);
        ExpandableListView list = faqList(home);
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        assertEquals("How do I pair my monitor?", list.getExpandableListAdapter().getGroup(0));
        assertEquals("Open Profile, then Connected devices, and follow the pairing steps.",
                list.getExpandableListAdapter().getChild(0, 0));
    }

    @Test
    public void contactUsBuildsTheMailWithTheSupportLogAttached() throws Exception {
        signIn("US");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(300);
        // A refresh with no device paired: the app logs the rejected transfer.
        home.findViewById(R.id.linear_refresh).performClick();
        openHelp(home);
        home.findViewById(R.id.rl_contact_us).performClick();
        settle(300);
        ContactUsFragment contactUs = (ContactUsFragment) home.getSupportFragmentManager().findFragmentByTag("ContactUsFragment");
        shadowOf(app).clearNextStartedActivities();
        contactUs.getView().findViewById(R.id.tv_email_us_at_email).performClick();
        settle(100);

        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("support@heartadvisor.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("[Android]"));
        // The attachment is the zip of the app's log files, holding what the app has logged.
        Uri log = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(new File(log.getPath())))) {
            assertNotNull("the log zip is empty", zip.getNextEntry());
            String logged = new String(zip.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(logged, logged.contains("Transfer: Transfer rejected - No device for transfer"));
        }
    }

    @Test
    public void videoListShowsTheHelpPlaylist() throws Exception {
        signIn("US");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(300);
        openHelp(home);
        shadowOf(app).clearNextStartedActivities();
        home.findViewById(R.id.rl_view_videos).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ViewVideosActivity.class.getName(), opened.getComponent().getClassName());

        ViewVideosActivity videos = Robolectric.buildActivity(ViewVideosActivity.class, opened).setup().get();
        RecyclerView list = videos.findViewById(R.id.videos_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Pairing your monitor", ((TextView) list.getChildAt(0).findViewById(R.id.video_title_tv)).getText().toString());
        assertEquals("Taking a measurement", ((TextView) list.getChildAt(1).findViewById(R.id.video_title_tv)).getText().toString());
    }

    @Test
    public void aTutorialPageShowsItsPicture() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle page = new Bundle();
        page.putInt("background", R.drawable.tutorial_reading);
        TutorialSinglePageFragment fragment = new TutorialSinglePageFragment();
        fragment.setArguments(page);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.getView().findViewById(R.id.fl_tutorial_full_screen_container).getBackground());
    }

    // ---- helpers

    /** Signs a new user up and in through the app's view models, in the country the user picks. */
    private void signIn(String country) throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A normal permission, which a device grants at install.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        // Each test has a new application, but WorkManager's instance is static and bound to the one
        // it was made with: it is made again for this one, as a new process would.
        for (String name : new String[]{"sDefaultInstance", "sDelegatedInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        WorkManager.initialize(app, new Configuration.Builder().build());
        AppPreferences.getInstance().setSelectedCountry(country);
        BackendServer.start(RegionManager.getApiBaseUrl());
        String email = UUID.randomUUID() + "@example.com";
        SignUpViewModel signUp = new SignUpViewModel(app);
        signUp.signUp(email, "Secret-1", "Ann", false, country, "en-US", new ArrayList<>(), "en-US");
        waitFor(() -> signUp.getSignupResult().getValue() != null);
        SignInViewModel signIn = new SignInViewModel(app);
        signIn.login(email, "Secret-1", null, app);
        waitFor(() -> signIn.getLoginResult().getValue() != null);
        assertTrue(signIn.getLoginResult().getValue().isSuccess());
    }

    private static void openHelp(HomeActivity home) throws InterruptedException {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_help);
        settle(300);
    }

    private static ExpandableListView faqList(HomeActivity home) {
        FaqsFragment faqs = (FaqsFragment) home.getSupportFragmentManager().findFragmentByTag("FAQFragment");
        return faqs == null || faqs.getView() == null ? null : faqs.getView().findViewById(R.id.elv_faqs);
    }

    /** A reading entered by hand, taken that many milliseconds ago. */
    private static BPData reading(long systolic, long ago) {
        BPData reading = new BPData();
        reading.setManual(true);
        reading.setSystolic(systolic);
        reading.setDiastolic(81L);
        reading.setPulse(66L);
        reading.setDate(System.currentTimeMillis() - ago);
        return reading;
    }

    private static Record record(long start) {
        Record record = new Record();
        record.setStartDate(start);
        return record;
    }

    /** A night of eight hours from that start. */
    private static SleepData sleep(long start) {
        SleepData sleep = new SleepData();
        sleep.setStartDate(start);
        sleep.setEndDate(start + 8 * 3_600_000L);
        sleep.setLocalStartTime(start);
        sleep.setLocalEndTime(start + 8 * 3_600_000L);
        return sleep;
    }

    private static BPData find(IDatabaseService database, long systolic) {
        for (BPData data : database.getAllBPData()) {
            if (data.getSystolic() == systolic) {
                return data;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (at most 20 s). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            settle(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void settle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(millis);
    }
}
