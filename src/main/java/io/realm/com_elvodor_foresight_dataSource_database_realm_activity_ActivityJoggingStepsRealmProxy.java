/*
 * Maps the ActivityJoggingSteps model onto a stored table with four scalar columns (startDate,
 * endDate, sequenceNumber, measurement) and one list of links to ActivityDividedData rows. A
 * nested ColumnInfo class resolves each column's index from the schema once, and a proxy instance
 * reads and writes its own row through those indexes by way of proxyState, which
 * realm$injectObjectContext fills from BaseRealm.objectContext. Static helpers bring outside data
 * in from a JSONObject, a JsonReader stream, an unmanaged object (copyOrUpdate, then copy) or
 * direct table writes (insert, insertOrUpdate), and each one recurses into the ActivityDividedData
 * proxy for list elements. A cache map passed through those calls lets an object met twice be
 * written once and linked wherever it appears. createDetachedCopy goes the other way, building
 * unmanaged copies down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityJoggingSteps;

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
 * Extends the model class so it can be used wherever an ActivityJoggingSteps is expected, and
 * overrides each realmGet$/realmSet$ accessor so values come from the bound row instead of Java
 * fields.
 */
public class com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy extends ActivityJoggingSteps implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface {

    /**
     * Caches the column index of every field so the accessors never look a column up by name. The
     * 5 passed to super matches the five addColumnDetails calls below; a new field needs a lookup
     * here, a line in copy and an entry in createExpectedObjectSchemaInfo, kept in the same order.
     */
    static final class ActivityJoggingStepsColumnInfo extends ColumnInfo {
        long startDateIndex;
        long endDateIndex;
        long sequenceNumberIndex;
        long measurementIndex;
        long dividedDataListIndex;
        /**
         * Read from the object schema and later passed to the OsObjectBuilder constructor in copy.
         */
        long maxColumnIndex;

        ActivityJoggingStepsColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ActivityJoggingSteps");
            this.startDateIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateIndex = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.sequenceNumberIndex = addColumnDetails("sequenceNumber", "sequenceNumber", objectSchemaInfo);
            this.measurementIndex = addColumnDetails("measurement", "measurement", objectSchemaInfo);
            this.dividedDataListIndex = addColumnDetails("dividedDataList", "dividedDataList", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.b();
        }

        /**
         * Copies every index from src to dst; a field added to this class but left out here would
         * leave dst holding its earlier index for that column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ActivityJoggingStepsColumnInfo src = (ActivityJoggingStepsColumnInfo) rawSrc;
            final ActivityJoggingStepsColumnInfo dst = (ActivityJoggingStepsColumnInfo) rawDst;
            dst.startDateIndex = src.startDateIndex;
            dst.endDateIndex = src.endDateIndex;
            dst.sequenceNumberIndex = src.sequenceNumberIndex;
            dst.measurementIndex = src.measurementIndex;
            dst.dividedDataListIndex = src.dividedDataListIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext; every accessor reads its column indexes from here.
     */
    private ActivityJoggingStepsColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; all reads, writes, hashCode and equals go
     * through it.
     */
    private ProxyState<ActivityJoggingSteps> proxyState;
    /**
     * Built lazily by realmGet$dividedDataList on first use and returned on every later call, so
     * callers share one RealmList per proxy.
     */
    private RealmList<ActivityDividedData> dividedDataListRealmList;

    /**
     * Runs after the superclass constructor; since proxyState has no field initializer, any value
     * assigned to it during superclass construction is still present when this line runs.
     */
    com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy() {
        proxyState.g();
    }

    /**
     * Pulls columnInfo and the four proxyState inputs from the shared object context, which
     * newProxyInstance fills just before constructing a proxy. The early return keeps a second
     * call from replacing a state that is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ActivityJoggingStepsColumnInfo) context.c();
        this.proxyState = new ProxyState<ActivityJoggingSteps>(this);
        // Each of these four calls hands proxyState a different value from the context; all of
        // them must finish before any accessor is used.
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Reads the startDate column of the bound row; the proxyState.a().f() call comes first here,
     * as in every getter and in the unmanaged branch of every setter.
     */
    @Override
    public long realmGet$startDate() {
        proxyState.a().f();
        return (long) proxyState.b().g(columnInfo.startDateIndex);
    }

