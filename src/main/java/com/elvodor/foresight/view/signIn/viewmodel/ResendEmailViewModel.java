/*
 * Asks the server to send the account verification email again for an address and a language code,
 * and publishes the outcome as an ApiResult on resendResult. Unlike signUp and resetPassword, it
 * does not change the network client's base URL first, so the request goes to whatever host the
 * client is set to. Each callback records an analytics status and sets one result. A successful
 * body carries the server message, a failing body carries its first non-empty error field, and a
 * missing response, a missing body or a transport failure gives a failure with no message.
 */
package com.elvodor.foresight.view.signIn.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.commons.ApiResult;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.network.model.requestModels.ResendEmailRequest;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.AnalyticsTracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResendEmailViewModel {
    private static final String TAG = "b";

    /**
     * Observed by the caller; every resendVerificationEmail call ends with exactly one new value,
     * from either onResponse or onFailure.
     */
    private MutableLiveData<ApiResult> resendResult = new MutableLiveData<>();
    private final Application application;
    private final INetworkServices networkServices;

    public MutableLiveData<ApiResult> getResendResult() {
        return resendResult;
    }

    public ResendEmailViewModel(Application application) {
        this.application = application;
        this.networkServices = DataManager.getInstance(application).getNetworkServices();
    }

    /**
     * Resend verification email api request
     * @param email user's email
     * @param language language code
     */
    public void resendVerificationEmail(String email, String language) {
        ResendEmailRequest request = new ResendEmailRequest(email, language);
        networkServices.resendEmailVerification(request, new Callback<BaseNetworkResponse>() {
            @Override
            public void onResponse(Call<BaseNetworkResponse> call,
                                   Response<BaseNetworkResponse> response) {
                // The default failure covers a null response or a null body, so the observer still
                // learns that the call did not succeed.
                ApiResult result = new ApiResult(false);
                if (response != null && response.body() != null) {
                    BaseNetworkResponse body = response.body();
                    if (!body.getSuccess()) {
                        // Message precedence is errorCodes, then error, then message. If none is
                        // set, the result carries an empty string rather than null.
                        String message = "";
                        if (!TextUtils.isEmpty(body.getErrorCodes()))
                            message = body.getErrorCodes();
                        else if (!TextUtils.isEmpty(body.getError()))
                            message = body.getError();
                        else if (!TextUtils.isEmpty(body.getMessage()))
                            message = body.getMessage();
                        AnalyticsTracker.getInstance().trackApiStatus(false, "resend-verification", "failure:" + message);
                        result = new ApiResult(false, message);
                    } else {
                        AnalyticsTracker.getInstance().trackApiStatus(false, "resend-verification", "success:" + response.code());
                        result = new ApiResult(true, body.getMessage());
                    }
                }
                resendResult.setValue(result);
            }

            @Override
            public void onFailure(Call<BaseNetworkResponse> call, Throwable t) {
                CommonUtils.logHttpError(application, t, "resend-verification", TAG, false);
                AnalyticsTracker.getInstance().trackApiStatus(true, "resend-verification", "failure:"+t.getLocalizedMessage());
                // Has the same shape as the result for an empty-bodied reply, so this value alone
                // does not tell a transport failure apart from one.
                ApiResult result = new ApiResult(false);
                resendResult.setValue(result);
            }
        });
    }
}
