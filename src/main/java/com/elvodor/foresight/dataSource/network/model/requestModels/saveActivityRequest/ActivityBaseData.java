/*
 * Gives the shared shape of each activity metric inside ActivityMeasurement: a start time, a total
 * with its unit, an optional Hourly breakdown, a sequence number and the device model. The
 * subclasses in this package add no fields, so Gson writes this same set of inherited fields for
 * each of them.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivityBaseData {
    @Expose
    @SerializedName(value="startTime")
    private long startTime;

    @Expose
    @SerializedName(value="total")
    private double total;

    @Expose
    @SerializedName(value="unit")
    private String unit;

    @Expose
    @SerializedName(value="hourly")
    private List<Hourly> hourly= null;

    private int decideflag;
    @Expose
    @SerializedName(value="sequenceNumber")
    private String sequenceNumber;
    @Expose
    @SerializedName(value="deviceModel")
    private String deviceModel;
    /**
     * Behaves like decideflag: it is dropped by an expose-only Gson and otherwise sent as
     * "deleteflag", whereas ActivityMeasurement sends an exposed "deleteFlag".
     */
    private int deleteflag;
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getDecideFlag() {
        return decideflag;
    }

    public void setDecideFlag(int decideflag) {
        this.decideflag = decideflag;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }
    public int getDeleteFlag() {
        return deleteflag;
    }

    public void setDeleteFlag(int deleteflag) {
        this.deleteflag = deleteflag;
    }

    public List<Hourly> getHourly() {
        return hourly;
    }

    public void setHourly(List<Hourly> hourly) {
        this.hourly = hourly;
    }
}
