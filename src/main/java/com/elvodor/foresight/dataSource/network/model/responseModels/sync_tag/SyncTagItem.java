/*
 * Holds the lifestyle tag values of one tag record as boxed Longs, read by Gson from the nested
 * "tag" object. Two fields accept an alternate JSON key, and their getters and setters use the
 * alternate names rather than the field names.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels.sync_tag;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SyncTagItem {
	/**
	 * Every field is a boxed Long, so a tag missing from the JSON stays null. Unboxing such a
	 * value into a long throws NullPointerException, so callers check for null first.
	 */
	@Expose
	@SerializedName(value = "caffeine")
	private Long caffeine;
	@Expose
	@SerializedName(value = "drinkFluids")
	private Long drinkFluids;
	/**
	 * Gson reads either "medicine" or "takeMedicine" into this field, keeping the last one seen if
	 * both appear, but writes only "medicine". The accessors are getTakeMedicine and
	 * setTakeMedicine.
	 */
	@Expose
	@SerializedName(value = "medicine", alternate = "takeMedicine")
	private Long medicine;
	@Expose
	@SerializedName(value = "consumeSalt")
	private Long consumeSalt;
	@Expose
	@SerializedName(value = "smoke")
	private Long smoke;
	@Expose
	@SerializedName(value = "eatVegetables")
	private Long eatVegetables;
	@Expose
	@SerializedName(value = "exercise")
	private Long exercise;
	/**
	 * The same rule applies here: "alcohol" or "consumeAlcohol" is read and "alcohol" is written,
	 * through getConsumeAlcohol and setConsumeAlcohol.
	 */
	@Expose
	@SerializedName(value = "alcohol", alternate = "consumeAlcohol")
	private Long alcohol;

	public Long getCaffeine() {
		return caffeine;
	}

	public void setCaffeine(Long caffeine) {
		this.caffeine = caffeine;
	}

	public Long getDrinkFluids() {
		return drinkFluids;
	}

	public void setDrinkFluids(Long drinkFluids) {
		this.drinkFluids = drinkFluids;
	}

	public Long getTakeMedicine() {
		return medicine;
	}

	public void setTakeMedicine(Long medicine) {
		this.medicine = medicine;
	}

	public Long getConsumeSalt() {
		return consumeSalt;
	}

	public void setConsumeSalt(Long consumeSalt) {
		this.consumeSalt = consumeSalt;
	}

	public Long getSmoke() {
		return smoke;
	}

	public void setSmoke(Long smoke) {
		this.smoke = smoke;
	}

	public Long getEatVegetables() {
		return eatVegetables;
	}

	public void setEatVegetables(Long eatVegetables) {
		this.eatVegetables = eatVegetables;
	}

	public Long getExercise() {
		return exercise;
	}

	public void setExercise(Long exercise) {
		this.exercise = exercise;
	}

	public Long getConsumeAlcohol() {
		return alcohol;
	}

	public void setConsumeAlcohol(Long alcohol) {
		this.alcohol = alcohol;
	}
}
