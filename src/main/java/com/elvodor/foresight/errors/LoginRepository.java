/*
 * Renews the signed-in session by sending the stored email and refresh token to the login
 * endpoint, saving the returned tokens into the user profile and preferences, and reporting the
 * outcome through a LiveData and an optional SessionListener. handleErrorCode and its three
 * aliases start such a refresh on a new repository for each error string that ApiResult accepts,
 * linking its listener to a TokenUpdateListener and to a local logout broadcast.
 * handleResponseError separately sends a response's error code to a ResponseErrorHandler.
 * setListener has to be called before refreshLogin for the session callbacks to fire.
 */
package com.elvodor.foresight.errors;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.commons.ApiResult;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.network.model.requestModels.LoginRequest;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.LoginResponse;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.TokenUpdateListener;
import com.elvodor.foresight.view.signIn.result.AuthResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginRepository {
    private final Application application;
    private final INetworkServices networkServices;
    private final IDatabaseService databaseService;
    private static final String TAG = "a";
    /**
     * Optional; when null, a refresh only updates loginResult and sends analytics.
     */
    private SessionListener listener;

    public MutableLiveData<AuthResult> getLoginResult() {
        return loginResult;
    }

    /**
     * Each repository has its own LiveData, and handleErrorCode refreshes on a separate instance,
     * so observers of this field never see those results.
     */
    private MutableLiveData<AuthResult> loginResult = new MutableLiveData<>();

    public LoginRepository(Application application) {
        this.application = application;
        this.networkServices = DataManager.getInstance(application).getNetworkServices();
        this.databaseService = DataManager.getInstance(application).getDatabaseServices();

    }

    /**
     * Sends the stored email and refresh token; results arrive through the callback. They are set
     * with setValue, which LiveData only allows on the main thread.
     */
    public void refreshLogin() {
        LoginRequest request = new LoginRequest(AppPreferences.getInstance().getEmail());
        request.setRefreshToken(AppPreferences.getInstance().getRefreshToken());
        networkServices.login(request,new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // A response with no body (a non-success status) is a rejection: a failed result is
                // posted and the listener's onLogout runs.
                if (response != null && response.body() != null) {
                    LoginResponse loginResponse = response.body();
                    // On success the profile is written first, then preferences. If the server
                    // omits a refresh token, only the access token is replaced, so the old refresh
                    // token stays in both places.
                    if (loginResponse.getSuccess()) {
                        saveLoginSession(loginResponse, AppPreferences.getInstance().getEmail());
                        if (!TextUtils.isEmpty(loginResponse.getRefreshToken())) {
                            AppPreferences.saveTokens(loginResponse.getAccessToken(), loginResponse.getRefreshToken());
                        }else{
                            AppPreferences.setAccessToken(loginResponse.getAccessToken());
                        }

                        // The listener runs before loginResult changes, so observers see the new
                        // tokens already saved.
                        if (listener != null) {
                            listener.onTokenRefreshed();
                        }

                        AnalyticsTracker.getInstance().trackApiStatus(true, "login", "success:" + response.code());
                        loginResult.setValue(new AuthResult(true, ""));
                    } else {
                        // The analytics label prefers the INVALID_REFRESH_TOKEN code, then error,
                        // then message. For example, an empty error and the message "expired" give
                        // "failure:expired". Only the INVALID_REFRESH_TOKEN code marks the result
                        // confirmed.
                        AuthResult authResult = new AuthResult(false, loginResponse.getMessage());
                        if (loginResponse.getErrorCodes() != null && loginResponse.getErrorCodes().equalsIgnoreCase("INVALID_REFRESH_TOKEN")) {
                            AnalyticsTracker.getInstance().trackApiStatus(true, "login", "failure:INVALID_REFRESH_TOKEN");
                            authResult.setConfirmed(true);
                        } else  if (!TextUtils.isEmpty(loginResponse.getError())) {
                            AnalyticsTracker.getInstance().trackApiStatus(true, "login", "failure:" + loginResponse.getError());
                        } else{
                            AnalyticsTracker.getInstance().trackApiStatus(true,"login", "failure:" + loginResponse.getMessage());
                        }
                        loginResult.setValue(authResult);
                        // Every rejected body leads to onLogout, whatever its error code.
                        if (listener != null) {
                            listener.onLogout();
                        }
                    }
                } else {
                    loginResult.setValue(new AuthResult(false, ""));
                    if (listener != null) {
                        listener.onLogout();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // A transport failure posts a failed result but skips the listener, so network
                // errors never cause a logout.
                CommonUtils.logHttpError(application, t, "login", TAG, true);
                AnalyticsTracker.getInstance().trackApiStatus(true, "login", "failure:" + t.getLocalizedMessage());
                loginResult.setValue(new AuthResult(false, ""));
            }
        });

    }

    // Refreshes the login with the stored refresh token when the error code says the session
    // expired (INVALID_TOKEN); a failed refresh broadcasts a logout.
    public void handleErrorCode(String tokenChecker, TokenUpdateListener listener){

        // Any exception here, including one from ApiResult or the new repository, is printed and
        // swallowed.
        try
        {
            if(tokenChecker!=null)
            {
                ApiResult apiResult =  new ApiResult(tokenChecker);

                // A refresh is only started for the expired-session code; any other code does
                // nothing.
                if(apiResult.isValid())
                {
                    // Inside the anonymous listener, listener is the TokenUpdateListener
                    // parameter, which hides the field of the same name.
                    LoginRepository loginRepository = new LoginRepository(application);

                    loginRepository.setListener(new LoginRepository.SessionListener() {
                        @Override
                        public void onTokenRefreshed() {
                            if(listener!=null)
                            {
                                listener.onTokenUpdated();
                            }
                        }

                        @Override
                        public void onLogout() {
                            // Clears the force-logout flag, then broadcasts the action through
                            // LocalBroadcastManager, so only receivers in this process that are
                            // registered for that action get it.
                            AppPreferences.getInstance().setForceLogout(false);
                            Intent intent = new Intent("com.logout-broadcast");
                            LocalBroadcastManager.getInstance(ForesightApp.getInstance()).sendBroadcast(intent);
                        }
                    });

                    loginRepository.refreshLogin();

                }

            }
        }
        catch (Exception e) {
            e.printStackTrace();

        }

    }


    /**
     * This and the next two methods pass their arguments unchanged to handleErrorCode.
     */
    public void handleTokenError(String errorCode, TokenUpdateListener listener) {
        handleErrorCode(errorCode, listener);
    }

    public void handleError(String errorCode, TokenUpdateListener listener) {
        handleErrorCode(errorCode, listener);
    }

    public void updateToken(String errorCode, TokenUpdateListener listener) {
        handleErrorCode(errorCode, listener);
    }

    /**
     * copyFromRealm turns the stored profile into an unmanaged copy, so updateUserProfile can call
     * its setters without an open Realm write transaction. A missing or invalidated profile is
     * replaced by a new, empty one.
     */
    private void saveLoginSession(LoginResponse loginResponse, String email) {
        UserProfile userProfile = databaseService.getUserProfileDirect();
        if (userProfile != null && userProfile.isValid()) {
            userProfile = RealmController.getSharedInstance().getRealmInstance().copyFromRealm(userProfile);
            updateUserProfile(userProfile, loginResponse, email);
        } else {
            UserProfile profile = new UserProfile();
            updateUserProfile(profile, loginResponse, email);
        }
    }

    /**
     * An empty refresh token leaves the profile's earlier one in place. All other fields are
     * overwritten, and the profile is marked synced before it is saved.
     */
    private void updateUserProfile(UserProfile userProfile, LoginResponse loginResponse, String email) {
        userProfile.setAccessToken(loginResponse.getAccessToken());
        if (!TextUtils.isEmpty(loginResponse.getRefreshToken())) {
            userProfile.setRefreshToken(loginResponse.getRefreshToken());
        }
        userProfile.setExpiresIn(loginResponse.getExpiresIn());
        userProfile.setTokenType(loginResponse.getTokenType());
        userProfile.setUserId(loginResponse.getUserId());
        userProfile.setEmail(email);
        userProfile.setSynced(true);
        databaseService.updateUserProfile(userProfile, true);
    }

    /**
     * Replaces any earlier listener. It must be set before refreshLogin for callbacks to fire.
     */
    public void setListener(SessionListener listener) {
        this.listener = listener;
    }

    /**
     * Passes its arguments unchanged to handleResponseError.
     */
    public void handleError(BaseNetworkResponse response, ResponseErrorHandler handler) {
        handleResponseError(response, handler);
    }

    /**
     * response must not be null. A null or empty error code calls neither handler method.
     * REQUIRED_HEADER, in any letter case, calls onRequiredHeaderError, and any other non-empty
     * code calls onOtherError.
     */
    public void handleResponseError(BaseNetworkResponse response, ResponseErrorHandler handler) {
        if (!TextUtils.isEmpty(response.getErrorCodes())) {
            if (response.getErrorCodes().equalsIgnoreCase("REQUIRED_HEADER")) {
                handler.onRequiredHeaderError();
            } else {
                handler.onOtherError();
            }
        }
    }

    /**
     * onTokenRefreshed follows a successful refresh after the tokens are saved. onLogout follows a
     * server rejection, never a transport failure.
     */
    public interface SessionListener {
        void onTokenRefreshed();

        void onLogout();
    }

    /**
     * Only one of the two methods is called, and only when the response has a non-empty error
     * code.
     */
    public interface ResponseErrorHandler {
        void onRequiredHeaderError();

        void onOtherError();
    }
}
