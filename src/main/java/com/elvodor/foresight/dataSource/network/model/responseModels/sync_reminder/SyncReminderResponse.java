/*
 * Wraps a reminder sync reply: Gson reads the JSON "data" array into a list of
 * ReminderMeasurement, next to whatever BaseNetworkResponse declares.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels.sync_reminder;

import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.dataSource.network.model.requestModels.reminderSettings.ReminderMeasurement;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;

import java.util.ArrayList;

public class SyncReminderResponse extends BaseNetworkResponse {
	/**
	 * The element type is ReminderMeasurement from the request models, not SyncReminderModel. The
	 * list is null when "data" is absent.
	 */
	@SerializedName(value = "data")
	ArrayList<ReminderMeasurement> reminderModelArrayList;

	public ArrayList<ReminderMeasurement> getReminderModelArrayList() {
		return reminderModelArrayList;
	}

	public void setReminderModelArrayList(ArrayList<ReminderMeasurement> reminderModelArrayList) {
		this.reminderModelArrayList = reminderModelArrayList;
	}
}
