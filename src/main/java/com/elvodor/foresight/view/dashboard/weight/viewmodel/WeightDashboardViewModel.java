/*
 * Gives a weight dashboard its reading, goal and unit LiveData, plus a few plain UI fields that
 * outlive configuration changes. The repository is created once in the constructor, and the three
 * LiveData references are taken from it at the same time. refresh and sync only ask the repository
 * to reload. Whatever they deliver must arrive through those same LiveData objects, so a screen
 * observes once and never subscribes again.
 */
package com.elvodor.foresight.view.dashboard.weight.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elvodor.foresight.dataSource.database.entity.UserGoals;
import com.elvodor.foresight.dataSource.database.entity.WeightData;
import com.elvodor.foresight.view.history.weight.repository.WeightHistoryRepository;

import java.util.List;

/**
 * Weight and muscle-fat dashboards: every stored reading, oldest first, with the profile's weight
 * unit and goals, through a WeightHistoryRepository this view model owns.
 */
public class WeightDashboardViewModel extends AndroidViewModel {

    private WeightHistoryRepository repository;
    private LiveData<List<WeightData>> readingsData;
    private LiveData<UserGoals> goalsData;
    private LiveData<String> unitData;
    /**
     * The unit the readings are shown in now ("kg" or "lbs").
     */
    private String unit = "";
    /**
     * Only stored here; nothing in this class sets or clears it. The screen keeps it in step with
     * its own reloads.
     */
    private boolean refreshing;
    /**
     * Readings lists delivered while refreshing.
     */
    public int selectedTab;

    public WeightDashboardViewModel(Application application) {
        super(application);
        repository = new WeightHistoryRepository(application);
        // The getters always return these instances fetched here. Replacing them would strand
        // observers that attached earlier.
        readingsData = repository.getWeightData();
        goalsData = repository.getUserGoals();
        unitData = repository.getWeightUnit();
    }

    /**
     * Reads the profile again: weight unit and goals.
     */
    public void refresh() {
        repository.loadProfile();
    }

    /**
     * Reads the readings again, up to now.
     */
    public void sync() {
        // The window runs from 0 to the moment of the call, so every reading stored up to now is
        // asked for. A reading stamped later falls outside this request.
        repository.loadWeightData(0L, System.currentTimeMillis());
    }

    public LiveData<List<WeightData>> getReadingsData() {
        return readingsData;
    }

    public LiveData<UserGoals> getGoalsData() {
        return goalsData;
    }

    public LiveData<String> getUnitData() {
        return unitData;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }
}
