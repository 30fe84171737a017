/*
 * Wraps a Retrofit API interface in a lazily created singleton and turns each service method into
 * an asynchronous request against the region's current base URL. Every call goes through
 * getmAPIServices. That method asks createRetrofitInstance to rebuild the client when none exists
 * or the base URL has changed, so a region switch takes effect on the next request. The
 * authenticated calls read the access token from AppPreferences at call time and hand the result
 * to the caller's Callback. Two calls differ: shareReport publishes its response through LiveData,
 * and downloadProfileImage writes the image on a background job, then stores its path in Realm and
 * preferences.
 */
package com.elvodor.foresight.dataSource.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.async.runner.AsyncJob;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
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
import com.elvodor.foresight.utils.AppConstants;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.HashUtils;
import com.elvodor.foresight.utils.AnalyticsTracker;

import io.realm.Realm;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one Retrofit instance and the APIServices proxy built from it; the pair is replaced
 * together whenever the base URL changes, and every request method reaches the proxy through
 * getmAPIServices.
 */
public class NetworkServicesImpl implements INetworkServices {
    private static final String TAG = NetworkServicesImpl.class.getSimpleName();

    /**
     * Volatile is required by the double-checked locking in getInstance, so a thread that sees a
     * non-null reference also sees a fully constructed object.
     */
    private static volatile NetworkServicesImpl sInstance = null;
    /**
     * Kept so createRetrofitInstance can compare its base URL with the one requested; null until
     * the first request.
     */
    private Retrofit mRetrofit;
    /**
     * Built from mRetrofit and swapped at the same time, so the two always point at the same base
     * URL.
     */
    APIServices mAPIServices;

    /**
     * The first null check skips the lock once the singleton exists; the second, inside the lock,
     * stops two threads that both passed the first check from creating two instances.
     */
    public static INetworkServices getInstance() {
        if (sInstance == null) {
            synchronized (NetworkServicesImpl.class) {
                if (sInstance == null) {
                    sInstance = new NetworkServicesImpl();
                }
            }
        }
        return sInstance;
    }

    /**
     * Builds no network objects; the Retrofit client is created on the first request, when
     * RegionManager supplies the base URL.
     */
    private NetworkServicesImpl() {
    }

    /**
     * Runs the base-URL check on every call, so each request uses the URL RegionManager returns at
     * that moment. Methods that call this twice, such as getForceUpdateData, run the check twice.
     */
    private APIServices getmAPIServices() {
        createRetrofitInstance(RegionManager.getApiBaseUrl());
        return mAPIServices;
    }

