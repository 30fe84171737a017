/*
 * Holds one schedule entry as mutable fields with plain accessors. The two date setters take a
 * compact yyyyMMddHHmmss string and store both its raw number and a derived millisecond value
 * truncated to whole seconds. That derived value is computed in GMT when the category of dateType
 * is 2, and otherwise in the time zone named by format. Because of this, setDateType and setFormat
 * must be called before setStartDate or setEndDate, or the wrong zone is used. syncTime uses the
 * same truncated-millisecond unit through updateSyncTime.
 */
package com.elvodor.library.bundle;

import com.elvodor.app.util.AppLog;
import com.elvodor.app.util.DateUtil;
import com.elvodor.ble.util.DataConverter;

import java.util.Calendar;

public class ScheduleRecord {
  private static final String logTag = AppLog.classTag(ScheduleRecord.class);

  private int index;
  private int status;

  /**
   * Its category, from DataConverter.extractCategory, selects the zone that the date setters parse
   * in.
   */
  private int dateType;
  /**
   * setStartDate treats -1 here as a value that failed to parse as a number.
   */
  private long startDate;
  private long endDate;

  private long lastSync;
  private long modifiedTime;

  private int priority;
  private int attempts;
  private String label;

  /**
   * The date setters use this as a time zone id when the category is not 2.
   */
  private String format;
  /**
   * Epoch milliseconds with the sub-second part removed, derived from startDate by setStartDate.
   */
  private long startMillis;
  private long endMillis;

  private long syncTime;
  private int offset;

  private int maxCount;

  private String note;
  private long expiry;
  private long serverTime;

  public void setStatus(int status) {
    this.status = status;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public int getIndex() {
    return index;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public int getDateType() {
    return dateType;
  }

  public void setDateType(int dateType) {
    this.dateType = dateType;
  }

  public long getLastSync() {
    return lastSync;
  }

  public void setLastSync(long lastSync) {
    this.lastSync = lastSync;
  }

  public int getAttempts() {
    return attempts;
  }

  public void setAttempts(int attempts) {
    this.attempts = attempts;
  }

  public int getPriority() {
    return priority;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  public long getModifiedTime() {
    return modifiedTime;
  }

  public void setModifiedTime(long modifiedTime) {
    this.modifiedTime = modifiedTime;
  }

  public long getStartDate() {
    return startDate;
  }

  public long getEndDate() {
    return endDate;
  }

  public long getStartMillis() {
    return startMillis;
  }

  public long getEndMillis() {
    return endMillis;
  }

  // startDateString:YYYYMMDDhhmmss
  public boolean setStartDate(String startDateString) {
    // The raw value is stored before validation, so a failed call leaves this value set while
    // startMillis keeps its previous value.
    setStartDateValue(DataConverter.parseLong(startDateString));

    if (-1L == getStartDate()) {
      AppLog.logErrorMessage(logTag, "setStartDate() startDate is not number");
      return false;
    }

    Calendar startCalendar;
    if (2 == DataConverter.extractCategory(dateType)) {
      // category 2 dates are parsed in GMT
      startCalendar = DateUtil.parseCompactDateString(startDateString, "GMT");
    } else {
      // A null or empty format gives the default zone, and an unknown id gives GMT.
      startCalendar = DateUtil.parseCompactDateString(startDateString, format);
    }
    // Null means the string is negative, not 14 digits, or not numeric.
    if (null == startCalendar) {
      AppLog.logErrorMessage(logTag, "setStartDate() startDate is not date" + startDateString);
      return false;
    }
    // This stores the calendar time in milliseconds with the sub-second part dropped, not a count
    // of seconds.
    setStartMillis(DateUtil.toEpochSeconds(startCalendar));
    return true;
  }

  public void setStartMillis(long millis) {
    startMillis = millis;
  }

  public void setStartDateValue(long startDate) {
    this.startDate = startDate;
  }

  /**
   * Works the same way as setStartDate, including storing the raw value before validation and
   * depending on dateType and format being set first.
   */
  public boolean setEndDate(String endDateString) {
    setEndDateValue(DataConverter.parseLong(endDateString));

    if (-1L == getEndDate()) {
      AppLog.logErrorMessage(logTag, "setEndDate() endDate is not number");
      return false;
    }

    Calendar endCalendar;
    if (2 == DataConverter.extractCategory(dateType)) {
      // category 2 dates are parsed in GMT
      endCalendar = DateUtil.parseCompactDateString(endDateString, "GMT");
    } else {
      endCalendar = DateUtil.parseCompactDateString(endDateString, format);
    }
    if (null == endCalendar) {
      AppLog.logErrorMessage(logTag, "setEndDate() endDate is not date");
      return false;
    }
    // Like startMillis, this is in milliseconds truncated to whole seconds.
    setEndMillis(DateUtil.toEpochSeconds(endCalendar));
    return true;
  }

  public void setEndMillis(long millis) {
    endMillis = millis;
  }

  public void setEndDateValue(long endDate) {
    this.endDate = endDate;
  }

  public String getFormat() {
    return format;
  }

  public void setFormat(String format) {
    this.format = format;
  }

  public int getOffset() {
    return offset;
  }

  public void setOffset(int seconds) {
    offset = seconds;
  }

  public long getSyncTime() {
    return syncTime;
  }

  public void setSyncTime(long time) {
    syncTime = time;
  }

  void updateSyncTime(Calendar target) {
    // Stores milliseconds truncated to whole seconds, or 0 when target is null.
    syncTime = DateUtil.toEpochSeconds(target);
  }

  public long getExpiry() {
    return expiry;
  }

  public void setExpiry(long time) {
    expiry = time;
  }

  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public long getServerTime() {
    return serverTime;
  }

  public void setServerTime(long time) {
    serverTime = time;
  }

  public void setMaxCount(int count) {
    maxCount = count;
  }
}
