/*
 * Generated-style Realm proxy of IxdadexConnectSyncData, written for the in-memory Realm stand-in: a managed
 * IxdadexConnectSyncData reads and writes its stored row through these accessors.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.entity.IxdadexConnectSyncData;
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
 * Managed proxy for IxdadexConnectSyncData. Each realmGet$/realmSet$ accessor reads or writes the row through the
 * column keys in columnInfo; the static methods copy objects into and out of the Realm.
 */
public class com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxy extends IxdadexConnectSyncData
        implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxyInterface {

    /**
     * Holds the column keys that the accessors pass to Row for the two link columns, plus
     * maxColumnIndex, which copy uses to size its OsObjectBuilder.
     */
    static final class IxdadexConnectSyncDataColumnInfo extends ColumnInfo {
        long historyIndex;
        long futureIndex;
        long maxColumnIndex;

        IxdadexConnectSyncDataColumnInfo(OsSchemaInfo schemaInfo) {
            // Each addColumnDetails call resolves a property name to its key in the stored schema
            // of IxdadexConnectSyncData, so the keys follow the live table rather than fixed
            // numbers.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IxdadexConnectSyncData");
            this.historyIndex = addColumnDetails("history", "history", objectSchemaInfo);
            this.futureIndex = addColumnDetails("future", "future", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites dst's keys with src's. Both arguments must be
         * IxdadexConnectSyncDataColumnInfo or the casts throw ClassCastException. maxColumnIndex
         * is copied too, so builders sized from dst keep the same width.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final IxdadexConnectSyncDataColumnInfo src = (IxdadexConnectSyncDataColumnInfo) rawSrc;
            final IxdadexConnectSyncDataColumnInfo dst = (IxdadexConnectSyncDataColumnInfo) rawDst;
            dst.historyIndex = src.historyIndex;
            dst.futureIndex = src.futureIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads: two object links, each pointing at the MigrateObjectData
     * class, which the stored schema is expected to match.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs. Every accessor dereferences them, so a
     * proxy is only usable after being built with a filled object context, as newProxyInstance
     * does.
     */
    private IxdadexConnectSyncDataColumnInfo columnInfo;
    private ProxyState<IxdadexConnectSyncData> proxyState;

    /**
     * The body relies on proxyState already being set by realm$injectObjectContext before it runs;
     * if it is not, this line throws NullPointerException.
     */
    com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy: a non-null proxyState means the context was injected
        // already, and the realm and row bound then must not be replaced.
        if (this.proxyState != null) {
            return;
        }
        // Takes realm, row, column keys, default-value flag and excluded fields from the object
        // context that newProxyInstance filled just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IxdadexConnectSyncDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<IxdadexConnectSyncData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still usable before touching the row. It returns null for an empty
     * link, and otherwise loads the MigrateObjectData whose object key the link holds.
     */
    @Override
    public MigrateObjectData realmGet$history() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.historyIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MigrateObjectData.class, proxyState.getRow$realm().getLink(columnInfo.historyIndex), false, Collections.<String>emptyList());
    }

    /**
     * Has two modes. While the proxy is under construction, the value is dropped if the context
     * refused defaults or excludes history, and an unmanaged value is first copied into the Realm
     * so that it has a row to link to. Outside construction only the Realm's validity is checked.
     * After that, null clears the link; any other value is passed to checkValidObject and linked
     * by its row's object key.
     */
    @Override
    public void realmSet$history(MigrateObjectData value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("history")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.historyIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // The link column stores the target's object key, not the Java object, so the target must
        // already have a row when this line runs.
        row.setLink(columnInfo.historyIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same steps as realmGet$history, against the future column.
     */
    @Override
    public MigrateObjectData realmGet$future() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.futureIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MigrateObjectData.class, proxyState.getRow$realm().getLink(columnInfo.futureIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two modes as realmSet$history, with "future" as the field checked against the excluded
     * set.
     */
    @Override
    public void realmSet$future(MigrateObjectData value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("future")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.futureIndex);
            return;
        }
        proxyState.checkValidObject(value);
        row.setLink(columnInfo.futureIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("IxdadexConnectSyncData", 2, 0);
        builder.addPersistedLinkProperty("history", RealmFieldType.OBJECT, "MigrateObjectData");
        builder.addPersistedLinkProperty("future", RealmFieldType.OBJECT, "MigrateObjectData");
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, so every caller gets the same schema
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves the column keys again from the given schema; nothing is cached here.
     */
    public static IxdadexConnectSyncDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IxdadexConnectSyncDataColumnInfo(schemaInfo);
    }

    /**
     * The same name passed to the schema builder and to getObjectSchemaInfo above.
     */
    public static String getSimpleClassName() {
        return "IxdadexConnectSyncData";
    }

    /**
     * Fills the shared object context with this realm and row, with default values refused and no
     * excluded fields, then constructs the proxy so its injection reads that context. It clears
     * the context afterwards so that a later construction cannot pick up this row.
     */
    private static com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(IxdadexConnectSyncData.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxy obj = new com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by this Realm is returned as it is; one from another thread's
     * Realm is refused. Without a primary key every copy is a new object.
     */
    public static IxdadexConnectSyncData copyOrUpdate(Realm realm, IxdadexConnectSyncDataColumnInfo columnInfo, IxdadexConnectSyncData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy whose state has a Realm is managed. The thread check comes before the path
        // check, so an object from another thread fails even when the file matches. A managed
        // object from a different Realm file on the same thread falls through and is copied like
        // an unmanaged one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to the copy made earlier in the same operation, so an
        // object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IxdadexConnectSyncData) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates an empty row first and registers its proxy in the cache, and only then sets the two
     * links. Each link reuses a cached copy or recurses into MigrateObjectData's copyOrUpdate,
     * passing on the same cache, update flag and import flags.
     */
    public static IxdadexConnectSyncData copy(Realm realm, IxdadexConnectSyncDataColumnInfo columnInfo, IxdadexConnectSyncData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IxdadexConnectSyncData) cachedRealmObject;
        }
        final com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxyInterface unmanagedSource = (com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxyInterface) newObject;
        Table table = realm.getTable(IxdadexConnectSyncData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        Row row = builder.createNewObject();
        com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxy managedCopy = newProxyInstance(realm, row);
        // Cached before the links are followed. If newObject is reached again while they are
        // copied, the cached proxy is returned instead of another row being made.
        cache.put(newObject, managedCopy);
        MigrateObjectData historyObj = unmanagedSource.realmGet$history();
        if (historyObj == null) {
            managedCopy.realmSet$history(null);
        } else {
            // A MigrateObjectData already copied in this operation is linked as it is, not copied
            // a second time.
            MigrateObjectData cachehistory = (MigrateObjectData) cache.get(historyObj);
            managedCopy.realmSet$history(cachehistory != null ? cachehistory : com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxy.copyOrUpdate(realm, (MigrateObjectDataColumnInfo) realm.getSchema().getColumnInfo(MigrateObjectData.class), historyObj, update, cache, flags));
        }
        MigrateObjectData futureObj = unmanagedSource.realmGet$future();
        if (futureObj == null) {
            managedCopy.realmSet$future(null);
        } else {
            MigrateObjectData cachefuture = (MigrateObjectData) cache.get(futureObj);
            managedCopy.realmSet$future(cachefuture != null ? cachefuture : com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxy.copyOrUpdate(realm, (MigrateObjectDataColumnInfo) realm.getSchema().getColumnInfo(MigrateObjectData.class), futureObj, update, cache, flags));
        }
        return managedCopy;
    }

    /** Writes the object (and those it links to); returns its key. */
    public static long insert(Realm realm, IxdadexConnectSyncData object, Map<RealmModel, Long> cache) {
        // An object already written with this cache returns its stored key at once, with no second
        // write.
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        IxdadexConnectSyncDataColumnInfo columnInfo = (IxdadexConnectSyncDataColumnInfo) realm.getSchema().getColumnInfo(IxdadexConnectSyncData.class);
        // copyOrUpdate needs a map from source to managed proxy, while callers keep a map from
        // source to row key. This rebuilds the first from the second by loading each cached row,
        // skipping keys that are already proxies. As a result, linked objects inserted earlier in
        // the same batch are linked, not copied again.
        Map<RealmModel, RealmObjectProxy> copyCache = new HashMap<RealmModel, RealmObjectProxy>();
        for (Map.Entry<RealmModel, Long> entry : cache.entrySet()) {
            if (!(entry.getKey() instanceof RealmObjectProxy)) {
                copyCache.put(entry.getKey(), (RealmObjectProxy) realm.get(entry.getKey().getClass(), entry.getValue(), false, Collections.<String>emptyList()));
            }
        }
        IxdadexConnectSyncData managed = copyOrUpdate(realm, columnInfo, object, false, copyCache, Collections.<ImportFlag>emptySet());
        // Writes back the key of every object in the copy cache, including the MigrateObjectData
        // copies made in this call, so later inserts in the batch reuse them.
        for (Map.Entry<RealmModel, RealmObjectProxy> entry : copyCache.entrySet()) {
            cache.put(entry.getKey(), entry.getValue().realmGet$proxyState().getRow$realm().getObjectKey());
        }
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * One cache is shared across all elements, so a repeated object or a shared link is written
     * once. An element of another class fails the cast with ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (IxdadexConnectSyncData) objects.next(), cache);
        }
    }

    /** Writes the object, updating the one with the same primary key; returns its key. */
    public static long insertOrUpdate(Realm realm, IxdadexConnectSyncData object, Map<RealmModel, Long> cache) {
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        IxdadexConnectSyncDataColumnInfo columnInfo = (IxdadexConnectSyncDataColumnInfo) realm.getSchema().getColumnInfo(IxdadexConnectSyncData.class);
        // Unlike insert, this passes a new empty copy cache, so links are not matched against
        // objects that earlier calls recorded in cache. Only object's own key is stored back.
        IxdadexConnectSyncData managed = copyOrUpdate(realm, columnInfo, object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (IxdadexConnectSyncData) objects.next(), cache);
        }
    }

    /**
     * Copies into unmanaged objects down to maxDepth; below that depth, or for null, the result is
     * null. The cache maps each managed object to its copy and the shallowest depth at which it
     * was filled. Reached again at the same or a greater depth, the existing copy is returned.
     * Reached at a shallower depth, the same copy is refilled and minDepth is lowered, so its
     * links get copied deeper.
     */
    public static IxdadexConnectSyncData createDetachedCopy(IxdadexConnectSyncData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IxdadexConnectSyncData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IxdadexConnectSyncData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (IxdadexConnectSyncData) cachedObject.object;
            }
            unmanagedObject = (IxdadexConnectSyncData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxyInterface) realmObject;
        // Links are copied one level down. With maxDepth 1, a call at depth 0 copies history and
        // future at depth 1, and anything they link to, at depth 2, becomes null.
        unmanagedCopy.realmSet$history(com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxy.createDetachedCopy(realmSource.realmGet$history(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$future(com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxy.createDetachedCopy(realmSource.realmGet$future(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /** Two proxies are equal when they stand for the same object of the same Realm. */
    @Override
    public boolean equals(Object o) {
        // Row contents are never compared, so two different rows with equal fields are unequal,
        // while two proxies of one row are equal.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxy other = (com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        // Combines path, table name and key, the same fields equals checks, with the 17/31 scheme,
        // so equal proxies hash alike. The long key is folded into an int by XOR of its two
        // halves. For example, key 0x100000002 XOR 1 gives 0x100000003, whose low 32 bits are 3.
        long rowKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
        return result;
    }
}
