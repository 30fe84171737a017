/*
 * Generated-style Realm proxy of PrivacyPolicy, written for the in-memory Realm stand-in: a managed
 * PrivacyPolicy reads and writes its stored row through these accessors.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy;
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
 * Managed proxy for PrivacyPolicy. Each realmGet$/realmSet$ accessor reads or writes the row through the
 * column keys in columnInfo; the static methods copy objects into and out of the Realm.
 */
public class com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxy extends PrivacyPolicy
        implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxyInterface {

    /**
     * Holds the column keys of key and value for one schema, plus maxColumnIndex, which sizes the
     * OsObjectBuilder in copy.
     */
    static final class PrivacyPolicyColumnInfo extends ColumnInfo {
        long keyIndex;
        long valueIndex;
        long maxColumnIndex;

        PrivacyPolicyColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns added by the addColumnDetails calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PrivacyPolicy");
            // addColumnDetails looks each property up in the schema and returns its column key;
            // the Java field name and the stored name are the same here.
            this.keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
            // Read from the schema so that the builder in copy has room for every column.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PrivacyPolicyColumnInfo src = (PrivacyPolicyColumnInfo) rawSrc;
            final PrivacyPolicyColumnInfo dst = (PrivacyPolicyColumnInfo) rawDst;
            dst.keyIndex = src.keyIndex;
            dst.valueIndex = src.valueIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads; it describes two nullable columns, a string key and an
     * integer value.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for key and value; only realm$injectObjectContext sets it.
     */
    private PrivacyPolicyColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and every accessor reads it.
     */
    private ProxyState<PrivacyPolicy> proxyState;

    com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxy() {
        // realm$injectObjectContext must already have set proxyState, or this call throws
        // NullPointerException; after it, setters stop taking the construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Binding happens only once; later calls keep the first realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance fills just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PrivacyPolicyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PrivacyPolicy>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$key() {
        // checkIfValid rejects a read from a closed Realm, or from the wrong thread, before the
        // row is touched.
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.keyIndex);
    }

    @Override
    public void realmSet$key(String value) {
        // Construction-time writes are dropped unless the context accepts default values;
        // newProxyInstance passes false, so values written by OsObjectBuilder survive.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null key is written with setNull; the column is nullable in the expected schema,
            // so null is a legal stored value rather than an error.
            if (value == null) {
                row.getTable().setNull(columnInfo.keyIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.keyIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the same null rule applies, after the validity check.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keyIndex, value);
    }

    @Override
    public Integer realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        // The isNull check has to come first because value is nullable; getLong alone could not
        // tell a null cell from a stored number, and this returns null rather than a number.
        if (row.isNull(columnInfo.valueIndex)) {
            return null;
        }
        // The long is narrowed to its low 32 bits and then boxed into an Integer.
        return (int) row.getLong(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Tested before setLong, because passing a null Integer there would unbox it and throw
            // NullPointerException.
            if (value == null) {
                row.getTable().setNull(columnInfo.valueIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.valueIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The same unboxing guard applies on the normal write path.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.valueIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for 2 persisted and 0 computed properties, which must match the calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PrivacyPolicy", 2, 0);
        // The flags mean not a primary key, not indexed and not required, so both columns accept
        // null and copyOrUpdate has no key to look rows up by.
        builder.addPersistedProperty("key", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("value", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the key and value column keys against a concrete schema.
     */
    public static PrivacyPolicyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PrivacyPolicyColumnInfo(schemaInfo);
    }

    /**
     * Must match the class name given to the schema builder above.
     */
    public static String getSimpleClassName() {
        return "PrivacyPolicy";
    }

    private static com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is filled before construction so realm$injectObjectContext can bind this
        // row; defaults are refused and no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PrivacyPolicy.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxy obj = new com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxy();
        // Clearing right away stops the next construction on this thread from reusing this realm
        // and row.
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by this Realm is returned as it is; one from another thread's
     * Realm is refused. Without a primary key every copy is a new object.
     */
    public static PrivacyPolicy copyOrUpdate(Realm realm, PrivacyPolicyColumnInfo columnInfo, PrivacyPolicy object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy that already has a realm counts as managed; anything else goes on to the
        // cache and copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A different thread is refused before paths are compared, even when both Realms come
            // from the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a different path on the same thread is copied in as a new row
            // instead of being returned.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Sources already copied in this batch map to their managed copy, so each source yields
        // one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PrivacyPolicy) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static PrivacyPolicy copy(Realm realm, PrivacyPolicyColumnInfo columnInfo, PrivacyPolicy newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here so that a direct call to copy also removes repeats.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PrivacyPolicy) cachedRealmObject;
        }
        final com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxyInterface unmanagedSource = (com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxyInterface) newObject;
        Table table = realm.getTable(PrivacyPolicy.class);
        // The builder collects both column values, sized by maxColumnIndex, and creates the row in
        // one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // key and value may be null here, since both columns are nullable in the expected schema.
        builder.addString(columnInfo.keyIndex, unmanagedSource.realmGet$key());
        builder.addInteger(columnInfo.valueIndex, unmanagedSource.realmGet$value());
        // A proxy is bound to the new row only after createNewObject has inserted it.
        Row row = builder.createNewObject();
        com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxy managedCopy = newProxyInstance(realm, row);
        // Caching the copy lets later references to the same source in this batch reuse the row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and those it links to); returns its key. */
    public static long insert(Realm realm, PrivacyPolicy object, Map<RealmModel, Long> cache) {
        // A source already written with this cache returns its stored row key without adding
        // another row.
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        PrivacyPolicyColumnInfo columnInfo = (PrivacyPolicyColumnInfo) realm.getSchema().getColumnInfo(PrivacyPolicy.class);
        // A fresh proxy cache is used for each object, so repeats across calls are caught only by
        // the key cache; an object already managed here keeps its existing row and key.
        PrivacyPolicy managed = copyOrUpdate(realm, columnInfo, object, false, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // The loop shares one key cache, so a source yielded twice gives one row; a
            // non-PrivacyPolicy element makes the cast throw ClassCastException.
            insert(realm, (PrivacyPolicy) objects.next(), cache);
        }
    }

    /** Writes the object, updating the one with the same primary key; returns its key. */
    public static long insertOrUpdate(Realm realm, PrivacyPolicy object, Map<RealmModel, Long> cache) {
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        PrivacyPolicyColumnInfo columnInfo = (PrivacyPolicyColumnInfo) realm.getSchema().getColumnInfo(PrivacyPolicy.class);
        // Same as insert except that update is true; copy does not read that flag, so a new source
        // still gets a new row.
        PrivacyPolicy managed = copyOrUpdate(realm, columnInfo, object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // Repeats across the iterator are removed by the shared key cache, as in insert.
            insertOrUpdate(realm, (PrivacyPolicy) objects.next(), cache);
        }
    }

    public static PrivacyPolicy createDetachedCopy(PrivacyPolicy realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null for a null source, or once the walk is deeper than maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps each source's unmanaged copy together with the shallowest depth it was
        // copied at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PrivacyPolicy unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PrivacyPolicy();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or shallower is returned untouched; a shallower visit
            // refills the same instance and lowers minDepth to the current depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PrivacyPolicy) cachedObject.object;
            }
            unmanagedObject = (PrivacyPolicy) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxyInterface) realmObject;
        // key and value are copied as they are, nulls included; both are leaf values, so nothing
        // deeper is followed.
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // copyOrUpdate and insert read this binding to find the object's realm and row key.
        return proxyState;
    }

    /** Two proxies are equal when they stand for the same object of the same Realm. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because getClass is compared, a proxy never equals a plain PrivacyPolicy with the same
        // key and value.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxy other = (com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxy) o;
        // Equality rests on the Realm path, the table name and the row's object key, not on key or
        // value, so two rows with equal contents are unequal.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        // Hashes the same three parts that equals compares, keeping the two consistent.
        long rowKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // The xor folds the key's high half into its low half: 0x200000005 becomes 0x200000007,
        // and its int cast is 7.
        result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
        return result;
    }
}
