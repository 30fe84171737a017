/*
 * Uploads every unsynced weight reading with the stored sync markers and device name, and stores
 * the readings the server returns, paging until the server has no further key. syncWeights builds
 * the request from Realm data, hands it to sendWeightRequest, then closes the Realm instances it
 * read from. On success the callback updates the last-sync time and pagination key in
 * AppPreferences, flags the sent readings, inserts the server readings, broadcasts
 * REFRESH_SYNCED_DATA and, when another page is pending, calls syncWeights again. An error body
 * goes to LoginRepository, whose token callback restarts syncWeights.
 */
package com.elvodor.foresight.view.workers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.database.entity.WeightData;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.network.model.requestModels.WeightRequest.SaveWeightRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.WeightRequest.WeightMeasurement;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_weight.SyncWeightResponse;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.TokenUpdateListener;
import com.elvodor.foresight.errors.LoginRepository;

import io.realm.RealmResults;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SyncWeightWorker {
    private static SyncWeightWorker instance;
    private static final String logTag = RecordSyncWorker.class.getSimpleName();

    /**
     * Lazily creates the single instance; the sync markers live in AppPreferences, not in this
     * object.
     */
    public static SyncWeightWorker getInstance() {
        if (instance == null) {
            instance = new SyncWeightWorker();
        }
        return instance;
    }

    /**
     * All Realm reads happen before the closes at the end; the request and startDates hold only
     * plain values, so the asynchronous callback needs no open Realm.
     */
    public void syncWeights(Context context) {
        IDatabaseService localDatabaseService = DataManager.getInstance(context).getDatabaseServices();
        RealmResults<WeightData> allUnsyncedWeightData = localDatabaseService.getAllUnsyncedWeightData();
        // Null when no device is stored; the request then carries no device name.
        ConnectedDeviceData connectedDeviceData = localDatabaseService.fetchLatestConnectedDevice();
        SaveWeightRequest saveWeightRequest = new SaveWeightRequest();

        saveWeightRequest.setLastSyncedTime(AppPreferences.getInstance().getLastSyncTimeWeight());
        saveWeightRequest.setNextPaginationKey(AppPreferences.getInstance().getPaginationKeyTimeWeight());
        if (connectedDeviceData != null) {
            saveWeightRequest.setDeviceLocalName(connectedDeviceData.getLocalName());
        }
        ArrayList<WeightMeasurement> weightMeasurements = new ArrayList<>();
        // The start dates of the readings sent, which are the ones flagged synced on success.
        ArrayList<Long> startDates = new ArrayList<>();

        saveWeightRequest.setLastSyncedTime(AppPreferences.getInstance().getLastSyncTimeWeight());
        // startDates and weightMeasurements grow in step, one entry per unsynced reading.
        for (WeightData weightData : allUnsyncedWeightData) {
            startDates.add(weightData.getStartDate());
            WeightMeasurement weightMeasurement = new WeightMeasurement();
            weightMeasurement.setWeight(String.valueOf(weightData.getMeasurement()));
            weightMeasurement.setIsManualEntry(String.valueOf(ForesightUtils.booleanToInt(weightData.isManual())));
            weightMeasurement.setMeasurementDateFrom(weightData.getStartDate());
            // Long division: an offset of 3600000 is sent as "3600".
            weightMeasurement.setTimeZone(String.valueOf(weightData.getTimeZone() / 1000l));
            weightMeasurement.setBmiValue(String.valueOf(weightData.getBMI()));
            weightMeasurement.setRestingMetabolism(String.valueOf(weightData.getRestingMetabolism()));
            weightMeasurement.setSkeletalMuscleLevel(String.valueOf(weightData.getSkeletalMuscleLevel()));
            weightMeasurement.setSkeletalMusclePercentage(String.valueOf(weightData.getSkeletalMusclePercentage()));
            weightMeasurement.setBodyFatLevel(String.valueOf(weightData.getBodyFatLevel()));
            weightMeasurement.setBodyFatPercentage(String.valueOf(weightData.getBodyFatPercentage()));
            weightMeasurement.setVisceralFatLevel(String.valueOf(weightData.getVisceralFatLevel()));
            weightMeasurement.setVisceralFatLevelClassification(String.valueOf(weightData.getVisceralFatLevelClassification()));
            weightMeasurement.setUserNumberInDevice(String.valueOf(weightData.getUserNumberInDevice()));
            // The local date is start plus the undivided offset, e.g. 1000000000 + 3600000 =
            // 1003600000.
            weightMeasurement.setMeasurementLocalDate(weightData.getStartDate()+weightData.getTimeZone());
            weightMeasurement.setDeleteFlag(weightData.getDeleteFlag());
            weightMeasurement.setDeviceLocalName(weightData.getDeviceLocalName());
            weightMeasurement.setDeviceModel(weightData.getDeviceModel());
            weightMeasurement.setDeviceSerialID(weightData.getDeviceSerialID());

            // A coordinate of exactly 0.0 is taken as unset and left out of the request, as is a
            // null or empty zip code below.
            if(weightData.getLatitude()!=0.0)
                weightMeasurement.setLatitude(String.valueOf(weightData.getLatitude()));
            if(weightData.getLongtitude()!=0.0)
                weightMeasurement.setLongitude(String.valueOf(weightData.getLongtitude()));
            if(weightData.getZipCode()!=null && !weightData.getZipCode().isEmpty())
                weightMeasurement.setZipCode(weightData.getZipCode());
            weightMeasurements.add(weightMeasurement);
        }

        saveWeightRequest.setMeasurements(weightMeasurements);
        // The call is asynchronous, so the method goes on to the Realm closes before any reply
        // arrives.
        sendWeightRequest(context, saveWeightRequest, startDates);

        // Closing must follow the loop, because iterating RealmResults after its Realm closes
        // throws; the isClosed checks skip a Realm that is already closed.
        if (allUnsyncedWeightData != null && allUnsyncedWeightData.getRealm() != null && !allUnsyncedWeightData.getRealm().isClosed()) {
            allUnsyncedWeightData.getRealm().close();
            Log.e("Realm Close","Weight");
        }
        if (connectedDeviceData != null && connectedDeviceData.getRealm() != null && !connectedDeviceData.getRealm().isClosed()) {
            connectedDeviceData.getRealm().close();
        }
    }

    private void sendWeightRequest(Context context, SaveWeightRequest request, final ArrayList<Long> startDates) {
        final IDatabaseService localDatabaseService = DataManager.getInstance(context).getDatabaseServices();
        INetworkServices webServices = DataManager.getInstance(context).getNetworkServices();
        webServices.syncWeight(request, new Callback<SyncWeightResponse>() {
            @Override
            public void onResponse(Call<SyncWeightResponse> call, Response<SyncWeightResponse> response) {
                // For a non-2xx reply the errorCode from a JSON error body is tracked and handed
                // to LoginRepository; a body without it throws and is only logged.
                if (null == response || !response.isSuccessful()) {
                    if(null!=response && null!=response.errorBody()){
                        try {
                            String errorString=response.errorBody().string();
                            JSONObject obj = new JSONObject(errorString);
                            AnalyticsTracker.getInstance().trackApiStatus(true,"sync/weight","failure:"+obj.getString("errorCode"));
                            LoginRepository loginHelper = new LoginRepository(ForesightApp.getInstance());
                            loginHelper.handleErrorCode(obj.getString("errorCode"), new TokenUpdateListener() {
                                @Override
                                public void onTokenUpdated() {
                                    // The restart rereads the unsynced readings, so it resends
                                    // whatever the failed request carried.
                                    syncWeights(ForesightApp.getInstance());
                                }
                            });
                        }catch (Exception e){
                            Log.e(logTag,e.getLocalizedMessage());
                        }
                    }
                    return;
                }

                // Tracked as success for every 2xx reply, before the body's flag is read; a body
                // flagged unsuccessful is then also tracked as a failure below.
                AnalyticsTracker.getInstance().trackApiStatus(true,"sync/weight","success:"+response.code());
                SyncWeightResponse weightResponse = response.body();
                if (weightResponse != null && weightResponse.getSuccess()) {
                    AppPreferences.getInstance().setLastSyncTimeWeight(weightResponse.getLastSyncedTime());
                    // Another page is pending while the server returns a new, non-zero key.
                    boolean shouldPerformMoreSync = (AppPreferences.getInstance().getPaginationKeyTimeWeight() != weightResponse.getNextPaginationKey()) && weightResponse.getNextPaginationKey() != 0;
                    // Stored after the comparison above, which needs the old key, and before the
                    // recursive call, which puts the new key in its request. E.g. stored 0 and
                    // reply 500: another sync runs with key 500; a later reply of 500 or 0 stops
                    // it.
                    AppPreferences.getInstance().setPaginationKeyTimeWeight(weightResponse.getNextPaginationKey());
                    // The rows sent are marked synced before the server rows are inserted; one
                    // saved while the request was in flight stays for the next sync.
                    localDatabaseService.setAllUnsycnedWeightDataAsSynced(startDates);
                    localDatabaseService.insertWeightInBackground(weightResponse.getSyncWeightResponseModelArrayList());
                    // Receivers are told to reload once the sent rows are flagged and the server
                    // rows handed to the database.
                    LocalBroadcastManager.getInstance(ForesightApp.getInstance()).sendBroadcast(new Intent("REFRESH_SYNCED_DATA"));
                    if (shouldPerformMoreSync) {
                        // Each page is a full new call, so it reads the stored markers afresh and
                        // also resends any readings still unsynced.
                        syncWeights(ForesightApp.getInstance());
                    }
                } else {
                    // The tracked text is the first non-empty of errorCodes, error and message, or
                    // empty when the body is null or has none.
                    String message="";
                    if(null!=weightResponse) {
                        if (!TextUtils.isEmpty(weightResponse.getErrorCodes())) {
                            message = weightResponse.getErrorCodes();
                        } else if (!TextUtils.isEmpty(weightResponse.getError())) {
                            message = weightResponse.getError();
                        } else if (!TextUtils.isEmpty(weightResponse.getMessage())) {
                            message = weightResponse.getMessage();
                        }
                    }
                    AnalyticsTracker.getInstance().trackApiStatus(true,"sync/weight","failure:"+message);
                }
            }

            @Override
            public void onFailure(Call<SyncWeightResponse> call, Throwable t) {
                // A transport failure leaves the markers and rows untouched, so the same readings
                // go out on the next sync.
                CommonUtils.logHttpError(context,t,"sync/weight",logTag,true);
                AnalyticsTracker.getInstance().trackApiStatus(true,"sync/weight","failure:"+t.getLocalizedMessage());
            }
        });
    }
}
