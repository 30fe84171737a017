/*
 * Holds a record sync reply for Gson: the JSON "data" array is read into a list of
 * SettingsRecordMeasurement, next to whatever BaseNetworkResponse declares.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels.sync_record;

import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.dataSource.network.model.requestModels.recordSettings.SettingsRecordMeasurement;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;

import java.util.ArrayList;

public class SyncRecordResponse extends BaseNetworkResponse {
	/**
	 * Stays null when the reply has no "data" key, and the getter hands back this list itself
	 * rather than a copy.
	 */
	@SerializedName(value = "data")
	ArrayList<SettingsRecordMeasurement> measurements;

	public ArrayList<SettingsRecordMeasurement> getMeasurements() {
		return measurements;
	}

	public void setMeasurements(ArrayList<SettingsRecordMeasurement> settingsNetworkModelArrayList) {
		this.measurements = settingsNetworkModelArrayList;
	}
}
