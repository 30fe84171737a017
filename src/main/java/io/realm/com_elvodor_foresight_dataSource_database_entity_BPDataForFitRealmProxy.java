/*
 * Generated-style Realm proxy of BPDataForFit, written for the in-memory Realm stand-in: a managed
 * BPDataForFit reads and writes its stored row through these accessors.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.entity.BPDataForFit;
import io.realm.exceptions.RealmException;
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
 * Managed proxy for BPDataForFit. Each realmGet$/realmSet$ accessor reads or writes the row through the
 * column keys in columnInfo; the static methods copy objects into and out of the Realm.
 */
public class com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxy extends BPDataForFit
        implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxyInterface {

    /**
     * Holds the column keys of the three BPDataForFit properties, looked up by name in the schema.
     * Every accessor and copy method addresses the row through these keys.
     */
    static final class BPDataForFitColumnInfo extends ColumnInfo {
        long systolicIndex;
        long diastolicIndex;
        long startTimeIndex;
        /**
         * Highest column index in the schema, passed as the size bound to each OsObjectBuilder in
         * copy and update.
         */
        long maxColumnIndex;

        BPDataForFitColumnInfo(OsSchemaInfo schemaInfo) {
            // 3 is the number of columns this info tracks, matching the three addColumnDetails
            // calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BPDataForFit");
            // Each addColumnDetails finds the property by name in the BPDataForFit object schema
            // and returns its column key.
            this.systolicIndex = addColumnDetails("systolic", "systolic", objectSchemaInfo);
            this.diastolicIndex = addColumnDetails("diastolic", "diastolic", objectSchemaInfo);
            this.startTimeIndex = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BPDataForFitColumnInfo src = (BPDataForFitColumnInfo) rawSrc;
            final BPDataForFitColumnInfo dst = (BPDataForFitColumnInfo) rawDst;
            dst.systolicIndex = src.systolicIndex;
            dst.diastolicIndex = src.diastolicIndex;
            dst.startTimeIndex = src.startTimeIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads; it describes the table this proxy expects, and
     * getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private BPDataForFitColumnInfo columnInfo;
    private ProxyState<BPDataForFit> proxyState;

    com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxy() {
        // After this, isUnderConstruction is false, so the setters below stop taking the
        // construction path and write straight to the row (or, for startTime, throw).
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once; a second call keeps the existing realm, row and column info.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance fills just before constructing a
        // proxy. The cast assumes that context was set up for BPDataForFit.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BPDataForFitColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BPDataForFit>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public float realmGet$systolic() {
        // checkIfValid fails when the Realm can no longer be used, before the float is read from
        // the systolic column.
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getFloat(columnInfo.systolicIndex);
    }

    @Override
    public void realmSet$systolic(float value) {
        // While the object is still being built, assignments from field initializers are dropped
        // unless the context accepts default values; otherwise they are stored with the final flag
        // true, marking them as defaults. newProxyInstance always passes false, so proxies built
        // there ignore them.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.systolicIndex, row.getObjectKey(), value, true);
            return;
        }
        // Once construction is finished, the Realm is checked first and the float is then set
        // directly on the live row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.systolicIndex, value);
    }

    @Override
    public float realmGet$diastolic() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getFloat(columnInfo.diastolicIndex);
    }

    @Override
    public void realmSet$diastolic(float value) {
        // Same construction rule as realmSet$systolic.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.diastolicIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.diastolicIndex, value);
    }

    @Override
    public long realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getLong(columnInfo.startTimeIndex);
    }

    @Override
    public void realmSet$startTime(long value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created
            return;
        }
        // Any call after construction throws, even one that passes the current value, because the
        // primary key of an existing row is fixed.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'startTime' cannot be changed after object was created.");
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Three persisted properties and no computed ones. For each property, the three flags are
        // primary key, indexed and required: only startTime is the primary key and indexed, and
        // all three properties are required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BPDataForFit", 3, 0);
        builder.addPersistedProperty("systolic", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("diastolic", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("startTime", RealmFieldType.INTEGER, true, true, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema. copy, update and the accessors use the
     * result.
     */
    public static BPDataForFitColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BPDataForFitColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "BPDataForFit";
    }

    /**
     * Fills the thread's object context before construction so realm$injectObjectContext can pick
     * up the realm, row and column info. It clears the context afterwards so no later construction
     * on this thread sees this row. Default values are refused and no fields are excluded.
     */
    private static com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BPDataForFit.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxy obj = new com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by this Realm is returned as it is; one from another thread's
     * Realm is refused. With update, the object with the same primary key is updated.
     */
    public static BPDataForFit copyOrUpdate(Realm realm, BPDataForFitColumnInfo columnInfo, BPDataForFit object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only sources that are already managed (a proxy with a realm) take this check; unmanaged
        // ones go straight to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object is already managed here, so nothing is
            // copied. A managed object from a different Realm file on the same thread falls
            // through and is copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to the managed copies made in this call tree, so an object
        // reached twice yields only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BPDataForFit) cachedRealmObject;
        }
        // Example: with update true and a source whose startTime is 1000, findFirst looks for a
        // row with startTime 1000. If one is found, it is wrapped, cached and overwritten by
        // update; on NO_MATCH, copy creates a new row.
        if (update) {
            Table table = realm.getTable(BPDataForFit.class);
            long rowKey = table.findFirst(columnInfo.startTimeIndex, ((com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxyInterface) object).realmGet$startTime());
            if (rowKey != Table.NO_MATCH) {
                com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxy managedCopy = newProxyInstance(realm, table.getUncheckedRow(rowKey));
                // The copy is cached before update runs, so a later reach of the same source
                // returns this managed copy.
                cache.put(object, managedCopy);
                return update(realm, columnInfo, managedCopy, object, cache, flags);
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static BPDataForFit copy(Realm realm, BPDataForFitColumnInfo columnInfo, BPDataForFit newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Same cache short-circuit as in copyOrUpdate, for callers that invoke copy directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BPDataForFit) cachedRealmObject;
        }
        final com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxyInterface unmanagedSource = (com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxyInterface) newObject;
        Table table = realm.getTable(BPDataForFit.class);
        // Collects the three values from the source's own accessors; createNewObject then inserts
        // one row with them, and the new row is wrapped in a proxy and cached against the source.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addFloat(columnInfo.systolicIndex, unmanagedSource.realmGet$systolic());
        builder.addFloat(columnInfo.diastolicIndex, unmanagedSource.realmGet$diastolic());
        builder.addInteger(columnInfo.startTimeIndex, unmanagedSource.realmGet$startTime());
        Row row = builder.createNewObject();
        com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Overwrites every column of the row found by primary key with the source's values, including
     * startTime, which already matches because the row was found by it. It returns the existing
     * managed proxy, not a new one.
     */
    static BPDataForFit update(Realm realm, BPDataForFitColumnInfo columnInfo, BPDataForFit realmObject, BPDataForFit newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxyInterface) newObject;
        Table table = realm.getTable(BPDataForFit.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addFloat(columnInfo.systolicIndex, realmObjectSource.realmGet$systolic());
        builder.addFloat(columnInfo.diastolicIndex, realmObjectSource.realmGet$diastolic());
        builder.addInteger(columnInfo.startTimeIndex, realmObjectSource.realmGet$startTime());
        builder.updateExistingObject();
        final boolean update = true;
        return realmObject;
    }

    /** Writes the object (and those it links to); returns its key. */
    public static long insert(Realm realm, BPDataForFit object, Map<RealmModel, Long> cache) {
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        BPDataForFitColumnInfo columnInfo = (BPDataForFitColumnInfo) realm.getSchema().getColumnInfo(BPDataForFit.class);
        // A fresh proxy cache is used for each object; only the key cache is shared across calls.
        BPDataForFit managed = copyOrUpdate(realm, columnInfo, object, false, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * Every element must be a BPDataForFit or the cast throws ClassCastException; all elements
     * share one key cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (BPDataForFit) objects.next(), cache);
        }
    }

    /** Writes the object, updating the one with the same primary key; returns its key. */
    public static long insertOrUpdate(Realm realm, BPDataForFit object, Map<RealmModel, Long> cache) {
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        BPDataForFitColumnInfo columnInfo = (BPDataForFitColumnInfo) realm.getSchema().getColumnInfo(BPDataForFit.class);
        // With update true, an existing row with the same startTime is overwritten and its key is
        // returned; otherwise a new row is created.
        BPDataForFit managed = copyOrUpdate(realm, columnInfo, object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (BPDataForFit) objects.next(), cache);
        }
    }

    /**
     * Objects beyond maxDepth come back as null, as does a null input.
     */
    public static BPDataForFit createDetachedCopy(BPDataForFit realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BPDataForFit unmanagedObject;
        // On the first visit, a new unmanaged object is registered at this depth before its fields
        // are filled.
        if (cachedObject == null) {
            unmanagedObject = new BPDataForFit();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or shallower is reused as it is. Example:
            // first reached at depth 2 (minDepth 2), reaching it again at depth 3 returns the
            // cached copy. Reaching it at depth 1 refills the same object and lowers minDepth to
            // 1, since a shallower visit leaves more depth before maxDepth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BPDataForFit) cachedObject.object;
            }
            unmanagedObject = (BPDataForFit) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxyInterface) realmObject;
        // The copy is a plain BPDataForFit, so these setters are that class's own and not the
        // overrides here; the startTime rule of this proxy does not apply.
        unmanagedCopy.realmSet$systolic(realmSource.realmGet$systolic());
        unmanagedCopy.realmSet$diastolic(realmSource.realmGet$diastolic());
        unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /** Two proxies are equal when they stand for the same object of the same Realm. */
    @Override
    public boolean equals(Object o) {
        // Identity is the Realm file path, the table name and the row key, so two distinct proxy
        // objects for the same row compare equal. Comparing getClass rather than using instanceof
        // means an unmanaged BPDataForFit never equals a proxy.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxy other = (com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        // Combines the same three parts as equals with the usual 31 multiplier, so equal proxies
        // hash alike.
        long rowKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // Folds the 64-bit key into an int. For key 0x100000002, key >>> 32 is 1, the XOR gives
        // 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
        return result;
    }
}
