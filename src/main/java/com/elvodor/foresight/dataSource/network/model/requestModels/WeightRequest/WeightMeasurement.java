/*
 * Describes one weight reading as sent inside a SaveWeightRequest: the device it came from, where
 * and when it was taken, and its body composition values. Type and device type are preset, and
 * every other field starts null or 0 until a setter fills it. Gson writes each field under its
 * SerializedName key. A default Gson instance leaves out nulls, but sends the primitive dates and
 * delete flag even when they are 0. Measurement values are strings, so this class enforces no
 * numeric format or range.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.WeightRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeightMeasurement {
    @Expose
    @SerializedName("type")
    private String type = "weight";

    @Expose
    @SerializedName("deviceModel")
    private String deviceModel;

    @Expose
    @SerializedName("deviceType")
    private String deviceType = "android";

    @Expose
    @SerializedName("userNumberInDevice")
    private String userNumberInDevice;

    @Expose
    @SerializedName("deviceLocalName")
    private String deviceLocalName;

    @Expose
    @SerializedName("deviceSerialID")
    private String deviceSerialID;

    /**
     * Latitude and longitude are kept as strings, not numbers, so whatever text the caller sets is
     * sent unchanged.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    @Expose
    @SerializedName("isManualEntry")
    private String isManualEntry;

    @Expose
    @SerializedName("measurementDate")
    private long measurementDate;

    @Expose
    @SerializedName("measurementLocalDate")
    private long measurementLocalDate;

    @Expose
    @SerializedName("timeZone")
    private String timeZone;

    @Expose
    @SerializedName("weight")
    private String weight;

    @Expose
    @SerializedName("bmiValue")
    private String bmiValue;

    @Expose
    @SerializedName("deleteFlag")
    private int deleteFlag;

    @Expose
    @SerializedName("restingMetabolism")
    private String restingMetabolism;

    @Expose
    @SerializedName("skeletalMusclePercentage")
    private String skeletalMusclePercentage;

    @Expose
    @SerializedName("bodyFatPercentage")
    private String bodyFatPercentage;

    @Expose
    @SerializedName("visceralFatLevel")
    private String visceralFatLevel;

    @Expose
    @SerializedName("skeletalMuscleLevel")
    private String skeletalMuscleLevel;

    @Expose
    @SerializedName("zipCode")
    private String zipCode;

    @Expose
    @SerializedName("bodyFatLevel")
    private String bodyFatLevel;

    @Expose
    @SerializedName("visceralFatLevelClassification")
    private String visceralFatLevelClassification;


    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setIsManualEntry(String isManualEntry) {
        this.isManualEntry = isManualEntry;
    }

    public long getMeasurementLocalDate() {
        return measurementLocalDate;
    }

    public void setMeasurementLocalDate(long measurementLocalDate) {
        this.measurementLocalDate = measurementLocalDate;
    }

    /**
     * Reads the same measurementDate field as getMeasurementDate; the From suffix does not select
     * a separate value.
     */
    public long getMeasurementDateFrom() {
        return measurementDate;
    }

    /**
     * Writes measurementDate just as setMeasurementDate does, so whichever of the two runs last
     * decides the value that is sent.
     */
    public void setMeasurementDateFrom(long measurementDate) {
        this.measurementDate = measurementDate;
    }

    public String getIsManualEntry() {
        return isManualEntry;
    }

    public long getMeasurementDate() {
        return measurementDate;
    }

    public void setMeasurementDate(long measurementDate) {
        this.measurementDate = measurementDate;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getUserNumberInDevice() {
        return userNumberInDevice;
    }

    public void setUserNumberInDevice(String userNumberInDevice) {
        this.userNumberInDevice = userNumberInDevice;
    }

    public String getDeviceLocalName() {
        return deviceLocalName;
    }

    public void setDeviceLocalName(String deviceLocalName) {
        this.deviceLocalName = deviceLocalName;
    }

    public String getDeviceSerialID() {
        return deviceSerialID;
    }

    public void setDeviceSerialID(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBmiValue() {
        return bmiValue;
    }

    public void setBmiValue(String bmiValue) {
        this.bmiValue = bmiValue;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getRestingMetabolism() {
        return restingMetabolism;
    }

    public void setRestingMetabolism(String restingMetabolism) {
        this.restingMetabolism = restingMetabolism;
    }

    public String getSkeletalMusclePercentage() {
        return skeletalMusclePercentage;
    }

    public void setSkeletalMusclePercentage(String skeletalMusclePercentage) {
        this.skeletalMusclePercentage = skeletalMusclePercentage;
    }

    public String getBodyFatPercentage() {
        return bodyFatPercentage;
    }

    public void setBodyFatPercentage(String bodyFatPercentage) {
        this.bodyFatPercentage = bodyFatPercentage;
    }

    public String getVisceralFatLevel() {
        return visceralFatLevel;
    }

    public void setVisceralFatLevel(String visceralFatLevel) {
        this.visceralFatLevel = visceralFatLevel;
    }

    public String getSkeletalMuscleLevel() {
        return skeletalMuscleLevel;
    }

    public void setSkeletalMuscleLevel(String skeletalMuscleLevel) {
        this.skeletalMuscleLevel = skeletalMuscleLevel;
    }

    public String getBodyFatLevel() {
        return bodyFatLevel;
    }

    public void setBodyFatLevel(String bodyFatLevel) {
        this.bodyFatLevel = bodyFatLevel;
    }

    public String getVisceralFatLevelClassification() {
        return visceralFatLevelClassification;
    }

    public void setVisceralFatLevelClassification(String visceralFatLevelClassification) {
        this.visceralFatLevelClassification = visceralFatLevelClassification;
    }
}
