/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The objects a query found. It is live: read again after any change to the Realm, it holds what
 * the query finds then. Iterating walks the objects found when the iteration began.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final BaseRealm realm;
    private final Class<E> clazz;
    private final RealmQuery<E> query;
    private List<Long> keys;
    private long evaluatedAt = -1;
    private long notifiedAt;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();

    RealmResults(BaseRealm realm, Class<E> clazz, RealmQuery<E> query) {
        this.realm = realm;
        this.clazz = clazz;
        this.query = query;
        this.notifiedAt = realm.sharedRealm.getVersion();
    }

    private List<Long> keys() {
        realm.checkIfValid();
        long version = realm.sharedRealm.getVersion();
        if (keys == null || version != evaluatedAt) {
            keys = query.keys();
            evaluatedAt = version;
        }
        return keys;
    }

    public Realm getRealm() {
        realm.checkIfValid();
        return (Realm) realm;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    @Override
    public int size() {
        return keys().size();
    }

    @Override
    public E get(int location) {
        return query.object(keys().get(location));
    }

    @Override
    public Iterator<E> iterator() {
        final List<Long> snapshot = new ArrayList<>(keys());
        return new Iterator<E>() {
            int next;

            @Override
            public boolean hasNext() {
                return next < snapshot.size();
            }

            @Override
            public E next() {
                if (next >= snapshot.size()) {
                    throw new java.util.NoSuchElementException();
                }
                return query.object(snapshot.get(next++));
            }
        };
    }

    /** The first object; throws IndexOutOfBoundsException when there is none. */
    public E first() {
        List<Long> found = keys();
        if (found.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return query.object(found.get(0));
    }

    /** Deletes every object found; needs a transaction. Returns whether there were any. */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        List<Long> found = new ArrayList<>(keys());
        Table table = query.getTable();
        for (Long key : found) {
            table.removeRow(key);
        }
        return !found.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkIfValid();
        realm.observe(this);
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            realm.unobserve(this);
        }
    }

    /** Tells the listeners, if anything changed since they were last told. */
    void notifyChangeListeners() {
        long version = realm.sharedRealm.getVersion();
        // Listeners here run on any new version of the Realm, even when this query's objects did
        // not change; Realm calls them only when the results themselves change.
        if (version == notifiedAt) {
            return;
        }
        notifiedAt = version;
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }
}
