/*
 * Reads the dashboard's activity records from the database service and publishes them through
 * LiveData holders, which the view model hands to the fragment. The constructor loads today's
 * activity and the last recorded day. User goals load only when asked. Each load replaces the
 * value inside an existing holder instead of making a new holder, so observers stay attached
 * across refreshes.
 */
package com.elvodor.foresight.view.dashboard.activity.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.UserGoals;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel;

import java.util.Calendar;
import java.util.TimeZone;

public class ActivityRepository {
    private final IDatabaseService databaseService;
    private MutableLiveData<UserGoals> userGoals = new MutableLiveData<>();
    private MutableLiveData<ActivityModel> todayActivity = new MutableLiveData<>();
    private MutableLiveData<ActivityModel> lastActivity = new MutableLiveData<>();
    /**
     * Holds the timestamp shown as the last update. This is the latest record's transfer date, or
     * its start date when the transfer date is zero.
     */
    private MutableLiveData<Long> transferDate = new MutableLiveData<>();


    public ActivityRepository(Application application) {
        DataManager dataManager = DataManager.getInstance(application);
        this.databaseService = dataManager.getDatabaseServices();
        loadTodayActivity();
        loadLastActivity();
    }

    public MutableLiveData<UserGoals> getUserGoals(){
        return userGoals;
    }

    public MutableLiveData<ActivityModel> getTodayActivity() {
        return todayActivity;
    }


    /**
     * Today's bounds come from the device's default time zone. The activity is published with
     * setValue, so this method, like the constructor that calls it, must run on the main thread.
     * The transfer date uses postValue and so reaches observers later, on the main thread.
     */
    public void loadTodayActivity() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());

        long startOfTheDay = DateHelper.getInstance().getDayStartMillisInZone(calendar.getTime(), TimeZone.getDefault());
        long endOfTheDay = DateHelper.getInstance().getDayEndMillisInZone(calendar.getTime(), TimeZone.getDefault());

        ActivityModel todayRecords = databaseService.getActivityByDateBetween(startOfTheDay, endOfTheDay);
        todayActivity.setValue(todayRecords);

        // Gets the latest activity record.
        ActivityModel latestActivity = databaseService.getLatestActivity();
        if (latestActivity!=null){
            // A latest record with a zero start date posts nothing and leaves the previous
            // transfer date in place. For example, start 0 with a nonzero transfer date still
            // posts nothing.
            if(latestActivity.getStartDate()!=0 ) {
                if(latestActivity.getTransferDate()!=0) {
                    transferDate.postValue(latestActivity.getTransferDate());
                }else{
                    transferDate.postValue(latestActivity.getStartDate());
                }
            }
        }
    }

    public void loadLastActivity() {
        ActivityModel lastActivityRecord = databaseService.getLastActivity();
        if(lastActivityRecord!=null){
            // The day is taken in the time zone stored on the record, not the device zone. A
            // record made in another zone is therefore matched to the day it was recorded in.
            Calendar calendar = Calendar.getInstance(DateHelper.getInstance().localizePattern(lastActivityRecord.getTimeZone()));
            calendar.setTimeInMillis(lastActivityRecord.getStartDate());
            long startOfTheDay = DateHelper.getInstance().getDayStartMillisInZone(calendar.getTime(), calendar.getTimeZone());
            long endOfTheDay = DateHelper.getInstance().getDayEndMillisInZone(calendar.getTime(), calendar.getTimeZone());


            ActivityModel lastActivity = databaseService.getActivityByDateBetween(startOfTheDay, endOfTheDay);
            this.lastActivity.setValue(lastActivity);
        }

    }

    /**
     * Posted rather than set, so the goals reach observers asynchronously on the main thread.
     */
    public void loadUserGoals(){
        UserProfile userProfile = databaseService.getUserProfile();
        userGoals.postValue(userProfile.getUserGoals());
    }

    public LiveData<Long> getTransferDate() {
        return transferDate;
    }

    public MutableLiveData<ActivityModel> getLastActivity() {
        return lastActivity;
    }
}
