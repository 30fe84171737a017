/*
 * Pairs one realmGet$ with one realmSet$ per stored field: the two readings as float, and
 * startTime as long.
 */
package io.realm;

/**
 * The managed-object accessors of BPDataForFit, which its proxy overrides to read and write the
 * stored row.
 */
public interface com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxyInterface {
    float realmGet$diastolic();
    void realmSet$diastolic(float value);
    long realmGet$startTime();
    void realmSet$startTime(long value);
    float realmGet$systolic();
    void realmSet$systolic(float value);
}
