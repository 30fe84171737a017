/*
 * Sends locally stored blood-pressure readings that are not yet synced to the server and stores
 * the readings the server sends back. syncBP copies each unsynced row into a plain request object,
 * closes the Realm instances it read from, and hands the request to postBPRequest together with
 * the dates it sent. The two values kept in AppPreferences, the last sync time and the pagination
 * key, form a cursor: each request sends the stored pair and each successful response replaces it.
 * When a response brings a new non-zero key, syncBP runs again, so pages are fetched one after
 * another. parseBPModels turns the server's JSON array into models and accepts most numeric fields
 * either as numbers or as numeric text.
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
import com.elvodor.foresight.dataSource.database.realm.BPData;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveBp.BpMeasurement;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveBp.SaveBPRequest;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_bp.SyncBPResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_bp.SyncBPResponseModel;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.errors.LoginRepository;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.TokenUpdateListener;

import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BpSyncWorker {
    private static BpSyncWorker instance;
    private static final String logTag = "e";

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static BpSyncWorker getInstance() {
        if (instance == null) {
            instance = new BpSyncWorker();
        }
        return instance;
    }

    /**
     * Does nothing when the unsynced query returns null; an empty result still builds and posts a
     * request whose measurement list is empty.
     */
    public void syncBP(final Context context) {
        IDatabaseService databaseServices = DataManager.getInstance(context).getDatabaseServices();
        // The device is read only so that its Realm can be closed further down; none of its fields
        // go into the request.
        ConnectedDeviceData device = databaseServices.fetchLatestConnectedDevice();
        RealmResults<BPData> unSyncedData = databaseServices.getAllUnSyncedBPData();
        if (unSyncedData != null) {
            SaveBPRequest saveBPRequest = new SaveBPRequest();
            // Both cursor values come from preferences that postBPRequest overwrites after a
            // successful response, so each request picks up where the last successful one stopped.
            saveBPRequest.setLastSyncedTime(AppPreferences.getInstance().getLastSyncTimeBp());
            saveBPRequest.setNextPaginationKey(AppPreferences.getInstance().getPaginationKeyTimeBp());
            List<BpMeasurement> measurements = new ArrayList<>();
            // The dates of the readings sent, which are the ones flagged synced on success.
            List<Long> sentDates = new ArrayList<>();
            // Iterating the RealmResults reads rows live from Realm, so the whole loop has to
            // finish before the Realm is closed below.
            for (BPData data : unSyncedData) {
                sentDates.add(data.getDate());
                BpMeasurement measurement = new BpMeasurement();
                measurement.setMeasurementDate(data.getDate());
                measurement.setSystolic(String.valueOf(data.getSystolic()));
                measurement.setDiastolic(String.valueOf(data.getDiastolic()));
                measurement.setPulse(String.valueOf(data.getPulse()));
                // The transfer date is given the same value as the measurement date.
                measurement.setTransferDate(data.getDate());
                measurement.setIrregularHB(String.valueOf(data.getIrregularFlag()));
                measurement.setMovementError(String.valueOf(data.getMovementFlag()));
                // The stored time zone is divided by 1000 before it is sent, so a stored 19800000
                // is sent as 19800.
                measurement.setTimeZone(String.valueOf(data.getTimeZone() / 1000));
                measurement.setTimeZoneDevice(String.valueOf(data.getTimeZoneDevice()));
                measurement.setCuffFlag(data.getCuffFlagKey());
                // Concatenating with an empty string turns the value into text; a null reference
                // would become the text "null".
                measurement.setCountArtifactDetection("" + data.getArtificatDetection());
                measurement.setAtrialFibrillationDetection(data.getAtrialFibrillationDetectionFlagKey());
                measurement.setConsecutiveMeasurement(data.getConcecutiveMeasurementKey());
                measurement.setCuffWrapDetect(data.getCuffWrapDetectionFlagKey());
                measurement.setDateEnabled(data.getDateEnableKey());
                measurement.setErrNumber("" + data.getErrorCodeKey());
                measurement.setMeasurementLocalDate(data.getLocalTime());
                measurement.setErrorDetails("" + data.getErrorDetailKey());
                measurement.setInternalDeviceTemp("" + data.getInternalTemperatureKey());
                measurement.setIrregularPulseDetection(data.getIhbDetection());
                measurement.setIrregularHB(String.valueOf(data.getIrregularFlag()));
                measurement.setRoomTemperature("" + data.getRoomTemperature());
                measurement.setIrregularPulseDetection(data.getIrregularPulseDetectionFlag());
                measurement.setPositioningIndicator(data.getPositioningIndicator());
                measurement.setMovementDetect(data.getMovementFlag());
                measurement.setPositionDetect(data.getPositionDetection());

                measurement.setMeanArterialPressure(String.valueOf(data.getMeanArticialPressure()));
                measurement.setNotes(data.getNotes());
                measurement.setScene(data.getScene());
                measurement.setStress(data.getStress());
                measurement.setIsManualEntry(String.valueOf(ForesightUtils.booleanToInt(data.isManual())));
                measurement.setDeleteFlag(String.valueOf(ForesightUtils.booleanToInt(data.isDelete())));

                // A latitude or longitude of exactly 0 is treated as missing and left unset on the
                // request, so a reading at 0.0 sends no coordinate.
                if (data.getLatitude() != 0)
                    measurement.setLatitude(String.valueOf(data.getLatitude()));
                if (data.getLongtitude() != 0)
                    measurement.setLongitude(String.valueOf(data.getLongtitude()));
                // The zip code is set only when it is non-null and non-empty; otherwise the field
                // keeps its default.
                if (data.getZipCode() != null && !data.getZipCode().isEmpty())
                    measurement.setZipCode(data.getZipCode());
                measurement.setDeviceModel(data.getDeviceModel());
                measurement.setDeviceSerialID(data.getDeviceSerialID());
                measurement.setUserNumberInDevice(String.valueOf(data.getUserNumberInDevice()));

                measurement.setDeviceLocalName(data.getDeviceLocalName());
                measurement.setMets(String.valueOf(data.getMets()));

                measurements.add(measurement);
            }

            // The Realm instances behind the query result and the device are closed once the
            // values have been copied into plain request objects. Reading unSyncedData or device
            // after this point would fail. The check on isClosed() avoids closing an instance twice.
            if (unSyncedData != null) {
                if(unSyncedData!=null
                        && unSyncedData.getRealm()!=null
                        && unSyncedData.getRealm().isClosed()==false)
                    unSyncedData.getRealm().close();
            }
            if (device != null) {
                if(device.getRealm()!=null && device.getRealm().isClosed()==false)
                    device.getRealm().close();
            }

            // sentDates travels with the request so that the success path can flag exactly these
            // readings, matched by date.
            saveBPRequest.setMeasurements(measurements);
            postBPRequest(saveBPRequest, sentDates, context);
        }
    }

    /**
     * Posts the request asynchronously. On success it saves the sync cursor, marks the readings it
     * sent as synced, stores the server's readings, and fetches the next page if one exists.
     * On an HTTP error it may refresh the token and then retry the whole sync.
     */
    private void postBPRequest(SaveBPRequest saveBPRequest, final List<Long> sentDates, final Context context) {
        // The callback runs after the call completes, so the Realm instances closed in syncBP are
        // no longer needed here; everything it uses comes from the request, sentDates and the
        // response.
        INetworkServices networkServices = DataManager.getInstance(context).getNetworkServices();
        networkServices.syncBP(saveBPRequest, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Stays null when the body is missing or the status is not 2xx; in that case
                // neither the success branch nor the parsed-failure branch below runs.
                SyncBPResponse syncBPResponse = null;
                // Each key is read only when present, so a missing key leaves the field at its
                // default in SyncBPResponse.
                if (response.body() != null && response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    syncBPResponse = new SyncBPResponse();
                    try {
                        // string() reads the whole body stream, which can be read only once.
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        if (jsonObject.has("success"))
                            syncBPResponse.setSuccess(jsonObject.getBoolean("success"));
                        if (jsonObject.has("error"))
                            syncBPResponse.setError(jsonObject.getString("error"));
                        if (jsonObject.has("message"))
                            syncBPResponse.setMessage(jsonObject.getString("message"));
                        if (jsonObject.has("errorCode"))
                            syncBPResponse.setErrorCodes(jsonObject.getString("errorCode"));
                        if (jsonObject.has("lastSyncedTime"))
                            syncBPResponse.setLastSyncedTime(jsonObject.getLong("lastSyncedTime"));
                        // JSON keys are case-sensitive, and this one is matched exactly as written
                        // with a lowercase p.
                        if (jsonObject.has("nextpaginationKey"))
                            syncBPResponse.setNextPaginationKey(jsonObject.getLong("nextpaginationKey"));
                        if (jsonObject.has("data")) {
                            syncBPResponse.setSyncBPResponseModelArrayList(parseBPModels(jsonObject.getJSONArray("data")));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else{
                    // The error body is expected to be JSON with an errorCode; if it is not JSON
                    // or the key is missing, the exception is caught and logged, and neither the
                    // tracking nor the token update runs.
                    if (response != null && response.errorBody() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            AnalyticsTracker.getInstance().trackApiStatus(true, "sync/bp", "failure:" + jsonObject.getString("errorCode"));

                            // When the token is updated, the whole sync restarts with the
                            // application context and rebuilds its request from the database, so
                            // readings that are still unsynced are sent again.
                            new LoginRepository(ForesightApp.getInstance()).updateToken(jsonObject.getString("errorCode"),new TokenUpdateListener() {

                            @Override
                                public void onTokenUpdated() {
                                    syncBP(ForesightApp.getInstance());
                                }
                            });
                        } catch (Exception e) {
                            Log.e(logTag, e.getLocalizedMessage());
                        }

                    }
                }
                // Success requires a parsed body whose success field is true; a 2xx body without
                // it lands in the branch below.
                if(syncBPResponse!=null && syncBPResponse.getSuccess()){
                    AnalyticsTracker.getInstance().trackApiStatus(true, "sync/bp", "success:" + response.code());
                    AppPreferences.getInstance().setLastSyncTimeBp(syncBPResponse.getLastSyncedTime());
                    // True only when the new key is non-zero and differs from the stored one. With
                    // a stored 0 and a server value of 1700 it is true, so another sync runs with
                    // 1700; if the next response returns 1700 or 0, it is false and the chain
                    // stops. It must be computed before the key is overwritten on the next line.
                    boolean isPaginationUpdated = (AppPreferences.getInstance().getPaginationKeyTimeBp() == syncBPResponse.getNextPaginationKey()
                            || syncBPResponse.getNextPaginationKey() == 0) ? false : true;
                    // Saved before syncBP is called again so that the next request carries the new
                    // key.
                    AppPreferences.getInstance().setPaginationKeyTimeBp(syncBPResponse.getNextPaginationKey());
                    // Only the readings this request sent are flagged as synced; one added after
                    // the request was built stays unsynced for the next sync.
                    DataManager.getInstance(context).getDatabaseServices().setAllBPDataSyncTrue(sentDates);
                    // The server's readings are stored even when the list is empty, and the
                    // refresh broadcast is then still sent.
                    storeSyncedBP(context, syncBPResponse.getSyncBPResponseModelArrayList());

                    // A new pagination key means more pages remain to be synced
                    if (isPaginationUpdated) {
                        // Each further page is a fresh syncBP, so readings that became unsynced in
                        // the meantime are sent along with it.
                        syncBP(ForesightApp.getInstance());
                    }
                } else if(syncBPResponse!=null) {
                    // Takes the first non-empty value among errorCode, error and message; if all
                    // three are empty, the text tracked is just "failure:".
                    String error = "";
                    if (!TextUtils.isEmpty(syncBPResponse.getErrorCodes())) {
                        error = syncBPResponse.getErrorCodes();
                    } else if (!TextUtils.isEmpty(syncBPResponse.getError())) {
                        error = syncBPResponse.getError();
                    } else if (!TextUtils.isEmpty(syncBPResponse.getMessage())) {
                        error = syncBPResponse.getMessage();
                    }
                    AnalyticsTracker.getInstance().trackApiStatus(true, "sync/bp", "failure:" + error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                CommonUtils.logHttpError(context, t, "sync/bp", logTag, true);
                AnalyticsTracker.getInstance().trackApiStatus(true, "sync/bp", "failure:" + t.getLocalizedMessage());
                Log.d(logTag, "BP API Failure");

            }
        });

    }

    /**
     * Returns an empty list for a null array. A single try covers the loop, so an exception on any
     * element ends parsing and returns only the elements before it; for example, if the third
     * element has systolic "abc", Long.parseLong throws and two models are returned.
     */
    public static ArrayList<SyncBPResponseModel> parseBPModels(JSONArray jsonArray) {
        ArrayList<SyncBPResponseModel> measurements = new ArrayList<>();
        if (jsonArray != null) {
            try {
                for (int i = 0; i < jsonArray.length(); i++) {
                    SyncBPResponseModel syncBPResponseModel = new SyncBPResponseModel();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (jsonObject != null) {
                        // Unlike most keys below, zipCode, errNumber, latitude, sequenceNo,
                        // positioningIndicator and measurementDate are read without an isNull
                        // check.
                        if (jsonObject.has("zipCode"))
                            syncBPResponseModel.setZipCode(jsonObject.getString("zipCode"));
                        if (jsonObject.has("errNumber"))
                            syncBPResponseModel.setErrNumber(jsonObject.getString("errNumber"));
                        if (jsonObject.has("latitude"))
                            syncBPResponseModel.setLatitude(jsonObject.getString("latitude"));

                        if (jsonObject.has("transferDate")) {
                            // org.json returns JSONObject.NULL rather than null for a JSON null,
                            // so this check, and the matching checks below, use isNull to skip it.
                            if (!jsonObject.isNull("transferDate")) {
                                // Android's org.json parser gives a number that fits in an int as
                                // an Integer, so a small numeric transferDate such as 0 matches
                                // neither branch and is left unset; only text or a value beyond
                                // int range is used.
                                if (jsonObject.get("transferDate") instanceof String) {
                                    // The pattern expects an ISO-style timestamp with a numeric
                                    // offset, such as +0530, after the seconds.
                                    syncBPResponseModel.setTransferDate(DateHelper.getInstance().parseTimestamp(jsonObject.getString("transferDate"), "yyyy-MM-dd'T'HH:mm:ssZ"));
                                } else if (jsonObject.get("transferDate") instanceof Long) {
                                    syncBPResponseModel.setTransferDate(jsonObject.getLong("transferDate"));
                                }
                            }
                        }
                        if (jsonObject.has("sequenceNo"))
                            syncBPResponseModel.setSequenceNo(jsonObject.getString("sequenceNo"));
                        if (jsonObject.has("positioningIndicator"))
                            syncBPResponseModel.setPositioningIndicator(jsonObject.getInt("positioningIndicator"));
                        if (jsonObject.has("deviceLocalName") && !jsonObject.isNull("deviceLocalName"))
                            syncBPResponseModel.setDeviceLocalName(jsonObject.getString("deviceLocalName"));
                        if (jsonObject.has("internalDeviceTemp") && !jsonObject.isNull("internalDeviceTemp"))
                            syncBPResponseModel.setInternalDeviceTemp(jsonObject.getString("internalDeviceTemp"));
                        if (jsonObject.has("longitude") && !jsonObject.isNull("longitude"))
                            syncBPResponseModel.setlongitude(jsonObject.getString("longitude"));
                        if (jsonObject.has("deviceType") && !jsonObject.isNull("deviceType"))
                            syncBPResponseModel.setDeviceType(jsonObject.getString("deviceType"));
                        // Systolic, diastolic and pulse accept both "120" and 120; the text form
                        // goes through Long.parseLong, and non-numeric text throws and ends the
                        // parse.
                        if (jsonObject.has("systolic") && !jsonObject.isNull("systolic")) {
                            if (jsonObject.get("systolic") instanceof String) {
                                syncBPResponseModel.setSystolic(Long.parseLong(jsonObject.getString("systolic")));
                            } else {
                                syncBPResponseModel.setSystolic(jsonObject.getLong("systolic"));
                            }
                        }
                        if (jsonObject.has("diastolic") && !jsonObject.isNull("diastolic")) {
                            if (jsonObject.get("diastolic") instanceof String) {
                                syncBPResponseModel.setDiastolic(Long.parseLong(jsonObject.getString("diastolic")));
                            } else {
                                syncBPResponseModel.setDiastolic(jsonObject.getLong("diastolic"));
                            }

                        }
                        if (jsonObject.has("pulse") && !jsonObject.isNull("pulse")) {
                            if (jsonObject.get("pulse") instanceof String) {
                                syncBPResponseModel.setPulse(Long.parseLong(jsonObject.getString("pulse")));
                            } else {
                                syncBPResponseModel.setPulse(jsonObject.getLong("pulse"));
                            }
                        }
                        // Integer fields follow the same text-or-number rule through
                        // Integer.parseInt.
                        if (jsonObject.has("userNumberInDevice") && !jsonObject.isNull("userNumberInDevice")) {
                            if (jsonObject.get("userNumberInDevice") instanceof String) {
                                syncBPResponseModel.setUserNumberInDevice(Integer.parseInt(jsonObject.getString("userNumberInDevice")));
                            } else {
                                syncBPResponseModel.setUserNumberInDevice(jsonObject.getInt("userNumberInDevice"));
                            }
                        }
                        if (jsonObject.has("timeZone") && !jsonObject.isNull("timeZone"))
                            syncBPResponseModel.setTimeZone(jsonObject.getString("timeZone"));

                        if (jsonObject.has("measurementLocalDate") && !jsonObject.isNull("measurementLocalDate"))
                            syncBPResponseModel.setMeasurementLocalDate(jsonObject.getLong("measurementLocalDate"));
                        if (jsonObject.has("timeZoneDevice") && !jsonObject.isNull("timeZoneDevice"))
                            syncBPResponseModel.setTimeZoneDevice(jsonObject.getString("timeZoneDevice"));
                        if (jsonObject.has("roomTemperature") && !jsonObject.isNull("roomTemperature"))
                            syncBPResponseModel.setRoomTemperature(jsonObject.getString("roomTemperature"));
                        if (jsonObject.has("dateEnabled") && !jsonObject.isNull("dateEnabled")) {
                            if (jsonObject.get("dateEnabled") instanceof String) {
                                syncBPResponseModel.setEnableDate(Integer.parseInt(jsonObject.getString("dateEnabled")));
                            } else {
                                syncBPResponseModel.setEnableDate(jsonObject.getInt("dateEnabled"));
                            }
                        }
                        if (jsonObject.has("deviceModel") && !jsonObject.isNull("deviceModel"))
                            syncBPResponseModel.setDeviceModel(jsonObject.getString("deviceModel"));
                        if (jsonObject.has("deviceSerialID") && !jsonObject.isNull("deviceSerialID"))
                            syncBPResponseModel.setDeviceSerialID(jsonObject.getString("deviceSerialID"));
                        if (jsonObject.has("errorDetails") && !jsonObject.isNull("errorDetails"))
                            syncBPResponseModel.setErrorDetails(jsonObject.getString("errorDetails"));
                        if (jsonObject.has("app") && !jsonObject.isNull("app"))
                            syncBPResponseModel.setApp(jsonObject.getString("app"));
                        // This key has no isNull check, so getLong on a JSON null throws and ends
                        // parsing for this element and every one after it.
                        if (jsonObject.has("measurementDate"))
                            syncBPResponseModel.setMeasurementDate(jsonObject.getLong("measurementDate"));
                        if (jsonObject.has("irregularHB") && !jsonObject.isNull("irregularHB")) {
                            if (jsonObject.get("irregularHB") instanceof String) {
                                syncBPResponseModel.setIrregularHB(Integer.parseInt(jsonObject.getString("irregularHB")));
                            } else {
                                syncBPResponseModel.setIrregularHB(jsonObject.getInt("irregularHB"));
                            }
                        }
                        if (jsonObject.has("movementError") && !jsonObject.isNull("movementError")) {
                            if (jsonObject.get("movementError") instanceof String) {
                                syncBPResponseModel.setMovementError(Integer.parseInt(jsonObject.getString("movementError")));
                            } else {
                                syncBPResponseModel.setMovementError(jsonObject.getInt("movementError"));
                            }
                        }

                        // The manual-entry and delete flags come back as integers, either as
                        // numeric text or as numbers.
                        if (jsonObject.has("isManualEntry") && !jsonObject.isNull("isManualEntry")) {
                            if (jsonObject.get("isManualEntry") instanceof String) {
                                syncBPResponseModel.setManualEntry(Integer.parseInt(jsonObject.getString("isManualEntry")));
                            } else {
                                syncBPResponseModel.setManualEntry(jsonObject.getInt("isManualEntry"));
                            }
                        }
                        if (jsonObject.has("deleteFlag") && !jsonObject.isNull("deleteFlag")) {
                            if (jsonObject.get("deleteFlag") instanceof String) {
                                syncBPResponseModel.setDeleteFlag(Integer.parseInt(jsonObject.getString("deleteFlag")));
                            } else {
                                syncBPResponseModel.setDeleteFlag(jsonObject.getInt("deleteFlag"));
                            }
                        }

                        if (jsonObject.has("notes") && !jsonObject.isNull("notes"))
                            syncBPResponseModel.setNotes(jsonObject.getString("notes"));
                        if (jsonObject.has("stress") && !jsonObject.isNull("stress"))
                            syncBPResponseModel.setStress(jsonObject.getString("stress"));
                        if (jsonObject.has("scene") && !jsonObject.isNull("scene"))
                            syncBPResponseModel.setScene(jsonObject.getString("scene"));
                        if (jsonObject.has("countBodyMovement") && !jsonObject.isNull("countBodyMovement")) {
                            syncBPResponseModel.setCountBodyMovement(jsonObject.getString("countBodyMovement"));
                        }
                        if (jsonObject.has("countIrrHB") && !jsonObject.isNull("countIrrHB")) {
                            syncBPResponseModel.setCountIrrHB(jsonObject.getString("countIrrHB"));
                        }
                        if (jsonObject.has("heartZoneIndicator") && !jsonObject.isNull("heartZoneIndicator")) {
                            syncBPResponseModel.setHeartZoneIndicator(jsonObject.getString("heartZoneIndicator"));
                        }
                        if (jsonObject.has("measureStartStatus") && !jsonObject.isNull("measureStartStatus")) {
                            syncBPResponseModel.setMeasureStartStatus(jsonObject.getString("measureStartStatus"));
                        }
                        if (jsonObject.has("mets") && !jsonObject.isNull("mets"))
                            syncBPResponseModel.setMets(jsonObject.getString("mets"));
                        if (jsonObject.has("timeSetFlag") && !jsonObject.isNull("timeSetFlag"))
                            syncBPResponseModel.setTimeSetFlag(jsonObject.getInt("timeSetFlag"));

                        if (jsonObject.has("cuffFlag") && !jsonObject.isNull("cuffFlag"))
                            syncBPResponseModel.setCuffFlag(jsonObject.getInt("cuffFlag"));
                        if (jsonObject.has("artifactCount") && !jsonObject.isNull("artifactCount"))
                            syncBPResponseModel.setArtifactCount(jsonObject.getInt("artifactCount"));
                        if (jsonObject.has("consecutiveMeasurement") && !jsonObject.isNull("consecutiveMeasurement"))
                            syncBPResponseModel.setConsecutiveMeasurement(jsonObject.getString("consecutiveMeasurement"));
                        if (jsonObject.has("irregularPulseDetection") && !jsonObject.isNull("irregularPulseDetection"))
                            syncBPResponseModel.setIrrPulse(jsonObject.getInt("irregularPulseDetection"));
                        if (jsonObject.has("movementDetect") && !jsonObject.isNull("movementDetect"))
                            syncBPResponseModel.setMovementDetect(jsonObject.getInt("movementDetect"));
                        if (jsonObject.has("cuffWrapDetect") && !jsonObject.isNull("cuffWrapDetect"))
                            syncBPResponseModel.setCuffWrapDetect(jsonObject.getInt("cuffWrapDetect"));
                        if (jsonObject.has("measurementStartingMethod") && !jsonObject.isNull("measurementStartingMethod"))
                            syncBPResponseModel.setMeasurementStartingMethod(jsonObject.getInt("measurementStartingMethod"));
                        if (jsonObject.has("atrialFibrillationDetection") && !jsonObject.isNull("atrialFibrillationDetection"))
                            syncBPResponseModel.setAtrialFibrillationDetection(jsonObject.getInt("atrialFibrillationDetection"));

                        if (jsonObject.has("timeDiff") && !jsonObject.isNull("timeDiff"))
                            syncBPResponseModel.setTimeDiff(jsonObject.getString("timeDiff"));
                        if (jsonObject.has("measureStartDate") && !jsonObject.isNull("measureStartDate"))
                            syncBPResponseModel.setMeasureStartDate(jsonObject.getString("measureStartDate"));

                        // A model is added only for a non-null element, after every present field
                        // has been copied.
                        measurements.add(syncBPResponseModel);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return measurements;
    }


    /**
     * The broadcast is sent with the application context on the local broadcast manager, so only
     * receivers registered in this process for "REFRESH_SYNCED_DATA" get it.
     */
    private void storeSyncedBP(final Context context, final ArrayList<SyncBPResponseModel> syncBPDatas) {
        //Update Local DB
        DataManager.getInstance(context).getDatabaseServices().insertBPDataBackGround(syncBPDatas);
        // Notify listeners that synced data changed
        LocalBroadcastManager.getInstance(ForesightApp.getInstance()).sendBroadcast(new Intent("REFRESH_SYNCED_DATA"));

    }

}
