/*
 * Gson model for one level entry inside a reading's readings list. Each string is read from its
 * JSON key, and the getters pass the text through ForesightUtils, title and ageTitle via
 * getLocalizedString and the rest via localizeKeys, so raw values never leave the class.
 */
package com.elvodor.foresight.view.understandYourReading.model;

import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.utils.ForesightUtils;

public class ReadingLevel {
    @SerializedName("title")
    private String title;

    @SerializedName("ageTitle")
    private String ageTitle;

    @SerializedName("description")
    private String description;

    @SerializedName("normalTitle")
    private String normalTitle;

    @SerializedName("veryHigh")
    private String veryHighTitle;

    @SerializedName("lowTitle")
    private String lowTitle;

    /**
     * This key is all lower case, unlike the other camel-case keys, so the data must spell it
     * exactly "hightitle".
     */
    @SerializedName("hightitle")
    private String highTitle;
    public int level;

    public String getLowTitle() {
        return ForesightUtils.localizeKeys(lowTitle);
    }

    public String getHighTitle() {
        return ForesightUtils.localizeKeys(highTitle);
    }

    public String getAgeTitle() {
        return ForesightUtils.getLocalizedString(ageTitle);
    }

    public String getDescription() {
        return ForesightUtils.localizeKeys(description);
    }

    public String getVeryHighTitle() {
        return ForesightUtils.localizeKeys(veryHighTitle);
    }

    public String getTitle() {
        return ForesightUtils.getLocalizedString(title);
    }

    public String getNormalTitle() {
        return ForesightUtils.localizeKeys(normalTitle);
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
