/*
 * Pushes the locally edited user profile to the server or, when no edited profile is waiting,
 * pulls the server's profile into the local database. syncUserProfile reads the unsynced profile,
 * starts an image upload and a profile save, and falls back to fetchUser when there is nothing
 * valid to send. The save and the fetch handle an error body the same way: its errorCode goes to
 * LoginRepository, whose token-update callback reruns the same entry point. A response carrying
 * the migrated error code sends a local logout broadcast. Each outcome is reported to
 * AnalyticsTracker under the "user" endpoint name.
 */
package com.elvodor.foresight.view.workers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.network.model.requestModels.ProfileImageRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveUserRequest.SaveUserRequest;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.GetUserResponse;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.TokenUpdateListener;
import com.elvodor.foresight.view.signIn.viewmodel.UserRepository;
import com.elvodor.foresight.errors.LoginRepository;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SyncUserProfileWorker {

    private static final String logTag=SyncWorker.class.getSimpleName();
    /**
     * Set by getInstance on first use; every later call returns this same object.
     */
    static SyncUserProfileWorker instance;


    public static SyncUserProfileWorker getInstance() {
        if (instance == null) {
            instance = new SyncUserProfileWorker();
        }
        return instance;
    }

    /**
     * Either uploads or downloads in one call, never both: a valid unsynced profile is sent,
     * otherwise the server copy is fetched. The network calls are asynchronous, so this returns
     * before any result is known.
     */
    public void syncUserProfile(final Context context) {
        final IDatabaseService localDatabaseService = DataManager.getInstance(context).getDatabaseServices();

        // Null when every local change is already synced; isValid below also rejects a managed
        // object that was deleted or whose Realm was closed.
        final UserProfile userProfile = localDatabaseService.getNotSyncedUserProfile();

        if (userProfile != null && userProfile.isValid()) {
            // The image upload is started but not awaited; it and the profile save below run
            // independently and may finish in either order.
            syncProfileImage(context,userProfile.getProfilePhoto());
            // The photo path above and this request are read before the Realm is closed, because
            // reading fields of a managed object after its Realm closes throws; these reads must
            // stay above the close.
            SaveUserRequest saveUserRequest = UserRepository.toSaveUserRequest(userProfile);
            if(userProfile.getRealm()!=null && !userProfile.getRealm().isClosed()){
                userProfile.getRealm().close();
            }
            // Only the request built above is passed on; the callbacks read no field of
            // userProfile, so the close just before does not affect them.
            DataManager.getInstance(context).getNetworkServices().saveUser(saveUserRequest,
                    new Callback<BaseNetworkResponse>() {
                        @Override
                        public void onResponse(Call<BaseNetworkResponse> call, Response<BaseNetworkResponse> response) {

                            // A null response also lands here and returns without tracking. For a
                            // non-2xx reply the error body is expected to be JSON with an
                            // errorCode field; a missing field or a non-JSON body throws and ends
                            // in the log line below.
                            if (null == response || !response.isSuccessful()) {
                                if(null!=response && null!=response.errorBody()){
                                    try {
                                        String errorString=response.errorBody().string();
                                        JSONObject obj = new JSONObject(errorString);
                                        AnalyticsTracker.getInstance().trackApiStatus(true,"user","failure:"+obj.getString("errorCode"));
                                        LoginRepository loginHelper = new LoginRepository(ForesightApp.getInstance());
                                        // The listener reruns the whole sync with the application
                                        // context, so a retry rereads the unsynced profile from
                                        // the database instead of reusing this one.
                                        loginHelper.handleErrorCode(obj.getString("errorCode"), new TokenUpdateListener() {
                                            @Override
                                            public void onTokenUpdated() {
                                                syncUserProfile(ForesightApp.getInstance());
                                            }
                                        });
                                    }catch (Exception e){
                                        Log.e(logTag,e.getLocalizedMessage());
                                    }
                                }
                                return;
                            }
                            BaseNetworkResponse baseNetworkResponse = response.body();
                            // A 2xx reply still counts as a failure unless its body says success;
                            // only then is the local profile marked synced.
                            if (baseNetworkResponse != null && baseNetworkResponse.getSuccess()) {
                                AnalyticsTracker.getInstance().trackApiStatus(true,"user","success:"+response.code());
                                // Reached only on a confirmed save, so after a failed save the
                                // profile stays unsynced and is sent again on the next run.
                                localDatabaseService.updateUserProfileBackGround();
                            }else{
                                // The tracked text takes the first non-empty of errorCodes, error
                                // and message, in that order; e.g. errorCodes "" and error "bad"
                                // give "failure:bad", and with none set it is just "failure:".
                                String message="";
                                if (baseNetworkResponse!=null) {
                                    if(!TextUtils.isEmpty(baseNetworkResponse.getErrorCodes())) {
                                        message = baseNetworkResponse.getErrorCodes();
                                    } else if(!TextUtils.isEmpty(baseNetworkResponse.getError())) {
                                        message = baseNetworkResponse.getError();
                                    }else if(!TextUtils.isEmpty(baseNetworkResponse.getMessage())) {
                                        message = baseNetworkResponse.getMessage();
                                    }
                                }
                                AnalyticsTracker.getInstance().trackApiStatus(true,"user","failure:"+message);

                                // Only an exact match of the errorCodes string triggers logout;
                                // LocalBroadcastManager delivers the intent only to receivers
                                // registered inside this app process.
                                if(baseNetworkResponse!=null && !TextUtils.isEmpty(baseNetworkResponse.getErrorCodes()) && baseNetworkResponse.getErrorCodes().equals("USER_ALREADY_MIGRATED_TO_OCM")) {
                                    Intent intent = new Intent("com.logout-broadcast");
                                    LocalBroadcastManager.getInstance(ForesightApp.getInstance()).sendBroadcast(intent);

                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<BaseNetworkResponse> call, Throwable t) {
                            // A transport error, with no response at all, is logged and tracked
                            // but not retried.
                            CommonUtils.logHttpError(context,t,"user",logTag,true);
                            AnalyticsTracker.getInstance().trackApiStatus(true,"user","failure:"+t.getLocalizedMessage());

                        }
                    });
        } else {
            fetchUser(context);
        }

    }

    /**
     * Downloads the server profile, stores it, then brings the local profile picture in line with
     * it: downloaded when a picture value is present, cleared otherwise.
     */
    private void fetchUser(final Context context) {
        INetworkServices networkServices = DataManager.getInstance(context).getNetworkServices();
        final IDatabaseService databaseService = DataManager.getInstance(context).getDatabaseServices();

        networkServices.getUser(new Callback<GetUserResponse>() {
            @Override
            public void onResponse(Call<GetUserResponse> call, Response<GetUserResponse> response) {
                // Retrofit gives a null errorBody for 2xx replies, so a 2xx reply with an empty
                // body returns here without tracking or retry.
                if (null == response || !response.isSuccessful() || response.body() == null) {
                    if (null != response && null != response.errorBody()) {
                        try {
                            String errorString = response.errorBody().string();
                            JSONObject obj = new JSONObject(errorString);
                            // Analytics reads "message" while the handler reads "errorCode". A
                            // missing "message" is tracked as empty; a missing "errorCode" throws a
                            // JSONException, and the handler is not called.
                            AnalyticsTracker.getInstance().trackApiStatus(true,"user","failure:"+obj.optString("message"));
                            LoginRepository loginHelper = new LoginRepository(ForesightApp.getInstance());
                            loginHelper.handleErrorCode(obj.getString("errorCode"), new TokenUpdateListener() {
                                @Override
                                public void onTokenUpdated() {
                                    // On token refresh only the fetch is retried, not the whole
                                    // upload-or-download choice in syncUserProfile.
                                    fetchUser(ForesightApp.getInstance());
                                }
                            });
                        } catch (Exception e) {
                            Log.e(logTag, e.getLocalizedMessage());
                        }
                    }
                    return;
                }
                GetUserResponse getUserResponse = response.body();
                // The data is stored before the picture step and the migration check below.
                databaseService.insertUserData(getUserResponse.getData());
                AnalyticsTracker.getInstance().trackApiStatus(true,"user","success:"+response.code());

                // Each link of the chain is checked for null; a null or empty picture clears the
                // local image, so a picture removed on the server is removed locally too.
                if(getUserResponse.getData()!=null && getUserResponse.getData().getAttributes()!=null && getUserResponse.getData().getAttributes().getProfilePicture()!=null && !getUserResponse.getData().getAttributes().getProfilePicture().isEmpty())
                    networkServices.downloadProfileImage(getUserResponse.getData().getAttributes().getProfilePicture());
                else CommonUtils.clearProfileImage();


                // Runs after the data is stored and the picture handled, so a migrated user's data
                // is still written before the logout broadcast.
                if(!TextUtils.isEmpty(getUserResponse.getErrorCodes()) && getUserResponse.getErrorCodes().equals("USER_ALREADY_MIGRATED_TO_OCM")) {
                    Intent intent = new Intent("com.logout-broadcast");
                    LocalBroadcastManager.getInstance(ForesightApp.getInstance()).sendBroadcast(intent);

                }
            }

            @Override
            public void onFailure(Call<GetUserResponse> call, Throwable t) {
                CommonUtils.logHttpError(context,t,"user",logTag,true);
                AnalyticsTracker.getInstance().trackApiStatus(true,"user","failure:"+t.getLocalizedMessage());

            }
        });
    }


    /**
     * Sends the image at imagePath as a Base64 string; an empty path, or a null result from the
     * encoder, sends nothing.
     */
    private void syncProfileImage(final Context context,String imagePath){

        if(!TextUtils.isEmpty(imagePath)){
            String imageString= ForesightUtils.encodeImageFileToBase64(imagePath);
            if(imageString!=null) {
                INetworkServices webServices = DataManager.getInstance(context).getNetworkServices();
                ProfileImageRequest request=new ProfileImageRequest();
                request.setProfileImage(imageString);
                webServices.saveProfile(request, new Callback<BaseNetworkResponse>() {
                    @Override
                    public void onResponse(Call<BaseNetworkResponse> call, Response<BaseNetworkResponse> response) {
                        Log.d("IMAGE>>","IMAGE SUCCESS 1");

                        // Retrofit gives a null body for non-2xx replies, so those reach only the
                        // first debug line and are not tracked.
                        if(response.body()!=null) {
                            BaseNetworkResponse networkResponse = response.body();
                            if (networkResponse != null && networkResponse.getSuccess()) {
                                Log.d("IMAGE>>","IMAGE SUCCESS 2");

                                AnalyticsTracker.getInstance().trackApiStatus(true, "user/profile-image", "success:" + response.code());
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseNetworkResponse> call, Throwable t) {
                        // Only transport failures are tracked as failures for the image endpoint.
                        CommonUtils.logHttpError(context, t, "user/profile-image", logTag, true);
                        AnalyticsTracker.getInstance().trackApiStatus(true, "user/profile-image", "failure:" + t.getLocalizedMessage());
                        Log.d("IMAGE>>","IMAGE FAILURE");
                    }
                });
            }
        }

    }
}
