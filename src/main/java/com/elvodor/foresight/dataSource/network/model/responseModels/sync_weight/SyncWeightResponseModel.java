/*
 * Holds one weight measurement record as Gson maps it to and from JSON: body-composition readings,
 * device identity, location, time zone and two flags. Most readings are kept as text rather than
 * numbers, while the flags are ints and the local date is a long. The accessors are plain get/set
 * pairs with no validation or conversion, so values pass through exactly as received or assigned.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels.sync_weight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SyncWeightResponseModel {

    @SerializedName(value = "app")
    private String app;
    /**
     * This and the other readings are Strings; Gson also accepts a JSON number here and keeps its
     * text, so callers must parse before doing arithmetic.
     */
    @Expose
    @SerializedName(value = "bmiValue")
    private String bmiValue;
    @Expose
    @SerializedName(value = "bodyFatLevel")
    private String bodyFatLevel;
    @Expose
    @SerializedName(value = "bodyFatPercentage")
    private String bodyFatPercentage;
    /**
     * Primitive int: a record without this key reads as 0, which cannot be told apart from an
     * explicit 0.
     */
    @Expose
    @SerializedName(value = "deleteFlag")
    private int deleteFlag;
    @Expose
    @SerializedName(value = "deviceLocalName")
    private String deviceLocalName;
    @Expose
    @SerializedName(value = "deviceModel")
    private String deviceModel;
    @Expose
    @SerializedName(value = "deviceSerialID")
    private String deviceSerialID;
    /**
     * Also a primitive int that reads as 0 when the key is absent.
     */
    @Expose
    @SerializedName(value = "isManualEntry")
    private int isManualEntry;
    /**
     * Coordinates are kept as text, so their format and precision are exactly as received.
     */
    @Expose
    @SerializedName(value = "latitude")
    private String latitude;
    @Expose
    @SerializedName(value = "longitude")
    private String longitude;
    /**
     * The Java name differs from the wire key: renaming the field still reads "measurementDate",
     * while editing the annotation changes the JSON key.
     */
    @Expose
    @SerializedName(value = "measurementDate")
    private String measurementDateFrom;
    /**
     * A long, so a missing key gives 0; this class does not fix its unit.
     */
    @Expose
    @SerializedName(value = "measurementLocalDate")
    private long measurementLocalDate;
    @Expose
    @SerializedName(value = "restingMetabolism")
    private String restingMetabolism;
    @Expose
    @SerializedName(value = "skeletalMuscleLevel")
    private String skeletalMuscleLevel;
    @Expose
    @SerializedName(value = "skeletalMusclePercentage")
    private String skeletalMusclePercentage;
    @Expose
    @SerializedName(value = "timeZone")
    private String timeZone;
    /**
     * String here, while UserDeviceAttributes maps the same JSON key to an Integer.
     */
    @Expose
    @SerializedName(value = "userNumberInDevice")
    private String userNumberInDevice;
    @Expose
    @SerializedName(value = "visceralFatLevel")
    private String visceralFatLevel;
    @Expose
    @SerializedName(value = "visceralFatLevelClassification")
    private String visceralFatLevelClassification;
    @Expose
    @SerializedName(value = "weight")
    private String weight;
    @Expose
    @SerializedName(value = "zipCode")
    private String zipCode;
    /**
     * Gson builds this object through the implicit no-arg constructor, so the initializer runs and
     * a record with no "type" key keeps "weight". An explicit JSON null replaces it with null, and
     * serializing writes "weight" unless setType changed it.
     */
    @Expose
    @SerializedName(value = "type")
    private String type = "weight";


    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public long getMeasurementLocalDate() {
        return measurementLocalDate;
    }

    public void setMeasurementLocalDate(long measurementLocalDate) {
        this.measurementLocalDate = measurementLocalDate;
    }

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

    /**
     * Returns the value read from the "measurementDate" key.
     */
    public String getMeasurementDateFrom() {
        return measurementDateFrom;
    }

    public void setMeasurementDateFrom(String measurementDateFrom) {
        this.measurementDateFrom = measurementDateFrom;
    }

    public String getType() {
        return type;
    }

    /**
     * Replaces the "weight" default for this instance only.
     */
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

    /**
     * 0 when the JSON omitted the flag; any other int passes through unchanged.
     */
    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    /**
     * Returns the raw int with no boolean conversion.
     */
    public int getIsManualEntry() {
        return isManualEntry;
    }

    public void setIsManualEntry(int isManualEntry) {
        this.isManualEntry = isManualEntry;
    }

}
