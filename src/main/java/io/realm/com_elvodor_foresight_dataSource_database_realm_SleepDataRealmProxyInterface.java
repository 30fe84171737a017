/*
 * Declares the getter and setter pairs that a Realm proxy implements for one sleep record, and
 * each setter takes exactly the type its getter returns. Most measures are primitive longs, so
 * they always carry a value, and a missing reading cannot be told apart from zero. The device
 * strings, the date and the linked list are references and may be null.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.realm.BodyMotion;

import java.util.Date;

/**
 * Sleep record. efficiency is a nullable Float while sleepGoalAchievement is a primitive float, so
 * only efficiency can be missing.
 */
public interface com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface {
    long realmGet$arousalDuringSleepTime();
    public void realmSet$arousalDuringSleepTime(long value);
    /**
     * date is a Date object, but startDate and endDate are long values; the two forms are not tied
     * together here.
     */
    Date realmGet$date();
    public void realmSet$date(Date value);
    /**
     * deviceSerialID is one of three String device descriptors; deviceLocalName and deviceModel
     * are declared further down.
     */
    String realmGet$deviceSerialID();
    public void realmSet$deviceSerialID(String value);
    Float realmGet$efficiency();
    public void realmSet$efficiency(Float value);
    long realmGet$endDate();
    public void realmSet$endDate(long value);
    /**
     * isSynced is independent of isDelete, and no rule here ties one flag to the other.
     */
    boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    long realmGet$lowMovement();
    public void realmSet$lowMovement(long value);
    long realmGet$onSetTime();
    public void realmSet$onSetTime(long value);
    long realmGet$startDate();
    public void realmSet$startDate(long value);
    long realmGet$sleepGoal();
    public void realmSet$sleepGoal(long value);
    long realmGet$timeInBed();
    public void realmSet$timeInBed(long value);
    long realmGet$wakeTime();
    public void realmSet$wakeTime(long value);
    long realmGet$sleepOnsetTime();
    public void realmSet$sleepOnsetTime(long value);
    long realmGet$totalSleepTime();
    public void realmSet$totalSleepTime(long value);
    /**
     * Body motion levels are a managed list of linked BodyMotion objects.
     */
    RealmList<BodyMotion> realmGet$bodyMotionLevel();
    public void realmSet$bodyMotionLevel(RealmList<BodyMotion> value);
    long realmGet$timeZone();
    public void realmSet$timeZone(long value);
    /**
     * sleepGoalAchievement and efficiency are the only fractional values; every other measure is a
     * whole number.
     */
    float realmGet$sleepGoalAchievement();
    public void realmSet$sleepGoalAchievement(float value);
    String realmGet$deviceLocalName();
    public void realmSet$deviceLocalName(String value);
    /**
     * Local start and end times are stored separately from startDate and endDate, with both
     * timeZone and timeZoneDevice kept alongside them.
     */
    long realmGet$localEndTime();
    public void realmSet$localEndTime(long value);
    long realmGet$localStartTime();
    public void realmSet$localStartTime(long value);
    long realmGet$transferDate();
    public void realmSet$transferDate(long value);
    /**
     * sequenceKey is an int, not a long like the counters around it, so it holds only the 32-bit
     * range.
     */
    int realmGet$sequenceKey();
    public void realmSet$sequenceKey(int value);
    long realmGet$wakeUpMode();
    public void realmSet$wakeUpMode(long value);
    /**
     * isDelete marks a record as deleted without removing it, so it can still be synced.
     */
    boolean realmGet$isDelete();
    public void realmSet$isDelete(boolean value);
    String realmGet$deviceModel();
    public void realmSet$deviceModel(String value);
    long realmGet$timeZoneDevice();
    public void realmSet$timeZoneDevice(long value);
    /**
     * updatedTimestamp and transferDate are two separate longs, and this interface never sets
     * either one from the other.
     */
    long realmGet$updatedTimestamp();
    public void realmSet$updatedTimestamp(long value);
    long realmGet$highMovement();
    public void realmSet$highMovement(long value);
}
