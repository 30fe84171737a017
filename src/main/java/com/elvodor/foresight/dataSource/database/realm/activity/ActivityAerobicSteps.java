/*
 * Holds one aerobic-steps measurement as a Realm record: a start and end date, a nullable total, a
 * sequence number and a list of ActivityDividedData parts. Each public getter and setter calls a
 * realmGet$ or realmSet$ accessor. An unmanaged instance reads and writes its own fields through
 * them, while a managed proxy overrides them to read and write the database instead.
 */
package com.elvodor.foresight.dataSource.database.realm.activity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ActivityAerobicSteps extends RealmObject implements com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxyInterface {

    private long startDate;
    private long endDate;
    /**
     * Boxed Float, so Realm treats it as an optional value. getMeasurement can return null, and
     * unboxing that into a float throws NullPointerException.
     */
    private Float measurement;
    private int sequenceNumber;
    /**
     * The constructor does not set this list, so on an unmanaged instance it stays null until
     * setDividedDataList is called.
     */
    private RealmList<ActivityDividedData> dividedDataList;

    public ActivityAerobicSteps() {
        // Managed proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<ActivityDividedData> getDividedDataList() {
        // Calls the accessor instead of reading the field because on a managed object the field is
        // never filled. Only the proxy override returns the stored list.
        return realmGet$dividedDataList();
    }

    public void setDividedDataList(RealmList<ActivityDividedData> dividedDataList) {
        realmSet$dividedDataList(dividedDataList);
    }

    public Float getMeasurement() {
        return realmGet$measurement();
    }

    public void setMeasurement(Float measurement) {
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
        // On a managed object the proxy override answers instead, and this field stays at its
        // default.
        return dividedDataList;
    }

    @Override
    public long realmGet$endDate() {
        return endDate;
    }

    @Override
    public Float realmGet$measurement() {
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
    public void realmSet$measurement(Float measurement) {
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
