/*
 * Holds blood pressure options that Gson reads from the BP_ keys. The two boolean switches stay
 * false when their key is absent, and the guidelines string stays null.
 */
package com.elvodor.foresight.config;

import com.google.gson.annotations.SerializedName;

public class BloodPressureSettings
{
    @SerializedName("BP_PULSATING_LOGIC")
    private boolean pulsatingLogic;

    @SerializedName("BP_AVERAGING_LOGIC")
    private boolean averagingLogic;

    @SerializedName("BP_GUIDELINES")
    private String guidelines;

    public boolean getPulsatingLogic()
    {
        return pulsatingLogic;
    }

    public boolean getAveragingLogic()
    {
        return averagingLogic;
    }

    public String getGuidelines()
    {
        return guidelines;
    }
}
