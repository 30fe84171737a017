/*
 * Maps the UserGoals entity onto a Realm table whose rows are keyed by the emailAddress string and
 * carry four optional numeric goal columns. Instances of the proxy are bound to a stored row
 * through proxyState and columnInfo, and every field accessor reads or writes that row by column
 * key rather than touching Java fields. Static helpers build the schema and column keys, create or
 * update rows from JSON objects and streams, copy unmanaged objects in with copy, update and
 * copyOrUpdate, write rows in bulk with the native insert and insertOrUpdate calls, and produce
 * detached copies. The copy helpers share a cache map so that one source object yields only one
 * row or proxy per run. A new proxy picks up its realm, row and column info from the shared
 * objectContext, so callers must fill that context before constructing one.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.elvodor.foresight.dataSource.database.entity.UserGoals;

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
 * Managed subclass of UserGoals: each realmGet$ and realmSet$ override goes to the bound row, so
 * the inherited fields are not used while the object is managed.
 */
public class com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy extends UserGoals
    implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface {

    /**
     * Holds the column key of each UserGoals property as resolved against the open schema; all
     * accessors and bulk writers look columns up through an instance of this.
     */
    static final class UserGoalsColumnInfo extends ColumnInfo {

        /**
         * Column keys from addColumnDetails; they stay fixed for the life of the instance except
         * when copy overwrites them.
         */
        long emailAddressColumn;
        long stepsColumn;
        long sleepColumn;
        long weightColumn;
        long updatedTimestampColumn;
        /**
         * Passed as the size argument to OsObjectBuilder in copy and update.
         */
        long maxColumnIndexValue;

        UserGoalsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 must match the number of addColumnDetails calls below and the count given to
            // the schema builder in createExpectedObjectSchemaInfo.
            super(5);
            // The table name here must match the one used in createExpectedObjectSchemaInfo and
            // returned by getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserGoals");
            // Each property is registered with the same name for the Java field and the stored
            // column; the returned key is what every accessor uses to address the column.
            this.emailAddressColumn = this.addColumnDetails("emailAddress", "emailAddress", objectSchemaInfo);
            this.stepsColumn = this.addColumnDetails("steps", "steps", objectSchemaInfo);
            this.sleepColumn = this.addColumnDetails("sleep", "sleep", objectSchemaInfo);
            this.weightColumn = this.addColumnDetails("weight", "weight", objectSchemaInfo);
            this.updatedTimestampColumn = this.addColumnDetails("updatedTimestamp", "updatedTimestamp", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.b();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast without a check, so only UserGoalsColumnInfo instances may
            // be passed in.
            final UserGoalsColumnInfo src = (UserGoalsColumnInfo) rawSrc;
            final UserGoalsColumnInfo dst = (UserGoalsColumnInfo) rawDst;
            // Every key field is copied, including maxColumnIndexValue; a new column added to the
            // class must also be copied here or the destination keeps a stale key.
            dst.emailAddressColumn = src.emailAddressColumn;
            dst.stepsColumn = src.stepsColumn;
            dst.sleepColumn = src.sleepColumn;
            dst.weightColumn = src.weightColumn;
            dst.updatedTimestampColumn = src.updatedTimestampColumn;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Filled from objectContext in realm$injectObjectContext; null until then.
     */
    private UserGoalsColumnInfo columnInfo;
    private ProxyState<UserGoals> proxyState;

    com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy() {
        proxyState.g();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes the injection run at most once per proxy, so a later call cannot
        // rebind the proxy to a different row.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever the caller last put into objectContext; newProxyInstance, copyOrUpdate
        // and createOrUpdateUsingJsonObject fill it right before constructing a proxy and release
        // it afterwards.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (UserGoalsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserGoals>(this);
        // The four values taken from the context are handed to proxyState one after another,
        // giving the proxy its realm, row and related state.
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$emailAddress() {
        // The same preliminary call on the realm precedes every row read and write in this class.
        proxyState.a().f();
        // The key column is read straight from the row; no null check is made here, unlike the
        // numeric getters.
        return (java.lang.String) proxyState.b().l(columnInfo.emailAddressColumn);
    }

    @Override
    public void realmSet$emailAddress(String value) {
        // When this condition holds the call is dropped without a write, which is what lets an
        // unmanaged-style setup call reach the proxy harmlessly.
        if (proxyState.f()) {
            // Ignored while the object is still under construction
            return;
        }
        proxyState.a().f();
        // Once the object is bound to a row, setting the key always ends in this exception, so an
        // existing row can only be reached by its original emailAddress.
        throw new RealmException("Primary key field 'emailAddress' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$steps() {
        proxyState.a().f();
        // When the row's check on this column holds, null is returned instead of a number, which
        // is how an absent goal reads back as a null Integer.
        if (proxyState.b().b(columnInfo.stepsColumn)) {
            return null;
        }
        // The stored value is narrowed with an int cast; values written from an Integer go in
        // through longValue, so a number such as 12000 comes back unchanged.
        return (int) proxyState.b().g(columnInfo.stepsColumn);
    }

    @Override
    public void realmSet$steps(Integer value) {
        // Two write paths: in the first, the write goes through the row's table with the row's
        // index and a trailing true, and is silently skipped unless proxyState.c() also holds; in
        // the second, the row is written directly after the usual preliminary check.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            // A null argument takes its own call rather than being unboxed, so passing null never
            // raises a NullPointerException here.
            if (value == null) {
                row.b().a(columnInfo.stepsColumn, row.c(), true);
            } else {
                row.b().a(columnInfo.stepsColumn, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.stepsColumn);
            } else {
                // Unboxing is only reached for a non-null value, since the null case was handled
                // just above.
                proxyState.b().a(columnInfo.stepsColumn, value.intValue());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$sleep() {
        proxyState.a().f();
        // Same null handling as steps: the check on the column decides between returning null and
        // reading the number.
        if (proxyState.b().b(columnInfo.sleepColumn)) {
            return null;
        }
        return (int) proxyState.b().g(columnInfo.sleepColumn);
    }

    @Override
    public void realmSet$sleep(Integer value) {
        // Follows the same two-path pattern as realmSet$steps, for the sleep column.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.sleepColumn, row.c(), true);
            } else {
                row.b().a(columnInfo.sleepColumn, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.sleepColumn);
            } else {
                proxyState.b().a(columnInfo.sleepColumn, value.intValue());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$weight() {
        proxyState.a().f();
        // A null check precedes the read, so an unset weight yields null instead of 0.0.
        if (proxyState.b().b(columnInfo.weightColumn)) {
            return null;
        }
        // Read with a different row method than the integer columns, matching the DOUBLE type
        // declared for weight in the schema.
        return (double) proxyState.b().j(columnInfo.weightColumn);
    }

    @Override
    public void realmSet$weight(Double value) {
        // Same two-path pattern as realmSet$steps; only the column key and the unboxing to double
        // differ.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.weightColumn, row.c(), true);
            } else {
                row.b().a(columnInfo.weightColumn, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.weightColumn);
            } else {
                proxyState.b().a(columnInfo.weightColumn, value.doubleValue());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$updatedTimestamp() {
        proxyState.a().f();
        if (proxyState.b().b(columnInfo.updatedTimestampColumn)) {
            return null;
        }
        // Uses the same row read as steps but keeps the full long, so timestamps beyond the int
        // range are not cut down.
        return (long) proxyState.b().g(columnInfo.updatedTimestampColumn);
    }

    @Override
    public void realmSet$updatedTimestamp(Long value) {
        // Same two-path pattern as the other numeric setters, unboxing to long for the direct
        // write.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.updatedTimestampColumn, row.c(), true);
            } else {
                row.b().a(columnInfo.updatedTimestampColumn, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.updatedTimestampColumn);
            } else {
                proxyState.b().a(columnInfo.updatedTimestampColumn, value.longValue());
            }
        }
    }

    /**
     * Describes the table this proxy expects, in the same property order used by
     * UserGoalsColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 must agree with the five builder calls below and with super(5) in
        // UserGoalsColumnInfo; adding a property means changing all three, plus copy.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserGoals", 5, 0);
        // Only this property gets the two true flags, and it is the one the exception messages
        // elsewhere call the primary key.
        builder.a("emailAddress", RealmFieldType.STRING, true, true, false);
        // The four goal properties share the same false flags; weight alone is DOUBLE, while
        // steps, sleep and updatedTimestamp are all INTEGER.
        builder.a("steps", RealmFieldType.INTEGER, false, false, false);
        builder.a("sleep", RealmFieldType.INTEGER, false, false, false);
        builder.a("weight", RealmFieldType.DOUBLE, false, false, false);
        builder.a("updatedTimestamp", RealmFieldType.INTEGER, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column-info object against the given schema; nothing is cached here.
     */
    public static UserGoalsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserGoalsColumnInfo(schemaInfo);
    }

    /**
     * Either binds to an existing row found by emailAddress (when update is true) or creates a new
     * row, then applies only the goal fields present in the JSON.
     */
    public static UserGoals createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty list, so no field is left out when a new row is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        UserGoals obj = null;
        if (update) {
            Table table = realm.b(UserGoals.class);
            // The column key is fetched from the realm's own column info rather than taken as a
            // parameter, unlike copyOrUpdate.
            long pkColumnIndex = ((UserGoalsColumnInfo) realm.m().c(UserGoals.class)).emailAddressColumn;
            long rowIndex;
            // With org.json, isNull is true both for an explicit null and for a missing key, so a
            // JSON object without emailAddress also takes the null-key lookup here.
            if (json.isNull("emailAddress")) {
                rowIndex = table.l(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("emailAddress"));
            }
            // -1 is the no-match result; in that case obj stays null and the code falls through to
            // row creation below.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                try {
                    // The context is filled just before the proxy is constructed so its injection
                    // binds to the found row.
                    objectContext.a(realm, table.f(rowIndex), realm.m().c(UserGoals.class), false, Collections.<String> emptyList());
                    obj = new com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy();
                } finally {
                    // Released in finally so the shared context is cleared even if the constructor
                    // throws.
                    objectContext.f();
                }
            }
        }
        if (obj == null) {
            // has() tells a missing key apart from null: a missing key throws below, while an
            // explicit null creates a row with a null key.
            if (json.has("emailAddress")) {
                if (json.isNull("emailAddress")) {
                    obj = (com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy) realm.a(UserGoals.class, null, true, excludeFields);
                } else {
                    obj = (com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy) realm.a(UserGoals.class, json.getString("emailAddress"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'emailAddress'.");
            }
        }
        // Each optional field follows one rule: absent key leaves the field untouched, JSON null
        // sets null, otherwise the parsed number is stored; for example
        // {"emailAddress":"x","steps":null} clears steps on the matched row and leaves sleep,
        // weight and updatedTimestamp as they were.
        if (json.has("steps")) {
            if (json.isNull("steps")) {
                ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) obj).realmSet$steps(null);
            } else {
                ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) obj).realmSet$steps((int) json.getInt("steps"));
            }
        }
        if (json.has("sleep")) {
            if (json.isNull("sleep")) {
                ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) obj).realmSet$sleep(null);
            } else {
                ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) obj).realmSet$sleep((int) json.getInt("sleep"));
            }
        }
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) obj).realmSet$weight(null);
            } else {
                ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) obj).realmSet$weight((double) json.getDouble("weight"));
            }
        }
        if (json.has("updatedTimestamp")) {
            if (json.isNull("updatedTimestamp")) {
                ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) obj).realmSet$updatedTimestamp(null);
            } else {
                ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) obj).realmSet$updatedTimestamp((long) json.getLong("updatedTimestamp"));
            }
        }
        return obj;
    }

    /**
     * Parses the whole stream object into an unmanaged UserGoals first, then hands it to the realm
     * in one step.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserGoals createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain UserGoals rather than a proxy, so these setter calls go to the entity's own
        // implementation, not to a row.
        UserGoals obj = new UserGoals();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("emailAddress")) {
                // skipValue consumes the null token; without it the reader would still sit on the
                // value and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) obj).realmSet$emailAddress(null);
                } else {
                    ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) obj).realmSet$emailAddress((String) reader.nextString());
                }
                // Set whether the key's value was a string or null; only a completely missing key
                // triggers the exception below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("steps")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) obj).realmSet$steps(null);
                } else {
                    ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) obj).realmSet$steps((int) reader.nextInt());
                }
            } else if (name.equals("sleep")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) obj).realmSet$sleep(null);
                } else {
                    ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) obj).realmSet$sleep((int) reader.nextInt());
                }
            } else if (name.equals("weight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) obj).realmSet$weight(null);
                } else {
                    ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) obj).realmSet$weight((double) reader.nextDouble());
                }
            } else if (name.equals("updatedTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) obj).realmSet$updatedTimestamp(null);
                } else {
                    ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) obj).realmSet$updatedTimestamp((long) reader.nextLong());
                }
            } else {
                // Unknown names are skipped along with their whole value, so extra JSON fields do
                // not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the reader has already moved past the whole object when
        // the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'emailAddress'.");
        }
        // The unmanaged object goes to the realm with an empty set of import flags, and that
        // call's result is returned.
        return realm.a(obj, new ImportFlag[0]);
    }

    private static com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is filled before and released after construction so the new proxy binds to
        // the given row during its injection.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.m().c(UserGoals.class), false, Collections.<String> emptyList());
        com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy proxyObject = new com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy();
        objectContext.f();
        return proxyObject;
    }

    /**
     * Returns an existing managed object unchanged when it already belongs to this realm;
     * otherwise updates the row with the same emailAddress when allowed, or creates a new one.
     */
    public static UserGoals copyOrUpdate(Realm realm, UserGoalsColumnInfo columnInfo, UserGoals object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
            if (cachedRealmObjectProxy.realmGet$proxyState().a() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().a();
                // Objects from a realm opened on another thread are rejected before anything is
                // read from them.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the other realm's i() equals this realm's, the object is returned as is
                // without any copy.
                if (otherRealm.i().equals(realm.i())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already handled in this run maps to the same managed object, so one object
        // referenced twice produces one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserGoals) cachedRealmObject;
        }

        UserGoals realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row with the key
        // exists, turning the call into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(UserGoals.class);
            long pkColumnIndex = columnInfo.emailAddressColumn;
            long rowIndex;
            String value = ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) object).realmGet$emailAddress();
            // A null key is searched for with its own lookup, since a string search cannot match
            // null.
            if (value == null) {
                rowIndex = table.l(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy();
                    // Cached before update runs, so later references to the same source in this
                    // run return this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        // Example: update true and a row for the key exists, so update overwrites it; update true
        // but no such row, so copy creates one; update false, so copy is used without any lookup.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every field of the source and returns a proxy bound to it, reusing
     * the cached result if this source was already copied.
     */
    public static UserGoals copy(Realm realm, UserGoalsColumnInfo columnInfo, UserGoals newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserGoals) cachedRealmObject;
        }

        com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) newObject;
        Table table = realm.b(UserGoals.class);
        // The builder collects all five column values and is then used to produce the row in one
        // step.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.a(columnInfo.emailAddressColumn, realmObjectSource.realmGet$emailAddress());
        builder.a(columnInfo.stepsColumn, realmObjectSource.realmGet$steps());
        builder.a(columnInfo.sleepColumn, realmObjectSource.realmGet$sleep());
        builder.a(columnInfo.weightColumn, realmObjectSource.realmGet$weight());
        builder.a(columnInfo.updatedTimestampColumn, realmObjectSource.realmGet$updatedTimestamp());

        // The value from builder.b() is the row handed to newProxyInstance, so the returned proxy
        // reads the values just written.
        com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy realmObject = newProxyInstance(realm, builder.b());
        // Recording the source here makes repeat calls with the same object return this proxy
        // instead of creating another row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object through direct native table calls and returns its row index, without
     * building a proxy.
     */
    public static long insert(Realm realm, UserGoals object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
            if (cachedRealmObjectProxy.realmGet$proxyState().a() != null) {
                RealmObjectProxy cachedObject = (RealmObjectProxy) object;
                if (cachedObject.realmGet$proxyState().a().i().equals(realm.i())) {
                    // An object already managed by this realm is not written again; its current
                    // row index is returned as is.
                    return cachedObject.realmGet$proxyState().b().c();
                }
            }
        }
        Table table = realm.b(UserGoals.class);
        // The native pointer and column info are fetched once and reused for every native call
        // below.
        long tableNativePtr = table.getNativePtr();
        UserGoalsColumnInfo columnInfo = (UserGoalsColumnInfo) realm.m().c(UserGoals.class);
        long pkColumnIndex = columnInfo.emailAddressColumn;
        long rowIndex;
        Object primaryKeyValue = ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) object).realmGet$emailAddress();
        // Null and string keys need different native searches, both returning -1 when nothing
        // matches.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // With no match, a new row is created carrying the key; the other columns are filled
        // below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.a(primaryKeyValue);
        }
        // Recorded before the field writes, so callers handling linked objects can find this row
        // by its source object.
        cache.put(object, rowIndex);

        // Here only non-null values are written; a null field leaves that column as the row
        // already has it, which differs from insertOrUpdate.
        Number value = ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) object).realmGet$steps();
        if (value != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.stepsColumn, rowIndex, value.longValue(), false);
        }

        Number value1 = ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) object).realmGet$sleep();
        if (value1 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sleepColumn, rowIndex, value1.longValue(), false);
        }

        Double value2 = ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) object).realmGet$weight();
        if (value2 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.weightColumn, rowIndex, value2, false);
        }

        Number value3 = ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) object).realmGet$updatedTimestamp();
        if (value3 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColumn, rowIndex, value3.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: looks up the table, pointer and column info once, then handles each
     * object with the same steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(UserGoals.class);
        long tableNativePtr = table.getNativePtr();
        UserGoalsColumnInfo columnInfo = (UserGoalsColumnInfo) realm.m().c(UserGoals.class);
        long pkColumnIndex = columnInfo.emailAddressColumn;
        UserGoals object = null;
        while (objects.hasNext()) {
            object = (UserGoals) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator is written
            // only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
                    if (cachedRealmObjectProxy.realmGet$proxyState().a() != null) {
                        RealmObjectProxy cachedObject = (RealmObjectProxy) object;
                        if (cachedObject.realmGet$proxyState().a().i().equals(realm.i())) {
                            // A managed object of this realm is only recorded with its existing
                            // row index and not rewritten.
                            cache.put(object, cachedObject.realmGet$proxyState().b().c());
                            continue;
                        }
                    }
                }
                // From here each object goes through the same key lookup, row creation and
                // non-null field writes as the single-object insert.
                long rowIndex;
                Object primaryKeyValue = ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) object).realmGet$emailAddress();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.a(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                Number value = ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) object).realmGet$steps();
                if (value != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.stepsColumn, rowIndex, value.longValue(), false);
                }

                Number value1 = ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) object).realmGet$sleep();
                if (value1 != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sleepColumn, rowIndex, value1.longValue(), false);
                }

                Double value2 = ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) object).realmGet$weight();
                if (value2 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.weightColumn, rowIndex, value2, false);
                }

                Number value3 = ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) object).realmGet$updatedTimestamp();
                if (value3 != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColumn, rowIndex, value3.longValue(), false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and every goal column is
     * overwritten, null values included.
     */
    public static long insertOrUpdate(Realm realm, UserGoals object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
            if (cachedRealmObjectProxy.realmGet$proxyState().a() != null) {
                RealmObjectProxy cachedObject = (RealmObjectProxy) object;
                if (cachedObject.realmGet$proxyState().a().i().equals(realm.i())) {
                    return cachedObject.realmGet$proxyState().b().c();
                }
            }
        }
        Table table = realm.b(UserGoals.class);
        long tableNativePtr = table.getNativePtr();
        UserGoalsColumnInfo columnInfo = (UserGoalsColumnInfo) realm.m().c(UserGoals.class);
        long pkColumnIndex = columnInfo.emailAddressColumn;
        long rowIndex;
        Object primaryKeyValue = ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) object).realmGet$emailAddress();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // No else branch: finding the key is the expected case here, and the matched row is simply
        // overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        Number value = ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) object).realmGet$steps();
        if (value != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.stepsColumn, rowIndex, value.longValue(), false);
        } else {
            // A null source value clears the column; for example, a stored steps of 8000 becomes
            // null when the object being written has steps null.
            Table.nativeSetNull(tableNativePtr, columnInfo.stepsColumn, rowIndex, false);
        }

        Number value1 = ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) object).realmGet$sleep();
        if (value1 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sleepColumn, rowIndex, value1.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sleepColumn, rowIndex, false);
        }

        Double value2 = ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) object).realmGet$weight();
        if (value2 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.weightColumn, rowIndex, value2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightColumn, rowIndex, false);
        }

        Number value3 = ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) object).realmGet$updatedTimestamp();
        if (value3 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColumn, rowIndex, value3.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedTimestampColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-object steps, the same skip for cached
     * objects and the same reuse of managed objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(UserGoals.class);
        long tableNativePtr = table.getNativePtr();
        UserGoalsColumnInfo columnInfo = (UserGoalsColumnInfo) realm.m().c(UserGoals.class);
        long pkColumnIndex = columnInfo.emailAddressColumn;
        UserGoals object = null;
        while (objects.hasNext()) {
            object = (UserGoals) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator is
            // processed only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
                    if (cachedRealmObjectProxy.realmGet$proxyState().a() != null) {
                        RealmObjectProxy cachedObject = (RealmObjectProxy) object;
                        if (cachedObject.realmGet$proxyState().a().i().equals(realm.i())) {
                            cache.put(object, cachedObject.realmGet$proxyState().b().c());
                            continue;
                        }
                    }
                }
                long rowIndex;
                Object primaryKeyValue = ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) object).realmGet$emailAddress();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Recorded before the column writes, as in the single-object form.
                cache.put(object, rowIndex);

                // As in the single-object form, null values are written as nulls so stale goals do
                // not survive.
                Number value = ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) object).realmGet$steps();
                if (value != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.stepsColumn, rowIndex, value.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stepsColumn, rowIndex, false);
                }

                Number value1 = ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) object).realmGet$sleep();
                if (value1 != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sleepColumn, rowIndex, value1.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sleepColumn, rowIndex, false);
                }

                Double value2 = ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) object).realmGet$weight();
                if (value2 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.weightColumn, rowIndex, value2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.weightColumn, rowIndex, false);
                }

                Number value3 = ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) object).realmGet$updatedTimestamp();
                if (value3 != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColumn, rowIndex, value3.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedTimestampColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces an unmanaged UserGoals holding the current values of a managed one, sharing copies
     * through cache by depth.
     */
    public static UserGoals createDetachedCopy(UserGoals realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limit: with maxDepth 0, a call at currentDepth 0 copies the object and a call at
        // depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserGoals unmanagedObject;
        // The first visit creates the copy and records the depth it was reached at, before the
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new UserGoals();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy reached before at the same or a shallower depth is reused; reached first at
            // depth 3 and now at depth 1, it is refilled and its minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserGoals) cachedObject.object;
            }
            unmanagedObject = (UserGoals) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) unmanagedObject).realmSet$emailAddress(((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) realmObject).realmGet$emailAddress());
        ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) unmanagedObject).realmSet$steps(((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) realmObject).realmGet$steps());
        ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) unmanagedObject).realmSet$sleep(((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) realmObject).realmGet$sleep());
        ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) unmanagedObject).realmSet$weight(((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) realmObject).realmGet$weight());
        ((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) unmanagedObject).realmSet$updatedTimestamp(((com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) realmObject).realmGet$updatedTimestamp());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject and returns realmObject
     * itself, not newObject.
     */
    static UserGoals update(Realm realm, UserGoalsColumnInfo columnInfo, UserGoals realmObject, UserGoals newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface) newObject;
        Table table = realm.b(UserGoals.class);
        // Built against the same table and column info as the row, so the column keys line up with
        // the row being changed.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The key is written too; it holds the value that was used to find this row, so it does
        // not move the data to another key.
        builder.a(columnInfo.emailAddressColumn, realmObjectSource.realmGet$emailAddress());
        builder.a(columnInfo.stepsColumn, realmObjectSource.realmGet$steps());
        builder.a(columnInfo.sleepColumn, realmObjectSource.realmGet$sleep());
        builder.a(columnInfo.weightColumn, realmObjectSource.realmGet$weight());
        builder.a(columnInfo.updatedTimestampColumn, realmObjectSource.realmGet$updatedTimestamp());
        // Applies the collected values; without this call none of the builder's values would take
        // effect.
        builder.a();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid is reported without touching its row, which could not
        // be read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output for a new row: UserGoals =
        // proxy[{emailAddress:x},{steps:null},{sleep:null},{weight:null},{updatedTimestamp:null}].
        StringBuilder stringBuilder = new StringBuilder("UserGoals = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("emailAddress");
        stringBuilder.append(":");
        // Each getter is called twice, once for the null check and once for the value.
        stringBuilder.append(realmGet$emailAddress() != null ? realmGet$emailAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("steps");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$steps() != null ? realmGet$steps() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sleep");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$sleep() != null ? realmGet$sleep() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("weight");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$weight() != null ? realmGet$weight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("updatedTimestamp");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$updatedTimestamp() != null ? realmGet$updatedTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives the static helpers access to this proxy's realm and row, which is how they spot
        // objects already managed.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built from the same three parts that equals compares, so equal proxies always get equal
        // hash codes.
        String realmName = proxyState.a().i();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The row index is folded from 64 to 32 bits by xor of its halves; for index 5 the high
        // half is 0 and 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain UserGoals never equals a proxy even if its
        // fields match.
        if (o == null || getClass() != o.getClass()) return false;

        com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy aUserGoals = (com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy)o;

        String path = proxyState.a().i();
        String otherPath = aUserGoals.proxyState.a().i();
        // Null-safe: two null values count as equal, while one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aUserGoals.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm and table but a different row index means different objects, even if all
        // field values match.
        if (proxyState.b().c() != aUserGoals.proxyState.b().c()) return false;

        return true;
    }

    public static String getSimpleClassName() {
        // Same name as the schema and column lookups use for this table.
        return "UserGoals";
    }

}
