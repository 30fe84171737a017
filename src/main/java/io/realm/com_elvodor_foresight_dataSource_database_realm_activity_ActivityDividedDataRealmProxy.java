/*
 * Generated-style Realm proxy of ActivityDividedData, written for the in-memory Realm stand-in: a managed
 * ActivityDividedData reads and writes its stored row through these accessors.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData;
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
 * Managed proxy for ActivityDividedData. Each realmGet$/realmSet$ accessor reads or writes the row through the
 * column keys in columnInfo; the static methods copy objects into and out of the Realm.
 */
public class com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy extends ActivityDividedData
        implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxyInterface {

    /**
     * Holds the column keys of the ActivityDividedData table, resolved against the schema the
     * Realm actually opened with. Every accessor and copy reads its column through these fields,
     * so a column renamed in the schema but not here breaks every read of it.
     */
    static final class ActivityDividedDataColumnInfo extends ColumnInfo {
        long startDateIndex;
        long measurementIndex;
        long periodIndex;
        long measurementDetailsIndex;
        /**
         * Passed to OsObjectBuilder in copy to size the builder for one new row.
         */
        long maxColumnIndex;

        /**
         * super(4) reserves room for the four columns. Each addColumnDetails looks the column up
         * by name in the live schema and returns its key. The Java name and the stored name are
         * the same here.
         */
        ActivityDividedDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActivityDividedData");
            this.startDateIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.measurementIndex = addColumnDetails("measurement", "measurement", objectSchemaInfo);
            this.periodIndex = addColumnDetails("period", "period", objectSchemaInfo);
            this.measurementDetailsIndex = addColumnDetails("measurementDetails", "measurementDetails", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ActivityDividedDataColumnInfo src = (ActivityDividedDataColumnInfo) rawSrc;
            final ActivityDividedDataColumnInfo dst = (ActivityDividedDataColumnInfo) rawDst;
            dst.startDateIndex = src.startDateIndex;
            dst.measurementIndex = src.measurementIndex;
            dst.periodIndex = src.periodIndex;
            dst.measurementDetailsIndex = src.measurementDetailsIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads. It describes the table layout this proxy was written
     * against.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Neither columnInfo nor proxyState has an initializer. Only realm$injectObjectContext assigns
     * them.
     */
    private ActivityDividedDataColumnInfo columnInfo;
    private ProxyState<ActivityDividedData> proxyState;
    /**
     * Created on the first read of the list and then reused, so every caller shares one live view
     * of the stored list.
     */
    private RealmList<ActivityMeasurementDetail> measurementDetailsRealmList;

    /**
     * proxyState must already be non-null when this body runs, so realm$injectObjectContext has to
     * have run from the thread's object context that newProxyInstance prepares. Marking
     * construction finished ends the phase in which setters obey acceptDefaultValue.
     */
    com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so it can never swap the row or the Realm of an already
        // injected proxy.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance fills just before constructing the
        // proxy and clears just after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ActivityDividedDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ActivityDividedData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long realmGet$startDate() {
        // The Realm is validated before the row is touched, so a read on a closed or invalid Realm
        // fails here instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getLong(columnInfo.startDateIndex);
    }

    @Override
    public void realmSet$startDate(long value) {
        // While the proxy is still being constructed, writes such as field initializers go through
        // this branch. newProxyInstance always passes acceptDefaultValue as false, so those writes
        // are dropped and never overwrite the value already stored in the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The last argument true marks this write as a default value rather than an ordinary
            // set.
            row.getTable().setLong(columnInfo.startDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Once construction has finished, every set is a plain write to the stored row after the
        // Realm check.
        proxyState.getRow$realm().setLong(columnInfo.startDateIndex, value);
    }

    @Override
    public float realmGet$measurement() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getFloat(columnInfo.measurementIndex);
    }

    @Override
    public void realmSet$measurement(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The float column is handled the same way as startDate: it is written during
            // construction only when defaults are accepted.
            row.getTable().setFloat(columnInfo.measurementIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.measurementIndex, value);
    }

    @Override
    public long realmGet$period() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getLong(columnInfo.periodIndex);
    }

    @Override
    public void realmSet$period(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.periodIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The period column follows the same two-phase rule as the other scalar setters.
        proxyState.getRow$realm().setLong(columnInfo.periodIndex, value);
    }

    @Override
    public RealmList<ActivityMeasurementDetail> realmGet$measurementDetails() {
        proxyState.getRealm$realm().checkIfValid();
        if (measurementDetailsRealmList == null) {
            // Wraps the row's stored link list. Adding to or removing from the returned RealmList
            // changes the stored links directly.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.measurementDetailsIndex);
            measurementDetailsRealmList = new RealmList<ActivityMeasurementDetail>(ActivityMeasurementDetail.class, osList, proxyState.getRealm$realm());
        }
        return measurementDetailsRealmList;
    }

    /**
     * Replaces the stored list with the given elements; unmanaged objects are copied into the
     * Realm as they are added.
     */
    @Override
    public void realmSet$measurementDetails(RealmList<ActivityMeasurementDetail> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the list is left alone unless defaults are accepted and the
            // field is not in the excluded set.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("measurementDetails")) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        // The elements are snapshotted before the clear. value may be the very list
        // realmGet$measurementDetails returns, and clearing first would empty it. A null value
        // becomes an empty list, so setting null clears the stored links.
        List<ActivityMeasurementDetail> elements = value == null ? new ArrayList<ActivityMeasurementDetail>() : new ArrayList<ActivityMeasurementDetail>(value);
        RealmList<ActivityMeasurementDetail> list = realmGet$measurementDetails();
        list.clear();
        list.addAll(elements);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments are the class name, four persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ActivityDividedData", 4, 0);
        // The three scalars are declared with no primary key, no index and required, which matches
        // the null checks in the JSON readers.
        builder.addPersistedProperty("startDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("measurement", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("period", RealmFieldType.INTEGER, false, false, true);
        // The link list points at the ActivityMeasurementDetail table, so that class must be in
        // the same schema.
        builder.addPersistedLinkProperty("measurementDetails", RealmFieldType.LIST, "ActivityMeasurementDetail");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves keys against the live schema, unlike the fixed expected schema above.
     */
    public static ActivityDividedDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActivityDividedDataColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ActivityDividedData";
    }

    /**
     * Builds the object from the JSON object's fields (others keep their defaults) and copies it
     * into the Realm. A JSON null in a field that cannot be null throws.
     */
    public static ActivityDividedData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // JSON keys that are absent leave the new object's own defaults in place. A key that is
        // present but null throws for every scalar.
        final ActivityDividedData obj = new ActivityDividedData();
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            } else {
                obj.realmSet$startDate(json.getLong("startDate"));
            }
        }
        if (json.has("measurement")) {
            if (json.isNull("measurement")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'measurement' to null.");
            } else {
                // The value is read as a double and narrowed, so 0.1 is stored as the nearest
                // float, about 0.100000001.
                obj.realmSet$measurement((float) json.getDouble("measurement"));
            }
        }
        if (json.has("period")) {
            if (json.isNull("period")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'period' to null.");
            } else {
                obj.realmSet$period(json.getLong("period"));
            }
        }
        if (json.has("measurementDetails")) {
            RealmList<ActivityMeasurementDetail> list = new RealmList<ActivityMeasurementDetail>();
            // A null measurementDetails sets an empty list, while an absent key leaves the list
            // untouched.
            if (!json.isNull("measurementDetails")) {
                JSONArray array = json.getJSONArray("measurementDetails");
                for (int i = 0; i < array.length(); i++) {
                    // Each detail is put into the Realm before this object is. The copy below then
                    // finds it already managed by this Realm and links it as it is instead of
                    // inserting it again.
                    list.add(com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
            }
            obj.realmSet$measurementDetails(list);
        }
        return realm.copyToRealm(obj);
    }

    /** Reads the object from the stream (unknown names are skipped) and copies it into the Realm. */
    public static ActivityDividedData createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final ActivityDividedData obj = new ActivityDividedData();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("startDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader has moved past the
                    // bad value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
                } else {
                    obj.realmSet$startDate(reader.nextLong());
                }
            } else if (name.equals("measurement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'measurement' to null.");
                } else {
                    obj.realmSet$measurement((float) reader.nextDouble());
                }
            } else if (name.equals("period")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'period' to null.");
                } else {
                    obj.realmSet$period(reader.nextLong());
                }
            } else if (name.equals("measurementDetails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A null list is passed through as null. copy later treats a null source list
                    // as empty.
                    obj.realmSet$measurementDetails(null);
                } else {
                    RealmList<ActivityMeasurementDetail> list = new RealmList<ActivityMeasurementDetail>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        list.add(com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                    obj.realmSet$measurementDetails(list);
                }
            } else {
                // Unknown names have their whole value skipped, including nested objects or
                // arrays, so the reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    private static com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The order matters. The context must be set before the constructor reads it, and it must
        // be cleared afterwards so a later construction on this thread cannot pick up this row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and no field is excluded, so initializers run during
        // construction cannot overwrite the stored row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ActivityDividedData.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy obj = new com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by this Realm is returned as it is; one from another thread's
     * Realm is refused. Without a primary key every copy is a new object.
     */
    public static ActivityDividedData copyOrUpdate(Realm realm, ActivityDividedDataColumnInfo columnInfo, ActivityDividedData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Two Realms are treated as the same when their paths match.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to the copies already made in this operation. An object
        // reached twice through links is therefore copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ActivityDividedData) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ActivityDividedData copy(Realm realm, ActivityDividedDataColumnInfo columnInfo, ActivityDividedData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copy can also be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActivityDividedData) cachedRealmObject;
        }
        final com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxyInterface unmanagedSource = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxyInterface) newObject;
        Table table = realm.getTable(ActivityDividedData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // All three scalars go into the builder, and one row is created with them together.
        builder.addInteger(columnInfo.startDateIndex, unmanagedSource.realmGet$startDate());
        builder.addFloat(columnInfo.measurementIndex, unmanagedSource.realmGet$measurement());
        builder.addInteger(columnInfo.periodIndex, unmanagedSource.realmGet$period());
        Row row = builder.createNewObject();
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy managedCopy = newProxyInstance(realm, row);
        // The copy is cached before its links are followed. A detail that leads back to this
        // object then resolves to this copy instead of recursing again.
        cache.put(newObject, managedCopy);
        RealmList<ActivityMeasurementDetail> measurementDetailsList = unmanagedSource.realmGet$measurementDetails();
        RealmList<ActivityMeasurementDetail> measurementDetailsManagedList = managedCopy.realmGet$measurementDetails();
        // If both variables hold the same list, clearing the managed list would also empty the
        // source before its items were copied.
        if (measurementDetailsList != measurementDetailsManagedList) {
            List<ActivityMeasurementDetail> measurementDetailsItems = measurementDetailsList == null ? new ArrayList<ActivityMeasurementDetail>() : new ArrayList<ActivityMeasurementDetail>(measurementDetailsList);
            measurementDetailsManagedList.clear();
            for (ActivityMeasurementDetail item : measurementDetailsItems) {
                // A detail already copied earlier in this operation is linked again rather than
                // duplicated.
                ActivityMeasurementDetail cacheItem = (ActivityMeasurementDetail) cache.get(item);
                measurementDetailsManagedList.add(cacheItem != null ? cacheItem : com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxy.ActivityMeasurementDetailColumnInfo) realm.getSchema().getColumnInfo(ActivityMeasurementDetail.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /** Writes the object (and those it links to); returns its key. */
    public static long insert(Realm realm, ActivityDividedData object, Map<RealmModel, Long> cache) {
        // The key cache is keyed by the caller's object. When the same instance is inserted twice
        // with one cache, the second call returns the first key without writing.
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        ActivityDividedDataColumnInfo columnInfo = (ActivityDividedDataColumnInfo) realm.getSchema().getColumnInfo(ActivityDividedData.class);
        // A fresh proxy cache is made for each call. Linked details shared between objects in
        // separate calls are therefore only deduplicated if they are already managed.
        ActivityDividedData managed = copyOrUpdate(realm, columnInfo, object, false, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        // The key returned is the object key of the new row, or of the existing row when the
        // object was already managed by this Realm.
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // Every element must be an ActivityDividedData, or the cast throws part way through
            // and the earlier elements stay written.
            insert(realm, (ActivityDividedData) objects.next(), cache);
        }
    }

    /** Writes the object, updating the one with the same primary key; returns its key. */
    public static long insertOrUpdate(Realm realm, ActivityDividedData object, Map<RealmModel, Long> cache) {
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        ActivityDividedDataColumnInfo columnInfo = (ActivityDividedDataColumnInfo) realm.getSchema().getColumnInfo(ActivityDividedData.class);
        // The only difference from insert is update = true. With no primary key, this object still
        // gets a new row unless it is already managed, and the flag only reaches the detail
        // copies.
        ActivityDividedData managed = copyOrUpdate(realm, columnInfo, object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (ActivityDividedData) objects.next(), cache);
        }
    }

    public static ActivityDividedData createDetachedCopy(ActivityDividedData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth or on null, the result is null. The caller then stores null in that place.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ActivityDividedData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ActivityDividedData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // minDepth records the shallowest depth at which the object has been filled. If it was
            // reached at depth 1 and now at depth 2, the cached copy is returned. If it was first
            // filled at depth 2 and is now reached at depth 1, it is filled again so its links can
            // go one level deeper.
            if (currentDepth >= cachedObject.minDepth) {
                return (ActivityDividedData) cachedObject.object;
            }
            unmanagedObject = (ActivityDividedData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$measurement(realmSource.realmGet$measurement());
        unmanagedCopy.realmSet$period(realmSource.realmGet$period());
        // At the depth limit the list is set to null rather than left empty. With maxDepth 0, the
        // top object keeps its scalars and has a null measurementDetails.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$measurementDetails(null);
        } else {
            RealmList<ActivityMeasurementDetail> managedmeasurementDetailsList = realmSource.realmGet$measurementDetails();
            RealmList<ActivityMeasurementDetail> unmanagedmeasurementDetailsList = new RealmList<ActivityMeasurementDetail>();
            // The new list is attached before filling. The loop adds into the same instance the
            // copy now holds.
            unmanagedCopy.realmSet$measurementDetails(unmanagedmeasurementDetailsList);
            for (ActivityMeasurementDetail item : managedmeasurementDetailsList) {
                // Each detail is copied one level deeper with the same cache, so details shared
                // within the graph come out as one unmanaged instance.
                unmanagedmeasurementDetailsList.add(com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /** Two proxies are equal when they stand for the same object of the same Realm. */
    @Override
    public boolean equals(Object o) {
        // Identity short-circuits. Otherwise only another instance of this exact proxy class can
        // be equal.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy other = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy) o;
        // Equality means the same Realm path, the same table name and the same object key. The
        // field values are never compared.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        // The hash combines the same three parts as equals, so equal proxies always hash alike.
        long rowKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // The 64-bit key is folded into an int by XOR-ing its upper half onto its lower half. For
        // example, key 5 contributes 5, and key 2^32 + 1 contributes 1 ^ 1 = 0.
        result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
        return result;
    }
}
