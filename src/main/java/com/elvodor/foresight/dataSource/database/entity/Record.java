package com.elvodor.foresight.dataSource.database.entity;

import io.realm.RealmObject;

/**
 * Base Realm entity for a stored measurement with its time, device and sync state.
 */
public class Record extends RealmObject {

    /**
     * These constants hold Realm field names for queries; they must match the private field names
     * below exactly, so renaming a field without updating its constant breaks queries.
     */
    public static final String DATE = "startDate";
    public static final String ISSYNCED = "isSynced";
    public static final String LOCAL_TIME = "localTime";
    public static final String IS_DELETE = "isDelete";

    /**
     * startDate is a boxed Long and may be null, unlike localTime and the time zone fields.
     */
    private Long startDate;
    private String deviceModel;
    private long timeZone;
    private long timeZoneDevice;
    private long localTime;

    /**
     * isSynced and isDelete are plain primitives, so a new record starts unsynced and with
     * isDelete 0.
     */
    private boolean isSynced;
    private int isDelete;
    private Long updatedTimestamp;
    private Integer sequenceNumber;
    private String notes;
    private String deviceLocalName;
    private String type;

    /**
     * isDelete starts at 0 here; callers set it through setDelete with an int, not a boolean.
     */
    public Record() {
        this.isDelete = 0;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public long getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(long timeZone) {
        this.timeZone = timeZone;
    }

    public long getLocalTime() {
        return localTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public long getTimeZoneDevice() {
        return timeZoneDevice;
    }

    public void setTimeZoneDevice(long timeZoneDevice) {
        this.timeZoneDevice = timeZoneDevice;
    }

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public Long getUpdatedTimestamp() {
        return updatedTimestamp;
    }

    public void setUpdatedTimestamp(Long updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }

    public Integer getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(Integer sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public boolean isSynced() {
        return isSynced;
    }

    public void setSynced(boolean synced) {
        isSynced = synced;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getDeviceLocalName() {
        return deviceLocalName;
    }

    public void setDeviceLocalName(String deviceLocalName) {
        this.deviceLocalName = deviceLocalName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored int as is; the only value the shown code sets is 0.
     */
    public int isDelete() {
        return isDelete;
    }

    public void setDelete(int delete) {
        isDelete = delete;
    }


}
