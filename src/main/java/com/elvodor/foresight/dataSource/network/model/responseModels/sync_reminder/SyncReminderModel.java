/*
 * Maps one reminder object from JSON, read by Gson through the annotated keys: the time of day as
 * hour and minute, a name, an id, a nested Days object for the weekdays and an enabled value.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels.sync_reminder;

import com.google.gson.annotations.SerializedName;

public class SyncReminderModel {
	@SerializedName(value = "hour")
	long hour;
	@SerializedName(value = "minute")
	long minute;
	@SerializedName(value = "name")
	String name;
	@SerializedName(value = "reminderID")
	long reminderID;
	/**
	 * Null when the reply has no "days" object, so callers check it before reading any weekday.
	 */
	@SerializedName(value = "days")
	Days days;
	/**
	 * Stored as a long and returned unchanged by isEnabled, so callers compare the number
	 * themselves rather than receiving a boolean.
	 */
	@SerializedName(value = "enabled")
	long enabled;

	public long getHour() {
		return hour;
	}

	public void setHour(long hour) {
		this.hour = hour;
	}

	public long getMinute() {
		return minute;
	}

	public void setMinute(long minute) {
		this.minute = minute;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getReminderID() {
		return reminderID;
	}

	public void setReminderID(long reminderID) {
		this.reminderID = reminderID;
	}

	public Days getDays() {
		return days;
	}

	public void setDays(Days days) {
		this.days = days;
	}

	public long isEnabled() {
		return enabled;
	}

	public void setEnabled(long enabled) {
		this.enabled = enabled;
	}
}
