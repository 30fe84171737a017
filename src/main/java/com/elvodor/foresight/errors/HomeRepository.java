/*
 * Loads yesterday's steps, sleep total and average blood pressure from the database into LiveData
 * for the home screen, and drives a device-by-device transfer run. startTransfer resets the shared
 * failedDevices map and calls transferData. transferData's status listener either saves a device's
 * vital data in an AsyncJob and then runs the pairing flow, or records the failure and
 * disconnects. Each branch then calls finishTransfer when the device queue is empty, or calls
 * transferData again after 5 seconds. finishTransfer may start a peripheral update whose callback
 * posts the final result, and that callback may restart the transfer or the update. Observers
 * learn the outcome through transferResult, updateSuccess and ratingPrompt.
 */
package com.elvodor.foresight.errors;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.a.a.a_2;
import com.elvodor.device.model.DeviceError;
import com.elvodor.device.model.RegisteredDevice;
import com.elvodor.listener.OnCompletedListener;
import com.elvodor.listener.OnResultListener;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.AppSettings2;
import com.elvodor.foresight.app.DeviceSettingsBuilder;
import com.elvodor.foresight.app.DeviceTransferManager;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.app.ResultListener;
import com.elvodor.foresight.app.StatusListener;
import com.elvodor.foresight.commons.ApiResult;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.async.runner.AsyncJob;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.entity.AppSettings;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.database.realm.BPData;
import com.elvodor.foresight.dataSource.database.realm.SleepData;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.sharedpref.IPreferenceService;
import com.elvodor.foresight.utils.AppConstants;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.SingleLiveEvent;
import com.elvodor.foresight.utils.SupportLogHelper;
import com.elvodor.foresight.view.pairing.ActivityDevicePairingStepTwo;
import com.elvodor.foresight.view.sync.SyncScheduler;
import com.elvodor.foresight.view.workers.GoalAchievedTask;
import com.elvodor.foresight.view.workers.AutoSyncForegroundService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * One shared instance comes from getInstance. Every transfer callback uses its fields, so
 * failedDevices, hasNewData and transferFailed carry state from one device's step to the next.
 */
public class HomeRepository {
    /**
     * Built with the no-argument Handler constructor, so it posts to the Looper of the thread that
     * creates the instance. Every delayed retry and update in this class goes through it.
     */
    final Handler handler = new Handler();
    private final IDatabaseService databaseService;
    private final INetworkServices networkService;
    private final IPreferenceService preferenceService;
    /**
     * Overwritten by each call to getYesterdayStart or getYesterdayEnd. It holds nothing between
     * calls.
     */
    private Calendar calendar;
    private static HomeRepository instance;
    /**
     * Posted true after a successful save-and-pair, and at the end of a tele-health run even when
     * failures were recorded.
     */
    private SingleLiveEvent<Boolean> updateSuccess = new SingleLiveEvent<>();
    /**
     * Posted only by requestRating.
     */
    private SingleLiveEvent<Boolean> ratingPrompt = new SingleLiveEvent<>();
    /**
     * Carries each run's outcome: success with a device name, or failure, sometimes with a result
     * code as text.
     */
    private SingleLiveEvent<ApiResult> transferResult = new SingleLiveEvent<>();

