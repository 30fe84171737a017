package com.elvodor.device.config;

import com.elvodor.app.util.AppLog;

/**
 * Measurement display setting information class
 *
 *
 * Gets the measurement display setting information of measurement display setting information
 *
 */
public class DisplaySetting {
    /**
     * Tag name
     */
    private static final String TAG = AppLog.classTag(DisplaySetting.class);
    /**
     * Device ID
     */
    private Integer mEquipmentId;
    /**
     * Display setting ID
     */
    private Integer mSettingId;
    /**
     * Input unit
     */
    private Integer mInputUnit;

    /**
     * Display / non-display flag
     */
    private Integer mIsDisplay;

    /**
     * Display order
     */
    private Integer mDisplayOrder;

    /**
     * Editable / non-editable
     */
    private Integer mIsEdit;

    /**
     * Edit default flag
     */
    private Integer mDefaultEdit;

    /**
     * Device ID set
     * @param equipmentId equipment id
     */
    public void setEquipmentId(Integer equipmentId) {
        // Fields are Integer rather than int, so an unset value stays null instead of defaulting
        // to zero.
        AppLog.logVerbose(TAG, "setEquipmentId() equipmentId:" + equipmentId);
        mEquipmentId = equipmentId;
    }

    /**
     * Display setting ID get
     * @return mSettingId
     */
    public Integer getSettingId() {
        // Returns null until setSettingId has been called, so callers unboxing to int must check
        // first.
        AppLog.logVerbose(TAG, "getSettingId() getSettingId:" + mSettingId);
        return mSettingId;
    }
    /**
     * Display setting ID set
     * @param settingId display setting id
     */
    public void setSettingId(Integer settingId) {
        AppLog.logVerbose(TAG, "setSettingId() settingId:" + settingId);
        mSettingId = settingId;
    }

    /**
     * Input unit set
     * @param inputUnit input unit
     */
    public void setInputUnit(Integer inputUnit) {
        // The input unit is stored as an id only; no range is enforced here.
        AppLog.logVerbose(TAG, "setInputUnit() inputUnit:" + inputUnit);
        mInputUnit = inputUnit;
    }

    /**
     * Display / non-display flag set
     * @param isDisplay is display flag
     */
    public void setIsDisplay(Integer isDisplay) {
        // Flags such as this one are Integers rather than booleans, so any value, including null,
        // is kept as given.
        AppLog.logVerbose(TAG, "setIsDisplay() isDisplay:" + isDisplay);
        mIsDisplay = isDisplay;
    }

    /**
     * Display order set
     * @param displayOrder display order
     */
    public void setDisplayOrder(Integer displayOrder) {
        AppLog.logVerbose(TAG, "setDisplayOrder() displayOrder:" + displayOrder);
        mDisplayOrder = displayOrder;
    }

    /**
     * Editable / non-editable set
     * @param isEdit is edit
     */
    public void setIsEdit(Integer isEdit) {
        // The edit flag is stored unchecked, like the other flags in this class.
        AppLog.logVerbose(TAG, "setIsEdit() isEdit:" + isEdit);
        mIsEdit = isEdit;
    }

    /**
     * Edit default flag set
     * @param defaultEdit default edit flag
     */
    public void setDefaultEdit(Integer defaultEdit) {
        AppLog.logVerbose(TAG, "setDefaultEdit() defaultEdit:" + defaultEdit);
        mDefaultEdit = defaultEdit;
    }
}
