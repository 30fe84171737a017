/*
 * Holds one stored sleep record as a Realm model object: device identity strings, many long-valued
 * times and counts, an efficiency figure, a goal-achievement figure, sync and delete flags, and a
 * list of BodyMotion entries. Every public getter and setter forwards to a matching realmGet$ or
 * realmSet$ method, and only those methods touch the fields. A subclass that overrides them, such
 * as a RealmObjectProxy, therefore receives each read and write. The constructor binds a proxy's
 * context first and then writes defaults through the setters. The string constants give field
 * names for code that refers to fields by string.
 */
package com.elvodor.foresight.dataSource.database.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Represent the model data used for saving to database
 */
public class SleepData extends RealmObject implements com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface {

    /**
     * Each constant equals one field's name, e.g. TOTAL_SLEEP_TIME is "totalSleepTime", so code
     * that names fields by string stays correct only if a renamed field gets its constant renamed
     * too.
     */
    public static final String START_DATE = "startDate";
    public static final String END_DATE = "endDate";
    public static final String TOTAL_SLEEP_TIME = "totalSleepTime";
    public static final String DATE = "date";
    /**
     * IS_DELETE follows the field spelling isDelete, not the accessor pair isDelete() and
     * setDelete(), so string references must use the field name.
     */
    public static final String IS_DELETE = "isDelete";
    public static final String LOCAL_START_TIME = "localStartTime";
    public static final String LOCAL_END_TIME = "localEndTime";


    // string
    private String deviceModel;
    /**
     * The device strings get no default, so they read null until a setter is called.
     */
    private String deviceSerialID;

    /**
     * timeZone and timeZoneDevice are separate fields: writing one never changes the other.
     */
    private long timeZone;
    private long lowMovement;
    private long highMovement;
    private long startDate;
    private long endDate;
    private long timeInBed;
    /**
     * totalSleepTime and timeInBed are stored exactly as given; nothing here derives them from
     * startDate and endDate, so any agreement among these values is up to the code that sets them.
     */
    private long totalSleepTime;
    private long arousalDuringSleepTime;
    private long wakeUpMode;
    private long updatedTimestamp;
    private long transferDate;

    // float
    private Float efficiency;

    /**
     * The only int among the numeric fields, so values outside the int range cannot be stored
     * here.
     */
    private int sequenceKey;

    /**
     * sleepOnsetTime and onSetTime are two independent fields with their own accessors; setting
     * one leaves the other unchanged.
     */
    private long sleepOnsetTime;
    private long sleepGoal;

    // float
    private float sleepGoalAchievement;

    private long onSetTime;
    private long wakeTime;

    private long localStartTime;
    private long localEndTime;
    private String deviceLocalName;
    /**
     * A java.util.Date, unlike the long-valued startDate and endDate; the DATE constant names this
     * field, and it stays null until set.
     */
    private Date date;
    /**
     * Both flags start false because the constructor sets them; nothing in this class changes them
     * except their setters.
     */
    private boolean isDelete;
    private boolean isSynced;
    private long timeZoneDevice;


    /**
     * The constructor does not create this list, so on an object built directly from this class
     * getBodyMotionLevel() returns null until a list is set.
     */
    private RealmList<BodyMotion> bodyMotionLevel;

    /**
     * No-argument constructor used both for plain instances and for proxy subclasses.
     */
    public SleepData() {
        // Managed proxies bind their Realm context before any field is set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults go through the setters rather than the fields, so a proxy subclass's overridden
        // realmSet$ methods receive them. For example, a plain new SleepData() gives
        // totalSleepTime 0, efficiency 0.0f, isSynced false and isDelete false. Every field not
        // set here keeps its Java default of 0, false or null.
        this.setTotalSleepTime(0);
        this.setArousalDuringSleepTime(0);
        // The cast makes a float that is boxed into Float, so efficiency starts as 0.0 instead of
        // null.
        this.setEfficiency((float) 0);
        this.setUpdatedTimestamp(0);
        this.setSynced(false);
        this.setDelete(false);
    }

    public long getSleepOnsetTime() {
        return realmGet$sleepOnsetTime();
    }

    public void setSleepOnsetTime(long sleepOnsetTime) {
        realmSet$sleepOnsetTime(sleepOnsetTime);
    }

    public long getWakeUpMode() {
        return realmGet$wakeUpMode();
    }

    public void setWakeUpMode(long wakeUpMode) {
        realmSet$wakeUpMode(wakeUpMode);
    }

    public long getSleepGoal() {
        return realmGet$sleepGoal();
    }

    public void setSleepGoal(long sleepGoal) {
        realmSet$sleepGoal(sleepGoal);
    }

    /**
     * A primitive float, so unlike getEfficiency() this getter can never return null.
     */
    public float getSleepGoalAchievement() {
        return realmGet$sleepGoalAchievement();
    }

