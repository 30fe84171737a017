/*
 * Stores a single list of Long values as a RealmObject. Each new instance starts with an empty
 * RealmList, so getValue returns a non-null list until setValue replaces it.
 */
package com.elvodor.foresight.dataSource.database.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class BodyMotion extends RealmObject implements com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxyInterface {

    public RealmList<Long> value;

    public BodyMotion() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The empty list is written through realmSet$ after the context injection, so a proxy
        // receives it through its override.
        realmSet$value(new RealmList<>());
    }

    public RealmList<Long> getValue() {
        return realmGet$value();
    }

    public void setValue(RealmList<Long> value) {
        realmSet$value(value);
    }

    @Override
    public RealmList<Long> realmGet$value() {
        return this.value;
    }

    @Override
    public void realmSet$value(RealmList<Long> value) {
        this.value = value;
    }
}
