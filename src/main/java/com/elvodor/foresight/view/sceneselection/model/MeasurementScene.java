/*
 * Holds one measurement scene read by Gson from the JSON keys shown, and is Serializable so it can
 * be put in a fragment's argument Bundle. Its stressId links it to a SceneSummary's id.
 */
package com.elvodor.foresight.view.sceneselection.model;

import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.utils.ForesightUtils;

import java.io.Serializable;

public class MeasurementScene implements Serializable{

    @SerializedName("id")
    private int sceneId;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("stressTitle")
    private String stressTitle;

    public int getStressId() {
        return stressId;
    }

    public void setStressId(int stressId) {
        this.stressId = stressId;
    }

    @SerializedName("stressId")
    private int stressId = 0;

    public void setStressTitle(String stressTitle) {
        this.stressTitle = stressTitle;
    }



    public int getSceneId() {

        return sceneId;
    }

    /**
     * Title and description are returned through ForesightUtils.getLocalizedString, not as stored.
     */
    public String getTitle() {

        return ForesightUtils.getLocalizedString(title);
    }

    public String getDescription() {

        return ForesightUtils.getLocalizedString(description);
    }

}
