/*
 * Declares get and set pairs for each stored column of a record: dates, time zones, sync and
 * delete flags, a sequence number and several text fields.
 */
package io.realm;

/**
 * The managed-object accessors of Record, which its proxy overrides to read and write the
 * stored row.
 */
public interface com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface {
    /**
     * The boxed Long, Integer and String accessors can carry null, while the primitive long,
     * boolean and int ones always hold a value.
     */
    Long realmGet$startDate();
    void realmSet$startDate(Long value);
    String realmGet$deviceModel();
    void realmSet$deviceModel(String value);
    long realmGet$timeZone();
    void realmSet$timeZone(long value);
    long realmGet$timeZoneDevice();
    void realmSet$timeZoneDevice(long value);
    long realmGet$localTime();
    void realmSet$localTime(long value);
    boolean realmGet$isSynced();
    void realmSet$isSynced(boolean value);
    /**
     * isDelete is typed int while isSynced is boolean, so the two flags are read and written with
     * different types.
     */
    int realmGet$isDelete();
    void realmSet$isDelete(int value);
    Long realmGet$updatedTimestamp();
    void realmSet$updatedTimestamp(Long value);
    Integer realmGet$sequenceNumber();
    void realmSet$sequenceNumber(Integer value);
    String realmGet$notes();
    void realmSet$notes(String value);
    String realmGet$deviceLocalName();
    void realmSet$deviceLocalName(String value);
    String realmGet$type();
    void realmSet$type(String value);
}
