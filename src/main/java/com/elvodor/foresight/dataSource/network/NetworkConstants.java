/*
 * Collects the constants the Retrofit layer shares: endpoint paths relative to the base URL,
 * header names and the fixed Content-Type header line, query parameter names and server error
 * codes. They are static final strings because APIServices uses them inside annotations, which
 * accept only compile-time constants. Several paths are reused under different HTTP verbs, and a
 * few embed their own query string that Retrofit keeps ahead of any @Query values.
 */
package com.elvodor.foresight.dataSource.network;

/**
 *  All the network constants comes here.
 */

public class NetworkConstants {
    /**
     * Plain counts with no unit attached; the TimeUnit is chosen wherever they are passed to a
     * timeout setting.
     */
    public static final long CONNECTION_TIMEOUT = 3;
    public static final long READ_TIMEOUT = 3;
    public static final String AUTHORIZATION = "Authorization";
    public static final String CONTENT_TYPE_HEADER = "Content-Type: application/json";
    /**
     * Paths have no leading slash, so Retrofit appends them to the base URL's path instead of
     * resolving them from the host root.
     */
    public static final String SIGNUP = "signup";
    public static final String LOGIN = "login";

    public static final String USERID = "userId";
    public static final String MEASUREMENT_DATE_FROM = "measurementDateFrom";
    public static final String MEASUREMENT_DATE_TO = "measurementDateTo";

    public static final String FROM_DATE = "fromDate";
    public static final String TO_DATE = "toDate";
    public static final String DEVICE_LOCALNAME = "deviceLocalName";
    public static final String LIMIT = "limit";
    public static final String TYPE = "type";

    public static final String API_SUCCESS_TRUE = "True";
    public static final String API_SUCCESS_FALSE = "False";

    //Bp
    public static final String GET_BP = "bp-readings";
    /**
     * Same string as GET_BP; only the HTTP verb separates storing readings from listing them.
     */
    public static final String SAVE_BP = "bp-readings";
    public static final String SYNC_BP = "sync/bp";

    //Activity
    public static final String SYNC_ACTIVITY = "sync/activity";
    public static final String SAVE_ACTIVITY = "activity";
    public static final String GET_ACTIVITY = "activity";

    //Sleep
    public static final String SYNC_SLEEP = "sync/sleep";
    public static final String GET_SLEEP = "sleep";
    public static final String SAVE_SLEEP = "sleep";

    //Weight
    public static final String SAVE_WEIGHT = "non-bp-readings";
    public static final String GET_WEIGHT = "non-bp-readings?type=weight";
    public static final String SYNC_WEIGHT = "sync/weight";

    //Alexa
    public static final String GET_ALEXA_USER_DETAILS = "getuserdetailsforalexa";

    //Record
    public static final String GET_RECORD_SETTINGS = "settings?type=record";
    public static final String SYNC_RECORD = "sync/record";
    /**
     * Base of the settings paths that GET_RECORD_SETTINGS and GET_REMINDER_SETTINGS narrow with a
     * type query.
     */
    public static final String SAVE_SETTINGS = "settings";

    //Reminder
    public static final String GET_REMINDER_SETTINGS = "settings?&type=reminder";

    /**
     * Same 'user' path as GET_USER and SAVE_USER; the DELETE verb is what removes the account.
     */
    public static final String DELETE_USER = "user";

    //profile pic
    public static final String POST_PROFILE_IMAGE = "user/profile-image";

    public static final String ERROR_CODE = "errorCode";

    //Share report
    public static final String SHARE_REPORT_URL = "share-reading";

    //Reset password
    public static final String RESET_PASSWORD = "forgot-password";

    //User device
    public static final String SAVE_USER_DEVICES = "user-device";
    public static final String GET_USER_DEVICE = "user-device";
    public static final String SEND_PUSH_TOKEN = "push-token";
    public static final String RESEND_EMAIL_VERIFICATION = "resend-verification";

    //User tag
    public static final String SAVE_USER_TAGS = "user-tag";
    public static final String SYNC_TAG = "sync/user-tag";
    public static final String GET_USERTAGS = "user-tag";

    //rest
    public static final String GET_USER = "user";
    public static final String SAVE_USER = "user";
    public static final String INIT_APP = "init-user";
    public static final String DOWNLOAD_FILE_WITH_DYNAMIC_URL = "downloadFileWithDynamicUrl";

    public static final String CHECK_EVOLV_CODE = "validateCode";
    /**
     * Carries appType=android itself, so the app query value is appended after it.
     */
    public static final String FORCE_UPDATE = "force-update?appType=android";
    public static final String APP = "app";

    //FAQ
    public static final String FAQ = "faq";
    public static final String LOCALE = "locale";
    public static final String REGION = "region";

    //Insights
    public static final String GET_INSIGHTS = "insight";

    /**
     * Members of a nested interface are implicitly public static final, so these error codes are
     * constants reached as NetworkConstants.ErrorCode.
     */
    public interface ErrorCode {
        String INVALID_TOKEN = "INVALID_TOKEN";
        String USER_ALREADY_MIGRATED_TO_OCM = "USER_ALREADY_MIGRATED_TO_OCM";
        String USER_NOT_CONFIRMED = "USER_NOT_CONFIRMED";
    }

    public  static  final String CHECKSUM="Checksum";

}
