/*
 * Supplies the sleep window for a profile and saves profiles. getSleepStart and getSleepEnd build
 * a Calendar on today's date at 21:00 and 07:00, and replace it with the profile's stored
 * auto-sleep start or end time when one is present. updateProfile forwards to a UserRepository's
 * saveUser, whose save-result LiveData is exposed as result. The paired-device list is kept only
 * as plain state.
 */
package com.elvodor.foresight.view.signIn.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elvodor.foresight.commons.ApiResult;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.view.pairing.PairedDevice;
import com.elvodor.foresight.view.signIn.viewmodel.UserRepository;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SleepScheduleViewModel extends AndroidViewModel {
    /**
     * Null until setPairedDevices is called; nothing else here reads or writes it.
     */
    private List<PairedDevice> pairedDevices;
    private UserRepository repository;
    private LiveData<ApiResult> result;

    public LiveData<ApiResult> getResult() {
        return result;
    }
    public SleepScheduleViewModel(Application application) {
        super(application);
        repository = new UserRepository(application);
        result = repository.getSaveResult();
    }

    public void updateProfile(UserProfile userProfile, boolean syncToServer) {
        repository.saveUser(userProfile, syncToServer);
    }

    public Calendar getSleepStart(UserProfile profile) {
        // Uses the default time zone and today's date; only hour, minute and second are set, so
        // milliseconds keep the current clock's value.
        Calendar defaultSleep = Calendar.getInstance();
        defaultSleep.set(Calendar.HOUR_OF_DAY, 21);
        defaultSleep.set(Calendar.MINUTE, 0);
        defaultSleep.set(Calendar.SECOND, 0);

        if (profile == null) {
            return defaultSleep;
        }

        if (profile != null) {
            Date autoSleepTime = profile.getAutoSleepStartTime();
            if (autoSleepTime != null) {
                // setTime replaces the date as well as the time of day, so a stored start from
                // another day is returned on that day, not moved to today.
                defaultSleep.setTime(autoSleepTime);
            }
        }
        return defaultSleep;
    }

    public Calendar getSleepEnd(UserProfile profile) {
        Calendar defaultSleep = Calendar.getInstance();
        defaultSleep.set(Calendar.HOUR_OF_DAY, 7);
        defaultSleep.set(Calendar.MINUTE, 0);
        defaultSleep.set(Calendar.SECOND, 0);

        if (profile == null) {
            return defaultSleep;
        }

        if (profile != null) {
            Date autoSleepTime = profile.getAutoSleepEndTime();
            if (autoSleepTime != null) {
                defaultSleep.setTime(autoSleepTime);
            }
        }
        return defaultSleep;
    }

    public void setPairedDevices(List<PairedDevice> pairedDevices) {
        this.pairedDevices = pairedDevices;
    }

    public List<PairedDevice> getPairedDevices() {
        return pairedDevices;
    }
}
