/*
 * Describes one steps measurement for a Gson request body. Scalar fields carry the time range,
 * device identity, time zones, targets and a delete flag, five fields reuse the Steps type, and
 * two more nest Distance and CaloriesBurned objects from the activity request models. Every field
 * is a boxed or reference type, so each starts null and, under Gson's default settings, is left
 * out of the JSON until set. The setters store the given reference without copying, so a nested
 * object passed in stays shared with the caller.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.stepsRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest.CaloriesBurned;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest.Distance;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest.Steps;

public class StepsMeasurement {

    /**
     * Integer, not long, so both range bounds must fit in 32 bits; values above Integer.MAX_VALUE
     * cannot be held here.
     */
    @SerializedName(value = "measurementDateFrom")
    @Expose
    private Integer measurementDateFrom;
    @SerializedName(value = "measurementDateTo")
    @Expose
    private Integer measurementDateTo;
    @SerializedName(value = "deviceLocalName")
    @Expose
    private String deviceLocalName;
    @SerializedName(value = "userNumberInDevice")
    @Expose
    private String userNumberInDevice;
    /**
     * transferDate is independent of the measurement range; nothing here checks that it comes
     * after measurementDateTo.
     */
    @SerializedName(value = "transferDate")
    @Expose
    private Integer transferDate;
    /**
     * Two time zone strings are kept side by side under timeZone and timeZoneDevice, and both are
     * sent as given with no parsing or validation.
     */
    @SerializedName(value = "timeZone")
    @Expose
    private String timeZone;
    @SerializedName(value = "timeZoneDevice")
    @Expose
    private String timeZoneDevice;
    @SerializedName(value = "serialNumber")
    @Expose
    private String serialNumber;
    /**
     * Target values are typed as String, so Gson writes them as JSON strings (for example "8000"
     * in quotes) rather than as numbers.
     */
    @SerializedName(value = "targetStepsAchievement")
    @Expose
    private String targetStepsAchievement;
    @SerializedName(value = "targetSteps")
    @Expose
    private String targetSteps;
    @SerializedName(value = "deviceModel")
    @Expose
    private String deviceModel;
    /**
     * deleteFlag is also a String with no allowed values enforced here, so whatever text the
     * caller sets is sent.
     */
    @SerializedName(value = "deleteFlag")
    @Expose
    private String deleteFlag;
    /**
     * The same Steps type serves the total and the four breakdowns below; Gson writes each one as
     * its own nested object under its own key.
     */
    @SerializedName(value = "steps")
    @Expose
    private Steps steps;
    @SerializedName(value = "aerobicSteps")
    @Expose
    private Steps aerobicSteps;
    @SerializedName(value = "normalSteps")
    @Expose
    private Steps normalSteps;
    @SerializedName(value = "briskSteps")
    @Expose
    private Steps briskSteps;
    @SerializedName(value = "jogSteps")
    @Expose
    private Steps jogSteps;
    /**
     * Distance and calories come from the saveActivityRequest models, so changes to those classes
     * also change this payload.
     */
    @SerializedName(value = "distance")
    @Expose
    private Distance distance;
    @SerializedName(value = "caloriesBurned")
    @Expose
    private CaloriesBurned caloriesBurned;

    public Integer getMeasurementDateFrom() {
        return measurementDateFrom;
    }

    public void setMeasurementDateFrom(Integer measurementDateFrom) {
        this.measurementDateFrom = measurementDateFrom;
    }

    public Integer getMeasurementDateTo() {
        return measurementDateTo;
    }

    public void setMeasurementDateTo(Integer measurementDateTo) {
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

    public Integer getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(Integer transferDate) {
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

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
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

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public Steps getSteps() {
        return steps;
    }

    /**
     * Stores the reference as is; later changes to the passed Steps object show up when this
     * measurement is serialized.
     */
    public void setSteps(Steps steps) {
        this.steps = steps;
    }

    public Steps getAerobicSteps() {
        return aerobicSteps;
    }

    public void setAerobicSteps(Steps aerobicSteps) {
        this.aerobicSteps = aerobicSteps;
    }

    public Steps getNormalSteps() {
        return normalSteps;
    }

    public void setNormalSteps(Steps normalSteps) {
        this.normalSteps = normalSteps;
    }

    public Steps getBriskSteps() {
        return briskSteps;
    }

    public void setBriskSteps(Steps briskSteps) {
        this.briskSteps = briskSteps;
    }

    public Steps getJogSteps() {
        return jogSteps;
    }

    public void setJogSteps(Steps jogSteps) {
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

}
