package com.elvodor.foresight.dataSource.database.entity;

import io.realm.RealmObject;

/**
 * Realm entity storing one steps measurement with its start time.
 */
public class StepsDataForFit extends RealmObject {

    private float measurement;

    private long startTime;

    /**
     * Realm query field name; it must match the startTime field.
     */
    public static String STARTTIME = "startTime";

    public StepsDataForFit() {
    }

    public float getMeasurement() {
        return measurement;
    }

    public void setMeasurement(float measurement) {
        this.measurement = measurement;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
