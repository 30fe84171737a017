/*
 * Declares paired realmGet$/realmSet$ accessors for five fields: a measurement, start and end
 * dates as long values, a sequence number and a list of ActivityDividedData. Each getter has a
 * setter of the same type, so an implementation can be read and written field by field.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData;

/**
 * Activity total with a nullable Float measurement, a date range, and a list of divided data
 * pieces.
 */
public interface com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxyInterface {
    Float realmGet$measurement();
    public void realmSet$measurement(Float value);
    long realmGet$startDate();
    public void realmSet$startDate(long value);
    long realmGet$endDate();
    public void realmSet$endDate(long value);
    /**
     * sequenceNumber is an int and can be used to order records taken over the same range.
     */
    int realmGet$sequenceNumber();
    public void realmSet$sequenceNumber(int value);
    RealmList<ActivityDividedData> realmGet$dividedDataList();
    public void realmSet$dividedDataList(RealmList<ActivityDividedData> value);
}
