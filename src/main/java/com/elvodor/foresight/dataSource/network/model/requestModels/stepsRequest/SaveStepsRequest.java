/*
 * Top-level steps payload: Gson writes the user id plus a JSON array built from the
 * StepsMeasurement list, with each element serialized through its own annotated fields.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.stepsRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaveStepsRequest {

    @SerializedName(value ="userId")
    @Expose
    private String userId;
    /**
     * Starts null, so unless setMeasurements is called, Gson's default settings omit the
     * measurements key instead of sending an empty array.
     */
    @SerializedName(value ="measurements" )
    @Expose
    private List<StepsMeasurement> measurements = null;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<StepsMeasurement> getMeasurements() {
        return measurements;
    }

    public void setMeasurements(List<StepsMeasurement> measurements) {
        this.measurements = measurements;
    }

}
