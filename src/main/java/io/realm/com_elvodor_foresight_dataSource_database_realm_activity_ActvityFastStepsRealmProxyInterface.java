/*
 * Declares paired realmGet$ and realmSet$ accessors for a stored record with an int sequence
 * number, long start and end values, a double measurement and a RealmList of ActivityDividedData.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData;

/**
 * Same shape as com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface,
 * with a primitive double measurement that cannot be null.
 */
public interface com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxyInterface {

    public int realmGet$sequenceNumber();

    public long realmGet$startDate();

    public long realmGet$endDate();

    public double realmGet$measurement();

    public RealmList<ActivityDividedData> realmGet$dividedDataList();

    public void realmSet$sequenceNumber(int sequenceNumber);

    public void realmSet$startDate(long startDate);

    public void realmSet$endDate(long endDate);

    /**
     * Takes a primitive, so no measurement can be stored as missing; a caller without a value must
     * choose a number first.
     */
    public void realmSet$measurement(double measurement);

    public void realmSet$dividedDataList(RealmList<ActivityDividedData> realmList);
}
