/*
 * Generated-style Realm proxy of MigrateObjectData, written for the in-memory Realm stand-in: a managed
 * MigrateObjectData reads and writes its stored row through these accessors.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.entity.MigrateObjectData;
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
 * Managed proxy for MigrateObjectData. Each realmGet$/realmSet$ accessor reads or writes the row through the
 * column keys in columnInfo; the static methods copy objects into and out of the Realm.
 */
public class com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxy extends MigrateObjectData
        implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxyInterface {

    /**
     * Built once when the class loads, and getExpectedObjectSchemaInfo always returns this same
     * instance; it describes the three required integer columns that this proxy reads and writes.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column keys for weight, activity and bp in the Realm this object belongs to; only
     * realm$injectObjectContext sets it, and every accessor indexes the row with it.
     */
    private MigrateObjectDataColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row; it stays null until realm$injectObjectContext runs,
     * and the accessors, equals and hashCode all dereference it.
     */
    private ProxyState<MigrateObjectData> proxyState;

    /**
     * Package-private; proxies are made through newProxyInstance, which fills the thread's object
     * context first.
     */
    com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxy() {
        // proxyState must already have been set by realm$injectObjectContext when this body runs,
        // or this call throws NullPointerException; after it, setters stop taking the construction
        // branch and write through the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens only once; a second call keeps the existing realm and row instead of
        // rebinding to whatever the thread's context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and newProxyInstance fills it just before construction, so
        // this reads the right realm, row and column info only while that call is in progress.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MigrateObjectDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MigrateObjectData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$weight() {
        // checkIfValid rejects a read from a closed Realm, or from a thread other than the Realm's
        // own, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        // The column stores a long; the cast keeps its low 32 bits, which is the whole value for
        // anything stored from an int.
        return (int) row.getLong(columnInfo.weightIndex);
    }

    @Override
    public void realmSet$weight(int value) {
        // While the proxy is being constructed, setter calls are dropped unless the context
        // allowed default values; newProxyInstance passes false, so a managed copy keeps the
        // values OsObjectBuilder already wrote.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Accepted defaults go straight to the table at this row's object key, without the
            // checkIfValid step that the normal path below takes.
            row.getTable().setLong(columnInfo.weightIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.weightIndex, value);
    }

    @Override
    public int realmGet$activity() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        // Reads the same way as weight: validity check first, then the long is narrowed to int.
        return (int) row.getLong(columnInfo.activityIndex);
    }

    @Override
    public void realmSet$activity(int value) {
        // Follows the same construction rule as realmSet$weight, so construction-time writes are
        // dropped for proxies made by newProxyInstance.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.activityIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.activityIndex, value);
    }

    @Override
    public int realmGet$bp() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        // bp is a required column in the expected schema, so unlike a nullable column there is no
        // isNull check before getLong.
        return (int) row.getLong(columnInfo.bpIndex);
    }

    @Override
    public void realmSet$bp(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.bpIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.bpIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for 3 persisted and 0 computed properties; these counts must match
        // the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MigrateObjectData", 3, 0);
        // The three flags are primary key, indexed and required: each column is a non-null integer
        // with no index and no primary key, which is why copyOrUpdate never looks up an existing
        // row to update.
        builder.addPersistedProperty("weight", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("activity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("bp", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against a concrete schema; accessors and copy index rows with the
     * result.
     */
    public static MigrateObjectDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MigrateObjectDataColumnInfo(schemaInfo);
    }

    /**
     * Must match the class name given to the schema builder above.
     */
    public static String getSimpleClassName() {
        return "MigrateObjectData";
    }

    private static com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be filled before the constructor runs so that realm$injectObjectContext
        // can read it; default values are refused and no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MigrateObjectData.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxy obj = new com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxy();
        // Clearing right after construction stops a later, unrelated construction on this thread
        // from picking up this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by this Realm is returned as it is; one from another thread's
     * Realm is refused. Without a primary key every copy is a new object.
     */
    public static MigrateObjectData copyOrUpdate(Realm realm, MigrateObjectDataColumnInfo columnInfo, MigrateObjectData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy that already has a realm counts as managed; an unmanaged MigrateObjectData
        // falls through to the cache lookup and copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Threads are compared before paths, so an object from another thread is refused even
            // when it comes from the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a Realm at a different path on the same thread is not returned
            // here; it is copied in like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to the managed copies made in the current batch, so a
        // source reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MigrateObjectData) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static MigrateObjectData copy(Realm realm, MigrateObjectDataColumnInfo columnInfo, MigrateObjectData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This check is repeated here because copy can be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MigrateObjectData) cachedRealmObject;
        }
        // Values are read through the proxy interface; for a managed source from another Realm
        // this reads that source's own row.
        final com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxyInterface unmanagedSource = (com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxyInterface) newObject;
        Table table = realm.getTable(MigrateObjectData.class);
        // The builder collects every column value, sized by maxColumnIndex, so the row is created
        // in one step with all three integers already set.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.weightIndex, unmanagedSource.realmGet$weight());
        builder.addInteger(columnInfo.activityIndex, unmanagedSource.realmGet$activity());
        builder.addInteger(columnInfo.bpIndex, unmanagedSource.realmGet$bp());
        // Only after createNewObject has inserted the row is a proxy made for it, through
        // newProxyInstance.
        Row row = builder.createNewObject();
        com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxy managedCopy = newProxyInstance(realm, row);
        // Recording the copy before returning lets later lookups in the same batch reuse this row
        // instead of adding another.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and those it links to); returns its key. */
    public static long insert(Realm realm, MigrateObjectData object, Map<RealmModel, Long> cache) {
        // The cache maps each source object to the row key written for it; a repeat with the same
        // cache returns that key without writing a second row.
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        MigrateObjectDataColumnInfo columnInfo = (MigrateObjectDataColumnInfo) realm.getSchema().getColumnInfo(MigrateObjectData.class);
        // Each call uses a fresh proxy cache, so repeats are caught only by the key cache passed
        // in; an object already managed by this Realm comes back unchanged, and its existing key
        // is returned.
        MigrateObjectData managed = copyOrUpdate(realm, columnInfo, object, false, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        // The new row's key is taken from the row the managed proxy is bound to.
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The cache is shared across the loop: an iterator yielding A, B, A writes two rows, and
        // the third call returns A's key; an element that is not a MigrateObjectData makes the
        // cast throw ClassCastException.
        while (objects.hasNext()) {
            insert(realm, (MigrateObjectData) objects.next(), cache);
        }
    }

    /** Writes the object, updating the one with the same primary key; returns its key. */
    public static long insertOrUpdate(Realm realm, MigrateObjectData object, Map<RealmModel, Long> cache) {
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        MigrateObjectDataColumnInfo columnInfo = (MigrateObjectDataColumnInfo) realm.getSchema().getColumnInfo(MigrateObjectData.class);
        // The steps are the same as in insert, except that update is true; copy does not read that
        // flag, so each new source object still gets its own row.
        MigrateObjectData managed = copyOrUpdate(realm, columnInfo, object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The shared key cache removes repeats across the iterator here just as it does for
        // insert.
        while (objects.hasNext()) {
            insertOrUpdate(realm, (MigrateObjectData) objects.next(), cache);
        }
    }

    public static MigrateObjectData createDetachedCopy(MigrateObjectData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null for a null source, or once the walk is deeper than maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // For each source, the cache records its unmanaged copy and the smallest depth at which it
        // was copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MigrateObjectData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MigrateObjectData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or shallower is reused as it stands. For example, first
            // reached at depth 2 (minDepth 2), a visit at depth 3 returns the cached copy
            // untouched, while a visit at depth 1 refills the same instance and sets minDepth to
            // 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (MigrateObjectData) cachedObject.object;
            }
            unmanagedObject = (MigrateObjectData) cachedObject.object;
            // minDepth is lowered before the fields are copied, so a later visit at depth 1 or
            // deeper returns early instead of copying again.
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxyInterface) realmObject;
        // All three fields are plain ints copied through the proxy interface, so there are no
        // linked objects to follow deeper.
        unmanagedCopy.realmSet$weight(realmSource.realmGet$weight());
        unmanagedCopy.realmSet$activity(realmSource.realmGet$activity());
        unmanagedCopy.realmSet$bp(realmSource.realmGet$bp());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the binding that copyOrUpdate and insert use to find this object's realm and row
        // key.
        return proxyState;
    }

    /** Two proxies are equal when they stand for the same object of the same Realm. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because getClass is compared, a proxy never equals a plain MigrateObjectData, even one
        // with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxy other = (com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxy) o;
        // Identity is made of the Realm path, the table name and the row's object key; field
        // values are never compared, so two rows holding equal values are still unequal.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        // Uses the same three parts as equals, so equal proxies always hash alike.
        long rowKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // Folds the 64-bit key into an int by xoring its two halves: key 0x100000002 gives
        // 0x100000003, and the int cast of that is 3.
        result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
        return result;
    }
}
