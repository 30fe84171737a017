/*
 * Lists a getter and setter for each of ConnectedDeviceData's nineteen stored fields. Each pair
 * keeps its column's Java type. The int, long and boolean fields are primitives, so they can never
 * hold null, while the String fields such as uuid, serialId and the names can. Code typed against
 * this interface can read or write any column through these pairs without touching the entity's
 * fields directly.
 */
package io.realm;

/**
 * The managed-object accessors of ConnectedDeviceData, which its proxy overrides to read and write the
 * stored row.
 */
public interface com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface {
    int realmGet$autoSync();
    void realmSet$autoSync(int value);
    int realmGet$dci();
    void realmSet$dci(int value);
    String realmGet$deviceModel();
    void realmSet$deviceModel(String value);
    String realmGet$deviceModelSeries();
    void realmSet$deviceModelSeries(String value);
    String realmGet$displayName();
    void realmSet$displayName(String value);
    String realmGet$groupIdKey();
    void realmSet$groupIdKey(String value);
    String realmGet$groupIncludedIdKey();
    void realmSet$groupIncludedIdKey(String value);
    /**
     * The four flags keep their is-prefix in the accessor names, so the getter is
     * realmGet$isActive and not a name built from active.
     */
    boolean realmGet$isActive();
    void realmSet$isActive(boolean value);
    boolean realmGet$isSynced();
    void realmSet$isSynced(boolean value);
    boolean realmGet$isTeleHealth();
    void realmSet$isTeleHealth(boolean value);
    boolean realmGet$isWeightScale();
    void realmSet$isWeightScale(boolean value);
    String realmGet$localName();
    void realmSet$localName(String value);
    String realmGet$modelName();
    void realmSet$modelName(String value);
    String realmGet$name();
    void realmSet$name(String value);
    int realmGet$priority();
    void realmSet$priority(int value);
    String realmGet$serialId();
    void realmSet$serialId(String value);
    long realmGet$updatedTimestamp();
    void realmSet$updatedTimestamp(long value);
    int realmGet$userNumberInDevice();
    void realmSet$userNumberInDevice(int value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
