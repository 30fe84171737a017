/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.HashMap;
import java.util.Map;

/**
 * The column keys of one class in one stored schema. Each generated proxy subclasses it with a
 * field per column.
 */
public abstract class ColumnInfo {

    /** A field's column, type and (for links) target class. */
    public static final class ColumnDetails {
        public final long columnKey;
        public final RealmFieldType columnType;
        public final String linkedClassName;

        ColumnDetails(long columnKey, RealmFieldType columnType, String linkedClassName) {
            this.columnKey = columnKey;
            this.columnType = columnType;
            this.linkedClassName = linkedClassName;
        }
    }

    private final Map<String, ColumnDetails> columns;

    protected ColumnInfo(int columnCount) {
        columns = new HashMap<>(columnCount);
    }

    /** Looks up a field's column in the stored schema, records it, and returns its key. */
    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        Property property = objectSchemaInfo.getProperty(internalName);
        columns.put(javaName, new ColumnDetails(property.getColumnKey(), property.getType(), property.getLinkedObjectName()));
        return property.getColumnKey();
    }

    /** addColumnDetails, under its short name. */
    protected final long a(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return addColumnDetails(javaName, internalName, objectSchemaInfo);
    }

    public long getColumnKey(String javaName) {
        ColumnDetails details = columns.get(javaName);
        return details == null ? Table.NO_MATCH : details.columnKey;
    }

    /** Copies the column keys of src into dst, both of the subclass's type. */
    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
