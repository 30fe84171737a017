/*
 * Gson-mapped response whose JSON "data" array becomes a list of SyncWeightResponseModel records,
 * added to the fields of BaseNetworkResponse.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels.sync_weight;

import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;

import java.util.ArrayList;

public class SyncWeightResponse extends BaseNetworkResponse {

    /**
     * Stays null when the JSON has no "data" key, so callers must null-check before iterating.
     */
    @SerializedName(value = "data")
    ArrayList<SyncWeightResponseModel> syncWeightResponseModelArrayList;

    public ArrayList<SyncWeightResponseModel> getSyncWeightResponseModelArrayList() {
        return syncWeightResponseModelArrayList;
    }

    public void setSyncWeightResponseModelArrayList(ArrayList<SyncWeightResponseModel> syncWeightResponseModelArrayList) {
        this.syncWeightResponseModelArrayList = syncWeightResponseModelArrayList;
    }
}
