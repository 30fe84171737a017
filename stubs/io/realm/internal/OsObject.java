/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm.internal;

/** Creates objects in a table; returns their keys. */
public class OsObject {

    public static long createRow(Table table) {
        return table.createRow();
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        return table.createRowWithPrimaryKey(primaryKeyColumnKey, primaryKeyValue);
    }
}
