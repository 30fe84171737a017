/*
 * Exposes the number of stored sleep records and the user's goals as LiveData. The constructor
 * queries both synchronously and delivers them through postValue. reloadUserGoals repeats the
 * goals query so observers get fresh goals; it expects getUserProfile to return a profile.
 */
package com.elvodor.foresight.view.history.sleep.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.UserGoals;

public class SleepHistoryViewModel {

    /**
     * Package-private and set only once, in the constructor.
     */
    MutableLiveData<Long> sleepDataCount = new MutableLiveData<>();
    private final IDatabaseService databaseService;
    private MutableLiveData<UserGoals> userGoals = new MutableLiveData<>();
    public SleepHistoryViewModel(Application application) {
        databaseService = DataManager.getInstance(application).getDatabaseServices();
        sleepDataCount.postValue(databaseService.getSleepDataTableItemCount());
        reloadUserGoals();
    }

    public MutableLiveData<UserGoals> getUserGoals() {
        return userGoals;
    }

    public void reloadUserGoals() {
        userGoals.postValue(databaseService.getUserProfile().getUserGoals());
    }

    public LiveData<Long> getSleepDataCount() {
        return sleepDataCount;
    }

}
