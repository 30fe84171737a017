/*
 * Holds one selectable stress level read by Gson from the id, title and description keys; its
 * title and description are returned through ForesightUtils.getLocalizedString.
 */
package com.elvodor.foresight.view.sceneselection.model;

import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.utils.ForesightUtils;

public class SceneSummary {
    @SerializedName("id")
    private int sceneId;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    public int getSceneId(){

        return sceneId;
    }

    public String getTitle() {

        return ForesightUtils.getLocalizedString(title);
    }

    public String getDescription() {

        return ForesightUtils.getLocalizedString(description);
    }
}
