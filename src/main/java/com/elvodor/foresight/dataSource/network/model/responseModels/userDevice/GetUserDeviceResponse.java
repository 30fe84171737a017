/*
 * Gson response wrapper that maps the "data" array to a list of UserDeviceData entries, alongside
 * the BaseNetworkResponse fields.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels.userDevice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;

import java.util.List;

public class GetUserDeviceResponse extends BaseNetworkResponse {

    /**
     * Remains null, not an empty list, when "data" is absent.
     */
    @SerializedName(value = "data")
    @Expose
    private List<UserDeviceData> data = null;

    public List<UserDeviceData> getData() {
        return data;
    }

    public void setData(List<UserDeviceData> data) {
        this.data = data;
    }

}
