/*
 * Gathers the options of a report share request for Gson to serialize under the listed JSON keys.
 * Callers fill it through setters before sending. Only the time zone is filled automatically: it
 * is read from the AppPreferences singleton at construction and has no setter. The date fields are
 * primitive longs behind boxed accessors, so dates that are never set are sent as 0.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.app.AppPreferences;

import java.util.List;

public class ShareReportRequest {
    @Expose
    @SerializedName("locale")
    private String appLocale;
    @Expose
    @SerializedName("distanceUnit")
    private int distanceUnit;
    @Expose
    @SerializedName("fromDate")
    private long fromDate;
    @Expose
    @SerializedName("toDate")
    private long toDate;
    /**
     * Null until set, and a default Gson instance drops null fields, so the key is left out rather
     * than sent as an empty list.
     */
    @Expose
    @SerializedName("deviceLocalNames")
    private List<String> deviceLocalNames = null;
    @Expose
    @SerializedName("type")
    private List<String> type = null;
    @Expose
    @SerializedName("fileType")
    private String fileType;
    @Expose
    @SerializedName("notes")
    private String notes;
    @Expose
    @SerializedName("sendTo")
    private String sendTo;
    @Expose
    @SerializedName("dateFormat")
    private String dateFormat;
    @Expose
    @SerializedName("timeFormat")
    private String timeFormat;
    /**
     * Read once when the object is created, so a later change to the stored time zone does not
     * reach an instance already built.
     */
    @Expose
    @SerializedName("timeZone")
    private String timeZone = AppPreferences.getInstance().getTimeZone();

    /**
     * Stored as an int with no getter; a unit that is never set is serialized as 0.
     */
    public void setDistanceUnit(int mDistanceUnit){
        distanceUnit = mDistanceUnit;
    }

    public Long getFromDate() {
        return fromDate;
    }

    /**
     * Unboxes its argument into the primitive field, so passing null throws a
     * NullPointerException; fromDate and toDate default to 0.
     */
    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    public Long getToDate() {
        return toDate;
    }

    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }

    public List<String> getDeviceLocalNames() {
        return deviceLocalNames;
    }

    public void setDeviceLocalNames(List<String> deviceLocalNames) {
        this.deviceLocalNames = deviceLocalNames;
    }

    public List<String> getType() {
        return type;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getSendTo() {
        return sendTo;
    }

    public void setSendTo(String sendTo) {
        this.sendTo = sendTo;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public String getAppLocale() {
        return appLocale;
    }

    public void setAppLocale(String appLocale) {
        this.appLocale = appLocale;
    }
}
