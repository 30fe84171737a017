/*
 * Builds the body of a weight upload: a batch of WeightMeasurement objects plus the last sync
 * time, with type and app preset. deviceLocalName and nextPaginationKey lack @Expose. A Gson
 * instance set to serialize only exposed fields leaves those two out, while the rest are written
 * under their SerializedName keys.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.WeightRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaveWeightRequest {
    @Expose
    @SerializedName("type")
    private String type = "weight";

    @SerializedName("deviceLocalName")
    private String deviceLocalName;

    @Expose
    @SerializedName("app")
    private String app = "HA";

    /**
     * Defaults to 0 when never set, and 0 is still sent because a primitive long is never omitted
     * as null.
     */
    @Expose
    @SerializedName("lastSyncedTime")
    private long lastSyncedTime;

    @SerializedName("nextpaginationKey")
    private long nextPaginationKey;

    /**
     * Stays null until setMeasurements is called; a default Gson instance omits null fields, so no
     * measurements key is sent then.
     */
    @Expose
    @SerializedName("measurements")
    private List<WeightMeasurement> measurements = null;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getLastSyncedTime() {
        return lastSyncedTime;
    }

    public void setLastSyncedTime(long lastSyncedTime) {
        this.lastSyncedTime = lastSyncedTime;
    }

    public String getDeviceLocalName() {
        return deviceLocalName;
    }

    public void setDeviceLocalName(String deviceLocalName) {
        this.deviceLocalName = deviceLocalName;
    }

    public long getNextPaginationKey() {
        return nextPaginationKey;
    }

    public void setNextPaginationKey(long nextPaginationKey) {
        this.nextPaginationKey = nextPaginationKey;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public List<WeightMeasurement> getMeasurements() {
        return measurements;
    }

    public void setMeasurements(List<WeightMeasurement> measurements) {
        this.measurements = measurements;
    }
}
