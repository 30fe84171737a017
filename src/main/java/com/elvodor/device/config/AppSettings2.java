package com.elvodor.device.config;

import com.elvodor.app.util.AppLog;

/**
 * Gets basic information AppSettings
 *
 *
 * Gets basic information AppSettings
 *
 */
public class AppSettings2 {
    /**
     * Tag name
     */
    private static final String TAG = AppLog.classTag(AppSettings2.class);

    /**
     * Area ID
     */
    private Integer mAreaId;
    /**
     * Inquiry address
     */
    private String mContactsEmail;
    /**
     * Cloud URL
     */
    private String mCloudUrl;
    /**
     * Cloud ID
     */
    private String mCloudAppId;
    /**
     * Cloud Key
     */
    private String mCloudAppKey;
    /**
     * Access timeout period
     */
    private Integer mCloudTimeout;
    /**
     * Account type
     */
    private Integer mCloudAccountType;
    /**
     * Own country name of account
     */
    private String mCloudCountryCode;
    /**
     * Terms version
     */
    private String mAppTermsVersion;
    /**
     * Cloud terms version
     */
    private String mCloudTermsVersion;
    /**
     * Default height unit
     */
    private Integer mHeightUnit;
    /**
     * Default weight unit
     */
    private Integer mWeightUnit;
    /**
     * Selected distance unit
     */
    private Integer mSelectDistanceUnit;
    /**
     * Selected height unit
     */
    private Integer mSelectHeightUnit;
    /**
     *Selected weight unit
     */
    private Integer mSelectWeightUnit;
    /**
     * Selected blood pressure unit
     */
    private Integer mSelectBpressureUnit;
    /**
     * Blood glucose units
     */
    private Integer mSelectBglucoseUnit;
    /**
     * First day of selection
     */
    private Integer mSelectFirstday;
    /**
     * Automatic linkage interval
     */
    private Integer mSyncInterval;
    /**
     * Default language
     */
    private String mDefaultLanguage;
    /**
     * Unlike the other fields, the fields below have no doc comments, and this one is set by
     * setContentDefaultLanguage.
     */
    private String mContentDefaultLanguage;
    private Integer mNetworkSetting;

    /**
     * This is a primitive int, so an unset value is 0; its setter takes an Integer and unboxes it.
     */
    private int mMailAttachedType;
    /**
     * Privacy policy needs to be agreed
     */
    private int mPrivacyPolicyNeedAgree;

    /**
     * This is held as a String even though its setter describes it as a resource id.
     */
    private String mContactEmailBodyResId;

    private Integer mSelectTemperatureUnit;

    /**
     * Startup screen URL
     */
    private String mStartupUrl;

    /**
     * Area ID getter
     * @return AreaId
     */
    public Integer getAreaId() {
        // Returns null until setAreaId is called.
        AppLog.logVerbose(TAG, "getAreaId() mAreaId:" + mAreaId);
        return mAreaId;
    }

    /**
     * Setter for area ID
     * @param areaId Area ID
     */
    public void setAreaId(Integer areaId) {
        AppLog.logVerbose(TAG, "setAreaId() areaId:" + areaId);
        mAreaId = areaId;
    }

    /**
     * Setter for inquiry address
     * @param contactsEmail Inquiry address
     */
    public void setContactsEmail(String contactsEmail) {
        // The inquiry address is written to the verbose log in full.
        AppLog.logVerbose(TAG, "setContactsEmail() contactsEmail:" + contactsEmail);
        mContactsEmail = contactsEmail;
    }

    /**
     * Setter for cloud URL
     * @param cloudUrl Cloud URL
     */
    public void setCloudUrl(String cloudUrl) {
        // The cloud URL is logged in full and stored without any format check.
        AppLog.logVerbose(TAG, "setCloudUrl() cloudUrl:" + cloudUrl);
        mCloudUrl = cloudUrl;
    }

    /**
     * Setter for cloud ID
     * @param cloudAppId Cloud ID
     */
    public void setCloudAppId(String cloudAppId) {
        // The cloud app id is logged in full, unlike the key in the next setter.
        AppLog.logVerbose(TAG, "setCloudAppId() cloudAppId:" + cloudAppId);
        mCloudAppId = cloudAppId;
    }

