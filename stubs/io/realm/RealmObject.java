/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * What the app's model classes extend. An instance made with new is unmanaged (a plain object);
 * the managed ones are the generated proxies, which read and write the stored row.
 */
public abstract class RealmObject implements RealmModel {

    /**
     * A managed object (a proxy) takes its realm and row from the thread's object context before
     * its model class's constructor runs, as Realm's build step arranges in each model constructor.
     */
    protected RealmObject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy;
    }

    /** An unmanaged object is always valid; a managed one while its Realm is open and it is stored. */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            BaseRealm realm = state.getRealm$realm();
            Row row = state.getRow$realm();
            return realm != null && !realm.isClosed() && row != null && row.isValid();
        }
        return object != null;
    }

    /** Deletes a managed object from its Realm; needs a transaction. */
    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
        if (state.getRow$realm() == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        if (state.getRealm$realm() == null) {
            throw new IllegalStateException("Object malformed: missing Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        state.getRealm$realm().checkIfValid();
        Row row = state.getRow$realm();
        row.getTable().removeRow(row.getObjectKey());
    }

    /** The Realm of a managed object; null for an unmanaged one. */
    public static Realm getRealm(RealmModel model) {
        // A null model returns null here, unlike Realm, which throws IllegalArgumentException for
        // a null model.
        if (!(model instanceof RealmObjectProxy)) {
            return null;
        }
        BaseRealm realm = ((RealmObjectProxy) model).realmGet$proxyState().getRealm$realm();
        realm.checkIfValid();
        if (!(realm instanceof Realm)) {
            throw new IllegalStateException("This method is only available for typed Realms.");
        }
        // A managed object whose row was deleted still returns its Realm here, where Realm throws
        // IllegalStateException for a deleted object.
        return (Realm) realm;
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public Realm getRealm() {
        return getRealm(this);
    }
}
