/*
 * Generated-style Realm proxy of InsightMilestone, written for the in-memory Realm stand-in: a managed
 * InsightMilestone reads and writes its stored row through these accessors.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.realm.insights.InsightMilestone;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for InsightMilestone. Each realmGet$/realmSet$ accessor reads or writes the row through the
 * column keys in columnInfo; the static methods copy objects into and out of the Realm.
 */
public class com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxy extends InsightMilestone
        implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxyInterface {

    /**
     * Holds the column key of each of the nine persisted properties, looked up by name in the
     * Realm's schema, so accessors never search for a column by name at run time.
     */
    static final class InsightMilestoneColumnInfo extends ColumnInfo {
        long idIndex;
        long lastTimeStampIndex;
        long messageIndex;
        long priorityIndex;
        long parameterIndex;
        long valueIndex;
        long frequencyIndex;
        long showStatusIndex;
        long positionIndex;
        /**
         * Highest column key of the class schema; copy and update size their OsObjectBuilder with
         * it.
         */
        long maxColumnIndex;

        InsightMilestoneColumnInfo(OsSchemaInfo schemaInfo) {
            // Nine matches the nine addColumnDetails calls below and the property count in
            // createExpectedObjectSchemaInfo, so adding a property means changing all three.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InsightMilestone");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.lastTimeStampIndex = addColumnDetails("lastTimeStamp", "lastTimeStamp", objectSchemaInfo);
            this.messageIndex = addColumnDetails("message", "message", objectSchemaInfo);
            this.priorityIndex = addColumnDetails("priority", "priority", objectSchemaInfo);
            this.parameterIndex = addColumnDetails("parameter", "parameter", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
            this.frequencyIndex = addColumnDetails("frequency", "frequency", objectSchemaInfo);
            this.showStatusIndex = addColumnDetails("showStatus", "showStatus", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InsightMilestoneColumnInfo src = (InsightMilestoneColumnInfo) rawSrc;
            final InsightMilestoneColumnInfo dst = (InsightMilestoneColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.lastTimeStampIndex = src.lastTimeStampIndex;
            dst.messageIndex = src.messageIndex;
            dst.priorityIndex = src.priorityIndex;
            dst.parameterIndex = src.parameterIndex;
            dst.valueIndex = src.valueIndex;
            dst.frequencyIndex = src.frequencyIndex;
            dst.showStatusIndex = src.showStatusIndex;
            dst.positionIndex = src.positionIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads to describe the schema this proxy expects;
     * getExpectedObjectSchemaInfo hands out this same instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields start null and are set only by realm$injectObjectContext; every accessor
     * dereferences them, so a proxy cannot be used before injection.
     */
    private InsightMilestoneColumnInfo columnInfo;
    private ProxyState<InsightMilestone> proxyState;

    com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxy() {
        // proxyState must already be non-null here, so the object context has to be injected
        // before this body runs, which is why newProxyInstance fills the thread's context before
        // calling new. Once construction is marked finished, setters stop taking their
        // under-construction path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once: a second call keeps the first realm and row instead of rebinding
        // to whatever the thread's context holds now.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance set just before construction; the
        // realm, row and column info all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InsightMilestoneColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<InsightMilestone>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, so setters called while the object is under
        // construction return without writing, and field defaults from the model's constructor
        // cannot overwrite the stored row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$id() {
        // The Realm is checked before the row is read; every accessor called after construction
        // starts with this check.
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        // Stored as a long and narrowed to int; values written by copy come from an int, so they
        // fit.
        return (int) row.getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created
            return;
        }
        // The validity check runs before the primary-key error, so on an invalid Realm that
        // failure is reported instead of this one.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public Long realmGet$lastTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        // Null is checked first so that an empty column comes back as null and never goes through
        // getLong.
        if (row.isNull(columnInfo.lastTimeStampIndex)) {
            return null;
        }
        return row.getLong(columnInfo.lastTimeStampIndex);
    }

    @Override
    public void realmSet$lastTimeStamp(Long value) {
        // Two write paths: while under construction the value goes straight to the table under
        // this row's object key, with the last argument true flagging it as a default value; after
        // construction it goes through the row.
        if (proxyState.isUnderConstruction()) {
            // Skipped when the context refuses defaults, as newProxyInstance sets it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null clears the column, which the schema allows because lastTimeStamp is not
            // required; otherwise the Long is unboxed into setLong.
            if (value == null) {
                row.getTable().setNull(columnInfo.lastTimeStampIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.lastTimeStampIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastTimeStampIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.lastTimeStampIndex, value);
    }

    @Override
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        // May return null, since message is an optional STRING column.
        return row.getString(columnInfo.messageIndex);
    }

    @Override
    public void realmSet$message(String value) {
        // Follows the same default and null rules as realmSet$lastTimeStamp, with setString used
        // for non-null values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.messageIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.messageIndex, value);
    }

    @Override
    public Integer realmGet$priority() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (row.isNull(columnInfo.priorityIndex)) {
            return null;
        }
        // Example: a stored 3 reads back as Integer 3; an empty column has already returned null
        // at the check above.
        return (int) row.getLong(columnInfo.priorityIndex);
    }

    @Override
    public void realmSet$priority(Integer value) {
        // Null and non-null are handled as for lastTimeStamp; a non-null Integer is unboxed and
        // widened to long for setLong.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priorityIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.priorityIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priorityIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.priorityIndex, value);
    }

    @Override
    public String realmGet$parameter() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        // Optional STRING column, so null comes back as it is stored.
        return row.getString(columnInfo.parameterIndex);
    }

    @Override
    public void realmSet$parameter(String value) {
        // Same default and null handling as realmSet$message, applied to the parameter column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parameterIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.parameterIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parameterIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.parameterIndex, value);
    }

    @Override
    public Integer realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        // Nullable like priority: an empty column yields null, any other value is narrowed to int.
        if (row.isNull(columnInfo.valueIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.valueIndex);
    }

    /**
     * Same two paths and null handling as realmSet$priority, applied to the value column.
     */
    @Override
    public void realmSet$value(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.valueIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.valueIndex, value);
    }

    @Override
    public String realmGet$frequency() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        // Optional STRING column; null is a valid result.
        return row.getString(columnInfo.frequencyIndex);
    }

    @Override
    public void realmSet$frequency(String value) {
        // Same default and null handling as the other String setters, applied to the frequency
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.frequencyIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.frequencyIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.frequencyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.frequencyIndex, value);
    }

    @Override
    public boolean realmGet$showStatus() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        // showStatus is a required BOOLEAN column, so neither this getter nor its setter has a
        // null branch.
        return row.getBoolean(columnInfo.showStatusIndex);
    }

    @Override
    public void realmSet$showStatus(boolean value) {
        // No null branch: the parameter is a primitive boolean, matching the required column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showStatusIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showStatusIndex, value);
    }

    @Override
    public int realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        // position is required, so the long is read without a null check and narrowed to int.
        return (int) row.getLong(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        // Like realmSet$showStatus, a primitive needs no null branch; only the default check and
        // the two write paths remain.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.positionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.positionIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Nine persisted and zero computed properties; the first count must match the
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InsightMilestone", 9, 0);
        // The flags after the type are primary key, indexed and required: id is all three,
        // showStatus and position are only required, and every other property accepts null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("lastTimeStamp", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("priority", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("parameter", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("value", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("frequency", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("showStatus", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("position", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from a live schema on each call, unlike the single shared expected
     * schema above.
     */
    public static InsightMilestoneColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InsightMilestoneColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "InsightMilestone";
    }

    private static com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Sets the thread's context before construction so realm$injectObjectContext picks up this
        // realm, row and column info, with defaults refused and no excluded fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(InsightMilestone.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxy obj = new com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxy();
        // Cleared right after construction so the next proxy built on this thread cannot inherit
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by this Realm is returned as it is; one from another thread's
     * Realm is refused. With update, the object with the same primary key is updated.
     */
    public static InsightMilestone copyOrUpdate(Realm realm, InsightMilestoneColumnInfo columnInfo, InsightMilestone object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed sources: a Realm on another thread is refused first, and one with the same path
        // is already in this Realm and is returned unchanged; a managed object from a different
        // path falls through and is copied like an unmanaged one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to proxies already made in this operation, so a source
        // seen twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InsightMilestone) cachedRealmObject;
        }
        // Example: with update true and a source whose id is 7, an existing row with id 7 is
        // wrapped and overwritten, otherwise copy below makes a new row; with update false no
        // lookup happens.
        if (update) {
            Table table = realm.getTable(InsightMilestone.class);
            long rowKey = table.findFirst(columnInfo.idIndex, ((com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxyInterface) object).realmGet$id());
            if (rowKey != Table.NO_MATCH) {
                com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxy managedCopy = newProxyInstance(realm, table.getUncheckedRow(rowKey));
                // The cache entry is added before update runs, so the source already maps to this
                // proxy while its values are written.
                cache.put(object, managedCopy);
                return update(realm, columnInfo, managedCopy, object, cache, flags);
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static InsightMilestone copy(Realm realm, InsightMilestoneColumnInfo columnInfo, InsightMilestone newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InsightMilestone) cachedRealmObject;
        }
        final com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxyInterface unmanagedSource = (com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxyInterface) newObject;
        Table table = realm.getTable(InsightMilestone.class);
        // Values are staged column by column in the builder and written in one step by
        // createNewObject; id goes in with the rest because the primary key is fixed when the row
        // is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, unmanagedSource.realmGet$id());
        // Nullable fields such as lastTimeStamp, priority and value are passed on as boxed values,
        // null included.
        builder.addInteger(columnInfo.lastTimeStampIndex, unmanagedSource.realmGet$lastTimeStamp());
        builder.addString(columnInfo.messageIndex, unmanagedSource.realmGet$message());
        builder.addInteger(columnInfo.priorityIndex, unmanagedSource.realmGet$priority());
        builder.addString(columnInfo.parameterIndex, unmanagedSource.realmGet$parameter());
        builder.addInteger(columnInfo.valueIndex, unmanagedSource.realmGet$value());
        builder.addString(columnInfo.frequencyIndex, unmanagedSource.realmGet$frequency());
        builder.addBoolean(columnInfo.showStatusIndex, unmanagedSource.realmGet$showStatus());
        builder.addInteger(columnInfo.positionIndex, unmanagedSource.realmGet$position());
        Row row = builder.createNewObject();
        // The new row is wrapped in a proxy and cached against the source, so later references to
        // the same source reuse this row.
        com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Stages all nine columns from newObject, id included, and updateExistingObject writes them to
     * the row with that primary key; the managed realmObject is returned, not the source.
     */
    static InsightMilestone update(Realm realm, InsightMilestoneColumnInfo columnInfo, InsightMilestone realmObject, InsightMilestone newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxyInterface) newObject;
        Table table = realm.getTable(InsightMilestone.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.lastTimeStampIndex, realmObjectSource.realmGet$lastTimeStamp());
        builder.addString(columnInfo.messageIndex, realmObjectSource.realmGet$message());
        builder.addInteger(columnInfo.priorityIndex, realmObjectSource.realmGet$priority());
        builder.addString(columnInfo.parameterIndex, realmObjectSource.realmGet$parameter());
        builder.addInteger(columnInfo.valueIndex, realmObjectSource.realmGet$value());
        builder.addString(columnInfo.frequencyIndex, realmObjectSource.realmGet$frequency());
        builder.addBoolean(columnInfo.showStatusIndex, realmObjectSource.realmGet$showStatus());
        builder.addInteger(columnInfo.positionIndex, realmObjectSource.realmGet$position());
        builder.updateExistingObject();
        final boolean update = true;
        return realmObject;
    }

    /** Writes the object (and those it links to); returns its key. */
    public static long insert(Realm realm, InsightMilestone object, Map<RealmModel, Long> cache) {
        // The Long cache maps source objects to row keys across a whole batch, so a repeated
        // object is written once and keeps the same key.
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        InsightMilestoneColumnInfo columnInfo = (InsightMilestoneColumnInfo) realm.getSchema().getColumnInfo(InsightMilestone.class);
        // Goes through copyOrUpdate with update false and a fresh proxy cache for each object; an
        // object already managed by this Realm is returned as it is, and only its existing key is
        // reported.
        InsightMilestone managed = copyOrUpdate(realm, columnInfo, object, false, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // Each element is cast to InsightMilestone, so an element of another class throws
            // ClassCastException; the one key cache spans the whole iteration.
            insert(realm, (InsightMilestone) objects.next(), cache);
        }
    }

    /** Writes the object, updating the one with the same primary key; returns its key. */
    public static long insertOrUpdate(Realm realm, InsightMilestone object, Map<RealmModel, Long> cache) {
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        InsightMilestoneColumnInfo columnInfo = (InsightMilestoneColumnInfo) realm.getSchema().getColumnInfo(InsightMilestone.class);
        // Same as insert except that update is true, so a row with a matching id is overwritten
        // instead of a new one being made.
        InsightMilestone managed = copyOrUpdate(realm, columnInfo, object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // Each element is cast as in insert, and the shared key cache again keeps repeated
            // objects to one write.
            insertOrUpdate(realm, (InsightMilestone) objects.next(), cache);
        }
    }

    public static InsightMilestone createDetachedCopy(InsightMilestone realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth limit: with maxDepth 0, a call at depth 0 copies and a call at depth 1 returns
        // null; null input also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InsightMilestone unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InsightMilestone();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse rule: an object first copied at depth 2 is returned as it is for calls at
            // depth 2 or deeper, while a call at depth 1 refills the same object and lowers
            // minDepth to 1, so each managed object maps to one detached object.
            if (currentDepth >= cachedObject.minDepth) {
                return (InsightMilestone) cachedObject.object;
            }
            unmanagedObject = (InsightMilestone) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxyInterface) realmObject;
        // Every property, id included, is read from the managed row and written to the detached
        // object through its accessors.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$lastTimeStamp(realmSource.realmGet$lastTimeStamp());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        unmanagedCopy.realmSet$priority(realmSource.realmGet$priority());
        unmanagedCopy.realmSet$parameter(realmSource.realmGet$parameter());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$frequency(realmSource.realmGet$frequency());
        unmanagedCopy.realmSet$showStatus(realmSource.realmGet$showStatus());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /** Two proxies are equal when they stand for the same object of the same Realm. */
    @Override
    public boolean equals(Object o) {
        // Equality is by Realm path, table name and object key, not by field values, so two
        // proxies on the same row are equal; the class check means a proxy never equals a plain
        // InsightMilestone.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxy other = (com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        // Hashes the same three parts that equals compares, so equal proxies get equal hash codes.
        long rowKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // Folds the 64-bit key into an int: for key 0x100000002, key >>> 32 is 1, the xor is
        // 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
        return result;
    }
}
