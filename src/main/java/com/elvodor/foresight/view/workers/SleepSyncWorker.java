/*
 * Uploads unsynced sleep sessions, with their body-motion series, and merges the server's sessions
 * into the local Realm database. syncSleep reads the pending sessions and the stored sleep sync
 * time and pagination key. It builds one SleepMeasurement per session, hands the request and the
 * sessions' start dates to postSleep, and then closes the Realm instances it used. On a successful
 * reply, postSleep saves the new sync time and key, flags the sent sessions synced and inserts the
 * returned sessions. It then broadcasts REFRESH_SYNCED_DATA and repeats while the key keeps
 * changing. An error body goes to LoginRepository, whose token listener restarts syncSleep.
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
import com.elvodor.foresight.dataSource.database.realm.BodyMotion;
import com.elvodor.foresight.dataSource.database.realm.SleepData;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveSleepRequest.SaveSleepRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveSleepRequest.SleepMeasurement;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_sleep.SyncSleepResponse;
import com.elvodor.foresight.errors.LoginRepository;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.TokenUpdateListener;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SleepSyncWorker {

    private static SleepSyncWorker instance;

    /**
     * Creates the shared worker on the first call and returns that same instance afterwards. There
     * are no instance fields, so each sync starts from the database and preferences.
     */
    public static SleepSyncWorker getInstance() {
        if (instance == null) {
            instance = new SleepSyncWorker();
        }
        return instance;
    }

    /**
     * A null result skips the sync entirely: no request is sent and no Realm is closed. A non-null
     * empty result still posts a request with no measurements, carrying the stored sync time and
     * key.
     */
    public void syncSleep(Context context) {
        IDatabaseService iDatabaseService = DataManager.getInstance(context).getDatabaseServices();
        RealmResults<SleepData> syncSleeps = iDatabaseService.getAllUnSyncSleepData();
        // The connected device is not used to build the request; its Realm is closed at the end of
        // this method.
        ConnectedDeviceData connectedDeviceData = iDatabaseService.fetchLatestConnectedDevice();

        if (syncSleeps != null) {
            SaveSleepRequest saveSleepRequest = new SaveSleepRequest();
            // This is the paging state that postSleep overwrites from each successful reply.
            saveSleepRequest.setLastSyncedTime(AppPreferences.getInstance().getLastSyncTimeSleep());
            saveSleepRequest.setNextPaginationKey(AppPreferences.getInstance().getPaginationKeyTimeSleep());

            List<SleepMeasurement> listSleepRequest = new ArrayList<>();
            // The start dates of the sessions sent, which are the ones flagged synced on success.
            List<Long> startDates = new ArrayList<>();
            for (SleepData sleepData : syncSleeps) {
                // Start dates are collected in loop order and are the keys that postSleep flags
                // synced.
                startDates.add(sleepData.getStartDate());

                SleepMeasurement sleepMeasurement = new SleepMeasurement();
                sleepMeasurement.setMeasurementDateFrom(sleepData.getStartDate());
                sleepMeasurement.setMeasurementDateTo(sleepData.getEndDate());
                sleepMeasurement.setDeviceModel(sleepData.getDeviceModel());
                sleepMeasurement.setDeviceLocalName(sleepData.getDeviceLocalName());
                sleepMeasurement.setDeviceSerialID(sleepData.getDeviceSerialID());
                sleepMeasurement.setSleepDuration(String.valueOf(sleepData.getTotalSleepTime()));
                sleepMeasurement.setTransferDate(sleepData.getStartDate());
                sleepMeasurement.setSleepEfficiency(String.valueOf(sleepData.getEfficiency()));
                // Only the session time zone is divided by 1000. The device time zone on the next
                // line is sent unchanged.
                sleepMeasurement.setTimeZone(String.valueOf(sleepData.getTimeZone() / 1000));
                sleepMeasurement.setTimeZoneDevice(String.valueOf(sleepData.getTimeZoneDevice()));
                sleepMeasurement.setSleepDurInterrupted(String.valueOf(sleepData.getArousalDuringSleepTime()));
                sleepMeasurement.setTransferDate(sleepData.getTransferDate());
                sleepMeasurement.setSleepInTime(sleepData.getTimeInBed());
                sleepMeasurement.setMeasurementDateFrom(sleepData.getStartDate());
                sleepMeasurement.setMeasurementDateTo(sleepData.getEndDate());
                sleepMeasurement.setMeasurementLocalDateFrom(sleepData.getLocalStartTime());
                sleepMeasurement.setMeasurementLocalDateTo(sleepData.getLocalEndTime());
                // add sleep goal
                sleepMeasurement.setSleepGoal(String.valueOf(sleepData.getSleepGoal()));
                sleepMeasurement.setSleepGoalAchievement(String.valueOf(sleepData.getSleepGoalAchievement()));
                sleepMeasurement.setSleepType(sleepData.getWakeUpMode());
                sleepMeasurement.setSleepOnsetTime(sleepData.getSleepOnsetTime());
                // The delete flag is sent as an int through ForesightUtils.booleanToInt, not as a
                // boolean.
                sleepMeasurement.setDeleteFlag(ForesightUtils.booleanToInt(sleepData.isDelete()));
                List<List<Long>> list = new ArrayList<>();

                for (BodyMotion bodyMotion : sleepData.getBodyMotionLevel()) {
                    // Each body-motion value list is copied into a plain ArrayList, so the request
                    // holds no Realm-managed lists once the Realm is closed below.
                    list.add(new ArrayList<>(bodyMotion.getValue()));

                }

                sleepMeasurement.setBodyMotion(list);
                sleepMeasurement.setWakeUpTime(sleepData.getWakeTime());
                listSleepRequest.add(sleepMeasurement);
            }


            saveSleepRequest.setMeasurements(listSleepRequest);

            // postSleep receives only the built request and plain start dates. That is why the
            // Realms can be closed right after it returns.
            postSleep(saveSleepRequest, startDates, context);

            if (syncSleeps != null) {
                // Each close first checks that the object has a Realm and that it is still open.
                if (syncSleeps.getRealm() != null) {
                    if (!syncSleeps.getRealm().isClosed()) {
                        syncSleeps.getRealm().close();
                    }
                }
            }

            if (connectedDeviceData != null) {
                if (connectedDeviceData.getRealm() != null) {
                    if (!connectedDeviceData.getRealm().isClosed()) {
                        connectedDeviceData.getRealm().close();
                    }
                }
            }
        }
    }

    private void postSleep(final SaveSleepRequest saveSleepRequest, final List<Long> startDates, final Context context) {

        INetworkServices iNetworkServices = DataManager.getInstance(context).getNetworkServices();
        final IDatabaseService iDatabaseService = DataManager.getInstance(context).getDatabaseServices();
        Log.d("Sleep", "SLEEP API >> ");
        iNetworkServices.syncSleep(saveSleepRequest, new Callback<SyncSleepResponse>() {
            @Override
            public void onResponse(Call<SyncSleepResponse> call, Response<SyncSleepResponse> response) {

                Log.d("Sleep", "SLEEP API Success>> ");
                // This needs a non-null body as well as a success status. A success status with an
                // empty body goes to the error branch below, where errorBody is null and nothing
                // is tracked.
                if (response.body() != null && response.isSuccessful()) {
                    SyncSleepResponse syncSleepResponse = response.body();

                    if (syncSleepResponse != null && syncSleepResponse.getSuccess()) {
                        // Unlike the record and reminder sync, success is tracked only when the
                        // body's own flag is true.
                        AnalyticsTracker.getInstance().trackApiStatus(true, "sync/sleep", "success:" + response.code());
                        AppPreferences.getInstance().setLastSyncTimeSleep(syncSleepResponse.getLastSyncedTime());
                        // This is computed before the new key is stored. Example: a stored key of
                        // 40 and a reply of 55 trigger another round. A reply of 55 a second time,
                        // or a reply of 0, stops paging.
                        final boolean showLoader = AppPreferences.getInstance().getPaginationKeyTimeSleep() != syncSleepResponse.getNextPaginationKey() && syncSleepResponse.getNextPaginationKey() != 0;
                        AppPreferences.getInstance().setPaginationKeyTimeSleep(syncSleepResponse.getNextPaginationKey());
                        // The sessions sent are marked synced before the server data is inserted;
                        // rows added while the request was in flight stay for the next sync.
                        iDatabaseService.setAllUnsycnedSleepDataAsSynced(startDates);
                        iDatabaseService.insertSleepDataBackground(syncSleepResponse.getSyncSleepResponseModelArrayList());
                        // Notifies local receivers registered for this action once the database
                        // calls have been issued.
                        LocalBroadcastManager.getInstance(ForesightApp.getInstance()).sendBroadcast(new Intent("REFRESH_SYNCED_DATA"));
                        if (showLoader) {
                            syncSleep(ForesightApp.getInstance());
                        }

                    } else {
                        // Reached when the body's success flag is false. The first non-empty value
                        // of error codes, error and message is reported, or an empty code if none
                        // is set.
                        String errorCode = "";
                        if (!TextUtils.isEmpty(syncSleepResponse.getErrorCodes())) {
                            errorCode = syncSleepResponse.getErrorCodes();
                        } else if (!TextUtils.isEmpty(syncSleepResponse.getError())) {
                            errorCode = syncSleepResponse.getError();
                        } else if (!TextUtils.isEmpty(syncSleepResponse.getMessage())) {
                            errorCode = syncSleepResponse.getMessage();
                        }
                        AnalyticsTracker.getInstance().trackApiStatus(true, "sync/sleep", "failure:" + errorCode);
                    }

                } else {

                    if (response != null && response.errorBody() != null) {
                        try {
                            // The error body is read once as JSON. Invalid JSON or a missing
                            // "errorCode" throws, and the exception is caught and only logged, so
                            // no token handling happens.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            AnalyticsTracker.getInstance().trackApiStatus(true, "sync/sleep", "failure:" + jObjError.getString("errorCode"));
                            // token expire response error
                            LoginRepository loginRepository = new LoginRepository(ForesightApp.getInstance());
                            loginRepository.handleTokenError(jObjError.getString("errorCode"), new TokenUpdateListener() {
                                @Override
                                public void onTokenUpdated() {
                                    // After a token update the whole sync reruns from the database
                                    // instead of resending this request.
                                    syncSleep(ForesightApp.getInstance());
                                }
                            });

                        } catch (Exception e) {
                            Log.e("Sleep", e.getLocalizedMessage());
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<SyncSleepResponse> call, Throwable t) {
                // Transport failures are only logged under the "Sleep" tag and tracked. The
                // sessions stay unsynced, and nothing retries from here.
                CommonUtils.logHttpError(context, t, "sync/sleep", "Sleep", true);
                // api status
                AnalyticsTracker.getInstance().trackApiStatus(true, "sync/sleep", "failure:" + t.getLocalizedMessage());

            }
        });
    }
}
