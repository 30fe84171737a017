/*
 * Holds the PROD entry as a BaseUrlConfig read by Gson; getProd returns it.
 */
package com.elvodor.foresight.config;

import com.google.gson.annotations.SerializedName;

public class BaseUrlEnvironments
{
    @SerializedName("PROD")
    private BaseUrlConfig prod;

    public BaseUrlConfig getProd()
    {
        return prod;
    }
}
