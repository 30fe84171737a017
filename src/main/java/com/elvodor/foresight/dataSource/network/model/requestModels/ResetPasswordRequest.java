/*
 * Gson payload with one field set in the constructor; a null email is left out of the JSON by
 * default.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Forgot-password payload: the account's email address.
 */
public class ResetPasswordRequest {
    @Expose
    @SerializedName("emailAddress")
    private String emailAddress;

    public ResetPasswordRequest(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
