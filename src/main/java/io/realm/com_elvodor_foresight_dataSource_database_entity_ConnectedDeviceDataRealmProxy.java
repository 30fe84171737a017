package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;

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
 * Keeps no copies of the model's fields: its only instance state is columnInfo and proxyState, and
 * each realmGet$/realmSet$ override goes through them to the row. It also implements the interface
 * that the static helpers cast ConnectedDeviceData objects to, so they read and write fields
 * through the same accessor names whether or not the object is a proxy.
 */
public class com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxy extends ConnectedDeviceData
    implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface {

    /**
     * Column index table for one opened schema: each long holds the position of one persisted
     * field, resolved by name when the schema is read, so the accessors and bulk writers never
     * depend on declaration order. A proxy gets its instance from the thread-local context in
     * realm$injectObjectContext, and the static helpers get it from
     * realm.m().c(ConnectedDeviceData.class) or as a parameter.
     */
    static final class ConnectedDeviceDataColumnInfo extends ColumnInfo {
        /**
         * Index of the localName column, which also serves as pkColumnIndex in every key lookup in
         * copyOrUpdate, createOrUpdateUsingJsonObject, insert and insertOrUpdate.
         */
        long localNameIndex;
        long nameIndex;
        long uuidIndex;
        long displayNameIndex;
        long serialIdIndex;
        long updatedTimestampIndex;
        long deviceModelIndex;
        long deviceModelSeriesIndex;
        long modelNameIndex;
        long isSyncedIndex;
        long userNumberInDeviceIndex;
        long dciIndex;
        long autoSyncIndex;
        long isTeleHealthIndex;
        long isWeightScaleIndex;
        long groupIdKeyIndex;
        long groupIncludedIdKeyIndex;
        long priorityIndex;
        long isActiveIndex;
        /**
         * Taken from the schema object itself rather than computed from the nineteen indices; copy
         * and update pass it to OsObjectBuilder together with the table and the caller's flags.
         */
        long maxColumnIndexValue;

        /**
         * super(19) matches the nineteen addColumnDetails calls that follow, one per persisted
         * field, and the nineteen entries that createExpectedObjectSchemaInfo declares; the three
         * counts stay equal.
         */
        ConnectedDeviceDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            // The schema entry is fetched by the same literal that getSimpleClassName returns and
            // that createExpectedObjectSchemaInfo gives its builder, so all three refer to one
            // table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ConnectedDeviceData");
            // Every call passes the field name twice, and the two strings are identical for all
            // nineteen fields; the returned index is what each accessor later hands to the row.
            this.localNameIndex = addColumnDetails("localName", "localName", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.displayNameIndex = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.serialIdIndex = addColumnDetails("serialId", "serialId", objectSchemaInfo);
            this.updatedTimestampIndex = addColumnDetails("updatedTimestamp", "updatedTimestamp", objectSchemaInfo);
            this.deviceModelIndex = addColumnDetails("deviceModel", "deviceModel", objectSchemaInfo);
            this.deviceModelSeriesIndex = addColumnDetails("deviceModelSeries", "deviceModelSeries", objectSchemaInfo);
            this.modelNameIndex = addColumnDetails("modelName", "modelName", objectSchemaInfo);
            this.isSyncedIndex = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            this.userNumberInDeviceIndex = addColumnDetails("userNumberInDevice", "userNumberInDevice", objectSchemaInfo);
            this.dciIndex = addColumnDetails("dci", "dci", objectSchemaInfo);
            this.autoSyncIndex = addColumnDetails("autoSync", "autoSync", objectSchemaInfo);
            this.isTeleHealthIndex = addColumnDetails("isTeleHealth", "isTeleHealth", objectSchemaInfo);
            this.isWeightScaleIndex = addColumnDetails("isWeightScale", "isWeightScale", objectSchemaInfo);
            this.groupIdKeyIndex = addColumnDetails("groupIdKey", "groupIdKey", objectSchemaInfo);
            this.groupIncludedIdKeyIndex = addColumnDetails("groupIncludedIdKey", "groupIncludedIdKey", objectSchemaInfo);
            this.priorityIndex = addColumnDetails("priority", "priority", objectSchemaInfo);
            this.isActiveIndex = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.b();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConnectedDeviceDataColumnInfo src = (ConnectedDeviceDataColumnInfo) rawSrc;
            final ConnectedDeviceDataColumnInfo dst = (ConnectedDeviceDataColumnInfo) rawDst;
            dst.localNameIndex = src.localNameIndex;
            dst.nameIndex = src.nameIndex;
            dst.uuidIndex = src.uuidIndex;
            dst.displayNameIndex = src.displayNameIndex;
            dst.serialIdIndex = src.serialIdIndex;
            dst.updatedTimestampIndex = src.updatedTimestampIndex;
            dst.deviceModelIndex = src.deviceModelIndex;
            dst.deviceModelSeriesIndex = src.deviceModelSeriesIndex;
            dst.modelNameIndex = src.modelNameIndex;
            dst.isSyncedIndex = src.isSyncedIndex;
            dst.userNumberInDeviceIndex = src.userNumberInDeviceIndex;
            dst.dciIndex = src.dciIndex;
            dst.autoSyncIndex = src.autoSyncIndex;
            dst.isTeleHealthIndex = src.isTeleHealthIndex;
            dst.isWeightScaleIndex = src.isWeightScaleIndex;
            dst.groupIdKeyIndex = src.groupIdKeyIndex;
            dst.groupIncludedIdKeyIndex = src.groupIncludedIdKeyIndex;
            dst.priorityIndex = src.priorityIndex;
            dst.isActiveIndex = src.isActiveIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
     * it describes the columns this code expects rather than the columns found in an opened file.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; every getter and setter dereferences it, so it
     * stays null until that method has run.
     */
    private ConnectedDeviceDataColumnInfo columnInfo;
    /**
     * Also assigned only in realm$injectObjectContext and returned by realmGet$proxyState, which
     * is how copyOrUpdate, insert and insertOrUpdate reach another proxy's realm and row.
     */
    private ProxyState<ConnectedDeviceData> proxyState;

    /**
     * In this file it is called only right after the thread-local context has been loaded. The
     * body dereferences proxyState, which has no field initializer, so realm$injectObjectContext
     * must already have filled it before this line runs; otherwise the call throws
     * NullPointerException.
     */
    com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxy() {
        proxyState.g();
    }

    /**
     * Copies the current thread's object context into this proxy. The early return makes a second
     * call a no-op, so proxyState and columnInfo, once set, are never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is read per thread, so the caller must have loaded it on the same thread;
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject each call
        // objectContext.a(...) with the realm, the row and the column info just before
        // constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast needs the context to hold a ConnectedDeviceDataColumnInfo; each construction
        // site in this file passes the column info it holds for ConnectedDeviceData.class, which
        // the helpers also cast to this type.
        this.columnInfo = (ConnectedDeviceDataColumnInfo) context.c();
        // The ProxyState is created around this proxy before the four context values are copied in
        // through separate calls, in a fixed order.
        this.proxyState = new ProxyState<ConnectedDeviceData>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Each getter first makes the proxyState.a().f() call and then reads its column from the row
     * held by proxyState; localName is the key column, so this value is what copyOrUpdate, insert
     * and insertOrUpdate search for when they take it from a source object.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$localName() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().l(columnInfo.localNameIndex);
    }

    /**
     * The key is never rewritten through a proxy: when proxyState.f() is true the value is dropped
     * without any read or write, and otherwise the method throws RealmException after the same
     * proxyState.a().f() call the getters make. A new row receives its key when it is created, as
     * the argument to realm.a(...) in the JSON path or as the first value given to OsObjectBuilder
     * in copy.
     */
    @Override
    public void realmSet$localName(String value) {
        if (proxyState.f()) {
            // Primary Key
            return;
        }

        proxyState.a().f();
        throw new RealmException("Primary key field 'localName' cannot be changed after object was created.");
    }

    /**
     * Like the other string getters, toString calls it twice when the value is non-null, once for
     * the null test and once to append, and each call reads the row again.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().l(columnInfo.nameIndex);
    }

    /**
     * Two write paths chosen by proxyState.f(). In the first, nothing is written unless
     * proxyState.c() is true, and the write goes to the table behind the row at the row's own
     * index from row.c(), with a trailing true; in the second, after the proxyState.a().f() call,
     * it goes straight through the row. Both paths give null a call of its own, which
     * createOrUpdateUsingJsonObject relies on when the JSON holds an explicit null.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            // Null takes the table call that has no value argument, at the same column and row
            // index as the non-null write.
            if (value == null) {
                row.b().a(columnInfo.nameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.nameIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                // In this branch null goes through the row's single-argument call rather than the
                // two-argument value write below.
                proxyState.b().c(columnInfo.nameIndex);
            } else {
                proxyState.b().a(columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * Returns the uuid column, which can hold null: insertOrUpdate writes null there for a null
     * field and the setter below has a null path.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().l(columnInfo.uuidIndex);
    }

    /**
     * Same two write paths as realmSet$name, for the uuid column; createOrUpdateUsingJsonObject
     * calls it with null when the JSON value is null and with getString's result otherwise.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.uuidIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.uuidIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.uuidIndex);
            } else {
                proxyState.b().a(columnInfo.uuidIndex, value);
            }
        }
    }

    /**
     * Reads displayName; toString prints the text null for a null value instead of appending a
     * null reference.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayName() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().l(columnInfo.displayNameIndex);
    }

    /**
     * Writes displayName by the two paths shown for name; on the path guarded by proxyState.c(),
     * nothing happens at all when c() is false, whether the value is null or not.
     */
    @Override
    public void realmSet$displayName(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.displayNameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.displayNameIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.displayNameIndex);
            } else {
                proxyState.b().a(columnInfo.displayNameIndex, value);
            }
        }
    }

    /**
     * Reads serialId from the row; like every getter it goes to the row on each call and keeps no
     * copy in the proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$serialId() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().l(columnInfo.serialIdIndex);
    }

    /**
     * Writes serialId; a null value uses the separate null call in whichever branch runs.
     */
    @Override
    public void realmSet$serialId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.serialIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.serialIdIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.serialIdIndex);
            } else {
                proxyState.b().a(columnInfo.serialIdIndex, value);
            }
        }
    }

    /**
     * Reads the INTEGER column at long width, the only field kept as a long; the int fields read
     * the same kind of column through the same g() call and cast the result to int.
     */
    @Override
    public long realmGet$updatedTimestamp() {
        proxyState.a().f();
        return (long) proxyState.b().g(columnInfo.updatedTimestampIndex);
    }

    /**
     * No null branch, since the parameter is a primitive long; the value passes unchanged to both
     * write paths.
     */
    @Override
    public void realmSet$updatedTimestamp(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.updatedTimestampIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.updatedTimestampIndex, value);
        }
    }

    /**
     * Reads deviceModel; insert leaves this column unwritten for a null field, so after insert on
     * an existing row the getter returns whatever the row held before.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceModel() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().l(columnInfo.deviceModelIndex);
    }

    /**
     * Writes deviceModel by the same two paths; createOrUpdateUsingJsonObject reaches it only when
     * the JSON has the deviceModel key.
     */
    @Override
    public void realmSet$deviceModel(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.deviceModelIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.deviceModelIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.deviceModelIndex);
            } else {
                proxyState.b().a(columnInfo.deviceModelIndex, value);
            }
        }
    }

    /**
     * Reads deviceModelSeries, a null-capable string column like the eight other non-key string
     * columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceModelSeries() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().l(columnInfo.deviceModelSeriesIndex);
    }

    /**
     * Writes deviceModelSeries; the checks run in a fixed order: proxyState.f() first, then
     * proxyState.c() inside that branch, and only then the null test.
     */
    @Override
    public void realmSet$deviceModelSeries(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.deviceModelSeriesIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.deviceModelSeriesIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.deviceModelSeriesIndex);
            } else {
                proxyState.b().a(columnInfo.deviceModelSeriesIndex, value);
            }
        }
    }

    /**
     * Reads modelName; copy, update and createDetachedCopy read it through this getter when their
     * source object is a proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$modelName() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().l(columnInfo.modelNameIndex);
    }

    /**
     * Writes modelName; createDetachedCopy never reaches this override, because it sets fields on
     * a plain ConnectedDeviceData created with new.
     */
    @Override
    public void realmSet$modelName(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.modelNameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.modelNameIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.modelNameIndex);
            } else {
                proxyState.b().a(columnInfo.modelNameIndex, value);
            }
        }
    }

    /**
     * Reads the BOOLEAN column through h(), the call every boolean getter here uses, where the
     * integer getters use g().
     */
    @Override
    public boolean realmGet$isSynced() {
        proxyState.a().f();
        return (boolean) proxyState.b().h(columnInfo.isSyncedIndex);
    }

    /**
     * A primitive boolean, so both branches pass the value through with no null test; a JSON null
     * for isSynced is rejected before this setter would be called.
     */
    @Override
    public void realmSet$isSynced(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.isSyncedIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.isSyncedIndex, value);
        }
    }

    /**
     * Reads the same kind of INTEGER column as updatedTimestamp and casts the result to int.
     */
    @Override
    public int realmGet$userNumberInDevice() {
        proxyState.a().f();
        return (int) proxyState.b().g(columnInfo.userNumberInDeviceIndex);
    }

    /**
     * The int value goes through the same call shapes as realmSet$updatedTimestamp; insert and
     * insertOrUpdate widen it to long for nativeSetLong.
     */
    @Override
    public void realmSet$userNumberInDevice(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.userNumberInDeviceIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.userNumberInDeviceIndex, value);
        }
    }

    /**
     * Reads dci as an int, in the same way as userNumberInDevice, autoSync and priority.
     */
    @Override
    public int realmGet$dci() {
        proxyState.a().f();
        return (int) proxyState.b().g(columnInfo.dciIndex);
    }

    /**
     * Writes dci; a JSON null for dci throws in both factories, so no setter call for it is made
     * in that case.
     */
    @Override
    public void realmSet$dci(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.dciIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.dciIndex, value);
        }
    }

    /**
     * autoSync is held as an int rather than a boolean, so it reads through g() like the other
     * integer fields, and JSON input must supply a number, read with getInt or nextInt.
     */
    @Override
    public int realmGet$autoSync() {
        proxyState.a().f();
        return (int) proxyState.b().g(columnInfo.autoSyncIndex);
    }

    /**
     * Writes autoSync through the two paths; no range check is made, so any int value is passed
     * on.
     */
    @Override
    public void realmSet$autoSync(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.autoSyncIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.autoSyncIndex, value);
        }
    }

    /**
     * Reads isTeleHealth through the boolean read h().
     */
    @Override
    public boolean realmGet$isTeleHealth() {
        proxyState.a().f();
        return (boolean) proxyState.b().h(columnInfo.isTeleHealthIndex);
    }

    /**
     * Writes isTeleHealth; in the first branch the method returns without writing when
     * proxyState.c() is false.
     */
    @Override
    public void realmSet$isTeleHealth(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.isTeleHealthIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.isTeleHealthIndex, value);
        }
    }

    /**
     * Reads isWeightScale, one of the four BOOLEAN columns along with isSynced, isTeleHealth and
     * isActive.
     */
    @Override
    public boolean realmGet$isWeightScale() {
        proxyState.a().f();
        return (boolean) proxyState.b().h(columnInfo.isWeightScaleIndex);
    }

    /**
     * Writes isWeightScale; insert writes this column on every call, unlike the string columns,
     * because a boolean has no null case to skip.
     */
    @Override
    public void realmSet$isWeightScale(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.isWeightScaleIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.isWeightScaleIndex, value);
        }
    }

    /**
     * Reads groupIdKey, an ordinary string column that can hold null; in this class only localName
     * is used to find rows.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$groupIdKey() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().l(columnInfo.groupIdKeyIndex);
    }

    /**
     * Writes groupIdKey, sending null through the dedicated null call in either branch.
     */
    @Override
    public void realmSet$groupIdKey(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.groupIdKeyIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.groupIdKeyIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.groupIdKeyIndex);
            } else {
                proxyState.b().a(columnInfo.groupIdKeyIndex, value);
            }
        }
    }

    /**
     * Reads groupIncludedIdKey, the last of the string columns in schema order.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$groupIncludedIdKey() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().l(columnInfo.groupIncludedIdKeyIndex);
    }

    /**
     * Writes groupIncludedIdKey; insertOrUpdate writes null into this column for a null field,
     * while insert leaves the column as it was.
     */
    @Override
    public void realmSet$groupIncludedIdKey(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.groupIncludedIdKeyIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.groupIncludedIdKeyIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.groupIncludedIdKeyIndex);
            } else {
                proxyState.b().a(columnInfo.groupIncludedIdKeyIndex, value);
            }
        }
    }

    /**
     * Reads priority, stored in an INTEGER column and cast to int on every read.
     */
    @Override
    public int realmGet$priority() {
        proxyState.a().f();
        return (int) proxyState.b().g(columnInfo.priorityIndex);
    }

    /**
     * Writes priority through the same two-branch pattern as the other int setters.
     */
    @Override
    public void realmSet$priority(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.priorityIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.priorityIndex, value);
        }
    }

    /**
     * Reads isActive, the last column in schema order and the last field toString prints.
     */
    @Override
    public boolean realmGet$isActive() {
        proxyState.a().f();
        return (boolean) proxyState.b().h(columnInfo.isActiveIndex);
    }

    /**
     * Writes isActive; createOrUpdateUsingJsonObject handles this key last, so a JSON null here
     * throws only after every earlier field present in the JSON has already been written.
     */
    @Override
    public void realmSet$isActive(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.isActiveIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.isActiveIndex, value);
        }
    }

    /**
     * Declares the nineteen columns in the same order as the index fields, with the count 19
     * passed to the builder. localName is the only entry whose first two flags are true, matching
     * its use as the key everywhere else, and the last flag is true on exactly the INTEGER and
     * BOOLEAN entries, which are also the fields whose JSON null both factories reject.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ConnectedDeviceData", 19, 0);
        builder.a("localName", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("uuid", RealmFieldType.STRING, false, false, false);
        builder.a("displayName", RealmFieldType.STRING, false, false, false);
        builder.a("serialId", RealmFieldType.STRING, false, false, false);
        builder.a("updatedTimestamp", RealmFieldType.INTEGER, false, false, true);
        builder.a("deviceModel", RealmFieldType.STRING, false, false, false);
        builder.a("deviceModelSeries", RealmFieldType.STRING, false, false, false);
        builder.a("modelName", RealmFieldType.STRING, false, false, false);
        builder.a("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("userNumberInDevice", RealmFieldType.INTEGER, false, false, true);
        builder.a("dci", RealmFieldType.INTEGER, false, false, true);
        builder.a("autoSync", RealmFieldType.INTEGER, false, false, true);
        builder.a("isTeleHealth", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isWeightScale", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("groupIdKey", RealmFieldType.STRING, false, false, false);
        builder.a("groupIncludedIdKey", RealmFieldType.STRING, false, false, false);
        builder.a("priority", RealmFieldType.INTEGER, false, false, true);
        builder.a("isActive", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Returns the description built at class load; no builder runs per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh index table on each call, resolving every column from the given schema;
     * nothing is cached here.
     */
    public static ConnectedDeviceDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConnectedDeviceDataColumnInfo(schemaInfo);
    }

    /**
     * Same literal as the schema lookup in the column info and the name given to the schema
     * builder.
     */
    public static String getSimpleClassName() {
        return "ConnectedDeviceData";
    }

    /**
     * Turns one JSONObject into a managed ConnectedDeviceData in two phases: find or create the
     * row by localName, then copy each other key the JSON contains. A key that is absent leaves
     * the field as it was, an explicit null clears a string field, and a null on a primitive field
     * throws IllegalArgumentException after the fields handled before it have been written. With
     * update true and a matching row the existing row is reused; otherwise a new row is created
     * with the JSON's key.
     */
    @SuppressWarnings("cast")
    public static ConnectedDeviceData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty here, so realm.a(...) below is given no field names to exclude.
        final List<String> excludeFields = Collections.<String> emptyList();
        ConnectedDeviceData obj = null;
        if (update) {
            Table table = realm.b(ConnectedDeviceData.class);
            ConnectedDeviceDataColumnInfo columnInfo = (ConnectedDeviceDataColumnInfo) realm.m().c(ConnectedDeviceData.class);
            long pkColumnIndex = columnInfo.localNameIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so with update true an
            // object without localName searches for the row whose key is null; for example
            // {"name":"x"} takes the table.l branch, and if no row matches, the missing key is
            // reported below.
            if (json.isNull("localName")) {
                rowIndex = table.l(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("localName"));
            }
            // A match gets a proxy over that row, built while the object context holds the realm,
            // the row and the column info; the finally block runs objectContext.f() even if
            // construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.a(realm, table.f(rowIndex), realm.m().c(ConnectedDeviceData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        // Reached when update is false or no row matched. Here the key must be present, though it
        // may be null: {"localName":null} creates the row with a null key, while an object without
        // the key throws before any row is created.
        if (obj == null) {
            if (!json.has("localName")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localName'.");
            }
            if (json.isNull("localName")) {
                // Both branches pass the key value to realm.a(...) along with true and the empty
                // excludeFields, and cast the result to the proxy class.
                obj = (com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxy) realm.a(ConnectedDeviceData.class, null, true, excludeFields);
            } else {
                obj = (com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxy) realm.a(ConnectedDeviceData.class, json.getString("localName"), true, excludeFields);
            }
        }

        // From here on every field goes through the proxy's setters, so each write takes the
        // two-branch path of the matching realmSet$ method.
        final com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) obj;
        // The has/isNull pair gives three cases per string field: an absent key leaves the column
        // untouched, JSON null writes null, and any other value is read with getString.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("uuid")) {
            if (json.isNull("uuid")) {
                objProxy.realmSet$uuid(null);
            } else {
                objProxy.realmSet$uuid((String) json.getString("uuid"));
            }
        }
        if (json.has("displayName")) {
            if (json.isNull("displayName")) {
                objProxy.realmSet$displayName(null);
            } else {
                objProxy.realmSet$displayName((String) json.getString("displayName"));
            }
        }
        if (json.has("serialId")) {
            if (json.isNull("serialId")) {
                objProxy.realmSet$serialId(null);
            } else {
                objProxy.realmSet$serialId((String) json.getString("serialId"));
            }
        }
        // Primitive fields have no null form, so a JSON null throws; any of name, uuid,
        // displayName and serialId present in the JSON have already been written by then.
        if (json.has("updatedTimestamp")) {
            if (json.isNull("updatedTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedTimestamp' to null.");
            } else {
                objProxy.realmSet$updatedTimestamp((long) json.getLong("updatedTimestamp"));
            }
        }
        if (json.has("deviceModel")) {
            if (json.isNull("deviceModel")) {
                objProxy.realmSet$deviceModel(null);
            } else {
                objProxy.realmSet$deviceModel((String) json.getString("deviceModel"));
            }
        }
        if (json.has("deviceModelSeries")) {
            if (json.isNull("deviceModelSeries")) {
                objProxy.realmSet$deviceModelSeries(null);
            } else {
                objProxy.realmSet$deviceModelSeries((String) json.getString("deviceModelSeries"));
            }
        }
        if (json.has("modelName")) {
            if (json.isNull("modelName")) {
                objProxy.realmSet$modelName(null);
            } else {
                objProxy.realmSet$modelName((String) json.getString("modelName"));
            }
        }
        // Booleans come from getBoolean; as for every primitive field, an absent key keeps the
        // value the row already holds, which for a row just created is whatever realm.a(...) gave
        // it.
        if (json.has("isSynced")) {
            if (json.isNull("isSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
            } else {
                objProxy.realmSet$isSynced((boolean) json.getBoolean("isSynced"));
            }
        }
        // The int fields userNumberInDevice, dci, autoSync and priority are read with getInt and
        // rejected on null in the same way.
        if (json.has("userNumberInDevice")) {
            if (json.isNull("userNumberInDevice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userNumberInDevice' to null.");
            } else {
                objProxy.realmSet$userNumberInDevice((int) json.getInt("userNumberInDevice"));
            }
        }
        if (json.has("dci")) {
            if (json.isNull("dci")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dci' to null.");
            } else {
                objProxy.realmSet$dci((int) json.getInt("dci"));
            }
        }
        if (json.has("autoSync")) {
            if (json.isNull("autoSync")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'autoSync' to null.");
            } else {
                objProxy.realmSet$autoSync((int) json.getInt("autoSync"));
            }
        }
        if (json.has("isTeleHealth")) {
            if (json.isNull("isTeleHealth")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTeleHealth' to null.");
            } else {
                objProxy.realmSet$isTeleHealth((boolean) json.getBoolean("isTeleHealth"));
            }
        }
        if (json.has("isWeightScale")) {
            if (json.isNull("isWeightScale")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isWeightScale' to null.");
            } else {
                objProxy.realmSet$isWeightScale((boolean) json.getBoolean("isWeightScale"));
            }
        }
        if (json.has("groupIdKey")) {
            if (json.isNull("groupIdKey")) {
                objProxy.realmSet$groupIdKey(null);
            } else {
                objProxy.realmSet$groupIdKey((String) json.getString("groupIdKey"));
            }
        }
        if (json.has("groupIncludedIdKey")) {
            if (json.isNull("groupIncludedIdKey")) {
                objProxy.realmSet$groupIncludedIdKey(null);
            } else {
                objProxy.realmSet$groupIncludedIdKey((String) json.getString("groupIncludedIdKey"));
            }
        }
        if (json.has("priority")) {
            if (json.isNull("priority")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priority' to null.");
            } else {
                objProxy.realmSet$priority((int) json.getInt("priority"));
            }
        }
        if (json.has("isActive")) {
            if (json.isNull("isActive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
            } else {
                objProxy.realmSet$isActive((boolean) json.getBoolean("isActive"));
            }
        }
        // Returns the object found or created above, now carrying every field the JSON supplied.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a plain ConnectedDeviceData, then hands the filled
     * object to realm.a(obj) and returns its result. Keys may come in any order, unknown keys are
     * skipped, a repeated key overwrites the earlier value, and the key check runs only after the
     * whole object has been consumed.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static ConnectedDeviceData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain instance created with new, not a proxy, so the setters called below are the
        // model class's own and none of this class's row writes run before realm.a(obj).
        ConnectedDeviceData obj = new ConnectedDeviceData();
        final com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) obj;
        reader.beginObject();
        // Set as soon as the localName name is seen, even with a null value, so {"localName":null}
        // counts as having the key.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("localName")) {
                // android.util.JsonReader.nextString throws IllegalStateException on a NULL token,
                // so the null is consumed with skipValue before the setter receives null and the
                // loop moves on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$localName(null);
                } else {
                    objProxy.realmSet$localName((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("uuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$uuid(null);
                } else {
                    objProxy.realmSet$uuid((String) reader.nextString());
                }
            } else if (name.equals("displayName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$displayName(null);
                } else {
                    objProxy.realmSet$displayName((String) reader.nextString());
                }
            } else if (name.equals("serialId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serialId(null);
                } else {
                    objProxy.realmSet$serialId((String) reader.nextString());
                }
            } else if (name.equals("updatedTimestamp")) {
                // skipValue runs before the throw, so the reader has already passed the null when
                // IllegalArgumentException leaves the method; the partly filled object is dropped
                // and realm.a(obj) is never reached.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updatedTimestamp' to null.");
                } else {
                    objProxy.realmSet$updatedTimestamp((long) reader.nextLong());
                }
            } else if (name.equals("deviceModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deviceModel(null);
                } else {
                    objProxy.realmSet$deviceModel((String) reader.nextString());
                }
            } else if (name.equals("deviceModelSeries")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deviceModelSeries(null);
                } else {
                    objProxy.realmSet$deviceModelSeries((String) reader.nextString());
                }
            } else if (name.equals("modelName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$modelName(null);
                } else {
                    objProxy.realmSet$modelName((String) reader.nextString());
                }
            } else if (name.equals("isSynced")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
                } else {
                    objProxy.realmSet$isSynced((boolean) reader.nextBoolean());
                }
            } else if (name.equals("userNumberInDevice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userNumberInDevice' to null.");
                } else {
                    objProxy.realmSet$userNumberInDevice((int) reader.nextInt());
                }
            } else if (name.equals("dci")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dci' to null.");
                } else {
                    objProxy.realmSet$dci((int) reader.nextInt());
                }
            } else if (name.equals("autoSync")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'autoSync' to null.");
                } else {
                    objProxy.realmSet$autoSync((int) reader.nextInt());
                }
            } else if (name.equals("isTeleHealth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTeleHealth' to null.");
                } else {
                    objProxy.realmSet$isTeleHealth((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isWeightScale")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isWeightScale' to null.");
                } else {
                    objProxy.realmSet$isWeightScale((boolean) reader.nextBoolean());
                }
            } else if (name.equals("groupIdKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$groupIdKey(null);
                } else {
                    objProxy.realmSet$groupIdKey((String) reader.nextString());
                }
            } else if (name.equals("groupIncludedIdKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$groupIncludedIdKey(null);
                } else {
                    objProxy.realmSet$groupIncludedIdKey((String) reader.nextString());
                }
            } else if (name.equals("priority")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'priority' to null.");
                } else {
                    objProxy.realmSet$priority((int) reader.nextInt());
                }
            } else if (name.equals("isActive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
                } else {
                    objProxy.realmSet$isActive((boolean) reader.nextBoolean());
                }
            } else {
                // Names that match no field have their value consumed with skipValue, whatever its
                // type, so nested objects or arrays under unknown names do not stop the loop.
                reader.skipValue();
            }
        }
        // endObject runs before the key check, so a missing key is reported only after the input
        // object has been fully read.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localName'.");
        }
        // The filled object is passed to realm.a(obj), and that call's result, not obj itself, is
        // returned.
        return realm.a(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the context is loaded with the realm, the row and the
     * ConnectedDeviceData column info from realm.m(), the proxy built next takes them in
     * realm$injectObjectContext, and objectContext.f() runs straight after construction.
     */
    private static com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.m().c(ConnectedDeviceData.class), false, Collections.<String>emptyList());
        io.realm.com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxy obj = new io.realm.com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxy();
        objectContext.f();
        return obj;
    }

    /**
     * Entry point for putting a ConnectedDeviceData into this realm. Objects already managed by
     * this realm come back unchanged, managed objects from another thread are refused, and for the
     * rest update chooses between overwriting the row with the same localName and creating a new
     * row through copy. The cache, keyed by source object, makes a second visit of the same source
     * in one operation return the proxy made the first time.
     */
    public static ConnectedDeviceData copyOrUpdate(Realm realm, ConnectedDeviceDataColumnInfo columnInfo, ConnectedDeviceData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only proxies that carry a realm take part in these checks; a plain object, or a
            // proxy whose proxyState.a() is null, goes straight to the cache lookup.
            if (proxy.realmGet$proxyState().a() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().a();
                // Compares the threadId fields of the two realms; a mismatch throws
                // IllegalArgumentException before anything is read from the object.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.i().equals(realm.i())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source was handled earlier in the same operation, so the earlier proxy
        // is reused instead of writing a row a second time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ConnectedDeviceData) cachedRealmObject;
        } else {
            ConnectedDeviceData realmObject = null;
            // Starts as update and is switched off when no row holds the object's localName, so
            // update true with a new key still creates a row, through copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.b(ConnectedDeviceData.class);
                long pkColumnIndex = columnInfo.localNameIndex;
                String value = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$localName();
                long rowIndex = Table.NO_MATCH;
                // A null key is searched with table.l and a non-null one with table.a; for example
                // an object whose localName is "dev-1" is looked up by that string, and NO_MATCH
                // sends it on to copy.
                if (value == null) {
                    rowIndex = table.l(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The found row is wrapped in a proxy with the same load, construct and
                        // finally pattern as createOrUpdateUsingJsonObject, and cached before
                        // update runs so the source maps to this proxy.
                        objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                }
            }
            if (canUpdate) {
                // update writes every column of the found row from the source's values and returns
                // the same proxy.
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from a source object: all nineteen values, the key included, go into one
     * OsObjectBuilder, builder.b() supplies the row that newProxyInstance wraps, and the proxy is
     * cached under the source so later visits in the same operation reuse it.
     */
    public static ConnectedDeviceData copy(Realm realm, ConnectedDeviceDataColumnInfo columnInfo, ConnectedDeviceData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copyOrUpdate checks the cache before calling here; copy is public and checks again, so a
        // direct call also returns the cached proxy for a source it has already seen.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ConnectedDeviceData) cachedRealmObject;
        } else {
            com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) newObject;
            Table table = realm.b(ConnectedDeviceData.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.a(columnInfo.localNameIndex, realmObjectSource.realmGet$localName());
            builder.a(columnInfo.nameIndex, realmObjectSource.realmGet$name());
            builder.a(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());
            builder.a(columnInfo.displayNameIndex, realmObjectSource.realmGet$displayName());
            builder.a(columnInfo.serialIdIndex, realmObjectSource.realmGet$serialId());
            builder.a(columnInfo.updatedTimestampIndex, realmObjectSource.realmGet$updatedTimestamp());
            builder.a(columnInfo.deviceModelIndex, realmObjectSource.realmGet$deviceModel());
            builder.a(columnInfo.deviceModelSeriesIndex, realmObjectSource.realmGet$deviceModelSeries());
            builder.a(columnInfo.modelNameIndex, realmObjectSource.realmGet$modelName());
            builder.a(columnInfo.isSyncedIndex, realmObjectSource.realmGet$isSynced());
            builder.a(columnInfo.userNumberInDeviceIndex, realmObjectSource.realmGet$userNumberInDevice());
            builder.a(columnInfo.dciIndex, realmObjectSource.realmGet$dci());
            builder.a(columnInfo.autoSyncIndex, realmObjectSource.realmGet$autoSync());
            builder.a(columnInfo.isTeleHealthIndex, realmObjectSource.realmGet$isTeleHealth());
            builder.a(columnInfo.isWeightScaleIndex, realmObjectSource.realmGet$isWeightScale());
            builder.a(columnInfo.groupIdKeyIndex, realmObjectSource.realmGet$groupIdKey());
            builder.a(columnInfo.groupIncludedIdKeyIndex, realmObjectSource.realmGet$groupIncludedIdKey());
            builder.a(columnInfo.priorityIndex, realmObjectSource.realmGet$priority());
            builder.a(columnInfo.isActiveIndex, realmObjectSource.realmGet$isActive());

            // The proxy and the cache entry are made only after builder.b() returns, so if that
            // call throws, the cache gains nothing for this source.
            com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxy realmObjectCopy = newProxyInstance(realm, builder.b());
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes one object into the table without building a proxy and returns its row index. It
     * finds or creates the row by localName, records the index in cache, then writes the other
     * columns straight through the native table pointer; string columns are written only when
     * non-null, while the nine primitive columns are written on every call.
     */
    public static long insert(Realm realm, ConnectedDeviceData object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm, whose realm gives an equal i() string, is not
        // written again; its own row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(ConnectedDeviceData.class);
        // The native pointer is fetched once and reused by every nativeFind and nativeSet call
        // below.
        long tableNativePtr = table.getNativePtr();
        ConnectedDeviceDataColumnInfo columnInfo = (ConnectedDeviceDataColumnInfo) realm.m().c(ConnectedDeviceData.class);
        long pkColumnIndex = columnInfo.localNameIndex;
        String primaryKeyValue = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$localName();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null key is searched with nativeFindFirstNull and a string key with
            // nativeFindFirstString; NO_MATCH means no row holds that key yet.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A missing key gets a new row created with the key already in place, so the writes
            // below never touch the key column.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // When the key is already present, insert passes it to Table.a before any field write;
            // insertOrUpdate has no such call and goes straight on with the existing row.
            Table.a((Object) primaryKeyValue);
        }
        // The index enters the cache before the field writes, so the cache already holds the row
        // for this object even if a later write throws.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$name();
        // A null string is skipped rather than written, so on a row that already existed the old
        // value stays; insertOrUpdate writes null in the same case.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$uuid = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
        }
        String realmGet$displayName = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        }
        String realmGet$serialId = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$serialId();
        if (realmGet$serialId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialIdIndex, rowIndex, realmGet$serialId, false);
        }
        // Primitives have no null case and are written unconditionally, the int fields widened to
        // long for nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$updatedTimestamp(), false);
        String realmGet$deviceModel = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$deviceModel();
        if (realmGet$deviceModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, realmGet$deviceModel, false);
        }
        String realmGet$deviceModelSeries = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$deviceModelSeries();
        if (realmGet$deviceModelSeries != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceModelSeriesIndex, rowIndex, realmGet$deviceModelSeries, false);
        }
        String realmGet$modelName = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$modelName();
        if (realmGet$modelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelNameIndex, rowIndex, realmGet$modelName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$isSynced(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userNumberInDeviceIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$userNumberInDevice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dciIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$dci(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.autoSyncIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$autoSync(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTeleHealthIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$isTeleHealth(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWeightScaleIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$isWeightScale(), false);
        String realmGet$groupIdKey = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$groupIdKey();
        if (realmGet$groupIdKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdKeyIndex, rowIndex, realmGet$groupIdKey, false);
        }
        String realmGet$groupIncludedIdKey = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$groupIncludedIdKey();
        if (realmGet$groupIncludedIdKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIncludedIdKeyIndex, rowIndex, realmGet$groupIncludedIdKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priorityIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$priority(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$isActive(), false);
        // The returned index is the same value just stored in cache for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are looked up once before
     * the loop, then each object is handled like the single-object insert, with results reported
     * only through cache instead of a return value.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(ConnectedDeviceData.class);
        long tableNativePtr = table.getNativePtr();
        ConnectedDeviceDataColumnInfo columnInfo = (ConnectedDeviceDataColumnInfo) realm.m().c(ConnectedDeviceData.class);
        long pkColumnIndex = columnInfo.localNameIndex;
        while (objects.hasNext()) {
            RealmModel object = objects.next();
            // An object already present in cache is skipped, so a sequence holding the same
            // instance twice writes it once; for example [a, b, a] produces writes for a and b
            // only.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects managed by this realm are recorded with their current row index and not
            // rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                continue;
            }
            String primaryKeyValue = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$localName();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // As in the single-object insert, an existing key is handed to Table.a instead of
                // going straight to the field writes.
                Table.a((Object) primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$uuid = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$uuid();
            if (realmGet$uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
            }
            String realmGet$displayName = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$displayName();
            if (realmGet$displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
            }
            String realmGet$serialId = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$serialId();
            if (realmGet$serialId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialIdIndex, rowIndex, realmGet$serialId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$updatedTimestamp(), false);
            String realmGet$deviceModel = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$deviceModel();
            if (realmGet$deviceModel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, realmGet$deviceModel, false);
            }
            String realmGet$deviceModelSeries = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$deviceModelSeries();
            if (realmGet$deviceModelSeries != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceModelSeriesIndex, rowIndex, realmGet$deviceModelSeries, false);
            }
            String realmGet$modelName = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$modelName();
            if (realmGet$modelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelNameIndex, rowIndex, realmGet$modelName, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$isSynced(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userNumberInDeviceIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$userNumberInDevice(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dciIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$dci(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.autoSyncIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$autoSync(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTeleHealthIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$isTeleHealth(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isWeightScaleIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$isWeightScale(), false);
            String realmGet$groupIdKey = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$groupIdKey();
            if (realmGet$groupIdKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupIdKeyIndex, rowIndex, realmGet$groupIdKey, false);
            }
            String realmGet$groupIncludedIdKey = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$groupIncludedIdKey();
            if (realmGet$groupIncludedIdKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupIncludedIdKeyIndex, rowIndex, realmGet$groupIncludedIdKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.priorityIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$priority(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$isActive(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same localName is taken over without the Table.a
     * call, and every string column is written, null included, so the row ends up holding exactly
     * the object's values. For example, if the row holds name "A" and the object's name is null,
     * insert keeps "A" while insertOrUpdate writes null.
     */
    public static long insertOrUpdate(Realm realm, ConnectedDeviceData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(ConnectedDeviceData.class);
        long tableNativePtr = table.getNativePtr();
        ConnectedDeviceDataColumnInfo columnInfo = (ConnectedDeviceDataColumnInfo) realm.m().c(ConnectedDeviceData.class);
        long pkColumnIndex = columnInfo.localNameIndex;
        String primaryKeyValue = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$localName();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a matching row is reused as it is.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // nativeSetNull overwrites whatever the column held, so a value left by an earlier
            // write does not survive a null field.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$uuid = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
        }
        String realmGet$displayName = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
        }
        String realmGet$serialId = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$serialId();
        if (realmGet$serialId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialIdIndex, rowIndex, realmGet$serialId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$updatedTimestamp(), false);
        String realmGet$deviceModel = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$deviceModel();
        if (realmGet$deviceModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, realmGet$deviceModel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, false);
        }
        String realmGet$deviceModelSeries = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$deviceModelSeries();
        if (realmGet$deviceModelSeries != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceModelSeriesIndex, rowIndex, realmGet$deviceModelSeries, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceModelSeriesIndex, rowIndex, false);
        }
        String realmGet$modelName = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$modelName();
        if (realmGet$modelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelNameIndex, rowIndex, realmGet$modelName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelNameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$isSynced(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userNumberInDeviceIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$userNumberInDevice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dciIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$dci(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.autoSyncIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$autoSync(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTeleHealthIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$isTeleHealth(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWeightScaleIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$isWeightScale(), false);
        String realmGet$groupIdKey = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$groupIdKey();
        if (realmGet$groupIdKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdKeyIndex, rowIndex, realmGet$groupIdKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIdKeyIndex, rowIndex, false);
        }
        String realmGet$groupIncludedIdKey = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$groupIncludedIdKey();
        if (realmGet$groupIncludedIdKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIncludedIdKeyIndex, rowIndex, realmGet$groupIncludedIdKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIncludedIdKeyIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priorityIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$priority(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$isActive(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache-based skipping as the batch insert; each
     * object's row index is reported through cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(ConnectedDeviceData.class);
        long tableNativePtr = table.getNativePtr();
        ConnectedDeviceDataColumnInfo columnInfo = (ConnectedDeviceDataColumnInfo) realm.m().c(ConnectedDeviceData.class);
        long pkColumnIndex = columnInfo.localNameIndex;
        while (objects.hasNext()) {
            RealmModel object = objects.next();
            // Because the cache is supplied by the caller, objects recorded in it by an earlier
            // call that shared the same map are skipped here as well.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                continue;
            }
            String primaryKeyValue = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$localName();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Existing rows are overwritten in place; this path has no Table.a call.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$uuid = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$uuid();
            if (realmGet$uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
            }
            String realmGet$displayName = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$displayName();
            if (realmGet$displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
            }
            String realmGet$serialId = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$serialId();
            if (realmGet$serialId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialIdIndex, rowIndex, realmGet$serialId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serialIdIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$updatedTimestamp(), false);
            String realmGet$deviceModel = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$deviceModel();
            if (realmGet$deviceModel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, realmGet$deviceModel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, false);
            }
            String realmGet$deviceModelSeries = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$deviceModelSeries();
            if (realmGet$deviceModelSeries != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceModelSeriesIndex, rowIndex, realmGet$deviceModelSeries, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceModelSeriesIndex, rowIndex, false);
            }
            String realmGet$modelName = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$modelName();
            if (realmGet$modelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelNameIndex, rowIndex, realmGet$modelName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modelNameIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$isSynced(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userNumberInDeviceIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$userNumberInDevice(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dciIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$dci(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.autoSyncIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$autoSync(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTeleHealthIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$isTeleHealth(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isWeightScaleIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$isWeightScale(), false);
            String realmGet$groupIdKey = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$groupIdKey();
            if (realmGet$groupIdKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupIdKeyIndex, rowIndex, realmGet$groupIdKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupIdKeyIndex, rowIndex, false);
            }
            String realmGet$groupIncludedIdKey = ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$groupIncludedIdKey();
            if (realmGet$groupIncludedIdKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupIncludedIdKeyIndex, rowIndex, realmGet$groupIncludedIdKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupIncludedIdKeyIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.priorityIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$priority(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) object).realmGet$isActive(), false);
        }
    }

    /**
     * Copies a managed object into a plain ConnectedDeviceData. currentDepth and maxDepth bound
     * the walk, and cache maps each source to its copy together with the smallest depth at which
     * it was reached; since this type has only string, integer and boolean columns, depth matters
     * here only for the entry check and the cache rule.
     */
    public static ConnectedDeviceData createDetachedCopy(ConnectedDeviceData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth beyond the limit or a null source gives null; for example currentDepth 1 with
        // maxDepth 0 returns null, while 0 with 0 copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ConnectedDeviceData unmanagedObject;
        // First visit: a new plain object is cached at this depth before its fields are copied.
        if (cachedObject == null) {
            unmanagedObject = new ConnectedDeviceData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy reached again at the same or a greater depth is returned as it is; for
            // example a copy cached at depth 2 comes back untouched at depth 2 or 3.
            if (currentDepth >= cachedObject.minDepth) {
                return (ConnectedDeviceData)cachedObject.object;
            }
            // Reached at a smaller depth, the same copy is reused, its minDepth lowered (2 becomes
            // 1 when reached at depth 1) and its fields copied again.
            unmanagedObject = (ConnectedDeviceData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) realmObject;
        // Every field is read from the source and set on the plain copy, the key included; the
        // copy is not an instance of this class, so the key restriction in this class's
        // realmSet$localName does not apply to it.
        unmanagedCopy.realmSet$localName(realmSource.realmGet$localName());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());
        unmanagedCopy.realmSet$serialId(realmSource.realmGet$serialId());
        unmanagedCopy.realmSet$updatedTimestamp(realmSource.realmGet$updatedTimestamp());
        unmanagedCopy.realmSet$deviceModel(realmSource.realmGet$deviceModel());
        unmanagedCopy.realmSet$deviceModelSeries(realmSource.realmGet$deviceModelSeries());
        unmanagedCopy.realmSet$modelName(realmSource.realmGet$modelName());
        unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());
        unmanagedCopy.realmSet$userNumberInDevice(realmSource.realmGet$userNumberInDevice());
        unmanagedCopy.realmSet$dci(realmSource.realmGet$dci());
        unmanagedCopy.realmSet$autoSync(realmSource.realmGet$autoSync());
        unmanagedCopy.realmSet$isTeleHealth(realmSource.realmGet$isTeleHealth());
        unmanagedCopy.realmSet$isWeightScale(realmSource.realmGet$isWeightScale());
        unmanagedCopy.realmSet$groupIdKey(realmSource.realmGet$groupIdKey());
        unmanagedCopy.realmSet$groupIncludedIdKey(realmSource.realmGet$groupIncludedIdKey());
        unmanagedCopy.realmSet$priority(realmSource.realmGet$priority());
        unmanagedCopy.realmSet$isActive(realmSource.realmGet$isActive());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's values: all nineteen columns go into
     * an OsObjectBuilder opened on the table, the no-argument builder.a() call follows the value
     * calls, and the same realmObject is returned. The key column is written too, with the value
     * copyOrUpdate used to find this row, so the row keeps its key.
     */
    static ConnectedDeviceData update(Realm realm, ConnectedDeviceDataColumnInfo columnInfo, ConnectedDeviceData realmObject, ConnectedDeviceData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface realmObjectTarget = (com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) realmObject;
        com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface) newObject;
        Table table = realm.b(ConnectedDeviceData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.a(columnInfo.localNameIndex, realmObjectSource.realmGet$localName());
        builder.a(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.a(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());
        builder.a(columnInfo.displayNameIndex, realmObjectSource.realmGet$displayName());
        builder.a(columnInfo.serialIdIndex, realmObjectSource.realmGet$serialId());
        builder.a(columnInfo.updatedTimestampIndex, realmObjectSource.realmGet$updatedTimestamp());
        builder.a(columnInfo.deviceModelIndex, realmObjectSource.realmGet$deviceModel());
        builder.a(columnInfo.deviceModelSeriesIndex, realmObjectSource.realmGet$deviceModelSeries());
        builder.a(columnInfo.modelNameIndex, realmObjectSource.realmGet$modelName());
        builder.a(columnInfo.isSyncedIndex, realmObjectSource.realmGet$isSynced());
        builder.a(columnInfo.userNumberInDeviceIndex, realmObjectSource.realmGet$userNumberInDevice());
        builder.a(columnInfo.dciIndex, realmObjectSource.realmGet$dci());
        builder.a(columnInfo.autoSyncIndex, realmObjectSource.realmGet$autoSync());
        builder.a(columnInfo.isTeleHealthIndex, realmObjectSource.realmGet$isTeleHealth());
        builder.a(columnInfo.isWeightScaleIndex, realmObjectSource.realmGet$isWeightScale());
        builder.a(columnInfo.groupIdKeyIndex, realmObjectSource.realmGet$groupIdKey());
        builder.a(columnInfo.groupIncludedIdKeyIndex, realmObjectSource.realmGet$groupIncludedIdKey());
        builder.a(columnInfo.priorityIndex, realmObjectSource.realmGet$priority());
        builder.a(columnInfo.isActiveIndex, realmObjectSource.realmGet$isActive());
        builder.a();
        return realmObject;
    }

    /**
     * Gives "Invalid object" when RealmObject.isValid(this) is false, and otherwise lists all
     * nineteen fields in schema order, each as {field:value} joined by commas between
     * "ConnectedDeviceData = proxy[" and "]". Null strings print as null; for example a row with
     * localName "d1" and name null starts "ConnectedDeviceData =
     * proxy[{localName:d1},{name:null},".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The validity check comes before any getter, so an invalid row is never read here.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConnectedDeviceData = proxy[");
        stringBuilder.append("{localName:");
        stringBuilder.append(realmGet$localName() != null ? realmGet$localName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialId:");
        stringBuilder.append(realmGet$serialId() != null ? realmGet$serialId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedTimestamp:");
        stringBuilder.append(realmGet$updatedTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceModel:");
        stringBuilder.append(realmGet$deviceModel() != null ? realmGet$deviceModel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceModelSeries:");
        stringBuilder.append(realmGet$deviceModelSeries() != null ? realmGet$deviceModelSeries() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modelName:");
        stringBuilder.append(realmGet$modelName() != null ? realmGet$modelName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(realmGet$isSynced());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userNumberInDevice:");
        stringBuilder.append(realmGet$userNumberInDevice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dci:");
        stringBuilder.append(realmGet$dci());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{autoSync:");
        stringBuilder.append(realmGet$autoSync());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTeleHealth:");
        stringBuilder.append(realmGet$isTeleHealth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isWeightScale:");
        stringBuilder.append(realmGet$isWeightScale());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupIdKey:");
        stringBuilder.append(realmGet$groupIdKey() != null ? realmGet$groupIdKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupIncludedIdKey:");
        stringBuilder.append(realmGet$groupIncludedIdKey() != null ? realmGet$groupIncludedIdKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priority:");
        stringBuilder.append(realmGet$priority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers read another proxy's realm and row; it returns null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity that equals compares: the i() string of the proxy's realm, the table
     * name from h(), and the row index, combined with the multipliers 17 and 31. Field values play
     * no part, so the hash stays the same while the row's columns change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().i();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The index is folded to 32 bits by XOR of its two halves: rowIndex 3 gives 3, and
        // rowIndex 4294967299 (2^32 + 3) gives 4294967299 ^ 1 = 4294967298, which casts to 2. With
        // both strings null and rowIndex 3 the result is 17*31*31*31 + 3 = 506450.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row: equal path
     * strings from their realms (both null also matching), equal table names and the same row
     * index. This matches hashCode, so equal proxies hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means a plain ConnectedDeviceData, or
        // any other class, is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxy aConnectedDeviceData = (com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxy)o;

        String path = proxyState.a().i();
        String otherPath = aConnectedDeviceData.proxyState.a().i();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aConnectedDeviceData.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aConnectedDeviceData.proxyState.b().c()) return false;

        return true;
    }
}
