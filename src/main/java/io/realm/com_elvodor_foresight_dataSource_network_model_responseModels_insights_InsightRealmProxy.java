/*
 * Generated-style Realm proxy of Insight, written for the in-memory Realm stand-in: a managed
 * Insight reads and writes its stored row through these accessors.
 */
package io.realm;

import com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight;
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
 * Managed proxy for Insight. Each realmGet$/realmSet$ accessor reads or writes the row through the
 * column keys in columnInfo; the static methods copy objects into and out of the Realm.
 */
public class com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxy extends Insight
        implements RealmObjectProxy, com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxyInterface {

    /**
     * Holds the column key of each Insight field, resolved by name from the schema; every getter,
     * setter and copy method reaches the row through these keys, so a new field needs a key here,
     * a line in the constructor and a line in copy.
     */
    static final class InsightColumnInfo extends ColumnInfo {
        long messageIdIndex;
        long titleIndex;
        long messageIndex;
        long typeIndex;
        long typeCodeIndex;
        /**
         * Highest column key in the Insight schema; copy and update size their OsObjectBuilder
         * with it.
         */
        long maxColumnIndex;

        InsightColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five addColumnDetails calls below and has to change with them.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Insight");
            // Each call looks the column up by name in the Insight schema and returns its key; the
            // Java name and the stored name are the same for every field here.
            this.messageIdIndex = addColumnDetails("messageId", "messageId", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.messageIndex = addColumnDetails("message", "message", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.typeCodeIndex = addColumnDetails("typeCode", "typeCode", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every key, maxColumnIndex included, from src into dst; a key left out here would
         * leave dst reading a column that no longer matches.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InsightColumnInfo src = (InsightColumnInfo) rawSrc;
            final InsightColumnInfo dst = (InsightColumnInfo) rawDst;
            dst.messageIdIndex = src.messageIdIndex;
            dst.titleIndex = src.titleIndex;
            dst.messageIndex = src.messageIndex;
            dst.typeIndex = src.typeIndex;
            dst.typeCodeIndex = src.typeCodeIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext sets them, and every accessor dereferences
     * them without a check.
     */
    private InsightColumnInfo columnInfo;
    private ProxyState<Insight> proxyState;

    /**
     * proxyState must already be set when this body runs, since it is called on directly; marking
     * construction finished moves every setter from its isUnderConstruction branch to the managed
     * path.
     */
    com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy once: a second call sees proxyState set and returns, keeping the first
     * realm, row and column keys. The values come from the thread-local context that
     * newProxyInstance fills just before it constructs the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InsightColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Insight>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write to the row;
        // newProxyInstance always passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still usable before each read; the value comes from the row, not
     * from a field, so it shows writes made through any proxy of the same row.
     */
    @Override
    public String realmGet$messageId() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.messageIdIndex);
    }

    /**
     * While under construction the call is dropped, so a value assigned during construction never
     * reaches the row; once construction is finished every call throws, after checkIfValid has
     * passed.
     */
    @Override
    public void realmSet$messageId(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'messageId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.titleIndex);
    }

    /**
     * Under construction, writes go through the table and only when acceptDefaultValue is on;
     * afterwards they go to the row once checkIfValid passes. In both paths null clears the
     * column, which the schema leaves nullable.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
                return;
            }
            // The trailing true marks this write as a default value rather than a user change.
            row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    @Override
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.messageIndex);
    }

    /**
     * Same two paths as realmSet$title, on the message column.
     */
    @Override
    public void realmSet$message(String value) {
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
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getString(columnInfo.typeIndex);
    }

    /**
     * Same two paths as realmSet$title, on the type column.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    /**
     * The column stores a long, so a null column is tested first and returned as null rather than
     * 0. The narrowing to int is exact for values written through realmSet$typeCode, which only
     * takes an Integer.
     */
    @Override
    public Integer realmGet$typeCode() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (row.isNull(columnInfo.typeCodeIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.typeCodeIndex);
    }

    /**
     * The null test comes before setLong in both paths because passing a null Integer there would
     * unbox it and throw NullPointerException.
     */
    @Override
    public void realmSet$typeCode(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.typeCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeCodeIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.typeCodeIndex, value);
    }

    /**
     * Lists the five columns with their types; messageId is the primary key and indexed, and no
     * column is required, so each may hold null. The builder is sized for 5 persisted and 0
     * computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Insight", 5, 0);
        builder.addPersistedProperty("messageId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("typeCode", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static InsightColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InsightColumnInfo(schemaInfo);
    }

    /**
     * InsightColumnInfo and createExpectedObjectSchemaInfo reach the schema by this same name, so
     * the three have to agree.
     */
    public static String getSimpleClassName() {
        return "Insight";
    }

    /**
     * Fills the thread-local context with realm, row and column keys, builds the proxy so
     * realm$injectObjectContext binds to them, then clears the context so no later construction
     * picks them up. acceptDefaultValue is false, so any setter called during construction leaves
     * the row untouched.
     */
    private static com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Insight.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxy obj = new com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by this Realm is returned as it is; one from another thread's
     * Realm is refused. With update, the object with the same primary key is updated.
     */
    public static Insight copyOrUpdate(Realm realm, InsightColumnInfo columnInfo, Insight object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only objects already bound to a Realm enter this branch; unmanaged Insight objects go
        // straight to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread test comes first, so an object from another thread is refused even when
            // its Realm has the same path.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a different Realm on this thread falls through and is copied
            // into this one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source to its managed copy for one copy run, so a source reached
        // twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Insight) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(Insight.class);
            // With update on, finds the row whose messageId equals the source's; NO_MATCH falls
            // through to copy, which creates a new row.
            long rowKey = table.findFirst(columnInfo.messageIdIndex, ((com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxyInterface) object).realmGet$messageId());
            if (rowKey != Table.NO_MATCH) {
                com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxy managedCopy = newProxyInstance(realm, table.getUncheckedRow(rowKey));
                // Cached before update runs, so the source already maps to this proxy while its
                // fields are written.
                cache.put(object, managedCopy);
                return update(realm, columnInfo, managedCopy, object, cache, flags);
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a row holding all five values; the primary key is written here, which is why
     * realmSet$messageId never has to. The update flag is not read in this method.
     */
    public static Insight copy(Realm realm, InsightColumnInfo columnInfo, Insight newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Insight) cachedRealmObject;
        }
        final com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxyInterface unmanagedSource = (com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxyInterface) newObject;
        Table table = realm.getTable(Insight.class);
        // Values are staged in the builder and written together by createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.messageIdIndex, unmanagedSource.realmGet$messageId());
        builder.addString(columnInfo.titleIndex, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.messageIndex, unmanagedSource.realmGet$message());
        builder.addString(columnInfo.typeIndex, unmanagedSource.realmGet$type());
        builder.addInteger(columnInfo.typeCodeIndex, unmanagedSource.realmGet$typeCode());
        Row row = builder.createNewObject();
        com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Restages every column from newObject, messageId included, and overwrites the row through
     * updateExistingObject. It returns realmObject, the proxy already bound to that row, whose
     * getters then read the new values.
     */
    static Insight update(Realm realm, InsightColumnInfo columnInfo, Insight realmObject, Insight newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxyInterface) newObject;
        Table table = realm.getTable(Insight.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.messageIdIndex, realmObjectSource.realmGet$messageId());
        builder.addString(columnInfo.titleIndex, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.messageIndex, realmObjectSource.realmGet$message());
        builder.addString(columnInfo.typeIndex, realmObjectSource.realmGet$type());
        builder.addInteger(columnInfo.typeCodeIndex, realmObjectSource.realmGet$typeCode());
        builder.updateExistingObject();
        final boolean update = true;
        return realmObject;
    }

    /** Writes the object (and those it links to); returns its key. */
    public static long insert(Realm realm, Insight object, Map<RealmModel, Long> cache) {
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        InsightColumnInfo columnInfo = (InsightColumnInfo) realm.getSchema().getColumnInfo(Insight.class);
        Insight managed = copyOrUpdate(realm, columnInfo, object, false, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        // For a source already managed by this Realm, copyOrUpdate returns the source itself, so
        // this is its own key.
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * One cache covers the whole iterator, so a repeated element maps to the first key. Every
     * element is cast to Insight, so any other type throws ClassCastException at that element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (Insight) objects.next(), cache);
        }
    }

    /** Writes the object, updating the one with the same primary key; returns its key. */
    public static long insertOrUpdate(Realm realm, Insight object, Map<RealmModel, Long> cache) {
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        InsightColumnInfo columnInfo = (InsightColumnInfo) realm.getSchema().getColumnInfo(Insight.class);
        Insight managed = copyOrUpdate(realm, columnInfo, object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (Insight) objects.next(), cache);
        }
    }

    /**
     * A null source or currentDepth beyond maxDepth gives null. The cache holds one unmanaged copy
     * per source and the smallest depth it was filled at: a visit at that depth or deeper reuses
     * it, a shallower one copies the fields again. With maxDepth 0, depth 0 is copied and depth 1
     * gives null; a source filled at depth 2 and met again at depth 1 is refilled and gets
     * minDepth 1.
     */
    public static Insight createDetachedCopy(Insight realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Insight unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Insight();
            // The copy is cached before its fields are filled, so a later visit to the same source
            // during this run finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Insight) cachedObject.object;
            }
            unmanagedObject = (Insight) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxyInterface) realmObject;
        // Each value is read through the source's realmGet$ accessors; on a proxy every read calls
        // checkIfValid first.
        unmanagedCopy.realmSet$messageId(realmSource.realmGet$messageId());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$typeCode(realmSource.realmGet$typeCode());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /** Two proxies are equal when they stand for the same object of the same Realm. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxy other = (com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Mixes the three values equals compares, so equal proxies hash alike. The key is folded to 32
     * bits: 4294967299 (2^32 + 3) XOR its upper half 1 gives 4294967298, whose low 32 bits are 2.
     */
    @Override
    public int hashCode() {
        long rowKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
        return result;
    }
}
