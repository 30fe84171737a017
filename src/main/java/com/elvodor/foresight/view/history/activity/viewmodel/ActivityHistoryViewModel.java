package com.elvodor.foresight.view.history.activity.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel;
import com.elvodor.foresight.view.history.activity.repository.ActivityRepository;
import com.elvodor.foresight.view.history.vitals.helper.DateFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps track of the state of the history list on the ActivityHistoryFragment
 */
public class ActivityHistoryViewModel extends AndroidViewModel {

    /**
     * Minus one means no activity is selected.
     */
    private long selectedId = -1;
    private LiveData<List<ActivityModel>> activities;
    private ActivityRepository repository;
    private boolean expanded;

    public ActivityHistoryViewModel(Application application) {
        super(application);
        repository = new ActivityRepository(application);
        // Fetched once; later loads post into this same LiveData, so observers need not
        // re-subscribe.
        activities = repository.getActivities();
    }

    public void loadActivities(Long start, Long end) {
        repository.loadActivitiesBetween(start, end);
    }

    public LiveData<List<ActivityModel>> getActivities() {

        return activities;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Holds the value for id of an activity that is selected from the expand listview
     * @param id id of the activity selected
     */
    public void setSwipedItemDate(long id){
        selectedId = id;
    }
    public long getSwipedItemDate(){
        return selectedId;
    }

    /**
     * Deletes  an activity based on the unique Id
     * @param id Unique ID of an activity to be deleted
     */
    public LiveData<Integer> deleteActivity(long id){
        return repository.deleteActivity(id);
    }

    /**
     * Filters out entries of the same day, keeping one of them chosen by step count
     */

    public List<ActivityModel> filterDuplicates(List<ActivityModel> activities){
        List<ActivityModel> temp,filteredList;
        temp = new ArrayList<>();
        filteredList = new ArrayList<>();
        ActivityModel latest;
        for (int i = 0; i< activities.size();i++){
            latest = activities.get(i);
            for(int j = 0; j< activities.size(); j++){
                // Entries with the identical start date are skipped, so only same-day entries with
                // a different start time compete.
                if (activities.get(j).getStartDate() != activities.get(i).getStartDate()){
                    if (DateFormatter.getInstance().isSameDay(activities.get(i).getStartDate(), activities.get(j).getStartDate())) {
                        // Ties go to the later-compared entry; each comparison is against the
                        // best entry so far, so the overall maximum is kept.
                        if (activities.get(j).getSteps().getMeasurement()>= latest.getSteps().getMeasurement()) {
                            latest = activities.get(j);
                        }
                    }
                }
            }
            temp.add(latest);
        }

        // Collapses the repeated picks, keeping first-occurrence order, using ActivityModel
        // equality.
        for(int i=0;i<temp.size(); i++){
            if(!filteredList.contains(temp.get(i)))
                filteredList.add(temp.get(i));
        }
        return filteredList;
    }
}
