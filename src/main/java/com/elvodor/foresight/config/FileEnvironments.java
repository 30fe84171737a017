package com.elvodor.foresight.config;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model that exposes only the PROD file entry.
 */
public class FileEnvironments
{
    @SerializedName("PROD")
    private FileUrlConfig prod;

    public FileUrlConfig getProd()
    {
        return prod;
    }
}
