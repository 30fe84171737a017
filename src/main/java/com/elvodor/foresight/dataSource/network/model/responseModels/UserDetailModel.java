/*
 * Maps a user record returned inside GetUserResponse: identifiers, email, time zone, app origin,
 * opt-in state and times, account status, creation and modification times, and a nested attributes
 * block. Each field has a fixed JSON key through @SerializedName. Many fields are typed Object, so
 * their shape is left to Gson's generic handling rather than fixed here. The attributes block is
 * typed as SaveUserRequest, the request model, so reading a user and saving one share a single
 * type.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveUserRequest.SaveUserRequest;

public class UserDetailModel {

    @Expose
    @SerializedName(value = "appOrigin")
    private String appOrigin;

    /**
     * Object-typed fields such as this one receive whatever Gson builds from the JSON: a string, a
     * Boolean, a Double for any number, a map for an object, a list for an array, or null. Check
     * the runtime type before casting: a sent 1 arrives as Double 1.0, so a cast to Integer throws
     * ClassCastException.
     */
    @Expose
    @SerializedName(value = "acOptinUpdate")
    private Object acOptinUpdate;

    @Expose
    @SerializedName(value = "app")
    private String app;

    @Expose
    @SerializedName(value = "studyName")
    private Object studyName;

    /**
     * Primitive long: an absent or null "optIn" reads as 0, which cannot be told apart from a 0
     * actually sent.
     */
    @Expose
    @SerializedName(value = "optIn")
    private long optIn;

    @Expose
    @SerializedName(value = "optinModifiedAt")
    private Object optinModifiedAt;

    @Expose
    @SerializedName(value = "walgreens")
    private Object walgreens;

    /**
     * Also a primitive long, so it defaults to 0 when the key is absent.
     */
    @Expose
    @SerializedName(value = "optInLastSyncTime")
    private long optInLastSyncTime;

    @Expose
    @SerializedName(value = "pushToken")
    private Object pushToken;

    @Expose
    @SerializedName(value = "userID")
    private String userID;

    @Expose
    @SerializedName(value = "userTimeZone")
    private String userTimeZone;

    /**
     * Boxed Integer, so null marks a missing status, and unboxing it to int throws
     * NullPointerException.
     */
    @Expose
    @SerializedName(value = "accountStatus")
    private Integer accountStatus;

    @Expose
    @SerializedName(value = "partnerNotificationStatus")
    private Object partnerNotificationStatus;

    @Expose
    @SerializedName(value = "emailAddress")
    private String emailAddress;

    @Expose
    @SerializedName(value = "userSurveyInfo")
    private Object userSurveyInfo;

    @Expose
    @SerializedName(value = "partnerID")
    private Object partnerID;

    /**
     * Has a getter but no setter, so only reflection-based deserialization such as Gson fills it;
     * otherwise it stays null.
     */
    @Expose
    @SerializedName(value = "attributes")
    private SaveUserRequest attributes;

    /**
     * The creation and modification times are primitive longs, so each is 0 when its key is
     * absent.
     */
    @Expose
    @SerializedName(value = "createdDate")
    private long createdDate;

    @Expose
    @SerializedName(value = "modifiedDate")
    private long modifiedDate;

    public String getAppOrigin() {
        return appOrigin;
    }

    public void setAppOrigin(String appOrigin) {
        this.appOrigin = appOrigin;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public Object getAcOptinUpdate() {
        return acOptinUpdate;
    }

    public void setAcOptinUpdate(Object acOptinUpdate) {
        this.acOptinUpdate = acOptinUpdate;
    }

    public Object getStudyName() {
        return studyName;
    }

    public void setStudyName(Object studyName) {
        this.studyName = studyName;
    }

    public long getOptIn() {
        return optIn;
    }

    public void setOptIn(long optIn) {
        this.optIn = optIn;
    }

    public Object getWalgreens() {
        return walgreens;
    }

    public void setWalgreens(Object walgreens) {
        this.walgreens = walgreens;
    }

    public Object getOptinModifiedAt() {
        return optinModifiedAt;
    }

    public void setOptinModifiedAt(Object optinModifiedAt) {
        this.optinModifiedAt = optinModifiedAt;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public Object getPushToken() {
        return pushToken;
    }

    public void setPushToken(Object pushToken) {
        this.pushToken = pushToken;
    }

    public long getOptInLastSyncTime() {
        return optInLastSyncTime;
    }

    public void setOptInLastSyncTime(long optInLastSyncTime) {
        this.optInLastSyncTime = optInLastSyncTime;
    }

    public String getUserTimeZone() {
        return userTimeZone;
    }

    public void setUserTimeZone(String userTimeZone) {
        this.userTimeZone = userTimeZone;
    }

    public Integer getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(Integer accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public Object getPartnerNotificationStatus() {
        return partnerNotificationStatus;
    }

    public void setPartnerNotificationStatus(Object partnerNotificationStatus) {
        this.partnerNotificationStatus = partnerNotificationStatus;
    }

    public long getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public SaveUserRequest getAttributes() {
        return attributes;
    }

    public Object getPartnerID() {
        return partnerID;
    }

    public void setPartnerID(Object partnerID) {
        this.partnerID = partnerID;
    }

    public Object getUserSurveyInfo() {
        return userSurveyInfo;
    }

    public void setUserSurveyInfo(Object userSurveyInfo) {
        this.userSurveyInfo = userSurveyInfo;
    }
}
