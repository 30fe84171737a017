/*
 * Holds a list of string-keyed maps handed in at construction and returns it from the getter,
 * logging construction at verbose level.
 */
package com.elvodor.device.model;

import java.util.HashMap;
import java.util.List;

import com.elvodor.app.util.AppLog;
import com.elvodor.device.config.Flags;

public class DeviceListConfigDataModel extends Flags {

    private static final String logTag = AppLog.classTag(DeviceListConfigDataModel.class);


    /**
     * Same list instance the caller passed, so changes through either reference are visible to
     * both.
     */
    private List<HashMap<String, String>> deviceList;

    public DeviceListConfigDataModel(List<HashMap<String, String>> deviceList) {
        AppLog.logVerbose(logTag, "AbstractDeviceListConfigDataModel() start");
        this.deviceList = deviceList;

        AppLog.logVerbose(logTag, "AbstractDeviceListConfigDataModel() end");
    }

    public List<HashMap<String, String>> getDeviceList() {
        return this.deviceList;
    }

}
