/*
 * Holds one value per weekday for a reminder as boxed Integers, persisted by Realm and
 * Serializable. Besides the per-day accessors, updateValue and getValue address a day by index,
 * from 0 for Sunday through 6 for Saturday, which matches the field order.
 */
package com.elvodor.foresight.dataSource.database.entity;

import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ReminderDay extends RealmObject implements Serializable, com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxyInterface {

    /**
     * Values start null on a new instance. The constructor sets no defaults, so callers must set
     * every day before using updateValue or getValue, which unbox them.
     */
    private Integer sunday;
    private Integer monday;
    private Integer tuesday;
    private Integer wednesday;
    private Integer thursday;
    private Integer friday;
    private Integer saturday;

    public ReminderDay() {
        // managed proxies need their Realm context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Integer getSunday() {
        return realmGet$sunday();
    }

    public void setSunday(Integer sunday) {
        realmSet$sunday(sunday);
    }

    public Integer getMonday() {
        return realmGet$monday();
    }

    public void setMonday(Integer monday) {
        realmSet$monday(monday);
    }

    public Integer getTuesday() {
        return realmGet$tuesday();
    }

    public void setTuesday(Integer tuesday) {
        realmSet$tuesday(tuesday);
    }

    public Integer getWednesday() {
        return realmGet$wednesday();
    }

    public void setWednesday(Integer wednesday) {
        realmSet$wednesday(wednesday);
    }

    public Integer getThursday() {
        return realmGet$thursday();
    }

    public void setThursday(Integer thursday) {
        realmSet$thursday(thursday);
    }

    public Integer getFriday() {
        return realmGet$friday();
    }

    public void setFriday(Integer friday) {
        realmSet$friday(friday);
    }

    public Integer getSaturday() {
        return realmGet$saturday();
    }

    public void setSaturday(Integer saturday) {
        realmSet$saturday(saturday);
    }
    
    /**
     * Toggles the indexed day: a stored 0 becomes 1 and any other value becomes 0, so a monday
     * holding 2 becomes 0 after updateValue(1). An index outside 0 to 6 changes nothing.
     */
    public void updateValue(int day) {
        switch (day) {
            case 0:
                // The comparison unboxes the day's Integer, so a null value here throws
                // NullPointerException.
                setSunday(getSunday() == 0 ? 1 : 0);
                break;
            case 1:
                setMonday(getMonday() == 0 ? 1 : 0);
                break;
            case 2:
                setTuesday(getTuesday() == 0 ? 1 : 0);
                break;
            case 3:
                setWednesday(getWednesday() == 0 ? 1 : 0);
                break;
            case 4:
                setThursday(getThursday() == 0 ? 1 : 0);
                break;
            case 5:
                setFriday(getFriday() == 0 ? 1 : 0);
                break;
            case 6:
                setSaturday(getSaturday() == 0 ? 1 : 0);
                break;
        }

    }

    /**
     * Returns the indexed day's value unboxed to int, so a null day throws NullPointerException;
     * for example, getValue(3) returns the wednesday value.
     */
    public int getValue(int day){

        switch (day){
            case 0:
                return getSunday();
            case 1:
                return getMonday();
            case 2:
                return getTuesday();
            case 3:
                return getWednesday();
            case 4:
                return getThursday();
            case 5:
                return getFriday();
            case 6:
                return getSaturday();

        }
        // Reached only for an index outside 0 to 6, which is reported as 0, the same as a day
        // stored as 0.
        return 0;
    }

    /**
     * Plain field storage for unmanaged instances; a managed proxy overrides these pairs.
     */
    @Override
    public Integer realmGet$sunday() {
        return sunday;
    }

    @Override
    public void realmSet$sunday(Integer value) {
        this.sunday = value;
    }

    @Override
    public Integer realmGet$monday() {
        return monday;
    }

    @Override
    public void realmSet$monday(Integer value) {
        this.monday = value;
    }

    @Override
    public Integer realmGet$tuesday() {
        return tuesday;
    }

    @Override
    public void realmSet$tuesday(Integer value) {
        this.tuesday = value;
    }

    @Override
    public Integer realmGet$wednesday() {
        return wednesday;
    }

    @Override
    public void realmSet$wednesday(Integer value) {
        this.wednesday = value;
    }

    @Override
    public Integer realmGet$thursday() {
        return thursday;
    }

    @Override
    public void realmSet$thursday(Integer value) {
        this.thursday = value;
    }

    @Override
    public Integer realmGet$friday() {
        return friday;
    }

    @Override
    public void realmSet$friday(Integer value) {
        this.friday = value;
    }

    @Override
    public Integer realmGet$saturday() {
        return saturday;
    }

    @Override
    public void realmSet$saturday(Integer value) {
        this.saturday = value;
    }
}
