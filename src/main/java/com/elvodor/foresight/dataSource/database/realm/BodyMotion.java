package com.elvodor.foresight.dataSource.database.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.bj;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model holding a list of Long values.
 */
public class BodyMotion extends RealmObject implements bj {

    public RealmList<Long> value;

    /**
     * The list is set here so value is never null on a new object, even before a caller assigns
     * one.
     */
    public BodyMotion() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$value(new RealmList<>());
    }

    public RealmList<Long> getValue() {
        return realmGet$value();
    }

    public void setValue(RealmList<Long> value) {
        realmSet$value(value);
    }

    @Override
    public RealmList realmGet$value() {
        return this.value;
    }

    @Override
    public void realmSet$value(RealmList value) {
        this.value = value;
    }
}
