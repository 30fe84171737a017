/*
 * Gson fills the page token and the list of VideoItem entries. The items list stays null rather
 * than empty when its key is absent, so loops over it need a null check.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of playlist items; nextPageToken is null on the last page.
 */
public class YoutubeVideosResponse {
    @Expose
    @SerializedName("nextPageToken")
    private String nextPageToken;
    @Expose
    @SerializedName("items")
    private List<VideoItem> items;

    public String getNextPageToken() {
        return nextPageToken;
    }

    public List<VideoItem> getItems() {
        return items;
    }
}
