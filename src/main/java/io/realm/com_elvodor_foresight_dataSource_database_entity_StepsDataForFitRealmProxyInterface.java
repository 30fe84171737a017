/*
 * Declares accessors for a steps reading: its float measurement and the long time at which it
 * starts.
 */
package io.realm;

/**
 * Measurement and start time are primitives; a missing reading cannot be told apart from zero.
 */
public interface com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface {
    float realmGet$measurement();
    public void realmSet$measurement(float value);
    long realmGet$startTime();
    public void realmSet$startTime(long value);
}
