/*
 * Keeps the chart's list of sleep records and a zoom level for a chart screen, living as long as
 * the ViewModel so both survive configuration changes. Callers publish lists through
 * publishChartData and observe them through getChartData.
 */
package com.elvodor.foresight.view.history.sleep.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.dataSource.database.realm.SleepData;
import com.elvodor.foresight.view.history.sleep.viewmodel.SleepHistoryConstants;

import java.util.List;

public class SleepChartViewModel extends AndroidViewModel {

    private SleepHistoryConstants repository;

    private MutableLiveData<List<SleepData>> chartData = new MutableLiveData<>();

    private float zoomLevel = 0;
    public SleepChartViewModel(Application application) {
        super(application);
        repository = new SleepHistoryConstants();
    }

    public MutableLiveData<List<SleepData>> getChartData() {
        return chartData;
    }
    public void publishChartData(List<SleepData> datum) {
        // setValue is main-thread only; active observers receive the list at once.
        chartData.setValue(datum);
    }

    public void setZoomLevel(float zoom) {
        this.zoomLevel = zoom;
    }
    public float getZoomLevel() {
        return zoomLevel;
    }

}
