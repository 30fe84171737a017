/*
 * Declares paired realmGet$ and realmSet$ accessors for a stored step record: an int sequence
 * number, long start and end values, a nullable Float measurement and a RealmList of
 * ActivityDividedData.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData;

/**
 * Same shape as com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface,
 * but the measurement is a boxed Float and so can be null.
 */
public interface com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxyInterface {

    /**
     * The sequence number is a primitive int, so unlike the measurement it always has a value.
     */
    public int realmGet$sequenceNumber();

    public long realmGet$startDate();

    public long realmGet$endDate();

    /**
     * Boxed Float: callers must handle null before unboxing.
     */
    public Float realmGet$measurement();

    public RealmList<ActivityDividedData> realmGet$dividedDataList();

    public void realmSet$sequenceNumber(int sequenceNumber);

    public void realmSet$startDate(long startDate);

    public void realmSet$endDate(long endDate);

    public void realmSet$measurement(Float measurement);

    public void realmSet$dividedDataList(RealmList<ActivityDividedData> realmList);
}
