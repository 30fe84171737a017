/*
 * Wraps a HistoryRangeViewModel for the sleep date filter: the constructor takes the repository's
 * LiveData objects into its own fields, the getters return them, and each action method forwards
 * to one repository call. Two flags, filterEnabled and hasCustomDate, are kept here only and never
 * passed to the repository.
 */
package com.elvodor.foresight.view.history.sleep.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.view.history.sleep.viewmodel.HistoryRangeViewModel;

import java.util.Date;

public class SleepDateFilterViewModel extends AndroidViewModel {

    private final HistoryRangeViewModel repository;
    private boolean filterEnabled;
    private boolean hasCustomDate;

    private LiveData<String> dateLabel;
    private MutableLiveData<Long> startTime = new MutableLiveData<>();
    private MutableLiveData<Long> endTime = new MutableLiveData<>();
    private MutableLiveData<Integer> startMonth = new MutableLiveData<>();
    private MutableLiveData<Integer> endMonth = new MutableLiveData<>();
    private LiveData<Long> periodStart;
    private LiveData<Long> periodEnd;

    private MutableLiveData<Date> rangeStartDate = new MutableLiveData<>();
    private MutableLiveData<Date> rangeEndDate = new MutableLiveData<>();
    private MutableLiveData<Date> customStart = new MutableLiveData<>();
    private MutableLiveData<Date> customEnd = new MutableLiveData<>();

    public SleepDateFilterViewModel(Application application) {
        super(application);
        repository = new HistoryRangeViewModel(application);

        // applyState gets the objects created by the field initialisers, and the assignments below
        // then replace them.
        repository.applyState(rangeStartDate, rangeEndDate, customStart, customEnd, startTime, endTime, periodStart, periodEnd, dateLabel, startMonth, endMonth);

        // From here on each getter returns the repository's own LiveData, so values the repository
        // sets reach observers of this ViewModel.
        dateLabel = repository.getRangeLabel();
        startTime = repository.getRangeStartMillis();
        endTime = repository.getRangeEndMillis();
        // startMonth holds the repository's selected tab and endMonth its selected data type.
        startMonth = repository.getSelectedTab();
        endMonth = repository.getSelectedDataType();

        periodStart = repository.getCustomStartMillis();
        periodEnd = repository.getCustomEndMillis();

        // rangeStartDate, rangeEndDate, customStart and customEnd are reassigned here but have no
        // getter.
        rangeStartDate = repository.getStartDate();
        rangeEndDate = repository.getEndDate();

        customStart = repository.getMonthStartDate();
        customEnd = repository.getMonthEndDate();
    }

    public LiveData<String> getDateLabel() {
        return dateLabel;
    }

    public MutableLiveData<Long> getStartTime() {
        return startTime;
    }
    public MutableLiveData<Long> getEndTime() {
        return endTime;
    }
    public MutableLiveData<Integer> getStartMonth() {
        return startMonth;
    }
    public MutableLiveData<Integer> getEndMonth() {
        return endMonth;
    }

    /**
     * Each action forwards to one repository method: back to showWeek, forward to
     * selectWeightMetric, week to selectMuscleFatMetric, month to showMonth, year to
     * showCustomRange, custom range to movePreviousWeek, clear to movePreviousMonth, apply to
     * moveNextWeek and reset to moveNextMonth.
     */
    public void shiftPeriodBack() {
        repository.showWeek();
    }

    public void shiftPeriodForward() {
        repository.selectWeightMetric();
    }

    public void selectWeek() {
        repository.selectMuscleFatMetric();
    }

    public void selectMonth() {
        repository.showMonth();
    }

    public void selectYear() {
        repository.showCustomRange();
    }

    public void selectCustomRange() {
        repository.movePreviousWeek();
    }

    public void clearCustomRange() {
        repository.movePreviousMonth();
    }

    public void applyFilter() { repository.moveNextWeek(); }

    public void resetFilter() {
        repository.moveNextMonth();
    }

    /**
     * Both range calls take the pattern the caller's date strings are in and pass it through
     * unchanged.
     */
    public void setCustomRange(String start, String end, String pattern) {
        repository.setCustomRange(start, end, pattern);
    }

    public LiveData<Long> getPeriodStart() {
        return periodStart;
    }
    public LiveData<Long> getPeriodEnd() {
        return periodEnd;
    }

    public boolean isValidRange(String start, String end, String pattern) {
        return repository.isCustomRangeValid(start, end, pattern);
    }

    /**
     * Plain fields, not LiveData: readers must poll them, and they survive configuration changes
     * with the ViewModel.
     */
    public void setFilterEnabled(boolean f) {filterEnabled = f;}
    public boolean getFilterEnabled() {return filterEnabled;}

    public void setHasCustomDate(boolean f) {hasCustomDate = f; }
    public boolean getHasCustomDate() {return hasCustomDate;}
}
