package com.elvodor.foresight.config;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model that holds only the PROD credentials.
 */
public class PlatformCredentials
{
    @SerializedName("PROD")
    private ApiCredentials prod;

    public ApiCredentials getProd()
    {
        return prod;
    }
}
