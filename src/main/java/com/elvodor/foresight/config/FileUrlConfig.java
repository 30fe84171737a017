package com.elvodor.foresight.config;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for an object that holds one FILE string.
 */
public class FileUrlConfig
{
    @SerializedName("FILE")
    private String file;

    public String getFile()
    {
        return file;
    }
}
