/*
 * Wraps a map of settings; the constructor replaces the initial empty map with the caller's map,
 * which getSettings returns directly.
 */
package com.elvodor.device.model;

import java.util.HashMap;

public class DeviceSettings {

    HashMap<String, Object> settings = new HashMap<String, Object>();

    public DeviceSettings(HashMap<String, Object> settings) {
        this.settings = settings;
    }

    // Flat map of all device settings
    public HashMap<String, Object> getSettings() {
        return this.settings;
    }

}
