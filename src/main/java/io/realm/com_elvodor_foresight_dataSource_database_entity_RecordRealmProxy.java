/*
 * Maps one Record object onto one row of the "Record" table through a subclass whose
 * realmGet$/realmSet$ accessors read and write that row directly. Static helpers cover the rest of
 * the object's life: declaring the expected schema, resolving column indices, importing from JSON,
 * copying unmanaged objects in, bulk native inserts, and making detached copies. Each proxy shares
 * two pieces of state, a RecordColumnInfo and a ProxyState. Both come from the per-thread
 * BaseRealm.objectContext, which a factory must fill just before calling the constructor and clear
 * right after. The proxy's identity is its realm path, table name and row index, not its field
 * values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.elvodor.foresight.dataSource.database.entity.Record;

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
 * Subclass of Record whose fields live in a database row rather than in Java fields. Every getter
 * and setter below goes through proxyState's row and columnInfo's indices, so neither may be null
 * once construction has finished.
 */
public class com_elvodor_foresight_dataSource_database_entity_RecordRealmProxy extends Record
        implements com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface, RealmObjectProxy {

    /**
     * Caches the column index of each Record property, looked up once by name from the live
     * schema. Accessors then address cells by number instead of by name on every call.
     */
    static final class RecordColumnInfo extends ColumnInfo {
        /**
         * Each index field holds the position that addColumnDetails returned for the matching
         * property. That position comes from the schema actually stored, so it may differ from the
         * order the fields are declared in.
         */
        long startDateColumnIndex;
        long updatedTimestampColumnIndex;
        long sequenceNumberColumnIndex;
        long isSyncedColumnIndex;

        long notesColumnIndex;
        long deviceLocalNameColumnIndex;
        long typeColumnIndex;
        long timeZoneColumnIndex;
        long isDeleteColumnIndex;

        long deviceModelColumnIndex;
        long localTimeColumnIndex;
        long timeZoneDeviceColumnIndex;
        /**
         * One past the highest column index in the table. OsObjectBuilder uses it to size its
         * value buffer in copy and update.
         */
        long maxColumnIndex;

        RecordColumnInfo(OsSchemaInfo schemaInfo) {
            // 12 must equal the number of addColumnDetails calls below. Adding a persisted field
            // means raising this count, adding a call here, adding a line in copy, and adding a
            // property in createExpectedObjectSchemaInfo.
            super(12);
            // The object schema is looked up by the literal table name "Record". That is the same
            // name getSimpleClassName returns and createExpectedObjectSchemaInfo declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Record");
            // The Java field name and the stored column name are passed as the same string, so no
            // property of this class is renamed in storage.
            this.startDateColumnIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.updatedTimestampColumnIndex = addColumnDetails("updatedTimestamp", "updatedTimestamp", objectSchemaInfo);
            this.sequenceNumberColumnIndex = addColumnDetails("sequenceNumber", "sequenceNumber", objectSchemaInfo);
            this.isSyncedColumnIndex = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);

            this.notesColumnIndex = addColumnDetails("notes", "notes", objectSchemaInfo);
            this.deviceLocalNameColumnIndex = addColumnDetails("deviceLocalName", "deviceLocalName", objectSchemaInfo);
            this.typeColumnIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.timeZoneColumnIndex = addColumnDetails("timeZone", "timeZone", objectSchemaInfo);
            this.isDeleteColumnIndex = addColumnDetails("isDelete", "isDelete", objectSchemaInfo);

            this.deviceModelColumnIndex = addColumnDetails("deviceModel", "deviceModel", objectSchemaInfo);
            this.localTimeColumnIndex = addColumnDetails("localTime", "localTime", objectSchemaInfo);
            this.timeZoneDeviceColumnIndex = addColumnDetails("timeZoneDevice", "timeZoneDevice", objectSchemaInfo);
            // Read from the schema rather than counted here, so it stays correct even if the
            // stored table has more columns than this class declares.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final RecordColumnInfo src1 = (RecordColumnInfo) src;
            final RecordColumnInfo dst1 = (RecordColumnInfo) dst;
            dst1.startDateColumnIndex = src1.startDateColumnIndex;
            dst1.updatedTimestampColumnIndex = src1.updatedTimestampColumnIndex;
            dst1.sequenceNumberColumnIndex = src1.sequenceNumberColumnIndex;
            dst1.isSyncedColumnIndex = src1.isSyncedColumnIndex;
            dst1.notesColumnIndex = src1.notesColumnIndex;
            dst1.deviceLocalNameColumnIndex = src1.deviceLocalNameColumnIndex;
            dst1.typeColumnIndex = src1.typeColumnIndex;
            dst1.timeZoneColumnIndex = src1.timeZoneColumnIndex;
            dst1.isDeleteColumnIndex = src1.isDeleteColumnIndex;
            dst1.deviceModelColumnIndex = src1.deviceModelColumnIndex;
            dst1.localTimeColumnIndex = src1.localTimeColumnIndex;
            dst1.timeZoneDeviceColumnIndex = src1.timeZoneDeviceColumnIndex;
            dst1.maxColumnIndex = src1.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them from the thread's object
     * context.
     */
    private RecordColumnInfo columnInfo;
    private ProxyState<Record> proxyState;

    /**
     * Package-private, so only the factories in this class create proxies. It marks construction
     * finished, after which setters write straight to the row and the startDate setter throws. It
     * dereferences proxyState, so the injection must already have run or this line throws
     * NullPointerException.
     */
    com_elvodor_foresight_dataSource_database_entity_RecordRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when proxyState is already set. A repeated call therefore keeps the first
        // row and realm instead of rebinding the proxy to whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }

        // The context is a thread-local slot. Factories fill it with realm, row, column info and
        // flags just before construction, which is how a constructor without parameters learns
        // which row it wraps.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RecordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Record>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the object is still being built are written as
        // defaults or silently dropped. The update and proxy-wrapping paths pass false;
        // createObjectInternal in the JSON import passes true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Long realmGet$startDate() {
        // checkIfValid throws if the realm is closed or is being used from another thread. Every
        // accessor runs it before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // startDate is a nullable integer column, so a null cell is reported as null rather than
        // as 0 from getLong.
        if (proxyState.getRow$realm().isNull(columnInfo.startDateColumnIndex)) {
            return null;
        }
        return (proxyState.getRow$realm().getLong(columnInfo.startDateColumnIndex));
    }

    /**
     * startDate is the primary key, and this setter never writes it. The key is fixed when the row
     * is created, by createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey. During
     * construction the call is ignored whether or not defaults are accepted.
     */
    @Override
    public void realmSet$startDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        // After construction any call throws, even one passing the current value. For example,
        // realmSet$startDate(5L) on a managed proxy whose key is already 5 still throws
        // RealmException once the validity check has passed.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            throw new RealmException("Primary key field 'startDate' cannot be changed after object was created.");

        }

    }

    @Override
    public Long realmGet$updatedTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedTimestampColumnIndex)) {
            return null;
        }
        return (proxyState.getRow$realm().getLong(columnInfo.updatedTimestampColumnIndex));
    }

    /**
     * Nullable Long column. A null argument clears the cell. Any other value is stored as a 64-bit
     * integer.
     */
    @Override
    public void realmSet$updatedTimestamp(Long value) {
        // During construction with defaults not accepted, a field initializer in Record calling
        // this setter must not overwrite a value already in the row, so the call is dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        // Normal path for a finished proxy: the realm is validated, then the cell is written
        // through the row.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.updatedTimestampColumnIndex);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.updatedTimestampColumnIndex, value);
            return;
        }

        // Only reached during construction with defaults accepted. The write goes through the
        // table by row index, and the trailing true marks it as a default value rather than an
        // explicit assignment.
        if (value == null) {
            proxyState.getRow$realm().getTable().setNull(columnInfo.updatedTimestampColumnIndex, proxyState.getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRow$realm().getTable().setLong(columnInfo.updatedTimestampColumnIndex, proxyState.getRow$realm().getIndex(), value, true);
    }

    @Override
    public Integer realmGet$sequenceNumber() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sequenceNumberColumnIndex)) {
            return null;
        }
        // The column is stored as a long, and the (int) cast keeps only its low 32 bits. Values
        // written by this class come from an Integer, so they fit; a larger value stored by other
        // means would wrap.
        return (int) (proxyState.getRow$realm().getLong(columnInfo.sequenceNumberColumnIndex));
    }

    @Override
    public void realmSet$sequenceNumber(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.sequenceNumberColumnIndex);
                return;
            }
            // The Integer is unboxed and widened to long for setLong. The null case is handled
            // above, so unboxing cannot throw here.
            proxyState.getRow$realm().setLong(columnInfo.sequenceNumberColumnIndex, value);
            return;
        }

        if (value == null) {
            proxyState.getRow$realm().getTable().setNull(columnInfo.sequenceNumberColumnIndex, proxyState.getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRow$realm().getTable().setLong(columnInfo.sequenceNumberColumnIndex, proxyState.getRow$realm().getIndex(), value, true);
    }

    @Override
    public boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        // isSynced is a required column, so no null check is needed and getBoolean always has a
        // value to return.
        return (proxyState.getRow$realm().getBoolean(columnInfo.isSyncedColumnIndex));
    }

    /**
     * Required boolean: there is no null branch, and the same three-way construction logic as the
     * nullable setters decides whether and how to write.
     */
    @Override
    public void realmSet$isSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isSyncedColumnIndex, value);
            return;
        }

        proxyState.getRow$realm().getTable().setBoolean(columnInfo.isSyncedColumnIndex, proxyState.getRow$realm().getIndex(), value, true);
    }

    @Override
    public String realmGet$notes() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column. getString returns null for a null cell, so the result can be
        // returned without a separate isNull check.
        return (proxyState.getRow$realm().getString(columnInfo.notesColumnIndex));
    }

    /**
     * String setter following the same pattern as updatedTimestamp. Null clears the cell, and
     * anything else is stored as is, with the empty string kept distinct from null.
     */
    @Override
    public void realmSet$notes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.notesColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.notesColumnIndex, value);
            return;
        }

        if (value == null) {
            proxyState.getRow$realm().getTable().setNull(columnInfo.notesColumnIndex, proxyState.getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRow$realm().getTable().setString(columnInfo.notesColumnIndex, proxyState.getRow$realm().getIndex(), value, true);
    }

    @Override
    public String realmGet$deviceLocalName() {
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().getString(columnInfo.deviceLocalNameColumnIndex));
    }

    @Override
    public void realmSet$deviceLocalName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.deviceLocalNameColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.deviceLocalNameColumnIndex, value);
            return;
        }

        if (value == null) {
            proxyState.getRow$realm().getTable().setNull(columnInfo.deviceLocalNameColumnIndex, proxyState.getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRow$realm().getTable().setString(columnInfo.deviceLocalNameColumnIndex, proxyState.getRow$realm().getIndex(), value, true);
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().getString(columnInfo.typeColumnIndex));
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.typeColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.typeColumnIndex, value);
            return;
        }

        if (value == null) {
            proxyState.getRow$realm().getTable().setNull(columnInfo.typeColumnIndex, proxyState.getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRow$realm().getTable().setString(columnInfo.typeColumnIndex, proxyState.getRow$realm().getIndex(), value, true);
    }

    @Override
    public long realmGet$timeZone() {
        proxyState.getRealm$realm().checkIfValid();
        // Required long column: no null handling, and the primitive return type could not express
        // null anyway.
        return (proxyState.getRow$realm().getLong(columnInfo.timeZoneColumnIndex));
    }

    @Override
    public void realmSet$timeZone(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.timeZoneColumnIndex, value);
            return;
        }

        proxyState.getRow$realm().getTable().setLong(columnInfo.timeZoneColumnIndex, proxyState.getRow$realm().getIndex(), value, true);
    }

    @Override
    public int realmGet$isDelete() {
        proxyState.getRealm$realm().checkIfValid();
        // isDelete is stored as a 64-bit integer but exposed as int, so the cast keeps only the
        // low 32 bits. Values written through realmSet$isDelete come from an int and round-trip
        // unchanged.
        return (int) (proxyState.getRow$realm().getLong(columnInfo.isDeleteColumnIndex));
    }

    @Override
    public void realmSet$isDelete(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isDeleteColumnIndex, value);
            return;
        }

        // During construction with defaults accepted, the int is widened to long and written as a
        // default value, just as the long setters do.
        proxyState.getRow$realm().getTable().setLong(columnInfo.isDeleteColumnIndex, proxyState.getRow$realm().getIndex(), value, true);
    }

    @Override
    public String realmGet$deviceModel() {
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().getString(columnInfo.deviceModelColumnIndex));
    }

    @Override
    public void realmSet$deviceModel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.deviceModelColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.deviceModelColumnIndex, value);
            return;
        }

        if (value == null) {
            proxyState.getRow$realm().getTable().setNull(columnInfo.deviceModelColumnIndex, proxyState.getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRow$realm().getTable().setString(columnInfo.deviceModelColumnIndex, proxyState.getRow$realm().getIndex(), value, true);
    }

    @Override
    public long realmGet$localTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().getLong(columnInfo.localTimeColumnIndex));
    }

    @Override
    public void realmSet$localTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.localTimeColumnIndex, value);
            return;
        }

        proxyState.getRow$realm().getTable().setLong(columnInfo.localTimeColumnIndex, proxyState.getRow$realm().getIndex(), value, true);
    }

    /**
     * Required long column read with getLong. A missing value cannot be reported, since the column
     * never holds null.
     */
    @Override
    public long realmGet$timeZoneDevice() {
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().getLong(columnInfo.timeZoneDeviceColumnIndex));
    }

    @Override
    public void realmSet$timeZoneDevice(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.timeZoneDeviceColumnIndex, value);
            return;
        }

        proxyState.getRow$realm().getTable().setLong(columnInfo.timeZoneDeviceColumnIndex, proxyState.getRow$realm().getIndex(), value, true);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 12 persisted properties and 0 computed ones. The count must match
        // RecordColumnInfo's super(12) and the number of addPersistedProperty calls.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Record", 12, 0);
        // arguments: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("startDate", RealmFieldType.INTEGER, true, true, false);
        // Passing false for isRequired makes this column nullable, as it is for every boxed or
        // String field here. The primitive-typed fields pass true, so those columns reject null.
        builder.addPersistedProperty("updatedTimestamp", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("sequenceNumber", RealmFieldType.INTEGER, false, false, false);
        // isSynced is declared required, which is why the JSON importers throw when they are given
        // an explicit null for it.
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("notes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deviceLocalName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        // timeZone, isDelete, localTime and timeZoneDevice are required INTEGER columns. The JSON
        // readers reject a null for each of them.
        builder.addPersistedProperty("timeZone", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isDelete", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("deviceModel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("localTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("timeZoneDevice", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load rather than rebuilding it on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh RecordColumnInfo each time, resolving indices against whatever schema is
     * passed in.
     */
    public static RecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecordColumnInfo(schemaInfo);
    }

    /**
     * Imports one JSON object. When update is true, it first tries to bind a proxy to the existing
     * row whose startDate matches. Otherwise, or when no row matches, it creates a row with that
     * key. Then it applies each property present in the JSON. Properties absent from the JSON keep
     * their current or default value, and unknown keys are ignored.
     */
    public static Record createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        Record obj = null;
        if (update) {
            Table table = realm.getTable(Record.class);
            RecordColumnInfo columnInfo = (RecordColumnInfo) realm.getSchema().getColumnInfo(Record.class);
            long pkColumnIndex = columnInfo.startDateColumnIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. So with
            // update true and no startDate key, this looks for a row whose key is null. If such a
            // row exists, it gets updated; if not, the has-check below throws.
            if (json.isNull("startDate")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // getLong accepts a JSON number or a numeric string, so {"startDate":"1000"} finds
                // the same row as {"startDate":1000}.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("startDate"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row with defaults not accepted, so setter calls made while
                    // Record's own constructor runs leave the stored values alone.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Record.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_elvodor_foresight_dataSource_database_entity_RecordRealmProxy();
                } finally {
                    // Clearing in finally keeps a stale row or realm from leaking into the next
                    // proxy constructed on this thread if construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, or when no row matched the key. An explicit JSON null key
        // creates a row with a null primary key.
        if (obj == null) {
            if (json.has("startDate")) {
                if (json.isNull("startDate")) {
                    obj = (io.realm.com_elvodor_foresight_dataSource_database_entity_RecordRealmProxy) realm.createObjectInternal(Record.class, null, true, excludeFields);
                } else {
                    // The key is fixed here at creation, because realmSet$startDate never writes
                    // it afterwards. The third argument accepts defaults, so Record's field
                    // initializers can fill cells during this construction.
                    obj = (io.realm.com_elvodor_foresight_dataSource_database_entity_RecordRealmProxy) realm.createObjectInternal(Record.class, json.getLong("startDate"), true, excludeFields);
                }
            } else {
                // Thrown only when the key is absent altogether. Note that {"startDate":null}
                // passes this check and creates a row keyed by null.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'startDate'.");
            }
        }
        // From here on, obj is a finished proxy, so each setter below writes straight into the
        // row.
        final com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) obj;
        if (json.has("updatedTimestamp")) {
            if (json.isNull("updatedTimestamp")) {
                objProxy.realmSet$updatedTimestamp(null);
            } else {
                // Fields are applied in the order listed. If a later one throws, for example a
                // null timeZone, the ones before it have already been written to the row.
                objProxy.realmSet$updatedTimestamp((long) json.getLong("updatedTimestamp"));
            }
        }
        if (json.has("sequenceNumber")) {
            if (json.isNull("sequenceNumber")) {
                objProxy.realmSet$sequenceNumber(null);
            } else {
                // getInt truncates toward zero, so a JSON value of 3.7 becomes 3 and -3.7 becomes
                // -3.
                objProxy.realmSet$sequenceNumber((int) json.getInt("sequenceNumber"));
            }
        }
        if (json.has("isSynced")) {
            if (json.isNull("isSynced")) {
                // Required field: an explicit null is rejected instead of being turned into false.
                // A missing key skips the field entirely.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
            } else {
                objProxy.realmSet$isSynced((boolean) json.getBoolean("isSynced"));
            }
        }
        if (json.has("notes")) {
            if (json.isNull("notes")) {
                objProxy.realmSet$notes(null);
            } else {
                objProxy.realmSet$notes((String) json.getString("notes"));
            }
        }
        if (json.has("deviceLocalName")) {
            if (json.isNull("deviceLocalName")) {
                objProxy.realmSet$deviceLocalName(null);
            } else {
                objProxy.realmSet$deviceLocalName((String) json.getString("deviceLocalName"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("timeZone")) {
            if (json.isNull("timeZone")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeZone' to null.");
            } else {
                objProxy.realmSet$timeZone((long) json.getLong("timeZone"));
            }
        }
        if (json.has("isDelete")) {
            if (json.isNull("isDelete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDelete' to null.");
            } else {
                objProxy.realmSet$isDelete((int) json.getInt("isDelete"));
            }
        }
        if (json.has("deviceModel")) {
            if (json.isNull("deviceModel")) {
                objProxy.realmSet$deviceModel(null);
            } else {
                objProxy.realmSet$deviceModel((String) json.getString("deviceModel"));
            }
        }
        if (json.has("localTime")) {
            if (json.isNull("localTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localTime' to null.");
            } else {
                objProxy.realmSet$localTime((long) json.getLong("localTime"));
            }
        }
        if (json.has("timeZoneDevice")) {
            if (json.isNull("timeZoneDevice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeZoneDevice' to null.");
            } else {
                objProxy.realmSet$timeZoneDevice((long) json.getLong("timeZoneDevice"));
            }
        }
        // Returns the proxy bound to the row, whether it was found or newly created.
        return obj;
    }

    /**
     * Streaming import: it reads every name/value pair into an unmanaged Record, checks that a
     * startDate key was seen, then hands the object to copyToRealm. Nothing reaches the realm
     * before that final call, so an exception while reading leaves the database unchanged.
     */
    @TargetApi(11)
    public static Record createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set whenever the startDate name appears, even with a null value. The key check below
        // therefore accepts an explicit null key.
        boolean jsonHasPrimaryKey = false;
        // A plain Record, not a proxy. The cast on the next line succeeds only because the setter
        // calls go through the accessor interface that Record is expected to implement.
        final Record obj = new Record();
        final com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("startDate")) {
                // peek checks for a JSON null without consuming it. On the null branch skipValue
                // must consume the token, or the next nextName call would fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startDate(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("updatedTimestamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$updatedTimestamp((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$updatedTimestamp(null);
                }
            } else if (name.equals("sequenceNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    // JsonReader.nextInt throws NumberFormatException if the token does not fit an
                    // int exactly. For example, 3.5 or 3000000000 would make it throw, where the
                    // org.json path would truncate or wrap instead.
                    objProxy.realmSet$sequenceNumber((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sequenceNumber(null);
                }
            } else if (name.equals("isSynced")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isSynced((boolean) reader.nextBoolean());
                } else {
                    // The null token is consumed before throwing, though the exception ends the
                    // import anyway.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
                }
            } else if (name.equals("notes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$notes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$notes(null);
                }
            } else if (name.equals("deviceLocalName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deviceLocalName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deviceLocalName(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("timeZone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timeZone((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeZone' to null.");
                }
            } else if (name.equals("isDelete")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isDelete((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDelete' to null.");
                }
            } else if (name.equals("deviceModel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deviceModel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deviceModel(null);
                }
            } else if (name.equals("localTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$localTime((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'localTime' to null.");
                }
            } else if (name.equals("timeZoneDevice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timeZoneDevice((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeZoneDevice' to null.");
                }
            } else {
                // Unknown names are skipped along with their whole value, nested objects and
                // arrays included, so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. It must run before returning, so the reader is positioned
        // after this object when it is reused.
        reader.endObject();
        // Checked only after the whole object has been read, because the key may appear after the
        // other fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'startDate'.");
        }
        // The stored object is a managed copy. The unmanaged obj built above is not itself
        // attached to the realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. It fills the thread's context, constructs, then
     * clears, with defaults not accepted so construction does not touch the row's values.
     */
    private static com_elvodor_foresight_dataSource_database_entity_RecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Record.class), false, Collections.<String>emptyList());
        io.realm.com_elvodor_foresight_dataSource_database_entity_RecordRealmProxy obj = new io.realm.com_elvodor_foresight_dataSource_database_entity_RecordRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Record for object. It is the object itself if it already belongs to this
     * realm, a cached result if one exists, the existing row updated in place when update is true
     * and the key matches, and otherwise a newly created row.
     */
    public static Record copyOrUpdate(Realm realm, RecordColumnInfo columnInfo, Record object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only proxies already bound to a realm are checked here. Unmanaged objects skip
            // straight to the cache and key lookup.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are tied to their thread, so reading one from another thread's
                // realm instance is refused before any of its accessors run.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same database file on the same thread means the object is already in this realm.
                // It is returned unchanged, with no copy and no update.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so a Record reached twice in one operation maps to
        // the same managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Record) cachedRealmObject;
        }
        com_elvodor_foresight_dataSource_database_entity_RecordRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Record.class);
            long pkColumnIndex = columnInfo.startDateColumnIndex;
            // The key is read through the accessor interface so this works for both unmanaged
            // Records and proxies from another realm file.
            Number value = ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$startDate();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            // update was requested but no row has this key, so it falls back to copy, which
            // creates the row. For example, startDate 1000 with no matching row gives a new row
            // keyed 1000.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_elvodor_foresight_dataSource_database_entity_RecordRealmProxy();
                    // The proxy is cached before update runs, so a later reference to the same
                    // source object returns this row instead of looking it up again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update writes the source's values onto the found row. copy creates a new row and
        // receives the original update flag, which it does not use.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject, unless this source has already been
     * copied during the same operation. All values are gathered in an OsObjectBuilder first, so
     * the row is created in one step with its primary key already set.
     */
    public static Record copy(Realm realm, RecordColumnInfo columnInfo, Record newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Record) cachedRealmObject;
        }
        com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) newObject;
        Table table = realm.getTable(Record.class);
        // flags is passed to the builder unchanged, so the ImportFlag settings chosen by the
        // caller govern how these values are written.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.startDateColumnIndex, realmObjectSource.realmGet$startDate());
        // Nullable fields pass their boxed value, which may be null. Required primitives are boxed
        // for the call but always hold a value.
        builder.addInteger(columnInfo.updatedTimestampColumnIndex, realmObjectSource.realmGet$updatedTimestamp());
        builder.addInteger(columnInfo.sequenceNumberColumnIndex, realmObjectSource.realmGet$sequenceNumber());
        builder.addBoolean(columnInfo.isSyncedColumnIndex, realmObjectSource.realmGet$isSynced());
        builder.addString(columnInfo.notesColumnIndex, realmObjectSource.realmGet$notes());
        builder.addString(columnInfo.deviceLocalNameColumnIndex, realmObjectSource.realmGet$deviceLocalName());
        builder.addString(columnInfo.typeColumnIndex, realmObjectSource.realmGet$type());
        builder.addInteger(columnInfo.timeZoneColumnIndex, realmObjectSource.realmGet$timeZone());
        builder.addInteger(columnInfo.isDeleteColumnIndex, realmObjectSource.realmGet$isDelete());
        builder.addString(columnInfo.deviceModelColumnIndex, realmObjectSource.realmGet$deviceModel());
        builder.addInteger(columnInfo.localTimeColumnIndex, realmObjectSource.realmGet$localTime());
        builder.addInteger(columnInfo.timeZoneDeviceColumnIndex, realmObjectSource.realmGet$timeZoneDevice());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The new row is wrapped in a proxy through the thread-context factory, just like rows
        // found by key.
        io.realm.com_elvodor_foresight_dataSource_database_entity_RecordRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the result means a second copy of the same source returns this proxy instead of
        // creating a second row with the same key.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object through native table calls without creating a proxy, and returns its row
     * index. It refuses an existing key by throwing, and it returns the current index for an
     * object that is already managed by this realm.
     */
    public static long insert(Realm realm, Record object, Map<RealmModel, Long> cache) {
        // Objects already in this realm file are not inserted again; their existing row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Record.class);
        long tableNativePtr = table.getNativePtr();
        RecordColumnInfo columnInfo = (RecordColumnInfo) realm.getSchema().getColumnInfo(Record.class);
        long pkColumnIndex = columnInfo.startDateColumnIndex;
        long rowIndex = Table.NO_MATCH;
        com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface recordProxy = (com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object;
        // A null key goes through nativeFindFirstNull, because a boxed null cannot be passed to
        // nativeFindFirstInt.
        Number value = recordProxy.realmGet$startDate();
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$startDate());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created already holding its key, which fixes startDate before any other
            // column is written.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$startDate());
        } else {
            // An existing row with this key makes the insert fail. For example, inserting
            // startDate 42 when a row keyed 42 exists throws instead of overwriting it.
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Recorded before the field writes, so the caller's cache maps this object to its row
        // index.
        cache.put(object, rowIndex);
        Number realmGet$updatedTimestamp = ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$updatedTimestamp();
        // Null nullable values are skipped rather than written as null. That is enough here
        // because the row was just created and holds no earlier value.
        if (realmGet$updatedTimestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColumnIndex, rowIndex, realmGet$updatedTimestamp.longValue(), false);
        }
        Number realmGet$sequenceNumber = ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$sequenceNumber();
        if (realmGet$sequenceNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceNumberColumnIndex, rowIndex, realmGet$sequenceNumber.longValue(), false);
        }
        // Required columns are always written. The trailing false marks each write as explicit,
        // not as a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$isSynced(), false);
        String realmGet$notes = ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColumnIndex, rowIndex, realmGet$notes, false);
        }
        String realmGet$deviceLocalName = ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$deviceLocalName();
        if (realmGet$deviceLocalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceLocalNameColumnIndex, rowIndex, realmGet$deviceLocalName, false);
        }
        String realmGet$type = ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, realmGet$type, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$timeZone(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isDeleteColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$isDelete(), false);
        String realmGet$deviceModel = ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$deviceModel();
        if (realmGet$deviceModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceModelColumnIndex, rowIndex, realmGet$deviceModel, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.localTimeColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$localTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneDeviceColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$timeZoneDevice(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. It resolves the table, native pointer and column info once, then
     * applies the same key check, duplicate rejection and field writes to each object the iterator
     * yields.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Record.class);
        long tableNativePtr = table.getNativePtr();
        RecordColumnInfo columnInfo = (RecordColumnInfo) realm.getSchema().getColumnInfo(Record.class);
        long pkColumnIndex = columnInfo.startDateColumnIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            // Every element is cast to Record, so the iterator must yield only Records or the loop
            // throws ClassCastException.
            object = (Record) objects.next();
            // An object already in the cache was handled earlier in this call, or by the caller,
            // and is skipped. So the same instance listed twice is inserted once and does not trip
            // the duplicate-key check.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Objects already managed by this realm are only recorded with their current row
                // index; nothing is written.
                cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
            } else {
                long rowIndex = Table.NO_MATCH;
                com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface recordProxy = (com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object;
                Number value = recordProxy.realmGet$startDate();
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$startDate());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$startDate());
                } else {
                    // A key that matches a row written earlier in this same loop also throws. For
                    // example, two distinct objects both keyed 7 make the second one fail.
                    Table.throwDuplicatePrimaryKeyException(value);
                }
                cache.put(object, Long.valueOf(rowIndex));
                Number realmGet$updatedTimestamp = ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$updatedTimestamp();
                if (realmGet$updatedTimestamp != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColumnIndex, rowIndex, realmGet$updatedTimestamp.longValue(), false);
                }
                Number realmGet$sequenceNumber = ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$sequenceNumber();
                if (realmGet$sequenceNumber != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sequenceNumberColumnIndex, rowIndex, realmGet$sequenceNumber.longValue(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$isSynced(), false);
                String realmGet$notes = ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$notes();
                if (realmGet$notes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notesColumnIndex, rowIndex, realmGet$notes, false);
                }
                String realmGet$deviceLocalName = ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$deviceLocalName();
                if (realmGet$deviceLocalName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceLocalNameColumnIndex, rowIndex, realmGet$deviceLocalName, false);
                }
                String realmGet$type = ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, realmGet$type, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$timeZone(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isDeleteColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$isDelete(), false);
                String realmGet$deviceModel = ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$deviceModel();
                if (realmGet$deviceModel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceModelColumnIndex, rowIndex, realmGet$deviceModel, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.localTimeColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$localTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneDeviceColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$timeZoneDevice(), false);
            }
        }
    }

    /**
     * Same as insert, except that a matching key reuses the existing row instead of throwing.
     * Every column is then overwritten from the object, so the row ends up matching it exactly.
     */
    public static long insertOrUpdate(Realm realm, Record object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Record.class);
        long tableNativePtr = table.getNativePtr();
        RecordColumnInfo columnInfo = (RecordColumnInfo) realm.getSchema().getColumnInfo(Record.class);
        long pkColumnIndex = columnInfo.startDateColumnIndex;
        long rowIndex = Table.NO_MATCH;
        com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface recordProxy = (com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object;
        if (recordProxy.realmGet$startDate() == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$startDate());
        }
        // With no match, a new row is created for the key. With a match, rowIndex already points
        // at the row to overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$startDate());
        }
        cache.put(object, Long.valueOf(rowIndex));
        Number realmGet$updatedTimestamp = ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$updatedTimestamp();
        if (realmGet$updatedTimestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColumnIndex, rowIndex, realmGet$updatedTimestamp.longValue(), false);
        } else {
            // Unlike insert, null values are written explicitly, because a reused row may still
            // hold an old value. For example, a row with updatedTimestamp 500 gets null when the
            // object's field is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedTimestampColumnIndex, rowIndex, false);
        }
        Number realmGet$sequenceNumber = ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$sequenceNumber();
        if (realmGet$sequenceNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceNumberColumnIndex, rowIndex, realmGet$sequenceNumber.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sequenceNumberColumnIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$isSynced(), false);
        String realmGet$notes = ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColumnIndex, rowIndex, realmGet$notes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notesColumnIndex, rowIndex, false);
        }
        String realmGet$deviceLocalName = ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$deviceLocalName();
        if (realmGet$deviceLocalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceLocalNameColumnIndex, rowIndex, realmGet$deviceLocalName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceLocalNameColumnIndex, rowIndex, false);
        }
        String realmGet$type = ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$timeZone(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isDeleteColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$isDelete(), false);
        String realmGet$deviceModel = ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$deviceModel();
        if (realmGet$deviceModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceModelColumnIndex, rowIndex, realmGet$deviceModel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceModelColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.localTimeColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$localTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneDeviceColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$timeZoneDevice(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Its per-object logic matches the single version, and the cache
     * check means an instance listed twice is processed only once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Record.class);
        long tableNativePtr = table.getNativePtr();
        RecordColumnInfo columnInfo = (RecordColumnInfo) realm.getSchema().getColumnInfo(Record.class);
        long pkColumnIndex = columnInfo.startDateColumnIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (Record) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
            } else {
                long rowIndex = Table.NO_MATCH;
                com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface recordProxy = (com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object;
                if (recordProxy.realmGet$startDate() == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$startDate());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Two distinct objects with the same key in one call both land on one row, and
                    // the later one's values win.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$startDate());
                }
                cache.put(object, Long.valueOf(rowIndex));
                Number realmGet$updatedTimestamp = ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$updatedTimestamp();
                if (realmGet$updatedTimestamp != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColumnIndex, rowIndex, realmGet$updatedTimestamp.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedTimestampColumnIndex, rowIndex, false);
                }
                Number realmGet$sequenceNumber = ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$sequenceNumber();
                if (realmGet$sequenceNumber != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sequenceNumberColumnIndex, rowIndex, realmGet$sequenceNumber.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sequenceNumberColumnIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$isSynced(), false);
                String realmGet$notes = ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$notes();
                if (realmGet$notes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notesColumnIndex, rowIndex, realmGet$notes, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.notesColumnIndex, rowIndex, false);
                }
                String realmGet$deviceLocalName = ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$deviceLocalName();
                if (realmGet$deviceLocalName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceLocalNameColumnIndex, rowIndex, realmGet$deviceLocalName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceLocalNameColumnIndex, rowIndex, false);
                }
                String realmGet$type = ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$timeZone(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isDeleteColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$isDelete(), false);
                String realmGet$deviceModel = ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$deviceModel();
                if (realmGet$deviceModel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceModelColumnIndex, rowIndex, realmGet$deviceModel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceModelColumnIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.localTimeColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$localTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneDeviceColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) object).realmGet$timeZoneDevice(), false);
            }
        }
    }

    /**
     * Copies a managed Record into an unmanaged one, at most maxDepth levels deep. The cache
     * records the shallowest depth at which each source was copied, so a source reached again at
     * the same or a greater depth reuses the earlier result.
     */
    public static Record createDetachedCopy(Record realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null. For example,
        // currentDepth 1 with maxDepth 0 returns null, while 0 and 0 still copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Record unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Record();
            // The new copy is cached before its fields are filled, so a repeated lookup of the
            // same source returns this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at depth 1 and now reached at depth 2: the existing copy already
                // covers at least as much, so it is returned untouched.
                return (Record) cachedObject.object;
            }
            // Reached at a shallower depth than before, for example 0 after 1. The same instance
            // is refilled, and minDepth is lowered to record the new depth.
            unmanagedObject = (Record) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) realmObject;
        // Deep copy of startDate
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        // Deep copy of updatedTimestamp
        unmanagedCopy.realmSet$updatedTimestamp(realmSource.realmGet$updatedTimestamp());
        // Deep copy of sequenceNumber
        unmanagedCopy.realmSet$sequenceNumber(realmSource.realmGet$sequenceNumber());
        // Deep copy of isSynced
        unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());
        // Deep copy of notes
        unmanagedCopy.realmSet$notes(realmSource.realmGet$notes());
        // Deep copy of deviceLocalName
        unmanagedCopy.realmSet$deviceLocalName(realmSource.realmGet$deviceLocalName());
        // Deep copy of type
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        // Deep copy of timeZone
        unmanagedCopy.realmSet$timeZone(realmSource.realmGet$timeZone());
        // Deep copy of isDelete
        unmanagedCopy.realmSet$isDelete(realmSource.realmGet$isDelete());
        // Deep copy of deviceModel
        unmanagedCopy.realmSet$deviceModel(realmSource.realmGet$deviceModel());
        // Deep copy of localTime
        unmanagedCopy.realmSet$localTime(realmSource.realmGet$localTime());
        // Deep copy of timeZoneDevice
        unmanagedCopy.realmSet$timeZoneDevice(realmSource.realmGet$timeZoneDevice());
        // The returned object shares no row with the source, so later changes to either one do not
        // affect the other.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing managed row from newObject, nulls included, through
     * a single OsObjectBuilder update. It returns the same managed object it was given, not a new
     * proxy.
     */
    static Record update(Realm realm, RecordColumnInfo columnInfo, Record realmObject, Record newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface realmObjectTarget = (com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) realmObject;
        com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface) newObject;
        Table table = realm.getTable(Record.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // The key column is written with the source's own key, which equals the row's key because
        // copyOrUpdate found this row by it.
        builder.addInteger(columnInfo.startDateColumnIndex, realmObjectSource.realmGet$startDate());
        builder.addInteger(columnInfo.updatedTimestampColumnIndex, realmObjectSource.realmGet$updatedTimestamp());
        builder.addInteger(columnInfo.sequenceNumberColumnIndex, realmObjectSource.realmGet$sequenceNumber());
        builder.addBoolean(columnInfo.isSyncedColumnIndex, realmObjectSource.realmGet$isSynced());
        builder.addString(columnInfo.notesColumnIndex, realmObjectSource.realmGet$notes());
        builder.addString(columnInfo.deviceLocalNameColumnIndex, realmObjectSource.realmGet$deviceLocalName());
        builder.addString(columnInfo.typeColumnIndex, realmObjectSource.realmGet$type());
        builder.addInteger(columnInfo.timeZoneColumnIndex, realmObjectSource.realmGet$timeZone());
        builder.addInteger(columnInfo.isDeleteColumnIndex, realmObjectSource.realmGet$isDelete());
        builder.addString(columnInfo.deviceModelColumnIndex, realmObjectSource.realmGet$deviceModel());
        builder.addInteger(columnInfo.localTimeColumnIndex, realmObjectSource.realmGet$localTime());
        builder.addInteger(columnInfo.timeZoneDeviceColumnIndex, realmObjectSource.realmGet$timeZoneDevice());
        // Applies all the collected values to the existing row in one step, under the caller's
        // ImportFlag set.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Renders every field in declaration order, for example "Record =
     * proxy[{startDate:5},{updatedTimestamp:null},...]". A proxy whose row or realm is no longer
     * valid prints "Invalid object" instead of throwing.
     */
    @Override
    public String toString() {
        // Checked first because each getter below calls checkIfValid, which would throw for a
        // deleted row or a closed realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Record = proxy[");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedTimestamp:");
        stringBuilder.append(realmGet$updatedTimestamp() != null ? realmGet$updatedTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequenceNumber:");
        stringBuilder.append(realmGet$sequenceNumber() != null ? realmGet$sequenceNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        // Required fields are appended directly, since they can never be null.
        stringBuilder.append(realmGet$isSynced());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notes:");
        stringBuilder.append(realmGet$notes() != null ? realmGet$notes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceLocalName:");
        stringBuilder.append(realmGet$deviceLocalName() != null ? realmGet$deviceLocalName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeZone:");
        stringBuilder.append(realmGet$timeZone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDelete:");
        stringBuilder.append(realmGet$isDelete());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceModel:");
        stringBuilder.append(realmGet$deviceModel() != null ? realmGet$deviceModel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localTime:");
        stringBuilder.append(realmGet$localTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeZoneDevice:");
        stringBuilder.append(realmGet$timeZoneDevice());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the injected state so other code can reach this object's realm and row. It returns
     * null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash comes from where the object lives (realm path, table name, row index), not from its
     * field values, so it agrees with equals. For example, rowIndex 5 contributes (int)(5 ^ 0) = 5
     * at the last step.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high half into its low half, the
        // same way Long.hashCode does.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same realm
     * file, even if they are distinct Java objects with separate ProxyState instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means a proxy never equals an unmanaged Record, even one holding
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_elvodor_foresight_dataSource_database_entity_RecordRealmProxy aRecord = (com_elvodor_foresight_dataSource_database_entity_RecordRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRecord.proxyState.getRealm$realm().getPath();
        // The null-safe comparison treats two null paths as equal and a null path and a non-null
        // path as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRecord.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, once path and table are known to match, because a row index alone is
        // meaningful only within one table.
        if (proxyState.getRow$realm().getIndex() != aRecord.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the literal "Record", the same table name used by RecordColumnInfo and
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "Record";
    }

}
