/*
 * Generated-style Realm proxy of ReminderData, written for the in-memory Realm stand-in: a managed
 * ReminderData reads and writes its stored row through these accessors.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.entity.ReminderData;
import com.elvodor.foresight.dataSource.database.entity.ReminderDay;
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
 * Managed proxy for ReminderData. Each realmGet$/realmSet$ accessor reads or writes the row through the
 * column keys in columnInfo; the static methods copy objects into and out of the Realm.
 */
public class com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxy extends ReminderData
        implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxyInterface {

    /**
     * Holds the column key of each ReminderData field, looked up by name in the schema; the
     * accessors and the static copy methods use these keys to address cells.
     */
    static final class ReminderDataColumnInfo extends ColumnInfo {
        long idIndex;
        long hourIndex;
        long minuteIndex;
        long enabledIndex;
        long typeIndex;
        long daysIndex;
        long isOpenedIndex;
        long isSyncedIndex;
        /**
         * Passed to OsObjectBuilder in copy and update to size the builder.
         */
        long maxColumnIndex;

        ReminderDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 matches the eight fields registered below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReminderData");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.hourIndex = addColumnDetails("hour", "hour", objectSchemaInfo);
            this.minuteIndex = addColumnDetails("minute", "minute", objectSchemaInfo);
            this.enabledIndex = addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.daysIndex = addColumnDetails("days", "days", objectSchemaInfo);
            this.isOpenedIndex = addColumnDetails("isOpened", "isOpened", objectSchemaInfo);
            this.isSyncedIndex = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReminderDataColumnInfo src = (ReminderDataColumnInfo) rawSrc;
            final ReminderDataColumnInfo dst = (ReminderDataColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.hourIndex = src.hourIndex;
            dst.minuteIndex = src.minuteIndex;
            dst.enabledIndex = src.enabledIndex;
            dst.typeIndex = src.typeIndex;
            dst.daysIndex = src.daysIndex;
            dst.isOpenedIndex = src.isOpenedIndex;
            dst.isSyncedIndex = src.isSyncedIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; every accessor reads its column keys from it.
     */
    private ReminderDataColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it then carries the Realm, the row, the
     * default-value switch and the excluded field names.
     */
    private ProxyState<ReminderData> proxyState;

    com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxy() {
        // The body dereferences proxyState, so realm$injectObjectContext must already have run;
        // once construction is finished, the setters write through the Row instead of taking their
        // construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first Realm and row instead of rebinding the proxy.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReminderDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ReminderData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Integer realmGet$id() {
        // Every getter first checks that the Realm is still valid, then reads the cell by its
        // column key.
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        // id is nullable in the schema, so an empty cell comes back as null rather than zero.
        if (row.isNull(columnInfo.idIndex)) {
            return null;
        }
        // The stored long is narrowed to int, so a value outside the int range wraps: 4294967301
        // reads back as 5.
        return (int) row.getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created
            return;
        }
        // Outside construction the call always throws after the validity check, whatever the
        // value, even one equal to the current id.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public Integer realmGet$hour() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (row.isNull(columnInfo.hourIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.hourIndex);
    }

    @Override
    public void realmSet$hour(Integer value) {
        // During construction a setter writes only when acceptDefaultValue is on; newProxyInstance
        // passes false, so any setter call made while such a proxy is built leaves the row written
        // by the builder untouched.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value clears the cell; otherwise the boxed Integer is unboxed and written as
            // a long.
            if (value == null) {
                row.getTable().setNull(columnInfo.hourIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.hourIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction the write goes through the Row itself and needs a valid Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hourIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.hourIndex, value);
    }

    @Override
    public Integer realmGet$minute() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (row.isNull(columnInfo.minuteIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.minuteIndex);
    }

    @Override
    public void realmSet$minute(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.minuteIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.minuteIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.minuteIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.minuteIndex, value);
    }

    @Override
    public boolean realmGet$enabled() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        // enabled is a required column, so the getter returns the boolean without any null check.
        return row.getBoolean(columnInfo.enabledIndex);
    }

    @Override
    public void realmSet$enabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Booleans have no null branch because a primitive cannot be null.
            row.getTable().setBoolean(columnInfo.enabledIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.enabledIndex, value);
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
            // type is a nullable string column, so a null value is written with setNull instead of
            // setString.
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
    public ReminderDay realmGet$days() {
        proxyState.getRealm$realm().checkIfValid();
        // An unset link reads as null; otherwise the target row key is resolved to a managed
        // ReminderDay through realm.get, with defaults off and no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.daysIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ReminderDay.class, proxyState.getRow$realm().getLink(columnInfo.daysIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$days(ReminderDay value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the link is also skipped when "days" is among the excluded field
            // names passed through the object context.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("days")) {
                return;
            }
            // An unmanaged ReminderDay has no row to point at, so it is first copied into the
            // Realm and the link targets the copy; this copy step happens only during
            // construction.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        } else {
            // Outside construction no copy is made, so the value must already be a managed proxy
            // for the cast below to succeed.
            proxyState.getRealm$realm().checkIfValid();
        }
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            // Null removes only the link; the previously linked ReminderDay row stays in its
            // table.
            row.nullifyLink(columnInfo.daysIndex);
            return;
        }
        // checkValidObject runs before the target's object key is read and stored as the link.
        proxyState.checkValidObject(value);
        row.setLink(columnInfo.daysIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public boolean realmGet$isOpened() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getBoolean(columnInfo.isOpenedIndex);
    }

    @Override
    public void realmSet$isOpened(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isOpenedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isOpenedIndex, value);
    }

    @Override
    public boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getBoolean(columnInfo.isSyncedIndex);
    }

    @Override
    public void realmSet$isSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSyncedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSyncedIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Eight persisted properties and no computed ones; the three flags after each type are
        // primary key, indexed and required, in that order.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReminderData", 8, 0);
        // id is the primary key, indexed and nullable, matching its Integer accessors.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, false);
        builder.addPersistedProperty("hour", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("minute", RealmFieldType.INTEGER, false, false, false);
        // The three boolean fields are required, matching their primitive accessors.
        builder.addPersistedProperty("enabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        // days is stored as a link to the ReminderDay table rather than as a value.
        builder.addPersistedLinkProperty("days", RealmFieldType.OBJECT, "ReminderDay");
        builder.addPersistedProperty("isOpened", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ReminderDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves this class's column keys from the given schema through ReminderDataColumnInfo.
        return new ReminderDataColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ReminderData";
    }

    /**
     * Puts the Realm, row and column info in the thread's object context around the constructor so
     * realm$injectObjectContext can bind the new proxy, then clears it so the row does not stay in
     * the shared context.
     */
    private static com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so setter calls made during construction write nothing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReminderData.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxy obj = new com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by this Realm is returned as it is; one from another thread's
     * Realm is refused. With update, the object with the same primary key is updated.
     */
    public static ReminderData copyOrUpdate(Realm realm, ReminderDataColumnInfo columnInfo, ReminderData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy with a Realm attached is checked here; an unmanaged object falls through to
        // the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a Realm on another thread is rejected before anything is
            // written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same thread and the same file path mean the object is already in this Realm, so
            // it is returned untouched; a different path falls through and is copied like an
            // unmanaged object.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to managed copies made in this call tree, so an object
        // reached twice, or through a cycle, is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReminderData) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(ReminderData.class);
            // Looks up the source's id in the primary key column; when no row matches, control
            // falls through to copy and a new row is created.
            long rowKey = table.findFirst(columnInfo.idIndex, ((com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxyInterface) object).realmGet$id());
            if (rowKey != Table.NO_MATCH) {
                com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxy managedCopy = newProxyInstance(realm, table.getUncheckedRow(rowKey));
                // The pairing is cached before update runs, so links that lead back to this object
                // resolve to managedCopy instead of being copied again.
                cache.put(object, managedCopy);
                return update(realm, columnInfo, managedCopy, object, cache, flags);
            }
        }
        // Reached when update is false, or when no existing row holds the id.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ReminderData copy(Realm realm, ReminderDataColumnInfo columnInfo, ReminderData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReminderData) cachedRealmObject;
        }
        final com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxyInterface unmanagedSource = (com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxyInterface) newObject;
        Table table = realm.getTable(ReminderData.class);
        // All scalar columns, id included, are gathered in the builder and written as one new row
        // by createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, unmanagedSource.realmGet$id());
        builder.addInteger(columnInfo.hourIndex, unmanagedSource.realmGet$hour());
        builder.addInteger(columnInfo.minuteIndex, unmanagedSource.realmGet$minute());
        builder.addBoolean(columnInfo.enabledIndex, unmanagedSource.realmGet$enabled());
        builder.addString(columnInfo.typeIndex, unmanagedSource.realmGet$type());
        builder.addBoolean(columnInfo.isOpenedIndex, unmanagedSource.realmGet$isOpened());
        builder.addBoolean(columnInfo.isSyncedIndex, unmanagedSource.realmGet$isSynced());
        Row row = builder.createNewObject();
        // The proxy is made after the row exists and cached before days is resolved, so a
        // ReminderDay graph that leads back here reuses managedCopy.
        com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        // The link is set last because it needs the new row; a ReminderDay already in the cache is
        // reused, otherwise it is copied with the same update flag.
        ReminderDay daysObj = unmanagedSource.realmGet$days();
        if (daysObj == null) {
            // managedCopy has finished construction, so these calls take the setter's ordinary
            // branch, and the value passed is already managed.
            managedCopy.realmSet$days(null);
        } else {
            ReminderDay cachedays = (ReminderDay) cache.get(daysObj);
            managedCopy.realmSet$days(cachedays != null ? cachedays : com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxy.copyOrUpdate(realm, (ReminderDayColumnInfo) realm.getSchema().getColumnInfo(ReminderDay.class), daysObj, update, cache, flags));
        }
        return managedCopy;
    }

    /**
     * Rewrites every scalar column of the existing row from newObject, then relinks days, and
     * returns realmObject itself.
     */
    static ReminderData update(Realm realm, ReminderDataColumnInfo columnInfo, ReminderData realmObject, ReminderData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxyInterface) newObject;
        Table table = realm.getTable(ReminderData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.hourIndex, realmObjectSource.realmGet$hour());
        builder.addInteger(columnInfo.minuteIndex, realmObjectSource.realmGet$minute());
        builder.addBoolean(columnInfo.enabledIndex, realmObjectSource.realmGet$enabled());
        builder.addString(columnInfo.typeIndex, realmObjectSource.realmGet$type());
        builder.addBoolean(columnInfo.isOpenedIndex, realmObjectSource.realmGet$isOpened());
        builder.addBoolean(columnInfo.isSyncedIndex, realmObjectSource.realmGet$isSynced());
        // Writes the collected values into the existing row rather than creating a new one.
        builder.updateExistingObject();
        // Nested objects are always passed update true here, whatever the caller asked for;
        // ReminderDay has no primary key, so its copyOrUpdate still creates a new row for an
        // unmanaged value.
        final boolean update = true;
        ReminderDay daysObj = realmObjectSource.realmGet$days();
        if (daysObj == null) {
            // A null days in newObject clears the link on the stored row.
            realmObject.realmSet$days(null);
        } else {
            ReminderDay cachedays = (ReminderDay) cache.get(daysObj);
            realmObject.realmSet$days(cachedays != null ? cachedays : com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxy.copyOrUpdate(realm, (ReminderDayColumnInfo) realm.getSchema().getColumnInfo(ReminderDay.class), daysObj, update, cache, flags));
        }
        return realmObject;
    }

    /** Writes the object (and those it links to); returns its key. */
    public static long insert(Realm realm, ReminderData object, Map<RealmModel, Long> cache) {
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        // Column info comes from the Realm's schema, since callers of insert pass only the Realm
        // and the key cache.
        ReminderDataColumnInfo columnInfo = (ReminderDataColumnInfo) realm.getSchema().getColumnInfo(ReminderData.class);
        Map<RealmModel, RealmObjectProxy> copyCache = new HashMap<RealmModel, RealmObjectProxy>();
        // Maps each unmanaged object already in the caller's key cache to a managed proxy of its
        // row; for two reminders sharing one unmanaged ReminderDay, the first insert stores that
        // day's key and the second finds it here, linking to the same row instead of copying the
        // day twice.
        for (Map.Entry<RealmModel, Long> entry : cache.entrySet()) {
            // Keys that are already proxies are skipped.
            if (!(entry.getKey() instanceof RealmObjectProxy)) {
                copyCache.put(entry.getKey(), (RealmObjectProxy) realm.get(entry.getKey().getClass(), entry.getValue(), false, Collections.<String>emptyList()));
            }
        }
        // update is false, so an existing id is not looked up and copy writes a new row.
        ReminderData managed = copyOrUpdate(realm, columnInfo, object, false, copyCache, Collections.<ImportFlag>emptySet());
        // Every object copied in this call, nested ReminderDay objects included, gets its row key
        // recorded for later calls sharing the cache.
        for (Map.Entry<RealmModel, RealmObjectProxy> entry : copyCache.entrySet()) {
            cache.put(entry.getKey(), entry.getValue().realmGet$proxyState().getRow$realm().getObjectKey());
        }
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * All items share one cache, so an object linked from several items is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other model type.
            insert(realm, (ReminderData) objects.next(), cache);
        }
    }

    /** Writes the object, updating the one with the same primary key; returns its key. */
    public static long insertOrUpdate(Realm realm, ReminderData object, Map<RealmModel, Long> cache) {
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        ReminderDataColumnInfo columnInfo = (ReminderDataColumnInfo) realm.getSchema().getColumnInfo(ReminderData.class);
        // A fresh copy cache is used and only the top object's key is stored in cache, so nested
        // objects are not matched against earlier items the way insert matches them.
        ReminderData managed = copyOrUpdate(realm, columnInfo, object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (ReminderData) objects.next(), cache);
        }
    }

    public static ReminderData createDetachedCopy(ReminderData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, no copy is made and the caller stores null; with
        // maxDepth 0 a ReminderData at depth 0 is copied but its days is requested at depth 1 and
        // comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReminderData unmanagedObject;
        // On a first visit a new unmanaged object is cached with the current depth before its
        // fields are copied, so a cycle ends at the cached object.
        if (cachedObject == null) {
            unmanagedObject = new ReminderData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already seen at this depth or a shallower one, so the existing copy is as complete
            // as this call could make it.
            if (currentDepth >= cachedObject.minDepth) {
                return (ReminderData) cachedObject.object;
            }
            // Reached now at a shallower depth: the same object is refilled and minDepth lowered,
            // so links that were cut off at the depth limit are copied this time.
            unmanagedObject = (ReminderData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$hour(realmSource.realmGet$hour());
        unmanagedCopy.realmSet$minute(realmSource.realmGet$minute());
        unmanagedCopy.realmSet$enabled(realmSource.realmGet$enabled());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        // days is copied one level deeper and shares the same cache.
        unmanagedCopy.realmSet$days(com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxy.createDetachedCopy(realmSource.realmGet$days(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$isOpened(realmSource.realmGet$isOpened());
        unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
