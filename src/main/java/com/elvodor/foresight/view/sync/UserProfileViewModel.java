/*
 * Loads the user profile and the active connected devices from the database when constructed and
 * exposes them as LiveData. It also validates an Evolv code with the server, publishing the
 * response body or null in validateResult. The constructor calls setValue, so the object must be
 * created on the main thread. Each database or network call fetches its service from
 * DataManager.getInstance(context) rather than a stored reference. indexOfDevice looks a device up
 * in the locally stored pairing list.
 */
package com.elvodor.foresight.view.sync;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.network.model.requestModels.ValidateEvolvCodeRequest;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.view.pairing.PairedDevice;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfileViewModel {
    /**
     * Reads the user profile and the active connected devices once
     * instead of observing them.
     */

    private static final String TAG = "d";
    /**
     * Kept for the later calls in validateEvolvCode and updateUserProfileWithCode, which resolve
     * their services through it.
     */
    private Context context;
    private MutableLiveData<UserProfile> userProfile = new MutableLiveData<>();
    private MutableLiveData<List<ConnectedDeviceData>> connectedDevices = new MutableLiveData<>();
    private MutableLiveData<BaseNetworkResponse> validateResult = new MutableLiveData<>();

    /**
     * Both loads finish before the constructor returns, so getUserProfile and getConnectedDevices
     * already hold values (possibly null) on first access.
     */
    public UserProfileViewModel(Context context){
        this.context = context;
        loadUserProfile(context);
        loadConnectedDevices(context);
    }

    private void loadConnectedDevices(Context context) {
        IDatabaseService dbService = DataManager.getInstance(context).getDatabaseServices();
        List<ConnectedDeviceData> list = dbService.getAllActiveConnectedDevice();
        connectedDevices.setValue(list);
    }

    private void loadUserProfile(Context context) {
        userProfile.setValue(DataManager.getInstance(context).getDatabaseServices().getUserProfileDirect());
    }

    /**
     * Success needs a non-null, HTTP-successful response whose body reports success. Every other
     * case posts null first, then records failure analytics from the body's error codes when
     * present, or from the "errorCode" field of a JSON error body. A parse error there is only
     * logged.
     */
    public void validateEvolvCode(String userId, String evolvCode) {
        DataManager.getInstance(context).getNetworkServices().validateEvolvCode(new Callback<BaseNetworkResponse>() {
            @Override
            public void onResponse(Call<BaseNetworkResponse> call, Response<BaseNetworkResponse> response) {
                if(response != null && response.isSuccessful() &&
                        response.body() != null && response.body().getSuccess()){
                    AnalyticsTracker.getInstance().trackApiStatus(true, "validateCode",
                            "success:"+response.code());
                    validateResult.postValue(response.body());
                }else{
                    validateResult.postValue(null);
                    if (response != null && response.body() != null && response.body().getErrorCodes() != null) {
                        AnalyticsTracker.getInstance().trackApiStatus(true, "validateCode",
                                "failure:" + response.body().getErrorCodes());
                    }
                    try {
                        if (response != null && response.errorBody() != null) {
                            JSONObject errorJson = new JSONObject(response.errorBody().string());
                            AnalyticsTracker.getInstance().trackApiStatus(true, "validateCode",
                                    "failure:" + errorJson.getString("errorCode"));
                        }
                    }catch (Exception e){
                        Log.e(TAG, e.getLocalizedMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseNetworkResponse> call, Throwable t) {
                // A transport failure also posts null, the same value as a server-side rejection.
                CommonUtils.logHttpError(context, t, "validateCode", TAG, true);
                validateResult.postValue(null);
            }
        }, new ValidateEvolvCodeRequest(userId, evolvCode));
    }

    public MutableLiveData<UserProfile> getUserProfile() {
        return userProfile;
    }

    public LiveData<List<ConnectedDeviceData>> getConnectedDevices() {
        return connectedDevices;
    }

    public LiveData<BaseNetworkResponse> getValidateResult() {
        return validateResult;
    }

    /**
     * Writes the code into the stored profile only; the userProfile holder loaded in the
     * constructor is not refreshed.
     */
    public void updateUserProfileWithCode(String userId, String evolvCode) {
        DataManager.getInstance(context).getDatabaseServices().updateUserProfileWithCode(userId, evolvCode);
    }

    /**
     * Returns the position of the first stored paired device with the same model code. No match,
     * an empty list and a null list all give 0, the same as a match in the first position.
     * Example: stored codes [A, B, C] with device B gives 1; device D gives 0.
     */
    public int indexOfDevice(PairedDevice device) {
        List<PairedDevice> deviceList = ForesightUtils.loadPairingDevices(ForesightApp.getInstance());
        if (deviceList != null && deviceList.size() > 0) {
            for (int i=0; i<deviceList.size(); i++) {
                if (deviceList.get(i).getModelCode().equals(device.getModelCode())) {
                    return i;
                }
            }
            return 0;
        }
        return 0;
    }
}
