/*
 * Converts between compact yyyyMMddHHmmss numbers and Calendar or epoch-millisecond values. The
 * parsers accept only non-negative 14-digit values and build the calendar in either a named time
 * zone or the default one. Invalid input is logged at debug level and produces null.
 * secondsBetween and currentCompactTime use these conversions with the default zone.
 */
package com.elvodor.app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
  /**
   * For this class the tag is "<> DateUtil ".
   */
  private static final String logTag = AppLog.classTag(DateUtil.class);
	/**
	 * Returns the calendar time in milliseconds with the millisecond part dropped,
	 * or 0 for a null calendar.
	 */
  public static long toEpochSeconds(Calendar target) {
    if(target == null) { return 0L; }

    final long millis = target.getTimeInMillis();
    // 1,700,000,123,456 becomes 1,700,000,123,000; Java's % keeps the sign, so -1,500 becomes
    // -1,000 (rounded toward zero).
    return millis - (millis % 1000);
  }

  public static Calendar parseCompactDate(Long target) {
    return parseCompactDateInZone(target, null);
  }

  // target: yyyyMMddHHmmss
  public static Calendar parseCompactDateInZone(Long target, String tz) {
    if(target == null || target < 0) {
      AppLog.logDebug(logTag, "getCalendarDateWithLong() longValue Error");
      return null;
    }
    final String longString = target.toString();
    // A Long has no leading zeros, so any value that is not exactly 14 digits, such as a 13-digit
    // one, is rejected here.
    if(longString.length() != 14) {
      AppLog.logDebug(logTag, "getCalendarDateWithLong() longValue Format Error");
      return null;
    }

    // An unrecognised id makes TimeZone.getTimeZone return GMT, while a null or empty id uses the
    // device default.
    final TimeZone timezone = ((tz != null && !tz.isEmpty()) ? TimeZone.getTimeZone(tz) : TimeZone.getDefault());
    final Calendar calendar = Calendar.getInstance(timezone);

    final int year = Integer.valueOf(longString.substring(0, 4));
    // Calendar months start at 0, so "01" becomes 0; out-of-range fields roll over because
    // Calendar is lenient by default.
    final int month = Integer.valueOf(longString.substring(4, 6)) - 1;
    final int day = Integer.valueOf(longString.substring(6, 8));
    final int hour = Integer.valueOf(longString.substring(8, 10));
    final int minute = Integer.valueOf(longString.substring(10, 12));
    final int sec = Integer.valueOf(longString.substring(12, 14));
    // set leaves MILLISECOND at the current time's value, and toEpochSeconds strips it afterwards.
    calendar.set(year, month, day, hour, minute, sec);

    return calendar;
  }

  public static Calendar parseCompactDateString(String targetString, String tz) {
    if(targetString == null || targetString.isEmpty()) {
      AppLog.logDebug(logTag, "getDateWithLongValueAndTimeZone() parameter error");
      return null;
    }

    Calendar calendar = null;
    try {
      // Non-numeric text makes Long.valueOf throw, which is caught below and yields null.
      calendar = parseCompactDateInZone(Long.valueOf(targetString), tz);
    } catch(NumberFormatException nfex) {
      AppLog.logDebug(logTag, "getDateWithLongValueAndTimeZone() String parameter cannot parse Long.");
    }
    return calendar;
  }

  public static long currentCompactTime() {
    // The result uses the default zone and parses as a 14-digit long.
    final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
    final Date curDate = new Date(System.currentTimeMillis());
    return Long.parseLong(sdf.format(curDate));
  }

  // endCompactTime: yyyyMMddHHmmss
  public static int secondsBetween(long startTimeInMillis, long endCompactTime) {
    long startTimeInSeconds = startTimeInMillis / 1000;
    // The end time is read in the default zone; if it cannot be parsed, it counts as 0 and the
    // result is minus the start seconds.
    long endTimeInSeconds = DateUtil.toEpochSeconds(DateUtil.parseCompactDate(endCompactTime)) / 1000;
    return (int)(endTimeInSeconds - startTimeInSeconds);
  }
}
