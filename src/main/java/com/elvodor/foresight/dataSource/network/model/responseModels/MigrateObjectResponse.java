/*
 * Gson fills the three category counts. Each is a primitive int, so a missing key reads as 0, and
 * the setters let code change a count after parsing.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Record counts per category for one half (history or future) of a connect-sync reply.
 */
public class MigrateObjectResponse {
    /**
     * A default of 0 cannot be told apart from an explicit 0 sent in the JSON.
     */
    @Expose
    @SerializedName("bp")
    private int bp;
    @Expose
    @SerializedName("weight")
    private int weight;
    @Expose
    @SerializedName("activity")
    private int activity;

    public int getBp() {
        return bp;
    }

    public void setBp(int bp) {
        this.bp = bp;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getActivity() {
        return activity;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }
}
