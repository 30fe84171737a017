/*
 * Builds the body of a save-user call as one Gson-mapped object. Scalar profile data sits beside
 * nested objects: goals, app settings, personal preferences, a push token and watch settings,
 * which itself nests notification flags. Most fields are plain get/set pairs with no checks, but a
 * few JSON keys differ from the accessor names. Two fields get values at construction: the user
 * time zone is read from AppPreferences and the app tag is a fixed literal. Primitive long and
 * boolean fields always serialize, as 0 or false if never set, while null object fields are
 * omitted under Gson's defaults.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.saveUserRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.dataSource.network.model.requestModels.Goals;
import com.elvodor.foresight.dataSource.network.model.requestModels.PushTokenModel;
import com.elvodor.foresight.dataSource.network.model.responseModels.AppSettingsModel;
import com.elvodor.foresight.dataSource.network.model.responseModels.IxdadexConnectSyncResponse;

import java.util.ArrayList;
import java.util.HashMap;

public class SaveUserRequest {

    /**
     * Integer rather than int, so the key can be absent from the JSON when never set.
     */
    @SerializedName("bcmUser")
    @Expose
    private Integer bcmUser;

    /**
     * The field and accessors say goal, but the JSON key is the plural "goals".
     */
    @SerializedName("goals")
    @Expose
    private Goals goal;

    @SerializedName("appSettings")
    @Expose
    private AppSettingsModel appSettings;

    @SerializedName("stride")
    @Expose
    private String stride;

    /**
     * A primitive long, so it can't be null and is always sent, as 0 if setStrideAuto was never
     * called.
     */
    @SerializedName("strideAuto")
    @Expose
    private long strideAuto;

    @SerializedName("weight")
    @Expose
    private String weight;

    /**
     * A free-form map whose keys become the JSON keys of the medicalConditions object verbatim.
     * Values are written by their runtime type, and nothing checks key spelling.
     */
    @SerializedName("medicalConditions")
    @Expose
    private HashMap<String, Object> medicalConditions;

    @SerializedName("height")
    @Expose
    private String height;

    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("emailAddress")
    @Expose
    private String emailAddress;

    /**
     * The field and accessors say sharedEmail, but the JSON key is "shareEmail".
     */
    @SerializedName("shareEmail")
    @Expose
    private String sharedEmail;

    /**
     * Serialized as a JSON array of objects with integer values. For example, a list holding one
     * map {a=1} becomes [{"a":1}]. Its accessors are named getPrivacyPolicy and setPrivacyPolicy,
     * not getPolicy.
     */
    @SerializedName("policy")
    @Expose
    private ArrayList<HashMap<String, Integer>> policy;

    @SerializedName("phoneLocale")
    @Expose
    private String phoneLocale;

    /**
     * The JSON key "ixdadexConnectSync" differs from the field and accessor name.
     */
    @SerializedName("ixdadexConnectSync")
    @Expose
    private IxdadexConnectSyncResponse ixdadexConnectSyncResponse;

    @SerializedName("locale")
    @Expose
    private String locale;

    /**
     * Evaluated on every new instance, so constructing this object calls the AppPreferences
     * singleton. When Gson parses JSON into this class through its no-arg constructor and the key
     * is missing, this preference value stays.
     */
    @SerializedName("userTimeZone")
    @Expose
    private String userTimeZone = AppPreferences.getInstance().getTimeZone();

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * A primitive boolean, so it is always sent, as false unless setForceAcceptPolicy(true) is
     * called.
     */
    @SerializedName("forceAcceptPolicy")
    @Expose
    private boolean forceAcceptPolicy;

    @SerializedName("evolvCode")
    @Expose
    private String evolvCode;

    @SerializedName("telehealthCode")
    @Expose
    private String telehealthCode;

    @SerializedName("policyTimeZone")
    @Expose
    private String policyTimeZone;

    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;

    @SerializedName("gender")
    @Expose
    private String gender;

    @SerializedName("userId")
    @Expose
    private String userId;

    /**
     * Defaults to the literal "HA" on every instance; only setApp or parsed JSON replaces it.
     */
    @SerializedName("app")
    @Expose
    private String app = "HA";

    @SerializedName("stridePrefUnit")
    @Expose
    private String stridePrefUnit;

    @SerializedName("heightPrefUnit")
    @Expose
    private String heightPrefUnit;

    @SerializedName("weightPrefUnit")
    @Expose
    private String weightPrefUnit;

    @SerializedName("personalPref")
    @Expose
    private PersonalPref personalPref;

    /**
     * A primitive long that is always sent and defaults to 0. Its setter and getter sit apart, at
     * setOptIn and getOptIn.
     */
    @SerializedName("optIn")
    @Expose
    private long optIn;

    @SerializedName("profilePicture")
    @Expose
    private String profilePicture;

    @SerializedName("pushToken")
    @Expose
    private PushTokenModel pushToken;

    /**
     * Gives the nesting path watchSettings, then notification, then android, ending at the
     * WatchModel flags.
     */
    @SerializedName("watchSettings")
    @Expose
    private WatchSettingsModel watchSettings;

    public String getSharedEmail() {
        return sharedEmail;
    }

    public void setSharedEmail(String sharedEmail) {
        this.sharedEmail = sharedEmail;
    }

    public String getEvolvCode() {
        return evolvCode;
    }

    public void setEvolvCode(String evolvCode) {
        this.evolvCode = evolvCode;
    }

    public String getTelehealthCode() {
        return telehealthCode;
    }

    public void setTelehealthCode(String telehealthCode) {
        this.telehealthCode = telehealthCode;
    }

    public String getPolicyTimeZone() {
        return policyTimeZone;
    }

    public void setPolicyTimeZone(String policyTimeZone) {
        this.policyTimeZone = policyTimeZone;
    }

    public boolean isForceAcceptPolicy() {
        return forceAcceptPolicy;
    }

    public void setForceAcceptPolicy(boolean forceAcceptPolicy) {
        this.forceAcceptPolicy = forceAcceptPolicy;
    }

    public PushTokenModel getPushToken() {
        return pushToken;
    }

    public void setPushToken(PushTokenModel pushToken) {
        this.pushToken = pushToken;
    }

    public void setOptIn(long optIn) {
        this.optIn = optIn;
    }

    public WatchSettingsModel getWatchSettings() {
        return watchSettings;
    }

    public void setWatchSettings(WatchSettingsModel watchSettings) {
        this.watchSettings = watchSettings;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getPhoneLocale() {
        return phoneLocale;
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

    /**
     * Returns the same list reference that is stored, so changes the caller makes to it show up in
     * the request.
     */
    public ArrayList<HashMap<String, Integer>> getPrivacyPolicy() {
        return policy;
    }

    public void setPrivacyPolicy(ArrayList<HashMap<String, Integer>> policy) {
        this.policy = policy;
    }

    public String getUserTimeZone() {
        return userTimeZone;
    }

    /**
     * Overwrites the time zone taken from AppPreferences at construction. Passing null removes the
     * key from default Gson output.
     */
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

    public HashMap<String, Object> getMedicalConditions() {
        return medicalConditions;
    }

    public void setMedicalConditions(HashMap<String, Object> medicalConditions) {
        this.medicalConditions = medicalConditions;
    }

    public String getStride() {
        return stride;
    }

    public void setStride(String stride) {
        this.stride = stride;
    }

    public long getStrideAuto() {
        return strideAuto;
    }

    public void setStrideAuto(long strideAuto) {
        this.strideAuto = strideAuto;
    }

    public Goals getGoal() {
        return goal;
    }

    public void setGoal(Goals goal) {
        this.goal = goal;
    }

    public PersonalPref getPersonalPref() {
        return personalPref;
    }

    public void setPersonalPref(PersonalPref personalPref) {
        this.personalPref = personalPref;
    }

    public AppSettingsModel getAppSettings() {
        return appSettings;
    }

    public void setAppSettings(AppSettingsModel appSettings) {
        this.appSettings = appSettings;
    }

    public long getOptIn() {
        return optIn;
    }

    public String getApp() {
        return app;
    }

    /**
     * Replaces the "HA" default set in the field initializer.
     */
    public void setApp(String app) {
        this.app = app;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Integer getBcmUser() {
        return bcmUser;
    }

    public void setBcmUser(Integer bcmUser) {
        this.bcmUser = bcmUser;
    }

    /**
     * Accessor names follow the field, while the key on the wire is "ixdadexConnectSync".
     */
    public IxdadexConnectSyncResponse getIxdadexConnectSyncResponse() {
        return ixdadexConnectSyncResponse;
    }

    public void setIxdadexConnectSyncResponse(IxdadexConnectSyncResponse ixdadexConnectSyncResponse) {
        this.ixdadexConnectSyncResponse = ixdadexConnectSyncResponse;
    }
}
