/*
 * Generated-style Realm proxy of AppSettings, written for the in-memory Realm stand-in: a managed
 * AppSettings reads and writes its stored row through these accessors.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.entity.AppSettings;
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
 * Managed proxy for AppSettings. Each realmGet$/realmSet$ accessor reads or writes the row through the
 * column keys in columnInfo; the static methods copy objects into and out of the Realm.
 */
public class com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxy extends AppSettings
        implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxyInterface {

    /**
     * Holds the column key of each AppSettings field for one schema; the accessors, copy and
     * update index the row with these keys instead of names.
     */
    static final class AppSettingsColumnInfo extends ColumnInfo {
        long idIndex;
        long isNotificationEnabledIndex;
        long isBPEnabledIndex;
        long isSleepEnabledIndex;
        long isActivityEnabledIndex;
        long isWeightEnabledIndex;
        long isOverViewEnabledIndex;
        long isMuscleFatEnabledIndex;
        long maxColumnIndex;

        AppSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // Eight, matching the eight addColumnDetails calls below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppSettings");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.isNotificationEnabledIndex = addColumnDetails("isNotificationEnabled", "isNotificationEnabled", objectSchemaInfo);
            this.isBPEnabledIndex = addColumnDetails("isBPEnabled", "isBPEnabled", objectSchemaInfo);
            this.isSleepEnabledIndex = addColumnDetails("isSleepEnabled", "isSleepEnabled", objectSchemaInfo);
            this.isActivityEnabledIndex = addColumnDetails("isActivityEnabled", "isActivityEnabled", objectSchemaInfo);
            this.isWeightEnabledIndex = addColumnDetails("isWeightEnabled", "isWeightEnabled", objectSchemaInfo);
            this.isOverViewEnabledIndex = addColumnDetails("isOverViewEnabled", "isOverViewEnabled", objectSchemaInfo);
            this.isMuscleFatEnabledIndex = addColumnDetails("isMuscleFatEnabled", "isMuscleFatEnabled", objectSchemaInfo);
            // Passed to each OsObjectBuilder created in copy and update.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Must copy every key, maxColumnIndex included; a key added above but not here keeps the
         * destination's old value.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AppSettingsColumnInfo src = (AppSettingsColumnInfo) rawSrc;
            final AppSettingsColumnInfo dst = (AppSettingsColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.isNotificationEnabledIndex = src.isNotificationEnabledIndex;
            dst.isBPEnabledIndex = src.isBPEnabledIndex;
            dst.isSleepEnabledIndex = src.isSleepEnabledIndex;
            dst.isActivityEnabledIndex = src.isActivityEnabledIndex;
            dst.isWeightEnabledIndex = src.isWeightEnabledIndex;
            dst.isOverViewEnabledIndex = src.isOverViewEnabledIndex;
            dst.isMuscleFatEnabledIndex = src.isMuscleFatEnabledIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo; it
     * describes the table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext fills them from the object context; every
     * accessor uses them, and the constructor body already calls proxyState, so injection must
     * have run before it.
     */
    private AppSettingsColumnInfo columnInfo;
    private ProxyState<AppSettings> proxyState;

    com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxy() {
        // From here on the setters write to the row instead of handling defaults, and realmSet$id
        // throws.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call injects; later calls keep the Realm and row already set.
        if (this.proxyState != null) {
            return;
        }
        // The context holds what newProxyInstance placed there just before constructing this
        // object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppSettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AppSettings>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied from the context here and read by each setter while construction is still under
        // way.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$id() {
        // Validates the owning Realm before the row is read; every getter below starts the same
        // way.
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        // The id column is read as a long and narrowed to the int field type.
        return (int) row.getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created
            return;
        }
        // The Realm check runs first, so its failure takes precedence; after it the call always
        // throws, even when the value equals the current id.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public boolean realmGet$isNotificationEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getBoolean(columnInfo.isNotificationEnabledIndex);
    }

    @Override
    public void realmSet$isNotificationEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // During construction a value from the field initializer is kept only when defaults
            // are accepted; newProxyInstance passes false, so proxies built there drop these
            // writes.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks the write as a default value rather than a user change.
            row.getTable().setBoolean(columnInfo.isNotificationEnabledIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the value is written straight to the row.
        proxyState.getRow$realm().setBoolean(columnInfo.isNotificationEnabledIndex, value);
    }

    @Override
    public boolean realmGet$isBPEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getBoolean(columnInfo.isBPEnabledIndex);
    }

    @Override
    public void realmSet$isBPEnabled(boolean value) {
        // Same handling as the isNotificationEnabled setter, here and in every boolean setter
        // below: defaults only during construction when accepted, otherwise a checked write to the
        // row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isBPEnabledIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isBPEnabledIndex, value);
    }

    @Override
    public boolean realmGet$isSleepEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getBoolean(columnInfo.isSleepEnabledIndex);
    }

    @Override
    public void realmSet$isSleepEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSleepEnabledIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSleepEnabledIndex, value);
    }

    @Override
    public boolean realmGet$isActivityEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getBoolean(columnInfo.isActivityEnabledIndex);
    }

    @Override
    public void realmSet$isActivityEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isActivityEnabledIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isActivityEnabledIndex, value);
    }

    @Override
    public boolean realmGet$isWeightEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getBoolean(columnInfo.isWeightEnabledIndex);
    }

    @Override
    public void realmSet$isWeightEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isWeightEnabledIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isWeightEnabledIndex, value);
    }

    @Override
    public boolean realmGet$isOverViewEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getBoolean(columnInfo.isOverViewEnabledIndex);
    }

    @Override
    public void realmSet$isOverViewEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isOverViewEnabledIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isOverViewEnabledIndex, value);
    }

    @Override
    public boolean realmGet$isMuscleFatEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getBoolean(columnInfo.isMuscleFatEnabledIndex);
    }

    @Override
    public void realmSet$isMuscleFatEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMuscleFatEnabledIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMuscleFatEnabledIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Eight persisted properties and zero computed ones, matching the addPersistedProperty
        // calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppSettings", 8, 0);
        // For id the flags after the type are primary key, indexed and required, all true; each
        // boolean column below has false, false, true, so it is required but neither key nor
        // indexed.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("isNotificationEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isBPEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isSleepEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isActivityEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isWeightEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isOverViewEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isMuscleFatEnabled", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AppSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Looks the columns up again in the given schema on each call; nothing is cached here.
        return new AppSettingsColumnInfo(schemaInfo);
    }

    /**
     * The stored class name, the same string used by the column lookup and the schema builder.
     */
    public static String getSimpleClassName() {
        return "AppSettings";
    }

    /**
     * Wraps an existing row in a new proxy; copyOrUpdate and copy obtain their proxies only
     * through this method.
     */
    private static com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be filled before the constructor runs so realm$injectObjectContext
        // finds this row, with defaults refused and no fields excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AppSettings.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxy obj = new com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxy();
        // Cleared afterwards so a later construction cannot pick up this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by this Realm is returned as it is; one from another thread's
     * Realm is refused. With update, the object with the same primary key is updated.
     */
    public static AppSettings copyOrUpdate(Realm realm, AppSettingsColumnInfo columnInfo, AppSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only an object whose proxy state has a Realm counts as managed; an unmanaged AppSettings
        // skips these checks.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object is already stored and is returned
            // unchanged; a different file falls through and is copied in.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source to the copy made earlier in this operation, so an object
        // reached twice is stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppSettings) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(AppSettings.class);
            // Finds an existing row by the source's id; on a match the proxy over that row is
            // cached before update overwrites its fields.
            long rowKey = table.findFirst(columnInfo.idIndex, ((com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxyInterface) object).realmGet$id());
            if (rowKey != Table.NO_MATCH) {
                com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxy managedCopy = newProxyInstance(realm, table.getUncheckedRow(rowKey));
                cache.put(object, managedCopy);
                return update(realm, columnInfo, managedCopy, object, cache, flags);
            }
        }
        // Reached without update, or when no row has that id; copy then creates a new row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static AppSettings copy(Realm realm, AppSettingsColumnInfo columnInfo, AppSettings newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppSettings) cachedRealmObject;
        }
        final com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxyInterface unmanagedSource = (com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxyInterface) newObject;
        Table table = realm.getTable(AppSettings.class);
        // All eight values go into one builder, so the row is created with its primary key and
        // every field in a single step.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, unmanagedSource.realmGet$id());
        builder.addBoolean(columnInfo.isNotificationEnabledIndex, unmanagedSource.realmGet$isNotificationEnabled());
        builder.addBoolean(columnInfo.isBPEnabledIndex, unmanagedSource.realmGet$isBPEnabled());
        builder.addBoolean(columnInfo.isSleepEnabledIndex, unmanagedSource.realmGet$isSleepEnabled());
        builder.addBoolean(columnInfo.isActivityEnabledIndex, unmanagedSource.realmGet$isActivityEnabled());
        builder.addBoolean(columnInfo.isWeightEnabledIndex, unmanagedSource.realmGet$isWeightEnabled());
        builder.addBoolean(columnInfo.isOverViewEnabledIndex, unmanagedSource.realmGet$isOverViewEnabled());
        builder.addBoolean(columnInfo.isMuscleFatEnabledIndex, unmanagedSource.realmGet$isMuscleFatEnabled());
        // createNewObject returns the row that the new proxy's accessors will use.
        Row row = builder.createNewObject();
        com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxy managedCopy = newProxyInstance(realm, row);
        // Cached against the source so later references to it within the same call reuse this
        // copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    static AppSettings update(Realm realm, AppSettingsColumnInfo columnInfo, AppSettings realmObject, AppSettings newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Source of the new values; realmObject is the managed proxy that copyOrUpdate found, and
        // it is returned as given.
        final com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxyInterface) newObject;
        Table table = realm.getTable(AppSettings.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // Every column is rewritten from newObject, the id included, not only the fields that
        // changed.
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addBoolean(columnInfo.isNotificationEnabledIndex, realmObjectSource.realmGet$isNotificationEnabled());
        builder.addBoolean(columnInfo.isBPEnabledIndex, realmObjectSource.realmGet$isBPEnabled());
        builder.addBoolean(columnInfo.isSleepEnabledIndex, realmObjectSource.realmGet$isSleepEnabled());
        builder.addBoolean(columnInfo.isActivityEnabledIndex, realmObjectSource.realmGet$isActivityEnabled());
        builder.addBoolean(columnInfo.isWeightEnabledIndex, realmObjectSource.realmGet$isWeightEnabled());
        builder.addBoolean(columnInfo.isOverViewEnabledIndex, realmObjectSource.realmGet$isOverViewEnabled());
        builder.addBoolean(columnInfo.isMuscleFatEnabledIndex, realmObjectSource.realmGet$isMuscleFatEnabled());
        // Applies the builder's values to the existing row instead of creating one.
        builder.updateExistingObject();
        final boolean update = true;
        return realmObject;
    }

    /** Writes the object (and those it links to); returns its key. */
    public static long insert(Realm realm, AppSettings object, Map<RealmModel, Long> cache) {
        // A source already written in this batch returns its earlier key without a second row.
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        AppSettingsColumnInfo columnInfo = (AppSettingsColumnInfo) realm.getSchema().getColumnInfo(AppSettings.class);
        // A fresh object cache per call, so only the key cache passed in is shared across a batch;
        // with update false, copyOrUpdate never searches for an existing id.
        AppSettings managed = copyOrUpdate(realm, columnInfo, object, false, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        // The key comes from the managed copy's row, which is the existing row when the source was
        // already managed by this Realm.
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // Each element is cast to AppSettings, so an element of another model type throws
            // ClassCastException when it is reached.
            insert(realm, (AppSettings) objects.next(), cache);
        }
    }

    /** Writes the object, updating the one with the same primary key; returns its key. */
    public static long insertOrUpdate(Realm realm, AppSettings object, Map<RealmModel, Long> cache) {
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        AppSettingsColumnInfo columnInfo = (AppSettingsColumnInfo) realm.getSchema().getColumnInfo(AppSettings.class);
        // With update true, a row holding the same id is updated in place instead of a new one
        // being made.
        AppSettings managed = copyOrUpdate(realm, columnInfo, object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (AppSettings) objects.next(), cache);
        }
    }

    public static AppSettings createDetachedCopy(AppSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for null, there is nothing to copy; with currentDepth 0 and maxDepth
        // 0 the object is still copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps the shallowest depth at which each source was copied; a visit at that
        // depth or deeper reuses the copy, and a shallower one refills it. For example, an object
        // first seen at depth 2 and again at depth 1 is refilled on the second visit, which sets
        // minDepth to 1.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppSettings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AppSettings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (AppSettings) cachedObject.object;
            }
            unmanagedObject = (AppSettings) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxyInterface) realmObject;
        // All eight fields are copied by value; AppSettings has no links, so depth only affects
        // the cache.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$isNotificationEnabled(realmSource.realmGet$isNotificationEnabled());
        unmanagedCopy.realmSet$isBPEnabled(realmSource.realmGet$isBPEnabled());
        unmanagedCopy.realmSet$isSleepEnabled(realmSource.realmGet$isSleepEnabled());
        unmanagedCopy.realmSet$isActivityEnabled(realmSource.realmGet$isActivityEnabled());
        unmanagedCopy.realmSet$isWeightEnabled(realmSource.realmGet$isWeightEnabled());
        unmanagedCopy.realmSet$isOverViewEnabled(realmSource.realmGet$isOverViewEnabled());
        unmanagedCopy.realmSet$isMuscleFatEnabled(realmSource.realmGet$isMuscleFatEnabled());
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
        // The exact runtime class must match, so a proxy never equals an unmanaged AppSettings.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxy other = (com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxy) o;
        // Realm path, table name and object key together identify one stored object.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Mixes the same three values that equals compares, so equal proxies hash alike. The long key
     * is folded by xoring its two halves, so key 5 gives 5 ^ 0 = 5; the result starts at 17 and is
     * multiplied by 31 before each term is added.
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
