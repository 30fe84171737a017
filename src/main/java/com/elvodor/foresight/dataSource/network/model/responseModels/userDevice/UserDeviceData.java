/*
 * Gson model for one device entry in GetUserDeviceResponse: a combined key string, creation and
 * modification times, and a nested UserDeviceAttributes object that Gson builds from the
 * "attributes" JSON object.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels.userDevice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDeviceData {

    /**
     * The field name drops the underscore, so without this annotation Gson would look for a
     * different key and leave the field null.
     */
    @SerializedName(value = "deviceLocalName_userNumberInDevice")
    @Expose
    private String deviceLocalNameUserNumberInDevice;
    /**
     * Both times are longs that read as 0 when missing; this class does not fix their unit.
     */
    @SerializedName(value = "createdDate")
    @Expose
    private long createdDate;
    @SerializedName(value = "modifiedDate")
    @Expose
    private long modifiedDate;
    /**
     * Null when the entry has no "attributes" object.
     */
    @SerializedName(value = "attributes")
    @Expose
    private UserDeviceAttributes attributes;

    public String getDeviceLocalNameUserNumberInDevice() {
        return deviceLocalNameUserNumberInDevice;
    }

    public void setDeviceLocalNameUserNumberInDevice(String deviceLocalNameUserNumberInDevice) {
        this.deviceLocalNameUserNumberInDevice = deviceLocalNameUserNumberInDevice;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public long getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public UserDeviceAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(UserDeviceAttributes attributes) {
        this.attributes = attributes;
    }

}
