package com.elvodor.foresight.config;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model that maps only the ANDROID platform entry.
 */
public class ServiceConfig
{
    @SerializedName("ANDROID")
    private PlatformCredentials android;

    public PlatformCredentials getAndroid()
    {
        return android;
    }
}
