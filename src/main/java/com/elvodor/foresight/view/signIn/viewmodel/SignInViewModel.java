/*
 * Drives the sign-in flow: it sends the login request, fetches the account's initial data, sets up
 * local storage for that account and reports each outcome to the screen through two observable
 * results. A successful login saves the tokens and then calls the init-user endpoint; only that
 * second response stores the session, writes the profile and imports the returned user, vitals and
 * device data. The login response is kept in a field because the init-user callback reads it
 * later, so initUser must only run after that field has been set. Email verification resends
 * report through their own result, separate from the login result.
 */
package com.elvodor.foresight.view.signIn.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.database.entity.UserGoals;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.network.model.requestModels.LoginRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.ResendEmailRequest;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.LoginResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.UserDetailModel;
import com.elvodor.foresight.dataSource.network.model.responseModels.init_app.InitAppResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_bp.SyncBPResponseModel;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.SupportLogHelper;
import com.elvodor.foresight.commons.ApiResult;
import com.elvodor.foresight.view.signIn.result.AuthErrorResult;
import com.elvodor.foresight.view.workers.BpSyncWorker;
import com.elvodor.foresight.view.history.vitals.helper.model.ChartSettings;
import com.elvodor.heartadvisor.R;

import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignInViewModel
{
    /**
     * Tag passed to the HTTP error logger so failures can be traced back to this class.
     */
    private static final String logTag = SignInViewModel.class.getSimpleName();
    private final INetworkServices networkServices;
    private IDatabaseService databaseService;
    private final Application application;
    /**
     * Set in the login callback and read later by the init-user callback when the session and
     * profile are stored, so it must be assigned before initUser runs.
     */
    private LoginResponse loginResponse;
    private int stage = 1;

    /**
     * Receives every login outcome: failures from either request, the final success from
     * init-user, and the result posted by postSuccess. Values are set with setValue, which must be
     * called on the main thread, so the callbacks that write here are expected to be delivered
     * there.
     */
    private MutableLiveData<AuthErrorResult> loginResult = new MutableLiveData<>();
    /**
     * Receives one ApiResult per resend attempt, whether the attempt succeeds, is rejected or
     * fails at the network level.
     */
    private MutableLiveData<ApiResult> resendResult = new MutableLiveData<>();

    public MutableLiveData<AuthErrorResult> getLoginResult()
    {
        return loginResult;
    }

    public MutableLiveData<ApiResult> getResendResult()
    {
        return resendResult;
    }

    /**
     * Both services come from the DataManager singleton; the database service is fetched again in
     * onLoginSuccess before the profile is written.
     */
    public SignInViewModel(Application application)
    {
        this.application = application;
        networkServices = DataManager.getInstance(application).getNetworkServices();
        databaseService = DataManager.getInstance(application).getDatabaseServices();
    }

    /**
     * Rebuilds the network client for the region's base URL, then sends the credentials or Google
     * ID token. A successful response saves the tokens and passes control to initUser, which sets
     * the final login result. A rejected, empty or failed request posts a failed AuthErrorResult
     * straight away.
     */
    public void login(final String email, final String password, final String idToken, final Context context)
    {
        // getInstance is called before the static getApiBaseUrl so the region manager exists when
        // the base URL is read.
        RegionManager.getInstance();
        networkServices.createRetrofitInstance(RegionManager.getApiBaseUrl());
        networkServices.login(new LoginRequest(email, password, idToken), new Callback<LoginResponse>() {
            @Override
            public void onResponse(final Call<LoginResponse> call, final Response<LoginResponse> response)
            {
                // When the response or its body is null, a failed result is posted to loginResult.
                if(response != null && response.body() != null)
                {
                    // The region manager is cleared only when a body arrives; an empty response or
                    // a network failure leaves it in place.
                    RegionManager.clearInstance();
                    loginResponse = response.body();
                    if(loginResponse.getSuccess())
                    {
                        // Tokens are saved before init-user is called, so that request can be sent
                        // with the new access token.
                        AppPreferences.saveTokens(loginResponse.getAccessToken(), loginResponse.getRefreshToken());
                        AnalyticsTracker.getInstance().trackApiStatus(true, "login", "success:"+response.code());
                        initUser(context, email);
                    }
                    else
                    {
                        // The result sent to the screen keeps both the message and the error
                        // codes, so the screen can react to a specific code.
                        final AuthErrorResult authResult = new AuthErrorResult(false, loginResponse.getMessage(), loginResponse.getErrorCodes());
                        // Picks the most specific non-empty text for analytics. For example, with
                        // empty error codes, error "E" and message "M", the event is logged as
                        // "failure:E". If all three are empty, it is logged as "failure:".
                        String error = "";
                        if(!TextUtils.isEmpty(loginResponse.getErrorCodes()))
                            error = loginResponse.getErrorCodes();
                        else if(!TextUtils.isEmpty(loginResponse.getError()))
                            error = loginResponse.getError();
                        else if(!TextUtils.isEmpty(loginResponse.getMessage()))
                            error = loginResponse.getMessage();

                        AnalyticsTracker.getInstance().trackApiStatus(false, "login", "failure:"+error);
                        loginResult.setValue(authResult);
                    }
                }
                else
                {
                    loginResult.setValue(new AuthErrorResult(false));
                }
            }

            @Override
            public void onFailure(final Call<LoginResponse> call, final Throwable t)
            {
                // The network failure is logged for support before the failed result is posted, so
                // the screen always gets a result even when no response arrives.
                CommonUtils.logHttpError(application, t, "login", logTag, false);
                AnalyticsTracker.getInstance().trackApiStatus(false, "login", "failure:"+t.getLocalizedMessage());
                loginResult.setValue(new AuthErrorResult(false));
            }
        });
    }


    //User has not activated the account. Resend email to activate
    public void resendVerificationEmail(final String email, final String idToken)
    {
        final ResendEmailRequest requestParams = new ResendEmailRequest(email, idToken);
        networkServices.resendEmailVerification(requestParams, new Callback<BaseNetworkResponse>() {
            @Override
            public void onResponse(final Call<BaseNetworkResponse> call, final Response<BaseNetworkResponse> response)
            {
                ApiResult apiResult = new ApiResult(false);
                if(response != null && response.body() != null)
                {
                    final BaseNetworkResponse responseObj = response.body();
                    if(responseObj.getSuccess())
                    {
                        AnalyticsTracker.getInstance().trackApiStatus(false, "resend-verification", "success:"+response.code());
                        // On success the server message is passed through, so the screen can show
                        // it.
                        apiResult = new ApiResult(true, responseObj.getMessage());
                    }
                    else
                    {
                        // The server error text is preferred over the message. Error codes are
                        // copied only when the message branch is chosen. For example, error ""
                        // with message "M" and codes "C" gives text "M" and codes "C", while error
                        // "E" gives text "E" and codes "".
                        String errorText = "";
                        String error_response = "";
                        if(!TextUtils.isEmpty(responseObj.getError()))
                        {
                            errorText = responseObj.getError();
                        }
                        else if(!TextUtils.isEmpty(responseObj.getMessage()))
                        {
                            errorText = responseObj.getMessage();
                            error_response = responseObj.getErrorCodes();
                        }

                        AnalyticsTracker.getInstance().trackApiStatus(false, "resend-verification", "failure:"+errorText);
                        apiResult = new ApiResult(false, errorText);
                        apiResult.setErrorCodes(error_response);
                    }
                }
                resendResult.setValue(apiResult);
            }

            @Override
            public void onFailure(final Call<BaseNetworkResponse> call, final Throwable t)
            {
                CommonUtils.logHttpError(application, t, "resend-verification", logTag, false);
                resendResult.setValue(new ApiResult(false));
            }
        });
    }

    /**
     * Called from the init-user callback with the email from the server, or the typed email if
     * none came back. It picks one of three setups by comparing that email with the email of the
     * previous user on this device: a different user gets a fresh realm and cleared local state,
     * the same user keeps their stored profile, and a first sign-in gets a new realm without
     * deleting anything. Every branch ends by writing a profile through populateUserProfile.
     */
    private void onLoginSuccess(final LoginResponse response, final String email)
    {
        // The service is fetched again here so the profile write and the later imports in the
        // init-user callback all go through the current service.
        databaseService = DataManager.getInstance(application).getDatabaseServices();
        UserProfile userProfile;
        final String prevUserEmail = AppPreferences.getInstance().getPrevEmail();

        if(!TextUtils.isEmpty(prevUserEmail))
        {
            //different user signing in
            if(!prevUserEmail.equals(email))
            {
                // Passing true asks createNewRealm to delete the existing realm, so the new
                // account's data is not mixed with the previous user's.
                storeSession(response, email, true);

                ForesightApp.resetUserData();

                SupportLogHelper.clearLogs(application);
                ForesightApp.setRealmReady(false);

                // Tokens are saved again after resetUserData, so the new session still has them
                // after the reset.
                AppPreferences.saveTokens(response.getAccessToken(), response.getRefreshToken());

                userProfile = new UserProfile();
                AppPreferences.getInstance().setEmail(email);
                // Consent is reset so the new account has to give its own consent.
                AppPreferences.getInstance().setUserConsent(false);
                populateUserProfile(userProfile, response, email);

                //Signing Out of Google
                signOutGoogle();
            }
            //same user signing in
            else
            {
                AppPreferences.getInstance().setEmail(email);
                storeSession(response, email, false);
                // A stored profile that is missing or no longer valid is replaced with a new one,
                // so the session fields can still be written.
                userProfile = databaseService.getUserProfileDirect();
                if(userProfile == null || !userProfile.isValid())
                {
                    userProfile = new UserProfile();
                }
                else
                {
                    //opening the user copy because it is managed
                    userProfile = RealmController.getSharedInstance().getRealmInstance().copyFromRealm(userProfile);
                }

                populateUserProfile(userProfile, response, email);
            }
        }
        else
        {
            //no previous user on this device
            SupportLogHelper.clearLogs(application);

            storeSession(response, email, false);

            userProfile = new UserProfile();
            AppPreferences.getInstance().setUserConsent(false);
            AppPreferences.getInstance().setEmail(email);
            populateUserProfile(userProfile, response, email);
        }
    }

    /**
     * Turns off the Google Fit preference and, if a Google account is signed in on the device,
     * disables Fit for that account and signs it out, so the new user does not inherit the
     * previous user's Google link.
     */
    private void signOutGoogle()
    {
        AppPreferences.getInstance().setGoogleFit(false);

        if(GoogleSignIn.getLastSignedInAccount(application) != null)
        {
            // requireNonNull throws if this second lookup returns null, even though the first
            // check passed.
            com.google.android.gms.fitness.Fitness.getConfigClient(application, Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(application))).disableFit();

            // The client is built with the default sign-in options plus email, which is enough to
            // call signOut.
            GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();

            GoogleSignInClient client = GoogleSignIn.getClient(application, googleSignInOptions);
            client.signOut();
        }
    }

    /**
     * Reads the key provider and salt provider from the ID token, stores them in preferences, then
     * creates the account's realm, deleting the old one when asked. The parsed token must give at
     * least two entries, or reading index 1 throws.
     */
    private void storeSession(final LoginResponse response, final String email, Boolean shouldDeleteExistingRealm )
    {
        String[] jwtProviderData = CommonUtils.parseJwtUserInfo(response.getIdToken());

        // These values are stored before createNewRealm is called in this method.
        AppPreferences.getInstance().setEncryptKeyProvider(jwtProviderData[0]);
        AppPreferences.getInstance().setEncryptSaltProvider(jwtProviderData[1]);

        RealmController.getSharedInstance().createNewRealm(shouldDeleteExistingRealm);
        AppPreferences.getInstance().setEmail(email);
    }

    /**
     * Copies the token fields, user id and email from the login response into the profile and
     * saves it. A profile without goals is given a default UserGoals object first, so the saved
     * profile always has one.
     */
    private void populateUserProfile(final UserProfile userProfile, final LoginResponse loginResponse, final String email)
    {
        userProfile.setAccessToken(loginResponse.getAccessToken());
        userProfile.setRefreshToken(loginResponse.getRefreshToken());
        userProfile.setExpiresIn(loginResponse.getExpiresIn());
        userProfile.setTokenType(loginResponse.getTokenType());
        userProfile.setUserId(loginResponse.getUserId());
        userProfile.setEmail(email);
        userProfile.setSynced(true);
        if(userProfile.getUserGoals() == null)
            userProfile.setUserGoals(new UserGoals());

        databaseService.updateUserProfile(userProfile, true);
    }

    /**
     * Fetches the account's initial data and imports it. The response is parsed by hand: the
     * "data" object is mapped to InitAppResponse with Gson, and the "bp" array is parsed on its
     * own by BpSyncWorker. Setting up the session depends on a valid country code. Every outcome
     * ends with one value set on loginResult and a registration analytics update.
     */
    private void initUser(final Context context, final String email)
    {
        networkServices.initAppUser(new Callback<ResponseBody>() {

            @Override
            public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response)
            {
                InitAppResponse user_response = null;
                ArrayList<SyncBPResponseModel> bpData = new ArrayList<>();
                final Gson mGson = new GsonBuilder().create();
                // Starts as a failure, so a missing body, a parse error or a missing user still
                // ends with a failed result.
                AuthErrorResult authResult = new AuthErrorResult(false);
                if(response.body() != null)
                {
                    if (response.body() != null) {
                        try {

                            // The body is read as a string once here; a JSON or IO error leaves
                            // user_response null and leads to the generic error branch.
                            final JSONObject jsonObject = new JSONObject(response.body().string());
                            final InitAppResponse init_resp = new InitAppResponse();
                            if (jsonObject.has("success")) {
                                init_resp.setSuccess(jsonObject.getBoolean("success"));
                            }

                            if (jsonObject.has("data")) {
                                JSONObject dataJSONObject = jsonObject.getJSONObject("data");
                                if (dataJSONObject != null) {
                                    user_response = mGson.fromJson(dataJSONObject.toString(), InitAppResponse.class);
                                    if (dataJSONObject.has("bp")) {
                                        JSONArray bpJSON = dataJSONObject.getJSONArray("bp");
                                        if (bpJSON != null && bpJSON.length() > 0) {
                                            bpData = BpSyncWorker.parseBPModels(bpJSON);
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }


                    if(user_response != null)
                    {
                        AnalyticsTracker.getInstance().trackApiStatus(true, "init-user", "success:"+response.code());
                        if(user_response.getUser() != null)
                        {
                            if(user_response.getUser().getAttributes() != null)
                            {
                                final String country = user_response.getUser().getAttributes().getCountry();

                                // Analytics, the session and all data imports only run for a valid
                                // country code; otherwise the generic error is returned and
                                // nothing is stored.
                                if (CommonUtils.isValidCountryCode(country)) {
                                    ForesightApp.getInstance().setupAnalytics(country);
                                    // The server email is preferred, so the session and profile
                                    // are keyed to the account's stored address rather than to
                                    // what the user typed. An empty or null server email falls
                                    // back to the typed email.
                                    if(user_response.getUser().getEmailAddress() != null && !user_response.getUser().getEmailAddress().equalsIgnoreCase(""))
                                        onLoginSuccess(loginResponse, user_response.getUser().getEmailAddress());
                                    else
                                        onLoginSuccess(loginResponse, email);

                                    // storing multiple sharing email for android
                                    databaseService.saveSharedEmailInDB(user_response.getUser().getAttributes().getSharedEmail());

                                    // The user details are written after onLoginSuccess has set up
                                    // the realm and the profile.
                                    databaseService.insertUserData(user_response.getUser());
                                    AnalyticsTracker.getInstance().initializeUserProfile();
                                    AnalyticsTracker.getInstance().setUserProperty("Account_Country", AppPreferences.getInstance().getSelectedCountry());


                                    // Any country other than US reloads the region settings after
                                    // the account's country is known.
                                    if (!AppPreferences.getInstance().getSelectedCountry().equalsIgnoreCase("US")) {
                                        ForesightApp.getInstance().refreshRegionSettings();
                                    }

                                    RegionManager.getInstance();
                                    // The picture is downloaded only when the region's display
                                    // flag is on and a path was returned; otherwise the stored
                                    // profile image is cleared.
                                    if (RegionManager.isDisplayFlagN() && user_response.getUser().getAttributes().getProfilePicture() != null && !user_response.getUser().getAttributes().getProfilePicture().isEmpty()) {
                                        downloadProfilePicture(user_response.getUser().getAttributes().getProfilePicture());
                                    } else {
                                        CommonUtils.clearProfileImage();
                                    }

                                    // Each list of vitals, activity or devices is written only
                                    // when the server returned at least one entry, so empty lists
                                    // cause no database work.
                                    if (bpData.size() > 0) {
                                        databaseService.insertBPDataBackGround(bpData);
                                    }

                                    // Saving dashboard data to DB
                                    if (user_response.getActivity() != null && user_response.getActivity().size() > 0) {
                                        databaseService.insertActivityInBackground(user_response.getActivity());
                                    }

                                    if (user_response.getWeight() != null && user_response.getWeight().size() > 0) {
                                        databaseService.insertWeightInBackground(user_response.getWeight());
                                    }

                                    if (user_response.getSleep() != null && user_response.getSleep().size() > 0) {
                                        databaseService.insertSleepDataBackground(user_response.getSleep());
                                    }

                                    if (user_response.getDeviceList() != null && user_response.getDeviceList().size() > 0) {
                                        databaseService.bulkInsertDeviceData(user_response.getDeviceList());
                                    }

                                    // A success also tells the screen whether to show the sync
                                    // prompt and which setup step to open.
                                    authResult = new AuthErrorResult(true);
                                    authResult.setShowSyncPrompt(shouldShowSyncPrompt(user_response.getUser()));
                                    authResult.setSetupStep(getSetupStep());
                                }
                                else
                                {
                                    authResult = new AuthErrorResult(false,  ForesightApp.getInstance().getResources().getString(R.string.def_error_something_went_wrong_message));
                                }
                            }
                            else
                            {
                                authResult = new AuthErrorResult(false,  ForesightApp.getInstance().getResources().getString(R.string.def_error_something_went_wrong_message));
                            }
                        }
                        else
                        {
                            // With no user in the data, the server error text is preferred over
                            // the message for both analytics and the text shown to the user.
                            String error = "";
                            if(!TextUtils.isEmpty(user_response.getError()))
                                error = user_response.getError();
                            else if(!TextUtils.isEmpty(user_response.getMessage()))
                                error = user_response.getMessage();
                            AnalyticsTracker.getInstance().trackApiStatus(true, "init-user", "failure:"+error);
                            authResult = new AuthErrorResult(false, error);

                        }
                    }
                    else
                    {
                        authResult = new AuthErrorResult(false,  ForesightApp.getInstance().getResources().getString(R.string.def_error_something_went_wrong_message));
                    }
                    // Default insight data and chart tag selections are saved whenever a body
                    // arrived, even when the login failed.
                    Insight.addInitailDataToDB(context);
                    ChartSettings.saveSelection(application.getResources().getStringArray(R.array.tags));
                }
                loginResult.setValue(authResult);
                // Runs after every response, success or failure, and reports what is currently
                // stored.
                trackRegistrations();
            }

            @Override
            public void onFailure(final Call<ResponseBody> call, final Throwable t) {
                // The trailing true asks the error logger to treat this failure differently from
                // the login and resend failures, which pass false.
                CommonUtils.logHttpError(application, t, "init-user", logTag, true);
                AnalyticsTracker.getInstance().trackApiStatus(true, "init-user", "failure:"+t.getLocalizedMessage());
                Log.e("Error", String.valueOf(t.getLocalizedMessage()));
                loginResult.setValue(new AuthErrorResult(false));
            }
        });
    }


    /**
     * Reports three device-type flags and a comma-separated list of the model names of active
     * devices as analytics user properties. For example, active devices with models "A" and "B"
     * give "A,B". Inactive devices and devices without a model name are skipped, and nothing is
     * sent when no name is collected.
     */
    private void trackRegistrations(){

        AnalyticsTracker.getInstance().trackDeviceProperty("HG_Registration", ForesightUtils.hasActiveBloodPressureDevice());
        AnalyticsTracker.getInstance().trackDeviceProperty("BCM_Registration", ForesightUtils.hasActiveWeightScale());
        AnalyticsTracker.getInstance().trackDeviceProperty("BPM_Registration", ForesightUtils.hasActiveOtherDevice());

        RealmResults<ConnectedDeviceData> mDeviceData = DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices().getAllConnectDevices();
        String mProductName = "";

        if(mDeviceData!=null&&mDeviceData.size()>0){
            for(ConnectedDeviceData mConDevice:mDeviceData){
                if(mConDevice!=null&&mConDevice.isActive()&&mConDevice.getModelName()!=null){
                    if(mProductName.isEmpty()){
                        mProductName+=mConDevice.getModelName();
                    }else {
                        mProductName = String.format("%s,%s", mProductName,mConDevice.getModelName());
                    }
                }
            }
        }
        if(mProductName!=null&&!mProductName.isEmpty())
            AnalyticsTracker.getInstance().setUserProperty("Registration_Product_Name",mProductName);

    }

    /**
     * Returns true only for the "JP" selected country and the "OC" app origin, when the user has
     * attributes with no connect-sync response. For example, country "JP", origin "OC" and a null
     * sync response give true, while the same user with country "US" gives false. A null country
     * counts as not "JP".
     */
    private Boolean shouldShowSyncPrompt(UserDetailModel user)
    {
        final String country = AppPreferences.getInstance().getSelectedCountry();
        final boolean isJapanCountry = (country!=null)?country.equals("JP"):false;
        if(isJapanCountry && (user.getAppOrigin() != null && user.getAppOrigin().equals("OC")))
        {
            return user.getAttributes() != null && user.getAttributes().getIxdadexConnectSyncResponse() == null;
        }
        return false;
    }

    /**
     * Hands the server path to the network service, which handles the download.
     */
    private void downloadProfilePicture(final String filePath)
    {
        networkServices.downloadProfileImage(filePath);
    }

    /**
     * Returns 3 when any connected device is stored, otherwise 1; the profile's weight, height and
     * stride check also leads to 1.
     */
    private int getSetupStep()
    {
        UserProfile user_data = databaseService.getUserProfile();

        final RealmResults<ConnectedDeviceData> connectedDevices = databaseService.getAllConnectDevices();

        if(connectedDevices!=null && connectedDevices.size()>0)
        {
            return 3;
        }
        else if(user_data != null && user_data.getWeight() != null && user_data.getWeight()>0 && user_data.getHeight() != null && user_data.getHeight()>0 && user_data.getStride() != null && user_data.getStride()>0)
        {
            return 1;
        }
        else
        {
            return 1;
        }
    }

    /**
     * Posts a successful login result with the current setup step, without sending any request.
     */
    public void postSuccess()
    {
        AuthErrorResult authResult = new AuthErrorResult(true);
        authResult.setSetupStep(getSetupStep());
        loginResult.setValue(authResult);
    }
}
