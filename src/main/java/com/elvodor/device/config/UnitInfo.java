/*
 * Holds a unit's numeric ID and name, both null until set, each through a setter that logs the
 * incoming value at verbose level and then stores it unchanged, null included.
 */
package com.elvodor.device.config;

import com.elvodor.app.util.AppLog;

public class UnitInfo {

    /**
     * Log tag.
     */
    private static final String TAG = AppLog.classTag(UnitInfo.class);

    /**
     * unit ID
     */
    private Integer unitId = null;

    /**
     * unit name
     */
    private String unitName = null;

    public void setUnitId(final Integer unitId) {
        AppLog.logVerbose(TAG, ("setUnitId() unitId:") + unitId);
        this.unitId = unitId;
    }

    public void setUnitName(final String unitName) {
        AppLog.logVerbose(TAG, ("setUnitName() unitName:") + unitName);
        this.unitName = unitName;
    }
}
