/*
 * Generated-style Realm proxy of ActivitySteps, written for the in-memory Realm stand-in: a managed
 * ActivitySteps reads and writes its stored row through these accessors.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivitySteps;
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
 * Managed proxy for ActivitySteps. Each realmGet$/realmSet$ accessor reads or writes the row through the
 * column keys in columnInfo; the static methods copy objects into and out of the Realm.
 */
public class com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy extends ActivitySteps
        implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxyInterface {

    /**
     * Keeps one key per column, resolved by name in the constructor, plus maxColumnIndex for
     * sizing the builder. The five addColumnDetails calls match the capacity passed to super.
     */
    static final class ActivityStepsColumnInfo extends ColumnInfo {
        long dividedDataListIndex;
        long measurementIndex;
        long sequenceNumberIndex;
        long endDateIndex;
        long startDateIndex;
        long maxColumnIndex;

        ActivityStepsColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActivitySteps");
            this.dividedDataListIndex = addColumnDetails("dividedDataList", "dividedDataList", objectSchemaInfo);
            this.measurementIndex = addColumnDetails("measurement", "measurement", objectSchemaInfo);
            this.sequenceNumberIndex = addColumnDetails("sequenceNumber", "sequenceNumber", objectSchemaInfo);
            this.endDateIndex = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.startDateIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Transfers all five keys and maxColumnIndex. A new column needs a line here as well, or a
         * copied ColumnInfo would keep a stale key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ActivityStepsColumnInfo src = (ActivityStepsColumnInfo) rawSrc;
            final ActivityStepsColumnInfo dst = (ActivityStepsColumnInfo) rawDst;
            dst.dividedDataListIndex = src.dividedDataListIndex;
            dst.measurementIndex = src.measurementIndex;
            dst.sequenceNumberIndex = src.sequenceNumberIndex;
            dst.endDateIndex = src.endDateIndex;
            dst.startDateIndex = src.startDateIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Created once when the class loads and returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are set together by realm$injectObjectContext and are null before
     * it runs.
     */
    private ActivityStepsColumnInfo columnInfo;
    private ProxyState<ActivitySteps> proxyState;
    /**
     * Lazily wraps the link list. It stays null until realmGet$dividedDataList first runs and is
     * returned on every call after that.
     */
    private RealmList<ActivityDividedData> dividedDataListRealmList;

    /**
     * Depends on realm$injectObjectContext having assigned proxyState already. Marking
     * construction finished switches the setters from default-value writes to normal checked
     * writes.
     */
    com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the thread-local context that newProxyInstance sets, and returns at once if proxyState
     * already exists, so the state is bound only once.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ActivityStepsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ActivitySteps>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * getModelList returns the row's link list to ActivityDividedData, which is wrapped and cached
     * the first time. checkIfValid still runs on every call.
     */
    @Override
    public RealmList<ActivityDividedData> realmGet$dividedDataList() {
        proxyState.getRealm$realm().checkIfValid();
        if (dividedDataListRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dividedDataListIndex);
            dividedDataListRealmList = new RealmList<ActivityDividedData>(ActivityDividedData.class, osList, proxyState.getRealm$realm());
        }
        return dividedDataListRealmList;
    }

    /**
     * Replaces the stored list with the given elements; unmanaged objects are copied into the
     * Realm as they are added.
     */
    @Override
    public void realmSet$dividedDataList(RealmList<ActivityDividedData> value) {
        // Under construction, the write is skipped when defaults are not accepted or when
        // dividedDataList is among the excluded fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("dividedDataList")) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        // Elements are snapshotted before clear, since value may be the cached managed list
        // itself. A null value leaves the list empty.
        List<ActivityDividedData> elements = value == null ? new ArrayList<ActivityDividedData>() : new ArrayList<ActivityDividedData>(value);
        RealmList<ActivityDividedData> list = realmGet$dividedDataList();
        list.clear();
        list.addAll(elements);
    }

    /**
     * measurement is a nullable column, so a null cell comes back as null rather than 0; a caller
     * unboxing to float must handle that.
     */
    @Override
    public Float realmGet$measurement() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (row.isNull(columnInfo.measurementIndex)) {
            return null;
        }
        return row.getFloat(columnInfo.measurementIndex);
    }

    /**
     * Under construction, the value is written to the table with the default flag set, and only
     * when defaults are accepted. After construction, the Realm is checked and the row is written
     * directly. A null value clears the cell on both paths.
     */
    @Override
    public void realmSet$measurement(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.measurementIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.measurementIndex, row.getObjectKey(), value, true);
            return;
        }
        // checkIfValid runs only after construction, just before the direct row write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.measurementIndex);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.measurementIndex, value);
    }

    /**
     * The value is stored as a long and narrowed to int, so a stored value outside the int range
     * wraps; 4294967297 would read as 1.
     */
    @Override
    public int realmGet$sequenceNumber() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return (int) row.getLong(columnInfo.sequenceNumberIndex);
    }

    /**
     * The int widens to long without loss, so values written here read back unchanged.
     */
    @Override
    public void realmSet$sequenceNumber(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sequenceNumberIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sequenceNumberIndex, value);
    }

    /**
     * endDate and startDate are declared required in the schema below, so they are read as plain
     * longs with no null check.
     */
    @Override
    public long realmGet$endDate() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getLong(columnInfo.endDateIndex);
    }

    /**
     * Follows the same construction rule as realmSet$sequenceNumber: under construction, the value
     * is a default write or is dropped; otherwise it is a checked direct write.
     */
    @Override
    public void realmSet$endDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.endDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.endDateIndex, value);
    }

    @Override
    public long realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getLong(columnInfo.startDateIndex);
    }

    @Override
    public void realmSet$startDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.startDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.startDateIndex, value);
    }

    /**
     * Declares five persisted properties. The list links to ActivityDividedData, measurement is
     * the only non-required scalar, and the three integer columns are required. No property is a
     * primary key or indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ActivitySteps", 5, 0);
        builder.addPersistedLinkProperty("dividedDataList", RealmFieldType.LIST, "ActivityDividedData");
        builder.addPersistedProperty("measurement", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("sequenceNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("endDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("startDate", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this class's column keys against the given schema.
     */
    public static ActivityStepsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActivityStepsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ActivitySteps";
    }

    /**
     * Builds the object from the JSON object's fields (others keep their defaults) and copies it
     * into the Realm. A JSON null in a field that cannot be null throws.
     */
    public static ActivitySteps createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final ActivitySteps obj = new ActivitySteps();
        // An absent key keeps the default and a JSON null gives an empty list. Each array element
        // is handed to ActivityDividedDataRealmProxy.createOrUpdateUsingJsonObject with the same
        // update flag, and the result is added.
        if (json.has("dividedDataList")) {
            RealmList<ActivityDividedData> list = new RealmList<ActivityDividedData>();
            if (!json.isNull("dividedDataList")) {
                JSONArray array = json.getJSONArray("dividedDataList");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
            }
            obj.realmSet$dividedDataList(list);
        }
        // measurement accepts null. A number is read as a double and narrowed to float, so 1.1 is
        // stored as the nearest float, about 1.10000002.
        if (json.has("measurement")) {
            if (json.isNull("measurement")) {
                obj.realmSet$measurement(null);
            } else {
                obj.realmSet$measurement((float) json.getDouble("measurement"));
            }
        }
        // The three integer fields refuse a JSON null with IllegalArgumentException. Absent keys
        // keep whatever the ActivitySteps constructor set.
        if (json.has("sequenceNumber")) {
            if (json.isNull("sequenceNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sequenceNumber' to null.");
            } else {
                obj.realmSet$sequenceNumber(json.getInt("sequenceNumber"));
            }
        }
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            } else {
                obj.realmSet$endDate(json.getLong("endDate"));
            }
        }
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            } else {
                obj.realmSet$startDate(json.getLong("startDate"));
            }
        }
        // The whole unmanaged object and its list are copied in one call; copy explains how the
        // list elements are matched.
        return realm.copyToRealm(obj);
    }

    /** Reads the object from the stream (unknown names are skipped) and copies it into the Realm. */
    public static ActivitySteps createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final ActivitySteps obj = new ActivitySteps();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each array element is read by ActivityDividedDataRealmProxy.createUsingJsonStream,
            // which consumes one object per loop pass. endArray must follow once hasNext is false.
            if (name.equals("dividedDataList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$dividedDataList(null);
                } else {
                    RealmList<ActivityDividedData> list = new RealmList<ActivityDividedData>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        list.add(com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                    obj.realmSet$dividedDataList(list);
                }
            } else if (name.equals("measurement")) {
                // A null measurement is consumed and stored as null; otherwise nextDouble is
                // narrowed to float.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$measurement(null);
                } else {
                    obj.realmSet$measurement((float) reader.nextDouble());
                }
            } else if (name.equals("sequenceNumber")) {
                // For each of the three required fields, the null token is consumed before the
                // exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sequenceNumber' to null.");
                } else {
                    obj.realmSet$sequenceNumber(reader.nextInt());
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
                } else {
                    obj.realmSet$endDate(reader.nextLong());
                }
            } else if (name.equals("startDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
                } else {
                    obj.realmSet$startDate(reader.nextLong());
                }
            } else {
                // Unknown names have their full value skipped, nested content included.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local context and builds the proxy so it captures that context, then clears
     * it so no later construction on this thread reuses it. acceptDefaultValue is false, so
     * setters reached under construction write nothing.
     */
    private static com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ActivitySteps.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy obj = new com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by this Realm is returned as it is; one from another thread's
     * Realm is refused. Without a primary key every copy is a new object.
     */
    public static ActivitySteps copyOrUpdate(Realm realm, ActivityStepsColumnInfo columnInfo, ActivitySteps object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed source on another thread throws. One in a Realm with the same path is returned
        // without copying, while one from a different path is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A hit means this object was already copied earlier in the same operation, for example
        // when it is reached twice through links.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ActivitySteps) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ActivitySteps copy(Realm realm, ActivityStepsColumnInfo columnInfo, ActivitySteps newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Re-checks the cache because copy is public and can be reached without copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActivitySteps) cachedRealmObject;
        }
        final com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxyInterface unmanagedSource = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxyInterface) newObject;
        Table table = realm.getTable(ActivitySteps.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // The scalars are collected in the builder and written when createNewObject makes the row.
        // The list is filled only after the row and its proxy exist.
        builder.addFloat(columnInfo.measurementIndex, unmanagedSource.realmGet$measurement());
        builder.addInteger(columnInfo.sequenceNumberIndex, unmanagedSource.realmGet$sequenceNumber());
        builder.addInteger(columnInfo.endDateIndex, unmanagedSource.realmGet$endDate());
        builder.addInteger(columnInfo.startDateIndex, unmanagedSource.realmGet$startDate());
        Row row = builder.createNewObject();
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy managedCopy = newProxyInstance(realm, row);
        // The copy is cached before the list is copied, so an element that leads back to this
        // object resolves to the copy instead of recursing forever.
        cache.put(newObject, managedCopy);
        RealmList<ActivityDividedData> dividedDataListList = unmanagedSource.realmGet$dividedDataList();
        RealmList<ActivityDividedData> dividedDataListManagedList = managedCopy.realmGet$dividedDataList();
        // The source list and the managed list are compared by reference, so the copy is skipped
        // only when they are the same object. Otherwise the items are snapshotted first. Each is
        // then taken from the cache or passed to ActivityDividedDataRealmProxy.copyOrUpdate with
        // the same update flag and flags.
        if (dividedDataListList != dividedDataListManagedList) {
            List<ActivityDividedData> dividedDataListItems = dividedDataListList == null ? new ArrayList<ActivityDividedData>() : new ArrayList<ActivityDividedData>(dividedDataListList);
            dividedDataListManagedList.clear();
            for (ActivityDividedData item : dividedDataListItems) {
                ActivityDividedData cacheItem = (ActivityDividedData) cache.get(item);
                dividedDataListManagedList.add(cacheItem != null ? cacheItem : com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.ActivityDividedDataColumnInfo) realm.getSchema().getColumnInfo(ActivityDividedData.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /** Writes the object (and those it links to); returns its key. */
    public static long insert(Realm realm, ActivitySteps object, Map<RealmModel, Long> cache) {
        // A key already in the Long cache is returned without writing, so the same object inserted
        // twice in a batch gives one row.
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        ActivityStepsColumnInfo columnInfo = (ActivityStepsColumnInfo) realm.getSchema().getColumnInfo(ActivitySteps.class);
        // A new proxy cache is made for each call. copyOrUpdate with update false writes the
        // object and its divided data.
        ActivitySteps managed = copyOrUpdate(realm, columnInfo, object, false, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * Shares one Long cache across the iterator. Each element is cast to ActivitySteps, so any
     * other type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (ActivitySteps) objects.next(), cache);
        }
    }

    /** Writes the object, updating the one with the same primary key; returns its key. */
    public static long insertOrUpdate(Realm realm, ActivitySteps object, Map<RealmModel, Long> cache) {
        // Differs from insert only in passing update as true, which also reaches the nested
        // divided data copies.
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        ActivityStepsColumnInfo columnInfo = (ActivityStepsColumnInfo) realm.getSchema().getColumnInfo(ActivitySteps.class);
        ActivitySteps managed = copyOrUpdate(realm, columnInfo, object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate, sharing one cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (ActivitySteps) objects.next(), cache);
        }
    }

    /**
     * Returns null for null input or when currentDepth passes maxDepth. Each object is cached with
     * the smallest depth it was reached at. A repeat at a greater or equal depth returns the
     * cached copy, while a repeat at a smaller depth refills the same instance so its links reach
     * further.
     */
    public static ActivitySteps createDetachedCopy(ActivitySteps realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ActivitySteps unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ActivitySteps();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ActivitySteps) cachedObject.object;
            }
            unmanagedObject = (ActivitySteps) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxyInterface) realmObject;
        // At maxDepth the link is cut to null; below it, each element is detached at currentDepth
        // + 1. With maxDepth 1 and the root at 0, the root gets its list and each element is
        // detached at depth 1.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$dividedDataList(null);
        } else {
            RealmList<ActivityDividedData> manageddividedDataListList = realmSource.realmGet$dividedDataList();
            RealmList<ActivityDividedData> unmanageddividedDataListList = new RealmList<ActivityDividedData>();
            // The new list is attached before the loop fills it, and the cache entry already
            // exists, so a cycle back to this object returns the same unmanaged instance.
            unmanagedCopy.realmSet$dividedDataList(unmanageddividedDataListList);
            for (ActivityDividedData item : manageddividedDataListList) {
                unmanageddividedDataListList.add(com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
        }
        // The scalars are copied after the links; measurement may be null and is passed through as
        // it is.
        unmanagedCopy.realmSet$measurement(realmSource.realmGet$measurement());
        unmanagedCopy.realmSet$sequenceNumber(realmSource.realmGet$sequenceNumber());
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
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
        // Only an exact ActivityStepsRealmProxy can compare equal; a plain ActivitySteps never
        // does.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy other = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy) o;
        // Equality rests on the Realm path, the table name and the row key, not on field values,
        // so two rows holding the same data are not equal.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        // Built from the same three parts as equals. The row key's high and low halves are XORed
        // into one int, so key 7 contributes 7.
        long rowKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
        return result;
    }
}