    /**
     * Its scheduleSync is called after each successful pairing flow and at the end of a
     * tele-health run.
     */
    private SyncScheduler loadingDialog;
    private MutableLiveData<Long> sleepTotal = new MutableLiveData<>();
    private MutableLiveData<float[]> bloodPressureAverage = new MutableLiveData<>();
    private MutableLiveData<Long> stepCount = new MutableLiveData<>();
    /**
     * Keyed by the current device name, or by the group id in onError. It stays null until
     * startTransfer creates it, so startTransfer must run before any transfer callback writes to
     * it.
     */
    private LinkedHashMap<String, DeviceError> failedDevices;
    /**
     * True while the stored version code differs from 19. requestRating stores 19, which turns it
     * false on the next read.
     */
    private boolean needsRating;
    /**
     * saveVitalData sets it true, then clears it as soon as any recognised list has entries. It
     * stays true only when nothing was saved, and the pairing-success path reads it.
     */
    private boolean hasNewData;
    private Application application;
    @SuppressLint("HandlerLeak")
    private final Handler zipCodeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String zipCodepass = msg.getData().getString(
                    "zipcode");
            preferenceService.setString("SAVED_ZIP_CODE",zipCodepass);

        }
    };
    /**
     * syncDevice resets it, the background save sets it when it throws, and the job's finish reads
     * it to choose between disconnecting and pairing.
     */
    private boolean transferFailed = false;
    /**
     * updatePeripheral passes this callback to startDeviceUpdate. It reports the final outcome of
     * a run that ended in a peripheral update.
     */
    private OnResultListener peripheralUpdateCallback = new OnResultListener() {
        @Override
        public void onResult(RegisteredDevice device, DeviceError result) {

            String logdevice = SupportLogHelper.describeDeviceInfo(device);
            // Only a zero result code is sent to analytics here. Non-zero update results are not
            // tracked in this callback.
            if (result.getResultCode() == 0) {
                AnalyticsTracker.getInstance().trackTransferError("DEVICE_UPDATE_DATA_SUCCESSFUL", device.getLocalName(),
                        result.getDetailInfo());
            }
            a_2.b("Transfer",
                    "Update peripheral completed (%1$s)", logdevice);

            // While a reconnect is pending, the callback stops here. The update-in-progress flag
            // stays set and no result is posted.
            if (DeviceTransferManager.getInstance().isReconnectPending()) return;
            DeviceTransferManager.getInstance().setUpdateInProgress(false);
            Log.d(ActivityDevicePairingStepTwo.class.toString(), "bledebug:HOMEREPO updateperipheral complete");
            AutoSyncForegroundService.startAutoSync(ForesightApp.getInstance(), true);
            // Success depends on failedDevices from the earlier transfers, not on this update's
            // own code, which appears only as the failure text. Example: one recorded failure plus
            // an update code of 0 posts ApiResult(false, "0").
            if (failedDevices != null && failedDevices.size() > 0) {
                ApiResult apiResult = new ApiResult(false, String.valueOf(result.getResultCode()));
                transferResult.postValue(apiResult);
            } else {
                String deviceName = (device != null && device.getLocalName() != null) ? device.getLocalName() : "";
                ApiResult apiResult = new ApiResult(true, deviceName);
                transferResult.postValue(apiResult);
            }

            //retry the transfer or update the device again, depending on the pending operations
            if (DeviceTransferManager.getInstance().getPendingOperations().contains("100")) {
                handler.postDelayed(this::transferDataAgain, 5000);
            } else if (device != null &&
                    DeviceTransferManager.getInstance().getPendingOperations().contains("101")) {
                handler.postDelayed(() -> startUpdate(device), 500);
            } else {
                DeviceTransferManager.getInstance().sendRotateBroadcast(false);
            }
        }

        private void transferDataAgain() {
            transferData();
        }

        // Looks the device up again by its local name and passes a null listener, so completion of
        // this follow-up update does not return to this callback.
        private static void startUpdate(RegisteredDevice device) {
            DeviceTransferManager.getInstance().startDeviceUpdate(
                    DeviceSettingsBuilder.findDeviceByLocalName(device.getLocalName()), null);
        }
    };

    public SingleLiveEvent<Boolean> getUpdateSuccess() {
        return updateSuccess;
    }

    public LinkedHashMap<String, DeviceError> getFailedDevices() {
        return failedDevices;
    }

    public SingleLiveEvent<ApiResult> getTransferResult() {
        return transferResult;
    }

    public MutableLiveData<float[]> getBloodPressureAverage() {
        return bloodPressureAverage;
    }

    public MutableLiveData<Long> getStepCount() {
        return stepCount;
    }

    public MutableLiveData<Long> getSleepTotal() {
        return sleepTotal;
    }

    /**
     * All three services come from DataManager. When the stored version code is not 19, the
     * blood-pressure transfer counter is set to 0 and the review-done flag to false, which
     * restarts the rating cycle.
     */
    private HomeRepository(Application application) {
        databaseService = DataManager.getInstance(application).getDatabaseServices();
        networkService = DataManager.getInstance(application).getNetworkServices();
        preferenceService = DataManager.getInstance(application).getPersistenceServices();
        loadingDialog = new SyncScheduler(application);
        this.application = application;
        needsRating = AppPreferences.getInstance().getVersionCode() != 19;
        if (needsRating) {
            AppPreferences.getInstance().setBpDataTransfer(0);
            AppPreferences.getInstance().setReviewAppDone(false);
        }
    }

    /**
     * Creates the instance on the first call. The Application from that call is kept and later
     * arguments are ignored.
     */
    public static HomeRepository getInstance(Application application) {
        if (instance == null) {
            instance = new HomeRepository(application);

        }
        return instance;
    }

    /**
     * Subtracts one day of year from now in the default time zone and asks DateHelper for that
     * day's start. A call at any hour of a day therefore returns the start of the previous day.
     */
    private long getYesterdayStart() {

        TimeZone tz = TimeZone.getDefault();
        calendar = Calendar.getInstance(tz);
        calendar.add(Calendar.DAY_OF_YEAR, -1);

        return DateHelper.getInstance().getDayStartMillisInZone(calendar.getTime(), tz);

    }

    /**
     * Pairs with getYesterdayStart to form the previous-day window that all three load methods
     * query.
     */
    private long getYesterdayEnd() {

        TimeZone tz = TimeZone.getDefault();
        calendar = Calendar.getInstance(tz);
        calendar.add(Calendar.DAY_OF_YEAR, -1);

        return DateHelper.getInstance().getDayEndMillisInZone(calendar.getTime(), tz);

    }

    /**
     * Get previous day's Activity steps
     */
    public void loadSteps() {
        ActivityModel data = databaseService.getActivityByDateBetween(getYesterdayStart(), getYesterdayEnd());
        long steps = 0;
        if (data != null && data.getSteps() != null) {

            steps += data.getSteps().getMeasurement();
        }
        stepCount.setValue(steps);

    }

    /**
     * Adds up getTotalSleepTime over every record returned for the window. A null or empty list
     * posts 0. Like the other loaders, it uses setValue and so needs the main thread.
     */
    public void loadSleep() {
        List<SleepData> sleepData = databaseService.getSleepDataFromToDateWithNonZeroSleepDuration(getYesterdayStart(), getYesterdayEnd());
        long totalSleeptime = 0;

        if (sleepData != null && sleepData.size() > 0) {
            for (SleepData data : sleepData) {
                totalSleeptime += data.getTotalSleepTime();
            }
        }
        sleepTotal.setValue(totalSleeptime);
    }

    /**
     * True only when a latest connected device exists and its uuid is non-null and non-empty.
     */
    public boolean hasConnectedDevice() {
        ConnectedDeviceData device = databaseService.fetchLatestConnectedDevice();
        return (device != null && device.getUuid() != null && !device.getUuid().isEmpty());
    }

    /**
     * Averages each side separately and rounds with Math.round, storing systolic first. Example:
     * readings 120/80 and 125/81 give sums 245 and 161, and halves of 122.5 and 80.5, which round
     * to [123, 81]. With no readings the result is [0, 0].
     */
    public void loadBloodPressure() {

        List<BPData> bpdata = databaseService.getAllBPDataFromToDate(getYesterdayStart(), getYesterdayEnd());

        float systolicSum = 0;
        float diastolicSum = 0;
        if (bpdata != null && bpdata.size() > 0) {
            for (BPData data : bpdata) {
                systolicSum += (float) data.getSystolic();
                diastolicSum += (float) data.getDiastolic();
            }
            systolicSum = Math.round(systolicSum / bpdata.size());
            diastolicSum = Math.round(diastolicSum / bpdata.size());
        }
        float[] result = new float[]{systolicSum, diastolicSum};
        bloodPressureAverage.setValue(result);
    }


    /**
     * save Data downloaded from the device
     */
    public void syncDevice(RegisteredDevice device) {
        // Reset before the job starts, so the flag reflects only this device's save.
        transferFailed = false;
        HashMap<String, Object> vitalData = (HashMap<String, Object>) device.buildAlarmDays(device.getUserIndex());
        if (vitalData != null) {
            // run performs the save, and any exception only sets transferFailed. finish then
            // chooses the next step from that flag.
            final AsyncJob asyncJob = new AsyncJob() {
                @Override
                public void run() {

                    try {
                        saveVitalData(device, vitalData);
                    } catch (Exception e) {
                        transferFailed = true;
                    }
                }

                @Override
                public void finish() {
                    if (transferFailed) {
                        // After a failed save the device is disconnected first. The failure is
                        // recorded only once the disconnect completes, and only when a current
                        // device name exists and extendedTransfer is off.
                        DeviceTransferManager.disconnectDevice(device, new OnCompletedListener() {
                            @Override
                            public void onCompleted(RegisteredDevice disconnectedDevice, DeviceError result) {
                                //fail the transfer after disconnecting
                                DeviceTransferManager.getInstance().setTransferInProgress(false);

                                if (!TextUtils.isEmpty(DeviceTransferManager.getInstance().getCurrentDeviceName()) && !DeviceTransferManager.getInstance().extendedTransfer)
                                    failedDevices.put(DeviceTransferManager.getInstance().getCurrentDeviceName(), result);

                                AutoSyncForegroundService.startAutoSync(ForesightApp.getInstance(), true);
                                // An empty queue finishes the run. A null or non-empty queue moves
                                // to the next device after 5 seconds.
                                if (DeviceTransferManager.getInstance().getDeviceQueue() != null && DeviceTransferManager.getInstance().getDeviceQueue().size() == 0) {
                                    finishTransfer(device != null ? device.getLocalName() : "");
                                } else {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            transferData();
                                        }
                                    }, 5000);
                                }
                                AnalyticsTracker.getInstance().trackTransferError("DEVICE_UPDATE_DATA_FAILED", disconnectedDevice != null ? disconnectedDevice.getLocalName() : "", result.getDetailInfo());

                            }
                        });


                    } else {
                        // After a successful save, the pairing flow runs for the same device, and
                        // its error decides whether this device counts as successful or failed.
                        DeviceTransferManager.getInstance().startPairingFlow(new ResultListener() {
                            @Override
                            public void onResult(DeviceError error) {
                                DeviceTransferManager.getInstance().setTransferInProgress(false);
                                AutoSyncForegroundService.startAutoSync(ForesightApp.getInstance(), true);

                                if (error == null) {

                                    // The device name is added at most once, and only while
                                    // hasNewData is still true.
                                    if (hasNewData && !DeviceTransferManager.getInstance().getSyncedDeviceAddresses().contains(DeviceTransferManager.getInstance().getCurrentDeviceName())) {
                                        DeviceTransferManager.getInstance().getSyncedDeviceAddresses().add(DeviceTransferManager.getInstance().getCurrentDeviceName());

                                    }
                                    updateSuccess.postValue(true);
                                    loadingDialog.scheduleSync();
                                    // The same queue rule as the save-failure path: empty finishes
                                    // the run, otherwise transferData runs again after 5 seconds.
                                    if (DeviceTransferManager.getInstance().getDeviceQueue() != null && DeviceTransferManager.getInstance().getDeviceQueue().size() == 0) {
                                        finishTransfer(device != null ? device.getLocalName() : "");
                                    } else {
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                transferData();
                                            }
                                        }, 5000);
                                    }
                                } else {

                                    if (!DeviceTransferManager.getInstance().getCurrentDeviceName().isEmpty() && !DeviceTransferManager.getInstance().extendedTransfer)
                                        failedDevices.put(DeviceTransferManager.getInstance().getCurrentDeviceName(), error);
                                    if (DeviceTransferManager.getInstance().getDeviceQueue() != null && DeviceTransferManager.getInstance().getDeviceQueue().size() == 0) {
                                        finishTransfer(device != null ? device.getLocalName() : "");
                                    } else {
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                transferData();
                                            }
                                        }, 5000);
                                    }

                                }
                            }
                        }, device);
                    }
                }
            };

            DataManager.getInstance(ForesightApp.getInstance().getApplicationContext()).getAsyncJobServices()
                    .runAsyncJob(asyncJob);
        } else {
            // With no vital data, the outcome is always a failed ApiResult whatever the error is.
            // setValue requires this listener to run on the main thread, unlike the postValue
            // calls elsewhere.
            DeviceTransferManager.getInstance().startPairingFlow(new ResultListener() {
                @Override
                public void onResult(DeviceError error) {
                    DeviceTransferManager.getInstance().setTransferInProgress(false);
                    ApiResult apiresult = new ApiResult(false);
                    transferResult.setValue(apiresult);

                }
            }, device);

        }
    }

    /**
     * Keys other than the five listed are ignored. Each recognised key with a non-empty list is
     * bulk-inserted for the device. Exceptions propagate to syncDevice's job, which turns them
     * into transferFailed. The transfer-in-progress flag is cleared only when every insert
     * returns.
     */
    public void saveVitalData(RegisteredDevice device, HashMap<String, Object> vitalData) {
        hasNewData = true;
        for (String key : vitalData.keySet()) {
            switch (key) {
                case "IXDADEXVitalDataBloodPressureKey":
                    ArrayList<HashMap<String, Object>> bloodPressureList =
                            (ArrayList<HashMap<String, Object>>) vitalData.get("IXDADEXVitalDataBloodPressureKey");
                    if (bloodPressureList != null && !bloodPressureList.isEmpty()) {
                        // Only blood-pressure batches advance the rating counter, once per saved
                        // batch that holds at least one reading.
                        updateRatingCounter();
                        if (bloodPressureList.size() > 0) {
                            hasNewData = false;
                        }

                        insertBloodPressure(device, bloodPressureList);
                    }
                    break;
                case "IXDADEXVitalDataActivityKey":
                    ArrayList<HashMap<String, Object>> activityList = (ArrayList<HashMap<String, Object>>) vitalData.get
                            ("IXDADEXVitalDataActivityKey");
                    if (activityList != null && !activityList.isEmpty()) {
                        if (activityList.size() > 0) {
                            hasNewData = false;
                        }
                        insertActivity(device, activityList);

                    }
                    break;
                case "IXDADEXVitalDataSleepKey":
                    ArrayList<HashMap<String, Object>> sleepList = (ArrayList<HashMap<String, Object>>) vitalData.get
                            ("IXDADEXVitalDataSleepKey");
                    if (sleepList != null && !sleepList.isEmpty()) {
                        if (sleepList.size() > 0) {
                            hasNewData = false;
                        }

                        insertSleep(device, sleepList);
                    }
                    break;
                case "IXDADEXVitalDataRecordKey":
                    ArrayList<HashMap<String, Object>> recordList = (ArrayList<HashMap<String, Object>>) vitalData.get
                            ("IXDADEXVitalDataRecordKey");
                    if (recordList != null && !recordList.isEmpty()) {
                        if (recordList.size() > 0) {
                            hasNewData = false;
                        }
                        insertRecord(device, recordList);
                    }
                    break;
                case "IXDADEXVitalDataWeightKey":
                    ArrayList<HashMap<String, Object>> weightList = (ArrayList<HashMap<String, Object>>) vitalData.get
                            ("IXDADEXVitalDataWeightKey");
                    if (weightList != null && !weightList.isEmpty()) {
                        if (weightList.size() > 0) {
                            hasNewData = false;
                        }
                        insertWeight(device, weightList);
                    }
                    break;
            }
        }

        DeviceTransferManager.getInstance().setTransferInProgress(false);

    }

    /**
     * Days since profile creation are the current time minus the created date. Without a profile,
     * days stay 0 and the counter is untouched. From 60 days on, each call adds one to the stored
     * counter. Reaching 10 resets it to 0 and prompts when the review is not done or needsRating
     * holds. Example: 9 becomes 10, then 0, and prompts; 4 becomes 5 and nothing else happens.
     */
    private void updateRatingCounter() {
        long daysSinceCreation = 0;
        UserProfile profile = databaseService.getUserProfile();
        // Re-read on every call so that a version code stored by an earlier requestRating is seen.
        needsRating = AppPreferences.getInstance().getVersionCode() != 19;


        if (profile != null) {
            Calendar calendar = Calendar.getInstance();
            daysSinceCreation = TimeUnit.MILLISECONDS.toDays(calendar.getTimeInMillis() - profile.getCreatedDate());
        }

        if (daysSinceCreation >= 60) {
            int transferCount = AppPreferences.getInstance().getBpDataTransfer();
            AppPreferences.getInstance().setBpDataTransfer(transferCount + 1);
            if (AppPreferences.getInstance().getBpDataTransfer() == 10) {
                AppPreferences.getInstance().setBpDataTransfer(0);
                if (!AppPreferences.getInstance().isReviewAppDone() || needsRating)
                    requestRating();
            }
        }
    }

    /**
     * Storing 19 makes needsRating false on later reads. After that, only the review-done flag
     * decides future prompts.
     */
    private void requestRating() {
        needsRating = false;
        AppPreferences.getInstance().setVersionCode(19);
        ratingPrompt.postValue(true);

    }

    /**
     * Each insert method hands its raw list of maps for the device straight to the matching bulk
     * insert in the database service.
     */
    public void insertBloodPressure(RegisteredDevice device, ArrayList<HashMap<String, Object>> bloodPressureList) {

        databaseService.bulkInsertBPData(device, bloodPressureList);

    }

    public void insertSleep(RegisteredDevice device, ArrayList<HashMap<String, Object>> sleepList) {
        databaseService.bulkInsertSleepData(device, sleepList);
    }

    public void insertRecord(RegisteredDevice device, ArrayList<HashMap<String, Object>> recordList) {
        databaseService.bulkInsertRecordData(device, recordList);
    }

    public void insertActivity(RegisteredDevice device, ArrayList<HashMap<String, Object>> activityList) {

        databaseService.bulkInsertActivityData(device, activityList);
        // New steps: GoalAchievedTask tells the user once today's step goal is passed.
        WorkManager.getInstance().enqueue(new OneTimeWorkRequest.Builder(GoalAchievedTask.class).build());
    }

    public void insertWeight(RegisteredDevice device, ArrayList<HashMap<String, Object>> weightList) {
        databaseService.bulkInsertWeightData(device, weightList);
    }

    /**
     * Entry point of a run. It starts with a fresh failedDevices map and an empty synced-address
     * list before the first transferData.
     */
    public void startTransfer() {
        failedDevices = new LinkedHashMap<>();
        DeviceTransferManager.getInstance().setSyncedDeviceAddresses(new ArrayList<>());
        transferData();
    }

    /**
     * Registers a status listener with DeviceTransferManager. Each status report either advances
     * the run through syncDevice or handleTransferResult, or records a failure. onError ends the
     * run.
     */
    private void transferData() {
        DeviceTransferManager.getInstance().handleTransferResult(new StatusListener() {

            @Override
            public void onStatusChanged(RegisteredDevice device, DeviceError result) {
                // The shared AppConstants flag is cleared on every status report, whatever the
                // outcome.
                AppConstants.defaultFlag = false;
                // Devices for which hasTeleHealthDevice is true skip saving and pairing.
                // handleTransferResult records their result and decides whether to continue.
                if (device != null && ForesightUtils.hasTeleHealthDevice(device.getLocalName())) {
                    handleTransferResult(result, device.getLocalName());
                } else {
                    // A null device takes the failure branch whatever its result code.
                    if (device != null && result.getResultCode() == 0) {
                        String logdevice = SupportLogHelper.describeDeviceInfo(device);
                        a_2.b("Transfer",
                                "Transfer Successful (%1$s)", logdevice);
                        syncDevice(device);
                    } else {
                        String logresult = SupportLogHelper.describeResultInfo(result);
                        a_2.b("Transfer",
                                "Transfer Failed - ErrorInfo (%1$s)", logresult);
                        AnalyticsTracker.getInstance().trackTransferError("DEVICE_TRANSFER_DATA_FAILED",
                                device != null ? device.getLocalName() : "", result.getDetailInfo());
                        //record the failure of the current device
                        if (!TextUtils.isEmpty(DeviceTransferManager.getInstance().getCurrentDeviceName()) && !DeviceTransferManager.getInstance().extendedTransfer)
                            failedDevices.put(DeviceTransferManager.getInstance().getCurrentDeviceName(), result);
                        // The failure was recorded before this disconnect, while the save-failure
                        // path in syncDevice records it only after disconnecting. The queue is
                        // checked once the disconnect completes.
                        DeviceTransferManager.disconnectDevice(device, new OnCompletedListener() {
                            @Override
                            public void onCompleted(RegisteredDevice disconnectedDevice, DeviceError disconnectResult) {
                                DeviceTransferManager.getInstance().setTransferInProgress(false);

                                if (DeviceTransferManager.getInstance().getDeviceQueue() != null && DeviceTransferManager.getInstance().getDeviceQueue().size() == 0) {

                                    finishTransfer(device != null ? device.getLocalName() : "");
                                } else {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            transferData();
                                        }
                                    }, 5000);
                                }

                            }
                        });
                    }
                }
            }

            @Override
            public void onError(String localName) {
                DeviceTransferManager.getInstance().sendRotateBroadcast(false);
                // The error is built from one string for both code and message, and keyed by the
                // device group id rather than the current device name. The run ends here with a
                // failed result and no retry.
                DeviceError error = new DeviceError(Integer.parseInt("6030"), "6030");
                failedDevices.put(ForesightUtils.getDeviceGroupId(localName), error);
                ApiResult apiResult = new ApiResult(false);
                transferResult.postValue(apiResult);
            }
        });
    }

    /**
     * A non-zero code is recorded under the current device name, with no extendedTransfer check.
     * An empty queue ends the run: auto sync restarts, a sync is scheduled, updateSuccess is
     * posted true, and the result is a failure if any device in the run failed, carrying this
     * result's code.
     */
    private void handleTransferResult(DeviceError result, String localName) {
        if (result.getResultCode() != 0)
            failedDevices.put(DeviceTransferManager.getInstance().getCurrentDeviceName(), result);

        if (DeviceTransferManager.getInstance().getDeviceQueue() != null && DeviceTransferManager.getInstance().getDeviceQueue().size() == 0) {
            AutoSyncForegroundService.startAutoSync(ForesightApp.getInstance(), true);
            loadingDialog.scheduleSync();
            updateSuccess.postValue(true);
            DeviceTransferManager.getInstance().sendRotateBroadcast(false);

            if (failedDevices != null && failedDevices.size() > 0) {

                AnalyticsTracker.getInstance().trackTransferError("DEVICE_TRANSFER_DATA_FAILED", localName,
                        result.getDetailInfo());
                ApiResult apiResult = new ApiResult(false, String.valueOf(result.getResultCode()));
                transferResult.postValue(apiResult);

            } else {
                ApiResult apiResult = new ApiResult(true, localName);
                transferResult.postValue(apiResult);

            }
        } else {
            // A null or non-empty queue continues with the next device after 5 seconds.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    transferData();
                }
            }, 5000);
        }
    }

    private void finishTransfer(String localName) {
        // devices of groups 336, 592 and 80 do not lead to a peripheral update
        ArrayList<String> deviceIDList = new ArrayList<>();
        for (int x = 0; x < DeviceTransferManager.getInstance().getCompletedDevices().size(); x++) {
            AppSettings2 appSetting = DeviceTransferManager.getInstance().getCompletedDevices().get(x);
            if (!ForesightUtils.getDeviceGroupId(appSetting.getLocalName()).equalsIgnoreCase("336") &&
                    !ForesightUtils.getDeviceGroupId(appSetting.getLocalName()).equalsIgnoreCase("592") &&
                    !ForesightUtils.getDeviceGroupId(appSetting.getLocalName()).equalsIgnoreCase("80")) {
                deviceIDList.add(ForesightUtils.getDeviceGroupId(appSetting.getLocalName()));
            }
        }
        // An update runs only when a measure device exists and at least one completed device is
        // outside those three groups. Example: completed devices only in groups 336 and 80 leave
        // the list empty, so the result is posted here at once.
        if (
                DeviceSettingsBuilder.findMeasureDevice() != null && deviceIDList.size() > 0
                        && !deviceIDList.contains("336")
                        && !deviceIDList.contains("592")
                        && !deviceIDList.contains("80")) {
            // The delayed update reports the run's outcome through peripheralUpdateCallback
            // instead of this method.
            handler.postDelayed(() -> updatePeripheral(), 5000);
        } else {
            DeviceTransferManager.getInstance().sendRotateBroadcast(false);
            if (failedDevices != null && failedDevices.size() > 0) {

                ApiResult apiResult = new ApiResult(false);
                transferResult.postValue(apiResult);

            } else {

                ApiResult apiResult = new ApiResult(true, localName);
                transferResult.postValue(apiResult);

            }
        }
        // Cleared in both branches, even before the delayed update runs. That is safe for the
        // update because it uses findMeasureDevice, not this list.
        DeviceTransferManager.getInstance().getCompletedDevices().clear();
    }

    private void updatePeripheral() {
        // Looks up the measure device again when the delayed call runs, so the device used is the
        // one found at that moment.
        DeviceTransferManager.getInstance().startDeviceUpdate(DeviceSettingsBuilder.findMeasureDevice(),
                peripheralUpdateCallback);
    }

    public long getActiveDeviceCount() {

        return databaseService.getActiveDeviceCount();
    }

    /**
     * Reads through the DataManager singleton with the app instance instead of the stored
     * databaseService field.
     */
    public List<ConnectedDeviceData> getActiveConnectedDevices() {
        return DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices().getAllActiveConnectedDevice();
    }

    /**
     * Returned as LiveData, so callers can observe prompts but not post them.
     */
    public LiveData<Boolean> getRatingPrompt() {
        return ratingPrompt;
    }

    public AppSettings getAppSettings() {

        // When the profile has settings and a Realm instance exists, copyFromRealm returns an
        // unmanaged copy of the first stored AppSettings that can be used without an open Realm.
        // Otherwise a new AppSettings(0) is returned.
        if (databaseService.getUserProfileDirect().getAppSettings() != null) {
            if (RealmController.getSharedInstance().getRealmInstance() != null)
                return RealmController.getSharedInstance().getRealmInstance().copyFromRealm(databaseService.getAllAppSettings().first());
        }
        return new AppSettings(0);
    }
}