    /**
     * Each call builds a fresh client, and createRetrofitInstance calls it on every rebuild; read
     * and connect waits are each capped at three minutes.
     */
    private OkHttpClient createOkHttpClient() {

        return new OkHttpClient.Builder()
                .readTimeout(3, TimeUnit.MINUTES)
                .connectTimeout(3, TimeUnit.MINUTES)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // POST requests carry a checksum of their body
                    if (request.method().equalsIgnoreCase("POST")) {
                        // The checksum is computed over the body as serialised by
                        // ForesightUtils.requestBodyToString, so the header covers exactly the
                        // content sent.
                        String checksum = "";
                        // If the hashing algorithm is unavailable, the error is only printed and
                        // the request still goes out, carrying the initial value of checksum in
                        // its header.
                        try {
                            checksum = HashUtils.generateChecksum(ForesightUtils.requestBodyToString(request.body()));
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                        // OkHttp requests are immutable, so the header goes onto a rebuilt copy;
                        // the rebuilt copy, not the original, has to be passed to proceed or the
                        // header is lost.
                        request = request.newBuilder().addHeader("Checksum", checksum).build();
                    }
                    // Requests with any method other than POST reach this line unchanged, with no
                    // Checksum header.
                    return chain.proceed(request);
                })
                .build();
    }

    /**
     * Unlike the token-bearing calls below, login, signup, resendEmailVerification and
     * resetPassword pass no access token to the API method.
     */
    @Override
    public void login(LoginRequest request, Callback<LoginResponse> callback) {
        getmAPIServices().login(request).enqueue(callback);
    }

    @Override
    public void signup(SignupRequest request, Callback<BaseNetworkResponse> callback) {
        getmAPIServices().signup(request).enqueue(callback);
    }


    @Override
    public void saveReminderSettings(SaveReminderRequest request, Callback<SyncReminderResponse> callback) {
        // The token is fetched from AppPreferences on each call rather than baked into the client,
        // so a new token is used without rebuilding Retrofit.
        getmAPIServices().saveReminderSettings(AppPreferences.getInstance().getAccessToken(), request).enqueue(callback);
    }

    /**
     * userTags
     */
    @Override
    public void saveUserTags(SaveUserTagsRequest request, Callback<SyncTagResponse> callback) {
        getmAPIServices().saveUserTags(AppPreferences.getInstance().getAccessToken(), request).enqueue(callback);
    }

    /**
     * startAt and limit go to the API unchanged; paging through results is left to the caller's
     * callback.
     */
    @Override
    public void getSleep(String startAt, int limit, Callback<BaseNetworkResponse> callback) {
        getmAPIServices().getSleep(AppPreferences.getInstance().getAccessToken(), startAt, limit).enqueue(callback);
    }

    @Override
    public void saveWeight(SaveWeightRequest request, Callback<BaseNetworkResponse> callback) {
        getmAPIServices().saveWeight(AppPreferences.getInstance().getAccessToken(), request).enqueue(callback);
    }

    @Override
    public void getUser(Callback<GetUserResponse> callback) {
        getmAPIServices().getUser(AppPreferences.getInstance().getAccessToken()).enqueue(callback);
    }

    @Override
    public void getBp(String startKey, int limit, Callback<BaseNetworkResponse> callback) {
        getmAPIServices().getBp(AppPreferences.getInstance().getAccessToken(), startKey, limit).enqueue(callback);
    }

    @Override
    public void saveUserDeviced(SaveUserDevicesRequest request, Callback<BaseNetworkResponse> callback) {
        getmAPIServices().saveUserDeviced(AppPreferences.getInstance().getAccessToken(), request).enqueue(callback);
    }

    /**
     * The key and the fromTs/toTs range are forwarded as given; no range or ordering check is done
     * here.
     */
    @Override
    public void getWeight(String startKey, long fromTs, long toTs, Callback<BaseNetworkResponse> callback) {
        getmAPIServices().getWeight(AppPreferences.getInstance().getAccessToken(), startKey, fromTs, toTs).enqueue(callback);
    }

    @Override
    public void getUserTag(String startKey, long fromTs, long toTs, int limit, Callback<BaseNetworkResponse> callback) {
        getmAPIServices().getUserTag(AppPreferences.getInstance().getAccessToken(), startKey, fromTs, toTs, limit).enqueue(callback);
    }

    @Override
    public void getActivity(String startKey, long fromTs, long toTs, String searchBy, int limit, Callback<BaseNetworkResponse> callback) {
        getmAPIServices().getActivity(AppPreferences.getInstance().getAccessToken(), startKey, fromTs, toTs, searchBy, limit).enqueue(callback);
    }

    @Override
    public void saveBP(SaveBPRequest request, Callback<BaseNetworkResponse> callback) {
        getmAPIServices().saveBP(AppPreferences.getInstance().getAccessToken(), request).enqueue(callback);
    }

    @Override
    public void saveActivity(SaveStepsRequest request, Callback<BaseNetworkResponse> callback) {
        getmAPIServices().saveActivity(AppPreferences.getInstance().getAccessToken(), request).enqueue(callback);
    }

    @Override
    public void saveSettingsRecord(SaveSettingsRecordRequest request, Callback<SyncRecordResponse> callback) {
        getmAPIServices().saveSettingsRecord(AppPreferences.getInstance().getAccessToken(), request).enqueue(callback);
    }

    @Override
    public void getReminderSettings(Callback<SyncReminderResponse> callback) {
        getmAPIServices().getReminderSettings(AppPreferences.getInstance().getAccessToken()).enqueue(callback);
    }

    @Override
    public void getAlexaUserDetails(String auth_code, Callback<BaseNetworkResponse> callback) {
        getmAPIServices().getAlexaUserDetails(AppPreferences.getInstance().getAccessToken(), auth_code).enqueue(callback);
    }

    /**
     * Only the access token is passed to the API method here.
     */
    @Override
    public void getUserDevice(String nextKey, Callback<GetUserDeviceResponse> callback) {
        getmAPIServices().getUserDevice(AppPreferences.getInstance().getAccessToken()).enqueue(callback);
    }

    @Override
    public void saveUser(SaveUserRequest request, Callback<BaseNetworkResponse> callback) {
        getmAPIServices().saveUser(AppPreferences.getInstance().getAccessToken(), request).enqueue(callback);
    }

    @Override
    public void saveSleep(SaveSleepRequest request, Callback<BaseNetworkResponse> callback) {
        getmAPIServices().saveSleep(AppPreferences.getInstance().getAccessToken(), request).enqueue(callback);
    }

    @Override
    public void resendEmailVerification(ResendEmailRequest request, Callback<BaseNetworkResponse> callback) {
        getmAPIServices().resendEmailVerification(request).enqueue(callback);
    }

    @Override
    public void resetPassword(ResetPasswordRequest request, Callback<BaseNetworkResponse> callback) {
        getmAPIServices().resetPassword(request).enqueue(callback);
    }

    /**
     * The non-null check is made on the proxy, after getmAPIServices has run
     * createRetrofitInstance; the call then fetches it again for the request.
     */
    @Override
    public void getForceUpdateData(Callback<ForceUpdateResponse> callback) {
        if (getmAPIServices() != null) {
            // The platform argument is the fixed string "HA", the same value getFaq sends.
            getmAPIServices().getForceUpdateData(AppPreferences.getInstance().getAccessToken(), "HA").enqueue(callback);
        }
    }

    @Override
    public void getVideosFromYoutube(String part, String channelId, String key, Callback<YoutubeVideosResponse> callback) {
        // Sends no access token; the caller supplies the key. The request still goes through this
        // Retrofit instance and its checksum interceptor.
        getmAPIServices().getVideoListFromYoutube(part, channelId, key).enqueue(callback);
    }

    @Override
    public void getFaq(String t, String m, Callback<FaqResponse> callback) {
        getmAPIServices().getFaq(AppPreferences.getInstance().getAccessToken(), t, m, "HA").enqueue(callback);
    }

    @Override
    public void getRecordData(long fromTs, long toTs, String startAt, Callback<SyncRecordResponse> callback) {
        // The last argument is the fixed string "record", passed along with the caller's time
        // range and start key.
        getmAPIServices().getRecord(AppPreferences.getInstance().getAccessToken(), fromTs, toTs, startAt, "record").enqueue(callback);
    }

    @Override
    public void deleteProfileImage(Callback<BaseNetworkResponse> callback) {
        getmAPIServices().deleteImage(AppPreferences.getInstance().getAccessToken()).enqueue(callback);
    }

    @Override
    public void validateEvolvCode(Callback<BaseNetworkResponse> callback, ValidateEvolvCodeRequest code) {
        getmAPIServices().validateEvolvCode(AppPreferences.getInstance().getAccessToken(), code).enqueue(callback);
    }

    @Override
    public void deleteAccount(Callback<BaseNetworkResponse> callback) {
        getmAPIServices().deleteAccount(AppPreferences.getInstance().getAccessToken()).enqueue(callback);
    }

    @Override
    public void saveProfile(ProfileImageRequest request, Callback<BaseNetworkResponse> callback) {
        getmAPIServices().saveProfileImage(AppPreferences.getInstance().getAccessToken(), request).enqueue(callback);
    }

    /**
     * Takes no callback; the outcome shows only as the saved file, the stored path and the
     * analytics events. A response that is not successful triggers nothing at all.
     */
    @Override
    public void downloadProfileImage(String url) {
        getmAPIServices().downloadFileWithDynamicUrlSync(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // Writing the body happens in run, on the async job service rather than in the
                    // Retrofit callback, which on Android is delivered on the main thread.
                    AsyncJob o = new AsyncJob() {
                        @Override
                        public void run() {
                            ForesightUtils.writeResponseBodyToFile(response.body());
                        }

                        @Override
                        public void finish() {
                            // Success is tracked with the HTTP code before the file is checked, so
                            // this event fires even when no file is found afterwards.
                            AnalyticsTracker.getInstance().trackApiStatus(true, "downloadFileWithDynamicUrl", "success:" + response.code());
                            // finish looks for the image under the app's files directory with the
                            // name in AppConstants.profileImageName; when no such file exists,
                            // neither Realm nor preferences is touched.
                            File file = new File(ForesightApp.getInstance().getFilesDir(), AppConstants.profileImageName);
                            if (file.exists()) {
                                // The first UserProfile row is loaded outside the transaction,
                                // then changed inside it, since Realm only allows managed objects
                                // to be modified in a write transaction.
                                UserProfile userProfile = RealmController.getSharedInstance().getRealmInstance().where(UserProfile.class).findFirst();
                                RealmController.getSharedInstance().getRealmInstance().executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        userProfile.setProfilePhoto(file.getAbsolutePath());
                                        realm.insertOrUpdate(userProfile);
                                        // The preference is set inside the same transaction block,
                                        // so Realm and AppPreferences receive the same absolute
                                        // path together.
                                        AppPreferences.getInstance().setProfilePic(file.getAbsolutePath());
                                    }
                                });
                            }
                        }
                    };
                    DataManager.getInstance(ForesightApp.getInstance()).getAsyncJobServices().runAsyncJob(o);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                // Failures are logged through CommonUtils and reported to analytics with the
                // localized message; nothing is retried.
                CommonUtils.logHttpError(ForesightApp.getInstance(), e, "downloadFileWithDynamicUrl", TAG, true);
                AnalyticsTracker.getInstance().trackApiStatus(true, "downloadFileWithDynamicUrl", "failure:" + e.getLocalizedMessage());
            }
        });
    }

    @Override
    public void syncActivity(SaveActivityRequest request, Callback<SyncActivityResponse> callback) {
        getmAPIServices().syncActivity(AppPreferences.getInstance().getAccessToken(), request).enqueue(callback);
    }

    @Override
    public void syncBP(SaveBPRequest request, Callback<ResponseBody> callback) {
        getmAPIServices().syncBP(AppPreferences.getInstance().getAccessToken(), request).enqueue(callback);
    }

    @Override
    public void syncSleep(SaveSleepRequest request, Callback<SyncSleepResponse> callback) {
        getmAPIServices().syncSleep(AppPreferences.getInstance().getAccessToken(), request).enqueue(callback);
    }

    @Override
    public void syncWeight(SaveWeightRequest request, Callback<SyncWeightResponse> callback) {
        getmAPIServices().syncWeight(AppPreferences.getInstance().getAccessToken(), request).enqueue(callback);
    }

    @Override
    public void initAppUser(Callback<ResponseBody> callback) {
        getmAPIServices().initAppUser(AppPreferences.getInstance().getAccessToken()).enqueue(callback);
    }

    @Override
    public void getInsights(Callback<GetInsightsResponse> callback) {
        if (getmAPIServices() != null) {
            getmAPIServices().getInsights(AppPreferences.getInstance().getAccessToken()).enqueue(callback);
        }
    }

    @Override
    public void sendPushToken(PushTokenRequest request, Callback<BaseNetworkResponse> callback) {
        if (getmAPIServices() != null) {
            getmAPIServices().sendPushToken(AppPreferences.getInstance().getAccessToken(), request).enqueue(callback);
        }
    }

    /**
     * Returns the LiveData at once with no value; observers receive the Retrofit Response later,
     * including unsuccessful HTTP responses, and null only when the request itself failed, so they
     * must handle null.
     */
    @Override
    public LiveData<Response> shareReport(ShareReportRequest request) {
        MutableLiveData<Response> data = new MutableLiveData<>();
        getmAPIServices().shareReport(AppPreferences.getInstance().getAccessToken(), request).enqueue(new Callback<ShareReportResponse>() {
            @Override
            public void onResponse(Call<ShareReportResponse> call, Response<ShareReportResponse> response) {
                // setValue, not postValue, is used; it relies on Retrofit's Android callback
                // executor delivering onResponse on the main thread.
                data.setValue(response);
            }

            @Override
            public void onFailure(Call<ShareReportResponse> call, Throwable t) {
                data.setValue(null);
            }
        });
        return data;
    }

    /**
     * Rebuilds in three cases: no client yet, no proxy, or a base URL differing from the current
     * one ignoring case. For example, if RegionManager starts returning another region's URL, the
     * next request gets a new client and proxy. The URL is otherwise reused.
     */
    @Override
    public void createRetrofitInstance(String baseUrl) {
        // Rebuild only when missing or when the base URL has changed
        if (mRetrofit == null || !mRetrofit.baseUrl().toString().equalsIgnoreCase(baseUrl) || mAPIServices == null) {
            OkHttpClient client = createOkHttpClient();
            // Retrofit's builder rejects a base URL whose path does not end in a slash, so the
            // value from RegionManager must have that form or this throws.
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            // Assigned after mRetrofit, so later calls use a proxy built on the client just
            // created.
            mAPIServices = mRetrofit.create(APIServices.class);
        }
    }

}
