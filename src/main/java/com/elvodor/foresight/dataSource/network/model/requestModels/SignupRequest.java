/*
 * Holds the details sent to create an account, which Gson writes under its SerializedName keys.
 * The constructor fills the identity, consent, country, locale, policy and phone locale values and
 * turns the opt-in flag into a number. Body profile, time zones, stride and goals start null and
 * must be filled through setters before the request is sent. The app identifier is preset and can
 * be replaced with setApp.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class SignupRequest {
    @Expose
    @SerializedName("app")
    private String app = "HA";
    @Expose
    @SerializedName("emailAddress")
    private String emailAddress;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Stored as a number rather than a boolean: the constructor maps true to 1 and false to 0,
     * while setOptIn accepts any long without checking it.
     */
    @Expose
    @SerializedName("optIn")
    private long optIn;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("locale")
    private String locale;
    @Expose
    @SerializedName("userTimeZone")
    private String userTimeZone;
    @Expose
    @SerializedName("height")
    private String height;
    @Expose
    @SerializedName("weight")
    private String weight;
    /**
     * Boxed so it can stay null when no stride is known; a default Gson instance drops the null
     * from the JSON, whereas a primitive would send 0.
     */
    @Expose
    @SerializedName("stride")
    private Integer stride;
    @Expose
    @SerializedName("strideAuto")
    private String strideAuto;
    @Expose
    @SerializedName("goals")
    private Goals goals;
    /**
     * Each map in the list pairs string keys with integer values and is serialized as one JSON
     * object in the policy array. The list is stored as passed, not copied, so later changes by
     * the caller show up here.
     */
    @Expose
    @SerializedName("policy")
    private ArrayList<HashMap<String,Integer>> mPrivacyPolicy;
    @Expose
    @SerializedName("policyTimeZone")
    private String policyTimeZone;
    @Expose
    @SerializedName("phoneLocale")
    private String phoneLocale;

    /**
     * Fields not passed here, such as height, weight, stride, goals and both time zones, stay null
     * until their setters run.
     */
    public SignupRequest(String emailAddress, String password, String name, boolean optIn,String country,String locale, ArrayList<HashMap<String,Integer>> mPrivacyPolicy,String phoneLocale){
        this.emailAddress = emailAddress;
        this.password = password;
        this.name = name;
        // Converts the boolean consent to the 1 or 0 that optIn holds; for example, true gives 1.
        this.optIn = (optIn)? 1: 0;
        this.country = country;
        this.locale = locale;
        this.mPrivacyPolicy = mPrivacyPolicy;
        this.phoneLocale = phoneLocale;
    }

    public long getOptIn() {
        return optIn;
    }

    public void setOptIn(long optIn) {
        this.optIn = optIn;
    }

    public String getPhoneLocale() {
        return phoneLocale;
    }

    public String getPolicyTimeZone() {
        return policyTimeZone;
    }

    public void setPolicyTimeZone(String policyTimeZone) {
        this.policyTimeZone = policyTimeZone;
    }

    public void setPhoneLocale(String phoneLocale) {
        this.phoneLocale = phoneLocale;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getUserTimeZone() {
        return userTimeZone;
    }

    public void setUserTimeZone(String userTimeZone) {
        this.userTimeZone = userTimeZone;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public Integer getStride() {
        return stride;
    }

    public void setStride(Integer stride) {
        this.stride = stride;
    }

    public String getStrideAuto() {
        return strideAuto;
    }

    public void setStrideAuto(String strideAuto) {
        this.strideAuto = strideAuto;
    }

    public Goals getGoals() {
        return goals;
    }

    public void setGoals(Goals goals) {
        this.goals = goals;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    /**
     * The accessor names keep the field's m prefix, so callers use getmPrivacyPolicy and
     * setmPrivacyPolicy.
     */
    public ArrayList<HashMap<String,Integer>> getmPrivacyPolicy() {
        return mPrivacyPolicy;
    }

    public void setmPrivacyPolicy(ArrayList<HashMap<String,Integer>> mPrivacyPolicy) {
        this.mPrivacyPolicy = mPrivacyPolicy;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
