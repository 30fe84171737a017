/*
 * Gson fills this holder from the milestone JSON, matching each field by its SerializedName key.
 * The class has only getters, so nothing outside it changes a value after parsing.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels.ActivityInsight;

import com.google.gson.annotations.SerializedName;

/**
 * A milestone insight as the server sends it; InsightMilestone copies it into Realm.
 */
public class Milestone {
    @SerializedName("id")
    private int id;
    @SerializedName("timeStamp")
    private Long timeStamp;
    @SerializedName("message")
    private String message;
    @SerializedName("priority")
    private Integer priority;
    @SerializedName("parameter")
    private String parameter;
    @SerializedName("value")
    private Integer value;
    @SerializedName("frequency")
    private String frequency;
    @SerializedName("showStatus")
    private boolean showStatus;

    public int getId() {
        return id;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public String getMessage() {
        return message;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getParameter() {
        return parameter;
    }

    public Integer getValue() {
        return value;
    }

    public String getFrequency() {
        return frequency;
    }

    public boolean isShowStatus() {
        return showStatus;
    }
}
