/*
 * Holds one slice of a measurement record's divided data as a Realm object: a start date, a float
 * measurement, a period and a list of ActivityMeasurementDetail entries. The public accessors
 * forward to realmGet$ and realmSet$ methods. Those methods use the fields on an unmanaged
 * instance, and a managed proxy overrides them to use the database.
 */
package com.elvodor.foresight.dataSource.database.realm.activity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ActivityDividedData extends RealmObject implements com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxyInterface {

    private long startDate;
    /**
     * A primitive float that reads 0.0 until set, so an unset slice cannot be told apart from a
     * measured zero.
     */
    private float measurement;
    /**
     * Stored as given, with no check here against startDate or any other field.
     */
    private long period;
    /**
     * Unlike the value list in ActivityMeasurementDetail, the constructor does not create this
     * list, so an unmanaged instance returns null until setMeasurementDetails is called.
     */
    private RealmList<ActivityMeasurementDetail> measurementDetails;

    public ActivityDividedData() {
        // Managed proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getStartDate() {
        return realmGet$startDate();
    }

    public void setStartDate(long startDate) {
        realmSet$startDate(startDate);
    }

    public float getMeasurement() {
        return realmGet$measurement();
    }

    public void setMeasurement(float measurement) {
        realmSet$measurement(measurement);
    }

    public long getPeriod() {
        return realmGet$period();
    }

    public void setPeriod(long period) {
        realmSet$period(period);
    }

    public RealmList<ActivityMeasurementDetail> getMeasurementDetails() {
        // Forwarding through the accessor lets a managed proxy return the list kept in the
        // database. The field itself stays unset for such an object.
        return realmGet$measurementDetails();
    }

    public void setMeasurementDetails(RealmList<ActivityMeasurementDetail> measurementDetails) {
        realmSet$measurementDetails(measurementDetails);
    }

    // Field accessors required by the Realm proxy interface
    @Override
    public float realmGet$measurement() {
        return measurement;
    }

    @Override
    public RealmList<ActivityMeasurementDetail> realmGet$measurementDetails() {
        return measurementDetails;
    }

    @Override
    public long realmGet$period() {
        return period;
    }

    @Override
    public long realmGet$startDate() {
        return startDate;
    }

    @Override
    public void realmSet$measurement(float measurement) {
        this.measurement = measurement;
    }

    @Override
    public void realmSet$measurementDetails(RealmList<ActivityMeasurementDetail> measurementDetails) {
        this.measurementDetails = measurementDetails;
    }

    @Override
    public void realmSet$period(long period) {
        this.period = period;
    }

    @Override
    public void realmSet$startDate(long startDate) {
        this.startDate = startDate;
    }
}
