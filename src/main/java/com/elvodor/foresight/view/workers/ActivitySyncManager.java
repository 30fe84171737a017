/*
 * Collects the unsynced activity records from the local Realm database, turns each one into a
 * measurement in a save-activity request, and posts that request to the server. syncActivityData
 * builds the request and passes it, along with the start dates of the records it used, to
 * postActivityRequest, which sends it asynchronously through Retrofit. On a successful response,
 * the callback stores the server's sync time and pagination key in AppPreferences, saves the
 * records the server returned, flags the sent records as synced and broadcasts a refresh.
 * AppPreferences is the state that links one request to the next, and the callback starts
 * syncActivityData again while pages remain or after LoginRepository reports a token update.
 */
package com.elvodor.foresight.view.workers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest.ActivityMeasurement;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest.AerobicSteps;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest.BriskSteps;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest.CaloriesBurned;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest.Distance;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest.Hourly;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest.JogSteps;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest.NormalSteps;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest.SaveActivityRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest.Steps;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_activity.SyncActivityResponse;
import com.elvodor.foresight.errors.LoginRepository;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.TokenUpdateListener;

import io.realm.RealmResults;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Singleton with no fields besides its instance, so all sync progress lives in AppPreferences and
 * the database, not in this object.
 */
public class ActivitySyncManager {
    /**
     * Tag passed to Log.e and to CommonUtils.logHttpError for this class's log output.
     */
    private static final String TAG = "d";
    private static ActivitySyncManager instance;
    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static ActivitySyncManager getInstance() {
        if (instance == null) {
            instance = new ActivitySyncManager();
        }
        return instance;
    }
    /**
     * Reads the database, builds the request, hands it to postActivityRequest and then closes the
     * Realms behind the query results. The post is asynchronous, so this method returns before any
     * response arrives.
     */
    public void syncActivityData(final Context context) {


        IDatabaseService dbServiceManager = DataManager.getInstance(context).getDatabaseServices();
        ConnectedDeviceData connectedDeviceData = dbServiceManager.fetchLatestConnectedDevice();
        // An empty result still leads to a request with no measurements being posted, so the
        // server's returned records and pagination key are still processed.
        RealmResults < ActivityModel > activityList = dbServiceManager.getAllUnsyncedActivityData();
        SaveActivityRequest saveActivityRequest = new SaveActivityRequest();

        // Both values were written by the success path of postActivityRequest, so each request
        // carries what the previous successful response returned.
        saveActivityRequest.setLastSyncedTime(AppPreferences.getInstance().getLastSyncTimeActivity());
        saveActivityRequest.setNextPaginationKey(AppPreferences.getInstance().getPaginationKeyTimeActivity());
        ArrayList < ActivityMeasurement > activityMeasurements = new ArrayList <> ();
        // The start dates of the records sent, which are the ones flagged synced on success.
        ArrayList < Long > startDates = new ArrayList <> ();
        ActivityMeasurement activityBpMeasurementDataForRequest;
        // Each record becomes exactly one ActivityMeasurement, so startDates and
        // activityMeasurements stay in the same order and have the same length.
        for (ActivityModel act: activityList) {
            startDates.add(act.getStartDate());
            activityBpMeasurementDataForRequest = new ActivityMeasurement();
            activityBpMeasurementDataForRequest.setTransferDate(act.getTransferDate());
            activityBpMeasurementDataForRequest.setDeviceModel(act.getDeviceModel());
            activityBpMeasurementDataForRequest.setDeviceLocalName(act.getDeviceLocalName());
            activityBpMeasurementDataForRequest.setDeviceSerialID(act.getDeviceSerialID());
            activityBpMeasurementDataForRequest.setTimeZone(AppPreferences.getInstance().getTimeZone());
            // Integer division drops the remainder; for example, a record time zone of 19800000 is
            // sent as "19800".
            activityBpMeasurementDataForRequest.setTimeZoneDevice(String.valueOf(act.getTimeZone() / 1000L));
            activityBpMeasurementDataForRequest.setTargetSteps(String.valueOf(act.getTargetSteps()));
            activityBpMeasurementDataForRequest.setTargetStepsAchievement(String.valueOf(act.getTargetAchivementRate()));
            activityBpMeasurementDataForRequest.setSequenceNumber(String.valueOf(act.getSequenceNumber()));

            // Both the from and to fields come from the record's start date: the first is the raw
            // value and the second is the form DateHelper.getTimeFormat produces.
            activityBpMeasurementDataForRequest.setMeasurementDateFrom(act.getStartDate());
            activityBpMeasurementDataForRequest.setMeasurementDateTo(DateHelper.getInstance().getTimeFormat(act.getStartDate()));
            activityBpMeasurementDataForRequest.setDeleteFlag(ForesightUtils.booleanToInt(act.isDelete()));


            // The same pattern repeats for all seven categories: the object always gets the device
            // model, but it is attached to the measurement only when the record has that category,
            // and otherwise the measurement's field is left unset.
            AerobicSteps aerobicSteps = new AerobicSteps();
            aerobicSteps.setDeviceModel(act.getDeviceModel());
            if (act.getAerobicSteps() != null) {
                // Aerobic steps, calories and steps send their totals through floatValue(), while
                // the other four categories pass getMeasurement() on unchanged.
                aerobicSteps.setTotal(act.getAerobicSteps().getMeasurement().floatValue());
                aerobicSteps.setStartTime(act.getAerobicSteps().getStartDate());
                aerobicSteps.setSequenceNumber(String.valueOf(act.getAerobicSteps().getSequenceNumber()));
                ArrayList < Hourly > hourlies = new ArrayList <> ();
                Hourly hourly;
                // Each divided-data entry becomes one Hourly, in the list's own order, with its
                // start, period, value and the details converted by
                // ForesightUtils.getMeasurementValues.
                for (ActivityDividedData activityDividedData : act.getAerobicSteps().getDividedDataList()) {
                    hourly = new Hourly();
                    hourly.setStartTime(activityDividedData.getStartDate());
                    hourly.setPeriodLength(activityDividedData.getPeriod());
                    hourly.setValue(activityDividedData.getMeasurement());
                    hourly.setDividedData(ForesightUtils.getMeasurementValues(activityDividedData.getMeasurementDetails()));
                    hourlies.add(hourly);
                }
                aerobicSteps.setHourly(hourlies);
                activityBpMeasurementDataForRequest.setAerobicSteps(aerobicSteps);
            }


            // Brisk steps are filled from the record's fast-steps data.
            BriskSteps briskSteps = new BriskSteps();
            briskSteps.setDeviceModel(act.getDeviceModel());
            if (act.getFastSteps() != null) {
                briskSteps.setTotal(act.getFastSteps().getMeasurement());
                briskSteps.setSequenceNumber(String.valueOf(act.getFastSteps().getSequenceNumber()));
                briskSteps.setStartTime(act.getFastSteps().getStartDate());
                ArrayList < Hourly > hourlies = new ArrayList <> ();
                Hourly hourly;
                for (ActivityDividedData activityDividedData : act.getFastSteps().getDividedDataList()) {
                    hourly = new Hourly();
                    hourly.setStartTime(activityDividedData.getStartDate());
                    hourly.setPeriodLength(activityDividedData.getPeriod());
                    hourly.setValue(activityDividedData.getMeasurement());
                    hourly.setDividedData(ForesightUtils.getMeasurementValues(activityDividedData.getMeasurementDetails()));
                    hourlies.add(hourly);
                }
                briskSteps.setHourly(hourlies);
                activityBpMeasurementDataForRequest.setBriskSteps(briskSteps);
            }


            // Calories follow the same pattern, taking their total from getCalories().
            CaloriesBurned caloriesBurned = new CaloriesBurned();
            caloriesBurned.setDeviceModel(act.getDeviceModel());
            if (act.getCalories() != null) {
                caloriesBurned.setTotal(act.getCalories().getMeasurement().floatValue());
                caloriesBurned.setSequenceNumber(String.valueOf(act.getCalories().getSequenceNumber()));
                caloriesBurned.setStartTime(act.getCalories().getStartDate());
                ArrayList < Hourly > hourlies = new ArrayList <> ();
                Hourly hourly;
                for (ActivityDividedData activityDividedData : act.getCalories().getDividedDataList()) {
                    hourly = new Hourly();
                    hourly.setStartTime(activityDividedData.getStartDate());
                    hourly.setPeriodLength(activityDividedData.getPeriod());
                    hourly.setValue(activityDividedData.getMeasurement());
                    hourly.setDividedData(ForesightUtils.getMeasurementValues(activityDividedData.getMeasurementDetails()));
                    hourlies.add(hourly);
                }
                caloriesBurned.setHourly(hourlies);
                activityBpMeasurementDataForRequest.setCaloriesBurned(caloriesBurned);
            }


            // Distance passes its total through without conversion.
            Distance distance = new Distance();
            distance.setDeviceModel(act.getDeviceModel());
            if (act.getDistance() != null) {
                distance.setTotal(act.getDistance().getMeasurement());
                distance.setSequenceNumber(String.valueOf(act.getDistance().getSequenceNumber()));
                distance.setStartTime(act.getDistance().getStartDate());
                ArrayList < Hourly > hourlies = new ArrayList <> ();
                Hourly hourly;
                for (ActivityDividedData activityDividedData : act.getDistance().getDividedDataList()) {
                    hourly = new Hourly();
                    hourly.setStartTime(activityDividedData.getStartDate());
                    hourly.setPeriodLength(activityDividedData.getPeriod());
                    hourly.setValue(activityDividedData.getMeasurement());
                    hourly.setDividedData(ForesightUtils.getMeasurementValues(activityDividedData.getMeasurementDetails()));
                    hourlies.add(hourly);
                }
                distance.setHourly(hourlies);
                activityBpMeasurementDataForRequest.setDistance(distance);
            }

            // Jog steps are filled from the record's jogging-steps data.
            JogSteps jogSteps = new JogSteps();
            jogSteps.setDeviceModel(act.getDeviceModel());
            if (act.getJoggingSteps() != null) {
                jogSteps.setTotal(act.getJoggingSteps().getMeasurement());
                jogSteps.setStartTime(act.getJoggingSteps().getStartDate());
                jogSteps.setSequenceNumber(String.valueOf(act.getJoggingSteps().getSequenceNumber()));
                ArrayList < Hourly > hourlies = new ArrayList <> ();
                Hourly hourly;
                for (ActivityDividedData activityDividedData : act.getJoggingSteps().getDividedDataList()) {
                    hourly = new Hourly();
                    hourly.setStartTime(activityDividedData.getStartDate());
                    hourly.setPeriodLength(activityDividedData.getPeriod());
                    hourly.setValue(activityDividedData.getMeasurement());
                    hourly.setDividedData(ForesightUtils.getMeasurementValues(activityDividedData.getMeasurementDetails()));
                    hourlies.add(hourly);
                }
                jogSteps.setHourly(hourlies);
                activityBpMeasurementDataForRequest.setJogSteps(jogSteps);
            }

            // Normal steps follow the same pattern, reading getNormalSteps().
            NormalSteps normalSteps = new NormalSteps();
            normalSteps.setDeviceModel(act.getDeviceModel());
            if (act.getNormalSteps() != null) {
                normalSteps.setTotal(act.getNormalSteps().getMeasurement());
                normalSteps.setSequenceNumber(String.valueOf(act.getNormalSteps().getSequenceNumber()));
                normalSteps.setStartTime(act.getNormalSteps().getStartDate());
                ArrayList < Hourly > hourlies = new ArrayList <> ();
                Hourly hourly;
                for (ActivityDividedData activityDividedData : act.getNormalSteps().getDividedDataList()) {
                    hourly = new Hourly();
                    hourly.setStartTime(activityDividedData.getStartDate());
                    hourly.setPeriodLength(activityDividedData.getPeriod());
                    hourly.setValue(activityDividedData.getMeasurement());
                    hourly.setDividedData(ForesightUtils.getMeasurementValues(activityDividedData.getMeasurementDetails()));
                    hourlies.add(hourly);
                }
                normalSteps.setHourly(hourlies);
                activityBpMeasurementDataForRequest.setNormalSteps(normalSteps);
            }

            // The steps block reads the start time after creating its list, which gives the same
            // result as the other blocks.
            Steps steps = new Steps();
            steps.setDeviceModel(act.getDeviceModel());
            if (act.getSteps() != null) {
                steps.setTotal(act.getSteps().getMeasurement().floatValue());
                steps.setSequenceNumber(String.valueOf(act.getSteps().getSequenceNumber()));
                ArrayList < Hourly > hourlies = new ArrayList <> ();
                steps.setStartTime(act.getSteps().getStartDate());
                Hourly hourly;
                for (ActivityDividedData activityDividedData : act.getSteps().getDividedDataList()) {
                    hourly = new Hourly();
                    hourly.setStartTime(activityDividedData.getStartDate());
                    hourly.setPeriodLength(activityDividedData.getPeriod());
                    hourly.setValue(activityDividedData.getMeasurement());
                    hourly.setDividedData(ForesightUtils.getMeasurementValues(activityDividedData.getMeasurementDetails()));
                    hourlies.add(hourly);
                }
                steps.setHourly(hourlies);
                activityBpMeasurementDataForRequest.setSteps(steps);
            }
            // A measurement is added even when all seven categories are null, carrying only its
            // header fields.
            activityMeasurements.add(activityBpMeasurementDataForRequest);
        }

        saveActivityRequest.setMeasurements(activityMeasurements);
        // This returns at once, before the callback runs, so the Realm closing below happens
        // before the response is handled.
        postActivityRequest(context, saveActivityRequest, startDates);

        // Each close is skipped when the results have no Realm or the Realm is already closed.
        if (activityList != null && activityList.getRealm() != null && !activityList.getRealm().isClosed()) {
            activityList.getRealm().close();
        }
        if (connectedDeviceData != null && connectedDeviceData.getRealm() != null && !connectedDeviceData.getRealm().isClosed()) {
            connectedDeviceData.getRealm().close();
        }
    }
    /**
     * Sends the request and handles the reply; startDates tells the database which local records
     * to flag once the server reports success.
     */
    private void postActivityRequest(final Context context, final SaveActivityRequest request, final ArrayList < Long > startDates) {
        INetworkServices networkServices = DataManager.getInstance(context).getNetworkServices();
        // This is final so the anonymous callback below can use it.
        final IDatabaseService databaseService = DataManager.getInstance(context).getDatabaseServices();
        networkServices.syncActivity(request, new Callback < SyncActivityResponse > () {
            @Override
            public void onResponse(Call < SyncActivityResponse > call, Response < SyncActivityResponse > response) {
                // Only a non-null response with a 2xx status takes this branch; other statuses
                // fall through to the error-body handling.
                if (response != null && response.isSuccessful()) {
                    SyncActivityResponse syncActivityResponse = response.body();
                    // Preferences are written before getSuccess() is checked, so a 2xx body whose
                    // success flag is false still advances the sync time and pagination key.
                    AppPreferences.getInstance().setLastSyncTimeActivity(syncActivityResponse.getLastSyncedTime());
                    // Another page is pending when the server returns a new, non-zero pagination key
                    boolean syncNext = AppPreferences.getInstance().getPaginationKeyTimeActivity() != syncActivityResponse.getNextPaginationKey() && syncActivityResponse.getNextPaginationKey() != 0L;
                    // This must come after syncNext is computed, because syncNext compares against
                    // the old key. For example, old 5 and new 9 give true and store 9; new 5 or
                    // new 0 give false.
                    AppPreferences.getInstance().setPaginationKeyTimeActivity(syncActivityResponse.getNextPaginationKey());
                    if (syncActivityResponse != null && syncActivityResponse.getSuccess()) {
                        // The first argument is true on both the success and the failure paths of
                        // this method.
                        AnalyticsTracker.getInstance().trackApiStatus(true, "sync/activity", "success:" + response.code());
                        // Records the server returns are stored locally before the records sent
                        // are flagged synced and the refresh broadcast goes out.
                        databaseService.insertActivityInBackground(syncActivityResponse.getSyncActivityResponseModelArrayList());
                        // The records this request sent are marked as synced here; one written
                        // after this request was built stays for the next sync.
                        databaseService.setAllUnsycnedActivityDataAsSynced(startDates);
                        // Listeners registered with LocalBroadcastManager for this action string
                        // can reload their data; the broadcast is sent through the application
                        // instance, not the passed context.
                        LocalBroadcastManager.getInstance(ForesightApp.getInstance()).sendBroadcast(new Intent("REFRESH_SYNCED_DATA"));
                        // The next call reads the key stored above and queries the unsynced
                        // records again. Pages are chained this way until the server repeats the
                        // key or returns 0.
                        if (syncNext) {
                            syncActivityData(ForesightApp.getInstance());
                        }

                    } else {
                        // Error text is taken from errorCodes first, then error, then message;
                        // when all three are empty the event is logged as just "failure:".
                        String error = "";
                        if (!TextUtils.isEmpty(syncActivityResponse.getErrorCodes())) {
                            error = syncActivityResponse.getErrorCodes();
                        } else if (!TextUtils.isEmpty(syncActivityResponse.getError())) {
                            error = syncActivityResponse.getError();
                        } else if (!TextUtils.isEmpty(syncActivityResponse.getMessage())) {
                            error = syncActivityResponse.getMessage();
                        }
                        AnalyticsTracker.getInstance().trackApiStatus(true, "sync/activity", "failure:" + error);
                    }
                } else {
                    if (response != null && response.errorBody() != null) {
                        try {
                            // A non-2xx body is parsed as a JSON object, and its "errorCode" field
                            // drives both the analytics event and the retry decision.
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            // A missing "errorCode" field makes getString throw, which the catch
                            // below handles, so neither the analytics event nor the retry happens.
                            AnalyticsTracker.getInstance().trackApiStatus(true, "sync/activity", "failure:" + jsonObject.getString("errorCode"));
                            LoginRepository loginRepository = new LoginRepository(ForesightApp.getInstance());
                            // LoginRepository decides what to do with the code; if it reports a
                            // token update, the whole sync restarts and rebuilds the request from
                            // the database.
                            loginRepository.handleErrorCode(jsonObject.getString("errorCode"), new TokenUpdateListener() {
                                @Override
                                public void onTokenUpdated() {
                                    syncActivityData(ForesightApp.getInstance());

                                }
                            });

                        } catch (Exception e) {
                            // This catch also covers failures reading the error body, and it only
                            // logs them, with no retry.
                            Log.e(TAG, e.getLocalizedMessage());
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call < SyncActivityResponse > call, Throwable t) {
                // For a transport failure, nothing is flagged as synced, so the same records are
                // collected and sent again on the next call to syncActivityData.
                CommonUtils.logHttpError(context, t, "sync/activity", TAG, true);
                AnalyticsTracker.getInstance().trackApiStatus(true, "sync/activity", "failure:" + t.getLocalizedMessage());
            }
        });
    }
}
