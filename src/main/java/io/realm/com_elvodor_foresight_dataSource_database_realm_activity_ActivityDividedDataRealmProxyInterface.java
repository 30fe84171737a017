/*
 * Accessor contract for a managed summary: a list of ActivityMeasurementDetail rows, a primitive
 * float measurement that never reads as null, and long period and startDate values, each with its
 * own realmGet$ and realmSet$ pair.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.realm.activity.ActivityMeasurementDetail;

/**
 * Activity summary: a period and a start date, with per-detail rows in measurementDetails.
 */
public interface com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxyInterface {
    RealmList<ActivityMeasurementDetail> realmGet$measurementDetails();
    public void realmSet$measurementDetails(RealmList<ActivityMeasurementDetail> value);
    float realmGet$measurement();
    public void realmSet$measurement(float value);
    long realmGet$period();
    public void realmSet$period(long value);
    long realmGet$startDate();
    public void realmSet$startDate(long value);
}
