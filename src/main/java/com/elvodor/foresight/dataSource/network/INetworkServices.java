/*
 * Declares the app-level network operations built on the Retrofit endpoints. Most take request
 * data plus a Retrofit Callback and return nothing, so results arrive later through onResponse or
 * onFailure. None of these methods take an Authorization argument, unlike their APIServices
 * counterparts, so any token sent comes from the implementing class. shareReport differs in shape
 * by handing back a LiveData instead of taking a Callback, and createRetrofitInstance and
 * downloadProfileImage take no callback at all.
 */
package com.elvodor.foresight.dataSource.network;

import androidx.lifecycle.LiveData;

import com.elvodor.foresight.dataSource.network.model.requestModels.LoginRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.ProfileImageRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.PushTokenRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.ResendEmailRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.ResetPasswordRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.ShareReportRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.SignupRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.ValidateEvolvCodeRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.WeightRequest.SaveWeightRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.recordSettings.SaveSettingsRecordRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.reminderSettings.SaveReminderRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest.SaveActivityRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveBp.SaveBPRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveSleepRequest.SaveSleepRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveUserRequest.SaveUserRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.stepsRequest.SaveStepsRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.userDevice.SaveUserDevicesRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.userTags.SaveUserTagsRequest;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.FaqResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.ForceUpdateResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.GetInsightsResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.GetUserResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.LoginResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.YoutubeVideosResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_activity.SyncActivityResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_record.SyncRecordResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_reminder.SyncReminderResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_sleep.SyncSleepResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_tag.SyncTagResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_weight.SyncWeightResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.userDevice.GetUserDeviceResponse;

import okhttp3.ResponseBody;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Declaration of all the network operations used by the app.
 */

public interface INetworkServices {

    /**
     * The only method given a base URL; the rest take just request data and a callback, so the
     * host is not chosen per call.
     */
    void createRetrofitInstance(String baseUrl);

    void login(LoginRequest loginRequest, Callback<LoginResponse> callback);

    void signup(SignupRequest signupRequest, Callback<BaseNetworkResponse> callback);

    /**
     * syncWeight and saveWeight take the same SaveWeightRequest but report through different
     * callback types: SyncWeightResponse here and BaseNetworkResponse for saveWeight.
     */
    void syncWeight(SaveWeightRequest weightRequest, Callback<SyncWeightResponse> callback);

    /**
     * The callback receives an unparsed ResponseBody, which it must close after reading.
     */
    void syncBP(SaveBPRequest bpRequest, Callback<ResponseBody> callback);

    void syncActivity(SaveActivityRequest activityRequest, Callback<SyncActivityResponse> callback);

    void syncSleep(SaveSleepRequest sleepRequest, Callback<SyncSleepResponse> callback);

    void saveReminderSettings(SaveReminderRequest saveReminderRequest, Callback<SyncReminderResponse> callback);

    void saveSettingsRecord(SaveSettingsRecordRequest saveSettingsRecordRequest,
            Callback<SyncRecordResponse> callback);

    void getBp(String userId, int limit,
               Callback<BaseNetworkResponse> callback);

    void saveUser(SaveUserRequest requestModel, Callback<BaseNetworkResponse> callback);

    /**
     * Expects a SaveStepsRequest, not the SaveActivityRequest that syncActivity takes.
     */
    void saveActivity(SaveStepsRequest stepsRequest, Callback<BaseNetworkResponse> callback);

    void saveSleep(SaveSleepRequest sleepRequest, Callback<BaseNetworkResponse> callback);

    void saveWeight(SaveWeightRequest weightRequest, Callback<BaseNetworkResponse> callback);

    void saveBP(SaveBPRequest bpRequest, Callback<BaseNetworkResponse> callback);

    void resendEmailVerification(ResendEmailRequest resendEmailRequest, Callback<BaseNetworkResponse> callback);

    void resetPassword(ResetPasswordRequest resetPasswordRequest, Callback<BaseNetworkResponse> callback);

    void sendPushToken(PushTokenRequest pushTokenRequest, Callback<BaseNetworkResponse> callback);

    /**
     * Returns an observable LiveData instead of taking a callback; the Response type is raw, so an
     * observer's body() is typed as Object and needs a cast to the share reply model.
     */
    LiveData<Response> shareReport(ShareReportRequest shareReportRequest);

    void saveUserDeviced(SaveUserDevicesRequest saveUserDeviceRequest,
                         Callback<BaseNetworkResponse> callback);

    void saveProfile(ProfileImageRequest profileImageRequest,
               Callback<BaseNetworkResponse> callback);

    void getActivity(String userId, long measurementDateFrom, long measurementDateTo,
            String deviceLocalName, int limit, Callback<BaseNetworkResponse> callback);

    void getSleep(String userId, int limit,
               Callback<BaseNetworkResponse> callback);

    void getWeight(String userId, long measurementDateFrom, long measurementDateTo,
               Callback<BaseNetworkResponse> callback);

    void getAlexaUserDetails(String userId,
            Callback<BaseNetworkResponse> callback);

    /**
     * Takes no userId or limit, matching the parameters APIServices.getRecord sends, and reports a
     * SyncRecordResponse.
     */
    void getRecordData(long from, long to, String deviceName, Callback<SyncRecordResponse> callback);

    void getReminderSettings(Callback<SyncReminderResponse> callBack);

    void saveUserTags(SaveUserTagsRequest saveTag,
            Callback<SyncTagResponse> callback);

    void getUserTag(String userId, long fromDate, long toDate, int limit,
                    Callback<BaseNetworkResponse> callback);

    void getUserDevice(String userId, Callback<GetUserDeviceResponse> callback);

    void getUser(Callback<GetUserResponse> callback);

    void deleteAccount(Callback<BaseNetworkResponse> callback);

    void initAppUser(Callback<ResponseBody> callback);

    void deleteProfileImage(Callback<BaseNetworkResponse> callback);

    /**
     * Takes no callback and returns nothing, so the download's outcome is not reported through
     * this method.
     */
    void downloadProfileImage(String imageUrl);

    void getVideosFromYoutube(String packagenmae, String certValue, String playListId, Callback<YoutubeVideosResponse> callback);

    /**
     * The callback comes first here, the reverse of every other method, so arguments must be
     * passed in that order.
     */
    void validateEvolvCode(Callback<BaseNetworkResponse> callback, ValidateEvolvCodeRequest validateEvolvCodeRequestBodyRequestBodyRequest);

    /**
     * Takes no app value, though the APIServices request sends one as a query parameter, so the
     * implementation supplies it.
     */
    void getForceUpdateData(Callback<ForceUpdateResponse> callback);

    /**
     * Locale and region come from the caller; the app query value that APIServices.getFaq also
     * sends is not a parameter here.
     */
    void getFaq(String locale, String region, Callback<FaqResponse> callback);

    void getInsights(Callback<GetInsightsResponse> callback);
}
