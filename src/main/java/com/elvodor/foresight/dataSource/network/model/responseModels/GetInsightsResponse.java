/*
 * Adds an InsightData payload to the shared response envelope, bound to the JSON key "data" by its
 * field name.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels;

public class GetInsightsResponse extends BaseNetworkResponse {
    private InsightData data;

    public InsightData getData() {
        return data;
    }

    public void setData(InsightData data) {
        this.data = data;
    }
}
