/*
 * Stores one calorie measurement as a Realm record: a start and end date, a nullable total, a
 * sequence number and a list of ActivityDividedData parts. Every public accessor forwards to a
 * realmGet$ or realmSet$ method. Those methods use the plain fields while the object is unmanaged,
 * and a managed proxy overrides them so the same calls reach the database.
 */
package com.elvodor.foresight.dataSource.database.realm.activity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ActivityCalories extends RealmObject implements com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxyInterface {

    private long startDate;
    private long endDate;
    /**
     * Boxed Float so the value can be absent. Callers that unbox the result of getMeasurement into
     * a float get a NullPointerException when nothing was set.
     */
    private Float measurement;
    private int sequenceNumber;
    /**
     * Left null by the constructor on an unmanaged instance, so callers must check it or assign a
     * list before adding parts.
     */
    private RealmList<ActivityDividedData> dividedDataList;

    public ActivityCalories() {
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

    public Float getMeasurement() {
        // Goes through the accessor so that a managed proxy can supply the stored value. Reading
        // the field directly would return its unset default for such an object.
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
