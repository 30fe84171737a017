/*
 * Maps the TagItem model onto a storage table keyed by its dateLabel string. A nested column-info
 * class resolves each field's column index by name. The proxy subclass reads and writes one table
 * row through those indices, and static helpers create, copy, insert, update and detach TagItem
 * objects. Each proxy is constructed right after realm, row and column info are passed to the
 * context object from BaseRealm.f_3, and realm$injectObjectContext draws its proxyState and
 * columnInfo from that context. JSON objects, JSON streams and plain TagItem instances are all
 * located or created by their dateLabel value, and caches passed into the helpers map each source
 * object to its result so a repeated object is handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.elvodor.foresight.dataSource.database.realm.TagItem;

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

/**
 * Subclass of TagItem whose getters and setters go to a table row instead of Java fields. Every
 * accessor dereferences proxyState and columnInfo, so both must be set by
 * realm$injectObjectContext before any accessor runs.
 */
public class com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy extends TagItem
    implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface {

    /**
     * Holds the column index of each TagItem field as resolved against a given schema, so
     * accessors and the static helpers use stored indices instead of looking columns up by name on
     * every call.
     */
    static final class TagItemColumnInfo extends ColumnInfo {
        long idIndex;
        long labelIndex;
        long dateLabelIndex;
        long statusIndex;
        long maxColumnIndex;

        TagItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            // Every index is looked up by field name in the schema entry named TagItem. The 4
            // passed to super equals the number of fields resolved here, and a new field needs a
            // new lookup here as well as a line in copy.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TagItem");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.labelIndex = a("label", "label", objectSchemaInfo);
            this.dateLabelIndex = a("dateLabel", "dateLabel", objectSchemaInfo);
            this.statusIndex = a("status", "status", objectSchemaInfo);
            // maxColumnIndex sizes the OsObjectBuilder instances created in copy and update.
            this.maxColumnIndex = objectSchemaInfo.b();
        }

        // Copies the column indices from one column info to another
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast, so both must be TagItemColumnInfo instances. All five
            // fields are copied, and any field added to this class must be added here too or the
            // destination keeps a stale index.
            final TagItemColumnInfo src = (TagItemColumnInfo) rawSrc;
            final TagItemColumnInfo dst = (TagItemColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.labelIndex = src.labelIndex;
            dst.dateLabelIndex = src.dateLabelIndex;
            dst.statusIndex = src.statusIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller receives this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private TagItemColumnInfo columnInfo;
    private ProxyState<TagItem> proxyState;

    com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy() {
        proxyState.g();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early when proxyState is already set makes repeat calls harmless and keeps the
        // state from the first call.
        if (this.proxyState != null) {
            return;
        }
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject each pass a realm, a
        // row and column info to this context's a() right before constructing a proxy, and call
        // f() on it right after. The values read here are taken inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.f_3.get();
        this.columnInfo = (TagItemColumnInfo) context.c();
        this.proxyState = new ProxyState<TagItem>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public int realmGet$id() {
        // Each getter calls proxyState.a().f() before reading its column from the row.
        proxyState.a().f();
        return (int) proxyState.b().g(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // Setters follow two paths. When proxyState.f() is true, the write goes through row.b()
        // using row.c() and a trailing true, and it is dropped silently if proxyState.c() is
        // false. Otherwise proxyState.a().f() runs first and the row is written directly.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(this.columnInfo.idIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.idIndex, value);
        }
    }

    @Override
    public String realmGet$label() {
        proxyState.a().f();
        return proxyState.b().l(columnInfo.labelIndex);
    }

    @Override
    public void realmSet$label(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            // A null label gets its own call on both paths instead of going to the string
            // overload. This is the only setter here that accepts null.
            if (value == null) {
                row.b().a(this.columnInfo.labelIndex, row.c(), true);
                return;
            }
            row.b().a(this.columnInfo.labelIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.labelIndex);
                return;
            }
            proxyState.b().a(columnInfo.labelIndex, value);
        }
    }

    @Override
    public String realmGet$dateLabel() {
        proxyState.a().f();
        return proxyState.b().l(columnInfo.dateLabelIndex);
    }

    @Override
    public void realmSet$dateLabel(String value) {
        // dateLabel is the primary key. The first path ignores the value and the other throws, so
        // a stored TagItem can never change its key through this proxy. Plain TagItem objects use
        // the model's own setter instead.
        if (proxyState.f()) {
            // Primary Key
            return;
        } else {
            proxyState.a().f();
            throw new RealmException("Primary key field 'dateLabel' cannot be changed after object was created.");
        }
    }

    @Override
    public boolean realmGet$status() {
        proxyState.a().f();
        return proxyState.b().h(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(this.columnInfo.statusIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.statusIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 equals the number of fields added below. dateLabel is the only field flagged true,
        // true, matching the primary-key messages elsewhere. id and status carry a final true, and
        // they are the fields whose nulls the JSON readers reject.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TagItem", 4, 0);
        builder.a("id", RealmFieldType.INTEGER, false, false, true);
        builder.a("label", RealmFieldType.STRING, false, false, false);
        builder.a("dateLabel", RealmFieldType.STRING, true, true, false);
        builder.a("status", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TagItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TagItemColumnInfo(schemaInfo);
    }

    /**
     * Finds or creates the object for the JSON's dateLabel, then copies only the keys that are
     * present; an absent key keeps the stored value. Example: {"dateLabel":"mon","status":true}
     * sent to an existing row changes status and leaves id and label as they were.
     */
    public static TagItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = Collections.emptyList();
        com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy obj = null;
        if (update) {
            Table table = realm.b(TagItem.class);
            long pkColumnIndex = ((TagItemColumnInfo) realm.m().c(TagItem.class)).dateLabelIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent. So with update on and no
            // dateLabel key, this searches for a row whose key is null, and if one exists it is
            // updated instead of reaching the missing-key error below.
            if (json.isNull("dateLabel")) {
                rowIndex = table.l(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("dateLabel"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.f_3.get();
                // The found row is handed to the context only for the constructor call, and f()
                // runs in finally even if construction throws.
                try {
                    objectContext.a(realm, table.f(rowIndex), realm.m().c(TagItem.class), false, Collections.<String> emptyList());
                    obj = new com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        // Reached when update is off or no row matched. Only here is a missing dateLabel key an
        // error, and a JSON null key is passed on as a null Object.
        if (obj == null) {
            if (json.has("dateLabel")) {
                if (json.isNull("dateLabel")) {
                    obj = (com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy) realm.a(TagItem.class, (Object) null, true, excludeFields);
                } else {
                    obj = (com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy) realm.a(TagItem.class, json.getString("dateLabel"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dateLabel'.");
            }
        }

        com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface) obj;
        // id and status are primitives, so an explicit JSON null throws rather than storing a
        // default. These writes go through the proxy setters above.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                objProxy.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("label")) {
            if (json.isNull("label")) {
                objProxy.realmSet$label(null);
            } else {
                objProxy.realmSet$label((String) json.getString("label"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status((boolean) json.getBoolean("status"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static TagItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final TagItem obj = new TagItem();
        com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is left past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("label")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$label((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$label((String) null);
                }
            } else if (name.equals("dateLabel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dateLabel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dateLabel((String) null);
                }
                // An explicit null still counts as having the key, so {"dateLabel":null} passes
                // the check below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    objProxy.realmSet$status((boolean) reader.nextBoolean());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dateLabel'.");
        }
        // Only after the whole object has been read is the filled TagItem passed to realm.a with
        // an empty ImportFlag array; that call's result is returned.
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Passes the row and the column info registered for TagItem to the context, constructs the
     * proxy that draws on them, then calls f() on the context.
     */
    private static com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f_3.get();
        objectContext.a(realm, row, realm.m().c(TagItem.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy realmObject = new com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy();
        objectContext.f();
        return realmObject;
    }

    /**
     * Returns an existing result where one applies; otherwise it routes to update or copy.
     * Example: with update true and a source whose dateLabel matches a stored row, that row's
     * proxy is cached and overwritten, while a key with no match falls through to copy.
     */
    public static TagItem copyOrUpdate(Realm realm, TagItemColumnInfo columnInfo, TagItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().a();
            // Objects from a realm with a different c_3 are rejected. Those whose realm has the
            // same i() string as this one are returned unchanged.
            if (otherRealm.c_3 != realm.c_3) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.i().equals(realm.i())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f_3.get();
        // The cache makes a source object met twice during one operation map to the same result.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (TagItem) realmObjectProxy;
        }

        com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy obj = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(TagItem.class);
            long pkColumnIndex = columnInfo.dateLabelIndex;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface) object).realmGet$dateLabel();
            if (value == null) {
                rowIndex = table.l(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    obj = new com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy();
                    // The proxy is cached before update runs, so any later lookup of the same
                    // source gets this proxy.
                    cache.put(object, (RealmObjectProxy) obj);
                } finally {
                    objectContext.f();
                }
            }
        }

        // copy receives the original update flag, not canUpdate, which is false here whenever no
        // row matched.
        return (canUpdate) ? update(realm, columnInfo, obj, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all four values, including the key, into an OsObjectBuilder sized by
     * maxColumnIndex. It wraps the row from builder.b() in a new proxy and caches that proxy
     * against the source.
     */
    public static TagItem copy(Realm realm, TagItemColumnInfo columnInfo, TagItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (TagItem) realmObjectProxy;
        }

        com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface) newObject;

        Table table = realm.b(TagItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.a(columnInfo.idIndex, Integer.valueOf(realmObjectSource.realmGet$id()));
        builder.a(columnInfo.labelIndex, realmObjectSource.realmGet$label());
        builder.a(columnInfo.dateLabelIndex, realmObjectSource.realmGet$dateLabel());
        builder.a(columnInfo.statusIndex, Boolean.valueOf(realmObjectSource.realmGet$status()));
        com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy realmObjectCopy = newProxyInstance(realm, builder.b());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes a TagItem into the table through native calls without building a proxy, and returns
     * the row index. An object already held by a realm with the same i() string simply returns the
     * c() of its own row.
     */
    public static long insert(Realm realm, TagItem object, Map<RealmModel, Long> cache) {
        long rowIndex = Table.NO_MATCH;
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(TagItem.class);
        long tableNativePtr = table.getNativePtr();
        TagItemColumnInfo columnInfo = (TagItemColumnInfo) realm.m().c(TagItem.class);
        long pkColumnIndex = columnInfo.dateLabelIndex;
        com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface tagItemObj = (com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface) object;
        String value = tagItemObj.realmGet$dateLabel();
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // With no match, a row holding the key is created. With a match, Table.a is called with
        // the key instead.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        } else {
            Table.a((Object) value);
        }
        // The row is recorded in the cache before its fields are written.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, tagItemObj.realmGet$id(), false);
        String realmGet$label = tagItemObj.realmGet$label();
        // A null label is skipped, not written, so the row keeps the label it already had.
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, tagItemObj.realmGet$status(), false);
        return rowIndex;
    }

    /**
     * Repeats the single insert's steps for each item. Objects already in the cache are skipped,
     * so a repeated object is written once, and row indices are reported only through the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(TagItem.class);
        long tableNativePtr = table.getNativePtr();
        TagItemColumnInfo columnInfo = (TagItemColumnInfo) realm.m().c(TagItem.class);
        long pkColumnIndex = columnInfo.dateLabelIndex;
        TagItem object = null;
        while (objects.hasNext()) {
            object = (TagItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface tagItemObj = (com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface) object;
                String value = tagItemObj.realmGet$dateLabel();
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
                } else {
                    Table.a((Object) value);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, tagItemObj.realmGet$id(), false);
                String realmGet$label = tagItemObj.realmGet$label();
                if (realmGet$label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, tagItemObj.realmGet$status(), false);
            }
        }
    }

    /**
     * Differs from insert in two ways. A row with a matching key is reused and overwritten without
     * the Table.a call, and a null label is written as null, clearing any label the row had.
     */
    public static long insertOrUpdate(Realm realm, TagItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(TagItem.class);
        long tableNativePtr = table.getNativePtr();
        TagItemColumnInfo columnInfo = (TagItemColumnInfo) realm.m().c(TagItem.class);
        long pkColumnIndex = columnInfo.dateLabelIndex;
        com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface tagItemObj = (com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface) object;
        String value = tagItemObj.realmGet$dateLabel();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, tagItemObj.realmGet$id(), false);
        String realmGet$label = tagItemObj.realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, tagItemObj.realmGet$status(), false);
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate steps to each item. It skips objects already in the cache and
     * records stored objects under their own row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(TagItem.class);
        long tableNativePtr = table.getNativePtr();
        TagItemColumnInfo columnInfo = (TagItemColumnInfo) realm.m().c(TagItem.class);
        long pkColumnIndex = columnInfo.dateLabelIndex;
        TagItem object = null;
        while (objects.hasNext()) {
            object = (TagItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface tagItemObj = (com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface) object;
                String value = tagItemObj.realmGet$dateLabel();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, tagItemObj.realmGet$id(), false);
                String realmGet$label = tagItemObj.realmGet$label();
                if (realmGet$label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, tagItemObj.realmGet$status(), false);
            }
        }
    }

    /**
     * Builds a plain TagItem holding the same four values, while the cache tracks the shallowest
     * depth each source was reached at. Example: first copied at depth 3 and met again at depth 1,
     * the cached object is reused, minDepth drops to 1 and its fields are copied again. Met again
     * at depth 4, the cached object is returned untouched.
     */
    public static TagItem createDetachedCopy(TagItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth, or a null source, gives a null result.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TagItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TagItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TagItem) cachedObject.object;
            } else {
                unmanagedObject = (TagItem) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // unmanagedObject is a plain TagItem, so setting dateLabel uses the model's setter and
        // does not reach the proxy's primary-key exception.
        com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$label(realmSource.realmGet$label());
        unmanagedCopy.realmSet$dateLabel(realmSource.realmGet$dateLabel());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        return unmanagedObject;
    }

    /**
     * Collects all four source values, key included, into an OsObjectBuilder sized by
     * maxColumnIndex and finishes with builder.a(). It returns the proxy it was given rather than
     * a new one.
     */
    static TagItem update(Realm realm, TagItemColumnInfo columnInfo, TagItem realmObject, TagItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface realmObjectTarget = (com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface) realmObject;
        com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface) newObject;
        Table table = realm.b(TagItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.a(columnInfo.idIndex, Integer.valueOf(realmObjectSource.realmGet$id()));
        builder.a(columnInfo.labelIndex, realmObjectSource.realmGet$label());
        builder.a(columnInfo.dateLabelIndex, realmObjectSource.realmGet$dateLabel());
        builder.a(columnInfo.statusIndex, Boolean.valueOf(realmObjectSource.realmGet$status()));
        builder.a();
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy that fails RealmObject.isValid prints a fixed text without reading its row.
        // Example of the full form: TagItem =
        // proxy[{id:3},{label:null},{dateLabel:mon},{status:true}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TagItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateLabel:");
        stringBuilder.append(realmGet$dateLabel() != null ? realmGet$dateLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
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
        // The hash comes from the realm's i() string, the table name and the row index, the same
        // three parts equals compares, so field values play no part. The row index is folded by
        // xor with its upper 32 bits; for row 5 it stays 5.
        String realmName = proxyState.a().i();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain TagItem with equal fields is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy aTagItem = (com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy)o;

        String path = proxyState.a().i();
        String otherPath = aTagItem.proxyState.a().i();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aTagItem.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies with the same realm string and table but different row indices are different
        // objects.
        if (proxyState.b().c() != aTagItem.proxyState.b().c()) return false;

        return true;
    }

    /**
     * This is the same name used for the schema lookup in TagItemColumnInfo and the schema built
     * in createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "TagItem";
    }

}
