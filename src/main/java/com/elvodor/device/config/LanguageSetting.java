package com.elvodor.device.config;

import com.elvodor.app.util.AppLog;

/**
 * Information class base information Regional print language name and language code linkage information
 *
 *
 * Get language name and language code interlocking information
 *
 */
public class LanguageSetting {
    /**
     * Tag name
     */
    private static final String TAG = AppLog.classTag(LanguageSetting.class);
    /**
     * Language ID
     */
    private String languageId;
    /**
     * Display order
     */
    private Integer displayOrder;
    /**
     * Language name
     */
    private String languageName;
    /**
     * Language code
     */
    private String languageCode;

    /**
     * Language ID get
     * @return languageId Language ID
     */
    public String getLanguageId() {
        // Returns null until setLanguageId is called.
        return languageId;
    }
    /**
     * Language ID set
     * @param languageId Language ID
     */
    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    /**
     * Display order get
     * @return DisplayOrder Display order
     */
    public Integer getDisplayOrder() {
        // Display order is an Integer, so this returns null if it was never set; sorting on it
        // needs a null check.
        return displayOrder;
    }
    /**
     * Display order set
     * @param displayOrder Display order
     */
    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }
    
    /**
     * Language code get
     * @return mLanguageCode language code
     */
    public String getLanguageCode() {
    	// Only the language code accessors in this class write to the verbose log.
    	AppLog.logVerbose(TAG, "getLanguageCode() mLanguageCode:" + languageCode);
        return languageCode;
    }
    /**
     * Language code set
     * @param languageCode Language code
     */
    public void setLanguageCode(String languageCode) {
    	// The code is logged before it is stored, and null is kept.
    	AppLog.logVerbose(TAG, "setLanguageCode() languageCode:" + languageCode);
        this.languageCode = languageCode;
    }

    /**
     * Language name get
     * @return languageName Language name
     */
    public String getLanguageName() {
        // Returns null until setLanguageName is called.
        return languageName;
    }
    /**
     * Language name set
     * @param languageName Language name
     */
    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }
}
