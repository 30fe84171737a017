/*
 * Shared envelope for server replies: a success flag, error and message text, an error code, a
 * last-synced timestamp and a pagination key. Response classes extend it and add a typed data
 * field, and Gson fills the inherited fields along with their own.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseNetworkResponse {
    @Expose
    @SerializedName(value = "success")
    private boolean success;
    @Expose
    @SerializedName(value = "error")
    private String error;
    @Expose
    @SerializedName(value = "message")
    private String message;
    @Expose
    @SerializedName(value = "lastSyncedTime")
    private long lastSyncedTime;
    @Expose
    @SerializedName(value = "errorCode")
    private String errorCode;

    @SerializedName(value = "nextpaginationKey")
    private long nextPaginationKey;

    public long getLastSyncedTime() {
        return lastSyncedTime;
    }

    public void setLastSyncedTime(long lastSyncedTime) {
        this.lastSyncedTime = lastSyncedTime;
    }

    public long getNextPaginationKey() {
        return nextPaginationKey;
    }

    public void setNextPaginationKey(long nextPaginationKey) {
        this.nextPaginationKey = nextPaginationKey;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Reads the single errorCode string; the plural getter and setter names do not mean a list.
     */
    public String getErrorCodes() {
        return errorCode;
    }

    public void setErrorCodes(String ec) {
        this.errorCode = ec;
    }
}
