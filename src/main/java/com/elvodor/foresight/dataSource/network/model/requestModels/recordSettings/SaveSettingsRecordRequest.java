/*
 * Carries the body of a settings-record save call: a fixed "type" and "app", the device's local
 * name, a list of SettingsRecordMeasurement entries and two long sync markers. Callers fill it
 * through the setters, and Gson writes it to JSON under the SerializedName keys.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.recordSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaveSettingsRecordRequest {
    @SerializedName(value = "type")
    @Expose
    private String type = "record";
    @SerializedName(value = "app")
    @Expose
    private String app = "HA";
    @Expose
    @SerializedName(value = "deviceLocalName")
    private String deviceLocalName;
    @SerializedName(value = "measurements")
    @Expose
    private List<SettingsRecordMeasurement> measurements = null;
    @SerializedName(value = "nextpaginationKey")
    private long nextPaginationKey;

    @SerializedName(value = "lastSyncedTime")
    @Expose
    private long lastSyncedTime;

    public long getNextPaginationKey() {
        return nextPaginationKey;
    }

    public void setNextPaginationKey(long nextPaginationKey) {
        this.nextPaginationKey = nextPaginationKey;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public String getDeviceLocalName() {
        return deviceLocalName;
    }

    public void setDeviceLocalName(String deviceLocalName) {
        this.deviceLocalName = deviceLocalName;
    }

    public List<SettingsRecordMeasurement> getMeasurements() {
        return measurements;
    }

    public void setMeasurements(List<SettingsRecordMeasurement> measurements) {
        this.measurements = measurements;
    }

    public long getLastSyncedTime() {
        return lastSyncedTime;
    }

    public void setLastSyncedTime(long lastSyncedTime) {
        this.lastSyncedTime = lastSyncedTime;
    }
}
