/*
 * Wraps SimpleDateFormat, Calendar and Android's DateFormat behind one lazily created instance.
 * Each call builds a new formatter or calendar, so callers share no formatting state. The
 * formatting methods choose a pattern, either localized through getBestDateTimePattern or taken
 * from the system clock setting, and a zone, either the device default or a fixed zone from
 * getTimeZoneByOffset; they then meet in the private format. The bound and shift methods set a
 * Calendar and snap it with toDayStart or toDayEnd. Parsing goes through parse, which turns a
 * mismatch into null.
 */
package com.elvodor.foresight.commons;

import android.text.format.DateFormat;

import com.elvodor.foresight.app.ForesightApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * Date and time helpers shared by the screens. Readings keep their time zone as an offset from
 * UTC in milliseconds; the "WithZone" methods format in that offset. Day, week and month bounds
 * are taken in the device's zone unless a zone is given: a day runs from 00:00:00.000 to
 * 23:59:59.999. The "back" flags of the shift methods step to the earlier period when true.
 */
public class DateHelper {

    private static final String DISPLAY_DATE_PATTERN = "MMM dd, yyyy";

    /**
     * Created on the first getInstance; the synchronized method keeps two threads from creating
     * two instances.
     */
    private static DateHelper instance;

    public static synchronized DateHelper getInstance() {
        if (instance == null) {
            instance = new DateHelper();
        }
        return instance;
    }

    // ---- formatting

