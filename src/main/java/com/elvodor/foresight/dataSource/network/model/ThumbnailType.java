/*
 * A Gson model holding one url; @Expose keeps it when Gson reads only exposed fields.
 */
package com.elvodor.foresight.dataSource.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One thumbnail size of a playlist video.
 */
public class ThumbnailType {
    @Expose
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
