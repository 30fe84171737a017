/*
 * Serves the auto-sleep screen through a SleepSettingsViewModel that it creates with the same
 * application. The three LiveData references are taken once in the constructor and returned
 * unchanged, so observers watch the settings model's objects directly. updateSleepTimes and
 * setAutoSleepEnabled pass their arguments straight through to that model.
 */
package com.elvodor.foresight.view.dashboard.sleep.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elvodor.foresight.view.dashboard.sleep.viewmodel.SleepSettingsViewModel;

import java.util.Calendar;

public class AutoSleepViewModel extends AndroidViewModel {
    private LiveData<Calendar> startTime;
    private LiveData<Calendar> endTime;
    /**
     * Holds the settings model's auto-sleep enabled stream, which getAutoSleepEnabled returns.
     */
    private LiveData<Boolean> landscapeEnabled;
    private SleepSettingsViewModel settingsViewModel;

    public AutoSleepViewModel(Application application) {
        super(application);

        settingsViewModel = new SleepSettingsViewModel(application);

        startTime = settingsViewModel.getStartTime();
        endTime = settingsViewModel.getEndTime();
        landscapeEnabled = settingsViewModel.getAutoSleepEnabled();
    }

    public LiveData<Calendar> getStartTime() {
        return startTime;
    }

    public LiveData<Boolean> getAutoSleepEnabled() {
        return landscapeEnabled;
    }

    public LiveData<Calendar> getEndTime() {
        return endTime;
    }

    public void updateSleepTimes(String startHour, String startMinute, String endHour, String endMinute){
        settingsViewModel.saveSleepSchedule(startHour, startMinute, endHour, endMinute);
    }

    public void setAutoSleepEnabled(boolean enabled){
        settingsViewModel.setAutoSleepEnabled(enabled);
    }
}
