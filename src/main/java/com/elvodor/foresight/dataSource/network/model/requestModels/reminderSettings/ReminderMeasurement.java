/*
 * Builds one entry of the "measurements" array in SaveReminderRequest, pairing device and user
 * identity with a list of SyncReminderModel items sent as "reminderList". No field here has
 * @Expose, so a Gson configured to require it would write nothing from this class. Both time-zone
 * fields are filled from AppPreferences when the object is built, so a fresh instance already
 * carries the stored zone before any setter runs.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.reminderSettings;

import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_reminder.SyncReminderModel;

import java.util.ArrayList;

public class ReminderMeasurement {

    @SerializedName(value = "deviceType")
    private String deviceType = "android";

    @SerializedName(value = "userNumberInDevice")
    private long userNumberInDevice;

    @SerializedName(value = "deviceModel")
    private String deviceModel;

    @SerializedName(value = "deviceLocalName")
    private String deviceLocalName;

    @SerializedName(value = "timeZone")
    private String timeZone = AppPreferences.getInstance().getTimeZone();

    @SerializedName(value = "timeZoneInDevice")
    private String timeZoneInDevice = AppPreferences.getInstance().getTimeZone();

    @SerializedName(value = "measurementDateFrom")
    private long measurementDateFrom;

    @SerializedName(value = "transferDate")
    private long transferDate;

    @SerializedName(value = "reminderList")
    ArrayList<SyncReminderModel> reminderModelArrayList;

    public ArrayList<SyncReminderModel> getReminderModelArrayList() {
        return reminderModelArrayList;
    }

    public void setReminderModelArrayList(ArrayList<SyncReminderModel> reminderModelArrayList) {
        this.reminderModelArrayList = reminderModelArrayList;
    }

    public String getDeviceLocalName() {
        return deviceLocalName;
    }

    public void setDeviceLocalName(String deviceLocalName) {
        this.deviceLocalName = deviceLocalName;
    }

    public long getUserNumberInDevice() {
        return userNumberInDevice;
    }

    public void setUserNumberInDevice(long userNumberInDevice) {
        this.userNumberInDevice = userNumberInDevice;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public long getMeasurementDateFrom() {
        return measurementDateFrom;
    }

    public void setMeasurementDateFrom(long measurementDateFrom) {
        this.measurementDateFrom = measurementDateFrom;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getTimeZoneInDevice() {
        return timeZoneInDevice;
    }

    public void setTimeZoneInDevice(String timeZoneInDevice) {
        this.timeZoneInDevice = timeZoneInDevice;
    }

    public long getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(long transferDate) {
        this.transferDate = transferDate;
    }
}
