/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One class's objects: an ordered map from object key to a row of values, one per column. A
 * column key is the column's position. Values are held as Long (integers, dates as millis, links
 * as the target's key), Boolean, Float, Double, String, byte[], and lists as ArrayList.
 */
public class Table {

    public static final long NO_MATCH = -1;

    private static final Map<Long, Table> BY_POINTER = new HashMap<>();
    private static long nextPointer = 1;

    static final class Column {
        String name;
        RealmFieldType type;
        String linkTarget;
        boolean nullable;
        boolean indexed;

        Column copy() {
            Column c = new Column();
            c.name = name;
            c.type = type;
            c.linkTarget = linkTarget;
            c.nullable = nullable;
            c.indexed = indexed;
            return c;
        }
    }

    /** What a transaction's cancel restores. */
    static final class State {
        List<Column> columns;
        LinkedHashMap<Long, Object[]> rows;
        long nextKey;
        String primaryKey;
    }

    private final OsSharedRealm shared;
    private final String className;
    private final long nativePtr;
    private List<Column> columns = new ArrayList<>();
    private LinkedHashMap<Long, Object[]> rows = new LinkedHashMap<>();
    private long nextKey;
    private String primaryKey;
    private boolean attached = true;

    Table(OsSharedRealm shared, String className) {
        this.shared = shared;
        this.className = className;
        synchronized (BY_POINTER) {
            // The pointer is a counter handed out here, not a native address. The static nativeSet
            // and nativeFindFirst methods find this Table again through BY_POINTER, and no table
            // is ever removed from that map.
            nativePtr = nextPointer++;
            BY_POINTER.put(nativePtr, this);
        }
    }

    private static Table at(long nativePtr) {
        synchronized (BY_POINTER) {
            return BY_POINTER.get(nativePtr);
        }
    }

    public OsSharedRealm getSharedRealm() {
        return shared;
    }

    public long getNativePtr() {
        return nativePtr;
    }

    /** The internal table name, "class_" and the class name. */
    public String getName() {
        return "class_" + className;
    }

    public String getClassName() {
        return className;
    }

    public boolean isValid() {
        return attached;
    }

    void detach() {
        attached = false;
    }

    // ---- columns

    public long getColumnCount() {
        synchronized (shared) {
            return columns.size();
        }
    }

    public long getColumnKey(String name) {
        synchronized (shared) {
            for (int i = 0; i < columns.size(); i++) {
                if (columns.get(i).name.equals(name)) {
                    return i;
                }
            }
            return NO_MATCH;
        }
    }

    public String getColumnName(long columnKey) {
        synchronized (shared) {
            return column(columnKey).name;
        }
    }

    public RealmFieldType getColumnType(long columnKey) {
        synchronized (shared) {
            return column(columnKey).type;
        }
    }

    public boolean isColumnNullable(long columnKey) {
        synchronized (shared) {
            return column(columnKey).nullable;
        }
    }

    public boolean hasSearchIndex(long columnKey) {
        synchronized (shared) {
            return column(columnKey).indexed;
        }
    }

    public void addSearchIndex(long columnKey) {
        synchronized (shared) {
            shared.checkInTransaction();
            // Only a flag: findFirst scans every row whether or not the column is indexed, whereas
            // Realm keeps a search index for an indexed column.
            column(columnKey).indexed = true;
        }
    }

    /** The table the link or link-list column points at. */
    public Table getLinkTarget(long columnKey) {
        synchronized (shared) {
            return shared.getTable(column(columnKey).linkTarget);
        }
    }

    private Column column(long columnKey) {
        if (columnKey < 0 || columnKey >= columns.size()) {
            throw new IllegalArgumentException("No column " + columnKey + " in " + className);
        }
        return columns.get((int) columnKey);
    }

    /**
     * Adds a column; rows already present get null where the column is nullable, else 0, false or
     * "" (lists start empty).
     */
    public long addColumn(RealmFieldType type, String name, boolean nullable) {
        return addColumn(type, name, nullable, null);
    }

    public long addColumnLink(RealmFieldType type, String name, Table target) {
        return addColumn(type, name, true, target.getClassName());
    }

