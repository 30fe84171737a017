/*
 * Holds one blood-pressure reading as a Realm object: systolic and diastolic values in mmHg, and a
 * measurement time. The public getters and setters pass straight to the realmGet$/realmSet$
 * overrides, which are the only code that reads or writes the three fields. START_TIME holds the
 * field name as a string, so it must stay equal to the name of startTime for any lookup by that
 * name to work.
 */
package com.elvodor.foresight.dataSource.database.entity;

import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxyInterface;

/**
 * BPデータClassのEntity
 */
public class BPDataForFit extends RealmObject implements com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxyInterface
{
    private float systolic; // 最高血圧(mmHg)
    private float diastolic; // 最低血圧(mmHg)
    /**
     * Stored as a long; the unit is fixed by whoever sets it, nothing here converts it.
     */
    private long startTime; // 測定日時(long型)

    //フィールド名ID
    public static String START_TIME = "startTime";

    /**
     * Sets nothing, so systolic, diastolic and startTime all start at 0 until they are set.
     */
    public BPDataForFit()
    {
        super();
    }

    /**
     * The setters store values without any check, so a negative, zero or NaN pressure is kept
     * exactly as given.
     */
    public float getSystolic() {
        return realmGet$systolic();
    }

    public void setSystolic(float systolic) {
        realmSet$systolic(systolic);
    }

    public float getDiastolic() {
        return realmGet$diastolic();
    }

    public void setDiastolic(float diastolic) {
        realmSet$diastolic(diastolic);
    }

    public long getStartTime() {
        return realmGet$startTime();
    }

    public void setStartTime(long startTime) {
        realmSet$startTime(startTime);
    }

    /**
     * The public accessors call these instead of touching the fields, so a Realm proxy that
     * overrides them can redirect the storage.
     */
    @Override
    public float realmGet$diastolic() {
        return diastolic;
    }

    @Override
    public long realmGet$startTime() {
        return startTime;
    }

    @Override
    public float realmGet$systolic() {
        return systolic;
    }

    @Override
    public void realmSet$diastolic(float diastolic) {
        this.diastolic = diastolic;
    }

    @Override
    public void realmSet$startTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public void realmSet$systolic(float systolic) {
        this.systolic = systolic;
    }
}
