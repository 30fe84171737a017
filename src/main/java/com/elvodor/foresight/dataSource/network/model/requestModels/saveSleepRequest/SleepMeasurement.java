/*
 * Carries one sleep record as a Gson-mapped object with a getter and setter for every field, so it
 * can be both filled and read back. Gson serializes the fields by reflection under their
 * @SerializedName keys, and instances go into the measurements list of SaveSleepRequest.
 * Timestamps are primitive longs defaulting to 0, durations and goals are Strings, and deviceType
 * starts as "android". Nothing is validated or computed; each setter stores its argument as given.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.saveSleepRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SleepMeasurement {

    /**
     * bodyMotion is a raw nested list of Longs rather than a BodyMotion object, so no average
     * value travels with it. The length of each inner list is unchecked.
     */
    @SerializedName("bodyMotion")
    @Expose
    private List<List<Long>> bodyMotion;
    /**
     * deleteFlag is an int, so it is always written, as 0 when never set.
     */
    @SerializedName("deleteFlag")
    @Expose
    private int deleteFlag;
    @SerializedName("deviceLocalName")
    @Expose
    private String deviceLocalName;
    @SerializedName("deviceModel")
    @Expose
    private String deviceModel;
    @SerializedName("deviceSerialID")
    @Expose
    private String deviceSerialID;
    /**
     * The plain and local date ranges are separate longs that nothing here keeps consistent. For
     * example, setting measurementDateFrom leaves measurementLocalDateFrom at 0.
     */
    @SerializedName("measurementDate")
    @Expose
    private long measurementDate;
    @SerializedName("measurementDateFrom")
    @Expose
    private long measurementDateFrom;
    @SerializedName("measurementDateTo")
    @Expose
    private long measurementDateTo;
    @SerializedName("measurementLocalDateFrom")
    @Expose
    private long measurementLocalDateFrom;
    @SerializedName("measurementLocalDateTo")
    @Expose
    private long measurementLocalDateTo;
    /**
     * The field is named nocturnalAwakeTime but is serialized under the key wakingHours. Its
     * getter and setter follow the field name, so any JSON-side handling must use wakingHours.
     */
    @SerializedName("wakingHours")
    @Expose
    private String nocturnalAwakeTime;
    /**
     * Durations, efficiency and goal values are Strings, so their units and number format are set
     * by the caller; e.g. "420" is sent as text.
     */
    @SerializedName("sleepDurInterrupted")
    @Expose
    private String sleepDurInterrupted;
    @SerializedName("sleepDuration")
    @Expose
    private String sleepDuration;
    @SerializedName("sleepEfficiency")
    @Expose
    private String sleepEfficiency;
    @SerializedName("sleepGoal")
    @Expose
    private String sleepGoal;
    @SerializedName("sleepGoalAchievement")
    @Expose
    private String sleepGoalAchievement;
    /**
     * sleepInTime, sleepOnsetTime and wakeUpTime are independent longs with no enforced ordering,
     * so an onset earlier than sleep-in passes through unchanged.
     */
    @SerializedName("sleepInTime")
    @Expose
    private long sleepInTime;
    @SerializedName("sleepOnsetTime")
    @Expose
    private long sleepOnsetTime;
    /**
     * sleepType is the only boxed numeric field. Unlike the primitive longs it can be null, and
     * under default Gson settings it then disappears from the JSON instead of being sent as 0.
     */
    @SerializedName("sleepType")
    @Expose
    private Long sleepType;
    @SerializedName("timeZone")
    @Expose
    private String timeZone;
    @SerializedName("timeZoneDevice")
    @Expose
    private String timeZoneDevice;
    @SerializedName("transferDate")
    @Expose
    private long transferDate;
    @SerializedName("userNumberInDevice")
    @Expose
    private String userNumberInDevice;
    @SerializedName("wakeUpTime")
    @Expose
    private long wakeUpTime;
    /**
     * deviceType starts as "android" for every new instance. setDeviceType replaces it, and a null
     * argument removes the key from default output.
     */
    @SerializedName("deviceType")
    @Expose
    private String deviceType = "android";

    public long getSleepOnsetTime() {
        return sleepOnsetTime;
    }

    public void setSleepOnsetTime(long sleepOnsetTime) {
        this.sleepOnsetTime = sleepOnsetTime;
    }

    public long getMeasurementLocalDateFrom() {
        return measurementLocalDateFrom;
    }

    public void setMeasurementLocalDateFrom(long measurementLocalDateFrom) {
        this.measurementLocalDateFrom = measurementLocalDateFrom;
    }

    public long getMeasurementLocalDateTo() {
        return measurementLocalDateTo;
    }

    public void setMeasurementLocalDateTo(long measurementLocalDateTo) {
        this.measurementLocalDateTo = measurementLocalDateTo;
    }

    public long getMeasurementDate() {
        return measurementDate;
    }

    public void setMeasurementDate(long measurementDate) {
        this.measurementDate = measurementDate;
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

    public String getUserNumberInDevice() {
        return userNumberInDevice;
    }

    public void setUserNumberInDevice(String userNumberInDevice) {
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

    public long getSleepInTime() {
        return sleepInTime;
    }

    public void setSleepInTime(long sleepInTime) {
        this.sleepInTime = sleepInTime;
    }

    public String getSleepDuration() {
        return sleepDuration;
    }

    public void setSleepDuration(String sleepDuration) {
        this.sleepDuration = sleepDuration;
    }

    public String getSleepEfficiency() {
        return sleepEfficiency;
    }

    public void setSleepEfficiency(String sleepEfficiency) {
        this.sleepEfficiency = sleepEfficiency;
    }

    public String getSleepDurInterrupted() {
        return sleepDurInterrupted;
    }

    public void setSleepDurInterrupted(String sleepDurInterrupted) {
        this.sleepDurInterrupted = sleepDurInterrupted;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this measurement.
     */
    public List<List<Long>> getBodyMotion() {
        return bodyMotion;
    }

    public void setBodyMotion(List<List<Long>> bodyMotion) {
        this.bodyMotion = bodyMotion;
    }

    public long getWakeUpTime() {
        return wakeUpTime;
    }

    public void setWakeUpTime(long wakeUpTime) {
        this.wakeUpTime = wakeUpTime;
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

    public String getSleepGoal() {
        return sleepGoal;
    }

    public void setSleepGoal(String sleepGoal) {
        this.sleepGoal = sleepGoal;
    }

    public String getSleepGoalAchievement() {
        return sleepGoalAchievement;
    }

    public void setSleepGoalAchievement(String sleepGoalAchievement) {
        this.sleepGoalAchievement = sleepGoalAchievement;
    }

    /**
     * May return null, so unboxing the result to long without a check throws NullPointerException.
     */
    public Long getSleepType() {
        return sleepType;
    }

    public void setSleepType(Long sleepType) {
        this.sleepType = sleepType;
    }

    /**
     * Reads the value that is serialized under the key wakingHours.
     */
    public String getNocturnalAwakeTime() {
        return nocturnalAwakeTime;
    }

    public void setNocturnalAwakeTime(String nocturnalAwakeTime) {
        this.nocturnalAwakeTime = nocturnalAwakeTime;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
    public String getDeviceSerialID() {
        return deviceSerialID;
    }

    public void setDeviceSerialID(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }
}
