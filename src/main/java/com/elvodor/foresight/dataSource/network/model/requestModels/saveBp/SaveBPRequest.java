/*
 * Wraps a batch of BpMeasurement objects for a Gson save call, alongside sync and paging values
 * and an app tag that defaults to "HA".
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.saveBp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaveBPRequest {

    @SerializedName("lastSyncedTime")
    private long lastSyncedTime;

    /**
     * The JSON key is spelled nextpaginationKey, which differs in case from the field name.
     */
    @SerializedName("nextpaginationKey")
    private long nextPaginationKey;

    /**
     * Starts null and, under default Gson settings, is omitted until setMeasurements stores a
     * list. The list is kept by reference, not copied.
     */
    @SerializedName("measurements")
    @Expose
    private List<BpMeasurement> measurements = null;

    @SerializedName("app")
    private String app= "HA";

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

    public List<BpMeasurement> getMeasurements() {
        return measurements;
    }

    public void setMeasurements(List<BpMeasurement> measurements) {
        this.measurements = measurements;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }
}
