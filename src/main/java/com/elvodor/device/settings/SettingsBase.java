package com.elvodor.device.settings;

import com.elvodor.app.util.AppLog;

/**
 * External application SW settings parameter class<br>
 *
 */
public class SettingsBase {

    /**
     * log tag
     */
    private static final String logTag = AppLog.classTag(SettingsBase.class);
}
