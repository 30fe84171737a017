/*
 * Holds the body of a sync reply as Gson reads it: the JSON "data" array becomes a list of
 * SyncBPResponseModel records, next to whatever BaseNetworkResponse maps.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels.sync_bp;

import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;

import java.util.ArrayList;

public class SyncBPResponse extends BaseNetworkResponse {

    /**
     * Stays null when the reply has no "data" key or sends null, so callers must check before
     * iterating; an empty JSON array gives an empty list.
     */
    @SerializedName(value = "data")
    ArrayList<SyncBPResponseModel> syncBPResponseModelArrayList ;

    public ArrayList<SyncBPResponseModel> getSyncBPResponseModelArrayList() {
        return syncBPResponseModelArrayList;
    }

    public void setSyncBPResponseModelArrayList(ArrayList<SyncBPResponseModel> syncBPResponseModelArrayList) {
        this.syncBPResponseModelArrayList = syncBPResponseModelArrayList;
    }
}
