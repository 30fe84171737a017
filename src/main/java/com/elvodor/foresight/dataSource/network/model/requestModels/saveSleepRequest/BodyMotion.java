/*
 * Holds an average motion value and a per-minute motion series as nested Long lists for Gson
 * serialization. averageMotion is a boxed Integer, so it stays null, and under default Gson
 * settings absent, until set.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.saveSleepRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BodyMotion {

    @SerializedName("averageMotion")
    @Expose
    private Integer averageMotion;
    /**
     * Inner lists may differ in length; nothing here checks their shape.
     */
    @SerializedName("motionInMinutes")
    @Expose
    private List<List<Long>> motionInMinutes = null;

    public Integer getAverageMotion() {
        return averageMotion;
    }

    public void setAverageMotion(Integer averageMotion) {
        this.averageMotion = averageMotion;
    }

    public List<List<Long>> getMotionInMinutes() {
        return motionInMinutes;
    }

    public void setMotionInMinutes(List<List<Long>> motionInMinutes) {
        this.motionInMinutes = motionInMinutes;
    }

}
