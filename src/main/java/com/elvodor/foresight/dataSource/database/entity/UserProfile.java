package com.elvodor.foresight.dataSource.database.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.Locale;

/**
 * Realm-persisted user profile. Fields are stored by Realm, so renaming, retyping or removing one
 * changes the stored schema and needs a Realm migration.
 */
public class UserProfile extends RealmObject {

    /**
     * Realm allows only one stored object per primary key value, so two profiles with the same
     * profileId cannot coexist; inserting a second one fails unless the write is an
     * insert-or-update.
     */
    @PrimaryKey
    private long profileId;
    private String userId;
    private String userTimeZone;
    private String appOrigin;
    private AppSettings appSettings;
    private String sharedEmail;
    private String strideUnit;
    private String heightUnit;
    private String weightUnit;
    private String name;
    private String emailAddress;
    private String country;
    /**
     * Boxed Double so that an unset height, weight or stride stays null rather than reading as
     * 0.0; callers that unbox must check for null first.
     */
    private Double height;
    private Double weight;

    private Double stride;
    private boolean strideAuto;


    /**
     * Starts at 0 from the constructor, so 0 means the profile has never had an update time
     * recorded.
     */
    private long updatedTimestamp;
    private String localName;
    private String uuid;
    private String serialId;
    private String displayName;
    private Date autoSleepStartTime;
    private boolean autoSleepEnabled;
    private Date autoSleepEndTime;
    private String accessToken;

    private String refreshToken;
    /**
     * Stored as a plain number with no unit given here; whether it is a duration or an absolute
     * time depends on the code that writes it.
     */
    private long expiresIn;
    private String tokenType;

    private boolean optin;
    private RealmList<PersonalPreferences> personalPreferences;
    private String telehealthCode;
    private String evolvCode;

    private RealmList<PrivacyPolicy> privacyPolicy;
    private boolean forceAcceptPolicy;
    private WatchSettings watchSettings;
    private UserMedicalConditions userMedicalConditions;

    /**
     * Field name is "isSynced", while its accessors are isSynced()/setSynced(); queries must use
     * the field name, which is why the ISSYNCED constant exists.
     */
    private boolean isSynced;
    private String profilePhoto;
    private String gender;
    /**
     * Held as a String rather than a Date; the constructor sets it to an empty string, so code
     * that parses it must handle "" as well as null.
     */
    private String dateOfBirth;
    private String locale;

    private boolean bcmUser;
    private long createdDate;

    private UserGoals userGoals;
    @Ignore
    public static final String ISSYNCED = "isSynced";

    private IxdadexConnectSyncData ixdadexConnectSyncData;


    /**
     * Realm also creates instances through this no-argument constructor, so these defaults apply
     * to every new object before any stored or assigned values replace them.
     */
    public UserProfile() {
        setName("");
        setSerialId("");
        // Only the weight unit gets a default; the stride and height units stay null until they
        // are set.
        setWeightUnit("lbs");
        setUpdatedTimestamp(0);
        setStrideAuto(true);
        setAutoSleepEnabled(true);
        setGender("");
        setDateOfBirth("");
        // Takes the device locale when the object is created, in the form produced by
        // Locale.toString(), for example "en_US".
        setLocale(Locale.getDefault().toString());
        setSynced(false);
    }


