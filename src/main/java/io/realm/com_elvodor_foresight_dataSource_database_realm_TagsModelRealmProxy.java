/*
 * Generated-style Realm proxy of TagsModel, written for the in-memory Realm stand-in: a managed
 * TagsModel reads and writes its stored row through these accessors.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.realm.TagItem;
import com.elvodor.foresight.dataSource.database.realm.TagsModel;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for TagsModel. Each realmGet$/realmSet$ accessor reads or writes the row through the
 * column keys in columnInfo; the static methods copy objects into and out of the Realm.
 */
public class com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxy extends TagsModel
        implements RealmObjectProxy, com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxyInterface {

    /**
     * Caches the column key of each TagsModel property, looked up by name from the schema once, so
     * the accessors never search by name at run time; maxColumnIndex sizes the OsObjectBuilder
     * used by copy and update.
     */
    static final class TagsModelColumnInfo extends ColumnInfo {
        long tagsListIndex;
        long timeStampIndex;
        long timeZoneIndex;
        long localDateIndex;
        long isSyncedIndex;
        long dateIndex;
        long maxColumnIndex;

        TagsModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 is the number of columns registered below, and it matches the property count
            // given to the schema builder in createExpectedObjectSchemaInfo; a new field has to be
            // added in all three places.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TagsModel");
            // Each call maps the Java field name to its internal column name (the same here) and
            // returns the column key kept in the matching field.
            this.tagsListIndex = addColumnDetails("tagsList", "tagsList", objectSchemaInfo);
            this.timeStampIndex = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeZoneIndex = addColumnDetails("timeZone", "timeZone", objectSchemaInfo);
            this.localDateIndex = addColumnDetails("localDate", "localDate", objectSchemaInfo);
            this.isSyncedIndex = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every column key from one TagsModelColumnInfo to another. Both arguments must be
         * this subclass or the casts throw ClassCastException, and a field left out here would
         * keep its old key in dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TagsModelColumnInfo src = (TagsModelColumnInfo) rawSrc;
            final TagsModelColumnInfo dst = (TagsModelColumnInfo) rawDst;
            dst.tagsListIndex = src.tagsListIndex;
            dst.timeStampIndex = src.timeStampIndex;
            dst.timeZoneIndex = src.timeZoneIndex;
            dst.localDateIndex = src.localDateIndex;
            dst.isSyncedIndex = src.isSyncedIndex;
            dst.dateIndex = src.dateIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands the same instance to
     * every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext fills them, and every
     * accessor dereferences both.
     */
    private TagsModelColumnInfo columnInfo;
    private ProxyState<TagsModel> proxyState;
    /**
     * Created on the first tagsList read and reused afterwards, so all callers of
     * realmGet$tagsList share one RealmList bound to the row's list column.
     */
    private RealmList<TagItem> tagsListRealmList;

    /**
     * proxyState must already be non-null when this body runs. The only shown code that assigns it
     * is realm$injectObjectContext, which reads the context that newProxyInstance sets just before
     * calling this constructor. Finishing construction moves the setters from default-value mode
     * to normal row writes.
     */
    com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes any later call a no-op, so a proxy bound to one row is never rebound to
     * another.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the proxy picks up the realm, row, column info and
        // default-value options set on this thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TagsModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TagsModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public RealmList<TagItem> realmGet$tagsList() {
        // checkIfValid throws before the list is touched if the Realm is closed or is used from
        // another thread.
        proxyState.getRealm$realm().checkIfValid();
        if (tagsListRealmList == null) {
            // The OsList is taken from the row's link-list column, and wrapping it ties the
            // RealmList to the same Realm as this proxy.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsListIndex);
            tagsListRealmList = new RealmList<TagItem>(TagItem.class, osList, proxyState.getRealm$realm());
        }
        return tagsListRealmList;
    }

    /**
     * Replaces the stored list with the given elements; unmanaged objects are copied into the
     * Realm as they are added.
     */
    @Override
    public void realmSet$tagsList(RealmList<TagItem> value) {
        // During construction the list is written only when default values are accepted and
        // tagsList is not an excluded field; after construction the Realm's validity is checked
        // instead.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("tagsList")) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        // The elements are copied out first because value may be the very managed list that
        // clear() is about to empty; a null value leaves the stored list empty.
        List<TagItem> elements = value == null ? new ArrayList<TagItem>() : new ArrayList<TagItem>(value);
        RealmList<TagItem> list = realmGet$tagsList();
        list.clear();
        list.addAll(elements);
    }

    @Override
    public long realmGet$timeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getLong(columnInfo.timeStampIndex);
    }

    @Override
    public void realmSet$timeStamp(long value) {
        // Under construction the value goes through the table with the default flag set, or is
        // dropped when defaults are refused. newProxyInstance always passes false, so writes made
        // while one of its proxies is still being built are discarded.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeStampIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the value is written straight to the row, once the Realm has been
        // checked for use on this thread.
        proxyState.getRow$realm().setLong(columnInfo.timeStampIndex, value);
    }

    @Override
    public long realmGet$timeZone() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getLong(columnInfo.timeZoneIndex);
    }

    @Override
    public void realmSet$timeZone(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeZoneIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeZoneIndex, value);
    }

    @Override
    public long realmGet$localDate() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        return row.getLong(columnInfo.localDateIndex);
    }

    @Override
    public void realmSet$localDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.localDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.localDateIndex, value);
    }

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

    @Override
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        // date is a nullable column, as the schema below shows, so getString may return null.
        return row.getString(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created
            return;
        }
        // After construction every call throws once the validity check has run, even when the
        // value equals the current date; giving an object a different date means creating a new
        // object.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'date' cannot be changed after object was created.");
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 6 persisted properties and 0 computed ones. The three flags of
        // addPersistedProperty are primary key, indexed and required, so date is the indexed,
        // nullable primary key and the number and boolean columns are required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TagsModel", 6, 0);
        // tagsList is a list of links to TagItem rows, so the TagItem table must be part of the
        // same schema.
        builder.addPersistedLinkProperty("tagsList", RealmFieldType.LIST, "TagItem");
        builder.addPersistedProperty("timeStamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("timeZone", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("localDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("date", RealmFieldType.STRING, true, true, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TagsModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TagsModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "TagsModel";
    }

    /**
     * Sets the thread-local context with acceptDefaultValue false and no excluded fields, builds
     * the proxy, which binds itself to that row, and then clears the context so the next
     * construction on this thread does not pick up the same row.
     */
    private static com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TagsModel.class), false, Collections.<String>emptyList());
        com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxy obj = new com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by this Realm is returned as it is; one from another thread's
     * Realm is refused. With update, the object with the same primary key is updated.
     */
    public static TagsModel copyOrUpdate(Realm realm, TagsModelColumnInfo columnInfo, TagsModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy whose Realm is null falls through and is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object on the same thread but in a different Realm file is not returned;
            // it is copied into this Realm like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Within one copy operation the cache maps each source object to its managed copy, so an
        // object reached twice, for example through a shared or cyclic link, is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TagsModel) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(TagsModel.class);
            // Looks for an existing row by the date primary key. When one is found, its proxy goes
            // into the cache before update runs, so links that lead back to this object resolve to
            // that row.
            long rowKey = table.findFirst(columnInfo.dateIndex, ((com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxyInterface) object).realmGet$date());
            if (rowKey != Table.NO_MATCH) {
                com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxy managedCopy = newProxyInstance(realm, table.getUncheckedRow(rowKey));
                cache.put(object, managedCopy);
                return update(realm, columnInfo, managedCopy, object, cache, flags);
            }
        }
        // Reached when update is false or no row has this date; copy then builds a new row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all scalar columns through one builder, creates the row, wraps it in a proxy and
     * caches it before the list is copied. Because the copy is cached first, a TagItem that links
     * back finds it instead of recursing without end.
     */
    public static TagsModel copy(Realm realm, TagsModelColumnInfo columnInfo, TagsModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TagsModel) cachedRealmObject;
        }
        final com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxyInterface unmanagedSource = (com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxyInterface) newObject;
        Table table = realm.getTable(TagsModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.timeStampIndex, unmanagedSource.realmGet$timeStamp());
        builder.addInteger(columnInfo.timeZoneIndex, unmanagedSource.realmGet$timeZone());
        builder.addInteger(columnInfo.localDateIndex, unmanagedSource.realmGet$localDate());
        builder.addBoolean(columnInfo.isSyncedIndex, unmanagedSource.realmGet$isSynced());
        builder.addString(columnInfo.dateIndex, unmanagedSource.realmGet$date());
        Row row = builder.createNewObject();
        com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        // The identity check skips the rewrite when the source already returns the very list held
        // by the new row.
        RealmList<TagItem> tagsListList = unmanagedSource.realmGet$tagsList();
        RealmList<TagItem> tagsListManagedList = managedCopy.realmGet$tagsList();
        if (tagsListList != tagsListManagedList) {
            // The source list is snapshotted before clear(), and a null source list leaves the
            // stored list empty.
            List<TagItem> tagsListItems = tagsListList == null ? new ArrayList<TagItem>() : new ArrayList<TagItem>(tagsListList);
            tagsListManagedList.clear();
            for (TagItem item : tagsListItems) {
                TagItem cacheItem = (TagItem) cache.get(item);
                // Each item reuses its cached managed copy if there is one; otherwise it goes
                // through TagItem's copyOrUpdate with the same update flag, cache and import
                // flags.
                tagsListManagedList.add(cacheItem != null ? cacheItem : com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy.TagItemColumnInfo) realm.getSchema().getColumnInfo(TagItem.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Overwrites every scalar column of the existing row with newObject's values through
     * updateExistingObject, then replaces the tagsList contents. On the path from copyOrUpdate,
     * the date written is the one used to find the row, so the primary key stays the same.
     */
    static TagsModel update(Realm realm, TagsModelColumnInfo columnInfo, TagsModel realmObject, TagsModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxyInterface realmObjectSource = (com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxyInterface) newObject;
        Table table = realm.getTable(TagsModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.timeStampIndex, realmObjectSource.realmGet$timeStamp());
        builder.addInteger(columnInfo.timeZoneIndex, realmObjectSource.realmGet$timeZone());
        builder.addInteger(columnInfo.localDateIndex, realmObjectSource.realmGet$localDate());
        builder.addBoolean(columnInfo.isSyncedIndex, realmObjectSource.realmGet$isSynced());
        builder.addString(columnInfo.dateIndex, realmObjectSource.realmGet$date());
        builder.updateExistingObject();
        // The linked items are always passed update true here, whatever the original caller chose.
        final boolean update = true;
        RealmList<TagItem> tagsListList = realmObjectSource.realmGet$tagsList();
        RealmList<TagItem> tagsListManagedList = realmObject.realmGet$tagsList();
        if (tagsListList != tagsListManagedList) {
            List<TagItem> tagsListItems = tagsListList == null ? new ArrayList<TagItem>() : new ArrayList<TagItem>(tagsListList);
            tagsListManagedList.clear();
            for (TagItem item : tagsListItems) {
                TagItem cacheItem = (TagItem) cache.get(item);
                tagsListManagedList.add(cacheItem != null ? cacheItem : com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy.TagItemColumnInfo) realm.getSchema().getColumnInfo(TagItem.class), item, update, cache, flags));
            }
        }
        return realmObject;
    }

    /** Writes the object (and those it links to); returns its key. */
    public static long insert(Realm realm, TagsModel object, Map<RealmModel, Long> cache) {
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        TagsModelColumnInfo columnInfo = (TagsModelColumnInfo) realm.getSchema().getColumnInfo(TagsModel.class);
        TagsModel managed = copyOrUpdate(realm, columnInfo, object, false, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        // The key is that of the managed row: a new one, or the existing row when the object was
        // already managed by this Realm.
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * Every element is cast to TagsModel, so an iterator of another model type throws
     * ClassCastException; one key cache spans the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (TagsModel) objects.next(), cache);
        }
    }

    /** Writes the object, updating the one with the same primary key; returns its key. */
    public static long insertOrUpdate(Realm realm, TagsModel object, Map<RealmModel, Long> cache) {
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        TagsModelColumnInfo columnInfo = (TagsModelColumnInfo) realm.getSchema().getColumnInfo(TagsModel.class);
        TagsModel managed = copyOrUpdate(realm, columnInfo, object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, rowKey);
        return rowKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (TagsModel) objects.next(), cache);
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links. The cache records each copy with
     * the smallest depth at which it was reached: a copy met again at the same or a greater depth
     * is reused as it is, and one met at a shallower depth is filled again, since it can now hold
     * more of the graph.
     */
    public static TagsModel createDetachedCopy(TagsModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TagsModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TagsModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, a model first copied at depth 1 and reached again at depth 0 is
            // refilled, and its minDepth drops to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (TagsModel) cachedObject.object;
            }
            unmanagedObject = (TagsModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxyInterface unmanagedCopy = (com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxyInterface) unmanagedObject;
        com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxyInterface realmSource = (com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxyInterface) realmObject;
        // At the depth limit the list is set to null rather than to an empty list, so the two
        // cases stay distinct; with maxDepth 0 the top-level copy has a null tagsList.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$tagsList(null);
        } else {
            RealmList<TagItem> managedtagsListList = realmSource.realmGet$tagsList();
            RealmList<TagItem> unmanagedtagsListList = new RealmList<TagItem>();
            unmanagedCopy.realmSet$tagsList(unmanagedtagsListList);
            for (TagItem item : managedtagsListList) {
                // Items are copied one level deeper and share the cache, so a TagItem linked from
                // several places becomes a single unmanaged object.
                unmanagedtagsListList.add(com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedCopy.realmSet$timeStamp(realmSource.realmGet$timeStamp());
        unmanagedCopy.realmSet$timeZone(realmSource.realmGet$timeZone());
        unmanagedCopy.realmSet$localDate(realmSource.realmGet$localDate());
        unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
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
        // The classes must match exactly, so a proxy never equals an unmanaged TagsModel, even one
        // with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxy other = (com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxy) o;
        // The Realm file path, the table name and the object key must all match; two proxies for
        // the same row in different Realm files are not equal.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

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
