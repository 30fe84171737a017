/*
 * Maps the settings object of a user profile: a nested Tracking block under "tracking" and a
 * numeric "notification" value, through getters and setters only.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppSettingsModel {

    @Expose
    @SerializedName(value = "tracking")
    private Tracking tracking;

    @Expose
    @SerializedName(value = "notification")
    private long notification;

    public long getNotification() {
        return notification;
    }

    public void setNotification(long notification) {
        this.notification = notification;
    }

    public Tracking getTracking() {
        return tracking;
    }

    public void setTracking(Tracking tracking) {
        this.tracking = tracking;
    }
}
