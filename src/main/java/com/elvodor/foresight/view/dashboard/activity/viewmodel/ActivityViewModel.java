/*
 * Holds the dashboard's activity repository and exposes the repository's own LiveData holders. It
 * also offers refresh methods that call the matching repository loads directly. Because the fields
 * point at the same holders the repository writes to, each refresh updates the objects the
 * fragment is already observing.
 */
package com.elvodor.foresight.view.dashboard.activity.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.dataSource.database.entity.UserGoals;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel;
import com.elvodor.foresight.view.dashboard.activity.repository.ActivityRepository;

public class ActivityViewModel extends AndroidViewModel {
    private ActivityRepository repository;
    private LiveData<ActivityModel> todayActivity;
    private MutableLiveData<UserGoals> userGoals;
    private LiveData<Long> transferDate;
    private LiveData<ActivityModel> lastActivity;

    public LiveData<ActivityModel> getTodayActivity() {
        return todayActivity;
    }

    public ActivityViewModel(Application application) {
        super(application);

        // Building the repository already loads today's and the last day's activity. The goals
        // stay empty until refreshUserGoals is called.
        repository = new ActivityRepository(application);
        this.todayActivity = repository.getTodayActivity();
        this.userGoals = repository.getUserGoals();
        this.transferDate = repository.getTransferDate();
        this.lastActivity = repository.getLastActivity();
    }

    public MutableLiveData<UserGoals> getUserGoals(){
        return userGoals;
    }

    public void refreshUserGoals(){
        repository.loadUserGoals();
    }

    public void refreshTodayActivity(){
        repository.loadTodayActivity();
    }

    public void refreshLastActivity(){
        repository.loadLastActivity();
    }

    public LiveData<Long> getTransferDate() {
        return transferDate;
    }

    public LiveData<ActivityModel> getLastActivity() {
        return lastActivity;
    }
}
