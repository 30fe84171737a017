/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One thread's typed instance of a Realm: its objects go through the app's generated proxies. */
public class Realm extends BaseRealm {

    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor();
    private static RealmConfiguration defaultConfiguration;

    private final RealmSchema schema;

    Realm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        super(configuration, sharedRealm);
        this.schema = new RealmSchema(this, false);
    }

    /** A unit of work run inside a write transaction. */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context application = context.getApplicationContext();
        applicationContext = application != null ? application : context;
        // until the app sets its own: "default.realm", schema version 0
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return RealmCache.getRealm(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return RealmCache.getRealm(configuration);
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    /** getTable, under its short name. */
    Table b(Class<? extends RealmModel> clazz) {
        return getTable(clazz);
    }

    private RealmProxyMediator mediator() {
        return configuration.getSchemaMediator();
    }

    // ---- queries

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    // ---- transactions

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Runs the transaction on a worker thread with its own instance. */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                                  final Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final RealmConfiguration configuration = getConfiguration();
        Looper looper = Looper.myLooper();
        // Without a Looper, onSuccess and onError are silently never called in this stub, whereas
        // Realm throws IllegalStateException when either callback is given on a thread that cannot
        // deliver them.
        final Handler handler = looper == null ? null : new Handler(looper);
        return new RealmAsyncTask(ASYNC.submit(() -> {
            Throwable failure = null;
            Realm background = Realm.getInstance(configuration);
            try {
                background.executeTransaction(transaction);
            } catch (Throwable e) {
                failure = e;
            } finally {
                background.close();
            }
            final Throwable error = failure;
            if (handler != null && (error == null ? onSuccess != null : onError != null)) {
                handler.post(() -> {
                    if (error == null) {
                        onSuccess.onSuccess();
                    } else {
                        onError.onError(error);
                    }
                });
            }
        }));
    }

    // ---- writing objects

    private static Set<ImportFlag> flags(ImportFlag... flags) {
        return flags.length == 0 ? EnumSet.noneOf(ImportFlag.class) : EnumSet.copyOf(Arrays.asList(flags));
    }

    private void checkHasPrimaryKey(Class<? extends RealmModel> clazz) {
        if (schema.getTable(clazz).getPrimaryKey() == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.toString());
        }
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    /** Copies an unmanaged object (and those it links to) into the Realm; returns the managed copy. */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkNotNull(object);
        checkIfValid();
        checkIfInTransaction();
        return mediator().copyOrUpdate(this, object, false, new HashMap<RealmModel, RealmObjectProxy>(), flags(flags));
    }

    /** copyToRealm, under its short name. */
    public <E extends RealmModel> E a(E object, ImportFlag... flags) {
        return copyToRealm(object, flags);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        List<E> managed = new ArrayList<>();
        if (objects == null) {
            return managed;
        }
        for (E object : objects) {
            managed.add(copyToRealm(object, flags));
        }
        return managed;
    }

    /** Copies an object into the Realm, updating the one with the same primary key if there is one. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkNotNull(object);
        checkIfValid();
        checkIfInTransaction();
        checkHasPrimaryKey(modelClass(object));
        return mediator().copyOrUpdate(this, object, true, new HashMap<RealmModel, RealmObjectProxy>(), flags(flags));
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> managed = new ArrayList<>();
        if (objects == null) {
            return managed;
        }
        for (E object : objects) {
            managed.add(copyToRealmOrUpdate(object, flags));
        }
        return managed;
    }

    public void insert(RealmModel object) {
        checkNotNull(object);
        checkIfValid();
        checkIfInTransaction();
        mediator().insert(this, object, new HashMap<RealmModel, Long>());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkIfValid();
        checkIfInTransaction();
        mediator().insert(this, objects);
    }

    public void insertOrUpdate(RealmModel object) {
        checkNotNull(object);
        checkIfValid();
        checkIfInTransaction();
        checkHasPrimaryKey(modelClass(object));
        mediator().insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValid();
        checkIfInTransaction();
        if (!objects.isEmpty()) {
            checkHasPrimaryKey(modelClass(objects.iterator().next()));
        }
        mediator().insertOrUpdate(this, objects);
    }

    /** A new managed object; with a primary key value for classes that have one. */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue,
                                                  List<String> excludeFields) {
        checkIfValid();
        checkIfInTransaction();
        Table table = schema.getTable(clazz);
        long pkColumn = table.getPrimaryKeyColumnKey();
        long key;
        if (pkColumn == Table.NO_MATCH) {
            if (primaryKeyValue != null) {
                throw new RealmException(clazz.getSimpleName() + " does not have a primary key.");
            }
            key = table.createRow();
        } else {
            key = table.createRowWithPrimaryKey(pkColumn, primaryKeyValue);
        }
        return get(clazz, key, acceptDefaultValue, excludeFields);
    }

    /** createObjectInternal, under its short name. */
    <E extends RealmModel> E a(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        return createObjectInternal(clazz, primaryKeyValue, acceptDefaultValue, excludeFields);
    }

    /** A new managed object of a class without a primary key. */
    <E extends RealmModel> E a(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        return createObjectInternal(clazz, null, acceptDefaultValue, excludeFields);
    }

    // ---- reading objects out

    /** An unmanaged copy of a managed object and all it links to. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkMaxDepth(maxDepth);
        checkValidObjectForDetach(realmObject);
        return mediator().createDetachedCopy(realmObject, maxDepth, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> unmanaged = new ArrayList<>();
        if (realmObjects == null) {
            return unmanaged;
        }
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<>();
        for (E object : realmObjects) {
            checkValidObjectForDetach(object);
            unmanaged.add(mediator().createDetachedCopy(object, Integer.MAX_VALUE, cache));
        }
        return unmanaged;
    }

    private static void checkMaxDepth(int maxDepth) {
        if (maxDepth < 0) {
            throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        }
    }

    private void checkValidObjectForDetach(RealmModel realmObject) {
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!(RealmObject.isManaged(realmObject) && RealmObject.isValid(realmObject))) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        checkIfValid();
    }

    @SuppressWarnings("unchecked")
    static Class<? extends RealmModel> modelClass(RealmModel object) {
        Class<?> clazz = object.getClass();
        return (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? clazz.getSuperclass() : clazz);
    }

    /** Deletes all objects of a class; needs a transaction. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        checkIfInTransaction();
        schema.getTable(clazz).clear();
    }
}
