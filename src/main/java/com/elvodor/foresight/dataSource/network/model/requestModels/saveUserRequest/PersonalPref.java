/*
 * Carries four Long preference values, each keyed by its @SerializedName and reached through plain
 * accessors. Boxed Long lets any of them stay null, and Gson's default settings omit a null one
 * from the JSON.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.saveUserRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PersonalPref {

    /**
     * Stored as a whole number, so a parsed JSON value with a fraction cannot be read into this
     * field.
     */
    @SerializedName("alcohol")
    @Expose
    private Long alcohol;
    @SerializedName("smoke")
    @Expose
    private Long smoke;
    @SerializedName("caffeine")
    @Expose
    private Long caffeine;
    @SerializedName("medicine")
    @Expose
    private Long medicine;

    public Long getAlcohol() {
        return alcohol;
    }

    public void setAlcohol(Long alcohol) {
        this.alcohol = alcohol;
    }

    public Long getSmoke() {
        return smoke;
    }

    public void setSmoke(Long smoke) {
        this.smoke = smoke;
    }

    public Long getCaffeine() {
        return caffeine;
    }

    public void setCaffeine(Long caffeine) {
        this.caffeine = caffeine;
    }

    public Long getMedicine() {
        return medicine;
    }

    public void setMedicine(Long medicine) {
        this.medicine = medicine;
    }

}
