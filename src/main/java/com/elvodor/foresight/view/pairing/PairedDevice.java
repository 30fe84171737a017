/*
 * Plain data holder bound by Gson: each field is filled from the JSON key in its SerializedName
 * and read back through a getter, and nothing in this class changes it after parsing. The pairing
 * screen compares getGroupId with "272" to choose the user-slot flow and draws getImageName on
 * that slot screen.
 */
package com.elvodor.foresight.view.pairing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.data.TeleHealthDevice;

/**
 * One own-brand device model the app can pair, as read from R.raw.device_models by Gson. The texts,
 * images and group keys it shares with a telehealth device come from TeleHealthDevice; the codes
 * here identify the model. groupId is the group id that ForesightUtils.getDeviceGroupId reads from
 * a device's local name, and modelCode the same code as RegisteredDevice.getModelCode gives.
 */
public class PairedDevice extends TeleHealthDevice {

    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("imageName")
    private String imageName;
    @Expose
    @SerializedName("deviceCategory")
    private String deviceCategory;
    @Expose
    @SerializedName("deviceCode")
    private String deviceCode;
    @Expose
    @SerializedName("modelCode")
    private String modelCode;
    /**
     * Compared as a string. A missing key leaves it null, and ActivityDevicePairingStepTwo calls
     * equals on it directly, so every model used for pairing must carry it.
     */
    @Expose
    @SerializedName("groupId")
    private String groupId;
    @Expose
    @SerializedName("secondaryGroupId")
    private String secondaryGroupId;
    /**
     * When a key is missing from the JSON, Gson leaves the primitive fields at their Java
     * defaults: 0 for this one and false for the flags below.
     */
    @Expose
    @SerializedName("deviceIndex")
    private int deviceIndex;
    @Expose
    @SerializedName("enabled")
    private boolean enabled;
    @Expose
    @SerializedName("active")
    private boolean active;
    @Expose
    @SerializedName("profileRequired")
    private boolean profileRequired;

    public String getDescription() {
        return description;
    }

    public String getImageName() {
        return imageName;
    }

    public String getDeviceCategory() {
        return deviceCategory;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getModelCode() {
        return modelCode;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getSecondaryGroupId() {
        return secondaryGroupId;
    }

    public int getDeviceIndex() {
        return deviceIndex;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isProfileRequired() {
        return profileRequired;
    }
}
