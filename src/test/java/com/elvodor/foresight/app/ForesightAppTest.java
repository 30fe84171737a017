/*
 * Checks that starting the application sets up its outside services and its support log, with
 * Japan as the chosen country. The test restarts the app's onCreate, checks the singleton,
 * Firebase, the notification channel and analytics, and then lets the analytics client finish
 * starting on the main thread. Last, it writes one line through the file logger and looks for it
 * in the files of the support log directory.
 */
package com.elvodor.foresight.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.os.Looper;

import com.elvodor.foresight.utils.SupportLogHelper;
import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ForesightAppTest {
    @Test
    public void onCreateStartsTheOutsideServicesAndRunsToItsEnd() throws Exception {
        // The Robolectric runner has already created this application and run its onCreate once
        // before the test body.
        ForesightApp app = (ForesightApp) RuntimeEnvironment.getApplication();
        // The host started the app with no country chosen; start it again as after sign-up in Japan,
        // where analytics also hands its events to Mixpanel.
        // INTERNET is a normal permission of the manifest, which an installer grants.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        AppPreferences.getInstance().setSelectedCountry("JP");
        // A second onCreate on the same object, so the checks below see the state left by a start
        // with "JP" stored.
        app.onCreate();

        assertSame(app, ForesightApp.getInstance());
        assertNotNull(FirebaseApp.getInstance());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("com.elvodor.foresight"));
        assertNotNull(app.getAnalytics());
        // The analytics client finishes starting on the main thread once its settings come back
        // from its background thread. Left unstarted, its observer of the process lifecycle (one
        // for the whole test process) fails in the tests that run after this one.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }

        // The support log: a line logged through the file logger lands in the log directory,
        // formatted by CacheFileHelper.
        com.a.a.a_2.b("Transfer", "Transfer Successful (%1$s)", "BP7000");
        StringBuilder logs = new StringBuilder();
        // Every file in the directory is read and joined, so the test does not depend on which
        // file the line went to.
        for (File file : SupportLogHelper.getLogDirectory(app).listFiles()) {
            logs.append(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        }
        // Traced: tag "Transfer", then ": ", then the pattern with %1$s filled by "BP7000". The
        // whole log is the failure message, so a failing run shows what was actually written.
        assertTrue(logs.toString(), logs.toString().contains("Transfer: Transfer Successful (BP7000)"));
    }
}
