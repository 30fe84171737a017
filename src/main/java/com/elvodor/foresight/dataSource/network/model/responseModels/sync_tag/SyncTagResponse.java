/*
 * Wraps a tag sync reply: Gson reads the JSON "data" array into SyncTagResponseModel entries, next
 * to the inherited BaseNetworkResponse fields.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels.sync_tag;

import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;

import java.util.ArrayList;

public class SyncTagResponse extends BaseNetworkResponse {
	/**
	 * Null when the reply has no "data" key, and the getter hands back this list itself.
	 */
	@SerializedName(value = "data")
	ArrayList<SyncTagResponseModel> syncTagResponseModelArrayList;

	public ArrayList<SyncTagResponseModel> getSyncTagResponseModelArrayList() {
		return syncTagResponseModelArrayList;
	}

	public void setSyncTagResponseModelArrayList(ArrayList<SyncTagResponseModel> syncTagResponseModelArrayList) {
		this.syncTagResponseModelArrayList = syncTagResponseModelArrayList;
	}
}
