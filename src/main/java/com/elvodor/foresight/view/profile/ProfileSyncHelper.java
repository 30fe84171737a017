/*
 * Copies locally recorded weight, activity and sleep data into Google Fit, and can also issue a
 * one-minute weight read. Every Fit call is made only when the Google Fit preference is on and a
 * Google account is signed in, and each completes asynchronously in a listener. Weight writes
 * update local pending records through recordPendingWeight: a successful write deletes the
 * matching pending entry and a failed one inserts it, so unsent values stay in the database.
 * onTaskComplete applies the same rule to sleep records. Activity writes and the weight read only
 * log their outcome, and exceptions thrown while building requests are caught and printed.
 */
package com.elvodor.foresight.view.profile;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.tasks.Task;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.SleepDataForFit;
import com.elvodor.foresight.dataSource.database.entity.WeightData;
import com.elvodor.foresight.dataSource.database.entity.WeightDataForFit;
import com.elvodor.foresight.dataSource.database.realm.SleepData;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityCalories;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityDistance;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivitySteps;
import com.elvodor.foresight.utils.UnitConverter;
import com.elvodor.foresight.utils.CommonUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * A helper class to sync weight, activity and sleep data to Google Fit.
 * Also issues a weight read request to Google Fit.
 *
 */
public class ProfileSyncHelper {

