/*
 * Holds six numeric values, one each for the sleep, weight, musclefat, activity, bp and overview
 * keys, nested inside AppSettingsModel.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tracking {
    /**
     * Every field is a primitive long, so an absent key or a JSON null gives 0, and that cannot be
     * told apart from a zero actually sent.
     */
    @Expose
    @SerializedName(value = "sleep")
    private long sleep;
    @Expose
    @SerializedName(value = "weight")
    private long weight;
    /**
     * The JSON key is the lower-case "musclefat" while the Java field is muscleFat. The
     * annotation, not the field name, decides the key, so the field can be renamed without
     * changing the mapping.
     */
    @Expose
    @SerializedName(value = "musclefat")
    private long muscleFat;
    @Expose
    @SerializedName(value = "activity")
    private long activity;
    @Expose
    @SerializedName(value = "bp")
    private long bp;
    /**
     * This has the same split as muscleFat: the key is "overview", while the field and its
     * accessors use overView.
     */
    @Expose
    @SerializedName(value = "overview")
    private long overView;

    public long getSleep() {
        return sleep;
    }

    public void setSleep(long sleep) {
        this.sleep = sleep;
    }

    public long getWeight() {
        return weight;
    }

    public void setWeight(long weight) {
        this.weight = weight;
    }

    public long getMuscleFat() {
        return muscleFat;
    }

    public void setMuscleFat(long muscleFat) {
        this.muscleFat = muscleFat;
    }

    public long getActivity() {
        return activity;
    }

    public void setActivity(long activity) {
        this.activity = activity;
    }

    public long getBp() {
        return bp;
    }

    public void setBp(long bp) {
        this.bp = bp;
    }

    public long getOverView() {
        return overView;
    }

    public void setOverView(long overView) {
        this.overView = overView;
    }
}