    /**
     * Writes go one of two ways: when proxyState.f() is true the value is written only if
     * proxyState.c() is also true, through the row's table with row.c() and a final true argument;
     * otherwise it goes straight to the row after the same proxyState.a().f() call the getters
     * make. With f() true and c() false the call returns without writing.
     */
    @Override
    public void realmSet$startDate(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.startDateIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.startDateIndex, value);
        }
    }

    @Override
    public long realmGet$endDate() {
        proxyState.a().f();
        return (long) proxyState.b().g(columnInfo.endDateIndex);
    }

    /**
     * Same two-branch write as realmSet$startDate, aimed at the endDate column.
     */
    @Override
    public void realmSet$endDate(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.endDateIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.endDateIndex, value);
        }
    }

    /**
     * The stored value is narrowed to int; values written through realmSet$sequenceNumber started
     * as int, so they come back unchanged.
     */
    @Override
    public int realmGet$sequenceNumber() {
        proxyState.a().f();
        return (int) proxyState.b().g(columnInfo.sequenceNumberIndex);
    }

    /**
     * Same two-branch write as realmSet$startDate, aimed at the sequenceNumber column.
     */
    @Override
    public void realmSet$sequenceNumber(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.sequenceNumberIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.sequenceNumberIndex, value);
        }
    }

    /**
     * Uses the row's j accessor rather than the g accessor the three long-backed columns use,
     * matching the DOUBLE type declared for this column.
     */
    @Override
    public double realmGet$measurement() {
        proxyState.a().f();
        return (double) proxyState.b().j(columnInfo.measurementIndex);
    }

    /**
     * Same two-branch write as realmSet$startDate, aimed at the measurement column.
     */
    @Override
    public void realmSet$measurement(double value) {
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

    /**
     * Wraps the row's list for the dividedDataList column in a RealmList once and keeps it in
     * dividedDataListRealmList, so later calls skip building a new OsList.
     */
    @Override
    public RealmList<ActivityDividedData> realmGet$dividedDataList() {
        proxyState.a().f();
        if (dividedDataListRealmList != null) {
            return dividedDataListRealmList;
        }
        OsList osList = proxyState.b().d(columnInfo.dividedDataListIndex);
        dividedDataListRealmList = new RealmList<ActivityDividedData>(ActivityDividedData.class, osList, proxyState.a());
        return dividedDataListRealmList;
    }

    /**
     * Replaces the link list's contents with value's elements in order, reusing existing slots
     * when the sizes match; a null value leaves the list with no elements appended.
     */
    @Override
    public void realmSet$dividedDataList(RealmList<ActivityDividedData> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            // When proxyState.d() contains this field name, the setter returns without touching
            // the list.
            if (proxyState.d().contains("dividedDataList")) {
                return;
            }
            // Copy unmanaged elements into the Realm before linking them
            if (value != null && !value.b()) {
                // The caller's list is never modified: a fresh RealmList takes its place, holding
                // null and already-managed items as they are and the result of realm.a for every
                // other item.
                Realm realm = (Realm) proxyState.a();
                RealmList<ActivityDividedData> original = value;
                value = new RealmList<ActivityDividedData>();
                for (ActivityDividedData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[] {}));
                    }
                }
            }
        }

        // From here both branches share the same steps: fetch the list for the dividedDataList
        // column, then write row indexes into it.
        proxyState.a().f();
        OsList links = proxyState.b().d(columnInfo.dividedDataListIndex);
        // Taken only when value is non-null and its size equals the current link count; for
        // example 3 stored links and a 3-element value give three indexed b(i, row) calls and no
        // call to the no-argument links.b().
        if (value != null && value.size() == links.c()) {
            // Equal lengths: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ActivityDividedData linkedObject = value.get(i);
                // Each element passes through proxyState.a and is then cast to RealmObjectProxy to
                // read its row index, so every element must be a proxy by this point or the cast
                // throws ClassCastException.
                proxyState.a(linkedObject);
                links.b(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().b().c());
            }
        } else {
            // Runs whenever the sizes differ or value is null, for example 2 stored links and a
            // 3-element value; the no-argument links.b() runs before the null check, so a null
            // value still goes through it and then returns with nothing appended.
            links.b();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ActivityDividedData linkedObject = value.get(i);
                proxyState.a(linkedObject);
                links.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().b().c());
            }
        }
    }

    /**
     * Declares the schema this proxy expects: four scalar columns, each built with the same three
     * boolean flags, and a LIST column whose target class is ActivityDividedData.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder =
                new OsObjectSchemaInfo.Builder("ActivityJoggingSteps", 5, 0);
        builder.a("startDate", RealmFieldType.INTEGER, false, false, true);
        builder.a("endDate", RealmFieldType.INTEGER, false, false, true);
        builder.a("sequenceNumber", RealmFieldType.INTEGER, false, false, true);
        builder.a("measurement", RealmFieldType.DOUBLE, false, false, true);
        builder.a("dividedDataList", RealmFieldType.LIST, "ActivityDividedData");
        return builder.a();
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ActivityJoggingStepsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActivityJoggingStepsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ActivityJoggingSteps";
    }

    /**
     * Creates the managed object first, then applies each key present in json; keys that are
     * missing leave whatever the creation call set. An explicit null on any of the four scalar
     * keys throws IllegalArgumentException, and getInt narrows a value such as 3.9 for
     * sequenceNumber to 3. The update flag is read only when it is forwarded to the nested
     * ActivityDividedData conversion.
     */
    public static ActivityJoggingSteps createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        // dividedDataList is added to the excluded names only when the key is present; the list is
        // then filled further down by this method itself.
        if (json.has("dividedDataList")) {
            excludeFields.add("dividedDataList");
        }
        ActivityJoggingSteps obj = realm.a(ActivityJoggingSteps.class, true, excludeFields);

        final com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface) obj;
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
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
                throw new IllegalArgumentException("Trying to set non-nullable field 'measurement' to null.");
            } else {
                objProxy.realmSet$measurement((double) json.getDouble("measurement"));
            }
        }
        if (json.has("dividedDataList")) {
            if (json.isNull("dividedDataList")) {
                objProxy.realmSet$dividedDataList(null);
            } else {
                // Clearing first makes the JSON array replace the stored list instead of extending
                // it; each array entry is converted in order and appended, so a two-entry array
                // leaves exactly two links.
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

    /**
     * Reads one JSON object into a new unmanaged ActivityJoggingSteps and only hands it to realm.a
     * once the closing brace has been consumed. Unknown names are skipped; if a name repeats, the
     * later scalar value wins and a later dividedDataList starts again from a fresh list.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ActivityJoggingSteps createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final ActivityJoggingSteps obj = new ActivityJoggingSteps();
        final com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("startDate")) {
                // skipValue steps over the null before the throw, so the reader is left inside the
                // object just past that value.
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
                    throw new IllegalArgumentException("Trying to set non-nullable field 'measurement' to null.");
                } else {
                    objProxy.realmSet$measurement((double) reader.nextDouble());
                }
            } else if (name.equals("dividedDataList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dividedDataList(null);
                } else {
                    // A fresh list is attached before reading the array so the add calls below
                    // append to an empty list, whatever an earlier dividedDataList key in the same
                    // object put there.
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
        // Only now, with every field read, is the filled object passed to realm.a; the method
        // returns what that call returns, not obj.
        return realm.a(obj, new ImportFlag[] {});
    }

    /**
     * Loads the realm, the row, the column info for ActivityJoggingSteps, a false flag and an
     * empty name list into the shared context, constructs the proxy, then calls context.f(). The
     * constructor path reads that context through realm$injectObjectContext, so the three
     * statements must stay in this order.
     */
    private static com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.a(realm, row, realm.m().c(ActivityJoggingSteps.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy obj = new com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy();
        context.f();
        return obj;
    }

    /**
     * Returns realmObject itself when it is a proxy whose realm reports the same i() value as the
     * target realm. Otherwise it returns the proxy already cached for this object, or makes a new
     * one through copy.
     */
    public static ActivityJoggingSteps copyOrUpdate(Realm realm, ActivityJoggingStepsColumnInfo columnInfo, ActivityJoggingSteps realmObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)realmObject;
            if (cachedRealmObject.realmGet$proxyState().a() != null) {
                BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().a();
                // The thread check comes before the path comparison, so an object from another
                // thread's realm throws even when both realms report the same i() value.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.i().equals(realm.i())) {
                    return realmObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedProxy = cache.get(realmObject);
        if (cachedProxy != null) {
            return (ActivityJoggingSteps) cachedProxy;
        } else {
            return copy(realm, columnInfo, realmObject, update, cache, flags);
        }
    }

    /**
     * Builds the managed copy in three steps: scalar columns into an OsObjectBuilder, the row plus
     * its proxy through newProxyInstance, then the dividedDataList links. A proxy already cached
     * for newObject is returned without writing anything.
     */
    public static ActivityJoggingSteps copy(Realm realm, ActivityJoggingStepsColumnInfo columnInfo, ActivityJoggingSteps newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActivityJoggingSteps) cachedRealmObject;
        }

        com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface) newObject;

        Table table = realm.b(ActivityJoggingSteps.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.startDateIndex, Long.valueOf(realmObjectSource.realmGet$startDate()));
        builder.a(columnInfo.endDateIndex, Long.valueOf(realmObjectSource.realmGet$endDate()));
        builder.a(columnInfo.sequenceNumberIndex, Integer.valueOf(realmObjectSource.realmGet$sequenceNumber()));
        builder.a(columnInfo.measurementIndex, Double.valueOf(realmObjectSource.realmGet$measurement()));

        // Create the underlying object and cache it before setting any object/objectlist references
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.b());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ActivityDividedData> dividedDataListList = realmObjectSource.realmGet$dividedDataList();
        if (dividedDataListList != null) {
            RealmList<ActivityDividedData> dividedDataListRealmList = realmObjectCopy.realmGet$dividedDataList();
            // The new row's list is cleared before being filled, so the copy ends up with exactly
            // the source's elements in the source's order.
            dividedDataListRealmList.clear();
            for (int i = 0; i < dividedDataListList.size(); i++) {
                ActivityDividedData dividedDataListItem = dividedDataListList.get(i);
                // Elements already copied in this pass are linked again rather than copied twice;
                // the rest go through the ActivityDividedData copyOrUpdate with that class's
                // column info and the same cache and flags.
                ActivityDividedData cachedDividedDataList = (ActivityDividedData) cache.get(dividedDataListItem);
                if (cachedDividedDataList != null) {
                    dividedDataListRealmList.add(cachedDividedDataList);
                } else {
                    dividedDataListRealmList.add(com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.ActivityDividedDataColumnInfo) realm.m().c(ActivityDividedData.class), dividedDataListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object straight into the table and returns its row index; an object already
     * stored in this realm (same i() value) returns its existing index and writes nothing. Unlike
     * copyOrUpdate, there is no thread check here.
     */
    public static long insert(Realm realm, ActivityJoggingSteps object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(ActivityJoggingSteps.class);
        long tableNativePtr = table.getNativePtr();
        ActivityJoggingStepsColumnInfo columnInfo = (ActivityJoggingStepsColumnInfo) realm.m().c(ActivityJoggingSteps.class);
        long rowIndex = OsObject.createRow(table);
        // The index goes into the cache before the list is walked, so any element that leads back
        // to this object is linked by index instead of inserted again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface)object).realmGet$startDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface)object).realmGet$endDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceNumberIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface)object).realmGet$sequenceNumber(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.measurementIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface)object).realmGet$measurement(), false);

        RealmList<ActivityDividedData> dividedDataListList = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface) object).realmGet$dividedDataList();
        // A null source list leaves the new row's dividedDataList column untouched; otherwise each
        // element's index comes from the cache or from a recursive insert, and is appended in
        // order.
        if (dividedDataListList != null) {
            OsList dividedDataListOsList = new OsList(table.f(rowIndex), columnInfo.dividedDataListIndex);
            for (ActivityDividedData dividedDataListItem : dividedDataListList) {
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
     * Batch form of insert: column lookups are done once for the whole iterator, and every object
     * it yields must be an ActivityJoggingSteps or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(ActivityJoggingSteps.class);
        long tableNativePtr = table.getNativePtr();
        ActivityJoggingStepsColumnInfo columnInfo = (ActivityJoggingStepsColumnInfo) realm.m().c(ActivityJoggingSteps.class);
        ActivityJoggingSteps object = null;
        while (objects.hasNext()) {
            object = (ActivityJoggingSteps) objects.next();
            // Objects already in the cache are skipped, so an object yielded twice, or already
            // written as a list element earlier in the batch, gets only one row.
            if(!cache.containsKey(object)) {
                // Objects already stored in this realm only have their existing index recorded, so
                // later list elements that point to them link to that row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface)object).realmGet$startDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface)object).realmGet$endDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceNumberIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface)object).realmGet$sequenceNumber(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.measurementIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface)object).realmGet$measurement(), false);

                RealmList<ActivityDividedData> dividedDataListList = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface) object).realmGet$dividedDataList();
                if (dividedDataListList != null) {
                    OsList dividedDataListOsList = new OsList(table.f(rowIndex), columnInfo.dividedDataListIndex);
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
    }

    /**
     * Like insert, this creates a new row for any object not already stored in this realm; it
     * differs in building the list on the new row unconditionally and recursing through
     * insertOrUpdate for each element.
     */
    public static long insertOrUpdate(Realm realm, ActivityJoggingSteps object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(ActivityJoggingSteps.class);
        long tableNativePtr = table.getNativePtr();
        ActivityJoggingStepsColumnInfo columnInfo = (ActivityJoggingStepsColumnInfo) realm.m().c(ActivityJoggingSteps.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface)object).realmGet$startDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface)object).realmGet$endDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceNumberIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface)object).realmGet$sequenceNumber(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.measurementIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface)object).realmGet$measurement(), false);

        // The OsList is built even when the source list is null; a null list then goes to the else
        // branch, where the no-argument b() runs and nothing is appended.
        OsList dividedDataListOsList = new OsList(table.f(rowIndex), columnInfo.dividedDataListIndex);
        RealmList<ActivityDividedData> dividedDataListList = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface) object).realmGet$dividedDataList();
        // Same size rule as in realmSet$dividedDataList: equal sizes write each index in place
        // with b(i, index), any other case appends after the no-argument b().
        if (dividedDataListList != null && dividedDataListList.size() == dividedDataListOsList.c()) {
            // Equal lengths: overwrite each element in place
            int objects = dividedDataListList.size();
            for (int i = 0; i < objects; i++) {
                ActivityDividedData dividedDataListItem = dividedDataListList.get(i);
                Long cacheItemIndexdividedDataList = cache.get(dividedDataListItem);
                if (cacheItemIndexdividedDataList == null) {
                    cacheItemIndexdividedDataList = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.insertOrUpdate(realm, dividedDataListItem, cache);
                }
                dividedDataListOsList.b(i, cacheItemIndexdividedDataList);
            }
        } else {
            // Otherwise, delete the existing list and populate anew.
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

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: cached objects
     * are passed over and objects already in this realm only record their index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(ActivityJoggingSteps.class);
        long tableNativePtr = table.getNativePtr();
        ActivityJoggingStepsColumnInfo columnInfo = (ActivityJoggingStepsColumnInfo) realm.m().c(ActivityJoggingSteps.class);
        ActivityJoggingSteps object = null;
        while (objects.hasNext()) {
            object = (ActivityJoggingSteps) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface)object).realmGet$startDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface)object).realmGet$endDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceNumberIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface)object).realmGet$sequenceNumber(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.measurementIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface)object).realmGet$measurement(), false);

                // A new OsList is built for each object's own row; it is not shared across loop
                // iterations.
                OsList dividedDataListOsList = new OsList(table.f(rowIndex), columnInfo.dividedDataListIndex);
                RealmList<ActivityDividedData> dividedDataListList = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface) object).realmGet$dividedDataList();
                if (dividedDataListList != null && dividedDataListList.size() == dividedDataListOsList.c()) {
                    // Equal lengths: overwrite each element in place
                    int objectsize = dividedDataListList.size();
                    for (int i = 0; i < objectsize; i++) {
                        ActivityDividedData dividedDataListItem = dividedDataListList.get(i);
                        Long cacheItemIndexdividedDataList = cache.get(dividedDataListItem);
                        if (cacheItemIndexdividedDataList == null) {
                            cacheItemIndexdividedDataList = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.insertOrUpdate(realm, dividedDataListItem, cache);
                        }
                        dividedDataListOsList.b(i, cacheItemIndexdividedDataList);
                    }
                } else {
                    // Otherwise, delete the existing list and populate anew.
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
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of dividedDataList nesting, returning null
     * for a null input or when currentDepth exceeds maxDepth. The cache entry records the smallest
     * depth at which each source object was copied.
     */
    public static ActivityJoggingSteps createDetachedCopy(ActivityJoggingSteps realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ActivityJoggingSteps unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ActivityJoggingSteps();
            // The copy is cached before its list is filled, so an element that leads back to
            // realmObject gets this same unmanaged object back instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ActivityJoggingSteps) cachedObject.object;
            } else {
                unmanagedObject = (ActivityJoggingSteps) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
        unmanagedCopy.realmSet$sequenceNumber(realmSource.realmGet$sequenceNumber());
        unmanagedCopy.realmSet$measurement(realmSource.realmGet$measurement());

        // Deep copy of dividedDataList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$dividedDataList(null);
        } else {
            RealmList<ActivityDividedData> manageddividedDataListList = realmSource.realmGet$dividedDataList();
            RealmList<ActivityDividedData> unmanageddividedDataListList = new RealmList<ActivityDividedData>();
            // The empty list is attached before it is filled, so the copy already holds it if a
            // nested call reaches this object through the cache.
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
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so an invalid proxy is never read; all later lines call the getters on the
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ActivityJoggingSteps = proxy[");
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
        // The list is shown only by its size, for example RealmList<ActivityDividedData>[3], so
        // the elements' contents are never read here.
        stringBuilder.append("RealmList<ActivityDividedData>[").append(realmGet$dividedDataList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm's i() value, the table's h() value and the row index, the same three
     * values equals compares, so equal proxies get equal hash codes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().i();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its halves: index 5 gives 5, and index
        // 4294967296 (2 to the 32nd) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row in the same table of the same realm;
     * field values are never compared, so two rows holding identical values are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requiring the exact same class means a proxy never equals a plain unmanaged
        // ActivityJoggingSteps, even one with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy aActivityJoggingSteps = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy)o;

        String path = proxyState.a().i();
        String otherPath = aActivityJoggingSteps.proxyState.a().i();
        // Null-aware comparison: two null values count as equal, and null against non-null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aActivityJoggingSteps.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, after realm and table match, since the row index alone cannot tell rows of
        // different tables apart.
        if (proxyState.b().c() != aActivityJoggingSteps.proxyState.b().c()) return false;

        return true;
    }

}
