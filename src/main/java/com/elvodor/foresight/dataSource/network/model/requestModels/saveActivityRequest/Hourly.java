/*
 * Describes one time slice in an ActivityBaseData's "hourly" list: a start time, the length of the
 * period, a float value and a nested "dividedData" list. Every field is exposed. The class stores
 * what callers set and works nothing out from it.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Hourly {

    @Expose
    @SerializedName(value="startTime")
    private long startTime;
    @Expose
    @SerializedName(value="periodLength")
    private long periodLength;
    @Expose
    @SerializedName(value="value")
    private float  value;

    @Expose
    @SerializedName(value="dividedData")
    private List<List<Long>> dividedData;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getPeriodLength() {
        return periodLength;
    }

    public void setPeriodLength(long periodLength) {
        this.periodLength = periodLength;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public List<List<Long>> getDividedData() {
        return dividedData;
    }

    public void setDividedData(List<List<Long>> dividedData) {
        this.dividedData = dividedData;
    }
}
