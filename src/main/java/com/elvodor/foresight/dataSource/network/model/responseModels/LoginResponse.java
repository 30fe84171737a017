/*
 * Gson reads the login reply into these fields, on top of the fields inherited from
 * BaseNetworkResponse. Each field is marked Expose, so a Gson built to read only exposed fields
 * still fills them. None of them has a setter.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login reply: the common envelope plus the session tokens. The id token is a JWT whose claims
 * carry the user name and client id the local keys are derived from.
 */
public class LoginResponse extends BaseNetworkResponse {
    @Expose
    @SerializedName("accessToken")
    private String accessToken;
    @Expose
    @SerializedName("refreshToken")
    private String refreshToken;
    @Expose
    @SerializedName("idToken")
    private String idToken;
    /**
     * This is a primitive long, so a reply without expiresIn reads as 0 rather than null.
     */
    @Expose
    @SerializedName("expiresIn")
    private long expiresIn;
    @Expose
    @SerializedName("tokenType")
    private String tokenType;
    @Expose
    @SerializedName("userId")
    private String userId;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getIdToken() {
        return idToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getUserId() {
        return userId;
    }
}
