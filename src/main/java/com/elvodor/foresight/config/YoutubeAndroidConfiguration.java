/*
 * Gson model holding the API_KEY string that RegionManager substitutes into the playlist URL
 * template.
 */
package com.elvodor.foresight.config;

import com.google.gson.annotations.SerializedName;

public class YoutubeAndroidConfiguration {
    @SerializedName("API_KEY")
    private String apiKey;

    public String getKey() {
        return apiKey;
    }
}
