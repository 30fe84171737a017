/*
 * Persists one step measurement as a float value paired with its start time in Realm, with
 * accessors that delegate to realmGet$/realmSet$ so managed proxies can redirect them.
 */
package com.elvodor.foresight.dataSource.database.entity;

import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class StepsDataForFit extends RealmObject implements com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxyInterface {

    /**
     * Stored as a float, so it can hold fractional values; it is 0 until set.
     */
    private float measurement;

    /**
     * Primitive long start time, 0 until set and never null.
     */
    private long startTime;

    /**
     * Equals the startTime field name, so queries can refer to that field through this constant.
     */
    public static String STARTTIME = "startTime";

    public StepsDataForFit() {
        // managed proxies need their Realm context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public float getMeasurement() {
        return realmGet$measurement();
    }

    public void setMeasurement(float measurement) {
        realmSet$measurement(measurement);
    }

    public long getStartTime() {
        return realmGet$startTime();
    }

    public void setStartTime(long startTime) {
        realmSet$startTime(startTime);
    }

    @Override
    public float realmGet$measurement() {
        return measurement;
    }

    @Override
    public void realmSet$measurement(float value) {
        this.measurement = value;
    }

    @Override
    public long realmGet$startTime() {
        return startTime;
    }

    @Override
    public void realmSet$startTime(long value) {
        this.startTime = value;
    }
}
