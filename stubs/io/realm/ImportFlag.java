/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm;

/** Options of a copy into the Realm; the stand-in writes every value either way. */
public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
