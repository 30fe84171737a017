/*
 * Handles incoming Firebase push messages for the app. Messages carrying "mp_message" may be shown
 * as a deep-link notification through Mixpanel and stop there. Any other message, empty or not,
 * triggers an insights download and a local notification while the user is logged in. The download
 * saves insights and update flags in preferences, and on an API error hands the error code to
 * LoginRepository, which may call back to retry. A new push token only marks the stored token as
 * not yet updated.
 */
package com.elvodor.foresight.commons;

import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mixpanel.android.mpmetrics.MixpanelFCMMessagingService;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.entity.AppSettings;
import com.elvodor.foresight.dataSource.network.model.responseModels.GetInsightsResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.InsightData;
import com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight;
import com.elvodor.foresight.errors.LoginRepository;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.TokenUpdateListener;
import com.elvodor.foresight.view.insights.view.InsightsActivity;
import com.elvodor.foresight.view.insights.view.InsightsActivityTablet;
import com.elvodor.heartadvisor.R;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PushListenerService extends FirebaseMessagingService {
    /**
     * Holds the payload of the latest message, read again by broadcastNotification.
     */
    Map<String, String> messageData;

    @Override
    public void onNewToken(String token) {
        // Only clears the updated flag; the new token itself is not stored here.
        AppPreferences.getInstance().setPushTokenUpdated(false);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        messageData = remoteMessage.getData();
        // An empty payload skips both branches and goes straight to the login check.
        if (messageData.size() > 0) {
            if (messageData.containsKey("mp_message")) {

                try {
                    // If "mp_ontap" is absent, there is no deep link to forward.
                    String onTap = messageData.get("mp_ontap");
                    if (onTap == null) {
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(onTap);
                    // A missing "type" or "uri" key throws JSONException, which is caught below. A
                    // payload such as {"type":"deeplink","uri":...} is shown only if pushes are
                    // enabled, the region is Japan and the tracker supports the link.
                    if (jsonObject.get("type").equals("deeplink")) {
                        if (isPushEnabled() && RegionManager.isJapanRegion()){
                            if (AnalyticsTracker.getInstance().isSupportedDeepLink(this, jsonObject.get("uri").toString())) {
                                MixpanelFCMMessagingService.showPushNotification(this, remoteMessage.toIntent());
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Mixpanel messages return here, so they never fetch insights or post the app's
                // own notification.
                return;
            } else {
                Log.d("Firebase Service", "Message data payload: " + messageData);

                for (String key : messageData.keySet()) {
                    Log.e("Keys", key);
                }
            }
        }

        if (AppPreferences.getInstance().isLoggedIn()) {
            // fetchInsights is asynchronous, so the notification below is posted without waiting
            // for the download.
            fetchInsights();
            broadcastNotification();
        }
    }

    /**
     * A logged-out user counts as having pushes disabled, without reading the database.
     */
    private boolean isPushEnabled() {
        AppSettings appSettings;
        if (AppPreferences.getInstance().isLoggedIn()){
            appSettings = getAppSettings();
            return appSettings.isNotificationEnabled();
        }
        return false;
    }

    /**
     * Returns a detached copy of the first stored settings, or new AppSettings(0) when the profile
     * has no settings or Realm is unavailable.
     */
    public AppSettings getAppSettings() {
        IDatabaseService databaseService = DataManager.getInstance(this).getDatabaseServices();
        if (databaseService.getUserProfileDirect().getAppSettings() != null && RealmController.getSharedInstance().getRealmInstance() != null) {
            return RealmController.getSharedInstance().getRealmInstance().copyFromRealm(databaseService.getAllAppSettings().first());
        }
        return new AppSettings(0);
    }

    private void showNotification(String title, String body) {

        Intent insightsIntent;
        // The is_tablet resource decides which insights screen the tap opens.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            insightsIntent = new Intent(this, InsightsActivity.class);
        } else {
            insightsIntent = new Intent(this, InsightsActivityTablet.class);
        }
        insightsIntent.putExtra("GET_CLOUD_DATA", true);
        insightsIntent.putExtra("IS_FROM_NOTIFICATION", true);
        // NEW_TASK is required to start an activity from a service context, and CLEAR_TASK makes
        // the insights screen the only one in the new task.
        insightsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Android 12 and later require a mutability flag on a PendingIntent; request code 0 is
        // used for every notification.
        PendingIntent insightsActivityPendingIntent = PendingIntent.getActivity(this, 0, insightsIntent, PendingIntent.FLAG_IMMUTABLE);

        String CHANNEL_ID = "com.elvodor.foresight";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.notification)
                .setContentTitle(title)
                .setContentText(body)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setPriority(0)
                .setContentIntent(insightsActivityPendingIntent)
                .setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // the stored id has to match the id the notification is posted with
        int notificationId = (int) SystemClock.uptimeMillis();
        AppPreferences.getInstance().setCurrentNotiId(notificationId);
        notificationManager.notify(notificationId, builder.build());
    }

    private void broadcastNotification() {

        // Null only if no message has been received by this service instance.
        if (messageData == null) {
            return;
        }
        // Joining with "" turns a missing body into the text "null", while the title is passed as
        // is and may be null.
        showNotification(
                messageData.get("pinpoint.notification.title"),
                "" + messageData.get("pinpoint.notification.body"));

        // Receivers registered for this action get the same title and body as extras, with missing
        // values again turned into "null".
        Intent intent = new Intent("com.elvodor.foresight.pushnotification");
        intent.putExtra("pinpoint.notification.body", "" + messageData.get("pinpoint.notification.body"));
        intent.putExtra("pinpoint.notification.title", "" + messageData.get("pinpoint.notification.title"));
        sendBroadcast(intent);
    }

    /**
     * Runs the request asynchronously and may run again: when LoginRepository renews the token,
     * onTokenUpdated starts a fresh request.
     */
    public void fetchInsights() {
        DataManager.getInstance(getApplication()).getNetworkServices().getInsights(new Callback<GetInsightsResponse>() {
            @Override
            public void onResponse(Call<GetInsightsResponse> call, Response<GetInsightsResponse> response) {
                if (response != null && response.body() != null) {
                    GetInsightsResponse getInsightsResponse = response.body();

                    // An unsuccessful body is neither tracked nor changes the preference flags.
                    if (getInsightsResponse.getSuccess()) {
                        AnalyticsTracker.getInstance().trackApiStatus(true, "insight",
                                "success:" + response.code());
                        // The date is stored as day-month-year with dashes.
                        AppPreferences.getInstance().setInsightApiUpdateDate(DateHelper.getInstance().formatNow("dd-MM-yyyy"));
                        InsightData insightData = getInsightsResponse.getData();
                        // An empty or absent list leaves stored insights unchanged, but the flags
                        // below are still updated.
                        if (insightData != null && insightData.getInsights() != null && insightData.getInsights().size() > 0) {
                            List<Insight> insights = insightData.getInsights();
                            DataManager.getInstance(getApplication()).getDatabaseServices().saveInsights(insights);
                        }
                        AppPreferences.getInstance().setInsightUpdateNeeded(false);
                        AppPreferences.getInstance().setInsightUpdated(true);
                    }
                } else if (response != null && response.errorBody() != null) {
                    try {
                        // The error body is read once into a JSON object; if it lacks "errorCode",
                        // getString throws and the exception is only logged.
                        JSONObject errorBody = new JSONObject(response.errorBody().string());
                        AnalyticsTracker.getInstance().trackApiStatus(true, "insight",
                                "failure:" + errorBody.getString("errorCode"));
                        // The error code decides in LoginRepository whether a token refresh runs
                        // before the retry.
                        new LoginRepository(getApplication()).handleError(errorBody.getString("errorCode"), new TokenUpdateListener() {
                            @Override
                            public void onTokenUpdated() {
                                fetchInsights();
                            }
                        });
                    } catch (Exception e) {
                        Log.e("Firebase Service", e.getLocalizedMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<GetInsightsResponse> call, Throwable t) {
                // Network failures, as opposed to error responses, are logged under the "insight"
                // tag with no retry.
                CommonUtils.logHttpError(getApplicationContext(), t, "insight", "Firebase Service", true);
            }
        });
    }
}
