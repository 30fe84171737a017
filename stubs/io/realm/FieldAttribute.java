/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm;

/** What a field added in a migration is besides its type. */
public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