    public void setSleepGoalAchievement(float sleepGoalAchievement) {
        realmSet$sleepGoalAchievement(sleepGoalAchievement);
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

    public long getLocalStartTime() {
        return realmGet$localStartTime();
    }

    public void setLocalStartTime(long localStartTime) {
        realmSet$localStartTime(localStartTime);
    }

    public long getLocalEndTime() {
        return realmGet$localEndTime();
    }

    public void setLocalEndTime(long localEndTime) {
        realmSet$localEndTime(localEndTime);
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

    public String getDeviceLocalName() {
        return realmGet$deviceLocalName();
    }

    public void setDeviceLocalName(String deviceLocalName) {
        realmSet$deviceLocalName(deviceLocalName);
    }

    /**
     * Reads the isSynced field; the accessor names drop the "is" prefix only on the setter side.
     */
    public boolean isSynced() {
        return realmGet$isSynced();
    }

    public void setSynced(boolean synced) {
        realmSet$isSynced(synced);
    }

    /**
     * Returns the int sequenceKey with no range or uniqueness check in this class.
     */
    public int getSequenceKey() {
        return realmGet$sequenceKey();
    }

    public void setSequenceKey(int sequenceKey) {
        realmSet$sequenceKey(sequenceKey);
    }

    /**
     * startDate and endDate are not checked against each other, so an end before the start is
     * stored as given.
     */
    public long getStartDate() {
        return realmGet$startDate();
    }

    public void setStartDate(long startDate) {
        realmSet$startDate(startDate);
    }

    public long getEndDate() {
        return realmGet$endDate();
    }

    public void setEndDate(long endDate) {
        realmSet$endDate(endDate);
    }

    public long getTimeInBed() {
        return realmGet$timeInBed();
    }

    public void setTimeInBed(long timeInBed) {
        realmSet$timeInBed(timeInBed);
    }

    public long getOnSetTime() {
        return realmGet$onSetTime();
    }

    public void setOnSetTime(long onSetTime) {
        realmSet$onSetTime(onSetTime);
    }

    public long getWakeTime() {
        return realmGet$wakeTime();
    }

    public void setWakeTime(long wakeTime) {
        realmSet$wakeTime(wakeTime);
    }

    public long getTotalSleepTime() {
        return realmGet$totalSleepTime();
    }

    public void setTotalSleepTime(long totalSleepTime) {
        realmSet$totalSleepTime(totalSleepTime);
    }

    /**
     * May return null if setEfficiency(null) was called; assigning the result to a float then
     * throws NullPointerException during unboxing.
     */
    public Float getEfficiency() {
        return realmGet$efficiency();
    }

    /**
     * Accepts null, since the field is a boxed Float.
     */
    public void setEfficiency(Float efficiency) {
        realmSet$efficiency(efficiency);
    }

    public long getArousalDuringSleepTime() {
        return realmGet$arousalDuringSleepTime();
    }

    public void setArousalDuringSleepTime(long arousalDuringSleepTime) {
        realmSet$arousalDuringSleepTime(arousalDuringSleepTime);
    }

    /**
     * In this class the getter hands back the stored list reference itself, so adding to the
     * returned list changes this object's list.
     */
    public RealmList<BodyMotion> getBodyMotionLevel() {
        return realmGet$bodyMotionLevel();
    }

    /**
     * Stores the given reference, null included, without copying it.
     */
    public void setBodyMotionLevel(RealmList<BodyMotion> bodyMotionLevel) {
        realmSet$bodyMotionLevel(bodyMotionLevel);
    }

    public long getUpdatedTimestamp() {
        return realmGet$updatedTimestamp();
    }

    public void setUpdatedTimestamp(long updatedTimestamp) {
        realmSet$updatedTimestamp(updatedTimestamp);
    }

    /**
     * Low and high movement are set independently; no check keeps lowMovement at or below
     * highMovement.
     */
    public void setLowMovement(long lowMovement)
    {
        realmSet$lowMovement(lowMovement);
    }

    public long getLowMovement()
    {
        return realmGet$lowMovement();
    }

    public void setHighMovement(long highMovement)
    {
        realmSet$highMovement(highMovement);
    }

    public long getHighMovement()
    {
        return realmGet$highMovement();
    }

    /**
     * Stores the caller's Date reference, so later changes to that Date object show through
     * getDate() on a plain instance.
     */
    public void setDate(Date date) {
        realmSet$date(date);
    }
    public Date getDate() {
        return realmGet$date();
    }

    public boolean isDelete() {
        return realmGet$isDelete();
    }

    /**
     * Writes the isDelete field through realmSet$isDelete; the field name, not the method name, is
     * what IS_DELETE matches.
     */
    public void setDelete(boolean delete) {
        realmSet$isDelete(delete);
    }

    /**
     * From here down the realmGet$ methods are the only readers of the fields; each returns its
     * field unchanged, and a subclass may override them to read from elsewhere.
     */
    @Override
    public long realmGet$arousalDuringSleepTime() {
        return arousalDuringSleepTime;
    }

    @Override
    public RealmList<BodyMotion> realmGet$bodyMotionLevel() {
        // Returns the same list reference that realmSet$bodyMotionLevel stored.
        return bodyMotionLevel;
    }

    @Override
    public Date realmGet$date() {
        return date;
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
    public Float realmGet$efficiency() {
        // Returns the boxed value as is, which may be null.
        return efficiency;
    }

    @Override
    public long realmGet$endDate() {
        return endDate;
    }

    @Override
    public long realmGet$highMovement() {
        return highMovement;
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
    public long realmGet$localEndTime() {
        return localEndTime;
    }

    @Override
    public long realmGet$localStartTime() {
        return localStartTime;
    }

    @Override
    public long realmGet$lowMovement() {
        return lowMovement;
    }

    @Override
    public long realmGet$onSetTime() {
        return onSetTime;
    }

    @Override
    public int realmGet$sequenceKey() {
        return sequenceKey;
    }

    @Override
    public long realmGet$sleepGoal() {
        return sleepGoal;
    }

    @Override
    public float realmGet$sleepGoalAchievement() {
        // Primitive float, so reading it never involves a null.
        return sleepGoalAchievement;
    }

    @Override
    public long realmGet$sleepOnsetTime() {
        return sleepOnsetTime;
    }

    @Override
    public long realmGet$startDate() {
        return startDate;
    }

    @Override
    public long realmGet$timeInBed() {
        return timeInBed;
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
    public long realmGet$totalSleepTime() {
        return totalSleepTime;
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
    public long realmGet$wakeTime() {
        return wakeTime;
    }

    @Override
    public long realmGet$wakeUpMode() {
        return wakeUpMode;
    }

    /**
     * The realmSet$ methods are the only writers of the fields; each assigns its argument directly
     * with no validation.
     */
    @Override
    public void realmSet$arousalDuringSleepTime(long arousalDuringSleepTime) {
        this.arousalDuringSleepTime = arousalDuringSleepTime;
    }

    @Override
    public void realmSet$bodyMotionLevel(RealmList<BodyMotion> bodyMotionLevel) {
        // Keeps the given list reference; a null argument leaves the field null.
        this.bodyMotionLevel = bodyMotionLevel;
    }

    @Override
    public void realmSet$date(Date date) {
        // Keeps the Date reference without copying it.
        this.date = date;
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
    public void realmSet$efficiency(Float efficiency) {
        // Accepts null, unlike the primitive float setter for sleepGoalAchievement.
        this.efficiency = efficiency;
    }

    @Override
    public void realmSet$endDate(long endDate) {
        this.endDate = endDate;
    }

    @Override
    public void realmSet$highMovement(long highMovement) {
        this.highMovement = highMovement;
    }

    @Override
    public void realmSet$isDelete(boolean isDelete) {
        // Backs both setDelete() and the constructor's default of false.
        this.isDelete = isDelete;
    }

    @Override
    public void realmSet$isSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    @Override
    public void realmSet$localEndTime(long localEndTime) {
        this.localEndTime = localEndTime;
    }

    @Override
    public void realmSet$localStartTime(long localStartTime) {
        this.localStartTime = localStartTime;
    }

    @Override
    public void realmSet$lowMovement(long lowMovement) {
        this.lowMovement = lowMovement;
    }

    @Override
    public void realmSet$onSetTime(long onSetTime) {
        this.onSetTime = onSetTime;
    }

    @Override
    public void realmSet$sequenceKey(int sequenceKey) {
        // Stores any int, negative values and zero included.
        this.sequenceKey = sequenceKey;
    }

    @Override
    public void realmSet$sleepGoal(long sleepGoal) {
        this.sleepGoal = sleepGoal;
    }

    @Override
    public void realmSet$sleepGoalAchievement(float sleepGoalAchievement) {
        this.sleepGoalAchievement = sleepGoalAchievement;
    }

    @Override
    public void realmSet$sleepOnsetTime(long sleepOnsetTime) {
        this.sleepOnsetTime = sleepOnsetTime;
    }

    @Override
    public void realmSet$startDate(long startDate) {
        this.startDate = startDate;
    }

    @Override
    public void realmSet$timeInBed(long timeInBed) {
        this.timeInBed = timeInBed;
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
    public void realmSet$totalSleepTime(long totalSleepTime) {
        // Called by the constructor with 0, so a plain instance starts at 0 even though the field
        // has no initializer.
        this.totalSleepTime = totalSleepTime;
    }

    @Override
    public void realmSet$transferDate(long transferDate) {
        this.transferDate = transferDate;
    }

    @Override
    public void realmSet$updatedTimestamp(long updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }

    @Override
    public void realmSet$wakeTime(long wakeTime) {
        this.wakeTime = wakeTime;
    }

    @Override
    public void realmSet$wakeUpMode(long wakeUpMode) {
        // Stored as a long with no range check, like the other mode and time values.
        this.wakeUpMode = wakeUpMode;
    }
}
