/*
 * Gson model of a region's YOUTUBE_CONFIGURATION block: a URL template, a playlist id and a nested
 * API key that RegionManager combines into the playlist URL, plus a video id returned by
 * getVideoId.
 */
package com.elvodor.foresight.config;

import com.google.gson.annotations.SerializedName;

public class YoutubeConfiguration {

    @SerializedName("URL")
    private String url;

    @SerializedName("PLAYLIST_ID")
    private String playlistId;

    @SerializedName("ANDROID")
    private YoutubeAndroidConfiguration androidConfiguration;

    @SerializedName("HEARTGUIDE_VIDEO_ID")
    private String heartguideVideoId;

    public String getUrl() {
        return url;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public YoutubeAndroidConfiguration getPlayerApi() {
        return androidConfiguration;
    }

    public String getVideoId() {
        return heartguideVideoId;
    }
}