    private long addColumn(RealmFieldType type, String name, boolean nullable, String linkTarget) {
        synchronized (shared) {
            shared.checkInTransaction();
            if (getColumnKey(name) != NO_MATCH) {
                throw new IllegalArgumentException("Field already exists in '" + className + "': " + name);
            }
            Column c = new Column();
            c.name = name;
            c.type = type;
            c.nullable = nullable;
            c.linkTarget = linkTarget;
            columns.add(c);
            for (Map.Entry<Long, Object[]> entry : rows.entrySet()) {
                Object[] old = entry.getValue();
                Object[] grown = new Object[columns.size()];
                System.arraycopy(old, 0, grown, 0, old.length);
                grown[columns.size() - 1] = defaultValue(c);
                entry.setValue(grown);
            }
            shared.changed();
            return columns.size() - 1;
        }
    }

    private static Object defaultValue(Column c) {
        if (isList(c.type)) {
            return new ArrayList<Object>();
        }
        if (c.nullable) {
            return null;
        }
        switch (c.type) {
            case INTEGER:
            case DATE:
                return 0L;
            case BOOLEAN:
                return false;
            case FLOAT:
                return 0f;
            case DOUBLE:
                return 0d;
            case STRING:
                return "";
            case BINARY:
                return new byte[0];
            default:
                return null;
        }
    }

    static boolean isList(RealmFieldType type) {
        return type == RealmFieldType.LIST || type.name().endsWith("_LIST");
    }

    // ---- primary key

    public String getPrimaryKey() {
        synchronized (shared) {
            return primaryKey;
        }
    }

    public long getPrimaryKeyColumnKey() {
        synchronized (shared) {
            return primaryKey == null ? NO_MATCH : getColumnKey(primaryKey);
        }
    }

    /** Sets (or with null, removes) the primary key field; existing values must be unique. */
    public void setPrimaryKey(String field) {
        synchronized (shared) {
            shared.checkInTransaction();
            if (field != null) {
                long col = getColumnKey(field);
                if (col == NO_MATCH) {
                    throw new IllegalArgumentException("Field '" + field + "' does not exist on '" + className + "'.");
                }
                Set<Object> seen = new HashSet<>();
                for (Object[] row : rows.values()) {
                    if (!seen.add(row[(int) col])) {
                        throw new IllegalStateException("Field \"" + field + "\" cannot be a primary key, it already contains duplicate values: " + row[(int) col]);
                    }
                }
                column(col).indexed = true;
            }
            primaryKey = field;
            shared.changed();
        }
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }

    /** throwDuplicatePrimaryKeyException, under its short name. */
    public static void a(Object value) {
        throwDuplicatePrimaryKeyException(value);
    }

    // ---- rows

    public long size() {
        synchronized (shared) {
            return rows.size();
        }
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    /** The keys of all objects, in the order they were added. */
    public List<Long> getKeys() {
        synchronized (shared) {
            return new ArrayList<>(rows.keySet());
        }
    }

    public boolean hasRow(long key) {
        synchronized (shared) {
            return attached && rows.containsKey(key);
        }
    }

    public UncheckedRow getUncheckedRow(long key) {
        return new UncheckedRow(this, key);
    }

    /** Adds an object with every field at its default and returns its key. */
    public long createRow() {
        synchronized (shared) {
            shared.checkInTransaction();
            Object[] row = new Object[columns.size()];
            for (int i = 0; i < row.length; i++) {
                row[i] = defaultValue(columns.get(i));
            }
            long key = nextKey++;
            rows.put(key, row);
            shared.changed();
            return key;
        }
    }

    /** Adds an object whose primary key column holds this value; a value already present throws. */
    public long createRowWithPrimaryKey(long pkColumnKey, Object primaryKeyValue) {
        synchronized (shared) {
            if (findFirst(pkColumnKey, primaryKeyValue) != NO_MATCH) {
                throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            long key = createRow();
            setValue(pkColumnKey, key, primaryKeyValue);
            return key;
        }
    }

    /** Removes an object; links to it become null and link lists lose it. */
    public void removeRow(long key) {
        synchronized (shared) {
            shared.checkInTransaction();
            if (rows.remove(key) == null) {
                return;
            }
            for (Table table : shared.getTables()) {
                table.unlink(className, key);
            }
            shared.changed();
        }
    }

    private void unlink(String targetClass, long targetKey) {
        for (int i = 0; i < columns.size(); i++) {
            Column c = columns.get(i);
            if (!targetClass.equals(c.linkTarget)) {
                continue;
            }
            for (Object[] row : rows.values()) {
                if (c.type == RealmFieldType.OBJECT) {
                    if (Long.valueOf(targetKey).equals(row[i])) {
                        row[i] = null;
                    }
                } else {
                    ((List<?>) row[i]).removeIf(k -> Long.valueOf(targetKey).equals(k));
                }
            }
        }
    }

    public void clear() {
        synchronized (shared) {
            shared.checkInTransaction();
            for (Long key : new ArrayList<>(rows.keySet())) {
                removeRow(key);
            }
        }
    }

    // ---- values

    /** The stored value: Long for integers, dates (millis) and links, lists as the live list. */
    public Object getValue(long columnKey, long key) {
        synchronized (shared) {
            return row(key)[(int) columnKey];
        }
    }

    /** Stores a value, converted to the column's type; null in a required column throws. */
    public void setValue(long columnKey, long key, Object value) {
        synchronized (shared) {
            shared.checkInTransaction();
            Column c = column(columnKey);
            Object[] row = row(key);
            if (value == null && !c.nullable && !isList(c.type)) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + c.name + "' to null.");
            }
            row[(int) columnKey] = isList(c.type)
                    ? new ArrayList<Object>(value == null ? new ArrayList<Object>() : (List<?>) value)
                    : convert(c.type, value);
            shared.changed();
        }
    }

