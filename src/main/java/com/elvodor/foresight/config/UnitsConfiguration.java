/*
 * A plain holder that Gson fills from the annotated keys. A label missing from the input stays
 * null, so readers must handle null.
 */
package com.elvodor.foresight.config;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the unit labels a region shows.
 */
public class UnitsConfiguration
{
    @SerializedName("WEIGHT_LABEL")
    private String weightLabel;

    @SerializedName("LENGTH_LABEL")
    private String lengthLabel;

    @SerializedName("WEIGHT_LABEL_ALT")
    private String weightLabelAlt;

    public String getWeightLabel()
    {
        return weightLabel;
    }

    public String getLengthLabel()
    {
        return lengthLabel;
    }

    public String getWeightLabelAlt()
    {
        return weightLabelAlt;
    }
}
