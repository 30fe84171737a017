/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.Table;

/** A stored object read and written by field name. */
public class DynamicRealmObject {

    private final BaseRealm realm;
    private final Row row;

    DynamicRealmObject(BaseRealm realm, Row row) {
        this.realm = realm;
        this.row = row;
    }

    private long column(String fieldName, RealmFieldType type) {
        realm.checkIfValid();
        long column = row.getColumnKey(fieldName);
        if (column == Table.NO_MATCH) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        }
        if (row.getColumnType(column) != type) {
            throw new IllegalArgumentException(String.format(java.util.Locale.US,
                    "'%s' field '%s' is not a '%s'.", row.getColumnType(column), fieldName, type));
        }
        return column;
    }

    public String getString(String fieldName) {
        return row.getString(column(fieldName, RealmFieldType.STRING));
    }

    public void setString(String fieldName, String value) {
        long column = column(fieldName, RealmFieldType.STRING);
        if (value == null) {
            row.setNull(column);
        } else {
            row.setString(column, value);
        }
    }

    public void setInt(String fieldName, int value) {
        row.setLong(column(fieldName, RealmFieldType.INTEGER), value);
    }

    public void setBoolean(String fieldName, boolean value) {
        row.setBoolean(column(fieldName, RealmFieldType.BOOLEAN), value);
    }
}
