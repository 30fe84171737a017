/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

/** A row of a table by key. Reads of a deleted object throw IllegalStateException. */
public class UncheckedRow implements Row {

    private final Table table;
    private final long key;

    /**
     * In Realm a row wraps a native pointer into the table; here it keeps only the table and key,
     * so every read and write looks the key up in Table again.
     */
    UncheckedRow(Table table, long key) {
        this.table = table;
        this.key = key;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public long getObjectKey() {
        return key;
    }

    @Override
    public boolean isValid() {
        return table.hasRow(key);
    }

    @Override
    public long getColumnKey(String name) {
        return table.getColumnKey(name);
    }

    @Override
    public RealmFieldType getColumnType(long columnKey) {
        return table.getColumnType(columnKey);
    }

    private Object value(long columnKey) {
        return table.getValue(columnKey, key);
    }

    @Override
    public boolean isNull(long columnKey) {
        return value(columnKey) == null;
    }

    @Override
    public long getLong(long columnKey) {
        return (Long) value(columnKey);
    }

    @Override
    public boolean getBoolean(long columnKey) {
        return (Boolean) value(columnKey);
    }

    @Override
    public float getFloat(long columnKey) {
        return (Float) value(columnKey);
    }

    @Override
    public double getDouble(long columnKey) {
        return (Double) value(columnKey);
    }

    @Override
    public Date getDate(long columnKey) {
        Object millis = value(columnKey);
        return millis == null ? null : new Date((Long) millis);
    }

    @Override
    public String getString(long columnKey) {
        return (String) value(columnKey);
    }

    @Override
    public byte[] getBinaryByteArray(long columnKey) {
        byte[] bytes = (byte[]) value(columnKey);
        return bytes == null ? null : bytes.clone();
    }

    @Override
    public boolean isNullLink(long columnKey) {
        return value(columnKey) == null;
    }

    @Override
    public long getLink(long columnKey) {
        Object target = value(columnKey);
        return target == null ? Table.NO_MATCH : (Long) target;
    }

    @Override
    public OsList getModelList(long columnKey) {
        return new OsList(this, columnKey);
    }

    @Override
    public OsList getValueList(long columnKey, RealmFieldType type) {
        return new OsList(this, columnKey);
    }

    @Override
    public void setLong(long columnKey, long value) {
        table.setValue(columnKey, key, value);
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        table.setValue(columnKey, key, value);
    }

    @Override
    public void setFloat(long columnKey, float value) {
        table.setValue(columnKey, key, value);
    }

    @Override
    public void setDouble(long columnKey, double value) {
        table.setValue(columnKey, key, value);
    }

    @Override
    public void setDate(long columnKey, Date value) {
        table.setValue(columnKey, key, value);
    }

    @Override
    public void setString(long columnKey, String value) {
        table.setValue(columnKey, key, value);
    }

    @Override
    public void setBinaryByteArray(long columnKey, byte[] value) {
        table.setValue(columnKey, key, value);
    }

    @Override
    public void setLink(long columnKey, long value) {
        table.setValue(columnKey, key, value);
    }

    @Override
    public void nullifyLink(long columnKey) {
        table.setValue(columnKey, key, null);
    }

    @Override
    public void setNull(long columnKey) {
        table.setValue(columnKey, key, null);
    }
}
