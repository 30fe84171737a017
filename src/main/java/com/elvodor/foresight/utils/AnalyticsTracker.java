/*
 * Sends screen views, events, user traits and push setup through the app-wide Analytics client
 * held by ForesightApp, and checks whether a push deep link is one the app can open. Every sending
 * method first reads the client from ForesightApp and returns without sending when it is null,
 * then stores it in the shared tracker field. Signed-in users are identified by the value from
 * AppPreferences.getEncryptKeyProvider(), and guests by the fixed id GUEST_USER. The
 * Mixpanel-specific work runs in callbacks that fire once the Mixpanel integration is ready.
 */
package com.elvodor.foresight.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;
import com.google.gson.reflect.TypeToken;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.data.DeepLinks;
import com.elvodor.heartadvisor.R;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Objects;

/**
 * AnalyticsTracker
 * <p/>
 * Class for analytics tracker
 */
public class AnalyticsTracker {
    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static AnalyticsTracker instance;
    /**
     * Reassigned from ForesightApp.getAnalytics() at the start of each sending call, so a method
     * never relies on a value left behind by an earlier call.
     */
    private Analytics tracker;

    /**
     * @return AnalyticsTracker
     */
    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    /**
     * Track general activity event
     *
     * @param loggedIn  boolean login status
     * @param eventName String
     */
    public void trackEvent(boolean loggedIn, String eventName) {
        if (ForesightApp.getInstance().getAnalytics() != null) {
            tracker = ForesightApp.getInstance().getAnalytics();
            // Guests are sent with UserID GUEST_USER and signed-in users with the stored key. Here
            // the name goes out as a screen call, while the next two methods send track calls.
            if (!loggedIn)
                tracker.screen(eventName, new Properties().putValue(
                        "UserID", "GUEST_USER"));
            else {
                tracker.screen(eventName, new Properties().putValue(
                        "UserID",
                        AppPreferences.getInstance().getEncryptKeyProvider()));
            }
        }
    }

    /**
     * Track screen event
     *
     * @param loggedIn   boolean login status
     * @param screenName String
     * @param eventName  String
     */
    public void trackScreenEvent(boolean loggedIn, String screenName, String eventName) {
        if (ForesightApp.getInstance().getAnalytics() != null) {
            tracker = ForesightApp.getInstance().getAnalytics();
            // Uses the same guest and signed-in split as trackEvent, but sends a track event with
            // the screen name attached as Screen Name.
            if (!loggedIn)
                tracker.track(eventName, new Properties().putValue(
                        "UserID", "GUEST_USER").putValue(
                        "Screen Name", screenName));
            else {
                tracker.track(eventName, new Properties().putValue(
                        "UserID",
                        AppPreferences.getInstance().getEncryptKeyProvider()).putValue(
                        "Screen Name", screenName));
            }
        }
    }

    /**
     * Track device event
     *
     * @param loggedIn   boolean login status
     * @param screenName String
     * @param eventName  String
     */
    public void trackDeviceEvent(boolean loggedIn, String screenName, String eventName) {
        if (ForesightApp.getInstance().getAnalytics() != null) {
            tracker = ForesightApp.getInstance().getAnalytics();
            // Sends the same properties as trackScreenEvent plus a fixed DeviceType of TELEHEALTH.
            if (!loggedIn)
                tracker.track(eventName, new Properties().putValue(
                        "UserID", "GUEST_USER").putValue(
                        "Screen Name", screenName).putValue(
                        "DeviceType", "TELEHEALTH"));
            else {
                tracker.track(eventName, new Properties().putValue(
                        "UserID",
                        AppPreferences.getInstance().getEncryptKeyProvider()).putValue(
                        "Screen Name", screenName).putValue(
                        "DeviceType", "TELEHEALTH"));
            }
        }
    }

    /**
     * Track transfer error
     *
     * @param eventName         String
     * @param connectedDevice   String
     * @param transferErrorCode String
     */
    public void trackTransferError(String eventName,
                                   String connectedDevice, String transferErrorCode) {
        if (ForesightApp.getInstance().getAnalytics() != null) {
            tracker = ForesightApp.getInstance().getAnalytics();
            // Four cases decide which optional properties go out: both values, only the error
            // code, only the device name, or neither. TextUtils.isEmpty treats null and empty
            // strings as absent. For example, code E5 with an empty device name sends only UserID
            // and TransferErrorCode. UserID is always the stored key here; this method has no
            // guest case.
            if (!TextUtils.isEmpty(transferErrorCode)) {
                if (!TextUtils.isEmpty(connectedDevice)) {

                    tracker.track(eventName, new Properties().putValue(
                            "UserID",
                            AppPreferences.getInstance().getEncryptKeyProvider()).putValue(
                            "DeviceLocalName", connectedDevice).putValue(
                            "TransferErrorCode",
                            transferErrorCode));
                } else {
                    tracker.track(eventName, new Properties().putValue(
                            "UserID",
                            AppPreferences.getInstance().getEncryptKeyProvider()).putValue(
                            "TransferErrorCode",
                            transferErrorCode));
                }
            } else if (!TextUtils.isEmpty(connectedDevice)) {
                tracker.track(eventName, new Properties().putValue(
                        "UserID",
                        AppPreferences.getInstance().getEncryptKeyProvider()).putValue(
                        "DeviceLocalName", connectedDevice));
            } else {
                tracker.track(eventName, new Properties().putValue(
                        "UserID",
                        AppPreferences.getInstance().getEncryptKeyProvider()));
            }
        }
    }

