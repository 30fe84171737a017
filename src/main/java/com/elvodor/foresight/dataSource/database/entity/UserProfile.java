/*
 * Stores one user's profile as a Realm object: identity, body measurements with their unit
 * strings, sleep-window settings, token fields, sync flags and links to related settings and goal
 * objects. Every public getter and setter passes straight to a realmGet$ or realmSet$ accessor.
 * Those accessors read and write the plain fields, so an unmanaged instance keeps its values in
 * memory while a Realm proxy subclass can override the accessors. The constructor seeds defaults
 * through the same setters, and the ISSYNCED constant gives the stored name of the sync flag.
 */
package com.elvodor.foresight.dataSource.database.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.Locale;

/**
 * The implemented proxy interface declares one realmGet$/realmSet$ pair per persisted field, so
 * adding, renaming or retyping a field means changing its pair to the same name and type. The
 * public accessors built on those pairs are what the rest of the app calls.
 */
public class UserProfile extends RealmObject implements com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxyInterface {

    /**
     * Realm keeps primary key values unique within the table, and the constructor never sets this,
     * so two new profiles left at 0 collide on the key when both are copied in; a copy-or-update
     * insert replaces the row with that key instead of adding one.
     */
    @PrimaryKey
    private long profileId;
    private String userId;
    private String userTimeZone;
    private String appOrigin;
    /**
     * AppSettings, WatchSettings, UserMedicalConditions, UserGoals and IxdadexConnectSyncData are
     * single links to other Realm objects; each starts null on a new profile and its setter stores
     * exactly the reference given.
     */
    private AppSettings appSettings;
    private String sharedEmail;
    /**
     * Of the three unit strings only weightUnit gets a default, "lbs", from the constructor;
     * strideUnit and heightUnit stay null until a setter runs, so readers must handle null for
     * those two.
     */
    private String strideUnit;
    private String heightUnit;
    private String weightUnit;
    private String name;
    private String emailAddress;
    private String country;
    /**
     * Boxed Double so an unset value is null rather than 0.0; height, weight and stride all start
     * null, and unboxing one into a double before it is set throws NullPointerException.
     */
    private Double height;
    private Double weight;

    private Double stride;
    /**
     * The constructor sets this true, while stride itself starts null.
     */
    private boolean strideAuto;


    /**
     * The constructor sets this to 0. The class fixes no unit for this, createdDate or expiresIn;
     * it only stores the long it is given.
     */
    private long updatedTimestamp;
    private String localName;
    private String uuid;
    private String serialId;
    private String displayName;
    /**
     * Both sleep-window Dates start null even though autoSleepEnabled starts true, so code reading
     * the window must cope with an enabled flag and no times.
     */
    private Date autoSleepStartTime;
    private boolean autoSleepEnabled;
    private Date autoSleepEndTime;
    /**
     * The four token fields are stored exactly as given, with no expiry check or refresh logic in
     * this class; expiresIn is a plain long copied in and out.
     */
    private String accessToken;

    private String refreshToken;
    private long expiresIn;
    private String tokenType;

    private boolean optin;
    /**
     * Like the single links, both RealmList fields start null on a new unmanaged profile because
     * the constructor never assigns them, so their getters return null until a list is set.
     */
    private RealmList<PersonalPreferences> personalPreferences;
    private String telehealthCode;
    private String evolvCode;

    private RealmList<PrivacyPolicy> privacyPolicy;
    private boolean forceAcceptPolicy;
    private WatchSettings watchSettings;
    private UserMedicalConditions userMedicalConditions;

    /**
     * The field name must stay equal to the ISSYNCED constant, since that constant is the string
     * other code can pass where a field name is needed. The constructor sets it false, so a new
     * profile starts unsynced.
     */
    private boolean isSynced;
    private String profilePhoto;
    private String gender;
    private String dateOfBirth;
    /**
     * Holds the string form of a Locale, not a Locale object; the constructor shows how the
     * default is produced.
     */
    private String locale;

    private boolean bcmUser;
    private long createdDate;

    private UserGoals userGoals;
    @Ignore
    public static final String ISSYNCED = "isSynced";

    private IxdadexConnectSyncData ixdadexConnectSyncData;


