/*
 * Maps StepsDataForFit onto a Realm table with two columns: a long primary key startTime and a
 * non-nullable float measurement. The proxy subclass overrides the field accessors so reads and
 * writes go through the row held by its ProxyState instead of through Java fields. Its columnInfo
 * and proxyState come from the thread's RealmObjectContext in realm$injectObjectContext. The
 * static factories therefore call objectContext.a(...) before each proxy constructor and
 * objectContext.f() after it. Static helpers import objects from a JSONObject, from a JsonReader
 * stream, by copy or by direct native inserts, each matching rows on startTime. Proxy identity in
 * equals and hashCode comes from the Realm's i() string, the table name and the row index, not
 * from field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.elvodor.foresight.dataSource.database.entity.StepsDataForFit;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxy extends StepsDataForFit
    implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface {

    /**
     * Holds the column index of each persisted field, looked up by name in the "StepsDataForFit"
     * schema, so the accessors never depend on column order; maxColumnIndex is the size handed to
     * OsObjectBuilder in copy and update.
     */
    static final class StepsDataForFitColumnInfo extends ColumnInfo {
        long startTimeIndex;
        long measurementIndex;
        long maxColumnIndex;

        StepsDataForFitColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 equals the number of columns registered below; adding a persisted field means
            // raising it, adding a field here and copying it in copy.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("StepsDataForFit");
            this.startTimeIndex = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.measurementIndex = addColumnDetails("measurement", "measurement", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.b();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StepsDataForFitColumnInfo src = (StepsDataForFitColumnInfo) rawSrc;
            final StepsDataForFitColumnInfo dst = (StepsDataForFitColumnInfo) rawDst;
            dst.startTimeIndex = src.startTimeIndex;
            dst.measurementIndex = src.measurementIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once at class load and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread's object context; the accessors use it
     * to find columns in the row.
     */
    private StepsDataForFitColumnInfo columnInfo;
    private ProxyState<StepsDataForFit> proxyState;

    /**
     * Calls g() on proxyState without a null check, so proxyState must already be set when this
     * body runs; every factory below fills the object context before invoking it.
     */
    com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxy() {
        proxyState.g();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call keeps the first context instead
        // of reading whatever the thread holds now.
        if (this.proxyState != null) {
            return;
        }
        // The factories fill this thread-local context just before constructing a proxy, so the
        // values read here belong to the row being wrapped; outside that window the context holds
        // whatever the last factory left.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StepsDataForFitColumnInfo) context.c();
        this.proxyState = new ProxyState<StepsDataForFit>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$startTime() {
        proxyState.a().f();
        // Reads the primary key from the wrapped row at startTimeIndex; proxyState.a().f() runs
        // first on every access, in both getters and in the measurement setter.
        return (long) proxyState.b().g(columnInfo.startTimeIndex);
    }

    @Override
    public void realmSet$startTime(long value) {
        // When proxyState.f() is true the call returns and the value is dropped; otherwise it
        // always throws, because startTime is the primary key and stays fixed once the row exists.
        if (proxyState.f()) {
            return;
        }
        proxyState.a().f();
        throw new RealmException("Primary key field 'startTime' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public float realmGet$measurement() {
        proxyState.a().f();
        return (float) proxyState.b().i(columnInfo.measurementIndex);
    }

    @Override
    public void realmSet$measurement(float value) {
        // Two write paths: when proxyState.f() is true the value goes through the row's b() with
        // the row index from c() and a trailing true, or is dropped when proxyState.c() is false;
        // otherwise it is written directly on the row at measurementIndex.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.measurementIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.measurementIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the two fields in the order the ColumnInfo looks them up; startTime gets three
        // true flags and measurement only the last, matching the rest of this class, which treats
        // startTime as the primary key and both fields as non-nullable.
        OsObjectSchemaInfo.Builder builder =
            new OsObjectSchemaInfo.Builder("StepsDataForFit", 2, 0);
        builder.a("startTime", RealmFieldType.INTEGER, true, true, true);
        builder.a("measurement", RealmFieldType.FLOAT, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indexes against the given runtime schema; the result is what the copy
     * and insert helpers receive or fetch as columnInfo.
     */
    public static StepsDataForFitColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StepsDataForFitColumnInfo(schemaInfo);
    }

    /**
     * With update true, an existing row whose startTime equals the JSON value is wrapped in a
     * proxy and measurement is overwritten; otherwise a new object is created through realm.a. A
     * missing "startTime" key throws, and a present null key skips the lookup and passes null as
     * the key. Example: {"startTime":1000,"measurement":42} with a stored row 1000 returns that
     * row with measurement 42.0f.
     */
    public static StepsDataForFit createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        List<String> excludeFields = Collections.emptyList();
        com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxy obj = null;
        if (update) {
            Table table = realm.b(StepsDataForFit.class);
            StepsDataForFitColumnInfo columnInfo = (StepsDataForFitColumnInfo) realm.m().c(StepsDataForFit.class);
            long pkColumnIndex = columnInfo.startTimeIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("startTime")) {
                rowIndex = table.a(pkColumnIndex, json.getLong("startTime"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The objectContext.f() call sits in a finally block, so it runs even when table.f
                // or the constructor throws.
                try {
                    objectContext.a(realm, table.f(rowIndex), realm.m().c(StepsDataForFit.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }

        if (obj == null) {
            // Reached both when update is false and when no row matched, so an update with an
            // unknown key falls through to creating a new object.
            if (json.has("startTime")) {
                if (json.isNull("startTime")) {
                    obj = (com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxy) realm.a(StepsDataForFit.class, null, true, excludeFields);
                } else {
                    obj = (com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxy) realm.a(StepsDataForFit.class, json.getLong("startTime"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'startTime'.");
            }
        }

        final com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface) obj;
        // An absent "measurement" leaves the field as created; only an explicit JSON null throws.
        if (json.has("measurement")) {
            if (json.isNull("measurement")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'measurement' to null.");
            } else {
                // The double from JSON is narrowed to float, so values such as 0.1 are stored with
                // float precision.
                objProxy.realmSet$measurement((float) json.getDouble("measurement"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static StepsDataForFit createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final StepsDataForFit obj = new StepsDataForFit();
        final com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("startTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader stays positioned
                    // on the next token for any caller that catches the exception.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startTime' to null.");
                } else {

                    objProxy.realmSet$startTime((long) reader.nextLong());

                }
                // Set only after a non-null value was read, because the null branch throws first.
                jsonHasPrimaryKey = true;
            } else if (name.equals("measurement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'measurement' to null.");
                } else {

                    objProxy.realmSet$measurement((float) reader.nextDouble());

                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, since the key may appear anywhere in the object; an object
        // without it throws even when measurement was read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'startTime'.");
        }
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Wraps an existing row in a proxy using the same context sequence as the factories, but
     * without a finally block, so objectContext.f() is skipped if the constructor throws.
     */
    private static com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.m().c(StepsDataForFit.class), false, Collections.<String> emptyList());
        com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxy proxyObject = new com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxy();
        objectContext.f();
        return proxyObject;
    }

    /**
     * A proxy bound to a Realm on another thread is rejected, and one whose Realm returns an equal
     * i() string is returned unchanged. Otherwise the cache is consulted so one source object
     * yields one managed copy. With update, a row matching startTime is wrapped, cached and
     * overwritten by update; without a match canUpdate drops to false and copy creates a new row.
     */
    public static StepsDataForFit copyOrUpdate(Realm realm, StepsDataForFitColumnInfo columnInfo, StepsDataForFit object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().a() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().a();
                // Runs before the i() comparison, so a proxy from another thread throws even when
                // both Realms would compare equal.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.i().equals(realm.i())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StepsDataForFit) cachedRealmObject;
        }

        StepsDataForFit realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(StepsDataForFit.class);
            long pkColumnIndex = columnInfo.startTimeIndex;
            long rowIndex = table.a(pkColumnIndex, ((com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface) object).realmGet$startTime());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxy();
                    // Cached before update runs, so a repeat of the same source object during this
                    // operation returns this proxy instead of searching again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns the cached proxy when newObject was already copied in this operation. Otherwise it
     * builds a row from both field values with OsObjectBuilder, wraps the result of builder.b()
     * through newProxyInstance, and caches it under the source object.
     */
    public static StepsDataForFit copy(Realm realm, StepsDataForFitColumnInfo columnInfo, StepsDataForFit newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StepsDataForFit) cachedRealmObject;
        }

        final com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface) newObject;

        Table table = realm.b(StepsDataForFit.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.startTimeIndex, Long.valueOf(realmObjectSource.realmGet$startTime()));
        builder.a(columnInfo.measurementIndex, Float.valueOf(realmObjectSource.realmGet$measurement()));

        // Create the underlying object and cache it
        com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxy realmObjectCopy = newProxyInstance(realm, builder.b());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the row index of an object that already belongs to this Realm without writing
     * anything. Otherwise it looks for a row with the same startTime, creates one when none
     * exists, records the index in cache and writes measurement through the native table pointer.
     */
    public static long insert(Realm realm, StepsDataForFit object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().a() != null && objProxy.realmGet$proxyState().a().i().equals(realm.i())) {
                return objProxy.realmGet$proxyState().b().c();
            }
        }
        Table table = realm.b(StepsDataForFit.class);
        long tableNativePtr = table.getNativePtr();
        StepsDataForFitColumnInfo columnInfo = (StepsDataForFitColumnInfo) realm.m().c(StepsDataForFit.class);
        long pkColumnIndex = columnInfo.startTimeIndex;
        long rowIndex = Table.NO_MATCH;
        // Autoboxing the long gives a non-null Long, so the lookup below runs for every object
        // that reaches this point.
        Object primaryKeyValue = ((com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface) object).realmGet$startTime();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface) object).realmGet$startTime());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface) object).realmGet$startTime());
        } else {
            // On a match the key is given to Table.a before the row index is cached and
            // measurement written; insertOrUpdate has no such call and goes straight to
            // overwriting the matched row.
            Table.a(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetFloat(tableNativePtr, columnInfo.measurementIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface) object).realmGet$measurement(), false);
        return rowIndex;
    }

    /**
     * The table, native pointer and column info are fetched once before the loop and reused for
     * each element. Objects already in cache are skipped, so duplicates in the iterator are
     * written once; same-Realm proxies only have their existing row index cached.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(StepsDataForFit.class);
        long tableNativePtr = table.getNativePtr();
        StepsDataForFitColumnInfo columnInfo = (StepsDataForFitColumnInfo) realm.m().c(StepsDataForFit.class);
        long pkColumnIndex = columnInfo.startTimeIndex;
        StepsDataForFit object = null;
        while (objects.hasNext()) {
            object = (StepsDataForFit) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().a() != null && objProxy.realmGet$proxyState().a().i().equals(realm.i())) {
                        cache.put(object, objProxy.realmGet$proxyState().b().c());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface) object).realmGet$startTime();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface) object).realmGet$startTime());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface) object).realmGet$startTime());
                } else {
                    // Same matching-row handling as the single-object insert: the key goes to
                    // Table.a before the write continues.
                    Table.a(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetFloat(tableNativePtr, columnInfo.measurementIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface) object).realmGet$measurement(), false);
            }
        }
    }

    /**
     * Differs from insert only on a matching startTime: the existing row is reused and its
     * measurement overwritten. Example: an unmanaged object with startTime 5000 and measurement 7
     * against a stored row 5000 leaves one row 5000 whose measurement is 7.0, and returns that
     * row's index.
     */
    public static long insertOrUpdate(Realm realm, StepsDataForFit object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().a() != null && objProxy.realmGet$proxyState().a().i().equals(realm.i())) {
                return objProxy.realmGet$proxyState().b().c();
            }
        }
        Table table = realm.b(StepsDataForFit.class);
        long tableNativePtr = table.getNativePtr();
        StepsDataForFitColumnInfo columnInfo = (StepsDataForFitColumnInfo) realm.m().c(StepsDataForFit.class);
        long pkColumnIndex = columnInfo.startTimeIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface) object).realmGet$startTime();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface) object).realmGet$startTime());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface) object).realmGet$startTime());
        }
        cache.put(object, rowIndex);
        Table.nativeSetFloat(tableNativePtr, columnInfo.measurementIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface) object).realmGet$measurement(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: per-element handling matches the single-object version, with
     * the same skip of cached objects and of same-Realm proxies as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(StepsDataForFit.class);
        long tableNativePtr = table.getNativePtr();
        StepsDataForFitColumnInfo columnInfo = (StepsDataForFitColumnInfo) realm.m().c(StepsDataForFit.class);
        long pkColumnIndex = columnInfo.startTimeIndex;
        StepsDataForFit object = null;
        while (objects.hasNext()) {
            object = (StepsDataForFit) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().a() != null && objProxy.realmGet$proxyState().a().i().equals(realm.i())) {
                        cache.put(object, objProxy.realmGet$proxyState().b().c());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface) object).realmGet$startTime();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface) object).realmGet$startTime());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface) object).realmGet$startTime());
                }
                cache.put(object, rowIndex);
                Table.nativeSetFloat(tableNativePtr, columnInfo.measurementIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface) object).realmGet$measurement(), false);
            }
        }
    }

    /**
     * Returns null above maxDepth or for null input; with maxDepth 0, depth 0 copies and depth 1
     * returns null. A source already copied at the same or a shallower depth reuses that copy as
     * is. One first seen at depth 2 and now reached at depth 1 is refilled and its minDepth
     * lowered to 1. The class has no link fields, so depth affects only these cutoffs.
     */
    public static StepsDataForFit createDetachedCopy(StepsDataForFit realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StepsDataForFit unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StepsDataForFit();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (StepsDataForFit) cachedObject.object;
            }
            unmanagedObject = (StepsDataForFit) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface) realmObject;
        // The unmanaged copy's own setter receives startTime, so the primary-key guard in this
        // proxy does not apply to it.
        unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());
        unmanagedCopy.realmSet$measurement(realmSource.realmGet$measurement());
        return unmanagedObject;
    }

    /**
     * Loads both source values, including the unchanged primary key, into a builder over the table
     * and calls builder.a(); the return value is the realmObject passed in, so callers keep the
     * proxy that copyOrUpdate created and cached.
     */
    static StepsDataForFit update(Realm realm, StepsDataForFitColumnInfo columnInfo, StepsDataForFit realmObject, StepsDataForFit newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface realmObjectTarget = (com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface) realmObject;
        final com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface) newObject;
        Table table = realm.b(StepsDataForFit.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.a(columnInfo.startTimeIndex, Long.valueOf(realmObjectSource.realmGet$startTime()));
        builder.a(columnInfo.measurementIndex, Float.valueOf(realmObjectSource.realmGet$measurement()));
        builder.a();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that fails RealmObject.isValid yields "Invalid object" before any getter is
        // called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: startTime 1000 and measurement 42 give "StepsDataForFit =
        // proxy[{startTime:1000},{measurement:42.0}]".
        StringBuilder stringBuilder = new StringBuilder("StepsDataForFit = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("startTime");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$startTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("measurement");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$measurement());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal proxies share a hash code; a
        // change in the field values does not change the hash while the row index stays the same.
        String realmName = proxyState.a().i();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index to 32 bits by XOR-ing its upper half into its lower half, so
        // rows that differ only in the high bits still hash differently.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means an unmanaged StepsDataForFit never equals a proxy, even with
        // matching field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxy aStepsDataForFit = (com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxy)o;

        String path = proxyState.a().i();
        String otherPath = aStepsDataForFit.proxyState.a().i();
        // A null string equals only another null; any other value must match exactly.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aStepsDataForFit.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compares row indexes last, after the Realm strings and table names have matched.
        if (proxyState.b().c() != aStepsDataForFit.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Matches the schema name used by the ColumnInfo constructor and
     * createExpectedObjectSchemaInfo; all three must change together.
     */
    public static String getSimpleClassName() {
        return "StepsDataForFit";
    }
}
