/*
 * Realm proxy subclass of BodyMotion that stores its single field "value", a list of long values
 * that may hold nulls, in a table named "BodyMotion". Static helpers build the expected schema and
 * column indices, create objects from JSON, copy unmanaged objects into a Realm, bulk-insert rows
 * and produce detached copies. Instance methods get their realm, row and column info from the
 * thread-local object context that newProxyInstance fills just before construction. They read and
 * write the list through the row, and identify the object by realm path, table name and row index.
 * Caches keyed by the source object make an object met twice map to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;

import com.elvodor.foresight.dataSource.database.realm.BodyMotion;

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

import org.json.JSONException;
import org.json.JSONObject;

public class com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy extends BodyMotion
        implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxyInterface {

    /**
     * Resolves the column index of "value" from the live schema, so the proxy never relies on a
     * fixed column position.
     */
    static final class BodyMotionColumnInfo extends io.realm.internal.ColumnInfo {
        long valueIndex;
        long maxColumnIndex;

        BodyMotionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 1 matches the single addColumnDetails call below.
            super(1);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("BodyMotion");
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
            // Used in copy as the column count passed to OsObjectBuilder.
            this.maxColumnIndex = objectSchemaInfo.b();
        }

        /**
         * Both indices must be copied here; a field added to this class that is left out would
         * keep a stale value after a refresh.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc,
                                  io.realm.internal.ColumnInfo rawDst) {
            final com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.BodyMotionColumnInfo src = (com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.BodyMotionColumnInfo) rawSrc;
            final com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.BodyMotionColumnInfo dst = (com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.BodyMotionColumnInfo) rawDst;
            dst.valueIndex = src.valueIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads. It must name the same class and field ("BodyMotion",
     * "value") that BodyMotionColumnInfo looks up.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private BodyMotionColumnInfo columnInfo;
    private ProxyState<BodyMotion> proxyState;
    /**
     * Wrapper created on the first read and reused afterwards, so every read returns the same
     * RealmList instance.
     */
    private RealmList<Long> valueRealmList;

    com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy() {
        proxyState.g();
    }

    /**
     * Runs only once per proxy: the null check turns later calls into no-ops. It reads the context
     * that newProxyInstance set up, so creating a proxy outside that sequence would pick up
     * whatever the context holds at the time.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.BodyMotionColumnInfo)context.c();
        this.proxyState = new ProxyState<BodyMotion>(this);
        this.proxyState.a(context.a());
        this.proxyState.a(context.b());
        this.proxyState.a(context.d());
        this.proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Long> realmGet$value() {
        proxyState.a().f();
        if (valueRealmList != null) {
            return valueRealmList;
        } else {
            OsList osList = proxyState.b().a(columnInfo.valueIndex, RealmFieldType.INTEGER_LIST);
            valueRealmList = new RealmList<Long>(Long.class, osList, proxyState.a());
            return valueRealmList;
        }
    }

    @Override
    public void realmSet$value(RealmList<Long> value) {
        // When the first check holds, the write is skipped entirely unless the second check holds
        // and "value" is not in the returned collection.
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("value")) {
                return;
            }
        }

        proxyState.a().f();
        OsList osList = proxyState.b().a(columnInfo.valueIndex, RealmFieldType.INTEGER_LIST);
        // This call on the list comes before the null check, so a null argument still reaches it
        // and then returns without adding anything.
        osList.b();
        if (value == null) {
            return;
        }
        // Elements are written in order, with nulls and non-nulls on separate calls. For example,
        // [4, null, 9] becomes e(4), a(), e(9).
        for (Long element : value) {
            if (element == null) {
                osList.a();
            } else {
                osList.e(((long) element));
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BodyMotion",
                1, 0);
        builder.a("value", RealmFieldType.INTEGER_LIST, false);
        return builder.a();
    }

    public static com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.BodyMotionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.BodyMotionColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "BodyMotion";
    }

    /**
     * The object is created first, with "value" listed in excludeFields when the JSON has that
     * key. The list is then filled through the object's own managed list.
     */
    public static BodyMotion createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        BodyMotion obj = null;
        List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("value")) {
            excludeFields.add("value");
        }
        obj = realm.a(BodyMotion.class, true, excludeFields);

        final com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxyInterface) obj;
        ProxyUtils.a(objProxy.realmGet$value(), json, "value");
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BodyMotion createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final BodyMotion obj = new BodyMotion();
        final com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Only "value" is read. Other keys go through skipValue so the reader stays aligned on
            // the next name. If the key appears twice, the setter simply runs again.
            if (name.equals("value")) {
                objProxy.realmSet$value(ProxyUtils.a(Long.class, reader));
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    /**
     * A managed object on the same thread and with the same realm path is returned unchanged. One
     * from another thread throws. One from a different path on the same thread falls through to be
     * copied.
     */
    public static BodyMotion copyOrUpdate(Realm realm, com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.BodyMotionColumnInfo columnInfo, BodyMotion object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().a() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().a();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Checking the cache first means an object reached twice during one copy yields the same
        // managed object rather than a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BodyMotion) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the list into a builder sized by maxColumnIndex, creates the row from it and wraps it
     * in a new proxy. The source is cached against that proxy so later references reuse it.
     */
    public static BodyMotion copy(Realm realm, com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.BodyMotionColumnInfo columnInfo, BodyMotion newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BodyMotion) cachedRealmObject;
        } else {
            final com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxyInterface unmanagedSource = (com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxyInterface) newObject;
            Table table = realm.b(BodyMotion.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

                        builder.b(columnInfo.valueIndex,
                            unmanagedSource.realmGet$value());

            // Create the underlying object and cache it
            Row row = builder.b();
            com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy managedCopy = newProxyInstance(realm,  row);
            cache.put(newObject, managedCopy);

            return managedCopy;
        }
    }

    /**
     * Returns the existing row index for an object already managed by a realm at the same path,
     * without creating a row.
     */
    public static long insert(Realm realm, BodyMotion object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().a().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(BodyMotion.class);
        table.getNativePtr();
        com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.BodyMotionColumnInfo columnInfo = (com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.BodyMotionColumnInfo) realm.m().c(BodyMotion.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its list is written, so the cache already holds the row
        // index while the list is filled.
        cache.put(object, rowIndex);
        RealmList<Long> valueList = ((com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxyInterface) object).realmGet$value();
        // A null list leaves the new row's list untouched. Otherwise elements follow in order,
        // nulls through a() and values through e().
        if (valueList != null) {
            OsList valueOsList = new OsList(table.f(rowIndex), columnInfo.valueIndex);
            for (Long valueItem : valueList) {
                if (valueItem == null) {
                    valueOsList.a();
                } else {
                    valueOsList.e(valueItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so an object repeated in the iterator produces
     * only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(BodyMotion.class);
        table.getNativePtr();
        com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.BodyMotionColumnInfo columnInfo = (com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.BodyMotionColumnInfo) realm.m().c(BodyMotion.class);
        BodyMotion object = null;
        while (objects.hasNext()) {
            object = (BodyMotion) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().a().getPath().equals(realm.getPath())) {
                    // Managed objects from the same realm path create no row; their existing index
                    // is cached instead.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                RealmList<Long> valueList = ((com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxyInterface) object).realmGet$value();
                if (valueList != null) {
                    OsList valueOsList = new OsList(table.f(rowIndex), columnInfo.valueIndex);
                    for (Long valueItem : valueList) {
                        if (valueItem == null) {
                            valueOsList.a();
                        } else {
                            valueOsList.e(valueItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike insert, it builds the row's OsList and calls b() on it before looking at the source
     * list. That call therefore runs even when the list is null.
     */
    public static long insertOrUpdate(Realm realm, BodyMotion object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().a().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(BodyMotion.class);
        table.getNativePtr();
        com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.BodyMotionColumnInfo columnInfo = (com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.BodyMotionColumnInfo) realm.m().c(BodyMotion.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Any object not managed at this realm path gets a new row here; no existing row is looked
        // up for it.
        OsList valueOsList = new OsList(table.f(rowIndex), columnInfo.valueIndex);
        valueOsList.b();
        RealmList<Long> valueList = ((com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxyInterface) object).realmGet$value();
        if (valueList != null) {
            for (Long valueItem : valueList) {
                if (valueItem == null) {
                    valueOsList.a();
                } else {
                    valueOsList.e(valueItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: repeats the single-object steps per object, skipping those
     * already cached and reusing the table and column info for the whole loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(BodyMotion.class);
        table.getNativePtr();
        com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.BodyMotionColumnInfo columnInfo = (com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.BodyMotionColumnInfo) realm.m().c(BodyMotion.class);
        BodyMotion object = null;
        while (objects.hasNext()) {
            object = (BodyMotion) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().a().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                OsList valueOsList = new OsList(table.f(rowIndex), columnInfo.valueIndex);
                valueOsList.b();
                RealmList<Long> valueList = ((com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxyInterface) object).realmGet$value();
                if (valueList != null) {
                    for (Long valueItem : valueList) {
                        if (valueItem == null) {
                            valueOsList.a();
                        } else {
                            valueOsList.e(valueItem);
                        }
                    }
                }
            }
        }
    }

    public static BodyMotion createDetachedCopy(BodyMotion realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth beyond the limit yields null. For example, with maxDepth 0 the top object (depth
        // 0) is copied, and anything reached at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BodyMotion unmanagedObject;
        if (cachedObject == null) {
            // Object not be present in the cache.
            unmanagedObject = new BodyMotion();
            // Put the fresh unmanaged object in the cache.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BodyMotion)cachedObject.object;
            } else {
                unmanagedObject = (BodyMotion)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxyInterface) realmObject;

            // A fresh list replaces any earlier one, so refilling a reused copy at a lower depth
            // does not append the elements a second time.
            unmanagedCopy.realmSet$value(new RealmList<Long>());
            // The detached copy gets its own unmanaged list holding the source's elements, rather
            // than the managed list itself.
            unmanagedCopy.realmGet$value().addAll(realmSource.realmGet$value());

        return unmanagedObject;
    }

    /**
     * The context is filled before the constructor runs, so realm$injectObjectContext sees this
     * realm, row and column info. objectContext.f() is called once construction is done.
     */
    private static com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.m().c(BodyMotion.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy obj = new com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy();
        objectContext.f();
        return obj;
    }

    @Override
    public String toString() {
        // Reads of an invalid object are avoided by returning this fixed text first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BodyMotion = proxy[");
        stringBuilder.append("{value:");
        // Only the list size is printed. A list of 3 elements gives "BodyMotion =
        // proxy[{value:RealmList<Long>[3]}]".
        stringBuilder.append("RealmList<Long>[").append(realmGet$value().size()).append("]");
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
        // Built from the same three values equals compares, so proxies that are equal also hash
        // equal.
        String realmName = proxyState.a().getPath();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high and low 32 bits of the row index together. Row 5 contributes 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class, so a plain BodyMotion never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy aBodyMotion = (com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy)o;

        String path = proxyState.a().getPath();
        String otherPath = aBodyMotion.proxyState.a().getPath();
        // Null-safe comparison: two null paths match, and a null against a non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aBodyMotion.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy instances for the same row, table and realm path are equal.
        if (proxyState.b().c() != aBodyMotion.proxyState.b().c()) return false;

        return true;
    }
}
