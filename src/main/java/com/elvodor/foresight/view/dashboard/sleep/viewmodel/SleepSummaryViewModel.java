/*
 * Supplies a sleep summary screen with LiveData for today's sleep records, the latest record, the
 * total record count, the user's goals and the profile. The constructor loads the count, goals and
 * today's list, then the last record. The profile is loaded only by an explicit loadUserProfile
 * call, and setAutoSleepEnabled does nothing until that has run. Values given with setValue are
 * visible at once, while those given with postValue arrive later on the main thread.
 */
package com.elvodor.foresight.view.dashboard.sleep.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.entity.UserGoals;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.database.realm.SleepData;
import com.elvodor.foresight.dataSource.sharedpref.IPreferenceService;

import io.realm.Realm;

import java.util.Calendar;
import java.util.List;

public class SleepSummaryViewModel {
    private MutableLiveData<UserGoals> userGoals = new MutableLiveData<>();
    private MutableLiveData<Boolean> autoSleepEnabled = new MutableLiveData<>();
    private MutableLiveData<List<SleepData>> sleepDataList = new MutableLiveData<>();
    private MutableLiveData<SleepData> lastSleepData = new MutableLiveData<>();
    private UserProfile userProfile;
    private final IPreferenceService preferenceService;
    private final IDatabaseService databaseService;
    MutableLiveData<Long> sleepDataCount = new MutableLiveData<>();
    MutableLiveData<UserProfile> userProfileLiveData = new MutableLiveData<>();


    public SleepSummaryViewModel(Application application){
        preferenceService = DataManager.getInstance(application).getPersistenceServices();
        databaseService = DataManager.getInstance(application).getDatabaseServices();
        refreshSleepData();
        loadLastSleepData();
    }
    public MutableLiveData<List<SleepData>> getSleepDataList() {
        return sleepDataList;
    }

    public MutableLiveData<UserProfile> getUserProfileLiveData() {
        return userProfileLiveData;
    }

    public LiveData<Long> getSleepDataCount() {
        return sleepDataCount;
    }

    /**
     * Because the list is published with setValue, this must run on the main thread. The day
     * bounds come from DateHelper's start and end of the current day, and only records with a
     * non-zero sleep duration are returned.
     */
    public void refreshSleepData() {
        long sleepDataCount = databaseService.getSleepDataTableItemCount();
        this.sleepDataCount.postValue(sleepDataCount);
       loadUserGoals();

        Calendar cal = Calendar.getInstance();
        List<SleepData> sleepListData = databaseService.getSleepDataFromToDateWithNonZeroSleepDuration(
                DateHelper.getInstance().getDayStartMillis(cal.getTime()),
                DateHelper.getInstance().getDayEndMillis(cal.getTime()));
        sleepDataList.setValue(sleepListData);
    }

    public void loadLastSleepData(){
        SleepData sleepData = databaseService.getLastSleepData();
        lastSleepData.setValue(sleepData);
    }
    public MutableLiveData<UserGoals> getUserGoals() {
        return userGoals;
    }

    /**
     * Changes a detached copy of the cached profile, writes it back inside a Realm transaction
     * with the synced flag cleared, then publishes the copy so observers see the new flag.
     */
    public void setAutoSleepEnabled(boolean autoSleepEnabled){
        if (userProfile == null) return;
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        final UserProfile profile = realm.copyFromRealm(userProfile);
        profile.setAutoSleepEnabled(autoSleepEnabled);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                profile.setSynced(false);
                realm.insertOrUpdate(profile);
            }
        });
        userProfileLiveData.setValue(profile);
    }

    /**
     * Reads the profile through getUserProfileDirect, independent of the cached userProfile field,
     * and posts its goals.
     */
    public void loadUserGoals(){
        UserProfile userProfile = databaseService.getUserProfileDirect();
        UserGoals userGoal= userProfile.getUserGoals();
        userGoals.postValue(userGoal);
    }

    /**
     * Caches the profile for setAutoSleepEnabled and posts it to observers.
     */
    public void loadUserProfile(){
        userProfile = databaseService.getUserProfile();
        userProfileLiveData.postValue(userProfile);
    }

    public MutableLiveData<Boolean> getAutoSleepEnabled() {
        return autoSleepEnabled;
    }


    public MutableLiveData<SleepData> getLastSleepData() {
        return lastSleepData;
    }

}
