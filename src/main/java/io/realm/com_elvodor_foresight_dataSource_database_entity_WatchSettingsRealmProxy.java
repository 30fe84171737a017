/*
 * Generated-style Realm proxy of WatchSettings, written for the in-memory Realm stand-in: a managed
 * WatchSettings reads and writes its stored row through these accessors.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.entity.WatchSettings;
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
 * Managed proxy for WatchSettings. Each realmGet$/realmSet$ accessor reads or writes the row through the
 * column keys in columnInfo; the static methods copy objects into and out of the Realm.
 */
public class com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxy extends WatchSettings
        implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxyInterface {

    /**
     * Holds the column key of each persisted WatchSettings property, looked up by name from the
     * schema once, so the accessors reach a column without a name lookup on each call. Proxies get
     * this object from the schema through the object context and never build their own.
     */
    static final class WatchSettingsColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; copyOrUpdate searches it with findFirst to find an
         * existing row.
         */
        long idIndex;
        long isAllNotificationsEnabledIndex;
        long isKmEnabledIndex;
        long isDayMonthIndex;
        long isCallEnabledIndex;
        long isAppNotificationEnabledIndex;
        long is12HrEnabledIndex;
        long isGmailEnabledIndex;
        long isSMSEnabledIndex;
        /**
         * Largest column index in the object schema, passed to every OsObjectBuilder created in
         * copy and update.
         */
        long maxColumnIndex;

        WatchSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // Nine is the number of columns registered below, and it must match the nine
            // properties declared in createExpectedObjectSchemaInfo.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WatchSettings");
            // Each call maps a Java field name to the stored column name, identical here, and
            // returns the column key kept in the matching field.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.isAllNotificationsEnabledIndex = addColumnDetails("isAllNotificationsEnabled", "isAllNotificationsEnabled", objectSchemaInfo);
            this.isKmEnabledIndex = addColumnDetails("isKmEnabled", "isKmEnabled", objectSchemaInfo);
            this.isDayMonthIndex = addColumnDetails("isDayMonth", "isDayMonth", objectSchemaInfo);
            this.isCallEnabledIndex = addColumnDetails("isCallEnabled", "isCallEnabled", objectSchemaInfo);
            this.isAppNotificationEnabledIndex = addColumnDetails("isAppNotificationEnabled", "isAppNotificationEnabled", objectSchemaInfo);
            this.is12HrEnabledIndex = addColumnDetails("is12HrEnabled", "is12HrEnabled", objectSchemaInfo);
            this.isGmailEnabledIndex = addColumnDetails("isGmailEnabled", "isGmailEnabled", objectSchemaInfo);
            this.isSMSEnabledIndex = addColumnDetails("isSMSEnabled", "isSMSEnabled", objectSchemaInfo);
            // Read after all columns are added, so it covers every column of the schema.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every key field from one column info to another of the same type; a field left
         * out here would keep the destination's old key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument belongs to another model
            // class.
            final WatchSettingsColumnInfo src = (WatchSettingsColumnInfo) rawSrc;
            final WatchSettingsColumnInfo dst = (WatchSettingsColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.isAllNotificationsEnabledIndex = src.isAllNotificationsEnabledIndex;
            dst.isKmEnabledIndex = src.isKmEnabledIndex;
            dst.isDayMonthIndex = src.isDayMonthIndex;
            dst.isCallEnabledIndex = src.isCallEnabledIndex;
            dst.isAppNotificationEnabledIndex = src.isAppNotificationEnabledIndex;
            dst.is12HrEnabledIndex = src.is12HrEnabledIndex;
            dst.isGmailEnabledIndex = src.isGmailEnabledIndex;
            dst.isSMSEnabledIndex = src.isSMSEnabledIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads, so every caller of getExpectedObjectSchemaInfo gets the
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it together with
     * proxyState.
     */
    private WatchSettingsColumnInfo columnInfo;
    /**
     * Carries the Realm, the row and the construction flags for this object; realmGet$proxyState
     * exposes it to the copy, insert and equality code.
     */
    private ProxyState<WatchSettings> proxyState;

    /**
     * proxyState must already be non-null when this body runs; only realm$injectObjectContext sets
     * it, reading the object context that newProxyInstance fills just before calling this
     * constructor. Marking construction finished switches the setters from their construction rule
     * to normal row writes.
     */
    com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once if state is already present, so a second call never moves this proxy to
        // another row or Realm.
        if (this.proxyState != null) {
            return;
        }
        // The context holds the Realm, row, column info and flags that newProxyInstance set; it is
        // read here, and newProxyInstance clears it once the constructor returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WatchSettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WatchSettings>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance always passes false here, so setters called while this proxy is still
        // under construction write nothing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$id() {
        // Every getter first checks the owning Realm, so a read on an invalid Realm fails before
        // the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        // The column stores integers as long; id is only written from an int in copy and update,
        // so the narrowing cast returns the value written, for example 7 stays 7.
        return (int) row.getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // During construction the call is ignored without error, because the key was already
        // written when the row was built.
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created
            return;
        }
        // The validity check runs first, so on an invalid Realm that error is reported instead of
        // the primary-key one; on a valid Realm every change of id is refused, even to the same
        // value.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public boolean realmGet$isAllNotificationsEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getBoolean(columnInfo.isAllNotificationsEnabledIndex);
    }

    @Override
    public void realmSet$isAllNotificationsEnabled(boolean value) {
        // Under construction the value is dropped unless default values are accepted; when they
        // are, it goes through the table with a final argument of true, which marks it as a
        // default rather than an explicit value. After construction the validity check runs and
        // then the value is written straight to the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAllNotificationsEnabledIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAllNotificationsEnabledIndex, value);
    }

    @Override
    public boolean realmGet$isKmEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        // The column is a required BOOLEAN, so a valid row always yields true or false here.
        return row.getBoolean(columnInfo.isKmEnabledIndex);
    }

    @Override
    public void realmSet$isKmEnabled(boolean value) {
        // Same construction rule as realmSet$isAllNotificationsEnabled, applied to this column;
        // every boolean setter below follows it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isKmEnabledIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isKmEnabledIndex, value);
    }

    @Override
    public boolean realmGet$isDayMonth() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getBoolean(columnInfo.isDayMonthIndex);
    }

    @Override
    public void realmSet$isDayMonth(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDayMonthIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDayMonthIndex, value);
    }

    @Override
    public boolean realmGet$isCallEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        // Reads only the stored row, so the value reflects the latest write made through any proxy
        // of the same row.
        return row.getBoolean(columnInfo.isCallEnabledIndex);
    }

    @Override
    public void realmSet$isCallEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCallEnabledIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCallEnabledIndex, value);
    }

    @Override
    public boolean realmGet$isAppNotificationEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getBoolean(columnInfo.isAppNotificationEnabledIndex);
    }

    @Override
    public void realmSet$isAppNotificationEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAppNotificationEnabledIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAppNotificationEnabledIndex, value);
    }

    @Override
    public boolean realmGet$is12HrEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getBoolean(columnInfo.is12HrEnabledIndex);
    }

    @Override
    public void realmSet$is12HrEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is12HrEnabledIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.is12HrEnabledIndex, value);
    }

    @Override
    public boolean realmGet$isGmailEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getBoolean(columnInfo.isGmailEnabledIndex);
    }

    @Override
    public void realmSet$isGmailEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isGmailEnabledIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isGmailEnabledIndex, value);
    }

    @Override
    public boolean realmGet$isSMSEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getBoolean(columnInfo.isSMSEnabledIndex);
    }

    @Override
    public void realmSet$isSMSEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSMSEnabledIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSMSEnabledIndex, value);
    }

    /**
     * Describes the table this proxy expects: the name WatchSettings, nine persisted properties
     * and no computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WatchSettings", 9, 0);
        // The three flags after the type are primary key, indexed and required; id is all three,
        // which lets copyOrUpdate look rows up by it.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // Each boolean column is required but neither a primary key nor indexed, so it can never
        // hold null.
        builder.addPersistedProperty("isAllNotificationsEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isKmEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isDayMonth", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isCallEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isAppNotificationEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("is12HrEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isGmailEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isSMSEnabled", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static WatchSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WatchSettingsColumnInfo(schemaInfo);
    }

    /**
     * Must match the name used in the schema builder and in WatchSettingsColumnInfo, because all
     * three refer to the same table.
     */
    public static String getSimpleClassName() {
        return "WatchSettings";
    }

    /**
     * Fills the object context, constructs the proxy so that injection reads that context, then
     * clears it so no later construction picks up this row.
     */
    private static com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for accepting default values and no excluded fields, so the new proxy only
        // reads the existing row and never overwrites it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WatchSettings.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxy obj = new com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by this Realm is returned as it is; one from another thread's
     * Realm is refused. With update, the object with the same primary key is updated.
     */
    public static WatchSettings copyOrUpdate(Realm realm, WatchSettingsColumnInfo columnInfo, WatchSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy whose Realm is null is unmanaged and goes on to be copied like a plain object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread is checked before the path, so an object from the same file but another
            // thread is refused rather than returned.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object already lives here; a managed object from
            // a different file on the same thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed copy for one operation, so an object
        // met twice is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WatchSettings) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(WatchSettings.class);
            // Looks up the row by primary key; for example, an unmanaged object with id 3 finds
            // the row whose id column holds 3, if there is one.
            long rowKey = table.findFirst(columnInfo.idIndex, ((com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxyInterface) object).realmGet$id());
            // With no match, the update path falls through to copy and creates a new row.
            if (rowKey != Table.NO_MATCH) {
                com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxy managedCopy = newProxyInstance(realm, table.getUncheckedRow(rowKey));
                // Cached before update runs, so the same source reached again during the update
                // resolves to this proxy.
                cache.put(object, managedCopy);
                return update(realm, columnInfo, managedCopy, object, cache, flags);
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static WatchSettings copy(Realm realm, WatchSettingsColumnInfo columnInfo, WatchSettings newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WatchSettings) cachedRealmObject;
        }
        final com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxyInterface unmanagedSource = (com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxyInterface) newObject;
        Table table = realm.getTable(WatchSettings.class);
        // The builder gathers all nine values and creates the row in one step, so the proxy is
        // only made after every column is filled.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, unmanagedSource.realmGet$id());
        builder.addBoolean(columnInfo.isAllNotificationsEnabledIndex, unmanagedSource.realmGet$isAllNotificationsEnabled());
        builder.addBoolean(columnInfo.isKmEnabledIndex, unmanagedSource.realmGet$isKmEnabled());
        builder.addBoolean(columnInfo.isDayMonthIndex, unmanagedSource.realmGet$isDayMonth());
        builder.addBoolean(columnInfo.isCallEnabledIndex, unmanagedSource.realmGet$isCallEnabled());
        builder.addBoolean(columnInfo.isAppNotificationEnabledIndex, unmanagedSource.realmGet$isAppNotificationEnabled());
        builder.addBoolean(columnInfo.is12HrEnabledIndex, unmanagedSource.realmGet$is12HrEnabled());
        builder.addBoolean(columnInfo.isGmailEnabledIndex, unmanagedSource.realmGet$isGmailEnabled());
        builder.addBoolean(columnInfo.isSMSEnabledIndex, unmanagedSource.realmGet$isSMSEnabled());
        Row row = builder.createNewObject();
        com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxy managedCopy = newProxyInstance(realm, row);
        // Recorded so later calls with the same source return this copy instead of creating a
        // second row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    static WatchSettings update(Realm realm, WatchSettingsColumnInfo columnInfo, WatchSettings realmObject, WatchSettings newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxyInterface) newObject;
        Table table = realm.getTable(WatchSettings.class);
        // Collects every column value from newObject and overwrites the existing row; in
        // copyOrUpdate the row was found by this same id, so the key written does not change.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addBoolean(columnInfo.isAllNotificationsEnabledIndex, realmObjectSource.realmGet$isAllNotificationsEnabled());
        builder.addBoolean(columnInfo.isKmEnabledIndex, realmObjectSource.realmGet$isKmEnabled());
        builder.addBoolean(columnInfo.isDayMonthIndex, realmObjectSource.realmGet$isDayMonth());
        builder.addBoolean(columnInfo.isCallEnabledIndex, realmObjectSource.realmGet$isCallEnabled());
        builder.addBoolean(columnInfo.isAppNotificationEnabledIndex, realmObjectSource.realmGet$isAppNotificationEnabled());
        builder.addBoolean(columnInfo.is12HrEnabledIndex, realmObjectSource.realmGet$is12HrEnabled());
        builder.addBoolean(columnInfo.isGmailEnabledIndex, realmObjectSource.realmGet$isGmailEnabled());
        builder.addBoolean(columnInfo.isSMSEnabledIndex, realmObjectSource.realmGet$isSMSEnabled());
        builder.updateExistingObject();
        final boolean update = true;
        // Returns the managed proxy that was passed in, not newObject, so callers keep working
        // with the stored object.
        return realmObject;
    }

    /** Writes the object (and those it links to); returns its key. */
    public static long insert(Realm realm, WatchSettings object, Map<RealmModel, Long> cache) {
        // A cache hit means this object was already written during the same batch, and its key is
        // returned without a second write.
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        WatchSettingsColumnInfo columnInfo = (WatchSettingsColumnInfo) realm.getSchema().getColumnInfo(WatchSettings.class);
        // With update false, copyOrUpdate never looks up an existing id and goes straight to copy;
        // a fresh HashMap is needed because the proxy cache and this key cache hold different
        // value types.
        WatchSettings managed = copyOrUpdate(realm, columnInfo, object, false, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        // The key comes from the row behind the managed copy: the newly created row or, for an
        // object already managed here, its own row.
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // All objects share one cache, so an object repeated in the iterator is written once;
            // an element of another model class fails the cast.
            insert(realm, (WatchSettings) objects.next(), cache);
        }
    }

    /** Writes the object, updating the one with the same primary key; returns its key. */
    public static long insertOrUpdate(Realm realm, WatchSettings object, Map<RealmModel, Long> cache) {
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        WatchSettingsColumnInfo columnInfo = (WatchSettingsColumnInfo) realm.getSchema().getColumnInfo(WatchSettings.class);
        // With update true, copyOrUpdate looks the id up first and rewrites that row when it is
        // found.
        WatchSettings managed = copyOrUpdate(realm, columnInfo, object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // Shares one cache across the whole iteration, as insert does.
            insertOrUpdate(realm, (WatchSettings) objects.next(), cache);
        }
    }

    public static WatchSettings createDetachedCopy(WatchSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The depth limit decides how far links are followed; for example, with maxDepth 1 a call
        // at depth 2 returns null. A null object also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WatchSettings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WatchSettings();
            // Entered in the cache before any field is copied, so a cycle that reaches this object
            // again gets the same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reused when the object was already copied at this depth or shallower; if it was
            // first met deeper, say at depth 3 and now at depth 1, its fields are copied again and
            // minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (WatchSettings) cachedObject.object;
            }
            unmanagedObject = (WatchSettings) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$isAllNotificationsEnabled(realmSource.realmGet$isAllNotificationsEnabled());
        unmanagedCopy.realmSet$isKmEnabled(realmSource.realmGet$isKmEnabled());
        unmanagedCopy.realmSet$isDayMonth(realmSource.realmGet$isDayMonth());
        unmanagedCopy.realmSet$isCallEnabled(realmSource.realmGet$isCallEnabled());
        unmanagedCopy.realmSet$isAppNotificationEnabled(realmSource.realmGet$isAppNotificationEnabled());
        unmanagedCopy.realmSet$is12HrEnabled(realmSource.realmGet$is12HrEnabled());
        unmanagedCopy.realmSet$isGmailEnabled(realmSource.realmGet$isGmailEnabled());
        unmanagedCopy.realmSet$isSMSEnabled(realmSource.realmGet$isSMSEnabled());
        // Returns the plain WatchSettings holding the current values of all nine columns, not a
        // proxy.
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext has run.
        return proxyState;
    }

    /** Two proxies are equal when they stand for the same object of the same Realm. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class must match exactly, so a plain WatchSettings is never equal to a proxy, even
        // with the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxy other = (com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxy) o;
        // Compares the Realm file path, the table name and the object key; column values are not
        // compared.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        // Combines the same three parts that equals compares, so equal proxies get equal hashes.
        long rowKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // Folds the 64-bit key into 32 bits; for key 5 the high half is 0, so this term is 5.
        result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
        return result;
    }
}
