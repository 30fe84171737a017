/*
 * Holds the list screen's UI state so it survives configuration changes and can be shared by
 * fragments that use the same owner. The weight entries are observable LiveData, while the editing
 * flag, height, unit and selected id are plain fields that are read whenever an adapter is built.
 */
package com.elvodor.foresight.view.history.weight.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.dataSource.database.entity.WeightData;

import java.util.List;

public class WeightFilterViewModel extends AndroidViewModel {
    private float height;
    /**
     * Null until setWeightUnit is called.
     */
    private String weightUnit;
    private MutableLiveData<List<WeightData>> weightData;

    private boolean editing;
    /**
     * Starts at -1, the value reported until an id is set or restored.
     */
    private long selectedId;

    public WeightFilterViewModel(Application application) {
        super(application);
        weightData = new MutableLiveData<>();
        height = 0;
        selectedId = -1;
    }

    public MutableLiveData<List<WeightData>> getWeightData() {
        return weightData;
    }

    public void setWeightData(List<WeightData> weightData) {
        // setValue must be called on the main thread and dispatches at once to active observers,
        // unlike the repository's postValue.
        this.weightData.setValue(weightData);
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getHeight() {
        return height;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
    }

    public long getSelectedId() {
        return selectedId;
    }
}
