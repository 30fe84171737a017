/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm;

import io.realm.internal.OsList;

/**
 * ManagedListOperator, under its short name: how a managed list of one element type checks,
 * reads and writes its elements (the tree's io.realm.c and b_2 are two of them).
 */
abstract class n<T> {

    final BaseRealm a;
    final OsList b;
    final Class<T> c;

    n(BaseRealm realm, OsList osList, Class<T> clazz) {
        this.a = realm;
        this.b = osList;
        this.c = clazz;
    }

    /** Throws unless the value can be an element. */
    protected abstract void a(Object value);

    /** Appends. */
    public abstract void b(Object value);

    /** Inserts at the index. */
    public abstract void a(int index, Object value);

    /** Replaces at the index. */
    protected abstract void b(int index, Object value);

    /** Reads at the index. */
    public abstract Object b(int index);
}
