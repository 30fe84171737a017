/*
 * Declares the get and set pairs for a reminder's columns: a boxed id, hour and minute, three
 * primitive flags, a type string and a link to a ReminderDay.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.entity.ReminderDay;

/**
 * The managed-object accessors of ReminderData, which its proxy overrides to read and write the
 * stored row.
 */
public interface com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxyInterface {
    Integer realmGet$id();
    void realmSet$id(Integer value);
    Integer realmGet$hour();
    void realmSet$hour(Integer value);
    Integer realmGet$minute();
    void realmSet$minute(Integer value);
    boolean realmGet$enabled();
    void realmSet$enabled(boolean value);
    String realmGet$type();
    void realmSet$type(String value);
    /**
     * The days pair carries a whole ReminderDay object rather than a column value, so setting it
     * on a managed proxy links to another row.
     */
    ReminderDay realmGet$days();
    void realmSet$days(ReminderDay value);
    boolean realmGet$isOpened();
    void realmSet$isOpened(boolean value);
    boolean realmGet$isSynced();
    void realmSet$isSynced(boolean value);
}