    /**
     * Runs once per entry from syncWeight. The guard is repeated for each entry, so entries are
     * skipped silently when Fit is off or no account is signed in.
     */
    private static void writeWeightToFit(Context context, Float weight, long time) {
        if (AppPreferences.getInstance().isGoogleFit()
                && GoogleSignIn.getLastSignedInAccount(context) != null) {
            try {
                // Fetched before the async call so that the completion listener can record the
                // outcome.
                IDatabaseService dataServices = DataManager.getInstance(context).getDatabaseServices();

                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(time);
                // The point covers the minute ending at the measurement time: a time of
                // 10:30:00.000 gives an interval from 10:29:00.000 to 10:30:00.000. This shifted
                // startTime is also what the pending record stores.
                cal.add(Calendar.MINUTE, -1);
                long startTime = cal.getTimeInMillis();

                // Create a data source
                DataSource dataSource = new DataSource.Builder()
                        .setAppPackageName(ForesightApp.getInstance().getPackageName())
                        .setDataType(DataType.TYPE_WEIGHT)
                        .setStreamName("Heart Guide - Weight")
                        .setType(0).build();

                // The setType(0) above is the value of DataSource.TYPE_RAW in the Fit library.
                DataSet dataSet = DataSet.create(dataSource);

                // The data point spans the minute before the measurement time and holds the weight.
                DataPoint dataPoint =
                        dataSet.createDataPoint().setTimeInterval(startTime, time, TimeUnit.MILLISECONDS);
                // Unboxing a null weight throws NullPointerException. The catch below prints it,
                // and nothing is written or recorded.
                dataPoint.setFloatValues(new float[] { weight });
                dataSet.add(dataPoint);

                // Insert the data set into the Google Fit history.
                Fitness.getHistoryClient(context, Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(context))).insertData(dataSet)
                        .addOnCompleteListener(task -> {
                            // Runs whatever the outcome; recordPendingWeight decides from
                            // task.isSuccessful().
                            recordPendingWeight(weight, startTime, dataServices, task);
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both branches build the same record from the weight and the shifted start time, not the
     * original measurement time, so a stored entry and a later delete match on the same values.
     * Success removes a matching pending entry; failure stores one.
     */
    private static void recordPendingWeight(Float weight, long startTime,
            IDatabaseService dataServices, Task task) {
        if (task.isSuccessful()) {
            WeightDataForFit dataForFit = new WeightDataForFit();
            dataForFit.setMeasurement(weight);
            dataForFit.setStartTime(startTime);
            dataServices.deletePendingFitWeight(
                    dataForFit);
        } else {
            WeightDataForFit dataForFit = new WeightDataForFit();
            dataForFit.setMeasurement(weight);
            dataForFit.setStartTime(startTime);
            dataServices.insertPendingFitWeight(dataForFit);
        }
    }

    /**
     * Requests weight data from Google Fit.
     * @param time end of the one-minute range to read.
     */
    public static void onWeightDeleted(long time) {
        // Despite the name, nothing is deleted here: it only reads weight for the minute before
        // time, and the returned data is not used.
        final ForesightApp instance = ForesightApp.getInstance();
        if (AppPreferences.getInstance().isGoogleFit()
                && GoogleSignIn.getLastSignedInAccount(instance) != null) {
            try {
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(time);
                // Same window as the write, from time minus one minute up to time.
                cal.add(Calendar.MINUTE, -1);
                long startTime = cal.getTimeInMillis();
                // Create the read request
                DataReadRequest readRequest = new DataReadRequest.Builder()
                        .setTimeRange(startTime, time, TimeUnit.MILLISECONDS)
                        .read(DataType.TYPE_WEIGHT)
                        .enableServerQueries()
                        .build();

                // Invoke the History API to read the data; only a failure is logged.
                Fitness.getHistoryClient(instance, Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(instance)))
                        .readData(readRequest)
                        .addOnCompleteListener(task -> {
                            logReadFailure(task);
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void logReadFailure(Task task) {
        if (!task.isSuccessful()) {
            Log.d("Heart Guide", "Failed");
        }
    }

    /**
     * Sync activity data to Google Fit.
     * @param data list of data to insert.
     */
    public static void syncActivity(List<ActivityModel> data) {
        // One try covers the whole loop, so an exception on any entry, including a null list,
        // stops the sync of all remaining entries. Sessions already submitted are not undone.
        try {
            Context context = ForesightApp.getInstance();
            if (AppPreferences.getInstance().isGoogleFit()
                    && GoogleSignIn.getLastSignedInAccount(context) != null) {
                for (ActivityModel model : data) {
                    final ActivitySteps steps = model.getSteps();
                    final ActivityDistance distance = model.getDistance();
                    final ActivityCalories calories = model.getCalories();
                    // A model missing any of the three series is skipped entirely.
                    if (steps != null
                            && distance != null
                            && calories != null) {
                        RealmList<ActivityDividedData> dividedDataList = steps.getDividedDataList();
                        RealmList<ActivityDividedData> distanceList = distance.getDividedDataList();
                        RealmList<ActivityDividedData> caloriesList = calories.getDividedDataList();

                        Iterator<ActivityDividedData> stepItr = dividedDataList.iterator();
                        Iterator<ActivityDividedData> distanceItr = distanceList.iterator();
                        Iterator<ActivityDividedData> caloriesItr = caloriesList.iterator();

                        // The three lists are walked in lockstep and the loop stops at the
                        // shortest one: with 24 step entries and 23 distance entries, only the
                        // first 23 slots are synced. Entries are paired by position, not by
                        // matching start dates.
                        while (stepItr.hasNext() && distanceItr.hasNext() && caloriesItr.hasNext()) {
                            ActivityDividedData dividedStep = stepItr.next();
                            ActivityDividedData dividedDistance = distanceItr.next();
                            ActivityDividedData dividedCal = caloriesItr.next();

                            // Slots with zero or negative steps produce no session, even when
                            // their distance or calories are nonzero.
                            if (dividedStep.getMeasurement() > 0) {
                                Calendar cal = Calendar.getInstance();
                                cal.setTimeInMillis(dividedStep.getStartDate());
                                // Each slot spans 59 minutes from its step start, so a start of
                                // 14:00 gives an end of 14:59. The same endTime also closes the
                                // distance and calories points.
                                cal.add(Calendar.MINUTE, 59);
                                long endTime = cal.getTimeInMillis();

                                // The converted value is multiplied by 1000 below, because Fit's
                                // distance field is in metres: a result of 2.414 becomes 2414.
                                float kmDistance = UnitConverter.convertMileToKm(dividedDistance.getMeasurement());

                                // Each slot with steps becomes its own walking session with its
                                // own insert request, so one model can issue many separate calls.
                                // Session and point times pass through removeTimeZoneOffset, while
                                // the weight and sleep writes send their times unchanged.
                                Session activitySession =
                                        new Session.Builder()
                                                .setName("Heart Guide")
                                                .setDescription("Data gathered from Heart Guide")
                                                .setActivity("walking")
                                                .setStartTime(CommonUtils.removeTimeZoneOffset(dividedStep.getStartDate()), TimeUnit.MILLISECONDS)
                                                .setEndTime(CommonUtils.removeTimeZoneOffset(endTime), TimeUnit.MILLISECONDS)
                                                .build();

                                DataSource stepDataSource = new DataSource.Builder()
                                        .setAppPackageName(context.getPackageName())
                                        .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                                        .setStreamName("Heart Guide - step count")
                                        .setType(0)
                                        .build();

                                DataSource distanceDataSource = new DataSource.Builder()
                                        .setAppPackageName(context.getPackageName())
                                        .setDataType(DataType.TYPE_DISTANCE_DELTA)
                                        .setStreamName("Heart Guide - distance")
                                        .setType(0)
                                        .build();

                                DataSource caloriesDataSource = new DataSource.Builder()
                                        .setAppPackageName(context.getPackageName())
                                        .setDataType(DataType.TYPE_CALORIES_EXPENDED)
                                        .setStreamName("Heart Guide- calories")
                                        .setType(0)
                                        .build();

                                DataSet stepDataSet = DataSet.create(stepDataSource);
                                DataPoint stepDataPoint =
                                        stepDataSet.createDataPoint().setTimeInterval(CommonUtils.removeTimeZoneOffset(dividedStep.getStartDate()),
                                                CommonUtils.removeTimeZoneOffset(endTime), TimeUnit.MILLISECONDS);
                                // Math.round turns the float count into the integer the step field
                                // needs; 120.6 becomes 121.
                                stepDataPoint.getValue(Field.FIELD_STEPS).setInt(Math.round(dividedStep.getMeasurement()));
                                stepDataSet.add(stepDataPoint);

                                DataSet distanceDataSet = DataSet.create(distanceDataSource);
                                // The distance and calories points start at their own entries'
                                // start dates but end at the endTime taken from the step entry.
                                DataPoint distanceDataPoint =
                                        distanceDataSet.createDataPoint().setTimeInterval(CommonUtils.removeTimeZoneOffset(dividedDistance.getStartDate()),
                                                CommonUtils.removeTimeZoneOffset(endTime), TimeUnit.MILLISECONDS);
                                distanceDataPoint.getValue(Field.FIELD_DISTANCE).setFloat(kmDistance * 1000);
                                distanceDataSet.add(distanceDataPoint);

                                DataSet caloriesDataSet = DataSet.create(caloriesDataSource);
                                DataPoint caloriesDataPoint =
                                        caloriesDataSet.createDataPoint().setTimeInterval(CommonUtils.removeTimeZoneOffset(dividedCal.getStartDate()),
                                                CommonUtils.removeTimeZoneOffset(endTime), TimeUnit.MILLISECONDS);
                                caloriesDataPoint.getValue(Field.FIELD_CALORIES).setFloat(dividedCal.getMeasurement());
                                caloriesDataSet.add(caloriesDataPoint);

                                // The session and its three data sets are sent together in one
                                // request.
                                SessionInsertRequest insertRequest = new SessionInsertRequest.Builder()
                                        .setSession(activitySession)
                                        .addDataSet(stepDataSet)
                                        .addDataSet(distanceDataSet)
                                        .addDataSet(caloriesDataSet)
                                        .build();

                                Fitness.getSessionsClient(context, Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(context)))
                                        .insertSession(insertRequest)
                                        .addOnCompleteListener(task -> {
                                            // The result is only logged; unlike weight, a failed
                                            // activity session is not stored as pending.
                                            logActivityResult(task);
                                        });
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void logActivityResult(Task task) {
        if (task.isSuccessful()) {
            Log.d("Heart Guide", "SUCCESS ACTIVITY");
        } else {
            Log.d("Heart Guide", "FAILURE ACTIVITY");
        }
    }

    /**
     * Sync weight being passed by the parameter(weightList) to Google Fit.
     * @param weightList list of {@link WeightData} to write to Google Fit.
     */
    public static void syncWeight(List<WeightData> weightList) {
        // Each entry becomes a separate history insert. A null measurement is handled inside
        // writeWeightToFit by its catch.
        for (WeightData data : weightList) {
            writeWeightToFit(ForesightApp.getInstance(), data.getMeasurement(), data.getStartDate());
        }
    }

    /**
     * Unlike the weight write, startTime and endTime are used as given, without a one-minute
     * shift, and the same values are passed to the completion listener.
     */
    private static void writeSleepToFit(final Context context, final long startTime, final long endTime) {
        if (AppPreferences.getInstance().isGoogleFit()
                && GoogleSignIn.getLastSignedInAccount(context) != null) {
            try {
                IDatabaseService dataServices = DataManager.getInstance(context).getDatabaseServices();

                DataSource dataSource =
                        new DataSource.Builder().setAppPackageName(ForesightApp.getInstance().getPackageName())
                                .setDataType(DataType.TYPE_SLEEP_SEGMENT)
                                .setType(0)
                                .build();

                DataSet.Builder dataSetBuilder = DataSet.builder(dataSource);

                Log.d("Heart Guide", "startDate>> " + startTime);
                DataPoint.Builder dataPointBuilder = DataPoint.builder(dataSource)
                        .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
                // One data point spans the whole interval as a single sleep segment, with the
                // segment type fixed at 4.
                dataPointBuilder.setField(
                        Field.FIELD_SLEEP_SEGMENT_TYPE, 4);
                dataSetBuilder.add(dataPointBuilder.build());

                // The lists hold exactly one session and one data set, paired by index, so the
                // loop below sends a single request.
                List<Session> sessionList = new ArrayList<>();
                List<DataSet> dataSetList = new ArrayList<>();

                Session session =
                        new Session.Builder()
                                .setDescription("OFS HeartGuide")
                                .setActivity("sleep")
                                .setStartTime(startTime, TimeUnit.MILLISECONDS)
                                .setEndTime(endTime, TimeUnit.MILLISECONDS)
                                .build();
                dataSetList.add(dataSetBuilder.build());
                sessionList.add(session);

                for (int i = 0; i < sessionList.size(); i++) {
                    // Build a session insert request
                    SessionInsertRequest insertRequest =
                            new SessionInsertRequest.Builder()
                                    .setSession(sessionList.get(i))
                                    .addDataSet(dataSetList.get(i))
                                    .build();

                    // Completion is handled by ProfileSyncCompleteListener, which is built with
                    // the same start, end and database service.
                    Fitness.getSessionsClient(context, Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(context)))
                            .insertSession(insertRequest)
                            .addOnCompleteListener(new ProfileSyncCompleteListener(startTime, endTime, dataServices));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Follows the same pattern as recordPendingWeight, with sleep records keyed by start and end:
     * success deletes a matching pending entry and failure inserts one. The caller has to supply
     * the database service.
     */
    static void onTaskComplete(long startTime, long endTime,
            IDatabaseService dataServices, Task task) {
        if (task.isSuccessful()) {
            SleepDataForFit dataForFit = new SleepDataForFit();
            dataForFit.setStartDate(startTime);
            dataForFit.setEndDate(endTime);
            dataServices.deletePendingFitSleep(dataForFit);
        } else {
            SleepDataForFit dataForFit = new SleepDataForFit();
            dataForFit.setStartDate(startTime);
            dataForFit.setEndDate(endTime);
            dataServices.insertPendingFitSleep(dataForFit);
        }
    }

    /**
     * Writes {@link SleepData} list to Google Fit
     * @param sleepDataList list to write to Google Fit
     */
    public static void syncSleep(List<SleepData> sleepDataList) {
        // Like syncWeight, a null list throws here, and each entry rechecks the preference and
        // sign-in.
        for (SleepData data : sleepDataList) {
            writeSleepToFit(ForesightApp.getInstance(), data.getStartDate(), data.getEndDate());
        }
    }
}
