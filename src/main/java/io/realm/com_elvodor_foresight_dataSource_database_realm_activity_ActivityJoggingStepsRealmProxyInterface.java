/*
 * Accessor contract pairing each getter with a setter: start and end dates as longs, an int
 * sequence number and a list of ActivityDividedData, which is the same element type
 * ActivityStepsRealmProxy links through dividedDataList.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData;

/**
 * Like com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxyInterface,
 * but the measurement is a primitive double, which is wider than the float used in the
 * related types.
 */
public interface com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface {
    /**
     * Unlike the nullable Float measurement of ActivityStepsRealmProxy, this getter returns a
     * primitive and so always yields a number.
     */
    double realmGet$measurement();
    public void realmSet$measurement(double value);
    long realmGet$startDate();
    public void realmSet$startDate(long value);
    long realmGet$endDate();
    public void realmSet$endDate(long value);
    int realmGet$sequenceNumber();
    public void realmSet$sequenceNumber(int value);
    RealmList<ActivityDividedData> realmGet$dividedDataList();
    public void realmSet$dividedDataList(RealmList<ActivityDividedData> value);
}
