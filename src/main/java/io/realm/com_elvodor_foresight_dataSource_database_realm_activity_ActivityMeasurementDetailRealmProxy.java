/*
 * Generated-style Realm proxy of ActivityMeasurementDetail, written for the in-memory Realm stand-in: a managed
 * ActivityMeasurementDetail reads and writes its stored row through these accessors.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityMeasurementDetail;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for ActivityMeasurementDetail. Each realmGet$/realmSet$ accessor reads or writes the row through the
 * column keys in columnInfo; the static methods copy objects into and out of the Realm.
 */
public class com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxy extends ActivityMeasurementDetail
        implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxyInterface {

    /**
     * Holds the column key of the value list, looked up by name in the schema, and the highest
     * column index, which copy uses to size its OsObjectBuilder.
     */
    static final class ActivityMeasurementDetailColumnInfo extends ColumnInfo {
        long valueIndex;
        long maxColumnIndex;

        ActivityMeasurementDetailColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the single column registered below.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActivityMeasurementDetail");
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every key from one ColumnInfo to another. Both arguments must be
         * ActivityMeasurementDetailColumnInfo, or the casts throw ClassCastException. A column
         * added to the class must be copied here too, or a copied ColumnInfo keeps a stale key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ActivityMeasurementDetailColumnInfo src = (ActivityMeasurementDetailColumnInfo) rawSrc;
            final ActivityMeasurementDetailColumnInfo dst = (ActivityMeasurementDetailColumnInfo) rawDst;
            dst.valueIndex = src.valueIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, so every accessor
     * depends on that call having happened.
     */
    private ActivityMeasurementDetailColumnInfo columnInfo;
    private ProxyState<ActivityMeasurementDetail> proxyState;
    /**
     * Lazily created wrapper over the row's integer list, reused by every later realmGet$value
     * call on this proxy.
     */
    private RealmList<Long> valueRealmList;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must have run
     * before this body, or this line throws NullPointerException. After this line, the setters
     * stop treating the object as under construction.
     */
    com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context that newProxyInstance fills. The null check makes a second call a
     * no-op, so an existing state is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ActivityMeasurementDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ActivityMeasurementDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the Realm on every call, then wraps the row's integer list once and caches it, so
     * repeated calls return the same RealmList.
     */
    @Override
    public RealmList<Long> realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        if (valueRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.valueIndex, RealmFieldType.INTEGER_LIST);
            valueRealmList = new RealmList<Long>(Long.class, osList, proxyState.getRealm$realm());
        }
        return valueRealmList;
    }

    /**
     * Replaces the stored list with the given elements; unmanaged objects are copied into the
     * Realm as they are added.
     */
    @Override
    public void realmSet$value(RealmList<Long> value) {
        // While the object is still being built, the assignment is dropped unless default values
        // are accepted and value is not among the excluded fields. checkIfValid runs only once
        // construction has finished.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("value")) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        // The elements are copied out first because value may be the very list realmGet$value
        // returns, and clearing before copying would empty the source as well. A null value leaves
        // the stored list empty.
        List<Long> elements = value == null ? new ArrayList<Long>() : new ArrayList<Long>(value);
        RealmList<Long> list = realmGet$value();
        list.clear();
        list.addAll(elements);
    }

    /**
     * Declares one persisted property and no computed ones. The false argument leaves the elements
     * not required, which is why the JSON readers may store null entries.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ActivityMeasurementDetail", 1, 0);
        builder.addPersistedValueListProperty("value", RealmFieldType.INTEGER_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema through the ColumnInfo constructor.
     */
    public static ActivityMeasurementDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActivityMeasurementDetailColumnInfo(schemaInfo);
    }

    /**
     * Same name passed to the schema builder and to the ColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return "ActivityMeasurementDetail";
    }

    /**
     * Builds the object from the JSON object's fields (others keep their defaults) and copies it
     * into the Realm. A JSON null in a field that cannot be null throws.
     */
    public static ActivityMeasurementDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final ActivityMeasurementDetail obj = new ActivityMeasurementDetail();
        // An absent key leaves value untouched, a JSON null yields an empty list, and null array
        // entries are kept. For [3, null, 7], the list holds 3, null and 7.
        if (json.has("value")) {
            RealmList<Long> list = new RealmList<Long>();
            if (!json.isNull("value")) {
                JSONArray array = json.getJSONArray("value");
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.isNull(i) ? null : array.getLong(i));
                }
            }
            obj.realmSet$value(list);
        }
        // copyToRealm creates a new row from the unmanaged object and returns the managed copy.
        return realm.copyToRealm(obj);
    }

    /** Reads the object from the stream (unknown names are skipped) and copies it into the Realm. */
    public static ActivityMeasurementDetail createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final ActivityMeasurementDetail obj = new ActivityMeasurementDetail();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("value")) {
                // A null token is consumed so the reader moves on to the next name, and value is
                // set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$value(null);
                } else {
                    // Any other value is read as a list of Long by ProxyUtils.a.
                    obj.realmSet$value(ProxyUtils.a(Long.class, reader));
                }
            } else {
                // Unknown names have their whole value skipped, nested objects or arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local object context and constructs the proxy so realm$injectObjectContext
     * picks that context up. It then clears the context so no later construction on this thread
     * reuses stale values. acceptDefaultValue is false, so any setter reached under construction
     * writes nothing.
     */
    private static com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ActivityMeasurementDetail.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxy obj = new com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by this Realm is returned as it is; one from another thread's
     * Realm is refused. Without a primary key every copy is a new object.
     */
    public static ActivityMeasurementDetail copyOrUpdate(Realm realm, ActivityMeasurementDetailColumnInfo columnInfo, ActivityMeasurementDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only an object that already has a Realm is checked here. It must be on the same thread,
        // and if its Realm has the same path it is returned unchanged. A managed object from
        // another path on the same thread falls through and is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to the managed copies made during this operation, so an
        // object met twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ActivityMeasurementDetail) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ActivityMeasurementDetail copy(Realm realm, ActivityMeasurementDetailColumnInfo columnInfo, ActivityMeasurementDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy checks the cache again because it is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActivityMeasurementDetail) cachedRealmObject;
        }
        final com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxyInterface unmanagedSource = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxyInterface) newObject;
        Table table = realm.getTable(ActivityMeasurementDetail.class);
        // The builder is sized by maxColumnIndex and collects the column values before
        // createNewObject writes one new row.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addLongList(columnInfo.valueIndex, unmanagedSource.realmGet$value());
        Row row = builder.createNewObject();
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxy managedCopy = newProxyInstance(realm, row);
        // The managed copy is recorded against its source so later references in the same
        // operation reuse it.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and those it links to); returns its key. */
    public static long insert(Realm realm, ActivityMeasurementDetail object, Map<RealmModel, Long> cache) {
        // The Long cache maps objects to the row keys already written in this batch. A hit returns
        // the earlier key without writing again.
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        ActivityMeasurementDetailColumnInfo columnInfo = (ActivityMeasurementDetailColumnInfo) realm.getSchema().getColumnInfo(ActivityMeasurementDetail.class);
        // A fresh proxy cache is made per call, so only the Long cache links the calls of a batch.
        ActivityMeasurementDetail managed = copyOrUpdate(realm, columnInfo, object, false, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * All objects share one cache, so a repeated object is written once. An element of another
     * type fails the cast with ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (ActivityMeasurementDetail) objects.next(), cache);
        }
    }

    /** Writes the object, updating the one with the same primary key; returns its key. */
    public static long insertOrUpdate(Realm realm, ActivityMeasurementDetail object, Map<RealmModel, Long> cache) {
        // Same steps as insert, except that update is passed as true to copyOrUpdate.
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        ActivityMeasurementDetailColumnInfo columnInfo = (ActivityMeasurementDetailColumnInfo) realm.getSchema().getColumnInfo(ActivityMeasurementDetail.class);
        ActivityMeasurementDetail managed = copyOrUpdate(realm, columnInfo, object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate, with one cache shared across the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (ActivityMeasurementDetail) objects.next(), cache);
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache keeps each detached object with the
     * smallest depth it was reached at. First seen at depth 2 and met again at depth 1, the same
     * instance is refilled and minDepth becomes 1; met again at depth 3, it is returned as it is.
     */
    public static ActivityMeasurementDetail createDetachedCopy(ActivityMeasurementDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ActivityMeasurementDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ActivityMeasurementDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ActivityMeasurementDetail) cachedObject.object;
            }
            unmanagedObject = (ActivityMeasurementDetail) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxyInterface) realmObject;
        // A new unmanaged RealmList receives the values, so the detached copy no longer reads from
        // the Realm once built.
        unmanagedCopy.realmSet$value(new RealmList<Long>());
        unmanagedCopy.realmGet$value().addAll(realmSource.realmGet$value());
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
        // An exact class match is required, so a plain ActivityMeasurementDetail never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxy other = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxy) o;
        // Identity rests on the Realm path, the table name and the row key; field values are not
        // compared.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        // Combines the same three parts that equals uses, so equal proxies hash alike.
        long rowKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // The long key folds into an int by XORing its halves: key 0x100000002 gives 0x100000003,
        // whose low 32 bits are 3.
        result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
        return result;
    }
}
