/*
 * Loads the row count of the activity table and the user's goals from the database service into
 * LiveData holders. Both values are posted once at construction. Only the goals can be read again
 * later, through refreshGoals. Because postValue delivers later on the main thread, a holder may
 * still return null from getValue right after construction.
 */
package com.elvodor.foresight.view.history.activity.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.UserGoals;

/**
 * Local database storage/middle man for ActivitySummary data
 */
public class ActivitySummaryStore {

    MutableLiveData<Long> itemCount = new MutableLiveData<>();
    private MutableLiveData<UserGoals> goals = new MutableLiveData<>();

    private final IDatabaseService databaseService;

    public ActivitySummaryStore(Application application) {
        DataManager dataManager = DataManager.getInstance(application);
        databaseService = dataManager.getDatabaseServices();
        // The count is read only here. Later inserts or deletes are not reflected until a new
        // store is built.
        itemCount.postValue(databaseService.getActivityDataTableItemCount());
        refreshGoals();
    }

    public MutableLiveData<UserGoals> getGoals() {
        return goals;
    }

    public void refreshGoals() {
        // Posts into the same goals object that getGoals returned, so existing observers receive
        // the new value.
        goals.postValue(databaseService.getUserProfile().getUserGoals());
    }

    public LiveData<Long> getItemCount() {
        return itemCount;
    }
}
