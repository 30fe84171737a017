package com.elvodor.device.config;

import com.elvodor.app.util.AppLog;

/**
 * Stride range settings<br>
 *
 */
public class StrideSettings {
    /**
     * Log tag
     */
    private static final String logTag = AppLog.classTag(StrideSettings.class);

    /**
     * Area ID (Map Key)
     */
    private Integer areaId;

    /**
     * The range standard of stride (Min)
     */
    private String strideRangeMin;

    /**
     * The range standard of stride (Max)
     */
    private String strideRangeMax;

    /**
     * The range standard of stride (Unit)
     */
    private Integer strideRangeUnit;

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
    public void setStrideRangeMin(String strideRangeMin) {
        AppLog.logVerbose(logTag,"setStrideRangeMin() strideRangeMin:" + strideRangeMin );
        this.strideRangeMin = strideRangeMin;
    }

    /**
     * Kept as unparsed text; it is not checked against the minimum, so a maximum below the minimum
     * is accepted.
     */
    public void setStrideRangeMax(String strideRangeMax) {
        AppLog.logVerbose(logTag,"setStrideRangeMax() strideRangeMax:" + strideRangeMax );
        this.strideRangeMax = strideRangeMax;
    }

    /**
     * Null is accepted and stored without any check.
     */
    public void setStrideRangeUnit(Integer strideRangeUnit) {
        AppLog.logVerbose(logTag,"setStrideRangeUnit() strideRangeUnit:" + strideRangeUnit );
        this.strideRangeUnit = strideRangeUnit;
    }
}
