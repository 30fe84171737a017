package com.elvodor.device.config;

import com.elvodor.app.util.AppLog;

/**
 * Information class base information Regional Terms and conditions application update URL
 *
 *
 * Obtain URL URL for updating term information
 *
 */
public class TermsUrls {
    /**
     * Tag name
     */
    private static final String TAG = AppLog.classTag(TermsUrls.class);
    /**
     *  Language code ID
     */
    private String mLanguageId;
    /**
     * AppTerms URL for Application terms and conditions
     */
    private String mAppTermsUrl;
    /**
     * AppTermsUpdateMsg Message for application terms of use update
     */
    private String mAppTermsUpdateMsg;
    /**
     * CloudTermsUrl Cloud terms URL
     */
    private String mCloudTermsUrl;
    /**
     * CloudTermsUpdateMsg Cloud terms update message
     */
    private String mCloudTermsUpdateMsg;
    /**
     * noticeMessageUrl
     */
    private String mNoticeMessageUrl;
    /**
     * noticeMessageDownload
     */
    private String mNoticeMessageDownload;
    /**
     * privacyUrl
     */
    private String mPrivacyUrl;

    /**
     * Set language code ID
     * @param languageId mLanguageId
     */
    public void setLanguageId(String languageId) {
        // Entries are keyed by language id, but this class does not check for duplicates.
        AppLog.logVerbose(TAG, "setLanguageId() languageId:" + languageId);
        mLanguageId = languageId;
    }

    /**
     * URL for application's terms of use
     * @return mAppTermsUrl
     */
    public String getAppTermsUrl() {
        // Each getter logs the value it returns at verbose level, so repeated reads add log lines.
        AppLog.logVerbose(TAG, "getAppTermsUrl() mAppTermsUrl:" + mAppTermsUrl);
        return mAppTermsUrl;
    }
    /**
     * Set url for application terms
     * @param appTermsUrl mAppTermsUrl
     */
    public void setAppTermsUrl(String appTermsUrl) {
        // URLs are stored as plain Strings and are not checked for format.
        AppLog.logVerbose(TAG, "setAppTermsUrl() appTermsUrl:" + appTermsUrl);
        mAppTermsUrl = appTermsUrl;
    }

    /**
     * Set application terms update message
     * @param appTermsUpdateMsg mAppTermsUpdateMsg
     */
    public void setAppTermsUpdateMsg(String appTermsUpdateMsg) {
        // The update message is set but no getter for it is provided here.
        AppLog.logVerbose(TAG, "setAppTermsUpdateMsg() appTermsUpdateMsg:" + appTermsUpdateMsg);
        this.mAppTermsUpdateMsg = appTermsUpdateMsg;
    }

    /**
     * Cloud terms URL acquisition
     * @return mCloudTermsUrl
     */
    public String getCloudTermsUrl() {
        AppLog.logVerbose(TAG, "getCloudTermsUrl() mCloudTermsUrl:" + mCloudTermsUrl);
        return mCloudTermsUrl;
    }
    /**
     * Cloud terms URL set
     * @param cloudTermsUrl mCloudTermsUrl
     */
    public void setCloudTermsUrl(String cloudTermsUrl) {
        AppLog.logVerbose(TAG, "setCloudTermsUrl() cloudTermsUrl:" + cloudTermsUrl);
        mCloudTermsUrl = cloudTermsUrl;
    }

    /**
     * Cloud terms update message setting
     * @param cloudTermsUpdateMsg mCloudTermsUpdateMsg
     */
    public void setCloudTermsUpdateMsg(String cloudTermsUpdateMsg) {
        // Like the app terms message, this value can be set but not read back from this class.
        AppLog.logVerbose(TAG, "setCloudTermsUpdateMsg() cloudTermsUpdateMsg:" + cloudTermsUpdateMsg);
        this.mCloudTermsUpdateMsg = cloudTermsUpdateMsg;
    }

    /**
     * NoticeMessageUrl acquisition
     * @return mNoticeMessageUrl
     */
    public String getNoticeMessageUrl() {
        AppLog.logVerbose(TAG, "getNoticeMessageUrl() mNoticeMessageUrl:" + mNoticeMessageUrl);
        return mNoticeMessageUrl;
    }
    /**
     * NoticeMessageUrl set
     * @param noticeMessageUrl mNoticeMessageUrl
     */
    public void setNoticeMessageUrl(String noticeMessageUrl) {
        AppLog.logVerbose(TAG, "setNoticeMessageUrl() noticeMessageUrl:" + noticeMessageUrl);
        mNoticeMessageUrl = noticeMessageUrl;
    }

    /**
     * NoticeMessageDownload acquisition
     * @return mNoticeMessageDownload
     */
    public String getNoticeMessageDownload() {
        // The download value is a String, and this class does not interpret it.
        AppLog.logVerbose(TAG, "getNoticeMessageDownload() mNoticeMessageDownload:" + mNoticeMessageDownload);
        return mNoticeMessageDownload;
    }
    /**
     * NoticeMessageDownload set
     * @param noticeMessageDownload mNoticeMessageDownload
     */
    public void setNoticeMessageDownload(String noticeMessageDownload) {
        AppLog.logVerbose(TAG, "setNoticeMessageDownload() noticeMessageDownload:" + noticeMessageDownload);
        mNoticeMessageDownload = noticeMessageDownload;
    }
    /**
     * Privacy policy acquisition
     * @return mPrivacyUrl
     */
    public String getPrivacyUrl(){
        // Returns null until setPrivacyUrl is called.
        AppLog.logVerbose(TAG, "getPrivacyUrl() mPrivacyUrl:" + mPrivacyUrl);
        return mPrivacyUrl;
    }
    /**
     * Privacy policy set
     * @param privacyUrl mPrivacyUrl
     */
    public void setPrivacyUrl(String privacyUrl){
        AppLog.logVerbose(TAG, "setPrivacyUrl() privacyUrl:" + privacyUrl);
        mPrivacyUrl = privacyUrl;
    }
}
