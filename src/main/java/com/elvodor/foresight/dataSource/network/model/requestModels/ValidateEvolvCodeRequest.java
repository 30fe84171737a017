/*
 * Carries a code and a device type, both set by the constructor; the SerializedName annotations
 * fix their JSON keys for Gson.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels;

import com.google.gson.annotations.SerializedName;

public class ValidateEvolvCodeRequest {
    @SerializedName("code")
    String code ;
    @SerializedName("deviceType")
    String deviceType;

    public ValidateEvolvCodeRequest(String code, String deviceType) {
        this.code = code;
        this.deviceType = deviceType;
    }
}
