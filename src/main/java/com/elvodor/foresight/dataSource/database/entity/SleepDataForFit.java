/*
 * Persists one sleep interval as a start and an end timestamp in Realm, with accessors that
 * delegate to realmGet$/realmSet$ so managed proxies can redirect them.
 */
package com.elvodor.foresight.dataSource.database.entity;

import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SleepDataForFit extends RealmObject implements com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxyInterface {

    /**
     * Primitive long, so an instance never holds a null start; it is 0 until set.
     */
    private long startDate;

    /**
     * Equals the startDate field name, so queries can refer to that field through this constant.
     */
    public static String START_DATE = "startDate";

    /**
     * Also primitive and 0 until set; nothing in this class ties its value to startDate.
     */
    private long endDate;

    public SleepDataForFit() {
        // managed proxies need their Realm context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getStartDate() {
        return realmGet$startDate();
    }

    public void setStartDate(long startDate) {
        realmSet$startDate(startDate);
    }

    public long getEndDate() {
        return realmGet$endDate();
    }

    public void setEndDate(long endDate) {
        realmSet$endDate(endDate);
    }

    @Override
    public long realmGet$startDate() {
        return startDate;
    }

    @Override
    public void realmSet$startDate(long value) {
        this.startDate = value;
    }

    @Override
    public long realmGet$endDate() {
        return endDate;
    }

    @Override
    public void realmSet$endDate(long value) {
        this.endDate = value;
    }
}
