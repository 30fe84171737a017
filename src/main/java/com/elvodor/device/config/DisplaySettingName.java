package com.elvodor.device.config;

import com.elvodor.app.util.AppLog;

/**
 * Display setting name class
 *
 *
 * Gets the display setting name for a language
 *
 */
public class DisplaySettingName {
    /**
     * Tag name
     */
    private static final String TAG = AppLog.classTag(DisplaySettingName.class);
    /**
     * Device ID
     */
    private Integer mEquipmentId;

    /**
     * Display setting ID
     */
    private Integer mSettingId;

    /**
     * Language code ID
     */
    private String mLanguageCode;

    /**
     * Display setting name
     */
    private String mDisplaySettingName;

    /**
     * Device ID set
     * @param equipmentId equipment id
     */
    public void setEquipmentId(Integer equipmentId) {
        // Each setter here logs the value first and then stores it without any check.
        AppLog.logVerbose(TAG, "setEquipmentId() equipmentId:" + equipmentId);
        mEquipmentId = equipmentId;
    }

    /**
     * Display setting ID set
     * @param settingId display setting id
     */
    public void setSettingId(Integer settingId) {
        // The setting id is not checked against any DisplaySetting; the two are only related by
        // value.
        AppLog.logVerbose(TAG, "setSettingId() settingId:" + settingId);
        mSettingId = settingId;
    }

    /**
     * Language code ID set
     * @param languageCode language code
     */
    public void setLanguageCode(String languageCode) {
        // The language code is a String and may be null or empty; no normalising is done.
        AppLog.logVerbose(TAG, "setLanguageCode() languageCode:" + languageCode);
        mLanguageCode = languageCode;
    }

    /**
     * Display setting name set
     * @param displaySettingName display setting name
     */
    public void setDisplaySettingName(String displaySettingName) {
        // The name is logged in full at verbose level before it is stored.
        AppLog.logVerbose(TAG, "setDisplaySettingName() displaySettingName:" + displaySettingName);
        mDisplaySettingName = displaySettingName;
    }
}
