/*
 * Groups two MigrateObjectData records, history and future, into one Realm object, and each record
 * holds counts per measurement category. The public getters and setters pass straight to the
 * realmGet$/realmSet$ overrides, which are the only code that touches the two link fields. Setting
 * a link replaces the referenced object, and nothing here copies or merges counts.
 */
package com.elvodor.foresight.dataSource.database.entity;

import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxyInterface;

/**
 * デバイス　本体のデータ　集計クラスのクラス
 */
public class IxdadexConnectSyncData extends RealmObject implements com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxyInterface
{
    /**
     * Links to other Realm objects; both start null because the constructor sets nothing.
     */
    private MigrateObjectData history;
    private MigrateObjectData future;

    public IxdadexConnectSyncData() {
        super();
    }

    /**
     * Returns null while no history has been set, so callers must check for null before they read
     * counts from it.
     */
    public MigrateObjectData getHistory() {
        return realmGet$history();
    }

    public void setHistory(MigrateObjectData history) {
        realmSet$history(history);
    }

    public MigrateObjectData getFuture() {
        return realmGet$future();
    }

    public void setFuture(MigrateObjectData future) {
        realmSet$future(future);
    }

    @Override
    public MigrateObjectData realmGet$future() {
        return future;
    }

    @Override
    public MigrateObjectData realmGet$history() {
        return history;
    }

    @Override
    public void realmSet$future(MigrateObjectData migrateObjectData) {
        future = migrateObjectData;
    }

    @Override
    public void realmSet$history(MigrateObjectData migrateObjectData) {
        history = migrateObjectData;
    }
}
