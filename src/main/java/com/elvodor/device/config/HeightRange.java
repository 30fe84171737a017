package com.elvodor.device.config;

import com.elvodor.app.util.AppLog;

/**
 * Information class base information Regional height range
 *
 *
 * Get height range information
 *
 */
public class HeightRange {
    /**
     * Tag name
     */
    private static final String TAG = AppLog.classTag(HeightRange.class);

    /**
     * Area ID
     */
    private Integer mAreaId;
    /**
     * Minimum value heightRange
     */
    private String mHeightRangeMin;
    /**
     * Maximum value heightRange
     */
    private String mHeightRangeMax;
    /**
     * Heightrange unit
     */
    private Integer mHeightRangeUnit;
    /**
     * Default value heightRange
     */
    private String mHeightRangeDefault;

    /**
     * Area ID set
     * @param areaId AreaId
     */
    public void setAreaId(Integer areaId) {
        // The area id is stored as given; a null is not rejected.
        AppLog.logVerbose(TAG, "setAreaId() areaId:" + areaId);
        mAreaId = areaId;
    }

    /**
     * Minimum height value setting
     * @param heightRangeMin Minimum value heightRange
     */
    public void setHeightRangeMin(String heightRangeMin) {
        // Range values are Strings, so any numeric check must parse them first, and a comparison
        // as text would give the wrong order.
        AppLog.logVerbose(TAG, "setHeightRangeMin() heightRangeMin:" + heightRangeMin);
        mHeightRangeMin = heightRangeMin;
    }

    /**
     * Height maximum value setting
     * @param heightRangeMax Maximum value heightRange
     */
    public void setHeightRangeMax(String heightRangeMax) {
        AppLog.logVerbose(TAG, "setHeightRangeMax() heightRangeMax:" + heightRangeMax);
        mHeightRangeMax = heightRangeMax;
    }

    /**
     * Units of height setting
     * @param heightRangeUnit Heightrange unit
     */
    public void setHeightRangeUnit(Integer heightRangeUnit) {
        // The unit is an Integer id, and the min, max and default values are read in this unit.
        AppLog.logVerbose(TAG, "setHeightRangeUnit() heightRangeUnit:" + heightRangeUnit);
        mHeightRangeUnit = heightRangeUnit;
    }

    /**
     * Default height value setting
     * @param heightRangeDefault Default value heightRange
     */
    public void setHeightRangeDefault(String heightRangeDefault) {
        // The default is not checked against the min and max here.
        AppLog.logVerbose(TAG, "setHeightRangeDefault() heightRangeDefault:" + heightRangeDefault);
        mHeightRangeDefault = heightRangeDefault;
    }
}
