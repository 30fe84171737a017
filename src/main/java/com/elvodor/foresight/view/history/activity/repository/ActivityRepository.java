package com.elvodor.foresight.view.history.activity.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel;
import com.elvodor.foresight.view.history.vitals.helper.ReminderDataLoader;
import com.elvodor.foresight.view.sync.SyncScheduler;

import java.util.Calendar;
import java.util.List;

/**
 * Interface to the Activity Data
 */
public class ActivityRepository {

    private MutableLiveData<List<ActivityModel>> activitiesLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> deleteResult = new MutableLiveData<>();
    SyncScheduler activityTracker = new SyncScheduler(ForesightApp.getInstance());
    private ReminderDataLoader vitalsHelper = ReminderDataLoader.getInstance();

    private IDatabaseService databaseService;
    private DataManager dataManager;


    public ActivityRepository(Application application) {
        dataManager = DataManager.getInstance(application);
        databaseService = dataManager.getDatabaseServices();
    }

    /**
     * Both bounds are epoch milliseconds; end is unboxed, so a null end throws before any query
     * runs.
     */
    public void loadActivitiesBetween(Long start, Long end) {
        Calendar toDay = Calendar.getInstance();
        Long endTimestamp;
        // an end in the future is clamped to the end of today
        if ((end) > toDay.getTimeInMillis())
            endTimestamp = DateHelper.getInstance().getDayEndMillis(toDay.getTime());
        else
            endTimestamp = end;
        // Posted rather than set, so this may run off the main thread; the list reaches observers
        // later.
        activitiesLiveData.postValue(databaseService.getAllActivityByDateBetween(start, endTimestamp));
    }

    public LiveData<List<ActivityModel>> getActivities() {
        return activitiesLiveData;
    }

    /**
     * Delete an activity entry on the local db store, then trigger the sync scheduler
     *
     * @param rowId Row id of the activity on the local store(db)
     */
    public MutableLiveData<Integer> deleteActivity(long rowId) {
        // setValue must run on the main thread, so this delete is called from the UI thread.
        deleteResult.setValue(databaseService.deleteActivityDataForId(rowId));

        // Sync is scheduled after the local row is gone, so it always sees the post-delete state.
        activityTracker.scheduleSync();

        // The same LiveData instance is returned on every delete, so observers added each time
        // pile up.
        return deleteResult;
    }
}
