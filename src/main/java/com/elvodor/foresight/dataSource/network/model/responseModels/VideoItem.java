/*
 * Gson reads a playlist entry by walking snippet, then resourceId, so the video id sits at
 * getSnippet().getResourceId().getVideoId(). Any level left out of the JSON stays null, so each
 * step of that chain needs a null check.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One playlist item: its snippet holds the title, description, thumbnails and the video id.
 */
public class VideoItem {
    @Expose
    @SerializedName("snippet")
    private Snippet snippet;

    public Snippet getSnippet() {
        return snippet;
    }

    /**
     * It is a static nested class, so Gson can build it without an enclosing VideoItem instance.
     */
    public static class Snippet {
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("thumbnails")
        private Thumbnails thumbnails;
        @Expose
        @SerializedName("resourceId")
        private ResourceId resourceId;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public Thumbnails getThumbnails() {
            return thumbnails;
        }

        public ResourceId getResourceId() {
            return resourceId;
        }
    }

    public static class ResourceId {
        @Expose
        @SerializedName("videoId")
        private String videoId;

        public String getVideoId() {
            return videoId;
        }
    }
}
