/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

/** One object of a table, addressed by its key; what a managed proxy reads and writes. */
public interface Row {

    Table getTable();

    long getObjectKey();

    boolean isValid();

    long getColumnKey(String name);

    RealmFieldType getColumnType(long columnKey);

    boolean isNull(long columnKey);

    long getLong(long columnKey);

    boolean getBoolean(long columnKey);

    float getFloat(long columnKey);

    double getDouble(long columnKey);

    Date getDate(long columnKey);

    String getString(long columnKey);

    byte[] getBinaryByteArray(long columnKey);

    boolean isNullLink(long columnKey);

    long getLink(long columnKey);

    OsList getModelList(long columnKey);

    OsList getValueList(long columnKey, RealmFieldType type);

    void setLong(long columnKey, long value);

    void setBoolean(long columnKey, boolean value);

    void setFloat(long columnKey, float value);

    void setDouble(long columnKey, double value);

    void setDate(long columnKey, Date value);

    void setString(long columnKey, String value);

    void setBinaryByteArray(long columnKey, byte[] value);

    void setLink(long columnKey, long value);

    void nullifyLink(long columnKey);

    void setNull(long columnKey);

    // ---- the short names some proxies call these by

    default Table b() {
        return getTable();
    }

    default long c() {
        return getObjectKey();
    }

    default long getIndex() {
        return getObjectKey();
    }

    default boolean b(long columnKey) {
        return isNull(columnKey);
    }

    default void c(long columnKey) {
        setNull(columnKey);
    }

    default OsList d(long columnKey) {
        return getModelList(columnKey);
    }

    default OsList a(long columnKey, RealmFieldType type) {
        return getValueList(columnKey, type);
    }

    default long g(long columnKey) {
        return getLong(columnKey);
    }

    default boolean h(long columnKey) {
        return getBoolean(columnKey);
    }

    default float i(long columnKey) {
        return getFloat(columnKey);
    }

    default double j(long columnKey) {
        return getDouble(columnKey);
    }

    default Date k(long columnKey) {
        return getDate(columnKey);
    }

    default String l(long columnKey) {
        return getString(columnKey);
    }

    default void a(long columnKey, long value) {
        setLong(columnKey, value);
    }

    default void a(long columnKey, boolean value) {
        setBoolean(columnKey, value);
    }

    default void a(long columnKey, float value) {
        setFloat(columnKey, value);
    }

    default void a(long columnKey, double value) {
        setDouble(columnKey, value);
    }

    default void a(long columnKey, Date value) {
        setDate(columnKey, value);
    }

    default void a(long columnKey, String value) {
        setString(columnKey, value);
    }
}
