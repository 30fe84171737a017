/*
 * Gson model for one item of the readings list shown by the activity. Each string getter returns
 * its text through ForesightUtils.getLocalizedString, while getReadings returns the nested
 * ReadingLevel list as parsed, with no conversion.
 */
package com.elvodor.foresight.view.understandYourReading.model;

import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.utils.ForesightUtils;

import java.util.List;

public class UnderstandingReading {
    @SerializedName("understandingTitle")
    private String understandingTitle;
    @SerializedName("hint")
    private String hint;
    @SerializedName("title")
    private String title;
    @SerializedName("calculation")
    private String calculation;
    @SerializedName("description")
    private String description;


    /**
     * Stays null if the JSON item has no "readings" key.
     */
    @SerializedName("readings")
    private List<ReadingLevel> readings;

    public String getCalculation() {
        return ForesightUtils.getLocalizedString(calculation);
    }

    public List<ReadingLevel> getReadings() {
        return readings;
    }

    public String getUnderstandingTitle() {
        return ForesightUtils.getLocalizedString(understandingTitle);
    }

    public String getHint() {
        return ForesightUtils.getLocalizedString(hint);
    }

    public String getDescription() {
        return ForesightUtils.getLocalizedString(description);
    }

    public String getTitle() {
        return ForesightUtils.getLocalizedString(title);
    }
}
