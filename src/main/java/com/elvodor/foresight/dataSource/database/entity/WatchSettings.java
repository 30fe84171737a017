/*
 * Stores one set of watch display and notification toggles as a Realm object keyed by an int id.
 * Both constructors switch all eight flags on through the public setters, which pass to realmSet$
 * accessors backed by plain fields; the second constructor then assigns the id.
 */
package com.elvodor.foresight.dataSource.database.entity;

import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class WatchSettings extends RealmObject implements com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxyInterface {
    /**
     * The no-argument constructor leaves this at 0, so instances built that way share key 0 unless
     * setId is called before they are copied into Realm, where a primary key must be unique.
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
     * Used when no id is known. It applies the same eight true defaults as the id constructor, so
     * a default changed here must also be changed there.
     */
    public WatchSettings() {
        // managed proxies need their Realm context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
     * Applies the same defaults as the no-argument constructor, then sets the id; setId runs after
     * the eight flag setters and accepts any int, including 0 and negatives.
     */
    public WatchSettings(int id) {
        // managed proxies need their Realm context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
        return realmGet$isAllNotificationsEnabled();
    }

    public void setAllNotificationsEnabled(boolean allNotificationsEnabled) {
        realmSet$isAllNotificationsEnabled(allNotificationsEnabled);
    }

    public boolean isKmEnabled() {
        return realmGet$isKmEnabled();
    }

    public void setKmEnabled(boolean kmEnabled) {
        realmSet$isKmEnabled(kmEnabled);
    }

    public boolean isDayMonth() {
        return realmGet$isDayMonth();
    }

    public void setDayMonth(boolean dayMonth) {
        realmSet$isDayMonth(dayMonth);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public boolean isCallEnabled() {
        return realmGet$isCallEnabled();
    }

    public void setCallEnabled(boolean callEnabled) {
        realmSet$isCallEnabled(callEnabled);
    }

    public boolean isAppNotificationEnabled() {
        return realmGet$isAppNotificationEnabled();
    }

    public void setAppNotificationEnabled(boolean appNotificationEnabled) {
        realmSet$isAppNotificationEnabled(appNotificationEnabled);
    }

    /**
     * Named isIs12HrEnabled because the field already carries the "is" prefix; it reads
     * is12HrEnabled through its realmGet$ accessor.
     */
    public boolean isIs12HrEnabled() {
        return realmGet$is12HrEnabled();
    }

    public void setIs12HrEnabled(boolean is12HrEnabled) {
        realmSet$is12HrEnabled(is12HrEnabled);
    }

    public boolean isGmailEnabled() {
        return realmGet$isGmailEnabled();
    }

    public void setGmailEnabled(boolean gmailEnabled) {
        realmSet$isGmailEnabled(gmailEnabled);
    }

    public boolean isSMSEnabled() {
        return realmGet$isSMSEnabled();
    }

    public void setSMSEnabled(boolean SMSEnabled) {
        realmSet$isSMSEnabled(SMSEnabled);
    }

    /**
     * Each pair below only reads or writes its field. The is-prefixed field names, such as
     * isKmEnabled, are the names Realm stores, even where the public getters and setters drop the
     * prefix.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public boolean realmGet$isAllNotificationsEnabled() {
        return isAllNotificationsEnabled;
    }

    @Override
    public void realmSet$isAllNotificationsEnabled(boolean value) {
        this.isAllNotificationsEnabled = value;
    }

    @Override
    public boolean realmGet$isKmEnabled() {
        return isKmEnabled;
    }

    @Override
    public void realmSet$isKmEnabled(boolean value) {
        this.isKmEnabled = value;
    }

    @Override
    public boolean realmGet$isDayMonth() {
        return isDayMonth;
    }

    @Override
    public void realmSet$isDayMonth(boolean value) {
        this.isDayMonth = value;
    }

    @Override
    public boolean realmGet$isCallEnabled() {
        return isCallEnabled;
    }

    @Override
    public void realmSet$isCallEnabled(boolean value) {
        this.isCallEnabled = value;
    }

    @Override
    public boolean realmGet$isAppNotificationEnabled() {
        return isAppNotificationEnabled;
    }

    @Override
    public void realmSet$isAppNotificationEnabled(boolean value) {
        this.isAppNotificationEnabled = value;
    }

    @Override
    public boolean realmGet$is12HrEnabled() {
        return is12HrEnabled;
    }

    @Override
    public void realmSet$is12HrEnabled(boolean value) {
        this.is12HrEnabled = value;
    }

    @Override
    public boolean realmGet$isGmailEnabled() {
        return isGmailEnabled;
    }

    @Override
    public void realmSet$isGmailEnabled(boolean value) {
        this.isGmailEnabled = value;
    }

    @Override
    public boolean realmGet$isSMSEnabled() {
        return isSMSEnabled;
    }

    /**
     * A new flag needs a field, a pair here, public accessors and a default in both constructors.
     */
    @Override
    public void realmSet$isSMSEnabled(boolean value) {
        this.isSMSEnabled = value;
    }
}
