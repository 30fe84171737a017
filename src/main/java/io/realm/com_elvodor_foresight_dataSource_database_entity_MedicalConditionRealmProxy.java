/*
 * Generated-style Realm proxy of MedicalCondition, written for the in-memory Realm stand-in: a managed
 * MedicalCondition reads and writes its stored row through these accessors.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;
import com.elvodor.foresight.dataSource.database.entity.MedicalCondition;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for MedicalCondition. Each realmGet$/realmSet$ accessor reads or writes the row through the
 * column keys in columnInfo; the static methods copy objects into and out of the Realm.
 */
public class com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy extends MedicalCondition
        implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxyInterface {

    /**
     * Holds the column keys for the key and value columns, plus maxColumnIndex for sizing the
     * OsObjectBuilder in copy.
     */
    static final class MedicalConditionColumnInfo extends ColumnInfo {
        long keyIndex;
        long valueIndex;
        long maxColumnIndex;

        MedicalConditionColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MedicalCondition");
            // Each name is resolved against the stored MedicalCondition schema, so the keys follow
            // the live table.
            this.keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites dst's keys with src's; both must be MedicalConditionColumnInfo or the casts
         * throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MedicalConditionColumnInfo src = (MedicalConditionColumnInfo) rawSrc;
            final MedicalConditionColumnInfo dst = (MedicalConditionColumnInfo) rawDst;
            dst.keyIndex = src.keyIndex;
            dst.valueIndex = src.valueIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once at class load: a string property key and a boolean property value, with no links.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs, and every accessor dereferences them.
     */
    private MedicalConditionColumnInfo columnInfo;
    private ProxyState<MedicalCondition> proxyState;

    /**
     * The body relies on proxyState already being set by realm$injectObjectContext; if it is not,
     * this line throws NullPointerException.
     */
    com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A non-null proxyState means the context was injected already; a second call must not
        // rebind realm and row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MedicalConditionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MedicalCondition>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is usable, then returns the key cell, which can be null because the
     * setter writes null.
     */
    @Override
    public String realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.keyIndex);
    }

    /**
     * While under construction, the write goes through the table using the row's object key. It is
     * skipped entirely when the context refused default values, and this setter does not consult
     * the excluded-field set. Outside construction, the Realm's validity is checked first and the
     * row is written directly. In both modes, null empties the cell instead of storing a string.
     */
    @Override
    public void realmSet$key(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keyIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.keyIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keyIndex, value);
    }

    /**
     * The isNull check runs first because the row's boolean read gives a primitive, which could
     * not stand for an empty cell; a null cell therefore comes back as null.
     */
    @Override
    public Boolean realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (row.isNull(columnInfo.valueIndex)) {
            return null;
        }
        return row.getBoolean(columnInfo.valueIndex);
    }

    /**
     * Same two modes as realmSet$key. A non-null Boolean is unboxed when it is handed to
     * setBoolean.
     */
    @Override
    public void realmSet$value(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.valueIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.valueIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MedicalCondition", 2, 0);
        builder.addPersistedProperty("key", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("value", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves the column keys anew from the given schema.
     */
    public static MedicalConditionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MedicalConditionColumnInfo(schemaInfo);
    }

    /**
     * The same name used for the schema builder and getObjectSchemaInfo above.
     */
    public static String getSimpleClassName() {
        return "MedicalCondition";
    }

    /**
     * Builds the object from the JSON object's fields (others keep their defaults) and copies it
     * into the Realm. A JSON null in a field that cannot be null throws.
     */
    public static MedicalCondition createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The object is filled unmanaged and copied into the Realm only at the end, so a
        // JSONException part way through writes nothing.
        final MedicalCondition obj = new MedicalCondition();
        // has() separates a missing field, which keeps the constructor's value, from an explicit
        // JSON null, which stores null. For example, {"key":"a"} sets key to "a" and leaves value
        // untouched, while {"value":null} sets value to null.
        if (json.has("key")) {
            if (json.isNull("key")) {
                obj.realmSet$key(null);
            } else {
                obj.realmSet$key(json.getString("key"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                obj.realmSet$value(null);
            } else {
                // org.json's getBoolean also accepts the strings "true" and "false"; any other
                // non-boolean value throws JSONException.
                obj.realmSet$value(json.getBoolean("value"));
            }
        }
        return realm.copyToRealm(obj);
    }

    /** Reads the object from the stream (unknown names are skipped) and copies it into the Realm. */
    public static MedicalCondition createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fills an unmanaged object name by name. beginObject throws if the stream is not
        // positioned at a JSON object.
        final MedicalCondition obj = new MedicalCondition();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                // skipValue consumes the JSON null token, which nextString would reject.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$key(null);
                } else {
                    obj.realmSet$key(reader.nextString());
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$value(null);
                } else {
                    // nextBoolean needs a real boolean token; a quoted "true" makes it throw
                    // IllegalStateException.
                    obj.realmSet$value(reader.nextBoolean());
                }
            } else {
                // Skips the whole value, including any nested object or array, so an unknown field
                // cannot break the read.
                reader.skipValue();
            }
        }
        // Must pair with beginObject; any trailing tokens inside the object would have been
        // consumed by the loop above.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the object context with this realm and row, with defaults refused and no excluded
     * fields, constructs the proxy, then clears the context so no later construction sees this
     * row.
     */
    private static com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MedicalCondition.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy obj = new com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by this Realm is returned as it is; one from another thread's
     * Realm is refused. Without a primary key every copy is a new object.
     */
    public static MedicalCondition copyOrUpdate(Realm realm, MedicalConditionColumnInfo columnInfo, MedicalCondition object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy with a Realm is managed. Another thread's object throws before paths are
        // compared. An object from a different file on the same thread is copied as a new row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Returns the copy already made for this object earlier in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MedicalCondition) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * With no links, both values go into the builder before the row is created, so the row is made
     * with its data in one step. The update flag is not read here.
     */
    public static MedicalCondition copy(Realm realm, MedicalConditionColumnInfo columnInfo, MedicalCondition newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MedicalCondition) cachedRealmObject;
        }
        final com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxyInterface unmanagedSource = (com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxyInterface) newObject;
        Table table = realm.getTable(MedicalCondition.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.keyIndex, unmanagedSource.realmGet$key());
        builder.addBoolean(columnInfo.valueIndex, unmanagedSource.realmGet$value());
        Row row = builder.createNewObject();
        com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy managedCopy = newProxyInstance(realm, row);
        // Recorded so that a second reference to newObject in the same operation returns this row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and those it links to); returns its key. */
    public static long insert(Realm realm, MedicalCondition object, Map<RealmModel, Long> cache) {
        // No links, so a fresh copy cache is enough, and only object's own key goes into the
        // caller's cache.
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        MedicalConditionColumnInfo columnInfo = (MedicalConditionColumnInfo) realm.getSchema().getColumnInfo(MedicalCondition.class);
        MedicalCondition managed = copyOrUpdate(realm, columnInfo, object, false, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * One cache is shared across the batch, so a repeated object is written once. An element of
     * another class fails the cast.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (MedicalCondition) objects.next(), cache);
        }
    }

    /** Writes the object, updating the one with the same primary key; returns its key. */
    public static long insertOrUpdate(Realm realm, MedicalCondition object, Map<RealmModel, Long> cache) {
        // The true update flag does not change the result: copy always makes a new row, so only
        // the caller's cache stops a second write of the same object.
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        MedicalConditionColumnInfo columnInfo = (MedicalConditionColumnInfo) realm.getSchema().getColumnInfo(MedicalCondition.class);
        MedicalCondition managed = copyOrUpdate(realm, columnInfo, object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * One cache across the batch; elements of another class throw ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (MedicalCondition) objects.next(), cache);
        }
    }

    /**
     * With no links, maxDepth only decides whether null is returned. For example, with maxDepth 0
     * a call at depth 0 returns a copy, and one at depth 1 returns null. A revisit at a shallower
     * depth simply copies the two values again into the same object.
     */
    public static MedicalCondition createDetachedCopy(MedicalCondition realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MedicalCondition unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MedicalCondition();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (MedicalCondition) cachedObject.object;
            }
            unmanagedObject = (MedicalCondition) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy other = (com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        // Hashes the fields equals compares, so equal proxies hash alike. The long key is folded
        // by XOR of its halves: key 7 has a high half of 0, so it contributes 7.
        long rowKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
        return result;
    }
}
