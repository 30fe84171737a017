/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm;

/**
 * RealmModel under the short name the app's code casts to; every RealmObject is one.
 */
public interface ae extends RealmModel {
}