    /**
     * Formats in the device zone; the display pattern "MMM dd, yyyy" is localized first.
     */
    public String formatDate(String pattern, long millis) {
        // Only this exact pattern is localized; any other pattern is used as given.
        if (DISPLAY_DATE_PATTERN.equals(pattern)) {
            pattern = localizePattern(pattern);
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * The localized display date of a reading; inRecordZone formats in the reading's own offset
     * instead of the device zone.
     */
    public String formatDate(long millis, long zoneOffset, boolean inRecordZone) {
        return formatLocalDate(millis, zoneOffset, inRecordZone);
    }

    public String formatLocalDate(long millis, long zoneOffset, boolean inRecordZone) {
        // inRecordZone picks the reading's own offset; false shows the same instant in the device
        // zone, which can fall on a different date.
        return format(localizePattern(DISPLAY_DATE_PATTERN), millis, inRecordZone ? getTimeZoneByOffset(zoneOffset) : TimeZone.getDefault());
    }

    public String formatDateWithZone(String pattern, long millis, long zoneOffset) {
        return format(pattern, millis, getTimeZoneByOffset(zoneOffset));
    }

    /**
     * The localized display date in the zone of the given offset from UTC.
     */
    public String formatDateUtc(long millis, long zoneOffset) {
        return formatDateWithZone(localizePattern(DISPLAY_DATE_PATTERN), millis, zoneOffset);
    }

    /**
     * The time of day in the device zone, on the 24 or 12 hour clock as the system is set.
     */
    public String formatTime(long millis) {
        return format(getClockPattern(), millis, TimeZone.getDefault());
    }

    public String formatTime(long millis, long zoneOffset, boolean inRecordZone) {
        return formatTimeWithZone(millis, zoneOffset, inRecordZone);
    }

    public String formatTimeWithZone(long millis, long zoneOffset, boolean inRecordZone) {
        return format(getClockPattern(), millis, inRecordZone ? getTimeZoneByOffset(zoneOffset) : TimeZone.getDefault());
    }

    public String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * ISO 8601 with the device zone's offset, e.g. 2024-01-31T22:15:00+09:00.
     */
    public String formatIsoTimestamp(long millis) {
        // Locale.US keeps the digits Western whatever the device locale; XXX writes the offset
        // with a colon, or Z when it is zero.
        return format("yyyy-MM-dd'T'HH:mm:ssXXX", millis, TimeZone.getDefault(), Locale.US);
    }

    public SimpleDateFormat getTimeFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /**
     * The measurement instant as the backend takes it: the same epoch milliseconds.
     */
    public long getTimeFormat(long millis) {
        return millis;
    }

    /**
     * The locale's best form of a date skeleton, e.g. "MMM dd, yyyy" gives "dd MMM yyyy" in the UK.
     */
    public String toBestDateTimePattern(String pattern) {
        return DateFormat.getBestDateTimePattern(Locale.getDefault(), pattern);
    }

    public String localizePattern(String pattern) {
        return toBestDateTimePattern(pattern);
    }

    public TimeZone localizePattern(long zoneOffset) {
        return getTimeZoneByOffset(zoneOffset);
    }

    /**
     * A fixed zone for an offset from UTC in milliseconds, named like "GMT+09:00".
     */
    public TimeZone getTimeZoneByOffset(long zoneOffset) {
        // Example: 19800000 ms is 330 minutes, which gives hours 5 and minutes 30 and so the id
        // GMT+05:30; -18000000 gives GMT-05:00. The sign is written apart because the minutes come
        // from the absolute value.
        long minutes = Math.abs(zoneOffset) / 60000L;
        String id = String.format(Locale.US, "GMT%s%02d:%02d", zoneOffset < 0 ? "-" : "+", minutes / 60, minutes % 60);
        // A SimpleTimeZone built this way has no daylight saving rules, so the offset holds all
        // year.
        return new SimpleTimeZone((int) zoneOffset, id);
    }

    public boolean is24HourClock() {
        return isSystem24HourFormat();
    }

    public boolean isSystem24HourFormat() {
        return DateFormat.is24HourFormat(ForesightApp.getInstance());
    }

    /**
     * Whether the locale writes the month before the day.
     */
    public boolean isMonthFirst() {
        String pattern = toBestDateTimePattern("MMMd");
        // Example: en_US gives "MMM d", with M before d, so the result is true; en_GB gives "d
        // MMM", so it is false.
        return pattern.indexOf('M') < pattern.indexOf('d');
    }

    // ---- parsing

    /**
     * Parses in the device zone and locale; null when the text does not fit the pattern.
     */
    public Date parseDate(String pattern, String text) {
        return parse(text, pattern, Locale.getDefault());
    }

    public Date parseDateFromText(String text, String pattern) {
        return parseDate(pattern, text);
    }

    /**
     * Epoch milliseconds of the text, 0 when it does not fit the pattern.
     */
    public long parseTimestamp(String text, String pattern) {
        Date date = parseDate(pattern, text);
        // A failed parse gives 0, the epoch itself, so callers test for 0 to detect failure.
        return date != null ? date.getTime() : 0L;
    }

    /**
     * Like parseTimestamp, for fixed English texts such as "Sep 1, 2020 0:00:00".
     */
    public long parseMillis(String text, String pattern) {
        // The English locale lets month names such as Sep parse on any device; the zone is still
        // the device's.
        Date date = parse(text, pattern, Locale.ENGLISH);
        return date != null ? date.getTime() : 0L;
    }

    /**
     * Whether the date falls on the day "yyyy-MM-dd" in the zone of the offset.
     */
    public boolean isSameDay(Date date, String day, long zoneOffset) {
        // Compares as text, so day must be written exactly as yyyy-MM-dd with a zero-padded month
        // and day.
        return formatDateWithZone("yyyy-MM-dd", date.getTime(), zoneOffset).equals(day);
    }

    // ---- day bounds

    public long getDayStartMillis(Date date) {
        return getDayStartMillisInZone(date, TimeZone.getDefault());
    }

    public long getDayEndMillis(Date date) {
        return getDayEndMillisInZone(date, TimeZone.getDefault());
    }

    public long getDayStartMillisInZone(Date date, TimeZone zone) {
        Calendar calendar = Calendar.getInstance(zone);
        calendar.setTime(date);
        // Snaps the fields in the given zone, so one instant gives different day starts in
        // different zones.
        toDayStart(calendar);
        return calendar.getTimeInMillis();
    }

    public long getDayEndMillisInZone(Date date, TimeZone zone) {
        Calendar calendar = Calendar.getInstance(zone);
        calendar.setTime(date);
        toDayEnd(calendar);
        return calendar.getTimeInMillis();
    }

    public long getDayStartMillisFromEpoch(Long millis) {
        return getDayStartMillis(new Date(millis));
    }

    public long getEndOfDayMillis(Long millis) {
        return getDayEndMillis(new Date(millis));
    }

    public long getTodayStartMillis() {
        return getDayStartMillis(new Date());
    }

    public long getTomorrowStartMillis() {
        Calendar calendar = Calendar.getInstance();
        toDayStart(calendar);
        // Adding a calendar day instead of 86400000 ms keeps midnight on days that daylight saving
        // makes 23 or 25 hours long.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    /**
     * The same moment one month earlier; a day the earlier month lacks becomes its last day
     * (March 31 gives February 28 or 29).
     */
    public long getPreviousMonthMillis(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, -1);
        return calendar.getTimeInMillis();
    }

    // ---- current week and month

    /**
     * The start of the current week; the week begins on the locale's first day.
     */
    public Date getWeekStartDate() {
        Calendar calendar = Calendar.getInstance();
        // Moves within the current week to its first day. With Sunday first, a Wednesday goes back
        // three days; with Monday first, a Sunday goes back six.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        toDayStart(calendar);
        return calendar.getTime();
    }

    public Date getWeekEndDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getWeekStartDate());
        // Six days after the week start, then the end of that day, so the week spans seven full
        // days.
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        toDayEnd(calendar);
        return calendar.getTime();
    }

