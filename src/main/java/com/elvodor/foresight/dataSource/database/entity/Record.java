/*
 * Defines a Realm-persisted entry holding a start time, device details, time-zone offsets, local
 * time, notes, a type, and flags for sync and deletion state. Each public getter and setter
 * delegates to a matching realmGet$/realmSet$ method from the Realm proxy interface. On an
 * unmanaged instance those methods read and write the plain fields, while a managed Realm proxy
 * overrides them to go to the database. The string constants name stored fields so queries can
 * refer to them without spelling field names inline.
 */
package com.elvodor.foresight.dataSource.database.entity;

import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Record extends RealmObject implements com_elvodor_foresight_dataSource_database_entity_RecordRealmProxyInterface {

    /**
     * Each of these four constants equals the name of a field declared below, so renaming one of
     * those fields without updating its constant breaks any query that uses it.
     */
    public static final String DATE = "startDate";
    public static final String ISSYNCED = "isSynced";
    public static final String LOCAL_TIME = "localTime";
    public static final String IS_DELETE = "isDelete";

    /**
     * Boxed, so it can be null when no start date was set, unlike the primitive time fields below,
     * which default to 0.
     */
    private Long startDate;
    private String deviceModel;
    private long timeZone;
    private long timeZoneDevice;
    private long localTime;

    private boolean isSynced;
    /**
     * Deletion state is stored as an int rather than a boolean; the constructor starts it at 0 and
     * setDelete accepts any int.
     */
    private int isDelete;
    private Long updatedTimestamp;
    /**
     * Boxed like startDate and updatedTimestamp, so an unset value stays null rather than 0.
     */
    private Integer sequenceNumber;
    private String notes;
    private String deviceLocalName;
    private String type;

    /**
     * The Realm context must be injected before any accessor runs, because on a managed proxy the
     * realmSet$ call below writes through that context.
     */
    public Record() {
        // managed proxies need their Realm context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Goes through the accessor rather than the field, so a new proxy instance also gets
        // isDelete of 0.
        realmSet$isDelete(0);
    }

    public String getDeviceModel() {
        return realmGet$deviceModel();
    }

    public void setDeviceModel(String deviceModel) {
        realmSet$deviceModel(deviceModel);
    }

    public long getTimeZone() {
        return realmGet$timeZone();
    }

    public void setTimeZone(long timeZone) {
        realmSet$timeZone(timeZone);
    }

    public long getLocalTime() {
        return realmGet$localTime();
    }

    public void setLocalTime(long localTime) {
        realmSet$localTime(localTime);
    }

    public long getTimeZoneDevice() {
        return realmGet$timeZoneDevice();
    }

    public void setTimeZoneDevice(long timeZoneDevice) {
        realmSet$timeZoneDevice(timeZoneDevice);
    }

    public Long getStartDate() {
        return realmGet$startDate();
    }

    public void setStartDate(Long startDate) {
        realmSet$startDate(startDate);
    }

    public Long getUpdatedTimestamp() {
        return realmGet$updatedTimestamp();
    }

    public void setUpdatedTimestamp(Long updatedTimestamp) {
        realmSet$updatedTimestamp(updatedTimestamp);
    }

    public Integer getSequenceNumber() {
        return realmGet$sequenceNumber();
    }

    public void setSequenceNumber(Integer sequenceNumber) {
        realmSet$sequenceNumber(sequenceNumber);
    }

    /**
     * Reads the field named by ISSYNCED; only the getter and setter drop the "is" prefix in their
     * own names.
     */
    public boolean isSynced() {
        return realmGet$isSynced();
    }

    public void setSynced(boolean synced) {
        realmSet$isSynced(synced);
    }

    public String getNotes() {
        return realmGet$notes();
    }

    public void setNotes(String notes) {
        realmSet$notes(notes);
    }

    public String getDeviceLocalName() {
        return realmGet$deviceLocalName();
    }

    public void setDeviceLocalName(String deviceLocalName) {
        realmSet$deviceLocalName(deviceLocalName);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Returns the raw int, not a boolean, so callers compare it themselves, for example against
     * the 0 the constructor stores.
     */
    public int isDelete() {
        return realmGet$isDelete();
    }

    public void setDelete(int delete) {
        realmSet$isDelete(delete);
    }

    /**
     * From here on the realmGet$/realmSet$ pairs only touch the plain fields; the public accessors
     * above go through them so a managed proxy can swap in database reads and writes.
     */
    @Override
    public Long realmGet$startDate() {
        return startDate;
    }

    @Override
    public void realmSet$startDate(Long value) {
        this.startDate = value;
    }

    @Override
    public String realmGet$deviceModel() {
        return deviceModel;
    }

    @Override
    public void realmSet$deviceModel(String value) {
        this.deviceModel = value;
    }

    @Override
    public long realmGet$timeZone() {
        return timeZone;
    }

    @Override
    public void realmSet$timeZone(long value) {
        this.timeZone = value;
    }

    @Override
    public long realmGet$timeZoneDevice() {
        return timeZoneDevice;
    }

    @Override
    public void realmSet$timeZoneDevice(long value) {
        this.timeZoneDevice = value;
    }

    @Override
    public long realmGet$localTime() {
        return localTime;
    }

    @Override
    public void realmSet$localTime(long value) {
        this.localTime = value;
    }

    @Override
    public boolean realmGet$isSynced() {
        return isSynced;
    }

    @Override
    public void realmSet$isSynced(boolean value) {
        this.isSynced = value;
    }

    @Override
    public int realmGet$isDelete() {
        return isDelete;
    }

    @Override
    public void realmSet$isDelete(int value) {
        this.isDelete = value;
    }

    @Override
    public Long realmGet$updatedTimestamp() {
        return updatedTimestamp;
    }

    @Override
    public void realmSet$updatedTimestamp(Long value) {
        this.updatedTimestamp = value;
    }

    @Override
    public Integer realmGet$sequenceNumber() {
        return sequenceNumber;
    }

    @Override
    public void realmSet$sequenceNumber(Integer value) {
        this.sequenceNumber = value;
    }

    @Override
    public String realmGet$notes() {
        return notes;
    }

    @Override
    public void realmSet$notes(String value) {
        this.notes = value;
    }

    @Override
    public String realmGet$deviceLocalName() {
        return deviceLocalName;
    }

    @Override
    public void realmSet$deviceLocalName(String value) {
        this.deviceLocalName = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }
}
