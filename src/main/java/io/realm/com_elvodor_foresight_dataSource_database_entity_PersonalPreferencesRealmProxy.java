/*
 * Maps a record with a nullable string "key" and a nullable boolean "value" onto a table named
 * "PersonalPreferences", and back. Proxy instances read and write their fields straight through
 * the Row held in proxyState, after realm$injectObjectContext has filled proxyState and columnInfo
 * from the shared object context. Static helpers move data the other way: JSON objects and JSON
 * streams become objects, copy and copyOrUpdate build rows through OsObjectBuilder, insert and
 * insertOrUpdate write native cells directly while recording row numbers in the caller's cache,
 * and createDetachedCopy builds plain objects. Equality and hashing go by realm, table and row,
 * never by field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.elvodor.foresight.dataSource.database.entity.PersonalPreferences;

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

/**
 * Managed form of PersonalPreferences: the inherited fields are bypassed, and every accessor below
 * goes to the database row instead.
 */
public  class com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxy extends com.elvodor.foresight.dataSource.database.entity.PersonalPreferences
    implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxyInterface {

    /**
     * Column numbers for "key" and "value", looked up by name in the schema, plus maxColumnIndex,
     * which copy passes on to OsObjectBuilder.
     */
    static final class PersonalPreferencesColumnInfo extends ColumnInfo {
        long keyIndex;
        long valueIndex;
        long maxColumnIndex;

        PersonalPreferencesColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns declared in createExpectedObjectSchemaInfo, so adding
            // a field means changing both places.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PersonalPreferences");
            // The Java field name and the stored column name are both the literal "key", so the
            // column is found under the field's own name.
            this.keyIndex = a("key", "key", objectSchemaInfo);
            this.valueIndex = a("value", "value", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.b();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PersonalPreferencesColumnInfo src = (PersonalPreferencesColumnInfo) rawSrc;
            final PersonalPreferencesColumnInfo dst = (PersonalPreferencesColumnInfo) rawDst;
            dst.keyIndex = src.keyIndex;
            dst.valueIndex = src.valueIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }
    /**
     * Built once when the class loads, and handed out by getExpectedObjectSchemaInfo, so every
     * caller gets this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor
     * dereferences both.
     */
    private PersonalPreferencesColumnInfo columnInfo;
    private ProxyState<PersonalPreferences> proxyState;

    /**
     * proxyState must already be non-null when this body runs, or the g() call throws
     * NullPointerException. newProxyInstance is the caller shown here.
     */
    com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxy() {
        proxyState.g();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes repeated calls harmless: state set by the first call is kept.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that newProxyInstance fills just before constructing a proxy. The
        // column info stored there must be a PersonalPreferencesColumnInfo, or the cast fails.
        // Four further values from the context are passed into the new ProxyState in turn.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PersonalPreferencesColumnInfo) context.c();
        this.proxyState = new ProxyState<PersonalPreferences>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public String realmGet$key() {
        // The check on proxyState.a() runs before the string cell at keyIndex is read, and the
        // cell's value is returned as is, null included.
        proxyState.a().f();
        return (java.lang.String) proxyState.b().l(columnInfo.keyIndex);
    }

    @Override
    public void realmSet$key(String value) {
        // Two write paths. When proxyState.f() is true, the write goes through the row's table
        // with a trailing true flag, and it is dropped silently when proxyState.c() is false.
        // Otherwise the row is written directly. In both paths a null is stored as a null cell,
        // not skipped.
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.keyIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.keyIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.keyIndex);
        } else {
            proxyState.b().a(columnInfo.keyIndex, value);
        }
    }

    @Override
    public Boolean realmGet$value() {
        proxyState.a().f();
        // When the row test at valueIndex is true, the getter returns null without reading the
        // cell. Otherwise the boolean cell is read, cast and boxed, so a null cell never turns
        // into false.
        if (proxyState.b().b(columnInfo.valueIndex)) {
            return null;
        } else {
            return (boolean) proxyState.b().h(columnInfo.valueIndex);
        }
    }

    @Override
    public void realmSet$value(Boolean value) {
        // Same two-path scheme as realmSet$key, with valueIndex as the target column.
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.valueIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.valueIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.valueIndex);
        } else {
            // Unboxing is safe here because the null case was handled just above.
            proxyState.b().a(columnInfo.valueIndex, (boolean) value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table with a STRING "key" and a BOOLEAN "value". The field count 2 must
        // agree with the two builder calls below and with super(2) in the column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PersonalPreferences", 2, 0);
        builder.a("key", RealmFieldType.STRING, false, false, false);
        builder.a("value", RealmFieldType.BOOLEAN, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PersonalPreferencesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PersonalPreferencesColumnInfo(schemaInfo);
    }

    /**
     * A new object is created in the realm before any field is set. A name missing from the JSON
     * leaves that field as created, while an explicit JSON null stores null. Example:
     * {"key":"theme"} sets only key; {"value":null} sets only value, to null. getBoolean throws
     * JSONException when "value" is neither a boolean nor a "true"/"false" string.
     */
    public static PersonalPreferences createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        PersonalPreferences obj = realm.a(PersonalPreferences.class, true, excludeFields);
        final com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxyInterface) obj;
        if (json.has("key")) {
            if (json.isNull("key")) {
                objProxy.realmSet$key(null);
            } else {
                objProxy.realmSet$key((String) json.getString("key"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                objProxy.realmSet$value(null);
            } else {
                objProxy.realmSet$value((boolean) json.getBoolean("value"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PersonalPreferences createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on a plain object first, and only realm.a(obj) at the end hands it
        // over; its result is what gets returned.
        PersonalPreferences obj = new PersonalPreferences();
        final com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                // A null token must be consumed with skipValue, or the reader would still sit on
                // it and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$key(null);
                } else {
                    objProxy.realmSet$key((String) reader.nextString());
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$value(null);
                } else {
                    // nextBoolean throws IllegalStateException if the token is not a boolean, so
                    // "value":"true" given as a string fails here.
                    objProxy.realmSet$value((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped. Example: {"value":false,"extra":1} sets value to
                // false and ignores extra.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    private static com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context is set before the constructor, and context.f() follows it.
        // realm$injectObjectContext reads what was set here, so these three steps must stay in
        // this order.
        context.a(realm, row, realm.m().c(PersonalPreferences.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxy obj = new com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxy();
        context.f();
        return obj;
    }

    /**
     * An object managed by a realm on another thread is rejected with IllegalArgumentException.
     * One managed by a realm whose i() string equals this realm's is returned unchanged. Otherwise
     * a copy already made in this pass is reused, or copy makes a new row.
     */
    public static PersonalPreferences copyOrUpdate(Realm realm, PersonalPreferencesColumnInfo columnInfo, PersonalPreferences object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().a() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().a();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.i().equals(realm.i())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null
                ? (PersonalPreferences) cachedRealmObject
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Works for both managed and unmanaged sources, since both fields are read through the proxy
     * interface. The source-to-copy entry added at the end means a source met twice in one pass
     * yields one row, not two.
     */
    public static PersonalPreferences copy(Realm realm, PersonalPreferencesColumnInfo columnInfo, PersonalPreferences realmObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (PersonalPreferences) cachedRealmObject;
        }

        com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxyInterface) realmObject;

        Table table = realm.b(PersonalPreferences.class);
        // Both values are staged in the builder, and builder.b() then produces the Row in one
        // step, which newProxyInstance wraps in a fresh proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields

        builder.a(columnInfo.keyIndex, realmObjectSource.realmGet$key());
        builder.a(columnInfo.valueIndex, realmObjectSource.realmGet$value());

        com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxy realmObjectCopy = newProxyInstance(realm, builder.b());
        cache.put(realmObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the existing row number, without writing anything, when the object is already
     * managed by this realm. Otherwise each call creates a fresh row; this overload writes the
     * cache but never reads it, so inserting the same plain object twice gives two rows.
     */
    public static long insert(Realm realm, PersonalPreferences object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().a() != null && realmObjectProxy.realmGet$proxyState().a().i().equals(realm.i())) {
                return realmObjectProxy.realmGet$proxyState().b().c();
            }
        }
        Table table = realm.b(PersonalPreferences.class);
        long tableNativePtr = table.getNativePtr();
        PersonalPreferencesColumnInfo columnInfo = (PersonalPreferencesColumnInfo) realm.m().c(PersonalPreferences.class);
        long rowIndex = OsObject.createRow(table);
        // The row is recorded against the object before the cells are written, so the caller's
        // cache maps each source to the value from createRow.
        cache.put(object, rowIndex);
        com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxyInterface objectSource = (com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxyInterface) object;
        String realmGet$key = objectSource.realmGet$key();
        // A null field is skipped, so that cell keeps whatever value the new row started with.
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
        }
        Boolean realmGet$value = objectSource.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        }
        return rowIndex;
    }

    /**
     * Table and column info are looked up once, outside the loop. An object already in the cache
     * is skipped, so a repeated element in the iterator yields one row. Any element that is not a
     * PersonalPreferences throws ClassCastException at the cast.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(PersonalPreferences.class);
        long tableNativePtr = table.getNativePtr();
        PersonalPreferencesColumnInfo columnInfo = (PersonalPreferencesColumnInfo) realm.m().c(PersonalPreferences.class);
        PersonalPreferences object = null;
        while (objects.hasNext()) {
            object = (PersonalPreferences) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // An object already managed by this realm is only recorded under its existing
                    // row number; nothing is written for it.
                    if (realmObjectProxy.realmGet$proxyState().a() != null && realmObjectProxy.realmGet$proxyState().a().i().equals(realm.i())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().b().c());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxyInterface objectSource = (com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxyInterface) object;
                String realmGet$key = objectSource.realmGet$key();
                if (realmGet$key != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
                }
                Boolean realmGet$value = objectSource.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
                }
            }
        }
    }

    /**
     * Same flow as the single insert, except that a null field is written as an explicit null
     * through nativeSetNull instead of being skipped. Each call that gets past the managed check
     * creates a new row.
     */
    public static long insertOrUpdate(Realm realm, PersonalPreferences object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().a() != null && realmObjectProxy.realmGet$proxyState().a().i().equals(realm.i())) {
                return realmObjectProxy.realmGet$proxyState().b().c();
            }
        }
        Table table = realm.b(PersonalPreferences.class);
        long tableNativePtr = table.getNativePtr();
        PersonalPreferencesColumnInfo columnInfo = (PersonalPreferencesColumnInfo) realm.m().c(PersonalPreferences.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxyInterface objectSource = (com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxyInterface) object;
        String realmGet$key = objectSource.realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
        }
        Boolean realmGet$value = objectSource.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Mirrors the batch insert, including cache skipping and the check for objects this realm
     * already manages, but writes explicit nulls the way the single insertOrUpdate does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(PersonalPreferences.class);
        long tableNativePtr = table.getNativePtr();
        PersonalPreferencesColumnInfo columnInfo = (PersonalPreferencesColumnInfo) realm.m().c(PersonalPreferences.class);
        PersonalPreferences object = null;
        while (objects.hasNext()) {
            object = (PersonalPreferences) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().a() != null && realmObjectProxy.realmGet$proxyState().a().i().equals(realm.i())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().b().c());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxyInterface objectSource = (com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxyInterface) object;
                String realmGet$key = objectSource.realmGet$key();
                if (realmGet$key != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
                }
                Boolean realmGet$value = objectSource.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
                }
            }
        }
    }

    public static PersonalPreferences createDetachedCopy(PersonalPreferences realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth and for a null source.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PersonalPreferences unmanagedObject;
        // Each cache entry holds the plain copy and the shallowest depth at which its source was
        // met. Example: first met at depth 2 and later at depth 1; since 1 < 2, the same copy is
        // reused, minDepth drops to 1 and its fields are refilled. Met again at depth 3; since 3
        // >= 1, it is returned unchanged.
        if (cachedObject == null) {
            unmanagedObject = new PersonalPreferences();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PersonalPreferences) cachedObject.object;
            } else {
                unmanagedObject = (PersonalPreferences) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxyInterface unmanagedObjectProxy = (com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxyInterface realmObjectProxy = (com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxyInterface) realmObject;
        unmanagedObjectProxy.realmSet$key(realmObjectProxy.realmGet$key());
        unmanagedObjectProxy.realmSet$value(realmObjectProxy.realmGet$value());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first, so no field is read from an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With key "theme" and value true this yields PersonalPreferences =
        // proxy[{key:theme},{value:true}]. A null field is printed as the text null.
        StringBuilder stringBuilder = new StringBuilder("PersonalPreferences = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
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
        // Combines the realm's i() string, the h() string of the row's table and the row's c()
        // number, with a null string counting as 0. These are the same three values equals
        // compares, so equal proxies hash alike.
        String realmName = proxyState.a().i();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds both halves of the long into an int. For row 5, the shifted part is 0 and the term
        // is 5. For 2^32+1, the XOR with 1 gives 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only objects of exactly this proxy class can be equal, so a plain PersonalPreferences
        // holding the same values never is.
        if (o == null || getClass() != o.getClass()) return false;
        com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxy aPersonalPreferences = (com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxy)o;

        String path = proxyState.a().i();
        String otherPath = aPersonalPreferences.proxyState.a().i();
        // Null-safe comparison: two null strings match, and a null against a non-null string does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aPersonalPreferences.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row numbers are compared last; field values are never compared.
        if (proxyState.b().c() != aPersonalPreferences.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Returns the same literal used as the table name in the schema, so the two must be kept in
     * step.
     */
    public static String getSimpleClassName() {
        return "PersonalPreferences";
    }
}
