/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.Table;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The open instances of each Realm path, one per thread, counted so that every getInstance needs
 * its close. The first opening of a path creates or migrates the stored schema.
 */
final class RealmCache {

    private static final class Entry {
        BaseRealm realm;
        int count;
    }

    private static final Map<String, RealmConfiguration> CONFIGURATIONS = new HashMap<>();
    private static final Map<String, Map<Long, Entry>> OPEN = new HashMap<>();
    private static final java.util.Set<String> PREPARING = new java.util.HashSet<>();

    private RealmCache() {
    }

    static synchronized Realm getRealm(RealmConfiguration configuration) {
        String path = configuration.getPath();
        Map<Long, Entry> byThread = OPEN.get(path);
        if ((byThread == null || byThread.isEmpty()) && !PREPARING.contains(path)) {
            byThread = new HashMap<>();
            OPEN.put(path, byThread);
            CONFIGURATIONS.put(path, configuration);
            PREPARING.add(path);
            try {
                prepare(configuration);
            } catch (RuntimeException e) {
                OPEN.remove(path);
                throw e;
            } finally {
                PREPARING.remove(path);
            }
        } else if (!CONFIGURATIONS.get(path).equals(configuration)) {
            throw new IllegalArgumentException("Configurations cannot be different if used to open the same file. "
                    + "The most likely cause is that equals() and hashCode() are not overridden in the migration class: "
                    + configuration.getMigration());
        }
        long thread = Thread.currentThread().getId();
        Entry entry = byThread.get(thread);
        if (entry == null) {
            entry = new Entry();
            entry.realm = new Realm(configuration, OsSharedRealm.open(path));
            byThread.put(thread, entry);
        }
        entry.count++;
        return (Realm) entry.realm;
    }

    static synchronized void release(BaseRealm realm) {
        Map<Long, Entry> byThread = OPEN.get(realm.getPath());
        Entry entry = byThread == null ? null : byThread.get(realm.threadId);
        if (entry == null || entry.realm != realm) {
            return;
        }
        if (--entry.count == 0) {
            byThread.remove(realm.threadId);
            realm.doClose();
        }
    }

    /**
     * Creates the schema of a new Realm and runs its initial data, or runs the migration of an
     * older one; either way the stored schema then matches the model classes.
     */
    private static void prepare(RealmConfiguration configuration) {
        // an empty file at the path stands for the stored Realm: deleting it deletes the Realm
        File marker = new File(configuration.getPath());
        if (!marker.exists()) {
            OsSharedRealm.delete(configuration.getPath());
        }
        OsSharedRealm file = OsSharedRealm.open(configuration.getPath());
        long stored = file.getSchemaVersion();
        long wanted = configuration.getSchemaVersion();
        if (stored > wanted) {
            throw new IllegalArgumentException(String.format(java.util.Locale.US,
                    "Provided schema version %d is less than last set version %d.", wanted, stored));
        }
        if (stored == -1) {
            file.beginTransaction();
            applySchema(configuration, file);
            file.setSchemaVersion(wanted);
            file.commitTransaction();
            try {
                marker.getParentFile().mkdirs();
                marker.createNewFile();
            } catch (IOException e) {
                throw new RealmException("Could not create the Realm file " + marker, e);
            }
            Realm.Transaction initialData = configuration.getInitialDataTransaction();
            if (initialData != null) {
                Realm realm = new Realm(configuration, file);
                try {
                    realm.executeTransaction(initialData);
                } finally {
                    realm.doClose();
                }
            }
            return;
        }
        if (stored < wanted) {
            if (configuration.getMigration() == null) {
                throw new RealmMigrationNeededException(configuration.getPath(),
                        "Realm on disk need to migrate from v" + stored + " to v" + wanted);
            }
            DynamicRealm dynamic = new DynamicRealm(configuration, file);
            file.beginTransaction();
            try {
                configuration.getMigration().migrate(dynamic, stored, wanted);
                // Fields the migration did not add are added here, whereas Realm checks the
                // migrated schema against the model and throws RealmMigrationNeededException
                // wherever they still differ.
                applySchema(configuration, file);
                file.setSchemaVersion(wanted);
                file.commitTransaction();
            } catch (RuntimeException e) {
                if (file.isInTransaction()) {
                    file.cancelTransaction();
                }
                throw e;
            } finally {
                dynamic.doClose();
            }
            return;
        }
        // When the stored version equals the wanted one, missing classes and fields are still
        // added here without any migration, whereas Realm throws RealmMigrationNeededException for
        // a field added without raising the schema version.
        file.beginTransaction();
        applySchema(configuration, file);
        file.commitTransaction();
    }

    /**
     * Adds the classes and fields of the model that the stored schema lacks; a field stored with
     * another type than the model's throws RealmMigrationNeededException.
     */
    private static void applySchema(RealmConfiguration configuration, OsSharedRealm file) {
        Map<String, OsObjectSchemaInfo> expected = new HashMap<>();
        for (OsObjectSchemaInfo info : configuration.getSchemaMediator().getExpectedObjectSchemaInfoMap().values()) {
            expected.put(info.getClassName(), info);
            if (!file.hasTable(info.getClassName())) {
                file.createTable(info.getClassName());
            }
        }
        for (OsObjectSchemaInfo info : expected.values()) {
            Table table = file.getTable(info.getClassName());
            for (Property property : info.getProperties()) {
                long column = table.getColumnKey(property.getName());
                if (column == Table.NO_MATCH) {
                    if (property.getLinkedObjectName() != null) {
                        table.addColumnLink(property.getType(), property.getName(), file.getTable(property.getLinkedObjectName()));
                    } else {
                        table.addColumn(property.getType(), property.getName(), !property.isRequired());
                    }
                    if (property.isIndexed()) {
                        table.addSearchIndex(table.getColumnKey(property.getName()));
                    }
                } else if (table.getColumnType(column) != property.getType()) {
                    throw new RealmMigrationNeededException(configuration.getPath(),
                            "Migration is required due to the following errors:\n- Property '" + info.getClassName() + "."
                                    + property.getName() + "' has been changed from '" + table.getColumnType(column)
                                    + "' to '" + property.getType() + "'.");
                }
                if (property.isPrimaryKey() && !property.getName().equals(table.getPrimaryKey())) {
                    table.setPrimaryKey(property.getName());
                }
            }
        }
    }
}
