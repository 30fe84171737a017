/*
 * Exposes WeightHistoryRepository's LiveData to the weight history screen and forwards load and
 * delete requests to it. The holders are taken from the repository once in the constructor, so
 * anything the repository posts later reaches observers of these getters without re-subscribing.
 * The editing and showNotice flags are kept only here and are never passed to the repository.
 */
package com.elvodor.foresight.view.history.weight.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elvodor.foresight.dataSource.database.entity.UserGoals;
import com.elvodor.foresight.dataSource.database.entity.WeightData;
import com.elvodor.foresight.view.history.weight.repository.WeightHistoryRepository;

import java.util.List;

public class WeightHistoryViewModel extends AndroidViewModel {

    private WeightHistoryRepository repository;
    private boolean editing;
    private LiveData<List<WeightData>> weightData;
    private LiveData<String> weightUnit;
    private LiveData<Float> height;
    private LiveData<UserGoals> userGoals;
    private boolean showNotice = false;

    public WeightHistoryViewModel(Application application) {
        super(application);
        // Building the repository reads the user profile immediately, so height and unit may
        // already be posted when this view model is created.
        repository = new WeightHistoryRepository(application);
        height = repository.getHeight();
        weightUnit = repository.getWeightUnit();
        weightData = repository.getWeightData();
        userGoals = repository.getUserGoals();
    }

    /**
     * The repository clamps a future end date to the end of today and remembers the range for
     * later reloads.
     */
    public void loadWeightData(Long startDate, Long endDate) {
        repository.loadWeightData(startDate, endDate);
    }

    public void loadProfile() {
        repository.loadProfile();
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public LiveData<List<WeightData>> getWeightData() {
        return weightData;
    }

    public LiveData<String> getWeightUnit() {
        return weightUnit;
    }

    public LiveData<Float> getHeight() {
        return height;
    }

    public LiveData<UserGoals> getUserGoals() {
        return userGoals;
    }
    /**
     * startDate identifies the entry to remove; the list then reloads using the range from the
     * last loadWeightData call.
     */
    public void deleteWeight(long startDate) {
        repository.deleteWeight(startDate);
    }

    public boolean isShowNotice() {
        return showNotice;
    }

    public void setShowNotice(boolean showNotice) {
        this.showNotice = showNotice;
    }
}
