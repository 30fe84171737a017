/*
 * Keeps the app's persisted settings, session state and sync bookkeeping in the default
 * SharedPreferences, behind one shared AppPreferences object. getInstance creates that object once
 * and, on every call, points the static preferences field at ForesightApp's default
 * SharedPreferences, so all instance methods and the static token setters read and write the same
 * store. Most getters return a fixed default when a key is absent, and most setters write one key
 * through an editor with apply(). Tag lists and maps are stored as Gson JSON, and emails are
 * stored in the form produced by ForesightUtils.base64Encode. initDefaults, migrateSharedEmail and
 * updateVersionCode rewrite data stored under older layouts and record the installed versionCode
 * under the "version" key.
 */
package com.elvodor.foresight.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.history.vitals.helper.model.ChartSettings;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every value lives in SharedPreferences through the static preferences field, so separate
 * references to this class all see the same data.
 */
public class AppPreferences {

    /**
     * Separate from the "version" key used by initDefaults and updateVersionCode; the two
     * are never synced.
     */
    private static final String KEY_UPDATED_VERSION_CODE = "VERSION_CODE";

    /**
     * Set by initPreferences inside getInstance and null before the first such call. Setters that
     * check for null then do nothing, while getters and setters without that check would throw
     * NullPointerException.
     */
    private static SharedPreferences preferences;
    /**
     * Created lazily by the first getInstance call and returned by every later call.
     */
    private static AppPreferences instance;
    /**
     * The string values are the keys on disk: renaming a constant is harmless, but changing its
     * text leaves data stored under the old text unreachable.
     */
    private static final String KEY_IS_LOGGED_IN = "is_logged_in";
    private static final String KEY_IS_IN_USER_PROFILE = "is_in_user_profile";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_SELECTED_SHARE_OPTION = "key_selected_share_option";
    private static final String KEY_ACCESS_TOKEN = "keu_access_token";
    private static final String KEY_REFRESH_TOKEN = "key_refresh_token";
    private static final String KEY_TAGS = "key_tags";
    private static final String KEY_SELECTED_TAGS = "key_selected_tags";
    private static final String KEY_USER_LOGOUT = "is_user_logout";
    private static final String KEY_NIGHT_MODE_ENABLED = "is_night_mode_enabled";
    private static final String KEY_FIRST_TIME_VIDEO_PLAYED = "is_first_time_video_played";
    private static final String KEY_NIGHT_MODE_SETTINGS_CHANGED = "night_mode_seetings_changed";
    private static final String KEY_TOUCH_ID_ENABLED = "touch_id_enabled";
    private static final String GOOGLE_FIT = "google_fit";

    private static final String APP_IN_BACKGROUND = "app in background";

    /**
     * One last-sync timestamp per data type, stored as a long and read as 0 until first set.
     */
    private static final String LAST_SYNC_TIME_BP = "last_sync_time_bp";
    private static final String LAST_SYNC_TIME_ACTIVITY = "last_sync_time_activity";
    private static final String LAST_SYNC_TIME_WEIGHT = "last_sync_time_weight";
    private static final String LAST_SYNC_TIME_SLEEP = "last_sync_time_sleep";
    private static final String LAST_SYNC_TIME_RECORD = "last_sync_time_record";
    private static final String LAST_SYNC_TIME_TAG = "last_sync_time_tag";
    /**
     * A prefix, not a full key: getHgLastSyncTime and setHgLastSyncTime append an appKey to it.
     */
    private static final String HG_LAST_SYNC_TIME = "hg_last_sync_time";

    /**
     * One pagination value per data type, stored as a long and read as 0 until first set.
     */
    private static final String PAGINATION_KEY_TIME_BP = "pagination_key_time_bp";
    private static final String PAGINATION_KEY_TIME_ACTIVITY = "pagination_key_time_activity";
    private static final String PAGINATION_KEY_TIME_WEIGHT = "pagination_key_time_weight";
    private static final String PAGINATION_KEY_TIME_SLEEP = "pagination_key_time_sleep";
    private static final String PAGINATION_KEY_TIME_RECORD = "pagination_key_time_record";
    private static final String PAGINATION_KEY_TIME_TAG = "pagination_key_time_tag";

    private static final String TIME_ZONE = "time_zone";

