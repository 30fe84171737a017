/*
 * Binds the UserMedicalConditions model to a Realm table. A managed instance reads and writes its
 * fields straight through the row held in proxyState, using column indexes cached in
 * UserMedicalConditionsColumnInfo. Static helpers bring data in by several routes. copyOrUpdate
 * chooses between update, on a row found by the emailAddress key, and copy into a new row. insert
 * and insertOrUpdate write through native table calls keyed by row index. The JSON methods build
 * objects from a JSONObject or a JsonReader stream. createDetachedCopy goes the other way and
 * produces unmanaged copies down to a depth limit. Each recursive path shares one identity cache
 * map, so an object reached twice maps to a single row or copy. The linked MedicalCondition list
 * is handled only after its owner's row exists.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.elvodor.foresight.dataSource.database.entity.MedicalCondition;
import com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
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
 * Managed proxy for one row. Its constructor body needs proxyState to be non-null already, so each
 * creator in this file fills the thread-local object context, calls new, and then clears the
 * context.
 */
public class com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy extends UserMedicalConditions
    implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface {

    /**
     * Holds the column index of each persisted field as resolved against the opened schema.
     * Indexes come from the schema at run time, so accessors must read them from here rather than
     * assume fixed positions.
     */
    static final class UserMedicalConditionsColumnInfo extends ColumnInfo {
        long emailAddressIndex;
        long diastolicIndex;
        long systolicIndex;
        long hdlIndex;
        long totalCholestrolIndex;
        long conditionsIndex;
        /**
         * Passed to OsObjectBuilder in copy and update as the column bound for the builder.
         */
        long maxColumnIndex;

        UserMedicalConditionsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 here matches the six columns registered below and the six persisted properties
            // in createExpectedObjectSchemaInfo, so adding a field means changing all three
            // places.
            super(6);
            // The name passed here must stay identical to the one in
            // createExpectedObjectSchemaInfo and getSimpleClassName, or the lookup targets a
            // different schema entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserMedicalConditions");
            // Each column is registered under the same Java and internal name. As a result the
            // JSON keys, schema names and accessor names all coincide, and the JSON methods rely
            // on that.
            this.emailAddressIndex = addColumnDetails("emailAddress", "emailAddress", objectSchemaInfo);
            this.diastolicIndex = addColumnDetails("diastolic", "diastolic", objectSchemaInfo);
            this.systolicIndex = addColumnDetails("systolic", "systolic", objectSchemaInfo);
            this.hdlIndex = addColumnDetails("hdl", "hdl", objectSchemaInfo);
            this.totalCholestrolIndex = addColumnDetails("totalCholestrol", "totalCholestrol", objectSchemaInfo);
            this.conditionsIndex = addColumnDetails("conditions", "conditions", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.b();
        }

        @Override
        protected final void copy(ColumnInfo other, ColumnInfo untypedDst) {
            final UserMedicalConditionsColumnInfo src = (UserMedicalConditionsColumnInfo) other;
            final UserMedicalConditionsColumnInfo dst = (UserMedicalConditionsColumnInfo) untypedDst;
            dst.emailAddressIndex = src.emailAddressIndex;
            dst.diastolicIndex = src.diastolicIndex;
            dst.systolicIndex = src.systolicIndex;
            dst.hdlIndex = src.hdlIndex;
            dst.totalCholestrolIndex = src.totalCholestrolIndex;
            dst.conditionsIndex = src.conditionsIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this single shared
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs. The getters and setters dereference it without a
     * null check.
     */
    private UserMedicalConditionsColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm, its row and its construction flags. A non-null value also
     * marks the context as already injected.
     */
    private ProxyState<UserMedicalConditions> proxyState;
    /**
     * Lazily created wrapper around the native conditions list, reused by later calls to
     * realmGet$conditions.
     */
    private RealmList<MedicalCondition> conditionsRealmList;

    com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy() {
        // proxyState must already be set when this line runs. Setters called before it, during
        // construction, take their under-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once per proxy. A second call keeps the first context and
        // ignores whatever the thread-local holds now.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local and the caller fills it just before construction. It must be
        // read here, because callers clear it right after new returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserMedicalConditionsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserMedicalConditions>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        // acceptDefaultValue and excludeFields decide what the setters do while the object is
        // still under construction.
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @Override
    public String realmGet$emailAddress() {
        // Validates the Realm before the row is touched. Every accessor in this class starts with
        // the same check.
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.emailAddressIndex);
    }

    @Override
    public void realmSet$emailAddress(String value) {
        // During construction the key comes with the creation calls (createObjectInternal,
        // createRowWithPrimaryKey), so the setter ignores the value here.
        if (proxyState.isUnderConstruction()) {
            // Nothing to do while the object is under construction.
            return;
        }
        // After construction any assignment throws, even if the new value equals the stored one.
        // Changing a key therefore needs a different object.
        proxyState.getRealm().checkIfValid();
        // Primary key fields are not allowed to be changed once set.
        throw new RealmException("Primary key field 'emailAddress' cannot be changed after object was created.");
    }

    @Override
    public Double realmGet$diastolic() {
        proxyState.getRealm().checkIfValid();
        // A null column yields a null Double instead of a default number, so callers must handle
        // null as "not recorded".
        if (proxyState.getRow().isNull(columnInfo.diastolicIndex)) {
            return null;
        }
        return (double) proxyState.getRow().getDouble(columnInfo.diastolicIndex);
    }

    /**
     * Under construction, nothing is written unless default values are accepted; when they are,
     * null and non-null values take separate table calls keyed by this row's index. After
     * construction, null clears the column and any other value is stored as a double.
     */
    @Override
    public void realmSet$diastolic(Double value) {
        if (proxyState.isUnderConstruction()) {
            // Every context set in this file passes false here, so on those paths a setter called
            // during construction writes nothing.
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.diastolicIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.diastolicIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        // Handled before setDouble, because passing a null Double on to a primitive double
        // parameter would fail with a NullPointerException when unboxing.
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.diastolicIndex);
            return;
        }
        proxyState.getRow().setDouble(columnInfo.diastolicIndex, value);
    }

    @Override
    public Double realmGet$systolic() {
        proxyState.getRealm().checkIfValid();
        // Same null mapping as diastolic: an empty column comes back as null, not 0.0.
        if (proxyState.getRow().isNull(columnInfo.systolicIndex)) {
            return null;
        }
        return (double) proxyState.getRow().getDouble(columnInfo.systolicIndex);
    }

    @Override
    public void realmSet$systolic(Double value) {
        // Mirrors realmSet$diastolic, column for column. The construction branch returns early and
        // never reaches the validity check below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.systolicIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.systolicIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        // A null clears systolic, and a later realmGet$systolic then returns null.
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.systolicIndex);
            return;
        }
        proxyState.getRow().setDouble(columnInfo.systolicIndex, value);
    }

    @Override
    public Double realmGet$hdl() {
        proxyState.getRealm().checkIfValid();
        // An empty hdl column reads as null.
        if (proxyState.getRow().isNull(columnInfo.hdlIndex)) {
            return null;
        }
        return (double) proxyState.getRow().getDouble(columnInfo.hdlIndex);
    }

    @Override
    public void realmSet$hdl(Double value) {
        // Same construction rule as the other double setters: no write at all when default values
        // are not accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.hdlIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.hdlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        // Null clears hdl rather than storing 0.0, so "missing" stays distinguishable from zero.
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.hdlIndex);
            return;
        }
        proxyState.getRow().setDouble(columnInfo.hdlIndex, value);
    }

    @Override
    public Double realmGet$totalCholestrol() {
        proxyState.getRealm().checkIfValid();
        // An empty totalCholestrol column reads as null.
        if (proxyState.getRow().isNull(columnInfo.totalCholestrolIndex)) {
            return null;
        }
        return (double) proxyState.getRow().getDouble(columnInfo.totalCholestrolIndex);
    }

    @Override
    public void realmSet$totalCholestrol(Double value) {
        // Same construction rule as the other double setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.totalCholestrolIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.totalCholestrolIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        // Null clears the column. A non-null value is unboxed and stored as is.
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.totalCholestrolIndex);
            return;
        }
        proxyState.getRow().setDouble(columnInfo.totalCholestrolIndex, value);
    }

    @Override
    public RealmList<MedicalCondition> realmGet$conditions() {
        // The wrapper is made once and cached in conditionsRealmList. Repeated calls therefore
        // return the same RealmList instance for this proxy.
        proxyState.getRealm().checkIfValid();
        // use the cached value if available
        if (conditionsRealmList != null) {
            return conditionsRealmList;
        } else {
            OsList osList = proxyState.getRow().getModelList(columnInfo.conditionsIndex);
            conditionsRealmList = new RealmList<MedicalCondition>(MedicalCondition.class, osList, proxyState.getRealm());
            return conditionsRealmList;
        }
    }

    /**
     * Replaces the linked MedicalCondition list. Every element must be a valid managed object of
     * this Realm by the time the linking loops run; unmanaged elements are turned into managed
     * ones first, during construction only.
     */
    @Override
    public void realmSet$conditions(RealmList<MedicalCondition> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            // A field listed in excludeFields keeps its value during construction.
            // createOrUpdateUsingJsonObject adds "conditions" there when the JSON carries it, and
            // then fills the list itself.
            if (proxyState.getExcludeFields().contains("conditions")) {
                return;
            }
            // An unmanaged list is rebuilt element by element. Nulls and managed items are kept as
            // they are. Any other item goes through the Realm call with an empty ImportFlag array,
            // and that call's result takes its place.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm();
                final RealmList<MedicalCondition> original = value;
                value = new RealmList<MedicalCondition>();
                for (MedicalCondition item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        // Reached both after construction and from the construction branch once its list is
        // prepared, since that branch does not return.
        proxyState.getRealm().checkIfValid();
        OsList osList = proxyState.getRow().getModelList(columnInfo.conditionsIndex);
        // Lists of equal length are overwritten element by element.
        if (value != null && value.size() == osList.c()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MedicalCondition linkedObject = value.get(i);
                // Each element is checked before the cast below, which requires a RealmObjectProxy
                // whose proxy state holds a row.
                proxyState.checkValidObject(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow().getIndex());
            }
        } else {
            // This call runs before the null check. A null value therefore stops right after it,
            // while a 2-item value replacing a 5-item list goes on to loop over its 2 elements.
            osList.b();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MedicalCondition linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow().getIndex());
            }
        }
    }

    /**
     * Describes the schema this class expects. emailAddress is the string primary key, as the
     * error messages elsewhere state. Four double columns allow null, as the null handling in
     * their accessors requires. conditions is a list of links to the MedicalCondition table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserMedicalConditions", 6, 0);
        builder.addPersistedProperty("emailAddress", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("diastolic", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("systolic", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("hdl", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("totalCholestrol", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedLinkProperty("conditions", RealmFieldType.LIST, "MedicalCondition");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes a new column-info object on each call, resolved against the schema passed in.
     */
    public static UserMedicalConditionsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserMedicalConditionsColumnInfo(schemaInfo);
    }

    /**
     * Creates or updates a managed object from JSON. With update true, an existing row is looked
     * up by emailAddress and wrapped in a proxy. Otherwise, or when no row matches, a new object
     * is created, and a JSON without an emailAddress key throws. After that only keys present in
     * the JSON are written, so absent keys keep an updated row's values and explicit nulls clear
     * them.
     */
    @SuppressWarnings("cast")
    public static UserMedicalConditions createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1, because "conditions" is the only field this method ever excludes.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(UserMedicalConditions.class);
            UserMedicalConditionsColumnInfo columnInfo = (UserMedicalConditionsColumnInfo) realm.getSchema().getColumnInfo(UserMedicalConditions.class);
            long pkColumnIndex = columnInfo.emailAddressIndex;
            Object value;
            // json.isNull is true both for an explicit null and for a missing key. A JSON without
            // emailAddress therefore searches for the null key during update.
            if (json.isNull("emailAddress")) {
                value = null;
            } else {
                value = json.getString("emailAddress");
            }
            long rowIndex = Table.NO_MATCH;
            if (value != null) {
                rowIndex = table.a(pkColumnIndex, (String) value);
            } else {
                rowIndex = table.l(pkColumnIndex);
            }
            // On a match the thread-local context points at that row so the constructor binds to
            // it. The finally clears the context even if construction throws, so it cannot leak
            // into the next object.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.f(rowIndex), realm.getSchema().getColumnInfo(UserMedicalConditions.class), false, Collections.<String> emptyList());
                    obj = new com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluded so the setter run during creation skips the list. The conditions block near
            // the end fills it instead.
            if (json.has("conditions")) {
                excludeFields.add("conditions");
            }
            // has is false for a missing key but true for an explicit null. So {"emailAddress":
            // null} creates an object with a null key, while {} reaches the throw.
            if (json.has("emailAddress")) {
                if (json.isNull("emailAddress")) {
                    obj = (com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy) realm.createObjectInternal(UserMedicalConditions.class, null, true, excludeFields);
                } else {
                    obj = (com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy) realm.createObjectInternal(UserMedicalConditions.class, json.getString("emailAddress"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'emailAddress'.");
            }
        }

        // Present keys only. A missing diastolic leaves an updated row's value as it was, and
        // "diastolic": null stores null.
        if (json.has("diastolic")) {
            if (json.isNull("diastolic")) {
                ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) obj).realmSet$diastolic(null);
            } else {
                ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) obj).realmSet$diastolic((double) json.getDouble("diastolic"));
            }
        }
        // Same rule for systolic: written only when the key exists, and cleared on an explicit
        // null.
        if (json.has("systolic")) {
            if (json.isNull("systolic")) {
                ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) obj).realmSet$systolic(null);
            } else {
                ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) obj).realmSet$systolic((double) json.getDouble("systolic"));
            }
        }
        // Same rule for hdl.
        if (json.has("hdl")) {
            if (json.isNull("hdl")) {
                ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) obj).realmSet$hdl(null);
            } else {
                ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) obj).realmSet$hdl((double) json.getDouble("hdl"));
            }
        }
        // Same rule for totalCholestrol.
        if (json.has("totalCholestrol")) {
            if (json.isNull("totalCholestrol")) {
                ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) obj).realmSet$totalCholestrol(null);
            } else {
                ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) obj).realmSet$totalCholestrol((double) json.getDouble("totalCholestrol"));
            }
        }
        // A JSON null sets the list to null. An array clears the current list and appends each
        // parsed element, so the JSON replaces the list rather than merging with it.
        if (json.has("conditions")) {
            if (json.isNull("conditions")) {
                ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) obj).realmSet$conditions(null);
            } else {
                ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) obj).realmGet$conditions().clear();
                JSONArray array = json.getJSONArray("conditions");
                // An empty array leaves the list empty after the clear.
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated by the MedicalCondition JSON method with
                    // the same update flag, so nested keys follow the same lookup rules.
                    MedicalCondition item = com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) obj).realmGet$conditions().add(item);
                }
            }
        }
        // Returns the proxy for the row that was found or created, not a new unmanaged object.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged UserMedicalConditions. It then
     * passes that object to the Realm call at the end with no import flags and returns that call's
     * result. Unknown names are skipped. An object with no emailAddress name throws, but only
     * after the whole object has been consumed from the reader.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserMedicalConditions createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged instance. The Realm is touched only by the nested MedicalCondition reads
        // and by the final call.
        final UserMedicalConditions obj = new UserMedicalConditions();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("emailAddress")) {
                // A null token is consumed with skipValue before the null is stored, because
                // nextString would throw on a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) obj).realmSet$emailAddress(null);
                } else {
                    ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) obj).realmSet$emailAddress((String) reader.nextString());
                }
                // Set even when the value is null, so {"emailAddress": null} passes the check at
                // the end while {} does not.
                jsonHasPrimaryKey = true;
            } else if (name.equals("diastolic")) {
                // Same null-token handling for diastolic. nextDouble also reads a number written
                // as a JSON string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) obj).realmSet$diastolic(null);
                } else {
                    ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) obj).realmSet$diastolic((double) reader.nextDouble());
                }
            } else if (name.equals("systolic")) {
                // Same null-token handling for systolic.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) obj).realmSet$systolic(null);
                } else {
                    ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) obj).realmSet$systolic((double) reader.nextDouble());
                }
            } else if (name.equals("hdl")) {
                // Same null-token handling for hdl.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) obj).realmSet$hdl(null);
                } else {
                    ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) obj).realmSet$hdl((double) reader.nextDouble());
                }
            } else if (name.equals("totalCholestrol")) {
                // Same null-token handling for totalCholestrol.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) obj).realmSet$totalCholestrol(null);
                } else {
                    ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) obj).realmSet$totalCholestrol((double) reader.nextDouble());
                }
            } else if (name.equals("conditions")) {
                // A null token gives a null list. An array gives a fresh list, so [] yields an
                // empty one.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) obj).realmSet$conditions(null);
                } else {
                    ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) obj).realmSet$conditions(new RealmList<MedicalCondition>());
                    // The list was assigned just before, so realmGet$conditions returns it for the
                    // appends. Each element is read by the MedicalCondition stream reader starting
                    // at the current array position.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MedicalCondition item = com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) obj).realmGet$conditions().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // skipValue skips a whole value, however deeply nested, which keeps the reader
                // aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing key is reported even when the object
        // contained nothing else.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'emailAddress'.");
        }
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Binds a new proxy to an existing row through the thread-local context, with
     * acceptDefaultValue false and no excluded fields, then clears the context right after
     * construction.
     */
    private static com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserMedicalConditions.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy obj = new com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the one given. A proxy of the same Realm file comes back
     * unchanged, a proxy owned by another thread throws, and a source already in cache gets its
     * cached copy. With update true, the emailAddress key is searched: a hit goes to update on
     * that row, while a miss or update false goes to copy.
     */
    public static UserMedicalConditions copyOrUpdate(Realm realm, UserMedicalConditionsColumnInfo columnInfo, UserMedicalConditions object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy with no Realm set skips these checks and is copied like any unmanaged
            // object.
            if (proxy.realmGet$proxyState().getRealm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm();
                // The thread check comes before the path check, so even a proxy of the same file
                // is rejected when it comes from another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this Realm. No copy is made,
                // even with update true.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed proxies for one whole operation. A source
        // reached twice, for example listed twice, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserMedicalConditions) cachedRealmObject;
        }

        UserMedicalConditions realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserMedicalConditions.class);
            long pkColumnIndex = columnInfo.emailAddressIndex;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) object).realmGet$emailAddress();
            // A null key is searched with a separate call from a string key. Both results are
            // compared with NO_MATCH just below.
            if (primaryKeyValue == null) {
                rowIndex = table.l(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.f(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy();
                    // Cached before update runs, so the same source met again during the list copy
                    // resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is false when update was false or when no row had this key. Both cases fall to
        // copy, which creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static UserMedicalConditions copy(Realm realm, UserMedicalConditionsColumnInfo columnInfo, UserMedicalConditions newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already handled in this operation returns its existing proxy instead of a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserMedicalConditions) cachedRealmObject;
        }

        com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) newObject;

        Table table = realm.getTable(UserMedicalConditions.class);
        // Scalar columns are collected first, and the row is created from them in one step below.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.emailAddressIndex, realmObjectSource.realmGet$emailAddress());
        builder.a(columnInfo.diastolicIndex, realmObjectSource.realmGet$diastolic());
        builder.a(columnInfo.systolicIndex, realmObjectSource.realmGet$systolic());
        builder.a(columnInfo.hdlIndex, realmObjectSource.realmGet$hdl());
        builder.a(columnInfo.totalCholestrolIndex, realmObjectSource.realmGet$totalCholestrol());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.b();
        // The proxy for the new row is made through the thread-local context, the same way as for
        // rows found by key.
        com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before the links are copied, so any later lookup of this source during the list
        // copy finds the new row instead of making another.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<MedicalCondition> conditionsList = realmObjectSource.realmGet$conditions();
        // A null source list leaves the new row's list as created. A non-null one is cleared and
        // refilled in the source order.
        if (conditionsList != null) {
            RealmList<MedicalCondition> conditionsRealmList = realmObjectCopy.realmGet$conditions();
            conditionsRealmList.clear();
            for (int i = 0; i < conditionsList.size(); i++) {
                MedicalCondition conditionsItem = conditionsList.get(i);
                // Items already copied in this operation are reused. Others go through the
                // MedicalCondition copyOrUpdate with the same update flag and the shared cache.
                MedicalCondition cachecondition = (MedicalCondition) cache.get(conditionsItem);
                if (cachecondition != null) {
                    conditionsRealmList.add(cachecondition);
                } else {
                    conditionsRealmList.add(com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy.MedicalConditionColumnInfo) realm.getSchema().getColumnInfo(MedicalCondition.class), conditionsItem, update, cache, flags));
                }
            }
        }

        // The returned proxy is also what the cache now holds for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls and returns its row index, without building a
     * proxy. A proxy of this Realm returns its own row index at once. Otherwise the row for
     * emailAddress is searched; a miss creates a row with that key, and a hit takes the else
     * branch with the key. Only non-null doubles are written, and conditions entries are added for
     * the list.
     */
    public static long insert(Realm realm, UserMedicalConditions object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex();
        }
        Table table = realm.getTable(UserMedicalConditions.class);
        long tableNativePtr = table.getNativePtr();
        UserMedicalConditionsColumnInfo columnInfo = (UserMedicalConditionsColumnInfo) realm.getSchema().getColumnInfo(UserMedicalConditions.class);
        long pkColumnIndex = columnInfo.emailAddressIndex;
        String primaryKeyValue = ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) object).realmGet$emailAddress();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null key is searched as a null value, separately from string keys.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.a((Object) primaryKeyValue);
        }
        // The row index is cached before the links are written, so a repeated reference to this
        // object resolves to this row.
        cache.put(object, rowIndex);
        Double realmGet$diastolic = ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) object).realmGet$diastolic();
        // A null double writes nothing here, so the column keeps whatever value the row already
        // had.
        if (realmGet$diastolic != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.diastolicIndex, rowIndex, realmGet$diastolic, false);
        }
        Double realmGet$systolic = ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) object).realmGet$systolic();
        if (realmGet$systolic != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.systolicIndex, rowIndex, realmGet$systolic, false);
        }
        Double realmGet$hdl = ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) object).realmGet$hdl();
        if (realmGet$hdl != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.hdlIndex, rowIndex, realmGet$hdl, false);
        }
        Double realmGet$totalCholestrol = ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) object).realmGet$totalCholestrol();
        if (realmGet$totalCholestrol != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalCholestrolIndex, rowIndex, realmGet$totalCholestrol, false);
        }

        RealmList<MedicalCondition> conditionsList = ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) object).realmGet$conditions();
        // A null list writes nothing. Otherwise each element's row index comes from cache, or from
        // the MedicalCondition insert when it is not cached yet, and is passed to the native list
        // in order.
        if (conditionsList != null) {
            // Wraps the conditions column of the row just found or created, for the native list
            // calls below.
            OsList conditionsOsList = new OsList(table.f(rowIndex), columnInfo.conditionsIndex);
            for (MedicalCondition conditionsItem : conditionsList) {
                Long cacheItemIndexconditions = cache.get(conditionsItem);
                if (cacheItemIndexconditions == null) {
                    cacheItemIndexconditions = com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy.insert(realm, conditionsItem, cache);
                }
                conditionsOsList.b(cacheItemIndexconditions);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer and column info are looked up once for all objects.
     * Every element is cast to UserMedicalConditions, so another model type in the iterator throws
     * a ClassCastException. Objects already in cache are skipped, so an object repeated in the
     * iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserMedicalConditions.class);
        long tableNativePtr = table.getNativePtr();
        UserMedicalConditionsColumnInfo columnInfo = (UserMedicalConditionsColumnInfo) realm.getSchema().getColumnInfo(UserMedicalConditions.class);
        long pkColumnIndex = columnInfo.emailAddressIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (UserMedicalConditions) objects.next();
            if(!cache.containsKey(object)) {
                // A proxy of this Realm is cached with its own row index and is not written again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) object).realmGet$emailAddress();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Same key handling as the single insert: a miss creates a row, and a hit takes
                // the else branch with the key.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.a((Object) primaryKeyValue);
                }
                // Cached before the fields and links are written, as in the single insert.
                cache.put(object, rowIndex);
                Double realmGet$diastolic = ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) object).realmGet$diastolic();
                if (realmGet$diastolic != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.diastolicIndex, rowIndex, realmGet$diastolic, false);
                }
                Double realmGet$systolic = ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) object).realmGet$systolic();
                if (realmGet$systolic != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.systolicIndex, rowIndex, realmGet$systolic, false);
                }
                Double realmGet$hdl = ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) object).realmGet$hdl();
                if (realmGet$hdl != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.hdlIndex, rowIndex, realmGet$hdl, false);
                }
                Double realmGet$totalCholestrol = ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) object).realmGet$totalCholestrol();
                if (realmGet$totalCholestrol != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalCholestrolIndex, rowIndex, realmGet$totalCholestrol, false);
                }

                RealmList<MedicalCondition> conditionsList = ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) object).realmGet$conditions();
                // Same list handling as the single insert: nothing is written for a null list.
                if (conditionsList != null) {
                    OsList conditionsOsList = new OsList(table.f(rowIndex), columnInfo.conditionsIndex);
                    for (MedicalCondition conditionsItem : conditionsList) {
                        Long cacheItemIndexconditions = cache.get(conditionsItem);
                        if (cacheItemIndexconditions == null) {
                            cacheItemIndexconditions = com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy.insert(realm, conditionsItem, cache);
                        }
                        conditionsOsList.b(cacheItemIndexconditions);
                    }
                }
            }
        }
    }

    /**
     * Differs from insert in three ways. A row with an existing key is reused with no extra step.
     * Null doubles are written as nulls, so the row ends up matching the object. The conditions
     * column is processed on every call, even when the source list is null.
     */
    public static long insertOrUpdate(Realm realm, UserMedicalConditions object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex();
        }
        Table table = realm.getTable(UserMedicalConditions.class);
        long tableNativePtr = table.getNativePtr();
        UserMedicalConditionsColumnInfo columnInfo = (UserMedicalConditionsColumnInfo) realm.getSchema().getColumnInfo(UserMedicalConditions.class);
        long pkColumnIndex = columnInfo.emailAddressIndex;
        String primaryKeyValue = ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) object).realmGet$emailAddress();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A miss creates the row. A hit simply reuses it, which is what makes this an upsert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Double realmGet$diastolic = ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) object).realmGet$diastolic();
        if (realmGet$diastolic != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.diastolicIndex, rowIndex, realmGet$diastolic, false);
        } else {
            // Explicit null, so a value from an earlier write does not survive when the object now
            // holds null.
            Table.nativeSetNull(tableNativePtr, columnInfo.diastolicIndex, rowIndex, false);
        }
        Double realmGet$systolic = ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) object).realmGet$systolic();
        if (realmGet$systolic != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.systolicIndex, rowIndex, realmGet$systolic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.systolicIndex, rowIndex, false);
        }
        Double realmGet$hdl = ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) object).realmGet$hdl();
        if (realmGet$hdl != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.hdlIndex, rowIndex, realmGet$hdl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hdlIndex, rowIndex, false);
        }
        Double realmGet$totalCholestrol = ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) object).realmGet$totalCholestrol();
        if (realmGet$totalCholestrol != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalCholestrolIndex, rowIndex, realmGet$totalCholestrol, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalCholestrolIndex, rowIndex, false);
        }

        // The OsList is opened before the source list is read, because its current size decides
        // the branch below.
        OsList conditionsOsList = new OsList(table.f(rowIndex), columnInfo.conditionsIndex);
        RealmList<MedicalCondition> conditionsList = ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) object).realmGet$conditions();
        // Equal sizes take the positional loop from 0. Anything else, including a null source,
        // goes to the else branch. For example, size 2 over a stored 2 uses positions 0 and 1,
        // while null over a stored 4 ends after the call that opens the else branch.
        if (conditionsList != null && conditionsList.size() == conditionsOsList.c()) {
            for (int i = 0, objectCount = conditionsList.size(); i < objectCount; i++) {
                MedicalCondition conditionsItem = conditionsList.get(i);
                Long cacheItemIndexconditions = cache.get(conditionsItem);
                if (cacheItemIndexconditions == null) {
                    // Linked items also go through insertOrUpdate, so a MedicalCondition that
                    // already has a row is updated rather than duplicated.
                    cacheItemIndexconditions = com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy.insertOrUpdate(realm, conditionsItem, cache);
                }
                conditionsOsList.b(i, cacheItemIndexconditions);
            }
        } else {
            // Runs before the null test, so a null source still reaches this call.
            conditionsOsList.b();
            if (conditionsList != null) {
                for (MedicalCondition conditionsItem : conditionsList) {
                    Long cacheItemIndexconditions = cache.get(conditionsItem);
                    if (cacheItemIndexconditions == null) {
                        cacheItemIndexconditions = com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy.insertOrUpdate(realm, conditionsItem, cache);
                    }
                    conditionsOsList.b(cacheItemIndexconditions);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps. Column info is read once for
     * the whole iterator, and objects already in cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserMedicalConditions.class);
        long tableNativePtr = table.getNativePtr();
        UserMedicalConditionsColumnInfo columnInfo = (UserMedicalConditionsColumnInfo) realm.getSchema().getColumnInfo(UserMedicalConditions.class);
        long pkColumnIndex = columnInfo.emailAddressIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (UserMedicalConditions) objects.next();
            if(!cache.containsKey(object)) {
                // A proxy of this Realm is cached with its row index and left as it is.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) object).realmGet$emailAddress();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // As in the single form, an existing row is reused with no extra step.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Double realmGet$diastolic = ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) object).realmGet$diastolic();
                if (realmGet$diastolic != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.diastolicIndex, rowIndex, realmGet$diastolic, false);
                } else {
                    // Nulls are written explicitly so that stale values are cleared.
                    Table.nativeSetNull(tableNativePtr, columnInfo.diastolicIndex, rowIndex, false);
                }
                Double realmGet$systolic = ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) object).realmGet$systolic();
                if (realmGet$systolic != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.systolicIndex, rowIndex, realmGet$systolic, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.systolicIndex, rowIndex, false);
                }
                Double realmGet$hdl = ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) object).realmGet$hdl();
                if (realmGet$hdl != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.hdlIndex, rowIndex, realmGet$hdl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hdlIndex, rowIndex, false);
                }
                Double realmGet$totalCholestrol = ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) object).realmGet$totalCholestrol();
                if (realmGet$totalCholestrol != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalCholestrolIndex, rowIndex, realmGet$totalCholestrol, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalCholestrolIndex, rowIndex, false);
                }

                OsList conditionsOsList = new OsList(table.f(rowIndex), columnInfo.conditionsIndex);
                RealmList<MedicalCondition> conditionsList = ((com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) object).realmGet$conditions();
                // Same branch rule as the single insertOrUpdate: equal sizes go by position, and
                // any other case takes the else branch.
                if (conditionsList != null && conditionsList.size() == conditionsOsList.c()) {
                    for (int i = 0, objectCount = conditionsList.size(); i < objectCount; i++) {
                        MedicalCondition conditionsItem = conditionsList.get(i);
                        Long cacheItemIndexconditions = cache.get(conditionsItem);
                        if (cacheItemIndexconditions == null) {
                            cacheItemIndexconditions = com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy.insertOrUpdate(realm, conditionsItem, cache);
                        }
                        conditionsOsList.b(i, cacheItemIndexconditions);
                    }
                } else {
                    conditionsOsList.b();
                    if (conditionsList != null) {
                        for (MedicalCondition conditionsItem : conditionsList) {
                            Long cacheItemIndexconditions = cache.get(conditionsItem);
                            if (cacheItemIndexconditions == null) {
                                cacheItemIndexconditions = com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy.insertOrUpdate(realm, conditionsItem, cache);
                            }
                            conditionsOsList.b(cacheItemIndexconditions);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth, sharing one cache across the recursion. At
     * currentDepth equal to maxDepth the scalars are copied and conditions is set to null. Beyond
     * maxDepth, or for a null input, null is returned.
     */
    public static UserMedicalConditions createDetachedCopy(UserMedicalConditions realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, with maxDepth 1 the root at depth 0 passes depth 1 to the MedicalCondition
        // copier, while any call made here at depth 2 returns null at once.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserMedicalConditions unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserMedicalConditions();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object first copied at this depth or shallower is returned as it is, with no
                // more work done.
                return (UserMedicalConditions) cachedObject.object;
            }
            unmanagedObject = (UserMedicalConditions) cachedObject.object;
            // For example, a copy cached at minDepth 3 and met again at depth 1 gets minDepth 1,
            // and its fields are copied again so its links can reach further down.
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) realmObject;
        // Scalars are copied by value. Null Doubles stay null in the copy.
        unmanagedCopy.realmSet$emailAddress(realmSource.realmGet$emailAddress());
        unmanagedCopy.realmSet$diastolic(realmSource.realmGet$diastolic());
        unmanagedCopy.realmSet$systolic(realmSource.realmGet$systolic());
        unmanagedCopy.realmSet$hdl(realmSource.realmGet$hdl());
        unmanagedCopy.realmSet$totalCholestrol(realmSource.realmGet$totalCholestrol());

        // Deep copy of conditions
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list.
            unmanagedCopy.realmSet$conditions(null);
        } else {
            RealmList<MedicalCondition> managedconditionsList = realmSource.realmGet$conditions();
            // The new list is attached before it is filled. Whatever the MedicalCondition copier
            // returns is added in source order.
            RealmList<MedicalCondition> unmanagedconditionsList = new RealmList<MedicalCondition>();
            unmanagedCopy.realmSet$conditions(unmanagedconditionsList);
            int nextDepth = currentDepth + 1;
            int size = managedconditionsList.size();
            for (int i = 0; i < size; i++) {
                MedicalCondition item = com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy.createDetachedCopy(managedconditionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedconditionsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every field of newObject, the key included, and
     * replaces the conditions list. Items already in cache are reused, and others are copied or
     * updated. A null source list is written as an empty list. The builder's no-argument call
     * comes last, after every column has been given, and realmObject itself is returned.
     */
    static UserMedicalConditions update(Realm realm, UserMedicalConditionsColumnInfo columnInfo, UserMedicalConditions realmObject, UserMedicalConditions newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface realmObjectTarget = (com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) realmObject;
        com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface) newObject;
        Table table = realm.getTable(UserMedicalConditions.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.a(columnInfo.emailAddressIndex, realmObjectSource.realmGet$emailAddress());
        builder.a(columnInfo.diastolicIndex, realmObjectSource.realmGet$diastolic());
        builder.a(columnInfo.systolicIndex, realmObjectSource.realmGet$systolic());
        builder.a(columnInfo.hdlIndex, realmObjectSource.realmGet$hdl());
        builder.a(columnInfo.totalCholestrolIndex, realmObjectSource.realmGet$totalCholestrol());

        RealmList<MedicalCondition> conditionsList = realmObjectSource.realmGet$conditions();
        if (conditionsList != null) {
            // Collects managed items first, so the builder gets one complete list for the column.
            RealmList<MedicalCondition> conditionsManagedCopy = new RealmList<MedicalCondition>();
            for (int i = 0; i < conditionsList.size(); i++) {
                MedicalCondition conditionsItem = conditionsList.get(i);
                MedicalCondition cachecondition = (MedicalCondition) cache.get(conditionsItem);
                if (cachecondition != null) {
                    conditionsManagedCopy.add(cachecondition);
                } else {
                    // update is passed as true regardless of the caller, because copyOrUpdate
                    // calls this method only when a row with the key was found.
                    conditionsManagedCopy.add(com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy.MedicalConditionColumnInfo) realm.getSchema().getColumnInfo(MedicalCondition.class), conditionsItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.conditionsIndex, conditionsManagedCopy);
        } else {
            // A null source list becomes an empty list here, so the stored links are replaced by
            // none.
            builder.a(columnInfo.conditionsIndex, new RealmList<MedicalCondition>());
        }

        builder.a();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that RealmObject.isValid rejects prints "Invalid object" and reads no fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example: UserMedicalConditions =
        // proxy[{emailAddress:null},{diastolic:80.0},...,{conditions:RealmList<MedicalCondition>[2]}].
        StringBuilder stringBuilder = new StringBuilder("UserMedicalConditions = proxy[");
        stringBuilder.append("{emailAddress:");
        stringBuilder.append(realmGet$emailAddress() != null ? realmGet$emailAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diastolic:");
        stringBuilder.append(realmGet$diastolic() != null ? realmGet$diastolic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{systolic:");
        stringBuilder.append(realmGet$systolic() != null ? realmGet$systolic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hdl:");
        stringBuilder.append(realmGet$hdl() != null ? realmGet$hdl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalCholestrol:");
        stringBuilder.append(realmGet$totalCholestrol() != null ? realmGet$totalCholestrol() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conditions:");
        // Only the size is printed, so toString never walks into the linked objects.
        stringBuilder.append("RealmList<MedicalCondition>[").append(realmGet$conditions().size()).append("]");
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
        // Combines the three values that equals compares: Realm path, table name and row index.
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().h();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded into an int by XOR of its high and low 32 bits. Row 5
        // contributes 5, since its high bits are zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so an unmanaged UserMedicalConditions is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy aUserMedicalConditions = (com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aUserMedicalConditions.proxyState.getRealm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().h();
        String otherTableName = aUserMedicalConditions.proxyState.getRow().getTable().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxy instances for the same row of the same table and Realm file are equal, even if
        // they were created separately.
        if (proxyState.getRow().getIndex() != aUserMedicalConditions.proxyState.getRow().getIndex()) return false;

        return true;
    }

    /**
     * Returns the same name used for the schema entry and the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "UserMedicalConditions";
    }
}
