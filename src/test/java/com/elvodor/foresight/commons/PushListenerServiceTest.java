/*
 * Feeds Mixpanel-style push payloads to PushListenerService as a signed-in user in Japan and reads
 * what the notification manager then holds. A deep link to a known screen gives one notification
 * whose tap runs through Mixpanel's route activity, the manifest and PushDeepLinkActivity to the
 * home screen with the link in its extras. A link to an unknown screen and a payload with no link
 * each leave no notification. receive builds the payload around one URI and returns every
 * notification shown.
 */
package com.elvodor.foresight.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.entity.AppSettings;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.push.PushDeepLinkActivity;
import com.elvodor.foresight.view.HomeActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.mixpanel.android.mpmetrics.MixpanelNotificationRouteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushListenerServiceTest {
    /**
     * Set in setUp and used both to read the notification manager and to resolve activities
     * through the manifest.
     */
    private Application app;

    /**
     * Puts in place the state of a signed-in user in Japan: the logged-in flag, the country and a
     * stored profile with its settings, which the push handling then runs against.
     */
    @Before
    public void signedInInJapan() {
        app = RuntimeEnvironment.getApplication();
        AppPreferences.getInstance().setLoggedIn(true);
        AppPreferences.getInstance().setSelectedCountry("JP");
        UserProfile profile = new UserProfile();
        profile.setAppSettings(new AppSettings(0));
        DataManager.getInstance(app).getDatabaseServices().updateUserProfile(profile, false);
    }

    /**
     * The returned list is every notification shown so far in this test, not only those from this
     * message.
     */
    private List<Notification> receive(String uri) {
        // The URI is placed into the mp_ontap JSON without escaping, so it must not contain quotes
        // or backslashes.
        RemoteMessage push = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("mp_message", "See how your blood pressure went this week")
                .addData("mp_campaign_id", "1")
                .addData("mp_message_id", "1")
                .addData("mp", "{\"token\":\"local\"}")
                .addData("mp_ontap", "{\"type\":\"deeplink\",\"uri\":\"" + uri + "\"}")
                .build();
        // create() runs the service's onCreate first, as the system would, before the message is
        // handed in.
        Robolectric.buildService(PushListenerService.class).create().get().onMessageReceived(push);
        // Work the service posts to the main thread runs here, before the notifications are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void deepLinkPushOpensTheScreenItNames() {
        List<Notification> shown = receive("heartadvisor://dashboard_blood_pressure");
        assertEquals(1, shown.size());

        // The user taps it: Mixpanel's route activity opens the link, which the app's manifest hands
        // to PushDeepLinkActivity, which opens the home screen on that deep link.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        // The notification's content intent is replayed into Mixpanel's route activity exactly as
        // saved.
        Activity route = Robolectric.buildActivity(MixpanelNotificationRouteActivity.class, tap).create().get();
        Intent link = shadowOf(route).getNextStartedActivity();
        // Resolving through the package manager checks the app's manifest filter, not only the
        // class the link names.
        assertEquals(PushDeepLinkActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Activity handler = Robolectric.buildActivity(PushDeepLinkActivity.class, link).create().get();
        Intent home = shadowOf(handler).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("dashboard_blood_pressure", home.getStringExtra("deeplink"));
        assertTrue(home.getBooleanExtra("IS_FROM_MP_PUSH", false));
    }

    @Test
    public void linkTheAppDoesNotKnowShowsNothing() {
        // The service is handed a well-formed payload; the only difference from the first test is
        // a host the app does not map.
        assertEquals(0, receive("heartadvisor://no_such_screen").size());
    }

    @Test
    public void marketingPushWithoutALinkIsTakenWithoutFailing() {
        // A payload with a message and campaign but no "mp" or "mp_ontap" keys.
        RemoteMessage push = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("mp_message", "See how your blood pressure went this week")
                .addData("mp_campaign_id", "1")
                .addData("mp_message_id", "1")
                .build();
        Robolectric.buildService(PushListenerService.class).create().get().onMessageReceived(push);
        shadowOf(Looper.getMainLooper()).idle();
        // The test passes when onMessageReceived returns without throwing and shows nothing.
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }
}
