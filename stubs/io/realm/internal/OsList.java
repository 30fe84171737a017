/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.List;

/**
 * The list held in one list column of one object: for a link list the keys of the target
 * objects, for a value list the values. Changes go straight into the row, inside a transaction.
 */
public class OsList {

    private final UncheckedRow row;
    private final long columnKey;

    public OsList(UncheckedRow row, long columnKey) {
        this.row = row;
        this.columnKey = columnKey;
    }

    @SuppressWarnings("unchecked")
    private List<Object> list() {
        return (List<Object>) row.getTable().getValue(columnKey, row.getObjectKey());
    }

    private OsSharedRealm shared() {
        return row.getTable().getSharedRealm();
    }

    private void write(Runnable change) {
        synchronized (shared()) {
            shared().checkInTransaction();
            change.run();
            shared().changed();
        }
    }

    public boolean isValid() {
        return row.isValid();
    }

    /** The table a link list points at. */
    public Table getTargetTable() {
        return row.getTable().getLinkTarget(columnKey);
    }

    public RealmFieldType getType() {
        return row.getTable().getColumnType(columnKey);
    }

    public long size() {
        synchronized (shared()) {
            return list().size();
        }
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    /** The element at the index: a value, or for a link list the target's key. */
    public Object getValue(long index) {
        synchronized (shared()) {
            return list().get((int) index);
        }
    }

    public UncheckedRow getUncheckedRow(long index) {
        return getTargetTable().getUncheckedRow((Long) getValue(index));
    }

    public void addRow(long targetKey) {
        write(() -> list().add(targetKey));
    }

    public void insertRow(long index, long targetKey) {
        write(() -> list().add((int) index, targetKey));
    }

    public void setRow(long index, long targetKey) {
        write(() -> list().set((int) index, targetKey));
    }

    /** Adds a value, held as the column's stored type. */
    public void addValue(Object value) {
        write(() -> list().add(Table.convert(elementType(), value)));
    }

    public void insertValue(long index, Object value) {
        write(() -> list().add((int) index, Table.convert(elementType(), value)));
    }

    public void setValue(long index, Object value) {
        write(() -> list().set((int) index, Table.convert(elementType(), value)));
    }

    public void addNull() {
        addValue(null);
    }

    public void addLong(long value) {
        addValue(value);
    }

    public void addBoolean(boolean value) {
        addValue(value);
    }

    // ---- the short names the proxies and list operators call these by

    public long c() {
        return size();
    }

    public Object f(long index) {
        return getValue(index);
    }

    public void b() {
        removeAll();
    }

    public void b(long targetKey) {
        addRow(targetKey);
    }

    public void b(long index, long targetKey) {
        setRow(index, targetKey);
    }

    public void a() {
        addNull();
    }

    public void e(long value) {
        addLong(value);
    }

    public void a(boolean value) {
        addValue(value);
    }

    public void a(long index, boolean value) {
        insertValue(index, value);
    }

    public void b(long index, boolean value) {
        setValue(index, value);
    }

    public void a(byte[] value) {
        addValue(value);
    }

    public void a(long index, byte[] value) {
        insertValue(index, value);
    }

    public void b(long index, byte[] value) {
        setValue(index, value);
    }

    public void remove(long index) {
        write(() -> list().remove((int) index));
    }

    public void removeAll() {
        write(() -> list().clear());
    }

    /** Deletes every object a link list points at (and so empties it). */
    public void deleteAll() {
        synchronized (shared()) {
            Table target = getTargetTable();
            for (Object key : list().toArray()) {
                target.removeRow((Long) key);
            }
        }
    }

    private RealmFieldType elementType() {
        switch (getType()) {
            case INTEGER_LIST:
                return RealmFieldType.INTEGER;
            case BOOLEAN_LIST:
                return RealmFieldType.BOOLEAN;
            case STRING_LIST:
                return RealmFieldType.STRING;
            case BINARY_LIST:
                return RealmFieldType.BINARY;
            case DATE_LIST:
                return RealmFieldType.DATE;
            case FLOAT_LIST:
                return RealmFieldType.FLOAT;
            case DOUBLE_LIST:
                return RealmFieldType.DOUBLE;
            default:
                return RealmFieldType.OBJECT;
        }
    }
}
