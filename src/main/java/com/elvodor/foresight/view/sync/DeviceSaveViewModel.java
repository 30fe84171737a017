/*
 * Sends a paired device to the cloud and reports the outcome through two LiveData holders:
 * saveResult for success or failure, and retryResult for a required-header error.
 * saveDeviceToCloud builds a SaveUserDevicesRequest from the RegisteredDevice and overrides its
 * naming fields from the locally stored paired-device and tele-health lists. It then sends the
 * request through the network service. On success it sets analytics flags through registerProduct
 * and marks the device as paired in preferences. saveDeviceData stores the device locally, and
 * hasNoConflictingDevice scans already-connected devices for group ids "336", "592" and "80".
 */
package com.elvodor.foresight.view.sync;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.elvodor.device.model.RegisteredDevice;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.DeviceSettingsBuilder;
import com.elvodor.foresight.app.DeviceTransferManager;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.network.model.requestModels.userDevice.SaveUserDevicesRequest;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;
import com.elvodor.foresight.data.TeleHealthDevice;
import com.elvodor.foresight.errors.LoginRepository;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.AppConstants;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.SupportLogHelper;
import com.elvodor.foresight.utils.TokenUpdateListener;
import com.elvodor.foresight.view.pairing.PairedDevice;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceSaveViewModel {
    private static final String TAG = "c";
    private IDatabaseService databaseService;
    private INetworkServices networkService;
    private final Application application;

    private MutableLiveData<Boolean> saveResult = new MutableLiveData<>();
    private MutableLiveData<Boolean> retryResult = new MutableLiveData<>();

    public DeviceSaveViewModel(Application application) {
        this.databaseService = DataManager.getInstance(application).getDatabaseServices();
        this.networkService = DataManager.getInstance(application).getNetworkServices();
        this.application = application;
    }

    /**
     * Saves the device in the cloud.
     *
     * @param device Object containing device attributes
     */
    public MutableLiveData<Boolean> saveDeviceToCloud(RegisteredDevice device) {
        // The request starts from the device's display, identity and lower-cased local name;
        // getLocalName must not be null, since it is lower-cased here and later used to derive the
        // group id.
        SaveUserDevicesRequest request = new SaveUserDevicesRequest();
        request.setDeviceModel(device.getDisplayName());
        request.setModelName(device.getIdentityName());
        request.setLocalName(device.getLocalName().toLowerCase());

        // Each stored paired device whose model code equals the device's sets the request name;
        // with several matches the last one wins.
        List<PairedDevice> pairedDeviceList = ForesightUtils.loadPairingDevices(ForesightApp.getInstance());
        if (pairedDeviceList != null && pairedDeviceList.size() > 0) {
            for (PairedDevice pairedModel : pairedDeviceList) {
                if (device.getModelCode().equals(pairedModel.getModelCode())) {
                    request.setName(pairedModel.getName());
                }
            }
        }
        // A tele-health entry matches when either its primary or secondary group key equals the
        // group id derived from the local name. A match overwrites name, device model and model
        // name, so it takes precedence over the paired-device name, and again the last match wins.
        List<TeleHealthDevice> teleDeviceList = ForesightUtils.loadTeleHealthDevices(ForesightApp.getInstance());
        if (teleDeviceList != null && teleDeviceList.size() > 0) {
            for (TeleHealthDevice pairedModel : teleDeviceList) {
                if ((pairedModel.getDeviceGroupIncludedGroupIDKey().equals(ForesightUtils.getDeviceGroupId(device.getLocalName())))
                        || pairedModel.getSecondaryDeviceGroupIncludedGroupIDKey().equals(ForesightUtils.getDeviceGroupId(device.getLocalName()))) {
                    request.setName(pairedModel.getUserDisplayName());
                    request.setDeviceModel(pairedModel.getIdentifier());
                    request.setModelName(pairedModel.getName());
                }
            }
        }

        // Only group "272" sends the device's own user index; every other group is sent as user
        // number 1. Example: a local name giving group "272" with user index 3 sends 3, while
        // group "80" sends 1.
        if (ForesightUtils.getDeviceGroupId(device.getLocalName()).equalsIgnoreCase("272")) {
            request.setUserNumberInDevice(device.getUserIndex());
        } else {
            request.setUserNumberInDevice(1);
        }

        // The device is always sent as active with auto-sync on; the MAC address field is filled
        // from the UUID only when a UUID exists, otherwise it stays unset.
        request.setDci(DeviceSettingsBuilder.getWeightDci(device));
        request.setDeviceSerialID(device.getSerialId());
        request.setIsActive(1);
        request.setAutoSync(1);
        if (device.getUuid() != null) {
            request.setMacAddress(device.getUuid());
        }

        com.a.a.a_2.b("Pairing", "API call to save device to cloud (%1$s)",
                SupportLogHelper.describeDeviceInfo(device));

        // The user serial number is the same serial id already sent as the device serial.
        request.setUserSerialNumber(device.getSerialId());
        // The callback runs asynchronously, so the holder returned below carries no new value yet;
        // the outcome arrives later through postValue on that same holder.
        networkService.saveUserDeviced(request, new Callback<BaseNetworkResponse>() {
            @Override
            public void onResponse(Call<BaseNetworkResponse> call, Response<BaseNetworkResponse> response) {
                // Success needs both an HTTP success and a body whose success flag is true; only
                // then are registration flags set (with the possibly overridden model name), the
                // paired preference set and true posted.
                if (response != null && response.isSuccessful()) {
                    BaseNetworkResponse networkResponse = response.body();
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    String json = gson.toJson(networkResponse, BaseNetworkResponse.class);
                    // The body is serialized with Gson only to log it at error level, before its
                    // success flag is checked.
                    Log.e("CONNECT DEVICE API", ">>>>" + json);
                    if (networkResponse != null && networkResponse.getSuccess()) {
                        registerProduct(device.getModelCode(), device.getProductCode(), request.getModelName());

                        AnalyticsTracker.getInstance().trackApiStatus(true, "user-device",
                                "success:" + response.code());

                        saveResult.postValue(true);
                        AppPreferences.getInstance().setDevicePaired(true);
                        com.a.a.a_2.b("Pairing", "API call to save device to cloud successful (%1$s)",
                                SupportLogHelper.describeDeviceInfo(device));
                    } else {

                        // Failure analytics are sent only when the body exists and carries error
                        // codes; the log line below still runs and prints null codes otherwise.
                        if (networkResponse != null) {
                            if(networkResponse.getErrorCodes() != null) {
                                AnalyticsTracker.getInstance().trackApiStatus(true, "user-device",
                                        "failure:" + networkResponse.getErrorCodes());
                            }}
                        com.a.a.a_2.b("Pairing", "API call to save device to cloud failed (%1$s)",
                                SupportLogHelper.describeDeviceInfo(device) + " ErrorBody - " + (networkResponse != null ? networkResponse.getErrorCodes() : null));
                        // The error handler posts either a retry request or a plain failure, so
                        // exactly one of the two LiveData values changes; an empty body is a
                        // plain failure.
                        if (networkResponse == null) {
                            saveResult.postValue(false);
                        } else {
                            LoginRepository loginRepository = new LoginRepository(application);
                            loginRepository.handleError(networkResponse, new LoginRepository.ResponseErrorHandler() {
                                @Override
                                public void onRequiredHeaderError() {
                                    retryResult.postValue(true);
                                }

                                @Override
                                public void onOtherError() {
                                    saveResult.postValue(false);
                                }
                            });
                        }
                    }
                } else if (response != null && response.errorBody() != null) {
                    // For an unsuccessful HTTP response, the error body is parsed as JSON and its
                    // "errorCode" field goes to analytics and to the token handler. When that
                    // handler reports an updated token, the whole save is repeated with the same
                    // device and posts into the same saveResult. A body that is not JSON or lacks
                    // "errorCode" lands in the catch and posts false.
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        AnalyticsTracker.getInstance().trackApiStatus(true, "user-device",
                                "failure:" + jObjError.getString("errorCode"));

                        com.a.a.a_2.b("Pairing", "API call to save device to cloud failed (%1$s)",
                                SupportLogHelper.describeDeviceInfo(device) + " ErrorBody - " + response.errorBody());
                        LoginRepository loginRepository = new LoginRepository(ForesightApp.getInstance());
                        loginRepository.handleError(jObjError.getString("errorCode"), new TokenUpdateListener() {
                            @Override
                            public void onTokenUpdated() {
                                saveDeviceToCloud(device);
                            }
                        });

                    } catch (Exception e) {
                        saveResult.postValue(false);
                        Log.e(TAG, e.getLocalizedMessage());
                    }
                } else {
                    // A response with neither a successful status nor an error body counts as a
                    // plain failure.
                    saveResult.postValue(false);
                }
                // Set at the end of every onResponse path, but not in onFailure.
                AppConstants.defaultFlag= true;
            }

            @Override
            public void onFailure(Call<BaseNetworkResponse> call, Throwable t) {
                // A transport failure, with no HTTP response at all, posts false and also
                // disconnects the device through DeviceTransferManager.
                CommonUtils.logHttpError(application, t, "user-device", TAG, true);
                com.a.a.a_2.b("Pairing", "API call to save device to cloud failed (%1$s)",
                        SupportLogHelper.describeDeviceInfo(device));
                saveResult.postValue(false);

                DeviceTransferManager.getInstance().disconnectDevice(device, null );
            }
        });
        return this.saveResult;
    }

    /**
     * Receives the device's model code as deviceGroupId. "336", "592" or "80" set HG_Registration,
     * "272" sets BCM_Registration, and any other code sets BPM_Registration only when productCode
     * is "0". The product-name property is set in every case. Example: model code "272" sets the
     * BCM flag plus the name.
     */
    private void registerProduct (String deviceGroupId, String productCode, String deviceName) {
        if (deviceGroupId.equals("336") || deviceGroupId.equals("592") || deviceGroupId.equals("80")) {
            AnalyticsTracker.getInstance().setUserFlag("HG_Registration", true);
        }
        else if (deviceGroupId.equals("272")) {
            AnalyticsTracker.getInstance().setUserFlag("BCM_Registration", true);
        } else {
            if(productCode.equals("0")){
                AnalyticsTracker.getInstance().setUserFlag("BPM_Registration", true);
            }
        }

        AnalyticsTracker.getInstance().setUserProperty("Registration_Product_Name", deviceName);
    }
    /**
     * Saves the device data in the local database.
     *
     * @param device Object containing device attributes
     */
    public void saveDeviceData(RegisteredDevice device,Context context) {
        databaseService.saveDeviceData(device, context);
    }

    /**
     * retryResult is posted (true) only from onRequiredHeaderError in saveDeviceToCloud.
     */
    public MutableLiveData<Boolean> getRetryResult() {
        return retryResult;
    }

    /**
     * Returns false if a device of group 336, 592 or 80 is among the connected devices.
     * With the display flag set, only active devices are checked and the result also
     * depends on whether the first time video was played.
     */
    public boolean hasNoConflictingDevice() {
        // The group id is derived from each local name up to three times per device; entries whose
        // local name is null are skipped rather than counted as conflicts.
        if (RegionManager.isDisplayFlagO()) {
            List<ConnectedDeviceData> deviceList = databaseService.getAllActiveConnectedDevice();
            for (ConnectedDeviceData deviceData : deviceList) {
                if (deviceData.getLocalName() != null &&
                        (ForesightUtils.getDeviceGroupId(deviceData.getLocalName()).equals("336")
                                || ForesightUtils.getDeviceGroupId(deviceData.getLocalName()).equals("592")
                                || ForesightUtils.getDeviceGroupId(deviceData.getLocalName()).equals("80"))) {
                    return false;
                }
            }

            //check for the first time video played
            return !AppPreferences.getInstance().isFirstTimeVideoPlayed();
        } else {
            List<ConnectedDeviceData> deviceList = databaseService.getAllConnectDevices();
            for (ConnectedDeviceData deviceData : deviceList) {
                if (deviceData.getLocalName() != null &&
                        (ForesightUtils.getDeviceGroupId(deviceData.getLocalName()).equals("336")
                                || ForesightUtils.getDeviceGroupId(deviceData.getLocalName()).equals("592")
                                || ForesightUtils.getDeviceGroupId(deviceData.getLocalName()).equals("80"))) {
                    return false;
                }
            }
            return true;
        }
    }
}
