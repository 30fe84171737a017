/*
 * Stores one activity record as a Realm object: device identity strings, several long time values,
 * a step target with an achievement rate, sync and delete flags, and links to seven child
 * measurement objects. Like the child classes, each public accessor forwards to a realmGet$ or
 * realmSet$ method. A managed proxy overrides those methods to reach the database, while an
 * unmanaged instance keeps values in its own fields. The string constants name fields for
 * string-based Realm queries. The constructor gives each new object a decision flag of 1 and a
 * cleared delete flag.
 */
package com.elvodor.foresight.dataSource.database.realm.activity;

import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ActivityModel extends RealmObject implements com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface {

    private long startDate;
    /**
     * A long here, while the child measurement records keep their sequence numbers as int. Copying
     * this value into them needs an explicit cast, which drops the high bits of values above
     * Integer.MAX_VALUE.
     */
    private long sequenceNumber;
    private String deviceModel;
    private String deviceSerialID;
    /**
     * Both time-zone fields are plain longs with no conversion in this class. Nothing here relates
     * them to each other or to localTime, so callers must keep them consistent.
     */
    private long timeZone;
    private long timeZoneDevice;
    private long localTime;
    private long transferDate;
    private long targetSteps;
    /**
     * Stored only as given to its setter. No code in this class derives it from targetSteps or the
     * linked steps, so callers that change either must update it themselves.
     */
    private float targetAchivementRate;
    /**
     * Each of these seven fields is a single link to a separate Realm object, not an embedded
     * copy. Each is null until its setter assigns an object, so callers must check before reading
     * a child's measurement.
     */
    private ActivitySteps steps;
    private ActivityAerobicSteps aerobicSteps;
    private ActivityDistance distance;
    private ActivityCalories calories;
    private ActivityNormalSteps normalSteps;
    private ActivityJoggingSteps joggingSteps;
    private ActvityFastSteps fastSteps;
    /**
     * Exposed through isSynced and setSynced. The IS_SYNCED query constant must match this field
     * name, not the method names.
     */
    private boolean isSynced;
    /**
     * Neither the setters nor the constructor change this value. Callers must call
     * setUpdatedTimestamp themselves when they modify the record.
     */
    private long updatedTimestamp;
    private String deviceLocalName;
    /**
     * Starts at 1 from the constructor instead of the int default of 0, so a record that never
     * calls setDecisionFlag still carries 1.
     */
    private int decisionFlag;
    private String app;
    private boolean isDelete;

    /**
     * Field names as strings for Realm queries and sorts. The compiler does not check them, so
     * renaming a field without updating its constant makes those queries fail at run time.
     */
    public static final String START_DATE = "startDate";
    /**
     * The constant's name says date, but its value is the localTime field name, and that is what a
     * query receives.
     */
    public static final String LOCAL_DATE = "localTime";
    public static final String IS_SYNCED = "isSynced";
    public static final String IS_DELETE = "isDelete";
    /**
     * A link path that follows the steps link into the linked ActivitySteps object and reads its
     * measurement field. It lets a query filter or sort activity records by the value held in
     * their steps object.
     */
    public static final String STEPS_VALUE = "steps.measurement";

    public ActivityModel() {
        // Managed proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Set after the context injection because these calls dispatch to the proxy's setters when
        // the object is managed. isDelete false matches the Java default, so a new record starts
        // not deleted, and isSynced, left at false, starts not synced.
        realmSet$decisionFlag(1);
        realmSet$isDelete(false);
    }

    public String getDeviceModel() {
        return realmGet$deviceModel();
    }

    public void setDeviceModel(String deviceModel) {
        realmSet$deviceModel(deviceModel);
    }

    public String getDeviceSerialID() {
        return realmGet$deviceSerialID();
    }

    public void setDeviceSerialID(String deviceSerialID) {
        realmSet$deviceSerialID(deviceSerialID);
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

    public long getTargetSteps() {
        return realmGet$targetSteps();
    }

    public void setTargetSteps(long targetSteps) {
        realmSet$targetSteps(targetSteps);
    }

    public float getTargetAchivementRate() {
        return realmGet$targetAchivementRate();
    }

    public void setTargetAchivementRate(float targetAchivementRate) {
        realmSet$targetAchivementRate(targetAchivementRate);
    }

    public long getTimeZoneDevice() {
        return realmGet$timeZoneDevice();
    }

    public void setTimeZoneDevice(long timeZoneDevice) {
        realmSet$timeZoneDevice(timeZoneDevice);
    }

    public long getTransferDate() {
        return realmGet$transferDate();
    }

    public void setTransferDate(long transferDate) {
        realmSet$transferDate(transferDate);
    }

    public long getStartDate() {
        return realmGet$startDate();
    }

    public void setStartDate(long startDate) {
        realmSet$startDate(startDate);
    }

    public long getSequenceNumber() {
        return realmGet$sequenceNumber();
    }

    public void setSequenceNumber(long sequenceNumber) {
        realmSet$sequenceNumber(sequenceNumber);
    }

    public ActivitySteps getSteps() {
        // Returns null when no steps object has been linked, for example on a new unmanaged
        // instance. The other six child getters behave the same way.
        return realmGet$steps();
    }

    public void setSteps(ActivitySteps steps) {
        realmSet$steps(steps);
    }

    public ActivityAerobicSteps getAerobicSteps() {
        return realmGet$aerobicSteps();
    }

    public void setAerobicSteps(ActivityAerobicSteps steps) {
        realmSet$aerobicSteps(steps);
    }

    public ActivityDistance getDistance() {
        return realmGet$distance();
    }

    public void setDistance(ActivityDistance distance) {
        realmSet$distance(distance);
    }

    public ActivityCalories getCalories() {
        return realmGet$calories();
    }

    public void setCalories(ActivityCalories calories) {
        realmSet$calories(calories);
    }

    public ActivityNormalSteps getNormalSteps() {
        return realmGet$normalSteps();
    }

    public void setNormalSteps(ActivityNormalSteps steps) {
        realmSet$normalSteps(steps);
    }

    public ActivityJoggingSteps getJoggingSteps() {
        return realmGet$joggingSteps();
    }

    public void setJoggingSteps(ActivityJoggingSteps steps) {
        realmSet$joggingSteps(steps);
    }

    public ActvityFastSteps getFastSteps() {
        return realmGet$fastSteps();
    }

    public void setFastSteps(ActvityFastSteps steps) {
        realmSet$fastSteps(steps);
    }

    public boolean isSynced() {
        // Reads the isSynced field through its accessor. The method name drops the "is" prefix
        // pair that setSynced uses, so bean-style tools may map this property as synced.
        return realmGet$isSynced();
    }

    public void setSynced(boolean synced) {
        realmSet$isSynced(synced);
    }

    public long getUpdatedTimestamp() {
        return realmGet$updatedTimestamp();
    }

    public void setUpdatedTimestamp(long updatedTimestamp) {
        realmSet$updatedTimestamp(updatedTimestamp);
    }

    public String getDeviceLocalName() {
        return realmGet$deviceLocalName();
    }

    public void setDeviceLocalName(String deviceLocalName) {
        realmSet$deviceLocalName(deviceLocalName);
    }

    public int getDecisionFlag() {
        return realmGet$decisionFlag();
    }

    public void setDecisionFlag(int decisionFlag) {
        realmSet$decisionFlag(decisionFlag);
    }

    public String getApp() {
        return realmGet$app();
    }

    public void setApp(String app) {
        realmSet$app(app);
    }

    public boolean isDelete() {
        // Only a stored flag. Setting it removes nothing from the database, so queries must filter
        // on IS_DELETE to leave flagged records out.
        return realmGet$isDelete();
    }

    public void setDelete(boolean delete) {
        realmSet$isDelete(delete);
    }

    // Field accessors required by the Realm proxy interface
    @Override
    public ActivityAerobicSteps realmGet$aerobicSteps() {
        // On a managed object each of these overrides is replaced by the proxy, so the fields
        // below are read only while the object is unmanaged.
        return aerobicSteps;
    }

    @Override
    public String realmGet$app() {
        return app;
    }

    @Override
    public ActivityCalories realmGet$calories() {
        return calories;
    }

    @Override
    public int realmGet$decisionFlag() {
        return decisionFlag;
    }

    @Override
    public String realmGet$deviceLocalName() {
        return deviceLocalName;
    }

    @Override
    public String realmGet$deviceModel() {
        return deviceModel;
    }

    @Override
    public String realmGet$deviceSerialID() {
        return deviceSerialID;
    }

    @Override
    public ActivityDistance realmGet$distance() {
        return distance;
    }

    @Override
    public ActvityFastSteps realmGet$fastSteps() {
        return fastSteps;
    }

    @Override
    public boolean realmGet$isDelete() {
        return isDelete;
    }

    @Override
    public boolean realmGet$isSynced() {
        return isSynced;
    }

    @Override
    public ActivityJoggingSteps realmGet$joggingSteps() {
        return joggingSteps;
    }

    @Override
    public long realmGet$localTime() {
        return localTime;
    }

    @Override
    public ActivityNormalSteps realmGet$normalSteps() {
        return normalSteps;
    }

    @Override
    public long realmGet$sequenceNumber() {
        return sequenceNumber;
    }

    @Override
    public long realmGet$startDate() {
        return startDate;
    }

    @Override
    public ActivitySteps realmGet$steps() {
        return steps;
    }

    @Override
    public float realmGet$targetAchivementRate() {
        return targetAchivementRate;
    }

    @Override
    public long realmGet$targetSteps() {
        return targetSteps;
    }

    @Override
    public long realmGet$timeZone() {
        return timeZone;
    }

    @Override
    public long realmGet$timeZoneDevice() {
        return timeZoneDevice;
    }

    @Override
    public long realmGet$transferDate() {
        return transferDate;
    }

    @Override
    public long realmGet$updatedTimestamp() {
        return updatedTimestamp;
    }

    @Override
    public void realmSet$aerobicSteps(ActivityAerobicSteps aerobicSteps) {
        this.aerobicSteps = aerobicSteps;
    }

    @Override
    public void realmSet$app(String app) {
        this.app = app;
    }

    @Override
    public void realmSet$calories(ActivityCalories calories) {
        this.calories = calories;
    }

    @Override
    public void realmSet$decisionFlag(int decisionFlag) {
        this.decisionFlag = decisionFlag;
    }

    @Override
    public void realmSet$deviceLocalName(String deviceLocalName) {
        this.deviceLocalName = deviceLocalName;
    }

    @Override
    public void realmSet$deviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    @Override
    public void realmSet$deviceSerialID(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }

    @Override
    public void realmSet$distance(ActivityDistance distance) {
        this.distance = distance;
    }

    @Override
    public void realmSet$fastSteps(ActvityFastSteps fastSteps) {
        this.fastSteps = fastSteps;
    }

    @Override
    public void realmSet$isDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    @Override
    public void realmSet$isSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    @Override
    public void realmSet$joggingSteps(ActivityJoggingSteps joggingSteps) {
        this.joggingSteps = joggingSteps;
    }

    @Override
    public void realmSet$localTime(long localTime) {
        this.localTime = localTime;
    }

    @Override
    public void realmSet$normalSteps(ActivityNormalSteps normalSteps) {
        this.normalSteps = normalSteps;
    }

    @Override
    public void realmSet$sequenceNumber(long sequenceNumber) {
        // Takes a long to match the field, so values set here can exceed the int range that the
        // child records' sequence numbers allow.
        this.sequenceNumber = sequenceNumber;
    }

    @Override
    public void realmSet$startDate(long startDate) {
        this.startDate = startDate;
    }

    @Override
    public void realmSet$steps(ActivitySteps steps) {
        this.steps = steps;
    }

    @Override
    public void realmSet$targetAchivementRate(float targetAchivementRate) {
        this.targetAchivementRate = targetAchivementRate;
    }

    @Override
    public void realmSet$targetSteps(long targetSteps) {
        this.targetSteps = targetSteps;
    }

    @Override
    public void realmSet$timeZone(long timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public void realmSet$timeZoneDevice(long timeZoneDevice) {
        this.timeZoneDevice = timeZoneDevice;
    }

    @Override
    public void realmSet$transferDate(long transferDate) {
        this.transferDate = transferDate;
    }

    @Override
    public void realmSet$updatedTimestamp(long updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }
}
