/*
 * Realm model for one step record: a measurement, a sequence number, start and end times held as
 * long values, and a list of ActivityDividedData children. Every public getter and setter goes
 * through the matching realmGet$ or realmSet$ method instead of the field. When Realm hands back a
 * managed proxy that overrides those methods, the same calls read and write the database; the
 * field bodies here serve only unmanaged instances created with new.
 */
package com.elvodor.foresight.dataSource.database.realm.activity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface;

public class ActivityNormalSteps extends RealmObject implements com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface {
    /**
     * Child slices of this record; stays null on an unmanaged instance until setDividedDataList is
     * called.
     */
    private RealmList<ActivityDividedData> dividedDataList;
    /**
     * Primitive double, so it starts at 0.0 and cannot hold null, unlike the Float measurement in
     * ActivitySteps.
     */
    private double measurement;
    private int sequenceNumber;
    /**
     * Both times are stored exactly as passed; nothing here checks that startDate is not after
     * endDate.
     */
    private long endDate;
    private long startDate;

    /**
     * On an unmanaged instance this returns the stored list itself, so adding to it changes this
     * record.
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
     * These accessors implement com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface
     * and are the only place the fields are read or written. The
     * public getters and setters above delegate to them.
     */
    @Override
    public RealmList<ActivityDividedData> realmGet$dividedDataList() {
        return dividedDataList;
    }

    @Override
    public long realmGet$endDate() {
        return endDate;
    }

    @Override
    public double realmGet$measurement() {
        return measurement;
    }

    @Override
    public int realmGet$sequenceNumber() {
        return sequenceNumber;
    }

    @Override
    public long realmGet$startDate() {
        return startDate;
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
