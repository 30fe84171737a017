/*
 * Uploads each locally stored connected device that is not yet synced, with one asynchronous
 * request per device. A request is filled from the device row, and the model name is derived from
 * the local name when it is empty. Only a successful reply marks rows as synced, keyed by the
 * request's local name. Callbacks can arrive in any order, and a failure is only logged and
 * tracked, which leaves the rows for the next call.
 */
package com.elvodor.foresight.view.workers;

import android.content.Context;
import android.text.TextUtils;

import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.network.model.requestModels.userDevice.SaveUserDevicesRequest;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserDeviceSyncWorker {
    private static UserDeviceSyncWorker instance;
    private static final String logTag = "f";

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static UserDeviceSyncWorker getInstance() {
        if (instance == null) {
            instance = new UserDeviceSyncWorker();
        }
        return instance;
    }

    /**
     * A null list sends nothing, and an empty list makes no calls; otherwise every device gets its
     * own call, and they are not chained.
     */
    public void syncUserDevices(final Context context) {
        final IDatabaseService databaseServices = DataManager.getInstance(context).getDatabaseServices();

        List<ConnectedDeviceData> data = databaseServices.getAllUnSyncedConnectedDeviceData();
        if (data != null) {
            INetworkServices networkServices = DataManager.getInstance(context).getNetworkServices();
            for (int i = 0; i < data.size(); i++) {
                ConnectedDeviceData device = data.get(i);
                // Declared final so that the callback can read the local name after the request
                // has been sent.
                final SaveUserDevicesRequest request = new SaveUserDevicesRequest();
                request.setIsActive(device.isActive() ? 1 : 0);
                request.setUserSerialNumber(device.getSerialId());
                request.setLocalName(device.getLocalName());
                request.setName(device.getName());
                request.setDeviceModel(device.getDeviceModel());
                request.setModelName(device.getModelName());
                request.setUserNumberInDevice(device.getUserNumberInDevice());
                request.setDci(device.getDci());
                // The MAC address field is filled from the uuid only when one exists; otherwise it
                // keeps its default.
                if (device.getUuid() != null) {
                    request.setMacAddress(device.getUuid());
                }
                request.setAutoSync(device.getAutoSync());

                // Applies only when the device row gave no model name and hasTeleHealthDevice
                // accepts the local name; the name is then taken from getTeleHealthDeviceName.
                if (TextUtils.isEmpty(request.getModelName()) && ForesightUtils.hasTeleHealthDevice(request.getLocalName())) {
                    request.setModelName(ForesightUtils.getTeleHealthDeviceName(request.getLocalName()));
                }

                networkServices.saveUserDeviced(request, new Callback<BaseNetworkResponse>() {
                    @Override
                    public void onResponse(Call<BaseNetworkResponse> call, Response<BaseNetworkResponse> response) {
                        // Only a 2xx response whose body reports success marks the device's rows
                        // as synced; otherwise they stay for the next sync.
                        if (response.isSuccessful()) {
                            BaseNetworkResponse responseModel = response.body();
                            if (responseModel != null && responseModel.getSuccess()) {
                                AnalyticsTracker.getInstance().trackApiStatus(true, "user-device", "success:"+response.code());
                                // The local name is the only value passed, so the rows to flag are
                                // selected by it rather than by serial id.
                                databaseServices.setAllUnSyncedConnectedDataAsSynced(request.getLocalName());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseNetworkResponse> call, Throwable t) {
                        // No retry and no database change, so the device is sent again on the next
                        // sync; non-2xx responses reach onResponse instead and are not tracked.
                        CommonUtils.logHttpError(context, t, "user-device", logTag, true);
                        AnalyticsTracker.getInstance().trackApiStatus(true, "user-device", "failure:" + t.getLocalizedMessage());
                    }
                });
            }
        }
    }
}