    public Date getMonthStartDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        toDayStart(calendar);
        return calendar.getTime();
    }

    public Date getMonthEndDate() {
        Calendar calendar = Calendar.getInstance();
        // getActualMaximum follows the current month and leap years, giving 28, 29, 30 or 31.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        toDayEnd(calendar);
        return calendar.getTime();
    }

    // ---- stepping through periods

    /**
     * One day back (true) or forward (false), same time of day.
     */
    public Date shiftDate(Date date, boolean back) {
        return shift(date, Calendar.DAY_OF_MONTH, back ? -1 : 1);
    }

    /**
     * A week start one week back (true) or forward (false).
     */
    public Date shiftWeek(boolean back, Date weekStart) {
        // Adding one WEEK_OF_YEAR moves exactly seven days and keeps the time of day, even across
        // a year boundary.
        return shift(weekStart, Calendar.WEEK_OF_YEAR, back ? -1 : 1);
    }

    /**
     * A week end one week back (true) or forward (false).
     */
    public Date shiftWeekFromDate(boolean back, Date weekEnd) {
        return shift(weekEnd, Calendar.WEEK_OF_YEAR, back ? -1 : 1);
    }

    /**
     * The first day of the month before (true) or after (false) the given date's month.
     */
    public Date shiftMonth(boolean back, Date monthStart) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(monthStart);
        // Setting day 1 first makes the result a month start whatever day is given: the 17th of a
        // month gives the 1st of the next month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, back ? -1 : 1);
        toDayStart(calendar);
        return calendar.getTime();
    }

    /**
     * The last day of the month before (true) or after (false) the given date's month.
     */
    public Date shiftMonthToEnd(boolean back, Date monthEnd) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(monthEnd);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, back ? -1 : 1);
        // The last day is looked up after the move, so going back from a 31-day month to a 30-day
        // month ends on the 30th.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        toDayEnd(calendar);
        return calendar.getTime();
    }

    /**
     * Whether the date lies after the end of today.
     */
    public static boolean isAfterToday(Date date) {
        // Compares against 23:59:59.999 today in the device zone, so any moment tomorrow or later
        // is true and the rest of today is false.
        return date.getTime() > getInstance().getDayEndMillis(new Date());
    }

    /**
     * Whether the date lies after the end of the current month.
     */
    public static boolean isAfterThisMonth(Date date) {
        return date.after(getInstance().getMonthEndDate());
    }

    // ---- helpers

    private String getClockPattern() {
        // h:mm a gives for example 9:05 PM, and HH:mm gives 21:05.
        return is24HourClock() ? "HH:mm" : "h:mm a";
    }

    private String format(String pattern, long millis, TimeZone zone) {
        return format(pattern, millis, zone, Locale.getDefault());
    }

    private String format(String pattern, long millis, TimeZone zone, Locale locale) {
        // A new formatter is built on each call because SimpleDateFormat is not thread safe; the
        // zone must be set before format runs.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, locale);
        formatter.setTimeZone(zone);
        return formatter.format(new Date(millis));
    }

    private Date parse(String text, String pattern, Locale locale) {
        try {
            // parse reads from the start of the text and may ignore trailing characters; only a
            // ParseException, meaning no fit at the start, gives null.
            return new SimpleDateFormat(pattern, locale).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private Date shift(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // add carries into the larger fields, so a day past the month end moves into the next
        // month.
        calendar.add(field, amount);
        return calendar.getTime();
    }

    private static void toDayStart(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 999 ms makes the end the last instant of the day, so a day covers start to end inclusive.
     */
    private static void toDayEnd(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }
}
