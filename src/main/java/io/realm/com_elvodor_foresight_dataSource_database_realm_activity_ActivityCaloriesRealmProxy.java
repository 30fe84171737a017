/*
 * Backs the ActivityCalories model with a database row: each realmGet$ and realmSet$ accessor
 * reads or writes one column of the row held by proxyState, using column keys that
 * ActivityCaloriesColumnInfo looks up by field name in the "ActivityCalories" schema. Static
 * helpers build objects from JSON, either a JSONObject or a streaming JsonReader. Others copy
 * unmanaged objects into a Realm, insert objects singly or from an iterator with a per-call cache
 * mapping each visited object to its row key, and make detached copies up to a depth limit. The
 * persisted fields are three non-null integers (startDate, endDate, sequenceNumber), a nullable
 * float measurement and a list of ActivityDividedData links. Every list operation recurses into
 * the matching helper of the ActivityDividedData proxy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.elvodor.foresight.dataSource.database.realm.activity.ActivityCalories;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * newProxyInstance fills the thread-local BaseRealm.objectContext before calling the constructor,
 * and realm$injectObjectContext reads its column info and state from that same context.
 */
public class com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy extends ActivityCalories
    implements com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds the column keys for one schema. Fields b through f come from name lookups in the
     * constructor, for startDate, endDate, sequenceNumber, measurement and dividedDataList in that
     * order; a comes from info.b().
     */
    static final class ActivityCaloriesColumnInfo extends ColumnInfo {
        /**
         * Not tied to a single field name; copy() passes it as the second argument to
         * OsObjectBuilder.
         */
        long a;
        long b;
        long c;
        long d;
        long e;
        long f;

        /**
         * super(5) matches the five field lookups below, and each lookup resolves a field name
         * within the "ActivityCalories" object schema taken from schemaInfo.
         */
        ActivityCaloriesColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo info = schemaInfo.a("ActivityCalories");
            this.b = a("startDate", "startDate", info);
            this.c = a("endDate", "endDate", info);
            this.d = a("sequenceNumber", "sequenceNumber", info);
            this.e = a("measurement", "measurement", info);
            this.f = a("dividedDataList", "dividedDataList", info);
            this.a = info.b();
        }

        @Override
        protected final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final ActivityCaloriesColumnInfo src = (ActivityCaloriesColumnInfo) rawSrcColumnInfo;
            final ActivityCaloriesColumnInfo dst = (ActivityCaloriesColumnInfo) rawDstColumnInfo;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.a = src.a;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext runs; every accessor, hashCode and equals dereference
     * it.
     */
    private ProxyState<ActivityCalories> proxyState;
    /**
     * Holds the list wrapper made on the first realmGet$dividedDataList call; later calls return
     * this same instance.
     */
    private RealmList<ActivityDividedData> dividedDataListRealmList;
    private ActivityCaloriesColumnInfo columnInfo;

    /**
     * newProxyInstance calls this right after setting up the thread-local object context.
     */
    com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy() {
        proxyState.g();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (ActivityCaloriesColumnInfo) context.c();
        proxyState = new ProxyState<ActivityCalories>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public long realmGet$startDate() {
        // Every read and list access in this class starts with proxyState.a().f() before touching
        // the row; the value comes from the column keyed by columnInfo.b.
        proxyState.a().f();
        return (long) proxyState.b().g(columnInfo.b);
    }

    @Override
    public void realmSet$startDate(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.b, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.b, value);
        }
    }

    @Override
    public long realmGet$endDate() {
        proxyState.a().f();
        return (long) proxyState.b().g(columnInfo.c);
    }

    @Override
    public void realmSet$endDate(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.c, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.c, value);
        }
    }

    @Override
    public int realmGet$sequenceNumber() {
        proxyState.a().f();
        // The column value is narrowed with an int cast to match the int return type.
        return (int) proxyState.b().g(columnInfo.d);
    }

    @Override
    public void realmSet$sequenceNumber(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.d, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.d, value);
        }
    }

    @Override
    public Float realmGet$measurement() {
        proxyState.a().f();
        // The null check on column e comes first, so a stored null comes back as a null Float
        // rather than a number.
        if (proxyState.b().b(columnInfo.e)) {
            return null;
        }
        return (float) proxyState.b().i(columnInfo.e);
    }

    @Override
    public void realmSet$measurement(Float value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.e, row.c(), true);
            } else {
                row.b().a(columnInfo.e, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.e);
            } else {
                proxyState.b().a(columnInfo.e, value);
            }
        }
    }

    @Override
    public RealmList<ActivityDividedData> realmGet$dividedDataList() {
        proxyState.a().f();
        // use the cached value if available
        if (dividedDataListRealmList != null) {
            return dividedDataListRealmList;
        } else {
            // The wrapper is bound to the row's list in column f and to the same realm, then kept
            // in dividedDataListRealmList.
            OsList osList = proxyState.b().d(columnInfo.f);
            dividedDataListRealmList = new RealmList<ActivityDividedData>(ActivityDividedData.class, osList, proxyState.a());
            return dividedDataListRealmList;
        }
    }

    @Override
    public void realmSet$dividedDataList(RealmList<ActivityDividedData> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("dividedDataList")) {
                return;
            }
            if (value != null && !value.b()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<ActivityDividedData> original = value;
                value = new RealmList<ActivityDividedData>();
                for (ActivityDividedData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().f();
        OsList osList = proxyState.b().d(columnInfo.f);
        // Example: a row list of 3 links and a new value of 3 items takes the in-place path and
        // overwrites slots 0, 1 and 2; a new value of 2 items clears all 3 and appends 2.
        if (value != null && value.size() == osList.c()) {
            // Lists of equal length: set each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ActivityDividedData linkedObject = value.get(i);
                // Each element goes through proxyState.a(linkedObject) and is cast to
                // RealmObjectProxy to get the row key it stores.
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().b().c());
            }
        } else {
            // Otherwise we first clear out the existing list and then add all of the new values
            osList.b();
            // A null value leaves the list emptied, not untouched, because the clear has already
            // run.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ActivityDividedData linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().b().c());
            }
        }
    }

    /**
     * Declares the five properties in the order the column info reads them. The integers pass
     * false, false, true and the float passes false, false, false; measurement, the one field
     * whose last flag differs, is also the only scalar the JSON readers let be null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ActivityCalories", 5, 0);
        builder.a("startDate", RealmFieldType.INTEGER, false, false, true);
        builder.a("endDate", RealmFieldType.INTEGER, false, false, true);
        builder.a("sequenceNumber", RealmFieldType.INTEGER, false, false, true);
        builder.a("measurement", RealmFieldType.FLOAT, false, false, false);
        builder.a("dividedDataList", RealmFieldType.LIST, "ActivityDividedData");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ActivityCaloriesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActivityCaloriesColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ActivityCalories";
    }

    /**
     * Creates the row first through realm.a(ActivityCalories.class, true, excludeFields), then
     * applies each key present in json through the setters; keys absent from json leave the
     * created values in place. dividedDataList is added to excludeFields only when json has it.
     * The update flag is used only for the nested ActivityDividedData calls.
     */
    public static ActivityCalories createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("dividedDataList")) {
            excludeFields.add("dividedDataList");
        }
        ActivityCalories obj = realm.a(ActivityCalories.class, true, excludeFields);

        final com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxyInterface) obj;
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                // An explicit JSON null for any of the three integer fields throws
                // IllegalArgumentException, possibly after earlier fields have already been set on
                // the row.
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            } else {
                objProxy.realmSet$startDate((long) json.getLong("startDate"));
            }
        }
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            } else {
                objProxy.realmSet$endDate((long) json.getLong("endDate"));
            }
        }
        if (json.has("sequenceNumber")) {
            if (json.isNull("sequenceNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sequenceNumber' to null.");
            } else {
                objProxy.realmSet$sequenceNumber((int) json.getInt("sequenceNumber"));
            }
        }
        if (json.has("measurement")) {
            if (json.isNull("measurement")) {
                objProxy.realmSet$measurement(null);
            } else {
                // The value is read as a double and narrowed to float, so 0.1 is stored as the
                // nearest float, about 0.100000001.
                objProxy.realmSet$measurement((float) json.getDouble("measurement"));
            }
        }
        if (json.has("dividedDataList")) {
            if (json.isNull("dividedDataList")) {
                objProxy.realmSet$dividedDataList(null);
            } else {
                // The list is emptied before appending, so the JSON array replaces the existing
                // links instead of extending them; items are built recursively and appended in
                // array order.
                objProxy.realmGet$dividedDataList().clear();
                JSONArray array = json.getJSONArray("dividedDataList");
                for (int i = 0; i < array.length(); i++) {
                    ActivityDividedData item = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$dividedDataList().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ActivityCalories createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ActivityCalories obj = new ActivityCalories();
        final com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("startDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
                } else {
                    objProxy.realmSet$startDate((long) reader.nextLong());
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
                } else {
                    objProxy.realmSet$endDate((long) reader.nextLong());
                }
            } else if (name.equals("sequenceNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sequenceNumber' to null.");
                } else {
                    objProxy.realmSet$sequenceNumber((int) reader.nextInt());
                }
            } else if (name.equals("measurement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$measurement(null);
                } else {
                    objProxy.realmSet$measurement((float) reader.nextDouble());
                }
            } else if (name.equals("dividedDataList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dividedDataList(null);
                } else {
                    // A fresh list is set first so that realmGet$dividedDataList below returns it
                    // for appending; if the key repeats, the later array replaces the earlier
                    // items.
                    objProxy.realmSet$dividedDataList(new RealmList<ActivityDividedData>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ActivityDividedData item = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$dividedDataList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    /**
     * Sets the thread-local context to the realm, the row and the ActivityCalories column info
     * before the constructor runs, then calls f() on the context once the proxy exists.
     */
    private static com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext baseRealmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        baseRealmContext.a(realm, row, realm.m().c(ActivityCalories.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy obj = new com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy();
        baseRealmContext.f();
        return obj;
    }

    /**
     * Returns the object unchanged if it is a proxy whose realm has the same i() as this realm. A
     * proxy from a realm with a different threadId throws IllegalArgumentException, and this check
     * runs before the i() comparison. Failing both, a cache hit returns the earlier copy and
     * anything else goes to copy.
     */
    public static ActivityCalories copyOrUpdate(Realm realm, ActivityCaloriesColumnInfo columnInfo, ActivityCalories object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy rowObject = (RealmObjectProxy) object;
            if (rowObject.realmGet$proxyState().a() != null) {
                final BaseRealm realm1 = rowObject.realmGet$proxyState().a();
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm1.i().equals(realm.i())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmModel cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ActivityCalories) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ActivityCalories copy(Realm realm, ActivityCaloriesColumnInfo columnInfo, ActivityCalories newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the copy already made for this source object within the same
        // operation.
        RealmModel cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActivityCalories) cachedRealmObject;
        }

        final com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxyInterface) newObject;

        Table table = realm.b(ActivityCalories.class);
        // The four scalar fields are staged on the builder and the row is created by builder.b()
        // inside the newProxyInstance call.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);
        builder.a(columnInfo.b, realmObjectSource.realmGet$startDate());
        builder.a(columnInfo.c, realmObjectSource.realmGet$endDate());
        builder.a(columnInfo.d, realmObjectSource.realmGet$sequenceNumber());
        builder.a(columnInfo.e, realmObjectSource.realmGet$measurement());

        com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy realmObjectCopy = newProxyInstance(realm, builder.b());
        // The new proxy is cached before the list is copied, so any later lookup of this source
        // object during the list copy returns this copy instead of making another.
        cache.put(newObject, realmObjectCopy);

        RealmList<ActivityDividedData> dividedDataListList = realmObjectSource.realmGet$dividedDataList();
        if (dividedDataListList != null) {
            RealmList<ActivityDividedData> dividedDataListRealmList = realmObjectCopy.realmGet$dividedDataList();
            // The new row's list is cleared before items are appended. Each item is taken from
            // cache if it was seen already; otherwise it goes through the ActivityDividedData
            // copyOrUpdate with that class's column info.
            dividedDataListRealmList.clear();
            for (int i = 0; i < dividedDataListList.size(); i++) {
                ActivityDividedData dividedDataListItem = dividedDataListList.get(i);
                ActivityDividedData cachedifiedDataListItem = (ActivityDividedData) cache.get(dividedDataListItem);
                if (cachedifiedDataListItem != null) {
                    dividedDataListRealmList.add(cachedifiedDataListItem);
                } else {
                    dividedDataListRealmList.add(com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.ActivityDividedDataColumnInfo) realm.m().c(ActivityDividedData.class), dividedDataListItem, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Returns the existing row key without writing anything when the object is already managed by
     * a realm with an equal i(). Otherwise it creates a row, writes the three integers, writes
     * measurement only when it is non-null, and appends the key of each list item, inserting items
     * not yet in cache.
     */
    public static long insert(Realm realm, ActivityCalories object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().a().i().equals(realm.i())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(ActivityCalories.class);
        long tableNativePtr = table.getNativePtr();
        ActivityCaloriesColumnInfo columnInfo = (ActivityCaloriesColumnInfo) realm.m().c(ActivityCalories.class);
        long colKey = OsObject.createRow(table);
        // The key is cached before list items are inserted, so an item path leading back to this
        // object reuses this row.
        cache.put(object, colKey);
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxyInterface objectProxy = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.b, colKey, objectProxy.realmGet$startDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.c, colKey, objectProxy.realmGet$endDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.d, colKey, objectProxy.realmGet$sequenceNumber(), false);
        Float realmGet$measurement = objectProxy.realmGet$measurement();
        if (realmGet$measurement != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.e, colKey, realmGet$measurement, false);
        }

        RealmList<ActivityDividedData> dividedDataListList = objectProxy.realmGet$dividedDataList();
        if (dividedDataListList != null) {
            // The link list is opened on the new row through table.f(colKey) and column f; a null
            // source list leaves the row's list untouched.
            OsList dividedDataListOsList = new OsList(table.f(colKey), columnInfo.f);
            for (ActivityDividedData dividedDataListItem : dividedDataListList) {
                Long cacheItemIndexdividedDataList = cache.get(dividedDataListItem);
                if (cacheItemIndexdividedDataList == null) {
                    cacheItemIndexdividedDataList = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.insert(realm, dividedDataListItem, cache);
                }
                dividedDataListOsList.b(cacheItemIndexdividedDataList);
            }
        }

        return colKey;
    }

    /**
     * Table, native pointer and column info are fetched once for the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(ActivityCalories.class);
        long tableNativePtr = table.getNativePtr();
        ActivityCaloriesColumnInfo columnInfo = (ActivityCaloriesColumnInfo) realm.m().c(ActivityCalories.class);
        while (objects.hasNext()) {
            ActivityCalories object = (ActivityCalories) objects.next();
            // An object already in cache is skipped, so an iterator that yields the same unmanaged
            // object twice creates one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().a().i().equals(realm.i())) {
                // A managed object of this realm is only recorded with its existing row key; none
                // of its values are written.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().c());
                continue;
            }
            long colKey = OsObject.createRow(table);
            cache.put(object, colKey);
            com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxyInterface objectProxy = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxyInterface) object;
            Table.nativeSetLong(tableNativePtr, columnInfo.b, colKey, objectProxy.realmGet$startDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.c, colKey, objectProxy.realmGet$endDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.d, colKey, objectProxy.realmGet$sequenceNumber(), false);
            Float realmGet$measurement = objectProxy.realmGet$measurement();
            if (realmGet$measurement != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.e, colKey, realmGet$measurement, false);
            }

            RealmList<ActivityDividedData> dividedDataListList = objectProxy.realmGet$dividedDataList();
            if (dividedDataListList != null) {
                OsList dividedDataListOsList = new OsList(table.f(colKey), columnInfo.f);
                for (ActivityDividedData dividedDataListItem : dividedDataListList) {
                    Long cacheItemIndexdividedDataList = cache.get(dividedDataListItem);
                    if (cacheItemIndexdividedDataList == null) {
                        cacheItemIndexdividedDataList = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.insert(realm, dividedDataListItem, cache);
                    }
                    dividedDataListOsList.b(cacheItemIndexdividedDataList);
                }
            }

        }
    }

    /**
     * Unlike insert, a null measurement is written as an explicit null, and the link list is
     * opened and reconciled even when the source list is null, which leaves it cleared. Nested
     * items go to the ActivityDividedData insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, ActivityCalories object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().a().i().equals(realm.i())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(ActivityCalories.class);
        long tableNativePtr = table.getNativePtr();
        ActivityCaloriesColumnInfo columnInfo = (ActivityCaloriesColumnInfo) realm.m().c(ActivityCalories.class);
        long colKey = OsObject.createRow(table);
        cache.put(object, colKey);
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxyInterface objectProxy = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.b, colKey, objectProxy.realmGet$startDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.c, colKey, objectProxy.realmGet$endDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.d, colKey, objectProxy.realmGet$sequenceNumber(), false);
        Float realmGet$measurement = objectProxy.realmGet$measurement();
        if (realmGet$measurement != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.e, colKey, realmGet$measurement, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, colKey, false);
        }

        OsList dividedDataListOsList = new OsList(table.f(colKey), columnInfo.f);
        RealmList<ActivityDividedData> dividedDataListList = objectProxy.realmGet$dividedDataList();
        if (dividedDataListList != null && dividedDataListList.size() == dividedDataListOsList.c()) {
            // Lists of equal length: set each element in place
            int objects = dividedDataListList.size();
            for (int i = 0; i < objects; i++) {
                ActivityDividedData linkedObject = dividedDataListList.get(i);
                Long cacheItemIndexdividedDataList = cache.get(linkedObject);
                if (cacheItemIndexdividedDataList == null) {
                    cacheItemIndexdividedDataList = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                // Slot i is overwritten in place, keeping positions aligned with the source list.
                dividedDataListOsList.b(i, cacheItemIndexdividedDataList);
            }
        } else {
            // Otherwise we first clear out the existing list and then add all of the new values
            dividedDataListOsList.b();
            if (dividedDataListList != null) {
                for (ActivityDividedData dividedDataListItem : dividedDataListList) {
                    Long cacheItemIndexdividedDataList = cache.get(dividedDataListItem);
                    if (cacheItemIndexdividedDataList == null) {
                        cacheItemIndexdividedDataList = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.insertOrUpdate(realm, dividedDataListItem, cache);
                    }
                    dividedDataListOsList.b(cacheItemIndexdividedDataList);
                }
            }
        }
        return colKey;
    }

    /**
     * Runs the single insertOrUpdate steps for each object, skipping objects already in cache and
     * only recording managed objects of this realm; the table and column info are fetched once
     * before the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(ActivityCalories.class);
        long tableNativePtr = table.getNativePtr();
        ActivityCaloriesColumnInfo columnInfo = (ActivityCaloriesColumnInfo) realm.m().c(ActivityCalories.class);
        while (objects.hasNext()) {
            ActivityCalories object = (ActivityCalories) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().a().i().equals(realm.i())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().c());
                continue;
            }
            long colKey = OsObject.createRow(table);
            cache.put(object, colKey);
            com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxyInterface objectProxy = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxyInterface) object;
            Table.nativeSetLong(tableNativePtr, columnInfo.b, colKey, objectProxy.realmGet$startDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.c, colKey, objectProxy.realmGet$endDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.d, colKey, objectProxy.realmGet$sequenceNumber(), false);
            Float realmGet$measurement = objectProxy.realmGet$measurement();
            if (realmGet$measurement != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.e, colKey, realmGet$measurement, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, colKey, false);
            }

            OsList dividedDataListOsList = new OsList(table.f(colKey), columnInfo.f);
            RealmList<ActivityDividedData> dividedDataListList = objectProxy.realmGet$dividedDataList();
            if (dividedDataListList != null && dividedDataListList.size() == dividedDataListOsList.c()) {
                // Lists of equal length: set each element in place
                int objectsdividedDataList = dividedDataListList.size();
                for (int i = 0; i < objectsdividedDataList; i++) {
                    ActivityDividedData linkedObject = dividedDataListList.get(i);
                    Long cacheItemIndexdividedDataList = cache.get(linkedObject);
                    if (cacheItemIndexdividedDataList == null) {
                        cacheItemIndexdividedDataList = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    dividedDataListOsList.b(i, cacheItemIndexdividedDataList);
                }
            } else {
                // Otherwise we first clear out the existing list and then add all of the new values
                dividedDataListOsList.b();
                if (dividedDataListList != null) {
                    for (ActivityDividedData dividedDataListItem : dividedDataListList) {
                        Long cacheItemIndexdividedDataList = cache.get(dividedDataListItem);
                        if (cacheItemIndexdividedDataList == null) {
                            cacheItemIndexdividedDataList = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.insertOrUpdate(realm, dividedDataListItem, cache);
                        }
                        dividedDataListOsList.b(cacheItemIndexdividedDataList);
                    }
                }
            }

        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache maps each source to its unmanaged
     * copy and the shallowest depth it was reached at.
     */
    public static ActivityCalories createDetachedCopy(ActivityCalories realmObject, int currentDepth,
                                                      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ActivityCalories unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ActivityCalories();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A repeat visit at the same depth or deeper returns the cached copy as it is. A
            // shallower visit refills that copy and lowers minDepth so its list can go deeper.
            // Example: with maxDepth 1, an object first met at depth 1 gets a null list; met again
            // at depth 0, it is refilled and its items are copied at depth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (ActivityCalories) cachedObject.object;
            }
            unmanagedObject = (ActivityCalories) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxyInterface) unmanagedObject;
        final com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
        unmanagedCopy.realmSet$sequenceNumber(realmSource.realmGet$sequenceNumber());
        unmanagedCopy.realmSet$measurement(realmSource.realmGet$measurement());

        // Deep copy of dividedDataList
        if (currentDepth == maxDepth) {
            // At the depth limit the list becomes null, while a source list with no items below
            // the limit yields an empty list.
            unmanagedCopy.realmSet$dividedDataList(null);
        } else {
            RealmList<ActivityDividedData> manageddividedDataListList = realmSource.realmGet$dividedDataList();
            RealmList<ActivityDividedData> unmanageddividedDataListList = new RealmList<ActivityDividedData>();
            // The empty list is attached before filling; items are detached at currentDepth + 1
            // and appended in source order.
            unmanagedCopy.realmSet$dividedDataList(unmanageddividedDataListList);
            int nextDepth = currentDepth + 1;
            int size = manageddividedDataListList.size();
            for (int i = 0; i < size; i++) {
                ActivityDividedData item = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.createDetachedCopy(manageddividedDataListList.get(i), nextDepth, maxDepth, cache);
                unmanageddividedDataListList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActivityCalories = proxy[");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequenceNumber:");
        stringBuilder.append(realmGet$sequenceNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{measurement:");
        stringBuilder.append(realmGet$measurement() != null ? realmGet$measurement() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dividedDataList:");
        stringBuilder.append("RealmList<ActivityDividedData>[").append(realmGet$dividedDataList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.a().i();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row key is folded by XOR of its high and low 32 bits: 4294967297 (2^32 + 1)
        // gives 0x100000001 ^ 0x1 = 0x100000000, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy aActivityCalories = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy)o;

        String path = proxyState.a().i();
        String otherPath = aActivityCalories.proxyState.a().i();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aActivityCalories.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aActivityCalories.proxyState.b().c()) return false;

        return true;
    }
}
