/*
 * Maps four yes/no personal preferences as boxed Boolean values, each read from the JSON key of
 * the same name.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PersonalPref {

    /**
     * Boxed rather than primitive, so each field has three states: true, false, or null when the
     * key was absent or null. Unboxing a null one into a boolean throws NullPointerException.
     */
    @Expose
    @SerializedName(value = "alcohol")
    private Boolean alcohol;
    @Expose
    @SerializedName(value = "smoke")
    private Boolean smoke;
    @Expose
    @SerializedName(value = "caffeine")
    private Boolean caffeine;
    @Expose
    @SerializedName(value = "medicine")
    private Boolean medicine;

    public Boolean getAlcohol() {
        return alcohol;
    }

    public void setAlcohol(Boolean alcohol) {
        this.alcohol = alcohol;
    }

    public Boolean getSmoke() {
        return smoke;
    }

    public void setSmoke(Boolean smoke) {
        this.smoke = smoke;
    }

    public Boolean getCaffeine() {
        return caffeine;
    }

    public void setCaffeine(Boolean caffeine) {
        this.caffeine = caffeine;
    }

    public Boolean getMedicine() {
        return medicine;
    }

    public void setMedicine(Boolean medicine) {
        this.medicine = medicine;
    }
}
