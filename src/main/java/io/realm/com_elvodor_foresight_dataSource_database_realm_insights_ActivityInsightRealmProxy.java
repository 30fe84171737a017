/*
 * Maps the ActivityInsight model onto a Realm table of five columns, with the int column priority
 * acting as the primary key. ActivityInsightColumnInfo resolves each column's key from the schema
 * once. Each proxy instance then reads and writes its own Row through a ProxyState, which
 * realm$injectObjectContext fills from the thread-local BaseRealm.f_3 context. Static helpers
 * bring data in from a JSONObject, from a JsonReader stream, from an unmanaged object
 * (copyOrUpdate routes to update or copy), or by direct native table calls (insert,
 * insertOrUpdate). createDetachedCopy goes the other way and builds an unmanaged object. A
 * caller-owned cache map is shared across one import so that each source object is written once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.elvodor.foresight.dataSource.database.realm.insights.ActivityInsight;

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

public class com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxy extends ActivityInsight
    implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface {

    /**
     * Holds the column key of every field, looked up by name in the "ActivityInsight" object
     * schema, so accessors and import helpers use stored keys instead of searching by name.
     */
    static final class ActivityInsightColumnInfo extends ColumnInfo {
        /**
         * Read from the schema after all five columns are registered, and passed to every
         * OsObjectBuilder created in copy and update.
         */
        long maxColumnIndex;
        long positionIndex;
        long messageIndex;
        long priorityIndex;
        long typeIndex;
        long ImageIndex;

        ActivityInsightColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five columns registered below and the property count given to the
            // schema builder in createExpectedObjectSchemaInfo.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ActivityInsight");
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.messageIndex = addColumnDetails("message", "message", objectSchemaInfo);
            this.priorityIndex = addColumnDetails("priority", "priority", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.ImageIndex = addColumnDetails("Image", "Image", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.b();
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ActivityInsightColumnInfo srcInfo = (ActivityInsightColumnInfo) src;
            final ActivityInsightColumnInfo dstInfo = (ActivityInsightColumnInfo) dst;
            dstInfo.positionIndex = srcInfo.positionIndex;
            dstInfo.messageIndex = srcInfo.messageIndex;
            dstInfo.priorityIndex = srcInfo.priorityIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.ImageIndex = srcInfo.ImageIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ActivityInsightColumnInfo columnInfo;
    private ProxyState<ActivityInsight> proxyState;

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The Builder gets five properties and zero of the second count, matching the five a(...)
        // calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ActivityInsight", 5, 0);
        builder.a("position", RealmFieldType.INTEGER, false, false, true);
        builder.a("message", RealmFieldType.STRING, false, false, false);
        // priority is the only property with the first two flags set, and it is the column this
        // class treats as the primary key throughout. The last flag is set for the three int
        // columns and clear for the two strings, which are the fields the JSON paths let be null.
        builder.a("priority", RealmFieldType.INTEGER, true, true, true);
        builder.a("type", RealmFieldType.INTEGER, false, false, true);
        builder.a("Image", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * proxyState has no initializer, so it must already be non-null when this body runs. The
     * factories in this class load the thread-local object context right before calling new.
     */
    com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxy() {
        proxyState.g();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f_3.get();
        columnInfo = (ActivityInsightColumnInfo) context.c();
        proxyState = new ProxyState<ActivityInsight>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$position() {
        // proxyState.a() is the owning BaseRealm, as copyOrUpdate shows, and its f() is called
        // before every direct row access in this class. The int cast narrows the long read from
        // the row; values written through this class come from int, so for them the cast is exact.
        proxyState.a().f();
        return (int) proxyState.b().g(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        // Two write paths are chosen by proxyState.f(). In the first, nothing happens unless
        // proxyState.c() is true, and the value is written through the row's table by row key with
        // a trailing true flag. In the second, the realm's f() runs and the value is set on the
        // row itself. Every non-key setter below follows this shape.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.positionIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.positionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$message() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().l(columnInfo.messageIndex);
    }

    @Override
    public void realmSet$message(java.lang.String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            // message is nullable, so null goes to an overload that takes no value instead of
            // being passed to the string setter.
            if (value == null) {
                row.b().a(columnInfo.messageIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.messageIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                // In the direct path, null uses the row's c(column) rather than the string setter.
                proxyState.b().c(columnInfo.messageIndex);
            } else {
                proxyState.b().a(columnInfo.messageIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$priority() {
        proxyState.a().f();
        return (int) proxyState.b().g(columnInfo.priorityIndex);
    }

    @Override
    public void realmSet$priority(int value) {
        // priority is the primary key. In the first path any value is silently ignored. In the
        // other path every call throws, even one that passes the current value. A key therefore
        // only reaches the row at creation, through realm.a(..., key, ...) or the builders below.
        if (proxyState.f()) {
            // Primary Key
        } else {
            proxyState.a().f();
            throw new RealmException("Primary key field 'priority' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        // Same read pattern as position: the realm's f() runs, then the long is narrowed to int.
        proxyState.a().f();
        return (int) proxyState.b().g(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.typeIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.typeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$Image() {
        // Reads the nullable string column; a stored null comes back as Java null.
        proxyState.a().f();
        return (java.lang.String) proxyState.b().l(columnInfo.ImageIndex);
    }

    @Override
    public void realmSet$Image(java.lang.String value) {
        // Same two-path shape and null handling as realmSet$message, applied to the Image column.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.ImageIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.ImageIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.ImageIndex);
            } else {
                proxyState.b().a(columnInfo.ImageIndex, value);
            }
        }
    }

    /**
     * Returns a fresh column-key holder on every call; nothing is cached here.
     */
    public static ActivityInsightColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActivityInsightColumnInfo(schemaInfo);
    }

    /**
     * With update set, this first looks for a row whose priority equals the JSON's and wraps that
     * row. Otherwise, or when no row matches, it creates a new object keyed by the JSON priority.
     * Only keys present in the JSON are then applied, so absent keys leave the stored values
     * alone. Example: {"priority":3,"type":1} with update true and row 3 present changes only
     * type.
     */
    public static ActivityInsight createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty, so no field is skipped when realm.a creates the object.
        final List<String> excludeFields = Collections.<String> emptyList();
        ActivityInsight obj = null;
        if (update) {
            Table table = realm.b(ActivityInsight.class);
            long pkColumnKey = ((ActivityInsightColumnInfo) realm.m().c(ActivityInsight.class)).priorityIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null priority leaves rowIndex at NO_MATCH, so control falls through to the
            // creation branch.
            if (!json.isNull("priority")) {
                rowIndex = table.a(pkColumnKey, json.getLong("priority"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.f_3.get();
                try {
                    // The context set by a(...) is what the new proxy's realm$injectObjectContext
                    // reads, so it has to be loaded before new. f() sits in finally so it runs
                    // whether or not construction throws.
                    objectContext.a(realm, table.f(rowIndex), realm.m().c(ActivityInsight.class), false, Collections.<String> emptyList());
                    obj = new com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        if (obj == null) {
            // The key must be present whenever creation is reached. This includes update=true with
            // no matching row.
            if (!json.has("priority")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'priority'.");
            }
            if (json.isNull("priority")) {
                // A present but null priority is passed on as a null key. The cast assumes realm.a
                // returns this proxy type.
                obj = (com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxy) realm.a(ActivityInsight.class, null, true, excludeFields);
            } else {
                obj = (com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxy) realm.a(ActivityInsight.class, json.getInt("priority"), true, excludeFields);
            }
        }

        final com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface) obj;
        // A missing key is skipped; an explicit null throws. Either way the object was already
        // found or created above, so fields applied before the throw stay set on it.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                objProxy.realmSet$position((int) json.getInt("position"));
            }
        }
        // String fields accept an explicit JSON null and store null.
        if (json.has("message")) {
            if (json.isNull("message")) {
                objProxy.realmSet$message(null);
            } else {
                objProxy.realmSet$message((String) json.getString("message"));
            }
        }
        // type follows the same rule as position: it may be absent, but it may not be an explicit
        // null.
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                objProxy.realmSet$type((int) json.getInt("type"));
            }
        }
        // Image follows the same rule as message: an explicit null is stored as null.
        if (json.has("Image")) {
            if (json.isNull("Image")) {
                objProxy.realmSet$Image(null);
            } else {
                objProxy.realmSet$Image((String) json.getString("Image"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain ActivityInsight while it reads the stream, then hands it to realm.a with no
     * import flags. Keys may come in any order, and unknown keys are consumed with skipValue. A
     * repeated key simply sets its field again, so the last value wins. obj is the model class,
     * not this proxy, so the setters here never take the row-writing paths above.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static ActivityInsight createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ActivityInsight obj = new ActivityInsight();
        final com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // skipValue consumes the null token before the throw, so the reader sits after
                    // that value when the exception escapes.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    objProxy.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("message")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$message(null);
                } else {
                    objProxy.realmSet$message((String) reader.nextString());
                }
            } else if (name.equals("priority")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'priority' to null.");
                } else {
                    // This is the plain model's setter, so the primary-key exception in this
                    // proxy's realmSet$priority does not apply.
                    objProxy.realmSet$priority((int) reader.nextInt());
                }
                // Only reached for a non-null value, since a null priority has already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    objProxy.realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("Image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$Image(null);
                } else {
                    objProxy.realmSet$Image((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object is read. Example: {"type":2} parses fully and then fails
        // here because priority never appeared.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'priority'.");
        }
        return realm.a(obj, new ImportFlag[]{});
    }

    /**
     * Wraps an existing row in a new proxy. It loads the thread-local context with this realm, the
     * row and the column info from realm.m(), constructs the proxy so it can pick them up, and
     * then calls f().
     */
    private static com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f_3.get();
        objectContext.a(realm, row, realm.m().c(ActivityInsight.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxy obj = new com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxy();
        objectContext.f();
        return obj;
    }

    /**
     * Returns the object itself when it is already a proxy of a realm whose i() equals this
     * realm's. It throws when that realm's c_3 differs from this one's. Otherwise it checks the
     * cache. With update set, it finds the row by priority and calls update; if there is no row,
     * or update is false, it calls copy.
     */
    public static ActivityInsight copyOrUpdate(Realm realm, ActivityInsightColumnInfo columnInfo, ActivityInsight object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy)object).realmGet$proxyState().a() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().a();
                if (otherRealm.c_3 != realm.c_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.i().equals(realm.i())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f_3.get();
        // A hit means this object was already turned into a managed one earlier in the same
        // operation. The earlier result is reused, so an object reached twice is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ActivityInsight) cachedRealmObject;
        }

        com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(ActivityInsight.class);
            long pkColumnKey = columnInfo.priorityIndex;
            int pkValue = ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface) object).realmGet$priority();
            long rowIndex = table.a(pkColumnKey, pkValue);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxy();
                    // Cached before update runs, so any later lookup of the same source object in
                    // this operation finds this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        // Example: update=true with priority 7 present goes to update. Priority 7 absent sets
        // canUpdate false and goes to copy, still passing update=true along.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all five getter values into an OsObjectBuilder keyed by column, builds the row with
     * b(), and wraps it through newProxyInstance. The result is cached under the source object so
     * repeat visits return the same proxy.
     */
    public static ActivityInsight copy(Realm realm, ActivityInsightColumnInfo columnInfo, ActivityInsight newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActivityInsight) cachedRealmObject;
        }

        com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface unmanagedObject = (com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface) newObject;
        Table table = realm.b(ActivityInsight.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.a(columnInfo.positionIndex, unmanagedObject.realmGet$position());
        builder.a(columnInfo.messageIndex, unmanagedObject.realmGet$message());
        builder.a(columnInfo.priorityIndex, unmanagedObject.realmGet$priority());
        builder.a(columnInfo.typeIndex, unmanagedObject.realmGet$type());
        builder.a(columnInfo.ImageIndex, unmanagedObject.realmGet$Image());

        com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxy realmObject = newProxyInstance(realm, builder.b());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * An object already managed by a realm with the same i() is not written again; its row key c()
     * is returned. Otherwise the row is found by priority or created with that key, and the
     * remaining columns are written with native calls that need no proxy.
     */
    public static long insert(Realm realm, ActivityInsight object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(ActivityInsight.class);
        long tableNativePtr = table.getNativePtr();
        ActivityInsightColumnInfo columnInfo = (ActivityInsightColumnInfo) realm.m().c(ActivityInsight.class);
        long pkColumnKey = columnInfo.priorityIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface) object).realmGet$priority();
        // primaryKeyValue is boxed from an int getter, so it is never null and the lookup always
        // runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface) object).realmGet$priority());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface) object).realmGet$priority());
        } else {
            // Here a row with this priority already exists, and the key is handed to Table.a
            // instead of the row being overwritten; insertOrUpdate skips this call.
            Table.a(primaryKeyValue);
        }
        // The row key is recorded before the columns are written, keyed by the source object.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface)object).realmGet$position(), false);
        String realmGet$message = ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface)object).realmGet$message();
        // A null string is skipped rather than written, unlike insertOrUpdate, which writes null
        // explicitly.
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface)object).realmGet$type(), false);
        String realmGet$Image = ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface)object).realmGet$Image();
        if (realmGet$Image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ImageIndex, rowIndex, realmGet$Image, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to every element, fetching the table pointer and
     * column info once for the whole batch. Elements already in the cache are skipped, so
     * duplicates in the iterator are written once. Managed objects of the same realm are recorded
     * by row key without writing. Each element is cast to ActivityInsight, so other model types
     * throw ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(ActivityInsight.class);
        long tableNativePtr = table.getNativePtr();
        ActivityInsightColumnInfo columnInfo = (ActivityInsightColumnInfo) realm.m().c(ActivityInsight.class);
        long pkColumnKey = columnInfo.priorityIndex;
        ActivityInsight object = null;
        while (objects.hasNext()) {
            object = (ActivityInsight) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface) object).realmGet$priority();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface) object).realmGet$priority());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface) object).realmGet$priority());
                } else {
                    Table.a(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface)object).realmGet$position(), false);
                String realmGet$message = ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface)object).realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface)object).realmGet$type(), false);
                String realmGet$Image = ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface)object).realmGet$Image();
                if (realmGet$Image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ImageIndex, rowIndex, realmGet$Image, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a matching row is simply reused and overwritten, and null strings
     * are stored as null. After this call, every column of the row reflects the source object.
     */
    public static long insertOrUpdate(Realm realm, ActivityInsight object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(ActivityInsight.class);
        long tableNativePtr = table.getNativePtr();
        ActivityInsightColumnInfo columnInfo = (ActivityInsightColumnInfo) realm.m().c(ActivityInsight.class);
        long pkColumnKey = columnInfo.priorityIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface) object).realmGet$priority();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface) object).realmGet$priority());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface) object).realmGet$priority());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface)object).realmGet$position(), false);
        String realmGet$message = ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface)object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        } else {
            // The explicit null replaces any message an existing row already held; insert would
            // leave it untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface)object).realmGet$type(), false);
        String realmGet$Image = ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface)object).realmGet$Image();
        if (realmGet$Image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ImageIndex, rowIndex, realmGet$Image, false);
        } else {
            // Same as message: a null Image is written so that an existing value does not survive
            // the update.
            Table.nativeSetNull(tableNativePtr, columnInfo.ImageIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache-based skipping and same-realm shortcut as
     * the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(ActivityInsight.class);
        long tableNativePtr = table.getNativePtr();
        ActivityInsightColumnInfo columnInfo = (ActivityInsightColumnInfo) realm.m().c(ActivityInsight.class);
        long pkColumnKey = columnInfo.priorityIndex;
        ActivityInsight object = null;
        while (objects.hasNext()) {
            object = (ActivityInsight) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface) object).realmGet$priority();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface) object).realmGet$priority());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface) object).realmGet$priority());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface)object).realmGet$position(), false);
                String realmGet$message = ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface)object).realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface)object).realmGet$type(), false);
                String realmGet$Image = ((com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface)object).realmGet$Image();
                if (realmGet$Image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ImageIndex, rowIndex, realmGet$Image, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ImageIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy and returns null beyond maxDepth or for a null input. The cache
     * maps each source to its copy and the smallest depth at which it was seen. Example: an object
     * first seen at depth 2 and met again at depth 1 is refilled and its minDepth lowered to 1;
     * met at depth 3, the cached copy is returned unchanged.
     */
    public static ActivityInsight createDetachedCopy(ActivityInsight realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ActivityInsight unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ActivityInsight();
            // Cached before the fields are filled, so a repeat visit during the same copy finds
            // this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ActivityInsight) cachedObject.object;
            } else {
                unmanagedObject = (ActivityInsight) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        // The target is a plain model object, so setting the primary key here does not hit the
        // proxy's exception.
        unmanagedCopy.realmSet$priority(realmSource.realmGet$priority());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$Image(realmSource.realmGet$Image());
        return unmanagedObject;
    }

    /**
     * Collects all five values from newObject, the key included, into an OsObjectBuilder and calls
     * a() instead of the b() used by copy. It returns the realmObject passed in rather than a new
     * proxy.
     */
    static ActivityInsight update(Realm realm, ActivityInsightColumnInfo columnInfo, ActivityInsight realmObject, ActivityInsight newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface realmObjectTarget = (com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface) realmObject;
        com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface) newObject;
        Table table = realm.b(ActivityInsight.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.a(columnInfo.positionIndex, realmObjectSource.realmGet$position());
        builder.a(columnInfo.messageIndex, realmObjectSource.realmGet$message());
        builder.a(columnInfo.priorityIndex, realmObjectSource.realmGet$priority());
        builder.a(columnInfo.typeIndex, realmObjectSource.realmGet$type());
        builder.a(columnInfo.ImageIndex, realmObjectSource.realmGet$Image());
        builder.a();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid objects return a fixed string without touching the row, since every getter below
        // reads it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: ActivityInsight =
        // proxy[{position:0},{message:hi},{priority:3},{type:1},{Image:null}].
        StringBuilder stringBuilder = new StringBuilder("ActivityInsight = proxy[");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        // A null string prints as the literal text null rather than leaving the field empty.
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priority:");
        stringBuilder.append(realmGet$priority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Image:");
        stringBuilder.append(realmGet$Image() != null ? realmGet$Image() : "null");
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
        // Hashes the same three things equals compares: the realm's i() string, the table name h()
        // and the row key. Equal proxies therefore hash alike.
        String realmName = proxyState.a().i();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row key into an int. Example: key 5 gives 5 ^ 0 = 5; a key of 2^32 folds
        // to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a plain ActivityInsight never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxy aActivityInsight = (com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxy)o;

        String path = proxyState.a().i();
        String otherPath = aActivityInsight.proxyState.a().i();
        // The realm strings are compared null-safely: two nulls match, while one null and one
        // value do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aActivityInsight.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy instances on the same row of the same table and realm are equal.
        if (proxyState.b().c() != aActivityInsight.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Returns the same name used for the schema lookup and the expected schema above.
     */
    public static String getSimpleClassName() {
        return "ActivityInsight";
    }
}