    private static final String ENCRYPT_KEY_PROVIDER = "ENCRYPT_KEY_PROVIDER";
    private static final String IS_FORCE_UPDATE = "IS_FORCE_UPDATE";
    private static final String IS_DISABLE_REGISTRATION = "IS_DISABLE_REGISTRATION";
    private static final String FORCE_UPDAE_MESSAGE = "ORCE_UPDATE_MESSAGE";
    private static final String FORCE_UPDAE_LINK = "ORCE_UPDATE_LINK";
    private static final String FORCE_MIGRATE_MESSAGE = "FORCE_MIGRATE_MESSAGE";
    private static final String FORCE_MIGRATE_LINK = "FORCE_MIGRATE_LINK";
    private static final String DAILY_REPORT_DATE = "daily_report_date";
    private static final String INSIGHT_API_UPDATE_DATE = "INSIGHT_API_UPDATE_DATE";
    private static final String IS_INSIGHT_UPDATE_NEEDED = "IS_INSIGHT_UPDATE_NEEDED";
    private static final String IS_INSIGHT_UPDATED = "IS_INSIGHT_UPDATED";
    private static final String CURRENT_NOTI_ID = "CURRENT_NOTI_ID";
    private static final String ENCRYPT_SALT_PROVIDER = "ENCRYPT_SALT_PROVIDER";
    private static final String PULSATIC_LOGIC_ENABLED = "PULSATIC_LOGIC_ENABLED";
    private static final String PRIVACY_POLICY_VERSION = "PRIVACY_POLICY_VERSION";
    private static final String EVOLV_CODE_ENABLED = "evolv_code_enabled";
    private static final String BP_AVERAGE_LOGIC_ENABLED = "BP_AVERAGE_LOGIC_ENABLED";
    private static final String TELEHEALTH_CODE_ENABLED = "telehealth_code_enabled";
    private static final String IS_PUSH_TOKEN_UPDATED = "PUSH_TOKEN_UPDATED    ";
    private static final String NOTIFIACTION_AVAILABALABLE = "notification_available";
    private static final String PREV_EMAIL = "prevEmail";
    private static final String PREV_ENCRYPT_PROVIDER = "PREV_ENCRYPT_PROVIDER";
    private static final String IS_FORCE_LOGOUT = "IS_FORCE_LOGOUT";
    private static final String DEVICE_PAIRED = "device_paired";
    private static final String PROFILE_PIC = "profile_pic";
    private static final String PROFILE_PIC_UI = "PROFILE_PIC_UI";
    private static final String PROFILE_PIC_UI_CHANGE = "PROFILE_PIC_UI_CHANGE";

    private static final String KEY_FIRST_TIME_SKIP_ALERT_SHOWN = "is_first_time_skip_alert_shown";

    private static final String ANALYTICS_KEY = "ANALYTICS_KEY";
    private static final String ANALYTICS_TAG = "ANALYTICS_TAG";
    private static final String KEY_OTHER_LINKS_CLICKED = "is_other_links_clicked";

    private static final String IS_APP_UPDATED = "IS_APP_UPDATED";
    private static final String IS_INSIGHTS_POPUP = "IS_INSIGHTS_POPUP";

    /**
     * The two dates are stored as longs and the prompt count as an int; each reads as 0 until set.
     */
    private static final String MIGRATION_REMINDER_START_DATE = "MIGRATION_REMINDER_START_DATE";
    private static final String MIGRATION_LAST_REGISTRATION_DATE = "MIGRATION_LAST_REGISTRATION_DATE";
    private static final String MIGRATION_PROMPT_NUMBER = "MIGRATION_PROMPT_NUMBER";

    private static final String GOOGLE_FIT_PERMISSION_SLEEP_CANCELED = "google_fit_permission_sleep_canceled";
    private static final String COUNTRY = "SELECTED_COUNTRY";

    private static final String REPOSITION_TOGGLE = "REPOSITION_TOGGLE";
    private static final String REPOSITION_DATA = "REPOSITION_DATA";
    private static final String USER_CONSENT = "user_consent";
    private static final String REVIEW_APP_DONE = "REVIEW_APP_DONE";
    private static final String BP_DATA_TRANSFER = "BP_DATA_TRANSFER";

