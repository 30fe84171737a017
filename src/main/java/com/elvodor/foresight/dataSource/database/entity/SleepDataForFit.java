package com.elvodor.foresight.dataSource.database.entity;

import io.realm.RealmObject;

/**
 * Realm entity storing one sleep period as start and end values in longs.
 */
public class SleepDataForFit extends RealmObject {

    private long startDate;

    /**
     * Realm query field name; it must match the startDate field.
     */
    public static String START_DATE = "startDate";

    private long endDate;

    public SleepDataForFit() {
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }
}
