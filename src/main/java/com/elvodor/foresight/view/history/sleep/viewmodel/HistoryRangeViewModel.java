/*
 * Tracks which date range the history screen shows: a week window, a month window and a custom
 * window picked by the user, with the active one copied into rangeStartMillis, rangeEndMillis and
 * rangeLabel. applyState fills every LiveData from the values passed in or, when they are absent,
 * from ReminderDataLoader defaults and stored preferences. It must run before the show and move
 * methods, because those call getTime on the stored dates. The show methods switch the selected
 * tab, and the move methods step the week or month window through ReminderDataLoader and rewrite
 * the active range and label. Custom ranges are parsed from text and saved to preferences under
 * keys chosen by the CURRENT_HISTORY_VITAL preference, and applyState reads them back.
 */
package com.elvodor.foresight.view.history.sleep.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.sharedpref.IPreferenceService;
import com.elvodor.foresight.view.history.vitals.helper.DateFormatter;
import com.elvodor.foresight.view.history.vitals.helper.ReminderDataLoader;
import com.elvodor.heartadvisor.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HistoryRangeViewModel {
    /**
     * Holds the selected tab's view id (weekly, monthly or custom); selectedDataType below holds
     * the id of the selected metric radio button.
     */
    private MutableLiveData<Integer> selectedTab = new MutableLiveData<>();
    private MutableLiveData<Integer> selectedDataType = new MutableLiveData<>();
    /**
     * Bounds of the week window, which showWeek and the week move methods use.
     */
    private MutableLiveData<Date> startDate = new MutableLiveData<>();
    private MutableLiveData<Date> endDate = new MutableLiveData<>();
    /**
     * Bounds of the month window; applyState fills monthStartDate from getMaxDate and monthEndDate
     * from getMinDate.
     */
    private MutableLiveData<Date> monthStartDate = new MutableLiveData<>();
    private MutableLiveData<Date> monthEndDate = new MutableLiveData<>();
    private MutableLiveData<String> rangeLabel = new MutableLiveData<>();
    /**
     * Active range in millis for whichever tab is shown; it is rewritten on every tab switch, step
     * or custom selection.
     */
    private MutableLiveData<Long> rangeStartMillis = new MutableLiveData<>();
    private MutableLiveData<Long> rangeEndMillis = new MutableLiveData<>();
    /**
     * Custom range in millis, also stored in preferences for each vital type.
     */
    private MutableLiveData<Long> customStartMillis = new MutableLiveData<>();
    private MutableLiveData<Long> customEndMillis = new MutableLiveData<>();

    private final IPreferenceService preferenceService;
    /**
     * Shared loader that gives the default window bounds and computes each forward or backward
     * step.
     */
    private final ReminderDataLoader vitalsHelper = ReminderDataLoader.getInstance();

    /**
     * Only gets the preference service; every LiveData stays empty until applyState runs.
     */
    public HistoryRangeViewModel(Application application) {
        preferenceService = DataManager.getInstance(application).getPersistenceServices();

    }
    /**
     * Copies each value passed in, falling back to defaults when a date LiveData or its value is
     * null. selectedTab, selectedDataType, rangeStartMillis and rangeEndMillis must themselves be
     * non-null, since getValue is called on them directly.
     */
    public void applyState(MutableLiveData<Date> startDate, MutableLiveData<Date> endDate, MutableLiveData<Date> monthStartDate, MutableLiveData<Date> monthEndDate,
                           MutableLiveData<Long> rangeStartMillis, MutableLiveData<Long> rangeEndMillis, LiveData<Long> customStartMillis, LiveData<Long> customEndMillis,
                           LiveData<String> rangeLabel, MutableLiveData<Integer> selectedTab, MutableLiveData<Integer> selectedDataType) {
        // Dates are restored first because the show methods called below read them.
        if (startDate == null) {
            this.startDate.setValue(vitalsHelper.getFirstDate());
        } else if (startDate.getValue() == null) {
            this.startDate.setValue(vitalsHelper.getFirstDate());
        } else {
            this.startDate.setValue(startDate.getValue());
        }
        if (endDate == null) {
            this.endDate.setValue(vitalsHelper.getLastDate());
        } else if (endDate.getValue() == null) {
            this.endDate.setValue(vitalsHelper.getLastDate());
        } else {
            this.endDate.setValue(endDate.getValue());
        }
        if (monthStartDate == null) {
            this.monthStartDate.setValue(vitalsHelper.getMaxDate());
        } else if (monthStartDate.getValue() == null) {
            this.monthStartDate.setValue(vitalsHelper.getMaxDate());
        } else {
            this.monthStartDate.setValue(monthStartDate.getValue());
        }
        if (monthEndDate == null) {
            this.monthEndDate.setValue(vitalsHelper.getMinDate());
        } else if (monthEndDate.getValue() == null) {
            this.monthEndDate.setValue(vitalsHelper.getMinDate());
        } else {
            this.monthEndDate.setValue(monthEndDate.getValue());
        }

        // A null tab value only records the weekly id without calling showWeek, so range and label
        // come from the steps below. Otherwise the chosen show method rewrites range and label,
        // and the steps below may overwrite them again with the values passed in.
        if (selectedTab.getValue() == null) {
            this.selectedTab.setValue(R.id.activity_history_tab_weekly);
        } else if (selectedTab.getValue() == R.id.activity_history_tab_custom) {
            showCustomRange();
        } else if (selectedTab.getValue() == R.id.activity_history_tab_monthly) {
            showMonth();
        } else {
            showWeek();
        }
        // Only the two known metric ids are copied; any other non-null id leaves selectedDataType
        // as it was.
        if (selectedDataType.getValue() == null) {
            this.selectedDataType.setValue(R.id.rb_weight);
        } else if (selectedDataType.getValue() == R.id.rb_muscle_fat) {
            this.selectedDataType.setValue(R.id.rb_muscle_fat);
        } else if (selectedDataType.getValue() == R.id.rb_weight) {
            this.selectedDataType.setValue(R.id.rb_weight);
        }

        // A passed range value takes priority over what the show method just set. With none, the
        // week start is used even when the monthly tab is selected.
        if (rangeStartMillis.getValue() == null) {
            this.rangeStartMillis.setValue(this.startDate.getValue().getTime());
        } else {
            this.rangeStartMillis.setValue(rangeStartMillis.getValue());
        }

        if (rangeEndMillis.getValue() == null) {
            this.rangeEndMillis.setValue(this.endDate.getValue().getTime());
        } else {
            this.rangeEndMillis.setValue(rangeEndMillis.getValue());
        }
        // A null LiveData rebuilds the label from the week dates, while a present LiveData with a
        // null value copies that null.
        if (rangeLabel == null) {
            updateRangeLabelFromDates();
        } else {
            this.rangeLabel.setValue(rangeLabel.getValue());
        }
        // A non-null LiveData is copied as it is, even if its value is null. Otherwise the value
        // stored for the current vital type is read, and 0 counts as nothing saved, leaving the
        // field unset.
        if (customStartMillis != null) {
            this.customStartMillis.setValue(customStartMillis.getValue());
        } else {
            long dateMillis = readCustomStartDate();
            if (dateMillis != 0) {
                this.customStartMillis.setValue(dateMillis);
            }
        }
        // Same rule as the start value, using the end-date preference key.
        if (customEndMillis != null) {
            this.customEndMillis.setValue(customEndMillis.getValue());
        } else {
            long dateMillis = readCustomEndDate();
            if (dateMillis != 0) {
                this.customEndMillis.setValue(dateMillis);
            }
        }
    }

    /**
     * To read Custom Start date for current vital type
     */
    private long readCustomStartDate() {
        // Matches the vital type against three names with case-sensitive equals; an unmatched type
        // keeps the initial key.
        String vitals = preferenceService.getString("CURRENT_HISTORY_VITAL");
        String startPrefKey = "";
        if (vitals.equals("Activity")) {
            startPrefKey = "PREF_ACTIVITY_CUSTOM_START_DATE";
        } else if (vitals.equals("Sleep")) {
            startPrefKey = "PREF_SLEEP_CUSTOM_START_DATE";
        } else if (vitals.equals("weight history")) {
            startPrefKey = "PREF_WEIGHT_CUSTOM_START_DATE";
        }
        return preferenceService.getLong(startPrefKey);
    }

    /**
     * To read Custom End date for current vital type
     */
    private long readCustomEndDate() {
        // Mirrors readCustomStartDate but uses the end-date keys.
        String vitals = preferenceService.getString("CURRENT_HISTORY_VITAL");
        String endPrefKey = "";

        if (vitals.equals("Activity")) {
            endPrefKey = "PREF_ACTIVITY_CUSTOM_END_DATE";
        } else if (vitals.equals("Sleep")) {
            endPrefKey = "PREF_SLEEP_CUSTOM_END_DATE";
        } else if (vitals.equals("weight history")) {
            endPrefKey = "PREF_WEIGHT_CUSTOM_END_DATE";
        }

        return preferenceService.getLong(endPrefKey);
    }

    /**
     * Builds the same "start - end" label as showWeek from the week window, with both dates in
     * "MMM dd, yyyy".
     */
    private void updateRangeLabelFromDates() {
        String strStartDate = DateFormatter.getInstance().formatDate("MMM dd, yyyy", startDate.getValue().getTime());
        String strEndDate = DateFormatter.getInstance().formatDate("MMM dd, yyyy", endDate.getValue().getTime());
        rangeLabel.setValue(String.format("%s - %s", strStartDate, strEndDate));
    }

    /**
     * Makes the week window the active range; startDate and endDate must already hold values.
     */
    public void showWeek() {
        selectedTab.setValue(R.id.activity_history_tab_weekly);

        String strStartDate = DateFormatter.getInstance().formatDate("MMM dd, yyyy", startDate.getValue().getTime());
        String strEndDate = DateFormatter.getInstance().formatDate("MMM dd, yyyy", endDate.getValue().getTime());
        rangeStartMillis.setValue(startDate.getValue().getTime());
        rangeEndMillis.setValue(endDate.getValue().getTime());
        rangeLabel.setValue(String.format("%s - %s", strStartDate, strEndDate));
    }

    public void selectWeightMetric() {
        selectedDataType.setValue(R.id.rb_weight);

    }

    public void selectMuscleFatMetric() {
        selectedDataType.setValue(R.id.rb_muscle_fat);
    }

    /**
     * Makes the month window active; the label shows only monthStartDate, as full month name and
     * year.
     */
    public void showMonth() {
        selectedTab.setValue(R.id.activity_history_tab_monthly);
        rangeStartMillis.setValue(monthStartDate.getValue().getTime());
        rangeEndMillis.setValue(monthEndDate.getValue().getTime());
        rangeLabel.setValue(DateFormatter.getInstance().formatDate("MMMM, yyyy",  monthStartDate.getValue().getTime()));
    }

    /**
     * Only switches the tab; range millis and label keep their earlier values until setCustomRange
     * runs.
     */
    public void showCustomRange() {
        selectedTab.setValue(R.id.activity_history_tab_custom);
    }

    /**
     * Steps the week window back by calling resolveFirstDate and resolveLastDate with false. The
     * step happens only when the new start is not after the current time; otherwise nothing
     * changes.
     */
    public void movePreviousWeek() {
        Calendar calendar = Calendar.getInstance();
        // resolveFirstDate is called twice with the same input, once for this check and once for
        // the new value.
        if (calendar.getTime().compareTo(vitalsHelper.resolveFirstDate(false, this.startDate.getValue())) >= 0) {
            this.startDate.setValue(vitalsHelper.resolveFirstDate(false, this.startDate.getValue()));
            this.endDate.setValue(vitalsHelper.resolveLastDate(false, this.endDate.getValue()));
            String strStartDate = DateFormatter.getInstance().formatDate("MMM dd, yyyy", startDate.getValue().getTime());
            String strEndDate = DateFormatter.getInstance().formatDate("MMM dd, yyyy", endDate.getValue().getTime());
            rangeStartMillis.setValue(startDate.getValue().getTime());
            rangeEndMillis.setValue(endDate.getValue().getTime());
            rangeLabel.setValue(String.format("%s - %s", strStartDate, strEndDate));
        }
    }

    /**
     * Same backward step as movePreviousWeek, for the month window, using resolveMaxDate and
     * resolveMinDate, with the check against the current time applied to the new month start.
     */
    public void movePreviousMonth() {
        Calendar calendar = Calendar.getInstance();
        if (calendar.getTime().compareTo(vitalsHelper.resolveMaxDate(false, this.monthStartDate.getValue())) >= 0) {
            this.monthStartDate.setValue(vitalsHelper.resolveMaxDate(false, this.monthStartDate.getValue()));
            this.monthEndDate.setValue(vitalsHelper.resolveMinDate(false, this.monthEndDate.getValue()));
            rangeStartMillis.setValue(monthStartDate.getValue().getTime());
            rangeEndMillis.setValue(monthEndDate.getValue().getTime());
            rangeLabel.setValue(DateFormatter.getInstance().formatDate("MMMM, yyyy",  monthStartDate.getValue().getTime()));
        }
    }

    /**
     * Steps forward with true, without the current-time check that movePreviousWeek applies, then
     * rewrites range and label the way showWeek does.
     */
    public void moveNextWeek() {
        this.startDate.setValue(vitalsHelper.resolveFirstDate(true, this.startDate.getValue()));
        this.endDate.setValue(vitalsHelper.resolveLastDate(true, this.endDate.getValue()));
        String strStartDate = DateFormatter.getInstance().formatDate("MMM dd, yyyy", startDate.getValue().getTime());
        String strEndDate = DateFormatter.getInstance().formatDate("MMM dd, yyyy", endDate.getValue().getTime());
        rangeStartMillis.setValue(startDate.getValue().getTime());
        rangeEndMillis.setValue(endDate.getValue().getTime());
        rangeLabel.setValue(String.format("%s - %s", strStartDate, strEndDate));
    }

    /**
     * Steps the month window forward with true, also without a current-time check, and relabels
     * from the new month start.
     */
    public void moveNextMonth() {
        this.monthStartDate.setValue(vitalsHelper.resolveMaxDate(true, this.monthStartDate.getValue()));
        this.monthEndDate.setValue(vitalsHelper.resolveMinDate(true, this.monthEndDate.getValue()));
        rangeStartMillis.setValue(monthStartDate.getValue().getTime());
        rangeEndMillis.setValue(monthEndDate.getValue().getTime());
        rangeLabel.setValue(DateFormatter.getInstance().formatDate("MMMM, yyyy",  monthStartDate.getValue().getTime()));
    }


    /**
     * Parses both strings with the given format and makes them both the active and the custom
     * range. It saves them for the current vital type and labels the range in that same format
     * rather than "MMM dd, yyyy". The parsed dates are used directly; isCustomRangeValid checks
     * that the same strings parse.
     */
    public void setCustomRange(String strStartDate, String strEndDate, String format) {
        Date startDate = DateHelper.getInstance().parseDateFromText(strStartDate, format);
        Date endDate = DateHelper.getInstance().parseDateFromText(strEndDate, format);

        rangeStartMillis.setValue(startDate.getTime());
        rangeEndMillis.setValue(endDate.getTime());
        // Preferences are written before customStartMillis and customEndMillis change, so the
        // stored values are in place when those observers fire.
        saveCustomRange(startDate.getTime(), endDate.getTime());
        customStartMillis.setValue(startDate.getTime());
        customEndMillis.setValue(endDate.getTime());
        // The label is rebuilt from the parsed dates in the caller's format, so it shows the dates
        // as they were parsed.
        strStartDate = DateFormatter.getInstance().formatDate(format, startDate.getTime());
        strEndDate = DateFormatter.getInstance().formatDate(format, endDate.getTime());
        rangeLabel.setValue(String.format("%s - %s", strStartDate, strEndDate));
    }

    /**
     * Picks keys from the CURRENT_HISTORY_VITAL preference, ignoring case; a type that matches
     * none keeps the Activity keys it starts with.
     */
    private void saveCustomRange(long startDate, long endDate) {

        String prefStartDate = "PREF_ACTIVITY_CUSTOM_START_DATE"; // default it to activity
        String prefEndDate = "PREF_ACTIVITY_CUSTOM_END_DATE";
        String vitalType = preferenceService.getString("CURRENT_HISTORY_VITAL");

        if (vitalType.equalsIgnoreCase("Activity")) {
            prefStartDate = "PREF_ACTIVITY_CUSTOM_START_DATE";
            prefEndDate = "PREF_ACTIVITY_CUSTOM_END_DATE";

        } else if (vitalType.equalsIgnoreCase("Sleep")) {
            prefStartDate = "PREF_SLEEP_CUSTOM_START_DATE";
            prefEndDate = "PREF_SLEEP_CUSTOM_END_DATE";
        } else if (vitalType.equalsIgnoreCase("weight history")) {
            prefStartDate = "PREF_WEIGHT_CUSTOM_START_DATE";
            prefEndDate = "PREF_WEIGHT_CUSTOM_END_DATE";
        }

        preferenceService.setLong(prefStartDate, startDate);
        preferenceService.setLong(prefEndDate, endDate);
    }


    /**
     * If either string fails to parse, the range is reported as not valid.
     */
    public boolean isCustomRangeValid(String strStartDate, String strEndDate, String format) {
        // Each call builds fresh SimpleDateFormat instances from format, which parse leniently by
        // default.
        Date startDate = new Date();
        Date endDate = new Date();
        try {
            startDate = new SimpleDateFormat(format).parse(strStartDate);
            endDate = new SimpleDateFormat(format).parse(strEndDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

        // Compares DateHelper's day-start millis of the start with its day-end millis of the end,
        // not the raw parsed times.
        long startDateMillis = DateHelper.getInstance().getDayStartMillis(startDate);
        long endDateMillis = DateHelper.getInstance().getDayEndMillis(endDate);

        // Check End date/time is after Start date/time
        Calendar selectedStartCalendar = Calendar.getInstance();
        selectedStartCalendar.setTimeInMillis(startDateMillis);

        Calendar selectedEndCalendar = Calendar.getInstance();
        selectedEndCalendar.setTimeInMillis(endDateMillis);

        // The check is strict, so equal instants count as not valid.
        if (selectedEndCalendar.getTime().compareTo(selectedStartCalendar.getTime()) > 0) {
            return true;

        } else {
            return false;
        }
    }

    /**
     * Returns the mutable holders themselves, so callers can both observe and write them.
     */
    public MutableLiveData<Long> getCustomEndMillis() {
        return customEndMillis;
    }

    public MutableLiveData<Long> getCustomStartMillis() {
        return customStartMillis;
    }

    public MutableLiveData<Long> getRangeEndMillis() {
        return rangeEndMillis;
    }

    public MutableLiveData<Long> getRangeStartMillis() {
        return rangeStartMillis;
    }

    public MutableLiveData<Integer> getSelectedTab() {
        return selectedTab;
    }
    public MutableLiveData<Integer> getSelectedDataType() {
        return selectedDataType;
    }
    /**
     * Unlike the other getters, this exposes the label only as read-only LiveData.
     */
    public LiveData<String> getRangeLabel() {
        return rangeLabel;
    }

    public MutableLiveData<Date> getStartDate() {
        return startDate;
    }

    public MutableLiveData<Date> getEndDate() {
        return endDate;
    }

    public MutableLiveData<Date> getMonthStartDate() {
        return monthStartDate;
    }

    public MutableLiveData<Date> getMonthEndDate() {
        return monthEndDate;
    }
}
