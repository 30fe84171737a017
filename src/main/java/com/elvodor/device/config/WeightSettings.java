package com.elvodor.device.config;

import com.elvodor.app.util.AppLog;

/**
 * Weight range settings<br>
 *
 */
public class WeightSettings {
    /**
     * Log tag
     */
    private static final String logTag = AppLog.classTag(WeightSettings.class);

    /**
     * Area ID (Map Key)
     */
    private Integer areaId;

    /**
     * The range standard of Weight (Min)
     */
    private String weightRangeMin;

    /**
     * The range standard of Weight (Max)
     */
    private String weightRangeMax;

    /**
     * The range standard of Weight (Unit)
     */
    private Integer weightRangeUnit;

    /**
     * The range standard of Weight (Default)
     */
    private String weightRangeDefault;

    /**
     * A null key is accepted; it is stored without any check.
     */
    public void setAreaId(Integer areaId) {
        AppLog.logVerbose(logTag,"setAreaId() areaId:" + areaId );
        this.areaId = areaId;
    }

    /**
     * Kept as unparsed text; it is not checked to be numeric or to be no greater than the maximum.
     */
    public void setWeightRangeMin(String weightRangeMin) {
        AppLog.logVerbose(logTag,"setWeightRangeMin() weightRangeMin:" + weightRangeMin );
        this.weightRangeMin = weightRangeMin;
    }

    /**
     * Kept as unparsed text; it is not checked against the minimum.
     */
    public void setWeightRangeMax(String weightRangeMax) {
        AppLog.logVerbose(logTag,"setWeightRangeMax() weightRangeMax:" + weightRangeMax );
        this.weightRangeMax = weightRangeMax;
    }

    /**
     * Null is accepted and stored without any check.
     */
    public void setWeightRangeUnit(Integer weightRangeUnit) {
        AppLog.logVerbose(logTag,"setWeightRangeUnit() weightRangeUnit:" + weightRangeUnit );
        this.weightRangeUnit = weightRangeUnit;
    }

    /**
     * Kept as text; it is not checked to lie between the minimum and the maximum.
     */
    public void setWeightRangeDefault(String weightRangeDefault) {
        AppLog.logVerbose(logTag,"setWeightRangeDefault() weig4htRangeDefault:" + weightRangeDefault );
        this.weightRangeDefault = weightRangeDefault;
    }
}
