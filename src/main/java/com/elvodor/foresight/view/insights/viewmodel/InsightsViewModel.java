/*
 * Gives the insights screen one repository per view model, exposing its status and insight
 * LiveData read-only and passing fetch and cached-load requests straight through. Because the view
 * model outlives configuration changes, the repository and its last posted values are kept across
 * them.
 */
package com.elvodor.foresight.view.insights.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elvodor.foresight.commons.ApiResult;
import com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight;
import com.elvodor.foresight.view.insights.repository.InsightRepository;

import java.util.List;

public class InsightsViewModel extends AndroidViewModel
{
    private InsightRepository repository;
    private LiveData<ApiResult> statusLiveData;
    private LiveData<List<Insight>> insightsLiveData;

    public LiveData<ApiResult> getStatusLiveData() {
        return statusLiveData;
    }

    public LiveData<List<Insight>> getInsights() {
        return insightsLiveData;
    }

    public InsightsViewModel(Application application)
    {
        super(application);

        repository = new InsightRepository(application);

        // The repository's own instances are captured once, so observers receive every value the
        // repository posts.
        statusLiveData = repository.getStatusLiveData();
        insightsLiveData = repository.getInsightsLiveData();
    }

    public void fetchInsights() {
        repository.fetchInsights();
    }

    public void loadCachedInsights() {
        repository.loadInsightsFromDatabase();
    }
}
