/*
 * A Gson bean for the goals block. Each value is a String, so the caller turns numbers into text
 * before sending and parses them after receiving.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's daily goals as sent and received under "goals"; the values travel as text.
 */
public class Goals {
    @Expose
    @SerializedName("steps")
    private String steps;
    @Expose
    @SerializedName("sleep")
    private String sleep;
    @Expose
    @SerializedName("weight")
    private String weight;

    public String getSteps() {
        return steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public String getSleep() {
        return sleep;
    }

    public void setSleep(String sleep) {
        this.sleep = sleep;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
