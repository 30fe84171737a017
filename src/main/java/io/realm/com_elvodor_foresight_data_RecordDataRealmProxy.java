/*
 * Generated-style Realm proxy of RecordData, written for the in-memory Realm stand-in: a managed
 * RecordData reads and writes its stored row through these accessors.
 */
package io.realm;

import com.elvodor.foresight.data.Attributes;
import com.elvodor.foresight.data.RecordData;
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
 * Managed proxy for RecordData. Each realmGet$/realmSet$ accessor reads or writes the row through the
 * column keys in columnInfo; the static methods copy objects into and out of the Realm.
 */
public class com_elvodor_foresight_data_RecordDataRealmProxy extends RecordData
        implements RealmObjectProxy, com_elvodor_foresight_data_RecordDataRealmProxyInterface {

    /**
     * Holds the column key of each RecordData field. The keys are looked up by name in the live
     * schema, so the accessors never depend on column positions. One instance is shared by every
     * proxy of this class in a Realm, through realm$injectObjectContext.
     */
    static final class RecordDataColumnInfo extends ColumnInfo {
        long attributesIndex;
        long appIndex;
        long idIndex;
        long createdDateIndex;
        long startDateIndex;
        long modifiedDateIndex;
        long typeIndex;
        long userIDTypeDeviceLocalNameIndex;
        long maxColumnIndex;

        RecordDataColumnInfo(OsSchemaInfo schemaInfo) {
            // 8 is the number of columns registered below. Keep it in step when a field is added.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecordData");
            this.attributesIndex = addColumnDetails("attributes", "attributes", objectSchemaInfo);
            this.appIndex = addColumnDetails("app", "app", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.createdDateIndex = addColumnDetails("createdDate", "createdDate", objectSchemaInfo);
            this.startDateIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.modifiedDateIndex = addColumnDetails("modifiedDate", "modifiedDate", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.userIDTypeDeviceLocalNameIndex = addColumnDetails("userIDTypeDeviceLocalName", "userIDTypeDeviceLocalName", objectSchemaInfo);
            // Read again in copy, where it sizes the OsObjectBuilder for a new row.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RecordDataColumnInfo src = (RecordDataColumnInfo) rawSrc;
            final RecordDataColumnInfo dst = (RecordDataColumnInfo) rawDst;
            dst.attributesIndex = src.attributesIndex;
            dst.appIndex = src.appIndex;
            dst.idIndex = src.idIndex;
            dst.createdDateIndex = src.createdDateIndex;
            dst.startDateIndex = src.startDateIndex;
            dst.modifiedDateIndex = src.modifiedDateIndex;
            dst.typeIndex = src.typeIndex;
            dst.userIDTypeDeviceLocalNameIndex = src.userIDTypeDeviceLocalNameIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo, and only handed out
     * afterwards.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private RecordDataColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. Every accessor dereferences it, so it is
     * never null on a constructed proxy.
     */
    private ProxyState<RecordData> proxyState;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have set it
     * before this body runs. Otherwise construction throws NullPointerException. After this call
     * the setters stop taking their under-construction path.
     */
    com_elvodor_foresight_data_RecordDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RecordDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RecordData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Attributes realmGet$attributes() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.attributesIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Attributes.class, proxyState.getRow$realm().getLink(columnInfo.attributesIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$attributes(Attributes value) {
        // While the object is still being built, the assignment is ignored if default values are
        // off or "attributes" is excluded. An unmanaged value is copied into the Realm first, so
        // the link always points at a managed row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("attributes")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        // Reached both after construction and during it, so the link write below is shared by both
        // paths.
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.attributesIndex);
            return;
        }
        // The value's own row key is what gets stored. The cast to RealmObjectProxy therefore
        // requires a managed object, which checkValidObject is called to ensure first.
        proxyState.checkValidObject(value);
        row.setLink(columnInfo.attributesIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String realmGet$app() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        // The same pattern serves every String getter in this class: check the realm, then read
        // the cell by its column key.
        return row.getString(columnInfo.appIndex);
    }

    @Override
    public void realmSet$app(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value, set while the object is
                // still being built.
                row.getTable().setNull(columnInfo.appIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.appIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appIndex, value);
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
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
    public Long realmGet$createdDate() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (row.isNull(columnInfo.createdDateIndex)) {
            return null;
        }
        return row.getLong(columnInfo.createdDateIndex);
    }

    @Override
    public void realmSet$createdDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdDateIndex, row.getObjectKey(), true);
                return;
            }
            // A non-null Long is unboxed here. That is why the null case must return before this
            // line.
            row.getTable().setLong(columnInfo.createdDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdDateIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.createdDateIndex, value);
    }

    @Override
    public Long realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (row.isNull(columnInfo.startDateIndex)) {
            return null;
        }
        return row.getLong(columnInfo.startDateIndex);
    }

    @Override
    public void realmSet$startDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.startDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.startDateIndex, value);
    }

    @Override
    public Long realmGet$modifiedDate() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (row.isNull(columnInfo.modifiedDateIndex)) {
            return null;
        }
        return row.getLong(columnInfo.modifiedDateIndex);
    }

    @Override
    public void realmSet$modifiedDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifiedDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.modifiedDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifiedDateIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.modifiedDateIndex, value);
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    @Override
    public String realmGet$userIDTypeDeviceLocalName() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.userIDTypeDeviceLocalNameIndex);
    }

    @Override
    public void realmSet$userIDTypeDeviceLocalName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIDTypeDeviceLocalNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userIDTypeDeviceLocalNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIDTypeDeviceLocalNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userIDTypeDeviceLocalNameIndex, value);
    }

    /**
     * The builder is told to expect 8 persisted properties and 0 computed ones. Every scalar is
     * added with false, false, false (not primary key, not indexed, not required), so each column
     * may hold null. The type has no primary key, so each copy adds a new row rather than matching
     * an existing one.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RecordData", 8, 0);
        builder.addPersistedLinkProperty("attributes", RealmFieldType.OBJECT, "Attributes");
        builder.addPersistedProperty("app", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("startDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("modifiedDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userIDTypeDeviceLocalName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RecordDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecordDataColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RecordData";
    }

    /**
     * The thread-local context is filled, the proxy is constructed so it can pick the context up,
     * and the context is cleared again. Clearing stops a later construction on this thread from
     * reusing this row. Default values are turned off here, so the setters ignore writes made
     * during construction.
     */
    private static com_elvodor_foresight_data_RecordDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RecordData.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_data_RecordDataRealmProxy obj = new com_elvodor_foresight_data_RecordDataRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by this Realm is returned as it is; one from another thread's
     * Realm is refused. Without a primary key every copy is a new object.
     */
    public static RecordData copyOrUpdate(Realm realm, RecordDataColumnInfo columnInfo, RecordData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object from another thread is refused with IllegalArgumentException. One
        // managed by a Realm at the same path is returned unchanged. A managed object from a
        // different path on the same thread falls through and is copied like an unmanaged one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Returns the copy already made during this same pass, so an object reached twice is
        // stored only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecordData) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Scalars are written into a fresh row, which is then wrapped in a proxy. The Attributes link
     * is set last, either reusing a cached copy or copying the Attributes object. The update flag
     * is not used for this class's own row; it is only passed on to the Attributes copy.
     */
    public static RecordData copy(Realm realm, RecordDataColumnInfo columnInfo, RecordData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecordData) cachedRealmObject;
        }
        final com_elvodor_foresight_data_RecordDataRealmProxyInterface unmanagedSource = (com_elvodor_foresight_data_RecordDataRealmProxyInterface) newObject;
        Table table = realm.getTable(RecordData.class);
        // maxColumnIndex from the column info sizes the builder so every column key written below
        // fits.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.appIndex, unmanagedSource.realmGet$app());
        builder.addString(columnInfo.idIndex, unmanagedSource.realmGet$id());
        builder.addInteger(columnInfo.createdDateIndex, unmanagedSource.realmGet$createdDate());
        builder.addInteger(columnInfo.startDateIndex, unmanagedSource.realmGet$startDate());
        builder.addInteger(columnInfo.modifiedDateIndex, unmanagedSource.realmGet$modifiedDate());
        builder.addString(columnInfo.typeIndex, unmanagedSource.realmGet$type());
        builder.addString(columnInfo.userIDTypeDeviceLocalNameIndex, unmanagedSource.realmGet$userIDTypeDeviceLocalName());
        // The row exists from here on. A failure in the Attributes copy below would therefore
        // leave this row with an empty link.
        Row row = builder.createNewObject();
        com_elvodor_foresight_data_RecordDataRealmProxy managedCopy = newProxyInstance(realm, row);
        // Cached before the link is followed. If copying the Attributes leads back to this same
        // record, the lookup at the top of copy finds the proxy instead of recursing forever.
        cache.put(newObject, managedCopy);
        Attributes attributesObj = unmanagedSource.realmGet$attributes();
        if (attributesObj == null) {
            managedCopy.realmSet$attributes(null);
        } else {
            // A cached Attributes copy means another record in this pass already copied the same
            // object. Linking to that copy avoids a second row.
            Attributes cacheattributes = (Attributes) cache.get(attributesObj);
            managedCopy.realmSet$attributes(cacheattributes != null ? cacheattributes : com_elvodor_foresight_data_AttributesRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_data_AttributesRealmProxy.AttributesColumnInfo) realm.getSchema().getColumnInfo(Attributes.class), attributesObj, update, cache, flags));
        }
        return managedCopy;
    }

    /** Writes the object (and those it links to); returns its key. */
    public static long insert(Realm realm, RecordData object, Map<RealmModel, Long> cache) {
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        RecordDataColumnInfo columnInfo = (RecordDataColumnInfo) realm.getSchema().getColumnInfo(RecordData.class);
        Map<RealmModel, RealmObjectProxy> copyCache = seedCopyCache(realm, object, cache);
        // false is passed as the update flag. It reaches only the Attributes copy.
        RecordData managed = copyOrUpdate(realm, columnInfo, object, false, copyCache, Collections.<ImportFlag>emptySet());
        // Every object copied in this pass, including the linked Attributes, gets its row key
        // stored, so later calls can reuse them.
        recordKeys(copyCache, cache);
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        // Stored last, after the row exists, so a repeat of the same object returns this key at
        // the top of this method.
        cache.put(object, rowKey);
        return rowKey;
    }

    private static Map<RealmModel, RealmObjectProxy> seedCopyCache(Realm realm, RecordData object, Map<RealmModel, Long> cache) {
        // Only the Attributes link is seeded, and only when an earlier call already inserted that
        // exact Attributes object.
        Map<RealmModel, RealmObjectProxy> copyCache = new HashMap<RealmModel, RealmObjectProxy>();
        Attributes attributesObj = ((com_elvodor_foresight_data_RecordDataRealmProxyInterface) object).realmGet$attributes();
        Long attributesKey = attributesObj != null ? cache.get(attributesObj) : null;
        if (attributesKey != null) {
            copyCache.put(attributesObj, (RealmObjectProxy) realm.get(Attributes.class, attributesKey, false, Collections.<String>emptyList()));
        }
        return copyCache;
    }

    private static void recordKeys(Map<RealmModel, RealmObjectProxy> copyCache, Map<RealmModel, Long> cache) {
        for (Map.Entry<RealmModel, RealmObjectProxy> entry : copyCache.entrySet()) {
            // Converts each managed proxy back to the object key of its row, which is the form
            // this key cache holds.
            cache.put(entry.getKey(), entry.getValue().realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Each element is cast to RecordData, so an element of another model type throws
     * ClassCastException. The one cache is shared by all iterations so that shared links are
     * reused.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (RecordData) objects.next(), cache);
        }
    }

    /** Writes the object, updating the one with the same primary key; returns its key. */
    public static long insertOrUpdate(Realm realm, RecordData object, Map<RealmModel, Long> cache) {
        // Differs from insert only in passing true as the update flag, which copy forwards to the
        // Attributes copyOrUpdate alone.
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        RecordDataColumnInfo columnInfo = (RecordDataColumnInfo) realm.getSchema().getColumnInfo(RecordData.class);
        Map<RealmModel, RealmObjectProxy> copyCache = seedCopyCache(realm, object, cache);
        RecordData managed = copyOrUpdate(realm, columnInfo, object, true, copyCache, Collections.<ImportFlag>emptySet());
        recordKeys(copyCache, cache);
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Like the insert overload, this shares one cache across all elements and casts each
        // element to RecordData.
        while (objects.hasNext()) {
            insertOrUpdate(realm, (RecordData) objects.next(), cache);
        }
    }

    /**
     * Returns null past maxDepth or for a null object. The cache records the shallowest depth at
     * which each object was copied. Example with maxDepth 1: the record is copied at depth 0, its
     * Attributes at depth 1, and anything at depth 2 becomes null. An object first copied at depth
     * 2 and met again at depth 1 is refilled in place, with minDepth lowered to 1.
     */
    public static RecordData createDetachedCopy(RecordData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecordData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RecordData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reaching the object at the same depth or deeper cannot copy more of its links, so
            // the existing copy is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (RecordData) cachedObject.object;
            }
            unmanagedObject = (RecordData) cachedObject.object;
            // The same instance is kept, so every earlier reference to it sees the refilled
            // fields.
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_data_RecordDataRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_data_RecordDataRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_data_RecordDataRealmProxyInterface realmSource = (com_elvodor_foresight_data_RecordDataRealmProxyInterface) realmObject;
        // Linked objects are copied one level deeper. Past maxDepth the link on the copy is set to
        // null.
        unmanagedCopy.realmSet$attributes(com_elvodor_foresight_data_AttributesRealmProxy.createDetachedCopy(realmSource.realmGet$attributes(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$app(realmSource.realmGet$app());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$createdDate(realmSource.realmGet$createdDate());
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$modifiedDate(realmSource.realmGet$modifiedDate());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$userIDTypeDeviceLocalName(realmSource.realmGet$userIDTypeDeviceLocalName());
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
        com_elvodor_foresight_data_RecordDataRealmProxy other = (com_elvodor_foresight_data_RecordDataRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        // Built from the same three parts as equals, so proxies that are equal share a hash.
        long rowKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // The 64-bit key is folded into 32 bits by XOR-ing its high and low halves. Example: key 5
        // gives 5 ^ 0 = 5. Key 0x100000001 gives 0x100000001 ^ 0x1 = 0x100000000, which casts to
        // the int 0.
        result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
        return result;
    }
}
