/*
 * Holds chart state shared by fragments scoped to the same parent. That state is the activity list
 * pushed in by the host, the goals and row count from an ActivitySummaryStore it creates, and the
 * expanded flag. The goals and count are the store's own LiveData objects, so reloadGoals posts
 * into the instances observers already watch. The expanded flag is a plain field that notifies
 * nobody.
 */
package com.elvodor.foresight.view.history.activity.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.dataSource.database.entity.UserGoals;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel;
import com.elvodor.foresight.view.history.activity.repository.ActivitySummaryStore;

import java.util.List;

/**
 * Keeps track of the state of the chart on the bar chart fragment
 */
public class ActivityChartViewModel extends AndroidViewModel {

    private ActivitySummaryStore summaryModel;
    /**
     * Reads null until the store's posted count is delivered.
     */
    LiveData<Long> itemCount;
    private MutableLiveData<List<ActivityModel>> activityList = new MutableLiveData<>();
    private LiveData<UserGoals> goals;
    private boolean expanded;
    private Boolean loaded = false;

    public ActivityChartViewModel(Application application) {
        super(application);
        summaryModel = new ActivitySummaryStore(application);
        itemCount = summaryModel.getItemCount();
        goals = summaryModel.getGoals();
    }

    public MutableLiveData<List<ActivityModel>> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ActivityModel> activities) {
        // setValue must run on the main thread. It replaces the list and notifies active observers
        // at once.
        this.activityList.setValue(activities);
    }

    public LiveData<UserGoals> getGoals() {
        return goals;
    }

    /**
     * Refresh goals live data
     */
    public void reloadGoals() {
        summaryModel.refreshGoals();
    }

    public LiveData<Long> getItemCount() {
        return itemCount;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * No observer is told. Callers read isExpanded and apply the result themselves.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
