/*
 * Declares getter and setter pairs for one stored watch-settings object, an int id and eight
 * boolean flags, which a Realm proxy implements. Each setter writes the field its matching getter
 * reads, and no accessor depends on another or needs a call order.
 */
package io.realm;

/**
 * Settings keyed by an int id; every flag is a primitive boolean, so one that was never set reads
 * as false.
 */
public interface com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxyInterface {
    /**
     * The id is a primitive int, so zero is an ordinary value; nothing here marks an id as unset
     * or checks it.
     */
    public int realmGet$id();
    public void realmSet$id( int value);
    public boolean realmGet$isAllNotificationsEnabled();
    public void realmSet$isAllNotificationsEnabled( boolean value);
    public boolean realmGet$isKmEnabled();
    public void realmSet$isKmEnabled( boolean value);
    public boolean realmGet$isSMSEnabled();
    public void realmSet$isSMSEnabled( boolean value);
    /**
     * The twelve-hour flag and the day-month flag only select display order and format; they
     * change no stored values.
     */
    public boolean realmGet$is12HrEnabled();
    public void realmSet$is12HrEnabled( boolean value);
    public boolean realmGet$isAppNotificationEnabled();
    public void realmSet$isAppNotificationEnabled( boolean value);
    public boolean realmGet$isDayMonth();
    public void realmSet$isDayMonth( boolean value);
    public boolean realmGet$isGmailEnabled();
    public void realmSet$isGmailEnabled( boolean value);
    public boolean realmGet$isCallEnabled();
    public void realmSet$isCallEnabled( boolean value);

}
