/*
 * Keeps a LiveData list of the active connected devices and a LiveData for server errors, and
 * activates or deactivates a device by sending a SaveUserDevicesRequest to the server.
 * activateDevice stores the device before the request, while deactivateDevice only changes the
 * object in memory and leaves storing it to the success path of sendDeviceRequest. On unpairing,
 * that success path also calls DeviceTransferManager.removeBond and resets the device's last sync
 * time. On success or a network failure the active list is re-read and posted. Once no active
 * device remains, auto sync is cancelled and the paired flag is cleared.
 */
package com.elvodor.foresight.view.profile.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.a.a.a_2;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.DeviceTransferManager;
import com.elvodor.foresight.commons.ApiResult;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.network.model.requestModels.userDevice.SaveUserDevicesRequest;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.SupportLogHelper;
import com.elvodor.foresight.view.workers.AutoSyncForegroundService;
import com.elvodor.foresight.view.workers.AutoSyncScheduler;

import io.realm.RealmResults;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Viewmodel class for connected devices.
 * Save device data on database, Activate or deactivate the device through API call.
 */

public class ConnectedDeviceViewModel{
    /**
     * Passed as the log tag to CommonUtils.logHttpError when the request fails.
     */
    private static final String TAG = "b";

    private IDatabaseService databaseService;
    private INetworkServices networkServices;

    private final Application application;
    /**
     * Holds the active devices as read from the database, not the edited object, so observers see
     * the stored state after each repost.
     */
    private MutableLiveData<List<ConnectedDeviceData>> connectedDevices;
    /**
     * Receives an ApiResult only for non-2xx HTTP replies whose error body is JSON with an
     * errorCode field.
     */
    private MutableLiveData<ApiResult> errorResult;


    public MutableLiveData<List<ConnectedDeviceData>> getConnectedDevices() {
        return connectedDevices;
    }

    public MutableLiveData<ApiResult> getErrorResult() {
        return errorResult;
    }

    /**
     * Constructor for connected device.
     * Initialize the DatabaseService, networkservice and connectedDevice and errorResult MutableLiveData.
     * @param application type of application used to access database services.
     */
    public ConnectedDeviceViewModel(Application application) {
        this.application = application;
        this.databaseService = DataManager.getInstance(application).getDatabaseServices();
        this.networkServices = DataManager.getInstance(application).getNetworkServices();
        // Both LiveData instances are created once and kept, so observers attached through the
        // getters stay valid across reloads.
        this.connectedDevices = new MutableLiveData<>();
        this.errorResult = new MutableLiveData<>();
    }

    public void loadActiveDevices() {
        // postValue lets this run off the main thread; observers receive the latest value on the
        // main thread.
        connectedDevices.postValue(databaseService.getAllActiveConnectedDevice());
    }

    public void activateDevice(ConnectedDeviceData device) {
        // The device is written locally before the server call, so this write stands whether or
        // not the request succeeds; on success the same object is written again.
        databaseService.updateConnectedDevice(device);

        SaveUserDevicesRequest request = new SaveUserDevicesRequest();
        // 1 marks the device active on the server; deactivateDevice sends 0 with otherwise the
        // same fields.
        request.setIsActive(1);
        request.setUserSerialNumber(device.getSerialId());
        request.setLocalName(device.getLocalName());
        request.setName(device.getName());
        request.setDeviceModel(device.getDeviceModel());
        request.setModelName(device.getModelName());
        request.setUserNumberInDevice(device.getUserNumberInDevice());
        // The MAC address field is filled from the UUID only when one is present, leaving the
        // request's default otherwise.
        if(device.getUuid() != null) {
            request.setMacAddress(device.getUuid());
        }
        request.setAutoSync(device.getAutoSync());

        sendDeviceRequest(device, request, false);
    }

    public void deactivateDevice(ConnectedDeviceData device) {
        // Only the in-memory object changes here; the database copy is written in the success path
        // of sendDeviceRequest, so a failed request leaves the stored record as it was.
        device.setActive(false);
        SaveUserDevicesRequest request = new SaveUserDevicesRequest();
        request.setIsActive(0);
        request.setUserSerialNumber(device.getSerialId());
        request.setLocalName(device.getLocalName());
        request.setName(device.getName());
        request.setDeviceModel(device.getDeviceModel());
        request.setModelName(device.getModelName());
        request.setUserNumberInDevice(device.getUserNumberInDevice());
        if(device.getUuid() != null) {
            request.setMacAddress(device.getUuid());
        }
        request.setAutoSync(device.getAutoSync());
        // true selects the unpairing path: extra logging, plus bond removal and a last-sync-time
        // reset on success.
        sendDeviceRequest(device, request, true);
    }

