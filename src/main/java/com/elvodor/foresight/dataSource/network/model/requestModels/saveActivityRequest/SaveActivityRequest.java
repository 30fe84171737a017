/*
 * Forms the top-level body of an activity save: a fixed app "HA", the device local name, a list of
 * ActivityMeasurement under "measurements", and long pagination and last-sync values. No field
 * here has @Expose, so a Gson that requires the annotation would leave this outer object empty.
 * The Expose annotations on the nested classes take effect only under that setting.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SaveActivityRequest {
    @SerializedName(value = "app")
    private String app = "HA";
    @SerializedName(value = "deviceLocalName")
    private String deviceLocalName;
    @SerializedName(value = "measurements")
    ArrayList<ActivityMeasurement> measurements;


    public String getDeviceLocalName() {
        return deviceLocalName;
    }

    public void setDeviceLocalName(String deviceLocalName) {
        this.deviceLocalName = deviceLocalName;
    }

    /**
     * The key is spelled "nextpaginationKey", the same as in SaveSettingsRecordRequest. These
     * fields are declared after the accessors above, which makes no difference to serialization.
     */
    @SerializedName(value = "nextpaginationKey")
    private long nextPaginationKey;
    @SerializedName(value = "lastSyncedTime")
    private long lastSyncedTime;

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

    public ArrayList<ActivityMeasurement> getMeasurements() {
        return measurements;
    }

    public void setMeasurements(ArrayList<ActivityMeasurement> measurements) {
        this.measurements = measurements;
    }
}