    /**
     * Setter for cloud key
     * @param cloudAppKey Cloud Key
     */
    public void setCloudAppKey(String cloudAppKey) {
        // The key itself is kept out of the log
        AppLog.logVerbose(TAG, "setCloudAppKey()");
        // The stored key is never written to the log by this class.
        mCloudAppKey = cloudAppKey;
    }

    /**
     * Setter for account timeout period
     * @param cloudTimeout Access time-out period
     */
    public void setCloudTimeout(Integer cloudTimeout) {
        // The timeout is an Integer with no unit stated here, and a null is kept as null.
        AppLog.logVerbose(TAG, "setCloudTimeout() cloudTimeout:" + cloudTimeout);
        mCloudTimeout = cloudTimeout;
    }

    /**
     * Setter for account type
     * @param cloudAccountType Account type
     */
    public void setCloudAccountType(Integer cloudAccountType) {
        AppLog.logVerbose(TAG, "setCloudAccountType() cloudAccountType:" + cloudAccountType);
        mCloudAccountType = cloudAccountType;
    }

    /**
     * Setter for own country name of account
     * @param cloudCountryCode Own country name of account
     */
    public void setCloudCountryCode(String cloudCountryCode) {
        AppLog.logVerbose(TAG, "setCloudCountryCode() cloudCountryCode:" + cloudCountryCode);
        mCloudCountryCode = cloudCountryCode;
    }

    /**
     * Setter for terms version
     * @param appTermsVersion Terms version
     */
    public void setAppTermsVersion(String appTermsVersion) {
        // Terms versions are Strings; this class never compares them.
        AppLog.logVerbose(TAG, "setAppTermsVersion() appTermsVersion:" + appTermsVersion);
        mAppTermsVersion = appTermsVersion;
    }

    /**
     * Setter for cloud terms version
     * @param cloudTermsVersion Cloud terms version
     */
    public void setCloudTermsVersion(String cloudTermsVersion) {
        AppLog.logVerbose(TAG, "setCloudTermsVersion() cloudTermsVersion:" + cloudTermsVersion);
        mCloudTermsVersion = cloudTermsVersion;
    }

    /**
     * Setter for default height unit
     * @param heightUnit Default height unit
     */
    public void setHeightUnit(Integer heightUnit) {
        // The default units are held apart from the selected units set further down.
        AppLog.logVerbose(TAG, "setHeightUnit() heightUnit:" + heightUnit);
        mHeightUnit = heightUnit;
    }

    /**
     * Setter for default weight unit
     * @param weightUnit Default weight unit
     */
    public void setWeightUnit(Integer weightUnit) {
        AppLog.logVerbose(TAG, "setWeightUnit() weightUnit:" + weightUnit);
        mWeightUnit = weightUnit;
    }

    /**
     * Setter for selected distance unit
     * @param selectDistanceUnit Selected distance unit
     */
    public void setSelectDistanceUnit(Integer selectDistanceUnit) {
        // Selected units are Integer ids, and null means none has been chosen.
        AppLog.logVerbose(TAG, "setSelectDistanceUnit() selectDistanceUnit:" + selectDistanceUnit);
        mSelectDistanceUnit = selectDistanceUnit;
    }

    /**
     * Setter for selected height unit
     * @param selectHeightUnit Selected height unit
     */
    public void setSelectHeightUnit(Integer selectHeightUnit) {
        AppLog.logVerbose(TAG, "setSelectHeightUnit() selectHeightUnit:" + selectHeightUnit);
        mSelectHeightUnit = selectHeightUnit;
    }

    /**
     * Setter for selected weight unit
     * @param selectWeightUnit Selected weight unit
     */
    public void setSelectWeightUnit(Integer selectWeightUnit) {
        AppLog.logVerbose(TAG, "setSelectWeightUnit() selectWeightUnit:" + selectWeightUnit);
        mSelectWeightUnit = selectWeightUnit;
    }

    /**
     * Setter for selected blood pressure unit
     * @param selectBpressureUnit Selected blood pressure unit
     */
    public void setSelectBpressureUnit(Integer selectBpressureUnit) {
        AppLog.logVerbose(TAG, "setSelectBpressureUnit() selectBpressureUnit:" + selectBpressureUnit);
        mSelectBpressureUnit = selectBpressureUnit;
    }

