/*
 * Groups watch display and sleep settings into one Gson-mapped object, nested in SaveUserRequest
 * as watchSettings. The notification field leads on to Notification and then to WatchModel.
 * Primitive long fields always serialize, defaulting to 0. The boxed dateFormat and the String and
 * Notification fields stay null, and are omitted under Gson's defaults, until set. No field
 * carries @Expose.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.saveUserRequest;

import com.google.gson.annotations.SerializedName;

public class WatchSettingsModel {

    @SerializedName("distanceUnit")
    long distanceUnit;
    /**
     * A boxed Long, unlike the primitive longs around it, so only this setting can be absent from
     * the JSON.
     */
    @SerializedName("dateFormat")
    Long dateFormat;
    /**
     * The JSON key is "is24Hour", but the accessors are getTimeFormat and setTimeFormat.
     */
    @SerializedName("is24Hour")
    long is24Hour;
    @SerializedName("notification")
    Notification notification;
    @SerializedName("autoSleep")
    long autoSleep;
    /**
     * Sleep times are plain strings with no format check, passed through as given.
     */
    @SerializedName("sleepStartTime")
    String sleepStartTime;
    @SerializedName("sleepStopTime")
    String sleepStopTime;

    public long getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(long distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public Long getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(Long dateFormat) {
        this.dateFormat = dateFormat;
    }

    public long getTimeFormat() {
        return is24Hour;
    }

    public void setTimeFormat(long is24Hour) {
        this.is24Hour = is24Hour;
    }

    public Notification getNotification() {
        return notification;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    public long getAutoSleep() {
        return autoSleep;
    }

    public void setAutoSleep(long autoSleep) {
        this.autoSleep = autoSleep;
    }

    public String getSleepStartTime() {
        return sleepStartTime;
    }

    public void setSleepStartTime(String sleepStartTime) {
        this.sleepStartTime = sleepStartTime;
    }

    public String getSleepStopTime() {
        return sleepStopTime;
    }

    public void setSleepStopTime(String sleepStopTime) {
        this.sleepStopTime = sleepStopTime;
    }

}
