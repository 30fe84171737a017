/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collects the values of one object, column by column, then writes them as a new object or onto
 * the object with the same primary key.
 */
public class OsObjectBuilder {

    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    /**
     * maxColumnIndex and flags are ignored here, so ImportFlag.CHECK_SAME_VALUES_BEFORE_SET has no
     * effect and every collected value is written; in Realm that flag makes the builder skip
     * fields whose stored value is already equal.
     */
    public OsObjectBuilder(Table table, long maxColumnIndex, Set<ImportFlag> flags) {
        this.table = table;
    }

    private void put(long columnKey, Object value) {
        values.put(columnKey, value);
    }

    public void addInteger(long columnKey, Byte value) {
        put(columnKey, value == null ? null : value.longValue());
    }

    public void addInteger(long columnKey, Short value) {
        put(columnKey, value == null ? null : value.longValue());
    }

    public void addInteger(long columnKey, Integer value) {
        put(columnKey, value == null ? null : value.longValue());
    }

    public void addInteger(long columnKey, Long value) {
        put(columnKey, value);
    }

    public void addBoolean(long columnKey, Boolean value) {
        put(columnKey, value);
    }

    public void addFloat(long columnKey, Float value) {
        put(columnKey, value);
    }

    public void addDouble(long columnKey, Double value) {
        put(columnKey, value);
    }

    public void addString(long columnKey, String value) {
        put(columnKey, value);
    }

    public void addDate(long columnKey, Date value) {
        put(columnKey, value);
    }

    public void addNull(long columnKey) {
        put(columnKey, null);
    }

    /** A link to a managed object (null for none). */
    public void addObject(long columnKey, RealmModel value) {
        put(columnKey, value == null ? null : ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /** A link list to managed objects. */
    public <T extends RealmModel> void addObjectList(long columnKey, RealmList<T> list) {
        List<Object> keys = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                keys.add(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
        put(columnKey, keys);
    }

    public void addLongList(long columnKey, RealmList<Long> list) {
        put(columnKey, list == null ? new ArrayList<Object>() : new ArrayList<Object>(list));
    }

    // ---- the short names some proxies call these by

    public void a(long columnKey, Integer value) {
        addInteger(columnKey, value);
    }

    public void a(long columnKey, Long value) {
        addInteger(columnKey, value);
    }

    public void a(long columnKey, Boolean value) {
        addBoolean(columnKey, value);
    }

    public void a(long columnKey, Float value) {
        addFloat(columnKey, value);
    }

    public void a(long columnKey, Double value) {
        addDouble(columnKey, value);
    }

    public void a(long columnKey, String value) {
        addString(columnKey, value);
    }

    public void a(long columnKey, Date value) {
        addDate(columnKey, value);
    }

    public <T extends RealmModel> void a(long columnKey, RealmList<T> list) {
        addObjectList(columnKey, list);
    }

    public void b(long columnKey, RealmList<Long> list) {
        addLongList(columnKey, list);
    }

    public UncheckedRow b() {
        return createNewObject();
    }

    public UncheckedRow a() {
        return updateExistingObject();
    }

    /** Writes a new object; a primary key value already present throws. */
    public UncheckedRow createNewObject() {
        long pkColumn = table.getPrimaryKeyColumnKey();
        long key = pkColumn == Table.NO_MATCH
                ? table.createRow()
                : table.createRowWithPrimaryKey(pkColumn, values.get(pkColumn));
        return write(key);
    }

    /** Writes onto the object with the collected primary key value, or as a new one if there is none. */
    public UncheckedRow updateExistingObject() {
        long pkColumn = table.getPrimaryKeyColumnKey();
        long key = pkColumn == Table.NO_MATCH ? Table.NO_MATCH : table.findFirst(pkColumn, values.get(pkColumn));
        if (key == Table.NO_MATCH) {
            return createNewObject();
        }
        return write(key);
    }

    private UncheckedRow write(long key) {
        for (Map.Entry<Long, Object> entry : values.entrySet()) {
            if (entry.getKey() != table.getPrimaryKeyColumnKey()) {
                table.setValue(entry.getKey(), key, entry.getValue());
            }
        }
        return table.getUncheckedRow(key);
    }
}
