/*
 * Loads sleep records for a time range through SleepDataViewModel and exposes them as one LiveData
 * fetched once in the constructor. If the repository posts to that same object, loadRange results
 * reach observers without resubscribing.
 */
package com.elvodor.foresight.view.history.sleep.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elvodor.foresight.dataSource.database.realm.SleepData;
import com.elvodor.foresight.view.history.sleep.viewmodel.SleepDataViewModel;

import java.util.List;

public class SleepTrendViewModel extends AndroidViewModel {

    private SleepDataViewModel repository;

    private LiveData<List<SleepData>> trendData;

    /**
     * -1 means no swiped start date has been stored.
     */
    private long selectedDate = -1;
    private boolean dataLoaded;
    public SleepTrendViewModel(Application application) {
        super(application);
        repository = new SleepDataViewModel(application);
        trendData = repository.getSleepData();
    }

    public void loadRange(Long start, Long end) {
        repository.loadSleepData(start, end);
    }

    public LiveData<List<SleepData>> getTrendData() {
        return trendData;
    }

    public void setDataLoaded(boolean f) {dataLoaded = f;}
    public boolean getDataLoaded() {return dataLoaded;}

    public void setSwipedStartDate(long date) {selectedDate = date;}
    public long getSwipedStartDate() {return selectedDate;}

    public LiveData<Integer> deleteSleepData(long date) {
       // Returns the repository's LiveData<Integer> for the delete unchanged.
       return repository.deleteSleepData(date);
    }

}
