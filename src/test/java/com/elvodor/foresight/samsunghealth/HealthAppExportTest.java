/*
 * Checks end to end that a weight typed on the add-weight screen reaches both Google Fit and
 * Samsung Health through the sync its save schedules. signIn resets WorkManager's static instance,
 * starts the local backend server and signs a fresh user up and in through the view models. The
 * test then links both health apps, saves the reading and reads it back through each app's own
 * API. waitFor both idles the main looper and sleeps in real time, so posted callbacks and
 * background threads can progress. The order matters: the sign-in and WorkManager must exist
 * before the save schedules its sync.
 */
package com.elvodor.foresight.samsunghealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.view.dashboard.weight.view.AddWeightReadingActivity;
import com.elvodor.foresight.view.signIn.viewmodel.SignInViewModel;
import com.elvodor.foresight.view.signIn.viewmodel.SignUpViewModel;
import com.elvodor.heartadvisor.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.samsung.android.sdk.healthdata.HealthConstants;
import com.samsung.android.sdk.healthdata.HealthData;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;

import localbackend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The app's export to the health apps the user has linked, run by the sync of a saved reading. */
@RunWith(RobolectricTestRunner.class)
public class HealthAppExportTest {

    static {
        // Retrofit delivers its results on the main thread, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Test
    public void weightEnteredByHandReachesGoogleFitAndSamsungHealthWithItsSync() throws Exception {
        Application app = signIn();
        // The user has linked Google Fit (a signed-in Google account with Fit access) and, on the
        // Samsung Health screen, Samsung Health.
        FitnessOptions fit = FitnessOptions.builder().addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_WRITE).build();
        // The account's granted scopes are those implied by the FitnessOptions, so it carries
        // write access to weight, the data type the export writes.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("1", null, "user@example.com", "User", null, null, null,
                Long.MAX_VALUE / 2000, "user1", new HashSet<>(fit.getImpliedScopes()));
        zbn.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account);
        AppPreferences.getInstance().setGoogleFit(true);
        // A bare Activity is built but not set up, which is enough to act as the host passed to
        // link.
        SamsungHealthManager.getInstance().link(Robolectric.buildActivity(Activity.class).get());

        // The reading saved on the add-weight screen, whose save schedules the sync.
        AddWeightReadingActivity add = Robolectric.buildActivity(AddWeightReadingActivity.class,
                new Intent(app, AddWeightReadingActivity.class).putExtra("weight_unit", "kg")).setup().get();
        ((EditText) add.findViewById(R.id.et_weight)).setText("72.5");
        // Taken just before the save. The Fit read window below spans from two minutes before this
        // moment to one minute after it, so the exported point must be stamped close to now.
        long time = System.currentTimeMillis();
        add.getSkipButton().performClick();
        // A finishing screen shows the value was accepted and the screen closed; a refused value
        // would leave it open.
        assertTrue(add.isFinishing());

        // A second HealthDataStore, separate from any the app holds, reads back what the export
        // wrote. It is connected and asks for read permission on the weight type before any read.
        HealthDataStore reader = new HealthDataStore(app, null);
        reader.connectService();
        new HealthPermissionManager(reader).requestPermissions(Collections.singleton(new HealthPermissionManager.PermissionKey(
                HealthConstants.Weight.HEALTH_DATA_TYPE, HealthPermissionManager.PermissionType.READ)), null);
        HealthDataResolver.ReadRequest weights = new HealthDataResolver.ReadRequest.Builder()
                .setDataType(HealthConstants.Weight.HEALTH_DATA_TYPE).build();
        // Polled because the export runs on the sync's background work; the list stays empty until
        // the first write lands.
        waitFor(() -> !new HealthDataResolver(reader).read(weights).isEmpty());
        // (The sync writes the reading once as it marks it synced and again as the backend hands it back.)
        List<HealthData> fromSamsung = new HealthDataResolver(reader).read(weights);
        // Only the first entry's value is checked, not the count, since the reading may be written
        // more than once.
        assertEquals(72.5f, fromSamsung.get(0).getFloat(HealthConstants.Weight.WEIGHT), 0f);

        // Window example: with time = T, the range is T − 120000 ms to T + 60000 ms. getResult is
        // called without waiting, so the Task must already be complete here or it throws.
        List<DataPoint> fromFit = Fitness.getHistoryClient(app, account)
                .readData(new DataReadRequest.Builder().setTimeRange(time - 120_000, time + 60_000, TimeUnit.MILLISECONDS)
                        .read(DataType.TYPE_WEIGHT).build())
                .getResult().getDataSet(DataType.TYPE_WEIGHT).getDataPoints();
        assertFalse(fromFit.isEmpty());
        assertEquals(72.5f, fromFit.get(0).getValue(Field.FIELD_WEIGHT).asFloat(), 0f);
    }

    /** Signs a new user up and in through the app's view models (the host's phone is online). */
    private static Application signIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted explicitly because the shadow application does not start out holding it, while a
        // device grants it at install.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        // WorkManager's instance is static: it is made again for this test's application.
        for (String name : new String[]{"sDefaultInstance", "sDelegatedInstance"}) {
            // Both static fields are cleared by reflection because WorkManager.initialize refuses
            // to run while an instance exists, and the one from an earlier test is bound to that
            // test's application.
            java.lang.reflect.Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        WorkManager.initialize(app, new Configuration.Builder().build());
        // Set before the API base URL is read on the next line and before the sign-up request.
        AppPreferences.getInstance().setSelectedCountry("US");
        BackendServer.start(RegionManager.getApiBaseUrl());
        // A random address on every run, so sign-up never collides with a user left on the server
        // by an earlier test.
        String email = UUID.randomUUID() + "@example.com";
        SignUpViewModel signUp = new SignUpViewModel(app);
        signUp.signUp(email, "Secret-1", "Ann", false, "US", "en-US", new ArrayList<>(), "en-US");
        // Only the presence of a sign-up result is awaited. A failed sign-up shows up as a failed
        // login on the assert below.
        waitFor(() -> signUp.getSignupResult().getValue() != null);
        SignInViewModel signIn = new SignInViewModel(app);
        signIn.login(email, "Secret-1", null, app);
        waitFor(() -> signIn.getLoginResult().getValue() != null);
        assertTrue(signIn.getLoginResult().getValue().isSuccess());
        return app;
    }

    /** Runs the main looper until the condition holds (at most 20 s). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds of 50 ms of looper time plus a 50 ms real sleep, about 20 s. idleFor
        // runs the main-looper tasks that fall due, and the sleep gives background threads real
        // time.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Evaluated once more after the loop, so a condition that turns true on the last round
        // still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
