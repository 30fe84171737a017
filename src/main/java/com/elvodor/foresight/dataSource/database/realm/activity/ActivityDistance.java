/*
 * Stores one distance measurement as a Realm record: a start and end date, a float total, a
 * sequence number and a list of ActivityDividedData parts. The public getters and setters only
 * forward to realmGet$ and realmSet$ methods. Those methods hold values in the fields for
 * unmanaged objects, and the Realm proxy subclass overrides them for managed ones.
 */
package com.elvodor.foresight.dataSource.database.realm.activity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityDistanceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ActivityDistance extends RealmObject implements com_elvodor_foresight_dataSource_database_realm_activity_ActivityDistanceRealmProxyInterface {

    private long startDate;
    private long endDate;
    /**
     * A primitive float, unlike the boxed Float of the aerobic and calorie records. It can never
     * be null and reads as 0.0 until set, so a missing value and a real zero look the same.
     */
    private float measurement;
    private int sequenceNumber;
    /**
     * Stays null on an unmanaged instance until setDividedDataList assigns a list.
     */
    private RealmList<ActivityDividedData> dividedDataList;

    public ActivityDistance() {
        // Managed proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<ActivityDividedData> getDividedDataList() {
        return realmGet$dividedDataList();
    }

    public void setDividedDataList(RealmList<ActivityDividedData> dividedDataList) {
        realmSet$dividedDataList(dividedDataList);
    }

    public float getMeasurement() {
        // Must call the accessor and not read the field, since a managed proxy keeps the value in
        // the database and leaves the field unset.
        return realmGet$measurement();
    }

    public void setMeasurement(float measurement) {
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

    // Field accessors required by the Realm proxy interface
    @Override
    public RealmList<ActivityDividedData> realmGet$dividedDataList() {
        return dividedDataList;
    }

    @Override
    public long realmGet$endDate() {
        return endDate;
    }

    @Override
    public float realmGet$measurement() {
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
    public void realmSet$measurement(float measurement) {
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
