/*
 * Wraps a list of TagRequest entries for Gson under the JSON key measurements, together with an
 * app code preset to HA and two paging and sync values.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.userTags;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaveUserTagsRequest {

    @Expose
    @SerializedName(value = "measurements")
    private List<TagRequest> tags = null;

    @SerializedName(value = "nextpaginationKey")
    private long nextPaginationKey;

    @Expose
    @SerializedName(value = "app")
    String app = "HA";

    private long lastSyncedTime;

    public List<TagRequest> getTags() {
        return tags;
    }

    public void setTags(List<TagRequest> tags) {
        this.tags = tags;
    }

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

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }
}
