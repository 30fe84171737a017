/*
 * Carries one int per weekday of a reminder's day set. Gson reads each from the key of the same
 * name, and each has an is-prefixed getter that returns the raw int rather than a boolean.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels.sync_reminder;

import com.google.gson.annotations.SerializedName;

public class Days {
	/**
	 * The fields are primitive ints, so a weekday key missing from the JSON leaves its field at 0.
	 * Callers cannot tell an absent key from an explicit 0.
	 */
	@SerializedName(value = "sunday")
	int sunday;

	@SerializedName(value = "monday")
	int monday;

	@SerializedName(value = "tuesday")
	int tuesday;

	@SerializedName(value = "wednesday")
	int wednesday;

	@SerializedName(value = "thursday")
	int thursday;

	@SerializedName(value = "friday")
	int friday;

	@SerializedName(value = "saturday")
	int saturday;

	public int isSunday() {
		return sunday;
	}

	public void setSunday(int sunday) {
		this.sunday = sunday;
	}

	public int isMonday() {
		return monday;
	}

	public void setMonday(int monday) {
		this.monday = monday;
	}

	public int isTuesday() {
		return tuesday;
	}

	public void setTuesday(int tuesday) {
		this.tuesday = tuesday;
	}

	public int isWednesday() {
		return wednesday;
	}

	public void setWednesday(int wednesday) {
		this.wednesday = wednesday;
	}

	public int isThursday() {
		return thursday;
	}

	public void setThursday(int thursday) {
		this.thursday = thursday;
	}

	public int isFriday() {
		return friday;
	}

	public void setFriday(int friday) {
		this.friday = friday;
	}

	public int isSaturday() {
		return saturday;
	}

	public void setSaturday(int saturday) {
		this.saturday = saturday;
	}
}
