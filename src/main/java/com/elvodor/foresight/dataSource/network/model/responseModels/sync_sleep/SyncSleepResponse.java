/*
 * Wraps a sleep sync reply: Gson reads the JSON "data" array into SyncSleepResponseModel entries,
 * one per array element, next to the inherited BaseNetworkResponse fields.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels.sync_sleep;

import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;

import java.util.ArrayList;

public class SyncSleepResponse extends BaseNetworkResponse {
	/**
	 * Null if the reply carries no "data" key, while an empty array yields an empty list.
	 */
	@SerializedName(value = "data")
	ArrayList<SyncSleepResponseModel> syncSleepResponseModelArrayList;

	public ArrayList<SyncSleepResponseModel> getSyncSleepResponseModelArrayList() {
		return syncSleepResponseModelArrayList;
	}

	public void setSyncSleepResponseModelArrayList(ArrayList<SyncSleepResponseModel> syncSleepResponseModelArrayList) {
		this.syncSleepResponseModelArrayList = syncSleepResponseModelArrayList;
	}
}
