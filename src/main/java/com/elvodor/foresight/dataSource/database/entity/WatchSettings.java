package com.elvodor.foresight.dataSource.database.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted watch display and notification preferences; UserProfile refers to one instance.
 */
public class WatchSettings extends RealmObject {
    /**
     * This is the primary key, and the no-argument constructor leaves it at 0, so each saved
     * instance that does not use WatchSettings(int) must be given a distinct id before it is
     * stored.
     */
    @PrimaryKey
    private int id;
    private boolean isAllNotificationsEnabled;
    private boolean isKmEnabled;
    private boolean isDayMonth;
    private boolean isCallEnabled;
    private boolean isAppNotificationEnabled;
    private boolean is12HrEnabled;
    private boolean isGmailEnabled;
    private boolean isSMSEnabled;

    /**
     * Every preference is switched on by default; new settings have notifications, 12-hour time,
     * km and day-month all enabled.
     */
    public WatchSettings() {
        setAllNotificationsEnabled(true);
        setCallEnabled(true);
        setAppNotificationEnabled(true);
        setGmailEnabled(true);
        setSMSEnabled(true);
        setIs12HrEnabled(true);
        setKmEnabled(true);
        setDayMonth(true);
    }

    /**
     * Must set the same defaults as the no-argument constructor, so a change to one should be made
     * to both; the id is assigned last.
     */
    public WatchSettings(int id) {
        setAllNotificationsEnabled(true);
        setCallEnabled(true);
        setAppNotificationEnabled(true);
        setGmailEnabled(true);
        setSMSEnabled(true);
        setIs12HrEnabled(true);
        setKmEnabled(true);
        setDayMonth(true);
        setId(id);
    }

    public boolean isAllNotificationsEnabled() {
        return isAllNotificationsEnabled;
    }

    public void setAllNotificationsEnabled(boolean allNotificationsEnabled) {
        this.isAllNotificationsEnabled = allNotificationsEnabled;
    }

    public boolean isKmEnabled() {
        return isKmEnabled;
    }

    public void setKmEnabled(boolean kmEnabled) {
        this.isKmEnabled = kmEnabled;
    }

    public boolean isDayMonth() {
        return isDayMonth;
    }

    public void setDayMonth(boolean dayMonth) {
        isDayMonth = dayMonth;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isCallEnabled() {
        return isCallEnabled;
    }

    public void setCallEnabled(boolean callEnabled) {
        isCallEnabled = callEnabled;
    }

    public boolean isAppNotificationEnabled() {
        return isAppNotificationEnabled;
    }

    public void setAppNotificationEnabled(boolean appNotificationEnabled) {
        isAppNotificationEnabled = appNotificationEnabled;
    }

    /**
     * The accessor name doubles the prefix because the field itself is is12HrEnabled.
     */
    public boolean isIs12HrEnabled() {
        return is12HrEnabled;
    }

    public void setIs12HrEnabled(boolean is12HrEnabled) {
        this.is12HrEnabled = is12HrEnabled;
    }

    public boolean isGmailEnabled() {
        return isGmailEnabled;
    }

    public void setGmailEnabled(boolean gmailEnabled) {
        isGmailEnabled = gmailEnabled;
    }

    public boolean isSMSEnabled() {
        return isSMSEnabled;
    }

    public void setSMSEnabled(boolean SMSEnabled) {
        isSMSEnabled = SMSEnabled;
    }
}
