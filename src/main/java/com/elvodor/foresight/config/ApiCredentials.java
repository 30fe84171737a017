/*
 * Gson reads the KEY string into key, and getBaseUrl returns that value.
 */
package com.elvodor.foresight.config;

import com.google.gson.annotations.SerializedName;

public class ApiCredentials
{
    @SerializedName("KEY")
    private String key;

    public String getBaseUrl()
    {
        return key;
    }
}
