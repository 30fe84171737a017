/*
 * Declares get and set accessors for the start and end dates of a sleep record, both carried as
 * long values.
 */
package io.realm;

/**
 * Start and end dates are primitive longs, so neither can be null and an unset value reads as
 * zero.
 */
public interface com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface {
    long realmGet$startDate();
    public void realmSet$startDate(long value);
    long realmGet$endDate();
    public void realmSet$endDate(long value);
}
