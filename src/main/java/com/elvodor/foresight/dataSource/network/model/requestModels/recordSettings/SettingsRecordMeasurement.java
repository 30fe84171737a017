/*
 * Describes one entry of the "measurements" array in SaveSettingsRecordRequest: device identity,
 * time zones, a user slot, two long timestamps, a delete marker and free-text notes. Every field
 * has both @Expose and a SerializedName, so each one is written whichever exposure rule the Gson
 * instance applies. The class only stores what callers set and works nothing out itself.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.recordSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingsRecordMeasurement {
    @SerializedName(value = "deviceType")
    @Expose
    private String deviceType = "android";

    @SerializedName(value = "deleteFlag")
    @Expose
    private long deleteFlag;
    @SerializedName(value = "timeZone")
    @Expose
    private String timeZone;
    @SerializedName(value = "timeZoneDevice")
    @Expose
    private String timeZoneDevice;
    @SerializedName(value = "deviceModel")
    @Expose
    private String deviceModel;
    @SerializedName(value = "userNumberInDevice")
    @Expose
    private long userNumberInDevice;
    @SerializedName(value = "deviceLocalName")
    @Expose
    private String deviceLocalName;
    @SerializedName(value = "measurementDateFrom")
    @Expose
    private long measurementDateFrom;
    @SerializedName(value = "transferDate")
    @Expose
    private long transferDate;

    @SerializedName(value = "notes")
    @Expose
    private String notes;

    public long getMeasurementDateFrom() {
        return measurementDateFrom;
    }

    public void setMeasurementDateFrom(long measurementDateFrom) {
        this.measurementDateFrom = measurementDateFrom;
    }

    public String getDeviceLocalName() {
        return deviceLocalName;
    }

    public void setDeviceLocalName(String deviceLocalName) {
        this.deviceLocalName = deviceLocalName;
    }

    public long getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(long deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public long getUserNumberInDevice() {
        return userNumberInDevice;
    }

    public void setUserNumberInDevice(long userNumberInDevice) {
        this.userNumberInDevice = userNumberInDevice;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getTimeZoneDevice() {
        return timeZoneDevice;
    }

    public void setTimeZoneDevice(String timeZoneDevice) {
        this.timeZoneDevice = timeZoneDevice;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public long getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(long transferDate) {
        this.transferDate = transferDate;
    }
}
