/*
 * Keeps one push-token manager. At construction it reads Cognito and Pinpoint settings from a
 * region JSON asset and builds a PinpointManager from them. refreshToken fetches the Firebase
 * instance-ID token. onTokenReceived passes that token to Pinpoint and to the backend through
 * registerPushToken, whose callback records the API outcome in analytics and marks the token as
 * updated in AppPreferences. reset drops the instance, so the next getInstance rereads the config.
 */
package com.elvodor.foresight.push;

import android.text.TextUtils;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration;
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.pinpoint.model.ChannelType;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.network.model.requestModels.PushTokenModel;
import com.elvodor.foresight.dataSource.network.model.requestModels.PushTokenRequest;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PushTokenManager {

    /**
     * Cleared by reset; the next getInstance then builds a new instance and runs loadConfig again.
     */
    private static PushTokenManager instance = null;

    /**
     * Stays null when the region file name is null, the asset is empty or parsing fails;
     * onTokenReceived then skips Pinpoint and the backend call.
     */
    private PinpointManager pinpointManager;

    private String identityPoolId;
    private String region;
    private String pinpointAppId;
    /**
     * Holds the latest token from onTokenReceived.
     */
    public String pushToken;

    public static PushTokenManager getInstance() {
        if (instance == null) {
            synchronized (PushTokenManager.class) {
                instance = new PushTokenManager();
            }
        }
        return instance;
    }

    public static void reset() {
        instance = null;
    }

    private PushTokenManager() {
        loadConfig();
    }

    /**
     * Expects CredentialsProvider.CognitoIdentity.Default.PoolId and PinpointAnalytics.Default
     * with Region and AppId. getJSONObject and getString throw JSONException on any missing key;
     * the exception is caught and pinpointManager stays null.
     */
    private void loadConfig() {

        if (RegionManager.getInstance().getRegionJsonFileName() != null) {

            String strJson = ForesightUtils.readAssetContent(RegionManager.getInstance().getRegionJsonFileName());

            if (!strJson.equalsIgnoreCase("")) {

                try {
                    JSONObject reader = new JSONObject(strJson);
                    JSONObject credential = reader.getJSONObject("CredentialsProvider");
                    JSONObject analytics = reader.getJSONObject("PinpointAnalytics");

                    if (credential != null) {
                        JSONObject cognitoIdentity = credential.getJSONObject("CognitoIdentity");
                        if (cognitoIdentity != null) {
                            JSONObject defaultJson = cognitoIdentity.getJSONObject("Default");
                            if (defaultJson != null) {
                                identityPoolId = defaultJson.getString("PoolId");
                            }
                        }
                    }

                    if (analytics != null) {
                        JSONObject defaultJson = analytics.getJSONObject("Default");
                        if (defaultJson != null) {
                            region = defaultJson.getString("Region");
                            pinpointAppId = defaultJson.getString("AppId");
                        }
                    }

                    // Reached only after all three values are read, because a missing key throws
                    // before this line.
                    initPinpoint();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * The same Cognito credentials provider goes to AWSMobileClient and to the Pinpoint
     * configuration. The region name is turned into a Regions value for both, and ChannelType.GCM
     * sets the notification channel.
     */
    private void initPinpoint() {
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                ForesightApp.getInstance(),
                identityPoolId,
                Regions.fromName(region));

        AWSMobileClient.getInstance().setCredentialsProvider(credentialsProvider);
        PinpointConfiguration config = new PinpointConfiguration(
                ForesightApp.getInstance(),
                this.pinpointAppId,
                Regions.fromName(region), ChannelType.GCM,credentialsProvider);
        pinpointManager = new PinpointManager(config);
    }

    public void refreshToken () {
        // Asynchronous; the token arrives later in onTokenReceived.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(this::onTokenReceived);
    }

    /**
     * getResult throws RuntimeExecutionException when the task failed. That exception is caught,
     * so a failed fetch skips registration and analytics identification.
     */
    private void onTokenReceived(Task<InstanceIdResult> task) {
        try {
            pushToken = task.getResult().getToken();
            if (pinpointManager != null) {
                pinpointManager.getNotificationClient().registerDeviceToken(pushToken);
                // Sent with type update, and only when Pinpoint was set up.
                registerPushToken(pushToken, "update");
            }
            AnalyticsTracker.getInstance().identifyUser(pushToken);
        } catch (RuntimeExecutionException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the token with platform android and the given type. A successful body sets the
     * pushTokenUpdated preference. A failed body reports errorCodes first, else error, else
     * message. A null body is ignored, and a network failure is logged and tracked without
     * touching the preference.
     */
    public void registerPushToken(String pushToken, String type) {
        PushTokenRequest pushTokenRequest = new PushTokenRequest(type);
        PushTokenModel tokenData = new PushTokenModel(pushToken, "android");
        pushTokenRequest.setPushToken(tokenData);

        DataManager.getInstance(ForesightApp.getInstance()).getNetworkServices().sendPushToken(pushTokenRequest, new Callback<BaseNetworkResponse>() {
            @Override
            public void onResponse(Call<BaseNetworkResponse> call, Response<BaseNetworkResponse> response) {
                if (response.body() != null) {
                    BaseNetworkResponse data = response.body();
                    if (data != null) {
                        if (data.getSuccess()) {
                            AnalyticsTracker.getInstance().trackApiStatus(true, "push-token", "success:" + response.code());
                            AppPreferences.getInstance().setPushTokenUpdated(true);
                        } else {
                            if (data.getErrorCodes() != null) {
                                AnalyticsTracker.getInstance().trackApiStatus(true, "push-token", "failure:" + data.getErrorCodes());
                            } else if (!TextUtils.isEmpty(data.getError())) {
                                AnalyticsTracker.getInstance().trackApiStatus(true, "push-token", "failure:" + data.getError());
                            } else {
                                AnalyticsTracker.getInstance().trackApiStatus(true, "push-token", "failure:" + data.getMessage());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseNetworkResponse> call, Throwable t) {
                CommonUtils.logHttpError(ForesightApp.getInstance(), t, "push-token", "Notification Settings", true);
                AnalyticsTracker.getInstance().trackApiStatus(true, "push-token", "failure:" + t.getLocalizedMessage());
            }
        });
    }
}
