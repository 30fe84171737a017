/*
 * Pairs two MigrateObjectResponse blocks read from the JSON keys "history" and "future". It has no
 * logic beyond getters and setters.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IxdadexConnectSyncResponse {

    /**
     * Either block is null when its key is absent, so each one has to be checked on its own.
     */
    @Expose
    @SerializedName(value = "history")
    private MigrateObjectResponse history;

    @Expose
    @SerializedName(value = "future")
    private MigrateObjectResponse future;

    public MigrateObjectResponse getHistory() {
        return history;
    }

    public void setHistory(MigrateObjectResponse history) {
        this.history = history;
    }

    public MigrateObjectResponse getFuture() {
        return future;
    }

    public void setFuture(MigrateObjectResponse future) {
        this.future = future;
    }
}
