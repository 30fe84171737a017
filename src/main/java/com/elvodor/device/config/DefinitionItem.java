package com.elvodor.device.config;

import com.elvodor.app.util.AppLog;

/**
 * Class that changes with definition item information.
 *
 */
public class DefinitionItem {

    /**
     * Log tag.
     */
    private static final String TAG = AppLog.classTag(DefinitionItem.class);

    /**
     * section name.
     */
    private String sectionName;

    /**
     * Definition value key.
     */
    private String definitionKey;

    /**
     * Definition value.
     */
    private String definitionValue;

    /*
     * [Get] SectionName.
     * @return the SectionName
     */
    public String getSectionName() {

        AppLog.logVerbose(TAG, ("getSectionName() mSectionName:") + this.sectionName);

        // Returns the raw field, which may be null. This class has no fallback values.
        return this.sectionName;
    }

    /*
     * [Set] SectionName.
     * @param sectionName the sectionName to set
     */
    public void setSectionName(final String sectionName) {

        AppLog.logVerbose(TAG, ("setSectionName() sectionName:") + sectionName);

        // Null is stored as given.
        this.sectionName = sectionName;
    }

    /*
     * [Get] definitionKey.
     * @return the definitionKey
     */
    public String getDefinitionKey() {

        AppLog.logVerbose(TAG, ("getDefinitionKey() mDefinitionKey:") + this.definitionKey);

        // Returns the raw field, which may be null.
        return this.definitionKey;
    }

    /*
     * [Set] definitionKey.
     * @param definitionKey the definitionKey to set
     */
    public void setDefinitionKey(final String definitionKey) {

        AppLog.logVerbose(TAG, ("setDefinitionKey() definitionKey:") + definitionKey);

        // No uniqueness of keys is enforced here, so a list can hold duplicate keys.
        this.definitionKey = definitionKey;
    }

    /*
     * [Get] definitionValue.
     * @return the definitionValue
     */
    public String getDefinitionValue() {

        AppLog.logVerbose(TAG, ("getDefinitionValue() mDefinitionValue:") + this.definitionValue);

        // Returns the raw field, which may be null.
        return this.definitionValue;
    }

    /*
     * [Set] definitionValue.
     * @param definitionValue the definitionValue to set
     */
    public void setDefinitionValue(final String definitionValue) {

        AppLog.logVerbose(TAG, ("setDefinitionValue() definitionValue:") + definitionValue);

        // The value is kept as a String. Any parsing is left to the caller.
        this.definitionValue = definitionValue;
    }
}
