package com.elvodor.device.config;

import com.elvodor.app.util.AppLog;

/**
 * Information class base information Regional language
 *
 *
 * Gets the basic information of the language
 *
 */
public class RegionalLanguage {
    /**
     * Tag name
     */
    private static final String TAG = AppLog.classTag(RegionalLanguage.class);
    /**
     Language code ID
     */
    private String languageId;
    /**
     Language name
     */
    private String languageName;
    /**
     Language code
     */
    private String languageCode;
    /**
     Priority order
     */
    private Integer priority;
    /**
     Display name
     */
    private String displayName;
    /**
     Default language flag
     */
    private int isDefault;
    /**
     Default language
     */
    private String defaultLang;
    /**
     Display order
     */
    private Integer displayOrder;
    /**
     Number
     */
    private Integer itemCount;

    /**
     * Language ID set
     * @param languageId Language code ID
     */
    public void setLanguageId(String languageId) {
        // Most setters in this class skip the verbose logging used elsewhere; only setDefaultLang
        // logs.
        this.languageId = languageId;
    }

    /**
     * Display order set
     * @param displayOrder Display order
     */
    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    /**
     * Language name gets
     * @return LanguageName languageName
     */
    public String getLanguageName() {
        // Returns null until setLanguageName is called.
        return languageName;
    }
    /**
     * Language name settings
     * @param languageName Language name
     */
    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    /**
     * Default language flag set
     * @param isDefault Default language flag
     */
    public void setDefault(int isDefault) {
        // The flag is a primitive int, so it is 0 when never set.
        this.isDefault = isDefault;
    }

    /**
     * Language code get
     * @return LanguageCode languageCode
     */
    public String getLanguageCode() {
        // Returns null until setLanguageCode is called.
        return languageCode;
    }
    /**
     * Language code set
     * @param languageCode Language code
     */
    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    /**
     * Priority is an Integer, so this returns null if it was never set.
     */
    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Default language set
     * @param defaultLang Default language
     */
    public void setDefaultLang(String defaultLang) {
        // This is the only setter in the class that writes to the verbose log.
        AppLog.logVerbose(TAG, "setDefaultLang() defaultLang:" + defaultLang);
        this.defaultLang = defaultLang;
    }

    /**
     * Number set
     * @param itemCount number
     */
    public void setItemCount(Integer itemCount) {
        // The item count is stored without any check that it is non-negative.
        this.itemCount = itemCount;
    }
}
