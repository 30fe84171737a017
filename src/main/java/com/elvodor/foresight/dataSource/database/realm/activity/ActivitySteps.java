/*
 * Realm model for a step record with the same shape as ActivityNormalSteps, except that the
 * measurement is a nullable Float. Public accessors route through the realmGet$ and realmSet$
 * methods, so a managed proxy can replace the field reads and writes with database access.
 */
package com.elvodor.foresight.dataSource.database.realm.activity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxyInterface;

public class ActivitySteps extends RealmObject implements com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxyInterface {
    private RealmList<ActivityDividedData> dividedDataList;
    /**
     * Boxed Float, so it is null until set; getMeasurement then returns null, and a caller that
     * unboxes it to float gets a NullPointerException.
     */
    private Float measurement;
    private int sequenceNumber;
    /**
     * Start and end times are stored as given, with no ordering check between them.
     */
    private long endDate;
    private long startDate;


    /**
     * For an unmanaged instance this is the list last passed to setDividedDataList, or null if
     * none was.
     */
    public RealmList<ActivityDividedData> getDividedDataList() {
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

    /**
     * Proxy-interface accessors; these bodies touch the fields directly and are what the public
     * getters and setters above call.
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
