/*
 * Backs the SleepDataForFit model with a Realm-managed proxy that keeps two long fields in a table
 * named SleepDataForFit: startDate, which the code treats as the primary key, and endDate. Each
 * accessor and static helper gets its column keys from a SleepDataForFitColumnInfo built from the
 * schema. Objects reach the table along three routes: JSON parsing, copy/copyOrUpdate/update
 * (which build rows through OsObjectBuilder and wrap them in new proxies), and
 * insert/insertOrUpdate (which write through native Table calls and return row indices). Sites
 * that construct a proxy first fill BaseRealm.objectContext, then call f() on it once construction
 * ends.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.elvodor.foresight.dataSource.database.entity.SleepDataForFit;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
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

public class com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxy extends SleepDataForFit
        implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface {

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * each caller sees the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; the getters and setters dereference it directly, so
     * they fail until injection has happened.
     */
    private SleepDataForFitColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; that method uses the null check to make repeated
     * injection a no-op.
     */
    private ProxyState<SleepDataForFit> proxyState;

    /**
     * Caches the column keys for this model so lookups by field name happen only once per schema.
     */
    static final class SleepDataForFitColumnInfo extends ColumnInfo {

        long startDateColKey;
        long endDateColKey;
        long maxColumnIndex;

        SleepDataForFitColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns registered below; adding a field means raising it and
            // adding another addColumnDetails call.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SleepDataForFit");
            this.startDateColKey = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateColKey = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            // Passed later to each OsObjectBuilder in copy and update, so it must be read after
            // both columns are registered.
            this.maxColumnIndex = objectSchemaInfo.b();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SleepDataForFitColumnInfo src = (SleepDataForFitColumnInfo) rawSrc;
            final SleepDataForFitColumnInfo dst = (SleepDataForFitColumnInfo) rawDst;
            dst.startDateColKey = src.startDateColKey;
            dst.endDateColKey = src.endDateColKey;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxy() {
        proxyState.g();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds only if the context was filled with SleepDataForFit column info, as every
        // construction site in this class does.
        this.columnInfo = (SleepDataForFitColumnInfo) context.c();
        this.proxyState = new ProxyState<SleepDataForFit>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$startDate() {
        // f() runs on the owning BaseRealm before each read; the value then comes from the Row at
        // the key held in columnInfo, so injection must already have happened.
        proxyState.a().f();
        return (long) proxyState.b().g(columnInfo.startDateColKey);
    }

    @Override
    public void realmSet$startDate(long value) {
        // While f() on the proxy state is true the call is ignored instead of failing, so setup
        // code can pass through without tripping the primary-key rule below.
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.a().f();
        // Once the object is managed, any attempt to change startDate throws, whatever value is
        // passed, because it is the row's primary key.
        throw new RealmException("Primary key field 'startDate' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$endDate() {
        proxyState.a().f();
        return (long) proxyState.b().g(columnInfo.endDateColKey);
    }

    @Override
    public void realmSet$endDate(long value) {
        // Three cases: f() true and c() false ignores the write; f() and c() both true writes
        // through the row's table; otherwise the usual path runs f() on the realm and sets the
        // value on the Row.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            // Still under construction: write straight to the table
            Row row = proxyState.b();
            // Uses the row's c() value as the target and passes true as the final flag, unlike the
            // Row.a call below, which takes only key and value.
            row.b().a(columnInfo.endDateColKey, row.c(), value, true);
            return;
        }

        proxyState.a().f();
        proxyState.b().a(columnInfo.endDateColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 is the property count and must match the builder.a calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SleepDataForFit", 2, 0);
        // startDate is flagged true in the first two positions where endDate has false; in the
        // rest of this class startDate is the primary key and both fields reject null.
        builder.a("startDate", RealmFieldType.INTEGER, true, true, true);
        builder.a("endDate", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SleepDataForFitColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SleepDataForFitColumnInfo(schemaInfo);
    }

    /**
     * With update true, an existing row whose startDate equals the JSON value is reused; otherwise
     * a new object is created with that key. Example: {"startDate":100,"endDate":200} with a row
     * for 100 present yields a proxy on that row, and endDate then becomes 200.
     */
    public static SleepDataForFit createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        SleepDataForFit obj = null;
        if (update) {
            Table table = realm.b(SleepDataForFit.class);
            long pkColumnKey = ((SleepDataForFitColumnInfo) realm.m().c(SleepDataForFit.class)).startDateColKey;
            long rowIndex = -1L;
            // A JSON null startDate skips the lookup, leaving rowIndex at -1, so the code falls
            // through to the creation branch below.
            if (!json.isNull("startDate")) {
                rowIndex = table.a(pkColumnKey, json.getLong("startDate"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be filled before the proxy is constructed; the finally
                    // block calls f() on it even if construction throws.
                    objectContext.a(realm, table.f(rowIndex), realm.m().c(SleepDataForFit.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        if (obj == null) {
            // The key must be present: a missing key throws, while a present-but-null key passes
            // null to realm.a instead of a long.
            if (json.has("startDate")) {
                if (json.isNull("startDate")) {
                    obj = (io.realm.com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxy) realm.a(SleepDataForFit.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxy) realm.a(SleepDataForFit.class, json.getLong("startDate"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'startDate'.");
            }
        }
        final com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface) obj;
        // An absent endDate leaves the field as created; only an explicit null is rejected.
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            } else {
                objProxy.realmSet$endDate(json.getLong("endDate"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SleepDataForFit createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged object first and hands it to realm.a only after the whole JSON
        // object has been read and validated.
        SleepDataForFit obj = new SleepDataForFit();
        final com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasStartDate = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("startDate")) {
                // The null token is consumed before throwing, which leaves the reader past the
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
                } else {
                    objProxy.realmSet$startDate((long) reader.nextLong());
                    hasStartDate = true;
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
                } else {
                    objProxy.realmSet$endDate((long) reader.nextLong());
                }
            } else {
                // Unknown keys are skipped, so extra JSON fields are ignored, not rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the loop because the key may appear in any position inside the object.
        if (!hasStartDate) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'startDate'.");
        }
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Same fill-construct-f() sequence as elsewhere, but without try/finally, so f() is not
     * reached if construction throws.
     */
    private static com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.m().c(SleepDataForFit.class), false, Collections.<String>emptyList());
        io.realm.com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxy obj = new io.realm.com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxy();
        objectContext.f();
        return obj;
    }

    /**
     * Objects from another thread throw. An object whose realm gives the same i() value as this
     * one is returned as is. Then the cache is consulted, and only after that does the primary-key
     * lookup decide between update and copy.
     */
    public static SleepDataForFit copyOrUpdate(Realm realm, SleepDataForFitColumnInfo columnInfo, SleepDataForFit object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState<?> realmAccessor = proxy.realmGet$proxyState();
            if (realmAccessor.a() != null) {
                BaseRealm realm$realm = realmAccessor.a();
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.i().equals(realm.i())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SleepDataForFit) cachedRealmObject;
        }

        io.realm.com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxy realmObject = null;
        if (update) {
            Table table = realm.b(SleepDataForFit.class);
            long pkColumnKey = columnInfo.startDateColKey;
            long rowIndex = table.a(pkColumnKey, ((com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface) object).realmGet$startDate());
            // No row with this key means the update request falls back to inserting a fresh copy.
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxy();
                    // Caching before update runs lets later references to the same source object
                    // resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static SleepDataForFit copy(Realm realm, SleepDataForFitColumnInfo columnInfo, SleepDataForFit newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache check makes a source object that appears twice in one operation map to a
        // single managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SleepDataForFit) cachedRealmObject;
        }

        com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface unmanagedSource = (com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface) newObject;

        Table table = realm.b(SleepDataForFit.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.startDateColKey, Long.valueOf(unmanagedSource.realmGet$startDate()));
        builder.a(columnInfo.endDateColKey, Long.valueOf(unmanagedSource.realmGet$endDate()));

        // Create the underlying object and cache it
        Row row = builder.b();
        io.realm.com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxy managedCopy = newProxyInstance(realm, row);
        // Caching the new proxy under the unmanaged source completes the mapping that the early
        // return above relies on.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes through native Table calls without creating a proxy and returns the row index. An
     * object already managed by a realm with the same i() value is not rewritten; its row's c()
     * value is returned instead.
     */
    public static long insert(Realm realm, SleepDataForFit object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().i().equals(realm.i())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(SleepDataForFit.class);
        long tableNativePtr = table.getNativePtr();
        SleepDataForFitColumnInfo columnInfo = (SleepDataForFitColumnInfo) realm.m().c(SleepDataForFit.class);
        long pkColumnKey = columnInfo.startDateColKey;
        Long primaryKeyValue = ((com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface) object).realmGet$startDate();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            // realmGet$startDate returns a primitive long, so the boxed key is never null here and
            // the lookup always runs.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface) object).realmGet$startDate());
        }
        if (rowIndex == -1L) {
            // No existing row with this key, so one is created carrying the key value, and endDate
            // is then set on it below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface) object).realmGet$startDate());
        } else {
            Table.a(primaryKeyValue);
        }
        // Records source-to-row so that callers sharing this cache can resolve the object to its
        // row index.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface) object).realmGet$endDate(), false);
        return rowIndex;
    }

    /**
     * Looks up the table, pointer and column keys once for the whole batch; objects already
     * present in the cache are skipped, so each source is written at most once per cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(SleepDataForFit.class);
        long tableNativePtr = table.getNativePtr();
        SleepDataForFitColumnInfo columnInfo = (SleepDataForFitColumnInfo) realm.m().c(SleepDataForFit.class);
        long pkColumnKey = columnInfo.startDateColKey;
        SleepDataForFit object = null;
        while (objects.hasNext()) {
            object = (SleepDataForFit) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().i().equals(realm.i())) {
                    // A managed object from the same realm is cached under its existing row's c()
                    // value and not written again.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = -1L;
                Long primaryKeyValue = ((com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface) object).realmGet$startDate();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface) object).realmGet$startDate());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface) object).realmGet$startDate());
                } else {
                    Table.a(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface) object).realmGet$endDate(), false);
            }
        }
    }

    /**
     * Same as insert except that an existing row with the same startDate is reused without the
     * Table.a call, and its endDate is overwritten with the source value.
     */
    public static long insertOrUpdate(Realm realm, SleepDataForFit object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().i().equals(realm.i())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(SleepDataForFit.class);
        long tableNativePtr = table.getNativePtr();
        SleepDataForFitColumnInfo columnInfo = (SleepDataForFitColumnInfo) realm.m().c(SleepDataForFit.class);
        long pkColumnKey = columnInfo.startDateColKey;
        long rowIndex = -1L;
        Long primaryKeyValue = ((com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface) object).realmGet$startDate();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface) object).realmGet$startDate());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface) object).realmGet$startDate());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface) object).realmGet$endDate(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: per-object logic matches the single-object version, and
     * already-cached objects are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(SleepDataForFit.class);
        long tableNativePtr = table.getNativePtr();
        SleepDataForFitColumnInfo columnInfo = (SleepDataForFitColumnInfo) realm.m().c(SleepDataForFit.class);
        long pkColumnKey = columnInfo.startDateColKey;
        SleepDataForFit object = null;
        while (objects.hasNext()) {
            object = (SleepDataForFit) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().i().equals(realm.i())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = -1L;
                Long primaryKeyValue = ((com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface) object).realmGet$startDate();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface) object).realmGet$startDate());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface) object).realmGet$startDate());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface) object).realmGet$endDate(), false);
            }
        }
    }

    /**
     * Returns an unmanaged copy, or null past maxDepth or for a null input. With maxDepth 0, depth
     * 0 copies and depth 1 returns null.
     */
    public static SleepDataForFit createDetachedCopy(SleepDataForFit realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SleepDataForFit unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SleepDataForFit();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SleepDataForFit) cachedObject.object;
            }
            unmanagedObject = (SleepDataForFit) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface) realmObject;
        // Goes through the unmanaged object's setters, so the copy holds plain values with no tie
        // to the row.
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
        return unmanagedObject;
    }

    /**
     * Puts both source values into a builder for the existing row, calls builder.a(), and returns
     * the same realmObject passed in, not a new proxy.
     */
    static SleepDataForFit update(Realm realm, SleepDataForFitColumnInfo columnInfo, SleepDataForFit realmObject, SleepDataForFit newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface realmObjectTarget = (com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface) realmObject;
        com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface) newObject;
        Table table = realm.b(SleepDataForFit.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.a(columnInfo.startDateColKey, Long.valueOf(realmObjectSource.realmGet$startDate()));
        builder.a(columnInfo.endDateColKey, Long.valueOf(realmObjectSource.realmGet$endDate()));
        builder.a();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns a fixed string, so its fields are never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: SleepDataForFit = proxy[{startDate:100},{endDate:200}].
        StringBuilder stringBuilder = new StringBuilder("SleepDataForFit = proxy[");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate());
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
        // Mixes three values: the realm's i() string, the h() string from the row's table, and the
        // row's c() value, so two proxies on the same row in the same realm hash alike.
        String realmName = proxyState.a().i();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit value into 32 bits: 5 stays 5, while 4294967299 (2^32 + 3) becomes 1
        // XOR 3 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class compare equal, so a plain unmanaged SleepDataForFit
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxy aSleepDataForFit = (com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxy)o;

        // Compares the same three values hashCode uses, null-safe on both strings, which keeps
        // equals and hashCode consistent.
        String path = proxyState.a().i();
        String otherPath = aSleepDataForFit.proxyState.a().i();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aSleepDataForFit.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aSleepDataForFit.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Returns the same name used for the schema and column lookups in this class.
     */
    public static String getSimpleClassName() {
        return "SleepDataForFit";
    }

}
