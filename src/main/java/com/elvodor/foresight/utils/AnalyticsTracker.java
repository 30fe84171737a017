package com.elvodor.foresight.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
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
     * Lazy singleton without synchronization; meant to be used from one thread.
     */
    private static AnalyticsTracker instance;
    private com.c.a.a_2 tracker;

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
        if (ForesightApp.getInstance().getApiClient() != null) {
            // The client is read again on every call, so a client that appears later is picked up;
            // with no client, nothing is sent.
            tracker = ForesightApp.getInstance().getApiClient();
            // Guests are tagged "GUEST_USER"; logged-in users with the stored key-provider value.
            if (!loggedIn)
                tracker.b(eventName, new com.c.a.n().a(
                        "UserID", "GUEST_USER"));
            else {
                tracker.b(eventName, new com.c.a.n().a(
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
        if (ForesightApp.getInstance().getApiClient() != null) {
            tracker = ForesightApp.getInstance().getApiClient();
            if (!loggedIn)
                tracker.a(eventName, new com.c.a.n().a(
                        "UserID", "GUEST_USER").a(
                        "Screen Name", screenName));
            else {
                tracker.a(eventName, new com.c.a.n().a(
                        "UserID",
                        AppPreferences.getInstance().getEncryptKeyProvider()).a(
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
        if (ForesightApp.getInstance().getApiClient() != null) {
            tracker = ForesightApp.getInstance().getApiClient();
            if (!loggedIn)
                tracker.a(eventName, new com.c.a.n().a(
                        "UserID", "GUEST_USER").a(
                        "Screen Name", screenName).a(
                        "DeviceType", "TELEHEALTH"));
            else {
                tracker.a(eventName, new com.c.a.n().a(
                        "UserID",
                        AppPreferences.getInstance().getEncryptKeyProvider()).a(
                        "Screen Name", screenName).a(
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
        if (ForesightApp.getInstance().getApiClient() != null) {
            tracker = ForesightApp.getInstance().getApiClient();
            // Each of the two optional fields is added only when non-empty, which gives four
            // payload shapes.
            if (!TextUtils.isEmpty(transferErrorCode)) {
                if (!TextUtils.isEmpty(connectedDevice)) {

                    tracker.a(eventName, new com.c.a.n().a(
                            "UserID",
                            AppPreferences.getInstance().getEncryptKeyProvider()).a(
                            "DeviceLocalName", connectedDevice).a(
                            "TransferErrorCode",
                            transferErrorCode));
                } else {
                    tracker.a(eventName, new com.c.a.n().a(
                            "UserID",
                            AppPreferences.getInstance().getEncryptKeyProvider()).a(
                            "TransferErrorCode",
                            transferErrorCode));
                }
            } else if (!TextUtils.isEmpty(connectedDevice)) {
                tracker.a(eventName, new com.c.a.n().a(
                        "UserID",
                        AppPreferences.getInstance().getEncryptKeyProvider()).a(
                        "DeviceLocalName", connectedDevice));
            } else {
                tracker.a(eventName, new com.c.a.n().a(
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
        if (ForesightApp.getInstance().getApiClient() != null) {
            tracker = ForesightApp.getInstance().getApiClient();
            if (!TextUtils.isEmpty(connectedVitel)) {

                tracker.a(eventName, new com.c.a.n().a(
                        "UserID",
                        AppPreferences.getInstance().getEncryptKeyProvider()).a(eventName,
                        connectedVitel));
            }
        }
    }

    /**
     * Track api status
     *
     * @param loggedIn boolean login status
     * @param eventAPI String
     * @param errorMsg String concat of status and status code
     */
    public void trackApiStatus(boolean loggedIn, String eventAPI, String errorMsg) {
        if (ForesightApp.getInstance().getApiClient() != null) {
            tracker = ForesightApp.getInstance().getApiClient();
            // errorMsg must contain ':'; for "Failed:404", Status is "Failed" and StatusCode
            // "404". Without ':', indexOf gives -1 and substring throws.
            if (!loggedIn)
                tracker.a(eventAPI + "_API", new com.c.a.n().a(
                        "UserID", "GUEST_USER").a(
                        "Status", errorMsg.substring(0, errorMsg.indexOf(":"))).a(
                        "StatusCode", errorMsg.substring(errorMsg.indexOf(":") + 1)));
            else {
                tracker.a(eventAPI + "_API", new com.c.a.n().a(
                        "UserID",
                        AppPreferences.getInstance().getEncryptKeyProvider()).a(
                        "Status", errorMsg.substring(0, errorMsg.indexOf(":"))).a(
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
        // Uses the last digit found anywhere in the id: "ab37c" gives 7, so "B". If there are no
        // digits, charAt(-1) throws.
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
        if (ForesightApp.getInstance().getApiClient() != null) {
            tracker = ForesightApp.getInstance().getApiClient();
            String userProfileId = AppPreferences.getInstance().getEncryptKeyProvider();
            tracker.a(userProfileId);
            com.c.a.s userProperties = new com.c.a.s();

            userProperties.c("User_Group", getUserGroup());
            // Every new profile starts with Reminder_Setting false.
            userProperties.c("Reminder_Setting", false);

            tracker.a(userProperties);
        }
    }

    /**
     * Set user property
     *
     * @param propertyName  String
     * @param propertyValue String
     */
    public void setUserProperty(String propertyName, String propertyValue) {
        if (ForesightApp.getInstance().getApiClient() != null) {
            tracker = ForesightApp.getInstance().getApiClient();

            // The update is sent only when the property is missing or its stored value differs, to
            // skip redundant writes.
            if (!tracker.c().b().containsKey(propertyName) ||
                    !tracker.c().b().c(propertyName).equals(propertyValue)) {
                com.c.a.s userProperties = new com.c.a.s();
                userProperties.c(propertyName, propertyValue);
                tracker.a(userProperties);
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
        if (ForesightApp.getInstance().getApiClient() != null) {
            tracker = ForesightApp.getInstance().getApiClient();

            // A missing flag reads as false, but the containsKey check still forces a first write
            // of false.
            if (!tracker.c().b().containsKey(propertyName) ||
                    tracker.c().b().b(propertyName, false) != propertyValue) {
                com.c.a.s userProperties = new com.c.a.s();
                userProperties.c(propertyName, propertyValue);
                tracker.a(userProperties);
            }
        }
    }

    /**
     * Init push handling
     *
     * @param activity Activity
     */
    public void initPushHandling(final Activity activity) {
        if (ForesightApp.getInstance().getApiClient() != null) {
            tracker = ForesightApp.getInstance().getApiClient();
            // The callback runs with the Mixpanel client instance; the cast assumes it is
            // registered under "Mixpanel".
            tracker.a("Mixpanel", new com.c.a.a_2.b_2() {
                @Override
                public void a(Object client) {

                    com.mixpanel.android.mpmetrics.p mixpanel = (com.mixpanel.android.mpmetrics.p) client;
                    mixpanel.e().a(activity);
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
        if (ForesightApp.getInstance().getApiClient() != null) {
            tracker = ForesightApp.getInstance().getApiClient();
            tracker.a("Mixpanel", new com.c.a.a_2.b_2() {
                @Override
                public void a(Object client) {

                    com.mixpanel.android.mpmetrics.p mixpanel = (com.mixpanel.android.mpmetrics.p) client;
                    mixpanel.e().b(userId);
                }
            });

            // Identifies the user both on the Mixpanel people API and on the tracker itself.
            tracker.c().a(userId);
        }
    }

    /**
     * Reset analytics
     */
    public void resetAnalytics() {
        if (ForesightApp.getInstance().getApiClient() != null) {
            tracker = ForesightApp.getInstance().getApiClient();
            tracker.a("Mixpanel", new com.c.a.a_2.b_2() {
                @Override
                public void a(Object client) {
                    com.mixpanel.android.mpmetrics.p mixpanel = (com.mixpanel.android.mpmetrics.p) client;
                    mixpanel.e().d();
                    mixpanel.f();

                }
            });
            tracker.f();
        }
    }

    /**
     * Flush logs
     */
    public void flushEvents() {
        if (ForesightApp.getInstance().getApiClient() != null) {
            tracker = ForesightApp.getInstance().getApiClient();
            tracker.a("Mixpanel", new com.c.a.a_2.b_2() {
                @Override
                public void a(Object client) {
                    com.mixpanel.android.mpmetrics.p mixpanel = (com.mixpanel.android.mpmetrics.p) client;
                    mixpanel.a();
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
        try {
            Uri inputUri = Uri.parse(url);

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
        // The raw JSON resource is read and parsed again on every check.
        String json = ForesightUtils.readStreamAsString(context.getResources().openRawResource
                (R.raw.mixpanel_notification_deeplinks));

        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, DeepLinks>>() {
        }.getType();
        HashMap<String, DeepLinks> deepLinkList = gson.fromJson(json, type);

        // A null host returns false for a HashMap, unless the JSON holds a null key.
        return deepLinkList.containsKey(deepLinkHost);
    }
}
