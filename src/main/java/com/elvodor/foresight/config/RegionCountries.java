/*
 * Holds the COUNTRIES list that Gson fills; getCountries returns null when the key is absent.
 */
package com.elvodor.foresight.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the REGION section: the codes that belong to the region.
 */
public class RegionCountries
{
    @SerializedName("COUNTRIES")
    private List<String> countries;

    public List<String> getCountries()
    {
        return countries;
    }
}
