/*
 * Built through one of two constructors and sent as JSON by Gson. The one-argument form sets only
 * the email and is completed with setRefreshToken.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login payload: email and password for a sign-in, or email and refresh token for a token
 * refresh. Fields left null are not sent.
 */
public class LoginRequest {
    @Expose
    @SerializedName("emailAddress")
    private String emailAddress;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("idToken")
    private String idToken;
    @Expose
    @SerializedName("refreshToken")
    private String refreshToken;

    public LoginRequest(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * idToken may be null, and Gson then leaves it out by default.
     */
    public LoginRequest(String emailAddress, String password, String idToken) {
        this.emailAddress = emailAddress;
        this.password = password;
        this.idToken = idToken;
    }

    /**
     * Must be called before the object is serialized; changes made later are not in the body that
     * is sent.
     */
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
