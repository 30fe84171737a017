/*
 * Bundles an update target's name and ID with a firmware information list and three further lists,
 * all passed in once through the constructor and kept as the same list objects the caller gave.
 * Only the firmware list is read back, through its getter, so later changes the caller makes to
 * that list show up here.
 */
package com.elvodor.device.config;

import java.util.ArrayList;

import com.elvodor.app.util.AppLog;

/**
 * Class that changes with update information.
 *
 */
public class UpdateInfoDataModel extends Flags {

    /**
     * Log tag.
     */
    private static final String TAG = AppLog.classTag(UpdateInfoDataModel.class);

    /**
     * Update target name.
     */
    protected String updateName;

    /**
     * Update target ID.
     */
    protected Integer updateId;

    /**
     * Firmware information list.
     */
    private ArrayList<FirmwareInfo> updateInfoDataList = null;
    /**
     * The guide, help and extra lists are set only by the constructor and may be null.
     */
    private ArrayList<EquipmentGuideInfoData> secondaryList = null;
    private ArrayList<EquipmentHelpInfoData> tertiaryList = null;
    private ArrayList<Object> extraDataList = null;

    /**
     * Constructor.
     */
    public UpdateInfoDataModel(final String updateName, final Integer updateId, final ArrayList<FirmwareInfo> updateInfoDataList,
                               final ArrayList<EquipmentGuideInfoData> secondaryList,
                               final ArrayList<EquipmentHelpInfoData> tertiaryList,
                               final ArrayList<Object> extraDataList) {
        AppLog.logVerbose(TAG, ("UpdateInfoDataModel() start"));

        this.updateName = updateName;
        this.updateId = updateId;
        // Assigned by reference, so a null list stays null and getUpdateInfoDataList returns it as
        // is.
        this.updateInfoDataList = updateInfoDataList;
        this.secondaryList = secondaryList;
        this.tertiaryList = tertiaryList;
        this.extraDataList = extraDataList;

        AppLog.logVerbose(TAG, ("UpdateInfoDataModel() end"));
    }

    /*
     * [Get] Firmware information list.
     * @return the updateInfoDataList
     */
    public ArrayList<FirmwareInfo> getUpdateInfoDataList() {
        AppLog.logVerbose(TAG, ("getUpdateInfoDataList() mUpdateInfoDataList:") + this.updateInfoDataList);

        return this.updateInfoDataList;
    }

}
