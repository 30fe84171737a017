/*
 * Holds one period's reading as three nullable Integers that Gson maps to the JSON keys startTime,
 * periodLength and value. Under Gson's default settings, any field left null is dropped from the
 * output.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.stepsRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Hourly {

    /**
     * Boxed Integer rather than int, so an unset start time stays null instead of being written as
     * 0.
     */
    @SerializedName(value = "startTime")
    @Expose
    private Integer startTime;
    @SerializedName(value = "periodLength")
    @Expose
    private Integer periodLength;
    @SerializedName(value = "value")
    @Expose
    private Integer value;

    public Integer getStartTime() {
        return startTime;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public Integer getPeriodLength() {
        return periodLength;
    }

    public void setPeriodLength(Integer periodLength) {
        this.periodLength = periodLength;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

}
