/*
 * Generated-style Realm proxy of WeightDataForFit, written for the in-memory Realm stand-in: a managed
 * WeightDataForFit reads and writes its stored row through these accessors.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.entity.WeightDataForFit;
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
 * Managed proxy for WeightDataForFit. Each realmGet$/realmSet$ accessor reads or writes the row through the
 * column keys in columnInfo; the static methods copy objects into and out of the Realm.
 */
public class com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxy extends WeightDataForFit
        implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxyInterface {

    /**
     * Holds the column keys that the accessors and builders use to reach each field of a row,
     * looked up by property name from the WeightDataForFit schema.
     */
    static final class WeightDataForFitColumnInfo extends ColumnInfo {
        long startTimeIndex;
        long measurementIndex;
        long maxColumnIndex;

        WeightDataForFitColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 is the number of columns this info tracks and matches the two addColumnDetails
            // calls below, so adding a field means raising it.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WeightDataForFit");
            // Each name here must equal the one used in createExpectedObjectSchemaInfo, since both
            // refer to the same column.
            this.startTimeIndex = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.measurementIndex = addColumnDetails("measurement", "measurement", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WeightDataForFitColumnInfo src = (WeightDataForFitColumnInfo) rawSrc;
            final WeightDataForFitColumnInfo dst = (WeightDataForFitColumnInfo) rawDst;
            dst.startTimeIndex = src.startTimeIndex;
            dst.measurementIndex = src.measurementIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private WeightDataForFitColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; every accessor below dereferences it without a
     * check.
     */
    private ProxyState<WeightDataForFit> proxyState;

    /**
     * realm$injectObjectContext must already have set proxyState from the context that
     * newProxyInstance fills. Marking construction finished makes later realmSet$ calls write to
     * the row instead of being handled as construction-time writes.
     */
    com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps a second call from replacing the realm, row and column info
        // already bound to this proxy.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context, so it gets the intended row only when called on the same
        // thread between newProxyInstance's set and clear calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WeightDataForFitColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WeightDataForFit>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long realmGet$startTime() {
        // Fails before touching the row if the Realm is no longer valid; the same check guards
        // every accessor.
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getLong(columnInfo.startTimeIndex);
    }

    @Override
    public void realmSet$startTime(long value) {
        // After construction every write throws, even one passing the current value; during
        // construction writes are dropped so a field initializer cannot touch the key.
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'startTime' cannot be changed after object was created.");
    }

    @Override
    public float realmGet$measurement() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getFloat(columnInfo.measurementIndex);
    }

    @Override
    public void realmSet$measurement(float value) {
        // Under construction a value is written only when acceptDefaultValue is true;
        // newProxyInstance passes false, so an initializer in the model class cannot overwrite a
        // measurement already stored in the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.measurementIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.measurementIndex, value);
    }

    /**
     * Two persisted properties and no computed ones; startTime is primary key, indexed and
     * required, while measurement is only required, so neither can hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WeightDataForFit", 2, 0);
        builder.addPersistedProperty("startTime", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("measurement", RealmFieldType.FLOAT, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static WeightDataForFitColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WeightDataForFitColumnInfo(schemaInfo);
    }

    /**
     * Must equal the name used in the schema builder and in the column-info lookup, since all
     * three name the same table.
     */
    public static String getSimpleClassName() {
        return "WeightDataForFit";
    }

    /**
     * Fills the thread-local context before calling the constructor so that the realm and row are
     * bound, then clears it right after so a later construction on this thread cannot pick up the
     * same row. The false turns off writes of default values.
     */
    private static com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WeightDataForFit.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxy obj = new com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by this Realm is returned as it is; one from another thread's
     * Realm is refused. With update, the object with the same primary key is updated.
     */
    public static WeightDataForFit copyOrUpdate(Realm realm, WeightDataForFitColumnInfo columnInfo, WeightDataForFit object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a different Realm file on the same thread is not returned
            // here; it falls through and is copied as a new row.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed copy for one operation, so an object
        // reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WeightDataForFit) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(WeightDataForFit.class);
            // Looks the row up by primary key; with startTime 1000 already stored, rowKey points
            // at that row and its fields are overwritten rather than a second row being created.
            long rowKey = table.findFirst(columnInfo.startTimeIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxyInterface) object).realmGet$startTime());
            if (rowKey != Table.NO_MATCH) {
                com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxy managedCopy = newProxyInstance(realm, table.getUncheckedRow(rowKey));
                // Cached before update runs, so a repeated reference to object within the same
                // operation resolves to this proxy.
                cache.put(object, managedCopy);
                return update(realm, columnInfo, managedCopy, object, cache, flags);
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads both fields from the unmanaged source, creates one row holding them, wraps the row in
     * a fresh proxy and records it in cache so the same source is not copied twice.
     */
    public static WeightDataForFit copy(Realm realm, WeightDataForFitColumnInfo columnInfo, WeightDataForFit newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WeightDataForFit) cachedRealmObject;
        }
        final com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxyInterface unmanagedSource = (com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxyInterface) newObject;
        Table table = realm.getTable(WeightDataForFit.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.startTimeIndex, unmanagedSource.realmGet$startTime());
        builder.addFloat(columnInfo.measurementIndex, unmanagedSource.realmGet$measurement());
        Row row = builder.createNewObject();
        com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes both fields of newObject, key included, onto the existing row matched by primary key,
     * and returns realmObject, the proxy over that row, not newObject.
     */
    static WeightDataForFit update(Realm realm, WeightDataForFitColumnInfo columnInfo, WeightDataForFit realmObject, WeightDataForFit newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxyInterface) newObject;
        Table table = realm.getTable(WeightDataForFit.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.startTimeIndex, realmObjectSource.realmGet$startTime());
        builder.addFloat(columnInfo.measurementIndex, realmObjectSource.realmGet$measurement());
        builder.updateExistingObject();
        final boolean update = true;
        return realmObject;
    }

    /** Writes the object (and those it links to); returns its key. */
    public static long insert(Realm realm, WeightDataForFit object, Map<RealmModel, Long> cache) {
        // A hit returns the key recorded earlier in this batch without writing again.
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        WeightDataForFitColumnInfo columnInfo = (WeightDataForFitColumnInfo) realm.getSchema().getColumnInfo(WeightDataForFit.class);
        // Passes update false, a fresh proxy cache and no import flags, so each call keeps its own
        // proxy cache while the caller's cache holds only row keys.
        WeightDataForFit managed = copyOrUpdate(realm, columnInfo, object, false, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        // The key returned is the object key of the managed row, whether the object was already
        // managed or newly copied.
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * Each element is cast to WeightDataForFit, so an element of another model type fails with
     * ClassCastException; one cache is shared across the whole iteration.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (WeightDataForFit) objects.next(), cache);
        }
    }

    /** Writes the object, updating the one with the same primary key; returns its key. */
    public static long insertOrUpdate(Realm realm, WeightDataForFit object, Map<RealmModel, Long> cache) {
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        WeightDataForFitColumnInfo columnInfo = (WeightDataForFitColumnInfo) realm.getSchema().getColumnInfo(WeightDataForFit.class);
        // Same path as insert but with update true, so an existing startTime has its measurement
        // overwritten instead of a new row being made.
        WeightDataForFit managed = copyOrUpdate(realm, columnInfo, object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (WeightDataForFit) objects.next(), cache);
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth; with maxDepth 0,
     * depth 0 is copied and depth 1 returns null.
     */
    public static WeightDataForFit createDetachedCopy(WeightDataForFit realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WeightDataForFit unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WeightDataForFit();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache records the shallowest depth at which each object was copied. If it was
            // first found at depth 2 and is now reached at depth 3, the earlier copy is returned;
            // if now reached at depth 1, its fields are copied again and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (WeightDataForFit) cachedObject.object;
            }
            unmanagedObject = (WeightDataForFit) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxyInterface) realmObject;
        // unmanagedObject was made with new WeightDataForFit(), so this calls its own setter and
        // the proxy's primary-key guard does not apply.
        unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());
        unmanagedCopy.realmSet$measurement(realmSource.realmGet$measurement());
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
        com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxy other = (com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxy) o;
        // Requires the same Realm file path, table name and object key; comparing the key alone
        // would match rows from different tables or files.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        long rowKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // Folds the 64-bit key into an int by XOR of its halves; a key of 5 gives 5, since its
        // upper half is zero.
        result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
        return result;
    }
}
