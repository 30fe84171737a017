package com.elvodor.foresight.data.sleepdata;

/**
 * Plain holder with no checks. Every field starts null or zero until set, and times and level stay
 * unparsed strings.
 */
public class BodyMotionLevel {

	private String starTime;
	/**
	 * Whole minutes, stored as given. Zero or negative values are not rejected.
	 */
	private int durationTimeMinutes;
	private String level;

	/**
	 * @return the starTime
	 */

	public String getStarTime() {
		return starTime;
	}

	/**
	 * @param starTime
	 *            the starTime to set
	 */
	public void setStarTime(final String starTime) {
		this.starTime = starTime;
	}

	/**
	 * @return the durationTimeMinutes
	 */
	public int getDurationTimeMinutes() {
		return durationTimeMinutes;
	}

	/**
	 * @param durationTimeMinutes
	 *            the durationTimeMinutes to set
	 */
	public void setDurationTimeMinutes(final int durationTimeMinutes) {
		this.durationTimeMinutes = durationTimeMinutes;
	}

	/**
	 * @return the level
	 */
	public String getLevel() {
		return level;
	}

	/**
	 * @param level
	 *            the level to set
	 */
	public void setLevel(final String level) {
		this.level = level;
	}

}
