/*
 * Gson model for one device entry's settings and identity: names, identifiers, the user number in
 * the device and the sync and active flags. It is reached through UserDeviceData.getAttributes()
 * and only stores values, with no validation or conversion.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels.userDevice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDeviceAttributes {

    @SerializedName(value = "name")
    @Expose
    private String name;

    /**
     * Boxed Integer, so an absent key stays null and can be told apart from 0, unlike isActive
     * below.
     */
    @SerializedName(value = "autoSync")
    @Expose
    private Integer autoSync;

    /**
     * Primitive int: an absent key reads as 0.
     */
    @SerializedName(value = "isActive")
    @Expose
    private int isActive;

    /**
     * Identifiers such as uuid and macAddress are plain Strings, kept exactly as received.
     */
    @SerializedName(value = "uuid")
    @Expose
    private String uuid;

    @SerializedName(value = "macAddress")
    @Expose
    private String macAddress;

    @SerializedName(value = "deviceLocalName")
    @Expose
    private String deviceLocalName;

    @SerializedName(value = "modelName")
    @Expose
    private String modelName;

    @SerializedName(value = "deviceModel")
    @Expose
    private String deviceModel;

    @SerializedName(value = "userSerialNumber")
    @Expose
    private String userSerialNumber;

    /**
     * Integer here, while SyncWeightResponseModel keeps the same key as a String, so one side must
     * be converted before comparing.
     */
    @SerializedName(value = "userNumberInDevice")
    @Expose
    private Integer userNumberInDevice;

    @SerializedName(value = "dci")
    @Expose
    private String dci;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * May return null, and unboxing that into an int throws NullPointerException.
     */
    public Integer getAutoSync() {
        return autoSync;
    }

    public void setAutoSync(Integer autoSync) {
        this.autoSync = autoSync;
    }

    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getDeviceLocalName() {
        return deviceLocalName;
    }

    public void setDeviceLocalName(String deviceLocalName) {
        this.deviceLocalName = deviceLocalName;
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

    public String getUserSerialNumber() {
        return userSerialNumber;
    }

    public void setUserSerialNumber(String userSerialNumber) {
        this.userSerialNumber = userSerialNumber;
    }

    /**
     * Null when the key was absent, so unbox with care.
     */
    public Integer getUserNumberInDevice() {
        return userNumberInDevice;
    }

    public void setUserNumberInDevice(Integer userNumberInDevice) {
        this.userNumberInDevice = userNumberInDevice;
    }

    public String getDci() {
        return dci;
    }

    public void setDci(String dci) {
        this.dci = dci;
    }
}
