/*
 * Carries eight tag values as nullable Long fields that Gson writes under keys such as caffeine,
 * alcohol and medicine. Only getCaffeine returns the Long as is; the other seven getters, named
 * with an is prefix, return primitive long and so unbox the field.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.userTags;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TagItemRequest {

    @Expose
    @SerializedName(value = "caffeine")
    private Long caffeine;

    @Expose
    @SerializedName(value = "alcohol")
    private Long alcohol;

    @Expose
    @SerializedName(value = "smoke")
    private Long smoke;

    @Expose
    @SerializedName(value = "consumeSalt")
    private Long consumeSalt;

    @Expose
    @SerializedName(value = "eatVegetables")
    private Long eatVegetables;

    @Expose
    @SerializedName(value = "exercise")
    private Long exercise;

    @Expose
    @SerializedName(value = "drinkFluids")
    private Long drinkFluids;

    @Expose
    @SerializedName(value = "medicine")
    private Long medicine;

    public Long getCaffeine() {
        return caffeine;
    }

    public void setCaffeine(Long caffeine) {
        this.caffeine = caffeine;
    }

    /**
     * Unboxing a null alcohol field here throws NullPointerException, so call this only after
     * setConsumeAlcohol with a non-null value. The same holds for every long-returning getter
     * below.
     */
    public long isConsumeAlcohol() {
        return alcohol;
    }

    /**
     * Setter names differ from the JSON keys: setConsumeAlcohol fills alcohol and setTakeMedicine
     * fills medicine.
     */
    public void setConsumeAlcohol(Long alcohol) {
        this.alcohol = alcohol;
    }

    public long isSmoke() {
        return smoke;
    }

    public void setSmoke(Long smoke) {
        this.smoke = smoke;
    }

    public long isConsumeSalt() {
        return consumeSalt;
    }

    public void setConsumeSalt(Long consumeSalt) {
        this.consumeSalt = consumeSalt;
    }

    public long isEatVegetables() {
        return eatVegetables;
    }

    public void setEatVegetables(Long eatVegetables) {
        this.eatVegetables = eatVegetables;
    }

    public long isExercise() {
        return exercise;
    }

    public void setExercise(Long exercise) {
        this.exercise = exercise;
    }

    public long isDrinkFluids() {
        return drinkFluids;
    }

    public void setDrinkFluids(Long drinkFluids) {
        this.drinkFluids = drinkFluids;
    }

    public long isTakeMedicine() {
        return medicine;
    }

    public void setTakeMedicine(Long medicine) {
        this.medicine = medicine;
    }
}