    /**
     * Method is used to send the connected device data to server.
     * On success the connected device is updated in the database and the active device
     * list is posted again.
     * @param device Connected device data, which pushed to server.
     * @param request Model object for user saved device.
     * @param unpairing if device is unpaired then, on success it removes the bond and resets
     *                  the last sync time of the device.
     */
    private void sendDeviceRequest(ConnectedDeviceData device, SaveUserDevicesRequest request,
                                   boolean unpairing) {
        // A missing model name is derived from the local name when that name identifies a
        // tele-health device; otherwise the empty model name is sent as is.
        if(TextUtils.isEmpty(request.getModelName()) && ForesightUtils.hasTeleHealthDevice(request.getLocalName())) {
            request.setModelName(ForesightUtils.getTeleHealthDeviceName(request.getLocalName()));
        }

        // Described once for the log line before the request; the callbacks describe the device
        // again.
        String deviceName = SupportLogHelper.describeConnectedDevice(device);

        if(unpairing) {
            a_2.b("Unpairing",
                    "API call to delete device (%1$s)", deviceName);
        }
        networkServices.saveUserDeviced(request, new Callback<BaseNetworkResponse>() {
            @Override
            public void onResponse(Call<BaseNetworkResponse> call,
                                   Response<BaseNetworkResponse> response) {
                // Three outcomes follow: a 2xx reply whose body reports success, a 2xx reply
                // without that flag, and a non-2xx reply read from the error body.
                if(response.isSuccessful()) {
                    BaseNetworkResponse baseNetworkResponse = response.body();
                    // A null body falls to the else branch, which acts only on a non-null body, so
                    // nothing is tracked or posted.
                    if (baseNetworkResponse != null && baseNetworkResponse.getSuccess()) {
                        AnalyticsTracker.getInstance().trackApiStatus(true, "user-device",
                                "success:" + response.code());

                        // Bond removal and the sync-time reset run only when deactivating;
                        // activation goes straight to storing the device.
                        if(device != null && unpairing) {
                            a_2.b("Unpairing", "API call to delete device successful (%1$s)",
                                    SupportLogHelper.describeConnectedDevice(device));
                            DeviceTransferManager.removeBond(device.getUuid());
                            a_2.b("Unpairing", "Delete device from local database - (%1$s)",
                                    SupportLogHelper.describeConnectedDevice(device));
                            // The last sync time is keyed by the device's local name and set to
                            // 0L.
                            AppPreferences.getInstance().setHgLastSyncTime(device.getLocalName(), 0L);
                        }

                        // Stored before the list and the count are read, so both reflect this
                        // change; for deactivation this is where the inactive flag reaches the
                        // database.
                        databaseService.updateConnectedDevice(device);
                        connectedDevices.postValue(databaseService.getAllActiveConnectedDevice());
                        // When no active device remains, the auto-sync schedule is cancelled, its
                        // foreground service stopped and the paired preference cleared; for
                        // example, deactivating the only active device brings the count to 0.
                        if(databaseService.getActiveDeviceCount() == 0) {
                            AutoSyncScheduler.getInstance().cancelAutoSync();
                            AutoSyncForegroundService.stopAutoSync(application);
                            AppPreferences.getInstance().setDevicePaired(false);
                        }
                        // Mark the unsynced data of this device as synced
                        databaseService.setAllUnSyncedConnectedDataAsSynced(request.getLocalName());
                    } else {
                        try {
                            if (baseNetworkResponse != null) {

                                // The body is re-read as JSON from its toString text, and the
                                // failure is tracked only when that text has an errorCode key;
                                // text that is not valid JSON ends in the JSONException handler.
                                JSONObject jsonObject = new JSONObject(baseNetworkResponse.toString());
                                if (jsonObject.has("errorCode")) {
                                    // For the tracked failure text, error codes take precedence
                                    // over the error string, and the error string takes precedence
                                    // over the message.
                                    if (baseNetworkResponse.getErrorCodes() != null) {
                                        AnalyticsTracker.getInstance().trackApiStatus(true, "user-device",
                                                "failure:" + baseNetworkResponse.getErrorCodes());
                                        if(device != null && unpairing) {
                                            a_2.b("Unpairing", "API call to delete device failed (%1$s)",
                                                    SupportLogHelper.describeConnectedDevice(device) + " ErrorBody - " + baseNetworkResponse.getErrorCodes());
                                        }

                                        ApiResult apiResult = new ApiResult(false, baseNetworkResponse.getErrorCodes());
                                        // Only this case reposts the stored device list; the error
                                        // and message cases update no LiveData.
                                        connectedDevices.postValue(databaseService.getAllActiveConnectedDevice());
                                    } else if (!TextUtils.isEmpty(baseNetworkResponse.getError())) {
                                        AnalyticsTracker.getInstance().trackApiStatus(true, "user-device",
                                                "failure:" + baseNetworkResponse.getError());
                                    } else {
                                        AnalyticsTracker.getInstance().trackApiStatus(true, "user-device",
                                                "failure:" + baseNetworkResponse.getMessage());
                                    }
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // A non-2xx reply without an error body is neither tracked nor posted.
                    if (response.errorBody() != null){
                        if(device != null && unpairing) {
                            a_2.b("Unpairing", "API call to delete device failed (%1$s)",
                                    SupportLogHelper.describeConnectedDevice(device) + " ErrorBody - " + response.errorBody());
                        }

                        try {
                            // If the error body has no errorCode key, getString throws and the
                            // exception is caught, so nothing is tracked or posted.
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            ApiResult apiResult = new ApiResult(jsonObject.getString("errorCode"));
                            AnalyticsTracker.getInstance().trackApiStatus(true, "user-device",
                                    "failure:" + jsonObject.getString("errorCode"));
                            // This is the only place errorResult receives a value.
                            errorResult.postValue(apiResult);
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseNetworkResponse> call, Throwable t) {
                // Reached when no HTTP reply arrives; the stored list is reposted afterwards so
                // observers drop the unsaved change.
                CommonUtils.logHttpError(application, t, "user-device", TAG, true);

                if(device != null && unpairing) {
                    a_2.b("Unpairing", "API call to delete device failed (%1$s)",
                            SupportLogHelper.describeConnectedDevice(device));
                }

                connectedDevices.postValue(databaseService.getAllActiveConnectedDevice());
            }
        });
    }

    /**
     * Returns the RealmResults from the database as is, not a detached copy, and bypasses the
     * connectedDevices LiveData.
     */
    public RealmResults<ConnectedDeviceData> getAllConnectedDevices() {
        return databaseService.getAllConnectDevices();
    }

    public UserProfile getUserProfile() {
        return databaseService.getUserProfile();
    }

    public void updateProfileWithCode(String serialId, String code) {
        databaseService.updateUserProfileWithCode(serialId, code);
    }
}
