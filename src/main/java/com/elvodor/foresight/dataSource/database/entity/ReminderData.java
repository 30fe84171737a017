/*
 * Stores one reminder as an hour, minute, enabled flag, type string, a linked ReminderDay for the
 * days it applies to, and opened and synced flags. Realm persists it, and it is also Serializable.
 * Public accessors delegate to the realmGet$/realmSet$ pairs, which hold the values on unmanaged
 * instances and are overridden by managed proxies. getTimeAsString turns hour and minute into a
 * formatted time through DateHelper, and equals compares the scheduling fields while skipping any
 * that are null on either side.
 */
package com.elvodor.foresight.dataSource.database.entity;

import com.elvodor.foresight.commons.DateHelper;

import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.Calendar;

public class ReminderData extends RealmObject implements Serializable, com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxyInterface {

    /**
     * These equal the field names isSynced and id, so queries can refer to those fields through
     * them.
     */
    public static final String ISSYNCED = "isSynced";
    public static final String ID = "id";

    private Integer id;

    private Integer hour;

    private Integer minute;

    private boolean enabled;

    private String type;

    private ReminderDay days;

    private boolean isOpened;

    private boolean isSynced;

    /**
     * New reminders start with type "measure", disabled, not opened and not synced; hour, minute,
     * id and days stay null until set.
     */
    public ReminderData() {
        // managed proxies need their Realm context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$type("measure");
        realmSet$enabled(false);
        realmSet$isOpened(false);
        realmSet$isSynced(false);
    }

    public boolean isSynced() {
        return realmGet$isSynced();
    }

    public void setSynced(boolean synced) {
        realmSet$isSynced(synced);
    }

    public Integer getId() {
        return realmGet$id();
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    public Integer getHour() {
        return realmGet$hour();
    }

    public void setHour(Integer hour) {
        realmSet$hour(hour);
    }

    public Integer getMinute() {
        return realmGet$minute();
    }

    public void setMinute(Integer minute) {
        realmSet$minute(minute);
    }

    public boolean isEnabled() {
        return realmGet$enabled();
    }

    public void setEnabled(boolean enabled) {
        realmSet$enabled(enabled);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public ReminderDay getDays() {
        return realmGet$days();
    }

    public void setDays(ReminderDay days) {
        realmSet$days(days);
    }

    public boolean isOpened() {
        return realmGet$isOpened();
    }

    public void setOpened(boolean opened) {
        realmSet$isOpened(opened);
    }

    /**
     * Builds on the current date and time, so only hour and minute are replaced while the current
     * seconds and milliseconds carry over. For hour 7 and minute 30, the calendar holds today at
     * 07:30 plus the current seconds before DateHelper formats it. Both hour and minute must be
     * non-null because they are unboxed into Calendar.set.
     */
    public String getTimeAsString() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, realmGet$hour());
        calendar.set(Calendar.MINUTE, realmGet$minute());
        return DateHelper.getInstance().formatTime(calendar.getTimeInMillis());
    }

    /**
     * id, isOpened and isSynced take no part in the comparison, so two reminders with different
     * ids can be equal; only the enabled flag is checked unconditionally.
     */
    @Override
    public boolean equals(Object o) {

        if(o instanceof  ReminderData){
            ReminderData compare = (ReminderData) o;
            if(compare.isEnabled()!=this.isEnabled()){
                return false;
            }
            // Each field check from here runs only when both sides have a value, so a null hour,
            // minute, type or days on either reminder matches anything.
            if(compare.getHour()!=null&&this.getHour()!=null) {
                if (compare.getHour() != this.getHour()) {
                    return false;
                }
            }
            // getTimeAsString unboxes hour and minute, so it is only called when both reminders
            // have a non-null hour and minute.
            if(compare.getHour()!=null&&compare.getMinute()!=null&&this.getHour()!=null&&this.getMinute()!=null) {
                if (!compare.getTimeAsString().equals(this.getTimeAsString())) {
                    return false;
                }
            }
            if(compare.getMinute()!=null&&this.getMinute()!=null) {
                if (compare.getMinute() != this.getMinute()) {
                    return false;
                }
            }
            if(compare.getType()!=null&&this.getType()!=null) {
                if (!compare.getType().equals(this.getType())) {
                    return false;
                }
            }
            // Days are compared one weekday at a time across all seven fields rather than by
            // calling equals on ReminderDay.
            if(compare.getDays()!=null&&this.getDays()!=null) {
                if(!(compare.getDays().getMonday()==this.getDays().getMonday()
                            &&compare.getDays().getTuesday()==this.getDays().getTuesday()
                            &&compare.getDays().getWednesday()==this.getDays().getWednesday()
                            &&compare.getDays().getThursday()==this.getDays().getThursday()
                            &&compare.getDays().getFriday()==this.getDays().getFriday()
                            &&compare.getDays().getSaturday()==this.getDays().getSaturday()
                            &&compare.getDays().getSunday()==this.getDays().getSunday())){
                    return false;
                }
            }
            // Reached when enabled matches and no comparable field differed.
            return true;
        }else{
            // Any object that is not a ReminderData, including null, is unequal.
            return false;
        }

    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(Integer value) {
        this.id = value;
    }

    @Override
    public Integer realmGet$hour() {
        return hour;
    }

    @Override
    public void realmSet$hour(Integer value) {
        this.hour = value;
    }

    @Override
    public Integer realmGet$minute() {
        return minute;
    }

    @Override
    public void realmSet$minute(Integer value) {
        this.minute = value;
    }

    @Override
    public boolean realmGet$enabled() {
        return enabled;
    }

    @Override
    public void realmSet$enabled(boolean value) {
        this.enabled = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public ReminderDay realmGet$days() {
        return days;
    }

    @Override
    public void realmSet$days(ReminderDay value) {
        this.days = value;
    }

    @Override
    public boolean realmGet$isOpened() {
        return isOpened;
    }

    @Override
    public void realmSet$isOpened(boolean value) {
        this.isOpened = value;
    }

    @Override
    public boolean realmGet$isSynced() {
        return isSynced;
    }

    @Override
    public void realmSet$isSynced(boolean value) {
        this.isSynced = value;
    }
}
