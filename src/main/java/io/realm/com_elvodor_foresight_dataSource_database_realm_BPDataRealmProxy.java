/*
 * Stores each BPData record in a database row. BPDataColumnInfo looks up a column index for each
 * of the 47 persisted properties by name, and the realmGet$/realmSet$ accessors read and write
 * those columns through a ProxyState. That ProxyState holds the Realm, the Row and the flags taken
 * from the thread-local BaseRealm.objectContext. A proxy is made by setting that context, running
 * the constructor and clearing the context again, as newProxyInstance and the update branches do.
 * Static entry points bring data in from JSON objects, from JSON streams, from copy/copyOrUpdate
 * through an OsObjectBuilder, and from insert/insertOrUpdate writing straight to the native table,
 * with the primary key date finding or creating the row. createDetachedCopy copies the data back
 * out into a plain BPData.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.elvodor.foresight.dataSource.database.realm.BPData;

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
 * Every property shows up in many parallel places in this class. These are its column info field
 * and the matching lines in the ColumnInfo constructor and copy, the expected schema, its accessor
 * pair, both JSON readers, the copy and update builders, the four insert methods,
 * createDetachedCopy and toString. Adding or renaming a property means editing all of them. The
 * count 47 in the ColumnInfo constructor and in the schema builder must also stay equal to the
 * number of properties.
 */
