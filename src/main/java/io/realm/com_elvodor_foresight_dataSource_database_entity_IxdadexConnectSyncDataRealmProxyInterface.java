/*
 * Declares the accessor pairs for IxdadexConnectSyncData's two links, future and history; both
 * take and return a MigrateObjectData, and null means an empty link.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.entity.MigrateObjectData;

/**
 * The managed-object accessors of IxdadexConnectSyncData, which its proxy overrides to read and write the
 * stored row.
 */
public interface com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxyInterface {
    MigrateObjectData realmGet$future();
    void realmSet$future(MigrateObjectData value);
    MigrateObjectData realmGet$history();
    void realmSet$history(MigrateObjectData value);
}
