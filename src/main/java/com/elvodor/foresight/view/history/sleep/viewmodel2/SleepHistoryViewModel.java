/*
 * Exposes a caller-published list of sleep records, together with user goals and a count LiveData
 * taken from a SleepHistoryViewModel of the same name in the viewmodel package, plus a
 * custom-filter flag.
 */
package com.elvodor.foresight.view.history.sleep.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.dataSource.database.entity.UserGoals;
import com.elvodor.foresight.dataSource.database.realm.SleepData;

import java.util.List;

public class SleepHistoryViewModel extends AndroidViewModel {

    private Boolean enabled = false;

    /**
     * Fully qualified because its simple name matches this class.
     */
    private com.elvodor.foresight.view.history.sleep.viewmodel.SleepHistoryViewModel repository;

    private boolean customFilter;
    private MutableLiveData<List<SleepData>> sleepData = new MutableLiveData<>();

    private LiveData<UserGoals> goals = new MutableLiveData<>();

    public SleepHistoryViewModel(Application application) {
        super(application);
        repository = new com.elvodor.foresight.view.history.sleep.viewmodel.SleepHistoryViewModel(application);
        // Field initialisers, including the one for totalSleepTime below, run before this body, so
        // the repository's getSleepDataCount LiveData replaces the empty one.
        totalSleepTime = repository.getSleepDataCount();
        goals = repository.getUserGoals();
    }

    public MutableLiveData<List<SleepData>> getSleepData() {
        return sleepData;
    }

    public void publishSleepData(List<SleepData> datum) {
        // Main-thread only, as LiveData.setValue requires.
        sleepData.setValue(datum);
    }

    LiveData<Long> totalSleepTime = new MutableLiveData<>();

    public LiveData<UserGoals> getGoals() { return goals; }

    public void refreshData() { repository.reloadUserGoals();}

    public LiveData<Long> getTotalSleepTime() { return totalSleepTime; }

    public boolean getCustomFilter() { return customFilter; }
    /**
     * customFilter is a plain flag held only here.
     */
    public void setCustomFilter(boolean f) { customFilter = f; }
}
