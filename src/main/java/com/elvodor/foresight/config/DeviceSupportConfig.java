/*
 * Gson fills supportedDevices from the SUPPORTED_DEVICES array; the getter returns that same list,
 * null when the key is missing.
 */
package com.elvodor.foresight.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceSupportConfig
{
    @SerializedName("SUPPORTED_DEVICES")
    private List<String> supportedDevices;

    public List<String> getSupportedDevices()
    {
        return supportedDevices;
    }
}
