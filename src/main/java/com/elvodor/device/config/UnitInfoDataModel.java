package com.elvodor.device.config;

import java.util.ArrayList;

import com.elvodor.app.util.AppLog;

/**
 * Class that changes with unit information list.
 *
 */
public class UnitInfoDataModel extends Flags {

    /**
     * Log tag.
     */
    private static final String TAG = AppLog.classTag(UnitInfoDataModel.class);

    /**
     * Unit name management list.
     */
    private ArrayList<UnitInfo> unitInfoDataList = null;

    /**
     * Constructor.
     */
    public UnitInfoDataModel(final ArrayList<UnitInfo> unitInfoDataList) {

        AppLog.logVerbose(TAG, ("UnitNameListDataModel() start"));

        // The caller's list is stored by reference, not copied, and may be null.
        this.unitInfoDataList = unitInfoDataList;

        AppLog.logVerbose(TAG, ("UnitNameListDataModel() end"));
    }

    /*
     * [Get] Unit name management list.
     * @return the unitInfoDataList
     */
    public ArrayList<UnitInfo> getUnitInfoDataList() {
        // Logging the list uses its toString, which includes every element.
        AppLog.logVerbose(TAG, ("getUnitInfoDataList() mUnitInfoDataList:") + this.unitInfoDataList);

        // Returns the stored instance itself, so changes by the caller affect this model.
        return this.unitInfoDataList;
    }

}
