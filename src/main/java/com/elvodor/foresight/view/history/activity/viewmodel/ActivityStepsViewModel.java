/*
 * Keeps an activity list and a progress value for a steps view. The list is LiveData whose changes
 * observers receive, while progress is a plain float that is read on demand. It also creates and
 * holds an ActivitySummaryStub.
 */
package com.elvodor.foresight.view.history.activity.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel;
import com.elvodor.foresight.view.history.activity.repository.ActivitySummaryStub;

import java.util.List;

public class ActivityStepsViewModel extends AndroidViewModel {

    private ActivitySummaryStub summaryStub;
    private MutableLiveData<List<ActivityModel>> activityList = new MutableLiveData<>();
    private float progress;


    public ActivityStepsViewModel(Application application) {
        super(application);
        // Progress starts at 0 for each new view model.
        progress = 0;
        summaryStub = new ActivitySummaryStub();
    }

    public MutableLiveData<List<ActivityModel>> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ActivityModel> activities) {
        // setValue must be called on the main thread and notifies active observers at once.
        this.activityList.setValue(activities);
    }

    public void setProgress(float value){
       progress = value;
    }

    public float getProgress() {
        return progress;
    }
}