    /**
     * Setter for blood glucose units
     * @param selectBglucoseUnit Blood glucose units
     */
    public void setSelectBglucoseUnit(Integer selectBglucoseUnit) {
        AppLog.logVerbose(TAG, "setSelectBglucoseUnit() selectBglucoseUnit:" + selectBglucoseUnit);
        mSelectBglucoseUnit = selectBglucoseUnit;
    }

    /**
     * Setter for first day of selection
     * @param selectFirstday First day of selection
     */
    public void setSelectFirstday(Integer selectFirstday) {
        AppLog.logVerbose(TAG, "setSelectFirstday() selectFirstday:" + selectFirstday);
        mSelectFirstday = selectFirstday;
    }

    /**
     * Setter for automatic linkage interval
     * @param syncInterval Automatic linkage interval
     */
    public void setSyncInterval(Integer syncInterval) {
        // The sync interval is stored with no unit and no range check.
        AppLog.logVerbose(TAG, "setSyncInterval() syncInterval:" + syncInterval);
        mSyncInterval = syncInterval;
    }

    /**
     * Setter for content default language
     * @param contentDefaultLanguage Content default language
     */
    public void setContentDefaultLanguage(String contentDefaultLanguage) {
        AppLog.logVerbose(TAG, "setContentDefaultLanguage() contentLanguage:" + contentDefaultLanguage);
        mContentDefaultLanguage = contentDefaultLanguage;
    }

    /**
     * Setter for default language
     * @param defaultLanguage Default language
     */
    public void setDefaultLanguage(String defaultLanguage) {
        AppLog.logVerbose(TAG, "setDefaultLanguage() language:" + defaultLanguage);
        mDefaultLanguage = defaultLanguage;
    }

    /**
     * Setter for Network Setting
     * @param networkSetting Network Setting
     */
    public void setNetworkSetting(Integer networkSetting) {
        AppLog.logVerbose(TAG, "setNetworkSetting() networkSetting:" + networkSetting);
        mNetworkSetting = networkSetting;
    }

    /**
     * The field is a primitive int, so passing null here throws a NullPointerException when it is
     * unboxed.
     */
    public void setMailAttachedType(Integer attached_type) {
        AppLog.logVerbose(TAG, "setMailAttachedType() mailAttachedType:" + attached_type);
        // This assignment unboxes the Integer to int.
        mMailAttachedType = attached_type;
    }

    /**
     * Setter for privacy policy necessity agreement flag
     * @param need_agree privacy policy necessity agreement flag
     */
    public void setPrivacyPolicyNeedAgree(int need_agree) {
        // Stored as an int, so the flag defaults to 0 if this is never called.
        AppLog.logVerbose(TAG, "setPrivacyPolicyNeedAgree() privactPolicyNeedAgree:" + need_agree);
        mPrivacyPolicyNeedAgree = need_agree;
    }

    /**
     * Setter for inquiry mail body resource ID
     * @param inquiryMailBodyResId Inquiry mail body resource ID
     */
    public void setContactEmailBodyResId(String inquiryMailBodyResId) {
        AppLog.logVerbose(TAG, "setContactEmailBodyResId() contactEmailBodyResId:" + inquiryMailBodyResId);
        mContactEmailBodyResId = inquiryMailBodyResId;
    }

    /**
     * Setter for temperature unit
     * @param temperatureUnit Temperature unit
     */
    public void setSelectTemperatureUnit(Integer temperatureUnit){
        // Logged and stored as given, like the other selected units.
        AppLog.logVerbose(TAG, "setSelectTemperatureUnit() selectTemperatureUnit:" + temperatureUnit);
        mSelectTemperatureUnit = temperatureUnit;
    }

    /**
     * Set startup screen url.
     * @param startupUrl Startup screen url
     */
    public void setStartupUrl(String startupUrl){
        // The startup URL is logged in full and stored without a format check.
        AppLog.logVerbose(TAG, "setStartupUrl() startupUrl:" + startupUrl);
        mStartupUrl = startupUrl;
    }
}