    /**
     * Returns the live list held by this object; for a managed object, changes to it must happen
     * inside a Realm write transaction.
     */
    public RealmList<PrivacyPolicy> getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(RealmList<PrivacyPolicy> privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public boolean isForceAcceptPolicy() {
        return forceAcceptPolicy;
    }

    public void setForceAcceptPolicy(boolean forceAcceptPolicy) {
        this.forceAcceptPolicy = forceAcceptPolicy;
    }

    public String getTelehealthCode() {
        return telehealthCode;
    }

    public void setTelehealthCode(String telehealthCode) {
        this.telehealthCode = telehealthCode;
    }

    public String getEvolvCode() {
        return evolvCode;
    }

    public void setEvolvCode(String evolvCode) {
        this.evolvCode = evolvCode;
    }

    public WatchSettings getWatchSettings() {
        return watchSettings;
    }

    public void setWatchSettings(WatchSettings watchSettings) {
        this.watchSettings = watchSettings;
    }

    public UserMedicalConditions getUserMedicalConditions() {
        return userMedicalConditions;
    }

    public void setUserMedicalConditions(UserMedicalConditions userMedicalConditions) {
        this.userMedicalConditions = userMedicalConditions;
    }

    public boolean isSynced() {
        return isSynced;
    }

    public void setSynced(boolean synced) {
        isSynced = synced;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public boolean isOptin() {
        return optin;
    }

    public void setOptin(boolean optin) {
        this.optin = optin;
    }

    /**
     * Same rule as the policy list: a managed list is live and can only be changed inside a write
     * transaction.
     */
    public RealmList<PersonalPreferences> getPersonalPreferences() {
        return personalPreferences;
    }

    public void setPersonalPreferences(RealmList<PersonalPreferences> personalPreferences) {
        this.personalPreferences = personalPreferences;
    }

    public boolean isStrideAuto() {
        return strideAuto;
    }

    public void setStrideAuto(boolean strideAuto) {
        this.strideAuto = strideAuto;
    }

    public String getName() {

        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The accessor is named getEmail, but the value comes from the emailAddress field; in Realm
     * queries use "emailAddress".
     */
    public String getEmail() {
        return emailAddress;
    }

    public void setEmail(String email) {
        this.emailAddress = email;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Double getStride() {
        return stride;
    }

    public void setStride(Double stride) {
        this.stride = stride;
    }

    public long getUpdatedTimestamp() {
        return updatedTimestamp;
    }

    public void setUpdatedTimestamp(long updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }

    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public UserGoals getUserGoals() {
        return userGoals;
    }


    public void setUserGoals(UserGoals userGoals) {
        this.userGoals = userGoals;
    }

    public long getProfileId() {
        return profileId;
    }

    public void setProfileId(long profileId) {
        this.profileId = profileId;
    }

    public String getStrideUnit() {
        return strideUnit;
    }

    public void setStrideUnit(String strideUnit) {
        this.strideUnit = strideUnit;
    }

    public String getHeightUnit() {
        return heightUnit;
    }

    public void setHeightUnit(String heightUnit) {
        this.heightUnit = heightUnit;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public Date getAutoSleepStartTime() {
        return autoSleepStartTime;
    }

    public void setAutoSleepStartTime(Date autoSleepStartTime) {
        this.autoSleepStartTime = autoSleepStartTime;
    }

    public boolean isAutoSleepEnabled() {
        return autoSleepEnabled;
    }

    public void setAutoSleepEnabled(boolean autoSleepEnabled) {
        this.autoSleepEnabled = autoSleepEnabled;
    }

    public Date getAutoSleepEndTime() {
        return autoSleepEndTime;
    }

    public void setAutoSleepEndTime(Date autoSleepEndTime) {
        this.autoSleepEndTime = autoSleepEndTime;
    }


    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserTimeZone(String userTimeZone) {
        this.userTimeZone = userTimeZone;
    }

    public String getUserTimeZone() {
        return userTimeZone;
    }

    public AppSettings getAppSettings() {
        return appSettings;
    }

    public void setAppSettings(AppSettings appSettings) {
        this.appSettings = appSettings;
    }

    public String getSharedEmail() {
        return sharedEmail;
    }

    public void setSharedEmail(String sharedEmail) {
        this.sharedEmail = sharedEmail;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public boolean isBcmUser() {
        return bcmUser;
    }

    public void setBcmUser(boolean bcmUser) {
        this.bcmUser = bcmUser;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public IxdadexConnectSyncData getIxdadexConnectSyncData() {
        return ixdadexConnectSyncData;
    }

    public void setIxdadexConnectSyncData(IxdadexConnectSyncData ixdadexConnectSyncData) {
        this.ixdadexConnectSyncData = ixdadexConnectSyncData;
    }

    public String getAppOrigin() {
        return appOrigin;
    }

    public void setAppOrigin(String appOrigin) {
        this.appOrigin = appOrigin;
    }


}
