/*
 * Parses a bundled JSON asset with Gson into a list of reminder records. It also offers week and
 * month boundary dates and time-formatting helpers, each of which delegates to DateHelper's shared
 * instance. The loader itself is created lazily on first getInstance call and reused afterwards.
 * loadReminders reads the asset through readAsset, which joins its lines into one string before
 * parsing.
 */
package com.elvodor.foresight.view.history.vitals.helper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.database.entity.ReminderData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public class ReminderDataLoader {

  private static ReminderDataLoader instance = null;

  public static ReminderDataLoader getInstance(){
    if(instance == null){
      instance = new ReminderDataLoader();
    }
    return instance;
  }

  ArrayList<String> names = new ArrayList<>();

  public ArrayList<ReminderData> loadReminders() {

    String raw = readAsset("ReminderDataMock.txt");

    Gson gson = new GsonBuilder().create();
    Type listType = new TypeToken<Collection<ReminderData>>() {}.getType();
    // The asset must hold a JSON array of reminder objects. The parsed collection is copied into a
    // new ArrayList.
    return new ArrayList<ReminderData>((Collection<ReminderData>) gson.fromJson(raw, listType));
  }

  private String readAsset(String asset) {
    // Lines are appended without their line breaks, which JSON parsing tolerates between tokens.
    StringBuilder sb = new StringBuilder();
    BufferedReader reader = null;
    try {
      reader = new BufferedReader(new InputStreamReader(ForesightApp.getInstance().getAssets().open(asset)));

      // On a read error, the text gathered so far is returned. If the asset cannot be opened at
      // all, the result is an empty string.
      sb = new StringBuilder();
      String line = reader.readLine();
      while (line != null) {
        sb.append(line);
        line = reader.readLine();
      }
    } catch (IOException e) {
      // ignored, whatever was read so far is returned
    } finally {
      if (reader != null) {
        try {
          // Closing in finally releases the asset stream whether or not reading failed.
          reader.close();
        } catch (IOException e) {
          // ignored
        }
      }
    }
    return sb.toString();
  }

  public Date getFirstDate(){
    return DateHelper.getInstance().getWeekStartDate();
  }

  /**
   * Each resolve method passes a boundary date and a direction flag to the matching DateHelper
   * shift method and returns what it gives back.
   */
  public Date resolveFirstDate(boolean isAhead, Date date){
    return DateHelper.getInstance().shiftWeek(isAhead, date);
  }

  public Date getLastDate(){
    return DateHelper.getInstance().getWeekEndDate();
  }

  public Date resolveLastDate(boolean isAhead, Date date){
    return DateHelper.getInstance().shiftWeekFromDate(isAhead, date);
  }

  public Date getMaxDate(){
    return DateHelper.getInstance().getMonthStartDate();
  }

  public Date resolveMaxDate(boolean isAhead, Date date){
    return DateHelper.getInstance().shiftMonth(isAhead, date);
  }

  public Date resolveMinDate(boolean isAhead, Date date){
    return DateHelper.getInstance().shiftMonthToEnd(isAhead, date);
  }

  public Date getMinDate(){
    return DateHelper.getInstance().getMonthEndDate();
  }

  /**
   * Splits minutes into hours and a remainder: 135 gives {2, 15}. Negative input gives negative
   * parts, so -75 gives {-1, -15}. Values beyond the int range wrap on the cast.
   */
  public int[] toHourMinute( long timeInMin ) {
    int minutes = (int)timeInMin;
    int hours = minutes / 60;
    int minleft = minutes % 60;

    return new int[] { hours, minleft };
  }

  public String formatTime(long time, String pattern, long offsetTime) {
    final java.util.Date resolvedDate = new java.util.Date(time);

    final SimpleDateFormat formatter = DateHelper.getInstance().getTimeFormat(pattern);
    // The zone comes from the offset, so the same instant prints differently for different
    // offsets.
    formatter.setTimeZone(DateHelper.getInstance().getTimeZoneByOffset(offsetTime));

    // With a 12-hour pattern, "09:30" becomes "9:30". Only the first character is checked and
    // removed.
    final String formattedDate = formatter.format(resolvedDate);
    // drop the leading zero of the hour unless the 24-hour clock is used
    final String shortFormattedDate = !DateHelper.getInstance().is24HourClock() && formattedDate.substring(0, 1).equals("0") ? formattedDate.substring(1, formattedDate.length()) : formattedDate;
    return shortFormattedDate;
  }

  /**
   * Unlike formatTime, this applies no offset-based time zone and uses the formatter as DateHelper
   * returns it.
   */
  public String formatDate(Date date, String pattern) {
    return DateHelper.getInstance().getTimeFormat(pattern).format(date);
  }
}