    /**
     * Re-fetches the default SharedPreferences from ForesightApp.getInstance() on every call, not
     * only the first, so that application object must exist whenever this runs.
     */
    public static AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences();
        }
        initPreferences(ForesightApp.getInstance());
        return instance;
    }

    /**
     * Android caches SharedPreferences per file, so repeated calls from getInstance get the same
     * object back rather than reloading the file from disk.
     */
    private static void initPreferences(Context context) {
        preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Like most getters here, this dereferences preferences without a null check, so it depends on
     * the object having been obtained through getInstance.
     */
    public boolean isLoggedIn() {
        return preferences.getBoolean(KEY_IS_LOGGED_IN, false);
    }

    /**
     * Setters share one pattern: skip silently when preferences is null, otherwise write one key
     * and call apply(), which updates the in-memory values at once and writes to disk in the
     * background.
     */
    public void setInUserProfile(boolean value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(KEY_IS_IN_USER_PROFILE, value);
            editor.apply();
        }
    }

    public boolean isInUserProfile() {
        return preferences.getBoolean(KEY_IS_IN_USER_PROFILE, false);
    }

    public void setLoggedIn(boolean value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(KEY_IS_LOGGED_IN, value);
            editor.apply();
        }
    }

    public boolean isUserLogout() {
        return preferences.getBoolean(KEY_USER_LOGOUT, false);
    }

    public void setUserLogout(boolean value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(KEY_USER_LOGOUT, value);
            editor.apply();
        }
    }

    public boolean isNightModeEnabled() {
        return preferences.getBoolean(KEY_NIGHT_MODE_ENABLED, false);
    }

    public void setNightModeEnabled(boolean value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(KEY_NIGHT_MODE_ENABLED, value);
            editor.apply();
        }
    }

    public boolean isFirstTimeVideoPlayed() {
        return preferences.getBoolean(KEY_FIRST_TIME_VIDEO_PLAYED, false);
    }

    public void setFirstTimeVideoPlayed(boolean value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(KEY_FIRST_TIME_VIDEO_PLAYED, value);
            editor.apply();
        }
    }

    public boolean isNightModeSettingsChanged() {
        return preferences.getBoolean(KEY_NIGHT_MODE_SETTINGS_CHANGED, false);
    }

    public void setNightModeSettingsChanged(boolean value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(KEY_NIGHT_MODE_SETTINGS_CHANGED, value);
            editor.apply();
        }
    }

    public boolean isTouchIdEnabled() {
        return preferences.getBoolean(KEY_TOUCH_ID_ENABLED, false);
    }

    public void setTouchIdEnabled(boolean value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(KEY_TOUCH_ID_ENABLED, value);
            editor.apply();
        }
    }

    /**
     * Generic string setter used by the tag methods. Passing a null value makes SharedPreferences
     * remove the key rather than store null.
     */
    public void saveString(String key, String value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }

    /**
     * Returns null both when the key is absent and when preferences has not been set, unlike most
     * getters here, which assume it is set.
     */
    public String getString(String key) {
        if (preferences != null) {
            return preferences.getString(key, null);
        }
        return null;
    }

    /**
     * Builds one ChartSettings per title, in list order. rangeMin is the title's index and rangeMax is
     * always 3. For example, ["a", "b"] gives a(min 0, max 3) and b(min 1, max 3). Saving replaces
     * the whole previous list, and an empty input stores "[]".
     */
    public void saveTags(ArrayList<String> data) {
        ArrayList<ChartSettings> tagsList = new ArrayList<>();
        int position = 0;

        for (String title : data) {
            ChartSettings tagData = new ChartSettings();
            tagData.setTitle(title);
            tagData.setRangeMin(position);
            tagData.setRangeMax(3);
            tagsList.add(tagData);
            position++;
        }

        // Gson writes each ChartSettings by its field names, and getTags reads them back with the
        // same TypeToken, so those field names form the stored format.
        saveString(KEY_TAGS, new Gson().toJson(tagsList));
    }

    public ArrayList<ChartSettings> getSelectedTags() {
        // With no saved selection, getString returns null and Gson turns null input into null.
        ArrayList<ChartSettings> arrayList = new Gson().fromJson(getString(KEY_SELECTED_TAGS), new TypeToken<ArrayList<ChartSettings>>() {
        }.getType());
        // Turns that null into a new empty list, so this method never returns null, unlike
        // getTags.
        if (arrayList == null) {
            return new ArrayList<>();
        }
        return arrayList;
    }

    /**
     * Stores the list as given, without assigning positions as saveTags does. A null list becomes
     * the JSON text "null", which getSelectedTags reads back as null and replaces with an empty
     * list.
     */
    public void saveSelectedTags(ArrayList<ChartSettings> data) {
        saveString(KEY_SELECTED_TAGS, new Gson().toJson(data));
    }

    /**
     * Writes only a non-empty value that ForesightUtils.isValidEmail accepts; anything else is
     * dropped silently and the previously stored email stays.
     */
    public void setEmail(String email) {
        if (preferences != null && !TextUtils.isEmpty(email) && ForesightUtils.isValidEmail(email)) {
            SharedPreferences.Editor editor = preferences.edit();
            // The stored text is what base64Encode returns, so reading KEY_EMAIL directly gives
            // the encoded form; getEmail passes it through base64Decode.
            editor.putString(KEY_EMAIL, ForesightUtils.base64Encode(email));
            editor.apply();
        }
    }

    /**
     * Returns null both when nothing is stored and when an empty string is stored.
     */
    public String getEmail() {
        String encryptedEmail = preferences.getString(KEY_EMAIL, null);
        if (!TextUtils.isEmpty(encryptedEmail)) {
            return ForesightUtils.base64Decode(encryptedEmail);
        }
        return null;
    }

    public void setSelectedShareOption(int value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(KEY_SELECTED_SHARE_OPTION, value);
            editor.apply();
        }
    }

    public int getSelectedShareOption() {
        // Reads as 0 until a share option has been set.
        return preferences.getInt(KEY_SELECTED_SHARE_OPTION, 0);
    }

    /**
     * Returns null when no tags were saved, because the absent key yields null and Gson maps null
     * input to null, so callers need their own null check.
     */
    public ArrayList<ChartSettings> getTags() {
        return new Gson().fromJson(getString(KEY_TAGS), new TypeToken<ArrayList<ChartSettings>>() {
        }.getType());
    }

    /**
     * Static, so it can be called without an instance, but it still relies on getInstance having
     * set preferences and does nothing before that. Both tokens go into one editor, so they are
     * applied together.
     */
    public static void saveTokens(String accessToken, String refreshToken) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(KEY_ACCESS_TOKEN, accessToken);
            editor.putString(KEY_REFRESH_TOKEN, refreshToken);
            editor.apply();
        }
    }

    public String getRefreshToken() {
        // An absent token reads as an empty string, not null.
        return preferences.getString(KEY_REFRESH_TOKEN, "");
    }

    public String getAccessToken() {
        return preferences.getString(KEY_ACCESS_TOKEN, "");
    }

    public String getDailyReportDate() {
        return preferences.getString(DAILY_REPORT_DATE, "");
    }

    public void setDailyReportDate(String date) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(DAILY_REPORT_DATE, date);
            editor.apply();
        }
    }

    /**
     * Replaces only the access token; the refresh token keeps whatever saveTokens last stored.
     * Like saveTokens, it does nothing until getInstance has set preferences.
     */
    public static void setAccessToken(String token) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(KEY_ACCESS_TOKEN, token);
            editor.apply();
        }
    }

    public void setGoogleFit(boolean value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(GOOGLE_FIT, value);
            editor.apply();
        }
    }

    public boolean isGoogleFit() {
        return preferences.getBoolean(GOOGLE_FIT, false);
    }

    /**
     * The key contains spaces, which SharedPreferences accepts like any other string key.
     */
    public void setAppInBackground(boolean isAppInBackground) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(APP_IN_BACKGROUND, isAppInBackground);
            editor.apply();
        }
    }

    /**
     * Each sync getter returns 0 until its setter has stored a timestamp.
     */
    public long getLastSyncTimeBp() {
        return preferences.getLong(LAST_SYNC_TIME_BP, 0);
    }

    public void setLastSyncTimeBp(long value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(LAST_SYNC_TIME_BP, value);
            editor.apply();
        }
    }

    public long getLastSyncTimeActivity() {
        return preferences.getLong(LAST_SYNC_TIME_ACTIVITY, 0);
    }

    public void setLastSyncTimeActivity(long value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(LAST_SYNC_TIME_ACTIVITY, value);
            editor.apply();
        }
    }

    public long getLastSyncTimeWeight() {
        return preferences.getLong(LAST_SYNC_TIME_WEIGHT, 0);
    }

    public void setLastSyncTimeWeight(long value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(LAST_SYNC_TIME_WEIGHT, value);
            editor.apply();
        }
    }

    public long getLastSyncTimeSleep() {
        return preferences.getLong(LAST_SYNC_TIME_SLEEP, 0);
    }

    public void setLastSyncTimeSleep(long value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(LAST_SYNC_TIME_SLEEP, value);
            editor.apply();
        }
    }

    public long getLastSyncTimeRecord() {
        return preferences.getLong(LAST_SYNC_TIME_RECORD, 0);
    }

    public void setLastSyncTimeRecord(long value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(LAST_SYNC_TIME_RECORD, value);
            editor.apply();
        }
    }

    public long getLastSyncTimeTag() {
        return preferences.getLong(LAST_SYNC_TIME_TAG, 0);
    }

    public void setLastSyncTimeTag(long value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(LAST_SYNC_TIME_TAG, value);
            editor.apply();
        }
    }

    /**
     * The key is the prefix plus appKey, so appKey "x1" reads "hg_last_sync_timex1" and each
     * appKey keeps its own timestamp. Java string concatenation turns a null appKey into the text
     * "null" in the key.
     */
    public long getHgLastSyncTime(String appKey) {
        return preferences.getLong(HG_LAST_SYNC_TIME + appKey, 0);
    }

    /**
     * Must be given the same appKey string as getHgLastSyncTime for the two to address the same
     * entry.
     */
    public void setHgLastSyncTime(String appKey, long value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(HG_LAST_SYNC_TIME + appKey, value);
            editor.apply();
        }
    }

    /**
     * Each pagination getter returns 0 until its setter has stored a value.
     */
    public long getPaginationKeyTimeBp() {
        return preferences.getLong(PAGINATION_KEY_TIME_BP, 0);
    }

    public void setPaginationKeyTimeBp(long value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(PAGINATION_KEY_TIME_BP, value);
            editor.apply();
        }
    }

    public long getPaginationKeyTimeActivity() {
        return preferences.getLong(PAGINATION_KEY_TIME_ACTIVITY, 0);
    }

    public void setPaginationKeyTimeActivity(long value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(PAGINATION_KEY_TIME_ACTIVITY, value);
            editor.apply();
        }
    }

    public long getPaginationKeyTimeWeight() {
        return preferences.getLong(PAGINATION_KEY_TIME_WEIGHT, 0);
    }

    public void setPaginationKeyTimeWeight(long value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(PAGINATION_KEY_TIME_WEIGHT, value);
            editor.apply();
        }
    }

    public long getPaginationKeyTimeSleep() {
        return preferences.getLong(PAGINATION_KEY_TIME_SLEEP, 0);
    }

    public void setPaginationKeyTimeSleep(long value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(PAGINATION_KEY_TIME_SLEEP, value);
            editor.apply();
        }
    }

    public long getPaginationKeyTimeRecord() {
        return preferences.getLong(PAGINATION_KEY_TIME_RECORD, 0);
    }

    public void setPaginationKeyTimeRecord(long value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(PAGINATION_KEY_TIME_RECORD, value);
            editor.apply();
        }
    }

    public long getPaginationKeyTimeTag() {
        return preferences.getLong(PAGINATION_KEY_TIME_TAG, 0);
    }

    public void setPaginationKeyTimeTag(long value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(PAGINATION_KEY_TIME_TAG, value);
            editor.apply();
        }
    }

    /**
     * Stored as text, so the caller decides the format; getTimeZone returns it unchanged.
     */
    public void setTimeZoneOffset(String offsetSeconds) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(TIME_ZONE, offsetSeconds);
            editor.apply();
        }
    }

    /**
     * When nothing is stored, the default comes from ForesightUtils.getTimeZoneOffsetSeconds and
     * is computed again on each read until setTimeZoneOffset stores a value.
     */
    public String getTimeZone() {
        return preferences.getString(TIME_ZONE, ForesightUtils.getTimeZoneOffsetSeconds());
    }


    public void setEncryptKeyProvider(String encryptKeyProvider) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(ENCRYPT_KEY_PROVIDER, encryptKeyProvider);
            editor.apply();
        }
    }

    /**
     * Reads as an empty string until a provider has been stored.
     */
    public String getEncryptKeyProvider() {
        return preferences.getString(ENCRYPT_KEY_PROVIDER, "");
    }

    public boolean isForceUpdate() {
        return preferences.getBoolean(IS_FORCE_UPDATE, false);
    }

    public void setForceUpdate(boolean value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(IS_FORCE_UPDATE, value);
            editor.apply();
        }
    }

    public boolean isDisableRegistration() {
        return preferences.getBoolean(IS_DISABLE_REGISTRATION, false);
    }

    public void setDisableRegistration(boolean value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(IS_DISABLE_REGISTRATION, value);
            editor.apply();
        }
    }

    /**
     * Message and link are stored under separate keys and can be updated independently; each
     * getter returns "" until set.
     */
    public void setForceUpdateMessage(String value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(FORCE_UPDAE_MESSAGE, value);
            editor.apply();
        }
    }


    public void setForceUpdateLink(String value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(FORCE_UPDAE_LINK, value);
            editor.apply();
        }
    }

    public String getForceUpdateMessage() {
        return preferences.getString(FORCE_UPDAE_MESSAGE, "");
    }

    public String getForceUpdateLink() {
        return preferences.getString(FORCE_UPDAE_LINK, "");
    }


    /**
     * Same layout as the force-update pair: message and link under separate keys, each read as ""
     * until set.
     */
    public void setForceMigrateMessage(String value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(FORCE_MIGRATE_MESSAGE, value);
            editor.apply();
        }
    }


    public void setForceMigrateLink(String value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(FORCE_MIGRATE_LINK, value);
            editor.apply();
        }
    }

    public String getForceMigrateMessage() {
        return preferences.getString(FORCE_MIGRATE_MESSAGE, "");
    }

    public String getForceMigrateLink() {
        return preferences.getString(FORCE_MIGRATE_LINK, "");
    }

    public void setInsightUpdateNeeded(boolean value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(IS_INSIGHT_UPDATE_NEEDED, value);
            editor.apply();
        }
    }

    /**
     * Returns a boxed Boolean, but the value comes from the primitive getBoolean, so it is never
     * null.
     */
    public Boolean isInsightUpdateNeeded() {
        return preferences.getBoolean(IS_INSIGHT_UPDATE_NEEDED, false);
    }

    public void setInsightUpdated(boolean value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(IS_INSIGHT_UPDATED, value);
            editor.apply();
        }
    }

    /**
     * Also boxed from a primitive, so never null; false until set.
     */
    public Boolean isInsightUpdated() {
        return preferences.getBoolean(IS_INSIGHT_UPDATED, false);
    }

    public void setCurrentNotiId(int value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(CURRENT_NOTI_ID, value);
            editor.apply();
        }
    }

    public int getCurrentNotiId() {
        // Reads as 0 until an id has been stored.
        return preferences.getInt(CURRENT_NOTI_ID, 0);
    }

    public void setEncryptSaltProvider(String encryptSaltProvider) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(ENCRYPT_SALT_PROVIDER, encryptSaltProvider);
            editor.apply();
        }
    }

    public String getEncryptSaltProvider() {
        // Reads as an empty string until a salt provider has been stored.
        return preferences.getString(ENCRYPT_SALT_PROVIDER, "");
    }

    public void setPulsaticLogicEnabled(boolean value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(PULSATIC_LOGIC_ENABLED, value);
            editor.apply();
        }
    }

    public void setBpAverageLogicEnabled(boolean value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(BP_AVERAGE_LOGIC_ENABLED, value);
            editor.apply();
        }
    }

    public void setPrivacyPolicyVersion(String privacyPolicyVersion) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(PRIVACY_POLICY_VERSION, privacyPolicyVersion);
            editor.apply();
        }
    }

    public void setEvolvCodeEnabled(boolean value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(EVOLV_CODE_ENABLED, value);
            editor.apply();
        }
    }

    public void setTelehealthCodeEnabled(boolean value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(TELEHEALTH_CODE_ENABLED, value);
            editor.apply();
        }
    }

    /**
     * These feature flags all read as false until their setters have stored a value.
     */
    public boolean isPulsaticLogicEnabled() {
        return preferences.getBoolean(PULSATIC_LOGIC_ENABLED, false);
    }

    public boolean isEvolvCodeEnabled() {
        return preferences.getBoolean(EVOLV_CODE_ENABLED, false);
    }

    public boolean isTelehealthCodeEnabled() {
        return preferences.getBoolean(TELEHEALTH_CODE_ENABLED, false);
    }

    public boolean isBpAverageLogicEnabled() {
        return preferences.getBoolean(BP_AVERAGE_LOGIC_ENABLED, false);
    }

    public String getPrivacyPolicyVersion() {
        // Defaults to "v1" when no version has been stored, unlike the other string getters here,
        // which default to an empty string or null.
        return preferences.getString(PRIVACY_POLICY_VERSION, "v1");
    }

    public void setPushTokenUpdated(boolean value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(IS_PUSH_TOKEN_UPDATED, value);
            editor.apply();
        }
    }

    public void setNotificationAvailable(boolean value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(NOTIFIACTION_AVAILABALABLE, value);
            editor.apply();
        }
    }

    /**
     * Encodes like setEmail but without the isValidEmail check, so any non-empty string is stored;
     * null or empty input is ignored.
     */
    public void setPrevEmail(String prevEmail) {
        if (preferences != null && !TextUtils.isEmpty(prevEmail)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(PREV_EMAIL, ForesightUtils.base64Encode(prevEmail));
            editor.apply();
        }
    }

    /**
     * Returns null both when nothing is stored and when an empty string is stored.
     */
    public String getPrevEmail() {
        String prevEmail = preferences.getString(PREV_EMAIL, null);
        if (!TextUtils.isEmpty(prevEmail)) {
            return ForesightUtils.base64Decode(prevEmail);
        }
        return null;
    }

    public void setPrevEncryptProvider(String prevEncyptProvider) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(PREV_ENCRYPT_PROVIDER, prevEncyptProvider);
            editor.apply();
        }
    }

    public String getPrevEncryptProvider() {
        // Reads as an empty string until a previous provider has been stored.
        return preferences.getString(PREV_ENCRYPT_PROVIDER, "");
    }

    public boolean isForceLogout() {
        return preferences.getBoolean(IS_FORCE_LOGOUT, false);
    }

    public void setForceLogout(boolean value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(IS_FORCE_LOGOUT, value);
            editor.apply();
        }
    }

    public void setDevicePaired(boolean value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(DEVICE_PAIRED, value);
            editor.apply();
        }
    }

    public void setProfilePic(String profilePic) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(PROFILE_PIC, profilePic);
            editor.apply();
        }
    }

    public String getProfilePic() {
        // Returns null both when preferences has not been set and when no picture value has been
        // stored.
        if (preferences != null) return preferences.getString(PROFILE_PIC, null);
        return null;
    }

    public void setProfilePicUi(String profilePicUi) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(PROFILE_PIC_UI, profilePicUi);
            editor.apply();
        }
    }

    public String getProfilePicUi() {
        if (preferences != null) return preferences.getString(PROFILE_PIC_UI, null);
        return null;
    }

    public void setProfilePicUiChange(boolean isChange) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(PROFILE_PIC_UI_CHANGE, isChange);
            editor.apply();
        }
    }

    public boolean isProfilePicUiChange() {
        // Returns false rather than throwing when preferences has not been set.
        if (preferences != null) return preferences.getBoolean(PROFILE_PIC_UI_CHANGE, false);
        return false;
    }

    public void setInsightApiUpdateDate(String date) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(INSIGHT_API_UPDATE_DATE, date);
            editor.apply();
        }
    }

    public String getInsightApiUpdateDate() {
        // Reads as an empty string until a date has been stored.
        return preferences.getString(INSIGHT_API_UPDATE_DATE, "");
    }

    // Re-stores the plain emails of version 1 in encoded form
    public void initDefaults() {
        // An absent "version" reads as 1, so an install with no stored version also takes this
        // branch.
        int version = preferences.getInt("version", 1);
        // Must run before updateVersionCode stores a code other than 1; once that has been
        // written, this branch is skipped.
        if (version == 1) {
            // Reads the raw stored text, bypassing the decoding in getEmail and getPrevEmail, and
            // hands it back to the setters so it is stored again in encoded form.
            String email = preferences.getString(KEY_EMAIL, null);
            String prevEmail = preferences.getString(PREV_EMAIL, null);
            if (!TextUtils.isEmpty(email)) {
                // setEmail writes only values that pass ForesightUtils.isValidEmail, so stored
                // text failing that check stays unchanged.
                setEmail(email);
            }
            if (!TextUtils.isEmpty(prevEmail)) {
                setPrevEmail(prevEmail);
            }
        }
    }

    // Moves the stored share email into the database and clears the preference
    public void migrateSharedEmail() {
        // Uses a literal key that has no constant in this class.
        String email = preferences.getString("key_selected_share_email", null);
        if (!TextUtils.isEmpty(email)) {
            // A value that fails isValidEmail is treated as encoded and decoded first; a value
            // that is already a valid address is saved unchanged.
            if (!ForesightUtils.isValidEmail(email)) {
                email = ForesightUtils.base64Decode(email);
            }
            // Saves to the database before clearing the preference, so if this call throws, the
            // stored value remains and the next call tries the move again.
            DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices().saveSharedEmailInDB(email);
            // Writing "" rather than removing the key still makes TextUtils.isEmpty true on the
            // next call, so the move runs only once.
            preferences.edit().putString("key_selected_share_email", "").apply();
        }
    }

    /**
     * Stores the installed versionCode under "version". If the package lookup fails, it falls back
     * to 1, which would let initDefaults run again.
     */
    public void updateVersionCode() {
        // The fallback used when the package lookup below fails.
        int versionCode = 1;

        try {
            PackageInfo packageInfo = ForesightApp.getInstance().getPackageManager().getPackageInfo(
                    ForesightApp.getInstance().getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Writes only when the stored value differs. For example, stored 1 and installed 42 writes
        // 42, after which initDefaults skips its branch; stored 42 and installed 42 writes
        // nothing.
        if (preferences.getInt("version", 1) != versionCode) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("version", versionCode);
            editor.apply();
        }
    }

    public void setSelectedCountry(String code) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(COUNTRY, code);
            editor.apply();
        }
    }

    public String getSelectedCountry() {
        // Returns null both when preferences has not been set and when no country has been stored.
        if (preferences != null) return preferences.getString(COUNTRY, null);
        return null;
    }

    /**
     * Reads as false until the toggle has been set.
     */
    public boolean isRepositionToggle() {
        return preferences.getBoolean(REPOSITION_TOGGLE, false);
    }
    public void setRepositionToggle(boolean value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(REPOSITION_TOGGLE, value);
            editor.apply();
        }
    }
    public String getRepositionData() {
        // Reads as an empty string until data has been stored.
        return preferences.getString(REPOSITION_DATA, "");
    }

    /**
     * Unlike most setters, this writes without checking preferences for null, so getInstance must
     * already have run.
     */
    public void setRepositionData(String date) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(REPOSITION_DATA, date);
            editor.apply();
    }
    /**
     * Writes without a null check, like setRepositionData; consent reads as false until set.
     */
    public void setUserConsent(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(USER_CONSENT, value);
        editor.apply();
    }

    public boolean isUserConsent() {
        return preferences.getBoolean(USER_CONSENT, false);
    }

    /**
     * Writes without a null check; the flag reads as false until set.
     */
    public void setReviewAppDone(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(REVIEW_APP_DONE, value);
        editor.apply();
    }

    public boolean isReviewAppDone() {
        return preferences.getBoolean(REVIEW_APP_DONE, false);
    }
    public void setBpDataTransfer(int value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(BP_DATA_TRANSFER, value);
            editor.apply();
        }
    }
    /**
     * Reads as 0 until a value has been stored.
     */
    public int getBpDataTransfer() {
        return preferences.getInt(BP_DATA_TRANSFER, 0);
    }
    public void setVersionCode(int versionCode) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(KEY_UPDATED_VERSION_CODE, versionCode);
            editor.apply();
        }
    }
    /**
     * Reads as 0 when unset, whereas the "version" key used by initDefaults and updateVersionCode
     * defaults to 1.
     */
    public int getVersionCode(){
        return preferences.getInt(KEY_UPDATED_VERSION_CODE, 0);
    }

    public void setFirstTimeSkipAlertShown(boolean value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(KEY_FIRST_TIME_SKIP_ALERT_SHOWN, value);
            editor.apply();
        }
    }

    /**
     * Reads as false until the alert has been recorded as shown.
     */
    public boolean isFirstTimeSkipAlertShown() {
        return preferences.getBoolean(KEY_FIRST_TIME_SKIP_ALERT_SHOWN, false);
    }

    public void setAnalyticsKey(String title) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(ANALYTICS_KEY, title);
            editor.apply();
        }
    }

    /**
     * Key and tag are separate strings, each read as "" until set.
     */
    public String getAnalyticsKey() {
        return preferences.getString(ANALYTICS_KEY, "");
    }

    public void setAnalyticsTag(String tag) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(ANALYTICS_TAG, tag);
            editor.apply();
        }
    }

    public String getAnalyticsTag() {
        return preferences.getString(ANALYTICS_TAG, "");
    }

    public void setOtherLinksClicked(boolean value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(KEY_OTHER_LINKS_CLICKED, value);
            editor.apply();
        }
    }

    public boolean isOtherLinksClicked() {
        return preferences.getBoolean(KEY_OTHER_LINKS_CLICKED, false);
    }

    public void setAppUpdated(boolean appUpdated) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(IS_APP_UPDATED, appUpdated);
            editor.apply();
        }
    }

    /**
     * Defaults to true, the only boolean getter here whose absent value is true, so a fresh
     * install reads as updated until setAppUpdated(false) is stored.
     */
    public boolean isAppUpdated() {
        return preferences.getBoolean(IS_APP_UPDATED, true);
    }

    public void setInsightsPopup(boolean value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(IS_INSIGHTS_POPUP, value);
            editor.apply();
        }
    }

    public boolean isInsightsPopup() {
        // Reads as false until setInsightsPopup stores a value.
        return preferences.getBoolean(IS_INSIGHTS_POPUP, false);
    }

    public long getMigrationReminderStartDate() {
        return preferences.getLong(MIGRATION_REMINDER_START_DATE, 0);
    }

    /**
     * Writes without a null check, so getInstance must have run; the date reads as 0 until set.
     */
    public void setMigrationReminderStartDate(long dateMills) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(MIGRATION_REMINDER_START_DATE, dateMills);
        editor.apply();
    }


    public long getMigrationLastRegistrationDate() {
        return preferences.getLong(MIGRATION_LAST_REGISTRATION_DATE, 0);
    }

    /**
     * Also writes without a null check; the date reads as 0 until set.
     */
    public void setMigrationLastRegistrationDate(long dateMills) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(MIGRATION_LAST_REGISTRATION_DATE, dateMills);
        editor.apply();
    }

    /**
     * Serializes any object with Gson under a key the caller chooses. getHashMap can read back
     * only JSON shaped as a map of string keys to string values. Writes without a null check on
     * preferences.
     */
    public void saveObject(String key, Object object) {
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(object);
        editor.putString(key, json);
        editor.apply();
    }

    public HashMap<String, String> getHashMap(String key) {
        // An absent key yields "", which Gson parses as null, so callers get null rather than an
        // empty map.
        String json = preferences.getString(key, "");
        Gson gson = new Gson();
        // The TypeToken keeps the generic type, so Gson builds a HashMap of String to String
        // instead of a map of untyped values.
        java.lang.reflect.Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public int getMigrationPromptNumber() {
        // Reads as 0 until a prompt number has been stored.
        return preferences.getInt(MIGRATION_PROMPT_NUMBER, 0);
    }

    /**
     * Writes without a null check, so getInstance must already have set preferences.
     */
    public void setMigrationPromptNumber(int number) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(MIGRATION_PROMPT_NUMBER, number);
        editor.apply();
    }

    /**
     * Writes without a null check; isGoogleFitPermissionSleepCanceled reads false until this
     * stores a value.
     */
    public void setGoogleFitPermissionSleepCanceled(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(GOOGLE_FIT_PERMISSION_SLEEP_CANCELED, value);
        editor.apply();
    }

    public boolean isGoogleFitPermissionSleepCanceled() {
        return preferences.getBoolean(GOOGLE_FIT_PERMISSION_SLEEP_CANCELED, false);
    }
}
