/*
 * Describes one activity record as Gson reads it from JSON: the source device and app, the time
 * span and transfer time, time zones, step targets, a delete flag, and nested objects for step
 * counts, distance and calories. The nested types are shared with the saveActivityRequest package.
 * The class only holds data, and each accessor reads or replaces one field.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels.sync_activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest.AerobicSteps;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest.BriskSteps;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest.CaloriesBurned;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest.Distance;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest.JogSteps;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest.NormalSteps;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest.Steps;

public class SyncActivityResponseModel {

    @SerializedName("app")
    private String app;
    @Expose
    @SerializedName("deviceSerialID")
    private String deviceSerialID;
    /**
     * measurementDateFrom, measurementDateTo and transferDate are primitive longs, so a key
     * missing from the JSON leaves 0, not null, and callers cannot tell absent from zero.
     */
    @Expose
    @SerializedName("measurementDateFrom")
    private long measurementDateFrom;
    @Expose
    @SerializedName("measurementDateTo")
    private long measurementDateTo;
    @Expose
    @SerializedName("deviceLocalName")
    private String deviceLocalName;
    /**
     * userNumberInDevice is a primitive int and likewise reads as 0 when its key is absent.
     */
    @Expose
    @SerializedName("userNumberInDevice")
    private int userNumberInDevice;
    @Expose
    @SerializedName("transferDate")
    private long transferDate;
    @Expose
    @SerializedName("timeZone")
    private String timeZone;
    @Expose
    @SerializedName("timeZoneDevice")
    private String timeZoneDevice;
    /**
     * sequenceNumber, targetStepsAchievement and targetSteps are Strings, unlike the long and int
     * fields. Gson reads a JSON number under these keys as its text, so 8000 becomes "8000".
     */
    @Expose
    @SerializedName("sequenceNumber")
    private String sequenceNumber;
    @Expose
    @SerializedName("targetStepsAchievement")
    private String targetStepsAchievement;
    @Expose
    @SerializedName("targetSteps")
    private String targetSteps;

    @Expose
    @SerializedName("deviceModel")
    private String deviceModel;

    /**
     * deleteFlag is an int that reads as 0 when absent, and nothing in this class interprets its
     * value.
     */
    @Expose
    @SerializedName("deleteFlag")
    private int deleteFlag;
    /**
     * The nested step, distance and calorie objects are null when their key is absent, so check
     * them before reading their contents.
     */
    @Expose
    @SerializedName("steps")
    private Steps steps;
    @Expose
    @SerializedName("aerobicSteps")
    private AerobicSteps aerobicSteps;
    @Expose
    @SerializedName("normalSteps")
    private NormalSteps normalSteps;
    @Expose
    @SerializedName("briskSteps")
    private BriskSteps briskSteps;

    @Expose
    @SerializedName("jogSteps")
    private JogSteps jogSteps;

    @Expose
    @SerializedName("distance")
    private Distance distance;
    @Expose
    @SerializedName("caloriesBurned")
    private CaloriesBurned caloriesBurned;



    /**
     * For object fields, each getter returns the stored reference, so changing a returned Steps or
     * other nested object changes this record.
     */
    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public String getDeviceSerialID() {
        return deviceSerialID;
    }

    public void setDeviceSerialID(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }

    public long getMeasurementDateFrom() {
        return measurementDateFrom;
    }

    public void setMeasurementDateFrom(long measurementDateFrom) {
        this.measurementDateFrom = measurementDateFrom;
    }

    public long getMeasurementDateTo() {
        return measurementDateTo;
    }

    public void setMeasurementDateTo(long measurementDateTo) {
        this.measurementDateTo = measurementDateTo;
    }

    public String getDeviceLocalName() {
        return deviceLocalName;
    }

    public void setDeviceLocalName(String deviceLocalName) {
        this.deviceLocalName = deviceLocalName;
    }

    public int getUserNumberInDevice() {
        return userNumberInDevice;
    }

    public void setUserNumberInDevice(int userNumberInDevice) {
        this.userNumberInDevice = userNumberInDevice;
    }

    public long getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(long transferDate) {
        this.transferDate = transferDate;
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

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getTargetStepsAchievement() {
        return targetStepsAchievement;
    }

    public void setTargetStepsAchievement(String targetStepsAchievement) {
        this.targetStepsAchievement = targetStepsAchievement;
    }

    public String getTargetSteps() {
        return targetSteps;
    }

    public void setTargetSteps(String targetSteps) {
        this.targetSteps = targetSteps;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public Steps getSteps() {
        return steps;
    }

    public void setSteps(Steps steps) {
        this.steps = steps;
    }

    public AerobicSteps getAerobicSteps() {
        return aerobicSteps;
    }

    public void setAerobicSteps(AerobicSteps aerobicSteps) {
        this.aerobicSteps = aerobicSteps;
    }

    public NormalSteps getNormalSteps() {
        return normalSteps;
    }

    public void setNormalSteps(NormalSteps normalSteps) {
        this.normalSteps = normalSteps;
    }

    public BriskSteps getBriskSteps() {
        return briskSteps;
    }

    public void setBriskSteps(BriskSteps briskSteps) {
        this.briskSteps = briskSteps;
    }

    public JogSteps getJogSteps() {
        return jogSteps;
    }

    public void setJogSteps(JogSteps jogSteps) {
        this.jogSteps = jogSteps;
    }

    public Distance getDistance() {
        return distance;
    }

    public void setDistance(Distance distance) {
        this.distance = distance;
    }

    public CaloriesBurned getCaloriesBurned() {
        return caloriesBurned;
    }

    /**
     * Like every setter here, it stores the argument as given with no checks, null included.
     */
    public void setCaloriesBurned(CaloriesBurned caloriesBurned) {
        this.caloriesBurned = caloriesBurned;
    }
}
