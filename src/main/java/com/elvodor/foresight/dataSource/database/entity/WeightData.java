/*
 * Stores one weight reading as a Realm object, together with optional body composition values, the
 * device that produced it, a location, and sync and deletion markers. Each public getter and
 * setter forwards to a matching realmGet$ or realmSet$ method. On a plain instance those methods
 * read and write the private fields below, while Realm's generated proxy subclass overrides them
 * so the same calls reach the database. The constructor first gives a proxy its Realm context and
 * only then seeds defaults through those setters, so that order must hold. The string constants
 * match the names of persisted fields.
 */
package com.elvodor.foresight.dataSource.database.entity;

import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class WeightData extends RealmObject implements com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface {

    /**
     * Equals the name of the startDate field, not a field called date. LOCAL_TIME, IS_DELETE and
     * IS_SYNCED likewise each equal the name of the field they refer to, so renaming any of those
     * fields means changing its constant as well.
     */
    public static final String DATE = "startDate";
    public static final String LOCAL_TIME = "localTime";
    public static final String IS_DELETE = "deleteFlag";
    public static final String IS_SYNCED = "isSynced";
    /**
     * Two-digit day and month and four-digit year, separated by dashes. Nothing in this class
     * applies the pattern, and primaryDateString keeps whatever text is passed to its setter.
     */
    public static final String PRIMARY_DATE_FORMAT = "dd-MM-yyyy";


    private String deviceModel;
    private String deviceLocalName;
    private String deviceSerialID;
    private boolean isManual;
    private long timeZone;
    private long localTime;
    private float measurement; //value of measurement
    private boolean isSynced;
    private long updatedTimestamp;
    /**
     * Held independently of startDate; neither field is computed from the other here.
     */
    private String primaryDateString;
    private long startDate;

    //Body composition data
    private float bmi;
    /**
     * The constructor presets restingMetabolism through visceralFatLevelClassification to -1, so a
     * fresh record reads -1 for each of them until it is set. bmi and userNumberInDevice are not
     * preset and read 0. Levels are double while percentages are float.
     */
    private double restingMetabolism;
    private double skeletalMuscleLevel;
    private float skeletalMusclePercentage;
    private double bodyFatLevel;
    private float bodyFatPercentage;
    private double visceralFatLevel;
    private double visceralFatLevelClassification;
    private int userNumberInDevice;

    //geolocation data
    private String zipCode;
    /**
     * The constructor does not preset latitude or longtitude, so a fresh instance reads 0.0 for
     * both, the same values as a location actually set to 0,0.
     */
    private double latitude;
    private double longtitude;

    /**
     * An int rather than a boolean, named by IS_DELETE; the constructor writes 0 to it explicitly.
     */
    private int deleteFlag;
    private String app;

    /**
     * Runs for plain instances and for Realm's proxy subclass alike. The presets below go through
     * realmSet$ rather than direct field writes, so on a proxy its overriding setters handle them.
     */
    public WeightData(){
        // managed proxies need their Realm context before any value is set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Seven body composition values get -1 here. The float ones use -1.0F to match their float
        // parameters.
        realmSet$restingMetabolism(-1.0);
        realmSet$skeletalMuscleLevel(-1.0);
        realmSet$skeletalMusclePercentage(-1.0F);
        realmSet$bodyFatLevel(-1.0);
        realmSet$bodyFatPercentage(-1.0F);
        realmSet$visceralFatLevel(-1.0);
        realmSet$visceralFatLevelClassification(-1.0);
        // A plain instance already holds 0 by Java default. Writing it through realmSet$ gives a
        // proxy the same starting value.
        realmSet$deleteFlag(0);
    }

    /**
     * Each public accessor from here on only forwards to its realmGet$ or realmSet$ counterpart,
     * so which storage it reads depends on whether the object is a plain instance or a managed
     * proxy.
     */
    public String getDeviceModel() {
        return realmGet$deviceModel();
    }

    public void setDeviceModel(String deviceModel) {
        realmSet$deviceModel(deviceModel);
    }

    public String getDeviceLocalName() {
        return realmGet$deviceLocalName();
    }

    public void setDeviceLocalName(String deviceLocalName) {
        realmSet$deviceLocalName(deviceLocalName);
    }

    public String getDeviceSerialID() {
        return realmGet$deviceSerialID();
    }

    public void setDeviceSerialID(String deviceSerialID) {
        realmSet$deviceSerialID(deviceSerialID);
    }

    /**
     * The getter keeps the field name isManual, while the matching setter is named setManual.
     */
    public boolean isManual() {
        return realmGet$isManual();
    }

    public void setManual(boolean manual) {
        realmSet$isManual(manual);
    }

    public long getTimeZone() {
        return realmGet$timeZone();
    }

    public void setTimeZone(long timeZone) {
        realmSet$timeZone(timeZone);
    }

    public long getLocalTime() {
        return realmGet$localTime();
    }

    public void setLocalTime(long localTime) {
        realmSet$localTime(localTime);
    }

    public float getMeasurement() {
        return realmGet$measurement();
    }

    public void setMeasurement(float measurement) {
        realmSet$measurement(measurement);
    }

    /**
     * Named getIsSynced rather than isSynced. The IS_SYNCED constant matches the field name
     * isSynced, not this method.
     */
    public boolean getIsSynced() {
        return realmGet$isSynced();
    }

    public void setIsSynced(boolean isSynced) {
        realmSet$isSynced(isSynced);
    }

    public long getUpdatedTimestamp() {
        return realmGet$updatedTimestamp();
    }

    public void setUpdatedTimestamp(long updatedTimestamp) {
        realmSet$updatedTimestamp(updatedTimestamp);
    }

    /**
     * Stores the string unchanged. Nothing here derives it from startDate or checks it against
     * PRIMARY_DATE_FORMAT.
     */
    public void setPrimaryDateString(String primaryDateString) {
        realmSet$primaryDateString(primaryDateString);
    }

    public String getPrimaryDateString() {
        return realmGet$primaryDateString();
    }

    public long getStartDate() {
        return realmGet$startDate();
    }

    public void setStartDate(long startDate) {
        realmSet$startDate(startDate);
    }

    /**
     * The public name is BMI, but the field and its realm accessors use bmi. Unlike the other body
     * composition values it starts at 0, not -1.
     */
    public void setBMI(float BMI) {
        realmSet$bmi(BMI);
    }

    public float getBMI() {
        return realmGet$bmi();
    }

    /**
     * Returns -1.0 for a record whose setter was never called, from the constructor preset.
     */
    public double getRestingMetabolism() {
        return realmGet$restingMetabolism();
    }

    public void setRestingMetabolism(double restingMetabolism) {
        realmSet$restingMetabolism(restingMetabolism);
    }

    public double getSkeletalMuscleLevel() {
        return realmGet$skeletalMuscleLevel();
    }

    public void setSkeletalMuscleLevel(double skeletalMuscle) {
        realmSet$skeletalMuscleLevel(skeletalMuscle);
    }

    /**
     * Percentage accessors take and return float while the level accessors use double, so copying
     * a level into a percentage needs a cast.
     */
    public float getSkeletalMusclePercentage() {
        return realmGet$skeletalMusclePercentage();
    }

    public void setSkeletalMusclePercentage(float skeletalMusclePercentage) {
        realmSet$skeletalMusclePercentage(skeletalMusclePercentage);
    }

    public double getBodyFatLevel() {
        return realmGet$bodyFatLevel();
    }

    public void setBodyFatLevel(double bodyFatLevel) {
        realmSet$bodyFatLevel(bodyFatLevel);
    }

    public float getBodyFatPercentage() {
        return realmGet$bodyFatPercentage();
    }

    public void setBodyFatPercentage(float bodyFatPercentage) {
        realmSet$bodyFatPercentage(bodyFatPercentage);
    }

    public double getVisceralFatLevel() {
        return realmGet$visceralFatLevel();
    }

    public void setVisceralFatLevel(double visceralFatLevel) {
        realmSet$visceralFatLevel(visceralFatLevel);
    }

    public double getVisceralFatLevelClassification() {
        return realmGet$visceralFatLevelClassification();
    }

    public void setVisceralFatLevelClassification(double visceralFatLevelClassification) {
        realmSet$visceralFatLevelClassification(visceralFatLevelClassification);
    }

    public int getUserNumberInDevice() {
        return realmGet$userNumberInDevice();
    }

    public void setUserNumberInDevice(int userNumberInDevice) {
        realmSet$userNumberInDevice(userNumberInDevice);
    }

    /**
     * Can return null because no default is set for this string; the device strings and app behave
     * the same way.
     */
    public void setZipCode(String zipCode) {
        realmSet$zipCode(zipCode);
    }

    public String getZipCode() {
        return realmGet$zipCode();
    }

    public void setLatitude(double latitude) {
        realmSet$latitude(latitude);
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public void setLongtitude(double longtitude) {
        realmSet$longtitude(longtitude);
    }

    public double getLongtitude() {
        return realmGet$longtitude();
    }

    /**
     * A new instance reads 0 here, from the constructor.
     */
    public int getDeleteFlag() {
        return realmGet$deleteFlag();
    }

    public void setDeleteFlag(int deleteFlag) {
        realmSet$deleteFlag(deleteFlag);
    }

    public String getApp() {
        return realmGet$app();
    }

    public void setApp(String app) {
        realmSet$app(app);
    }

    /**
     * These realmGet$ and realmSet$ methods implement the generated proxy interface and are the
     * only code that touches the private fields. Realm's proxy subclass overrides them, so the
     * bodies here act only on unmanaged instances.
     */
    @Override
    public String realmGet$deviceModel() {
        return deviceModel;
    }

    @Override
    public void realmSet$deviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    @Override
    public String realmGet$deviceLocalName() {
        return deviceLocalName;
    }

    @Override
    public void realmSet$deviceLocalName(String deviceLocalName) {
        this.deviceLocalName = deviceLocalName;
    }

    @Override
    public String realmGet$deviceSerialID() {
        return deviceSerialID;
    }

    @Override
    public void realmSet$deviceSerialID(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }

    @Override
    public boolean realmGet$isManual() {
        return isManual;
    }

    /**
     * The parameter is named manual but writes the isManual field, matching the interface method
     * name.
     */
    @Override
    public void realmSet$isManual(boolean manual) {
        isManual = manual;
    }

    @Override
    public long realmGet$timeZone() {
        return timeZone;
    }

    @Override
    public void realmSet$timeZone(long timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public long realmGet$localTime() {
        return localTime;
    }

    @Override
    public void realmSet$localTime(long localTime) {
        this.localTime = localTime;
    }

    @Override
    public float realmGet$measurement() {
        return measurement;
    }

    @Override
    public void realmSet$measurement(float measurement) {
        this.measurement = measurement;
    }

    @Override
    public boolean realmGet$isSynced() {
        return isSynced;
    }

    @Override
    public void realmSet$isSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    @Override
    public long realmGet$updatedTimestamp() {
        return updatedTimestamp;
    }

    @Override
    public void realmSet$updatedTimestamp(long updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }

    @Override
    public String realmGet$primaryDateString() {
        return primaryDateString;
    }

    /**
     * Stored as given, including null.
     */
    @Override
    public void realmSet$primaryDateString(String primaryDateString) {
        this.primaryDateString = primaryDateString;
    }

    @Override
    public long realmGet$startDate() {
        return startDate;
    }

    @Override
    public void realmSet$startDate(long startDate) {
        this.startDate = startDate;
    }

    @Override
    public float realmGet$bmi() {
        return bmi;
    }

    /**
     * Backs setBMI and getBMI. The lowercase name here is the one the proxy interface uses.
     */
    @Override
    public void realmSet$bmi(float bmi) {
        this.bmi = bmi;
    }

    @Override
    public double realmGet$restingMetabolism() {
        return restingMetabolism;
    }

    @Override
    public void realmSet$restingMetabolism(double restingMetabolism) {
        this.restingMetabolism = restingMetabolism;
    }

    @Override
    public double realmGet$skeletalMuscleLevel() {
        return skeletalMuscleLevel;
    }

    @Override
    public void realmSet$skeletalMuscleLevel(double skeletalMuscleLevel) {
        this.skeletalMuscleLevel = skeletalMuscleLevel;
    }

    @Override
    public float realmGet$skeletalMusclePercentage() {
        return skeletalMusclePercentage;
    }

    @Override
    public void realmSet$skeletalMusclePercentage(float skeletalMusclePercentage) {
        this.skeletalMusclePercentage = skeletalMusclePercentage;
    }

    @Override
    public double realmGet$bodyFatLevel() {
        return bodyFatLevel;
    }

    @Override
    public void realmSet$bodyFatLevel(double bodyFatLevel) {
        this.bodyFatLevel = bodyFatLevel;
    }

    @Override
    public float realmGet$bodyFatPercentage() {
        return bodyFatPercentage;
    }

    @Override
    public void realmSet$bodyFatPercentage(float bodyFatPercentage) {
        this.bodyFatPercentage = bodyFatPercentage;
    }

    @Override
    public double realmGet$visceralFatLevel() {
        return visceralFatLevel;
    }

    @Override
    public void realmSet$visceralFatLevel(double visceralFatLevel) {
        this.visceralFatLevel = visceralFatLevel;
    }

    @Override
    public double realmGet$visceralFatLevelClassification() {
        return visceralFatLevelClassification;
    }

    /**
     * Like the other preset fields, this holds -1.0 from the constructor until a caller replaces
     * it.
     */
    @Override
    public void realmSet$visceralFatLevelClassification(double visceralFatLevelClassification) {
        this.visceralFatLevelClassification = visceralFatLevelClassification;
    }

    @Override
    public int realmGet$userNumberInDevice() {
        return userNumberInDevice;
    }

    @Override
    public void realmSet$userNumberInDevice(int userNumberInDevice) {
        this.userNumberInDevice = userNumberInDevice;
    }

    @Override
    public String realmGet$zipCode() {
        return zipCode;
    }

    @Override
    public void realmSet$zipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public double realmGet$longtitude() {
        return longtitude;
    }

    /**
     * Backs setLongtitude and getLongtitude. The interface uses the same spelling, so it must stay
     * in step with the field.
     */
    @Override
    public void realmSet$longtitude(double longtitude) {
        this.longtitude = longtitude;
    }

    @Override
    public int realmGet$deleteFlag() {
        return deleteFlag;
    }

    /**
     * Accepts any int; no range is enforced here.
     */
    @Override
    public void realmSet$deleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    @Override
    public String realmGet$app() {
        return app;
    }

    /**
     * Plain assignment with no default, so a fresh plain instance returns null from getApp.
     */
    @Override
    public void realmSet$app(String app) {
        this.app = app;
    }
}
