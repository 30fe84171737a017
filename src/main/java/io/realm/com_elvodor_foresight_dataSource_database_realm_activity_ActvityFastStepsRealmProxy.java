/*
 * Maps the ActvityFastSteps model onto a Realm table with three integer columns (startDate,
 * endDate, sequenceNumber), one double column (measurement) and a list of links to
 * ActivityDividedData. A managed instance holds a ProxyState and an ActvityFastStepsColumnInfo,
 * and its getters and setters read and write the row through them, caching the list wrapper after
 * first use. Static helpers build objects from a JSONObject or a streaming JsonReader, copy
 * unmanaged objects into a Realm using an identity cache that breaks cycles, bulk-insert objects
 * through native table calls, and produce depth-limited unmanaged copies. Every nested list item
 * is handed to the matching helper of the ActivityDividedData proxy. Equality and hashing rest on
 * the owning realm's i() string, the table's h() string and the row's c() value.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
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
 * Extends the model class so a proxy can stand wherever an ActvityFastSteps is expected, and
 * implements the interface whose realmGet$/realmSet$ methods the static helpers call through
 * casts.
 */
public class com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy extends com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps
    implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxyInterface {

    /**
     * Caches one column index per property, each looked up by property name in the schema passed
     * to the constructor, so accessors address the row by number instead of by name.
     */
    static final class ActvityFastStepsColumnInfo extends ColumnInfo {
        long startDateIndex;
        long endDateIndex;
        long sequenceNumberIndex;
        long measurementIndex;
        long dividedDataListIndex;
        /**
         * Taken from the object schema's b() and passed to OsObjectBuilder in copy as its size
         * argument, so it must stay in step with the schema.
         */
        long maxColumnIndex;

        ActvityFastStepsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five addColumnDetails calls below; adding a property means
            // changing both the count and the calls.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ActvityFastSteps");
            this.startDateIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateIndex = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.sequenceNumberIndex = addColumnDetails("sequenceNumber", "sequenceNumber", objectSchemaInfo);
            this.measurementIndex = addColumnDetails("measurement", "measurement", objectSchemaInfo);
            this.dividedDataListIndex = addColumnDetails("dividedDataList", "dividedDataList", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.b();
        }

        /**
         * Refreshes one index holder from another; both arguments must be
         * ActvityFastStepsColumnInfo or the casts throw ClassCastException, and every index field,
         * maxColumnIndex included, has to be copied for accessors to stay correct.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ActvityFastStepsColumnInfo src = (ActvityFastStepsColumnInfo) rawSrc;
            final ActvityFastStepsColumnInfo dst = (ActvityFastStepsColumnInfo) rawDst;
            dst.startDateIndex = src.startDateIndex;
            dst.endDateIndex = src.endDateIndex;
            dst.sequenceNumberIndex = src.sequenceNumberIndex;
            dst.measurementIndex = src.measurementIndex;
            dst.dividedDataListIndex = src.dividedDataListIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares five persisted properties whose names and count must match those looked up by
        // ActvityFastStepsColumnInfo; a name changed here and not there breaks the column lookup.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ActvityFastSteps", 5, 0);
        builder.a("startDate", RealmFieldType.INTEGER, false, false, true);
        builder.a("endDate", RealmFieldType.INTEGER, false, false, true);
        builder.a("sequenceNumber", RealmFieldType.INTEGER, false, false, true);
        builder.a("measurement", RealmFieldType.DOUBLE, false, false, true);
        // The list property takes the target class name ActivityDividedData instead of flags,
        // which ties this schema to that class's schema.
        builder.a("dividedDataList", RealmFieldType.LIST, "ActivityDividedData");
        return builder.a();
    }
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }



    /**
     * Set together with proxyState in realm$injectObjectContext; every accessor reads its column
     * indexes from it.
     */
    private ActvityFastStepsColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; accessors dereference it without a check,
     * so they assume injection has already happened.
     */
    private ProxyState<com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps> proxyState;
    /**
     * Lazily built wrapper around the native list; assigned only in realmGet$dividedDataList, so
     * one proxy hands out the same RealmList instance on every call.
     */
    private RealmList<com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData> dividedDataListRealmList;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must already have
     * run when this line executes for g() to reach a non-null value; newProxyInstance hands the
     * realm, row and column info to the shared object context just before calling this
     * constructor.
     */
    com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy() {
        proxyState.g();
    }

    /**
     * Idempotent: once proxyState is set, further calls return at once, so the column info and
     * state captured at the first injection are kept for the life of the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // All values come from the shared object context, which newProxyInstance fills before
        // construction; if it holds column info for another class, the cast on the next line
        // throws ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ActvityFastStepsColumnInfo) context.c();
        this.proxyState = new ProxyState<com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps>(this);
        // Copies the context's four values into the new ProxyState; this has to happen before any
        // accessor runs, because all of them read through proxyState.
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Calls f() on the BaseRealm returned by proxyState.a() before the read, then takes the long
     * at startDateIndex from the row returned by proxyState.b(); every getter follows this order.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$startDate() {
        proxyState.a().f();
        return (long) proxyState.b().g(columnInfo.startDateIndex);
    }

    /**
     * Two write paths. When proxyState.f() is true the value goes through the row's table b() with
     * the row's c() value as target, and if proxyState.c() is false the call returns without
     * writing anything; otherwise the realm's f() runs and the value is written straight to the
     * row.
     */
    @Override
    public void realmSet$startDate(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.startDateIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.startDateIndex, value);
        }
    }

    /**
     * Same read path as realmGet$startDate, on the endDate column.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$endDate() {
        proxyState.a().f();
        return (long) proxyState.b().g(columnInfo.endDateIndex);
    }

    /**
     * Same two write paths as realmSet$startDate; in the f() branch a false c() drops the value
     * without error.
     */
    @Override
    public void realmSet$endDate(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.endDateIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.endDateIndex, value);
        }
    }

    /**
     * The column is read as a long and narrowed to int, which keeps only the low 32 bits: a stored
     * 4294967297 reads back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$sequenceNumber() {
        proxyState.a().f();
        return (int) proxyState.b().g(columnInfo.sequenceNumberIndex);
    }

    /**
     * Same two write paths as the other scalar setters, on the sequenceNumber column.
     */
    @Override
    public void realmSet$sequenceNumber(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.sequenceNumberIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.sequenceNumberIndex, value);
        }
    }

    /**
     * Reads through the row's j() instead of g(), matching the DOUBLE type given to this column in
     * createExpectedObjectSchemaInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$measurement() {
        proxyState.a().f();
        return (double) proxyState.b().j(columnInfo.measurementIndex);
    }

    /**
     * Same two write paths as the other scalar setters, on the measurement column.
     */
    @Override
    public void realmSet$measurement(double value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.measurementIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.measurementIndex, value);
        }
    }

    /**
     * Returns a RealmList bound to the native list from the row's d() on dividedDataListIndex, so
     * changes made through it reach the stored list; the wrapper is built on first call and reused
     * afterwards.
     */
    @Override
    public RealmList<com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData> realmGet$dividedDataList() {
        proxyState.a().f();
        // use the cached value if available
        if (dividedDataListRealmList != null) {
            return dividedDataListRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.dividedDataListIndex);
            dividedDataListRealmList = new RealmList<com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData>(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData.class, osList, proxyState.a());
            return dividedDataListRealmList;
        }
    }

    /**
     * Replaces the stored links with the elements of value, keeping their order.
     */
    @Override
    public void realmSet$dividedDataList(RealmList<com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData> value) {
        if (proxyState.f()) {
            // In the f() branch the call does nothing when proxyState.c() is false, or when the
            // collection from proxyState.d() contains the name dividedDataList.
            if (!proxyState.c()) return;
            if (proxyState.d().contains("dividedDataList")) {
                return;
            }
            // When value.b() is false a fresh list is built in the same order: null elements and
            // already managed elements are kept as they are, and each other element is replaced by
            // what realm.a returns for it with no import flags.
            if (value != null && !value.b()) {
                // The cast requires the owning realm to be a Realm rather than another BaseRealm
                // type.
                Realm realm = (Realm) proxyState.a();
                RealmList<com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData> original = value;
                value = new RealmList<com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData>();
                for (com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[] {}));
                    }
                }
            }
        }

        proxyState.a().f();
        // The native list is fetched again here, not taken from the cached wrapper.
        OsList links = proxyState.b().d(columnInfo.dividedDataListIndex);
        // Sizes pick the strategy. If value is null or its size differs from the native count
        // links.c(), the zero-argument b() runs, null returns right after, and each element is
        // appended with b(long); with 3 stored and 2 new that is b() then two appends. If sizes
        // match, say 3 and 3, each slot i is overwritten with b(i, long).
        if (value == null || value.size() != links.c()) {
            links.b();
            if (value == null) {
                return;
            }
            for (int i = 0, size = value.size(); i < size; i++) {
                com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData linkedObject = value.get(i);
                // Each element goes to proxyState.a() and is then cast to RealmObjectProxy, so a
                // non-proxy element throws ClassCastException; the list stores the element row's
                // c() value.
                proxyState.a(linkedObject);
                links.b(((RealmObjectProxy)linkedObject).realmGet$proxyState().b().c());
            }
        } else {
            for (int i = 0, len = value.size(); i < len; i++) {
                com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData linkedObject = value.get(i);
                proxyState.a(linkedObject);
                links.b(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().b().c());
            }
        }
    }

    /**
     * Called with the realm's schema to build the index holder every accessor of this class reads.
     */
    public static ActvityFastStepsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActvityFastStepsColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used as the schema class name in ActvityFastStepsColumnInfo and
     * createExpectedObjectSchemaInfo, so all three must change together.
     */
    public static String getSimpleClassName() {
        return "ActvityFastSteps";
    }

    /**
     * Creates the object with realm.a and then applies only the keys present in json; absent keys
     * leave the new object's values as they are. The update flag is not used here except to be
     * forwarded to nested list items.
     */
    public static com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // When the JSON carries dividedDataList, that name is passed in excludeFields to the
        // realm.a call below; the list itself is filled from the array further down.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("dividedDataList")) {
            excludeFields.add("dividedDataList");
        }
        com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps obj = realm.a(com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps.class, true, excludeFields);
        final com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxyInterface) obj;
        if (json.has("startDate")) {
            // A key present with JSON null is rejected for each scalar, since the field is a
            // primitive; fields already set on obj before the throw keep their new values.
            if (json.isNull("startDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            } else {
                // getLong accepts numbers and numeric strings under org.json's coercion, so 42 and
                // "42" both store 42; a non-numeric value throws JSONException.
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
                // getInt truncates fractional numbers, so 3.9 stores 3.
                objProxy.realmSet$sequenceNumber((int) json.getInt("sequenceNumber"));
            }
        }
        if (json.has("measurement")) {
            if (json.isNull("measurement")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'measurement' to null.");
            } else {
                objProxy.realmSet$measurement((double) json.getDouble("measurement"));
            }
        }
        if (json.has("dividedDataList")) {
            // JSON null passes null to realmSet$dividedDataList, which empties the native list and
            // returns.
            if (json.isNull("dividedDataList")) {
                objProxy.realmSet$dividedDataList(null);
            } else {
                // A non-null value must be an array of objects or getJSONArray or getJSONObject
                // throws; the current list is cleared first, so afterwards it holds exactly the
                // array's items in array order, each created or updated by the ActivityDividedData
                // proxy.
                objProxy.realmGet$dividedDataList().clear();
                JSONArray array = json.getJSONArray("dividedDataList");
                for (int i = 0; i < array.length(); i++) {
                    com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData item = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$dividedDataList().add(item);
                }
            }
        }
        // Returns the object that realm.a produced, with every present key applied.
        return obj;
    }

    /**
     * Requires API 11 because android.util.JsonReader arrived in Honeycomb. Builds a plain
     * unmanaged object while streaming, and hands it to realm.a only after endObject, so an
     * exception part way through never reaches that call for this object.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps obj = new com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps();
        final com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys may come in any order; a repeated scalar key simply overwrites the earlier
            // value.
            if (name.equals("startDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so the reader sits past the
                    // value, though the exception still ends the parse.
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
                    throw new IllegalArgumentException("Trying to set non-nullable field 'measurement' to null.");
                } else {
                    objProxy.realmSet$measurement((double) reader.nextDouble());
                }
            } else if (name.equals("dividedDataList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // For null, skipValue consumes the token and the list is set to null.
                    objProxy.realmSet$dividedDataList(null);
                } else {
                    // A new empty list is set before reading, so a second dividedDataList key
                    // discards the items read for the first; each element is parsed from the same
                    // reader by the ActivityDividedData proxy, which must consume exactly one
                    // array element per call for the loop to stay aligned.
                    objProxy.realmSet$dividedDataList(new RealmList<com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData item = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$dividedDataList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The streamed object is passed to realm.a with no import flags, and that call's result is
        // what the caller receives.
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Fills the shared object context with the realm, the row, this class's column info from
     * realm.m().c(...), false and an empty list, constructs the proxy, then calls context.f(); the
     * context must be filled first because realm$injectObjectContext reads its column info and
     * state from that same context.
     */
    private static com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.a(realm, row, realm.m().c(com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy proxyObject = new com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy();
        context.f();
        return proxyObject;
    }

    /**
     * Returns object itself when it is a proxy whose realm's i() equals the target realm's, and
     * otherwise copies it, reusing any proxy already recorded for it in cache. A proxy from a
     * realm on another thread is rejected with IllegalArgumentException before the i() comparison.
     */
    public static com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps copyOrUpdate(Realm realm, ActvityFastStepsColumnInfo columnInfo, com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Proxies whose proxyState.a() is null skip both checks and are copied like plain
            // objects.
            if (proxy.realmGet$proxyState().a() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().a();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.i().equals(realm.i())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        // cache maps source objects to proxies already produced in this copy operation, so an
        // object reached twice ends up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds a new row from the source's four scalars, wraps it in a proxy, records it in cache,
     * and only then fills the list; a second lookup of newObject in cache returns the first proxy.
     */
    public static com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps copy(Realm realm, ActvityFastStepsColumnInfo columnInfo, com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps) cachedRealmObject;
        } else {
            final com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxyInterface) newObject;
            Table table = realm.b(com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps.class);
            // maxColumnIndex from the column info sizes the builder, and flags are passed through
            // unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            // Add all non-"object reference" fields
            builder.a(columnInfo.startDateIndex, realmObjectSource.realmGet$startDate());
            builder.a(columnInfo.endDateIndex, realmObjectSource.realmGet$endDate());
            builder.a(columnInfo.sequenceNumberIndex, realmObjectSource.realmGet$sequenceNumber());
            builder.a(columnInfo.measurementIndex, realmObjectSource.realmGet$measurement());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.b();
            com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData> dividedDataListList = realmObjectSource.realmGet$dividedDataList();
            if (dividedDataListList != null) {
                // The new proxy's list is cleared and refilled in source order; items already in
                // cache are linked directly, others go through the ActivityDividedData proxy's
                // copyOrUpdate with that class's column info from realm.m().c(...). A null source
                // list leaves the new list as created.
                RealmList<com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData> dividedDataListRealmList = realmObjectCopy.realmGet$dividedDataList();
                dividedDataListRealmList.clear();
                for (int i = 0; i < dividedDataListList.size(); i++) {
                    com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData dividedDataListItem = dividedDataListList.get(i);
                    com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData cachedividedDataList = (com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData) cache.get(dividedDataListItem);
                    if (cachedividedDataList != null) {
                        dividedDataListRealmList.add(cachedividedDataList);
                    } else {
                        dividedDataListRealmList.add(com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.ActivityDividedDataColumnInfo) realm.m().c(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData.class), dividedDataListItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes an unmanaged object straight into native columns and returns its row index; an object
     * already managed by a realm with a matching i() returns its row's c() value and nothing is
     * written. It does not look up object itself in cache first, so two calls with the same
     * unmanaged object create two rows.
     */
    public static long insert(Realm realm, com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps.class);
        long tableNativePtr = table.getNativePtr();
        ActvityFastStepsColumnInfo columnInfo = (ActvityFastStepsColumnInfo) realm.m().c(com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps.class);
        // The new row is put in cache before the list is written, so any later lookup of this
        // object in the same cache during this insert finds its index.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxyInterface dividedDataAlternateRealmInterface = (com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxyInterface) object;
        // Each value is written by native call with the table pointer and a final false argument;
        // sequenceNumber's int widens to long here.
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, dividedDataAlternateRealmInterface.realmGet$startDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, dividedDataAlternateRealmInterface.realmGet$endDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceNumberIndex, rowIndex, dividedDataAlternateRealmInterface.realmGet$sequenceNumber(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.measurementIndex, rowIndex, dividedDataAlternateRealmInterface.realmGet$measurement(), false);

        RealmList<com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData> dividedDataListList = dividedDataAlternateRealmInterface.realmGet$dividedDataList();
        // A null list leaves the new row's list untouched; otherwise each item is appended in
        // order, using its cached index when present and otherwise the index returned by inserting
        // it through the ActivityDividedData proxy.
        if (dividedDataListList != null) {
            // The list handle is built from the table's f(rowIndex) and the list column's index.
            OsList dividedDataListOsList = new OsList(table.f(rowIndex), columnInfo.dividedDataListIndex);
            for (com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData dividedDataListItem : dividedDataListList) {
                Long cacheItemIndexdividedDataList = cache.get(dividedDataListItem);
                if (cacheItemIndexdividedDataList == null) {
                    cacheItemIndexdividedDataList = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.insert(realm, dividedDataListItem, cache);
                }
                dividedDataListOsList.b(cacheItemIndexdividedDataList);
            }
        }

        return rowIndex;
    }

    /**
     * Fetches table and column info once and then writes each object as the single-object insert
     * does. Objects already in cache are skipped, so a repeated object yields one row, and objects
     * managed by a realm with the same i() are recorded with their c() value and get no new row.
     * Every element must be an ActvityFastSteps or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps.class);
        long tableNativePtr = table.getNativePtr();
        ActvityFastStepsColumnInfo columnInfo = (ActvityFastStepsColumnInfo) realm.m().c(com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps.class);
        com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps object = null;
        while (objects.hasNext()) {
            object = (com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxyInterface dividedDataAlternateRealmInterface = (com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, dividedDataAlternateRealmInterface.realmGet$startDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, dividedDataAlternateRealmInterface.realmGet$endDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceNumberIndex, rowIndex, dividedDataAlternateRealmInterface.realmGet$sequenceNumber(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.measurementIndex, rowIndex, dividedDataAlternateRealmInterface.realmGet$measurement(), false);

                RealmList<com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData> dividedDataListList = dividedDataAlternateRealmInterface.realmGet$dividedDataList();
                if (dividedDataListList != null) {
                    OsList dividedDataListOsList = new OsList(table.f(rowIndex), columnInfo.dividedDataListIndex);
                    for (com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData dividedDataListItem : dividedDataListList) {
                        Long cacheItemIndexdividedDataList = cache.get(dividedDataListItem);
                        if (cacheItemIndexdividedDataList == null) {
                            cacheItemIndexdividedDataList = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.insert(realm, dividedDataListItem, cache);
                        }
                        dividedDataListOsList.b(cacheItemIndexdividedDataList);
                    }
                }

            }
        }
    }

    /**
     * Writes the scalars like insert, into a row from OsObject.createRow for any object not
     * already managed by this realm, then reconciles that row's list with the source list; nested
     * items go through the ActivityDividedData proxy's insertOrUpdate, or come from cache.
     */
    public static long insertOrUpdate(Realm realm, com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps.class);
        long tableNativePtr = table.getNativePtr();
        ActvityFastStepsColumnInfo columnInfo = (ActvityFastStepsColumnInfo) realm.m().c(com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxyInterface dividedDataAlternateRealmInterface = (com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, dividedDataAlternateRealmInterface.realmGet$startDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, dividedDataAlternateRealmInterface.realmGet$endDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceNumberIndex, rowIndex, dividedDataAlternateRealmInterface.realmGet$sequenceNumber(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.measurementIndex, rowIndex, dividedDataAlternateRealmInterface.realmGet$measurement(), false);

        // The list handle is opened on the new row before the source list is read, because its
        // count c() picks the branch below.
        OsList dividedDataListOsList = new OsList(table.f(rowIndex), columnInfo.dividedDataListIndex);
        RealmList<com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData> dividedDataListList = dividedDataAlternateRealmInterface.realmGet$dividedDataList();
        // If the source list is non-null and its size equals the native count c(), each slot i is
        // set in place, so 2 and 2 gives two b(i, index) calls. Otherwise the zero-argument b()
        // runs first and the source items, if any, are appended, so a null source list ends with
        // only that call.
        if (dividedDataListList != null && dividedDataListList.size() == dividedDataListOsList.c()) {
            int objects = dividedDataListList.size();
            for (int i = 0; i < objects; i++) {
                com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData dividedDataListItem = dividedDataListList.get(i);
                Long cacheItemIndexdividedDataList = cache.get(dividedDataListItem);
                if (cacheItemIndexdividedDataList == null) {
                    cacheItemIndexdividedDataList = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.insertOrUpdate(realm, dividedDataListItem, cache);
                }
                dividedDataListOsList.b(i, cacheItemIndexdividedDataList);
            }
        } else {
            dividedDataListOsList.b();
            if (dividedDataListList != null) {
                for (com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData dividedDataListItem : dividedDataListList) {
                    Long cacheItemIndexdividedDataList = cache.get(dividedDataListItem);
                    if (cacheItemIndexdividedDataList == null) {
                        cacheItemIndexdividedDataList = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.insertOrUpdate(realm, dividedDataListItem, cache);
                    }
                    dividedDataListOsList.b(cacheItemIndexdividedDataList);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table and column info are fetched once, objects already in
     * cache are skipped, and objects managed by a realm with the same i() are recorded with their
     * c() value instead of getting a row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps.class);
        long tableNativePtr = table.getNativePtr();
        ActvityFastStepsColumnInfo columnInfo = (ActvityFastStepsColumnInfo) realm.m().c(com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps.class);
        com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps object = null;
        while (objects.hasNext()) {
            object = (com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxyInterface dividedDataAlternateRealmInterface = (com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, dividedDataAlternateRealmInterface.realmGet$startDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, dividedDataAlternateRealmInterface.realmGet$endDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceNumberIndex, rowIndex, dividedDataAlternateRealmInterface.realmGet$sequenceNumber(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.measurementIndex, rowIndex, dividedDataAlternateRealmInterface.realmGet$measurement(), false);

                OsList dividedDataListOsList = new OsList(table.f(rowIndex), columnInfo.dividedDataListIndex);
                RealmList<com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData> dividedDataListList = dividedDataAlternateRealmInterface.realmGet$dividedDataList();
                if (dividedDataListList != null && dividedDataListList.size() == dividedDataListOsList.c()) {
                    int objectsSize = dividedDataListList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData dividedDataListItem = dividedDataListList.get(i);
                        Long cacheItemIndexdividedDataList = cache.get(dividedDataListItem);
                        if (cacheItemIndexdividedDataList == null) {
                            cacheItemIndexdividedDataList = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.insertOrUpdate(realm, dividedDataListItem, cache);
                        }
                        dividedDataListOsList.b(i, cacheItemIndexdividedDataList);
                    }
                } else {
                    dividedDataListOsList.b();
                    if (dividedDataListList != null) {
                        for (com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData dividedDataListItem : dividedDataListList) {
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
    }

    /**
     * Copies a managed object into a new unmanaged ActvityFastSteps, following the list to at most
     * maxDepth levels. cache maps each source object to its copy and the shallowest depth it was
     * copied at, so shared or cyclic references produce a single copy.
     */
    public static com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps createDetachedCopy(com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, or a depth beyond maxDepth, yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth already holds at least as much of the
            // graph and is returned as is. If the object is now reached shallower, say first at
            // depth 2 with maxDepth 2 and then at depth 1, the same copy is refilled and minDepth
            // lowered to 1, so its list, null before, is now copied.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps) cachedObject.object;
            }
            unmanagedObject = (com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
        unmanagedCopy.realmSet$sequenceNumber(realmSource.realmGet$sequenceNumber());
        unmanagedCopy.realmSet$measurement(realmSource.realmGet$measurement());

        // Deep copy of dividedDataList
        if (currentDepth == maxDepth) {
            // At the depth limit the copy's list is set to null, not to an empty list.
            unmanagedCopy.realmSet$dividedDataList(null);
        } else {
            RealmList<com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData> manageddividedDataListList = realmSource.realmGet$dividedDataList();
            RealmList<com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData> unmanageddividedDataListList = new RealmList<com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData>();
            // The unmanaged list is attached before it is filled, and each item is copied one
            // level deeper with the same cache, so depth keeps counting across nested objects.
            unmanagedCopy.realmSet$dividedDataList(unmanageddividedDataListList);
            int nextDepth = currentDepth + 1;
            int size = manageddividedDataListList.size();
            for (int i = 0; i < size; i++) {
                com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData item = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.createDetachedCopy(manageddividedDataListList.get(i), nextDepth, maxDepth, cache);
                unmanageddividedDataListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails; otherwise prints the four scalars
     * and only the list's size, for example ActvityFastSteps =
     * proxy[{startDate:1},{endDate:2},{sequenceNumber:3},{measurement:4.5},{dividedDataList:RealmList<ActivityDividedData>[2]}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ActvityFastSteps = proxy[");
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
        stringBuilder.append(realmGet$measurement());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dividedDataList:");
        // Calling realmGet$dividedDataList here also creates the cached list wrapper if it did not
        // exist yet.
        stringBuilder.append("RealmList<ActivityDividedData>[").append(realmGet$dividedDataList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Null until realm$injectObjectContext has run; the static helpers use its a() and b() to
     * decide whether an object already belongs to a realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares, using the 17 and 31 scheme, so equal
     * proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().i();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit value into an int by xoring its halves: 5 stays 5, while 4294967297
        // (high half 1, low half 1) becomes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality by location, not content: two proxies are equal when the owning realms' i()
     * strings, the tables' h() strings and the rows' c() values all match, whatever the field
     * values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain ActvityFastSteps never equals a proxy, even one
        // with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy aActvityFastSteps = (com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy)o;

        String path = proxyState.a().i();
        String otherPath = aActvityFastSteps.proxyState.a().i();
        // Each string comparison is null-safe: two null values count as equal, one null against a
        // non-null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aActvityFastSteps.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.b().c() == aActvityFastSteps.proxyState.b().c();
    }
}
