/*
 * Maps the ActivityModel entity onto one row of the "ActivityModel" table. A nested column-info
 * class resolves a column key for each of the 23 persisted properties, and each accessor override
 * reads or writes the bound row through ProxyState after checking that the owning realm is still
 * usable. Static helpers bring data in from JSON objects, JSON streams, unmanaged object graphs
 * (copyOrUpdate, copy, update) and direct native-table writes (insert, insertOrUpdate);
 * createDetachedCopy turns a managed object back into plain objects. startDate is the primary key:
 * every write path finds or creates the row by it, and it cannot be changed after construction.
 * The seven link properties are handed to the linked classes' proxies, with an identity cache
 * threaded through each recursion so that an object reached twice maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.elvodor.foresight.dataSource.database.realm.activity.ActivityAerobicSteps;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityCalories;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityDistance;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityJoggingSteps;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityNormalSteps;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivitySteps;
import com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed ActivityModel is an instance of this subclass, so it can be returned wherever the
 * model type is expected. Every realmGet$/realmSet$ pair is overridden to go to the bound table
 * row, and the class also carries the static entry points that the realm library calls for this
 * one model type.
 */
public class com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxy extends ActivityModel
    implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface {

    /**
     * Caches the native column key of each ActivityModel property so that accessors index the row
     * by a stored key instead of by property name. One instance is built per schema and then
     * shared by every proxy of this type.
     */
    static final class ActivityModelColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; the JSON, copyOrUpdate, insert and insertOrUpdate paths
         * all use it to find an existing row before creating one.
         */
        long startDateIndex;
        long sequenceNumberIndex;
        long stepsIndex;
        /**
         * Link columns such as this one hold a row reference into another table, not a value; the
         * setters write the linked object's row index here.
         */
        long aerobicStepsIndex;
        long distanceIndex;
        long caloriesIndex;
        long normalStepsIndex;
        long joggingStepsIndex;
        long fastStepsIndex;
        long isSyncedIndex;
        long updatedTimestampIndex;
        long deviceLocalNameIndex;
        long decisionFlagIndex;
        long targetStepsIndex;
        long appIndex;
        long isDeleteIndex;
        long deviceModelIndex;
        long deviceSerialIDIndex;
        long timeZoneIndex;
        long localTimeIndex;
        long targetAchivementRateIndex;
        long timeZoneDeviceIndex;
        long transferDateIndex;
        /**
         * Highest column index in the table schema. copy and update use it to size
         * OsObjectBuilder, so it must be read after every column has been registered.
         */
        long maxColumnIndexValue;

        /**
         * Resolves each key by looking up the "ActivityModel" object schema in the given
         * OsSchemaInfo. Each addColumnDetails call pairs the Java field name with the stored
         * column name; here both are the same for all 23 properties.
         */
        ActivityModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed to the superclass matches the 23 addColumnDetails calls below. A
            // new persisted field needs both a new call and a higher count.
            super(23);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActivityModel");
            this.startDateIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.sequenceNumberIndex = addColumnDetails("sequenceNumber", "sequenceNumber", objectSchemaInfo);
            this.stepsIndex = addColumnDetails("steps", "steps", objectSchemaInfo);
            this.aerobicStepsIndex = addColumnDetails("aerobicSteps", "aerobicSteps", objectSchemaInfo);
            this.distanceIndex = addColumnDetails("distance", "distance", objectSchemaInfo);
            this.caloriesIndex = addColumnDetails("calories", "calories", objectSchemaInfo);
            this.normalStepsIndex = addColumnDetails("normalSteps", "normalSteps", objectSchemaInfo);
            this.joggingStepsIndex = addColumnDetails("joggingSteps", "joggingSteps", objectSchemaInfo);
            this.fastStepsIndex = addColumnDetails("fastSteps", "fastSteps", objectSchemaInfo);
            this.isSyncedIndex = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            this.updatedTimestampIndex = addColumnDetails("updatedTimestamp", "updatedTimestamp", objectSchemaInfo);
            this.deviceLocalNameIndex = addColumnDetails("deviceLocalName", "deviceLocalName", objectSchemaInfo);
            this.decisionFlagIndex = addColumnDetails("decisionFlag", "decisionFlag", objectSchemaInfo);
            this.targetStepsIndex = addColumnDetails("targetSteps", "targetSteps", objectSchemaInfo);
            this.appIndex = addColumnDetails("app", "app", objectSchemaInfo);
            this.isDeleteIndex = addColumnDetails("isDelete", "isDelete", objectSchemaInfo);
            this.deviceModelIndex = addColumnDetails("deviceModel", "deviceModel", objectSchemaInfo);
            this.deviceSerialIDIndex = addColumnDetails("deviceSerialID", "deviceSerialID", objectSchemaInfo);
            this.timeZoneIndex = addColumnDetails("timeZone", "timeZone", objectSchemaInfo);
            this.localTimeIndex = addColumnDetails("localTime", "localTime", objectSchemaInfo);
            this.targetAchivementRateIndex = addColumnDetails("targetAchivementRate", "targetAchivementRate", objectSchemaInfo);
            this.timeZoneDeviceIndex = addColumnDetails("timeZoneDevice", "timeZoneDevice", objectSchemaInfo);
            this.transferDateIndex = addColumnDetails("transferDate", "transferDate", objectSchemaInfo);
            // Read last, once every column is known, so that the builder size covers every key
            // assigned above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ActivityModelColumnInfo src = (ActivityModelColumnInfo) rawSrc;
            final ActivityModelColumnInfo dst = (ActivityModelColumnInfo) rawDst;
            dst.startDateIndex = src.startDateIndex;
            dst.sequenceNumberIndex = src.sequenceNumberIndex;
            dst.stepsIndex = src.stepsIndex;
            dst.aerobicStepsIndex = src.aerobicStepsIndex;
            dst.distanceIndex = src.distanceIndex;
            dst.caloriesIndex = src.caloriesIndex;
            dst.normalStepsIndex = src.normalStepsIndex;
            dst.joggingStepsIndex = src.joggingStepsIndex;
            dst.fastStepsIndex = src.fastStepsIndex;
            dst.isSyncedIndex = src.isSyncedIndex;
            dst.updatedTimestampIndex = src.updatedTimestampIndex;
            dst.deviceLocalNameIndex = src.deviceLocalNameIndex;
            dst.decisionFlagIndex = src.decisionFlagIndex;
            dst.targetStepsIndex = src.targetStepsIndex;
            dst.appIndex = src.appIndex;
            dst.isDeleteIndex = src.isDeleteIndex;
            dst.deviceModelIndex = src.deviceModelIndex;
            dst.deviceSerialIDIndex = src.deviceSerialIDIndex;
            dst.timeZoneIndex = src.timeZoneIndex;
            dst.localTimeIndex = src.localTimeIndex;
            dst.targetAchivementRateIndex = src.targetAchivementRateIndex;
            dst.timeZoneDeviceIndex = src.timeZoneDeviceIndex;
            dst.transferDateIndex = src.transferDateIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * receives the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext; holds the column keys that every accessor uses to
     * address the row.
     */
    private ActivityModelColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. Its null check there is the only thing that
     * keeps the context from being injected twice into the same proxy.
     */
    private ProxyState<ActivityModel> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run on this
     * instance, with the object context filled in, before the body executes. Marking construction
     * finished switches every setter from its default-value branch to its normal write branch.
     */
    com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first realm, row and column info
        // rather than taking whatever the shared context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The creators in this class (createOrUpdateUsingJsonObject, newProxyInstance and
        // copyOrUpdate) fill this context just before constructing a proxy and clear it right
        // after. A proxy built while the context is empty or stale would bind to the wrong row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ActivityModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ActivityModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the creator's choice on default values. JSON creation of a new object passes
        // true, while the wrapping of existing rows passes false so that field initializers cannot
        // overwrite stored data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The list of link fields that a JSON import will set on its own; the construction branch
        // of each link setter checks it by property name.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$startDate() {
        // Each getter checks the realm before touching the row, so reading from a closed realm
        // fails here instead of inside native code.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.startDateIndex);
    }

    /**
     * startDate is the primary key, so there are only two outcomes: during construction the value
     * is dropped, because the row already got its key when it was created, and at any later time
     * the call throws.
     */
    @Override
    public void realmSet$startDate(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The realm check comes before the exception, so a closed realm is reported as such and
        // not as a primary-key change.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new io.realm.exceptions.RealmException("Primary key field 'startDate' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$sequenceNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.sequenceNumberIndex);
    }

    /**
     * Every scalar setter below follows this shape. During construction the write is skipped when
     * default values are not accepted; otherwise it goes through the table with the default flag
     * set. Once construction is over it checks the realm and writes the row directly.
     */
    @Override
    public void realmSet$sequenceNumber(long value) {
        if (proxyState.isUnderConstruction()) {
            // When a proxy wraps an existing row, acceptDefaultValue is false, so an initializer
            // in the model running during construction does not overwrite the stored sequence
            // number.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the row index because this runs during construction;
            // the trailing true marks the value as a default and not as an explicit change.
            row.getTable().setLong(columnInfo.sequenceNumberIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The normal write path: after construction this sets the column on the bound row
        // directly, without the default flag.
        proxyState.getRow$realm().setLong(columnInfo.sequenceNumberIndex, value);
    }

    /**
     * Returns null for an empty link. Otherwise the realm resolves the stored row index into an
     * ActivitySteps object, passing false and an empty exclude list, so the result is an object
     * bound to that row.
     */
    @Override
    @SuppressWarnings("cast")
    public ActivitySteps realmGet$steps() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link must be detected first, because getLink on an empty link has no row index to
        // return.
        if (proxyState.getRow$realm().isNullLink(columnInfo.stepsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ActivitySteps.class, proxyState.getRow$realm().getLink(columnInfo.stepsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Like the scalar setters this has a construction branch and a normal branch; the construction
     * branch also skips fields listed in excludeFields and copies unmanaged values into the realm
     * before linking them.
     */
    @Override
    public void realmSet$steps(ActivitySteps value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists each link key that appears in the JSON, so a
            // default object from the model's initializer is not created here only to be replaced
            // a moment later.
            if (proxyState.getExcludeFields$realm().contains("steps")) {
                return;
            }
            // During construction an unmanaged default value is copied in first, because a link
            // can only point at a row that already exists in this realm.
            if (value != null && !RealmObject.isManaged(value)) {
                // The cast is needed because copyToRealm is defined on Realm and not on BaseRealm;
                // a proxy created from any other BaseRealm subtype would fail here.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Clearing the link only empties the reference. The previously linked
                // ActivitySteps row is left in its own table.
                row.nullifyLink(columnInfo.stepsIndex);
            } else {
                // Checks the value before its row is read. Without this, an object tied to another
                // realm or an invalid one would have its row index written into this table.
                proxyState.checkValidObject(value);
                // Stores the linked object's row index as a default-flagged write, because this
                // runs during construction.
                row.getTable().setLink(columnInfo.stepsIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Unlike the construction branch, this branch never calls copyToRealm, so an unmanaged
        // value goes to checkValidObject as it is.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.stepsIndex);
        } else {
            proxyState.checkValidObject(value);
            // Links by the target's row index, which is read through its proxy state; the value
            // therefore has to be a proxy and not a plain ActivitySteps.
            proxyState.getRow$realm().setLink(columnInfo.stepsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lookup as realmGet$steps, but the link column holds an ActivityAerobicSteps row, so the
     * realm resolves the row index against that class.
     */
    @Override
    @SuppressWarnings("cast")
    public ActivityAerobicSteps realmGet$aerobicSteps() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.aerobicStepsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ActivityAerobicSteps.class, proxyState.getRow$realm().getLink(columnInfo.aerobicStepsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-phase pattern as realmSet$steps; the construction branch checks "aerobicSteps" in
     * the exclude list and copies an unmanaged value in before linking it.
     */
    @Override
    public void realmSet$aerobicSteps(ActivityAerobicSteps value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Present when a JSON import is about to set aerobicSteps from its own data, so the
            // default value is dropped here.
            if (proxyState.getExcludeFields$realm().contains("aerobicSteps")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // An unmanaged aerobic-steps default gets its own row first, so that the link
                // below has a row index to point at.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.aerobicStepsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.aerobicStepsIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // After construction only objects that pass checkValidObject can be linked; null simply
        // empties the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.aerobicStepsIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.aerobicStepsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns null for an empty link; otherwise the stored row index is resolved as an
     * ActivityDistance object.
     */
    @Override
    @SuppressWarnings("cast")
    public ActivityDistance realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.distanceIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ActivityDistance.class, proxyState.getRow$realm().getLink(columnInfo.distanceIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two-phase link setter keyed on "distance", with the same exclusion, copy-in and validity
     * steps as realmSet$steps.
     */
    @Override
    public void realmSet$distance(ActivityDistance value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("distance")) {
                return;
            }
            // A default distance object that is not yet managed is copied into the realm before
            // linking; without this step the setLink call would have no row index.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.distanceIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.distanceIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Normal branch: links the validated distance object by row index, or clears the link for
        // null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.distanceIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.distanceIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns null for an empty link; otherwise the stored row index is resolved as an
     * ActivityCalories object.
     */
    @Override
    @SuppressWarnings("cast")
    public ActivityCalories realmGet$calories() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.caloriesIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ActivityCalories.class, proxyState.getRow$realm().getLink(columnInfo.caloriesIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two-phase link setter keyed on "calories"; the construction branch does nothing when default
     * values are not accepted.
     */
    @Override
    public void realmSet$calories(ActivityCalories value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("calories")) {
                return;
            }
            // Copies an unmanaged calories default in before linking, as every link setter here
            // does during construction.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.caloriesIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.caloriesIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Normal branch: realm check, then nullify or link by the validated object's row index.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.caloriesIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.caloriesIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns null for an empty link; otherwise the stored row index is resolved as an
     * ActivityNormalSteps object.
     */
    @Override
    @SuppressWarnings("cast")
    public ActivityNormalSteps realmGet$normalSteps() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.normalStepsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ActivityNormalSteps.class, proxyState.getRow$realm().getLink(columnInfo.normalStepsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two-phase link setter keyed on "normalSteps"; the JSON import path lists that key in the
     * exclude list when it sets the field itself.
     */
    @Override
    public void realmSet$normalSteps(ActivityNormalSteps value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("normalSteps")) {
                return;
            }
            // Gives an unmanaged normal-steps default its own row before the link is written.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.normalStepsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.normalStepsIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Normal branch: the value must pass checkValidObject before its row index is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.normalStepsIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.normalStepsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns null for an empty link; otherwise the stored row index is resolved as an
     * ActivityJoggingSteps object.
     */
    @Override
    @SuppressWarnings("cast")
    public ActivityJoggingSteps realmGet$joggingSteps() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.joggingStepsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ActivityJoggingSteps.class, proxyState.getRow$realm().getLink(columnInfo.joggingStepsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two-phase link setter keyed on "joggingSteps", the same pattern as realmSet$steps.
     */
    @Override
    public void realmSet$joggingSteps(ActivityJoggingSteps value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("joggingSteps")) {
                return;
            }
            // Copies an unmanaged jogging-steps default in so that the link has a target row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.joggingStepsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.joggingStepsIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Normal branch: nullify for null, otherwise validate and link by row index.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.joggingStepsIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.joggingStepsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns null for an empty link; otherwise the stored row index is resolved as an
     * ActvityFastSteps object, the type name used by the schema for this column.
     */
    @Override
    @SuppressWarnings("cast")
    public ActvityFastSteps realmGet$fastSteps() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.fastStepsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ActvityFastSteps.class, proxyState.getRow$realm().getLink(columnInfo.fastStepsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two-phase link setter keyed on "fastSteps"; like the other six link setters, it ignores the
     * value during construction unless default values are accepted.
     */
    @Override
    public void realmSet$fastSteps(ActvityFastSteps value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("fastSteps")) {
                return;
            }
            // Copies an unmanaged fast-steps default in before it is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.fastStepsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.fastStepsIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Normal branch: validate and link by row index, or clear the link when the value is null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.fastStepsIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.fastStepsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * The column is required in the schema, so a boolean is always stored and the cast cannot meet
     * a null.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSyncedIndex);
    }

    /**
     * Same default-aware pattern as realmSet$sequenceNumber, applied to the boolean column.
     */
    @Override
    public void realmSet$isSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A default-flagged boolean write, used only while the proxy is under construction and
            // default values are accepted.
            row.getTable().setBoolean(columnInfo.isSyncedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSyncedIndex, value);
    }

    /**
     * Reads the 64-bit integer column as is; no conversion is applied to the stored value.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$updatedTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedTimestampIndex);
    }

    /**
     * Same default-aware pattern as the other required integer setters.
     */
    @Override
    public void realmSet$updatedTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updatedTimestampIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updatedTimestampIndex, value);
    }

    /**
     * A nullable string column: the schema marks it as not required, so stored nulls are allowed.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceLocalName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceLocalNameIndex);
    }

    /**
     * Nullable string setter. Both branches send null to a separate setNull call because a null
     * cannot be passed as a string value.
     */
    @Override
    public void realmSet$deviceLocalName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction a null default is written as a default-flagged null, the same
            // way a non-null default is written as a default-flagged string.
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceLocalNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deviceLocalNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the cell through setNull, and any other value replaces
        // the string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceLocalNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deviceLocalNameIndex, value);
        }
    }

    /**
     * Stored in an integer column that holds 64-bit values, and narrowed to int on read. A stored
     * 4294967297 would read back as 1, but every value written through realmSet$decisionFlag fits
     * in an int and reads back unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$decisionFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.decisionFlagIndex);
    }

    /**
     * The int argument widens to long for the 64-bit integer column, so every int value is stored
     * exactly.
     */
    @Override
    public void realmSet$decisionFlag(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.decisionFlagIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.decisionFlagIndex, value);
    }

    /**
     * Required integer column read as a long, with no conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$targetSteps() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.targetStepsIndex);
    }

    /**
     * Same default-aware pattern as realmSet$sequenceNumber.
     */
    @Override
    public void realmSet$targetSteps(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.targetStepsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.targetStepsIndex, value);
    }

    /**
     * Nullable string column, read straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$app() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appIndex);
    }

    /**
     * Nullable string setter with the same null handling as realmSet$deviceLocalName.
     */
    @Override
    public void realmSet$app(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.appIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.appIndex, value);
        }
    }

    /**
     * Required boolean column; the stored value is returned as is.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDelete() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeleteIndex);
    }

    /**
     * Same default-aware boolean pattern as realmSet$isSynced.
     */
    @Override
    public void realmSet$isDelete(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDeleteIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDeleteIndex, value);
    }

    /**
     * Nullable string column, read straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceModel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceModelIndex);
    }

    /**
     * Nullable string setter: null clears the cell, any other value replaces it, and during
     * construction both are written as defaults.
     */
    @Override
    public void realmSet$deviceModel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceModelIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deviceModelIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceModelIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deviceModelIndex, value);
        }
    }

    /**
     * Nullable string column, read straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceSerialID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceSerialIDIndex);
    }

    /**
     * Nullable string setter with the same two branches and null handling as the other string
     * setters.
     */
    @Override
    public void realmSet$deviceSerialID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceSerialIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deviceSerialIDIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceSerialIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deviceSerialIDIndex, value);
        }
    }

    /**
     * Required integer column read as a long, with no conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$timeZone() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timeZoneIndex);
    }

    /**
     * Same default-aware pattern as the other integer setters.
     */
    @Override
    public void realmSet$timeZone(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeZoneIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeZoneIndex, value);
    }

    /**
     * Required integer column read as a long, with no conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$localTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.localTimeIndex);
    }

    /**
     * Same default-aware pattern as the other integer setters.
     */
    @Override
    public void realmSet$localTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.localTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.localTimeIndex, value);
    }

    /**
     * Required float column. The JSON paths narrow doubles to float before they reach the setter,
     * so the value returned here carries float precision.
     */
    @Override
    @SuppressWarnings("cast")
    public float realmGet$targetAchivementRate() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.targetAchivementRateIndex);
    }

    /**
     * Default-aware float setter: during construction it writes through the table with the default
     * flag; afterwards it writes the row directly.
     */
    @Override
    public void realmSet$targetAchivementRate(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.targetAchivementRateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.targetAchivementRateIndex, value);
    }

    /**
     * Required integer column read as a long, with no conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$timeZoneDevice() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timeZoneDeviceIndex);
    }

    /**
     * Same default-aware pattern as the other integer setters.
     */
    @Override
    public void realmSet$timeZoneDevice(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeZoneDeviceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeZoneDeviceIndex, value);
    }

    /**
     * Required integer column read as a long, with no conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$transferDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.transferDateIndex);
    }

    /**
     * Same default-aware pattern as the other integer setters.
     */
    @Override
    public void realmSet$transferDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.transferDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.transferDateIndex, value);
    }

    /**
     * Describes the table this proxy expects: 23 persisted properties and no computed ones. The
     * three flags after the type are primary key, indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ActivityModel", 23, 0);
        // Only startDate is primary key, indexed and required. Every other integer, boolean and
        // float column is required without an index, while the four string columns are nullable.
        builder.addPersistedProperty("startDate", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("sequenceNumber", RealmFieldType.INTEGER, false, false, true);
        // Each link property names the target class as it is registered in the schema; changing
        // that name breaks the link to the other table.
        builder.addPersistedLinkProperty("steps", RealmFieldType.OBJECT, "ActivitySteps");
        builder.addPersistedLinkProperty("aerobicSteps", RealmFieldType.OBJECT, "ActivityAerobicSteps");
        builder.addPersistedLinkProperty("distance", RealmFieldType.OBJECT, "ActivityDistance");
        builder.addPersistedLinkProperty("calories", RealmFieldType.OBJECT, "ActivityCalories");
        builder.addPersistedLinkProperty("normalSteps", RealmFieldType.OBJECT, "ActivityNormalSteps");
        builder.addPersistedLinkProperty("joggingSteps", RealmFieldType.OBJECT, "ActivityJoggingSteps");
        builder.addPersistedLinkProperty("fastSteps", RealmFieldType.OBJECT, "ActvityFastSteps");
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("updatedTimestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("deviceLocalName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("decisionFlag", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("targetSteps", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("app", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isDelete", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("deviceModel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deviceSerialID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timeZone", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("localTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("targetAchivementRate", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("timeZoneDevice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("transferDate", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the same instance every time, the one built when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * A new column-info instance is built for each call, resolving keys against the schema passed
     * in.
     */
    public static ActivityModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActivityModelColumnInfo(schemaInfo);
    }

    /**
     * The schema name used for the table; it matches the name looked up in ActivityModelColumnInfo
     * and used by the schema builder.
     */
    public static String getSimpleClassName() {
        return "ActivityModel";
    }

    /**
     * Creates or updates one managed ActivityModel from a JSONObject. With update true and a
     * startDate that matches a row, that row is reused; otherwise a new row is created with that
     * key, and a missing "startDate" key throws IllegalArgumentException. After that, each key
     * present in the JSON is applied, nested objects recurse with the same update flag, and absent
     * keys leave the row as it is. For {"startDate":5,"isSynced":true} with update true and an
     * existing row 5, only isSynced changes.
     */
    public static ActivityModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the seven link properties, which are the only names this list can ever hold.
        final List<String> excludeFields = new ArrayList<String>(7);
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ActivityModel.class);
            ActivityModelColumnInfo columnInfo = (ActivityModelColumnInfo) realm.getSchema().getColumnInfo(ActivityModel.class);
            // Lookups use the primary-key column, so a match means the JSON describes a row that
            // is already stored.
            long pkColumnIndex = columnInfo.startDateIndex;
            long rowIndex = Table.NO_MATCH;
            // An explicit JSON null key skips the lookup and leaves rowIndex at NO_MATCH, so
            // control falls through to the creation branch.
            if (!json.isNull("startDate")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("startDate"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Wraps the existing row with acceptDefaultValue false and no excluded fields,
                    // so initializers that run during construction cannot overwrite stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ActivityModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxy();
                } finally {
                    // The context is cleared in finally so that a failed construction does not
                    // leave this row in the shared context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when the key is absent or null, or when no row matched the
        // key. In all of these cases a new row is created.
        if (obj == null) {
            // Each link key that the JSON carries goes into the exclude list, so the link setters
            // skip the model's default value while the object is being built; the JSON value is
            // applied further down.
            if (json.has("steps")) {
                excludeFields.add("steps");
            }
            if (json.has("aerobicSteps")) {
                excludeFields.add("aerobicSteps");
            }
            if (json.has("distance")) {
                excludeFields.add("distance");
            }
            if (json.has("calories")) {
                excludeFields.add("calories");
            }
            if (json.has("normalSteps")) {
                excludeFields.add("normalSteps");
            }
            if (json.has("joggingSteps")) {
                excludeFields.add("joggingSteps");
            }
            if (json.has("fastSteps")) {
                excludeFields.add("fastSteps");
            }
            if (json.has("startDate")) {
                if (json.isNull("startDate")) {
                    // A JSON null key is passed to object creation as a null primary key; the true
                    // argument lets default values be applied to the new row.
                    obj = (io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxy) realm.createObjectInternal(ActivityModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxy) realm.createObjectInternal(ActivityModel.class, json.getLong("startDate"), true, excludeFields);
                }
            } else {
                // Without the primary key no row can be chosen or created, so the import stops
                // before any field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'startDate'.");
            }
        }
        // From here on each field is set only when its key is present. A present null is rejected
        // for required columns and written as null for strings and links.
        if (json.has("sequenceNumber")) {
            if (json.isNull("sequenceNumber")) {
                // The throw happens after the row was created or found and after earlier fields
                // were set, so those writes are already on the row when the exception leaves.
                throw new IllegalArgumentException("Trying to set non-nullable field 'sequenceNumber' to null.");
            } else {
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$sequenceNumber((long) json.getLong("sequenceNumber"));
            }
        }
        // An explicit null clears the link; a nested object goes to the ActivitySteps proxy with
        // the same update flag, and the managed result is then linked.
        if (json.has("steps")) {
            if (json.isNull("steps")) {
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$steps(null);
            } else {
                // The nested proxy may itself reuse an existing row when update is true, so the
                // link can point at an updated row instead of a new one.
                ActivitySteps stepsObj = com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("steps"), update);
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$steps(stepsObj);
            }
        }
        if (json.has("aerobicSteps")) {
            if (json.isNull("aerobicSteps")) {
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$aerobicSteps(null);
            } else {
                ActivityAerobicSteps aerobicStepsObj = com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("aerobicSteps"), update);
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$aerobicSteps(aerobicStepsObj);
            }
        }
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$distance(null);
            } else {
                ActivityDistance distanceObj = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDistanceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("distance"), update);
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$distance(distanceObj);
            }
        }
        if (json.has("calories")) {
            if (json.isNull("calories")) {
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$calories(null);
            } else {
                ActivityCalories caloriesObj = com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("calories"), update);
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$calories(caloriesObj);
            }
        }
        if (json.has("normalSteps")) {
            if (json.isNull("normalSteps")) {
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$normalSteps(null);
            } else {
                ActivityNormalSteps normalStepsObj = com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("normalSteps"), update);
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$normalSteps(normalStepsObj);
            }
        }
        if (json.has("joggingSteps")) {
            if (json.isNull("joggingSteps")) {
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$joggingSteps(null);
            } else {
                ActivityJoggingSteps joggingStepsObj = com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("joggingSteps"), update);
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$joggingSteps(joggingStepsObj);
            }
        }
        if (json.has("fastSteps")) {
            if (json.isNull("fastSteps")) {
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$fastSteps(null);
            } else {
                ActvityFastSteps fastStepsObj = com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("fastSteps"), update);
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$fastSteps(fastStepsObj);
            }
        }
        // Required boolean: null throws, and any other value is read with getBoolean.
        if (json.has("isSynced")) {
            if (json.isNull("isSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
            } else {
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$isSynced((boolean) json.getBoolean("isSynced"));
            }
        }
        if (json.has("updatedTimestamp")) {
            if (json.isNull("updatedTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedTimestamp' to null.");
            } else {
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$updatedTimestamp((long) json.getLong("updatedTimestamp"));
            }
        }
        // Nullable string: an explicit null is stored as null instead of the text "null".
        if (json.has("deviceLocalName")) {
            if (json.isNull("deviceLocalName")) {
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$deviceLocalName(null);
            } else {
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$deviceLocalName((String) json.getString("deviceLocalName"));
            }
        }
        // getInt reads the JSON number as an int before storing it in the integer column.
        if (json.has("decisionFlag")) {
            if (json.isNull("decisionFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'decisionFlag' to null.");
            } else {
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$decisionFlag((int) json.getInt("decisionFlag"));
            }
        }
        if (json.has("targetSteps")) {
            if (json.isNull("targetSteps")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'targetSteps' to null.");
            } else {
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$targetSteps((long) json.getLong("targetSteps"));
            }
        }
        if (json.has("app")) {
            if (json.isNull("app")) {
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$app(null);
            } else {
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$app((String) json.getString("app"));
            }
        }
        if (json.has("isDelete")) {
            if (json.isNull("isDelete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDelete' to null.");
            } else {
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$isDelete((boolean) json.getBoolean("isDelete"));
            }
        }
        if (json.has("deviceModel")) {
            if (json.isNull("deviceModel")) {
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$deviceModel(null);
            } else {
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$deviceModel((String) json.getString("deviceModel"));
            }
        }
        if (json.has("deviceSerialID")) {
            if (json.isNull("deviceSerialID")) {
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$deviceSerialID(null);
            } else {
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$deviceSerialID((String) json.getString("deviceSerialID"));
            }
        }
        if (json.has("timeZone")) {
            if (json.isNull("timeZone")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeZone' to null.");
            } else {
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$timeZone((long) json.getLong("timeZone"));
            }
        }
        if (json.has("localTime")) {
            if (json.isNull("localTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localTime' to null.");
            } else {
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$localTime((long) json.getLong("localTime"));
            }
        }
        // The JSON double is narrowed to float. A value such as 0.1 is stored as the nearest
        // float, so reading it back and widening it gives 0.10000000149011612.
        if (json.has("targetAchivementRate")) {
            if (json.isNull("targetAchivementRate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'targetAchivementRate' to null.");
            } else {
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$targetAchivementRate((float) json.getDouble("targetAchivementRate"));
            }
        }
        if (json.has("timeZoneDevice")) {
            if (json.isNull("timeZoneDevice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeZoneDevice' to null.");
            } else {
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$timeZoneDevice((long) json.getLong("timeZoneDevice"));
            }
        }
        if (json.has("transferDate")) {
            if (json.isNull("transferDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'transferDate' to null.");
            } else {
                ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$transferDate((long) json.getLong("transferDate"));
            }
        }
        // The same proxy is returned whether the row was found or created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain ActivityModel, then copies it into the
     * realm in one step. Unlike the JSONObject path, it never looks up an existing row, and a null
     * startDate is rejected. Unknown names are skipped, and the key may appear anywhere in the
     * object because it is checked only after the loop.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ActivityModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain unmanaged object, so the setters called below are ActivityModel's own and only
        // store values in memory until copyToRealm.
        ActivityModel obj = new ActivityModel();
        // Set only when a non-null startDate has been read; a null value throws before this flag
        // is reached.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        // Names are handled in stream order. A key that appears twice is applied twice, and the
        // later value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("startDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader is
                    // not left in front of an unread value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
                } else {
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$startDate((long) reader.nextLong());
                }
                // The flag becomes true only after a valid key was set, which the check after the
                // loop relies on.
                jsonHasPrimaryKey = true;
            } else if (name.equals("sequenceNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sequenceNumber' to null.");
                } else {
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$sequenceNumber((long) reader.nextLong());
                }
            } else if (name.equals("steps")) {
                // For links, a JSON null clears the reference; a nested object is read by the
                // linked class's own stream parser, which consumes that whole nested object from
                // the reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$steps(null);
                } else {
                    // The nested parser is given the realm as well as the reader; whatever it
                    // returns becomes the linked value on this unmanaged object.
                    ActivitySteps stepsObj = com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$steps(stepsObj);
                }
            } else if (name.equals("aerobicSteps")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$aerobicSteps(null);
                } else {
                    ActivityAerobicSteps aerobicStepsObj = com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$aerobicSteps(aerobicStepsObj);
                }
            } else if (name.equals("distance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$distance(null);
                } else {
                    ActivityDistance distanceObj = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDistanceRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$distance(distanceObj);
                }
            } else if (name.equals("calories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$calories(null);
                } else {
                    ActivityCalories caloriesObj = com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$calories(caloriesObj);
                }
            } else if (name.equals("normalSteps")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$normalSteps(null);
                } else {
                    ActivityNormalSteps normalStepsObj = com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$normalSteps(normalStepsObj);
                }
            } else if (name.equals("joggingSteps")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$joggingSteps(null);
                } else {
                    ActivityJoggingSteps joggingStepsObj = com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$joggingSteps(joggingStepsObj);
                }
            } else if (name.equals("fastSteps")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$fastSteps(null);
                } else {
                    ActvityFastSteps fastStepsObj = com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$fastSteps(fastStepsObj);
                }
            } else if (name.equals("isSynced")) {
                // Required fields read with a typed reader call; a null token throws after it has
                // been consumed, as for startDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
                } else {
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$isSynced((boolean) reader.nextBoolean());
                }
            } else if (name.equals("updatedTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updatedTimestamp' to null.");
                } else {
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$updatedTimestamp((long) reader.nextLong());
                }
            } else if (name.equals("deviceLocalName")) {
                // Nullable string: a null token is skipped and null is stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$deviceLocalName(null);
                } else {
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$deviceLocalName((String) reader.nextString());
                }
            } else if (name.equals("decisionFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'decisionFlag' to null.");
                } else {
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$decisionFlag((int) reader.nextInt());
                }
            } else if (name.equals("targetSteps")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'targetSteps' to null.");
                } else {
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$targetSteps((long) reader.nextLong());
                }
            } else if (name.equals("app")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$app(null);
                } else {
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$app((String) reader.nextString());
                }
            } else if (name.equals("isDelete")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDelete' to null.");
                } else {
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$isDelete((boolean) reader.nextBoolean());
                }
            } else if (name.equals("deviceModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$deviceModel(null);
                } else {
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$deviceModel((String) reader.nextString());
                }
            } else if (name.equals("deviceSerialID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$deviceSerialID(null);
                } else {
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$deviceSerialID((String) reader.nextString());
                }
            } else if (name.equals("timeZone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeZone' to null.");
                } else {
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$timeZone((long) reader.nextLong());
                }
            } else if (name.equals("localTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'localTime' to null.");
                } else {
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$localTime((long) reader.nextLong());
                }
            } else if (name.equals("targetAchivementRate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // nextDouble is narrowed to float, so the precision loss is the same as in the
                    // JSONObject path.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'targetAchivementRate' to null.");
                } else {
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$targetAchivementRate((float) reader.nextDouble());
                }
            } else if (name.equals("timeZoneDevice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeZoneDevice' to null.");
                } else {
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$timeZoneDevice((long) reader.nextLong());
                }
            } else if (name.equals("transferDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'transferDate' to null.");
                } else {
                    ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) obj).realmSet$transferDate((long) reader.nextLong());
                }
            } else {
                // Values under unrecognised names are skipped whole, nested objects included, so
                // parsing can continue with the next name.
                reader.skipValue();
            }
        }
        // Closes the object before validating, so the reader sits after this object even when the
        // key check then throws.
        reader.endObject();
        // The primary key is required; without it nothing is written to the realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'startDate'.");
        }
        // Only now is a row created, in one copy of the whole object together with its nested
        // links.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps a row that was just created by OsObjectBuilder. Passing false for default values keeps
     * field initializers in the model from writing links or values into the new row during
     * construction, as the existing comment says.
     */
    private static com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context has to be set before the constructor runs, because the proxy reads it while
        // being built.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ActivityModel.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxy proxyObject = new com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxy();
        // Cleared right after construction, so the next proxy built on this thread does not pick
        // up this row.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed ActivityModel for the given object. An object already managed by a realm
     * at the same path is returned as it is; one from a realm on another thread is rejected. A
     * cached result is reused. When update is true and a row with the same startDate exists, that
     * row is overwritten through update; otherwise copy creates a new row.
     */
    public static ActivityModel copyOrUpdate(Realm realm, ActivityModelColumnInfo columnInfo, ActivityModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy can already be managed; a plain ActivityModel always goes on to the cache
        // and copy steps.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects are tied to the thread of their realm, so copying from another thread's
                // instance is refused before any data is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this realm, so there is nothing
                // to copy. A proxy from a different file on the same thread continues and is
                // copied through its getters.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results for the whole recursive copy, so an
        // object reached twice, or reached again through a cycle, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ActivityModel) cachedRealmObject;
        }

        ActivityModel realmObject = null;
        // Stays true only when a row with the same key exists; otherwise it is cleared and the
        // call falls back to copy with the caller's update flag.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ActivityModel.class);
            long pkColumnIndex = columnInfo.startDateIndex;
            // Reads the source's startDate through the proxy interface, which works for plain and
            // managed sources alike.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) object).realmGet$startDate());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the found row with default values turned off, so
                    // construction leaves the stored data as it is before update overwrites it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxy();
                    // The source is cached before update runs, so a link path that leads back to
                    // this object resolves to this row and does not recurse again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally, so an exception during construction does not leave the
                    // row in the shared context.
                    objectContext.clear();
                }
            }
        }

        // The update branch overwrites every column of the found row; the copy branch inserts a
        // new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row from newObject. Scalar fields are written first through OsObjectBuilder,
     * then a proxy is made for the new row, and the seven links are resolved last through the
     * cache or the linked classes' copyOrUpdate. A source already in the cache returns its earlier
     * copy.
     */
    public static ActivityModel copy(Realm realm, ActivityModelColumnInfo columnInfo, ActivityModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActivityModel) cachedRealmObject;
        }

        // The source is read only through the proxy interface getters, so the same code serves a
        // plain object and a proxy from another realm file.
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) newObject;

        Table table = realm.getTable(ActivityModel.class);
        // The builder collects values by column key and writes them in one step; the flags from
        // the caller are handed to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.startDateIndex, realmObjectSource.realmGet$startDate());
        // Only non-link values go through the builder here; the links need the new row to exist
        // before they can be set.
        builder.addInteger(columnInfo.sequenceNumberIndex, realmObjectSource.realmGet$sequenceNumber());
        builder.addBoolean(columnInfo.isSyncedIndex, realmObjectSource.realmGet$isSynced());
        builder.addInteger(columnInfo.updatedTimestampIndex, realmObjectSource.realmGet$updatedTimestamp());
        builder.addString(columnInfo.deviceLocalNameIndex, realmObjectSource.realmGet$deviceLocalName());
        builder.addInteger(columnInfo.decisionFlagIndex, realmObjectSource.realmGet$decisionFlag());
        builder.addInteger(columnInfo.targetStepsIndex, realmObjectSource.realmGet$targetSteps());
        builder.addString(columnInfo.appIndex, realmObjectSource.realmGet$app());
        builder.addBoolean(columnInfo.isDeleteIndex, realmObjectSource.realmGet$isDelete());
        builder.addString(columnInfo.deviceModelIndex, realmObjectSource.realmGet$deviceModel());
        builder.addString(columnInfo.deviceSerialIDIndex, realmObjectSource.realmGet$deviceSerialID());
        builder.addInteger(columnInfo.timeZoneIndex, realmObjectSource.realmGet$timeZone());
        builder.addInteger(columnInfo.localTimeIndex, realmObjectSource.realmGet$localTime());
        builder.addFloat(columnInfo.targetAchivementRateIndex, realmObjectSource.realmGet$targetAchivementRate());
        builder.addInteger(columnInfo.timeZoneDeviceIndex, realmObjectSource.realmGet$timeZoneDevice());
        builder.addInteger(columnInfo.transferDateIndex, realmObjectSource.realmGet$transferDate());

        // createNewObject writes the collected values as a new row; newProxyInstance then binds a
        // proxy to it with default values turned off.
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the links are copied lets a link that leads back to newObject resolve to
        // this copy instead of copying it again without end.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        ActivitySteps stepsObj = realmObjectSource.realmGet$steps();
        // A null source link is written as an explicit null on the new row.
        if (stepsObj == null) {
            realmObjectCopy.realmSet$steps(null);
        } else {
            // An object already copied during this operation is linked again rather than
            // duplicated.
            ActivitySteps cachesteps = (ActivitySteps) cache.get(stepsObj);
            if (cachesteps != null) {
                realmObjectCopy.realmSet$steps(cachesteps);
            } else {
                // Otherwise the linked ActivitySteps is copied or updated under the same update
                // flag, cache and flags, and the managed result is linked.
                realmObjectCopy.realmSet$steps(com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy.ActivityStepsColumnInfo) realm.getSchema().getColumnInfo(ActivitySteps.class), stepsObj, update, cache, flags));
            }
        }

        // The same null, cached or recursive handling is repeated below for each of the remaining
        // six links.
        ActivityAerobicSteps aerobicStepsObj = realmObjectSource.realmGet$aerobicSteps();
        if (aerobicStepsObj == null) {
            realmObjectCopy.realmSet$aerobicSteps(null);
        } else {
            ActivityAerobicSteps cacheaerobicSteps = (ActivityAerobicSteps) cache.get(aerobicStepsObj);
            if (cacheaerobicSteps != null) {
                realmObjectCopy.realmSet$aerobicSteps(cacheaerobicSteps);
            } else {
                realmObjectCopy.realmSet$aerobicSteps(com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxy.ActivityAerobicStepsColumnInfo) realm.getSchema().getColumnInfo(ActivityAerobicSteps.class), aerobicStepsObj, update, cache, flags));
            }
        }

        ActivityDistance distanceObj = realmObjectSource.realmGet$distance();
        if (distanceObj == null) {
            realmObjectCopy.realmSet$distance(null);
        } else {
            ActivityDistance cachedistance = (ActivityDistance) cache.get(distanceObj);
            if (cachedistance != null) {
                realmObjectCopy.realmSet$distance(cachedistance);
            } else {
                // The column info for ActivityDistance is fetched from the realm schema and cast
                // to the type that the distance proxy's copyOrUpdate takes.
                realmObjectCopy.realmSet$distance(com_elvodor_foresight_dataSource_database_realm_activity_ActivityDistanceRealmProxy.copyOrUpdate(realm, (io.realm.ActivityDistanceColumnInfo) realm.getSchema().getColumnInfo(ActivityDistance.class), distanceObj, update, cache, flags));
            }
        }

        ActivityCalories caloriesObj = realmObjectSource.realmGet$calories();
        if (caloriesObj == null) {
            realmObjectCopy.realmSet$calories(null);
        } else {
            ActivityCalories cachecalories = (ActivityCalories) cache.get(caloriesObj);
            if (cachecalories != null) {
                realmObjectCopy.realmSet$calories(cachecalories);
            } else {
                realmObjectCopy.realmSet$calories(com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy.ActivityCaloriesColumnInfo) realm.getSchema().getColumnInfo(ActivityCalories.class), caloriesObj, update, cache, flags));
            }
        }

        ActivityNormalSteps normalStepsObj = realmObjectSource.realmGet$normalSteps();
        if (normalStepsObj == null) {
            realmObjectCopy.realmSet$normalSteps(null);
        } else {
            ActivityNormalSteps cachenormalSteps = (ActivityNormalSteps) cache.get(normalStepsObj);
            if (cachenormalSteps != null) {
                realmObjectCopy.realmSet$normalSteps(cachenormalSteps);
            } else {
                realmObjectCopy.realmSet$normalSteps(com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy.ActivityNormalStepsColumnInfo) realm.getSchema().getColumnInfo(ActivityNormalSteps.class), normalStepsObj, update, cache, flags));
            }
        }

        ActivityJoggingSteps joggingStepsObj = realmObjectSource.realmGet$joggingSteps();
        if (joggingStepsObj == null) {
            realmObjectCopy.realmSet$joggingSteps(null);
        } else {
            ActivityJoggingSteps cachejoggingSteps = (ActivityJoggingSteps) cache.get(joggingStepsObj);
            if (cachejoggingSteps != null) {
                realmObjectCopy.realmSet$joggingSteps(cachejoggingSteps);
            } else {
                realmObjectCopy.realmSet$joggingSteps(com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy.ActivityJoggingStepsColumnInfo) realm.getSchema().getColumnInfo(ActivityJoggingSteps.class), joggingStepsObj, update, cache, flags));
            }
        }

        ActvityFastSteps fastStepsObj = realmObjectSource.realmGet$fastSteps();
        if (fastStepsObj == null) {
            realmObjectCopy.realmSet$fastSteps(null);
        } else {
            ActvityFastSteps cachefastSteps = (ActvityFastSteps) cache.get(fastStepsObj);
            if (cachefastSteps != null) {
                realmObjectCopy.realmSet$fastSteps(cachefastSteps);
            } else {
                realmObjectCopy.realmSet$fastSteps(com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy.ActvityFastStepsColumnInfo) realm.getSchema().getColumnInfo(ActvityFastSteps.class), fastStepsObj, update, cache, flags));
            }
        }

        // The returned proxy has every scalar and link set and is registered in the cache under
        // newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table by native pointer without building a proxy, and
     * returns its row index. An existing row with the same startDate makes it throw a duplicate
     * primary-key error. Links are inserted through the linked classes' insert and cached by row
     * index, so an object shared by several parents is written once. A null link or null string is
     * left as the fresh row already has it.
     */
    public static long insert(Realm realm, ActivityModel object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same path is not inserted again; its current
        // row index is returned as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ActivityModel.class);
        // The native table pointer lets the Table.native* calls below write cells without going
        // through proxy objects.
        long tableNativePtr = table.getNativePtr();
        ActivityModelColumnInfo columnInfo = (ActivityModelColumnInfo) realm.getSchema().getColumnInfo(ActivityModel.class);
        long pkColumnIndex = columnInfo.startDateIndex;
        long rowIndex = Table.NO_MATCH;
        // The key is read as a boxed Long through autoboxing, and the same value is used for the
        // lookup and for the row creation.
        Object primaryKeyValue = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) object).realmGet$startDate();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) object).realmGet$startDate());
        }
        // No matching key: a new row is created with the key set, and the other columns are
        // written below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) object).realmGet$startDate());
        } else {
            // A matching key makes insert throw here, before any column of the existing row is
            // touched.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are followed, so a child that leads back to this object finds
        // its row index rather than inserting it again.
        cache.put(object, rowIndex);
        // The trailing false marks each of these native writes as an explicit value, not a
        // default.
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceNumberIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$sequenceNumber(), false);

        ActivitySteps stepsObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$steps();
        // A null link is skipped, so the new row keeps the empty link it was created with.
        if (stepsObj != null) {
            Long cachestepsInsertIndex = cache.get(stepsObj);
            // A linked object not yet written in this operation is inserted now; its row index is
            // then used for the link.
            if (cachestepsInsertIndex == null) {
                cachestepsInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy.insert(realm, stepsObj, cache);
            }
            // Stores the child's row index in the link column of the new row.
            Table.nativeSetLink(tableNativePtr, columnInfo.stepsIndex, rowIndex, cachestepsInsertIndex, false);
        }

        ActivityAerobicSteps aerobicStepsObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$aerobicSteps();
        if (aerobicStepsObj != null) {
            Long cacheaerobicStepsInsertIndex = cache.get(aerobicStepsObj);
            if (cacheaerobicStepsInsertIndex == null) {
                cacheaerobicStepsInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxy.insert(realm, aerobicStepsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.aerobicStepsIndex, rowIndex, cacheaerobicStepsInsertIndex, false);
        }

        ActivityDistance distanceObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$distance();
        if (distanceObj != null) {
            Long cachedistanceInsertIndex = cache.get(distanceObj);
            if (cachedistanceInsertIndex == null) {
                cachedistanceInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDistanceRealmProxy.insert(realm, distanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.distanceIndex, rowIndex, cachedistanceInsertIndex, false);
        }

        ActivityCalories caloriesObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$calories();
        if (caloriesObj != null) {
            Long cachecaloriesInsertIndex = cache.get(caloriesObj);
            if (cachecaloriesInsertIndex == null) {
                cachecaloriesInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy.insert(realm, caloriesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.caloriesIndex, rowIndex, cachecaloriesInsertIndex, false);
        }

        ActivityNormalSteps normalStepsObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$normalSteps();
        if (normalStepsObj != null) {
            Long cachenormalStepsInsertIndex = cache.get(normalStepsObj);
            if (cachenormalStepsInsertIndex == null) {
                cachenormalStepsInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy.insert(realm, normalStepsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.normalStepsIndex, rowIndex, cachenormalStepsInsertIndex, false);
        }

        ActivityJoggingSteps joggingStepsObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$joggingSteps();
        if (joggingStepsObj != null) {
            Long cachejoggingStepsInsertIndex = cache.get(joggingStepsObj);
            if (cachejoggingStepsInsertIndex == null) {
                cachejoggingStepsInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy.insert(realm, joggingStepsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.joggingStepsIndex, rowIndex, cachejoggingStepsInsertIndex, false);
        }

        ActvityFastSteps fastStepsObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$fastSteps();
        if (fastStepsObj != null) {
            Long cachefastStepsInsertIndex = cache.get(fastStepsObj);
            if (cachefastStepsInsertIndex == null) {
                cachefastStepsInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy.insert(realm, fastStepsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fastStepsIndex, rowIndex, cachefastStepsInsertIndex, false);
        }

        // Required scalar columns are always written from the object's getters.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$isSynced(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$updatedTimestamp(), false);
        String realmGet$deviceLocalName = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$deviceLocalName();
        // Null strings are skipped and not written as null, which is the same outcome here because
        // the row is new.
        if (realmGet$deviceLocalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceLocalNameIndex, rowIndex, realmGet$deviceLocalName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.decisionFlagIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$decisionFlag(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.targetStepsIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$targetSteps(), false);
        String realmGet$app = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$app();
        if (realmGet$app != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appIndex, rowIndex, realmGet$app, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeleteIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$isDelete(), false);
        String realmGet$deviceModel = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$deviceModel();
        if (realmGet$deviceModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, realmGet$deviceModel, false);
        }
        String realmGet$deviceSerialID = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$deviceSerialID();
        if (realmGet$deviceSerialID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialIDIndex, rowIndex, realmGet$deviceSerialID, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$timeZone(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.localTimeIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$localTime(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.targetAchivementRateIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$targetAchivementRate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneDeviceIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$timeZoneDevice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.transferDateIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$transferDate(), false);
        // The caller receives the row index of the new row; the same index is also stored in the
        // cache.
        return rowIndex;
    }

    /**
     * Batch form of insert, sharing the table pointer, column info and cache across all objects.
     * An object that is already in the cache, because it appeared earlier in the batch or was
     * reached as a link, is skipped, so it is written once. A duplicate startDate throws part way
     * through, after the earlier objects in the batch were written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ActivityModel.class);
        long tableNativePtr = table.getNativePtr();
        ActivityModelColumnInfo columnInfo = (ActivityModelColumnInfo) realm.getSchema().getColumnInfo(ActivityModel.class);
        long pkColumnIndex = columnInfo.startDateIndex;
        ActivityModel object = null;
        while (objects.hasNext()) {
            object = (ActivityModel) objects.next();
            // Checking the cache first makes a repeated object a no-op, without a second lookup or
            // a duplicate-key error for it.
            if (!cache.containsKey(object)) {
                // A managed object from a realm at the same path only records its existing row
                // index, so links from later objects can point at it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) object).realmGet$startDate();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) object).realmGet$startDate());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$startDate());
                } else {
                    // Only a key already stored in the table throws here; two different objects in
                    // the batch with the same key collide when the second is reached.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceNumberIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$sequenceNumber(), false);

                ActivitySteps stepsObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$steps();
                if (stepsObj != null) {
                    Long cachestepsInsertIndex = cache.get(stepsObj);
                    if (cachestepsInsertIndex == null) {
                        cachestepsInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy.insert(realm, stepsObj, cache);
                    }
                    // Link writes in this loop go through the Table object with the default flag
                    // false, still using the child's row index.
                    table.setLink(columnInfo.stepsIndex, rowIndex, cachestepsInsertIndex, false);
                }

                ActivityAerobicSteps aerobicStepsObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$aerobicSteps();
                if (aerobicStepsObj != null) {
                    Long cacheaerobicStepsInsertIndex = cache.get(aerobicStepsObj);
                    if (cacheaerobicStepsInsertIndex == null) {
                        cacheaerobicStepsInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxy.insert(realm, aerobicStepsObj, cache);
                    }
                    table.setLink(columnInfo.aerobicStepsIndex, rowIndex, cacheaerobicStepsInsertIndex, false);
                }

                ActivityDistance distanceObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$distance();
                if (distanceObj != null) {
                    Long cachedistanceInsertIndex = cache.get(distanceObj);
                    if (cachedistanceInsertIndex == null) {
                        cachedistanceInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDistanceRealmProxy.insert(realm, distanceObj, cache);
                    }
                    table.setLink(columnInfo.distanceIndex, rowIndex, cachedistanceInsertIndex, false);
                }

                ActivityCalories caloriesObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$calories();
                if (caloriesObj != null) {
                    Long cachecaloriesInsertIndex = cache.get(caloriesObj);
                    if (cachecaloriesInsertIndex == null) {
                        cachecaloriesInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy.insert(realm, caloriesObj, cache);
                    }
                    table.setLink(columnInfo.caloriesIndex, rowIndex, cachecaloriesInsertIndex, false);
                }

                ActivityNormalSteps normalStepsObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$normalSteps();
                if (normalStepsObj != null) {
                    Long cachenormalStepsInsertIndex = cache.get(normalStepsObj);
                    if (cachenormalStepsInsertIndex == null) {
                        cachenormalStepsInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy.insert(realm, normalStepsObj, cache);
                    }
                    table.setLink(columnInfo.normalStepsIndex, rowIndex, cachenormalStepsInsertIndex, false);
                }

                ActivityJoggingSteps joggingStepsObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$joggingSteps();
                if (joggingStepsObj != null) {
                    Long cachejoggingStepsInsertIndex = cache.get(joggingStepsObj);
                    if (cachejoggingStepsInsertIndex == null) {
                        cachejoggingStepsInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy.insert(realm, joggingStepsObj, cache);
                    }
                    table.setLink(columnInfo.joggingStepsIndex, rowIndex, cachejoggingStepsInsertIndex, false);
                }

                ActvityFastSteps fastStepsObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$fastSteps();
                if (fastStepsObj != null) {
                    Long cachefastStepsInsertIndex = cache.get(fastStepsObj);
                    if (cachefastStepsInsertIndex == null) {
                        cachefastStepsInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy.insert(realm, fastStepsObj, cache);
                    }
                    table.setLink(columnInfo.fastStepsIndex, rowIndex, cachefastStepsInsertIndex, false);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$isSynced(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$updatedTimestamp(), false);
                String realmGet$deviceLocalName = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$deviceLocalName();
                if (realmGet$deviceLocalName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceLocalNameIndex, rowIndex, realmGet$deviceLocalName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.decisionFlagIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$decisionFlag(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.targetStepsIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$targetSteps(), false);
                String realmGet$app = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$app();
                if (realmGet$app != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appIndex, rowIndex, realmGet$app, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeleteIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$isDelete(), false);
                String realmGet$deviceModel = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$deviceModel();
                if (realmGet$deviceModel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, realmGet$deviceModel, false);
                }
                String realmGet$deviceSerialID = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$deviceSerialID();
                if (realmGet$deviceSerialID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialIDIndex, rowIndex, realmGet$deviceSerialID, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$timeZone(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.localTimeIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$localTime(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.targetAchivementRateIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$targetAchivementRate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneDeviceIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$timeZoneDevice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.transferDateIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$transferDate(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same startDate is overwritten instead of rejected.
     * Every column is written, including explicit nulls for links and strings, so no value from
     * the earlier row survives. Children go through the linked classes' insertOrUpdate. For an
     * existing row 5 whose app holds text, an object with key 5 and a null app leaves app null.
     */
    public static long insertOrUpdate(Realm realm, ActivityModel object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same path keeps its row; only the row index
        // is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ActivityModel.class);
        long tableNativePtr = table.getNativePtr();
        ActivityModelColumnInfo columnInfo = (ActivityModelColumnInfo) realm.getSchema().getColumnInfo(ActivityModel.class);
        long pkColumnIndex = columnInfo.startDateIndex;
        Object primaryKeyValue = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) object).realmGet$startDate();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) object).realmGet$startDate());
        }
        // Only a missing key creates a row; a found row is reused without error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$startDate());
        }
        // Cached before the children are written, so a link back to this object resolves to this
        // row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceNumberIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$sequenceNumber(), false);

        ActivitySteps stepsObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$steps();
        if (stepsObj != null) {
            Long cachestepsInsertIndex = cache.get(stepsObj);
            if (cachestepsInsertIndex == null) {
                // Children are written with insertOrUpdate, so a linked object whose key already
                // exists updates that row.
                cachestepsInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy.insertOrUpdate(realm, stepsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stepsIndex, rowIndex, cachestepsInsertIndex, false);
        } else {
            // Unlike insert, a null link is cleared explicitly, because the row may be an existing
            // one that still holds an old link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.stepsIndex, rowIndex);
        }

        ActivityAerobicSteps aerobicStepsObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$aerobicSteps();
        if (aerobicStepsObj != null) {
            Long cacheaerobicStepsInsertIndex = cache.get(aerobicStepsObj);
            if (cacheaerobicStepsInsertIndex == null) {
                cacheaerobicStepsInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxy.insertOrUpdate(realm, aerobicStepsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.aerobicStepsIndex, rowIndex, cacheaerobicStepsInsertIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.aerobicStepsIndex, rowIndex);
        }

        ActivityDistance distanceObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$distance();
        if (distanceObj != null) {
            Long cachedistanceInsertIndex = cache.get(distanceObj);
            if (cachedistanceInsertIndex == null) {
                cachedistanceInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDistanceRealmProxy.insertOrUpdate(realm, distanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.distanceIndex, rowIndex, cachedistanceInsertIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.distanceIndex, rowIndex);
        }

        ActivityCalories caloriesObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$calories();
        if (caloriesObj != null) {
            Long cachecaloriesInsertIndex = cache.get(caloriesObj);
            if (cachecaloriesInsertIndex == null) {
                cachecaloriesInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy.insertOrUpdate(realm, caloriesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.caloriesIndex, rowIndex, cachecaloriesInsertIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.caloriesIndex, rowIndex);
        }

        ActivityNormalSteps normalStepsObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$normalSteps();
        if (normalStepsObj != null) {
            Long cachenormalStepsInsertIndex = cache.get(normalStepsObj);
            if (cachenormalStepsInsertIndex == null) {
                cachenormalStepsInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy.insertOrUpdate(realm, normalStepsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.normalStepsIndex, rowIndex, cachenormalStepsInsertIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.normalStepsIndex, rowIndex);
        }

        ActivityJoggingSteps joggingStepsObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$joggingSteps();
        if (joggingStepsObj != null) {
            Long cachejoggingStepsInsertIndex = cache.get(joggingStepsObj);
            if (cachejoggingStepsInsertIndex == null) {
                cachejoggingStepsInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy.insertOrUpdate(realm, joggingStepsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.joggingStepsIndex, rowIndex, cachejoggingStepsInsertIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.joggingStepsIndex, rowIndex);
        }

        ActvityFastSteps fastStepsObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$fastSteps();
        if (fastStepsObj != null) {
            Long cachefastStepsInsertIndex = cache.get(fastStepsObj);
            if (cachefastStepsInsertIndex == null) {
                cachefastStepsInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy.insertOrUpdate(realm, fastStepsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fastStepsIndex, rowIndex, cachefastStepsInsertIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.fastStepsIndex, rowIndex);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$isSynced(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$updatedTimestamp(), false);
        String realmGet$deviceLocalName = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$deviceLocalName();
        if (realmGet$deviceLocalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceLocalNameIndex, rowIndex, realmGet$deviceLocalName, false);
        } else {
            // A null string is written as null so that text left from the earlier version of the
            // row is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceLocalNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.decisionFlagIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$decisionFlag(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.targetStepsIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$targetSteps(), false);
        String realmGet$app = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$app();
        if (realmGet$app != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appIndex, rowIndex, realmGet$app, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeleteIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$isDelete(), false);
        String realmGet$deviceModel = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$deviceModel();
        if (realmGet$deviceModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, realmGet$deviceModel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, false);
        }
        String realmGet$deviceSerialID = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$deviceSerialID();
        if (realmGet$deviceSerialID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialIDIndex, rowIndex, realmGet$deviceSerialID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceSerialIDIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$timeZone(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.localTimeIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$localTime(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.targetAchivementRateIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$targetAchivementRate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneDeviceIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$timeZoneDevice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.transferDateIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$transferDate(), false);
        // Returns the row index, whether the row was found or created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It skips objects already in the cache and records same-realm
     * managed objects by their existing row. Every other object is found or created by startDate
     * and has all columns overwritten, including explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ActivityModel.class);
        long tableNativePtr = table.getNativePtr();
        ActivityModelColumnInfo columnInfo = (ActivityModelColumnInfo) realm.getSchema().getColumnInfo(ActivityModel.class);
        long pkColumnIndex = columnInfo.startDateIndex;
        ActivityModel object = null;
        while (objects.hasNext()) {
            object = (ActivityModel) objects.next();
            // The cache check keeps an object that appears twice, or was already written as a
            // link, from being written a second time.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) object).realmGet$startDate();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) object).realmGet$startDate());
                }
                // An existing key reuses its row; only a missing key creates a new one, so the
                // batch never throws for duplicate keys.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$startDate());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceNumberIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$sequenceNumber(), false);

                ActivitySteps stepsObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$steps();
                if (stepsObj != null) {
                    Long cachestepsInsertIndex = cache.get(stepsObj);
                    if (cachestepsInsertIndex == null) {
                        cachestepsInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy.insertOrUpdate(realm, stepsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.stepsIndex, rowIndex, cachestepsInsertIndex, false);
                } else {
                    // Explicitly clears the link on a reused row when the object has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.stepsIndex, rowIndex);
                }

                ActivityAerobicSteps aerobicStepsObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$aerobicSteps();
                if (aerobicStepsObj != null) {
                    Long cacheaerobicStepsInsertIndex = cache.get(aerobicStepsObj);
                    if (cacheaerobicStepsInsertIndex == null) {
                        cacheaerobicStepsInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxy.insertOrUpdate(realm, aerobicStepsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.aerobicStepsIndex, rowIndex, cacheaerobicStepsInsertIndex, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.aerobicStepsIndex, rowIndex);
                }

                ActivityDistance distanceObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$distance();
                if (distanceObj != null) {
                    Long cachedistanceInsertIndex = cache.get(distanceObj);
                    if (cachedistanceInsertIndex == null) {
                        cachedistanceInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActivityDistanceRealmProxy.insertOrUpdate(realm, distanceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.distanceIndex, rowIndex, cachedistanceInsertIndex, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.distanceIndex, rowIndex);
                }

                ActivityCalories caloriesObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$calories();
                if (caloriesObj != null) {
                    Long cachecaloriesInsertIndex = cache.get(caloriesObj);
                    if (cachecaloriesInsertIndex == null) {
                        cachecaloriesInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy.insertOrUpdate(realm, caloriesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.caloriesIndex, rowIndex, cachecaloriesInsertIndex, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.caloriesIndex, rowIndex);
                }

                ActivityNormalSteps normalStepsObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$normalSteps();
                if (normalStepsObj != null) {
                    Long cachenormalStepsInsertIndex = cache.get(normalStepsObj);
                    if (cachenormalStepsInsertIndex == null) {
                        cachenormalStepsInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy.insertOrUpdate(realm, normalStepsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.normalStepsIndex, rowIndex, cachenormalStepsInsertIndex, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.normalStepsIndex, rowIndex);
                }

                ActivityJoggingSteps joggingStepsObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$joggingSteps();
                if (joggingStepsObj != null) {
                    Long cachejoggingStepsInsertIndex = cache.get(joggingStepsObj);
                    if (cachejoggingStepsInsertIndex == null) {
                        cachejoggingStepsInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy.insertOrUpdate(realm, joggingStepsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.joggingStepsIndex, rowIndex, cachejoggingStepsInsertIndex, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.joggingStepsIndex, rowIndex);
                }

                ActvityFastSteps fastStepsObj = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$fastSteps();
                if (fastStepsObj != null) {
                    Long cachefastStepsInsertIndex = cache.get(fastStepsObj);
                    if (cachefastStepsInsertIndex == null) {
                        cachefastStepsInsertIndex = com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy.insertOrUpdate(realm, fastStepsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.fastStepsIndex, rowIndex, cachefastStepsInsertIndex, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.fastStepsIndex, rowIndex);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$isSynced(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$updatedTimestamp(), false);
                String realmGet$deviceLocalName = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$deviceLocalName();
                if (realmGet$deviceLocalName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceLocalNameIndex, rowIndex, realmGet$deviceLocalName, false);
                } else {
                    // Writes an explicit null so that a reused row does not keep its earlier
                    // string.
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceLocalNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.decisionFlagIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$decisionFlag(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.targetStepsIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$targetSteps(), false);
                String realmGet$app = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$app();
                if (realmGet$app != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appIndex, rowIndex, realmGet$app, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.appIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeleteIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$isDelete(), false);
                String realmGet$deviceModel = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$deviceModel();
                if (realmGet$deviceModel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, realmGet$deviceModel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, false);
                }
                String realmGet$deviceSerialID = ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$deviceSerialID();
                if (realmGet$deviceSerialID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialIDIndex, rowIndex, realmGet$deviceSerialID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceSerialIDIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$timeZone(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.localTimeIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$localTime(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.targetAchivementRateIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$targetAchivementRate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneDeviceIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$timeZoneDevice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.transferDateIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface)object).realmGet$transferDate(), false);
            }
        }
    }

    /**
     * Builds a plain ActivityModel from a managed one, following links up to maxDepth levels. A
     * null input, or currentDepth above maxDepth, returns null, which is how links deeper than the
     * limit end up null. With maxDepth 0, every scalar is copied but each child is requested at
     * depth 1, so all seven links come back null.
     */
    public static ActivityModel createDetachedCopy(ActivityModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The depth check comes before the cache lookup, so an object beyond the limit returns
        // null even if it was cached at a shallower depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ActivityModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ActivityModel();
            // The new object is cached before its links are filled in, so a cycle that leads back
            // here returns this object and does not recurse forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A cached copy made at this depth or a shallower one already has links filled at
                // least this deep, so it is returned without changes.
                return (ActivityModel)cachedObject.object;
            }
            // The object was first met deeper down, where fewer of its links fit under maxDepth.
            // It is filled in again from this shallower depth, and minDepth is lowered so later
            // hits are judged against it. For example, first met at depth 3 and now reached at
            // depth 1, its links are copied again to reach depth 2 instead of depth 4.
            unmanagedObject = (ActivityModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedObject is a plain ActivityModel, so the setters called below are its own and
        // not this proxy's; that is why startDate can be set here.
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) realmObject;

        // Deep copy of steps
        unmanagedCopy.realmSet$steps(com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy.createDetachedCopy(realmSource.realmGet$steps(), currentDepth + 1, maxDepth, cache));

        // Deep copy of aerobicSteps
        unmanagedCopy.realmSet$aerobicSteps(com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxy.createDetachedCopy(realmSource.realmGet$aerobicSteps(), currentDepth + 1, maxDepth, cache));

        // Deep copy of distance
        unmanagedCopy.realmSet$distance(com_elvodor_foresight_dataSource_database_realm_activity_ActivityDistanceRealmProxy.createDetachedCopy(realmSource.realmGet$distance(), currentDepth + 1, maxDepth, cache));

        // Deep copy of calories
        unmanagedCopy.realmSet$calories(com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy.createDetachedCopy(realmSource.realmGet$calories(), currentDepth + 1, maxDepth, cache));

        // Deep copy of normalSteps
        unmanagedCopy.realmSet$normalSteps(com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy.createDetachedCopy(realmSource.realmGet$normalSteps(), currentDepth + 1, maxDepth, cache));

        // Deep copy of joggingSteps
        unmanagedCopy.realmSet$joggingSteps(com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy.createDetachedCopy(realmSource.realmGet$joggingSteps(), currentDepth + 1, maxDepth, cache));

        // Deep copy of fastSteps
        unmanagedCopy.realmSet$fastSteps(com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy.createDetachedCopy(realmSource.realmGet$fastSteps(), currentDepth + 1, maxDepth, cache));

        // Primitive fields
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        // Scalar fields are copied at every depth; only links depend on maxDepth.
        unmanagedCopy.realmSet$sequenceNumber(realmSource.realmGet$sequenceNumber());
        unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());
        unmanagedCopy.realmSet$updatedTimestamp(realmSource.realmGet$updatedTimestamp());
        unmanagedCopy.realmSet$deviceLocalName(realmSource.realmGet$deviceLocalName());
        unmanagedCopy.realmSet$decisionFlag(realmSource.realmGet$decisionFlag());
        unmanagedCopy.realmSet$targetSteps(realmSource.realmGet$targetSteps());
        unmanagedCopy.realmSet$app(realmSource.realmGet$app());
        unmanagedCopy.realmSet$isDelete(realmSource.realmGet$isDelete());
        unmanagedCopy.realmSet$deviceModel(realmSource.realmGet$deviceModel());
        unmanagedCopy.realmSet$deviceSerialID(realmSource.realmGet$deviceSerialID());
        unmanagedCopy.realmSet$timeZone(realmSource.realmGet$timeZone());
        unmanagedCopy.realmSet$localTime(realmSource.realmGet$localTime());
        unmanagedCopy.realmSet$targetAchivementRate(realmSource.realmGet$targetAchivementRate());
        unmanagedCopy.realmSet$timeZoneDevice(realmSource.realmGet$timeZoneDevice());
        unmanagedCopy.realmSet$transferDate(realmSource.realmGet$transferDate());

        // Returns the same instance that is stored in the cache, so every reference to this
        // managed object in the copied graph points at one plain object.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, links
     * included, in one builder write. The row is the one copyOrUpdate found by this same
     * startDate. Linked objects are resolved through the cache or the linked classes' copyOrUpdate
     * with update forced to true, so linked rows with existing keys are updated rather than
     * duplicated.
     */
    static ActivityModel update(Realm realm, ActivityModelColumnInfo columnInfo, ActivityModel realmObject, ActivityModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface realmObjectTarget = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) realmObject;
        com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface) newObject;
        Table table = realm.getTable(ActivityModel.class);
        // Sized by maxColumnIndexValue, the same way as copy; the caller's flags are handed to the
        // builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.startDateIndex, realmObjectSource.realmGet$startDate());
        // startDate is written with the same value the row was found by, and the other columns are
        // replaced.
        builder.addInteger(columnInfo.sequenceNumberIndex, realmObjectSource.realmGet$sequenceNumber());

        // Add all fields that reference other Realm Objects
        ActivitySteps stepsObj = realmObjectSource.realmGet$steps();
        if (stepsObj == null) {
            // A null source link is sent as an explicit null, so an old link on the existing row
            // is cleared.
            builder.addNull(columnInfo.stepsIndex);
        } else {
            ActivitySteps cachestepsobject = (ActivitySteps) cache.get(stepsObj);
            if (cachestepsobject != null) {
                // An object already handled during this operation is linked as it stands instead
                // of being written again.
                builder.addObject(columnInfo.stepsIndex, cachestepsobject);
            } else {
                // Children are always copied with update true here, whatever the top-level call
                // was given, because this branch runs only when a row is being updated.
                builder.addObject(columnInfo.stepsIndex, com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy.ActivityStepsColumnInfo) realm.getSchema().getColumnInfo(ActivitySteps.class), stepsObj, true, cache, flags));
            }
        }

        ActivityAerobicSteps aerobicStepsObj = realmObjectSource.realmGet$aerobicSteps();
        if (aerobicStepsObj == null) {
            builder.addNull(columnInfo.aerobicStepsIndex);
        } else {
            ActivityAerobicSteps cacheaerobicStepsobject = (ActivityAerobicSteps) cache.get(aerobicStepsObj);
            if (cacheaerobicStepsobject != null) {
                builder.addObject(columnInfo.aerobicStepsIndex, cacheaerobicStepsobject);
            } else {
                builder.addObject(columnInfo.aerobicStepsIndex, com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxy.ActivityAerobicStepsColumnInfo) realm.getSchema().getColumnInfo(ActivityAerobicSteps.class), aerobicStepsObj, true, cache, flags));
            }
        }

        ActivityDistance distanceObj = realmObjectSource.realmGet$distance();
        if (distanceObj == null) {
            builder.addNull(columnInfo.distanceIndex);
        } else {
            ActivityDistance cachedistanceobject = (ActivityDistance) cache.get(distanceObj);
            if (cachedistanceobject != null) {
                builder.addObject(columnInfo.distanceIndex, cachedistanceobject);
            } else {
                builder.addObject(columnInfo.distanceIndex, com_elvodor_foresight_dataSource_database_realm_activity_ActivityDistanceRealmProxy.copyOrUpdate(realm, (io.realm.ActivityDistanceColumnInfo) realm.getSchema().getColumnInfo(ActivityDistance.class), distanceObj, true, cache, flags));
            }
        }

        ActivityCalories caloriesObj = realmObjectSource.realmGet$calories();
        if (caloriesObj == null) {
            builder.addNull(columnInfo.caloriesIndex);
        } else {
            ActivityCalories cachecaloriesobject = (ActivityCalories) cache.get(caloriesObj);
            if (cachecaloriesobject != null) {
                builder.addObject(columnInfo.caloriesIndex, cachecaloriesobject);
            } else {
                builder.addObject(columnInfo.caloriesIndex, com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy.ActivityCaloriesColumnInfo) realm.getSchema().getColumnInfo(ActivityCalories.class), caloriesObj, true, cache, flags));
            }
        }

        ActivityNormalSteps normalStepsObj = realmObjectSource.realmGet$normalSteps();
        if (normalStepsObj == null) {
            builder.addNull(columnInfo.normalStepsIndex);
        } else {
            ActivityNormalSteps cachenormalStepsobject = (ActivityNormalSteps) cache.get(normalStepsObj);
            if (cachenormalStepsobject != null) {
                builder.addObject(columnInfo.normalStepsIndex, cachenormalStepsobject);
            } else {
                builder.addObject(columnInfo.normalStepsIndex, com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy.ActivityNormalStepsColumnInfo) realm.getSchema().getColumnInfo(ActivityNormalSteps.class), normalStepsObj, true, cache, flags));
            }
        }

        ActivityJoggingSteps joggingStepsObj = realmObjectSource.realmGet$joggingSteps();
        if (joggingStepsObj == null) {
            builder.addNull(columnInfo.joggingStepsIndex);
        } else {
            ActivityJoggingSteps cachejoggingStepsobject = (ActivityJoggingSteps) cache.get(joggingStepsObj);
            if (cachejoggingStepsobject != null) {
                builder.addObject(columnInfo.joggingStepsIndex, cachejoggingStepsobject);
            } else {
                builder.addObject(columnInfo.joggingStepsIndex, com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy.ActivityJoggingStepsColumnInfo) realm.getSchema().getColumnInfo(ActivityJoggingSteps.class), joggingStepsObj, true, cache, flags));
            }
        }

        ActvityFastSteps fastStepsObj = realmObjectSource.realmGet$fastSteps();
        if (fastStepsObj == null) {
            builder.addNull(columnInfo.fastStepsIndex);
        } else {
            ActvityFastSteps cachefastStepsobject = (ActvityFastSteps) cache.get(fastStepsObj);
            if (cachefastStepsobject != null) {
                builder.addObject(columnInfo.fastStepsIndex, cachefastStepsobject);
            } else {
                builder.addObject(columnInfo.fastStepsIndex, com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy.ActvityFastStepsColumnInfo) realm.getSchema().getColumnInfo(ActvityFastSteps.class), fastStepsObj, true, cache, flags));
            }
        }

        // Scalars follow the links into the same builder; all values reach the row together when
        // updateExistingObject runs.
        builder.addBoolean(columnInfo.isSyncedIndex, realmObjectSource.realmGet$isSynced());
        builder.addInteger(columnInfo.updatedTimestampIndex, realmObjectSource.realmGet$updatedTimestamp());
        builder.addString(columnInfo.deviceLocalNameIndex, realmObjectSource.realmGet$deviceLocalName());
        builder.addInteger(columnInfo.decisionFlagIndex, realmObjectSource.realmGet$decisionFlag());
        builder.addInteger(columnInfo.targetStepsIndex, realmObjectSource.realmGet$targetSteps());
        builder.addString(columnInfo.appIndex, realmObjectSource.realmGet$app());
        builder.addBoolean(columnInfo.isDeleteIndex, realmObjectSource.realmGet$isDelete());
        builder.addString(columnInfo.deviceModelIndex, realmObjectSource.realmGet$deviceModel());
        builder.addString(columnInfo.deviceSerialIDIndex, realmObjectSource.realmGet$deviceSerialID());
        builder.addInteger(columnInfo.timeZoneIndex, realmObjectSource.realmGet$timeZone());
        builder.addInteger(columnInfo.localTimeIndex, realmObjectSource.realmGet$localTime());
        builder.addFloat(columnInfo.targetAchivementRateIndex, realmObjectSource.realmGet$targetAchivementRate());
        builder.addInteger(columnInfo.timeZoneDeviceIndex, realmObjectSource.realmGet$timeZoneDevice());
        builder.addInteger(columnInfo.transferDateIndex, realmObjectSource.realmGet$transferDate());

        // Writes all collected values onto the existing row at once, which is why no single setter
        // is called on realmObject.
        builder.updateExistingObject();
        // Returns the proxy that was bound to the row in copyOrUpdate, now holding the new values.
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object, for example one whose row was deleted, returns a fixed text, so the
        // getters below, which would fail on it, are never called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output begins "ActivityModel = proxy[{startDate:…}," and continues with one {name:value}
        // entry per property in schema order.
        StringBuilder stringBuilder = new StringBuilder("ActivityModel = proxy[");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequenceNumber:");
        stringBuilder.append(realmGet$sequenceNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{steps:");
        // Links show only the linked type name or "null", so the text never walks into linked
        // objects.
        stringBuilder.append(realmGet$steps() != null ? "ActivitySteps" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aerobicSteps:");
        stringBuilder.append(realmGet$aerobicSteps() != null ? "ActivityAerobicSteps" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance() != null ? "ActivityDistance" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calories:");
        stringBuilder.append(realmGet$calories() != null ? "ActivityCalories" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalSteps:");
        stringBuilder.append(realmGet$normalSteps() != null ? "ActivityNormalSteps" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{joggingSteps:");
        stringBuilder.append(realmGet$joggingSteps() != null ? "ActivityJoggingSteps" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fastSteps:");
        stringBuilder.append(realmGet$fastSteps() != null ? "ActvityFastSteps" : "null");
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
        stringBuilder.append("{deviceLocalName:");
        // Null strings are shown as the word null.
        stringBuilder.append(realmGet$deviceLocalName() != null ? realmGet$deviceLocalName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{decisionFlag:");
        stringBuilder.append(realmGet$decisionFlag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{targetSteps:");
        stringBuilder.append(realmGet$targetSteps());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{app:");
        stringBuilder.append(realmGet$app() != null ? realmGet$app() : "null");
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
        stringBuilder.append("{targetAchivementRate:");
        stringBuilder.append(realmGet$targetAchivementRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeZoneDevice:");
        stringBuilder.append(realmGet$timeZoneDevice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transferDate:");
        stringBuilder.append(realmGet$transferDate());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity in the database, meaning realm path, table name and row index, rather than
     * field values, so it agrees with equals. The row index is folded to 32 bits: for 4294967301,
     * that is 2^32 plus 5, the value XORed with its upper half gives 4294967300, which casts to 4.
     */
    @Override
    public int hashCode() {
        // Reads the realm and row with no validity check, so a proxy whose realm is closed still
        // yields a hash from these stored values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a plain ActivityModel never equals a proxy, even when its
        // field values match the row.
        if (o == null || getClass() != o.getClass()) return false;

        com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxy aActivityModel = (com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aActivityModel.proxyState.getRealm$realm().getPath();
        // Proxies from realm files at different paths are never equal, even if table and row index
        // match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aActivityModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path, same table and same row index mean both proxies point at one stored object,
        // so they are equal whatever their field values.
        if (proxyState.getRow$realm().getIndex() != aActivityModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