    private Object[] row(long key) {
        Object[] row = attached ? rows.get(key) : null;
        if (row == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return row;
    }

    static Object convert(RealmFieldType type, Object value) {
        if (value == null) {
            return null;
        }
        switch (type) {
            case INTEGER:
            case OBJECT:
                return ((Number) value).longValue();
            case DATE:
                return value instanceof Date ? ((Date) value).getTime() : ((Number) value).longValue();
            case FLOAT:
                return ((Number) value).floatValue();
            case DOUBLE:
                return ((Number) value).doubleValue();
            case BINARY:
                return ((byte[]) value).clone();
            default:
                return value;
        }
    }

    /** The first object whose column equals the value (null matches null), or NO_MATCH. */
    public long findFirst(long columnKey, Object value) {
        synchronized (shared) {
            Object wanted = convert(column(columnKey).type, value);
            for (Map.Entry<Long, Object[]> entry : rows.entrySet()) {
                Object v = entry.getValue()[(int) columnKey];
                if (wanted == null ? v == null : wanted.equals(v)) {
                    return entry.getKey();
                }
            }
            return NO_MATCH;
        }
    }

    public long findFirstLong(long columnKey, long value) {
        return findFirst(columnKey, value);
    }

    public long findFirstString(long columnKey, String value) {
        return findFirst(columnKey, value);
    }

    public long findFirstNull(long columnKey) {
        return findFirst(columnKey, null);
    }

    // ---- the short names some proxies call these by

    public UncheckedRow f(long key) {
        return getUncheckedRow(key);
    }

    public String h() {
        return getName();
    }

    public long a(long columnKey, long value) {
        return findFirstLong(columnKey, value);
    }

    public long a(long columnKey, String value) {
        return findFirstString(columnKey, value);
    }

    public long l(long columnKey) {
        return findFirstNull(columnKey);
    }

    public void a(long columnKey, long key, long value, boolean isDefault) {
        setLong(columnKey, key, value, isDefault);
    }

    public void a(long columnKey, long key, String value, boolean isDefault) {
        setString(columnKey, key, value, isDefault);
    }

    public void a(long columnKey, long key, boolean value, boolean isDefault) {
        setBoolean(columnKey, key, value, isDefault);
    }

    public void a(long columnKey, long key, float value, boolean isDefault) {
        setFloat(columnKey, key, value, isDefault);
    }

    public void a(long columnKey, long key, double value, boolean isDefault) {
        setDouble(columnKey, key, value, isDefault);
    }

    public void a(long columnKey, long key, Date value, boolean isDefault) {
        setDate(columnKey, key, value, isDefault);
    }

    public void a(long columnKey, long key, boolean isDefault) {
        setNull(columnKey, key, isDefault);
    }

    /**
     * isDefault is ignored by this setter and by every other setter and nativeSet method here, so
     * a default value is stored as an ordinary write; Realm passes the flag on to its native
     * store.
     */
    public void setLong(long columnKey, long key, long value, boolean isDefault) {
        setValue(columnKey, key, value);
    }

    public void setString(long columnKey, long key, String value, boolean isDefault) {
        setValue(columnKey, key, value);
    }

    public void setBoolean(long columnKey, long key, boolean value, boolean isDefault) {
        setValue(columnKey, key, value);
    }

    public void setFloat(long columnKey, long key, float value, boolean isDefault) {
        setValue(columnKey, key, value);
    }

    public void setDouble(long columnKey, long key, double value, boolean isDefault) {
        setValue(columnKey, key, value);
    }

    public void setDate(long columnKey, long key, Date value, boolean isDefault) {
        setValue(columnKey, key, value);
    }

    public void setLink(long columnKey, long key, long value, boolean isDefault) {
        setValue(columnKey, key, value);
    }

    public void setNull(long columnKey, long key, boolean isDefault) {
        setValue(columnKey, key, null);
    }

    // ---- the native entry points the generated proxies call, addressed by table pointer

    public static void nativeSetLong(long tablePtr, long columnKey, long key, long value, boolean isDefault) {
        at(tablePtr).setValue(columnKey, key, value);
    }

    public static void nativeSetString(long tablePtr, long columnKey, long key, String value, boolean isDefault) {
        at(tablePtr).setValue(columnKey, key, value);
    }

    public static void nativeSetNull(long tablePtr, long columnKey, long key, boolean isDefault) {
        at(tablePtr).setValue(columnKey, key, null);
    }

    public static void nativeSetDouble(long tablePtr, long columnKey, long key, double value, boolean isDefault) {
        at(tablePtr).setValue(columnKey, key, value);
    }

    public static void nativeSetFloat(long tablePtr, long columnKey, long key, float value, boolean isDefault) {
        at(tablePtr).setValue(columnKey, key, value);
    }

    public static void nativeSetBoolean(long tablePtr, long columnKey, long key, boolean value, boolean isDefault) {
        at(tablePtr).setValue(columnKey, key, value);
    }

    public static void nativeSetTimestamp(long tablePtr, long columnKey, long key, long value, boolean isDefault) {
        at(tablePtr).setValue(columnKey, key, value);
    }

    public static void nativeSetLink(long tablePtr, long columnKey, long key, long value, boolean isDefault) {
        at(tablePtr).setValue(columnKey, key, value);
    }

    public static void nativeNullifyLink(long tablePtr, long columnKey, long key) {
        at(tablePtr).setValue(columnKey, key, null);
    }

    public static long nativeFindFirstInt(long tablePtr, long columnKey, long value) {
        return at(tablePtr).findFirst(columnKey, value);
    }

    public static long nativeFindFirstString(long tablePtr, long columnKey, String value) {
        return at(tablePtr).findFirst(columnKey, value);
    }

    public static long nativeFindFirstNull(long tablePtr, long columnKey) {
        return at(tablePtr).findFirst(columnKey, null);
    }

    // ---- transactions

    State save() {
        State s = new State();
        s.columns = new ArrayList<>();
        for (Column c : columns) {
            s.columns.add(c.copy());
        }
        s.rows = copyRows(rows);
        s.nextKey = nextKey;
        s.primaryKey = primaryKey;
        return s;
    }

    void restore(State s) {
        columns = s.columns;
        rows = copyRows(s.rows);
        nextKey = s.nextKey;
        primaryKey = s.primaryKey;
    }

    private static LinkedHashMap<Long, Object[]> copyRows(LinkedHashMap<Long, Object[]> from) {
        LinkedHashMap<Long, Object[]> to = new LinkedHashMap<>();
        for (Map.Entry<Long, Object[]> entry : from.entrySet()) {
            Object[] row = entry.getValue().clone();
            for (int i = 0; i < row.length; i++) {
                if (row[i] instanceof List) {
                    row[i] = new ArrayList<>((List<?>) row[i]);
                }
            }
            to.put(entry.getKey(), row);
        }
        return to;
    }

    @Override
    public String toString() {
        return "Table " + className;
    }
}
