/*
 * Declares the getter and setter pairs for an AppSettings row: an int id and seven boolean flags
 * named for activity, BP, muscle fat, notification, overview, sleep and weight. Each realmGet$
 * reads one stored column, and each realmSet$ writes one.
 */
package io.realm;

/**
 * The managed-object accessors of AppSettings, which its proxy overrides to read and write the
 * stored row.
 */
public interface com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int value);
    boolean realmGet$isActivityEnabled();
    void realmSet$isActivityEnabled(boolean value);
    boolean realmGet$isBPEnabled();
    void realmSet$isBPEnabled(boolean value);
    boolean realmGet$isMuscleFatEnabled();
    void realmSet$isMuscleFatEnabled(boolean value);
    boolean realmGet$isNotificationEnabled();
    void realmSet$isNotificationEnabled(boolean value);
    boolean realmGet$isOverViewEnabled();
    void realmSet$isOverViewEnabled(boolean value);
    boolean realmGet$isSleepEnabled();
    void realmSet$isSleepEnabled(boolean value);
    boolean realmGet$isWeightEnabled();
    void realmSet$isWeightEnabled(boolean value);
}
