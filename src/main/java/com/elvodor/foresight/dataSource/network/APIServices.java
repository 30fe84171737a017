/*
 * Declares the app's HTTP endpoints for Retrofit, which builds an implementation from these
 * annotations. Each method returns a fresh Call that runs only once, either synchronously with
 * execute or in the background with enqueue. A successful reply body is converted into the named
 * model, or left unparsed where the type is ResponseBody. Relative paths and parameter names come
 * from NetworkConstants and resolve against the Retrofit base URL, while the two methods with an
 * @Url argument take their full target address per call. Every method except login, signup,
 * resetPassword, resendEmailVerification and the two @Url calls sends its first argument as the
 * Authorization header value, and every POST sends its request model as the serialized @Body.
 */
package com.elvodor.foresight.dataSource.network;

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
import com.elvodor.foresight.dataSource.network.model.responseModels.ShareReportResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.YoutubeVideosResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_activity.SyncActivityResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_record.SyncRecordResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_reminder.SyncReminderResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_sleep.SyncSleepResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_tag.SyncTagResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_weight.SyncWeightResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.userDevice.GetUserDeviceResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * All the network calls are mentioned in this interface.
 */
public interface APIServices {

    /**
     * One of four JSON posts sent with no Authorization header, along with signup, resetPassword
     * and resendEmailVerification; its reply is parsed into LoginResponse, whereas the other three
     * use the shared BaseNetworkResponse.
     */
    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @POST(NetworkConstants.LOGIN)
    Call<LoginResponse> login(@Body LoginRequest loginRequest);

    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @POST(NetworkConstants.SIGNUP)
    Call<BaseNetworkResponse> signup(@Body SignupRequest signupRequest);

    /**
     * Posts to the same 'user' path that getUser reads with GET and deleteAccount hits with
     * DELETE, so only the HTTP verb separates saving the profile from fetching or deleting the
     * account.
     */
    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @POST(NetworkConstants.SAVE_USER)
    Call<BaseNetworkResponse> saveUser(@Header(NetworkConstants.AUTHORIZATION) String Authorization, @Body SaveUserRequest saveUserRequest);

    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @POST(NetworkConstants.RESET_PASSWORD)
    Call<BaseNetworkResponse> resetPassword(@Body ResetPasswordRequest resetPasswordRequest);

    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @POST(NetworkConstants.RESEND_EMAIL_VERIFICATION)
    Call<BaseNetworkResponse> resendEmailVerification(@Body ResendEmailRequest resendEmailRequest);

    /**
     * Posts to 'user-device', the path getUserDevice reads with GET; the reply here is the generic
     * BaseNetworkResponse, while the GET parses into GetUserDeviceResponse.
     */
    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @POST(NetworkConstants.SAVE_USER_DEVICES)
    Call<BaseNetworkResponse> saveUserDeviced(@Header(NetworkConstants.AUTHORIZATION) String Authorization, @Body SaveUserDevicesRequest saveUserDeviceRequest);

    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @POST(NetworkConstants.SEND_PUSH_TOKEN)
    Call<BaseNetworkResponse> sendPushToken(@Header(NetworkConstants.AUTHORIZATION) String Authorization, @Body PushTokenRequest pushTokenRequest);

    /**
     * Unlike the other JSON posts, the share reply has its own ShareReportResponse model.
     */
    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @POST(NetworkConstants.SHARE_REPORT_URL)
    Call<ShareReportResponse> shareReport(@Header(NetworkConstants.AUTHORIZATION) String Authorization, @Body ShareReportRequest shareReportRequest);

    @POST(NetworkConstants.SYNC_WEIGHT)
    Call<SyncWeightResponse> syncWeight(@Header(NetworkConstants.AUTHORIZATION) String Authorization, @Body SaveWeightRequest saveWeightRequest);

    /**
     * Shares SaveBPRequest with saveBP, but the reply is kept as a raw ResponseBody rather than a
     * model, so the caller reads it itself and must close it to release the connection.
     */
    @POST(NetworkConstants.SYNC_BP)
    Call<ResponseBody> syncBP(@Header(NetworkConstants.AUTHORIZATION) String Authorization, @Body SaveBPRequest saveBPRequest);

    @POST(NetworkConstants.SYNC_ACTIVITY)
    Call<SyncActivityResponse> syncActivity(@Header(NetworkConstants.AUTHORIZATION) String Authorization, @Body SaveActivityRequest saveActivityRequest);

    @POST(NetworkConstants.SYNC_SLEEP)
    Call<SyncSleepResponse> syncSleep(@Header(NetworkConstants.AUTHORIZATION) String Authorization, @Body SaveSleepRequest saveSleepRequest);

    /**
     * Posts to plain 'settings' yet expects SyncReminderResponse, the same reply type that
     * getReminderSettings reads back with its reminder type filter.
     */
    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @POST(NetworkConstants.SAVE_SETTINGS)
    Call<SyncReminderResponse> saveReminderSettings(@Header(NetworkConstants.AUTHORIZATION) String Authorization,
            @Body SaveReminderRequest saveReminderSettingsRequest);

