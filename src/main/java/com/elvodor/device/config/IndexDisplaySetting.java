package com.elvodor.device.config;

import com.elvodor.app.util.AppLog;

/**
 * Index Display Settings Information Class
 *
 *
 * Get Index Display Settings Information IndexPanel
 *
 */
public class IndexDisplaySetting {
    /**
     * Tag name
     */
    private static final String TAG = AppLog.classTag(IndexDisplaySetting.class);
    /**
     * Device ID
     */
    private Integer mEquipmentId;
    /**
     * Index ID
     */
    private Integer mIndexId;
    /**
     * Input unit
     */
    private Integer mInputUnit;
    /**
     * Display order
     */
    private Integer mDisplayOrder;

    /**
     * Device ID set
     * @param equipmentId equipment id
     */
    public void setEquipmentId(Integer equipmentId) {
        // Values are logged and stored as given, with null kept as null.
        AppLog.logVerbose(TAG, "setEquipmentId() equipmentId:" + equipmentId);
        mEquipmentId = equipmentId;
    }

    /**
     * Index ID set
     * @param indexId index id
     */
    public void setIndexId(Integer indexId) {
        AppLog.logVerbose(TAG, "setIndexId() indexId:" + indexId);
        mIndexId = indexId;
    }

    /**
     * Input unit set
     * @param inputUnit input unit
     */
    public void setInputUnit(Integer inputUnit) {
        // The input unit is an id only; this class does no conversion.
        AppLog.logVerbose(TAG, "setInputUnit() inputUnit:" + inputUnit);
        mInputUnit = inputUnit;
    }

    /**
     * Display order set
     * @param displayOrder display order
     */
    public void setDisplayOrder(Integer displayOrder) {
        // Display order is stored unchecked; duplicate orders are not detected here.
        AppLog.logVerbose(TAG, "setDisplayOrder() displayOrder:" + displayOrder);
        mDisplayOrder = displayOrder;
    }
}
