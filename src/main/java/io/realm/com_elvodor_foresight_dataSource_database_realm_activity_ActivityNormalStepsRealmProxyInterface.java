/*
 * Accessor contract with the same fields and types as
 * com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface,
 * with getters declared first and setters after. Its double measurement is primitive, unlike the
 * nullable Float measurement in ActivityStepsRealmProxy.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData;

/**
 * Accessor contract with a sequence number, a start and end range, a double measurement and a list
 * of divided data.
 */
public interface com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface {

    /**
     * sequenceNumber is an int here but a long in the activity model interface.
     */
    public int realmGet$sequenceNumber();

    public long realmGet$startDate();

    public long realmGet$endDate();

    public double realmGet$measurement();

    /**
     * The list is a RealmList of ActivityDividedData.
     */
    public RealmList<ActivityDividedData> realmGet$dividedDataList();

    public void realmSet$sequenceNumber(int sequenceNumber);

    public void realmSet$startDate(long startDate);

    public void realmSet$endDate(long endDate);

    public void realmSet$measurement(double measurement);

    public void realmSet$dividedDataList(RealmList<ActivityDividedData> realmList);
}
