package com.elvodor.device.config;

import com.elvodor.app.util.AppLog;

/**
 * Index name class
 *
 *
 * Get index title information IndexName
 *
 */
public class IndexName {
    /**
     * Tag name
     */
    private static final String TAG = AppLog.classTag(IndexName.class);
    /**
     * Language code ID
     */
    private String mLanguageId;
    /**
     * Index ID
     */
    private Integer mIndexId;
    /**
     * Index name
     */
    private String mIndexName;

    /**
     * Language code ID set
     * @param languageId language id
     */
    public void setLanguageId(String languageId) {
        // The language id is a String and is not matched against any language list here.
        AppLog.logVerbose(TAG, "setLanguageId() languageId:" + languageId);
        mLanguageId = languageId;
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
     * Index name set
     * @param indexName indexName
     */
    public void setIndexName(String indexName) {
        // The name is logged in full at verbose level, then stored.
        AppLog.logVerbose(TAG, "setIndexName() indexName:" + indexName);
        mIndexName = indexName;
    }
}
