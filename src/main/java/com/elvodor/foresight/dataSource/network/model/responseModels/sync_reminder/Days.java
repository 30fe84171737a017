package com.elvodor.foresight.dataSource.network.model.responseModels.sync_reminder;

import com.google.gson.a.c;

/**
 * Per-weekday flags held as ints rather than booleans, so the getters named "is..." return an int.
 */
public class Days {
	@c(a = "sunday")
	int sunday;

	@c(a = "monday")
	int monday;

	@c(a = "tuesday")
	int tuesday;

	@c(a = "wednesday")
	int wednesday;

	@c(a = "thursday")
	int thursday;

	@c(a = "friday")
	int friday;

	@c(a = "saturday")
	int saturday;

	/**
	 * Returns 0 whenever the value was never set, since an int field starts at 0.
	 */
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
