/*
 * Holds the auto-sleep schedule for a settings screen. The constructor reads the user profile
 * synchronously and seeds three LiveData values with its start time, end time and enabled flag.
 * Without a profile these fall back to 21:00 and 07:00 today and disabled. setAutoSleepEnabled
 * changes only the LiveData; nothing is stored until saveSleepSchedule copies the profile, applies
 * the flag and the entered hours, and writes it back marked unsynced.
 */
package com.elvodor.foresight.view.dashboard.sleep.viewmodel;

import static java.util.Calendar.HOUR_OF_DAY;
import static java.util.Calendar.MINUTE;
import static java.util.Calendar.SECOND;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.heartadvisor.R;

import java.util.Calendar;
import java.util.Date;

public class SleepSettingsViewModel {
    private MutableLiveData<Calendar> startTime = new MutableLiveData<>();
    private MutableLiveData<Calendar> endTime = new MutableLiveData<>();
    private MutableLiveData<Boolean> autoSleepEnabled = new MutableLiveData<>();
    private final IDatabaseService databaseService;
    private final UserProfile userProfile;
    public SleepSettingsViewModel(Application application){
        databaseService = DataManager.getInstance(application).getDatabaseServices();
        userProfile = databaseService.getUserProfileNonAsync();
        startTime.setValue(loadStartTime(userProfile));
        endTime.setValue(loadEndTime(userProfile));
        autoSleepEnabled.setValue(loadAutoSleepEnabled(userProfile));
    }

    private Boolean loadAutoSleepEnabled(UserProfile userProfile) {
        if (userProfile == null) return false;
        return userProfile.isAutoSleepEnabled();
    }

    /**
     * Starts from today's date at 21:00:00; a stored start time replaces the whole date and time,
     * not just the hour.
     */
    private Calendar loadStartTime(UserProfile userProfile) {
        // Set a default start time of 9 PM.
        Calendar startTime = Calendar.getInstance();
        startTime.set(HOUR_OF_DAY, 21);
        startTime.set(MINUTE, 0);
        startTime.set(SECOND, 0);

        // if the user profile (& therefore the sleep schedule) is null, just return the default start time.
        if(userProfile == null) return startTime;

        if(userProfile != null){
            Date autoSleepStartTime = userProfile.getAutoSleepStartTime();
            if(autoSleepStartTime != null)
                startTime.setTime(autoSleepStartTime);
        }
        return startTime;
    }
    /**
     * Same pattern as loadStartTime, with a 07:00:00 default.
     */
    private Calendar loadEndTime(UserProfile userProfile) {
        // Set a default end time of 7 AM.
        Calendar endTime = Calendar.getInstance();
        endTime.set(HOUR_OF_DAY, 7);
        endTime.set(MINUTE, 0);
        endTime.set(SECOND, 0);

        // if the user profile (& therefore the sleep schedule) is null, just return the default end time.
        if(userProfile == null) return endTime;

        if(userProfile != null){
            Date autoSleepEndTime = userProfile.getAutoSleepEndTime();
            if(autoSleepEndTime != null)
                endTime.setTime(autoSleepEndTime);
        }
        return endTime;
    }

    public LiveData<Calendar> getStartTime() {
        return startTime;
    }

    public LiveData<Calendar> getEndTime() {
        return endTime;
    }

    public LiveData<Boolean> getAutoSleepEnabled() {
        return autoSleepEnabled;
    }

    /**
     * Converts the hour strings to 24-hour form. With the AM string (compared ignoring case), 12
     * becomes 0 and other hours stay; with any other non-empty marker, 12 stays and other hours
     * gain 12, so "7" PM gives 19 and "12" AM gives 0. An empty marker keeps the hour as entered,
     * and non-numeric input makes parseInt throw before anything is written.
     */
    public void saveSleepSchedule(String startHour, String startAmPm, String endHour, String endAmPm) {
        if (RealmController.getSharedInstance().getRealmInstance() == null) return;
        // Works on a detached copy of the managed profile so it can be changed outside a Realm
        // transaction before updateUserProfile writes it.
        final UserProfile profile = RealmController.getSharedInstance().getRealmInstance().copyFromRealm(userProfile);
        profile.setAutoSleepEnabled(autoSleepEnabled.getValue());

        int startHourInt = Integer.parseInt(startHour);
        int endHourInt = Integer.parseInt(endHour);

        if (!TextUtils.isEmpty(startAmPm)) {
            if (startAmPm.equalsIgnoreCase(ForesightApp.getInstance().getResources().getString(R.string.def_am))) {
                if (startHourInt == 12) {
                    startHourInt = 0;
                }
            } else {
                if (startHourInt != 12) {
                    startHourInt += 12;
                }
            }
        }

        if (!TextUtils.isEmpty(endAmPm)) {
            if (endAmPm.equalsIgnoreCase(ForesightApp.getInstance().getResources().getString(R.string.def_am))) {
                if (endHourInt == 12) {
                    endHourInt = 0;
                }
            } else {
                if (endHourInt != 12) {
                    endHourInt += 12;
                }
            }
        }

        // Both times are dated today with minutes and seconds zeroed, so only the hour carries the
        // user's choice.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(HOUR_OF_DAY, startHourInt);
        startCalendar.set(MINUTE, 0);
        startCalendar.set(SECOND, 0);
        profile.setAutoSleepStartTime(startCalendar.getTime());

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(HOUR_OF_DAY, endHourInt);
        endCalendar.set(MINUTE, 0);
        endCalendar.set(SECOND, 0);
        profile.setAutoSleepEndTime(endCalendar.getTime());
        profile.setSynced(false);
        databaseService.updateUserProfile(profile, false);
    }

    public void setAutoSleepEnabled(boolean autoSleepEnabled) {
        this.autoSleepEnabled.setValue(autoSleepEnabled);
    }
}
