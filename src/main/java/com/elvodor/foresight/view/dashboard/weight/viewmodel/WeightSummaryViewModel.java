/*
 * Holds the weight chart's inputs as plain fields so the screen can restore them after it is
 * recreated. It also exposes the newest reading's start time as LiveData. The constructor reads
 * the last stored weight synchronously through DataManager's database services, so that query runs
 * on whatever thread creates the view model.
 */
package com.elvodor.foresight.view.dashboard.weight.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.entity.WeightData;

import java.util.List;

/**
 * The weight chart's state, scoped to the activity so that it outlives rotation: the readings and
 * unit drawn, the goal line, the expanded (full screen) flag and the chart mode.
 */
public class WeightSummaryViewModel extends AndroidViewModel {

    /**
     * Stays null until setWeightReadings is first called.
     */
    private List<WeightData> weightReadings;
    /**
     * Starts empty rather than null, so string calls made before setWeightUnit do not throw.
     */
    private String weightUnit = "";
    /**
     * The goal weight the chart draws as its goal line.
     */
    private float bmi;
    private boolean saving;
    private String dateLabel;
    /**
     * Start time of the newest stored reading, 0 when nothing was ever measured.
     */
    private MutableLiveData<Long> latestTimestamp = new MutableLiveData<>();

    public WeightSummaryViewModel(Application application) {
        super(application);
        WeightData latest = DataManager.getInstance(application).getDatabaseServices().getLastWeightData();
        // LiveData.setValue must run on the main thread, so this view model must be created there.
        // With no stored reading the value is 0, never null.
        latestTimestamp.setValue(latest != null ? latest.getStartDate() : 0L);
    }

    public List<WeightData> getWeightReadings() {
        return weightReadings;
    }

    public void setWeightReadings(List<WeightData> weightReadings) {
        this.weightReadings = weightReadings;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public float getBmi() {
        return bmi;
    }

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public boolean isSaving() {
        return saving;
    }

    public void setSaving(boolean saving) {
        this.saving = saving;
    }

    public void setDateLabel(String dateLabel) {
        this.dateLabel = dateLabel;
    }

    public MutableLiveData<Long> getLatestTimestamp() {
        return latestTimestamp;
    }
}
