/*
 * Fetches insights from the network, stores a returned list in the database, and publishes the
 * stored list and a success or failure result through two LiveData objects. fetchInsights branches
 * on the response: a successful body saves any non-empty list, records today's date and notifies
 * the listener; a body marked unsuccessful only tracks its failure reason; both then post the
 * database contents and the result. A missing body goes to handleErrorResponse, and a transport
 * failure posts a failed result. loadInsightsFromDatabase posts the cached list without any
 * network call. The view model exposes these same LiveData instances.
 */
package com.elvodor.foresight.view.insights.repository;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.commons.ApiResult;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.network.model.responseModels.GetInsightsResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.InsightData;
import com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight;
import com.elvodor.foresight.errors.LoginRepository;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsightRepository
{
    private static final String TAG = "a";
    private IDatabaseService databaseServices;
    private INetworkServices networkServices;
    /**
     * Written with postValue, which queues the value to the main thread, so the network callback
     * can update it from any thread.
     */
    private MutableLiveData<List<Insight>> insightsLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResult> statusLiveData = new MutableLiveData<>();
    private final Application application;


    private InsightsUpdateListener listener;

    public interface InsightsUpdateListener
    {
        void onInsightsUpdated();
    }

    public MutableLiveData<List<Insight>> getInsightsLiveData() {
        return insightsLiveData;
    }

    public MutableLiveData<ApiResult> getStatusLiveData() {
        return statusLiveData;
    }

    public InsightRepository(Application app) {
        application = app;
        networkServices = DataManager.getInstance(app).getNetworkServices();
        databaseServices = DataManager.getInstance(app).getDatabaseServices();
    }

    public void fetchInsights()
    {
        networkServices.getInsights(new Callback<GetInsightsResponse>()
        {
            @Override
            public void onResponse(Call<GetInsightsResponse> call, Response<GetInsightsResponse> response)
            {
                // Starts as a failure and is replaced only on a successful body, so an
                // unsuccessful body still posts false below.
                ApiResult result = new ApiResult(false);

                if (response != null  &&  response.body() != null)
                {
                    GetInsightsResponse insightResponse = response.body();

                    if (insightResponse.getSuccess())
                    {
                        AnalyticsTracker.getInstance().trackApiStatus(true, "insight", "success:" + response.code());

                        // Stored as "dd-MM-yyyy"; InsightsActivity.onResume compares it with
                        // today's date in the same format to decide whether to fetch again.
                        AppPreferences.getInstance().setInsightApiUpdateDate(DateHelper.getInstance().formatNow("dd-MM-yyyy"));

                        result = new ApiResult(true);

                        InsightData insightData = insightResponse.getData();
                        List<Insight> areaInsights = new ArrayList<>();

                        // A missing or empty list leaves the database untouched, so the previously
                        // saved insights are the ones posted below.
                        if (insightData != null  &&  insightData.getInsights() != null  &&  insightData.getInsights().size() > 0)
                        {
                            areaInsights = insightData.getInsights();
                            databaseServices.saveInsights(areaInsights);
                        }
                        if (listener != null) {
                            listener.onInsightsUpdated();
                        }
                    }
                    else
                    {
                        // Tracks the first reason present: the error codes, then a non-empty error
                        // text, then the message.
                        if (insightResponse.getErrorCodes() != null)
                        {
                            AnalyticsTracker.getInstance().trackApiStatus(true, "insight", "failure:" + insightResponse.getErrorCodes());
                        }
                        else if (!TextUtils.isEmpty(insightResponse.getError()))
                        {
                            AnalyticsTracker.getInstance().trackApiStatus(true, "insight", "failure:" + insightResponse.getError());
                        }
                        else
                        {
                            AnalyticsTracker.getInstance().trackApiStatus(true, "insight", "failure:" + insightResponse.getMessage());
                        }
                    }

                    // Reads back from the database instead of using the response list, so both the
                    // success and the unsuccessful-body branches publish whatever is currently
                    // stored.
                    List<Insight> insights = databaseServices.getInsights();
                    insightsLiveData.postValue(insights);
                    ForesightApp.setRealmReady(true);

                    statusLiveData.postValue(result);
                }
                else
                {
                    // Reached for a null response or a null body, such as an HTTP error;
                    // handleErrorResponse posts a failed status so a waiting loading dialog is
                    // hidden.
                    handleErrorResponse(response);
                }
            }

            @Override
            public void onFailure(Call<GetInsightsResponse> call, Throwable t) {

                // The failed status is posted first so an observing screen can hide its loading
                // dialog; logging and tracking follow.
                ApiResult result = new ApiResult(false);
                statusLiveData.postValue(result);

                CommonUtils.logHttpError(application, t, "insight", TAG, true);
                AnalyticsTracker.getInstance().trackApiStatus(true, "insight", "failure:" + t.getLocalizedMessage());
                Log.e("Insight API Failure>>", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    public void loadInsightsFromDatabase() {
        insightsLiveData.postValue(databaseServices.getInsights());
    }

    /**
     * Posts a failed status, except for an expired session, which is renewed and the request made
     * again; a missing "message" is tracked as empty, and a malformed body or missing "errorCode"
     * key is logged.
     */
    private void handleErrorResponse(Response<GetInsightsResponse> response) {
        if (response == null || response.errorBody() == null) {
            statusLiveData.postValue(new ApiResult(false));
            return;
        }

        try {
            // Reading the error body and parsing it as JSON can throw; any exception here,
            // including a missing "errorCode" key in getString, ends in the catch, which posts a
            // failure.
            JSONObject errorObj = new JSONObject(response.errorBody().string());

            AnalyticsTracker.getInstance().trackApiStatus(true, "insight", "failure:" + errorObj.optString("message"));

            // A failed status is posted only when ApiResult rejects the error code; the code is
            // handed to LoginRepository either way.
            if (!new ApiResult(errorObj.getString("errorCode")).isValid()) {
                statusLiveData.postValue(new ApiResult(false));
            }
            // Lets the error code be handled and retries the request when asked to
            LoginRepository loginRepository = new LoginRepository(ForesightApp.getInstance());
            // Passing this::fetchInsights lets LoginRepository repeat the whole request through
            // the same callback.
            loginRepository.handleErrorCode(errorObj.getString("errorCode"), this::fetchInsights);
        } catch (Exception e) {
            statusLiveData.postValue(new ApiResult(false));
            Log.e(TAG, e.getLocalizedMessage());
        }
    }
}
