/*
 * Realm proxy that backs ActivityNormalSteps objects with a table row holding two long dates, an
 * int sequence number, a double measurement and a list of links to ActivityDividedData rows.
 * Column positions are resolved once into an ActivityNormalStepsColumnInfo. newProxyInstance hands
 * the realm, row and column info to the shared BaseRealm.RealmObjectContext before building a
 * proxy, and realm$injectObjectContext reads the proxy's column info and state back from that
 * context. The instance accessors read and write the bound row. The static JSON, copy, insert and
 * detached-copy paths move data between plain objects, JSON and the table, recursing into the
 * ActivityDividedData proxy for list items and sharing an identity cache map so an object reached
 * twice maps to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityNormalSteps;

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
 * Subclasses the model so managed instances can stand in wherever an ActivityNormalSteps is
 * expected, with every field access routed through the realmGet$/realmSet$ overrides below.
 */
public class com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy extends ActivityNormalSteps
    implements com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds the table column index of each of the five persisted fields, so accessors and bulk
     * writers use a stored long instead of looking a column up by name on every access.
     */
    static final class ActivityNormalStepsColumnInfo extends ColumnInfo {
        long startDateIndex;
        long endDateIndex;
        long sequenceNumberIndex;
        long measurementIndex;
        long dividedDataListIndex;
        long maxColumnIndex;

        ActivityNormalStepsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 passed to the superclass matches the five columns resolved below and the five
            // fields declared in createExpectedObjectSchemaInfo; adding a field means raising all
            // three together.
            super(5);
            // The schema is looked up by the table name "ActivityNormalSteps", the same string
            // used by createExpectedObjectSchemaInfo and getSimpleClassName, so renaming one
            // without the others breaks the lookup.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ActivityNormalSteps");
            this.startDateIndex = a("startDate", "startDate", objectSchemaInfo);
            this.endDateIndex = a("endDate", "endDate", objectSchemaInfo);
            this.sequenceNumberIndex = a("sequenceNumber", "sequenceNumber", objectSchemaInfo);
            this.measurementIndex = a("measurement", "measurement", objectSchemaInfo);
            this.dividedDataListIndex = a("dividedDataList", "dividedDataList", objectSchemaInfo);
            // maxColumnIndex is read from the schema rather than counted here; copy sizes its
            // OsObjectBuilder with it.
            this.maxColumnIndex = objectSchemaInfo.b();
        }

        /**
         * Overwrites every index in the destination with the source's, including maxColumnIndex;
         * both arguments must be ActivityNormalStepsColumnInfo or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ActivityNormalStepsColumnInfo src = (ActivityNormalStepsColumnInfo) rawSrc;
            final ActivityNormalStepsColumnInfo dst = (ActivityNormalStepsColumnInfo) rawDst;
            dst.startDateIndex = src.startDateIndex;
            dst.endDateIndex = src.endDateIndex;
            dst.sequenceNumberIndex = src.sequenceNumberIndex;
            dst.measurementIndex = src.measurementIndex;
            dst.dividedDataListIndex = src.dividedDataListIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext and read by every accessor for the column index of
     * each field.
     */
    private ActivityNormalStepsColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; hashCode, equals and all accessors
     * dereference it, so they need it set first.
     */
    private ProxyState<ActivityNormalSteps> proxyState;
    /**
     * Lazily built wrapper for the dividedDataList column, kept so repeated getter calls return
     * the same RealmList instance.
     */
    private RealmList<ActivityDividedData> dividedDataListRealmList;

    com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy() {
        proxyState.g();
    }

    /**
     * Runs at most once per proxy: the null check keeps a second call from replacing the state and
     * column info that accessors already use.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that newProxyInstance fills just before constructing the proxy, so
        // this must run while that context still holds this object's realm, row and column info.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.f_3.get();
        this.columnInfo = (ActivityNormalStepsColumnInfo) context.c();
        this.proxyState = new ProxyState<ActivityNormalSteps>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * A call on the state's BaseRealm precedes the read; the value comes from the row cell at
     * startDateIndex and the long cast leaves it unchanged.
     */
    @Override
    public long realmGet$startDate() {
        proxyState.a().f();
        return (long) proxyState.b().g(columnInfo.startDateIndex);
    }

    /**
     * Setters take one of two routes. When the state's first check holds, the write is dropped
     * unless the second check also holds, and otherwise goes through the row's table with the
     * row's index and a trailing true flag. In the other case a call on the BaseRealm comes first
     * and the value is written straight to the row.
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

    @Override
    public long realmGet$endDate() {
        proxyState.a().f();
        return (long) proxyState.b().g(columnInfo.endDateIndex);
    }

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
     * The column is INTEGER and the row yields a long, so the int cast keeps only the low 32 bits:
     * a stored 4294967297 reads back as 1.
     */
    @Override
    public int realmGet$sequenceNumber() {
        proxyState.a().f();
        return (int) proxyState.b().g(columnInfo.sequenceNumberIndex);
    }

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
     * measurement is a DOUBLE column, so the row is read with a different accessor than the three
     * INTEGER fields above.
     */
    @Override
    public double realmGet$measurement() {
        proxyState.a().f();
        return (double) proxyState.b().j(columnInfo.measurementIndex);
    }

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
     * The first call wraps the row's OsList for dividedDataListIndex in a RealmList tied to the
     * proxy's BaseRealm; later calls return that cached wrapper, so edits made through one
     * returned list show through every other.
     */
    @Override
    public RealmList<ActivityDividedData> realmGet$dividedDataList() {
        proxyState.a().f();
        // use the cached value if available
        if (dividedDataListRealmList != null) {
            return dividedDataListRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.dividedDataListIndex);
            dividedDataListRealmList = new RealmList<ActivityDividedData>(ActivityDividedData.class, osList, proxyState.a());
            return dividedDataListRealmList;
        }
    }

    /**
     * Replaces the links in dividedDataList with the given list's items in order; a null value
     * leaves the list empty.
     */
    @Override
    public void realmSet$dividedDataList(RealmList<ActivityDividedData> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }

            // When the state's collection of field names includes "dividedDataList", the
            // assignment is ignored on this route.
            if (proxyState.d().contains("dividedDataList")) {
                return;
            }

            // When value.b() is false, a fresh list is built instead of changing the caller's:
            // null and already managed items are added as they are, and each unmanaged item is
            // replaced by what the Realm returns for it.
            if (value != null && !value.b()) {
                RealmList<ActivityDividedData> original = value;
                value = new RealmList<ActivityDividedData>();
                Realm realm = (Realm) this.proxyState.a();
                for (ActivityDividedData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        // From here both routes share the same write; the state's BaseRealm call runs before the
        // OsList is fetched.
        proxyState.a().f();
        OsList osList = proxyState.b().d(columnInfo.dividedDataListIndex);
        // Lists of equal length are updated in place, otherwise the list is rebuilt.
        if (value != null && value.size() == osList.c()) {
            // Each slot i is overwritten with the linked object's row index, the same value insert
            // returns for an already managed object. With three stored links and a new list of
            // three, all three slots are set and the length stays 3.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ActivityDividedData linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().b().c());
            }
        } else {
            // With three stored links and a new list of two, the stored list is emptied and two
            // indices are appended; a null value stops right after emptying.
            osList.b();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ActivityDividedData linkedObject = value.get(i);
                // Each item passes through the state check before its row index is read, and the
                // cast to RealmObjectProxy throws for any object that is not a proxy.
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().b().c());
            }
        }
    }

    /**
     * Declares the schema this class expects: three INTEGER and one DOUBLE column, each added with
     * the same three flags, plus a LIST column whose targets live in the "ActivityDividedData"
     * table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ActivityNormalSteps", 5, 0);
        builder.a("startDate", RealmFieldType.INTEGER, false, false, true);
        builder.a("endDate", RealmFieldType.INTEGER, false, false, true);
        builder.a("sequenceNumber", RealmFieldType.INTEGER, false, false, true);
        builder.a("measurement", RealmFieldType.DOUBLE, false, false, true);
        builder.a("dividedDataList", RealmFieldType.LIST, "ActivityDividedData");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column-info object from the given schema, resolving every index
     * afresh.
     */
    public static ActivityNormalStepsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActivityNormalStepsColumnInfo(schemaInfo);
    }

    /**
     * Fills a Realm-created object from a JSONObject; keys that are absent keep whatever the new
     * object already holds. The update flag is not used for this object and is only passed on to
     * the list items.
     */
    public static ActivityNormalSteps createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The list field is named in excludeFields only when the JSON carries it; that list goes
        // into the creation call made on the next line.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("dividedDataList")) {
            excludeFields.add("dividedDataList");
        }
        ActivityNormalSteps obj = realm.a(ActivityNormalSteps.class, true, excludeFields);

        final com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface) obj;
        if (json.has("startDate")) {
            // A JSON null on any scalar field throws IllegalArgumentException after the object has
            // been created. For {"startDate":5,"measurement":null}, startDate is set to 5 and then
            // the measurement check throws.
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
                // getInt converts the JSON value to int and throws JSONException when it cannot,
                // for example on a non-numeric string.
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
            // A JSON null for the list goes through the setter with null, which leaves the stored
            // list empty; a missing key leaves it untouched.
            if (json.isNull("dividedDataList")) {
                objProxy.realmSet$dividedDataList(null);
            } else {
                // An array replaces the list: it is cleared first, then each element is built by
                // the ActivityDividedData proxy's own JSON method and appended in array order, so
                // [a,b] yields two links in that order.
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
     * Streams one JSON object into a plain ActivityNormalSteps and then hands it to the Realm,
     * returning what the Realm returns. Unknown keys are skipped, so extra fields in the input are
     * tolerated.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ActivityNormalSteps createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ActivityNormalSteps obj = new ActivityNormalSteps();
        final com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("startDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader positioned
                    // past the bad value.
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
                    // nextInt throws NumberFormatException when the number does not fit an int or
                    // has a fractional part.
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
                    // A null list token is consumed and the field set to null on the plain object.
                    objProxy.realmSet$dividedDataList(null);
                } else {
                    // A fresh list is set before reading so that each element built from the
                    // stream can be appended in input order; the array's closing bracket is then
                    // consumed.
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
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Order matters: the context is filled with the realm, the row, the column info looked up for
     * ActivityNormalSteps, false and an empty field-name list before the constructor runs, and
     * gets a second call once it returns.
     */
    private static com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.f_3.get();
        objectContext.a(realm, row, realm.m().c(ActivityNormalSteps.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy obj = new com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy();
        objectContext.f();
        return obj;
    }

    /**
     * Returns the object unchanged when it is a proxy whose BaseRealm compares equal to the
     * target's by the value hashCode and equals use as the realm path; otherwise it reuses a
     * cached copy or makes a new one through copy.
     */
    public static ActivityNormalSteps copyOrUpdate(Realm realm, ActivityNormalStepsColumnInfo columnInfo, ActivityNormalSteps object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().a() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().a();
                // A proxy whose BaseRealm differs from the target's in c_3 is refused with
                // IllegalArgumentException before any path comparison.
                if (otherRealm.c_3 != realm.c_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.i().equals(realm.i())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.f_3.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ActivityNormalSteps) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the four scalar fields into a new row through OsObjectBuilder, wraps that row in a
     * new proxy, and then copies the list.
     */
    public static ActivityNormalSteps copy(Realm realm, ActivityNormalStepsColumnInfo columnInfo, ActivityNormalSteps newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActivityNormalSteps) cachedRealmObject;
        } else {
            com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface) newObject;

            Table table = realm.b(ActivityNormalSteps.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            // Finally we are ready to map all the fields.
            builder.a(columnInfo.startDateIndex, Long.valueOf(realmObjectSource.realmGet$startDate()));
            builder.a(columnInfo.endDateIndex, Long.valueOf(realmObjectSource.realmGet$endDate()));
            builder.a(columnInfo.sequenceNumberIndex, Integer.valueOf(realmObjectSource.realmGet$sequenceNumber()));
            builder.a(columnInfo.measurementIndex, Double.valueOf(realmObjectSource.realmGet$measurement()));

            com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.b());
            // The new proxy is cached before the list is walked, so a list item that leads back to
            // this object resolves to the copy instead of recursing without end.
            cache.put(newObject, realmObjectCopy);

            // Each source item is taken from the cache when already copied, else copied through
            // the ActivityDividedData proxy with the same update flag, cache and flags; list order
            // is kept.
            RealmList<ActivityDividedData> dividedDataListList = realmObjectSource.realmGet$dividedDataList();
            if (dividedDataListList != null) {
                RealmList<ActivityDividedData> dividedDataListRealmList = realmObjectCopy.realmGet$dividedDataList();
                dividedDataListRealmList.clear();
                for (int i = 0; i < dividedDataListList.size(); i++) {
                    ActivityDividedData dividedDataListItem = dividedDataListList.get(i);
                    ActivityDividedData cachedivideddataList = (ActivityDividedData) cache.get(dividedDataListItem);
                    if (cachedivideddataList != null) {
                        dividedDataListRealmList.add(cachedivideddataList);
                    } else {
                        dividedDataListRealmList.add(com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.ActivityDividedDataColumnInfo) realm.m().c(ActivityDividedData.class), dividedDataListItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes one object into a new row and returns that row's index, or returns the existing index
     * at once for a proxy already stored in this Realm.
     */
    public static long insert(Realm realm, ActivityNormalSteps object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(ActivityNormalSteps.class);
        long tableNativePtr = table.getNativePtr();
        ActivityNormalStepsColumnInfo columnInfo = (ActivityNormalStepsColumnInfo) realm.m().c(ActivityNormalSteps.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the list is written so that links back to this object
        // reuse the row; without it a cycle would insert rows again and again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface)object).realmGet$startDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface)object).realmGet$endDate(), false);
        // The int sequence number widens to long for nativeSetLong; the trailing false is passed
        // on each of the four scalar writes.
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceNumberIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface)object).realmGet$sequenceNumber(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.measurementIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface)object).realmGet$measurement(), false);

        RealmList<ActivityDividedData> dividedDataListList = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface) object).realmGet$dividedDataList();
        if (dividedDataListList != null) {
            // A null list writes no links. Otherwise each item's row index is appended, taken from
            // the cache or produced by inserting the item through its own proxy, so an item shared
            // by two lists is stored once.
            OsList dividedDataListOsList = new OsList(table.f(rowIndex), columnInfo.dividedDataListIndex);
            for (ActivityDividedData dividedDataListItem : dividedDataListList) {
                Long cacheItemIndexdividedDataList = cache.get(dividedDataListItem);
                if (cacheItemIndexdividedDataList == null) {
                    cacheItemIndexdividedDataList = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.insert(realm, dividedDataListItem, cache);
                }
                dividedDataListOsList.b(cacheItemIndexdividedDataList.longValue());
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert that shares one table, pointer and column info across all objects.
     * Objects already in the cache are skipped entirely, and proxies already stored in this Realm
     * are only recorded with their existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(ActivityNormalSteps.class);
        long tableNativePtr = table.getNativePtr();
        ActivityNormalStepsColumnInfo columnInfo = (ActivityNormalStepsColumnInfo) realm.m().c(ActivityNormalSteps.class);
        while (objects.hasNext()) {
            ActivityNormalSteps object = (ActivityNormalSteps) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface)object).realmGet$startDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface)object).realmGet$endDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceNumberIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface)object).realmGet$sequenceNumber(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.measurementIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface)object).realmGet$measurement(), false);

                RealmList<ActivityDividedData> dividedDataListList = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface) object).realmGet$dividedDataList();
                if (dividedDataListList != null) {
                    OsList dividedDataListOsList = new OsList(table.f(rowIndex), columnInfo.dividedDataListIndex);
                    for (ActivityDividedData dividedDataListItem : dividedDataListList) {
                        Long cacheItemIndexdividedDataList = cache.get(dividedDataListItem);
                        if (cacheItemIndexdividedDataList == null) {
                            cacheItemIndexdividedDataList = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.insert(realm, dividedDataListItem, cache);
                        }
                        dividedDataListOsList.b(cacheItemIndexdividedDataList.longValue());
                    }
                }
            }
        }
    }

    /**
     * Starts like insert: a proxy already stored in this Realm returns its row index, and any
     * other object gets a new row with its four scalar fields written.
     */
    public static long insertOrUpdate(Realm realm, ActivityNormalSteps object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(ActivityNormalSteps.class);
        long tableNativePtr = table.getNativePtr();
        ActivityNormalStepsColumnInfo columnInfo = (ActivityNormalStepsColumnInfo) realm.m().c(ActivityNormalSteps.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface)object).realmGet$startDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface)object).realmGet$endDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceNumberIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface)object).realmGet$sequenceNumber(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.measurementIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface)object).realmGet$measurement(), false);

        // The list is opened on the new row before comparing sizes. A null source list, or one
        // whose size differs, takes the emptying branch; a source list of 0 against a stored list
        // of 0 takes the in-place branch and its loop runs zero times.
        OsList dividedDataListOsList = new OsList(table.f(rowIndex), columnInfo.dividedDataListIndex);
        RealmList<ActivityDividedData> dividedDataListList = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface) object).realmGet$dividedDataList();
        if (dividedDataListList != null && dividedDataListList.size() == dividedDataListOsList.c()) {
            // For lists of equal lengths, we need to iterate over all elements.
            int objects = dividedDataListList.size();
            for (int i = 0; i < objects; i++) {
                ActivityDividedData dividedDataListItem = dividedDataListList.get(i);
                Long cacheItemIndexdividedDataList = cache.get(dividedDataListItem);
                if (cacheItemIndexdividedDataList == null) {
                    // List items go through the ActivityDividedData proxy's insertOrUpdate, not
                    // insert, and uncached items are cached there as they are written.
                    cacheItemIndexdividedDataList = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.insertOrUpdate(realm, dividedDataListItem, cache);
                }
                dividedDataListOsList.b(i, cacheItemIndexdividedDataList.longValue());
            }
        } else {
            // Otherwise, delete everything and rebuild from scratch.
            dividedDataListOsList.b();
            if (dividedDataListList != null) {
                for (ActivityDividedData dividedDataListItem : dividedDataListList) {
                    Long cacheItemIndexdividedDataList = cache.get(dividedDataListItem);
                    if (cacheItemIndexdividedDataList == null) {
                        cacheItemIndexdividedDataList = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.insertOrUpdate(realm, dividedDataListItem, cache);
                    }
                    dividedDataListOsList.b(cacheItemIndexdividedDataList.longValue());
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as the bulk insert: cached objects are
     * passed over and same-Realm proxies are only recorded with their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(ActivityNormalSteps.class);
        long tableNativePtr = table.getNativePtr();
        ActivityNormalStepsColumnInfo columnInfo = (ActivityNormalStepsColumnInfo) realm.m().c(ActivityNormalSteps.class);
        while (objects.hasNext()) {
            ActivityNormalSteps object = (ActivityNormalSteps) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface)object).realmGet$startDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface)object).realmGet$endDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceNumberIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface)object).realmGet$sequenceNumber(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.measurementIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface)object).realmGet$measurement(), false);

                OsList dividedDataListOsList = new OsList(table.f(rowIndex), columnInfo.dividedDataListIndex);
                RealmList<ActivityDividedData> dividedDataListList = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface) object).realmGet$dividedDataList();
                if (dividedDataListList != null && dividedDataListList.size() == dividedDataListOsList.c()) {
                    // For lists of equal lengths, we need to iterate over all elements.
                    int objectsthis = dividedDataListList.size();
                    for (int i = 0; i < objectsthis; i++) {
                        ActivityDividedData dividedDataListItem = dividedDataListList.get(i);
                        Long cacheItemIndexdividedDataList = cache.get(dividedDataListItem);
                        if (cacheItemIndexdividedDataList == null) {
                            cacheItemIndexdividedDataList = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.insertOrUpdate(realm, dividedDataListItem, cache);
                        }
                        dividedDataListOsList.b(i, cacheItemIndexdividedDataList.longValue());
                    }
                } else {
                    // Otherwise, delete everything and rebuild from scratch.
                    dividedDataListOsList.b();
                    if (dividedDataListList != null) {
                        for (ActivityDividedData dividedDataListItem : dividedDataListList) {
                            Long cacheItemIndexdividedDataList = cache.get(dividedDataListItem);
                            if (cacheItemIndexdividedDataList == null) {
                                cacheItemIndexdividedDataList = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.insertOrUpdate(realm, dividedDataListItem, cache);
                            }
                            dividedDataListOsList.b(cacheItemIndexdividedDataList.longValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged ActivityNormalSteps from a managed one, following links down to
     * maxDepth. It returns null past maxDepth or for a null input, and the cache keeps one copy
     * per source object.
     */
    public static ActivityNormalSteps createDetachedCopy(ActivityNormalSteps realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ActivityNormalSteps unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ActivityNormalSteps();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ActivityNormalSteps)cachedObject.object;
            }
            unmanagedObject = (ActivityNormalSteps)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
        unmanagedCopy.realmSet$sequenceNumber(realmSource.realmGet$sequenceNumber());
        unmanagedCopy.realmSet$measurement(realmSource.realmGet$measurement());

        // Deep copy of dividedDataList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$dividedDataList(null);
        } else {
            RealmList<ActivityDividedData> managedDividedDataListList = realmSource.realmGet$dividedDataList();
            RealmList<ActivityDividedData> unmanageddividedDataListList = new RealmList<ActivityDividedData>();
            // The unmanaged list is attached before filling it, and each item is copied one level
            // deeper through the ActivityDividedData proxy, so cycles resolve through the shared
            // cache.
            unmanagedCopy.realmSet$dividedDataList(unmanageddividedDataListList);
            int nextDepth = currentDepth + 1;
            int size = managedDividedDataListList.size();
            for (int i = 0; i < size; i++) {
                ActivityDividedData item = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.createDetachedCopy(managedDividedDataListList.get(i), nextDepth, maxDepth, cache);
                unmanageddividedDataListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * For a valid object the output looks like ActivityNormalSteps =
     * proxy[{startDate:1},{endDate:2},{sequenceNumber:3},{measurement:4.5},{dividedDataList:RealmList<ActivityDividedData>[2]}],
     * showing only the list's size; an invalid object yields "Invalid object" without touching the
     * row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ActivityNormalSteps = proxy[");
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
     * Hashes the realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike. The row index is folded into an int by xoring its high and low 32
     * bits: index 5 contributes 5.
     */
    @Override
    public int hashCode() {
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
        // getClass rather than instanceof, so only another instance of this proxy class can
        // compare equal, never a plain ActivityNormalSteps.
        if (o == null || getClass() != o.getClass()) return false;

        com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy aActivityNormalSteps = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy)o;

        String path = proxyState.a().i();
        String otherPath = aActivityNormalSteps.proxyState.a().i();
        // Null-tolerant comparison: two null paths count as equal, and a null against a non-null
        // path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aActivityNormalSteps.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the realm path and table already matching, the row index alone decides equality.
        if (proxyState.b().c() != aActivityNormalSteps.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Returns the table name also used by the column info and the expected schema.
     */
    public static String getSimpleClassName() {
        return "ActivityNormalSteps";
    }
}