    /**
     * Realm needs a public no-argument constructor to create instances, so every default for a new
     * profile is set here.
     */
    public UserProfile() {
        // managed proxies need their Realm context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults go through the public setters, and so through the realmSet$ accessors, only
        // after the context injection above; a proxy subclass that overrides those accessors
        // therefore has its context before it receives them. The empty strings keep name,
        // serialId, gender and dateOfBirth non-null until a caller sets them.
        setName("");
        setSerialId("");
        setWeightUnit("lbs");
        setUpdatedTimestamp(0);
        setStrideAuto(true);
        setAutoSleepEnabled(true);
        setGender("");
        setDateOfBirth("");
        // Locale.toString joins language and country with an underscore, so a device on US English
        // stores "en_US"; a locale with no country stores just the language, such as "fr".
        setLocale(Locale.getDefault().toString());
        setSynced(false);
    }


    public RealmList<PrivacyPolicy> getPrivacyPolicy() {
        return realmGet$privacyPolicy();
    }

    public void setPrivacyPolicy(RealmList<PrivacyPolicy> privacyPolicy) {
        realmSet$privacyPolicy(privacyPolicy);
    }

    public boolean isForceAcceptPolicy() {
        return realmGet$forceAcceptPolicy();
    }

    public void setForceAcceptPolicy(boolean forceAcceptPolicy) {
        realmSet$forceAcceptPolicy(forceAcceptPolicy);
    }

    public String getTelehealthCode() {
        return realmGet$telehealthCode();
    }

    public void setTelehealthCode(String telehealthCode) {
        realmSet$telehealthCode(telehealthCode);
    }

    public String getEvolvCode() {
        return realmGet$evolvCode();
    }

    public void setEvolvCode(String evolvCode) {
        realmSet$evolvCode(evolvCode);
    }

    public WatchSettings getWatchSettings() {
        return realmGet$watchSettings();
    }

    public void setWatchSettings(WatchSettings watchSettings) {
        realmSet$watchSettings(watchSettings);
    }

    public UserMedicalConditions getUserMedicalConditions() {
        return realmGet$userMedicalConditions();
    }

    public void setUserMedicalConditions(UserMedicalConditions userMedicalConditions) {
        realmSet$userMedicalConditions(userMedicalConditions);
    }

    /**
     * Reads the isSynced field. The getter keeps the "is" prefix but the setter is setSynced, so
     * search for both names when tracing writes.
     */
    public boolean isSynced() {
        return realmGet$isSynced();
    }

    public void setSynced(boolean synced) {
        realmSet$isSynced(synced);
    }

    public String getProfilePhoto() {
        return realmGet$profilePhoto();
    }

    public void setProfilePhoto(String profilePhoto) {
        realmSet$profilePhoto(profilePhoto);
    }

    public boolean isOptin() {
        return realmGet$optin();
    }

    public void setOptin(boolean optin) {
        realmSet$optin(optin);
    }

    public RealmList<PersonalPreferences> getPersonalPreferences() {
        return realmGet$personalPreferences();
    }

    public void setPersonalPreferences(RealmList<PersonalPreferences> personalPreferences) {
        realmSet$personalPreferences(personalPreferences);
    }

    public boolean isStrideAuto() {
        return realmGet$strideAuto();
    }

    public void setStrideAuto(boolean strideAuto) {
        realmSet$strideAuto(strideAuto);
    }