    /**
     * Track device property
     *
     * @param eventName      String
     * @param connectedVitel String
     */
    public void trackDeviceProperty(String eventName, String connectedVitel) {
        if (ForesightApp.getInstance().getAnalytics() != null) {
            tracker = ForesightApp.getInstance().getAnalytics();
            // The value is stored under a property named after the event itself, so event X with
            // value Y sends UserID plus X: Y. An empty or null value sends nothing.
            if (!TextUtils.isEmpty(connectedVitel)) {

                tracker.track(eventName, new Properties().putValue(
                        "UserID",
                        AppPreferences.getInstance().getEncryptKeyProvider()).putValue(eventName,
                        connectedVitel));
            }
        }
    }

    /**
     * Track a device registration flag
     *
     * @param propertyName String
     * @param registered   boolean
     */
    public void trackDeviceProperty(String propertyName, boolean registered) {
        // Although it shares its name with the String overload, this sends no event: it only
        // updates a user trait through setUserFlag.
        setUserFlag(propertyName, registered);
    }

    /**
     * Track api status
     *
     * @param loggedIn boolean login status
     * @param eventAPI String
     * @param errorMsg String concat of status and status code
     */
    public void trackApiStatus(boolean loggedIn, String eventAPI, String errorMsg) {
        if (ForesightApp.getInstance().getAnalytics() != null) {
            tracker = ForesightApp.getInstance().getAnalytics();
            // errorMsg must contain a colon. The text before the first colon becomes Status, and
            // the text after it becomes StatusCode. For example, Failed:500 sends Status Failed
            // and StatusCode 500 under the event name eventAPI plus _API.
            if (!loggedIn)
                tracker.track(eventAPI + "_API", new Properties().putValue(
                        "UserID", "GUEST_USER").putValue(
                        "Status", errorMsg.substring(0, errorMsg.indexOf(":"))).putValue(
                        "StatusCode", errorMsg.substring(errorMsg.indexOf(":") + 1)));
            else {
                tracker.track(eventAPI + "_API", new Properties().putValue(
                        "UserID",
                        AppPreferences.getInstance().getEncryptKeyProvider()).putValue(
                        "Status", errorMsg.substring(0, errorMsg.indexOf(":"))).putValue(
                        "StatusCode", errorMsg.substring(errorMsg.indexOf(":") + 1)));
            }
        }
    }

    /**
     * For mixpanel user profile
     *
     * @return "A" if the last digit of the user id is even, else "B"
     */
    private String getUserGroup() {
        // Keeps only the digits of the stored key, which must contain at least one because the
        // last digit is read next. For example, k3x47 gives 347; the last digit is 7, which is
        // odd, so the group is B.
        String digits = AppPreferences.getInstance().getEncryptKeyProvider().replaceAll("[^0-9]", "");
        char last = digits.charAt(digits.length() - 1);
        int i = Integer.parseInt(String.valueOf(last));
        if (i % 2 == 0) return "A";
        else return "B";
    }

    /**
     * Initialise user profile
     */
    public void initializeUserProfile() {
        // The first identify call sets the user id. The second sends the traits User_Group, taken
        // from getUserGroup, and Reminder_Setting false for that user.
        if (ForesightApp.getInstance().getAnalytics() != null) {
            tracker = ForesightApp.getInstance().getAnalytics();
            String userProfileId = AppPreferences.getInstance().getEncryptKeyProvider();
            tracker.identify(userProfileId);
            Traits userProperties = new Traits();

            userProperties.putValue("User_Group", getUserGroup());
            userProperties.putValue("Reminder_Setting", false);

            tracker.identify(userProperties);
        }
    }

    /**
     * Set user property
     *
     * @param propertyName  String
     * @param propertyValue String
     */
    public void setUserProperty(String propertyName, String propertyValue) {
        if (ForesightApp.getInstance().getAnalytics() != null) {
            tracker = ForesightApp.getInstance().getAnalytics();

            // Sends identify only when the trait is missing from the client's cached traits or
            // holds a different string, so an unchanged value causes no call.
            if (!tracker.getAnalyticsContext().traits().containsKey(propertyName) ||
                    !tracker.getAnalyticsContext().traits().getString(propertyName).equals(propertyValue)) {
                Traits userProperties = new Traits();
                userProperties.putValue(propertyName, propertyValue);
                tracker.identify(userProperties);
            }
        }
    }

