/*
 * Holds per-source notification flags as longs, keyed by dotted Android-style identifier strings
 * in @SerializedName. Every field is a primitive long, so all five keys are always written. The
 * fields have no @Expose, so a Gson instance set to require @Expose would skip them.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.saveUserRequest;

import com.google.gson.annotations.SerializedName;

public class WatchModel {

    /**
     * The JSON key is the full dotted string, not the field name call.
     */
    @SerializedName("android.intent.action.PHONE_STATE")
    long call;

    @SerializedName("com.google.android.gm")
    long gmail;

    @SerializedName("com.elvodor.foresight")
    long localNotification;

    @SerializedName("android.provider.Telephony.SMS_RECEIVED")
    long sms;

    /**
     * Starts at 1 while the other four flags start at 0, so a fresh instance sends
     * "deviceNotifications":1 with every other flag at 0.
     */
    @SerializedName("deviceNotifications")
    long allNotifications = 1;

    public long getCall() {
        return call;
    }

    public void setCall(long call) {
        this.call = call;
    }

    public long getSms() {
        return sms;
    }

    public void setSms(long sms) {
        this.sms = sms;
    }

    public long getGmail() {
        return gmail;
    }

    public void setGmail(long gmail) {
        this.gmail = gmail;
    }

    public long getLocalNotification() {
        return localNotification;
    }

    public void setLocalNotification(long localNotification) {
        this.localNotification = localNotification;
    }

    public long getAllNotifications() {
        return allNotifications;
    }

    public void setAllNotifications(long allNotifications) {
        this.allNotifications = allNotifications;
    }
}
