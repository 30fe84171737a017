package com.elvodor.foresight.data.sleepdata;

import java.util.ArrayList;

/**
 * Wrapper for a list of records. The list is null until setSleepData runs and is shared by
 * reference.
 */
public class SleepDataSet {
	private ArrayList<SleepData> sleepData;

	/**
	 * @return the sleepData
	 */
	public ArrayList<SleepData> getSleepData() {
		return sleepData;
	}

	/**
	 * @param sleepData
	 *            the sleepData to set
	 */
	public void setSleepData(final ArrayList<SleepData> sleepData) {
		this.sleepData = sleepData;
	}

}
