/*
 * Runs device data transfers, device updates and pairing for the app through one shared instance
 * that drives the device manager from DeviceManagerHolder. A transfer takes the next entry from
 * deviceQueue in handleTransferResult. startTransferScan may first run a BLE scan for it, then
 * performTransfer pushes the configuration and either syncs through TelehealthTransferManager or
 * calls startTransfer. An update runs through startDeviceUpdate and startScanForUpdate in the same
 * way. All paths share the in-progress flags, the operation codes in pendingOperations and the
 * static BLE state kept by monitorBleState. Pairing posts PairingState codes to statusLiveData,
 * and progress is sent as "rotate_receiver" local broadcasts.
 */
package com.elvodor.foresight.app;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.a.a.a_2;
import com.elvodor.device.config2.DeviceGroupConfig;
import com.elvodor.listener.OnCompletedListener;
import com.elvodor.listener.OnConnectCompletedListener;
import com.elvodor.listener.OnDataTransferCompletedListener;
import com.elvodor.listener.OnResultListener;
import com.elvodor.listener.OnScanCompletedListener;
import com.elvodor.listener.OnValueListener;
import com.elvodor.connectivity.manager.DeviceManagerHolder;
import com.elvodor.device.model.DeviceError;
import com.elvodor.device.model.RegisteredDevice;
import com.elvodor.foresight.listener.TransferResultListener;
import com.elvodor.foresight.data.ConnectModel;
import com.elvodor.foresight.data.ScanModel;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.AppConstants;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.PairingState;
import com.elvodor.foresight.utils.SingleLiveEvent;
import com.elvodor.foresight.utils.SupportLogHelper;
import com.elvodor.foresight.view.pairing.ActivityDevicePairingStepTwo;
import com.elvodor.foresight.view.workers.AutoSyncForegroundService;
import com.elvodor.foresight.view.workers.AutoSyncScheduler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DeviceTransferManager {
    /**
     * Created on the first getInstance call and reused from then on.
     */
    private static DeviceTransferManager instance;
    /**
     * Latest state reported to the state listener, kept only for devices in the "336", "592" or
     * "80" groups; -1 until such a state arrives.
     */
    private static int currentBleState = -1;
    /**
     * State before currentBleState. It is reset to -1 after such a device pairs, so the next
     * transfer or update skips the scan step.
     */
    private static int previousBleState = -1;
    /**
     * Last state handled by the state listener. A disconnect (5) is acted on only when this is 3.
     */
    private int bleState;
    /**
     * Static, so every caller observes the same stream. It carries PairingState values whose
     * attempt count codes the pairing outcome.
     */
    private static SingleLiveEvent<PairingState> statusLiveData = new SingleLiveEvent<>();
    /**
     * Set by startPairingScan. It is cleared when the scan stop completes, when a pairing outcome
     * arrives or when handleScanResults throws. handleTransferResult starts nothing while it is
     * set.
     */
    private static boolean busy;
    /**
     * Filled by loadDevices or prepareDeviceQueue. handleTransferResult polls one entry per call.
     */
    private LinkedList<AppSettings2> deviceQueue;
    /**
     * Listener for startTransfer results. Delayed restarts reuse it, and onPairingEnded clears it.
     */
    private StatusListener operationCallback;
    private ResultListener pairingListener;
    private boolean fullSync = false;
    private boolean transferInProgress = false;
    private boolean updateInProgress = false;
    private boolean reconnectPending = false;
    /**
     * Set by startPairingScan. While empty, configureDeviceSettings leaves
     * DeviceGroupConfig.deviceGroups unchanged.
     */
    private String productCode = "";
    private String userId = "";
    /**
     * Must be set before a telehealth sync that returns an empty measurement list, because
     * syncDeviceData appends to it.
     */
    private List<String> syncedDeviceAddresses;
    /**
     * One entry is appended for each performTransfer call. This class never clears it.
     */
    private List<AppSettings2> completedDevices = new ArrayList<>();
    private Handler mainHandler = new Handler();
    /**
     * True while the current entry uses the option transfer. handleTransferError reads it.
     */
    public boolean extendedTransfer = false;
    /**
     * Holds the group id from ForesightUtils.getDeviceGroupId, not the full local name.
     */
    private String currentDeviceName = "";
    /**
     * Operation codes as strings. The transfer paths check and remove "100", and the update paths
     * add and remove "101".
     */
    private List<String> pendingOperations = new ArrayList<>();
    /**
     * Entry last polled from deviceQueue. performTransfer, startTransfer and
     * transferCompletionListener all read it.
     */
    AppSettings2 currentDevice;
    /**
     * Taken from the default adapter at construction. The scan methods fetch it again if it is
     * null.
     */
    BluetoothLeScanner bleScanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
    /**
     * Shared by both scans and the state listener. It stops a second match from being handled
     * twice and tells the timeout whether the scan failed.
     */
    static boolean deviceFound = false;
    static boolean scanningForTransfer = false;
    static boolean scanningForUpdate = false;

    /**
     * Entry whose local name the transfer scan matches against.
     */
    AppSettings2 scanTarget;
    private ScanCallback updateScanCallback = null;
    private ScanCallback transferScanCallback = null;
    /**
     * Holds the 20-second update-scan timeout, which is removed on a match.
     */
    Handler updateHandler;
    Handler transferHandler;


    /**
     * Listener saved by startTransferScan. It receives onError when the scan finds nothing.
     */
    StatusListener transferCallback;

    /**
     * Kept so that a disconnect during an update can restart it with the same listener.
     */
    private OnResultListener updateListener;


    public void setTransferInProgress(boolean transferInProgress) {
        this.transferInProgress = transferInProgress;
    }

    public void setUpdateInProgress(boolean updateInProgress) {
        this.updateInProgress = updateInProgress;
    }

    public boolean isReconnectPending() {
        return reconnectPending;
    }


    public String getCurrentDeviceName() {
        return currentDeviceName;
    }

    public List<String> getPendingOperations() {
        return pendingOperations;
    }

    public List<AppSettings2> getCompletedDevices() {
        return completedDevices;
    }

    public boolean isTransferInProgress() {
        return transferInProgress;
    }

    public boolean isUpdateInProgress() {
        return updateInProgress;
    }

    public LinkedList<AppSettings2> getDeviceQueue() {
        return deviceQueue;
    }

    /**
     * fullSync is stored so that resumeTransferAfterDelay rebuilds the list with the same value.
     */
    public void loadDevices(boolean pending, boolean fullSync) {
        this.fullSync = fullSync;
        a_2.b("Transfer", "Get devices");
        deviceQueue = DeviceSettingsBuilder.buildTransferList(pending, fullSync);
    }

    /**
     * Builds a queue of one or two entries. For a local name whose group id is "336", "592" or
     * "80", an extended-transfer copy without the device name goes first. For example a "592"
     * device yields [extended, plain], and any other yields [plain].
     */
    public void prepareDeviceQueue(AppSettings2 appSettings) {
        a_2.b("Transfer", "Get devices");
        LinkedList<AppSettings2> newQueue = new LinkedList<>();
        AppSettings2 deviceSettings = new AppSettings2();
        deviceSettings.setDeviceName(appSettings.getDeviceName());
        deviceSettings.setLocalName(appSettings.getLocalName());
        deviceSettings.setUuid(appSettings.getUuid());
        deviceSettings.setUserNumber(appSettings.getUserNumber());
        deviceSettings.setTelehealth(appSettings.isTelehealth());
        if (ForesightUtils.getDeviceGroupId(appSettings.getLocalName()).equals("336") || ForesightUtils.getDeviceGroupId(appSettings.getLocalName()).equals("592")
                || ForesightUtils.getDeviceGroupId(appSettings.getLocalName()).equals("80")) {
            AppSettings2 deviceSettings1 = new AppSettings2();
            deviceSettings1.setLocalName(appSettings.getLocalName());
            deviceSettings1.setUuid(appSettings.getUuid());
            deviceSettings1.setExtendedTransfer(true);
            deviceSettings1.setTelehealth(appSettings.isTelehealth());
            deviceSettings1.setUserNumber(appSettings.getUserNumber());
            newQueue.add(deviceSettings1);
        }
        newQueue.add(deviceSettings);
        deviceQueue = newQueue;
    }

    public List<String> getSyncedDeviceAddresses() {
        return syncedDeviceAddresses;
    }

    public void setSyncedDeviceAddresses(List<String> syncedDeviceAddresses) {
        this.syncedDeviceAddresses = syncedDeviceAddresses;
    }

    /**
     * Lazily creates the shared instance on first use.
     */
    public static DeviceTransferManager getInstance() {
        if (instance == null) {
            instance = new DeviceTransferManager();
        }
        return instance;
    }

    public SingleLiveEvent<PairingState> getStatusLiveData() {
        return statusLiveData;
    }

    /**
     * Reads the manager's current state. The state listener treats 1 as a reason to clear both
     * in-progress flags.
     */
    public int getConnectionState() {
        return DeviceManagerHolder.getInstance(ForesightApp.getInstance().getApplicationContext()).getState();
    }

    /**
     * A null listener is replaced with a default one, so the manager always gets a callback.
     */
    public static void disconnectDevice(RegisteredDevice localPeripheral, OnCompletedListener listener) {
        OnCompletedListener onCompletedListener = listener != null ? listener : new OnCompletedListener() {
            @Override
            public void onCompleted(RegisteredDevice resultPeripheral, DeviceError result) {
                a_2.b("Transfer", "Disconnect device complete - (%1$s)", SupportLogHelper.describeDeviceInfo(resultPeripheral));
            }
        };
        a_2.b("Transfer", "Disconnect device - (%1$s)", SupportLogHelper.describeDeviceInfo(localPeripheral));
        DeviceManagerHolder.getInstance(ForesightApp.getInstance().getApplicationContext()).disconnect(localPeripheral, onCompletedListener);
    }

    /**
     * Stops and hides the spinner, dropping "100", when the listener is null, the queue is empty
     * or pairing is busy. Otherwise it polls the next entry only when "100" is pending and nothing
     * else runs. Example: a queue of two, "100" pending and both flags false polls the first entry
     * and leaves one. While an update runs, it returns without a broadcast so the update's
     * follow-up can resume.
     */
    public void handleTransferResult(StatusListener statusListener) {
        if (statusListener == null || (deviceQueue != null && deviceQueue.size() == 0) || busy) {
            if (pendingOperations.contains("100")) {
                pendingOperations.remove("100");
            }
            sendRotateBroadcast(false);
        } else {
            a_2.b("Transfer", "Start transfer operation for device count %1$d", deviceQueue.size());
            if (pendingOperations.contains("100") && !updateInProgress && !transferInProgress) {
                currentDevice = deviceQueue.poll();
                startTransferScan(currentDevice, statusListener);
            } else if (!updateInProgress) {
                sendRotateBroadcast(false);
            }
        }
    }


    /**
     * Scanning happens only for "336", "592" or "80" group devices after a state was seen since
     * pairing, and only when the current state is not 3. Other devices go straight to
     * performTransfer. scanningForTransfer makes a second call during a scan do nothing.
     */
    private void startTransferScan(AppSettings2 appSettings, StatusListener statusListener) {

        transferCallback = statusListener;
        boolean tpmsDevice = ForesightUtils.getDeviceGroupId(appSettings.getLocalName()).equals("336") || ForesightUtils.getDeviceGroupId(appSettings.getLocalName()).equals("592")
                || ForesightUtils.getDeviceGroupId(appSettings.getLocalName()).equals("80");
        if (previousBleState == -1 || !tpmsDevice) {
            performTransfer(transferCallback);
        } else {
            if (currentBleState == 3) {
                performTransfer(transferCallback);
            } else {
                if (!scanningForTransfer) {
                    scanningForTransfer = true;
                    a_2.b("Transfer", "Device scan started after disconnect");
                    scanTarget = appSettings;
                    deviceFound = false;
                    transferHandler = new Handler();
                    // The timeout is posted before the scan starts. A match removes it at the end
                    // of the callback.
                    transferHandler.postDelayed(() -> {
                        onTransferScanTimeout(appSettings);
                    }, TimeUnit.SECONDS.toMillis(20));
                    transferScanCallback = new ScanCallback() {
                        @Override
                        public void onScanResult(int callbackType, ScanResult result) {
                            if (result != null && result.getDevice().getName() != null) {
                                // The advertised name is compared, ignoring case, with the
                                // device's local name.
                                if (scanTarget != null && scanTarget.getLocalName() != null && result.getDevice().getName().equalsIgnoreCase(scanTarget.getLocalName()) && !deviceFound) {
                                    scanningForTransfer = false;
                                    deviceFound = true;
                                    if (isBluetoothEnabled()) {
                                        // The scan is stopped before the transfer starts, so the
                                        // callback cannot fire again for later results.
                                        bleScanner.stopScan(transferScanCallback);
                                    }
                                    a_2.b("Transfer", "Scan result success and proceed");
                                    performTransfer(transferCallback);
                                    transferHandler.removeCallbacksAndMessages(null);
                                }
                            }
                        }
                    };

                    AutoSyncForegroundService.startAutoSync(ForesightApp.getInstance(), true);
                    if (bleScanner == null) {
                        bleScanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
                    }
                    // With Bluetooth off, no scan is started and the no-result path runs at once.
                    if (isBluetoothEnabled()) {
                        bleScanner.startScan(transferScanCallback);
                    } else {
                        handleNoScanResult(appSettings);
                    }
                }
            }
        }

    }

    /**
     * Runs 20 seconds after the scan starts, unless a match removed it.
     */
    private void onTransferScanTimeout(AppSettings2 appSettings) {
        handleNoScanResult(appSettings);
    }

    private void handleNoScanResult(AppSettings2 appSettings) {
        // Runs only when nothing was matched. It clears the transfer flags, drops operation "100",
        // and reports the local name as an error to the listener.
        if (!deviceFound) {
            transferInProgress = false;
            scanningForTransfer = false;
            if (isBluetoothEnabled()) {
                bleScanner.stopScan(transferScanCallback);
            }
            if (pendingOperations.contains("100")) {
                pendingOperations.remove("100");
            }
            sendRotateBroadcast(false);
            AutoSyncForegroundService.startAutoSync(ForesightApp.getInstance(), true);
            a_2.b("Transfer", "Device scan result returns zero");
            // The listener gets the local name of the entry that was not found.
            transferCallback.onError(appSettings.getLocalName());
        }
    }

    /**
     * Requires an adapter that exists, is enabled and reports STATE_ON. It is checked before each
     * startScan and stopScan.
     */
    private boolean isBluetoothEnabled() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled() && bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
            return true;
        } else {
            return false;
        }
    }


    private void performTransfer(StatusListener statusListener) {
        // The flag is set and the spinner broadcast sent before the checks below, so the
        // early-exit path for missing data clears both again.
        transferInProgress = true;
        sendRotateBroadcast(true);
        // Passing false leaves the sleep settings out of the pushed configuration.
        configureDeviceSettings(null, false);
        // The device is recorded as attempted before its local name and uuid are checked, so skipped
        // devices are listed as well.
        completedDevices.add(currentDevice);
        if (currentDevice.getLocalName() == null || currentDevice.getUuid() == null || currentDevice.getUuid().isEmpty()) {
            if (pendingOperations.contains("100")) {
                pendingOperations.remove("100");
            }
            transferInProgress = false;
            sendRotateBroadcast(false);
        } else {
            // Used later by syncDeviceData as the value appended to syncedDeviceAddresses.
            currentDeviceName = ForesightUtils.getDeviceGroupId(currentDevice.getLocalName());
            // A telehealth device goes through the app-side sync path. The others go
            // through the device-manager transfer, after any connected measuring device is
            // disconnected.
            if (currentDevice.isTelehealth()) {
                syncDeviceData(statusListener);
            } else {
                disconnectHeartGuide(statusListener);
            }
        }
    }

    /**
     * Maps the boolean result to DeviceError code 0 or 4 and reports it with the device built from
     * currentDevice. A success with a non-null, empty measurement list records the device's group
     * id as synced.
     */
    private void syncDeviceData(StatusListener statusListener) {
        RegisteredDevice device = new RegisteredDevice(currentDevice.getLocalName(), currentDevice.getUuid());
        TransferResultListener resultListener = new TransferResultListener() {
            @Override
            public void onTransferComplete(boolean result, List<HashMap<String, Object>> measurements) {
                DeviceError deviceError;
                if (result) {
                    deviceError = new DeviceError(0, "");
                    if (measurements != null && measurements.size() == 0) {
                        syncedDeviceAddresses.add(currentDeviceName);
                    }
                } else {
                    deviceError = new DeviceError(4, "");
                }
                statusListener.onStatusChanged(device, deviceError);
                transferInProgress = false;
                // While entries remain, "100" is left in place so a later handleTransferResult
                // call can poll the next one.
                if (deviceQueue.size() > 0) {

                } else {
                    if (pendingOperations.contains("100")) {
                        pendingOperations.remove("100");
                    }
                }
            }
        };
        TelehealthTransferManager.getInstance().startTransfer(device, resultListener);
    }


    /**
     * When no measuring device is stored, or the current entry is in the "336", "592" or "80"
     * group, the transfer starts after 5 seconds. Otherwise the stored device is disconnected
     * first and the transfer starts 5 seconds after that completes.
     */
    private void disconnectHeartGuide(StatusListener statusListener) {
        ConnectedDeviceData device = DeviceSettingsBuilder.findMeasureDevice();
        boolean tpmsDevice = ForesightUtils.getDeviceGroupId(currentDevice.getLocalName()).equals("336") || ForesightUtils.getDeviceGroupId(currentDevice.getLocalName()).equals("592")
                || ForesightUtils.getDeviceGroupId(currentDevice.getLocalName()).equals("80");
        if (device == null || device.getLocalName() == null || tpmsDevice) {
            mainHandler.postDelayed(() -> {
                retryTransfer(statusListener);
            }, 5000);
        } else {
            Log.d(ActivityDevicePairingStepTwo.class.toString(), "bledebug:calling HG disconnect" + device.getLocalName());
            a_2.b("Transfer", "Disconnect HeartGuide");
            disconnectDevice(new RegisteredDevice(device.getLocalName(), device.getUuid()), new OnCompletedListener() {
                @Override
                public void onCompleted(RegisteredDevice peripheral, DeviceError deviceError) {
                    a_2.b("Transfer", "Disconnect HeartGuide complete");
                    mainHandler.postDelayed(() -> {
                        startTransferAfterDisconnect(statusListener);
                    }, 5000);
                }

                private void startTransferAfterDisconnect(StatusListener listener) {
                    startTransfer(listener);
                }
            });
        }
    }


    /**
     * Starts the transfer from the delayed post.
     */
    private void retryTransfer(StatusListener statusListener) {
        startTransfer(statusListener);
    }

    /**
     * Registers a state listener bound to the current local name before starting, so state changes
     * during the transfer update the shared BLE state. The result arrives in
     * transferCompletionListener.
     */
    public void startTransfer(StatusListener statusListener) {
        operationCallback = statusListener;
        monitorBleState(currentDevice.getLocalName());

        RegisteredDevice device = new RegisteredDevice(currentDevice.getLocalName(), currentDevice.getUuid());
        Log.d(ActivityDevicePairingStepTwo.class.toString(), "bledebug:data transfer start" + currentDevice.getLocalName());
        String details = SupportLogHelper.describeDeviceInfo(device);
        AnalyticsTracker.getInstance().trackTransferError("DEVICE_TRANSFER_DATA", currentDevice.getLocalName(), null);
        a_2.b("Transfer", "Start transfer (%1$s)", details);
        // An extended-transfer entry uses the option transfer. extendedTransfer records this so that
        // handleTransferError can tell which path failed.
        if (currentDevice.isExtendedTransfer()) {
            extendedTransfer = true;

            DeviceManagerHolder.getInstance(ForesightApp.getInstance().getApplicationContext()).startDataTransferWithOption(device, currentDevice.getUserNumber(), true, 0, transferCompletionListener);
        } else {
            extendedTransfer = false;
            DeviceManagerHolder.getInstance(ForesightApp.getInstance().getApplicationContext()).startDataTransfer(device, currentDevice.getUserNumber(), true, transferCompletionListener);
        }
    }

    /**
     * Reports every result to operationCallback, with a null device on any failure. The queue is
     * not advanced here.
     */
    private OnDataTransferCompletedListener transferCompletionListener = new OnDataTransferCompletedListener() {
        @Override
        public void onDataTransferCompleted(RegisteredDevice resultPeripheral, DeviceError resultInfo) {
            if (resultInfo.getResultCode() == 0 && resultPeripheral != null) {
                // A successful transfer is post-processed with the user number. If that returns a
                // DeviceError, it is reported in place of success, with a null device.
                Object result = resultPeripheral.buildAlarmDays(currentDevice.getUserNumber());
                if (result instanceof DeviceError) {
                    DeviceError errorInfo = (DeviceError) result;
                    handleTransferError(errorInfo);
                    operationCallback.onStatusChanged(null, errorInfo);
                } else {
                    operationCallback.onStatusChanged(resultPeripheral, resultInfo);
                }
            } else {
                handleTransferError(resultInfo);
                operationCallback.onStatusChanged(null, resultInfo);
            }
            // "100" is dropped only once the queue is empty.
            if (deviceQueue.size() > 0) {
            } else {
                if (pendingOperations.contains("100")) {
                    pendingOperations.remove("100");
                }
            }
        }
    };

    /**
     * Resets the data-transfer preference to 0 only for an extended transfer whose numeric error
     * code is neither 6029 nor 6030. For example "6031" resets it, while "6029" or an empty code
     * leaves it unchanged.
     */
    private void handleTransferError(DeviceError resultInfo) {
        if (extendedTransfer && !TextUtils.isEmpty(resultInfo.getErrorCode()) && Integer.valueOf(resultInfo.getErrorCode()) != 6029 && Integer.valueOf(resultInfo.getErrorCode()) != 6030) {
            AppPreferences.getInstance().setBpDataTransfer(0);
        }
    }

    /**
     * Does nothing for a null listener. Otherwise it applies sleep settings read from the device,
     * then ends the connection, and onPairingEnded reports the result.
     */
    public void startPairingFlow(ResultListener resultListener, RegisteredDevice localPeripheral) {
        if (resultListener == null) {
            return;
        } else {
            pairingListener = resultListener;
        }

        applySleepSettingsFromDevice(localPeripheral);
        DeviceManagerHolder.getInstance(ForesightApp.getInstance().getApplicationContext()).endConnection((resultPeripheral, resultInfo) -> onPairingEnded(resultPeripheral, resultInfo));

    }

    /**
     * The listener gets null for a success with a device, and the DeviceError otherwise. A 0 code
     * with a null device counts as an error.
     */
    private void onPairingEnded(RegisteredDevice resultPeripheral, DeviceError resultInfo) {
        if (resultInfo.getResultCode() == 0 && resultPeripheral != null) {
            pairingListener.onResult(null);
            a_2.b("Pairing", "Connection Ended (%1$s)", SupportLogHelper.describeDeviceInfo(resultPeripheral));
        } else {
            pairingListener.onResult(resultInfo);
        }
        operationCallback = null;
    }

    /**
     * Acts only on "336", "592" or "80" group devices that have a settings list. It passes the
     * first map that has the sleep-settings key, or an empty map when none does.
     */
    private void applySleepSettingsFromDevice(RegisteredDevice resultPeripheral) {
        ArrayList<HashMap> userSettingsList = resultPeripheral.getUserSettingsList();
        boolean tpmsDevice = ForesightUtils.getDeviceGroupId(resultPeripheral.getLocalName()).equals("336") || ForesightUtils.getDeviceGroupId(resultPeripheral.getLocalName()).equals("592")
                || ForesightUtils.getDeviceGroupId(resultPeripheral.getLocalName()).equals("80");
        if (userSettingsList != null && tpmsDevice) {
            HashMap userSetting = new HashMap();
            for (HashMap data : userSettingsList) {
                if (data.containsKey("IXDADEXDeviceSleepSettingsKey")) {
                    userSetting = data;
                    break;
                }
            }
            configureDeviceSettings(userSetting, true);
        }
    }

    /**
     * Returns early with nothing changed when the manager has no configuration. It then sets the
     * groups, the 60-second timeout, the selected group id and the cached settings maps, and
     * pushes the configuration before restarting the manager.
     */
    private void configureDeviceSettings(HashMap<String, HashMap> userSetting, boolean useDeviceNextAlarm) {
        UserProfile userProfile = DeviceSettingsBuilder.currentUserProfile();
        DeviceGroupConfig deviceGroupConfig = DeviceManagerHolder.getInstance(ForesightApp.getInstance().getApplicationContext()).getConfiguration();
        if (deviceGroupConfig == null) {
            return;
        }

        if (!TextUtils.isEmpty(productCode)) {
            List<HashMap<String, String>> groups = new ArrayList<>();
            if (productCode.equalsIgnoreCase("336") || productCode.equalsIgnoreCase("592")
                    || productCode.equalsIgnoreCase("80")) {

                // For any of these three product codes, all three groups are registered together,
                // in this order.
                groups.add(deviceGroupConfig.findDeviceGroupConfig(userId, "336"));
                groups.add(deviceGroupConfig.findDeviceGroupConfig(userId, "592"));
                groups.add(deviceGroupConfig.findDeviceGroupConfig(userId, "80"));

            } else {
                groups.add(deviceGroupConfig.findDeviceGroupConfig(userId, productCode));
            }
            DeviceGroupConfig.deviceGroups = groups;
        }

        DeviceGroupConfig.timeoutSeconds = 60;
        if (userProfile != null && userProfile.getEmail() != null && !userProfile.getEmail().isEmpty()) {
            // The profile email wins, and the contact email is used only when it is null or empty.
            DeviceGroupConfig.selectedGroupId = userProfile.getEmail();
        } else {
            DeviceGroupConfig.selectedGroupId = ForesightUtils.getContactEmail();
        }

        List<HashMap> cachedModels = DeviceGroupConfig.cachedModels;
        if (cachedModels != null && cachedModels.size() > 0) {
            // Empties the previous list in place, which also affects any other holder of that same
            // list.
            cachedModels.removeAll(cachedModels);
        }

        // Settings are added in a fixed order. Sleep settings follow the time settings only when
        // useDeviceNextAlarm is true and the map is judged outside sleep time.
        ArrayList<HashMap> settings = new ArrayList<>();
        settings.add(DeviceSettingsBuilder.personalSettings(userProfile));
        settings.add(DeviceSettingsBuilder.weightSettings(userProfile));
        settings.add(DeviceSettingsBuilder.timeSettings());
        if (DeviceSettingsBuilder.isOutsideSleepTime(userSetting) && useDeviceNextAlarm) {
            settings.add(DeviceSettingsBuilder.sleepSettings(userProfile));
        }
        settings.add(DeviceSettingsBuilder.alarmSettings());
        settings.add(DeviceSettingsBuilder.notificationSettings(userProfile));
        settings.add(DeviceSettingsBuilder.notificationEnableSettings(userProfile));
        settings.add(DeviceSettingsBuilder.distanceSettings(userProfile));
        settings.add(DeviceSettingsBuilder.dateSettings(userProfile));
        DeviceGroupConfig.cachedModels = settings;
        DeviceManagerHolder.getInstance(ForesightApp.getInstance().getApplicationContext()).setConfiguration(deviceGroupConfig);
        DeviceManagerHolder.getInstance(ForesightApp.getInstance().getApplicationContext()).startManager();
    }

    /**
     * A null listener keeps the previously saved updateListener. "101" is recorded, but the update
     * runs only when no transfer or update is in progress. A null deviceData instead resumes a
     * pending transfer after 5 seconds or hides the spinner.
     */
    public void startDeviceUpdate(ConnectedDeviceData deviceData, OnResultListener resultListener) {
        if (resultListener != null) {
            updateListener = resultListener;
        }
        if (deviceData != null) {
            if (!pendingOperations.contains("101")) {
                a_2.b("Transfer", "Add Update Operation");
                pendingOperations.add("101");
            }
            if (!transferInProgress && !updateInProgress) {
                updateInProgress = true;
                if (pendingOperations.contains("101")) {
                    pendingOperations.remove("101");
                }
                sendRotateBroadcast(true);
                String localName = deviceData.getLocalName();
                String uuid = deviceData.getUuid();
                String details = SupportLogHelper.describeLocalDevice(localName, uuid);
                AnalyticsTracker.getInstance().trackTransferError("DEVICE_UPDATE_DATA", localName, null);
                a_2.b("Transfer", "Update peripheral started (%1$s)", details);
                configureDeviceSettings(null, true);
                // Device connection and scanning happen only with a local name and a non-empty
                // uuid.
                if (localName != null && uuid != null && !uuid.isEmpty()) {
                    monitorBleState(localName);

                    RegisteredDevice device = new RegisteredDevice(localName, uuid);
                    Log.d(ActivityDevicePairingStepTwo.class.toString(), "bledebug:starting updateperipheral");
                    // The default completion logic runs only when the caller passed no listener. A
                    // caller's listener replaces it completely, including the flag reset and
                    // follow-ups.
                    OnResultListener onResultListener = resultListener != null ? resultListener : new OnResultListener() {
                        @Override
                        public void onResult(RegisteredDevice peripheral, DeviceError resultInfo) {
                            String details = SupportLogHelper.describeLocalDevice(localName, uuid);
                            if (resultInfo.getResultCode() == 0) {
                                AnalyticsTracker.getInstance().trackTransferError("DEVICE_UPDATE_DATA_SUCCESSFUL", localName, resultInfo.getErrorCode());
                            }
                            a_2.b("Transfer", "Update peripheral completed (%1$s)", details);
                            // While a restart after disconnect is pending, the result is only
                            // recorded. Flags and follow-ups are left to the restart.
                            if (reconnectPending) {
                                if (resultInfo.getResultCode() != 0) {
                                    AnalyticsTracker.getInstance().trackTransferError("DEVICE_UPDATE_DATA_FAILED", localName, resultInfo.getErrorCode());
                                }
                                return;
                            }

                            Log.d(ActivityDevicePairingStepTwo.class.toString(), "bledebug:completed updateperipheral");
                            updateInProgress = false;
                            // A pending transfer takes priority over a repeated update. It is
                            // delayed 5 seconds, against 0.5 seconds for the update.
                            if (pendingOperations.contains("100")) {
                                mainHandler.postDelayed(() -> {
                                    startDelayedOperation();
                                }, 5000);
                            } else if (pendingOperations.contains("101")) {
                                mainHandler.postDelayed(() -> {
                                    retryDeviceUpdate(deviceData);
                                }, 500);
                            } else {
                                sendRotateBroadcast(false);
                            }
                        }

                        private void startDelayedOperation() {
                            a_2.b("Transfer", "Delay Operation Start");
                            handleTransferResult(operationCallback);
                        }

                        private void retryDeviceUpdate(ConnectedDeviceData deviceData) {
                            startDeviceUpdate(deviceData, null);
                        }
                    };

                    // Cleared before the new attempt, so its own result is handled normally.
                    reconnectPending = false;
                    startScanForUpdate(device, onResultListener);
                }
            }
        } else {
            if (pendingOperations.contains("100")) {
                new Handler().postDelayed(() -> {
                    resumeTransferAfterDelay();
                }, 5000);
            } else {
                sendRotateBroadcast(false);
            }
        }
    }

    /**
     * Rebuilds the list with pending set to true and the stored fullSync before resuming the
     * transfer.
     */
    private void resumeTransferAfterDelay() {
        a_2.b("Transfer", "Delay Operation Start");
        deviceQueue = DeviceSettingsBuilder.buildTransferList(true, fullSync);
        handleTransferResult(operationCallback);
    }

    /**
     * Uses the same gate as the transfer scan: a direct connect unless a "336", "592" or "80"
     * group device has a recorded previous state and is not in state 3.
     */
    private void startScanForUpdate(RegisteredDevice device, OnResultListener resultListener) {
        boolean tpmsDevice = ForesightUtils.getDeviceGroupId(device.getLocalName()).equals("336") || ForesightUtils.getDeviceGroupId(device.getLocalName()).equals("592")
                || ForesightUtils.getDeviceGroupId(device.getLocalName()).equals("80");
        if (previousBleState == -1 || !tpmsDevice) {
            connectForUpdate(device, resultListener);
        } else {
            if (currentBleState == 3) {
                connectForUpdate(device, resultListener);
            } else {
                if (!scanningForUpdate) {
                    scanningForUpdate = true;
                    a_2.b("Update", "Device scan started after disconnect");
                    deviceFound = false;
                    updateScanCallback = null;
                    updateHandler = new Handler();
                    updateHandler.postDelayed(() -> {
                        onUpdateScanTimeout();
                    }, TimeUnit.SECONDS.toMillis(20));

                    updateScanCallback = new ScanCallback() {
                        @Override
                        public void onScanResult(int callbackType, ScanResult result) {
                            if (result != null && result.getDevice() != null && result.getDevice().getName() != null) {
                                // The advertised name is compared, ignoring case, with the local
                                // name of the device passed in.
                                if (device.getLocalName() != null && result.getDevice().getName().equalsIgnoreCase(device.getLocalName()) && !deviceFound) {
                                    deviceFound = true;
                                    scanningForUpdate = false;
                                    if (isBluetoothEnabled()) {
                                        bleScanner.stopScan(updateScanCallback);
                                    }
                                    a_2.b("Update", "Scan result success and proceed");
                                    connectForUpdate(device, resultListener);
                                    updateHandler.removeCallbacksAndMessages(null);
                                }
                            }
                        }
                    };

                    if (bleScanner == null) {
                        bleScanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
                    }
                    getInstance().getConnectionState();
                    if (isBluetoothEnabled()) {
                        bleScanner.startScan(updateScanCallback);
                    } else {
                        // With Bluetooth off, this is treated as an immediate timeout.
                        onUpdateScanTimeout();
                    }
                }
            }
        }
    }

    /**
     * On failure only the flags, "101" and the spinner are reset. The update listener is not
     * called.
     */
    private void onUpdateScanTimeout() {
        if (!deviceFound) {
            updateInProgress = false;
            scanningForUpdate = false;
            if (isBluetoothEnabled()) {
                bleScanner.stopScan(updateScanCallback);
            }
            if (pendingOperations.contains("101")) {
                pendingOperations.remove("101");
            }
            sendRotateBroadcast(false);
            a_2.b("Update", "Device scan result returns zero");
        }
    }

    /**
     * The manager reports the update result to the given listener.
     */
    private void connectForUpdate(RegisteredDevice device, OnResultListener onResultListener) {
        DeviceManagerHolder.getInstance(ForesightApp.getInstance().getApplicationContext()).updatePeripheral(device, onResultListener);
    }

    /**
     * Each call builds a new listener bound to localName and hands it to the manager.
     */
    private void monitorBleState(String localName) {
        OnValueListener stateListener = new OnValueListener() {
            @Override
            public void onValue(int state) {
                Log.d(ActivityDevicePairingStepTwo.class.toString(), "bledebug:BLE state" + state + localName);
                int connectionState = getConnectionState();
                // Connection state 1 clears both flags and returns before the state tracking at
                // the end, so previousBleState and currentBleState stay unchanged.
                if (connectionState == 1) {
                    transferInProgress = false;
                    updateInProgress = false;
                    return;
                }
                boolean tpmsDevice = ForesightUtils.getDeviceGroupId(localName).equals("336") || ForesightUtils.getDeviceGroupId(localName).equals("592")
                        || ForesightUtils.getDeviceGroupId(localName).equals("80");

                // 1 = scanning, 2 = connecting, 3 = connected, 5 = disconnected
                if (state == 2) {
                    a_2.b("DEVICE STATE", "CONNECTING - %1$s", SupportLogHelper.describeLocalDevice(localName, ""));
                    bleState = 2;
                    PairingState pairingStatus = new PairingState();
                    pairingStatus.setAttemptCount(0);
                    statusLiveData.postValue(pairingStatus);
                } else if (state == 3) {
                    a_2.b("DEVICE STATE", "CONNECTED - %1$s", SupportLogHelper.describeLocalDevice(localName, ""));
                    bleState = 3;
                    deviceFound = true;
                } else if (state == 1) {
                    a_2.b("DEVICE STATE", "SCANNING - %1$s", SupportLogHelper.describeLocalDevice(localName, ""));
                    bleState = 1;
                } else if (bleState == 3 && state == 5 && !AppConstants.defaultFlag && getConnectionState() != 1) {
                    a_2.b("DEVICE STATE", "DISCONNECTED - %1$s", SupportLogHelper.describeLocalDevice(localName, ""));
                    bleState = 5;
                    deviceFound = false;
                    if (localName != null && tpmsDevice) {
                        Log.d(ActivityDevicePairingStepTwo.class.toString(), "bledebug:BLE setStateChanges startsync");
                        a_2.b("Transfer", "Device State Discconected - (%1$s)", SupportLogHelper.describeLocalDevice(localName, ""));
                        sendRotateBroadcast(true);
                        // An interrupted update restarts after 5 seconds with the device looked up
                        // by local name. Otherwise, when no transfer runs, auto sync is started.
                        if (updateInProgress && updateListener != null) {
                            reconnectPending = true;
                            updateInProgress = false;
                            mainHandler.postDelayed(() -> {
                                a_2.b("Transfer", "Delay Operation Start");
                                startDeviceUpdate(DeviceSettingsBuilder.findDeviceByLocalName(localName), updateListener);
                            }, 5000);
                        } else {
                            if (!transferInProgress) {
                                AutoSyncForegroundService.startAutoSync(ForesightApp.getInstance().getApplicationContext(), false);
                            }
                        }
                    }
                }
                // Only these groups shift the state pair. For example, states 2 then 3 leave
                // previous at 2 and current at 3.
                if (tpmsDevice) {
                    previousBleState = currentBleState;
                    currentBleState = state;
                }
            }
        };
        DeviceManagerHolder.getInstance(ForesightApp.getInstance().getApplicationContext()).setStateChangeListener(stateListener);
    }


    /**
     * busy is cleared only once the stop completes.
     */
    public static void stopPairingScan() {
        a_2.b("Pairing", "Stop scanning");
        DeviceManagerHolder.getInstance(ForesightApp.getInstance().getApplicationContext()).stopScan((resultInfo) -> {
            clearBusyFlag(resultInfo);
        });
    }

    private static void clearBusyFlag(DeviceError resultInfo) {
        busy = false;
    }

    /**
     * productCode and userId are stored before configureDeviceSettings, which reads them. busy
     * blocks transfers until the scan ends.
     */
    public void startPairingScan(String userId, String productCode) {

        busy = true;
        AutoSyncScheduler.getInstance().cancelAutoSync();
        this.productCode = productCode;
        this.userId = userId;
        configureDeviceSettings(null, true);
        monitorBleState(null);
        ScanModel scanModel = new ScanModel();
        OnScanCompletedListener scanListener = new OnScanCompletedListener() {
            @Override
            public void onScanCompleted(ArrayList<RegisteredDevice> resultPeripheralList, DeviceError resultInfo) {
                scanModel.setArrayList(resultPeripheralList);
                scanModel.setResultInfo(resultInfo);
                handleScanResults(scanModel);
            }
        };
        a_2.b("Pairing", "Start scanning");
        DeviceManagerHolder.getInstance(ForesightApp.getInstance().getApplicationContext()).startScan(scanListener);
    }


    /**
     * A success with results connects to the first device found. Any failure stops the scan and
     * posts attempt count 1 for "6016", 2 for "6029" above SDK 22, and 3 otherwise. Example:
     * "6029" on SDK 21 gives 3. The finally block posts even after an exception.
     */
    private void handleScanResults(ScanModel scanModel) {
        if (scanModel == null) {
            return;
        }
        PairingState pairingStatus = new PairingState();
        List<RegisteredDevice> peripherals = scanModel.getArrayList();
        DeviceError resultInfo = scanModel.getResultInfo();
        if (scanModel.getResultInfo() != null && scanModel.getResultInfo().getResultCode() == 0 && peripherals.size() > 0) {
            a_2.b("Pairing", "Scanning Successful");
            connectToScannedDevice(peripherals.get(0));
        } else {
            try {
                a_2.b("Pairing", "Scanning Failed - ErrorInfo (%1$s)", SupportLogHelper.describeScanResult(scanModel));
                stopPairingScan();
                if (resultInfo.getErrorCode() != null) {
                    if (resultInfo.getErrorCode().equalsIgnoreCase("6016")) {
                        pairingStatus.setAttemptCount(1);
                    } else if (resultInfo.getErrorCode().equalsIgnoreCase("6029") && Build.VERSION.SDK_INT > 22) {
                        pairingStatus.setAttemptCount(2);
                    } else {
                        pairingStatus.setAttemptCount(3);
                    }
                } else {
                    pairingStatus.setAttemptCount(3);
                }
            } catch (Exception e) {
                Log.d(ActivityDevicePairingStepTwo.class.getSimpleName(), "pairing exception" + e.toString());
                busy = false;
            } finally {
                statusLiveData.postValue(pairingStatus);
            }
        }
    }

    /**
     * Product code "272" connects with the option call. Both paths report the outcome as stage
     * "confirm_pairing".
     */
    private void connectToScannedDevice(RegisteredDevice scanPeripheral) {
        a_2.b("Pairing", "Start connecting to %1$s", SupportLogHelper.describeDeviceInfo(scanPeripheral));
        ConnectModel connectModel = new ConnectModel();
        if (productCode.equalsIgnoreCase("272")) {
            OnConnectCompletedListener onConnectCompletedListener = (resultPeripheral, resultInfo1) -> {
                onConfirmPairingDone(connectModel, scanPeripheral, resultPeripheral, resultInfo1);
            };
            DeviceManagerHolder.getInstance(ForesightApp.getInstance().getApplicationContext()).connectPeripheralWithOption(scanPeripheral, true, onConnectCompletedListener);
        } else {
            OnConnectCompletedListener onConnectCompletedListener1 = (resultPeripheral, resultInfo) -> {
                onPairingConnectDone(connectModel, scanPeripheral, resultPeripheral, resultInfo);
            };
            DeviceManagerHolder.getInstance(ForesightApp.getInstance().getApplicationContext()).connectPeripheral(scanPeripheral, onConnectCompletedListener1);
        }
    }

    /**
     * Packs the connect result with the scanned device and passes it on for the shared outcome
     * handling.
     */
    private void onConfirmPairingDone(ConnectModel connectModel, RegisteredDevice scanPeripheral, RegisteredDevice resultPeripheral, DeviceError resultInfo) {
        connectModel.setIxdadexPeripheral(resultPeripheral);
        connectModel.setConnectingPeripheral(scanPeripheral);
        connectModel.setResultInfo(resultInfo);
        handlePairingOutcome(connectModel, "confirm_pairing");
    }

    private void onPairingConnectDone(ConnectModel connectModel, RegisteredDevice scanPeripheral, RegisteredDevice resultPeripheral, DeviceError resultInfo) {
        connectModel.setIxdadexPeripheral(resultPeripheral);
        connectModel.setConnectingPeripheral(scanPeripheral);
        connectModel.setResultInfo(resultInfo);
        handlePairingOutcome(connectModel, "confirm_pairing");
    }

    /**
     * The outcome is reported with stage "resume_connection", so a success posts 7 instead of 4.
     */
    public void resumePairing(RegisteredDevice localPeripheral, int startStage) {
        ConnectModel connectModel = new ConnectModel();
        OnConnectCompletedListener onConnectCompletedListener = (resultPeripheral, resultInfo) -> {
            onResumeConnectionResult(connectModel, localPeripheral, resultPeripheral, resultInfo);
        };
        DeviceManagerHolder.getInstance(ForesightApp.getInstance().getApplicationContext()).resumeConnectPeripheral(localPeripheral, startStage, onConnectCompletedListener);
    }

    private void onResumeConnectionResult(ConnectModel connectModel, RegisteredDevice localPeripheral, RegisteredDevice resultPeripheral, DeviceError resultInfo) {
        connectModel.setIxdadexPeripheral(resultPeripheral);
        connectModel.setConnectingPeripheral(localPeripheral);
        connectModel.setResultInfo(resultInfo);
        handlePairingOutcome(connectModel, "resume_connection");
    }

    /**
     * Posts attempt count 4 or 7 for success, depending on the stage, 5 for result code 4, and 6
     * for other failures with the device attached. A null result posts nothing and leaves busy
     * set. A successful "336", "592" or "80" group device resets previousBleState so the next
     * operation connects directly.
     */
    private void handlePairingOutcome(ConnectModel connectModel, String stage) {
        PairingState pairingStatus = new PairingState();
        RegisteredDevice ixdadexPeripheral = connectModel.getIxdadexPeripheral();
        DeviceError resultInfo = connectModel.getResultInfo();
        String details;
        if (resultInfo != null) {
            if (resultInfo.getResultCode() == 0) {
                a_2.b("Pairing", "Connected Successfully to %1$s", SupportLogHelper.describeDeviceInfo(ixdadexPeripheral));
                AnalyticsTracker.getInstance().trackTransferError("DEVICE_PAIRING_SUCCESSFUL", ixdadexPeripheral.getLocalName(), null);
                if (stage.equalsIgnoreCase("confirm_pairing")) {
                    pairingStatus.setAttemptCount(4);
                } else {
                    pairingStatus.setAttemptCount(7);
                }
                boolean tpmsDevice = ForesightUtils.getDeviceGroupId(ixdadexPeripheral.getLocalName()).equals("336") || ForesightUtils.getDeviceGroupId(ixdadexPeripheral.getLocalName()).equals("592") || ForesightUtils.getDeviceGroupId(ixdadexPeripheral.getLocalName()).equals("80");
                if (tpmsDevice) {
                    previousBleState = -1;
                }
                pairingStatus.setDevice(ixdadexPeripheral);
            } else if (resultInfo.getResultCode() == 4) {
                details = SupportLogHelper.describeResultInfo(resultInfo);
                a_2.b("Pairing", String.format("Connection Failed (%1$s) - ErrorInfo (%2$s)", SupportLogHelper.describeDeviceInfo(connectModel.getConnectingPeripheral()), details));
                AnalyticsTracker.getInstance().trackTransferError("DEVICE_PAIRING_FAILED", connectModel.getConnectingPeripheral().getLocalName(), String.valueOf(resultInfo.getResultCode()));
                pairingStatus.setAttemptCount(5);
            } else {
                details = SupportLogHelper.describeResultInfo(resultInfo);
                a_2.b("Pairing", "Connection Failed (%1$s) - ErrorInfo (%2$s)",
                        SupportLogHelper.describeDeviceInfo(connectModel.getConnectingPeripheral()), details);
                AnalyticsTracker.getInstance().trackTransferError("DEVICE_PAIRING_FAILED", connectModel.getConnectingPeripheral().getLocalName(), String.valueOf(resultInfo.getResultCode()));
                pairingStatus.setAttemptCount(6);
                pairingStatus.setDevice(ixdadexPeripheral);
            }
            statusLiveData.postValue(pairingStatus);
            busy = false;
        }
    }

    /**
     * Delegates to startPairingFlow on the shared instance.
     */
    public void startPairingFlow2(ResultListener resultListener, RegisteredDevice localPeripheral) {
        DeviceTransferManager.getInstance().startPairingFlow(resultListener, localPeripheral);
    }

    /**
     * Calls BluetoothDevice.removeBond through reflection, because it is not public API. A null or
     * empty name is ignored, and any exception is swallowed.
     */
    public static void removeBond(String localName) {
        try {
            a_2.b("Unpairing", "Device bond removed from bluetooth", localName);
            if (localName != null && !localName.isEmpty()) {

                BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(localName);
                Method m = device.getClass().getMethod("removeBond", (Class[]) null);
                m.invoke(device, (Object[]) null);
            }
        } catch (Exception e) {
        }
    }



    /**
     * The "rotate" extra is true when work starts and false when it ends or fails.
     */
    public void sendRotateBroadcast(boolean isTransferInprogress) {
        Intent intent = new Intent("rotate_receiver");
        intent.putExtra("rotate", isTransferInprogress);
        LocalBroadcastManager.getInstance(ForesightApp.getInstance()).sendBroadcast(intent);
    }

}
