/*
 * Sends the user's profile to the server and reports the outcome through a LiveData. saveUser
 * takes a UserProfile, or loads the stored one when none is passed, turns it into a
 * SaveUserRequest with the static toSaveUserRequest mapper, and hands that to the network service
 * with a Retrofit callback. The callback turns the reply into an AuthErrorResult and sets it on
 * saveResult, which callers observe through getSaveResult. The mapper flattens the profile's
 * nested objects into the request's wire shape, encoding booleans as the numbers 1 and 0 and most
 * measurements as strings.
 */
package com.elvodor.foresight.view.signIn.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.commons.ApiResult;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.AppSettings;
import com.elvodor.foresight.dataSource.database.entity.MedicalCondition;
import com.elvodor.foresight.dataSource.database.entity.MigrateObjectData;
import com.elvodor.foresight.dataSource.database.entity.IxdadexConnectSyncData;
import com.elvodor.foresight.dataSource.database.entity.PersonalPreferences;
import com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy;
import com.elvodor.foresight.dataSource.database.entity.UserGoals;
import com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.database.entity.WatchSettings;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.network.model.requestModels.Goals;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveUserRequest.PersonalPref;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveUserRequest.SaveUserRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveUserRequest.WatchSettingsModel;
import com.elvodor.foresight.dataSource.network.model.responseModels.AppSettingsModel;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.MigrateObjectResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.IxdadexConnectSyncResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.Tracking;
import com.elvodor.foresight.errors.LoginRepository;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.DeviceInfo;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.signIn.result.AuthErrorResult;
import com.elvodor.heartadvisor.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserRepository
{
    /**
     * Returns the same live object on every call, so an observer registered once sees the result
     * of each later saveUser call.
     */
    public MutableLiveData<ApiResult> getSaveResult()
    {
        return saveResult;
    }

    /**
     * Holds the latest save outcome. It is set from the network callback with setValue, which
     * Android's LiveData only accepts on the main thread.
     */
    private MutableLiveData<ApiResult> saveResult = new MutableLiveData<>();
    private final INetworkServices networkServices;
    private final IDatabaseService databaseServices;
    private final Application application;

    /**
     * Both services come from the DataManager instance for this application. The application is
     * kept for string resources and for the LoginRepository built when the server reports an
     * error.
     */
    public UserRepository(Application application)
    {
        this.networkServices = DataManager.getInstance(application).getNetworkServices();
        this.databaseServices = DataManager.getInstance(application).getDatabaseServices();
        this.application = application;
    }

    private static final String logTag = "f";

    /**
     * A null profile makes the method read the stored profile through getUserProfileDirect. If
     * that also gives null, toSaveUserRequest dereferences it and throws before any network call
     * is made.
     */
    public void saveUser(UserProfile userProfile, boolean setTimeZone)
    {
        UserProfile profile = userProfile;
        if (profile == null)
        {
            profile = databaseServices.getUserProfileDirect();
        }
        SaveUserRequest saveUserRequest = toSaveUserRequest(profile);
        // The request is fully built before this step, so the policy time zone adds to the
        // mapper's output. The value is the device's current offset in seconds. Without the flag,
        // the field is left as the mapper set it.
        if (setTimeZone)
        {
            saveUserRequest.setPolicyTimeZone(ForesightUtils.getTimeZoneOffsetSeconds());
        }
        // The result arrives later through this callback, so saveUser returns before saveResult
        // changes.
        networkServices.saveUser(saveUserRequest, new Callback<BaseNetworkResponse>() {
            @Override
            public void onResponse(Call<BaseNetworkResponse> call, Response<BaseNetworkResponse> response) {
                // Starts as a plain failure, so a null response, or one with neither a body nor an
                // error body, still publishes a failure at the end.
                AuthErrorResult authErrorResult = new AuthErrorResult(false);
                if (response != null) {
                    if (response.body()!=null) {
                        BaseNetworkResponse baseNetworkResponse = response.body();
                        // Only a body whose success flag is set counts as a success. An HTTP 200
                        // with success false takes the failure branch below.
                        if (baseNetworkResponse.getSuccess()) {
                            AnalyticsTracker.getInstance().trackApiStatus(true, "user", "success:"+response.code());
                            authErrorResult = new AuthErrorResult(true);
                        }else{
                            // The failure text is the first non-empty value of error codes, error
                            // and message. For example, empty error codes with the error set to
                            // bad_token report bad_token. If all three are empty, the text stays
                            // empty.
                            String error = "";
                            if (!TextUtils.isEmpty(baseNetworkResponse.getErrorCodes())){
                                error = baseNetworkResponse.getErrorCodes();
                            }else if (!TextUtils.isEmpty(baseNetworkResponse.getError())) {
                                error = baseNetworkResponse.getError();
                            }else if (!TextUtils.isEmpty(baseNetworkResponse.getMessage())){
                                error = baseNetworkResponse.getMessage();
                            }
                            AnalyticsTracker.getInstance().trackApiStatus(true, "user", "failure:"+error);
                            authErrorResult = new AuthErrorResult(false,error);
                            // LoginRepository decides which handler applies. Both handlers set
                            // saveResult to the same generic invalid-response text from resources
                            // rather than the server's own text.
                            new LoginRepository(application).handleResponseError(baseNetworkResponse, new LoginRepository.ResponseErrorHandler() {
                                @Override
                                public void onRequiredHeaderError() {
                                    AuthErrorResult authErrorResult = new AuthErrorResult(false,application.getString(R.string.error_code_invalid_response));
                                    saveResult.setValue(authErrorResult);
                                }

                                @Override
                                public void onOtherError() {
                                    AuthErrorResult authErrorResult = new AuthErrorResult(false, application.getString(R.string.error_code_invalid_response));
                                    saveResult.setValue(authErrorResult);
                                }
                            });
                        }
                    }else if (response.errorBody()!=null){
                        try {
                            // The error body is parsed as the same BaseNetworkResponse shape as a
                            // success body. An empty or non-JSON error body leaves the plain
                            // failure result in place.
                            BaseNetworkResponse baseNetworkResponse = new Gson().fromJson(response.errorBody()
                                    .string(), BaseNetworkResponse.class);
                            // Unlike the body path, this result passes the error codes as the
                            // third constructor argument and an empty string as the second.
                            if (baseNetworkResponse != null) {
                                authErrorResult = new AuthErrorResult(false,"",baseNetworkResponse.getErrorCodes());
                                AnalyticsTracker.getInstance().trackApiStatus(true, "user", "failure:"+baseNetworkResponse.getErrorCodes());
                            }
                        } catch (IOException | JsonParseException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Every branch above reaches this line, so the success, the parsed failure or the
                // default failure is published here.
                saveResult.setValue(authErrorResult);
            }

            @Override
            public void onFailure(Call<BaseNetworkResponse> call, Throwable t) {
                // Retrofit calls this when no HTTP response was obtained or it could not be
                // processed. The throwable's message is logged and tracked, and a plain failure
                // with no error text is published.
                CommonUtils.logHttpError(application,t,"user", logTag, true);
                AnalyticsTracker.getInstance().trackApiStatus(true, "user", "failure:"+t.getLocalizedMessage());
                saveResult.setValue(new AuthErrorResult(false));
            }
        });
    }

    /**
     * Static and independent of repository state, but it reads the AppPreferences and
     * RegionManager singletons. The profile and its privacy policy list must be non-null. Several
     * other nested parts may be null and are then left out, sent as empty strings or replaced with
     * empty objects.
     */
    public static SaveUserRequest toSaveUserRequest(UserProfile userProfile){

        SaveUserRequest saveUserRequest = new SaveUserRequest();
        AppPreferences appPreferences = AppPreferences.getInstance();

        // The locale is resolved from the country selected in app preferences, not from the
        // profile's country field. The device locale is sent separately as the phone locale.
        saveUserRequest.setLocale(RegionManager.getInstance().resolveLocale(appPreferences.getSelectedCountry()));
        saveUserRequest.setEmailAddress(userProfile.getEmail());
        saveUserRequest.setGender(userProfile.getGender());
        saveUserRequest.setDateOfBirth(userProfile.getDateOfBirth());
        saveUserRequest.setSharedEmail(userProfile.getSharedEmail());
        saveUserRequest.setUserTimeZone(userProfile.getUserTimeZone());
        saveUserRequest.setCountry(userProfile.getCountry());
        saveUserRequest.setName(userProfile.getName());
        saveUserRequest.setUserId(userProfile.getUserId());
        // Opt-in is encoded as the number 1 or 0, as are the other boolean flags in this request.
        saveUserRequest.setOptIn(userProfile.isOptin() ? 1L : 0L);
        saveUserRequest.setPhoneLocale(DeviceInfo.getDeviceLocale());
        List<PrivacyPolicy> policyList = userProfile.getPrivacyPolicy();

        ArrayList<HashMap<String, Integer>> list = new ArrayList<>();

        // Each policy becomes its own single-entry map, so the list keeps the profile's order. For
        // example, two policies give [{k1:v1},{k2:v2}] rather than one merged map. A null entry
        // makes requireNonNull throw.
        for (int i = 0 ; i < policyList.size(); i++)
        {
            LinkedHashMap<String, Integer> policy = new LinkedHashMap<>();
            policy.put(Objects.requireNonNull(policyList.get(i)).getKey(), Objects.requireNonNull(policyList.get(i)).getValue());
            list.add(policy);
        }
        saveUserRequest.setPrivacyPolicy(list);
        // A missing height, weight or stride is sent as an empty string rather than left out. A
        // present value is turned into text by string concatenation.
        if (userProfile.getHeight() != null) {
            saveUserRequest.setHeight(userProfile.getHeight()+ "");
        }else {
            saveUserRequest.setHeight("");
        }
        // Only the height unit is checked for null. The weight and stride units below are copied
        // even when they are null.
        if (userProfile.getHeightUnit() != null) {
            saveUserRequest.setHeightPrefUnit(userProfile.getHeightUnit());
        }

        if (userProfile.getWeight() != null)
        {
            saveUserRequest.setWeight(userProfile.getWeight()+ "");
        }else {
            saveUserRequest.setWeight("");
        }
        saveUserRequest.setWeightPrefUnit(userProfile.getWeightUnit());
        if (userProfile.getStride() != null)
        {
            saveUserRequest.setStride(userProfile.getStride()+ "");
        }else {
            saveUserRequest.setStride("");
        }
        saveUserRequest.setStridePrefUnit(userProfile.getStrideUnit());
        saveUserRequest.setStrideAuto(userProfile.isStrideAuto()?1L:0L);
        PersonalPref personalPref = new PersonalPref();

        List<PersonalPreferences> personalPreferences = userProfile.getPersonalPreferences();
        // A null or empty preference list skips this whole block, including setEvolvCode and
        // setTelehealthCode, so those codes are sent only for a profile with at least one
        // preference.
        if (personalPreferences != null && personalPreferences.size()>0){
            for (PersonalPreferences preferences: personalPreferences) {
                // Keys other than the four below are ignored. If a key repeats, the later entry
                // wins because each match calls the setter again.
                if (preferences.getKey() != null && preferences.getValue()!= null) {
                    if (preferences.getKey().equals("alcohol") && preferences.getValue() != null) {
                        personalPref.setAlcohol((preferences.getValue()) ? 1L : 0L);
                    }
                    if (preferences.getKey().equals("smoke") && preferences.getValue() != null) {
                        personalPref.setSmoke((preferences.getValue()) ? 1L : 0L);
                    }
                    if (preferences.getKey().equals("caffeine") && preferences.getValue() != null) {
                        personalPref.setCaffeine((preferences.getValue()) ? 1L : 0L);
                    }
                    if (preferences.getKey().equals("medicine") && preferences.getValue() != null) {
                        personalPref.setMedicine((preferences.getValue()) ? 1L : 0L);
                    }
                }
            }

            saveUserRequest.setPersonalPref(personalPref);
            saveUserRequest.setEvolvCode(userProfile.getEvolvCode());
            saveUserRequest.setTelehealthCode(userProfile.getTelehealthCode());
        }

        UserGoals userGoals = userProfile.getUserGoals();
        if (userGoals != null)
        {
            // A goal already on the request is reused, otherwise a new one is made. Only non-null
            // goal fields are set, each as a decimal string.
            Goals goals = saveUserRequest.getGoal();
            if(goals == null) { goals = new Goals(); }

            if (userGoals.getDailySteps() != null)
            {
                goals.setSteps(String.valueOf(userGoals.getDailySteps()));
            }
            if (userGoals.getSleepMinutes() != null)
            {
                goals.setSleep(String.valueOf(userGoals.getSleepMinutes()));
            }
            if (userGoals.getWeight() != null)
            {
                goals.setWeight(String.valueOf(userGoals.getWeight()));
            }
            saveUserRequest.setGoal(goals);
        }

        AppSettings appSettings = userProfile.getAppSettings();
        if (appSettings != null){

            AppSettingsModel appSettingsModel = new AppSettingsModel();

            // The notification flag and the six tracking flags each map one boolean from
            // AppSettings to 1 or 0.
            appSettingsModel.setNotification(appSettings.isNotificationEnabled() ? 1L : 0L);

            Tracking tracking = new Tracking();

            tracking.setActivity(appSettings.isActivityEnabled() ? 1L : 0L);
            tracking.setBp(appSettings.isBPEnabled() ? 1L : 0L);
            tracking.setSleep(appSettings.isSleepEnabled() ? 1L : 0L);
            tracking.setWeight(appSettings.isWeightEnabled() ? 1L : 0L);
            tracking.setMuscleFat(appSettings.isMuscleFatEnabled() ? 1L : 0L);
            tracking.setOverView(appSettings.isOverViewEnabled() ? 1L : 0L);
            appSettingsModel.setTracking(tracking);
            saveUserRequest.setAppSettings(appSettingsModel);
        }

        UserMedicalConditions userMedicalConditions = userProfile.getUserMedicalConditions();
        if (userMedicalConditions != null && userMedicalConditions.getConditions() != null){
            // Boolean conditions go in under their own keys as Integer 1 or 0, while the measured
            // values below go in as strings, so the map mixes value types. The fixed keys are put
            // after the loop, so a condition that used one of those keys would be replaced by the
            // measurement.
            HashMap<String, Object> medicalConditionsValues = new HashMap<>();
            for (MedicalCondition medicalCondition: userMedicalConditions.getConditions())
            {
                if (medicalCondition.getKey() != null && medicalCondition.getValue()!= null) {
                    medicalConditionsValues.put(medicalCondition.getKey(),((medicalCondition.getValue()) ? 1 : 0));
                }
            }
            if (userMedicalConditions.getTotalCholestrol() != null)
            {
                medicalConditionsValues.put("totalcholestrol",String.valueOf(userMedicalConditions.getTotalCholestrol()));
            }
            if (userMedicalConditions.getHdl() != null)
            {
                medicalConditionsValues.put("hdl",String.valueOf(userMedicalConditions.getHdl()));
            }
            if (userMedicalConditions.getSystolic() != null)
            {
                medicalConditionsValues.put("bloodpressuresys",String.valueOf(userMedicalConditions.getSystolic()));
            }
            if (userMedicalConditions.getDiastolic() != null)
            {
                medicalConditionsValues.put("bloodpressuredia",String.valueOf(userMedicalConditions.getDiastolic()));
            }
            saveUserRequest.setMedicalConditions(medicalConditionsValues);
        }
        WatchSettings watchSettings = userProfile.getWatchSettings();
        if (watchSettings != null){
            WatchSettingsModel watchSettingsModel = new WatchSettingsModel();
            // These three flags use the reverse encoding: true becomes 0 and false becomes 1. A
            // 12-hour clock sends 0, a 24-hour clock sends 1, day-month order sends 0 and
            // kilometres send 0.
            watchSettingsModel.setTimeFormat(watchSettings.isIs12HrEnabled() ? 0L : 1L);
            watchSettingsModel.setDateFormat(watchSettings.isDayMonth() ? 0L : 1L);
            watchSettingsModel.setDistanceUnit(watchSettings.isKmEnabled() ? 0L : 1L);
            // Calendar uses the device's default time zone, so the hour sent is the local hour of
            // the stored time. With no stored start time, the default is 21:00 today.
            Calendar sleepStartTimeCalender = Calendar.getInstance();
            if (userProfile.getAutoSleepStartTime() != null) {
                sleepStartTimeCalender.setTime(userProfile.getAutoSleepStartTime());
            }else {
                sleepStartTimeCalender.set(Calendar.HOUR_OF_DAY, 21);
                sleepStartTimeCalender.set(Calendar.MINUTE, 0);
                sleepStartTimeCalender.set(Calendar.SECOND, 0);
            }
            Calendar sleepStopTimeCalender = Calendar.getInstance();
            if (userProfile.getAutoSleepEndTime() != null) {
                sleepStopTimeCalender.setTime(userProfile.getAutoSleepEndTime());
            }else {
                // The default stop is 07:00 the next day. The shift by one day does not change the
                // request because only the hour is sent.
                sleepStopTimeCalender.add(Calendar.DATE, 1);
                sleepStopTimeCalender.set(Calendar.HOUR_OF_DAY, 7);
                sleepStopTimeCalender.set(Calendar.MINUTE, 0);
                sleepStopTimeCalender.set(Calendar.SECOND, 0);
            }
            watchSettingsModel.setAutoSleep(userProfile.isAutoSleepEnabled() ? 1L : 0L);
            // Only the hour of day is sent, so minutes are dropped. A stored start of 22:45 and a
            // stop of 06:30 send "22" and "6".
            watchSettingsModel.setSleepStartTime(String.valueOf(sleepStartTimeCalender.get(Calendar.HOUR_OF_DAY)));
            watchSettingsModel.setSleepStopTime(String.valueOf(sleepStopTimeCalender.get(Calendar.HOUR_OF_DAY)));
            saveUserRequest.setWatchSettings(watchSettingsModel);
        }
        // Sync data is always sent. A missing object, or a missing future or history part, is
        // replaced with an empty one, so the request always carries this nested shape.
        IxdadexConnectSyncData ixdadexConnectSyncData = userProfile.getIxdadexConnectSyncData();
        if (ixdadexConnectSyncData == null){
            ixdadexConnectSyncData = new IxdadexConnectSyncData();
        }
        MigrateObjectData future = ixdadexConnectSyncData.getFuture();
        MigrateObjectData history = ixdadexConnectSyncData.getHistory();
        if (future== null)
        {
            future = new MigrateObjectData();
        }
        if (history== null)
        {
            history = new MigrateObjectData();
        }
        IxdadexConnectSyncResponse ixdadexConnectSyncResponse = new IxdadexConnectSyncResponse();

        // The future part carries only bp and weight, while the history part below also carries
        // activity.
        MigrateObjectResponse migrateObjectResponse = new MigrateObjectResponse();
        migrateObjectResponse.setBp(future.getBp());
        migrateObjectResponse.setWeight(future.getWeight());
        ixdadexConnectSyncResponse.setFuture(migrateObjectResponse);

        migrateObjectResponse = new MigrateObjectResponse();
        migrateObjectResponse.setActivity(history.getActivity());
        migrateObjectResponse.setBp(history.getBp());
        migrateObjectResponse.setWeight(history.getWeight());
        ixdadexConnectSyncResponse.setHistory(migrateObjectResponse);
        saveUserRequest.setIxdadexConnectSyncResponse(ixdadexConnectSyncResponse);
        return saveUserRequest;
    }
}
