/*
 * Holds one activity record inside SaveActivityRequest: a from/to time range, device and user
 * identity, time zones, step targets, a delete marker and one ActivityBaseData subtype for each
 * metric under its own JSON key. The metric types add no fields, so each key serializes the same
 * start time, total, unit, hourly list, sequence number and device model. Every field has @Expose,
 * so the record is written the same way whether or not Gson requires the annotation. Unset object
 * and String fields are null and are dropped under Gson's defaults. Unset primitives are sent as
 * 0.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivityMeasurement {

    @Expose
    @SerializedName(value="measurementDateFrom")
    private long measurementDateFrom;
    @Expose
    @SerializedName(value="measurementDateTo")
    private long measurementDateTo;
    @Expose
    @SerializedName(value="deviceLocalName")
    private String deviceLocalName;
    @Expose
    @SerializedName(value="deviceModel")
    private String deviceModel;
    @Expose
    @SerializedName(value="userNumberInDevice")
    private int userNumberInDevice;
    @SerializedName(value="deviceType")
    @Expose
    private String deviceType = "android";
    @SerializedName(value="timeZone")
    @Expose
    private String timeZone;
    @SerializedName(value="timeZoneDevice")
    @Expose
    private String timeZoneDevice;
    @Expose
    @SerializedName(value="deviceSerialID")
    private String deviceSerialID;
    @Expose
    @SerializedName(value="transferDate")
    private long transferDate;
    @Expose
    @SerializedName(value="sequenceNumber")
    private String sequenceNumber;
    @Expose
    @SerializedName(value="targetStepsAchievement")
    private String targetStepsAchievement;
    @Expose
    @SerializedName(value="targetSteps")
    private String targetSteps;
    @Expose
    @SerializedName(value="deleteFlag")
    private int deleteFlag;

    /**
     * These accessors sit among the field declarations, but where a member is declared has no
     * effect on the JSON key each field is given.
     */
    public void setDeviceSerialID(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }

    public String getDeviceSerialID() {
        return deviceSerialID;
    }

    @Expose
    @SerializedName(value="steps")
    private Steps steps;

    @Expose
    @SerializedName(value="aerobicSteps")
    private AerobicSteps aerobicSteps;

    @Expose
    @SerializedName(value="normalSteps")
    private NormalSteps normalSteps;

    @Expose
    @SerializedName(value="fastSteps")
    private BriskSteps briskSteps;

    @Expose
    @SerializedName(value="joggingSteps")
    private JogSteps jogSteps;

    @Expose
    @SerializedName(value="distance")
    private Distance distance;

    @Expose
    @SerializedName(value="caloriesBurned")
    private CaloriesBurned caloriesBurned;

    @Expose
    @SerializedName(value="humidity")
    private String humidity;

    @Expose
    @SerializedName(value="temperature")
    private String temperature;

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

    public void setCaloriesBurned(CaloriesBurned caloriesBurned) {
        this.caloriesBurned = caloriesBurned;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }
}