public class com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxy extends BPData
    implements com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds one column index per persisted property. Each index is looked up by name in the live
     * schema instead of being assumed from declaration order, so the accessors find the right
     * column whatever order the columns have in the file. Every accessor reads its index from the
     * instance stored in the proxy's columnInfo field at the moment of the call.
     */
    static final class BPDataColumnInfo extends ColumnInfo {
        /**
         * Column of the primary key. The row lookups in createOrUpdateUsingJsonObject,
         * copyOrUpdate and all four insert methods search this column and no other.
         */
        long dateIndex;
        long systolicIndex;
        long diastolicIndex;
        long pulseIndex;
        long artificatDetectionIndex;
        long ihbDetectionIndex;
        long irregularFlagIndex;
        long isManualIndex;
        long notesIndex;
        long sceneIndex;
        long stressIndex;
        long movementFlagIndex;
        long positioningIndicatorIndex;
        long roomTemperatureIndex;
        long cuffFlagKeyIndex;
        long concecutiveMeasurementKeyIndex;
        long irregularPulseDetectionFlagIndex;
        long movementDetectionFlagKeyIndex;
        long cuffWrapDetectionFlagKeyIndex;
        long internalTemperatureKeyIndex;
        long measurementStartingMethodKeyIndex;
        long dateEnableKeyIndex;
        long errorDetailKeyIndex;
        long errorCodeKeyIndex;
        long atrialFibrillationDetectionFlagKeyIndex;
        long timeZoneIndex;
        long userNumberInDeviceIndex;
        long metsIndex;
        long appIndex;
        long meanArterialPressureIndex;
        long positionDetectIndex;
        long deviceModelIndex;
        long deviceSerialIDIndex;
        long deviceLocalNameIndex;
        long localTimeIndex;
        long timeZoneDeviceIndex;
        long pulseRateDetectionIndex;
        long positionDetectionIndex;
        long timeDifferenceKeyIndex;
        long sequenceKeyIndex;
        long zipCodeIndex;
        long latitudeIndex;
        long longtitudeIndex;
        long meanArticialPressureIndex;
        long isDeleteIndex;
        long isSyncedIndex;
        long dateStringIndex;
        /**
         * This field is not tied to a property. It is passed as a bound to every OsObjectBuilder
         * made in copy and update, which is why copy carries it over together with the property
         * indices.
         */
        long maxColumnIndex;

        /**
         * super(47) matches the 47 addColumnDetails calls below and the 47 passed to the schema
         * builder in createExpectedObjectSchemaInfo. Each call gives the same name twice, once for
         * the Java field and once for the stored column, so both strings must change together on a
         * rename. The schema info for "BPData" is fetched first, so the schema must already hold
         * that object type before any index can be resolved.
         */
        BPDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(47);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BPData");
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.systolicIndex = addColumnDetails("systolic", "systolic", objectSchemaInfo);
            this.diastolicIndex = addColumnDetails("diastolic", "diastolic", objectSchemaInfo);
            this.pulseIndex = addColumnDetails("pulse", "pulse", objectSchemaInfo);
            this.artificatDetectionIndex = addColumnDetails("artificatDetection", "artificatDetection", objectSchemaInfo);
            this.ihbDetectionIndex = addColumnDetails("ihbDetection", "ihbDetection", objectSchemaInfo);
            this.irregularFlagIndex = addColumnDetails("irregularFlag", "irregularFlag", objectSchemaInfo);
            this.isManualIndex = addColumnDetails("isManual", "isManual", objectSchemaInfo);
            this.notesIndex = addColumnDetails("notes", "notes", objectSchemaInfo);
            this.sceneIndex = addColumnDetails("scene", "scene", objectSchemaInfo);
            this.stressIndex = addColumnDetails("stress", "stress", objectSchemaInfo);
            this.movementFlagIndex = addColumnDetails("movementFlag", "movementFlag", objectSchemaInfo);
            this.positioningIndicatorIndex = addColumnDetails("positioningIndicator", "positioningIndicator", objectSchemaInfo);
            this.roomTemperatureIndex = addColumnDetails("roomTemperature", "roomTemperature", objectSchemaInfo);
            this.cuffFlagKeyIndex = addColumnDetails("cuffFlagKey", "cuffFlagKey", objectSchemaInfo);
            this.concecutiveMeasurementKeyIndex = addColumnDetails("concecutiveMeasurementKey", "concecutiveMeasurementKey", objectSchemaInfo);
            this.irregularPulseDetectionFlagIndex = addColumnDetails("irregularPulseDetectionFlag", "irregularPulseDetectionFlag", objectSchemaInfo);
            this.movementDetectionFlagKeyIndex = addColumnDetails("movementDetectionFlagKey", "movementDetectionFlagKey", objectSchemaInfo);
            this.cuffWrapDetectionFlagKeyIndex = addColumnDetails("cuffWrapDetectionFlagKey", "cuffWrapDetectionFlagKey", objectSchemaInfo);
            this.internalTemperatureKeyIndex = addColumnDetails("internalTemperatureKey", "internalTemperatureKey", objectSchemaInfo);
            this.measurementStartingMethodKeyIndex = addColumnDetails("measurementStartingMethodKey", "measurementStartingMethodKey", objectSchemaInfo);
            this.dateEnableKeyIndex = addColumnDetails("dateEnableKey", "dateEnableKey", objectSchemaInfo);
            this.errorDetailKeyIndex = addColumnDetails("errorDetailKey", "errorDetailKey", objectSchemaInfo);
            this.errorCodeKeyIndex = addColumnDetails("errorCodeKey", "errorCodeKey", objectSchemaInfo);
            this.atrialFibrillationDetectionFlagKeyIndex = addColumnDetails("atrialFibrillationDetectionFlagKey", "atrialFibrillationDetectionFlagKey", objectSchemaInfo);
            this.timeZoneIndex = addColumnDetails("timeZone", "timeZone", objectSchemaInfo);
            this.userNumberInDeviceIndex = addColumnDetails("userNumberInDevice", "userNumberInDevice", objectSchemaInfo);
            this.metsIndex = addColumnDetails("mets", "mets", objectSchemaInfo);
            this.appIndex = addColumnDetails("app", "app", objectSchemaInfo);
            this.meanArterialPressureIndex = addColumnDetails("meanArterialPressure", "meanArterialPressure", objectSchemaInfo);
            this.positionDetectIndex = addColumnDetails("positionDetect", "positionDetect", objectSchemaInfo);
            this.deviceModelIndex = addColumnDetails("deviceModel", "deviceModel", objectSchemaInfo);
            this.deviceSerialIDIndex = addColumnDetails("deviceSerialID", "deviceSerialID", objectSchemaInfo);
            this.deviceLocalNameIndex = addColumnDetails("deviceLocalName", "deviceLocalName", objectSchemaInfo);
            this.localTimeIndex = addColumnDetails("localTime", "localTime", objectSchemaInfo);
            this.timeZoneDeviceIndex = addColumnDetails("timeZoneDevice", "timeZoneDevice", objectSchemaInfo);
            this.pulseRateDetectionIndex = addColumnDetails("pulseRateDetection", "pulseRateDetection", objectSchemaInfo);
            this.positionDetectionIndex = addColumnDetails("positionDetection", "positionDetection", objectSchemaInfo);
            this.timeDifferenceKeyIndex = addColumnDetails("timeDifferenceKey", "timeDifferenceKey", objectSchemaInfo);
            this.sequenceKeyIndex = addColumnDetails("sequenceKey", "sequenceKey", objectSchemaInfo);
            this.zipCodeIndex = addColumnDetails("zipCode", "zipCode", objectSchemaInfo);
            this.latitudeIndex = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longtitudeIndex = addColumnDetails("longtitude", "longtitude", objectSchemaInfo);
            this.meanArticialPressureIndex = addColumnDetails("meanArticialPressure", "meanArticialPressure", objectSchemaInfo);
            this.isDeleteIndex = addColumnDetails("isDelete", "isDelete", objectSchemaInfo);
            this.isSyncedIndex = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            this.dateStringIndex = addColumnDetails("dateString", "dateString", objectSchemaInfo);
            // Assigned only after every column has been registered. The value comes from the
            // schema info itself, not from counting the calls above.
            this.maxColumnIndex = objectSchemaInfo.b();
        }

        /**
         * Overwrites each index in dst with the one in src, ending with maxColumnIndex. A field
         * left out of this list would keep its old index in dst while the others moved, and the
         * accessors would then read the wrong column with no error. Both arguments are cast to
         * BPDataColumnInfo, so any other ColumnInfo subclass fails with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BPDataColumnInfo src = (BPDataColumnInfo) rawSrc;
            final BPDataColumnInfo dst = (BPDataColumnInfo) rawDst;
            dst.dateIndex = src.dateIndex;
            dst.systolicIndex = src.systolicIndex;
            dst.diastolicIndex = src.diastolicIndex;
            dst.pulseIndex = src.pulseIndex;
            dst.artificatDetectionIndex = src.artificatDetectionIndex;
            dst.ihbDetectionIndex = src.ihbDetectionIndex;
            dst.irregularFlagIndex = src.irregularFlagIndex;
            dst.isManualIndex = src.isManualIndex;
            dst.notesIndex = src.notesIndex;
            dst.sceneIndex = src.sceneIndex;
            dst.stressIndex = src.stressIndex;
            dst.movementFlagIndex = src.movementFlagIndex;
            dst.positioningIndicatorIndex = src.positioningIndicatorIndex;
            dst.roomTemperatureIndex = src.roomTemperatureIndex;
            dst.cuffFlagKeyIndex = src.cuffFlagKeyIndex;
            dst.concecutiveMeasurementKeyIndex = src.concecutiveMeasurementKeyIndex;
            dst.irregularPulseDetectionFlagIndex = src.irregularPulseDetectionFlagIndex;
            dst.movementDetectionFlagKeyIndex = src.movementDetectionFlagKeyIndex;
            dst.cuffWrapDetectionFlagKeyIndex = src.cuffWrapDetectionFlagKeyIndex;
            dst.internalTemperatureKeyIndex = src.internalTemperatureKeyIndex;
            dst.measurementStartingMethodKeyIndex = src.measurementStartingMethodKeyIndex;
            dst.dateEnableKeyIndex = src.dateEnableKeyIndex;
            dst.errorDetailKeyIndex = src.errorDetailKeyIndex;
            dst.errorCodeKeyIndex = src.errorCodeKeyIndex;
            dst.atrialFibrillationDetectionFlagKeyIndex = src.atrialFibrillationDetectionFlagKeyIndex;
            dst.timeZoneIndex = src.timeZoneIndex;
            dst.userNumberInDeviceIndex = src.userNumberInDeviceIndex;
            dst.metsIndex = src.metsIndex;
            dst.appIndex = src.appIndex;
            dst.meanArterialPressureIndex = src.meanArterialPressureIndex;
            dst.positionDetectIndex = src.positionDetectIndex;
            dst.deviceModelIndex = src.deviceModelIndex;
            dst.deviceSerialIDIndex = src.deviceSerialIDIndex;
            dst.deviceLocalNameIndex = src.deviceLocalNameIndex;
            dst.localTimeIndex = src.localTimeIndex;
            dst.timeZoneDeviceIndex = src.timeZoneDeviceIndex;
            dst.pulseRateDetectionIndex = src.pulseRateDetectionIndex;
            dst.positionDetectionIndex = src.positionDetectionIndex;
            dst.timeDifferenceKeyIndex = src.timeDifferenceKeyIndex;
            dst.sequenceKeyIndex = src.sequenceKeyIndex;
            dst.zipCodeIndex = src.zipCodeIndex;
            dst.latitudeIndex = src.latitudeIndex;
            dst.longtitudeIndex = src.longtitudeIndex;
            dst.meanArticialPressureIndex = src.meanArticialPressureIndex;
            dst.isDeleteIndex = src.isDeleteIndex;
            dst.isSyncedIndex = src.isSyncedIndex;
            dst.dateStringIndex = src.dateStringIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once, when the class is initialised, and returned unchanged by
     * getExpectedObjectSchemaInfo. It describes the layout this code expects, not whatever is
     * stored on disk.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor, hashCode and
     * equals dereference them without a null check, so those members only work on a proxy whose
     * context has been injected.
     */
    private BPDataColumnInfo columnInfo;
    private ProxyState<BPData> proxyState;

    /**
     * The body calls setConstructionFinished on proxyState directly, so proxyState must already be
     * set before this line runs. realm$injectObjectContext is the only code in this class that
     * sets it. Until this call returns, isUnderConstruction is true, and the setters use that to
     * send writes down their construction path.
     */
    com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, accept-default flag and exclude list that the caller put
     * into the thread-local BaseRealm.objectContext just before building the proxy. The early
     * return makes a second call do nothing, so state that is already set cannot be replaced. The
     * method only sees useful values between objectContext.set and objectContext.clear, which
     * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject place around the
     * constructor call.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {return;}
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects the context to hold column info for BPData. Every caller in this class
        // passes either a BPDataColumnInfo it was given or the one the schema returns for
        // BPData.class.
        this.columnInfo = (BPDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BPData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column. Like every getter in this class, it validates the Realm first,
     * so a closed instance or a call from the wrong thread fails before the row is touched.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.dateIndex);
    }

    /**
     * The primary key can only be given when the row is made: by createObjectInternal, by
     * createRowWithPrimaryKey or by the builder in copy. Once construction has ended, every call
     * throws a RealmException, even when the value equals the stored key. During construction the
     * value is dropped silently whatever the accept-default flag says, which no other setter here
     * does.
     */
    @Override
    public void realmSet$date(long value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // Validation comes before the throw, so a closed or wrong-thread Realm reports that
        // problem instead of the key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'date' cannot be changed after object was created.");
    }

    /**
     * Reads the systolic column as a long. The schema marks it required, so there is no null state
     * to handle.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$systolic() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.systolicIndex);
    }

    /**
     * Every non-key setter in this class follows the same three paths. During construction without
     * accept-default, the value is ignored, so writes made while the proxy is still being built do
     * not reach the row. During construction with accept-default, the value goes to the table at
     * this row's index. After construction, it passes validation and then Row.setLong.
     */
    @Override
    public void realmSet$systolic(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.systolicIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.systolicIndex, value);
    }

    /**
     * Reads the required long column at diastolicIndex. Because the index is fetched from
     * columnInfo at call time, the getter follows whatever indices that object holds at that
     * moment.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$diastolic() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.diastolicIndex);
    }

    /**
     * JSON input only reaches this setter with a value. Both readers throw on a null diastolic
     * before calling it, in line with the column's required flag.
     */
    @Override
    public void realmSet$diastolic(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.diastolicIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.diastolicIndex, value);
    }

    /**
     * Returns the raw long. No range is checked anywhere in this class, so a value such as -1 is
     * stored and returned unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$pulse() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.pulseIndex);
    }

    /**
     * After construction, the write uses the same pulseIndex the getter reads. An update through
     * createOrUpdateUsingJsonObject with {"date":5,"pulse":70} calls only this setter, so every
     * other column of that row keeps its value.
     */
    @Override
    public void realmSet$pulse(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.pulseIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pulseIndex, value);
    }

    /**
     * A plain required long. Zero is an ordinary stored value, because the column has no null
     * state.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$artificatDetection() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.artificatDetectionIndex);
    }

    /**
     * insertOrUpdate writes this column with nativeSetLong even when the value is zero, unlike the
     * string columns. A zero in the source object therefore overwrites a nonzero value on a
     * matched row.
     */
    @Override
    public void realmSet$artificatDetection(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.artificatDetectionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.artificatDetectionIndex, value);
    }

    /**
     * createDetachedCopy reads this getter to fill its plain copy, so the detached BPData holds
     * the value as it was at copy time.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$ihbDetection() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.ihbDetectionIndex);
    }

    /**
     * With accept-default off during construction, the value is thrown away, not held back.
     * Nothing applies it later when construction ends.
     */
    @Override
    public void realmSet$ihbDetection(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.ihbDetectionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ihbDetectionIndex, value);
    }

    /**
     * An int view of a long column. The cast keeps only the low 32 bits, so a stored 4294967297
     * would read back as 1. Values written through this class's int-typed setter and insert paths
     * always fit, so they round-trip exactly.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$irregularFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.irregularFlagIndex);
    }

    /**
     * The int parameter widens to long for setLong, so every int is stored exactly, for example -1
     * stays -1.
     */
    @Override
    public void realmSet$irregularFlag(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.irregularFlagIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.irregularFlagIndex, value);
    }

    /**
     * A required boolean column. getBoolean returns a primitive, so there is no null case here.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isManual() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isManualIndex);
    }

    /**
     * JSON fills this through getBoolean or nextBoolean. Neither accepts a number such as 1 as
     * true; each raises an exception instead of reaching this setter.
     */
    @Override
    public void realmSet$isManual(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.isManualIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isManualIndex, value);
    }

    /**
     * A nullable string column, so this getter can return null. toString prints the text null in
     * that case.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$notes() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.notesIndex);
    }

    /**
     * Nullable columns check for null on both paths. During construction, null and non-null values
     * take different table calls. After construction, null becomes setNull and anything else
     * becomes setString, so setString is never handed null.
     */
    @Override
    public void realmSet$notes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null check comes first because a null value and a real value need different
            // calls on the table.
            if (value == null) {
                row.getTable().a(columnInfo.notesIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.notesIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Nulls are written as an explicit null, so the column goes back to its empty state
            // and does not keep the earlier text.
            proxyState.getRow$realm().setNull(columnInfo.notesIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.notesIndex, value);
    }

    /**
     * Like notes, this may return null. insert never writes a null into this column, while
     * insertOrUpdate writes an explicit null there.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$scene() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sceneIndex);
    }

    /**
     * Both JSON readers pass a JSON null to this setter as null instead of raising an error,
     * because the schema leaves the column optional.
     */
    @Override
    public void realmSet$scene(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.sceneIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.sceneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sceneIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sceneIndex, value);
    }

    /**
     * Stored as free text. Nothing in this class parses or checks its contents.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$stress() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stressIndex);
    }

    /**
     * In the stream reader, skipValue consumes the null token before this setter receives null.
     * This keeps the reader positioned on the next name.
     */
    @Override
    public void realmSet$stress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.stressIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.stressIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stressIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stressIndex, value);
    }

    /**
     * The narrowing cast keeps only the low 32 bits, so a stored 2147483648 would read back as
     * -2147483648. Only the insert and setter paths in this class write the column, and they start
     * from an int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$movementFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.movementFlagIndex);
    }

    /**
     * The stream reader uses nextInt, which throws NumberFormatException for 3000000000 instead of
     * narrowing it. The JSONObject reader's getInt narrows that same number to -1294967296 before
     * calling this setter.
     */
    @Override
    public void realmSet$movementFlag(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.movementFlagIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.movementFlagIndex, value);
    }

    /**
     * Read as a full long, unlike the accessors declared as int, so no bits are dropped.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$positioningIndicator() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.positioningIndicatorIndex);
    }

    /**
     * During construction with accept-default on, the Row is used only to reach its table and
     * index. The value is written through the table, not through Row.setLong.
     */
    @Override
    public void realmSet$positioningIndicator(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.positioningIndicatorIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.positioningIndicatorIndex, value);
    }

    /**
     * A text column, so a numeric reading comes back as a string, and callers must parse it
     * themselves.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$roomTemperature() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomTemperatureIndex);
    }

    /**
     * JSON numbers are turned into text before they reach this setter. getString and nextString
     * both turn 23.5 into "23.5".
     */
    @Override
    public void realmSet$roomTemperature(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.roomTemperatureIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.roomTemperatureIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomTemperatureIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.roomTemperatureIndex, value);
    }

    /**
     * Reads the required long at cuffFlagKeyIndex from the row on every call. The value is never
     * cached in a field of the proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$cuffFlagKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.cuffFlagKeyIndex);
    }

    /**
     * No range or flag check is applied. Any long is accepted and stored.
     */
    @Override
    public void realmSet$cuffFlagKey(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.cuffFlagKeyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cuffFlagKeyIndex, value);
    }

    /**
     * The column is named exactly as spelled here, and the same spelling must be used in
     * BPDataColumnInfo, in the schema builder and in both JSON readers, where it is also the JSON
     * key.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$concecutiveMeasurementKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.concecutiveMeasurementKeyIndex);
    }

    /**
     * A JSON value for this key must fit a long. The stream reader throws NumberFormatException
     * for a fraction such as 2.5.
     */
    @Override
    public void realmSet$concecutiveMeasurementKey(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.concecutiveMeasurementKeyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.concecutiveMeasurementKeyIndex, value);
    }

    /**
     * A long column, separate from irregularFlag, which uses int accessors and its own index.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$irregularPulseDetectionFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.irregularPulseDetectionFlagIndex);
    }

    @Override
    public void realmSet$irregularPulseDetectionFlag(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.irregularPulseDetectionFlagIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.irregularPulseDetectionFlagIndex, value);
    }

    /**
     * A separate column from movementFlag. That one has int accessors, while this one reads and
     * writes a full long.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$movementDetectionFlagKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.movementDetectionFlagKeyIndex);
    }

    @Override
    public void realmSet$movementDetectionFlagKey(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.movementDetectionFlagKeyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.movementDetectionFlagKeyIndex, value);
    }

    /**
     * Has the same accessor shape as cuffFlagKey but its own column index. Swapping the two index
     * fields would exchange the values without any error.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$cuffWrapDetectionFlagKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.cuffWrapDetectionFlagKeyIndex);
    }

    @Override
    public void realmSet$cuffWrapDetectionFlagKey(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.cuffWrapDetectionFlagKeyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cuffWrapDetectionFlagKeyIndex, value);
    }

    /**
     * Stored as a long, while roomTemperature is stored as text. Callers cannot assume the two
     * share a format.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$internalTemperatureKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.internalTemperatureKeyIndex);
    }

    @Override
    public void realmSet$internalTemperatureKey(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.internalTemperatureKeyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.internalTemperatureKeyIndex, value);
    }

    /**
     * A required long. toString prints it under the same name as the column.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$measurementStartingMethodKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.measurementStartingMethodKeyIndex);
    }

    @Override
    public void realmSet$measurementStartingMethodKey(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.measurementStartingMethodKeyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.measurementStartingMethodKeyIndex, value);
    }

    /**
     * This column has nothing to do with the date key. It is an ordinary writable long, so unlike
     * date it can change after the row exists.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$dateEnableKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.dateEnableKeyIndex);
    }

    /**
     * Unlike realmSet$date, this setter writes normally once construction has ended.
     */
    @Override
    public void realmSet$dateEnableKey(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.dateEnableKeyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dateEnableKeyIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$errorDetailKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.errorDetailKeyIndex);
    }

    /**
     * Accepts any long, including negatives. It is not checked against errorCodeKey.
     */
    @Override
    public void realmSet$errorDetailKey(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.errorDetailKeyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.errorDetailKeyIndex, value);
    }

    /**
     * Returned exactly as stored. This class does not map it to any error type.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$errorCodeKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.errorCodeKeyIndex);
    }

    @Override
    public void realmSet$errorCodeKey(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.errorCodeKeyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.errorCodeKeyIndex, value);
    }

    /**
     * Stored and returned as a long. Both readers pick it up only under this exact JSON key; the
     * stream reader skips any value under a different name.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$atrialFibrillationDetectionFlagKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.atrialFibrillationDetectionFlagKeyIndex);
    }

    @Override
    public void realmSet$atrialFibrillationDetectionFlagKey(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.atrialFibrillationDetectionFlagKeyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.atrialFibrillationDetectionFlagKeyIndex, value);
    }

    /**
     * A plain long with no conversion. timeZoneDevice is a separate column, and nothing in this
     * class keeps the two in step.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$timeZone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.timeZoneIndex);
    }

    @Override
    public void realmSet$timeZone(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.timeZoneIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeZoneIndex, value);
    }

    /**
     * Narrowed to int on read, like the other int-typed accessors. The column itself holds a long.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$userNumberInDevice() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userNumberInDeviceIndex);
    }

    /**
     * JSON supplies the value through getInt or nextInt, so it is already an int when it gets
     * here.
     */
    @Override
    public void realmSet$userNumberInDevice(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.userNumberInDeviceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userNumberInDeviceIndex, value);
    }

    /**
     * A required double column read with getDouble. No range check is made.
     */
    @SuppressWarnings("cast")
    @Override
    public double realmGet$mets() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.metsIndex);
    }

    /**
     * After construction the value goes through setDouble. JSON supplies it through getDouble or
     * nextDouble, so an integer such as 3 is stored as 3.0.
     */
    @Override
    public void realmSet$mets(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.metsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.metsIndex, value);
    }

    /**
     * A nullable text column. This getter returns null when the column holds null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$app() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appIndex);
    }

    /**
     * During construction with accept-default on, a null still causes a table write, so a null
     * default is recorded in the row and not skipped.
     */
    @Override
    public void realmSet$app(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.appIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.appIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appIndex, value);
    }

    /**
     * A String column, separate from the long column meanArticialPressure. Each accessor pair
     * reads and writes only its own index.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$meanArterialPressure() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.meanArterialPressureIndex);
    }

    @Override
    public void realmSet$meanArterialPressure(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.meanArterialPressureIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.meanArterialPressureIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.meanArterialPressureIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.meanArterialPressureIndex, value);
    }

    /**
     * Separate from positionDetection, which has its own long column. The insert methods write
     * both.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$positionDetect() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.positionDetectIndex);
    }

    @Override
    public void realmSet$positionDetect(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.positionDetectIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.positionDetectIndex, value);
    }

    /**
     * Stored as given, with no trimming or length check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$deviceModel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceModelIndex);
    }

    @Override
    public void realmSet$deviceModel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.deviceModelIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.deviceModelIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceModelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceModelIndex, value);
    }

    /**
     * A null clears the column after construction through setNull, so callers can remove a value
     * that was stored earlier.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$deviceSerialID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceSerialIDIndex);
    }

    @Override
    public void realmSet$deviceSerialID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.deviceSerialIDIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.deviceSerialIDIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceSerialIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceSerialIDIndex, value);
    }

    /**
     * Nullable. The insert methods read it once into a local variable before deciding whether to
     * write it.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$deviceLocalName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceLocalNameIndex);
    }

    @Override
    public void realmSet$deviceLocalName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.deviceLocalNameIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.deviceLocalNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceLocalNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceLocalNameIndex, value);
    }

    /**
     * A long with no time conversion. toString prints the raw number.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$localTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.localTimeIndex);
    }

    @Override
    public void realmSet$localTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.localTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.localTimeIndex, value);
    }

    /**
     * Read as a long exactly as stored. No offset is applied and it is not combined with timeZone.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$timeZoneDevice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.timeZoneDeviceIndex);
    }

    @Override
    public void realmSet$timeZoneDevice(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.timeZoneDeviceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeZoneDeviceIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$pulseRateDetection() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.pulseRateDetectionIndex);
    }

    @Override
    public void realmSet$pulseRateDetection(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.pulseRateDetectionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pulseRateDetectionIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$positionDetection() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.positionDetectionIndex);
    }

    @Override
    public void realmSet$positionDetection(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.positionDetectionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.positionDetectionIndex, value);
    }

    /**
     * Negative values are allowed in this long column, and nothing clamps them.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$timeDifferenceKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.timeDifferenceKeyIndex);
    }

    @Override
    public void realmSet$timeDifferenceKey(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.timeDifferenceKeyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeDifferenceKeyIndex, value);
    }

    /**
     * An int view of a long column. Values written through this class start as int, so the cast
     * returns them unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$sequenceKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sequenceKeyIndex);
    }

    /**
     * The JSONObject reader narrows oversized input through getInt, so 4294967297 becomes 1. The
     * stream reader throws NumberFormatException for that same number.
     */
    @Override
    public void realmSet$sequenceKey(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.sequenceKeyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sequenceKeyIndex, value);
    }

    /**
     * A text column, so a value such as "01234" is stored exactly as given, leading zero included.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$zipCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.zipCodeIndex);
    }

    @Override
    public void realmSet$zipCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.zipCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.zipCodeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zipCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.zipCodeIndex, value);
    }

    /**
     * A required double. There is no null state, so a missing position cannot be stored as null in
     * this column.
     */
    @SuppressWarnings("cast")
    @Override
    public double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.latitudeIndex);
    }

    @Override
    public void realmSet$latitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.latitudeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.latitudeIndex, value);
    }

    /**
     * The column and the JSON key both use this exact spelling. Both readers ignore input stored
     * under any other spelling.
     */
    @SuppressWarnings("cast")
    @Override
    public double realmGet$longtitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.longtitudeIndex);
    }

    @Override
    public void realmSet$longtitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.longtitudeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.longtitudeIndex, value);
    }

    /**
     * A required long column, separate from the String column meanArterialPressure.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$meanArticialPressure() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.meanArticialPressureIndex);
    }

    @Override
    public void realmSet$meanArticialPressure(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.meanArticialPressureIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.meanArticialPressureIndex, value);
    }

    /**
     * Only a stored flag. Reading true does not mean the row is gone, because nothing in this
     * class removes rows.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isDelete() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDeleteIndex);
    }

    /**
     * A normal boolean write. Nothing in this class filters or deletes rows based on this value.
     */
    @Override
    public void realmSet$isDelete(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.isDeleteIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDeleteIndex, value);
    }

    /**
     * A plain boolean. Nothing in this class sets it automatically when data is written.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isSyncedIndex);
    }

    @Override
    public void realmSet$isSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.isSyncedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSyncedIndex, value);
    }

    /**
     * Indexed, nullable text. It is separate from the date key, and nothing in this class keeps
     * the two in step.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$dateString() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dateStringIndex);
    }

    /**
     * Writes to an indexed column. null is allowed because the schema does not mark the column
     * required.
     */
    @Override
    public void realmSet$dateString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.dateStringIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.dateStringIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateStringIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateStringIndex, value);
    }

    /**
     * Declares the 47 properties in the same order BPDataColumnInfo looks them up. The three flags
     * after each type are primary key, indexed and required, in the order Realm's builder takes
     * them. Only date is the primary key, only date and dateString are indexed, and every property
     * that is not a String is required. That split is why the JSON readers reject null for those
     * properties and accept it for strings.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 47 must equal the number of addPersistedProperty calls below. The second count is
        // for computed properties, and none are declared.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BPData", 47, 0);
        builder.addPersistedProperty("date", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("systolic", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("diastolic", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("pulse", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("artificatDetection", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("ihbDetection", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("irregularFlag", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isManual", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("notes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("scene", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("stress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("movementFlag", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("positioningIndicator", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("roomTemperature", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cuffFlagKey", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("concecutiveMeasurementKey", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("irregularPulseDetectionFlag", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("movementDetectionFlagKey", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("cuffWrapDetectionFlagKey", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("internalTemperatureKey", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("measurementStartingMethodKey", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("dateEnableKey", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("errorDetailKey", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("errorCodeKey", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("atrialFibrillationDetectionFlagKey", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("timeZone", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("userNumberInDevice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mets", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("app", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("meanArterialPressure", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("positionDetect", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("deviceModel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deviceSerialID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deviceLocalName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("localTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("timeZoneDevice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("pulseRateDetection", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("positionDetection", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("timeDifferenceKey", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("sequenceKey", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("zipCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("longtitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("meanArticialPressure", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isDelete", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        // The only column besides date that is indexed. It is neither the key nor required.
        builder.addPersistedProperty("dateString", RealmFieldType.STRING, false, true, false);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class was initialised, so every caller shares it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes a new index map from the given schema on each call. Callers that need it more than
     * once keep the result.
     */
    public static BPDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BPDataColumnInfo(schemaInfo);
    }

    /**
     * Must match the name given to the schema builder and the one BPDataColumnInfo looks up, or
     * the three would refer to different object types.
     */
    public static String getSimpleClassName() {
        return "BPData";
    }

    /**
     * Finds or creates the managed object for the JSON's date, then applies each key that is
     * present through the proxy setters. Keys missing from the JSON leave the column as it was on
     * update, or at its creation value on a new object. With update true and {"date":5,"pulse":70}
     * matching a row, only pulse changes. With update false, the same input always goes to
     * createObjectInternal. A required field given as JSON null throws IllegalArgumentException
     * after the keys before it in schema order have already been written.
     */
    public static BPData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty, so no property is left out when a new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        BPData obj = null;
        if (update) {
            Table table = realm.getTable(BPData.class);
            // Looked up from the Realm's schema for BPData, because this method is not passed a
            // ColumnInfo.
            BPDataColumnInfo columnInfo = (BPDataColumnInfo) realm.getSchema().c(BPData.class);
            long pkColumnIndex = columnInfo.dateIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null date leaves rowIndex at NO_MATCH, so there is no lookup and the object
            // is created below.
            if (!json.isNull("date")) {
                rowIndex = table.a(pkColumnIndex, json.getLong("date"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is cleared in finally, so a constructor that fails cannot leave this
                // row attached to the thread for the next proxy built there.
                try {
                    objectContext.set(realm, table.f(rowIndex), realm.getSchema().c(BPData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when no row matched, or when date was null. A missing date
        // key is an error here, but an explicit null date is passed on.
        if (obj == null) {
            if (json.has("date")) {
                if (json.isNull("date")) {
                    // An explicit JSON null is passed as a null key instead of being refused at
                    // this point.
                    obj = realm.createObjectInternal(BPData.class, null, true, excludeFields);
                } else {
                    obj = realm.createObjectInternal(BPData.class, json.getLong("date"), true, excludeFields);
                }
            } else {
                // Without a date key the input cannot name a row, so it is refused before anything
                // is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'date'.");
            }
        }

        // The loop below never sets date. The key was fixed when the row was found or created, and
        // realmSet$date throws once construction has ended.
        final com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) obj;
        // Keys are checked in schema order, not JSON order. has() comes first so a missing key is
        // skipped, then isNull() separates null from a value.
        if (json.has("systolic")) {
            if (json.isNull("systolic")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'systolic' to null.");
            } else {
                objProxy.realmSet$systolic((long) json.getLong("systolic"));
            }
        }
        if (json.has("diastolic")) {
            if (json.isNull("diastolic")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'diastolic' to null.");
            } else {
                objProxy.realmSet$diastolic((long) json.getLong("diastolic"));
            }
        }
        if (json.has("pulse")) {
            if (json.isNull("pulse")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pulse' to null.");
            } else {
                objProxy.realmSet$pulse((long) json.getLong("pulse"));
            }
        }
        if (json.has("artificatDetection")) {
            if (json.isNull("artificatDetection")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'artificatDetection' to null.");
            } else {
                objProxy.realmSet$artificatDetection((long) json.getLong("artificatDetection"));
            }
        }
        if (json.has("ihbDetection")) {
            if (json.isNull("ihbDetection")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ihbDetection' to null.");
            } else {
                objProxy.realmSet$ihbDetection((long) json.getLong("ihbDetection"));
            }
        }
        if (json.has("irregularFlag")) {
            if (json.isNull("irregularFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'irregularFlag' to null.");
            } else {
                // getInt narrows the JSON number to int before the setter gets it. A value that
                // cannot be read as a number raises JSONException, which this method declares.
                objProxy.realmSet$irregularFlag((int) json.getInt("irregularFlag"));
            }
        }
        if (json.has("isManual")) {
            if (json.isNull("isManual")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isManual' to null.");
            } else {
                // getBoolean accepts a JSON boolean. Other types raise JSONException before any
                // write.
                objProxy.realmSet$isManual((boolean) json.getBoolean("isManual"));
            }
        }
        if (json.has("notes")) {
            if (json.isNull("notes")) {
                // A nullable string, so a JSON null clears the column instead of throwing.
                objProxy.realmSet$notes(null);
            } else {
                objProxy.realmSet$notes((String) json.getString("notes"));
            }
        }
        if (json.has("scene")) {
            if (json.isNull("scene")) {
                objProxy.realmSet$scene(null);
            } else {
                objProxy.realmSet$scene((String) json.getString("scene"));
            }
        }
        if (json.has("stress")) {
            if (json.isNull("stress")) {
                objProxy.realmSet$stress(null);
            } else {
                objProxy.realmSet$stress((String) json.getString("stress"));
            }
        }
        if (json.has("movementFlag")) {
            if (json.isNull("movementFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'movementFlag' to null.");
            } else {
                objProxy.realmSet$movementFlag((int) json.getInt("movementFlag"));
            }
        }
        if (json.has("positioningIndicator")) {
            if (json.isNull("positioningIndicator")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'positioningIndicator' to null.");
            } else {
                objProxy.realmSet$positioningIndicator((long) json.getLong("positioningIndicator"));
            }
        }
        if (json.has("roomTemperature")) {
            if (json.isNull("roomTemperature")) {
                objProxy.realmSet$roomTemperature(null);
            } else {
                // getString also accepts a number and returns its text, so
                // {"roomTemperature":23.5} stores "23.5".
                objProxy.realmSet$roomTemperature((String) json.getString("roomTemperature"));
            }
        }
        if (json.has("cuffFlagKey")) {
            if (json.isNull("cuffFlagKey")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cuffFlagKey' to null.");
            } else {
                objProxy.realmSet$cuffFlagKey((long) json.getLong("cuffFlagKey"));
            }
        }
        if (json.has("concecutiveMeasurementKey")) {
            if (json.isNull("concecutiveMeasurementKey")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'concecutiveMeasurementKey' to null.");
            } else {
                objProxy.realmSet$concecutiveMeasurementKey((long) json.getLong("concecutiveMeasurementKey"));
            }
        }
        if (json.has("irregularPulseDetectionFlag")) {
            if (json.isNull("irregularPulseDetectionFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'irregularPulseDetectionFlag' to null.");
            } else {
                objProxy.realmSet$irregularPulseDetectionFlag((long) json.getLong("irregularPulseDetectionFlag"));
            }
        }
        if (json.has("movementDetectionFlagKey")) {
            if (json.isNull("movementDetectionFlagKey")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'movementDetectionFlagKey' to null.");
            } else {
                objProxy.realmSet$movementDetectionFlagKey((long) json.getLong("movementDetectionFlagKey"));
            }
        }
        if (json.has("cuffWrapDetectionFlagKey")) {
            if (json.isNull("cuffWrapDetectionFlagKey")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cuffWrapDetectionFlagKey' to null.");
            } else {
                objProxy.realmSet$cuffWrapDetectionFlagKey((long) json.getLong("cuffWrapDetectionFlagKey"));
            }
        }
        if (json.has("internalTemperatureKey")) {
            if (json.isNull("internalTemperatureKey")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'internalTemperatureKey' to null.");
            } else {
                objProxy.realmSet$internalTemperatureKey((long) json.getLong("internalTemperatureKey"));
            }
        }
        if (json.has("measurementStartingMethodKey")) {
            if (json.isNull("measurementStartingMethodKey")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'measurementStartingMethodKey' to null.");
            } else {
                objProxy.realmSet$measurementStartingMethodKey((long) json.getLong("measurementStartingMethodKey"));
            }
        }
        if (json.has("dateEnableKey")) {
            if (json.isNull("dateEnableKey")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateEnableKey' to null.");
            } else {
                objProxy.realmSet$dateEnableKey((long) json.getLong("dateEnableKey"));
            }
        }
        if (json.has("errorDetailKey")) {
            if (json.isNull("errorDetailKey")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'errorDetailKey' to null.");
            } else {
                objProxy.realmSet$errorDetailKey((long) json.getLong("errorDetailKey"));
            }
        }
        if (json.has("errorCodeKey")) {
            if (json.isNull("errorCodeKey")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'errorCodeKey' to null.");
            } else {
                objProxy.realmSet$errorCodeKey((long) json.getLong("errorCodeKey"));
            }
        }
        if (json.has("atrialFibrillationDetectionFlagKey")) {
            if (json.isNull("atrialFibrillationDetectionFlagKey")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'atrialFibrillationDetectionFlagKey' to null.");
            } else {
                objProxy.realmSet$atrialFibrillationDetectionFlagKey((long) json.getLong("atrialFibrillationDetectionFlagKey"));
            }
        }
        if (json.has("timeZone")) {
            if (json.isNull("timeZone")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeZone' to null.");
            } else {
                objProxy.realmSet$timeZone((long) json.getLong("timeZone"));
            }
        }
        if (json.has("userNumberInDevice")) {
            if (json.isNull("userNumberInDevice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userNumberInDevice' to null.");
            } else {
                objProxy.realmSet$userNumberInDevice((int) json.getInt("userNumberInDevice"));
            }
        }
        if (json.has("mets")) {
            if (json.isNull("mets")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mets' to null.");
            } else {
                // getDouble reads the value for a required double. An integer such as 3 is stored
                // as 3.0.
                objProxy.realmSet$mets((double) json.getDouble("mets"));
            }
        }
        if (json.has("app")) {
            if (json.isNull("app")) {
                objProxy.realmSet$app(null);
            } else {
                objProxy.realmSet$app((String) json.getString("app"));
            }
        }
        if (json.has("meanArterialPressure")) {
            if (json.isNull("meanArterialPressure")) {
                objProxy.realmSet$meanArterialPressure(null);
            } else {
                objProxy.realmSet$meanArterialPressure((String) json.getString("meanArterialPressure"));
            }
        }
        if (json.has("positionDetect")) {
            if (json.isNull("positionDetect")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'positionDetect' to null.");
            } else {
                objProxy.realmSet$positionDetect((long) json.getLong("positionDetect"));
            }
        }
        if (json.has("deviceModel")) {
            if (json.isNull("deviceModel")) {
                objProxy.realmSet$deviceModel(null);
            } else {
                objProxy.realmSet$deviceModel((String) json.getString("deviceModel"));
            }
        }
        if (json.has("deviceSerialID")) {
            if (json.isNull("deviceSerialID")) {
                objProxy.realmSet$deviceSerialID(null);
            } else {
                objProxy.realmSet$deviceSerialID((String) json.getString("deviceSerialID"));
            }
        }
        if (json.has("deviceLocalName")) {
            if (json.isNull("deviceLocalName")) {
                objProxy.realmSet$deviceLocalName(null);
            } else {
                objProxy.realmSet$deviceLocalName((String) json.getString("deviceLocalName"));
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
        if (json.has("pulseRateDetection")) {
            if (json.isNull("pulseRateDetection")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pulseRateDetection' to null.");
            } else {
                objProxy.realmSet$pulseRateDetection((long) json.getLong("pulseRateDetection"));
            }
        }
        if (json.has("positionDetection")) {
            if (json.isNull("positionDetection")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'positionDetection' to null.");
            } else {
                objProxy.realmSet$positionDetection((long) json.getLong("positionDetection"));
            }
        }
        if (json.has("timeDifferenceKey")) {
            if (json.isNull("timeDifferenceKey")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeDifferenceKey' to null.");
            } else {
                objProxy.realmSet$timeDifferenceKey((long) json.getLong("timeDifferenceKey"));
            }
        }
        if (json.has("sequenceKey")) {
            if (json.isNull("sequenceKey")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sequenceKey' to null.");
            } else {
                objProxy.realmSet$sequenceKey((int) json.getInt("sequenceKey"));
            }
        }
        if (json.has("zipCode")) {
            if (json.isNull("zipCode")) {
                objProxy.realmSet$zipCode(null);
            } else {
                objProxy.realmSet$zipCode((String) json.getString("zipCode"));
            }
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            } else {
                objProxy.realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        if (json.has("longtitude")) {
            if (json.isNull("longtitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longtitude' to null.");
            } else {
                objProxy.realmSet$longtitude((double) json.getDouble("longtitude"));
            }
        }
        if (json.has("meanArticialPressure")) {
            if (json.isNull("meanArticialPressure")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'meanArticialPressure' to null.");
            } else {
                objProxy.realmSet$meanArticialPressure((long) json.getLong("meanArticialPressure"));
            }
        }
        if (json.has("isDelete")) {
            if (json.isNull("isDelete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDelete' to null.");
            } else {
                objProxy.realmSet$isDelete((boolean) json.getBoolean("isDelete"));
            }
        }
        if (json.has("isSynced")) {
            if (json.isNull("isSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
            } else {
                objProxy.realmSet$isSynced((boolean) json.getBoolean("isSynced"));
            }
        }
        if (json.has("dateString")) {
            if (json.isNull("dateString")) {
                objProxy.realmSet$dateString(null);
            } else {
                objProxy.realmSet$dateString((String) json.getString("dateString"));
            }
        }
        // Returns the managed object, not an object built from the JSON. For an update it is the
        // proxy around the existing row.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain BPData, then hands it to copyToRealm and
     * returns the result. No write happens until the end, so a rejected null or a missing date
     * throws while the Realm is still unchanged. Unlike the JSONObject reader, a null date is an
     * error here, and there is no update mode.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BPData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain BPData, so the realmSet$ calls below run BPData's own accessors, not this
        // class's row-backed ones.
        BPData obj = new BPData();
        final com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) obj;
        // date may appear at any position in the object, so its presence can only be judged after
        // the loop. This flag carries that result across.
        boolean hasDate = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("date")) {
                // peek does not consume the token, so the null is skipped before throwing. That
                // leaves the reader past the value when the exception propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
                } else {
                    // nextLong also parses a quoted number. It throws NumberFormatException for a
                    // value that a long cannot hold exactly, such as 1.5.
                    objProxy.realmSet$date((long) reader.nextLong());
                }
                hasDate = true;
            } else if (name.equals("systolic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'systolic' to null.");
                } else {
                    objProxy.realmSet$systolic((long) reader.nextLong());
                }
            } else if (name.equals("diastolic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'diastolic' to null.");
                } else {
                    objProxy.realmSet$diastolic((long) reader.nextLong());
                }
            } else if (name.equals("pulse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pulse' to null.");
                } else {
                    objProxy.realmSet$pulse((long) reader.nextLong());
                }
            } else if (name.equals("artificatDetection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'artificatDetection' to null.");
                } else {
                    objProxy.realmSet$artificatDetection((long) reader.nextLong());
                }
            } else if (name.equals("ihbDetection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ihbDetection' to null.");
                } else {
                    objProxy.realmSet$ihbDetection((long) reader.nextLong());
                }
            } else if (name.equals("irregularFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'irregularFlag' to null.");
                } else {
                    // nextInt throws NumberFormatException for a value outside the int range, such
                    // as 3000000000, instead of wrapping it.
                    objProxy.realmSet$irregularFlag((int) reader.nextInt());
                }
            } else if (name.equals("isManual")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isManual' to null.");
                } else {
                    objProxy.realmSet$isManual((boolean) reader.nextBoolean());
                }
            } else if (name.equals("notes")) {
                // For a nullable string, skipValue still has to consume the null token. Without
                // it, the next nextName would find a value where it expects a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$notes(null);
                } else {
                    // nextString also returns a number's text, so the column receives "23" for an
                    // unquoted 23.
                    objProxy.realmSet$notes((String) reader.nextString());
                }
            } else if (name.equals("scene")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$scene(null);
                } else {
                    objProxy.realmSet$scene((String) reader.nextString());
                }
            } else if (name.equals("stress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stress(null);
                } else {
                    objProxy.realmSet$stress((String) reader.nextString());
                }
            } else if (name.equals("movementFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'movementFlag' to null.");
                } else {
                    objProxy.realmSet$movementFlag((int) reader.nextInt());
                }
            } else if (name.equals("positioningIndicator")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'positioningIndicator' to null.");
                } else {
                    objProxy.realmSet$positioningIndicator((long) reader.nextLong());
                }
            } else if (name.equals("roomTemperature")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$roomTemperature(null);
                } else {
                    objProxy.realmSet$roomTemperature((String) reader.nextString());
                }
            } else if (name.equals("cuffFlagKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cuffFlagKey' to null.");
                } else {
                    objProxy.realmSet$cuffFlagKey((long) reader.nextLong());
                }
            } else if (name.equals("concecutiveMeasurementKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'concecutiveMeasurementKey' to null.");
                } else {
                    objProxy.realmSet$concecutiveMeasurementKey((long) reader.nextLong());
                }
            } else if (name.equals("irregularPulseDetectionFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'irregularPulseDetectionFlag' to null.");
                } else {
                    objProxy.realmSet$irregularPulseDetectionFlag((long) reader.nextLong());
                }
            } else if (name.equals("movementDetectionFlagKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'movementDetectionFlagKey' to null.");
                } else {
                    objProxy.realmSet$movementDetectionFlagKey((long) reader.nextLong());
                }
            } else if (name.equals("cuffWrapDetectionFlagKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cuffWrapDetectionFlagKey' to null.");
                } else {
                    objProxy.realmSet$cuffWrapDetectionFlagKey((long) reader.nextLong());
                }
            } else if (name.equals("internalTemperatureKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'internalTemperatureKey' to null.");
                } else {
                    objProxy.realmSet$internalTemperatureKey((long) reader.nextLong());
                }
            } else if (name.equals("measurementStartingMethodKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'measurementStartingMethodKey' to null.");
                } else {
                    objProxy.realmSet$measurementStartingMethodKey((long) reader.nextLong());
                }
            } else if (name.equals("dateEnableKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dateEnableKey' to null.");
                } else {
                    objProxy.realmSet$dateEnableKey((long) reader.nextLong());
                }
            } else if (name.equals("errorDetailKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'errorDetailKey' to null.");
                } else {
                    objProxy.realmSet$errorDetailKey((long) reader.nextLong());
                }
            } else if (name.equals("errorCodeKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'errorCodeKey' to null.");
                } else {
                    objProxy.realmSet$errorCodeKey((long) reader.nextLong());
                }
            } else if (name.equals("atrialFibrillationDetectionFlagKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'atrialFibrillationDetectionFlagKey' to null.");
                } else {
                    objProxy.realmSet$atrialFibrillationDetectionFlagKey((long) reader.nextLong());
                }
            } else if (name.equals("timeZone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeZone' to null.");
                } else {
                    objProxy.realmSet$timeZone((long) reader.nextLong());
                }
            } else if (name.equals("userNumberInDevice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userNumberInDevice' to null.");
                } else {
                    objProxy.realmSet$userNumberInDevice((int) reader.nextInt());
                }
            } else if (name.equals("mets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mets' to null.");
                } else {
                    // nextDouble accepts integers and quoted numbers alike, so 3 and "3" both give
                    // 3.0.
                    objProxy.realmSet$mets((double) reader.nextDouble());
                }
            } else if (name.equals("app")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$app(null);
                } else {
                    objProxy.realmSet$app((String) reader.nextString());
                }
            } else if (name.equals("meanArterialPressure")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$meanArterialPressure(null);
                } else {
                    objProxy.realmSet$meanArterialPressure((String) reader.nextString());
                }
            } else if (name.equals("positionDetect")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'positionDetect' to null.");
                } else {
                    objProxy.realmSet$positionDetect((long) reader.nextLong());
                }
            } else if (name.equals("deviceModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deviceModel(null);
                } else {
                    objProxy.realmSet$deviceModel((String) reader.nextString());
                }
            } else if (name.equals("deviceSerialID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deviceSerialID(null);
                } else {
                    objProxy.realmSet$deviceSerialID((String) reader.nextString());
                }
            } else if (name.equals("deviceLocalName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deviceLocalName(null);
                } else {
                    objProxy.realmSet$deviceLocalName((String) reader.nextString());
                }
            } else if (name.equals("localTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'localTime' to null.");
                } else {
                    objProxy.realmSet$localTime((long) reader.nextLong());
                }
            } else if (name.equals("timeZoneDevice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeZoneDevice' to null.");
                } else {
                    objProxy.realmSet$timeZoneDevice((long) reader.nextLong());
                }
            } else if (name.equals("pulseRateDetection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pulseRateDetection' to null.");
                } else {
                    objProxy.realmSet$pulseRateDetection((long) reader.nextLong());
                }
            } else if (name.equals("positionDetection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'positionDetection' to null.");
                } else {
                    objProxy.realmSet$positionDetection((long) reader.nextLong());
                }
            } else if (name.equals("timeDifferenceKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeDifferenceKey' to null.");
                } else {
                    objProxy.realmSet$timeDifferenceKey((long) reader.nextLong());
                }
            } else if (name.equals("sequenceKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sequenceKey' to null.");
                } else {
                    objProxy.realmSet$sequenceKey((int) reader.nextInt());
                }
            } else if (name.equals("zipCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$zipCode(null);
                } else {
                    objProxy.realmSet$zipCode((String) reader.nextString());
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
                } else {
                    objProxy.realmSet$latitude((double) reader.nextDouble());
                }
            } else if (name.equals("longtitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longtitude' to null.");
                } else {
                    objProxy.realmSet$longtitude((double) reader.nextDouble());
                }
            } else if (name.equals("meanArticialPressure")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'meanArticialPressure' to null.");
                } else {
                    objProxy.realmSet$meanArticialPressure((long) reader.nextLong());
                }
            } else if (name.equals("isDelete")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDelete' to null.");
                } else {
                    objProxy.realmSet$isDelete((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isSynced")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
                } else {
                    objProxy.realmSet$isSynced((boolean) reader.nextBoolean());
                }
            } else if (name.equals("dateString")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dateString(null);
                } else {
                    objProxy.realmSet$dateString((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included, so extra keys in the input are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the stream has been read to the end of the object
        // before the missing key is reported.
        if (!hasDate) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'date'.");
        }
        // copyToRealm receives the plain obj and returns a different, managed instance, which is
        // what the caller gets.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps a row that already exists in a new proxy. The context must be set before the
     * constructor runs and cleared after it, so it does not carry over to the next proxy made on
     * this thread.
     */
    private static com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().c(BPData.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxy proxyObject = new com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed BPData for object. Objects already in this Realm come back as they are,
     * and objects seen earlier in the same operation come back from the cache. Otherwise, when
     * update is true and a row has the same date, that row is overwritten through update(); in
     * every other case copy() makes a new row.
     */
    public static BPData copyOrUpdate(Realm realm, BPDataColumnInfo columnInfo, BPData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a Realm needs no copy if it belongs to this same file. Only
        // the path is compared, so a managed object from another file on this thread is copied
        // below like a plain one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Comparing threadId stops an object from another thread's Realm from being read here.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies for one copy operation, so a source met twice
        // gives one row and one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BPData) cachedRealmObject;
        }

        com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxy realmObject = null;
        // Starts as update and drops to false when no row holds the source's date, which turns the
        // update request into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BPData.class);
            long pkColumnIndex = columnInfo.dateIndex;
            long rowIndex = table.a(pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$date());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.f(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxy();
                    // Cached before update() runs, so a later lookup of the same source during
                    // this operation finds this proxy instead of starting another copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Makes a new row from all 47 source values in one builder, date included, then wraps it with
     * newProxyInstance and caches the pair. Values are read through the source's realmGet$
     * methods, so the source can be a plain BPData or a proxy from another Realm.
     */
    public static BPData copy(Realm realm, BPDataColumnInfo columnInfo, BPData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BPData) cachedRealmObject;
        }

        com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) newObject;
        Table table = realm.getTable(BPData.class);
        // maxColumnIndex and the import flags from the caller are passed straight to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // The key is given here together with the other columns, because realmSet$date cannot set
        // it once a proxy exists.
        builder.a(columnInfo.dateIndex, realmObjectSource.realmGet$date());
        builder.a(columnInfo.systolicIndex, realmObjectSource.realmGet$systolic());
        builder.a(columnInfo.diastolicIndex, realmObjectSource.realmGet$diastolic());
        builder.a(columnInfo.pulseIndex, realmObjectSource.realmGet$pulse());
        builder.a(columnInfo.artificatDetectionIndex, realmObjectSource.realmGet$artificatDetection());
        builder.a(columnInfo.ihbDetectionIndex, realmObjectSource.realmGet$ihbDetection());
        builder.a(columnInfo.irregularFlagIndex, realmObjectSource.realmGet$irregularFlag());
        builder.a(columnInfo.isManualIndex, realmObjectSource.realmGet$isManual());
        builder.a(columnInfo.notesIndex, realmObjectSource.realmGet$notes());
        builder.a(columnInfo.sceneIndex, realmObjectSource.realmGet$scene());
        builder.a(columnInfo.stressIndex, realmObjectSource.realmGet$stress());
        builder.a(columnInfo.movementFlagIndex, realmObjectSource.realmGet$movementFlag());
        builder.a(columnInfo.positioningIndicatorIndex, realmObjectSource.realmGet$positioningIndicator());
        builder.a(columnInfo.roomTemperatureIndex, realmObjectSource.realmGet$roomTemperature());
        builder.a(columnInfo.cuffFlagKeyIndex, realmObjectSource.realmGet$cuffFlagKey());
        builder.a(columnInfo.concecutiveMeasurementKeyIndex, realmObjectSource.realmGet$concecutiveMeasurementKey());
        builder.a(columnInfo.irregularPulseDetectionFlagIndex, realmObjectSource.realmGet$irregularPulseDetectionFlag());
        builder.a(columnInfo.movementDetectionFlagKeyIndex, realmObjectSource.realmGet$movementDetectionFlagKey());
        builder.a(columnInfo.cuffWrapDetectionFlagKeyIndex, realmObjectSource.realmGet$cuffWrapDetectionFlagKey());
        builder.a(columnInfo.internalTemperatureKeyIndex, realmObjectSource.realmGet$internalTemperatureKey());
        builder.a(columnInfo.measurementStartingMethodKeyIndex, realmObjectSource.realmGet$measurementStartingMethodKey());
        builder.a(columnInfo.dateEnableKeyIndex, realmObjectSource.realmGet$dateEnableKey());
        builder.a(columnInfo.errorDetailKeyIndex, realmObjectSource.realmGet$errorDetailKey());
        builder.a(columnInfo.errorCodeKeyIndex, realmObjectSource.realmGet$errorCodeKey());
        builder.a(columnInfo.atrialFibrillationDetectionFlagKeyIndex, realmObjectSource.realmGet$atrialFibrillationDetectionFlagKey());
        builder.a(columnInfo.timeZoneIndex, realmObjectSource.realmGet$timeZone());
        builder.a(columnInfo.userNumberInDeviceIndex, realmObjectSource.realmGet$userNumberInDevice());
        builder.a(columnInfo.metsIndex, realmObjectSource.realmGet$mets());
        builder.a(columnInfo.appIndex, realmObjectSource.realmGet$app());
        builder.a(columnInfo.meanArterialPressureIndex, realmObjectSource.realmGet$meanArterialPressure());
        builder.a(columnInfo.positionDetectIndex, realmObjectSource.realmGet$positionDetect());
        builder.a(columnInfo.deviceModelIndex, realmObjectSource.realmGet$deviceModel());
        builder.a(columnInfo.deviceSerialIDIndex, realmObjectSource.realmGet$deviceSerialID());
        builder.a(columnInfo.deviceLocalNameIndex, realmObjectSource.realmGet$deviceLocalName());
        builder.a(columnInfo.localTimeIndex, realmObjectSource.realmGet$localTime());
        builder.a(columnInfo.timeZoneDeviceIndex, realmObjectSource.realmGet$timeZoneDevice());
        builder.a(columnInfo.pulseRateDetectionIndex, realmObjectSource.realmGet$pulseRateDetection());
        builder.a(columnInfo.positionDetectionIndex, realmObjectSource.realmGet$positionDetection());
        builder.a(columnInfo.timeDifferenceKeyIndex, realmObjectSource.realmGet$timeDifferenceKey());
        builder.a(columnInfo.sequenceKeyIndex, realmObjectSource.realmGet$sequenceKey());
        builder.a(columnInfo.zipCodeIndex, realmObjectSource.realmGet$zipCode());
        builder.a(columnInfo.latitudeIndex, realmObjectSource.realmGet$latitude());
        builder.a(columnInfo.longtitudeIndex, realmObjectSource.realmGet$longtitude());
        builder.a(columnInfo.meanArticialPressureIndex, realmObjectSource.realmGet$meanArticialPressure());
        builder.a(columnInfo.isDeleteIndex, realmObjectSource.realmGet$isDelete());
        builder.a(columnInfo.isSyncedIndex, realmObjectSource.realmGet$isSynced());
        builder.a(columnInfo.dateStringIndex, realmObjectSource.realmGet$dateString());

        com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxy realmObject = newProxyInstance(realm, builder.b());
        // The cache entry is added only after the row and proxy exist, so a failure above leaves
        // no entry behind.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Writes the object's fields straight to the native table, without making a proxy, and returns
     * the row index. A managed object from the same Realm path just returns its current row index,
     * and nothing is written. Null strings are skipped, not written, so a null leaves the column
     * as it already is.
     */
    public static long insert(Realm realm, BPData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(BPData.class);
        // The native pointer is fetched once and passed to each static native setter below, so
        // this path never builds a Row object.
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the Realm's schema for BPData, because insert is not passed a
        // ColumnInfo.
        BPDataColumnInfo columnInfo = (BPDataColumnInfo) realm.getSchema().c(BPData.class);
        long pkColumnIndex = columnInfo.dateIndex;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$date();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$date());
        }
        // When no row has this date, a new one is created with the key already set, so the field
        // writes below always have a row to target.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$date());
        } else {
            Table.a(primaryKeyValue);
        }
        // Recorded before any field is written. The batch methods check this same map to skip an
        // object that comes round again.
        cache.put(object, rowIndex);
        // Each required column is written without a check, so 0, false and 0.0 are stored as
        // values and never treated as absent.
        Table.nativeSetLong(tableNativePtr, columnInfo.systolicIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$systolic(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.diastolicIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$diastolic(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pulseIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$pulse(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.artificatDetectionIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$artificatDetection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ihbDetectionIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$ihbDetection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.irregularFlagIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$irregularFlag(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isManualIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$isManual(), false);
        // Each string is read once into a local, so its getter runs only once, and a null skips
        // the write.
        String realmGet$notes = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesIndex, rowIndex, realmGet$notes, false);
        }
        String realmGet$scene = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$scene();
        if (realmGet$scene != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sceneIndex, rowIndex, realmGet$scene, false);
        }
        String realmGet$stress = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$stress();
        if (realmGet$stress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stressIndex, rowIndex, realmGet$stress, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.movementFlagIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$movementFlag(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positioningIndicatorIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$positioningIndicator(), false);
        String realmGet$roomTemperature = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$roomTemperature();
        if (realmGet$roomTemperature != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomTemperatureIndex, rowIndex, realmGet$roomTemperature, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.cuffFlagKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$cuffFlagKey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.concecutiveMeasurementKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$concecutiveMeasurementKey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.irregularPulseDetectionFlagIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$irregularPulseDetectionFlag(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.movementDetectionFlagKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$movementDetectionFlagKey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cuffWrapDetectionFlagKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$cuffWrapDetectionFlagKey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.internalTemperatureKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$internalTemperatureKey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.measurementStartingMethodKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$measurementStartingMethodKey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateEnableKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$dateEnableKey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.errorDetailKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$errorDetailKey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$errorCodeKey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.atrialFibrillationDetectionFlagKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$atrialFibrillationDetectionFlagKey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$timeZone(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userNumberInDeviceIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$userNumberInDevice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.metsIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$mets(), false);
        String realmGet$app = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$app();
        if (realmGet$app != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appIndex, rowIndex, realmGet$app, false);
        }
        String realmGet$meanArterialPressure = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$meanArterialPressure();
        if (realmGet$meanArterialPressure != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.meanArterialPressureIndex, rowIndex, realmGet$meanArterialPressure, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionDetectIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$positionDetect(), false);
        String realmGet$deviceModel = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$deviceModel();
        if (realmGet$deviceModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, realmGet$deviceModel, false);
        }
        String realmGet$deviceSerialID = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$deviceSerialID();
        if (realmGet$deviceSerialID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialIDIndex, rowIndex, realmGet$deviceSerialID, false);
        }
        String realmGet$deviceLocalName = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$deviceLocalName();
        if (realmGet$deviceLocalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceLocalNameIndex, rowIndex, realmGet$deviceLocalName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.localTimeIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$localTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneDeviceIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$timeZoneDevice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pulseRateDetectionIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$pulseRateDetection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionDetectionIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$positionDetection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeDifferenceKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$timeDifferenceKey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$sequenceKey(), false);
        String realmGet$zipCode = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$zipCode();
        if (realmGet$zipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipCodeIndex, rowIndex, realmGet$zipCode, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longtitudeIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$longtitude(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.meanArticialPressureIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$meanArticialPressure(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeleteIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$isDelete(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$isSynced(), false);
        String realmGet$dateString = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$dateString();
        if (realmGet$dateString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateStringIndex, rowIndex, realmGet$dateString, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer, column info and key column once, then handles each
     * object the way the single insert does. Objects already in the cache are skipped, so an
     * object repeated in the iterator is written only once. Each element is cast to BPData, so an
     * element of another model type throws ClassCastException partway through, after the earlier
     * ones have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BPData.class);
        long tableNativePtr = table.getNativePtr();
        BPDataColumnInfo columnInfo = (BPDataColumnInfo) realm.getSchema().c(BPData.class);
        long pkColumnIndex = columnInfo.dateIndex;
        while (objects.hasNext()) {
            BPData object = null;
            object = (BPData) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object from the same Realm records its own row index and is not
                // written again.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Reset for each object, so a row found for the previous element cannot carry over.
            long rowIndex = Table.NO_MATCH;
            Long primaryKeyValue = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$date();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$date());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$date());
            } else {
                Table.a(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.systolicIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$systolic(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.diastolicIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$diastolic(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pulseIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$pulse(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.artificatDetectionIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$artificatDetection(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ihbDetectionIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$ihbDetection(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.irregularFlagIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$irregularFlag(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isManualIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$isManual(), false);
            String realmGet$notes = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$notes();
            if (realmGet$notes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notesIndex, rowIndex, realmGet$notes, false);
            }
            String realmGet$scene = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$scene();
            if (realmGet$scene != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sceneIndex, rowIndex, realmGet$scene, false);
            }
            String realmGet$stress = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$stress();
            if (realmGet$stress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stressIndex, rowIndex, realmGet$stress, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.movementFlagIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$movementFlag(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positioningIndicatorIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$positioningIndicator(), false);
            String realmGet$roomTemperature = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$roomTemperature();
            if (realmGet$roomTemperature != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomTemperatureIndex, rowIndex, realmGet$roomTemperature, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.cuffFlagKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$cuffFlagKey(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.concecutiveMeasurementKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$concecutiveMeasurementKey(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.irregularPulseDetectionFlagIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$irregularPulseDetectionFlag(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.movementDetectionFlagKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$movementDetectionFlagKey(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.cuffWrapDetectionFlagKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$cuffWrapDetectionFlagKey(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.internalTemperatureKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$internalTemperatureKey(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.measurementStartingMethodKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$measurementStartingMethodKey(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dateEnableKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$dateEnableKey(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.errorDetailKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$errorDetailKey(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$errorCodeKey(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.atrialFibrillationDetectionFlagKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$atrialFibrillationDetectionFlagKey(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$timeZone(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userNumberInDeviceIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$userNumberInDevice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.metsIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$mets(), false);
            String realmGet$app = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$app();
            if (realmGet$app != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appIndex, rowIndex, realmGet$app, false);
            }
            String realmGet$meanArterialPressure = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$meanArterialPressure();
            if (realmGet$meanArterialPressure != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.meanArterialPressureIndex, rowIndex, realmGet$meanArterialPressure, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.positionDetectIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$positionDetect(), false);
            String realmGet$deviceModel = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$deviceModel();
            if (realmGet$deviceModel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, realmGet$deviceModel, false);
            }
            String realmGet$deviceSerialID = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$deviceSerialID();
            if (realmGet$deviceSerialID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialIDIndex, rowIndex, realmGet$deviceSerialID, false);
            }
            String realmGet$deviceLocalName = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$deviceLocalName();
            if (realmGet$deviceLocalName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceLocalNameIndex, rowIndex, realmGet$deviceLocalName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.localTimeIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$localTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneDeviceIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$timeZoneDevice(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pulseRateDetectionIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$pulseRateDetection(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionDetectionIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$positionDetection(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timeDifferenceKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$timeDifferenceKey(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$sequenceKey(), false);
            String realmGet$zipCode = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$zipCode();
            if (realmGet$zipCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zipCodeIndex, rowIndex, realmGet$zipCode, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$latitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.longtitudeIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$longtitude(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.meanArticialPressureIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$meanArticialPressure(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeleteIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$isDelete(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$isSynced(), false);
            String realmGet$dateString = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$dateString();
            if (realmGet$dateString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateStringIndex, rowIndex, realmGet$dateString, false);
            }
        }
    }

    /**
     * Uses the same lookup-or-create as insert, but a matched row is simply reused and
     * overwritten, and a null string is written as null, so every column ends up matching the
     * object. For example, a row whose notes hold "x", updated from an object with the same date
     * and null notes, ends with notes null.
     */
    public static long insertOrUpdate(Realm realm, BPData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(BPData.class);
        long tableNativePtr = table.getNativePtr();
        BPDataColumnInfo columnInfo = (BPDataColumnInfo) realm.getSchema().c(BPData.class);
        long pkColumnIndex = columnInfo.dateIndex;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$date();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$date());
        }
        // A matching row already has the right key, so only the no-match case creates a row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$date());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.systolicIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$systolic(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.diastolicIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$diastolic(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pulseIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$pulse(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.artificatDetectionIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$artificatDetection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ihbDetectionIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$ihbDetection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.irregularFlagIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$irregularFlag(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isManualIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$isManual(), false);
        String realmGet$notes = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesIndex, rowIndex, realmGet$notes, false);
        } else {
            // This null write is what lets an update clear a string column. insert has no matching
            // branch.
            Table.nativeSetNull(tableNativePtr, columnInfo.notesIndex, rowIndex, false);
        }
        String realmGet$scene = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$scene();
        if (realmGet$scene != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sceneIndex, rowIndex, realmGet$scene, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sceneIndex, rowIndex, false);
        }
        String realmGet$stress = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$stress();
        if (realmGet$stress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stressIndex, rowIndex, realmGet$stress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stressIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.movementFlagIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$movementFlag(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positioningIndicatorIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$positioningIndicator(), false);
        String realmGet$roomTemperature = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$roomTemperature();
        if (realmGet$roomTemperature != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomTemperatureIndex, rowIndex, realmGet$roomTemperature, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomTemperatureIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.cuffFlagKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$cuffFlagKey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.concecutiveMeasurementKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$concecutiveMeasurementKey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.irregularPulseDetectionFlagIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$irregularPulseDetectionFlag(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.movementDetectionFlagKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$movementDetectionFlagKey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cuffWrapDetectionFlagKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$cuffWrapDetectionFlagKey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.internalTemperatureKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$internalTemperatureKey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.measurementStartingMethodKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$measurementStartingMethodKey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateEnableKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$dateEnableKey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.errorDetailKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$errorDetailKey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$errorCodeKey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.atrialFibrillationDetectionFlagKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$atrialFibrillationDetectionFlagKey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$timeZone(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userNumberInDeviceIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$userNumberInDevice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.metsIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$mets(), false);
        String realmGet$app = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$app();
        if (realmGet$app != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appIndex, rowIndex, realmGet$app, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appIndex, rowIndex, false);
        }
        String realmGet$meanArterialPressure = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$meanArterialPressure();
        if (realmGet$meanArterialPressure != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.meanArterialPressureIndex, rowIndex, realmGet$meanArterialPressure, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.meanArterialPressureIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionDetectIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$positionDetect(), false);
        String realmGet$deviceModel = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$deviceModel();
        if (realmGet$deviceModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, realmGet$deviceModel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, false);
        }
        String realmGet$deviceSerialID = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$deviceSerialID();
        if (realmGet$deviceSerialID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialIDIndex, rowIndex, realmGet$deviceSerialID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceSerialIDIndex, rowIndex, false);
        }
        String realmGet$deviceLocalName = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$deviceLocalName();
        if (realmGet$deviceLocalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceLocalNameIndex, rowIndex, realmGet$deviceLocalName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceLocalNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.localTimeIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$localTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneDeviceIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$timeZoneDevice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pulseRateDetectionIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$pulseRateDetection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionDetectionIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$positionDetection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeDifferenceKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$timeDifferenceKey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$sequenceKey(), false);
        String realmGet$zipCode = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$zipCode();
        if (realmGet$zipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipCodeIndex, rowIndex, realmGet$zipCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zipCodeIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longtitudeIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$longtitude(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.meanArticialPressureIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$meanArticialPressure(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeleteIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$isDelete(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$isSynced(), false);
        String realmGet$dateString = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$dateString();
        if (realmGet$dateString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateStringIndex, rowIndex, realmGet$dateString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateStringIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate, with the same setup moved out of the loop as in the batch
     * insert. Unlike that method, a matched row is overwritten column by column, and null strings
     * are written as null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BPData.class);
        long tableNativePtr = table.getNativePtr();
        BPDataColumnInfo columnInfo = (BPDataColumnInfo) realm.getSchema().c(BPData.class);
        long pkColumnIndex = columnInfo.dateIndex;
        while (objects.hasNext()) {
            BPData object = null;
            object = (BPData) objects.next();
            // Objects already handled in this call, or cached by the caller, are skipped, so one
            // instance listed twice is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Long primaryKeyValue = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$date();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$date());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$date());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.systolicIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$systolic(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.diastolicIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$diastolic(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pulseIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$pulse(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.artificatDetectionIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$artificatDetection(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ihbDetectionIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$ihbDetection(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.irregularFlagIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$irregularFlag(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isManualIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$isManual(), false);
            String realmGet$notes = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$notes();
            if (realmGet$notes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notesIndex, rowIndex, realmGet$notes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.notesIndex, rowIndex, false);
            }
            String realmGet$scene = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$scene();
            if (realmGet$scene != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sceneIndex, rowIndex, realmGet$scene, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sceneIndex, rowIndex, false);
            }
            String realmGet$stress = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$stress();
            if (realmGet$stress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stressIndex, rowIndex, realmGet$stress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stressIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.movementFlagIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$movementFlag(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positioningIndicatorIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$positioningIndicator(), false);
            String realmGet$roomTemperature = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$roomTemperature();
            if (realmGet$roomTemperature != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomTemperatureIndex, rowIndex, realmGet$roomTemperature, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomTemperatureIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.cuffFlagKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$cuffFlagKey(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.concecutiveMeasurementKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$concecutiveMeasurementKey(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.irregularPulseDetectionFlagIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$irregularPulseDetectionFlag(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.movementDetectionFlagKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$movementDetectionFlagKey(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.cuffWrapDetectionFlagKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$cuffWrapDetectionFlagKey(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.internalTemperatureKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$internalTemperatureKey(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.measurementStartingMethodKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$measurementStartingMethodKey(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dateEnableKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$dateEnableKey(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.errorDetailKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$errorDetailKey(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$errorCodeKey(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.atrialFibrillationDetectionFlagKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$atrialFibrillationDetectionFlagKey(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$timeZone(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userNumberInDeviceIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$userNumberInDevice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.metsIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$mets(), false);
            String realmGet$app = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$app();
            if (realmGet$app != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appIndex, rowIndex, realmGet$app, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appIndex, rowIndex, false);
            }
            String realmGet$meanArterialPressure = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$meanArterialPressure();
            if (realmGet$meanArterialPressure != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.meanArterialPressureIndex, rowIndex, realmGet$meanArterialPressure, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.meanArterialPressureIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.positionDetectIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$positionDetect(), false);
            String realmGet$deviceModel = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$deviceModel();
            if (realmGet$deviceModel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, realmGet$deviceModel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, false);
            }
            String realmGet$deviceSerialID = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$deviceSerialID();
            if (realmGet$deviceSerialID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialIDIndex, rowIndex, realmGet$deviceSerialID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceSerialIDIndex, rowIndex, false);
            }
            String realmGet$deviceLocalName = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$deviceLocalName();
            if (realmGet$deviceLocalName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceLocalNameIndex, rowIndex, realmGet$deviceLocalName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceLocalNameIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.localTimeIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$localTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneDeviceIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$timeZoneDevice(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pulseRateDetectionIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$pulseRateDetection(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionDetectionIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$positionDetection(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timeDifferenceKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$timeDifferenceKey(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceKeyIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$sequenceKey(), false);
            String realmGet$zipCode = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$zipCode();
            if (realmGet$zipCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zipCodeIndex, rowIndex, realmGet$zipCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zipCodeIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$latitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.longtitudeIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$longtitude(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.meanArticialPressureIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$meanArticialPressure(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeleteIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$isDelete(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$isSynced(), false);
            String realmGet$dateString = ((com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) object).realmGet$dateString();
            if (realmGet$dateString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateStringIndex, rowIndex, realmGet$dateString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateStringIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds a plain BPData holding this row's values, reusing earlier copies through cache. It
     * returns null when realmObject is null or currentDepth is past maxDepth. For example, with
     * maxDepth 0, a call at depth 1 returns null at once.
     */
    public static BPData createDetachedCopy(BPData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BPData unmanagedObject;
        // First visit: the new copy is cached at the current depth before it is filled.
        if (cachedObject == null) {
            unmanagedObject = new BPData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BPData)cachedObject.object;
            }
            unmanagedObject = (BPData)cachedObject.object;
            // The cached copy was first filled at a deeper level. It is filled again now and its
            // recorded depth lowered, for example minDepth 2 becomes 0, so a later visit at depth
            // 1 reuses it without another fill.
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) realmObject;
        // date is copied like any other field. The plain copy's own realmSet$date is called here,
        // not this class's, which would throw.
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        unmanagedCopy.realmSet$systolic(realmSource.realmGet$systolic());
        unmanagedCopy.realmSet$diastolic(realmSource.realmGet$diastolic());
        unmanagedCopy.realmSet$pulse(realmSource.realmGet$pulse());
        unmanagedCopy.realmSet$artificatDetection(realmSource.realmGet$artificatDetection());
        unmanagedCopy.realmSet$ihbDetection(realmSource.realmGet$ihbDetection());
        unmanagedCopy.realmSet$irregularFlag(realmSource.realmGet$irregularFlag());
        unmanagedCopy.realmSet$isManual(realmSource.realmGet$isManual());
        // Nullable strings are passed through, so a null in the row stays null in the copy.
        unmanagedCopy.realmSet$notes(realmSource.realmGet$notes());
        unmanagedCopy.realmSet$scene(realmSource.realmGet$scene());
        unmanagedCopy.realmSet$stress(realmSource.realmGet$stress());
        unmanagedCopy.realmSet$movementFlag(realmSource.realmGet$movementFlag());
        unmanagedCopy.realmSet$positioningIndicator(realmSource.realmGet$positioningIndicator());
        unmanagedCopy.realmSet$roomTemperature(realmSource.realmGet$roomTemperature());
        unmanagedCopy.realmSet$cuffFlagKey(realmSource.realmGet$cuffFlagKey());
        unmanagedCopy.realmSet$concecutiveMeasurementKey(realmSource.realmGet$concecutiveMeasurementKey());
        unmanagedCopy.realmSet$irregularPulseDetectionFlag(realmSource.realmGet$irregularPulseDetectionFlag());
        unmanagedCopy.realmSet$movementDetectionFlagKey(realmSource.realmGet$movementDetectionFlagKey());
        unmanagedCopy.realmSet$cuffWrapDetectionFlagKey(realmSource.realmGet$cuffWrapDetectionFlagKey());
        unmanagedCopy.realmSet$internalTemperatureKey(realmSource.realmGet$internalTemperatureKey());
        unmanagedCopy.realmSet$measurementStartingMethodKey(realmSource.realmGet$measurementStartingMethodKey());
        unmanagedCopy.realmSet$dateEnableKey(realmSource.realmGet$dateEnableKey());
        unmanagedCopy.realmSet$errorDetailKey(realmSource.realmGet$errorDetailKey());
        unmanagedCopy.realmSet$errorCodeKey(realmSource.realmGet$errorCodeKey());
        unmanagedCopy.realmSet$atrialFibrillationDetectionFlagKey(realmSource.realmGet$atrialFibrillationDetectionFlagKey());
        unmanagedCopy.realmSet$timeZone(realmSource.realmGet$timeZone());
        unmanagedCopy.realmSet$userNumberInDevice(realmSource.realmGet$userNumberInDevice());
        unmanagedCopy.realmSet$mets(realmSource.realmGet$mets());
        unmanagedCopy.realmSet$app(realmSource.realmGet$app());
        unmanagedCopy.realmSet$meanArterialPressure(realmSource.realmGet$meanArterialPressure());
        unmanagedCopy.realmSet$positionDetect(realmSource.realmGet$positionDetect());
        unmanagedCopy.realmSet$deviceModel(realmSource.realmGet$deviceModel());
        unmanagedCopy.realmSet$deviceSerialID(realmSource.realmGet$deviceSerialID());
        unmanagedCopy.realmSet$deviceLocalName(realmSource.realmGet$deviceLocalName());
        unmanagedCopy.realmSet$localTime(realmSource.realmGet$localTime());
        unmanagedCopy.realmSet$timeZoneDevice(realmSource.realmGet$timeZoneDevice());
        unmanagedCopy.realmSet$pulseRateDetection(realmSource.realmGet$pulseRateDetection());
        unmanagedCopy.realmSet$positionDetection(realmSource.realmGet$positionDetection());
        unmanagedCopy.realmSet$timeDifferenceKey(realmSource.realmGet$timeDifferenceKey());
        unmanagedCopy.realmSet$sequenceKey(realmSource.realmGet$sequenceKey());
        unmanagedCopy.realmSet$zipCode(realmSource.realmGet$zipCode());
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$longtitude(realmSource.realmGet$longtitude());
        unmanagedCopy.realmSet$meanArticialPressure(realmSource.realmGet$meanArticialPressure());
        unmanagedCopy.realmSet$isDelete(realmSource.realmGet$isDelete());
        unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());
        unmanagedCopy.realmSet$dateString(realmSource.realmGet$dateString());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from newObject, date
     * included, then returns realmObject itself instead of a new proxy. The date written is the
     * one copyOrUpdate used to find the row, so the key keeps its value. Null strings in newObject
     * go to the builder like any other value.
     */
    static BPData update(Realm realm, BPDataColumnInfo columnInfo, BPData realmObject, BPData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface realmObjectCopy = (com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) realmObject;
        com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface) newObject;
        Table table = realm.getTable(BPData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.a(columnInfo.dateIndex, realmObjectSource.realmGet$date());
        builder.a(columnInfo.systolicIndex, realmObjectSource.realmGet$systolic());
        builder.a(columnInfo.diastolicIndex, realmObjectSource.realmGet$diastolic());
        builder.a(columnInfo.pulseIndex, realmObjectSource.realmGet$pulse());
        builder.a(columnInfo.artificatDetectionIndex, realmObjectSource.realmGet$artificatDetection());
        builder.a(columnInfo.ihbDetectionIndex, realmObjectSource.realmGet$ihbDetection());
        builder.a(columnInfo.irregularFlagIndex, realmObjectSource.realmGet$irregularFlag());
        builder.a(columnInfo.isManualIndex, realmObjectSource.realmGet$isManual());
        builder.a(columnInfo.notesIndex, realmObjectSource.realmGet$notes());
        builder.a(columnInfo.sceneIndex, realmObjectSource.realmGet$scene());
        builder.a(columnInfo.stressIndex, realmObjectSource.realmGet$stress());
        builder.a(columnInfo.movementFlagIndex, realmObjectSource.realmGet$movementFlag());
        builder.a(columnInfo.positioningIndicatorIndex, realmObjectSource.realmGet$positioningIndicator());
        builder.a(columnInfo.roomTemperatureIndex, realmObjectSource.realmGet$roomTemperature());
        builder.a(columnInfo.cuffFlagKeyIndex, realmObjectSource.realmGet$cuffFlagKey());
        builder.a(columnInfo.concecutiveMeasurementKeyIndex, realmObjectSource.realmGet$concecutiveMeasurementKey());
        builder.a(columnInfo.irregularPulseDetectionFlagIndex, realmObjectSource.realmGet$irregularPulseDetectionFlag());
        builder.a(columnInfo.movementDetectionFlagKeyIndex, realmObjectSource.realmGet$movementDetectionFlagKey());
        builder.a(columnInfo.cuffWrapDetectionFlagKeyIndex, realmObjectSource.realmGet$cuffWrapDetectionFlagKey());
        builder.a(columnInfo.internalTemperatureKeyIndex, realmObjectSource.realmGet$internalTemperatureKey());
        builder.a(columnInfo.measurementStartingMethodKeyIndex, realmObjectSource.realmGet$measurementStartingMethodKey());
        builder.a(columnInfo.dateEnableKeyIndex, realmObjectSource.realmGet$dateEnableKey());
        builder.a(columnInfo.errorDetailKeyIndex, realmObjectSource.realmGet$errorDetailKey());
        builder.a(columnInfo.errorCodeKeyIndex, realmObjectSource.realmGet$errorCodeKey());
        builder.a(columnInfo.atrialFibrillationDetectionFlagKeyIndex, realmObjectSource.realmGet$atrialFibrillationDetectionFlagKey());
        builder.a(columnInfo.timeZoneIndex, realmObjectSource.realmGet$timeZone());
        builder.a(columnInfo.userNumberInDeviceIndex, realmObjectSource.realmGet$userNumberInDevice());
        builder.a(columnInfo.metsIndex, realmObjectSource.realmGet$mets());
        builder.a(columnInfo.appIndex, realmObjectSource.realmGet$app());
        builder.a(columnInfo.meanArterialPressureIndex, realmObjectSource.realmGet$meanArterialPressure());
        builder.a(columnInfo.positionDetectIndex, realmObjectSource.realmGet$positionDetect());
        builder.a(columnInfo.deviceModelIndex, realmObjectSource.realmGet$deviceModel());
        builder.a(columnInfo.deviceSerialIDIndex, realmObjectSource.realmGet$deviceSerialID());
        builder.a(columnInfo.deviceLocalNameIndex, realmObjectSource.realmGet$deviceLocalName());
        builder.a(columnInfo.localTimeIndex, realmObjectSource.realmGet$localTime());
        builder.a(columnInfo.timeZoneDeviceIndex, realmObjectSource.realmGet$timeZoneDevice());
        builder.a(columnInfo.pulseRateDetectionIndex, realmObjectSource.realmGet$pulseRateDetection());
        builder.a(columnInfo.positionDetectionIndex, realmObjectSource.realmGet$positionDetection());
        builder.a(columnInfo.timeDifferenceKeyIndex, realmObjectSource.realmGet$timeDifferenceKey());
        builder.a(columnInfo.sequenceKeyIndex, realmObjectSource.realmGet$sequenceKey());
        builder.a(columnInfo.zipCodeIndex, realmObjectSource.realmGet$zipCode());
        builder.a(columnInfo.latitudeIndex, realmObjectSource.realmGet$latitude());
        builder.a(columnInfo.longtitudeIndex, realmObjectSource.realmGet$longtitude());
        builder.a(columnInfo.meanArticialPressureIndex, realmObjectSource.realmGet$meanArticialPressure());
        builder.a(columnInfo.isDeleteIndex, realmObjectSource.realmGet$isDelete());
        builder.a(columnInfo.isSyncedIndex, realmObjectSource.realmGet$isSynced());
        builder.a(columnInfo.dateStringIndex, realmObjectSource.realmGet$dateString());
        builder.a();
        return realmObject;
    }

    /**
     * Produces a one-line dump of all 47 columns in schema order, for example BPData =
     * proxy[{date:5},{systolic:120},...,{dateString:null}]. An object whose row is no longer valid
     * prints Invalid object instead of throwing from a getter.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BPData = proxy[");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{systolic:");
        stringBuilder.append(realmGet$systolic());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diastolic:");
        stringBuilder.append(realmGet$diastolic());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pulse:");
        stringBuilder.append(realmGet$pulse());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artificatDetection:");
        stringBuilder.append(realmGet$artificatDetection());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ihbDetection:");
        stringBuilder.append(realmGet$ihbDetection());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{irregularFlag:");
        stringBuilder.append(realmGet$irregularFlag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isManual:");
        stringBuilder.append(realmGet$isManual());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notes:");
        // Each nullable string is fetched twice, once for the test and once to append it, and a
        // null prints as the text null.
        stringBuilder.append(realmGet$notes() != null ? realmGet$notes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scene:");
        stringBuilder.append(realmGet$scene() != null ? realmGet$scene() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stress:");
        stringBuilder.append(realmGet$stress() != null ? realmGet$stress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{movementFlag:");
        stringBuilder.append(realmGet$movementFlag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{positioningIndicator:");
        stringBuilder.append(realmGet$positioningIndicator());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomTemperature:");
        stringBuilder.append(realmGet$roomTemperature() != null ? realmGet$roomTemperature() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cuffFlagKey:");
        stringBuilder.append(realmGet$cuffFlagKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{concecutiveMeasurementKey:");
        stringBuilder.append(realmGet$concecutiveMeasurementKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{irregularPulseDetectionFlag:");
        stringBuilder.append(realmGet$irregularPulseDetectionFlag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{movementDetectionFlagKey:");
        stringBuilder.append(realmGet$movementDetectionFlagKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cuffWrapDetectionFlagKey:");
        stringBuilder.append(realmGet$cuffWrapDetectionFlagKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{internalTemperatureKey:");
        stringBuilder.append(realmGet$internalTemperatureKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{measurementStartingMethodKey:");
        stringBuilder.append(realmGet$measurementStartingMethodKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateEnableKey:");
        stringBuilder.append(realmGet$dateEnableKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorDetailKey:");
        stringBuilder.append(realmGet$errorDetailKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorCodeKey:");
        stringBuilder.append(realmGet$errorCodeKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{atrialFibrillationDetectionFlagKey:");
        stringBuilder.append(realmGet$atrialFibrillationDetectionFlagKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeZone:");
        stringBuilder.append(realmGet$timeZone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userNumberInDevice:");
        stringBuilder.append(realmGet$userNumberInDevice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mets:");
        stringBuilder.append(realmGet$mets());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{app:");
        stringBuilder.append(realmGet$app() != null ? realmGet$app() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meanArterialPressure:");
        stringBuilder.append(realmGet$meanArterialPressure() != null ? realmGet$meanArterialPressure() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{positionDetect:");
        stringBuilder.append(realmGet$positionDetect());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceModel:");
        stringBuilder.append(realmGet$deviceModel() != null ? realmGet$deviceModel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceSerialID:");
        stringBuilder.append(realmGet$deviceSerialID() != null ? realmGet$deviceSerialID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceLocalName:");
        stringBuilder.append(realmGet$deviceLocalName() != null ? realmGet$deviceLocalName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localTime:");
        stringBuilder.append(realmGet$localTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeZoneDevice:");
        stringBuilder.append(realmGet$timeZoneDevice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pulseRateDetection:");
        stringBuilder.append(realmGet$pulseRateDetection());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{positionDetection:");
        stringBuilder.append(realmGet$positionDetection());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeDifferenceKey:");
        stringBuilder.append(realmGet$timeDifferenceKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequenceKey:");
        stringBuilder.append(realmGet$sequenceKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zipCode:");
        stringBuilder.append(realmGet$zipCode() != null ? realmGet$zipCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longtitude:");
        stringBuilder.append(realmGet$longtitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meanArticialPressure:");
        stringBuilder.append(realmGet$meanArticialPressure());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDelete:");
        stringBuilder.append(realmGet$isDelete());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(realmGet$isSynced());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateString:");
        stringBuilder.append(realmGet$dateString() != null ? realmGet$dateString() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the field as it is, which is null before realm$injectObjectContext has run.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values. It uses realmName, tableName and the row
     * index, combined with the usual 17 and 31 multipliers, and a null name adds 0. Two proxies of
     * the same row therefore share a hash, while a change to any column leaves the hash as it was.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().h();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its halves. Index 5 gives 5, and
        // 4294967297 gives 0, because its high half 1 cancels its low half 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they come from the same Realm path, the same tableName and the
     * same row index. This matches hashCode, which is built from the same three values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain BPData with identical values is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxy aBPData = (com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBPData.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely, so two null paths count as the same.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().h();
        String otherTableName = aBPData.proxyState.getRow$realm().getTable().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same file and table are not enough; the row index must also match, so two separately
        // created proxies for one row are equal.
        if (proxyState.getRow$realm().getIndex() != aBPData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
