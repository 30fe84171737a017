/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * A list field. Made with new it is a plain list; a managed object's list reads and writes the
 * stored list (objects added to it are copied into the Realm first).
 */
public class RealmList<E> extends AbstractList<E> {

    private final Class<E> clazz;
    private final OsList osList;
    private final BaseRealm realm;
    private final List<E> unmanaged;

    public RealmList() {
        this.clazz = null;
        this.osList = null;
        this.realm = null;
        this.unmanaged = new ArrayList<>();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        this();
        // A null array throws NullPointerException from Arrays.asList here, whereas Realm throws
        // IllegalArgumentException.
        unmanaged.addAll(Arrays.asList(objects));
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
        this.unmanaged = null;
    }

    public boolean isManaged() {
        return realm != null;
    }

    /** isManaged, under its short name. */
    public boolean b() {
        return isManaged();
    }

    public boolean isValid() {
        return realm == null || (!realm.isClosed() && osList.isValid());
    }

    private boolean holdsObjects() {
        return RealmModel.class.isAssignableFrom(clazz);
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanaged.size();
        }
        realm.checkIfValid();
        return (int) osList.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        if (!isManaged()) {
            return unmanaged.get(location);
        }
        realm.checkIfValid();
        if (holdsObjects()) {
            return (E) realm.get((Class<? extends RealmModel>) clazz, osList.getUncheckedRow(location).getObjectKey(),
                    false, BaseRealm.noFields());
        }
        return (E) fromStored(osList.getValue(location));
    }

    @Override
    public void add(int location, E element) {
        if (!isManaged()) {
            unmanaged.add(location, element);
            modCount++;
            return;
        }
        realm.checkIfValid();
        if (holdsObjects()) {
            osList.insertRow(location, keyOf(element));
        } else {
            osList.insertValue(location, element);
        }
        modCount++;
    }

    @Override
    public E set(int location, E element) {
        if (!isManaged()) {
            return unmanaged.set(location, element);
        }
        E old = get(location);
        if (holdsObjects()) {
            osList.setRow(location, keyOf(element));
        } else {
            osList.setValue(location, element);
        }
        return old;
    }

    @Override
    public E remove(int location) {
        if (!isManaged()) {
            modCount++;
            return unmanaged.remove(location);
        }
        E old = get(location);
        osList.remove(location);
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanaged.clear();
        } else {
            realm.checkIfValid();
            osList.removeAll();
        }
        modCount++;
    }

    /** The key of a managed object of this Realm, copying an unmanaged one in first. */
    @SuppressWarnings("unchecked")
    private long keyOf(E element) {
        if (element == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        RealmModel model = (RealmModel) element;
        if (!(model instanceof RealmObjectProxy)
                || ((RealmObjectProxy) model).realmGet$proxyState().getRealm$realm() != realm) {
            Realm typed = (Realm) realm;
            boolean hasKey = typed.getSchema().getTable(Realm.modelClass(model)).getPrimaryKey() != null;
            model = realm.configuration.getSchemaMediator().copyOrUpdate(typed, model, hasKey,
                    new HashMap<RealmModel, RealmObjectProxy>(), java.util.EnumSet.noneOf(ImportFlag.class));
        }
        return ((RealmObjectProxy) model).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /** A stored value as the element type: integers come back as the list's own integer type. */
    private Object fromStored(Object value) {
        if (value == null) {
            return null;
        }
        if (clazz == Integer.class) {
            return ((Long) value).intValue();
        }
        if (clazz == Short.class) {
            return ((Long) value).shortValue();
        }
        if (clazz == Byte.class) {
            return ((Long) value).byteValue();
        }
        if (clazz == Date.class) {
            return new Date((Long) value);
        }
        return value;
    }
}
