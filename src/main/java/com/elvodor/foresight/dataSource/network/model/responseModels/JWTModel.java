/*
 * Gson maps the decoded claims onto these fields and reads the client_id claim into clientId. A
 * claim that is not present leaves its field null.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels;

import com.google.gson.annotations.SerializedName;

/**
 * The claims of the id token that the app reads.
 */
public class JWTModel {
    @SerializedName("username")
    private String username;
    @SerializedName("client_id")
    private String clientId;

    public String getUsername() {
        return username;
    }

    public String getClientId() {
        return clientId;
    }
}
