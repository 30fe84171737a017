/*
 * Generated-style Realm proxy of ActivityHistoryInsights, written for the in-memory Realm stand-in: a managed
 * ActivityHistoryInsights reads and writes its stored row through these accessors.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.realm.insights.ActivityHistoryInsights;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for ActivityHistoryInsights. Each realmGet$/realmSet$ accessor reads or writes the row through the
 * column keys in columnInfo; the static methods copy objects into and out of the Realm.
 */
public class com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxy extends ActivityHistoryInsights
        implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxyInterface {

    /**
     * Holds the column key for each of the four persisted fields, looked up by name in the
     * "ActivityHistoryInsights" schema; every accessor and the static copy path address the row
     * only through these keys.
     */
    static final class ActivityHistoryInsightsColumnInfo extends ColumnInfo {
        long idIndex;
        long dateIndex;
        long messageIndex;
        long indexIndex;
        /**
         * Passed to OsObjectBuilder in copy as the width of the row being built.
         */
        long maxColumnIndex;

        ActivityHistoryInsightsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 must match the four addColumnDetails calls below and the property count in
            // createExpectedObjectSchemaInfo; adding a field means changing all three.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActivityHistoryInsights");
            // The first argument is the Java field name and the second the stored column name;
            // here they are identical for every field.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.messageIndex = addColumnDetails("message", "message", objectSchemaInfo);
            this.indexIndex = addColumnDetails("index", "index", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Lets the base class refresh an existing instance in place; both arguments must be this
         * subtype or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ActivityHistoryInsightsColumnInfo src = (ActivityHistoryInsightsColumnInfo) rawSrc;
            final ActivityHistoryInsightsColumnInfo dst = (ActivityHistoryInsightsColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.dateIndex = src.dateIndex;
            dst.messageIndex = src.messageIndex;
            dst.indexIndex = src.indexIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; no accessor works before that.
     */
    private ActivityHistoryInsightsColumnInfo columnInfo;
    private ProxyState<ActivityHistoryInsights> proxyState;

    /**
     * proxyState must already be set here, so the object context has to be injected before this
     * line or it throws NullPointerException; after it, setters take the direct row-write path
     * instead of the under-construction path.
     */
    com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info and flags out of the thread-local context that
     * newProxyInstance fills; the early return makes later calls no-ops, so the first injected
     * state is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ActivityHistoryInsightsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ActivityHistoryInsights>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // Every getter and committed setter checks the owning Realm first, so using a proxy whose
        // Realm is no longer valid fails here rather than at the row.
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // While the proxy is still being built, values are written only if the context accepted
        // default values; newProxyInstance passes false, so values assigned during construction
        // are dropped and the copied row values survive.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table by object key, with the trailing true passed only on
                // this construction path.
                row.getTable().setNull(columnInfo.idIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    @Override
    public Long realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        // date is a nullable Long, so the null check must come before getLong, which returns a
        // primitive and cannot express a missing value.
        if (row.isNull(columnInfo.dateIndex)) {
            return null;
        }
        return row.getLong(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.dateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateIndex);
            return;
        }
        // The Long is unboxed here; the null case has already returned above, so this line never
        // sees null.
        proxyState.getRow$realm().setLong(columnInfo.dateIndex, value);
    }

    @Override
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.messageIndex);
    }

    @Override
    public void realmSet$message(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.messageIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.messageIndex, value);
    }

    @Override
    public int realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        // The column is a 64-bit INTEGER; realmSet$index only ever writes an int, so the cast
        // loses nothing for values written through this proxy.
        return (int) row.getLong(columnInfo.indexIndex);
    }

    @Override
    public void realmSet$index(int value) {
        // No null branch is needed because the parameter is a primitive and the schema marks index
        // as required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.indexIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.indexIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Four persisted properties and no computed ones; in each addPersistedProperty call the
        // booleans are primary key, indexed and required, so no column is a key or indexed and
        // only index is required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ActivityHistoryInsights", 4, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("date", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("index", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ActivityHistoryInsightsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActivityHistoryInsightsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ActivityHistoryInsights";
    }

    /**
     * Order matters: the context must be set before construction because injection reads it, and
     * cleared afterwards so it does not leak into the next proxy built on this thread.
     */
    private static com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ActivityHistoryInsights.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxy obj = new com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by this Realm is returned as it is; one from another thread's
     * Realm is refused. Without a primary key every copy is a new object.
     */
    public static ActivityHistoryInsights copyOrUpdate(Realm realm, ActivityHistoryInsightsColumnInfo columnInfo, ActivityHistoryInsights object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only objects already bound to some Realm reach this check; an unmanaged object skips
        // straight to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread but a different file path falls through, so the object is copied into
            // this Realm as a new row.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object already copied in this operation to its managed copy,
        // so a repeated object yields one row rather than two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ActivityHistoryInsights) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads every field from the source through the proxy interface, builds one new row, wraps it
     * in a proxy and records it in the cache; there is no primary key, so each call that misses
     * the cache adds a row.
     */
    public static ActivityHistoryInsights copy(Realm realm, ActivityHistoryInsightsColumnInfo columnInfo, ActivityHistoryInsights newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can be called directly without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActivityHistoryInsights) cachedRealmObject;
        }
        // The source must implement the proxy interface; any other object makes this cast throw
        // ClassCastException.
        final com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxyInterface unmanagedSource = (com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxyInterface) newObject;
        Table table = realm.getTable(ActivityHistoryInsights.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.idIndex, unmanagedSource.realmGet$id());
        // date may be null and is passed on as a Long, so a missing date stays missing in the new
        // row.
        builder.addInteger(columnInfo.dateIndex, unmanagedSource.realmGet$date());
        builder.addString(columnInfo.messageIndex, unmanagedSource.realmGet$message());
        builder.addInteger(columnInfo.indexIndex, unmanagedSource.realmGet$index());
        // The row exists in the table from this point; the proxy below only wraps it.
        Row row = builder.createNewObject();
        com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxy managedCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so a later copy of the same source returns this managed
        // copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and those it links to); returns its key. */
    public static long insert(Realm realm, ActivityHistoryInsights object, Map<RealmModel, Long> cache) {
        // This cache maps source objects to row keys, so inserting the same object twice in one
        // batch returns the first key and adds no second row.
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        ActivityHistoryInsightsColumnInfo columnInfo = (ActivityHistoryInsightsColumnInfo) realm.getSchema().getColumnInfo(ActivityHistoryInsights.class);
        // A fresh object cache is used for each call, separate from the caller's key cache, and no
        // import flags are passed.
        ActivityHistoryInsights managed = copyOrUpdate(realm, columnInfo, object, false, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        // For an object already managed by this Realm, copyOrUpdate returns it unchanged, so its
        // existing key comes back and no row is written.
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * All elements share one key cache; any element that is not an ActivityHistoryInsights makes
     * the cast throw ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (ActivityHistoryInsights) objects.next(), cache);
        }
    }

    /** Writes the object, updating the one with the same primary key; returns its key. */
    public static long insertOrUpdate(Realm realm, ActivityHistoryInsights object, Map<RealmModel, Long> cache) {
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        ActivityHistoryInsightsColumnInfo columnInfo = (ActivityHistoryInsightsColumnInfo) realm.getSchema().getColumnInfo(ActivityHistoryInsights.class);
        // Same as insert except that true is passed as the update argument.
        ActivityHistoryInsights managed = copyOrUpdate(realm, columnInfo, object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (ActivityHistoryInsights) objects.next(), cache);
        }
    }

    /**
     * Returns an unmanaged copy that no longer reads from the row; the cache keeps one copy per
     * managed object and records the shallowest depth at which it was filled.
     */
    public static ActivityHistoryInsights createDetachedCopy(ActivityHistoryInsights realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The limit is inclusive: with maxDepth 0 an object at depth 0 is still copied, and only
        // depth 1 or deeper returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ActivityHistoryInsights unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ActivityHistoryInsights();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object first reached at depth 2 and then at depth 1 has 1 < 2, so its
            // existing copy is reused, minDepth drops to 1 and the fields are copied again; a
            // later visit at depth 3 returns the copy as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (ActivityHistoryInsights) cachedObject.object;
            }
            unmanagedObject = (ActivityHistoryInsights) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxyInterface) realmObject;
        // The four fields are copied through the interface accessors, with a null id, date or
        // message carried over as null.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /** Two proxies are equal when they stand for the same object of the same Realm. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxy other = (com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines the same three values that equals compares, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        long rowKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // Folds the 64-bit key into an int: a row key of 5 gives 5, and a key of 2^32 gives (2^32
        // ^ 1) cast to int, which is 1.
        result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
        return result;
    }
}
