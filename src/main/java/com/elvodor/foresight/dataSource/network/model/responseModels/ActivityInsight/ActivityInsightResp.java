/*
 * A read-only Gson model; a missing priority or message stays null, and since priority is text,
 * ordering by it is up to the caller.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels.ActivityInsight;

import com.google.gson.annotations.SerializedName;

/**
 * An activity insight as the server sends it; the priority arrives as text.
 */
public class ActivityInsightResp {
    @SerializedName("priority")
    private String priority;
    @SerializedName("message")
    private String message;

    public String getPriority() {
        return priority;
    }

    public String getMessage() {
        return message;
    }
}
