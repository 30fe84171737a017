/*
 * Declares the accessors a WeightDataForFit proxy implements; that proxy uses startTime as the
 * primary key and rejects changes to it after creation.
 */
package io.realm;

/**
 * Same shape as com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface:
 * a primitive float measurement with a long start time.
 */
public interface com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxyInterface {
    float realmGet$measurement();
    public void realmSet$measurement(float value);
    long realmGet$startTime();
    public void realmSet$startTime(long value);
}
