/*
 * Maps the profile part of a user record: name, picture, time zone, country, body measurements
 * with their preferred units, stride settings, personal preferences, medical conditions, goals,
 * watch settings and app settings. Each field is bound to a fixed JSON key by @SerializedName, and
 * the class has only getters and setters. It reuses Goals and WatchSettingsModel from the request
 * models, so one type describes both data sent and data received, and a change to either type
 * affects both directions.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.dataSource.network.model.requestModels.Goals;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveUserRequest.WatchSettingsModel;

import java.util.HashMap;

public class UserDetailAttributes {
    /**
     * Starts as an empty string, so a reply without "shareEmail" gives "" rather than null. An
     * explicit JSON null still overwrites it with null.
     */
    @Expose
    @SerializedName(value = "shareEmail")
    private String shareEmail = "";

    @Expose
    @SerializedName(value = "userTimeZone")
    private String userTimeZone;

    /**
     * The nested AppSettingsModel carries the tracking block and the notification value; it is
     * null when the key is absent.
     */
    @Expose
    @SerializedName(value = "appSettings")
    private AppSettingsModel appSettingsModel;

    @Expose
    @SerializedName(value = "profilePicture")
    private String profilePicture;

    @Expose
    @SerializedName(value = "name")
    private String name;

    @Expose
    @SerializedName(value = "personalPref")
    private PersonalPref personalPref;

    /**
     * Height and weight are kept as strings, not numbers, with their units in separate fields; no
     * parsing or unit conversion happens here.
     */
    @Expose
    @SerializedName(value = "height")
    private String height;

    @Expose
    @SerializedName(value = "heightPrefUnit")
    private String heightPrefUnit;

    @Expose
    @SerializedName(value = "weight")
    private String weight;

    /**
     * Values are typed Object, so Gson fills them with its generic types: objects become maps,
     * arrays become lists, and numbers become Double by default, so a JSON 2 reads back as 2.0.
     */
    @Expose
    @SerializedName(value = "medicalConditions")
    private HashMap<String, Object> medicalConditions;

    @Expose
    @SerializedName(value = "weightPrefUnit")
    private String weightPrefUnit;

    /**
     * The key "strideAuto" maps to the field strideauto. It is a primitive, so it reads false when
     * the key is absent.
     */
    @Expose
    @SerializedName(value = "strideAuto")
    private boolean strideauto;

    /**
     * Boxed Double, so a missing stride is null, and unboxing it to double then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName(value = "stride")
    private Double stride;

    @Expose
    @SerializedName(value = "stridePrefUnit")
    private String stridePrefUnit;

    @Expose
    @SerializedName(value = "goals")
    private Goals goals;

    @Expose
    @SerializedName(value = "country")
    private String country;

    /**
     * The nested watch settings under "watchSettings" are null when the key is absent.
     */
    @Expose
    @SerializedName(value = "watchSettings")
    private WatchSettingsModel watchSettingsModel;


    public WatchSettingsModel getWatchSettingsModel() {
        return watchSettingsModel;
    }

    public void setWatchSettingsModel(WatchSettingsModel watchSettingsModel) {
        this.watchSettingsModel = watchSettingsModel;
    }

    public HashMap<String, Object> getMedicalConditions() {
        return medicalConditions;
    }

    public void setMedicalConditions(HashMap<String, Object> medicalConditions) {
        this.medicalConditions = medicalConditions;
    }

    public String getHeightPrefUnit() {
        return heightPrefUnit;
    }

    public void setHeightPrefUnit(String heightPrefUnit) {
        this.heightPrefUnit = heightPrefUnit;
    }

    public String getWeightPrefUnit() {
        return weightPrefUnit;
    }

    public void setWeightPrefUnit(String weightPrefUnit) {
        this.weightPrefUnit = weightPrefUnit;
    }

    public String getStridePrefUnit() {
        return stridePrefUnit;
    }

    public void setStridePrefUnit(String stridePrefUnit) {
        this.stridePrefUnit = stridePrefUnit;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getShareEmail() {
        return shareEmail;
    }

    public void setShareEmail(String shareEmail) {
        this.shareEmail = shareEmail;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public Double getStride() {
        return stride;
    }

    public void setStride(Double stride) {
        this.stride = stride;
    }

    public String getUserTimeZone() {
        return userTimeZone;
    }

    public void setUserTimeZone(String userTimeZone) {
        this.userTimeZone = userTimeZone;
    }

    public PersonalPref getPersonalPref() {
        return personalPref;
    }

    public void setPersonalPref(PersonalPref personalPref) {
        this.personalPref = personalPref;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public AppSettingsModel getAppSettingsModel() {
        return appSettingsModel;
    }

    public void setAppSettingsModel(AppSettingsModel appSettingsModel) {
        this.appSettingsModel = appSettingsModel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The accessor name follows the lower-case field, getStrideauto, not the JSON key.
     */
    public boolean getStrideauto() {
        return strideauto;
    }

    public void setStrideauto(boolean strideauto) {
        this.strideauto = strideauto;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public Goals getGoals() {
        return goals;
    }

    public void setGoals(Goals goals) {
        this.goals = goals;
    }
}
