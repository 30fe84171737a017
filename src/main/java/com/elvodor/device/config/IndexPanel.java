package com.elvodor.device.config;

import com.elvodor.app.util.AppLog;

/**
 * Information class base information index panel
 *
 *
 * Obtain information on the index panel
 *
 */
public class IndexPanel {
    /**
     * Tag name
     */
    private static final String TAG = AppLog.classTag(IndexPanel.class);
    /**
     * Index ID
     */
    private Integer mIndexId;
    /**
     * Index panel enabled flag
     */
    private Integer mPanelEnabled;

    /**
     * Index ID get
     * @return mIndexId index id
     */
    public Integer getIndexId() {
        // Returns null if setIndexId was never called.
        AppLog.logVerbose(TAG, "getIndexId() mIndexId:" + mIndexId);
        return mIndexId;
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
     * Index panel enabled flag set
     * @param panelEnabled panelenabled
     */
    public void setPanelEnabled(Integer panelEnabled) {
        // The enabled flag is an Integer, not a boolean, and is stored without a check.
        AppLog.logVerbose(TAG, "setPanelEnabled() panelEnabled:" + panelEnabled);
        mPanelEnabled = panelEnabled;
    }
}
