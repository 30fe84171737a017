package io.realm;

/**
 * The managed-object accessors of MigrateObjectData, which its proxy overrides to read and write the
 * stored row.
 */
public interface com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxyInterface {
    int realmGet$activity();
    void realmSet$activity(int value);
    int realmGet$bp();
    void realmSet$bp(int value);
    int realmGet$weight();
    void realmSet$weight(int value);
}
