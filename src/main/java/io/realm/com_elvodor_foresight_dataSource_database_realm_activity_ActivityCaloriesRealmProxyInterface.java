/*
 * Declares the same five accessor pairs as the aerobic-steps interface. Only the measurement is
 * boxed; the start and end dates and the sequence number are primitives, so they always hold a
 * value and a getter never returns null for them.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData;

/**
 * Same shape as com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxyInterface,
 * with a nullable Float measurement, so a missing total reads as null.
 */
public interface com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxyInterface {
    Float realmGet$measurement();
    public void realmSet$measurement(Float value);
    long realmGet$startDate();
    public void realmSet$startDate(long value);
    long realmGet$endDate();
    public void realmSet$endDate(long value);
    int realmGet$sequenceNumber();
    public void realmSet$sequenceNumber(int value);
    RealmList<ActivityDividedData> realmGet$dividedDataList();
    public void realmSet$dividedDataList(RealmList<ActivityDividedData> value);
}
