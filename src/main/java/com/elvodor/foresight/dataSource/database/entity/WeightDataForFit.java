/*
 * Holds a single timestamped weight value as a Realm object, with only a start time and a
 * measurement. Public getters and setters forward to realmGet$ and realmSet$, which a managed
 * proxy subclass overrides. The constructor injects a proxy's context without presetting anything,
 * so both fields start at zero.
 */
package com.elvodor.foresight.dataSource.database.entity;

import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class WeightDataForFit extends RealmObject implements com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxyInterface {

    /**
     * Equals the name of the startTime field, so renaming the field means updating this string
     * too.
     */
    public static String STARTTIME = "startTime";

    private long startTime;
    private float measurement; //value of measurement

    public WeightDataForFit(){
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
    public void realmSet$measurement(float measurement) {
        this.measurement = measurement;
    }

    @Override
    public long realmGet$startTime() {
        return startTime;
    }

    @Override
    public void realmSet$startTime(long startTime) {
        this.startTime = startTime;
    }
}
