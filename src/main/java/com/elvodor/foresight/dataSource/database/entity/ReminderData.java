package com.elvodor.foresight.dataSource.database.entity;

import com.elvodor.foresight.commons.DateHelper;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.Calendar;

public class ReminderData extends RealmObject implements Serializable {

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
     * Defaults give a disabled, unopened, unsynced reminder of type "measure"; id, hour, minute
     * and days stay null.
     */
    public ReminderData() {
        this.type = "measure";
        this.enabled = false;
        this.isOpened = false;
        this.isSynced = false;
    }

    public boolean isSynced() {
        return isSynced;
    }

    public void setSynced(boolean synced) {
        isSynced = synced;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getHour() {
        return hour;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public Integer getMinute() {
        return minute;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ReminderDay getDays() {
        return days;
    }

    public void setDays(ReminderDay days) {
        this.days = days;
    }

    public boolean isOpened() {
        return isOpened;
    }

    public void setOpened(boolean opened) {
        isOpened = opened;
    }

    /**
     * Builds today's date at the stored hour and minute, keeping the current seconds, and formats
     * it. Unboxing throws NullPointerException if hour or minute is null.
     */
    public String getTimeAsString() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return DateHelper.getInstance().formatTime(calendar.getTimeInMillis());
    }

    /**
     * Each field is compared only when both sides are non-null, so a null on either side counts as
     * a match for that field. hashCode is not overridden alongside.
     */
    @Override
    public boolean equals(Object o) {

        if(o instanceof  ReminderData){
            ReminderData compare = (ReminderData) o;
            if(compare.isEnabled()!=this.isEnabled()){
                return false;
            }
            if(compare.getHour()!=null&&this.getHour()!=null) {
                // These are Integer references compared with !=, which tests identity; values
                // outside the boxed cache (-128 to 127) can differ even when numerically equal.
                if (compare.getHour() != this.getHour()) {
                    return false;
                }
            }
            // getTimeAsString unboxes hour and minute, so this throws if either reminder has a
            // null hour or minute.
            if(compare.getTimeAsString()!=null&&this.getTimeAsString()!=null) {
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
            if(compare.getDays()!=null&&this.getDays()!=null) {
                // Day flags are Integer objects compared with ==; small values like 0 and 1 come
                // from the boxed cache and compare equal.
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
            return true;
        }else{
            return false;
        }

    }
}
