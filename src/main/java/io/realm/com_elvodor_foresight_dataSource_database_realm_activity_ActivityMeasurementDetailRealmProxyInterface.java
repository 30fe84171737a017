/*
 * Contract that ActivityMeasurementDetailRealmProxy implements: the value column is read and
 * replaced only as a whole RealmList of Long.
 */
package io.realm;

/**
 * Same shape as com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxyInterface:
 * a single managed list of Long values.
 */
public interface com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxyInterface {
    RealmList<Long> realmGet$value();
    public void realmSet$value(RealmList<Long> value);
}
