/*
 * Wraps a batch of SleepMeasurement objects for a Gson save call, together with a device local
 * name, a user id, sync and paging values and an app tag that defaults to "HA".
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.saveSleepRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaveSleepRequest {

    @SerializedName("deviceLocalName")
    private String deviceLocalName;

    @SerializedName("lastSyncedTime")
    private long lastSyncedTime;

    /**
     * Serialized as nextpaginationKey, the same key SaveBPRequest uses.
     */
    @SerializedName("nextpaginationKey")
    private long nextPaginationKey;

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("app")
    private String app = "HA";

    /**
     * Null until setMeasurements is called. The list is stored by reference, so later changes to
     * the caller's list show up in the serialized request.
     */
    @SerializedName("measurements")
    @Expose
    private List<SleepMeasurement> measurements = null;

    public String getDeviceLocalName() {
        return deviceLocalName;
    }

    public void setDeviceLocalName(String deviceLocalName) {
        this.deviceLocalName = deviceLocalName;
    }

    public long getLastSyncedTime() {
        return lastSyncedTime;
    }

    public void setLastSyncedTime(long lastSyncedTime) {
        this.lastSyncedTime = lastSyncedTime;
    }
    public long getNextPaginationKey() {
        return nextPaginationKey;
    }

    public void setNextPaginationKey(long nextPaginationKey) {
        this.nextPaginationKey = nextPaginationKey;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<SleepMeasurement> getMeasurements() {
        return measurements;
    }

    public void setMeasurements(List<SleepMeasurement> measurements) {
        this.measurements = measurements;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }
}
