/*
 * Generated-style Realm proxy of UserProfile, written for the in-memory Realm stand-in: a managed
 * UserProfile reads and writes its stored row through these accessors.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.entity.AppSettings;
import com.elvodor.foresight.dataSource.database.entity.IxdadexConnectSyncData;
import com.elvodor.foresight.dataSource.database.entity.PersonalPreferences;
import com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy;
import com.elvodor.foresight.dataSource.database.entity.UserGoals;
import com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.database.entity.WatchSettings;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for UserProfile. Each realmGet$/realmSet$ accessor reads or writes the row through the
 * column keys in columnInfo; the static methods copy objects into and out of the Realm.
 */
public class com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxy extends UserProfile
        implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxyInterface {

    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same description of the 45 persisted
     * UserProfile properties in the order they were added.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the UserProfile table, taken from the object context by
     * realm$injectObjectContext. Every accessor passes one of its ...Index fields to the row, so
     * no accessor can work before injection has run.
     */
    private UserProfileColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row and carries the construction state, the accept-default
     * flag and the excluded field names. realm$injectObjectContext treats a non-null value here as
     * proof that injection already happened.
     */
    private ProxyState<UserProfile> proxyState;
    /**
     * Cache for the managed personalPreferences list: null until realmGet$personalPreferences
     * first runs, after which that same RealmList instance is returned on every later call.
     */
    private RealmList<PersonalPreferences> personalPreferencesRealmList;
    /**
     * Same lazy cache for privacyPolicy, built over the row's stored list on the first
     * realmGet$privacyPolicy call and reused afterwards.
     */
    private RealmList<PrivacyPolicy> privacyPolicyRealmList;

    /**
     * Package-private, so proxies are made through newProxyInstance, which fills the object
     * context just before this constructor runs and clears it just after.
     */
    com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxy() {
        // proxyState has no initializer, so a value set through realm$injectObjectContext while
        // the UserProfile constructor runs is not reset afterwards; if nothing set it, this line
        // throws NullPointerException. Setters test isUnderConstruction to pick their
        // construction-time or ordinary write path, and this call closes construction.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once per proxy; a second call returns here and keeps the
        // Realm, row and column info bound the first time instead of rebinding to whatever the
        // context now holds.
        if (this.proxyState != null) {
            return;
        }
        // The context read here is the one newProxyInstance filled with this Realm, the row and
        // the column info from getColumnInfo(UserProfile.class), which is why the cast to
        // UserProfileColumnInfo holds for proxies made that way.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserProfileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserProfile>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Both values matter only during construction: with acceptDefaultValue false every setter
        // returns without writing, and the link and list setters also skip any field whose name is
        // in the exclude set.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long realmGet$profileId() {
        // Each getter checks the Realm before it touches the row, so no column is read through a
        // Realm that fails checkIfValid.
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        // The schema marks profileId as primary key, indexed and required, so the column always
        // holds a number and can be read as a primitive long with no null check.
        return row.getLong(columnInfo.profileIdIndex);
    }

    @Override
    public void realmSet$profileId(long value) {
        // copy and update add profileId to the OsObjectBuilder together with the other columns, so
        // the key is stored before any proxy exists and a construction-time call can be ignored.
        // After construction every call throws, even one passing the current value:
        // realmSet$profileId(7) on a profile whose key is already 7 still ends in RealmException.
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created
            return;
        }
        // The Realm check comes first, so an invalid Realm fails there before the primary-key
        // message is reached.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'profileId' cannot be changed after object was created.");
    }

    /**
     * userId is a String column that the schema leaves unindexed and not required, so it can hold
     * null and this getter passes whatever is stored straight through.
     */
    @Override
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(String value) {
        // Two write paths. During construction the value is written only when default values are
        // accepted, and through the table with a trailing true argument rather than through the
        // row; newProxyInstance sets acceptDefaultValue to false, so proxies it creates ignore
        // these calls. After construction the Realm is checked and the row is written directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null String goes to setNull instead of setString, so the column ends up null
            // rather than holding some text; the ordinary path below makes the same split.
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userIdIndex, row.getObjectKey(), value, true);
            return;
        }
        // Only the ordinary path checks the Realm; the construction branch above writes without
        // calling checkIfValid.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userIdIndex, value);
    }

    @Override
    public String realmGet$userTimeZone() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.userTimeZoneIndex);
    }

    /**
     * Same two-path rule as realmSet$userId: with acceptDefaultValue false the call returns before
     * the row is even fetched, so nothing about the value is looked at.
     */
    @Override
    public void realmSet$userTimeZone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userTimeZoneIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userTimeZoneIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userTimeZoneIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userTimeZoneIndex, value);
    }

    @Override
    public String realmGet$appOrigin() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.appOriginIndex);
    }

    /**
     * When under construction with default values accepted, a null appOrigin is still written, as
     * null, over whatever the row held; the flag decides whether the call writes at all, never
     * whether null is allowed.
     */
    @Override
    public void realmSet$appOrigin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appOriginIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.appOriginIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appOriginIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appOriginIndex, value);
    }

    /**
     * Link getters keep no field cache: each call first tests for an empty link, returning null,
     * and otherwise asks the Realm for an object over the linked row's key.
     */
    @Override
    public AppSettings realmGet$appSettings() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.appSettingsIndex)) {
            return null;
        }
        // The lookup passes false and an empty exclude list, the same pair newProxyInstance puts
        // into its own context, so the returned object is built the same way as a proxy made
        // there.
        return proxyState.getRealm$realm().get(AppSettings.class, proxyState.getRow$realm().getLink(columnInfo.appSettingsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Unlike the String setters, this setter does not return after its construction checks; both
     * paths fall through to the shared write below, so a construction-time value is stored with
     * nullifyLink or setLink like any other.
     */
    @Override
    public void realmSet$appSettings(AppSettings value) {
        if (proxyState.isUnderConstruction()) {
            // Skipped entirely when default values are refused or when the name appSettings is in
            // the exclude set carried by the object context.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("appSettings")) {
                return;
            }
            // setLink needs the key of a managed row, so during construction an unmanaged
            // AppSettings is first copied with copyToRealmOrUpdate; the cast needs the proxy's
            // Realm to be a Realm instance, otherwise it throws ClassCastException.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
        } else {
            // Outside construction an unmanaged value is not copied here and reaches
            // checkValidObject unchanged, which is why copy and update resolve every linked object
            // through the cache or its own copyOrUpdate before calling this setter.
            proxyState.getRealm$realm().checkIfValid();
        }
        final Row row = proxyState.getRow$realm();
        // Null only removes the link; the AppSettings row it pointed to is left in its table.
        if (value == null) {
            row.nullifyLink(columnInfo.appSettingsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Only the target row's object key is stored, so later changes to that AppSettings object
        // show up through realmGet$appSettings, which looks the key up again on each call.
        row.setLink(columnInfo.appSettingsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String realmGet$sharedEmail() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.sharedEmailIndex);
    }

    @Override
    public void realmSet$sharedEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sharedEmailIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sharedEmailIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sharedEmailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sharedEmailIndex, value);
    }

    /**
     * strideUnit, heightUnit and weightUnit are free String columns; nothing here checks or
     * converts a unit, and the numeric stride, height and weight live in their own Double columns.
     */
    @Override
    public String realmGet$strideUnit() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.strideUnitIndex);
    }

    @Override
    public void realmSet$strideUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.strideUnitIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.strideUnitIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.strideUnitIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.strideUnitIndex, value);
    }

    @Override
    public String realmGet$heightUnit() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.heightUnitIndex);
    }

    @Override
    public void realmSet$heightUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heightUnitIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.heightUnitIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heightUnitIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.heightUnitIndex, value);
    }

    @Override
    public String realmGet$weightUnit() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.weightUnitIndex);
    }

    @Override
    public void realmSet$weightUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weightUnitIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.weightUnitIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weightUnitIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.weightUnitIndex, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    /**
     * emailAddress is neither primary key nor indexed in this schema; profiles are matched by
     * profileId alone, as the findFirst call in copyOrUpdate shows.
     */
    @Override
    public String realmGet$emailAddress() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.emailAddressIndex);
    }

    @Override
    public void realmSet$emailAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailAddressIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.emailAddressIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailAddressIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailAddressIndex, value);
    }

    @Override
    public String realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.countryIndex);
    }

    @Override
    public void realmSet$country(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.countryIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryIndex, value);
    }

    /**
     * Double columns are nullable in the schema, so isNull is tested first and an unset height
     * comes back as null rather than as a number.
     */
    @Override
    public Double realmGet$height() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (row.isNull(columnInfo.heightIndex)) {
            return null;
        }
        return row.getDouble(columnInfo.heightIndex);
    }

    /**
     * The null case returns before setDouble on both paths, so setDouble only ever receives a
     * non-null value.
     */
    @Override
    public void realmSet$height(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heightIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.heightIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heightIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.heightIndex, value);
    }

    /**
     * A stored 72.5 comes back as 72.5; a cleared column comes back as null, never as 0.0.
     */
    @Override
    public Double realmGet$weight() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (row.isNull(columnInfo.weightIndex)) {
            return null;
        }
        return row.getDouble(columnInfo.weightIndex);
    }

    /**
     * During construction a number goes to the table's setDouble with the trailing true argument
     * and a null to setNull, so 0.0 and null stay two distinct stored states.
     */
    @Override
    public void realmSet$weight(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weightIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.weightIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weightIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.weightIndex, value);
    }

    @Override
    public Double realmGet$stride() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (row.isNull(columnInfo.strideIndex)) {
            return null;
        }
        return row.getDouble(columnInfo.strideIndex);
    }

    @Override
    public void realmSet$stride(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.strideIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.strideIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.strideIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.strideIndex, value);
    }

    /**
     * strideAuto is a required boolean column, so there is no null state to test, unlike the
     * Double getters above.
     */
    @Override
    public boolean realmGet$strideAuto() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getBoolean(columnInfo.strideAutoIndex);
    }

    /**
     * Primitive booleans cannot be null, so both paths write straight through without the setNull
     * branch the String and Double setters need.
     */
    @Override
    public void realmSet$strideAuto(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.strideAutoIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.strideAutoIndex, value);
    }

    /**
     * A required INTEGER column read as long; copy and update both take its value from the
     * source's realmGet$updatedTimestamp, with no special treatment.
     */
    @Override
    public long realmGet$updatedTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getLong(columnInfo.updatedTimestampIndex);
    }

    /**
     * Primitive long, so there is no null branch; the value is stored exactly as given, 0 and
     * negative numbers included.
     */
    @Override
    public void realmSet$updatedTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updatedTimestampIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updatedTimestampIndex, value);
    }

    @Override
    public String realmGet$localName() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.localNameIndex);
    }

    @Override
    public void realmSet$localName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.localNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.localNameIndex, value);
    }

    /**
     * uuid is a plain nullable String: it is not the key here, and this schema puts no index or
     * uniqueness on it.
     */
    @Override
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uuidIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.uuidIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uuidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uuidIndex, value);
    }

    @Override
    public String realmGet$serialId() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.serialIdIndex);
    }

    @Override
    public void realmSet$serialId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serialIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serialIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serialIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serialIdIndex, value);
    }

    @Override
    public String realmGet$displayName() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.displayNameIndex);
    }

    @Override
    public void realmSet$displayName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.displayNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayNameIndex, value);
    }

    /**
     * A nullable DATE column; the value is returned from getDate without a separate isNull test
     * such as the Double getters make.
     */
    @Override
    public Date realmGet$autoSleepStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getDate(columnInfo.autoSleepStartTimeIndex);
    }

    /**
     * A null Date clears the column with setNull; a non-null Date is handed to setDate as it is.
     */
    @Override
    public void realmSet$autoSleepStartTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.autoSleepStartTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.autoSleepStartTimeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.autoSleepStartTimeIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.autoSleepStartTimeIndex, value);
    }

    /**
     * Required boolean, read directly; unlike the Date columns on either side of it, it has no
     * null state.
     */
    @Override
    public boolean realmGet$autoSleepEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getBoolean(columnInfo.autoSleepEnabledIndex);
    }

    @Override
    public void realmSet$autoSleepEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.autoSleepEnabledIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.autoSleepEnabledIndex, value);
    }

    /**
     * Read and written like autoSleepStartTime; the proxy does not compare the two times or
     * require one to follow the other.
     */
    @Override
    public Date realmGet$autoSleepEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getDate(columnInfo.autoSleepEndTimeIndex);
    }

    @Override
    public void realmSet$autoSleepEndTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.autoSleepEndTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.autoSleepEndTimeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.autoSleepEndTimeIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.autoSleepEndTimeIndex, value);
    }

    @Override
    public String realmGet$accessToken() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.accessTokenIndex);
    }

    /**
     * Writing null removes the stored value with setNull on either path, so the column then holds
     * null rather than an empty string.
     */
    @Override
    public void realmSet$accessToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accessTokenIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accessTokenIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accessTokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accessTokenIndex, value);
    }

    @Override
    public String realmGet$refreshToken() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.refreshTokenIndex);
    }

    @Override
    public void realmSet$refreshToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.refreshTokenIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.refreshTokenIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.refreshTokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.refreshTokenIndex, value);
    }

    /**
     * Required INTEGER read as long; both write paths store the number unchanged, with no unit
     * conversion.
     */
    @Override
    public long realmGet$expiresIn() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getLong(columnInfo.expiresInIndex);
    }

    @Override
    public void realmSet$expiresIn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expiresInIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expiresInIndex, value);
    }

    @Override
    public String realmGet$tokenType() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.tokenTypeIndex);
    }

    @Override
    public void realmSet$tokenType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tokenTypeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tokenTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tokenTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tokenTypeIndex, value);
    }

    /**
     * Required boolean: setting it to false stores false, and there is no way to store null in
     * this column.
     */
    @Override
    public boolean realmGet$optin() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getBoolean(columnInfo.optinIndex);
    }

    @Override
    public void realmSet$optin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.optinIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.optinIndex, value);
    }

    /**
     * The first call wraps the row's stored list from getModelList in a RealmList bound to this
     * Realm and keeps it; later calls return that same instance, so every caller works on one
     * managed list.
     */
    @Override
    public RealmList<PersonalPreferences> realmGet$personalPreferences() {
        proxyState.getRealm$realm().checkIfValid();
        if (personalPreferencesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.personalPreferencesIndex);
            personalPreferencesRealmList = new RealmList<PersonalPreferences>(PersonalPreferences.class, osList, proxyState.getRealm$realm());
        }
        return personalPreferencesRealmList;
    }

    /**
     * Replaces the stored list with the given elements; unmanaged objects are copied into the
     * Realm as they are added.
     */
    @Override
    public void realmSet$personalPreferences(RealmList<PersonalPreferences> value) {
        // During construction the method stops only when default values are refused or
        // personalPreferences is excluded; otherwise it falls through and writes the list, unlike
        // the scalar setters, which return inside this branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("personalPreferences")) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        // Copying into an ArrayList before clear() matters when value is the very list
        // realmGet$personalPreferences returns: with three items, the copy keeps all three,
        // clear() empties the stored list, and addAll puts the three back. A null value gives an
        // empty copy, so the stored list ends empty.
        List<PersonalPreferences> elements = value == null ? new ArrayList<PersonalPreferences>() : new ArrayList<PersonalPreferences>(value);
        RealmList<PersonalPreferences> list = realmGet$personalPreferences();
        list.clear();
        list.addAll(elements);
    }

    @Override
    public String realmGet$telehealthCode() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.telehealthCodeIndex);
    }

    @Override
    public void realmSet$telehealthCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.telehealthCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.telehealthCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.telehealthCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.telehealthCodeIndex, value);
    }

    @Override
    public String realmGet$evolvCode() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.evolvCodeIndex);
    }

    @Override
    public void realmSet$evolvCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.evolvCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.evolvCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.evolvCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.evolvCodeIndex, value);
    }

    /**
     * Same lazy pattern as realmGet$personalPreferences: built once over the row's privacyPolicy
     * list and then reused from privacyPolicyRealmList.
     */
    @Override
    public RealmList<PrivacyPolicy> realmGet$privacyPolicy() {
        proxyState.getRealm$realm().checkIfValid();
        if (privacyPolicyRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.privacyPolicyIndex);
            privacyPolicyRealmList = new RealmList<PrivacyPolicy>(PrivacyPolicy.class, osList, proxyState.getRealm$realm());
        }
        return privacyPolicyRealmList;
    }

    /**
     * Replaces the stored list with the given elements; unmanaged objects are copied into the
     * Realm as they are added.
     */
    @Override
    public void realmSet$privacyPolicy(RealmList<PrivacyPolicy> value) {
        // The exclude check uses the field name privacyPolicy; when it is listed, a
        // construction-time call leaves the stored list as it was.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("privacyPolicy")) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        // The elements are fixed in a new ArrayList before the stored list is cleared, so passing
        // the proxy's own list back in keeps its items; for example a stored list of two stays at
        // two.
        List<PrivacyPolicy> elements = value == null ? new ArrayList<PrivacyPolicy>() : new ArrayList<PrivacyPolicy>(value);
        RealmList<PrivacyPolicy> list = realmGet$privacyPolicy();
        list.clear();
        list.addAll(elements);
    }

    /**
     * forceAcceptPolicy is a required boolean stored in its own column; nothing in this proxy ties
     * it to the contents of the privacyPolicy list.
     */
    @Override
    public boolean realmGet$forceAcceptPolicy() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getBoolean(columnInfo.forceAcceptPolicyIndex);
    }

    @Override
    public void realmSet$forceAcceptPolicy(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.forceAcceptPolicyIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.forceAcceptPolicyIndex, value);
    }

    /**
     * Looks up the linked WatchSettings on every call; an empty link returns null before any
     * lookup.
     */
    @Override
    public WatchSettings realmGet$watchSettings() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.watchSettingsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(WatchSettings.class, proxyState.getRow$realm().getLink(columnInfo.watchSettingsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same shape as realmSet$appSettings: exclusion by the name watchSettings, copyToRealmOrUpdate
     * for an unmanaged value during construction, then nullifyLink or setLink on the shared path.
     */
    @Override
    public void realmSet$watchSettings(WatchSettings value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("watchSettings")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.watchSettingsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        row.setLink(columnInfo.watchSettingsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns null for an empty link, otherwise a UserMedicalConditions object for the linked row,
     * fetched anew on each call.
     */
    @Override
    public UserMedicalConditions realmGet$userMedicalConditions() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userMedicalConditionsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserMedicalConditions.class, proxyState.getRow$realm().getLink(columnInfo.userMedicalConditionsIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction an unmanaged UserMedicalConditions is copied with copyToRealmOrUpdate
     * before setLink, because only a managed object has the row key setLink stores.
     */
    @Override
    public void realmSet$userMedicalConditions(UserMedicalConditions value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("userMedicalConditions")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.userMedicalConditionsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        row.setLink(columnInfo.userMedicalConditionsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Required boolean; copy and update write it from the source like any other column, so an
     * update overwrites the stored flag with the incoming one.
     */
    @Override
    public boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getBoolean(columnInfo.isSyncedIndex);
    }

    @Override
    public void realmSet$isSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSyncedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSyncedIndex, value);
    }

    /**
     * Kept as a String in the row; the proxy neither loads nor checks what the text refers to.
     */
    @Override
    public String realmGet$profilePhoto() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.profilePhotoIndex);
    }

    @Override
    public void realmSet$profilePhoto(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profilePhotoIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.profilePhotoIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profilePhotoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.profilePhotoIndex, value);
    }

    @Override
    public String realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.genderIndex);
    }

    @Override
    public void realmSet$gender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.genderIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.genderIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.genderIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.genderIndex, value);
    }

    /**
     * Held as a String, not as a DATE column like the autoSleep times, so it comes back exactly as
     * the stored text.
     */
    @Override
    public String realmGet$dateOfBirth() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.dateOfBirthIndex);
    }

    @Override
    public void realmSet$dateOfBirth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateOfBirthIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateOfBirthIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateOfBirthIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateOfBirthIndex, value);
    }

    @Override
    public String realmGet$locale() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.localeIndex);
    }

    @Override
    public void realmSet$locale(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.localeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.localeIndex, value);
    }

    @Override
    public boolean realmGet$bcmUser() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getBoolean(columnInfo.bcmUserIndex);
    }

    @Override
    public void realmSet$bcmUser(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.bcmUserIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.bcmUserIndex, value);
    }

    /**
     * Required INTEGER; update writes it from the incoming object like every other column, so an
     * update replaces the stored createdDate too.
     */
    @Override
    public long realmGet$createdDate() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getLong(columnInfo.createdDateIndex);
    }

    @Override
    public void realmSet$createdDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdDateIndex, value);
    }

    /**
     * Follows the userGoals link on every call; an empty link gives null.
     */
    @Override
    public UserGoals realmGet$userGoals() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userGoalsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserGoals.class, proxyState.getRow$realm().getLink(columnInfo.userGoalsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Exclusion by the name userGoals; an unmanaged value is copied with copyToRealmOrUpdate
     * during construction, then the link is set or cleared on the shared path.
     */
    @Override
    public void realmSet$userGoals(UserGoals value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("userGoals")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.userGoalsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        row.setLink(columnInfo.userGoalsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public IxdadexConnectSyncData realmGet$ixdadexConnectSyncData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.ixdadexConnectSyncDataIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(IxdadexConnectSyncData.class, proxyState.getRow$realm().getLink(columnInfo.ixdadexConnectSyncDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Differs from the other link setters only in how an unmanaged value is made managed during
     * construction.
     */
    @Override
    public void realmSet$ixdadexConnectSyncData(IxdadexConnectSyncData value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("ixdadexConnectSyncData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm inserts the object as a new one rather than merging it with an
                // existing object by primary key, as copyToRealmOrUpdate does in the other link
                // setters.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.ixdadexConnectSyncDataIndex);
            return;
        }
        proxyState.checkValidObject(value);
        row.setLink(columnInfo.ixdadexConnectSyncDataIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the UserProfile class to the Realm schema, one call per persisted property; the
     * order of calls here is the order of the properties in the built description.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 45 equals the number of add calls that follow, from profileId to
        // ixdadexConnectSyncData.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserProfile", 45, 0);
        // The three flags after the type are primary key, indexed and required; profileId sets all
        // three, primitive fields such as strideAuto and expiresIn set only required, and String,
        // Double and Date fields set none, so those may be null.
        builder.addPersistedProperty("profileId", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("userId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userTimeZone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("appOrigin", RealmFieldType.STRING, false, false, false);
        // Link properties name their target class: OBJECT holds a single link, as here, and LIST
        // holds an ordered list, as for personalPreferences and privacyPolicy; they take none of
        // the three flags.
        builder.addPersistedLinkProperty("appSettings", RealmFieldType.OBJECT, "AppSettings");
        builder.addPersistedProperty("sharedEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("strideUnit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("heightUnit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("weightUnit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("emailAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("country", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("height", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("weight", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("stride", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("strideAuto", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("updatedTimestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("localName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("serialId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("displayName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("autoSleepStartTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("autoSleepEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("autoSleepEndTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("accessToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("refreshToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("expiresIn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("tokenType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("optin", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("personalPreferences", RealmFieldType.LIST, "PersonalPreferences");
        builder.addPersistedProperty("telehealthCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("evolvCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("privacyPolicy", RealmFieldType.LIST, "PrivacyPolicy");
        builder.addPersistedProperty("forceAcceptPolicy", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("watchSettings", RealmFieldType.OBJECT, "WatchSettings");
        builder.addPersistedLinkProperty("userMedicalConditions", RealmFieldType.OBJECT, "UserMedicalConditions");
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("profilePhoto", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("gender", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dateOfBirth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("locale", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bcmUser", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("createdDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("userGoals", RealmFieldType.OBJECT, "UserGoals");
        builder.addPersistedLinkProperty("ixdadexConnectSyncData", RealmFieldType.OBJECT, "IxdadexConnectSyncData");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call returns a new UserProfileColumnInfo built from the given schema; nothing here
     * caches it.
     */
    public static UserProfileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserProfileColumnInfo(schemaInfo);
    }

    /**
     * Returns the same class name that createExpectedObjectSchemaInfo registers with the schema
     * builder.
     */
    public static String getSimpleClassName() {
        return "UserProfile";
    }

    /**
     * The only place in this class that constructs a proxy: it sets the object context, runs the
     * constructor, which reads that context through realm$injectObjectContext, and clears the
     * context again.
     */
    private static com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and no fields are excluded, so any setter that runs while
        // the proxy is still under construction returns without writing and the row keeps the
        // values it already has.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserProfile.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxy obj = new com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxy();
        // Clearing right after construction keeps this Realm and row from being picked up by the
        // next proxy that reads the context.
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by this Realm is returned as it is; one from another thread's
     * Realm is refused. With update, the object with the same primary key is updated.
     */
    public static UserProfile copyOrUpdate(Realm realm, UserProfileColumnInfo columnInfo, UserProfile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy that already has a Realm is managed somewhere; the checks below decide whether
        // it can be returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A Realm on another thread is refused with IllegalArgumentException before the cache
            // or any table is touched.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Only an exact path match returns early; a managed object from another Realm file on
            // this thread falls through and is copied into this one as a new or updated row.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to the proxy already made for it during this copy, so
        // an object reached twice, for example through two links, yields one managed row, and a
        // cycle of links stops here instead of recursing forever.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserProfile) cachedRealmObject;
        }
        // With update true the primary key is looked up first: a source with profileId 42 and a
        // stored row keyed 42 takes the update path. When findFirst returns NO_MATCH, or update is
        // false, copy creates a new row.
        if (update) {
            Table table = realm.getTable(UserProfile.class);
            long rowKey = table.findFirst(columnInfo.profileIdIndex, ((com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxyInterface) object).realmGet$profileId());
            if (rowKey != Table.NO_MATCH) {
                // getUncheckedRow wraps the found key directly, and newProxyInstance returns a
                // fully constructed proxy, so the setters update calls on it take their ordinary,
                // checked path.
                com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxy managedCopy = newProxyInstance(realm, table.getUncheckedRow(rowKey));
                // The managed copy is cached before update runs, so any link in the graph that
                // points back to this profile resolves to it rather than starting another copy.
                cache.put(object, managedCopy);
                return update(realm, columnInfo, managedCopy, object, cache, flags);
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject: all scalar columns, the primary key included, go into one
     * OsObjectBuilder and the row is created in one step; links and lists are set afterwards, once
     * the row exists and has a key.
     */
    public static UserProfile copy(Realm realm, UserProfileColumnInfo columnInfo, UserProfile newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserProfile) cachedRealmObject;
        }
        // The source is read only through the proxy interface, so the cast requires newObject to
        // implement it; both a plain UserProfile and a managed proxy from another Realm file
        // qualify.
        final com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxyInterface unmanagedSource = (com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxyInterface) newObject;
        Table table = realm.getTable(UserProfile.class);
        // The builder is sized with maxColumnIndex and carries the caller's flags unchanged into
        // row creation.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // Adding the key here, before the proxy exists, is what allows realmSet$profileId to
        // ignore calls made during construction.
        builder.addInteger(columnInfo.profileIdIndex, unmanagedSource.realmGet$profileId());
        builder.addString(columnInfo.userIdIndex, unmanagedSource.realmGet$userId());
        builder.addString(columnInfo.userTimeZoneIndex, unmanagedSource.realmGet$userTimeZone());
        builder.addString(columnInfo.appOriginIndex, unmanagedSource.realmGet$appOrigin());
        builder.addString(columnInfo.sharedEmailIndex, unmanagedSource.realmGet$sharedEmail());
        builder.addString(columnInfo.strideUnitIndex, unmanagedSource.realmGet$strideUnit());
        builder.addString(columnInfo.heightUnitIndex, unmanagedSource.realmGet$heightUnit());
        builder.addString(columnInfo.weightUnitIndex, unmanagedSource.realmGet$weightUnit());
        builder.addString(columnInfo.nameIndex, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.emailAddressIndex, unmanagedSource.realmGet$emailAddress());
        builder.addString(columnInfo.countryIndex, unmanagedSource.realmGet$country());
        builder.addDouble(columnInfo.heightIndex, unmanagedSource.realmGet$height());
        builder.addDouble(columnInfo.weightIndex, unmanagedSource.realmGet$weight());
        builder.addDouble(columnInfo.strideIndex, unmanagedSource.realmGet$stride());
        builder.addBoolean(columnInfo.strideAutoIndex, unmanagedSource.realmGet$strideAuto());
        builder.addInteger(columnInfo.updatedTimestampIndex, unmanagedSource.realmGet$updatedTimestamp());
        builder.addString(columnInfo.localNameIndex, unmanagedSource.realmGet$localName());
        builder.addString(columnInfo.uuidIndex, unmanagedSource.realmGet$uuid());
        builder.addString(columnInfo.serialIdIndex, unmanagedSource.realmGet$serialId());
        builder.addString(columnInfo.displayNameIndex, unmanagedSource.realmGet$displayName());
        builder.addDate(columnInfo.autoSleepStartTimeIndex, unmanagedSource.realmGet$autoSleepStartTime());
        builder.addBoolean(columnInfo.autoSleepEnabledIndex, unmanagedSource.realmGet$autoSleepEnabled());
        builder.addDate(columnInfo.autoSleepEndTimeIndex, unmanagedSource.realmGet$autoSleepEndTime());
        builder.addString(columnInfo.accessTokenIndex, unmanagedSource.realmGet$accessToken());
        builder.addString(columnInfo.refreshTokenIndex, unmanagedSource.realmGet$refreshToken());
        builder.addInteger(columnInfo.expiresInIndex, unmanagedSource.realmGet$expiresIn());
        builder.addString(columnInfo.tokenTypeIndex, unmanagedSource.realmGet$tokenType());
        builder.addBoolean(columnInfo.optinIndex, unmanagedSource.realmGet$optin());
        builder.addString(columnInfo.telehealthCodeIndex, unmanagedSource.realmGet$telehealthCode());
        builder.addString(columnInfo.evolvCodeIndex, unmanagedSource.realmGet$evolvCode());
        builder.addBoolean(columnInfo.forceAcceptPolicyIndex, unmanagedSource.realmGet$forceAcceptPolicy());
        builder.addBoolean(columnInfo.isSyncedIndex, unmanagedSource.realmGet$isSynced());
        builder.addString(columnInfo.profilePhotoIndex, unmanagedSource.realmGet$profilePhoto());
        builder.addString(columnInfo.genderIndex, unmanagedSource.realmGet$gender());
        builder.addString(columnInfo.dateOfBirthIndex, unmanagedSource.realmGet$dateOfBirth());
        builder.addString(columnInfo.localeIndex, unmanagedSource.realmGet$locale());
        builder.addBoolean(columnInfo.bcmUserIndex, unmanagedSource.realmGet$bcmUser());
        builder.addInteger(columnInfo.createdDateIndex, unmanagedSource.realmGet$createdDate());
        // createNewObject writes every added column at once and returns the new row; link and list
        // columns were never added to the builder and are filled through the proxy below.
        Row row = builder.createNewObject();
        com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxy managedCopy = newProxyInstance(realm, row);
        // Caching before the links are followed means a linked object that refers back to
        // newObject finds this managed copy instead of creating a second row.
        cache.put(newObject, managedCopy);
        AppSettings appSettingsObj = unmanagedSource.realmGet$appSettings();
        // An empty source link is still written, so the new row's appSettings link is explicitly
        // cleared. Otherwise the target comes from the cache if it was copied earlier in this run,
        // or else from AppSettings' own copyOrUpdate with the same update flag, so the setter
        // always receives a managed object.
        if (appSettingsObj == null) {
            managedCopy.realmSet$appSettings(null);
        } else {
            AppSettings cacheappSettings = (AppSettings) cache.get(appSettingsObj);
            managedCopy.realmSet$appSettings(cacheappSettings != null ? cacheappSettings : com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxy.AppSettingsColumnInfo) realm.getSchema().getColumnInfo(AppSettings.class), appSettingsObj, update, cache, flags));
        }
        RealmList<PersonalPreferences> personalPreferencesList = unmanagedSource.realmGet$personalPreferences();
        RealmList<PersonalPreferences> personalPreferencesManagedList = managedCopy.realmGet$personalPreferences();
        // Skipped only when both references are the same list object; otherwise the managed list
        // is cleared and refilled in the source's order, each item taken from the cache or copied
        // through PersonalPreferences' copyOrUpdate.
        if (personalPreferencesList != personalPreferencesManagedList) {
            // A null source list is treated as empty, so the managed list ends empty rather than
            // left unset.
            List<PersonalPreferences> personalPreferencesItems = personalPreferencesList == null ? new ArrayList<PersonalPreferences>() : new ArrayList<PersonalPreferences>(personalPreferencesList);
            personalPreferencesManagedList.clear();
            for (PersonalPreferences item : personalPreferencesItems) {
                PersonalPreferences cacheItem = (PersonalPreferences) cache.get(item);
                personalPreferencesManagedList.add(cacheItem != null ? cacheItem : com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxy.PersonalPreferencesColumnInfo) realm.getSchema().getColumnInfo(PersonalPreferences.class), item, update, cache, flags));
            }
        }
        RealmList<PrivacyPolicy> privacyPolicyList = unmanagedSource.realmGet$privacyPolicy();
        RealmList<PrivacyPolicy> privacyPolicyManagedList = managedCopy.realmGet$privacyPolicy();
        // Same rule for privacyPolicy: a source list of two unmanaged items gives two copies
        // appended in the same order, so the stored list also has two.
        if (privacyPolicyList != privacyPolicyManagedList) {
            List<PrivacyPolicy> privacyPolicyItems = privacyPolicyList == null ? new ArrayList<PrivacyPolicy>() : new ArrayList<PrivacyPolicy>(privacyPolicyList);
            privacyPolicyManagedList.clear();
            for (PrivacyPolicy item : privacyPolicyItems) {
                PrivacyPolicy cacheItem = (PrivacyPolicy) cache.get(item);
                privacyPolicyManagedList.add(cacheItem != null ? cacheItem : com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxy.PrivacyPolicyColumnInfo) realm.getSchema().getColumnInfo(PrivacyPolicy.class), item, update, cache, flags));
            }
        }
        // A null watchSettings clears the link; otherwise the cache or WatchSettings' copyOrUpdate
        // supplies the managed target before the setter runs.
        WatchSettings watchSettingsObj = unmanagedSource.realmGet$watchSettings();
        if (watchSettingsObj == null) {
            managedCopy.realmSet$watchSettings(null);
        } else {
            WatchSettings cachewatchSettings = (WatchSettings) cache.get(watchSettingsObj);
            managedCopy.realmSet$watchSettings(cachewatchSettings != null ? cachewatchSettings : com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxy.WatchSettingsColumnInfo) realm.getSchema().getColumnInfo(WatchSettings.class), watchSettingsObj, update, cache, flags));
        }
        UserMedicalConditions userMedicalConditionsObj = unmanagedSource.realmGet$userMedicalConditions();
        if (userMedicalConditionsObj == null) {
            managedCopy.realmSet$userMedicalConditions(null);
        } else {
            UserMedicalConditions cacheuserMedicalConditions = (UserMedicalConditions) cache.get(userMedicalConditionsObj);
            managedCopy.realmSet$userMedicalConditions(cacheuserMedicalConditions != null ? cacheuserMedicalConditions : com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy.UserMedicalConditionsColumnInfo) realm.getSchema().getColumnInfo(UserMedicalConditions.class), userMedicalConditionsObj, update, cache, flags));
        }
        UserGoals userGoalsObj = unmanagedSource.realmGet$userGoals();
        if (userGoalsObj == null) {
            managedCopy.realmSet$userGoals(null);
        } else {
            UserGoals cacheuserGoals = (UserGoals) cache.get(userGoalsObj);
            managedCopy.realmSet$userGoals(cacheuserGoals != null ? cacheuserGoals : com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy.UserGoalsColumnInfo) realm.getSchema().getColumnInfo(UserGoals.class), userGoalsObj, update, cache, flags));
        }
        // Here the linked object goes through its proxy's copyOrUpdate with the caller's update
        // flag; the proxy is already constructed, so realmSet$ixdadexConnectSyncData takes its
        // ordinary path and never reaches its copyToRealm branch.
        IxdadexConnectSyncData ixdadexConnectSyncDataObj = unmanagedSource.realmGet$ixdadexConnectSyncData();
        if (ixdadexConnectSyncDataObj == null) {
            managedCopy.realmSet$ixdadexConnectSyncData(null);
        } else {
            IxdadexConnectSyncData cacheixdadexConnectSyncData = (IxdadexConnectSyncData) cache.get(ixdadexConnectSyncDataObj);
            managedCopy.realmSet$ixdadexConnectSyncData(cacheixdadexConnectSyncData != null ? cacheixdadexConnectSyncData : com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxy.IxdadexConnectSyncDataColumnInfo) realm.getSchema().getColumnInfo(IxdadexConnectSyncData.class), ixdadexConnectSyncDataObj, update, cache, flags));
        }
        // The returned proxy is the same object that was cached for newObject, so every reference
        // to newObject in this run ends at this one row.
        return managedCopy;
    }

    /**
     * Overwrites an existing row, realmObject, with every value from newObject: scalars through an
     * OsObjectBuilder and updateExistingObject, then each link and list through realmObject's own
     * setters.
     */
    static UserProfile update(Realm realm, UserProfileColumnInfo columnInfo, UserProfile realmObject, UserProfile newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only newObject is read through the interface; realmObject is the managed target and is
        // only written to.
        final com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxyInterface) newObject;
        Table table = realm.getTable(UserProfile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // The builder is given the table and values but no row, so the profileId added here is
        // what ties updateExistingObject to the existing row.
        builder.addInteger(columnInfo.profileIdIndex, realmObjectSource.realmGet$profileId());
        builder.addString(columnInfo.userIdIndex, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.userTimeZoneIndex, realmObjectSource.realmGet$userTimeZone());
        builder.addString(columnInfo.appOriginIndex, realmObjectSource.realmGet$appOrigin());
        builder.addString(columnInfo.sharedEmailIndex, realmObjectSource.realmGet$sharedEmail());
        builder.addString(columnInfo.strideUnitIndex, realmObjectSource.realmGet$strideUnit());
        builder.addString(columnInfo.heightUnitIndex, realmObjectSource.realmGet$heightUnit());
        builder.addString(columnInfo.weightUnitIndex, realmObjectSource.realmGet$weightUnit());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.emailAddressIndex, realmObjectSource.realmGet$emailAddress());
        builder.addString(columnInfo.countryIndex, realmObjectSource.realmGet$country());
        builder.addDouble(columnInfo.heightIndex, realmObjectSource.realmGet$height());
        builder.addDouble(columnInfo.weightIndex, realmObjectSource.realmGet$weight());
        builder.addDouble(columnInfo.strideIndex, realmObjectSource.realmGet$stride());
        builder.addBoolean(columnInfo.strideAutoIndex, realmObjectSource.realmGet$strideAuto());
        builder.addInteger(columnInfo.updatedTimestampIndex, realmObjectSource.realmGet$updatedTimestamp());
        builder.addString(columnInfo.localNameIndex, realmObjectSource.realmGet$localName());
        builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());
        builder.addString(columnInfo.serialIdIndex, realmObjectSource.realmGet$serialId());
        builder.addString(columnInfo.displayNameIndex, realmObjectSource.realmGet$displayName());
        builder.addDate(columnInfo.autoSleepStartTimeIndex, realmObjectSource.realmGet$autoSleepStartTime());
        builder.addBoolean(columnInfo.autoSleepEnabledIndex, realmObjectSource.realmGet$autoSleepEnabled());
        builder.addDate(columnInfo.autoSleepEndTimeIndex, realmObjectSource.realmGet$autoSleepEndTime());
        builder.addString(columnInfo.accessTokenIndex, realmObjectSource.realmGet$accessToken());
        builder.addString(columnInfo.refreshTokenIndex, realmObjectSource.realmGet$refreshToken());
        builder.addInteger(columnInfo.expiresInIndex, realmObjectSource.realmGet$expiresIn());
        builder.addString(columnInfo.tokenTypeIndex, realmObjectSource.realmGet$tokenType());
        builder.addBoolean(columnInfo.optinIndex, realmObjectSource.realmGet$optin());
        builder.addString(columnInfo.telehealthCodeIndex, realmObjectSource.realmGet$telehealthCode());
        builder.addString(columnInfo.evolvCodeIndex, realmObjectSource.realmGet$evolvCode());
        builder.addBoolean(columnInfo.forceAcceptPolicyIndex, realmObjectSource.realmGet$forceAcceptPolicy());
        builder.addBoolean(columnInfo.isSyncedIndex, realmObjectSource.realmGet$isSynced());
        builder.addString(columnInfo.profilePhotoIndex, realmObjectSource.realmGet$profilePhoto());
        builder.addString(columnInfo.genderIndex, realmObjectSource.realmGet$gender());
        builder.addString(columnInfo.dateOfBirthIndex, realmObjectSource.realmGet$dateOfBirth());
        builder.addString(columnInfo.localeIndex, realmObjectSource.realmGet$locale());
        builder.addBoolean(columnInfo.bcmUserIndex, realmObjectSource.realmGet$bcmUser());
        builder.addInteger(columnInfo.createdDateIndex, realmObjectSource.realmGet$createdDate());
        // Every added column is written onto the matching row; link and list columns were not
        // added and are set after this through realmObject.
        builder.updateExistingObject();
        // This method has no update parameter, so the flag is fixed: every nested copyOrUpdate
        // below updates objects whose primary keys already exist instead of adding new ones.
        final boolean update = true;
        AppSettings appSettingsObj = realmObjectSource.realmGet$appSettings();
        // A null link in newObject clears the stored link; a non-null one is matched in the cache
        // first and copied only when missing.
        if (appSettingsObj == null) {
            realmObject.realmSet$appSettings(null);
        } else {
            AppSettings cacheappSettings = (AppSettings) cache.get(appSettingsObj);
            realmObject.realmSet$appSettings(cacheappSettings != null ? cacheappSettings : com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxy.AppSettingsColumnInfo) realm.getSchema().getColumnInfo(AppSettings.class), appSettingsObj, update, cache, flags));
        }
        RealmList<PersonalPreferences> personalPreferencesList = realmObjectSource.realmGet$personalPreferences();
        RealmList<PersonalPreferences> personalPreferencesManagedList = realmObject.realmGet$personalPreferences();
        // As in copy, the list is replaced as a whole: it is cleared and rebuilt from newObject,
        // so items absent there drop out. A stored list of three whose source holds only the
        // second item ends with that one item.
        if (personalPreferencesList != personalPreferencesManagedList) {
            // A null incoming list counts as empty, so the update leaves the stored list with no
            // items.
            List<PersonalPreferences> personalPreferencesItems = personalPreferencesList == null ? new ArrayList<PersonalPreferences>() : new ArrayList<PersonalPreferences>(personalPreferencesList);
            personalPreferencesManagedList.clear();
            for (PersonalPreferences item : personalPreferencesItems) {
                PersonalPreferences cacheItem = (PersonalPreferences) cache.get(item);
                personalPreferencesManagedList.add(cacheItem != null ? cacheItem : com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxy.PersonalPreferencesColumnInfo) realm.getSchema().getColumnInfo(PersonalPreferences.class), item, update, cache, flags));
            }
        }
        RealmList<PrivacyPolicy> privacyPolicyList = realmObjectSource.realmGet$privacyPolicy();
        RealmList<PrivacyPolicy> privacyPolicyManagedList = realmObject.realmGet$privacyPolicy();
        if (privacyPolicyList != privacyPolicyManagedList) {
            List<PrivacyPolicy> privacyPolicyItems = privacyPolicyList == null ? new ArrayList<PrivacyPolicy>() : new ArrayList<PrivacyPolicy>(privacyPolicyList);
            privacyPolicyManagedList.clear();
            for (PrivacyPolicy item : privacyPolicyItems) {
                PrivacyPolicy cacheItem = (PrivacyPolicy) cache.get(item);
                privacyPolicyManagedList.add(cacheItem != null ? cacheItem : com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxy.PrivacyPolicyColumnInfo) realm.getSchema().getColumnInfo(PrivacyPolicy.class), item, update, cache, flags));
            }
        }
        WatchSettings watchSettingsObj = realmObjectSource.realmGet$watchSettings();
        if (watchSettingsObj == null) {
            realmObject.realmSet$watchSettings(null);
        } else {
            WatchSettings cachewatchSettings = (WatchSettings) cache.get(watchSettingsObj);
            realmObject.realmSet$watchSettings(cachewatchSettings != null ? cachewatchSettings : com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxy.WatchSettingsColumnInfo) realm.getSchema().getColumnInfo(WatchSettings.class), watchSettingsObj, update, cache, flags));
        }
        UserMedicalConditions userMedicalConditionsObj = realmObjectSource.realmGet$userMedicalConditions();
        if (userMedicalConditionsObj == null) {
            realmObject.realmSet$userMedicalConditions(null);
        } else {
            UserMedicalConditions cacheuserMedicalConditions = (UserMedicalConditions) cache.get(userMedicalConditionsObj);
            realmObject.realmSet$userMedicalConditions(cacheuserMedicalConditions != null ? cacheuserMedicalConditions : com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy.UserMedicalConditionsColumnInfo) realm.getSchema().getColumnInfo(UserMedicalConditions.class), userMedicalConditionsObj, update, cache, flags));
        }
        UserGoals userGoalsObj = realmObjectSource.realmGet$userGoals();
        if (userGoalsObj == null) {
            realmObject.realmSet$userGoals(null);
        } else {
            UserGoals cacheuserGoals = (UserGoals) cache.get(userGoalsObj);
            realmObject.realmSet$userGoals(cacheuserGoals != null ? cacheuserGoals : com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy.UserGoalsColumnInfo) realm.getSchema().getColumnInfo(UserGoals.class), userGoalsObj, update, cache, flags));
        }
        // The last link handled; like the others it is cleared when newObject has none and
        // otherwise resolved through the cache or its proxy's copyOrUpdate with update true.
        IxdadexConnectSyncData ixdadexConnectSyncDataObj = realmObjectSource.realmGet$ixdadexConnectSyncData();
        if (ixdadexConnectSyncDataObj == null) {
            realmObject.realmSet$ixdadexConnectSyncData(null);
        } else {
            IxdadexConnectSyncData cacheixdadexConnectSyncData = (IxdadexConnectSyncData) cache.get(ixdadexConnectSyncDataObj);
            realmObject.realmSet$ixdadexConnectSyncData(cacheixdadexConnectSyncData != null ? cacheixdadexConnectSyncData : com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxy.IxdadexConnectSyncDataColumnInfo) realm.getSchema().getColumnInfo(IxdadexConnectSyncData.class), ixdadexConnectSyncDataObj, update, cache, flags));
        }
        // Returns the same managed object it was given, now holding newObject's values.
        return realmObject;
    }

    /** Writes the object (and those it links to); returns its key. */
    public static long insert(Realm realm, UserProfile object, Map<RealmModel, Long> cache) {
        // The Long cache maps source objects to row keys across calls, so an object passed twice,
        // for example twice through the iterator, is written once and its first key returned.
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        UserProfileColumnInfo columnInfo = (UserProfileColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class);
        // update is false, so copyOrUpdate makes no primary-key lookup: it returns an object
        // already managed by this Realm as it is, or goes straight to copy. A new proxy cache is
        // made per call, so linked objects are resolved afresh for each inserted profile.
        UserProfile managed = copyOrUpdate(realm, columnInfo, object, false, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        // The key comes from the managed result, so for an object already managed by this Realm it
        // is that object's existing row key.
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * Each element is cast to UserProfile, so an element of any other type ends the loop with
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (UserProfile) objects.next(), cache);
        }
    }

    /** Writes the object, updating the one with the same primary key; returns its key. */
    public static long insertOrUpdate(Realm realm, UserProfile object, Map<RealmModel, Long> cache) {
        // Shares the same Long-cache rule as insert: a source object already written in this run
        // returns its earlier key without another lookup.
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        UserProfileColumnInfo columnInfo = (UserProfileColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class);
        // update is true, so a stored profile with the same profileId is overwritten through
        // update instead of a new row being created.
        UserProfile managed = copyOrUpdate(realm, columnInfo, object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * Same loop as the iterator form of insert, but each element goes through insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (UserProfile) objects.next(), cache);
        }
    }

    /**
     * Builds an unmanaged UserProfile holding realmObject's values, following links and lists at
     * most maxDepth levels down; the cache records each copied object with the shallowest depth at
     * which it was filled.
     */
    public static UserProfile createDetachedCopy(UserProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the limit, or for a null object handed down by a parent link, the result is null; a
        // call with currentDepth 2 and maxDepth 1 returns null at once.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserProfile unmanagedObject;
        // On the first visit the new object is cached before any field is filled, so a cycle that
        // leads back to realmObject gets this same object instead of recursing.
        if (cachedObject == null) {
            unmanagedObject = new UserProfile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already filled at this depth or a shallower one: the earlier copy is returned.
            // Filled before only at a deeper level, say 3, and now reached at 1: the same object
            // is refilled from depth 1 and minDepth becomes 1, so more of its links fit under
            // maxDepth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserProfile) cachedObject.object;
            }
            unmanagedObject = (UserProfile) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedObject is a plain UserProfile, so calls through unmanagedCopy go to
        // UserProfile's own methods, while realmSource's getters read the managed row.
        com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxyInterface) realmObject;
        // profileId is copied like any other field: the primary-key guard sits in this proxy's
        // setter, which a plain UserProfile never runs.
        unmanagedCopy.realmSet$profileId(realmSource.realmGet$profileId());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$userTimeZone(realmSource.realmGet$userTimeZone());
        unmanagedCopy.realmSet$appOrigin(realmSource.realmGet$appOrigin());
        // Each link is detached at currentDepth + 1 through the linked type's own
        // createDetachedCopy, sharing this cache; an empty link passes null along.
        unmanagedCopy.realmSet$appSettings(com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxy.createDetachedCopy(realmSource.realmGet$appSettings(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$sharedEmail(realmSource.realmGet$sharedEmail());
        unmanagedCopy.realmSet$strideUnit(realmSource.realmGet$strideUnit());
        unmanagedCopy.realmSet$heightUnit(realmSource.realmGet$heightUnit());
        unmanagedCopy.realmSet$weightUnit(realmSource.realmGet$weightUnit());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$emailAddress(realmSource.realmGet$emailAddress());
        unmanagedCopy.realmSet$country(realmSource.realmGet$country());
        unmanagedCopy.realmSet$height(realmSource.realmGet$height());
        unmanagedCopy.realmSet$weight(realmSource.realmGet$weight());
        unmanagedCopy.realmSet$stride(realmSource.realmGet$stride());
        unmanagedCopy.realmSet$strideAuto(realmSource.realmGet$strideAuto());
        unmanagedCopy.realmSet$updatedTimestamp(realmSource.realmGet$updatedTimestamp());
        unmanagedCopy.realmSet$localName(realmSource.realmGet$localName());
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$serialId(realmSource.realmGet$serialId());
        unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());
        unmanagedCopy.realmSet$autoSleepStartTime(realmSource.realmGet$autoSleepStartTime());
        unmanagedCopy.realmSet$autoSleepEnabled(realmSource.realmGet$autoSleepEnabled());
        unmanagedCopy.realmSet$autoSleepEndTime(realmSource.realmGet$autoSleepEndTime());
        unmanagedCopy.realmSet$accessToken(realmSource.realmGet$accessToken());
        unmanagedCopy.realmSet$refreshToken(realmSource.realmGet$refreshToken());
        unmanagedCopy.realmSet$expiresIn(realmSource.realmGet$expiresIn());
        unmanagedCopy.realmSet$tokenType(realmSource.realmGet$tokenType());
        unmanagedCopy.realmSet$optin(realmSource.realmGet$optin());
        // At the depth limit the list is set to null, not to an empty list; below it, the items
        // are copied one level deeper.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$personalPreferences(null);
        } else {
            RealmList<PersonalPreferences> managedpersonalPreferencesList = realmSource.realmGet$personalPreferences();
            // A fresh unmanaged RealmList is attached before it is filled, so the copy owns a list
            // separate from the managed one and later edits to either do not reach the other.
            RealmList<PersonalPreferences> unmanagedpersonalPreferencesList = new RealmList<PersonalPreferences>();
            unmanagedCopy.realmSet$personalPreferences(unmanagedpersonalPreferencesList);
            for (PersonalPreferences item : managedpersonalPreferencesList) {
                unmanagedpersonalPreferencesList.add(com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedCopy.realmSet$telehealthCode(realmSource.realmGet$telehealthCode());
        unmanagedCopy.realmSet$evolvCode(realmSource.realmGet$evolvCode());
        // Same depth rule for privacyPolicy: at maxDepth the copy gets null, below it a new list
        // of items detached at currentDepth + 1.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$privacyPolicy(null);
        } else {
            RealmList<PrivacyPolicy> managedprivacyPolicyList = realmSource.realmGet$privacyPolicy();
            RealmList<PrivacyPolicy> unmanagedprivacyPolicyList = new RealmList<PrivacyPolicy>();
            unmanagedCopy.realmSet$privacyPolicy(unmanagedprivacyPolicyList);
            for (PrivacyPolicy item : managedprivacyPolicyList) {
                unmanagedprivacyPolicyList.add(com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedCopy.realmSet$forceAcceptPolicy(realmSource.realmGet$forceAcceptPolicy());
        // watchSettings and userMedicalConditions are detached one level deeper like appSettings;
        // with currentDepth equal to maxDepth they are requested past the limit.
        unmanagedCopy.realmSet$watchSettings(com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxy.createDetachedCopy(realmSource.realmGet$watchSettings(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$userMedicalConditions(com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy.createDetachedCopy(realmSource.realmGet$userMedicalConditions(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());
        unmanagedCopy.realmSet$profilePhoto(realmSource.realmGet$profilePhoto());
        unmanagedCopy.realmSet$gender(realmSource.realmGet$gender());
        unmanagedCopy.realmSet$dateOfBirth(realmSource.realmGet$dateOfBirth());
        unmanagedCopy.realmSet$locale(realmSource.realmGet$locale());
        unmanagedCopy.realmSet$bcmUser(realmSource.realmGet$bcmUser());
        unmanagedCopy.realmSet$createdDate(realmSource.realmGet$createdDate());
        // The last two links are detached the same way; the shared cache lets an object that
        // appears under several links become a single unmanaged copy.
        unmanagedCopy.realmSet$userGoals(com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy.createDetachedCopy(realmSource.realmGet$userGoals(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$ixdadexConnectSyncData(com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxy.createDetachedCopy(realmSource.realmGet$ixdadexConnectSyncData(), currentDepth + 1, maxDepth, cache));
        // Returns the object even when it came from the cache and was refilled, so callers holding
        // the earlier reference now see the shallower, fuller copy.
        return unmanagedObject;
    }

    /**
     * Exposes the state so copy code can reach this object's Realm and row, as copyOrUpdate does
     * with its incoming object and the link setters do to read a target's object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /** Two proxies are equal when they stand for the same object of the same Realm. */
    @Override
    public boolean equals(Object o) {
        // Identity short-cut first; after that equality depends only on where the proxy points,
        // never on the column values it reads.
        if (this == o) {
            return true;
        }
        // getClass equality means a plain UserProfile is never equal to a proxy, even when every
        // value matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxy other = (com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxy) o;
        // Realms are compared by file path, not by instance, so two Realm instances open on the
        // same file give equal proxies for the same row. Same path, same table name and object key
        // 12 on both sides: equal; keys 12 and 13: not equal.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        // Uses the same three parts that equals compares, so proxies that are equal always hash
        // alike.
        long rowKey = proxyState.getRow$realm().getObjectKey();
        // Starts at 17 and multiplies by 31 before each part, so the order of path, table name and
        // key affects the result.
        int result = 17;
        result = 31 * result + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // The 64-bit key is folded by XOR of its two halves: key 5 gives 5, while key 2^32 + 5
        // gives 1 XOR 5, which is 4.
        result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
        return result;
    }
}
