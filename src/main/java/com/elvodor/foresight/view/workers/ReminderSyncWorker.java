/*
 * Keeps reminders in step with the server in one of two directions. syncReminders reads every
 * unsynced reminder and packs them into a single measurement stamped with the current time and the
 * device time-zone offset. It then passes the request, the reminders and their ids to
 * postReminders. If at least one reminder is pending, postReminders posts them and, on success,
 * flags those ids synced. With none pending, it fetches the server's reminders and saves them
 * locally instead. In either direction an error body goes to LoginRepository, and a token refresh
 * reruns syncReminders, which picks the direction again from whatever is pending at that time.
 */
package com.elvodor.foresight.view.workers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.ReminderData;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.network.model.requestModels.reminderSettings.ReminderMeasurement;
import com.elvodor.foresight.dataSource.network.model.requestModels.reminderSettings.SaveReminderRequest;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_reminder.Days;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_reminder.SyncReminderModel;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_reminder.SyncReminderResponse;
import com.elvodor.foresight.errors.LoginRepository;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.TokenUpdateListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReminderSyncWorker {

    private static final String TAG = "h";
    private static ReminderSyncWorker instance;

    /**
     * Creates the shared worker on the first call and returns that same instance afterwards. It
     * has no instance fields, so each call works only from the database and the network.
     */
    public static ReminderSyncWorker getInstance() {
        if (instance == null) {
            instance = new ReminderSyncWorker();
        }
        return instance;
    }

    /**
     * The request always holds exactly one ReminderMeasurement, and every reminder goes into that
     * measurement's model list.
     */
    public void syncReminders(Context context) {

        List<ReminderData> allUnSyncedReminder = DataManager.getInstance(context).getDatabaseServices().getAllUnSyncedReminders();
        ReminderMeasurement reminderMeasurementSet = new ReminderMeasurement();
        ArrayList<ReminderMeasurement> reminderMeasurements = new ArrayList<>();
        reminderMeasurementSet.setMeasurementDateFrom(new Date().getTime());
        // The time zone and measurement date come from the device at send time, not from any
        // stored reminder.
        reminderMeasurementSet.setTimeZone(String.valueOf(ForesightUtils.getTimeZoneOffsetMillis()));

        ArrayList<SyncReminderModel> syncReminderModels = new ArrayList<>();
        // The ids of the reminders sent, which are the ones flagged synced on success.
        List<Integer> ids = new ArrayList<>();
        for (ReminderData reminders : allUnSyncedReminder) {
            // Ids are collected in loop order, matching the models built below. postReminders
            // later flags exactly these ids synced.
            ids.add(reminders.getId());

            SyncReminderModel syncReminderModel = new SyncReminderModel();
            // Id, hour, minute and days must be non-null for every reminder, because they are
            // unboxed or dereferenced here.
            syncReminderModel.setReminderID(reminders.getId().intValue());
            syncReminderModel.setHour(reminders.getHour().intValue());
            syncReminderModel.setMinute(reminders.getMinute().intValue());
            // Enabled is sent as a long: 1 for on and 0 for off.
            syncReminderModel.setEnabled((long) (reminders.isEnabled() ? 1 : 0));
            // The stored days are copied field by field into a new response-model Days object
            // instead of being sent directly.
            Days days = new Days();
            days.setSunday(reminders.getDays().getSunday());
            days.setMonday(reminders.getDays().getMonday());
            days.setTuesday(reminders.getDays().getTuesday());
            days.setWednesday(reminders.getDays().getWednesday());
            days.setThursday(reminders.getDays().getThursday());
            days.setFriday(reminders.getDays().getFriday());
            days.setSaturday(reminders.getDays().getSaturday());
            syncReminderModel.setDays(days);
            // The reminder's type is sent as its name.
            syncReminderModel.setName(reminders.getType());
            syncReminderModels.add(syncReminderModel);

        }
        reminderMeasurements.add(reminderMeasurementSet);
        SaveReminderRequest saveReminderRequest = new SaveReminderRequest();
        saveReminderRequest.setSaveReminderRequests(reminderMeasurements);
        // Setting the model list after the measurement was added still reaches the request,
        // because the request list holds a reference to this same measurement object.
        reminderMeasurementSet.setReminderModelArrayList(syncReminderModels);
        postReminders(context, saveReminderRequest, allUnSyncedReminder, ids);

    }

    private void postReminders(final Context context, final SaveReminderRequest saveReminderRequest, final List<ReminderData> reminderData, final List<Integer> ids) {

        INetworkServices iNetworkServices = DataManager.getInstance(context).getNetworkServices();
        final IDatabaseService iDatabaseService = DataManager.getInstance(context).getDatabaseServices();
        // The direction is chosen from the reminders read in syncReminders. One or more pending
        // reminders means push; an empty list means pull.
        boolean dbHasData = reminderData != null;
        dbHasData &= reminderData.size() > 0;

        if (dbHasData) {
            iNetworkServices.saveReminderSettings(saveReminderRequest, new Callback<SyncReminderResponse>() {
                @Override
                public void onResponse(Call<SyncReminderResponse> call, Response<SyncReminderResponse> response) {
                    if (response != null && response.isSuccessful()) {
                        // check network service for response success
                        AnalyticsTracker.getInstance().trackApiStatus(true, "settings", "success:" + response.code());
                        SyncReminderResponse reminderResponse = response.body();
                        if (reminderResponse != null && reminderResponse.getSuccess()) {
                            // Marks the reminders sent as synced only after the server reports
                            // success; on any failure they stay pending and are sent again next
                            // time, as does one changed while the request was in flight.
                            iDatabaseService.updateReminderList(ids);

                        } else {

                            // report the error returned by the service
                            String errorCode = "";
                            // The first non-empty value of error codes, error and message is
                            // reported. A null body, or all-empty fields, reports an empty code.
                            if (reminderResponse != null) {
                                if (!TextUtils.isEmpty(reminderResponse.getErrorCodes())) {
                                    errorCode = reminderResponse.getErrorCodes();
                                } else if (!TextUtils.isEmpty(reminderResponse.getError())) {
                                    errorCode = reminderResponse.getError();
                                } else if (!TextUtils.isEmpty(reminderResponse.getMessage())) {
                                    errorCode = reminderResponse.getMessage();
                                }
                            }
                            AnalyticsTracker.getInstance().trackApiStatus(true, "settings", "failure:" + errorCode);
                        }
                    } else {
                        if (response != null && response.errorBody() != null) {
                            try {
                                // The error body is read once as JSON. Invalid JSON or a missing
                                // "errorCode" throws, and the exception is caught and only logged,
                                // so no token handling or retry takes place.
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                AnalyticsTracker.getInstance().trackApiStatus(true, "settings", "failure:" + jObjError.getString("errorCode"));
                                // token expire response error
                                LoginRepository loginRepository = new LoginRepository(ForesightApp.getInstance());
                                loginRepository.handleTokenError(jObjError.getString("errorCode"), new TokenUpdateListener() {
                                    @Override
                                    public void onTokenUpdated() {
                                        // After a token update the sync restarts from the
                                        // database, so it pushes whatever is pending then rather
                                        // than this exact request.
                                        syncReminders(ForesightApp.getInstance());
                                    }
                                });
                            } catch (Exception e) {
                                Log.e(TAG, e.getLocalizedMessage());
                            }

                        }
                    }

                }

                @Override
                public void onFailure(Call<SyncReminderResponse> call, Throwable t) {
                    // Transport failures are only logged and tracked. The reminders stay unsynced
                    // until a later call.
                    CommonUtils.logHttpError(context, t, "settings", TAG, true);

                    // api status
                    AnalyticsTracker.getInstance().trackApiStatus(true, "settings", "failure:" + t.getLocalizedMessage());
                }
            });
        } else {

            // Pull branch. It is reached with an empty local list, and that list is still passed
            // to saveRemindersInBackground alongside the server's reminders.
            iNetworkServices.getReminderSettings(new Callback<SyncReminderResponse>() {
                @Override
                public void onResponse(Call<SyncReminderResponse> call, Response<SyncReminderResponse> response) {
                    if (response != null) {
                        if (response.isSuccessful()) {
                            AnalyticsTracker.getInstance().trackApiStatus(true, "settings?&type=reminder", "success:" + response.code());
                            SyncReminderResponse reminderResponse = response.body();
                            if (reminderResponse != null) {
                                if (reminderResponse.getSuccess()) {
                                    // Only the first entry of the returned list is used; its own
                                    // model list holds the reminders that get saved. A false
                                    // success flag, or a null or empty list, leaves the database
                                    // untouched, and nothing is tracked beyond the success entry
                                    // above.
                                    if (reminderResponse.getReminderModelArrayList() != null) {
                                        if (reminderResponse.getReminderModelArrayList().size() > 0) {
                                            iDatabaseService.saveRemindersInBackground(reminderData, reminderResponse.getReminderModelArrayList().get(0).getReminderModelArrayList());
                                        }
                                    }
                                }
                            }
                        } else {
                            // A failed status without an error body is dropped without tracking or
                            // retry.
                            if (response.errorBody() != null) {
                                try {
                                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                                    // Analytics reads "message" but token handling reads
                                    // "errorCode"; a missing "message" is tracked as empty, a
                                    // missing "errorCode" throws, skipping the rest.
                                    AnalyticsTracker.getInstance().trackApiStatus(true, "settings?&type=reminder", "failure:" + jObjError.optString("message"));
                                    // token expire response error
                                    LoginRepository loginRepository = new LoginRepository(ForesightApp.getInstance());
                                    loginRepository.handleTokenError(jObjError.getString("errorCode"), new TokenUpdateListener() {
                                        @Override
                                        public void onTokenUpdated() {
                                            // The rerun reads pending reminders again. If one
                                            // became unsynced meanwhile, this round pushes instead
                                            // of pulling.
                                            syncReminders(ForesightApp.getInstance());
                                        }
                                    });
                                } catch (Exception e) {
                                    Log.e(TAG, e.getLocalizedMessage());
                                }

                            }
                        }

                    }
                }

                @Override
                public void onFailure(Call<SyncReminderResponse> call, Throwable t) {
                    // Only logged and tracked. The local reminders are left as they were, and
                    // nothing retries from here.
                    CommonUtils.logHttpError(context, t, "settings?&type=reminder", TAG, true);


                    // api status
                    AnalyticsTracker.getInstance().trackApiStatus(true, "settings?&type=reminder", "failure:" + t.getLocalizedMessage());
                    // A throwable with no message is logged as "null", and this line runs after the
                    // analytics call.
                    Log.e("error", String.valueOf(t.getMessage()));
                }
            });
        }
    }
}
