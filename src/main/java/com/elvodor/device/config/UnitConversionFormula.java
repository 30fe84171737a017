package com.elvodor.device.config;

import com.elvodor.app.util.AppLog;

/**
 * Mapping information class Unit conversion
 *
 *
 * Gets the mapping information of mapping information
 *
 */
public class UnitConversionFormula {
    /**
     * Tag name
     */
    private static final String TAG = AppLog.classTag(UnitConversionFormula.class);
    /**
     * Device ID
     */
    private Integer mEquipmentId;
    /**
     * Conversion source unit
     */
    private Integer mFromUnitId;
    /**
     * Unit after conversion
     */
    private Integer mToUnitId;
    /**
     * Conversion formula
     */
    private String mFormula;

    /**
     * Device ID set
     * @param equipmentId equipment id
     */
    public void setEquipmentId(Integer equipmentId) {
        // Every setter logs the incoming value before storing it, so the verbose log shows each
        // field as it is filled, including null.
        AppLog.logVerbose(TAG, "setEquipmentId() equipmentId:" + equipmentId);
        // No check is made here; null and duplicate ids are stored as given.
        mEquipmentId = equipmentId;
    }

    /**
     * Conversion source unit set
     * @param fromUnitId from unit id
     */
    public void setFromUnitId(Integer fromUnitId) {
        AppLog.logVerbose(TAG, "setFromUnitId() fromUnitId:" + fromUnitId);
        // The source unit is stored as an Integer id, and a null here is kept rather than
        // rejected.
        mFromUnitId = fromUnitId;
    }

    /**
     * Unit after conversion set
     * @param toUnitId to unit id
     */
    public void setToUnitId(Integer toUnitId) {
        AppLog.logVerbose(TAG, "setToUnitId() toUnitId:" + toUnitId);
        mToUnitId = toUnitId;
    }

    /**
     * Conversion formula set
     * @param formula formula
     */
    public void setFormula(String formula) {
        // The formula is held as a plain String; nothing in this class parses or checks it.
        AppLog.logVerbose(TAG, "setFormula() formula:" + formula);
        mFormula = formula;
    }
}
