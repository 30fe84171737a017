/*
 * Uploads local records that are not yet synced and merges the server's reply back into the local
 * database. syncRecords reads the pending records and the stored last-sync time and pagination
 * key. It turns each record into a measurement and hands the request and the records' start dates
 * to postRecords. On a successful reply, postRecords stores the new sync time and key, inserts the
 * returned measurements and flags the sent start dates synced. It then calls syncRecords again
 * while the key keeps changing. An error body goes to LoginRepository, whose token listener
 * restarts the whole sync.
 */
package com.elvodor.foresight.view.workers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.database.entity.Record;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.network.model.requestModels.recordSettings.SaveSettingsRecordRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.recordSettings.SettingsRecordMeasurement;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_record.SyncRecordResponse;
import com.elvodor.foresight.errors.LoginRepository;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.TokenUpdateListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecordSyncWorker {

    private static final String TAG = "g";
    private static RecordSyncWorker instance;

    /**
     * Creates the shared worker on the first call and returns that same instance afterwards. The
     * worker has no instance fields, so every sync reads its state afresh from the database and
     * preferences.
     */
    public static RecordSyncWorker getInstance() {
        if (instance == null) {
            instance = new RecordSyncWorker();
        }
        return instance;
    }

    /**
     * Builds one request from every pending record and posts it without checking for an empty
     * list. With nothing pending, the request still carries the stored sync time and key, and any
     * measurements in the reply are still inserted.
     */
    public void syncRecords(Context context) {
        IDatabaseService iDatabaseService = DataManager.getInstance(context).getDatabaseServices();
        List<Record> syncRecords = iDatabaseService.getAllUnsyncedEvents();
        ConnectedDeviceData connectedDeviceData = iDatabaseService.fetchLatestConnectedDevice();
        SaveSettingsRecordRequest saveSettingsRecordRequest = new SaveSettingsRecordRequest();
        // These two preference values are the paging state that postRecords overwrites from each
        // successful reply.
        saveSettingsRecordRequest.setLastSyncedTime(AppPreferences.getInstance().getLastSyncTimeRecord());
        saveSettingsRecordRequest.setNextPaginationKey(AppPreferences.getInstance().getPaginationKeyTimeRecord());
        ArrayList<SettingsRecordMeasurement> list = new ArrayList<>();
        // The start dates of the records sent, which are the ones flagged synced on success.
        List<Long> startDates = new ArrayList<>();
        for (Record record : syncRecords) {

            SettingsRecordMeasurement settingsRecordMeasurement = new SettingsRecordMeasurement();
            // Device fields are filled only when some connected device is stored. Even then, the
            // name and model come from the record itself, and the user number is fixed at 1.
            if (connectedDeviceData != null) {
                settingsRecordMeasurement.setUserNumberInDevice(1L);
                settingsRecordMeasurement.setDeviceLocalName(record.getDeviceLocalName());
                settingsRecordMeasurement.setDeviceModel(record.getDeviceModel());
            }

            settingsRecordMeasurement.setMeasurementDateFrom(record.getStartDate());
            // Start dates are collected in the same order as the measurements and are the keys
            // that postRecords later flags synced.
            startDates.add(record.getStartDate());
            settingsRecordMeasurement.setNotes(record.getNotes());
            settingsRecordMeasurement.setDeleteFlag(record.isDelete());

            settingsRecordMeasurement.setTimeZone(String.valueOf(record.getTimeZone()));
            settingsRecordMeasurement.setTimeZoneDevice(String.valueOf(record.getTimeZoneDevice()));

            list.add(settingsRecordMeasurement);

        }

        saveSettingsRecordRequest.setMeasurements(list);
        postRecords(context, saveSettingsRecordRequest, startDates);
    }

    /**
     * After a successful response the records sent, by the start dates passed in, are marked synced
     * through the database service.
     */
    private void postRecords(final Context context, final SaveSettingsRecordRequest saveSettingsRecordRequest, final List<Long> startDates) {

        // Both services are looked up on every call. The context is kept for the error logging in
        // onFailure.
        INetworkServices iNetworkServices = DataManager.getInstance(context).getNetworkServices();
        final IDatabaseService iDatabaseService = DataManager.getInstance(context).getDatabaseServices();
        iNetworkServices.saveSettingsRecord(saveSettingsRecordRequest, new Callback<SyncRecordResponse>() {
            @Override
            public void onResponse(Call<SyncRecordResponse> call, Response<SyncRecordResponse> response) {
                if (response != null && response.isSuccessful()) {
                    // check network service for response success
                    AnalyticsTracker.getInstance().trackApiStatus(true, "sync/record", "success:" + response.code());
                    SyncRecordResponse recordResponse = response.body();
                    if (recordResponse != null && recordResponse.getSuccess()) {
                        AppPreferences.getInstance().setLastSyncTimeRecord(recordResponse.getLastSyncedTime());
                        // This must be worked out before the key is saved on the next line, or the
                        // stored key would always equal the reply's. Example: a stored key of 0
                        // and a reply key of 25 give true, and another round runs. If that round's
                        // reply again says 25, or says 0, the result is false and paging stops.
                        final boolean showLoader = AppPreferences.getInstance().getPaginationKeyTimeRecord() != recordResponse.getNextPaginationKey() && recordResponse.getNextPaginationKey() != 0;
                        AppPreferences.getInstance().setPaginationKeyTimeRecord(recordResponse.getNextPaginationKey());
                        // Save the data
                        iDatabaseService.insertRecordDataInBackground(recordResponse.getMeasurements());
                        // Only the records that were sent are flagged synced; one that became
                        // unsynced after this request was built stays for the next sync.
                        iDatabaseService.setRecordDataToTrueAfterSync(startDates);
                        // Check to fetch more data
                        if (showLoader) {
                            // The follow-up round uses the application context and re-reads
                            // pending records. It therefore also sends anything that became
                            // unsynced meanwhile, together with the key just stored.
                            syncRecords(ForesightApp.getInstance());
                        }

                    } else {
                        // report the error returned by the service
                        String errorCode = "";
                        // The first non-empty value of error codes, error and message is reported.
                        // A null body, or all-empty fields, reports an empty code.
                        if (recordResponse != null) {
                            if (!TextUtils.isEmpty(recordResponse.getErrorCodes())) {
                                errorCode = recordResponse.getErrorCodes();
                            } else if (!TextUtils.isEmpty(recordResponse.getError())) {
                                errorCode = recordResponse.getError();
                            } else if (!TextUtils.isEmpty(recordResponse.getMessage())) {
                                errorCode = recordResponse.getMessage();
                            }
                        }
                        AnalyticsTracker.getInstance().trackApiStatus(true, "sync/record", "failure:" + errorCode);
                    }
                } else {
                    if (response != null && response.errorBody() != null) {
                        try {
                            // The error body is read once as JSON. If it is not JSON or has no
                            // "errorCode", the exception is caught and only logged, so no token
                            // handling or retry happens.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            AnalyticsTracker.getInstance().trackApiStatus(true, "sync/record", "failure:" + jObjError.getString("errorCode"));
                            // token expire response error
                            LoginRepository loginRepository = new LoginRepository(ForesightApp.getInstance());
                            // When LoginRepository reports the token updated, the whole sync
                            // reruns from the database instead of resending this request.
                            loginRepository.handleTokenError(jObjError.getString("errorCode"), new TokenUpdateListener() {
                                @Override
                                public void onTokenUpdated() {
                                    syncRecords(ForesightApp.getInstance());
                                }
                            });

                        } catch (Exception e) {
                            Log.e(TAG, e.getLocalizedMessage());
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<SyncRecordResponse> call, Throwable t) {
                // Transport failures are only logged and tracked. The records stay unsynced, and
                // nothing retries from here.
                CommonUtils.logHttpError(context, t, "sync/record", TAG, true);

                // api status
                AnalyticsTracker.getInstance().trackApiStatus(true, "sync/record", "failure:" + t.getLocalizedMessage());
            }
        });
    }
}