    public String getName() {

        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * getEmail and setEmail read and write the emailAddress field, so queries and schema changes
     * must use the name emailAddress, not email.
     */
    public String getEmail() {
        return realmGet$emailAddress();
    }

    public void setEmail(String email) {
        realmSet$emailAddress(email);
    }

    public String getCountry() {
        return realmGet$country();
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    public Double getHeight() {
        return realmGet$height();
    }

    public void setHeight(Double height) {
        realmSet$height(height);
    }

    public Double getWeight() {
        return realmGet$weight();
    }

    public void setWeight(Double weight) {
        realmSet$weight(weight);
    }

    public Double getStride() {
        return realmGet$stride();
    }

    public void setStride(Double stride) {
        realmSet$stride(stride);
    }

    public long getUpdatedTimestamp() {
        return realmGet$updatedTimestamp();
    }

    public void setUpdatedTimestamp(long updatedTimestamp) {
        realmSet$updatedTimestamp(updatedTimestamp);
    }

    public String getLocalName() {
        return realmGet$localName();
    }

    public void setLocalName(String localName) {
        realmSet$localName(localName);
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public String getSerialId() {
        return realmGet$serialId();
    }

    public void setSerialId(String serialId) {
        realmSet$serialId(serialId);
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public UserGoals getUserGoals() {
        return realmGet$userGoals();
    }


    public void setUserGoals(UserGoals userGoals) {
        realmSet$userGoals(userGoals);
    }

    public long getProfileId() {
        return realmGet$profileId();
    }

    public void setProfileId(long profileId) {
        realmSet$profileId(profileId);
    }

    public String getStrideUnit() {
        return realmGet$strideUnit();
    }

    public void setStrideUnit(String strideUnit) {
        realmSet$strideUnit(strideUnit);
    }

    public String getHeightUnit() {
        return realmGet$heightUnit();
    }

    public void setHeightUnit(String heightUnit) {
        realmSet$heightUnit(heightUnit);
    }

    public String getWeightUnit() {
        return realmGet$weightUnit();
    }

    public void setWeightUnit(String weightUnit) {
        realmSet$weightUnit(weightUnit);
    }

    public Date getAutoSleepStartTime() {
        return realmGet$autoSleepStartTime();
    }

    public void setAutoSleepStartTime(Date autoSleepStartTime) {
        realmSet$autoSleepStartTime(autoSleepStartTime);
    }

    public boolean isAutoSleepEnabled() {
        return realmGet$autoSleepEnabled();
    }

    public void setAutoSleepEnabled(boolean autoSleepEnabled) {
        realmSet$autoSleepEnabled(autoSleepEnabled);
    }

    public Date getAutoSleepEndTime() {
        return realmGet$autoSleepEndTime();
    }

    public void setAutoSleepEndTime(Date autoSleepEndTime) {
        realmSet$autoSleepEndTime(autoSleepEndTime);
    }


    /**
     * Each token setter writes only its own field; setting accessToken leaves refreshToken,
     * expiresIn and tokenType as they were, so replacing a whole token set takes one call per
     * field.
     */
    public void setAccessToken(String accessToken) {
        realmSet$accessToken(accessToken);
    }

    public String getAccessToken() {
        return realmGet$accessToken();
    }

    public void setRefreshToken(String refreshToken) {
        realmSet$refreshToken(refreshToken);
    }

    public String getRefreshToken() {
        return realmGet$refreshToken();
    }

    public void setExpiresIn(long expiresIn) {
        realmSet$expiresIn(expiresIn);
    }

    public long getExpiresIn() {
        return realmGet$expiresIn();
    }

    public void setTokenType(String tokenType) {
        realmSet$tokenType(tokenType);
    }

    public String getTokenType() {
        return realmGet$tokenType();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserTimeZone(String userTimeZone) {
        realmSet$userTimeZone(userTimeZone);
    }

    public String getUserTimeZone() {
        return realmGet$userTimeZone();
    }

    public AppSettings getAppSettings() {
        return realmGet$appSettings();
    }

    public void setAppSettings(AppSettings appSettings) {
        realmSet$appSettings(appSettings);
    }

    public String getSharedEmail() {
        return realmGet$sharedEmail();
    }

    public void setSharedEmail(String sharedEmail) {
        realmSet$sharedEmail(sharedEmail);
    }

    public String getLocale() {
        return realmGet$locale();
    }

    public void setLocale(String locale) {
        realmSet$locale(locale);
    }

    public String getGender() {
        return realmGet$gender();
    }

    public void setGender(String gender) {
        realmSet$gender(gender);
    }

    public String getDateOfBirth() {
        return realmGet$dateOfBirth();
    }

    public void setDateOfBirth(String dateOfBirth) {
        realmSet$dateOfBirth(dateOfBirth);
    }

    public boolean isBcmUser() {
        return realmGet$bcmUser();
    }

    public void setBcmUser(boolean bcmUser) {
        realmSet$bcmUser(bcmUser);
    }

    public long getCreatedDate() {
        return realmGet$createdDate();
    }

    public void setCreatedDate(long createdDate) {
        realmSet$createdDate(createdDate);
    }

    public IxdadexConnectSyncData getIxdadexConnectSyncData() {
        return realmGet$ixdadexConnectSyncData();
    }

    public void setIxdadexConnectSyncData(IxdadexConnectSyncData ixdadexConnectSyncData) {
        realmSet$ixdadexConnectSyncData(ixdadexConnectSyncData);
    }

    public String getAppOrigin() {
        return realmGet$appOrigin();
    }

    public void setAppOrigin(String appOrigin) {
        realmSet$appOrigin(appOrigin);
    }

    /**
     * From here each realmGet$/realmSet$ only reads or writes its backing field, with no
     * validation, conversion or null check. On an unmanaged instance these fields are where values
     * live, and every public getter and setter above relies on these pairs.
     */
    @Override
    public long realmGet$profileId() {
        return profileId;
    }

    @Override
    public void realmSet$profileId(long value) {
        this.profileId = value;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String value) {
        this.userId = value;
    }

    @Override
    public String realmGet$userTimeZone() {
        return userTimeZone;
    }

    @Override
    public void realmSet$userTimeZone(String value) {
        this.userTimeZone = value;
    }

    @Override
    public String realmGet$appOrigin() {
        return appOrigin;
    }

    @Override
    public void realmSet$appOrigin(String value) {
        this.appOrigin = value;
    }

    @Override
    public AppSettings realmGet$appSettings() {
        return appSettings;
    }

    @Override
    public void realmSet$appSettings(AppSettings value) {
        this.appSettings = value;
    }

    @Override
    public String realmGet$sharedEmail() {
        return sharedEmail;
    }

    @Override
    public void realmSet$sharedEmail(String value) {
        this.sharedEmail = value;
    }

    @Override
    public String realmGet$strideUnit() {
        return strideUnit;
    }

    @Override
    public void realmSet$strideUnit(String value) {
        this.strideUnit = value;
    }

    @Override
    public String realmGet$heightUnit() {
        return heightUnit;
    }

    @Override
    public void realmSet$heightUnit(String value) {
        this.heightUnit = value;
    }

    @Override
    public String realmGet$weightUnit() {
        return weightUnit;
    }

    @Override
    public void realmSet$weightUnit(String value) {
        this.weightUnit = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$emailAddress() {
        return emailAddress;
    }

    @Override
    public void realmSet$emailAddress(String value) {
        this.emailAddress = value;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public void realmSet$country(String value) {
        this.country = value;
    }

    @Override
    public Double realmGet$height() {
        return height;
    }

    @Override
    public void realmSet$height(Double value) {
        this.height = value;
    }

    @Override
    public Double realmGet$weight() {
        return weight;
    }

    @Override
    public void realmSet$weight(Double value) {
        this.weight = value;
    }

    @Override
    public Double realmGet$stride() {
        return stride;
    }

    @Override
    public void realmSet$stride(Double value) {
        this.stride = value;
    }

    @Override
    public boolean realmGet$strideAuto() {
        return strideAuto;
    }

    @Override
    public void realmSet$strideAuto(boolean value) {
        this.strideAuto = value;
    }

    @Override
    public long realmGet$updatedTimestamp() {
        return updatedTimestamp;
    }

    @Override
    public void realmSet$updatedTimestamp(long value) {
        this.updatedTimestamp = value;
    }

    @Override
    public String realmGet$localName() {
        return localName;
    }

    @Override
    public void realmSet$localName(String value) {
        this.localName = value;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    @Override
    public String realmGet$serialId() {
        return serialId;
    }

    @Override
    public void realmSet$serialId(String value) {
        this.serialId = value;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public void realmSet$displayName(String value) {
        this.displayName = value;
    }

    @Override
    public Date realmGet$autoSleepStartTime() {
        return autoSleepStartTime;
    }

    @Override
    public void realmSet$autoSleepStartTime(Date value) {
        this.autoSleepStartTime = value;
    }

    @Override
    public boolean realmGet$autoSleepEnabled() {
        return autoSleepEnabled;
    }

    @Override
    public void realmSet$autoSleepEnabled(boolean value) {
        this.autoSleepEnabled = value;
    }

    @Override
    public Date realmGet$autoSleepEndTime() {
        return autoSleepEndTime;
    }

    @Override
    public void realmSet$autoSleepEndTime(Date value) {
        this.autoSleepEndTime = value;
    }

    @Override
    public String realmGet$accessToken() {
        return accessToken;
    }

    @Override
    public void realmSet$accessToken(String value) {
        this.accessToken = value;
    }

    @Override
    public String realmGet$refreshToken() {
        return refreshToken;
    }

    @Override
    public void realmSet$refreshToken(String value) {
        this.refreshToken = value;
    }

    @Override
    public long realmGet$expiresIn() {
        return expiresIn;
    }

    @Override
    public void realmSet$expiresIn(long value) {
        this.expiresIn = value;
    }

    @Override
    public String realmGet$tokenType() {
        return tokenType;
    }

    @Override
    public void realmSet$tokenType(String value) {
        this.tokenType = value;
    }

    @Override
    public boolean realmGet$optin() {
        return optin;
    }

    @Override
    public void realmSet$optin(boolean value) {
        this.optin = value;
    }

    @Override
    public RealmList<PersonalPreferences> realmGet$personalPreferences() {
        return personalPreferences;
    }

    @Override
    public void realmSet$personalPreferences(RealmList<PersonalPreferences> value) {
        this.personalPreferences = value;
    }

    @Override
    public String realmGet$telehealthCode() {
        return telehealthCode;
    }

    @Override
    public void realmSet$telehealthCode(String value) {
        this.telehealthCode = value;
    }

    @Override
    public String realmGet$evolvCode() {
        return evolvCode;
    }

    @Override
    public void realmSet$evolvCode(String value) {
        this.evolvCode = value;
    }

    @Override
    public RealmList<PrivacyPolicy> realmGet$privacyPolicy() {
        return privacyPolicy;
    }

    @Override
    public void realmSet$privacyPolicy(RealmList<PrivacyPolicy> value) {
        this.privacyPolicy = value;
    }

    @Override
    public boolean realmGet$forceAcceptPolicy() {
        return forceAcceptPolicy;
    }

    @Override
    public void realmSet$forceAcceptPolicy(boolean value) {
        this.forceAcceptPolicy = value;
    }

    @Override
    public WatchSettings realmGet$watchSettings() {
        return watchSettings;
    }

    @Override
    public void realmSet$watchSettings(WatchSettings value) {
        this.watchSettings = value;
    }

    @Override
    public UserMedicalConditions realmGet$userMedicalConditions() {
        return userMedicalConditions;
    }

    @Override
    public void realmSet$userMedicalConditions(UserMedicalConditions value) {
        this.userMedicalConditions = value;
    }

    @Override
    public boolean realmGet$isSynced() {
        return isSynced;
    }

    @Override
    public void realmSet$isSynced(boolean value) {
        this.isSynced = value;
    }

    @Override
    public String realmGet$profilePhoto() {
        return profilePhoto;
    }

    @Override
    public void realmSet$profilePhoto(String value) {
        this.profilePhoto = value;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public void realmSet$gender(String value) {
        this.gender = value;
    }

    @Override
    public String realmGet$dateOfBirth() {
        return dateOfBirth;
    }

    @Override
    public void realmSet$dateOfBirth(String value) {
        this.dateOfBirth = value;
    }

    @Override
    public String realmGet$locale() {
        return locale;
    }

    @Override
    public void realmSet$locale(String value) {
        this.locale = value;
    }

    @Override
    public boolean realmGet$bcmUser() {
        return bcmUser;
    }

    @Override
    public void realmSet$bcmUser(boolean value) {
        this.bcmUser = value;
    }

    @Override
    public long realmGet$createdDate() {
        return createdDate;
    }

    @Override
    public void realmSet$createdDate(long value) {
        this.createdDate = value;
    }

    @Override
    public UserGoals realmGet$userGoals() {
        return userGoals;
    }

    @Override
    public void realmSet$userGoals(UserGoals value) {
        this.userGoals = value;
    }

    @Override
    public IxdadexConnectSyncData realmGet$ixdadexConnectSyncData() {
        return ixdadexConnectSyncData;
    }

    /**
     * A new persisted field needs its own pair here as well as its public getter and setter above.
     */
    @Override
    public void realmSet$ixdadexConnectSyncData(IxdadexConnectSyncData value) {
        this.ixdadexConnectSyncData = value;
    }
}
