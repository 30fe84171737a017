/*
 * Holds a Realm list of Long values for one measurement detail. The constructor gives every new
 * instance an empty list, so an unmanaged object never returns null from getValue unless setValue
 * is given null.
 */
package com.elvodor.foresight.dataSource.database.realm.activity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ActivityMeasurementDetail extends RealmObject implements com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxyInterface {

    public RealmList<Long> value;

    public ActivityMeasurementDetail() {
        // Managed proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after the context injection because, on a managed object, this call dispatches to
        // the proxy's setter.
        realmSet$value(new RealmList<Long>());
    }

    public RealmList<Long> getValue() {
        return realmGet$value();
    }

    public void setValue(RealmList<Long> value) {
        realmSet$value(value);
    }

    // Field accessors required by the Realm proxy interface
    @Override
    public RealmList<Long> realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(RealmList<Long> value) {
        this.value = value;
    }
}
