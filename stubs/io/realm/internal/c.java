/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm.internal;

/**
 * ColumnInfo under its short name, with the copy method under its short name too: the base of
 * the tree's column-info classes io.realm.cd to ci.
 */
public abstract class c extends ColumnInfo {

    protected c(int columnCount) {
        super(columnCount);
    }

    protected abstract void a(c source, c target);

    @Override
    protected final void copy(ColumnInfo source, ColumnInfo target) {
        a((c) source, (c) target);
    }
}
