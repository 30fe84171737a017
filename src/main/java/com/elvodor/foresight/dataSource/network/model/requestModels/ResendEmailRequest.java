/*
 * Gson payload whose two fields are set only in the constructor; with no getters or setters,
 * serialization is the only thing that reads them.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the verification mail of an account to be sent again.
 */
public class ResendEmailRequest {
    @Expose
    @SerializedName("emailAddress")
    private String emailAddress;
    @Expose
    @SerializedName("idToken")
    private String idToken;

    public ResendEmailRequest(String emailAddress, String idToken) {
        this.emailAddress = emailAddress;
        this.idToken = idToken;
    }
}
