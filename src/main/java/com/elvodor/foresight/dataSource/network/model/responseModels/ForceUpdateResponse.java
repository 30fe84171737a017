/*
 * Adds a ForceUpdateData payload to the shared response envelope, bound to the JSON key "data" by
 * its field name.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels;

public class ForceUpdateResponse extends BaseNetworkResponse {

    private ForceUpdateData data;

    public ForceUpdateData getData() {
        return data;
    }

    public void setData(ForceUpdateData data) {
        this.data = data;
    }
}
