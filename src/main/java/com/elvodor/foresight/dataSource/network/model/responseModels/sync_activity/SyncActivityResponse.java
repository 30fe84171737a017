/*
 * Holds a reply whose "data" key Gson reads into a list of SyncActivityResponseModel records. The
 * list is null when the key is absent, and the getter and setter pass the same list reference
 * through.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels.sync_activity;

import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;

import java.util.ArrayList;

public class SyncActivityResponse extends BaseNetworkResponse {

    @SerializedName("data")
    ArrayList<SyncActivityResponseModel> syncActivityResponseModelArrayList;

    public ArrayList<SyncActivityResponseModel> getSyncActivityResponseModelArrayList() {
        return syncActivityResponseModelArrayList;
    }

    public void setSyncActivityResponseModelArrayList(ArrayList<SyncActivityResponseModel> syncActivityResponseModelArrayList) {
        this.syncActivityResponseModelArrayList = syncActivityResponseModelArrayList;
    }
}
