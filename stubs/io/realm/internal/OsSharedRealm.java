/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One Realm "file", held in memory for the life of the process and found again by its path: its
 * tables, the schema version stored with it, and the write lock its transactions take. All table
 * reads and writes synchronise on this object.
 */
public final class OsSharedRealm {

    private static final Map<String, OsSharedRealm> FILES = new HashMap<>();

    private final String path;
    private final Map<String, Table> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private long schemaVersion = -1;
    private long version;
    private Map<String, Table.State> snapshot;
    private final List<Runnable> commitListeners = new ArrayList<>();

    private OsSharedRealm(String path) {
        this.path = path;
    }

    /** Returns the store at this path, creating an empty one (schema version -1) if there is none. */
    public static synchronized OsSharedRealm open(String path) {
        OsSharedRealm file = FILES.get(path);
        if (file == null) {
            file = new OsSharedRealm(path);
            FILES.put(path, file);
        }
        return file;
    }

    /** Forgets the store at this path. */
    public static synchronized void delete(String path) {
        FILES.remove(path);
    }

    public String getPath() {
        return path;
    }

    public synchronized long getSchemaVersion() {
        return schemaVersion;
    }

    public synchronized void setSchemaVersion(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /** Counts every change, so result sets know when to look again. */
    public synchronized long getVersion() {
        return version;
    }

    synchronized void changed() {
        version++;
    }

    public synchronized Table getTable(String className) {
        return tables.get(className);
    }

    public synchronized boolean hasTable(String className) {
        return tables.containsKey(className);
    }

    public synchronized List<Table> getTables() {
        return new ArrayList<>(tables.values());
    }

    public synchronized Table createTable(String className) {
        checkInTransaction();
        if (tables.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        Table table = new Table(this, className);
        tables.put(className, table);
        changed();
        return table;
    }

    public void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
        synchronized (this) {
            snapshot = new LinkedHashMap<>();
            for (Map.Entry<String, Table> entry : tables.entrySet()) {
                snapshot.put(entry.getKey(), entry.getValue().save());
            }
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        List<Runnable> listeners;
        synchronized (this) {
            snapshot = null;
            version++;
            listeners = new ArrayList<>(commitListeners);
        }
        writeLock.unlock();
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    /** Puts every table back as it was when the transaction began; tables made since are dropped. */
    public void cancelTransaction() {
        checkInTransaction();
        synchronized (this) {
            for (Table table : new ArrayList<>(tables.values())) {
                Table.State state = snapshot.get(table.getClassName());
                if (state == null) {
                    tables.remove(table.getClassName());
                    table.detach();
                } else {
                    table.restore(state);
                }
            }
            snapshot = null;
            version++;
        }
        writeLock.unlock();
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    public void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** Empties every table, keeping the schema. */
    public synchronized void deleteAll() {
        checkInTransaction();
        for (Table table : tables.values()) {
            table.clear();
        }
        changed();
    }

    /** Runs after each commit, on the committing thread. */
    public synchronized void addCommitListener(Runnable listener) {
        commitListeners.add(listener);
    }

    public synchronized void removeCommitListener(Runnable listener) {
        commitListeners.remove(listener);
    }
}
