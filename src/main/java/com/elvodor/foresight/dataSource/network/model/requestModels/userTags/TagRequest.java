/*
 * Pairs one TagItemRequest, nested under the JSON key tag, with its date, local date, time zone
 * and a device type preset to android.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.userTags;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TagRequest {

    @Expose
    @SerializedName(value = "tag")
    private TagItemRequest tagItemRequest;

    /**
     * The primitive long dates default to 0 and are always written by Gson, unlike the nullable
     * timeZone and tag fields.
     */
    @Expose
    @SerializedName(value = "tagDate")
    private long tagDate;

    @Expose
    @SerializedName(value = "tagLocalDate")
    private long tagLocalDate;

    @Expose
    @SerializedName(value = "timeZone")
    private String timeZone;


    /**
     * This class has no setter or getter for deviceType, so nothing here changes it from android.
     */
    @Expose
    @SerializedName(value = "deviceType")
    private String deviceType = "android";

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public long getTagLocalDate() {
        return tagLocalDate;
    }

    public void setTagLocalDate(long tagLocalDate) {
        this.tagLocalDate = tagLocalDate;
    }

    public TagItemRequest getTagItemRequest() {
        return tagItemRequest;
    }

    public void setTagItemRequest(TagItemRequest tagItemRequest) {
        this.tagItemRequest = tagItemRequest;
    }

    public long getTagDate() {
        return tagDate;
    }

    public void setTagDate(long tagDate) {
        this.tagDate = tagDate;
    }
}
