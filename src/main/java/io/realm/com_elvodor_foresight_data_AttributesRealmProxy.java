/*
 * Generated-style Realm proxy of Attributes, written for the in-memory Realm stand-in: a managed
 * Attributes reads and writes its stored row through these accessors.
 */
package io.realm;

import com.elvodor.foresight.data.Attributes;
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
 * Managed proxy for Attributes. Each realmGet$/realmSet$ accessor reads or writes the row through the
 * column keys in columnInfo; the static methods copy objects into and out of the Realm.
 */
public class com_elvodor_foresight_data_AttributesRealmProxy extends Attributes
        implements RealmObjectProxy, com_elvodor_foresight_data_AttributesRealmProxyInterface {

    /**
     * Holds the column key of each of the six Attributes fields; accessors, copy and
     * createDetachedCopy all index the row through these, so adding a field means a key here, in
     * the constructor and in copy.
     */
    static final class AttributesColumnInfo extends ColumnInfo {
        long timeZoneIndex;
        long deviceLocalNameIndex;
        long userNumberInDeviceIndex;
        long deviceModelIndex;
        long measurementDateToIndex;
        long notesIndex;
        /**
         * Highest column key in the Attributes schema, used to size the OsObjectBuilder in copy.
         */
        long maxColumnIndex;

        AttributesColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 matches the six addColumnDetails calls below and has to change with them.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Attributes");
            // Each key is found by name in the Attributes schema; the Java and stored names are
            // identical for every field.
            this.timeZoneIndex = addColumnDetails("timeZone", "timeZone", objectSchemaInfo);
            this.deviceLocalNameIndex = addColumnDetails("deviceLocalName", "deviceLocalName", objectSchemaInfo);
            this.userNumberInDeviceIndex = addColumnDetails("userNumberInDevice", "userNumberInDevice", objectSchemaInfo);
            this.deviceModelIndex = addColumnDetails("deviceModel", "deviceModel", objectSchemaInfo);
            this.measurementDateToIndex = addColumnDetails("measurementDateTo", "measurementDateTo", objectSchemaInfo);
            this.notesIndex = addColumnDetails("notes", "notes", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Transfers all seven values, maxColumnIndex included; any key missed here would leave dst
         * pointing at an outdated column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AttributesColumnInfo src = (AttributesColumnInfo) rawSrc;
            final AttributesColumnInfo dst = (AttributesColumnInfo) rawDst;
            dst.timeZoneIndex = src.timeZoneIndex;
            dst.deviceLocalNameIndex = src.deviceLocalNameIndex;
            dst.userNumberInDeviceIndex = src.userNumberInDeviceIndex;
            dst.deviceModelIndex = src.deviceModelIndex;
            dst.measurementDateToIndex = src.measurementDateToIndex;
            dst.notesIndex = src.notesIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Created once at class load; getExpectedObjectSchemaInfo returns this same instance each
     * time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext assigns them; no accessor checks for that before use.
     */
    private AttributesColumnInfo columnInfo;
    private ProxyState<Attributes> proxyState;

    /**
     * Relies on proxyState having been set before this body runs; after this line setters skip
     * their isUnderConstruction branch and write to the managed row.
     */
    com_elvodor_foresight_data_AttributesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if already bound, so only the first call sets realm, row and column keys.
     * Everything is read from the thread-local context that newProxyInstance prepares right before
     * construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AttributesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Attributes>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // With this false, as newProxyInstance sets it, setters called during construction return
        // without writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Verifies the Realm is still usable, then reads from the row; nothing is cached in the proxy,
     * so writes made through any proxy of this row show up here.
     */
    @Override
    public String realmGet$timeZone() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.timeZoneIndex);
    }

    /**
     * Attributes has no primary key, so every field, timeZone included, stays writable after
     * construction. During construction the write goes to the table as a default, only if
     * acceptDefaultValue is on; afterwards to the row. null clears the column in either path.
     */
    @Override
    public void realmSet$timeZone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeZoneIndex, row.getObjectKey(), true);
                return;
            }
            // The final true flags this as a default-value write.
            row.getTable().setString(columnInfo.timeZoneIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeZoneIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timeZoneIndex, value);
    }

    @Override
    public String realmGet$deviceLocalName() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.deviceLocalNameIndex);
    }

    /**
     * Same two paths as realmSet$timeZone, on the deviceLocalName column.
     */
    @Override
    public void realmSet$deviceLocalName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceLocalNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceLocalNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceLocalNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceLocalNameIndex, value);
    }

    @Override
    public String realmGet$userNumberInDevice() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.userNumberInDeviceIndex);
    }

    /**
     * Same two paths as realmSet$timeZone, on the userNumberInDevice column, which is stored as a
     * string.
     */
    @Override
    public void realmSet$userNumberInDevice(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userNumberInDeviceIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userNumberInDeviceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userNumberInDeviceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userNumberInDeviceIndex, value);
    }

    @Override
    public String realmGet$deviceModel() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.deviceModelIndex);
    }

    /**
     * Same two paths as realmSet$timeZone, on the deviceModel column.
     */
    @Override
    public void realmSet$deviceModel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceModelIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceModelIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceModelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceModelIndex, value);
    }

    /**
     * A null column is returned as null rather than 0; otherwise the stored long comes back whole,
     * with no narrowing.
     */
    @Override
    public Long realmGet$measurementDateTo() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (row.isNull(columnInfo.measurementDateToIndex)) {
            return null;
        }
        return row.getLong(columnInfo.measurementDateToIndex);
    }

    /**
     * The null check precedes setLong in both paths, since handing it a null Long would unbox and
     * throw NullPointerException.
     */
    @Override
    public void realmSet$measurementDateTo(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.measurementDateToIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.measurementDateToIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.measurementDateToIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.measurementDateToIndex, value);
    }

    @Override
    public String realmGet$notes() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.notesIndex);
    }

    /**
     * Same two paths as realmSet$timeZone, on the notes column.
     */
    @Override
    public void realmSet$notes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.notesIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.notesIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.notesIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.notesIndex, value);
    }

    /**
     * Declares six columns with no primary key, no index and none required, so every column
     * accepts null; measurementDateTo is the only integer column. Sized for 6 persisted and 0
     * computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Attributes", 6, 0);
        builder.addPersistedProperty("timeZone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deviceLocalName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userNumberInDevice", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deviceModel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("measurementDateTo", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("notes", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AttributesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AttributesColumnInfo(schemaInfo);
    }

    /**
     * AttributesColumnInfo and createExpectedObjectSchemaInfo look up the schema under this same
     * name, so all three must stay in step.
     */
    public static String getSimpleClassName() {
        return "Attributes";
    }

    /**
     * Puts realm, row and column keys in the thread-local context, constructs the proxy so
     * realm$injectObjectContext reads them, then clears the context so the next construction
     * starts empty. Passing acceptDefaultValue false keeps construction-time setter calls from
     * overwriting the row.
     */
    private static com_elvodor_foresight_data_AttributesRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Attributes.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_data_AttributesRealmProxy obj = new com_elvodor_foresight_data_AttributesRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by this Realm is returned as it is; one from another thread's
     * Realm is refused. Without a primary key every copy is a new object.
     */
    public static Attributes copyOrUpdate(Realm realm, AttributesColumnInfo columnInfo, Attributes object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unmanaged Attributes objects skip this branch and go to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Checked before the path, so an object from another thread is rejected even when both
            // Realms share a path.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a different Realm on the same thread is not returned here; it
            // falls through and gets copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Within one copy run the cache maps a source to its managed copy, so the same source is
        // never written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Attributes) cachedRealmObject;
        }
        // update is passed on to copy, which does not read it, so both values of the flag produce
        // a new row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a fresh row from all six values and binds a new proxy to it; returns the cached copy
     * instead if this source was already copied in the run.
     */
    public static Attributes copy(Realm realm, AttributesColumnInfo columnInfo, Attributes newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Attributes) cachedRealmObject;
        }
        final com_elvodor_foresight_data_AttributesRealmProxyInterface unmanagedSource = (com_elvodor_foresight_data_AttributesRealmProxyInterface) newObject;
        Table table = realm.getTable(Attributes.class);
        // Staged values are written together when createNewObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.timeZoneIndex, unmanagedSource.realmGet$timeZone());
        builder.addString(columnInfo.deviceLocalNameIndex, unmanagedSource.realmGet$deviceLocalName());
        builder.addString(columnInfo.userNumberInDeviceIndex, unmanagedSource.realmGet$userNumberInDevice());
        builder.addString(columnInfo.deviceModelIndex, unmanagedSource.realmGet$deviceModel());
        builder.addInteger(columnInfo.measurementDateToIndex, unmanagedSource.realmGet$measurementDateTo());
        builder.addString(columnInfo.notesIndex, unmanagedSource.realmGet$notes());
        Row row = builder.createNewObject();
        // The proxy is bound to the row just created, and caching it under newObject lets later
        // references to the same source reuse it.
        com_elvodor_foresight_data_AttributesRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and those it links to); returns its key. */
    public static long insert(Realm realm, Attributes object, Map<RealmModel, Long> cache) {
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        AttributesColumnInfo columnInfo = (AttributesColumnInfo) realm.getSchema().getColumnInfo(Attributes.class);
        Attributes managed = copyOrUpdate(realm, columnInfo, object, false, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        // When the source is already managed by this Realm, copyOrUpdate hands it back unchanged
        // and this is its own key.
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * A shared cache across the iterator means a repeated element returns the first key; each
     * element is cast to Attributes, so another type throws ClassCastException there.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (Attributes) objects.next(), cache);
        }
    }

    /** Writes the object, updating the one with the same primary key; returns its key. */
    public static long insertOrUpdate(Realm realm, Attributes object, Map<RealmModel, Long> cache) {
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        AttributesColumnInfo columnInfo = (AttributesColumnInfo) realm.getSchema().getColumnInfo(Attributes.class);
        Attributes managed = copyOrUpdate(realm, columnInfo, object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (Attributes) objects.next(), cache);
        }
    }

    /**
     * Returns null for a null source or when currentDepth exceeds maxDepth. One unmanaged copy per
     * source is kept with the smallest depth it was filled at; visits at that depth or deeper
     * reuse it unchanged, shallower ones refill it. For instance, maxDepth 1 copies at depths 0
     * and 1 but gives null at 2, and a copy made at depth 1 and revisited at depth 0 is refilled
     * with minDepth 0.
     */
    public static Attributes createDetachedCopy(Attributes realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Attributes unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Attributes();
            // Cached before its fields are set, so any later visit to this source in the same run
            // reuses it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Attributes) cachedObject.object;
            }
            unmanagedObject = (Attributes) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_data_AttributesRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_data_AttributesRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_data_AttributesRealmProxyInterface realmSource = (com_elvodor_foresight_data_AttributesRealmProxyInterface) realmObject;
        // Values are read through the source's realmGet$ accessors; on a proxy each of those reads
        // calls checkIfValid first.
        unmanagedCopy.realmSet$timeZone(realmSource.realmGet$timeZone());
        unmanagedCopy.realmSet$deviceLocalName(realmSource.realmGet$deviceLocalName());
        unmanagedCopy.realmSet$userNumberInDevice(realmSource.realmGet$userNumberInDevice());
        unmanagedCopy.realmSet$deviceModel(realmSource.realmGet$deviceModel());
        unmanagedCopy.realmSet$measurementDateTo(realmSource.realmGet$measurementDateTo());
        unmanagedCopy.realmSet$notes(realmSource.realmGet$notes());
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
        com_elvodor_foresight_data_AttributesRealmProxy other = (com_elvodor_foresight_data_AttributesRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Built from the same three values equals uses, so equal proxies share a hash. The key is
     * folded to 32 bits: key 7 gives 7 XOR 0 = 7, while key -1 gives -1 XOR 4294967295, whose low
     * 32 bits are 0.
     */
    @Override
    public int hashCode() {
        long rowKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
        return result;
    }
}
