/*
 * Drives account creation and a few profile actions behind the sign-up screens. signUp sets the
 * network client to the region base URL, sends the form data with the device time-zone offset, and
 * maps the server reply to an AuthResponse on signupResult, turning known error codes into
 * messages through ErrorCodeResolver. deleteProfileImage reports through profileImageUpdate, and
 * deleteAccount reports through deleteAccountResult. The remaining methods read or write the local
 * profile and the connected-device records through the database service. Each LiveData is created
 * once per instance and handed out directly, so all observers share the same stream.
 */
package com.elvodor.foresight.view.signIn.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.database.entity.UserGoals;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.network.model.requestModels.SignupRequest;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ErrorCodeResolver;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.SingleLiveEvent;
import com.elvodor.foresight.utils.PairingState;
import com.elvodor.foresight.view.signIn.result.AuthResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpViewModel {
    private static final String TAG = "a";

    private final Application application;
    private INetworkServices networkServices;
    /**
     * Filled only by loadUserProfile; observers see no value until that method has run.
     */
    private MutableLiveData<UserProfile> userProfile;
    private MutableLiveData<UserGoals> userGoals;
    /**
     * A single-event stream for deleting the profile image. The attempt count carries the outcome:
     * 0 after any server reply, and 1 after a transport failure.
     */
    private SingleLiveEvent<PairingState> profileImageUpdate = new SingleLiveEvent<>();
    private IDatabaseService databaseService;
    private MutableLiveData<AuthResponse> signupResult = new MutableLiveData<>();
    private MutableLiveData<BaseNetworkResponse> deleteAccountResult = new MutableLiveData<>();

    public MutableLiveData<BaseNetworkResponse> getDeleteAccountResult() {
        return deleteAccountResult;
    }

    public LiveData<UserProfile> getUserProfile() {
        return userProfile;
    }

    public SingleLiveEvent<PairingState> getProfileImageUpdate() {
        return profileImageUpdate;
    }

    /**
     * True when the database returns a latest connected-device record, and false when it returns
     * null.
     */
    public boolean hasConnectedDevice() {
        return databaseService.fetchLatestConnectedDevice() != null;
    }

    public void saveUserProfile(UserProfile currentUserProfile) {
        // Passes false as the second flag; TransferOptionsViewModel.persistUserProfile passes true
        // to the same method.
        databaseService.updateUserProfile(currentUserProfile, false);
    }

    public void loadUserProfile() {
        // postValue allows the call from any thread, but observers get the profile later, not
        // before this method returns.
        userProfile.postValue(databaseService.getUserProfile());
    }

    public void createRealm() {
        RealmController.getSharedInstance().createNewRealm(true);
    }

    public MutableLiveData<AuthResponse> getSignupResult() {
        return signupResult;
    }

    public SignUpViewModel(Application application) {
        this.application = application;
        databaseService = DataManager.getInstance(application).getDatabaseServices();
        this.networkServices = DataManager.getInstance(application).getNetworkServices();
        userProfile = new MutableLiveData<>();
        userGoals = new MutableLiveData<>();
    }

    public void signUp(String email, String firstName, String password,
                       boolean hideProfile, String language, String country,
                       ArrayList<HashMap<String, Integer>> goals,
                       String tkc
    ) {

        // The base URL is switched before the request is built, so this signup call and any later
        // calls on the same client go to the region API host.
        networkServices.createRetrofitInstance(
                RegionManager.getInstance().getApiBaseUrl());

        SignupRequest request = new SignupRequest(email, firstName, password, hideProfile,
                language, country, goals, tkc
        );
        // Both time-zone fields get the same offset in seconds, read from ForesightUtils when
        // signUp is called.
        request.setUserTimeZone(ForesightUtils.getTimeZoneOffsetSeconds());
        request.setPolicyTimeZone(ForesightUtils.getTimeZoneOffsetSeconds());
        networkServices.signup(request, new Callback<BaseNetworkResponse>() {
            @Override
            public void onResponse(Call<BaseNetworkResponse> call,
                                   Response<BaseNetworkResponse> response) {
                ForesightApp.getInstance()
                        .setupAnalytics(AppPreferences.getInstance().getSelectedCountry());
                // Starts as a failure with no message; observers get exactly this for a reply
                // without a body.
                AuthResponse result = new AuthResponse(false);
                if (response.body() != null) {
                    BaseNetworkResponse body = response.body();
                    if (body != null && body.getSuccess()) {
                        AnalyticsTracker.getInstance().trackApiStatus(false, "signup", "success:"+response.code());
                        result = new AuthResponse(true, body.getMessage());
                    } else if (body != null) {

                        // The failure cases are checked in this order. USER_ALREADY_EXISTS is
                        // passed on as the raw code string. Any other code that ErrorCodeResolver
                        // maps becomes its message. Next comes a non-empty error field, and last
                        // the message field, which may itself be null or empty.
                        if (body.getErrorCodes() != null &&
                                body.getErrorCodes().equals("USER_ALREADY_EXISTS")) {
                            AnalyticsTracker.getInstance().trackApiStatus(false, "signup", "failure:"+body.getErrorCodes());
                            result = new AuthResponse(false,
                                    "USER_ALREADY_EXISTS");
                        } else if (body.getErrorCodes() != null &&
                                ErrorCodeResolver.getErrorMessage(body.getErrorCodes()) != null) {
                            String message = ErrorCodeResolver.getErrorMessage(body.getErrorCodes());
                            AnalyticsTracker.getInstance().trackApiStatus(false, "signup", "failure:"+message);
                            result = new AuthResponse(false, message);
                        } else if (!TextUtils.isEmpty(body.getError())) {
                            AnalyticsTracker.getInstance().trackApiStatus(false, "signup", "failure:"+body.getError());
                            result = new AuthResponse(false, body.getError());
                        } else {
                            AnalyticsTracker.getInstance().trackApiStatus(false, "signup", "failure:"+body.getMessage());
                            result = new AuthResponse(false, body.getMessage());
                        }
                    }
                }

                signupResult.setValue(result);

            }

            @Override
            public void onFailure(Call<BaseNetworkResponse> call, Throwable t) {
                ForesightApp.getInstance()
                        .setupAnalytics(AppPreferences.getInstance().getSelectedCountry());
                CommonUtils.logHttpError(application, t, "signup", TAG, false);
                AnalyticsTracker.getInstance().trackApiStatus(false, "signup", "failure:"+t.getLocalizedMessage());
                AuthResponse result = new AuthResponse(false);
                signupResult.setValue(result);

            }
        });
    }

    public void deleteProfileImage() {
        this.networkServices.deleteProfileImage(new Callback<BaseNetworkResponse>() {
            @Override
            public void onResponse(Call<BaseNetworkResponse> call, Response<BaseNetworkResponse> response) {
                AnalyticsTracker.getInstance().trackApiStatus(true, "user/profile-image", "success:"+response.code());
                // Any reply, whatever its status code or body, posts an attempt count of 0; only
                // onFailure posts 1.
                PairingState state = new PairingState();
                state.setAttemptCount(0);
                profileImageUpdate.postValue(state);
            }

            @Override
            public void onFailure(Call<BaseNetworkResponse> call, Throwable t) {
                CommonUtils.logHttpError(application, t, "user/profile-image", TAG, true);
                AnalyticsTracker.getInstance().trackApiStatus(true, "user/profile-image", "failure:"+t.getLocalizedMessage());
                PairingState state = new PairingState();
                state.setAttemptCount(1);
                profileImageUpdate.postValue(state);
            }
        });
    }

    public List<ConnectedDeviceData> getConnectedDevices() {
        return databaseService.getAllConnectDevices();
    }

    public void deleteAccount() {
        networkServices.deleteAccount(new Callback<BaseNetworkResponse>() {
            @Override
            public void onResponse(Call<BaseNetworkResponse> call,
                                   Response<BaseNetworkResponse> response) {
                // Posts the raw body. For a reply without a body this is null, the same value
                // onFailure posts, so observers see null for both cases.
                deleteAccountResult.postValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseNetworkResponse> call, Throwable t) {
                deleteAccountResult.postValue(null);
            }
        });
    }
}