    /**
     * Posts to 'sync/user-tag' (SYNC_TAG); getUserTag reads tags from the separate 'user-tag'
     * path.
     */
    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @POST(NetworkConstants.SYNC_TAG)
    Call<SyncTagResponse> saveUserTags(@Header(NetworkConstants.AUTHORIZATION) String Authorization,
            @Body SaveUserTagsRequest userTagsRequest);

    /**
     * Posts to 'sync/record' and parses the reply as SyncRecordResponse, the model getRecord also
     * returns for the record settings read.
     */
    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @POST(NetworkConstants.SYNC_RECORD)
    Call<SyncRecordResponse> saveSettingsRecord(@Header(NetworkConstants.AUTHORIZATION) String Authorization,
            @Body SaveSettingsRecordRequest syncRecordRequest);

    /**
     * Same 'bp-readings' path as getBp; POST stores readings and GET lists them.
     */
    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @POST(NetworkConstants.SAVE_BP)
    Call<BaseNetworkResponse> saveBP(@Header(NetworkConstants.AUTHORIZATION) String Authorization, @Body SaveBPRequest saveBPRequest);

    /**
     * Takes a SaveStepsRequest, a different model from the SaveActivityRequest that syncActivity
     * posts; the 'activity' path is shared with getActivity's GET.
     */
    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @POST(NetworkConstants.SAVE_ACTIVITY)
    Call<BaseNetworkResponse> saveActivity(@Header(NetworkConstants.AUTHORIZATION) String Authorization, @Body SaveStepsRequest saveStepsRequest);

    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @POST(NetworkConstants.SAVE_SLEEP)
    Call<BaseNetworkResponse> saveSleep(@Header(NetworkConstants.AUTHORIZATION) String Authorization, @Body SaveSleepRequest saveSleepRequest);

    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @POST(NetworkConstants.SAVE_WEIGHT)
    Call<BaseNetworkResponse> saveWeight(@Header(NetworkConstants.AUTHORIZATION) String Authorization, @Body SaveWeightRequest saveWeightRequest);

    /**
     * Posts the image request to 'user/profile-image'; deleteImage sends DELETE to that same path
     * with no body.
     */
    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @POST(NetworkConstants.POST_PROFILE_IMAGE)
    Call<BaseNetworkResponse> saveProfileImage(@Header(NetworkConstants.AUTHORIZATION) String Authorization,
            @Body ProfileImageRequest profileImageRequest);

    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @GET(NetworkConstants.GET_BP)
    Call<BaseNetworkResponse> getBp(@Header(NetworkConstants.AUTHORIZATION) String Authorization,
                                    @Query(NetworkConstants.USERID) String userId,
                                    @Query(NetworkConstants.LIMIT) int limit);

    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @GET(NetworkConstants.GET_REMINDER_SETTINGS)
    Call<SyncReminderResponse> getReminderSettings(@Header(NetworkConstants.AUTHORIZATION) String Authorization);

    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @GET(NetworkConstants.GET_ACTIVITY)
    Call<BaseNetworkResponse> getActivity(@Header(NetworkConstants.AUTHORIZATION) String Authorization,
                                          @Query(NetworkConstants.USERID) String userId,
                                          @Query(NetworkConstants.MEASUREMENT_DATE_FROM) long measurementDateFrom,
                                          @Query(NetworkConstants.MEASUREMENT_DATE_TO) long measurementDateTo,
                                          @Query(NetworkConstants.DEVICE_LOCALNAME) String deviceLocalName,
                                          @Query(NetworkConstants.LIMIT) int limit);

    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @GET(NetworkConstants.GET_SLEEP)
    Call<BaseNetworkResponse> getSleep(@Header(NetworkConstants.AUTHORIZATION) String Authorization,
                                       @Query(NetworkConstants.USERID) String userId,
                                       @Query(NetworkConstants.LIMIT) int limit);

    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @GET(NetworkConstants.GET_WEIGHT)
    Call<BaseNetworkResponse> getWeight(@Header(NetworkConstants.AUTHORIZATION) String Authorization,
                                        @Query(NetworkConstants.USERID) String userId,
                                        @Query(NetworkConstants.MEASUREMENT_DATE_FROM) long measurementDateFrom,
                                        @Query(NetworkConstants.MEASUREMENT_DATE_TO) long measurementDateTo);

    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @GET(NetworkConstants.GET_ALEXA_USER_DETAILS)
    Call<BaseNetworkResponse> getAlexaUserDetails(@Header(NetworkConstants.AUTHORIZATION) String Authorization,
                                       @Query(NetworkConstants.USERID) String userId);

