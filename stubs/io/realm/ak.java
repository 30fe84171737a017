/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm;

import java.util.List;

/** RealmResults, under the short name part of the app's code uses for it. */
public interface ak<E> extends List<E> {

    /** The first object; throws IndexOutOfBoundsException when there is none. */
    E a();

    /** The Realm the results belong to. */
    Realm c();
}
