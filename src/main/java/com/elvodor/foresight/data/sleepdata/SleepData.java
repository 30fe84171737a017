package com.elvodor.foresight.data.sleepdata;

import java.util.ArrayList;

/**
 * Holds one sleep record as strings. Nothing is parsed or validated, so each value keeps whatever
 * format the caller supplies, and any field may be null.
 */
public class SleepData {

	/**
	 * Capitalised unlike the other fields. Only getStartDate and setStartDate touch it, so a
	 * rename changes just those two.
	 */
	private String StartDate;
	private String endDate;
	private String timeInBed;
	private String onSetTime;
	private String wakeTime;
	private String totalSleepTime;
	private String sleepEfficiency;
	private String arousalDuringSleepTime;
	private ArrayList<BodyMotionLevel> bodyMotionLevel;

	/**
	 * @return the startDate
	 */
	public String getStartDate() {
		return StartDate;
	}

	/**
	 * @param startDate
	 *            the startDate to set
	 */
	public void setStartDate(final String startDate) {
		// No this is needed because the parameter startDate differs from the field only in case.
		StartDate = startDate;
	}

	/**
	 * @return the endDate
	 */
	public String getEndDate() {
		return endDate;
	}

	/**
	 * @param endDate
	 *            the endDate to set
	 */
	public void setEndDate(final String endDate) {
		this.endDate = endDate;
	}

	/**
	 * @return the timeInBed
	 */
	public String getTimeInBed() {
		return timeInBed;
	}

	/**
	 * @param timeInBed
	 *            the timeInBed to set
	 */
	public void setTimeInBed(final String timeInBed) {
		this.timeInBed = timeInBed;
	}

	/**
	 * @return the onSetTime
	 */
	public String getOnSetTime() {
		return onSetTime;
	}

	/**
	 * @param onSetTime
	 *            the onSetTime to set
	 */
	public void setOnSetTime(final String onSetTime) {
		this.onSetTime = onSetTime;
	}

	/**
	 * @return the wakeTime
	 */
	public String getWakeTime() {
		return wakeTime;
	}

	/**
	 * @param wakeTime
	 *            the wakeTime to set
	 */
	public void setWakeTime(final String wakeTime) {
		this.wakeTime = wakeTime;
	}

	/**
	 * @return the totalSleepTime
	 */
	public String getTotalSleepTime() {
		return totalSleepTime;
	}

	/**
	 * @param totalSleepTime
	 *            the totalSleepTime to set
	 */
	public void setTotalSleepTime(final String totalSleepTime) {
		this.totalSleepTime = totalSleepTime;
	}

	/**
	 * @return the sleepEfficiency
	 */
	public String getSleepEfficiency() {
		return sleepEfficiency;
	}

	/**
	 * @param sleepEfficiency
	 *            the sleepEfficiency to set
	 */
	public void setSleepEfficiency(final String sleepEfficiency) {
		this.sleepEfficiency = sleepEfficiency;
	}

	/**
	 * @return the arousalDuringSleepTime
	 */
	public String getArousalDuringSleepTime() {
		return arousalDuringSleepTime;
	}

	/**
	 * @param arousalDuringSleepTime
	 *            the arousalDuringSleepTime to set
	 */
	public void setArousalDuringSleepTime(final String arousalDuringSleepTime) {
		this.arousalDuringSleepTime = arousalDuringSleepTime;
	}

	/**
	 * @return the bodyMotionLevel
	 */
	public ArrayList<BodyMotionLevel> getBodyMotionLevel() {
		// Returns the stored list itself, not a copy, so edits by the caller change this record.
		// It is null until set.
		return bodyMotionLevel;
	}

	/**
	 * @param bodyMotionLevel
	 *            the bodyMotionLevel to set
	 */
	public void setBodyMotionLevel(final ArrayList<BodyMotionLevel> bodyMotionLevel) {
		// Keeps the caller's list by reference, so later changes to that list show up here.
		this.bodyMotionLevel = bodyMotionLevel;
	}

}