    /**
     * Set user flag
     *
     * @param propertyName  String
     * @param propertyValue boolean
     */
    public void setUserFlag(String propertyName, boolean propertyValue) {
        if (ForesightApp.getInstance().getAnalytics() != null) {
            tracker = ForesightApp.getInstance().getAnalytics();

            // A missing trait always triggers identify, even for false, because containsKey is
            // checked before getBoolean's default of false could hide it.
            if (!tracker.getAnalyticsContext().traits().containsKey(propertyName) ||
                    tracker.getAnalyticsContext().traits().getBoolean(propertyName, false) != propertyValue) {
                Traits userProperties = new Traits();
                userProperties.putValue(propertyName, propertyValue);
                tracker.identify(userProperties);
            }
        }
    }

    /**
     * Init push handling
     *
     * @param activity Activity
     */
    public void initPushHandling(final Activity activity) {
        if (ForesightApp.getInstance().getAnalytics() != null) {
            tracker = ForesightApp.getInstance().getAnalytics();
            // The callback runs once the Mixpanel integration is ready, which may be after this
            // method returns; the activity is held until then.
            tracker.onIntegrationReady("Mixpanel", new Analytics.Callback<MixpanelAPI>() {
                @Override
                public void onReady(MixpanelAPI mixpanel) {

                    mixpanel.getPeople().showNotificationIfAvailable(activity);
                }
            });
        }
    }

    /**
     * Used by MixPanels
     *
     * @param userId
     */
    public void identifyUser(final String userId) {
        if (ForesightApp.getInstance().getAnalytics() != null) {
            tracker = ForesightApp.getInstance().getAnalytics();
            tracker.onIntegrationReady("Mixpanel", new Analytics.Callback<MixpanelAPI>() {
                @Override
                public void onReady(MixpanelAPI mixpanel) {

                    mixpanel.getPeople().setPushRegistrationId(userId);
                }
            });

            // The token goes to the Mixpanel people profile and into the tracker's context.
            tracker.getAnalyticsContext().putDeviceToken(userId);
        }
    }

    /**
     * Reset analytics
     */
    public void resetAnalytics() {
        if (ForesightApp.getInstance().getAnalytics() != null) {
            tracker = ForesightApp.getInstance().getAnalytics();
            // Mixpanel is cleared inside the callback, so it may be reset after tracker.reset()
            // below has already run.
            tracker.onIntegrationReady("Mixpanel", new Analytics.Callback<MixpanelAPI>() {
                @Override
                public void onReady(MixpanelAPI mixpanel) {
                    mixpanel.getPeople().clearPushRegistrationId();
                    mixpanel.reset();

                }
            });
            tracker.reset();
        }
    }

    /**
     * Flush logs
     */
    public void flushEvents() {
        if (ForesightApp.getInstance().getAnalytics() != null) {
            tracker = ForesightApp.getInstance().getAnalytics();
            // Only the Mixpanel integration is flushed; this method makes no flush call on the
            // Analytics client itself.
            tracker.onIntegrationReady("Mixpanel", new Analytics.Callback<MixpanelAPI>() {
                @Override
                public void onReady(MixpanelAPI mixpanel) {
                    mixpanel.flush();
                }
            });

        }
    }

    /**
     * Handle push deep link
     *
     * @param context Context
     * @param url     String
     * @return boolean true/false
     */
    public boolean isSupportedDeepLink(Context context, String url) {
        // Any exception, such as one from a null url or from reading or parsing the deep link
        // resource, is caught below and reported as unsupported.
        try {
            Uri inputUri = Uri.parse(url);

            // The scheme must be exactly heartadvisor. A url without a scheme has a null scheme,
            // which Objects.equals treats as a mismatch.
            if (!Objects.equals(inputUri.getScheme(), "heartadvisor"))
                return false;
            else {

                String deepLinkHost = inputUri.getHost();
                if (!isKnownDeepLinkHost(context, deepLinkHost))
                    return false;
            }
        } catch (Exception e) {

            return false;
        }

        return true;
    }

    /**
     * Check is known link
     *
     * @param deepLinkHost String
     * @return boolean true/false
     */
    private boolean isKnownDeepLinkHost(Context context, String deepLinkHost) {
        // Reads and parses the raw resource on every call. Its keys are the accepted hosts, and
        // the DeepLinks values are not used here. Empty JSON makes fromJson return null, which
        // then throws on containsKey and so yields false in the caller.
        String json = ForesightUtils.readStreamAsString(context.getResources().openRawResource
                (R.raw.mixpanel_notification_deeplinks));

        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, DeepLinks>>() {
        }.getType();
        HashMap<String, DeepLinks> deepLinkList = gson.fromJson(json, type);

        return deepLinkList.containsKey(deepLinkHost);
    }
}
