/*
 * Generated-style Realm proxy of ReminderDay, written for the in-memory Realm stand-in: a managed
 * ReminderDay reads and writes its stored row through these accessors.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.entity.ReminderDay;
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
 * Managed proxy for ReminderDay. Each realmGet$/realmSet$ accessor reads or writes the row through the
 * column keys in columnInfo; the static methods copy objects into and out of the Realm.
 */
public class com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxy extends ReminderDay
        implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxyInterface {

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; the seven day accessors take their column keys from
     * it.
     */
    private ReminderDayColumnInfo columnInfo;
    /**
     * Null until injection binds the proxy to its Realm, row, default-value switch and excluded
     * fields; equals and hashCode read the Realm path and the row through it.
     */
    private ProxyState<ReminderDay> proxyState;

    com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxy() {
        // proxyState must already be filled by realm$injectObjectContext here; from then on the
        // setters write through the Row rather than taking their construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy that is already bound keeps its first row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReminderDayColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ReminderDay>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Integer realmGet$sunday() {
        // Checks the Realm is valid before reading; an empty cell returns null, since every day
        // column is nullable.
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (row.isNull(columnInfo.sundayIndex)) {
            return null;
        }
        // The long cell is narrowed to int, so 4294967298 would read back as 2.
        return (int) row.getLong(columnInfo.sundayIndex);
    }

    @Override
    public void realmSet$sunday(Integer value) {
        // While the proxy is being built, the setter writes only if acceptDefaultValue is on;
        // newProxyInstance turns it off, so such writes are dropped and the builder's values stay.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null clears the cell rather than storing zero.
            if (value == null) {
                row.getTable().setNull(columnInfo.sundayIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.sundayIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction, writes go through the Row and require a valid Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sundayIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.sundayIndex, value);
    }

    /**
     * Each remaining day repeats the sunday pair with its own column key: a nullable Integer in, a
     * nullable Integer out, narrowed from the stored long.
     */
    @Override
    public Integer realmGet$monday() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (row.isNull(columnInfo.mondayIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.mondayIndex);
    }

    @Override
    public void realmSet$monday(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mondayIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.mondayIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mondayIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.mondayIndex, value);
    }

    @Override
    public Integer realmGet$tuesday() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (row.isNull(columnInfo.tuesdayIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.tuesdayIndex);
    }

    @Override
    public void realmSet$tuesday(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tuesdayIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.tuesdayIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tuesdayIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.tuesdayIndex, value);
    }

    @Override
    public Integer realmGet$wednesday() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (row.isNull(columnInfo.wednesdayIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.wednesdayIndex);
    }

    @Override
    public void realmSet$wednesday(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wednesdayIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.wednesdayIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wednesdayIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.wednesdayIndex, value);
    }

    @Override
    public Integer realmGet$thursday() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (row.isNull(columnInfo.thursdayIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.thursdayIndex);
    }

    @Override
    public void realmSet$thursday(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thursdayIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.thursdayIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thursdayIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.thursdayIndex, value);
    }

    @Override
    public Integer realmGet$friday() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (row.isNull(columnInfo.fridayIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.fridayIndex);
    }

    @Override
    public void realmSet$friday(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fridayIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.fridayIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fridayIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.fridayIndex, value);
    }

    @Override
    public Integer realmGet$saturday() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (row.isNull(columnInfo.saturdayIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.saturdayIndex);
    }

    @Override
    public void realmSet$saturday(Integer value) {
        // As with the other days, saturday's construction branch writes through the Table with the
        // row's object key, while the ordinary branch writes through the Row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.saturdayIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.saturdayIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.saturdayIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.saturdayIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Seven persisted properties, one per weekday, and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReminderDay", 7, 0);
        // Each day is an INTEGER column that is not a primary key, not indexed and not required,
        // so the Integer accessors may see null.
        builder.addPersistedProperty("sunday", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("monday", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("tuesday", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("wednesday", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("thursday", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("friday", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("saturday", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ReminderDayColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Looks up the seven column keys in the given schema.
        return new ReminderDayColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ReminderDay";
    }

    /**
     * Places the Realm, row and column info in the thread's object context around the constructor
     * so realm$injectObjectContext can bind the proxy, then clears the context.
     */
    private static com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false makes setter calls during construction write nothing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReminderDay.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxy obj = new com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by this Realm is returned as it is; one from another thread's
     * Realm is refused. Without a primary key every copy is a new object.
     */
    public static ReminderDay copyOrUpdate(Realm realm, ReminderDayColumnInfo columnInfo, ReminderDay object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy with a Realm attached is checked; an unmanaged object goes straight to the
        // cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // An object managed on another thread is rejected before any row is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the object is already in this Realm and is returned as is;
            // another path on the same thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Reuses a copy already made in this call tree, so a ReminderDay shared by several
        // ReminderData objects in one copy is stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReminderDay) cachedRealmObject;
        }
        // The update flag is only forwarded; copy never reads it.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ReminderDay copy(Realm realm, ReminderDayColumnInfo columnInfo, ReminderDay newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReminderDay) cachedRealmObject;
        }
        final com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxyInterface unmanagedSource = (com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxyInterface) newObject;
        Table table = realm.getTable(ReminderDay.class);
        // All seven day values are written as one new row by createNewObject; there are no links
        // to resolve afterwards.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.sundayIndex, unmanagedSource.realmGet$sunday());
        builder.addInteger(columnInfo.mondayIndex, unmanagedSource.realmGet$monday());
        builder.addInteger(columnInfo.tuesdayIndex, unmanagedSource.realmGet$tuesday());
        builder.addInteger(columnInfo.wednesdayIndex, unmanagedSource.realmGet$wednesday());
        builder.addInteger(columnInfo.thursdayIndex, unmanagedSource.realmGet$thursday());
        builder.addInteger(columnInfo.fridayIndex, unmanagedSource.realmGet$friday());
        builder.addInteger(columnInfo.saturdayIndex, unmanagedSource.realmGet$saturday());
        Row row = builder.createNewObject();
        com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxy managedCopy = newProxyInstance(realm, row);
        // Cached so a later reference to the same source within this call tree returns this proxy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and those it links to); returns its key. */
    public static long insert(Realm realm, ReminderDay object, Map<RealmModel, Long> cache) {
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        // A fresh copy cache is used; ReminderDay has no links, so the keys already in cache are
        // not needed to build the row.
        ReminderDayColumnInfo columnInfo = (ReminderDayColumnInfo) realm.getSchema().getColumnInfo(ReminderDay.class);
        ReminderDay managed = copyOrUpdate(realm, columnInfo, object, false, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        // Records the key so a repeated insert of the same object with this cache returns it
        // without writing again.
        cache.put(object, rowKey);
        return rowKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other model type.
            insert(realm, (ReminderDay) objects.next(), cache);
        }
    }

    /** Writes the object, updating the one with the same primary key; returns its key. */
    public static long insertOrUpdate(Realm realm, ReminderDay object, Map<RealmModel, Long> cache) {
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        ReminderDayColumnInfo columnInfo = (ReminderDayColumnInfo) realm.getSchema().getColumnInfo(ReminderDay.class);
        // With update true the path is the same as insert, since copy ignores the flag: each
        // unmanaged object not yet in cache becomes a new row.
        ReminderDay managed = copyOrUpdate(realm, columnInfo, object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (ReminderDay) objects.next(), cache);
        }
    }

    public static ReminderDay createDetachedCopy(ReminderDay realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth or for a null source returns null; ReminderDataRealmProxy calls this at
        // its own depth plus one.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReminderDay unmanagedObject;
        // A first visit caches the new copy with its depth before the values are filled in.
        if (cachedObject == null) {
            unmanagedObject = new ReminderDay();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or shallower is returned; with no links to follow,
            // a refill at a shallower depth copies the same seven values again.
            if (currentDepth >= cachedObject.minDepth) {
                return (ReminderDay) cachedObject.object;
            }
            unmanagedObject = (ReminderDay) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both sides are handled through the accessor interface, so the source is read through its
        // proxy getters and the copy filled through its plain setters.
        com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$sunday(realmSource.realmGet$sunday());
        unmanagedCopy.realmSet$monday(realmSource.realmGet$monday());
        unmanagedCopy.realmSet$tuesday(realmSource.realmGet$tuesday());
        unmanagedCopy.realmSet$wednesday(realmSource.realmGet$wednesday());
        unmanagedCopy.realmSet$thursday(realmSource.realmGet$thursday());
        unmanagedCopy.realmSet$friday(realmSource.realmGet$friday());
        unmanagedCopy.realmSet$saturday(realmSource.realmGet$saturday());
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
        // getClass must match exactly, so a proxy never equals an unmanaged ReminderDay, even one
        // with the same day values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxy other = (com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxy) o;
        // Realm path, table name and object key must all match, so two separate proxy instances
        // for one row of the same file compare equal.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines the same three parts that equals compares, so equal proxies get equal hash codes.
     */
    @Override
    public int hashCode() {
        long rowKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        // Path and table name are folded in with the usual 17 and 31 accumulation.
        result = 31 * result + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // The 64-bit key is folded into an int by XOR of its two halves: key 5 gives 5, and key
        // 4294967296 gives 1.
        result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
        return result;
    }
}
