package com.elvodor.device.config;

import com.elvodor.app.util.AppLog;

/**
 * Class that changes with firmware information.
 *
 */
public class FirmwareInfo {

    /**
     * Log tag.
     */
    private static final String TAG = AppLog.classTag(FirmwareInfo.class);

    /**
     * Classification.
     */
    private Integer infoKind = null;

    /**
     * Device model.
     */
    private String deviceModel = null;

    /**
     * Device ID.
     */
    private Integer equipmentId = null;

    /**
     * OS type.
     */
    private String osType = null;

    /**
     * Minimum version.
     */
    private String minVersion = null;

    /**
     * Maximum version.
     */
    private String maxVersion = null;

    /**
     * Latest version.
     */
    private String latestVersion = null;

    /**
     * File URL.
     */
    private String fileUrl = null;

    /**
     * Mandatory flag.
     */
    private Integer mandatory = null;

    /**
     * Checksum.
     */
    private String checkSum = null;

    /*
     * [Get] Classification.
     * @return the infoKind
     */
    public Integer getInfoKind() {
        // Returns the raw field, which may be null.
        AppLog.logVerbose(TAG, "getInfoKind() mInfoKind:" + this.infoKind);
        return this.infoKind;
    }

    /*
     * [Set] Classification.
     * @param infoKind the infoKind to set
     */
    public void setInfoKind(final Integer infoKind) {
        AppLog.logVerbose(TAG, "setInfoKind() infoKind:" + infoKind);
        this.infoKind = infoKind;
    }

    /*
     * [Get] Device model.
     * @return the deviceModel
     */
    public String getDeviceModel() {
        // Only the device model has a fallback in this class. The other getters return null when
        // their value is unset.
        AppLog.logVerbose(TAG, "getDeviceModelWithNull() start");
        if (this.deviceModel != null) {
            AppLog.logVerbose(TAG, ("getDeviceModelWithNull() end mDeviceModel:") + this.deviceModel);
            return this.deviceModel;
        } else {
            AppLog.logVerbose(TAG, "getDeviceModelWithNull() end mDeviceModel:Undefined");
            // A stored model named "Undefined" cannot be told apart from a missing one.
            return "Undefined";
        }
    }

    /*
     * [Set] Device model.
     * @param deviceModel the deviceModel to set
     */
    public void setDeviceModel(final String deviceModel) {
        AppLog.logVerbose(TAG, "setDeviceModel() deviceModel:" + deviceModel);
        // Null is stored and later read back as "Undefined".
        this.deviceModel = deviceModel;
    }

    /*
     * [Get] Device ID.
     * @return the equipmentId
     */
    public Integer getEquipmentId() {
        // Returns the raw field, which may be null, so unboxing it to int can throw a
        // NullPointerException.
        AppLog.logVerbose(TAG, "getEquipmentId() mEquipmentId:" + this.equipmentId);
        return this.equipmentId;
    }

    /*
     * [Set] Device ID.
     * @param equipmentId the equipmentId to set
     */
    public void setEquipmentId(final Integer equipmentId) {
        AppLog.logVerbose(TAG, "setEquipmentId() equipmentId:" + equipmentId);
        this.equipmentId = equipmentId;
    }

    /*
     * [Get] OS type.
     * @return the osType
     */
    public String getOsType() {
        // Returns the raw field, which may be null.
        AppLog.logVerbose(TAG, "getOsType() mOsType:" + this.osType);
        return this.osType;
    }

    /*
     * [Set] OS type.
     * @param osType the osType to set
     */
    public void setOsType(final String osType) {
        AppLog.logVerbose(TAG, "setOsType() osType:" + osType);
        this.osType = osType;
    }

    /*
     * [Set] Minimum version.
     * @param minVersion the minVersion to set
     */
    public void setMinVersion(final String minVersion) {
        AppLog.logVerbose(TAG, "setMinVersion() minVersion:" + minVersion);
        // The min, max and latest versions are kept as strings and have no getters here. No
        // ordering between them is checked.
        this.minVersion = minVersion;
    }

    /*
     * [Set] Maximum version.
     * @param maxVersion the maxVersion to set
     */
    public void setMaxVersion(final String maxVersion) {
        AppLog.logVerbose(TAG, "setMaxVersion() maxVersion:" + maxVersion);
        this.maxVersion = maxVersion;
    }

    /*
     * [Set] Latest version.
     * @param latestVersion the latestVersion to set
     */
    public void setLatestVersion(final String latestVersion) {
        AppLog.logVerbose(TAG, "setLatestVersion() latestVersion:" + latestVersion);
        this.latestVersion = latestVersion;
    }

    /*
     * [Get] File URL.
     * @return the fileUrl
     */
    public String getFileUrl() {
        // Returns the raw field, which may be null.
        AppLog.logVerbose(TAG, "getFileUrl() mFileUrl:" + this.fileUrl);
        return this.fileUrl;
    }

    /*
     * [Set] File URL.
     * @param fileUrl the fileUrl to set
     */
    public void setFileUrl(final String fileUrl) {
        AppLog.logVerbose(TAG, "setFileUrl() fileUrl:" + fileUrl);
        this.fileUrl = fileUrl;
    }

    /*
     * [Set] Mandatory flag.
     * @param mandatory the mandatory to set
     */
    public void setMandatory(final Integer mandatory) {
        AppLog.logVerbose(TAG, "setMandatory() mandatory:" + mandatory);
        // Stored without checks and has no getter in this class.
        this.mandatory = mandatory;
    }

    /*
     * [Set] Checksum.
     * @param checkSum the checkSum to set
     */
    public void setCheckSum(final String checkSum) {
        AppLog.logVerbose(TAG, "setCheckSum() checkSum:" + checkSum);
        // The checksum is stored as given. Nothing in this class verifies it.
        this.checkSum = checkSum;
    }
}
