/*
 * Loads sleep records for a time range from the database service into LiveData, and deletes single
 * records, scheduling a sync after each deletion. loadSleepData pulls a future end back to the end
 * of today before it queries, then posts the list. deleteSleepData returns the same deleteResult
 * holder on every call, filled with the service's result.
 */
package com.elvodor.foresight.view.history.sleep.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.realm.SleepData;
import com.elvodor.foresight.view.history.vitals.helper.ReminderDataLoader;
import com.elvodor.foresight.view.sync.SyncScheduler;

import java.util.Calendar;
import java.util.List;

public class SleepDataViewModel {

    private MutableLiveData<List<SleepData>> sleepDataList = new MutableLiveData<>();
    private MutableLiveData<Integer> deleteResult = new MutableLiveData<>();
    private ReminderDataLoader vitalsHelper = ReminderDataLoader.getInstance();
    private IDatabaseService databaseService;
    private DataManager dataManager;

    /**
     * Built from the app instance, not from the Application passed to the constructor.
     */
    SyncScheduler reminderScheduler = new SyncScheduler(ForesightApp.getInstance());

    public SleepDataViewModel(Application application) {
        dataManager = DataManager.getInstance(application);
        databaseService = dataManager.getDatabaseServices();
    }


    /**
     * endDate is unboxed in the comparison, so it must be non-null. postValue lets this run off
     * the main thread, and observers get the list later on the main thread.
     */
    public void loadSleepData(Long startDate, Long endDate) {
        //Get today date
        Calendar cal = Calendar.getInstance();
        //Check if end date is greater than today's date
        if (endDate > cal.getTimeInMillis()) {
            endDate = DateHelper.getInstance().getDayEndMillis(cal.getTime());
        }
        sleepDataList.postValue(databaseService
                .getSleepDataFromToDateWithNonZeroSleepDuration(startDate, endDate));
    }

    public LiveData<List<SleepData>> getSleepData() {
        return sleepDataList;
    }
    /**
     * setValue must be called on the main thread; the sync is scheduled whatever result the delete
     * returns.
     */
    public MutableLiveData<Integer>  deleteSleepData(long uniqueId) {
        Integer result = databaseService.deleteSleepDataForId(uniqueId);
        deleteResult.setValue(result);
        reminderScheduler.scheduleSync();
        return deleteResult;
    }
}
