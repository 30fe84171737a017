/*
 * Maps the WeightData model onto one row of a Realm table. Each accessor pair reads or writes one
 * column of the row held in proxyState, using column indices that WeightDataColumnInfo resolves by
 * name from the schema. The static methods move data into the table by four routes: a JSONObject,
 * a streamed JSON object, a copy of a plain object built with OsObjectBuilder, and the insert and
 * insertOrUpdate family, which writes columns straight into the native table. Rows are found and
 * created by the integer startDate primary key. A proxy works only after realm$injectObjectContext
 * has taken the realm, row and column info from the object context, which callers fill with
 * objectContext.set and empty with clear around the constructor call. createDetachedCopy reads the
 * columns back into a plain WeightData, and equals and hashCode identify a proxy by realm path,
 * table name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.elvodor.foresight.dataSource.database.entity.WeightData;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of WeightData whose accessors go to a table row instead of Java fields, so writing
 * through an instance changes stored data. Each getter starts with checkIfValid, which stops any
 * read from a closed or otherwise invalid Realm before the row is touched. The same instance stays
 * bound to the row that was in the object context when it was built.
 */
public class com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxy extends WeightData
    implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface {

    /**
     * Holds one column index per persisted property, resolved by name through addColumnDetails
     * from the live schema, so the accessors do not depend on the physical order of columns.
     * super(25) sizes the base class for the 25 properties. A property added to the model needs a
     * field here, a line in the constructor and a line in copy; otherwise its index field keeps
     * the Java default of 0.
     */
    static final class WeightDataColumnInfo extends ColumnInfo {
        long measurementColumnIndex;
        long restingMetabolismColumnIndex;
        long skeletalMuscleLevelColumnIndex;
        long skeletalMusclePercentageColumnIndex;
        long bodyFatLevelColumnIndex;
        long bodyFatPercentageColumnIndex;
        long visceralFatLevelColumnIndex;
        long visceralFatLevelClassificationColumnIndex;
        long userNumberInDeviceColumnIndex;
        long startDateColumnIndex;
        long isSyncedColumnIndex;
        long updatedTimestampColumnIndex;
        long primaryDateStringColumnIndex;
        long bmiColumnIndex;
        long zipCodeColumnIndex;
        long latitudeColumnIndex;
        long longtitudeColumnIndex;
        long isManualColumnIndex;
        long deviceModelColumnIndex;
        long deviceLocalNameColumnIndex;
        long appColumnIndex;
        long deviceSerialIDColumnIndex;
        long timeZoneColumnIndex;
        long localTimeColumnIndex;
        long deleteFlagColumnIndex;
        /**
         * Read from the schema after every property index is resolved; both OsObjectBuilder
         * instances below are created with it, and copy keeps it in step with the index fields.
         */
        long maxColumnIndexValue;

        /**
         * Looks up the WeightData object schema once and resolves each property in turn. The two
         * strings passed to addColumnDetails are the same for every property here, so the Java
         * field names and the stored column names match one to one.
         */
        WeightDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(25);
            // The lookup key is the same class name that getSimpleClassName returns and that
            // createExpectedObjectSchemaInfo registers. All three must agree, or the object schema
            // is not found under this name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WeightData");
            this.measurementColumnIndex = addColumnDetails("measurement", "measurement", objectSchemaInfo);
            this.restingMetabolismColumnIndex = addColumnDetails("restingMetabolism", "restingMetabolism", objectSchemaInfo);
            this.skeletalMuscleLevelColumnIndex = addColumnDetails("skeletalMuscleLevel", "skeletalMuscleLevel", objectSchemaInfo);
            this.skeletalMusclePercentageColumnIndex = addColumnDetails("skeletalMusclePercentage", "skeletalMusclePercentage", objectSchemaInfo);
            this.bodyFatLevelColumnIndex = addColumnDetails("bodyFatLevel", "bodyFatLevel", objectSchemaInfo);
            this.bodyFatPercentageColumnIndex = addColumnDetails("bodyFatPercentage", "bodyFatPercentage", objectSchemaInfo);
            this.visceralFatLevelColumnIndex = addColumnDetails("visceralFatLevel", "visceralFatLevel", objectSchemaInfo);
            this.visceralFatLevelClassificationColumnIndex = addColumnDetails("visceralFatLevelClassification", "visceralFatLevelClassification", objectSchemaInfo);
            this.userNumberInDeviceColumnIndex = addColumnDetails("userNumberInDevice", "userNumberInDevice", objectSchemaInfo);
            this.startDateColumnIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.isSyncedColumnIndex = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            this.updatedTimestampColumnIndex = addColumnDetails("updatedTimestamp", "updatedTimestamp", objectSchemaInfo);
            this.primaryDateStringColumnIndex = addColumnDetails("primaryDateString", "primaryDateString", objectSchemaInfo);
            this.bmiColumnIndex = addColumnDetails("bmi", "bmi", objectSchemaInfo);
            this.zipCodeColumnIndex = addColumnDetails("zipCode", "zipCode", objectSchemaInfo);
            this.latitudeColumnIndex = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longtitudeColumnIndex = addColumnDetails("longtitude", "longtitude", objectSchemaInfo);
            this.isManualColumnIndex = addColumnDetails("isManual", "isManual", objectSchemaInfo);
            this.deviceModelColumnIndex = addColumnDetails("deviceModel", "deviceModel", objectSchemaInfo);
            this.deviceLocalNameColumnIndex = addColumnDetails("deviceLocalName", "deviceLocalName", objectSchemaInfo);
            this.appColumnIndex = addColumnDetails("app", "app", objectSchemaInfo);
            this.deviceSerialIDColumnIndex = addColumnDetails("deviceSerialID", "deviceSerialID", objectSchemaInfo);
            this.timeZoneColumnIndex = addColumnDetails("timeZone", "timeZone", objectSchemaInfo);
            this.localTimeColumnIndex = addColumnDetails("localTime", "localTime", objectSchemaInfo);
            this.deleteFlagColumnIndex = addColumnDetails("deleteFlag", "deleteFlag", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts succeed only when the two arguments are WeightDataColumnInfo instances;
            // any other ColumnInfo subtype raises ClassCastException before any field is touched.
            final WeightDataColumnInfo src = (WeightDataColumnInfo) rawSrc;
            final WeightDataColumnInfo dst = (WeightDataColumnInfo) rawDst;
            dst.measurementColumnIndex = src.measurementColumnIndex;
            dst.restingMetabolismColumnIndex = src.restingMetabolismColumnIndex;
            dst.skeletalMuscleLevelColumnIndex = src.skeletalMuscleLevelColumnIndex;
            dst.skeletalMusclePercentageColumnIndex = src.skeletalMusclePercentageColumnIndex;
            dst.bodyFatLevelColumnIndex = src.bodyFatLevelColumnIndex;
            dst.bodyFatPercentageColumnIndex = src.bodyFatPercentageColumnIndex;
            dst.visceralFatLevelColumnIndex = src.visceralFatLevelColumnIndex;
            dst.visceralFatLevelClassificationColumnIndex = src.visceralFatLevelClassificationColumnIndex;
            dst.userNumberInDeviceColumnIndex = src.userNumberInDeviceColumnIndex;
            dst.startDateColumnIndex = src.startDateColumnIndex;
            dst.isSyncedColumnIndex = src.isSyncedColumnIndex;
            dst.updatedTimestampColumnIndex = src.updatedTimestampColumnIndex;
            dst.primaryDateStringColumnIndex = src.primaryDateStringColumnIndex;
            dst.bmiColumnIndex = src.bmiColumnIndex;
            dst.zipCodeColumnIndex = src.zipCodeColumnIndex;
            dst.latitudeColumnIndex = src.latitudeColumnIndex;
            dst.longtitudeColumnIndex = src.longtitudeColumnIndex;
            dst.isManualColumnIndex = src.isManualColumnIndex;
            dst.deviceModelColumnIndex = src.deviceModelColumnIndex;
            dst.deviceLocalNameColumnIndex = src.deviceLocalNameColumnIndex;
            dst.appColumnIndex = src.appColumnIndex;
            dst.deviceSerialIDColumnIndex = src.deviceSerialIDColumnIndex;
            dst.timeZoneColumnIndex = src.timeZoneColumnIndex;
            dst.localTimeColumnIndex = src.localTimeColumnIndex;
            dst.deleteFlagColumnIndex = src.deleteFlagColumnIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and returned as the same object on every call of
     * getExpectedObjectSchemaInfo, so the schema description is never rebuilt per request.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor, equals, hashCode
     * and toString dereference them, so an instance made without a filled object context fails on
     * first use.
     */
    private WeightDataColumnInfo columnInfo;
    /**
     * Besides the realm and row, proxyState carries the under-construction flag and the
     * acceptDefaultValue switch that every setter checks before deciding where a value goes.
     */
    private ProxyState<WeightData> proxyState;

    /**
     * Package-private. In this class, instances are created only right after the object context
     * has been filled, as in newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject.
     */
    com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxy() {
        // Marks the end of construction. Before this point setters treat writes as defaults or
        // drop them; after it they write straight to the row once the Realm passes its validity
        // check.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info must describe WeightData; a column info for another model
        // fails this cast.
        this.columnInfo = (WeightDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WeightData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$measurement() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.measurementColumnIndex);
    }

    @Override
    public void realmSet$measurement(float value) {
        if (proxyState.isUnderConstruction()) {
            // Dropping the value is the path taken when the context was set with
            // acceptDefaultValue false, as in copyOrUpdate and newProxyInstance, so initial values
            // set while the model is being constructed cannot overwrite data already in an
            // existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true tells the table that this value is a default rather than an
            // ordinary user write; the Row has no such flag, so this write goes through getTable
            // with the row index.
            row.getTable().setFloat(columnInfo.measurementColumnIndex, row.getIndex(), value, true);
            return;
        }

        // After construction each write first checks the Realm. The row write itself also needs an
        // active write transaction, or Realm rejects it.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.measurementColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$restingMetabolism() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.restingMetabolismColumnIndex);
    }

    @Override
    public void realmSet$restingMetabolism(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.restingMetabolismColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.restingMetabolismColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$skeletalMuscleLevel() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.skeletalMuscleLevelColumnIndex);
    }

    @Override
    public void realmSet$skeletalMuscleLevel(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.skeletalMuscleLevelColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.skeletalMuscleLevelColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$skeletalMusclePercentage() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.skeletalMusclePercentageColumnIndex);
    }

    @Override
    public void realmSet$skeletalMusclePercentage(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.skeletalMusclePercentageColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.skeletalMusclePercentageColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$bodyFatLevel() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.bodyFatLevelColumnIndex);
    }

    @Override
    public void realmSet$bodyFatLevel(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.bodyFatLevelColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.bodyFatLevelColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$bodyFatPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.bodyFatPercentageColumnIndex);
    }

    @Override
    public void realmSet$bodyFatPercentage(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.bodyFatPercentageColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.bodyFatPercentageColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$visceralFatLevel() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.visceralFatLevelColumnIndex);
    }

    @Override
    public void realmSet$visceralFatLevel(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.visceralFatLevelColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.visceralFatLevelColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$visceralFatLevelClassification() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.visceralFatLevelClassificationColumnIndex);
    }

    @Override
    public void realmSet$visceralFatLevelClassification(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.visceralFatLevelClassificationColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.visceralFatLevelClassificationColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$userNumberInDevice() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userNumberInDeviceColumnIndex);
    }

    @Override
    public void realmSet$userNumberInDevice(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.userNumberInDeviceColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userNumberInDeviceColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.startDateColumnIndex);
    }

    @Override
    public void realmSet$startDate(long value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'startDate' cannot be changed after object was created.");
    }

    @Override
    public boolean realmGet$isSynced() {
        // A BOOLEAN column marked required in the schema, so the cast only unboxes the stored
        // flag; there is no null case to handle.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSyncedColumnIndex);
    }

    @Override
    public void realmSet$isSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSyncedColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSyncedColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$updatedTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedTimestampColumnIndex);
    }

    @Override
    public void realmSet$updatedTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updatedTimestampColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updatedTimestampColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$primaryDateString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryDateStringColumnIndex);
    }

    @Override
    public void realmSet$primaryDateString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the null case uses the table-level setNull with the default
            // flag, mirroring the setString call beside it.
            if (value == null) {
                row.getTable().setNull(columnInfo.primaryDateStringColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.primaryDateStringColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.primaryDateStringColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.primaryDateStringColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$bmi() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.bmiColumnIndex);
    }

    @Override
    public void realmSet$bmi(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.bmiColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.bmiColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$zipCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.zipCodeColumnIndex);
    }

    @Override
    public void realmSet$zipCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zipCodeColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.zipCodeColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zipCodeColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.zipCodeColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeColumnIndex);
    }

    @Override
    public void realmSet$latitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latitudeColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.latitudeColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$longtitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longtitudeColumnIndex);
    }

    @Override
    public void realmSet$longtitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.longtitudeColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.longtitudeColumnIndex, value);
    }

    @Override
    public boolean realmGet$isManual() {
        // isManual is a required BOOLEAN and, like isSynced, never null.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isManualColumnIndex);
    }

    @Override
    public void realmSet$isManual(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isManualColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isManualColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceModel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceModelColumnIndex);
    }

    @Override
    public void realmSet$deviceModel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceModelColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deviceModelColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceModelColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deviceModelColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceLocalName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceLocalNameColumnIndex);
    }

    @Override
    public void realmSet$deviceLocalName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceLocalNameColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deviceLocalNameColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceLocalNameColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deviceLocalNameColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$app() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appColumnIndex);
    }

    @Override
    public void realmSet$app(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.appColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.appColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceSerialID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceSerialIDColumnIndex);
    }

    @Override
    public void realmSet$deviceSerialID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceSerialIDColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deviceSerialIDColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceSerialIDColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deviceSerialIDColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$timeZone() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timeZoneColumnIndex);
    }

    @Override
    public void realmSet$timeZone(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeZoneColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeZoneColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$localTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.localTimeColumnIndex);
    }

    @Override
    public void realmSet$localTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.localTimeColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.localTimeColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$deleteFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.deleteFlagColumnIndex);
    }

    @Override
    public void realmSet$deleteFlag(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.deleteFlagColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.deleteFlagColumnIndex, value);
    }

    /**
     * Describes the table this proxy expects: 25 persisted properties and 0 computed ones,
     * matching the 25 column indices above. The three booleans on each line are, in order, primary
     * key, indexed and required. Only startDate sets the first two, and the six STRING properties
     * are the only ones not required, which is why only their setters and JSON readers accept
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WeightData", 25, 0);
        builder.addPersistedProperty("measurement", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("restingMetabolism", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("skeletalMuscleLevel", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("skeletalMusclePercentage", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("bodyFatLevel", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("bodyFatPercentage", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("visceralFatLevel", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("visceralFatLevelClassification", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("userNumberInDevice", RealmFieldType.INTEGER, false, false, true);
        // Primary key, indexed and required. The static methods below find existing rows and
        // create new ones by this column.
        builder.addPersistedProperty("startDate", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("updatedTimestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("primaryDateString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bmi", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("zipCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("longtitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("isManual", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("deviceModel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deviceLocalName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("app", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deviceSerialID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timeZone", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("localTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("deleteFlag", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialisation, so every caller gets the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the indices against the given schema on each call, so schemas with different column
     * layouts get independent column infos.
     */
    public static WeightDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WeightDataColumnInfo(schemaInfo);
    }

    /**
     * Must match the name used in the schema builder and in the WeightDataColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return "WeightData";
    }

    /**
     * Creates a managed WeightData from a JSONObject, or, when update is true, reuses the row
     * whose startDate equals the JSON value. Keys absent from the JSON leave the row's current or
     * default value alone. An explicit null is accepted only for the six string fields; for any
     * other field it throws IllegalArgumentException, possibly after earlier fields were already
     * written.
     */
    @SuppressWarnings("cast")
    public static WeightData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        WeightData obj = null;
        if (update) {
            Table table = realm.getTable(WeightData.class);
            // The column info comes from this realm's schema rather than a parameter, so the
            // indices match the open file.
            WeightDataColumnInfo columnInfo = (WeightDataColumnInfo) realm.getSchema().getColumnInfo(WeightData.class);
            long pkColumnIndex = columnInfo.startDateColumnIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null startDate skips the lookup, leaving rowIndex at NO_MATCH, so control
            // falls through to the creation branch.
            if (!json.isNull("startDate")) {
                // findFirstLong returns the first matching row index or Table.NO_MATCH; because
                // startDate is the primary key, at most one row can match.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("startDate"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The constructor reads its realm and row from this context, and
                    // acceptDefaultValue false stops the model's initial field values from
                    // overwriting the existing row. The finally block clears the context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(WeightData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. createObjectInternal receives
        // acceptDefaultValue true, so the model's initial values are stored as defaults before the
        // JSON fields are applied.
        if (obj == null) {
            if (json.has("startDate")) {
                if (json.isNull("startDate")) {
                    obj = (io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxy) realm.createObjectInternal(WeightData.class, null, true, Collections.<String>emptyList());
                } else {
                    // getLong accepts a number or a numeric string such as "42" and throws
                    // JSONException for anything else.
                    obj = (io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxy) realm.createObjectInternal(WeightData.class, json.getLong("startDate"), true, Collections.<String>emptyList());
                }
            } else {
                // With no startDate key there is no row to pick or create, so the method stops
                // before touching any field.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'startDate'.");
            }
        }
        // Every write below goes through the proxy interface, so on this managed object each call
        // writes the row at once.
        final com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) obj;
        // Each block follows one rule: an absent key leaves the field as it is, a JSON null throws
        // for required fields, and any other value is converted and written. Floats are read as
        // double and narrowed, so 23.1 is stored as the nearest float, about 23.1000003814697.
        if (json.has("measurement")) {
            if (json.isNull("measurement")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'measurement' to null.");
            } else {
                objProxy.realmSet$measurement((float) json.getDouble("measurement"));
            }
        }
        if (json.has("restingMetabolism")) {
            if (json.isNull("restingMetabolism")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'restingMetabolism' to null.");
            } else {
                objProxy.realmSet$restingMetabolism((double) json.getDouble("restingMetabolism"));
            }
        }
        if (json.has("skeletalMuscleLevel")) {
            if (json.isNull("skeletalMuscleLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skeletalMuscleLevel' to null.");
            } else {
                objProxy.realmSet$skeletalMuscleLevel((double) json.getDouble("skeletalMuscleLevel"));
            }
        }
        if (json.has("skeletalMusclePercentage")) {
            if (json.isNull("skeletalMusclePercentage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skeletalMusclePercentage' to null.");
            } else {
                objProxy.realmSet$skeletalMusclePercentage((float) json.getDouble("skeletalMusclePercentage"));
            }
        }
        if (json.has("bodyFatLevel")) {
            if (json.isNull("bodyFatLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bodyFatLevel' to null.");
            } else {
                objProxy.realmSet$bodyFatLevel((double) json.getDouble("bodyFatLevel"));
            }
        }
        if (json.has("bodyFatPercentage")) {
            if (json.isNull("bodyFatPercentage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bodyFatPercentage' to null.");
            } else {
                objProxy.realmSet$bodyFatPercentage((float) json.getDouble("bodyFatPercentage"));
            }
        }
        if (json.has("visceralFatLevel")) {
            if (json.isNull("visceralFatLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'visceralFatLevel' to null.");
            } else {
                objProxy.realmSet$visceralFatLevel((double) json.getDouble("visceralFatLevel"));
            }
        }
        if (json.has("visceralFatLevelClassification")) {
            if (json.isNull("visceralFatLevelClassification")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'visceralFatLevelClassification' to null.");
            } else {
                objProxy.realmSet$visceralFatLevelClassification((double) json.getDouble("visceralFatLevelClassification"));
            }
        }
        if (json.has("userNumberInDevice")) {
            if (json.isNull("userNumberInDevice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userNumberInDevice' to null.");
            } else {
                // getInt truncates a fractional number toward zero, so 3.9 is stored as 3, and a
                // numeric string is parsed the same way.
                objProxy.realmSet$userNumberInDevice((int) json.getInt("userNumberInDevice"));
            }
        }
        if (json.has("isSynced")) {
            if (json.isNull("isSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
            } else {
                // getBoolean also accepts the strings "true" and "false" in any case, and throws
                // JSONException for other values such as 1.
                objProxy.realmSet$isSynced((boolean) json.getBoolean("isSynced"));
            }
        }
        if (json.has("updatedTimestamp")) {
            if (json.isNull("updatedTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedTimestamp' to null.");
            } else {
                // getLong truncates a fractional value, so 12.7 is stored as 12.
                objProxy.realmSet$updatedTimestamp((long) json.getLong("updatedTimestamp"));
            }
        }
        // A nullable string: an explicit null clears the column instead of throwing. getString
        // turns non-string values into text, so the number 123 becomes "123".
        if (json.has("primaryDateString")) {
            if (json.isNull("primaryDateString")) {
                objProxy.realmSet$primaryDateString(null);
            } else {
                objProxy.realmSet$primaryDateString((String) json.getString("primaryDateString"));
            }
        }
        if (json.has("bmi")) {
            if (json.isNull("bmi")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bmi' to null.");
            } else {
                objProxy.realmSet$bmi((float) json.getDouble("bmi"));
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
        if (json.has("isManual")) {
            if (json.isNull("isManual")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isManual' to null.");
            } else {
                objProxy.realmSet$isManual((boolean) json.getBoolean("isManual"));
            }
        }
        if (json.has("deviceModel")) {
            if (json.isNull("deviceModel")) {
                objProxy.realmSet$deviceModel(null);
            } else {
                objProxy.realmSet$deviceModel((String) json.getString("deviceModel"));
            }
        }
        if (json.has("deviceLocalName")) {
            if (json.isNull("deviceLocalName")) {
                objProxy.realmSet$deviceLocalName(null);
            } else {
                objProxy.realmSet$deviceLocalName((String) json.getString("deviceLocalName"));
            }
        }
        if (json.has("app")) {
            if (json.isNull("app")) {
                objProxy.realmSet$app(null);
            } else {
                objProxy.realmSet$app((String) json.getString("app"));
            }
        }
        if (json.has("deviceSerialID")) {
            if (json.isNull("deviceSerialID")) {
                objProxy.realmSet$deviceSerialID(null);
            } else {
                objProxy.realmSet$deviceSerialID((String) json.getString("deviceSerialID"));
            }
        }
        // timeZone and localTime are each written exactly as parsed, with no conversion between
        // them.
        if (json.has("timeZone")) {
            if (json.isNull("timeZone")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeZone' to null.");
            } else {
                objProxy.realmSet$timeZone((long) json.getLong("timeZone"));
            }
        }
        if (json.has("localTime")) {
            if (json.isNull("localTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localTime' to null.");
            } else {
                objProxy.realmSet$localTime((long) json.getLong("localTime"));
            }
        }
        // deleteFlag uses getInt, so the same truncation as userNumberInDevice applies.
        if (json.has("deleteFlag")) {
            if (json.isNull("deleteFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleteFlag' to null.");
            } else {
                objProxy.realmSet$deleteFlag((int) json.getInt("deleteFlag"));
            }
        }
        // Returns the managed proxy itself, so later setter calls on it write straight to the row.
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged WeightData, then hands it to
     * copyToRealmOrUpdate, so a row with the same startDate is updated rather than rejected.
     * Unlike the JSONObject variant, an explicit null startDate throws here, unknown keys are
     * skipped, and the key check runs only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static WeightData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain WeightData, not a proxy: the proxy overrides do not apply, so nothing is written
        // to the database until the final copy.
        WeightData obj = new WeightData();
        final com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) obj;
        // beginObject throws unless the next token starts an object, so the reader must be
        // positioned at the object to parse.
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("measurement")) {
                // skipValue consumes the null token before the throw, and the partly filled local
                // object is discarded along with the exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'measurement' to null.");
                } else {
                    // nextDouble also parses a quoted number string; a non-numeric token throws
                    // NumberFormatException.
                    objProxy.realmSet$measurement((float) reader.nextDouble());
                }
            } else if (name.equals("restingMetabolism")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'restingMetabolism' to null.");
                } else {
                    objProxy.realmSet$restingMetabolism((double) reader.nextDouble());
                }
            } else if (name.equals("skeletalMuscleLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skeletalMuscleLevel' to null.");
                } else {
                    objProxy.realmSet$skeletalMuscleLevel((double) reader.nextDouble());
                }
            } else if (name.equals("skeletalMusclePercentage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skeletalMusclePercentage' to null.");
                } else {
                    objProxy.realmSet$skeletalMusclePercentage((float) reader.nextDouble());
                }
            } else if (name.equals("bodyFatLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bodyFatLevel' to null.");
                } else {
                    objProxy.realmSet$bodyFatLevel((double) reader.nextDouble());
                }
            } else if (name.equals("bodyFatPercentage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bodyFatPercentage' to null.");
                } else {
                    objProxy.realmSet$bodyFatPercentage((float) reader.nextDouble());
                }
            } else if (name.equals("visceralFatLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'visceralFatLevel' to null.");
                } else {
                    objProxy.realmSet$visceralFatLevel((double) reader.nextDouble());
                }
            } else if (name.equals("visceralFatLevelClassification")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'visceralFatLevelClassification' to null.");
                } else {
                    objProxy.realmSet$visceralFatLevelClassification((double) reader.nextDouble());
                }
            } else if (name.equals("userNumberInDevice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userNumberInDevice' to null.");
                } else {
                    // nextInt throws when the number cannot be held exactly as an int, for example
                    // 3.5 or 3000000000, rather than truncating as getInt does.
                    objProxy.realmSet$userNumberInDevice((int) reader.nextInt());
                }
            } else if (name.equals("startDate")) {
                // The flag is set only after a successful read, because a null key throws first.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
                } else {
                    // nextLong needs an exact integer, so 1.5 throws instead of being rounded.
                    objProxy.realmSet$startDate((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("isSynced")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
                } else {
                    // nextBoolean accepts only the literals true and false; the string "true"
                    // throws IllegalStateException.
                    objProxy.realmSet$isSynced((boolean) reader.nextBoolean());
                }
            } else if (name.equals("updatedTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updatedTimestamp' to null.");
                } else {
                    objProxy.realmSet$updatedTimestamp((long) reader.nextLong());
                }
            } else if (name.equals("primaryDateString")) {
                // Nullable string fields accept a null token and store null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$primaryDateString(null);
                } else {
                    objProxy.realmSet$primaryDateString((String) reader.nextString());
                }
            } else if (name.equals("bmi")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bmi' to null.");
                } else {
                    objProxy.realmSet$bmi((float) reader.nextDouble());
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
            } else if (name.equals("isManual")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isManual' to null.");
                } else {
                    objProxy.realmSet$isManual((boolean) reader.nextBoolean());
                }
            } else if (name.equals("deviceModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deviceModel(null);
                } else {
                    objProxy.realmSet$deviceModel((String) reader.nextString());
                }
            } else if (name.equals("deviceLocalName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deviceLocalName(null);
                } else {
                    objProxy.realmSet$deviceLocalName((String) reader.nextString());
                }
            } else if (name.equals("app")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$app(null);
                } else {
                    objProxy.realmSet$app((String) reader.nextString());
                }
            } else if (name.equals("deviceSerialID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deviceSerialID(null);
                } else {
                    objProxy.realmSet$deviceSerialID((String) reader.nextString());
                }
            } else if (name.equals("timeZone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeZone' to null.");
                } else {
                    objProxy.realmSet$timeZone((long) reader.nextLong());
                }
            } else if (name.equals("localTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'localTime' to null.");
                } else {
                    objProxy.realmSet$localTime((long) reader.nextLong());
                }
            } else if (name.equals("deleteFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleteFlag' to null.");
                } else {
                    objProxy.realmSet$deleteFlag((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included, so extra keys do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check waits until the object has been fully read, so a missing startDate is
        // reported only after every other field has been validated.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'startDate'.");
        }
        // The result is the managed copy returned by copyToRealmOrUpdate, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed WeightData for object. That is the object itself when it already belongs
     * to the same Realm file, a cached result when this import already handled it, an existing row
     * refreshed by update when update is true and startDate matches, or otherwise a new row from
     * copy. Objects managed on another thread are rejected.
     */
    public static WeightData copyOrUpdate(Realm realm, WeightDataColumnInfo columnInfo, WeightData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies attached to a Realm pass this test; plain WeightData instances skip the
        // thread and path checks.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file: the proxy already points at the right row, so nothing is copied. A
            // different file on the same thread falls through and is copied like a plain object.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies for the whole import, so an object met
        // twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WeightData) cachedRealmObject;
        }

        WeightData realmObject = null;
        // canUpdate starts as the caller's flag and is cleared when no row has this startDate,
        // which sends the object to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(WeightData.class);
            long pkColumnIndex = columnInfo.startDateColumnIndex;
            // The key is read from the source, which may be a plain object or a proxy from another
            // Realm file.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$startDate());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue false keeps the model's initial field values from
                    // overwriting the stored row while the proxy is being built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxy();
                    // Cached before update runs, so a repeat of the same source object in this
                    // import returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy receives the caller's original update flag even when canUpdate has been cleared.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject and returns a proxy bound to it. A cache
     * hit returns the earlier copy without creating a second row.
     */
    public static WeightData copy(Realm realm, WeightDataColumnInfo columnInfo, WeightData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WeightData) cachedRealmObject;
        }

        com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) newObject;
        Table table = realm.getTable(WeightData.class);
        // The builder collects values by column index until createNewObject, so the row is created
        // with all 25 fields rather than filled one setter at a time.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addFloat(columnInfo.measurementColumnIndex, realmObjectSource.realmGet$measurement());
        builder.addDouble(columnInfo.restingMetabolismColumnIndex, realmObjectSource.realmGet$restingMetabolism());
        builder.addDouble(columnInfo.skeletalMuscleLevelColumnIndex, realmObjectSource.realmGet$skeletalMuscleLevel());
        builder.addFloat(columnInfo.skeletalMusclePercentageColumnIndex, realmObjectSource.realmGet$skeletalMusclePercentage());
        builder.addDouble(columnInfo.bodyFatLevelColumnIndex, realmObjectSource.realmGet$bodyFatLevel());
        builder.addFloat(columnInfo.bodyFatPercentageColumnIndex, realmObjectSource.realmGet$bodyFatPercentage());
        builder.addDouble(columnInfo.visceralFatLevelColumnIndex, realmObjectSource.realmGet$visceralFatLevel());
        builder.addDouble(columnInfo.visceralFatLevelClassificationColumnIndex, realmObjectSource.realmGet$visceralFatLevelClassification());
        builder.addInteger(columnInfo.userNumberInDeviceColumnIndex, realmObjectSource.realmGet$userNumberInDevice());
        builder.addInteger(columnInfo.startDateColumnIndex, realmObjectSource.realmGet$startDate());
        builder.addBoolean(columnInfo.isSyncedColumnIndex, realmObjectSource.realmGet$isSynced());
        builder.addInteger(columnInfo.updatedTimestampColumnIndex, realmObjectSource.realmGet$updatedTimestamp());
        // Null strings are passed through as they are; the builder records them as nulls for the
        // nullable columns.
        builder.addString(columnInfo.primaryDateStringColumnIndex, realmObjectSource.realmGet$primaryDateString());
        builder.addFloat(columnInfo.bmiColumnIndex, realmObjectSource.realmGet$bmi());
        builder.addString(columnInfo.zipCodeColumnIndex, realmObjectSource.realmGet$zipCode());
        builder.addDouble(columnInfo.latitudeColumnIndex, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longtitudeColumnIndex, realmObjectSource.realmGet$longtitude());
        builder.addBoolean(columnInfo.isManualColumnIndex, realmObjectSource.realmGet$isManual());
        builder.addString(columnInfo.deviceModelColumnIndex, realmObjectSource.realmGet$deviceModel());
        builder.addString(columnInfo.deviceLocalNameColumnIndex, realmObjectSource.realmGet$deviceLocalName());
        builder.addString(columnInfo.appColumnIndex, realmObjectSource.realmGet$app());
        builder.addString(columnInfo.deviceSerialIDColumnIndex, realmObjectSource.realmGet$deviceSerialID());
        builder.addInteger(columnInfo.timeZoneColumnIndex, realmObjectSource.realmGet$timeZone());
        builder.addInteger(columnInfo.localTimeColumnIndex, realmObjectSource.realmGet$localTime());
        builder.addInteger(columnInfo.deleteFlagColumnIndex, realmObjectSource.realmGet$deleteFlag());

        // createNewObject writes the collected values, startDate included, as one new row.
        Row row = builder.createNewObject();
        com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching after creation lets later occurrences of newObject in the same import reuse this
        // row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Binds a new proxy to row by filling the object context, constructing, and clearing it.
     * acceptDefaultValue false keeps construction from overwriting the values the builder has just
     * written.
     */
    private static com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WeightData.class), false, Collections.<String>emptyList());
        io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxy obj = new io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxy();
        objectContext.clear();
        return obj;
    }
    /**
     * Writes object into the table without creating a proxy and returns its row index. An object
     * already managed by this Realm file only reports its current index. Otherwise a row keyed by
     * startDate is created and every other column is filled; a row already holding that startDate
     * is passed to throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, WeightData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(WeightData.class);
        // The native pointer lets each column be written by a static Table.native call without a
        // Row object per field.
        long tableNativePtr = table.getNativePtr();
        WeightDataColumnInfo columnInfo = (WeightDataColumnInfo) realm.getSchema().getColumnInfo(WeightData.class);
        long pkColumnIndex = columnInfo.startDateColumnIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$startDate();
        if (primaryKeyValue != null) {
            // Looks for an existing row with the same key before creating one.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$startDate());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The key is written when the row is created, which is why the column writes below
            // never set startDate.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$startDate());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the fields are written, so callers can map the source
        // object to its row.
        cache.put(object, rowIndex);
        // The trailing false marks these as ordinary writes, not default values.
        Table.nativeSetFloat(tableNativePtr, columnInfo.measurementColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$measurement(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.restingMetabolismColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$restingMetabolism(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.skeletalMuscleLevelColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$skeletalMuscleLevel(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.skeletalMusclePercentageColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$skeletalMusclePercentage(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.bodyFatLevelColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$bodyFatLevel(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.bodyFatPercentageColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$bodyFatPercentage(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.visceralFatLevelColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$visceralFatLevel(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.visceralFatLevelClassificationColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$visceralFatLevelClassification(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userNumberInDeviceColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$userNumberInDevice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$isSynced(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$updatedTimestamp(), false);
        String realmGet$primaryDateString = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$primaryDateString();
        // Null strings are skipped because the row was just created, so the column is left as
        // creation set it.
        if (realmGet$primaryDateString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryDateStringColumnIndex, rowIndex, realmGet$primaryDateString, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.bmiColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$bmi(), false);
        String realmGet$zipCode = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$zipCode();
        if (realmGet$zipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipCodeColumnIndex, rowIndex, realmGet$zipCode, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longtitudeColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$longtitude(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isManualColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$isManual(), false);
        String realmGet$deviceModel = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$deviceModel();
        if (realmGet$deviceModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceModelColumnIndex, rowIndex, realmGet$deviceModel, false);
        }
        String realmGet$deviceLocalName = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$deviceLocalName();
        if (realmGet$deviceLocalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceLocalNameColumnIndex, rowIndex, realmGet$deviceLocalName, false);
        }
        String realmGet$app = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$app();
        if (realmGet$app != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appColumnIndex, rowIndex, realmGet$app, false);
        }
        String realmGet$deviceSerialID = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$deviceSerialID();
        if (realmGet$deviceSerialID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialIDColumnIndex, rowIndex, realmGet$deviceSerialID, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$timeZone(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.localTimeColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$localTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deleteFlagColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$deleteFlag(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert that resolves the table, native pointer and column info once for all
     * objects. Objects already in cache are skipped, so the same object twice in one iterator is
     * written once, and objects already managed by this file only record their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WeightData.class);
        long tableNativePtr = table.getNativePtr();
        WeightDataColumnInfo columnInfo = (WeightDataColumnInfo) realm.getSchema().getColumnInfo(WeightData.class);
        long pkColumnIndex = columnInfo.startDateColumnIndex;
        WeightData object = null;
        while (objects.hasNext()) {
            // Every element must be a WeightData; any other model type fails this cast.
            object = (WeightData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$startDate();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$startDate());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$startDate());
                } else {
                    // A distinct object whose startDate is already in the table, including one
                    // inserted earlier in this loop, throws here after the earlier objects have
                    // been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Fields are written in schema order: the 24 non-key columns are set, and
                // startDate is left to row creation.
                Table.nativeSetFloat(tableNativePtr, columnInfo.measurementColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$measurement(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.restingMetabolismColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$restingMetabolism(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.skeletalMuscleLevelColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$skeletalMuscleLevel(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.skeletalMusclePercentageColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$skeletalMusclePercentage(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.bodyFatLevelColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$bodyFatLevel(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.bodyFatPercentageColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$bodyFatPercentage(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.visceralFatLevelColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$visceralFatLevel(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.visceralFatLevelClassificationColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$visceralFatLevelClassification(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.userNumberInDeviceColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$userNumberInDevice(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$isSynced(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$updatedTimestamp(), false);
                String realmGet$primaryDateString = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$primaryDateString();
                if (realmGet$primaryDateString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.primaryDateStringColumnIndex, rowIndex, realmGet$primaryDateString, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.bmiColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$bmi(), false);
                String realmGet$zipCode = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$zipCode();
                if (realmGet$zipCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zipCodeColumnIndex, rowIndex, realmGet$zipCode, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$latitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longtitudeColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$longtitude(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isManualColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$isManual(), false);
                String realmGet$deviceModel = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$deviceModel();
                if (realmGet$deviceModel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceModelColumnIndex, rowIndex, realmGet$deviceModel, false);
                }
                String realmGet$deviceLocalName = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$deviceLocalName();
                if (realmGet$deviceLocalName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceLocalNameColumnIndex, rowIndex, realmGet$deviceLocalName, false);
                }
                String realmGet$app = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$app();
                if (realmGet$app != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appColumnIndex, rowIndex, realmGet$app, false);
                }
                String realmGet$deviceSerialID = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$deviceSerialID();
                if (realmGet$deviceSerialID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialIDColumnIndex, rowIndex, realmGet$deviceSerialID, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$timeZone(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.localTimeColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$localTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.deleteFlagColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$deleteFlag(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same startDate is overwritten instead of rejected.
     * That row may hold older values, so null strings are written as explicit nulls rather than
     * skipped, and each of the 24 non-key columns ends up exactly as in object.
     */
    public static long insertOrUpdate(Realm realm, WeightData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(WeightData.class);
        long tableNativePtr = table.getNativePtr();
        WeightDataColumnInfo columnInfo = (WeightDataColumnInfo) realm.getSchema().getColumnInfo(WeightData.class);
        long pkColumnIndex = columnInfo.startDateColumnIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$startDate();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$startDate());
        }
        // Only a missing key creates a row; an existing row is reused as it is.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$startDate());
        }
        cache.put(object, rowIndex);
        Table.nativeSetFloat(tableNativePtr, columnInfo.measurementColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$measurement(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.restingMetabolismColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$restingMetabolism(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.skeletalMuscleLevelColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$skeletalMuscleLevel(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.skeletalMusclePercentageColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$skeletalMusclePercentage(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.bodyFatLevelColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$bodyFatLevel(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.bodyFatPercentageColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$bodyFatPercentage(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.visceralFatLevelColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$visceralFatLevel(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.visceralFatLevelClassificationColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$visceralFatLevelClassification(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userNumberInDeviceColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$userNumberInDevice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$isSynced(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$updatedTimestamp(), false);
        String realmGet$primaryDateString = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$primaryDateString();
        if (realmGet$primaryDateString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryDateStringColumnIndex, rowIndex, realmGet$primaryDateString, false);
        } else {
            // nativeSetNull clears any string an earlier write left in this row; skipping it would
            // keep the old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.primaryDateStringColumnIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.bmiColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$bmi(), false);
        String realmGet$zipCode = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$zipCode();
        if (realmGet$zipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipCodeColumnIndex, rowIndex, realmGet$zipCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zipCodeColumnIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longtitudeColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$longtitude(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isManualColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$isManual(), false);
        String realmGet$deviceModel = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$deviceModel();
        if (realmGet$deviceModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceModelColumnIndex, rowIndex, realmGet$deviceModel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceModelColumnIndex, rowIndex, false);
        }
        String realmGet$deviceLocalName = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$deviceLocalName();
        if (realmGet$deviceLocalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceLocalNameColumnIndex, rowIndex, realmGet$deviceLocalName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceLocalNameColumnIndex, rowIndex, false);
        }
        String realmGet$app = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$app();
        if (realmGet$app != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appColumnIndex, rowIndex, realmGet$app, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appColumnIndex, rowIndex, false);
        }
        String realmGet$deviceSerialID = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$deviceSerialID();
        if (realmGet$deviceSerialID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialIDColumnIndex, rowIndex, realmGet$deviceSerialID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceSerialIDColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$timeZone(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.localTimeColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$localTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deleteFlagColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$deleteFlag(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same rules as the single-object version, looking up the
     * table and column info once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WeightData.class);
        long tableNativePtr = table.getNativePtr();
        WeightDataColumnInfo columnInfo = (WeightDataColumnInfo) realm.getSchema().getColumnInfo(WeightData.class);
        long pkColumnIndex = columnInfo.startDateColumnIndex;
        WeightData object = null;
        while (objects.hasNext()) {
            object = (WeightData) objects.next();
            // containsKey makes a repeated object in one call a no-op after its first write.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$startDate();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$startDate());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Rows are created only for new keys, so a later object with a key seen
                    // earlier in the loop overwrites the earlier one's row.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$startDate());
                }
                cache.put(object, rowIndex);
                Table.nativeSetFloat(tableNativePtr, columnInfo.measurementColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$measurement(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.restingMetabolismColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$restingMetabolism(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.skeletalMuscleLevelColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$skeletalMuscleLevel(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.skeletalMusclePercentageColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$skeletalMusclePercentage(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.bodyFatLevelColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$bodyFatLevel(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.bodyFatPercentageColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$bodyFatPercentage(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.visceralFatLevelColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$visceralFatLevel(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.visceralFatLevelClassificationColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$visceralFatLevelClassification(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.userNumberInDeviceColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$userNumberInDevice(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$isSynced(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$updatedTimestamp(), false);
                String realmGet$primaryDateString = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$primaryDateString();
                if (realmGet$primaryDateString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.primaryDateStringColumnIndex, rowIndex, realmGet$primaryDateString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.primaryDateStringColumnIndex, rowIndex, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.bmiColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$bmi(), false);
                String realmGet$zipCode = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$zipCode();
                if (realmGet$zipCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zipCodeColumnIndex, rowIndex, realmGet$zipCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zipCodeColumnIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$latitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longtitudeColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$longtitude(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isManualColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$isManual(), false);
                String realmGet$deviceModel = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$deviceModel();
                if (realmGet$deviceModel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceModelColumnIndex, rowIndex, realmGet$deviceModel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceModelColumnIndex, rowIndex, false);
                }
                String realmGet$deviceLocalName = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$deviceLocalName();
                if (realmGet$deviceLocalName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceLocalNameColumnIndex, rowIndex, realmGet$deviceLocalName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceLocalNameColumnIndex, rowIndex, false);
                }
                String realmGet$app = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$app();
                if (realmGet$app != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appColumnIndex, rowIndex, realmGet$app, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.appColumnIndex, rowIndex, false);
                }
                String realmGet$deviceSerialID = ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$deviceSerialID();
                if (realmGet$deviceSerialID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialIDColumnIndex, rowIndex, realmGet$deviceSerialID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceSerialIDColumnIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$timeZone(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.localTimeColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$localTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.deleteFlagColumnIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) object).realmGet$deleteFlag(), false);
            }
        }
    }

    /**
     * Builds a plain WeightData holding the current column values of realmObject, or returns null
     * when realmObject is null or currentDepth exceeds maxDepth. The cache records, for each
     * managed object, the copy and the shallowest depth it was made at. WeightData has no
     * object-reference fields, so there is no recursion and depth only gates this call.
     */
    public static WeightData createDetachedCopy(WeightData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WeightData standaloneObject;
        // First visit: create the copy and record the current depth as its minimum.
        if (cachedObject == null) {
            standaloneObject = new WeightData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, standaloneObject));
        } else {
            // Seen before at this depth or shallower, so the earlier copy is returned as it is. If
            // cached at minDepth 2, a visit at depth 3 returns it untouched, while a visit at
            // depth 1 falls through, lowers minDepth to 1 and refills the same instance.
            if (currentDepth >= cachedObject.minDepth) {
                return (WeightData)cachedObject.object;
            }
            standaloneObject = (WeightData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface standaloneObjectProxy = (com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) standaloneObject;
        com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface realmObjectProxy = (com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) realmObject;
        // Each value is read through the managed getters, so the copy reflects the row at this
        // moment, and later row changes do not reach it.
        standaloneObjectProxy.realmSet$measurement(realmObjectProxy.realmGet$measurement());
        standaloneObjectProxy.realmSet$restingMetabolism(realmObjectProxy.realmGet$restingMetabolism());
        standaloneObjectProxy.realmSet$skeletalMuscleLevel(realmObjectProxy.realmGet$skeletalMuscleLevel());
        standaloneObjectProxy.realmSet$skeletalMusclePercentage(realmObjectProxy.realmGet$skeletalMusclePercentage());
        standaloneObjectProxy.realmSet$bodyFatLevel(realmObjectProxy.realmGet$bodyFatLevel());
        standaloneObjectProxy.realmSet$bodyFatPercentage(realmObjectProxy.realmGet$bodyFatPercentage());
        standaloneObjectProxy.realmSet$visceralFatLevel(realmObjectProxy.realmGet$visceralFatLevel());
        standaloneObjectProxy.realmSet$visceralFatLevelClassification(realmObjectProxy.realmGet$visceralFatLevelClassification());
        standaloneObjectProxy.realmSet$userNumberInDevice(realmObjectProxy.realmGet$userNumberInDevice());
        // standaloneObject is a plain WeightData, so the proxy's throwing key setter does not
        // apply and the key is stored normally.
        standaloneObjectProxy.realmSet$startDate(realmObjectProxy.realmGet$startDate());
        standaloneObjectProxy.realmSet$isSynced(realmObjectProxy.realmGet$isSynced());
        standaloneObjectProxy.realmSet$updatedTimestamp(realmObjectProxy.realmGet$updatedTimestamp());
        standaloneObjectProxy.realmSet$primaryDateString(realmObjectProxy.realmGet$primaryDateString());
        standaloneObjectProxy.realmSet$bmi(realmObjectProxy.realmGet$bmi());
        standaloneObjectProxy.realmSet$zipCode(realmObjectProxy.realmGet$zipCode());
        standaloneObjectProxy.realmSet$latitude(realmObjectProxy.realmGet$latitude());
        standaloneObjectProxy.realmSet$longtitude(realmObjectProxy.realmGet$longtitude());
        standaloneObjectProxy.realmSet$isManual(realmObjectProxy.realmGet$isManual());
        standaloneObjectProxy.realmSet$deviceModel(realmObjectProxy.realmGet$deviceModel());
        standaloneObjectProxy.realmSet$deviceLocalName(realmObjectProxy.realmGet$deviceLocalName());
        standaloneObjectProxy.realmSet$app(realmObjectProxy.realmGet$app());
        standaloneObjectProxy.realmSet$deviceSerialID(realmObjectProxy.realmGet$deviceSerialID());
        standaloneObjectProxy.realmSet$timeZone(realmObjectProxy.realmGet$timeZone());
        standaloneObjectProxy.realmSet$localTime(realmObjectProxy.realmGet$localTime());
        standaloneObjectProxy.realmSet$deleteFlag(realmObjectProxy.realmGet$deleteFlag());

        return standaloneObject;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values in one
     * updateExistingObject call, and returns the same proxy. startDate is included, but when
     * reached from copyOrUpdate both objects share that key, because the row was found by it.
     */
    static WeightData update(Realm realm, WeightDataColumnInfo columnInfo, WeightData realmObject, WeightData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface realmObjectTarget = (com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) realmObject;
        com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface) newObject;
        Table table = realm.getTable(WeightData.class);
        // Same builder setup as copy; the difference is that it ends with updateExistingObject
        // instead of createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addFloat(columnInfo.measurementColumnIndex, realmObjectSource.realmGet$measurement());
        builder.addDouble(columnInfo.restingMetabolismColumnIndex, realmObjectSource.realmGet$restingMetabolism());
        builder.addDouble(columnInfo.skeletalMuscleLevelColumnIndex, realmObjectSource.realmGet$skeletalMuscleLevel());
        builder.addFloat(columnInfo.skeletalMusclePercentageColumnIndex, realmObjectSource.realmGet$skeletalMusclePercentage());
        builder.addDouble(columnInfo.bodyFatLevelColumnIndex, realmObjectSource.realmGet$bodyFatLevel());
        builder.addFloat(columnInfo.bodyFatPercentageColumnIndex, realmObjectSource.realmGet$bodyFatPercentage());
        builder.addDouble(columnInfo.visceralFatLevelColumnIndex, realmObjectSource.realmGet$visceralFatLevel());
        builder.addDouble(columnInfo.visceralFatLevelClassificationColumnIndex, realmObjectSource.realmGet$visceralFatLevelClassification());
        builder.addInteger(columnInfo.userNumberInDeviceColumnIndex, realmObjectSource.realmGet$userNumberInDevice());
        builder.addInteger(columnInfo.startDateColumnIndex, realmObjectSource.realmGet$startDate());
        builder.addBoolean(columnInfo.isSyncedColumnIndex, realmObjectSource.realmGet$isSynced());
        builder.addInteger(columnInfo.updatedTimestampColumnIndex, realmObjectSource.realmGet$updatedTimestamp());
        builder.addString(columnInfo.primaryDateStringColumnIndex, realmObjectSource.realmGet$primaryDateString());
        builder.addFloat(columnInfo.bmiColumnIndex, realmObjectSource.realmGet$bmi());
        builder.addString(columnInfo.zipCodeColumnIndex, realmObjectSource.realmGet$zipCode());
        builder.addDouble(columnInfo.latitudeColumnIndex, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longtitudeColumnIndex, realmObjectSource.realmGet$longtitude());
        builder.addBoolean(columnInfo.isManualColumnIndex, realmObjectSource.realmGet$isManual());
        builder.addString(columnInfo.deviceModelColumnIndex, realmObjectSource.realmGet$deviceModel());
        builder.addString(columnInfo.deviceLocalNameColumnIndex, realmObjectSource.realmGet$deviceLocalName());
        builder.addString(columnInfo.appColumnIndex, realmObjectSource.realmGet$app());
        builder.addString(columnInfo.deviceSerialIDColumnIndex, realmObjectSource.realmGet$deviceSerialID());
        builder.addInteger(columnInfo.timeZoneColumnIndex, realmObjectSource.realmGet$timeZone());
        builder.addInteger(columnInfo.localTimeColumnIndex, realmObjectSource.realmGet$localTime());
        builder.addInteger(columnInfo.deleteFlagColumnIndex, realmObjectSource.realmGet$deleteFlag());
        // Applies the collected values to the row that already holds this startDate instead of
        // adding a new row.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object yields the fixed text Invalid object, where calling the getters would
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Renders every field in schema order as {name:value} pairs, for example WeightData =
        // proxy[{measurement:70.5},{restingMetabolism:1500.0},...]; the pairs are separated by
        // commas inside the square brackets.
        StringBuilder stringBuilder = new StringBuilder("WeightData = proxy[");
        stringBuilder.append("{measurement:");
        stringBuilder.append(realmGet$measurement());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{restingMetabolism:");
        stringBuilder.append(realmGet$restingMetabolism());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skeletalMuscleLevel:");
        stringBuilder.append(realmGet$skeletalMuscleLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skeletalMusclePercentage:");
        stringBuilder.append(realmGet$skeletalMusclePercentage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bodyFatLevel:");
        stringBuilder.append(realmGet$bodyFatLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bodyFatPercentage:");
        stringBuilder.append(realmGet$bodyFatPercentage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visceralFatLevel:");
        stringBuilder.append(realmGet$visceralFatLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visceralFatLevelClassification:");
        stringBuilder.append(realmGet$visceralFatLevelClassification());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userNumberInDevice:");
        stringBuilder.append(realmGet$userNumberInDevice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(realmGet$isSynced());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedTimestamp:");
        stringBuilder.append(realmGet$updatedTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryDateString:");
        stringBuilder.append(realmGet$primaryDateString() != null ? realmGet$primaryDateString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bmi:");
        stringBuilder.append(realmGet$bmi());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zipCode:");
        // Nullable strings print as the word null; each such getter is called twice, once for the
        // test and once for the value.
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
        stringBuilder.append("{isManual:");
        stringBuilder.append(realmGet$isManual());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceModel:");
        stringBuilder.append(realmGet$deviceModel() != null ? realmGet$deviceModel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceLocalName:");
        stringBuilder.append(realmGet$deviceLocalName() != null ? realmGet$deviceLocalName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{app:");
        stringBuilder.append(realmGet$app() != null ? realmGet$app() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceSerialID:");
        stringBuilder.append(realmGet$deviceSerialID() != null ? realmGet$deviceSerialID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeZone:");
        stringBuilder.append(realmGet$timeZone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localTime:");
        stringBuilder.append(realmGet$localTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleteFlag:");
        stringBuilder.append(realmGet$deleteFlag());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives static helpers, such as the managed-object checks in copyOrUpdate and insert,
        // access to the realm and row of any proxy.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Derived only from realm path, table name and row index, so it agrees with equals: two
        // proxies on the same row of the same file hash alike whatever their field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Uses the 17/31 accumulation, where a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int: rowIndex 5 contributes 5, since 5 >>> 32 is 0, while
        // 4294967301 (2^32 + 5) becomes 4294967301 ^ 1, whose low 32 bits are 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they are the same class and point at the same row index
        // of the same table in the same Realm file. Field values are never compared, so two rows
        // holding identical data are unequal.
        if (this == o) return true;
        // Comparing getClass means a plain WeightData never equals a proxy, even when the values
        // are identical.
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxy aWeightData = (io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aWeightData.proxyState.getRealm$realm().getPath();
        // Either path may be null; two nulls count as a match, and a null against a non-null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWeightData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is checked last, after file and table already match.
        if (proxyState.getRow$realm().getIndex() != aWeightData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
