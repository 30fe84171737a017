/*
 * Gson root object for the raw readings resource, holding the list under the JSON key
 * "Measurements" with a capital M.
 */
package com.elvodor.foresight.view.understandYourReading.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReadingMeasurements  {

    @SerializedName("Measurements")
    private List<UnderstandingReading> measurements;

    public List<UnderstandingReading> getMeasurements() {
        return measurements;
    }
}
