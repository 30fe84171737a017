/*
 * Backs SleepData objects with rows of a Realm table whose 28 columns are declared in
 * createExpectedObjectSchemaInfo, with startDate as the key used for every lookup and
 * bodyMotionLevel as a list of BodyMotion links. A managed instance takes its column indices and
 * ProxyState from the object context that its creator fills just before construction. Each
 * accessor then reads or writes the backing Row at those indices. Static helpers move data in from
 * JSONObject, JsonReader or unmanaged objects (copyOrUpdate, copy, update, insert, insertOrUpdate)
 * and out through createDetachedCopy. Recursive calls into the BodyMotion proxy share one cache,
 * so an object met twice maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.elvodor.foresight.dataSource.database.realm.BodyMotion;
import com.elvodor.foresight.dataSource.database.realm.SleepData;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each realmGet$ and realmSet$ override replaces SleepData's own field access with reads and
 * writes on the backing Row, so a managed instance can be passed anywhere a SleepData is accepted.
 * realmGet$proxyState lets the static helpers and other proxies reach that backing state.
 */
public class com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxy extends SleepData
        implements com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface, RealmObjectProxy {

    /**
     * Filled once during class initialisation by createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo returns this same object on every call, so the 28-entry
     * description is never rebuilt.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for the SleepData table, filled only by realm$injectObjectContext. Every
     * accessor indexes the Row with these, so they must be present before the first get or set.
     */
    private SleepDataColumnInfo columnInfo;
    /**
     * Assigned once by realm$injectObjectContext, whose null check turns any later call into a
     * no-op. Accessors, equals, hashCode and the static helpers that inspect an existing proxy all
     * depend on it.
     */
    private ProxyState<SleepData> proxyState;
    /**
     * Cache for the bodyMotionLevel wrapper. It stays null until the getter first runs and is then
     * reused, so two calls to realmGet$bodyMotionLevel on one proxy return the same RealmList
     * instance.
     */
    private RealmList<BodyMotion> bodyMotionLevelRealmList;

    /**
     * Package-private. Each caller in this class (newProxyInstance, copyOrUpdate,
     * createOrUpdateUsingJsonObject) first fills the object context with a realm, a Row,
     * SleepDataColumnInfo, false and an empty list, and calls objectContext.f() right after
     * construction.
     */
    com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxy() {
        proxyState.g();
    }

    /**
     * Binds this proxy to the prepared context: the context's c() value becomes columnInfo, and
     * four further context values are handed to a fresh ProxyState. The early return keeps an
     * already bound proxy from being rebound if the context is later refilled for another object.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context comes from BaseRealm.f_3, and its c() value must be a SleepDataColumnInfo or
        // the cast below throws ClassCastException. That is why every creation path here passes
        // realm.m().c(SleepData.class) or the caller's SleepDataColumnInfo.
        final BaseRealm.RealmObjectContext context = BaseRealm.f_3.get();
        this.columnInfo = (SleepDataColumnInfo) context.c();
        this.proxyState = new ProxyState<SleepData>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Every getter in this class calls proxyState.a().f() before touching the Row, then reads the
     * column whose index columnInfo holds. startDate is the column that the lookups in
     * copyOrUpdate, insert, insertOrUpdate and the JSON import search.
     */
    @Override
    public long realmGet$startDate() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.startDateColumn);
    }

    /**
     * On a proxy this setter never changes the stored key. With proxyState.f() true it returns at
     * once; otherwise it runs proxyState.a().f() and then always throws RealmException. A key is
     * written only when its row is made: by OsObject.createRowWithPrimaryKey, by the
     * OsObjectBuilder in copy, or by realm.a with the key taken from JSON.
     */
    @Override
    public void realmSet$startDate(long value) {
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.a().f();
        throw new RealmException("Primary key field 'startDate' cannot be changed after object was created.");
    }

    /**
     * Required long with no null path, read with the Row's g() call as every long column is.
     */
    @Override
    public long realmGet$endDate() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.endDateColumn);
    }

    /**
     * Shows the write pattern that every scalar setter below repeats. With proxyState.f() true, a
     * false proxyState.c() skips the write; otherwise the value goes through row.b() with row.c()
     * (the number hashCode treats as the row index) and a trailing true. With f() false,
     * proxyState.a().f() runs first and the Row is written at endDateColumn. endDate is required,
     * so both JSON importers reject null before this is reached.
     */
    @Override
    public void realmSet$endDate(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.endDateColumn, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.endDateColumn, value);
        }
    }

    /**
     * Required long. copy, update, insert and insertOrUpdate all read it through this getter, so a
     * stored 0 is copied as 0 and never treated as absent.
     */
    @Override
    public long realmGet$timeInBed() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.timeInBedColumn);
    }

    /**
     * Same two write paths as realmSet$endDate. The parameter is a primitive long, so no null can
     * reach this column through the setter.
     */
    @Override
    public void realmSet$timeInBed(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.timeInBedColumn, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.timeInBedColumn, value);
        }
    }

    /**
     * Required long under onSetTimeColumn. sleepOnsetTime has a separate column and its own
     * accessors further down, and the two are copied independently everywhere in this class.
     */
    @Override
    public long realmGet$onSetTime() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.onSetTimeColumn);
    }

    /**
     * Same two write paths as realmSet$endDate. JsonReader input reaches it through nextLong and
     * JSONObject input through getLong, with no range check in between.
     */
    @Override
    public void realmSet$onSetTime(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.onSetTimeColumn, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.onSetTimeColumn, value);
        }
    }

    /**
     * Required long. toString prints it as {wakeTime:value} without formatting, so the raw stored
     * number is what appears.
     */
    @Override
    public long realmGet$wakeTime() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.wakeTimeColumn);
    }

    /**
     * Same write paths as realmSet$endDate. createOrUpdateUsingJsonObject calls it only when the
     * JSON has a non-null wakeTime, so an update whose JSON omits the key keeps the stored value.
     */
    @Override
    public void realmSet$wakeTime(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.wakeTimeColumn, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.wakeTimeColumn, value);
        }
    }

    /**
     * Required long. Nothing in this class derives it from other columns; it is stored and
     * returned exactly as written.
     */
    @Override
    public long realmGet$totalSleepTime() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.totalSleepTimeColumn);
    }

    /**
     * Same write paths as realmSet$endDate. A JSON null for totalSleepTime throws
     * IllegalArgumentException in both JSON importers before this setter is called.
     */
    @Override
    public void realmSet$totalSleepTime(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.totalSleepTimeColumn, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.totalSleepTimeColumn, value);
        }
    }

    /**
     * Required long, read back with the same Row call as the other long columns.
     */
    @Override
    public long realmGet$arousalDuringSleepTime() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.arousalDuringSleepTimeColumn);
    }

    /**
     * Same write paths as realmSet$endDate. Like every required long, it has no null branch
     * because the parameter is a primitive.
     */
    @Override
    public void realmSet$arousalDuringSleepTime(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.arousalDuringSleepTimeColumn, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.arousalDuringSleepTimeColumn, value);
        }
    }

    /**
     * efficiency is one of the five nullable columns. When the Row's b() check on efficiencyColumn
     * is true, the getter returns null without calling i(); otherwise the float from i() is boxed.
     * Callers must therefore handle null before unboxing.
     */
    @Override
    public Float realmGet$efficiency() {
        proxyState.a().f();
        if (proxyState.b().b(columnInfo.efficiencyColumn)) {
            return null;
        }
        return proxyState.b().i(columnInfo.efficiencyColumn);
    }

    /**
     * The nullable variant of the setter pattern. Null goes to the overloads that take no value
     * (row.b().a with three arguments on the first path, proxyState.b().c on the second). A
     * non-null Float is unboxed into the value-taking overloads.
     */
    @Override
    public void realmSet$efficiency(Float value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.efficiencyColumn, row.c(), true);
            } else {
                row.b().a(columnInfo.efficiencyColumn, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.efficiencyColumn);
            } else {
                proxyState.b().a(columnInfo.efficiencyColumn, value);
            }
        }
    }

    /**
     * The list wraps proxyState.b().d(bodyMotionLevelColumn), the same OsList that the setter
     * edits, together with BodyMotion.class and proxyState.a(). It is built once and kept in
     * bodyMotionLevelRealmList, so later calls skip that construction.
     */
    @Override
    public RealmList<BodyMotion> realmGet$bodyMotionLevel() {
        proxyState.a().f();
        if (bodyMotionLevelRealmList != null) {
            return bodyMotionLevelRealmList;
        } else {
            bodyMotionLevelRealmList = new RealmList<BodyMotion>(BodyMotion.class, proxyState.b().d(columnInfo.bodyMotionLevelColumn), proxyState.a());
            return bodyMotionLevelRealmList;
        }
    }

    /**
     * Replaces the stored links with value's elements. With proxyState.f() true, elements may
     * first be swapped for managed ones. The write then either overwrites positions in place or
     * starts over and appends, depending on whether the two lengths match.
     */
    @Override
    public void realmSet$bodyMotionLevel(RealmList<BodyMotion> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            // Returns without writing when "bodyMotionLevel" appears among the names
            // proxyState.d() returns, before any element is looked at.
            if (proxyState.d().contains("bodyMotionLevel")) {
                return;
            }
            // Only a non-null list whose b() is false is rebuilt here. Inside this block
            // proxyState.a() must be a Realm for the cast to succeed.
            if (value != null && !value.b()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<BodyMotion> managedBodyMotionLevelList = new RealmList<BodyMotion>();
                for (BodyMotion bodyMotionLevel : value) {
                    // Null entries and entries that RealmObject.isManaged accepts are carried over
                    // as they are. Any other element is passed to realm.a with an empty ImportFlag
                    // array, and the returned object takes its place at the same position.
                    if (bodyMotionLevel == null || RealmObject.isManaged(bodyMotionLevel)) {
                        managedBodyMotionLevelList.add(bodyMotionLevel);
                    } else {
                        managedBodyMotionLevelList.add(realm.a(bodyMotionLevel
                                , new ImportFlag[]{}));
                    }
                }
                // From here on value is the rebuilt list, so the writes below see the objects
                // realm.a returned in place of the entries it was given.
                value = managedBodyMotionLevelList;
            }
        }


        // Reached on both paths: the f() branch falls through to here after its element
        // conversion, so the list write happens in either case.
        proxyState.a().f();
        OsList osList = proxyState.b().d(columnInfo.bodyMotionLevelColumn);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.c()) {
            // Example: a new list of 3 over a stored list of 3 makes three osList.b(i, rowIndex)
            // calls at indices 0, 1 and 2. Each element is first passed to proxyState.a and then
            // cast to RealmObjectProxy to read its Row's c() value, so every element must be a
            // proxy by now.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BodyMotion linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().b().c());
            }
        } else {
            // The lengths differ or value is null: the no-argument osList.b() runs first. Then,
            // for example, a new list of 2 over a stored list of 3 makes two single-argument
            // osList.b(rowIndex) calls in list order.
            osList.b();
            // A null value stops right after that no-argument call, so no elements are added.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BodyMotion linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().b().c());
            }
        }
    }

    /**
     * Required long. Both JSON importers reject null for it, and the bulk insert helpers write it
     * with Table.nativeSetLong just after the bodyMotionLevel list is handled.
     */
    @Override
    public long realmGet$updatedTimestamp() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.updatedTimestampColumn);
    }

    /**
     * Same write paths as realmSet$endDate. No value is generated here; whatever the caller passes
     * is stored.
     */
    @Override
    public void realmSet$updatedTimestamp(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.updatedTimestampColumn, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.updatedTimestampColumn, value);
        }
    }

    /**
     * Required long read from lowMovementColumn, independent of highMovement. Nothing in this
     * class checks how the two relate.
     */
    @Override
    public long realmGet$lowMovement() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.lowMovementColumn);
    }

    /**
     * Same write paths as realmSet$endDate. Its key is lowMovement in both JSON importers.
     */
    @Override
    public void realmSet$lowMovement(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.lowMovementColumn, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.lowMovementColumn, value);
        }
    }

    /**
     * Required long read from highMovementColumn with the Row's g() call.
     */
    @Override
    public long realmGet$highMovement() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.highMovementColumn);
    }

    /**
     * Same write paths as realmSet$endDate, with highMovementColumn as the target.
     */
    @Override
    public void realmSet$highMovement(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.highMovementColumn, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.highMovementColumn, value);
        }
    }

    /**
     * Nullable Date. The Row's b() check short-circuits to null; otherwise k() supplies the Date.
     * insert writes the same column through Table.nativeSetTimestamp using the Date.getTime()
     * milliseconds.
     */
    @Override
    public Date realmGet$date() {
        proxyState.a().f();
        if (proxyState.b().b(columnInfo.dateColumn)) {
            return null;
        }
        return proxyState.b().k(columnInfo.dateColumn);
    }

    /**
     * Same nullable pattern as realmSet$efficiency, so a null Date goes to the value-less
     * overloads. Through the JSON importers a string date is handed to JsonUtils.a and a number
     * becomes new Date(millis).
     */
    @Override
    public void realmSet$date(Date value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.dateColumn, row.c(), true);
            } else {
                row.b().a(columnInfo.dateColumn, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.dateColumn);
            } else {
                proxyState.b().a(columnInfo.dateColumn, value);
            }
        }
    }

    /**
     * Required boolean read with the Row's h() call. Both importers reject a JSON null for it.
     */
    @Override
    public boolean realmGet$isSynced() {
        proxyState.a().f();
        return proxyState.b().h(columnInfo.isSyncedColumn);
    }

    /**
     * Same write paths as realmSet$endDate, passing a boolean to the value-taking overloads.
     */
    @Override
    public void realmSet$isSynced(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.isSyncedColumn, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.isSyncedColumn, value);
        }
    }

    /**
     * The column is an INTEGER read with the long call and then cast to int, which keeps only the
     * low 32 bits. Values written through this class all start as an int, so they read back
     * unchanged.
     */
    @Override
    public int realmGet$sequenceKey() {
        proxyState.a().f();
        return (int) proxyState.b().g(columnInfo.sequenceKeyColumn);
    }

    /**
     * Same write paths as realmSet$endDate. On Android, JSONObject input comes from getInt, which
     * narrows a number like 3000000000 to -1294967296, while JsonReader.nextInt rejects a value
     * that does not fit exactly in an int.
     */
    @Override
    public void realmSet$sequenceKey(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.sequenceKeyColumn, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.sequenceKeyColumn, value);
        }
    }

    /**
     * Required long stored under timeZoneColumn. timeZoneDevice is a separate column with its own
     * accessors.
     */
    @Override
    public long realmGet$timeZone() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.timeZoneColumn);
    }

    /**
     * Same write paths as realmSet$endDate; no conversion is applied to the value.
     */
    @Override
    public void realmSet$timeZone(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.timeZoneColumn, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.timeZoneColumn, value);
        }
    }

    /**
     * Required long. It sits in the schema next to other long columns, and localEndTime is read
     * and written separately from it.
     */
    @Override
    public long realmGet$localStartTime() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.localStartTimeColumn);
    }

    /**
     * Same write paths as realmSet$endDate, writing localStartTimeColumn.
     */
    @Override
    public void realmSet$localStartTime(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.localStartTimeColumn, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.localStartTimeColumn, value);
        }
    }

    /**
     * Required long. sleepGoalAchievement is stored separately as a float and is not computed from
     * this value anywhere in this class.
     */
    @Override
    public long realmGet$sleepGoal() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.sleepGoalColumn);
    }

    /**
     * Same write paths as realmSet$endDate, writing sleepGoalColumn.
     */
    @Override
    public void realmSet$sleepGoal(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.sleepGoalColumn, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.sleepGoalColumn, value);
        }
    }

    /**
     * Required float read with the Row's i() call. Unlike efficiency it has no null check: the
     * schema marks it required and the return type is primitive.
     */
    @Override
    public float realmGet$sleepGoalAchievement() {
        proxyState.a().f();
        return proxyState.b().i(columnInfo.sleepGoalAchievementColumn);
    }

    /**
     * Same write paths as realmSet$endDate, with a float. JSON input is a double narrowed to
     * float, so 0.1 is kept as the nearest float value.
     */
    @Override
    public void realmSet$sleepGoalAchievement(float value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.sleepGoalAchievementColumn, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.sleepGoalAchievementColumn, value);
        }
    }

    /**
     * Required long under wakeUpModeColumn, read with the Row's g() call.
     */
    @Override
    public long realmGet$wakeUpMode() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.wakeUpModeColumn);
    }

    /**
     * Same write paths as realmSet$endDate, writing wakeUpModeColumn.
     */
    @Override
    public void realmSet$wakeUpMode(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.wakeUpModeColumn, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.wakeUpModeColumn, value);
        }
    }

    /**
     * Required boolean read through the Row's h() call. Every helper in this class copies, inserts
     * and prints rows whatever this flag holds; none filters on it.
     */
    @Override
    public boolean realmGet$isDelete() {
        proxyState.a().f();
        return proxyState.b().h(columnInfo.isDeleteColumn);
    }

    /**
     * Same write paths as realmSet$endDate with a boolean. JSONObject.getBoolean also accepts the
     * strings "true" and "false".
     */
    @Override
    public void realmSet$isDelete(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.isDeleteColumn, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.isDeleteColumn, value);
        }
    }

    /**
     * Required long, separate from onSetTime in schema, column info and every copy step.
     */
    @Override
    public long realmGet$sleepOnsetTime() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.sleepOnsetTimeColumn);
    }

    /**
     * Same write paths as realmSet$endDate, writing sleepOnsetTimeColumn.
     */
    @Override
    public void realmSet$sleepOnsetTime(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.sleepOnsetTimeColumn, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.sleepOnsetTimeColumn, value);
        }
    }

    /**
     * Nullable String read with the Row's l() call. Unlike efficiency and date, no separate null
     * check comes before the read.
     */
    @Override
    public String realmGet$deviceModel() {
        proxyState.a().f();
        return proxyState.b().l(columnInfo.deviceModelColumn);
    }

    /**
     * Nullable setter pattern: null takes the value-less overloads on both paths, and any other
     * String takes the value-taking ones.
     */
    @Override
    public void realmSet$deviceModel(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.deviceModelColumn, row.c(), true);
            } else {
                row.b().a(columnInfo.deviceModelColumn, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.deviceModelColumn);
            } else {
                proxyState.b().a(columnInfo.deviceModelColumn, value);
            }
        }
    }

    /**
     * Nullable String. insert skips the column when the value is null, while insertOrUpdate writes
     * an explicit null.
     */
    @Override
    public String realmGet$deviceSerialID() {
        proxyState.a().f();
        return proxyState.b().l(columnInfo.deviceSerialIDColumn);
    }

    /**
     * Same nullable pattern as realmSet$deviceModel, targeting deviceSerialIDColumn.
     */
    @Override
    public void realmSet$deviceSerialID(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.deviceSerialIDColumn, row.c(), true);
            } else {
                row.b().a(columnInfo.deviceSerialIDColumn, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.deviceSerialIDColumn);
            } else {
                proxyState.b().a(columnInfo.deviceSerialIDColumn, value);
            }
        }
    }

    /**
     * Required long under localEndTimeColumn.
     */
    @Override
    public long realmGet$localEndTime() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.localEndTimeColumn);
    }

    /**
     * Same write paths as realmSet$endDate, writing localEndTimeColumn.
     */
    @Override
    public void realmSet$localEndTime(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.localEndTimeColumn, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.localEndTimeColumn, value);
        }
    }

    /**
     * Required long, kept apart from timeZone in every copy and insert step.
     */
    @Override
    public long realmGet$timeZoneDevice() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.timeZoneDeviceColumn);
    }

    /**
     * Same write paths as realmSet$endDate, writing timeZoneDeviceColumn.
     */
    @Override
    public void realmSet$timeZoneDevice(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.timeZoneDeviceColumn, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.timeZoneDeviceColumn, value);
        }
    }

    /**
     * Required long. It is an INTEGER column, not a DATE column like date, so the JSON importers
     * never parse a string for it as a date.
     */
    @Override
    public long realmGet$transferDate() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.transferDateColumn);
    }

    /**
     * Same write paths as realmSet$endDate, writing transferDateColumn.
     */
    @Override
    public void realmSet$transferDate(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.transferDateColumn, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.transferDateColumn, value);
        }
    }

    /**
     * Nullable String, the last of the 28 schema entries, read with the Row's l() call.
     */
    @Override
    public String realmGet$deviceLocalName() {
        proxyState.a().f();
        return proxyState.b().l(columnInfo.deviceLocalNameColumn);
    }

    /**
     * Same nullable pattern as realmSet$deviceModel, targeting deviceLocalNameColumn.
     */
    @Override
    public void realmSet$deviceLocalName(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.deviceLocalNameColumn, row.c(), true);
            } else {
                row.b().a(columnInfo.deviceLocalNameColumn, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.deviceLocalNameColumn);
            } else {
                proxyState.b().a(columnInfo.deviceLocalNameColumn, value);
            }
        }
    }

    /**
     * Lists the columns in the order that SleepDataColumnInfo, copy, update and toString also
     * follow. On each scalar entry, the last flag is false for exactly the five fields whose
     * setters accept null (efficiency, date, deviceModel, deviceSerialID, deviceLocalName). The
     * first two flags are true only for startDate, the key field.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 28 is the count of entries added below and matches super(28) in SleepDataColumnInfo;
        // adding a field means raising both.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SleepData", 28, 0);
        builder.a("startDate", RealmFieldType.INTEGER, true, true, true);
        builder.a("endDate", RealmFieldType.INTEGER, false, false, true);
        builder.a("timeInBed", RealmFieldType.INTEGER, false, false, true);
        builder.a("onSetTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("wakeTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("totalSleepTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("arousalDuringSleepTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("efficiency", RealmFieldType.FLOAT, false, false, false);
        // The list entry names its target class "BodyMotion" instead of taking flags. copy fills
        // this column only after the row exists.
        builder.a("bodyMotionLevel", RealmFieldType.LIST, "BodyMotion");
        builder.a("updatedTimestamp", RealmFieldType.INTEGER, false, false, true);
        builder.a("lowMovement", RealmFieldType.INTEGER, false, false, true);
        builder.a("highMovement", RealmFieldType.INTEGER, false, false, true);
        builder.a("date", RealmFieldType.DATE, false, false, false);
        builder.a("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("sequenceKey", RealmFieldType.INTEGER, false, false, true);
        builder.a("timeZone", RealmFieldType.INTEGER, false, false, true);
        builder.a("localStartTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("sleepGoal", RealmFieldType.INTEGER, false, false, true);
        builder.a("sleepGoalAchievement", RealmFieldType.FLOAT, false, false, true);
        builder.a("wakeUpMode", RealmFieldType.INTEGER, false, false, true);
        builder.a("isDelete", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("sleepOnsetTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("deviceModel", RealmFieldType.STRING, false, false, false);
        builder.a("deviceSerialID", RealmFieldType.STRING, false, false, false);
        builder.a("localEndTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("timeZoneDevice", RealmFieldType.INTEGER, false, false, true);
        builder.a("transferDate", RealmFieldType.INTEGER, false, false, true);
        builder.a("deviceLocalName", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Delegates to the SleepDataColumnInfo constructor, which looks up the "SleepData" entry of
     * schemaInfo.
     */
    public static SleepDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SleepDataColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed SleepData filled from json. With update true, an existing row with the
     * same startDate is reused; otherwise, or when none matches, a row is created with that key.
     * Fields are then applied one by one in schema order, and keys absent from json leave the
     * stored value alone.
     */
    public static SleepData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 1 because at most one name, "bodyMotionLevel", is ever added.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxy obj = null;
        if (update) {
            Table table = realm.b(SleepData.class);
            long pkColumnIndex = ((SleepDataColumnInfo) realm.m().c(SleepData.class)).startDateColumn;
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is also true for an absent key, so without startDate the lookup is
            // skipped and the creation branch below throws.
            if (!json.isNull("startDate")) {
                rowIndex = table.a(pkColumnIndex, json.getLong("startDate"));
            }
            // A match fills the object context with that row, so the proxy built next wraps the
            // existing data instead of a new row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.f_3.get();
                try {
                    objectContext.a(realm, table.f(rowIndex), realm.m().c(SleepData.class), false, Collections.<String> emptyList());
                    obj = new com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxy();
                } finally {
                    // Paired with the objectContext.a call above and placed in finally, so it runs
                    // even when the constructor throws.
                    objectContext.f();
                }
            }
        }
        // Reached when update is false or when no row had the key.
        if (obj == null) {
            // When the JSON carries the list, its name goes into excludeFields, which realm.a
            // receives along with the key.
            if (json.has("bodyMotionLevel")) {
                excludeFields.add("bodyMotionLevel");
            }
            if (json.has("startDate")) {
                if (json.isNull("startDate")) {
                    // A JSON null key is handed on as null rather than rejected;
                    // createUsingJsonStream, by contrast, throws for a null startDate.
                    obj = (com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxy) realm.a(SleepData.class, null, true, excludeFields);
                } else {
                    obj = (com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxy) realm.a(SleepData.class, json.getLong("startDate"), true, excludeFields);
                }
            } else {
                // Both a key the JSON never names and the absent-key lookup skip above end here,
                // so every new object must name its key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'startDate'.");
            }
        }
        // From here on the same setters run for created and reused objects. An exception thrown
        // for a later field leaves the fields set before it in place. Example:
        // {"startDate":5,"endDate":3,"timeInBed":null} sets endDate to 3 and then throws.
        com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) obj;
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            } else {
                // Android's org.json getLong also converts numeric strings and truncates
                // fractions, so "42" gives 42 and 12.7 gives 12.
                objProxy.realmSet$endDate((long) json.getLong("endDate"));
            }
        }
        if (json.has("timeInBed")) {
            if (json.isNull("timeInBed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeInBed' to null.");
            } else {
                objProxy.realmSet$timeInBed((long) json.getLong("timeInBed"));
            }
        }
        if (json.has("onSetTime")) {
            if (json.isNull("onSetTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'onSetTime' to null.");
            } else {
                objProxy.realmSet$onSetTime((long) json.getLong("onSetTime"));
            }
        }
        if (json.has("wakeTime")) {
            if (json.isNull("wakeTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'wakeTime' to null.");
            } else {
                objProxy.realmSet$wakeTime((long) json.getLong("wakeTime"));
            }
        }
        if (json.has("totalSleepTime")) {
            if (json.isNull("totalSleepTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalSleepTime' to null.");
            } else {
                objProxy.realmSet$totalSleepTime((long) json.getLong("totalSleepTime"));
            }
        }
        if (json.has("arousalDuringSleepTime")) {
            if (json.isNull("arousalDuringSleepTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'arousalDuringSleepTime' to null.");
            } else {
                objProxy.realmSet$arousalDuringSleepTime((long) json.getLong("arousalDuringSleepTime"));
            }
        }
        if (json.has("efficiency")) {
            if (json.isNull("efficiency")) {
                // The nullable fields take JSON null as a request to store null instead of
                // throwing.
                objProxy.realmSet$efficiency(null);
            } else {
                // getDouble narrowed to float, so 0.1 is stored as the nearest float.
                objProxy.realmSet$efficiency((float) json.getDouble("efficiency"));
            }
        }
        if (json.has("bodyMotionLevel")) {
            if (json.isNull("bodyMotionLevel")) {
                objProxy.realmSet$bodyMotionLevel(null);
            } else {
                // A non-null array first clears the managed list. Each element is then imported
                // through the BodyMotion proxy with the same update flag and appended, so an empty
                // array leaves the list empty.
                objProxy.realmGet$bodyMotionLevel().clear();
                JSONArray array = json.getJSONArray("bodyMotionLevel");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException if an element is not an object; elements
                    // already appended stay in the list.
                    BodyMotion item = com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$bodyMotionLevel().add(item);
                }
            }
        }
        if (json.has("updatedTimestamp")) {
            if (json.isNull("updatedTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedTimestamp' to null.");
            } else {
                objProxy.realmSet$updatedTimestamp((long) json.getLong("updatedTimestamp"));
            }
        }
        if (json.has("lowMovement")) {
            if (json.isNull("lowMovement")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lowMovement' to null.");
            } else {
                objProxy.realmSet$lowMovement((long) json.getLong("lowMovement"));
            }
        }
        if (json.has("highMovement")) {
            if (json.isNull("highMovement")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'highMovement' to null.");
            } else {
                objProxy.realmSet$highMovement((long) json.getLong("highMovement"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                // A string date goes to JsonUtils.a. Any other value is read again with getLong
                // and taken as milliseconds since the epoch, so 0 yields the epoch itself and
                // negative numbers are accepted.
                Object timestamp = json.get("date");
                if (timestamp instanceof String) {
                    objProxy.realmSet$date(JsonUtils.a((String) timestamp));
                } else {
                    objProxy.realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        if (json.has("isSynced")) {
            if (json.isNull("isSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
            } else {
                // getBoolean also accepts the strings "true" and "false", in any letter case.
                objProxy.realmSet$isSynced((boolean) json.getBoolean("isSynced"));
            }
        }
        if (json.has("sequenceKey")) {
            if (json.isNull("sequenceKey")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sequenceKey' to null.");
            } else {
                // getInt narrows an out-of-range number, so 3000000000 is stored as -1294967296.
                objProxy.realmSet$sequenceKey((int) json.getInt("sequenceKey"));
            }
        }
        if (json.has("timeZone")) {
            if (json.isNull("timeZone")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeZone' to null.");
            } else {
                objProxy.realmSet$timeZone((long) json.getLong("timeZone"));
            }
        }
        if (json.has("localStartTime")) {
            if (json.isNull("localStartTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localStartTime' to null.");
            } else {
                objProxy.realmSet$localStartTime((long) json.getLong("localStartTime"));
            }
        }
        if (json.has("sleepGoal")) {
            if (json.isNull("sleepGoal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sleepGoal' to null.");
            } else {
                objProxy.realmSet$sleepGoal((long) json.getLong("sleepGoal"));
            }
        }
        if (json.has("sleepGoalAchievement")) {
            if (json.isNull("sleepGoalAchievement")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sleepGoalAchievement' to null.");
            } else {
                objProxy.realmSet$sleepGoalAchievement((float) json.getDouble("sleepGoalAchievement"));
            }
        }
        if (json.has("wakeUpMode")) {
            if (json.isNull("wakeUpMode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'wakeUpMode' to null.");
            } else {
                objProxy.realmSet$wakeUpMode((long) json.getLong("wakeUpMode"));
            }
        }
        if (json.has("isDelete")) {
            if (json.isNull("isDelete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDelete' to null.");
            } else {
                objProxy.realmSet$isDelete((boolean) json.getBoolean("isDelete"));
            }
        }
        if (json.has("sleepOnsetTime")) {
            if (json.isNull("sleepOnsetTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sleepOnsetTime' to null.");
            } else {
                objProxy.realmSet$sleepOnsetTime((long) json.getLong("sleepOnsetTime"));
            }
        }
        if (json.has("deviceModel")) {
            if (json.isNull("deviceModel")) {
                objProxy.realmSet$deviceModel(null);
            } else {
                // getString turns a non-string value into its text, so 42 is stored as "42".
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
        if (json.has("localEndTime")) {
            if (json.isNull("localEndTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localEndTime' to null.");
            } else {
                objProxy.realmSet$localEndTime((long) json.getLong("localEndTime"));
            }
        }
        if (json.has("timeZoneDevice")) {
            if (json.isNull("timeZoneDevice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeZoneDevice' to null.");
            } else {
                objProxy.realmSet$timeZoneDevice((long) json.getLong("timeZoneDevice"));
            }
        }
        if (json.has("transferDate")) {
            if (json.isNull("transferDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'transferDate' to null.");
            } else {
                objProxy.realmSet$transferDate((long) json.getLong("transferDate"));
            }
        }
        if (json.has("deviceLocalName")) {
            if (json.isNull("deviceLocalName")) {
                objProxy.realmSet$deviceLocalName(null);
            } else {
                objProxy.realmSet$deviceLocalName((String) json.getString("deviceLocalName"));
            }
        }
        // Returns the proxy itself, whether it wraps a reused row or a newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from reader into an unmanaged SleepData. Keys are accepted in any
     * order and unknown ones are skipped, and the result goes to realm.a only after the closing
     * brace and the key check. Unlike createOrUpdateUsingJsonObject, it rejects a null startDate
     * and does no row lookup itself.
     */
    @TargetApi(11)
    public static SleepData createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain SleepData, not the proxy, so the setters called below run on the unmanaged
        // object.
        SleepData obj = new SleepData();
        com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface objProxy = (com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("startDate")) {
                // skipValue consumes the null token before the throw, so the reader is not left
                // sitting on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
                } else {
                    objProxy.realmSet$startDate((long) reader.nextLong());
                }
                // Set only after a non-null key was read; the check after endObject depends on it.
                jsonHasPrimaryKey = true;
            } else if (name.equals("endDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
                } else {
                    objProxy.realmSet$endDate((long) reader.nextLong());
                }
            } else if (name.equals("timeInBed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeInBed' to null.");
                } else {
                    objProxy.realmSet$timeInBed((long) reader.nextLong());
                }
            } else if (name.equals("onSetTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'onSetTime' to null.");
                } else {
                    objProxy.realmSet$onSetTime((long) reader.nextLong());
                }
            } else if (name.equals("wakeTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'wakeTime' to null.");
                } else {
                    objProxy.realmSet$wakeTime((long) reader.nextLong());
                }
            } else if (name.equals("totalSleepTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalSleepTime' to null.");
                } else {
                    objProxy.realmSet$totalSleepTime((long) reader.nextLong());
                }
            } else if (name.equals("arousalDuringSleepTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'arousalDuringSleepTime' to null.");
                } else {
                    objProxy.realmSet$arousalDuringSleepTime((long) reader.nextLong());
                }
            } else if (name.equals("efficiency")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$efficiency(null);
                } else {
                    objProxy.realmSet$efficiency((float) reader.nextDouble());
                }
            } else if (name.equals("bodyMotionLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bodyMotionLevel(null);
                } else {
                    // A fresh empty RealmList replaces whatever the object held. Each array
                    // element is then parsed by the BodyMotion proxy and appended, so [] yields an
                    // empty list.
                    objProxy.realmSet$bodyMotionLevel(new RealmList<BodyMotion>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        BodyMotion item = com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$bodyMotionLevel().add(item);
                    }
                    // endArray must match the beginArray above before the next name is read.
                    reader.endArray();
                }
            } else if (name.equals("updatedTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updatedTimestamp' to null.");
                } else {
                    objProxy.realmSet$updatedTimestamp((long) reader.nextLong());
                }
            } else if (name.equals("lowMovement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lowMovement' to null.");
                } else {
                    objProxy.realmSet$lowMovement((long) reader.nextLong());
                }
            } else if (name.equals("highMovement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'highMovement' to null.");
                } else {
                    objProxy.realmSet$highMovement((long) reader.nextLong());
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numbers are millisecond timestamps, and only values above -1 are stored. So
                    // 0 becomes the epoch, while -1 or -5000 leave date as the new object had it.
                    // The JSONObject importer has no such filter.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$date(new Date(timestamp));
                    }
                } else {
                    // Any other token type is read as a string for JsonUtils.a.
                    objProxy.realmSet$date(JsonUtils.a(reader.nextString()));
                }
            } else if (name.equals("isSynced")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
                } else {
                    objProxy.realmSet$isSynced((boolean) reader.nextBoolean());
                }
            } else if (name.equals("sequenceKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sequenceKey' to null.");
                } else {
                    // nextInt throws NumberFormatException for a number that does not fit exactly
                    // in an int, whereas the JSONObject path narrows it.
                    objProxy.realmSet$sequenceKey((int) reader.nextInt());
                }
            } else if (name.equals("timeZone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeZone' to null.");
                } else {
                    objProxy.realmSet$timeZone((long) reader.nextLong());
                }
            } else if (name.equals("localStartTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'localStartTime' to null.");
                } else {
                    objProxy.realmSet$localStartTime((long) reader.nextLong());
                }
            } else if (name.equals("sleepGoal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sleepGoal' to null.");
                } else {
                    objProxy.realmSet$sleepGoal((long) reader.nextLong());
                }
            } else if (name.equals("sleepGoalAchievement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sleepGoalAchievement' to null.");
                } else {
                    objProxy.realmSet$sleepGoalAchievement((float) reader.nextDouble());
                }
            } else if (name.equals("wakeUpMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'wakeUpMode' to null.");
                } else {
                    objProxy.realmSet$wakeUpMode((long) reader.nextLong());
                }
            } else if (name.equals("isDelete")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDelete' to null.");
                } else {
                    objProxy.realmSet$isDelete((boolean) reader.nextBoolean());
                }
            } else if (name.equals("sleepOnsetTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sleepOnsetTime' to null.");
                } else {
                    objProxy.realmSet$sleepOnsetTime((long) reader.nextLong());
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
            } else if (name.equals("localEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'localEndTime' to null.");
                } else {
                    objProxy.realmSet$localEndTime((long) reader.nextLong());
                }
            } else if (name.equals("timeZoneDevice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeZoneDevice' to null.");
                } else {
                    objProxy.realmSet$timeZoneDevice((long) reader.nextLong());
                }
            } else if (name.equals("transferDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'transferDate' to null.");
                } else {
                    objProxy.realmSet$transferDate((long) reader.nextLong());
                }
            } else if (name.equals("deviceLocalName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deviceLocalName(null);
                } else {
                    objProxy.realmSet$deviceLocalName((String) reader.nextString());
                }
            } else {
                // skipValue drops an unknown key's whole value, nested objects and arrays
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check comes after endObject, so a keyless object is read to its end before the
        // exception.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'startDate'.");
        }
        // realm.a receives the unmanaged object and an empty ImportFlag array, and its result is
        // what the caller gets.
        return realm.a(obj, new ImportFlag[]{});
    }

    /**
     * Wraps an existing Row in a new proxy. The context is filled with the realm, the row and this
     * class's column info, the constructor is invoked, and objectContext.f() follows. In this
     * class copy is the caller, passing the Row from builder.b().
     */
    private static com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f_3.get();
        objectContext.a(realm, row, realm.m().c(SleepData.class), false, Collections.<String> emptyList());
        com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxy proxyObject = new com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxy();
        objectContext.f();
        return proxyObject;
    }

    /**
     * Returns a managed SleepData equal to object. Objects from a realm with the same path come
     * back unchanged, and objects already in cache return their earlier copy. Otherwise update
     * decides whether an existing row with the same startDate is overwritten (update) or a new one
     * is built (copy).
     */
    public static SleepData copyOrUpdate(Realm realm, SleepDataColumnInfo columnInfo, SleepData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy with a non-null proxyState.a() counts here; plain SleepData objects skip
        // both checks.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null) {
            BaseRealm realm1 = ((RealmObjectProxy) object).realmGet$proxyState().a();
            // Differing c_3 values between the two realms raise the exception whose message refers
            // to other threads.
            if (realm1.c_3 != realm.c_3) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // The same path, as equals compares it, means the object already lives in this realm,
            // so it is returned as is. A managed object from a realm with another path is copied
            // like an unmanaged one.
            if (realm1.i().equals(realm.i())) {
                return object;
            }
        }
        // Fetched before the cache check, but used only if an existing row is found.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f_3.get();
        // The cache maps each source object to its managed result across this whole import, so an
        // object referenced twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SleepData) cachedRealmObject;
        }

        com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxy managedCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(SleepData.class);
            long pkColumnIndex = columnInfo.startDateColumn;
            long rowIndex = table.a(pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$startDate());
            // No row has that key: canUpdate turns false and the call falls to copy, which still
            // carries the caller's update flag on to the BodyMotion items.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    managedCopy = new com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxy();
                    // The proxy enters the cache before update runs, so any later lookup of object
                    // within this import returns this proxy rather than starting another copy.
                    cache.put(object, (RealmObjectProxy) managedCopy);
                } finally {
                    objectContext.f();
                }
            }
        }

        // Example: with update true and key 7 present, the call goes to update on that row. With
        // update true and key 7 absent, or with update false, it goes to copy.
        return (canUpdate) ? update(realm, columnInfo, managedCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);

    }

    /**
     * Creates a new row from newObject's values. All scalar columns go into an OsObjectBuilder
     * first, then the row is made and wrapped, and only then is the bodyMotionLevel list filled
     * with managed BodyMotion objects.
     */
    public static SleepData copy(Realm realm, SleepDataColumnInfo columnInfo, SleepData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied during this import is returned without building a second row.
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (SleepData) realmObject;
        }

        com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) newObject;
        Table table = realm.b(SleepData.class);
        // The builder gets the table, columnInfo.maxColumnIndex and the caller's flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.a(columnInfo.startDateColumn, realmObjectSource.realmGet$startDate());
        builder.a(columnInfo.endDateColumn, realmObjectSource.realmGet$endDate());
        builder.a(columnInfo.timeInBedColumn, realmObjectSource.realmGet$timeInBed());
        builder.a(columnInfo.onSetTimeColumn, realmObjectSource.realmGet$onSetTime());
        builder.a(columnInfo.wakeTimeColumn, realmObjectSource.realmGet$wakeTime());
        builder.a(columnInfo.totalSleepTimeColumn, realmObjectSource.realmGet$totalSleepTime());
        builder.a(columnInfo.arousalDuringSleepTimeColumn, realmObjectSource.realmGet$arousalDuringSleepTime());
        // efficiency, date and the three device strings may be null here; the builder receives
        // them as they are.
        builder.a(columnInfo.efficiencyColumn, realmObjectSource.realmGet$efficiency());
        builder.a(columnInfo.updatedTimestampColumn, realmObjectSource.realmGet$updatedTimestamp());
        builder.a(columnInfo.lowMovementColumn, realmObjectSource.realmGet$lowMovement());
        builder.a(columnInfo.highMovementColumn, realmObjectSource.realmGet$highMovement());
        builder.a(columnInfo.dateColumn, realmObjectSource.realmGet$date());
        builder.a(columnInfo.isSyncedColumn, realmObjectSource.realmGet$isSynced());
        builder.a(columnInfo.sequenceKeyColumn, realmObjectSource.realmGet$sequenceKey());
        builder.a(columnInfo.timeZoneColumn, realmObjectSource.realmGet$timeZone());
        builder.a(columnInfo.localStartTimeColumn, realmObjectSource.realmGet$localStartTime());
        builder.a(columnInfo.sleepGoalColumn, realmObjectSource.realmGet$sleepGoal());
        builder.a(columnInfo.sleepGoalAchievementColumn, realmObjectSource.realmGet$sleepGoalAchievement());
        builder.a(columnInfo.wakeUpModeColumn, realmObjectSource.realmGet$wakeUpMode());
        builder.a(columnInfo.isDeleteColumn, realmObjectSource.realmGet$isDelete());
        builder.a(columnInfo.sleepOnsetTimeColumn, realmObjectSource.realmGet$sleepOnsetTime());
        builder.a(columnInfo.deviceModelColumn, realmObjectSource.realmGet$deviceModel());
        builder.a(columnInfo.deviceSerialIDColumn, realmObjectSource.realmGet$deviceSerialID());
        builder.a(columnInfo.localEndTimeColumn, realmObjectSource.realmGet$localEndTime());
        builder.a(columnInfo.timeZoneDeviceColumn, realmObjectSource.realmGet$timeZoneDevice());
        builder.a(columnInfo.transferDateColumn, realmObjectSource.realmGet$transferDate());
        builder.a(columnInfo.deviceLocalNameColumn, realmObjectSource.realmGet$deviceLocalName());

        // builder.b() yields the Row that newProxyInstance wraps; no list column was given to the
        // builder.
        com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxy realmObjectCopy = newProxyInstance(realm, builder.b());
        // Cached before the list is copied, so any nested import that meets newObject again in
        // this cache gets this proxy.
        cache.put(newObject, realmObjectCopy);

        RealmList<BodyMotion> bodyMotionLevelList = realmObjectSource.realmGet$bodyMotionLevel();
        // A null source list leaves the new row's list as the row was created with.
        if (bodyMotionLevelList != null) {
            RealmList<BodyMotion> bodyMotionLevelRealmList = realmObjectCopy.realmGet$bodyMotionLevel();
            // Cleared before appending, so the result holds exactly the source's items in order.
            bodyMotionLevelRealmList.clear();
            for (int i = 0; i < bodyMotionLevelList.size(); i++) {
                BodyMotion bodyMotionLevelItem = bodyMotionLevelList.get(i);
                // Items already imported are linked directly. The rest go through the BodyMotion
                // proxy's copyOrUpdate with the same update flag, cache and flags.
                BodyMotion cachebodyMotionLevel = (BodyMotion) cache.get(bodyMotionLevelItem);
                if (cachebodyMotionLevel != null) {
                    bodyMotionLevelRealmList.add(cachebodyMotionLevel);
                } else {
                    bodyMotionLevelRealmList.add(com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.BodyMotionColumnInfo) realm.m().c(BodyMotion.class), bodyMotionLevelItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table without building a proxy and returns its row
     * index. A row with the same startDate is reused after Table.a(primaryKeyValue) is called on
     * the key; otherwise a row is created with that key. Null nullable fields are skipped rather
     * than written, and list items are appended.
     */
    public static long insert(Realm realm, SleepData object, Map<RealmModel, Long> cache) {
        // A proxy from a realm with the same path is already stored, so its row index is returned
        // and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(SleepData.class);
        long tableNativePtr = table.getNativePtr();
        SleepDataColumnInfo columnInfo = (SleepDataColumnInfo) realm.m().c(SleepData.class);
        long pkColumnIndex = columnInfo.startDateColumn;
        Long primaryKeyValue = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$startDate();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$startDate());
        }
        // No matching row: createRowWithPrimaryKey makes one holding the key and returns its
        // index.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$startDate());
        } else {
            // Only the existing-row case calls Table.a, and the rest of the method runs only if
            // that call returns normally.
            Table.a(primaryKeyValue);
        }
        // Cached before the list is written, so a nested insert that reaches this object again
        // gets this row index instead of inserting it twice.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$endDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeInBedColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$timeInBed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.onSetTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$onSetTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.wakeTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$wakeTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalSleepTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$totalSleepTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.arousalDuringSleepTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$arousalDuringSleepTime(), false);
        Float efficiency = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$efficiency();
        // A null efficiency is skipped; unlike insertOrUpdate, nothing here writes a null.
        if (efficiency != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.efficiencyColumn, rowIndex, efficiency, false);
        }

        RealmList<BodyMotion> bodyMotionLevelList = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$bodyMotionLevel();
        // Items are appended to the row's list without clearing it first. Each item's row index
        // comes from cache or from the BodyMotion proxy's insert.
        if (bodyMotionLevelList != null) {
            OsList osList = new OsList(table.f(rowIndex), columnInfo.bodyMotionLevelColumn);
            for (BodyMotion bodyMotionLevelItem : bodyMotionLevelList) {
                Long cacheItemIndexbodyMotionLevel = cache.get(bodyMotionLevelItem);
                if (cacheItemIndexbodyMotionLevel == null) {
                    cacheItemIndexbodyMotionLevel =com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.insert(realm, bodyMotionLevelItem, cache);
                }
                osList.b(cacheItemIndexbodyMotionLevel);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$updatedTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lowMovementColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$lowMovement(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highMovementColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$highMovement(), false);
        java.util.Date realmGet$date = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            // The Date is stored as its getTime() milliseconds.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColumn, rowIndex, realmGet$date.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$isSynced(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceKeyColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$sequenceKey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$timeZone(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.localStartTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$localStartTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sleepGoalColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$sleepGoal(), false);
        // The float column goes through nativeSetFloat and the two boolean columns through
        // nativeSetBoolean; every other required scalar is written as a long.
        Table.nativeSetFloat(tableNativePtr, columnInfo.sleepGoalAchievementColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$sleepGoalAchievement(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.wakeUpModeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$wakeUpMode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeleteColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$isDelete(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sleepOnsetTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$sleepOnsetTime(), false);
        String realmGet$deviceModel = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$deviceModel();
        if (realmGet$deviceModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceModelColumn, rowIndex, realmGet$deviceModel, false);
        }
        String realmGet$deviceSerialID = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$deviceSerialID();
        if (realmGet$deviceSerialID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialIDColumn, rowIndex, realmGet$deviceSerialID, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.localEndTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$localEndTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneDeviceColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$timeZoneDevice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.transferDateColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$transferDate(), false);
        String realmGet$deviceLocalName = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$deviceLocalName();
        if (realmGet$deviceLocalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceLocalNameColumn, rowIndex, realmGet$deviceLocalName, false);
        }
        // The same value that was put into cache above.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are fetched once, and each
     * object then goes through the same steps as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(SleepData.class);
        long tableNativePtr = table.getNativePtr();
        SleepDataColumnInfo columnInfo = (SleepDataColumnInfo) realm.m().c(SleepData.class);
        long pkColumnIndex = columnInfo.startDateColumn;
        RealmModel object = null;
        while (objects.hasNext()) {
            // Each element is cast to SleepData, so an iterator carrying another model class
            // throws ClassCastException.
            object = (SleepData) objects.next();
            // Objects already in cache, including repeats within the iterator, are skipped
            // entirely.
            if(!cache.containsKey(object)) {
                // A same-path proxy contributes only its row index to cache.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                Long primaryKeyValue = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$startDate();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$startDate());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$startDate());
                } else {
                    // As in the single insert, an existing key triggers Table.a before any further
                    // field is written.
                    Table.a(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.endDateColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$endDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeInBedColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$timeInBed(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.onSetTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$onSetTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.wakeTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$wakeTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalSleepTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$totalSleepTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.arousalDuringSleepTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$arousalDuringSleepTime(), false);
                Float efficiency = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$efficiency();
                if (efficiency != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.efficiencyColumn, rowIndex, efficiency, false);
                }

                RealmList<BodyMotion> bodyMotionLevelList = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$bodyMotionLevel();
                if (bodyMotionLevelList != null) {
                    // A new OsList is built for each object's row from table.f(rowIndex).
                    OsList osList = new OsList(table.f(rowIndex), columnInfo.bodyMotionLevelColumn);
                    for (BodyMotion bodyMotionLevelItem : bodyMotionLevelList) {
                        Long cacheItemIndexbodyMotionLevel = cache.get(bodyMotionLevelItem);
                        if (cacheItemIndexbodyMotionLevel == null) {
                            cacheItemIndexbodyMotionLevel =  com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.insert(realm, bodyMotionLevelItem, cache);
                        }
                        osList.b(cacheItemIndexbodyMotionLevel);
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$updatedTimestamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lowMovementColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$lowMovement(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.highMovementColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$highMovement(), false);
                java.util.Date realmGet$date = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColumn, rowIndex, realmGet$date.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$isSynced(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceKeyColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$sequenceKey(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$timeZone(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.localStartTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$localStartTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sleepGoalColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$sleepGoal(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.sleepGoalAchievementColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$sleepGoalAchievement(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.wakeUpModeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$wakeUpMode(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeleteColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$isDelete(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sleepOnsetTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$sleepOnsetTime(), false);
                String realmGet$deviceModel = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$deviceModel();
                if (realmGet$deviceModel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceModelColumn, rowIndex, realmGet$deviceModel, false);
                }
                String realmGet$deviceSerialID = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$deviceSerialID();
                if (realmGet$deviceSerialID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialIDColumn, rowIndex, realmGet$deviceSerialID, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.localEndTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$localEndTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneDeviceColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$timeZoneDevice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.transferDateColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$transferDate(), false);
                String realmGet$deviceLocalName = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$deviceLocalName();
                if (realmGet$deviceLocalName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceLocalNameColumn, rowIndex, realmGet$deviceLocalName, false);
                }
            }
        }
    }

    /**
     * Like insert, but it overwrites. An existing key row is reused without the Table.a call,
     * every nullable field writes an explicit null when the source holds null, and the stored list
     * is made to match the source.
     */
    public static long insertOrUpdate(Realm realm, SleepData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(SleepData.class);
        long tableNativePtr = table.getNativePtr();
        SleepDataColumnInfo columnInfo = (SleepDataColumnInfo) realm.m().c(SleepData.class);
        long pkColumnIndex = columnInfo.startDateColumn;
        Long primaryKeyValue = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$startDate();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$startDate());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$startDate());
        }
        // Cached before the list items, so a nested call that reaches this object again reuses
        // this row index.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$endDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeInBedColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$timeInBed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.onSetTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$onSetTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.wakeTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$wakeTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalSleepTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$totalSleepTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.arousalDuringSleepTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$arousalDuringSleepTime(), false);
        Float efficiency = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$efficiency();
        if (efficiency != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.efficiencyColumn, rowIndex, efficiency, false);
        } else {
            // Null becomes an explicit null, so a previous value on a reused row does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.efficiencyColumn, rowIndex, false);
        }

        // The OsList is created even when the source list is null, so the row's list is always
        // handled.
        OsList osList = new OsList(table.f(rowIndex), columnInfo.bodyMotionLevelColumn);
        RealmList<BodyMotion> bodyMotionLevelList = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$bodyMotionLevel();
        // With equal lengths, positions are overwritten in place. Example: stored [a,b,c] and
        // source [x,y,z] give three osList.b(i, index) calls at 0, 1 and 2.
        if (bodyMotionLevelList != null && bodyMotionLevelList.size() == osList.c()) {
            int objects = bodyMotionLevelList.size();
            for (int i = 0; i < objects; i++) {
                BodyMotion bodyMotionLevelItem = bodyMotionLevelList.get(i);
                Long cacheItemIndexbodyMotionLevel = cache.get(bodyMotionLevelItem);
                if (cacheItemIndexbodyMotionLevel == null) {
                    // Items without a cached row index are passed to the BodyMotion proxy's
                    // insertOrUpdate with the same cache.
                    cacheItemIndexbodyMotionLevel = com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.insertOrUpdate(realm, bodyMotionLevelItem, cache);
                }
                osList.b((long) i, cacheItemIndexbodyMotionLevel);
            }
        } else {
            // The lengths differ or the source is null: the no-argument osList.b() runs first,
            // then each source item is appended. A null source ends with just that call.
            osList.b();
            if (bodyMotionLevelList != null) {
                for (BodyMotion bodyMotionLevelItem : bodyMotionLevelList) {
                    Long cacheItemIndexbodyMotionLevel = cache.get(bodyMotionLevelItem);
                    if (cacheItemIndexbodyMotionLevel == null) {
                        cacheItemIndexbodyMotionLevel = com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.insertOrUpdate(realm, bodyMotionLevelItem, cache);
                    }
                    osList.b(cacheItemIndexbodyMotionLevel);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$updatedTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lowMovementColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$lowMovement(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highMovementColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$highMovement(), false);
        java.util.Date realmGet$date = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColumn, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$isSynced(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceKeyColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$sequenceKey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$timeZone(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.localStartTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$localStartTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sleepGoalColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$sleepGoal(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.sleepGoalAchievementColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$sleepGoalAchievement(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.wakeUpModeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$wakeUpMode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeleteColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$isDelete(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sleepOnsetTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$sleepOnsetTime(), false);
        String realmGet$deviceModel = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$deviceModel();
        if (realmGet$deviceModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceModelColumn, rowIndex, realmGet$deviceModel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceModelColumn, rowIndex, false);
        }
        String realmGet$deviceSerialID = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$deviceSerialID();
        if (realmGet$deviceSerialID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialIDColumn, rowIndex, realmGet$deviceSerialID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceSerialIDColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.localEndTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$localEndTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneDeviceColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$timeZoneDevice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.transferDateColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$transferDate(), false);
        String realmGet$deviceLocalName = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$deviceLocalName();
        if (realmGet$deviceLocalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceLocalNameColumn, rowIndex, realmGet$deviceLocalName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceLocalNameColumn, rowIndex, false);
        }
        // The same row index as stored in cache.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Table, pointer and column info are resolved once, objects
     * already in cache are skipped, and same-path proxies only record their row index. Every other
     * object is written with the same overwrite rules as in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(SleepData.class);
        long tableNativePtr = table.getNativePtr();
        SleepDataColumnInfo columnInfo = (SleepDataColumnInfo) realm.m().c(SleepData.class);
        long pkColumnIndex = columnInfo.startDateColumn;
        SleepData object = null;
        while (objects.hasNext()) {
            object = (SleepData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().i().equals(realm.i())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                Long primaryKeyValue = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$startDate();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$startDate());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$startDate());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.endDateColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$endDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeInBedColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$timeInBed(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.onSetTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$onSetTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.wakeTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$wakeTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalSleepTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$totalSleepTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.arousalDuringSleepTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$arousalDuringSleepTime(), false);
                Float efficiency = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$efficiency();
                if (efficiency != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.efficiencyColumn, rowIndex, efficiency, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.efficiencyColumn, rowIndex, false);
                }

                // A fresh OsList per object; the equal-length check below compares against this
                // row's stored list.
                OsList osList = new OsList(table.f(rowIndex), columnInfo.bodyMotionLevelColumn);
                RealmList<BodyMotion> bodyMotionLevelList = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$bodyMotionLevel();
                if (bodyMotionLevelList != null && bodyMotionLevelList.size() == osList.c()) {
                    int objectCount = bodyMotionLevelList.size();
                    for (int i = 0; i < objectCount; i++) {
                        BodyMotion bodyMotionLevelItem = bodyMotionLevelList.get(i);
                        Long cacheItemIndexbodyMotionLevel = cache.get(bodyMotionLevelItem);
                        if (cacheItemIndexbodyMotionLevel == null) {
                            cacheItemIndexbodyMotionLevel = com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.insertOrUpdate(realm, bodyMotionLevelItem, cache);
                        }
                        osList.b((long) i, cacheItemIndexbodyMotionLevel);
                    }
                } else {
                    osList.b();
                    if (bodyMotionLevelList != null) {
                        for (BodyMotion bodyMotionLevelItem : bodyMotionLevelList) {
                            Long cacheItemIndexbodyMotionLevel = cache.get(bodyMotionLevelItem);
                            if (cacheItemIndexbodyMotionLevel == null) {
                                cacheItemIndexbodyMotionLevel = com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.insertOrUpdate(realm, bodyMotionLevelItem, cache);
                            }
                            osList.b(cacheItemIndexbodyMotionLevel);
                        }
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$updatedTimestamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lowMovementColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$lowMovement(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.highMovementColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$highMovement(), false);
                java.util.Date realmGet$date = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColumn, rowIndex, realmGet$date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateColumn, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$isSynced(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceKeyColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$sequenceKey(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$timeZone(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.localStartTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$localStartTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sleepGoalColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$sleepGoal(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.sleepGoalAchievementColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$sleepGoalAchievement(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.wakeUpModeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$wakeUpMode(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeleteColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$isDelete(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sleepOnsetTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$sleepOnsetTime(), false);
                String realmGet$deviceModel = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$deviceModel();
                if (realmGet$deviceModel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceModelColumn, rowIndex, realmGet$deviceModel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceModelColumn, rowIndex, false);
                }
                String realmGet$deviceSerialID = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$deviceSerialID();
                if (realmGet$deviceSerialID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialIDColumn, rowIndex, realmGet$deviceSerialID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceSerialIDColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.localEndTimeColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$localEndTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeZoneDeviceColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$timeZoneDevice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.transferDateColumn, rowIndex, ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$transferDate(), false);
                String realmGet$deviceLocalName = ((com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) object).realmGet$deviceLocalName();
                if (realmGet$deviceLocalName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceLocalNameColumn, rowIndex, realmGet$deviceLocalName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceLocalNameColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged SleepData from realmObject, following bodyMotionLevel to at most
     * maxDepth levels. cache maps each managed source to its copy and to the shallowest depth it
     * was reached at, so shared or circular references yield one copy per source.
     */
    public static SleepData createDetachedCopy(SleepData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null when the object is deeper than allowed or when there is nothing to copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SleepData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SleepData();
            // Registered before any field is copied, so a reference back to realmObject during the
            // list copy returns this same object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first reached at depth 2 and now reached at depth 3 is
                // returned as stored.
                return (SleepData) cachedObject.object;
            } else {
                unmanagedObject = (SleepData) cachedObject.object;
                // Example: reached at depth 1 after depth 2, minDepth drops to 1 and the fields
                // below are copied again, so the list can now follow one more level.
                cachedObject.minDepth = currentDepth;
            }
        }
        com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
        unmanagedCopy.realmSet$timeInBed(realmSource.realmGet$timeInBed());
        unmanagedCopy.realmSet$onSetTime(realmSource.realmGet$onSetTime());
        unmanagedCopy.realmSet$wakeTime(realmSource.realmGet$wakeTime());
        unmanagedCopy.realmSet$totalSleepTime(realmSource.realmGet$totalSleepTime());
        unmanagedCopy.realmSet$arousalDuringSleepTime(realmSource.realmGet$arousalDuringSleepTime());
        unmanagedCopy.realmSet$efficiency(realmSource.realmGet$efficiency());

        // Deep copy of bodyMotionLevel
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null rather than to an empty list; with maxDepth 0
            // only the scalar fields are copied.
            unmanagedCopy.realmSet$bodyMotionLevel(null);
        } else {
            RealmList<BodyMotion> managedbodyMotionLevelList = realmSource.realmGet$bodyMotionLevel();
            RealmList<BodyMotion> unmanagedbodyMotionLevelList = new RealmList<BodyMotion>();
            unmanagedCopy.realmSet$bodyMotionLevel(unmanagedbodyMotionLevelList);
            // Items are copied at currentDepth + 1 through the BodyMotion proxy, sharing the same
            // cache. With maxDepth 1, each item is therefore copied at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedbodyMotionLevelList.size();
            for (int i = 0; i < size; i++) {
                BodyMotion item = com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.createDetachedCopy(managedbodyMotionLevelList.get(i), nextDepth, maxDepth, cache);
                unmanagedbodyMotionLevelList.add(item);
            }
        }
        unmanagedCopy.realmSet$updatedTimestamp(realmSource.realmGet$updatedTimestamp());
        unmanagedCopy.realmSet$lowMovement(realmSource.realmGet$lowMovement());
        unmanagedCopy.realmSet$highMovement(realmSource.realmGet$highMovement());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());
        unmanagedCopy.realmSet$sequenceKey(realmSource.realmGet$sequenceKey());
        unmanagedCopy.realmSet$timeZone(realmSource.realmGet$timeZone());
        unmanagedCopy.realmSet$localStartTime(realmSource.realmGet$localStartTime());
        unmanagedCopy.realmSet$sleepGoal(realmSource.realmGet$sleepGoal());
        unmanagedCopy.realmSet$sleepGoalAchievement(realmSource.realmGet$sleepGoalAchievement());
        unmanagedCopy.realmSet$wakeUpMode(realmSource.realmGet$wakeUpMode());
        unmanagedCopy.realmSet$isDelete(realmSource.realmGet$isDelete());
        unmanagedCopy.realmSet$sleepOnsetTime(realmSource.realmGet$sleepOnsetTime());
        unmanagedCopy.realmSet$deviceModel(realmSource.realmGet$deviceModel());
        unmanagedCopy.realmSet$deviceSerialID(realmSource.realmGet$deviceSerialID());
        unmanagedCopy.realmSet$localEndTime(realmSource.realmGet$localEndTime());
        unmanagedCopy.realmSet$timeZoneDevice(realmSource.realmGet$timeZoneDevice());
        unmanagedCopy.realmSet$transferDate(realmSource.realmGet$transferDate());
        unmanagedCopy.realmSet$deviceLocalName(realmSource.realmGet$deviceLocalName());

        // The unmanaged object, which may be a refilled one taken from cache.
        return unmanagedObject;
    }

    /**
     * Writes every column of newObject into the existing row behind realmObject and returns
     * realmObject. The list is rebuilt from cached or newly copied BodyMotion objects, always with
     * update true for them. The builder's no-argument a() call comes last, after every column was
     * added.
     */
    static SleepData update(Realm realm, SleepDataColumnInfo columnInfo, SleepData realmObject, SleepData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface realmObjectTarget = (com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) realmObject;
        com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxyInterface) newObject;
        Table table = realm.b(SleepData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // startDate is passed too; it equals the key used to find this row in copyOrUpdate.
        builder.a(columnInfo.startDateColumn, realmObjectSource.realmGet$startDate());
        builder.a(columnInfo.endDateColumn, realmObjectSource.realmGet$endDate());
        builder.a(columnInfo.timeInBedColumn, realmObjectSource.realmGet$timeInBed());
        builder.a(columnInfo.onSetTimeColumn, realmObjectSource.realmGet$onSetTime());
        builder.a(columnInfo.wakeTimeColumn, realmObjectSource.realmGet$wakeTime());
        builder.a(columnInfo.totalSleepTimeColumn, realmObjectSource.realmGet$totalSleepTime());
        builder.a(columnInfo.arousalDuringSleepTimeColumn, realmObjectSource.realmGet$arousalDuringSleepTime());
        builder.a(columnInfo.efficiencyColumn, realmObjectSource.realmGet$efficiency());

        RealmList<BodyMotion> bodyMotionLevelList = realmObjectSource.realmGet$bodyMotionLevel();
        if (bodyMotionLevelList != null) {
            // Each item is resolved to a managed object before the list is handed to the builder.
            RealmList<BodyMotion> bodyMotionLevelManagedCopy = new RealmList<BodyMotion>();
            for (int i = 0; i < bodyMotionLevelList.size(); i++) {
                BodyMotion bodyMotionLevelItem = bodyMotionLevelList.get(i);
                BodyMotion cachebodyMotionLevel = (BodyMotion) cache.get(bodyMotionLevelItem);
                if (cachebodyMotionLevel != null) {
                    bodyMotionLevelManagedCopy.add(cachebodyMotionLevel);
                } else {
                    // Unlike copy, which passes on the caller's update flag, items here always go
                    // through copyOrUpdate with update true.
                    bodyMotionLevelManagedCopy.add(com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.BodyMotionColumnInfo) realm.m().c(BodyMotion.class), bodyMotionLevelItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.bodyMotionLevelColumn, bodyMotionLevelManagedCopy);
        } else {
            // A null source list is written as an empty list, so existing links are replaced by
            // none.
            builder.a(columnInfo.bodyMotionLevelColumn, new RealmList<BodyMotion>());
        }
        builder.a(columnInfo.updatedTimestampColumn, realmObjectSource.realmGet$updatedTimestamp());
        builder.a(columnInfo.lowMovementColumn, realmObjectSource.realmGet$lowMovement());
        builder.a(columnInfo.highMovementColumn, realmObjectSource.realmGet$highMovement());
        builder.a(columnInfo.dateColumn, realmObjectSource.realmGet$date());
        builder.a(columnInfo.isSyncedColumn, realmObjectSource.realmGet$isSynced());
        builder.a(columnInfo.sequenceKeyColumn, realmObjectSource.realmGet$sequenceKey());
        builder.a(columnInfo.timeZoneColumn, realmObjectSource.realmGet$timeZone());
        builder.a(columnInfo.localStartTimeColumn, realmObjectSource.realmGet$localStartTime());
        builder.a(columnInfo.sleepGoalColumn, realmObjectSource.realmGet$sleepGoal());
        builder.a(columnInfo.sleepGoalAchievementColumn, realmObjectSource.realmGet$sleepGoalAchievement());
        builder.a(columnInfo.wakeUpModeColumn, realmObjectSource.realmGet$wakeUpMode());
        builder.a(columnInfo.isDeleteColumn, realmObjectSource.realmGet$isDelete());
        builder.a(columnInfo.sleepOnsetTimeColumn, realmObjectSource.realmGet$sleepOnsetTime());
        builder.a(columnInfo.deviceModelColumn, realmObjectSource.realmGet$deviceModel());
        builder.a(columnInfo.deviceSerialIDColumn, realmObjectSource.realmGet$deviceSerialID());
        builder.a(columnInfo.localEndTimeColumn, realmObjectSource.realmGet$localEndTime());
        builder.a(columnInfo.timeZoneDeviceColumn, realmObjectSource.realmGet$timeZoneDevice());
        builder.a(columnInfo.transferDateColumn, realmObjectSource.realmGet$transferDate());
        builder.a(columnInfo.deviceLocalNameColumn, realmObjectSource.realmGet$deviceLocalName());

        // Called once every column has been added to the builder.
        builder.a();
        // The managed target is returned, not newObject.
        return realmObject;
    }

    /**
     * Returns "Invalid object" for an invalid proxy. Otherwise each field appears as a
     * {name:value} piece, joined by commas inside "SleepData = proxy[" and "]", for example
     * SleepData = proxy[{startDate:5},{endDate:9},...]. Nullable fields print "null", and the list
     * prints only its size, as RealmList<BodyMotion>[3].
     */
    @Override
    public String toString() {
        // Checked first because every getter below reads the Row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SleepData = proxy[");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeInBed:");
        stringBuilder.append(realmGet$timeInBed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onSetTime:");
        stringBuilder.append(realmGet$onSetTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wakeTime:");
        stringBuilder.append(realmGet$wakeTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalSleepTime:");
        stringBuilder.append(realmGet$totalSleepTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arousalDuringSleepTime:");
        stringBuilder.append(realmGet$arousalDuringSleepTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{efficiency:");
        stringBuilder.append(realmGet$efficiency() != null ? realmGet$efficiency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bodyMotionLevel:");
        stringBuilder.append("RealmList<BodyMotion>[").append(realmGet$bodyMotionLevel().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedTimestamp:");
        stringBuilder.append(realmGet$updatedTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowMovement:");
        stringBuilder.append(realmGet$lowMovement());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highMovement:");
        stringBuilder.append(realmGet$highMovement());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(realmGet$isSynced());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequenceKey:");
        stringBuilder.append(realmGet$sequenceKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeZone:");
        stringBuilder.append(realmGet$timeZone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localStartTime:");
        stringBuilder.append(realmGet$localStartTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sleepGoal:");
        stringBuilder.append(realmGet$sleepGoal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sleepGoalAchievement:");
        stringBuilder.append(realmGet$sleepGoalAchievement());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wakeUpMode:");
        stringBuilder.append(realmGet$wakeUpMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDelete:");
        stringBuilder.append(realmGet$isDelete());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sleepOnsetTime:");
        stringBuilder.append(realmGet$sleepOnsetTime());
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
        stringBuilder.append("{localEndTime:");
        stringBuilder.append(realmGet$localEndTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeZoneDevice:");
        stringBuilder.append(realmGet$timeZoneDevice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transferDate:");
        stringBuilder.append(realmGet$transferDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceLocalName:");
        stringBuilder.append(realmGet$deviceLocalName() != null ? realmGet$deviceLocalName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers here and other proxies reach this object's ProxyState, for example
     * to read its Row's index when linking it into a list.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines path, table name and row index with the usual 17/31 scheme, the same three things
     * equals compares. The row index is folded to 32 bits: 5 stays 5, and 4294967299 (2^32 + 3)
     * becomes 3 ^ 1 = 2. With both names null and row 5, the result is 17*31*31 + 5 = 16342.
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

    /**
     * Two proxies are equal when they share class, realm path, table name and row index. So two
     * distinct proxy objects for the same row compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain SleepData is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxy aSleepData = (com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxy)o;

        String path = proxyState.a().i();
        String otherPath = aSleepData.proxyState.a().i();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aSleepData.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aSleepData.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Holds the column index of each SleepData field plus maxColumnIndex. Adding a field means
     * touching the schema builder, a field and a constructor line here, copy below, the accessors,
     * both JSON importers, copy, update, insert, insertOrUpdate, createDetachedCopy and toString.
     */
    static final class SleepDataColumnInfo extends ColumnInfo {
        long startDateColumn;
        long endDateColumn;
        long timeInBedColumn;
        long onSetTimeColumn;
        long wakeTimeColumn;
        long totalSleepTimeColumn;
        long arousalDuringSleepTimeColumn;
        long efficiencyColumn;
        long bodyMotionLevelColumn;
        long updatedTimestampColumn;
        long lowMovementColumn;
        long highMovementColumn;
        long dateColumn;
        long isSyncedColumn;
        long sequenceKeyColumn;
        long timeZoneColumn;
        long localStartTimeColumn;
        long sleepGoalColumn;
        long sleepGoalAchievementColumn;
        long wakeUpModeColumn;
        long isDeleteColumn;
        long sleepOnsetTimeColumn;
        long deviceModelColumn;
        long deviceSerialIDColumn;
        long localEndTimeColumn;
        long timeZoneDeviceColumn;
        long transferDateColumn;
        long deviceLocalNameColumn;
        /**
         * Taken from the schema entry rather than counted here; copy and update hand it to
         * OsObjectBuilder.
         */
        long maxColumnIndex;

        SleepDataColumnInfo(OsSchemaInfo schemaInfo) {
            // 28, one per column field above, not counting maxColumnIndex.
            super(28);
            // The lookup name must match getSimpleClassName and the class name given to the schema
            // builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SleepData");
            // Each addColumnDetails call gets the same string twice and returns the index kept in
            // the field.
            this.startDateColumn = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateColumn = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.timeInBedColumn = addColumnDetails("timeInBed", "timeInBed", objectSchemaInfo);
            this.onSetTimeColumn = addColumnDetails("onSetTime", "onSetTime", objectSchemaInfo);
            this.wakeTimeColumn = addColumnDetails("wakeTime", "wakeTime", objectSchemaInfo);
            this.totalSleepTimeColumn = addColumnDetails("totalSleepTime", "totalSleepTime", objectSchemaInfo);
            this.arousalDuringSleepTimeColumn = addColumnDetails("arousalDuringSleepTime", "arousalDuringSleepTime", objectSchemaInfo);
            this.efficiencyColumn = addColumnDetails("efficiency", "efficiency", objectSchemaInfo);
            this.bodyMotionLevelColumn = addColumnDetails("bodyMotionLevel", "bodyMotionLevel", objectSchemaInfo);
            this.updatedTimestampColumn = addColumnDetails("updatedTimestamp", "updatedTimestamp", objectSchemaInfo);
            this.lowMovementColumn = addColumnDetails("lowMovement", "lowMovement", objectSchemaInfo);
            this.highMovementColumn = addColumnDetails("highMovement", "highMovement", objectSchemaInfo);
            this.dateColumn = addColumnDetails("date", "date", objectSchemaInfo);
            this.isSyncedColumn = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            this.sequenceKeyColumn = addColumnDetails("sequenceKey", "sequenceKey", objectSchemaInfo);
            this.timeZoneColumn = addColumnDetails("timeZone", "timeZone", objectSchemaInfo);
            this.localStartTimeColumn = addColumnDetails("localStartTime", "localStartTime", objectSchemaInfo);
            this.sleepGoalColumn = addColumnDetails("sleepGoal", "sleepGoal", objectSchemaInfo);
            this.sleepGoalAchievementColumn = addColumnDetails("sleepGoalAchievement", "sleepGoalAchievement", objectSchemaInfo);
            this.wakeUpModeColumn = addColumnDetails("wakeUpMode", "wakeUpMode", objectSchemaInfo);
            this.isDeleteColumn = addColumnDetails("isDelete", "isDelete", objectSchemaInfo);
            this.sleepOnsetTimeColumn = addColumnDetails("sleepOnsetTime", "sleepOnsetTime", objectSchemaInfo);
            this.deviceModelColumn = addColumnDetails("deviceModel", "deviceModel", objectSchemaInfo);
            this.deviceSerialIDColumn = addColumnDetails("deviceSerialID", "deviceSerialID", objectSchemaInfo);
            this.localEndTimeColumn = addColumnDetails("localEndTime", "localEndTime", objectSchemaInfo);
            this.timeZoneDeviceColumn = addColumnDetails("timeZoneDevice", "timeZoneDevice", objectSchemaInfo);
            this.transferDateColumn = addColumnDetails("transferDate", "transferDate", objectSchemaInfo);
            this.deviceLocalNameColumn = addColumnDetails("deviceLocalName", "deviceLocalName", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.b();
        }

        /**
         * Copies all 29 fields from src to dst; both must be SleepDataColumnInfo or the casts
         * throw. A field left out here would keep dst's previous value.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SleepDataColumnInfo src = (SleepDataColumnInfo) rawSrc;
            final SleepDataColumnInfo dst = (SleepDataColumnInfo) rawDst;
            dst.startDateColumn = src.startDateColumn;
            dst.endDateColumn = src.endDateColumn;
            dst.timeInBedColumn = src.timeInBedColumn;
            dst.onSetTimeColumn = src.onSetTimeColumn;
            dst.wakeTimeColumn = src.wakeTimeColumn;
            dst.totalSleepTimeColumn = src.totalSleepTimeColumn;
            dst.arousalDuringSleepTimeColumn = src.arousalDuringSleepTimeColumn;
            dst.efficiencyColumn = src.efficiencyColumn;
            dst.bodyMotionLevelColumn = src.bodyMotionLevelColumn;
            dst.updatedTimestampColumn = src.updatedTimestampColumn;
            dst.lowMovementColumn = src.lowMovementColumn;
            dst.highMovementColumn = src.highMovementColumn;
            dst.dateColumn = src.dateColumn;
            dst.isSyncedColumn = src.isSyncedColumn;
            dst.sequenceKeyColumn = src.sequenceKeyColumn;
            dst.timeZoneColumn = src.timeZoneColumn;
            dst.localStartTimeColumn = src.localStartTimeColumn;
            dst.sleepGoalColumn = src.sleepGoalColumn;
            dst.sleepGoalAchievementColumn = src.sleepGoalAchievementColumn;
            dst.wakeUpModeColumn = src.wakeUpModeColumn;
            dst.isDeleteColumn = src.isDeleteColumn;
            dst.sleepOnsetTimeColumn = src.sleepOnsetTimeColumn;
            dst.deviceModelColumn = src.deviceModelColumn;
            dst.deviceSerialIDColumn = src.deviceSerialIDColumn;
            dst.localEndTimeColumn = src.localEndTimeColumn;
            dst.timeZoneDeviceColumn = src.timeZoneDeviceColumn;
            dst.transferDateColumn = src.transferDateColumn;
            dst.deviceLocalNameColumn = src.deviceLocalNameColumn;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * The same name that the schema builder and the column info lookup use.
     */
    public static String getSimpleClassName() {
        return "SleepData";
    }
}
