/*
 * Holds four Integer values keyed bp, activity, sleep and weight, each read or replaced through a
 * plain getter and setter. Being boxed, any of them can be null and is then left out under Gson's
 * default settings.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.saveUserRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tracking {

    /**
     * Written as a JSON number when set; for example, setBp(1) yields "bp":1.
     */
    @SerializedName("bp")
    @Expose
    private Integer bp;
    @SerializedName("activity")
    @Expose
    private Integer activity;
    @SerializedName("sleep")
    @Expose
    private Integer sleep;
    @SerializedName("weight")
    @Expose
    private Integer weight;

    public Integer getBp() {
        return bp;
    }

    public void setBp(Integer bp) {
        this.bp = bp;
    }

    public Integer getActivity() {
        return activity;
    }

    public void setActivity(Integer activity) {
        this.activity = activity;
    }

    public Integer getSleep() {
        return sleep;
    }

    public void setSleep(Integer sleep) {
        this.sleep = sleep;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

}