    /**
     * Shares the 'settings?type=record' path with getRecordSettings but sends no userId or limit,
     * and parses into SyncRecordResponse instead of BaseNetworkResponse.
     */
    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @GET(NetworkConstants.GET_RECORD_SETTINGS)
    Call<SyncRecordResponse> getRecord(@Header(NetworkConstants.AUTHORIZATION) String Authorization,
                                       @Query(NetworkConstants.MEASUREMENT_DATE_FROM) long measurementDateFrom,
                                       @Query(NetworkConstants.MEASUREMENT_DATE_TO) long measurementDateTo,
                                       @Query(NetworkConstants.MEASUREMENT_DATE_TO) String dateTo,
                                       @Query(NetworkConstants.DEVICE_LOCALNAME) String deviceLocalName);

    /**
     * Same record settings path as getRecord, with userId, date range, device name and limit
     * appended after the built-in type=record filter.
     */
    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @GET(NetworkConstants.GET_RECORD_SETTINGS)
    Call<BaseNetworkResponse> getRecordSettings(@Header(NetworkConstants.AUTHORIZATION) String authorizationToken,
                                                @Query(NetworkConstants.USERID) String userId,
                                                @Query(NetworkConstants.MEASUREMENT_DATE_FROM) long measurementDateFrom,
                                                @Query(NetworkConstants.MEASUREMENT_DATE_TO) long measurementDateTo,
                                                @Query(NetworkConstants.DEVICE_LOCALNAME) String deviceLocalName,
                                                @Query(NetworkConstants.LIMIT) int limit);

    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @GET(NetworkConstants.GET_USER)
    Call<GetUserResponse> getUser(@Header(NetworkConstants.AUTHORIZATION) String authorizationToken);

    /**
     * DELETE on the 'user' path with only the Authorization header; the Content-Type line is sent
     * although there is no body.
     */
    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @DELETE(NetworkConstants.DELETE_USER)
    Call<BaseNetworkResponse> deleteAccount(@Header(NetworkConstants.AUTHORIZATION) String authorizationToken);

    /**
     * The init reply is not parsed into a model; the caller gets the raw ResponseBody and has to
     * close it.
     */
    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @GET(NetworkConstants.INIT_APP)
    Call<ResponseBody> initAppUser(@Header(NetworkConstants.AUTHORIZATION) String Authorization);

    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @DELETE(NetworkConstants.POST_PROFILE_IMAGE)
    Call<BaseNetworkResponse> deleteImage(@Header(NetworkConstants.AUTHORIZATION) String Authorization);

    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);

    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @GET(NetworkConstants.GET_USER_DEVICE)
    Call<GetUserDeviceResponse> getUserDevice(@Header(NetworkConstants.AUTHORIZATION) String Authorization);

    @GET
    Call<YoutubeVideosResponse> getVideoListFromYoutube(
            @Header("X-Android-Package") String packageName,
            @Header("X-Android-Cert") String certValue,
            @Url String url);

    /**
     * The token parameter is still sent under the Authorization header name, like the other
     * authenticated calls.
     */
    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @POST(NetworkConstants.CHECK_EVOLV_CODE)
    Call<BaseNetworkResponse> validateEvolvCode(@Header(NetworkConstants.AUTHORIZATION) String token, @Body ValidateEvolvCodeRequest requestBody);

    /**
     * Uses fromDate and toDate query names rather than the measurementDate pair used by the
     * activity, weight and record reads.
     */
    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @GET(NetworkConstants.GET_USERTAGS)
    Call<BaseNetworkResponse> getUserTag(@Header(NetworkConstants.AUTHORIZATION) String Authorization,
                                      @Query(NetworkConstants.USERID) String userId,
                                      @Query(NetworkConstants.FROM_DATE) long fromDate,
                                      @Query(NetworkConstants.TO_DATE) long toDate,
                                      @Query(NetworkConstants.LIMIT) int limit);

    /**
     * FORCE_UPDATE already carries appType=android, so the app argument follows it; for example,
     * app 'x' requests force-update?appType=android&app=x.
     */
    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @GET(NetworkConstants.FORCE_UPDATE)
    Call<ForceUpdateResponse> getForceUpdateData(@Header(NetworkConstants.AUTHORIZATION) String Authorization,
                                                 @Query(NetworkConstants.APP) String app);

    /**
     * Sends locale, region and app as query values in that order; a null one is left out of the
     * URL.
     */
    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @GET(NetworkConstants.FAQ)
    Call<FaqResponse> getFaq (@Header(NetworkConstants.AUTHORIZATION) String Authorization,
                              @Query(NetworkConstants.LOCALE) String locale,
                              @Query(NetworkConstants.REGION) String region,
                              @Query(NetworkConstants.APP) String app);

    /**
     * Takes only the Authorization header; the insight data is parsed into GetInsightsResponse.
     */
    @Headers(NetworkConstants.CONTENT_TYPE_HEADER)
    @GET(NetworkConstants.GET_INSIGHTS)
    Call<GetInsightsResponse> getInsights(@Header(NetworkConstants.AUTHORIZATION) String Authorization);
}
