/*
 * Serves the sleep dashboard by delegating to a SleepSummaryViewModel held as repository. The
 * constructor takes each LiveData from the repository once, and the getters return those same
 * objects. As a result, observers attach directly to the repository's streams. The load, reload
 * and nextDay methods take no arguments, return nothing and only call the matching repository
 * method.
 */
package com.elvodor.foresight.view.dashboard.sleep.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.dataSource.database.entity.UserGoals;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.database.realm.SleepData;
import com.elvodor.foresight.view.dashboard.sleep.viewmodel.SleepSummaryViewModel;

import java.util.List;

public class SleepDashViewModel extends AndroidViewModel {
    private SleepSummaryViewModel repository;

    private LiveData<List<SleepData>> sleepDataList;
    /**
     * Holds the stream from the repository's getSleepDataCount, and getSleepId returns it.
     */
    private LiveData<Long> selectedDate;

    private MutableLiveData<UserGoals> userGoals;
    /**
     * This initial instance is replaced in the constructor by the auto sleep enabled value, so
     * getAutoSleepEnabled never returns it.
     */
    private MutableLiveData<Boolean> expanded = new MutableLiveData<>();
    private LiveData<UserProfile> userProfile;

    private LiveData<SleepData> latestSleep;

    /**
     * Returns the repository's auto-sleep stream held in expanded. Its mutable type lets callers
     * set values on it directly.
     */
    public MutableLiveData<Boolean> getAutoSleepEnabled() {
        return expanded;
    }

    public SleepDashViewModel(Application application) {
        super(application);
        repository = new SleepSummaryViewModel(application);
        sleepDataList = repository.getSleepDataList();
        selectedDate = repository.getSleepDataCount();
        userGoals = repository.getUserGoals();
        userProfile = repository.getUserProfileLiveData();
        expanded = repository.getAutoSleepEnabled();
        latestSleep = repository.getLastSleepData();
    }

    public LiveData<List<SleepData>> getSleepDataList() {
        return sleepDataList;
    }

    public MutableLiveData<UserGoals> getUserGoals() {
        return userGoals;
    }

    public void loadData(){
        repository.loadUserGoals();
    }

    public LiveData<Long> getSleepId() {
        return selectedDate;
    }

    public void reloadUserData(){
        repository.loadUserProfile();
    }

    public void reloadSleepData(){
        repository.refreshSleepData();
    }

    /**
     * Calls loadLastSleepData. getLatestSleep returns the LiveData taken from getLastSleepData in
     * the constructor.
     */
    public void nextDay(){
        repository.loadLastSleepData();
    }

    public LiveData<UserProfile> getUserProfile(){
        return userProfile;
    }

    public void setAutoSleepEnabled(boolean value){
        repository.setAutoSleepEnabled(value);
    }

    public LiveData<SleepData> getLatestSleep(){
       return latestSleep;
    }
}
