/*
 * Gson reads the BASE_URL string, which getBaseUrl returns, or null if absent.
 */
package com.elvodor.foresight.config;

import com.google.gson.annotations.SerializedName;

public class BaseUrlConfig
{
    @SerializedName("BASE_URL")
    private String baseUrl;

    public String getBaseUrl()
    {
        return baseUrl;
    }
}
