/*
 * Realm model for a fast-step record holding a double measurement, a sequence number, start and
 * end times as long values, and a list of ActivityDividedData children. Its layout and accessor
 * pattern match ActivityNormalSteps field for field. Each public getter or setter calls its
 * realmGet$ or realmSet$ counterpart, which a managed Realm proxy overrides, so outside code
 * should use the public methods rather than assume the fields hold current values.
 */
package com.elvodor.foresight.dataSource.database.realm.activity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxyInterface;

public class ActvityFastSteps extends RealmObject implements com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxyInterface {
    private RealmList<ActivityDividedData> dividedDataList;
    /**
     * Primitive double: defaults to 0.0 and has no null state, so an unset value cannot be told
     * apart from zero.
     */
    private double measurement;
    /**
     * Sequence number is stored unchecked; zero is its default on a new instance.
     */
    private int sequenceNumber;
    private long endDate;
    /**
     * Times are kept as raw long values with no check that startDate precedes endDate.
     */
    private long startDate;


    /**
     * Returns the held list itself on an unmanaged instance, or null if none was ever set.
     */
    public RealmList<ActivityDividedData> getDividedDataList() {
        return realmGet$dividedDataList();
    }

    public void setDividedDataList(RealmList<ActivityDividedData> dividedDataList) {
        realmSet$dividedDataList(dividedDataList);
    }

    public double getMeasurement() {
        return realmGet$measurement();
    }

    public void setMeasurement(double measurement) {
        realmSet$measurement(measurement);
    }

    public int getSequenceNumber() {
        return realmGet$sequenceNumber();
    }

    public void setSequenceNumber(int sequenceNumber) {
        realmSet$sequenceNumber(sequenceNumber);
    }

    public long getEndDate() {
        return realmGet$endDate();
    }

    public void setEndDate(long endDate) {
        realmSet$endDate(endDate);
    }

    public long getStartDate() {
        return realmGet$startDate();
    }

    public void setStartDate(long startDate) {
        realmSet$startDate(startDate);
    }

    /**
     * Implements com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxyInterface.
     * These are the only direct field accesses, and they use explicit this.
     * qualification, unlike the sibling classes.
     */
    @Override
    public RealmList<ActivityDividedData> realmGet$dividedDataList() {
        return this.dividedDataList;
    }

    @Override
    public long realmGet$endDate() {
        return this.endDate;
    }

    @Override
    public double realmGet$measurement() {
        return this.measurement;
    }

    @Override
    public int realmGet$sequenceNumber() {
        return this.sequenceNumber;
    }

    @Override
    public long realmGet$startDate() {
        return this.startDate;
    }

    @Override
    public void realmSet$dividedDataList(RealmList<ActivityDividedData> dividedDataList) {
        this.dividedDataList = dividedDataList;
    }

    @Override
    public void realmSet$endDate(long endDate) {
        this.endDate = endDate;
    }

    @Override
    public void realmSet$measurement(double measurement) {
        this.measurement = measurement;
    }

    @Override
    public void realmSet$sequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    @Override
    public void realmSet$startDate(long startDate) {
        this.startDate = startDate;
    }
}
