/*
 * Adds a UserDetailModel payload to the shared response envelope, bound to the JSON key "data" by
 * its field name.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels;

public class GetUserResponse extends BaseNetworkResponse {
    private UserDetailModel data;

    public UserDetailModel getData() {
        return data;
    }

    public void setData(UserDetailModel data) {
        this.data = data;
    }
}
