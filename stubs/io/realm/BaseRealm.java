/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the typed and the dynamic Realm share: one thread's open instance of a stored Realm, its
 * transactions, and the thread-local context a proxy is built from.
 */
public abstract class BaseRealm implements Closeable {

    static volatile Context applicationContext;

    /** Hands the realm, row and column keys to the proxy constructor of this thread. */
    public static final ThreadLocalRealmObjectContext objectContext = new ThreadLocalRealmObjectContext();
    /** objectContext, under the short name some proxies use. */
    public static final ThreadLocalRealmObjectContext f_3 = objectContext;

    final long threadId;
    /** threadId, under the short name some proxies use. */
    final long c_3;
    protected final RealmConfiguration configuration;
    final OsSharedRealm sharedRealm;
    private final Handler handler;
    private final List<RealmResults<?>> observed = new ArrayList<>();
    private final Runnable onCommit = this::postChanges;
    private boolean closed;

    BaseRealm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        this.configuration = configuration;
        this.sharedRealm = sharedRealm;
        this.threadId = Thread.currentThread().getId();
        this.c_3 = threadId;
        Looper looper = Looper.myLooper();
        this.handler = looper == null ? null : new Handler(looper);
    }

    public abstract RealmSchema getSchema();

    /** getSchema, under its short name. */
    public RealmSchema m() {
        return getSchema();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    /** getPath, under its short name. */
    public String i() {
        return getPath();
    }

    public long getVersion() {
        return sharedRealm.getSchemaVersion();
    }

    /** Throws unless the instance is open and used on the thread that opened it. */
    protected void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    /** checkIfValid, under its short name. */
    protected void f() {
        checkIfValid();
    }

    void checkIfInTransaction() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isInTransaction() {
        checkIfValid();
        return sharedRealm.isInTransaction();
    }

    public void beginTransaction() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        sharedRealm.commitTransaction();
    }

    public void cancelTransaction() {
        checkIfValid();
        sharedRealm.cancelTransaction();
    }

    /** Deletes every object, keeping the schema; needs a transaction. */
    public void deleteAll() {
        checkIfValid();
        sharedRealm.deleteAll();
    }

    /** Brings this instance to the latest data; a no-op here, where data is always the latest. */
    public void refresh() {
        checkIfValid();
        if (sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Cannot refresh a Realm instance inside a transaction.");
        }
    }

    /** Closes this thread's instance once every getInstance of it has been closed. */
    @Override
    public void close() {
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        RealmCache.release(this);
    }

    void doClose() {
        closed = true;
        if (sharedRealm.isInTransaction()) {
            sharedRealm.cancelTransaction();
        }
        sharedRealm.removeCommitListener(onCommit);
        synchronized (observed) {
            observed.clear();
        }
    }

    /** A managed object of a class at a key, built by the class's proxy. */
    <E extends RealmModel> E get(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getSchema().getTable(clazz);
        return configuration.getSchemaMediator().newInstance(clazz, this, table.getUncheckedRow(rowKey),
                getSchema().getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    // ---- change listeners of this instance's results, called on its thread after each commit

    void observe(RealmResults<?> results) {
        if (handler == null) {
            throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        }
        synchronized (observed) {
            if (observed.isEmpty()) {
                sharedRealm.addCommitListener(onCommit);
            }
            if (!observed.contains(results)) {
                observed.add(results);
            }
        }
    }

    void unobserve(RealmResults<?> results) {
        synchronized (observed) {
            observed.remove(results);
            if (observed.isEmpty()) {
                sharedRealm.removeCommitListener(onCommit);
            }
        }
    }

    /**
     * After any commit, this notifies every observed results object on this instance's looper,
     * whether or not it changed. Real Realm calls a results listener only when that results set
     * has changed.
     */
    private void postChanges() {
        handler.post(() -> {
            if (closed) {
                return;
            }
            List<RealmResults<?>> copy;
            synchronized (observed) {
                copy = new ArrayList<>(observed);
            }
            for (RealmResults<?> results : copy) {
                results.notifyChangeListeners();
            }
        });
    }

    /** What a proxy under construction reads its realm, row and column keys from. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        /** set, under its short name. */
        public void a(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            set(realm, row, columnInfo, acceptDefaultValue, excludeFields);
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public BaseRealm a() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public Row b() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public ColumnInfo c() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public boolean d() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public List<String> e() {
            return excludeFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }

        /** clear, under its short name. */
        public void f() {
            clear();
        }
    }

    static final class ThreadLocalRealmObjectContext extends ThreadLocal<RealmObjectContext> {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    }

    static List<String> noFields() {
        return Collections.emptyList();
    }
}
