/*
 * Sends a password-reset request for one email address and publishes the outcome as an ApiResult
 * on resetPasswordResult, which the screen observes. resetPassword sets the network client's base
 * URL to the region API, then sends the request. Both callbacks re-run analytics setup for the
 * selected country, record the API status and set one result. A successful body carries the server
 * message, a failing body carries its first non-empty error field, and a missing body or a
 * transport failure gives a plain unsuccessful result.
 */
package com.elvodor.foresight.view.signIn.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.commons.ApiResult;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.network.model.requestModels.ResetPasswordRequest;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.AnalyticsTracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordViewModel {
    private static final String TAG = "d";

    /**
     * Holds the latest reset outcome; each resetPassword call ends with one new value, and an
     * observer that attaches later still receives the last one.
     */
    private MutableLiveData<ApiResult> resetPasswordResult = new MutableLiveData<>();
    private final Application application;
    private final INetworkServices networkServices;

    public MutableLiveData<ApiResult> getResetPasswordResult() {
        return resetPasswordResult;
    }

    public ForgotPasswordViewModel(Application application) {
        this.application = application;
        // Taken once from DataManager; resetPassword changes this same instance's base URL before
        // every request.
        this.networkServices = DataManager.getInstance(application).getNetworkServices();
    }

    /**
     * Reset password request
     *
     * @param email email entered
     */
    public void resetPassword(String email) {
        // Like sign-up, this call goes to the region base URL, and the client is switched back to
        // the selected country once the call ends, answered or failed.
        networkServices.createRetrofitInstance(
                RegionManager.getInstance().getApiBaseUrl());
        ResetPasswordRequest request = new ResetPasswordRequest(email);
        networkServices.resetPassword(request, new Callback<BaseNetworkResponse>() {
            @Override
            public void onResponse(Call<BaseNetworkResponse> call,
                                   Response<BaseNetworkResponse> response) {
                ForesightApp.getInstance()
                        .setupAnalytics(AppPreferences.getInstance().getSelectedCountry());
                // Starts as a failure, so a reply without a body still gives observers an
                // unsuccessful result. Retrofit leaves the body null for non-2xx status codes.
                ApiResult result = new ApiResult(false);
                if (response.body() != null) {
                    BaseNetworkResponse body = response.body();
                    if (body != null) {
                        if (body.getSuccess()) {
                            AnalyticsTracker.getInstance().trackApiStatus(false, "forgot-password", "success:"+response.code());
                            result = new ApiResult(true, body.getMessage());
                        } else {
                            // Picks the first non-empty field in the order errorCodes, error,
                            // message, and stays an empty string if all three are empty. For
                            // example, an empty errorCodes with error "x" gives the message "x".
                            String message = "";
                            if (!TextUtils.isEmpty(body.getErrorCodes()))
                                message = body.getErrorCodes();
                            else if (!TextUtils.isEmpty(body.getError()))
                                message = body.getError();
                            else if (!TextUtils.isEmpty(body.getMessage()))
                                message = body.getMessage();
                            AnalyticsTracker.getInstance().trackApiStatus(false, "forgot-password", "failure:" + message);
                            result = new ApiResult(false, message);
                        }
                    }
                }
                resetPasswordResult.setValue(result);
            }

            @Override
            public void onFailure(Call<BaseNetworkResponse> call, Throwable t) {
                ForesightApp.getInstance()
                        .setupAnalytics(AppPreferences.getInstance().getSelectedCountry());
                CommonUtils.logHttpError(application, t, "forgot-password", TAG, false);
                AnalyticsTracker.getInstance().trackApiStatus(false, "forgot-password", "failure:" + t.getLocalizedMessage());
                // Built with the no-argument constructor and only marked unsuccessful, so no
                // message is set on this path.
                ApiResult result = new ApiResult();
                result.setSuccess(false);
                resetPasswordResult.setValue(result);
            }
        });
    }
}
