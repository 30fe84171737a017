/*
 * Describes a user's device for a Gson request body, mixing caller-set strings with int flags and
 * a few preset values. The int fields are primitives, so they default to 0 and are always written,
 * while unset String fields stay null and are dropped under Gson's default settings. Gson reads
 * fields directly, so the JSON carries each field's stored value, not what the getters return.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.userDevice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveUserDevicesRequest {

    @Expose
    @SerializedName(value = "modelName")
    private String modelName;

    @Expose
    @SerializedName(value = "name")
    private String name;

    @Expose
    @SerializedName(value = "macAddress")
    private String macAddress;

    /**
     * Primitive int: the setter takes int and the getter boxes it to Integer, so the value is
     * never null and is written as 0 when unset.
     */
    @Expose
    @SerializedName(value = "userNumberInDevice")
    private int userNumberInDevice;

    @Expose
    @SerializedName(value = "deviceSerialID")
    private String deviceSerialID;

    @Expose
    @SerializedName(value = "autoSync")
    private int autoSync;

    /**
     * The Java name is localName but the JSON key is deviceLocalName, the same key
     * StepsMeasurement uses.
     */
    @Expose
    @SerializedName(value = "deviceLocalName")
    private String localName;

    @Expose
    @SerializedName(value = "isActive")
    private int isActive;

    /**
     * Preset to android so the key is sent without any setter call.
     */
    @Expose
    @SerializedName(value = "deviceType")
    private String deviceType = "android";

    @Expose
    @SerializedName(value = "deviceModel")
    private String deviceModel;

    @Expose
    @SerializedName(value = "app")
    private String app = "HA";

    @Expose
    @SerializedName(value = "uuid")
    private String uuid = "";

    @Expose
    @SerializedName(value = "userSerialNumber")
    private String userSerialNumber;

    /**
     * setDci takes an Integer and unboxes it into this int, so passing null throws
     * NullPointerException.
     */
    @Expose
    @SerializedName(value = "dci")
    private int  dci;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setUserNumberInDevice(int userNumberInDevice) {
        this.userNumberInDevice = userNumberInDevice;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getDeviceSerialID() {
        return deviceSerialID;
    }

    public void setDeviceSerialID(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }

    /**
     * Writes android back into the field before returning it. A value from setDeviceType therefore
     * survives only until the next get, and serializing after a get sends android.
     */
    public String getDeviceType() {
        deviceType = "android";
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getAutoSync() {
        return autoSync;
    }

    public void setAutoSync(int autoSync) {
        this.autoSync = autoSync;
    }

    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public Integer getUserNumberInDevice() {
        return userNumberInDevice;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public String getUserSerialNumber() {
        return userSerialNumber;
    }

    public void setUserSerialNumber(String userSerialNumber) {
        this.userSerialNumber = userSerialNumber;
    }

    public Integer getDci() {
        return dci;
    }

    public void setDci(Integer dci) {
        this.dci = dci;
    }
}
