/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The classes stored in a Realm. A typed Realm's schema also hands out each model class's column
 * keys; only a dynamic Realm's (in a migration) can change.
 */
public class RealmSchema {

    private final BaseRealm realm;
    private final boolean mutable;
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();

    RealmSchema(BaseRealm realm, boolean mutable) {
        this.realm = realm;
        this.mutable = mutable;
    }

    /** The class's schema, or null if the Realm has no such class. */
    public RealmObjectSchema get(String className) {
        // Realm rejects a null or empty class name here with IllegalArgumentException; this stub
        // makes no such check and passes the name on as it is.
        Table table = realm.sharedRealm.getTable(className);
        return table == null ? null : new RealmObjectSchema(realm, table, mutable);
    }

    /** Adds a class with no fields. */
    public RealmObjectSchema create(String className) {
        if (!mutable) {
            throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
        }
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        return new RealmObjectSchema(realm, realm.sharedRealm.createTable(className), true);
    }

    public boolean contains(String className) {
        return realm.sharedRealm.hasTable(className);
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        String name = realm.configuration.getSchemaMediator().getTableName(clazz);
        Table table = realm.sharedRealm.getTable(name);
        if (table == null) {
            throw new IllegalStateException("The class '" + name + "' doesn't exist in this Realm.");
        }
        return table;
    }

    /** The column keys of a model class, as the class's proxy reads them. */
    public synchronized ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo info = columnInfos.get(clazz);
        if (info == null) {
            List<OsObjectSchemaInfo> stored = new ArrayList<>();
            for (Table table : realm.sharedRealm.getTables()) {
                stored.add(OsObjectSchemaInfo.of(table));
            }
            info = realm.configuration.getSchemaMediator().createColumnInfo(clazz, new OsSchemaInfo(stored));
            columnInfos.put(clazz, info);
        }
        return info;
    }

    /** getColumnInfo, under its short name. */
    public ColumnInfo c(Class<? extends RealmModel> clazz) {
        return getColumnInfo(clazz);
    }
}
