package jp.co.ixdadex.healthcare.communicationlibrary.ohq;

import android.bluetooth.le.ScanFilter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ParcelUuid;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleDevice;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleManager;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.callback.SessionCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.callback.StatusCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.gatt.GattUuids;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback.IntCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback.ResponseCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.constant.UuidFactory;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.ChoiceState;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.CompositeState;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.Region;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.StateMachine;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.Action;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.Countable;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.Guard;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.ResultHandler;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.a.ActionResult;
import jp.co.ixdadex.healthcare.communicationlibrary.util.BundleConverter;
import jp.co.ixdadex.healthcare.communicationlibrary.util.ByteUtil;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;
import jp.co.ixdadex.healthcare.communicationlibrary.util.EmptyHolder;

/**
 * <p>
 * The type That manages the Bluetooth device connected using the OHQ protocol.<br>
 * </p>
 *
 * <p>
 * Use {@link #getInstance(Context)} to acquire this class instance.<br>
 * In addition, it calls {@link #setDefaultParameters} When it changes BLE communication parameters.<br>
 * </p>
 *
 */
public class OhqBleManager implements StatusCallback {

    /**
     * <p>
     * Singleton instance<br>
     * </p>
     *
     */
    private static OhqBleManager instance;

    /**
     * Tag name of class
     */
    private static final String TAG = "b";

    /**
     * <p>
     * log managing class<br>
     * </p>
     *
     */
    private EmptyHolder logger = new EmptyHolder();

    /**
     * <p>
     * callback for notification of Bluetooth state<br>
     * </p>
     *
     */
    private IntCallback bluetoothStateListener = null;

    /**
     * <p>
     * The application context of the parent Activity or the parent Service<br>
     * </p>
     *
     */
    private Context context;

    /**
     * <p>
     * Key is {@link ResponseCallback}, Value is {@link SessionCallback}<br>
     * </p>
     *
     */
    private HashMap<ResponseCallback, SessionCallback> scanCallbacks = new HashMap<ResponseCallback, SessionCallback>();

    /**
     * <p>
     * Key is {@link ResponseCallback}, Value is scan filter parameter<br>
     * </p>
     *
     */
    private HashMap<ResponseCallback, Bundle> scanParams = new HashMap<ResponseCallback, Bundle>();

    /**
     * BLE manager
     */
    private BleManager bleScanner;

    /**
     * <p>
     * Handler of ResponseCallback thread<br>
     * </p>
     *
     */
    private Handler handler;

    /**
     * <p>
     * HandlerThread of ResponseCallback thread<br>
     * </p>
     *
     */
    private HandlerThread handlerThread;

    /**
     * <p>
     * WakeLock held in the shallow screen-off state<br>
     * </p>
     *
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * <p>
     * Receiver of screen on/off broadcasts<br>
     * </p>
     *
     */
    private BroadcastReceiver screenReceiver = new BroadcastReceiver() {

        @Override
        public final void onReceive(final Context context, final Intent intent) {
            String action = intent.getAction();

            // The receiver is registered only for screen on and off, so any other action falls
            // through with no event posted.
            if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                // Posting goes through getStateMachine so the event always reaches a started
                // machine, even if the receiver fires before the field is set.
                getStateMachine().postEvent("EVT_SCREEN_OFF", stateListener);

            } else if (action.equals(Intent.ACTION_SCREEN_ON)) {
                getStateMachine().postEvent("EVT_SCREEN_ON", stateListener);
            }
        }
    };

    /**
     * Bundle of parameter, saved the default value
     */
    protected static final Bundle defaultParams;

    // region State parameters

    /**
     * <p>
     * Screen state machine<br>
     * </p>
     *
     */
    private StateMachine stateMachine = null;

    /**
     * <p>
     * Entry action of the screen on and deep screen off states: applies the scan mode<br>
     * </p>
     *
     */
    private Action screenOnState = new Action() {

        @Override
        public final void perform(final Object sender, final Object... args) {
            applyScanMode();
        }
    };

    /**
     * <p>
     * Entry action of the shallow screen off state: acquires the wake lock<br>
     * </p>
     *
     */
    private Action screenOffShallowState = new Action() {

        @Override
        public final void perform(final Object sender, final Object... args) {
            // A positive timeout holds the lock for twice the SHALLOW-to-DEEP delay, e.g. 60000
            // gives 120000 ms, so it lapses on its own if the exit action never runs; zero or less
            // holds it with no limit until released.
            int timeout = defaultParams.getInt("ohqShallowScreenOffTimeout");
            if (timeout > 0) {
                wakeLock.acquire(timeout * 2);
            } else {
                wakeLock.acquire();
            }
        }
    };

    /**
     * <p>
     * Exit action of the shallow screen off state: releases the wake lock<br>
     * </p>
     *
     */
    private Action releaseWakeLockState = new Action() {

        @Override
        public final void perform(final Object sender, final Object... args) {
            // Releasing a lock that is no longer held throws, and a timed acquire may already have
            // lapsed, so the check must stay.
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    };

    /**
     * <p>
     * Screen on condition<br>
     * </p>
     *
     */
    private Guard screenOnCondition = new Guard() {

        @Override
        public final boolean check(final Object sender, final Object... args) {
            // Read on every check rather than cached, so the initial branch follows the screen
            // state at the moment the machine starts.
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            return powerManager.isScreenOn();
        }
    };

    /**
     * <p>
     * Timeout of the shallow screen off state<br>
     * </p>
     *
     */
    private Countable timeoutProvider = new Countable() {

        @Override
        public final int count() {
            // Negative values become 0, so the timed transition is never given a negative delay.
            int timeout = defaultParams.getInt("ohqShallowScreenOffTimeout");
            if (timeout < 0) {
                timeout = 0;
            }
            return timeout;
        }
    };

    /**
     * <p>
     * State transit callback<br>
     * </p>
     *
     */
    private ResultHandler stateListener = new ResultHandler() {

        @Override
        public void onResult(final Object sender, final ActionResult result) {
            if (result == ActionResult.SUCCESS) {
                OhqLogger.logInfo(TAG, "eventCallback", "change : state=", stateMachine, " / ", sender);
            } else {
                OhqLogger.logInfo(TAG, "eventCallback", "keep   : state=", stateMachine, " / ", sender);
            }
        }
    };

    // endregion State Parameters

    static {
        Bundle bundle = new Bundle();
        // Mode 3 means the scan mode follows the screen state; see applyScanMode.
        bundle.putInt("ohqDeviceScanMode", 3);
        // Milliseconds spent in SHALLOW before moving to DEEP, and half the wake lock limit.
        bundle.putInt("ohqShallowScreenOffTimeout", 60000);

        defaultParams = bundle;
    }

    /**
     * Constructor
     *
     * @param context The context in which it is operated by user application
     */
    private OhqBleManager(final Context context) {
        // Fails before anything is registered, so no receiver, thread or wake lock is created for
        // a null context.
        if (null == context) {
            throw new IllegalArgumentException("context = null");
        }
        this.context = context.getApplicationContext();

        // WakeLock for the shallow screen off state
        PowerManager powerManager = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
        // The wake lock must exist before getStateMachine starts the machine, because entering
        // SHALLOW acquires it at once.
        this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);

        this.bleScanner = BleManager.getOrCreateInstance(this.context);
        // Filters are set before any scan can start; on SDK levels below 21 the list is empty.
        this.bleScanner.setScanFilters(getScanFilterList());
        this.handlerThread = new HandlerThread("OHQBLEManagerHandler");
        this.handlerThread.start();
        // ResponseCallback calls are posted to this thread, so listeners never run on the BLE or
        // broadcast thread.
        this.handler = new Handler(this.handlerThread.getLooper());

        // Start AppDetector
        AppDetector.getInstance(this.context);

        // Set Context
        OHQNotificationService.setContext(this.context);

        // create StateMachine
        getStateMachine();

        // Register Receiver
        // add screen on/off events
        IntentFilter receiverIntentFilter = new IntentFilter();
        receiverIntentFilter.addAction(Intent.ACTION_SCREEN_ON);
        receiverIntentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        // Registered last, after the state machine exists, so screen events never arrive before
        // the machine is built.
        this.context.registerReceiver(this.screenReceiver, receiverIntentFilter);
    }

    /**
     * <p>
     * Acquire the instance of this class<br>
     * </p>
     *
     * @param context The context in which it is operated by user application
     * @return Instance of {@link OhqBleManager}
     */
    public synchronized static OhqBleManager getInstance(final Context context) {
        // Synchronized, so only one instance is created; later calls ignore their context
        // argument.
        if (null == instance) {
            instance = new OhqBleManager(context);
        }
        return instance;
    }

    /**
     * <p>
     * Use on this class setting, if parameter value needs to be changed from initial value when creating an instance of this class<br>
     * </p>
     *
     * @param params Setting parameters
     */
    public static void setDefaultParameters(final Bundle params) {
        // BleManager
        BleManager.setParameters(params);

        // OhqBleManager
        defaultParams.putAll(BundleConverter.filter(params, defaultParams.keySet()));

        // The scan mode is applied at once when an instance exists; otherwise it applies on the
        // first state entry.
        if (null != instance) {
            instance.applyScanMode();
        }

        OhqLogger.logInfo(TAG, "setParameter", defaultParams);
    }

    /**
     * <p>
     * Convert state of Bluetooth to OHQ ones<br>
     * </p>
     *
     * @param state Bluetooth state value
     * @return OHQ Bluetooth state, 0 for any other state
     */
    private static int convertBluetoothState(final int state) {
        // Only states 1 and 2 map through; every other value becomes 0 and is logged.
        int ret = 0;

        switch (state) {
        case 1:
            ret = 1;
            break;

        case 2:
            ret = 2;
            break;

        default:
            OhqLogger.logWarning(TAG, "convertOHQBluetoothState", "Other state : " + state);
            break;
        }

        return ret;
    }

    /**
     * <p>
     * Save scan mode in BleManager<br>
     * </p>
     *
     */
    private void applyScanMode() {
        int ohqScanMode = defaultParams.getInt("ohqDeviceScanMode");
        Bundle bleParam = new Bundle();

        int bleScanMode;
        // Modes 0 and 1 pass through unchanged, mode 3 picks 2 with the screen on and 0 with it
        // off, and any other value falls back to 2.
        switch (ohqScanMode) {
        case 0:
            bleScanMode = 0;
            break;

        case 1:
            bleScanMode = 1;
            break;

        case 3:
            // depends on the screen state
            PowerManager powerManager = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
            if (powerManager.isScreenOn()) {
                bleScanMode = 2;
            } else {
                bleScanMode = 0;
            }
            break;

        default:
            bleScanMode = 2;
            break;
        }
        bleParam.putInt("bleScanMode", bleScanMode);
        BleManager.setParameters(bleParam);
    }

    /**
     * <p>
     * Create the screen state machine on first use<br>
     * </p>
     *
     * @return The screen state machine
     */
    private synchronized StateMachine getStateMachine() {
        // Synchronized lazy creation: the constructor and the screen receiver can both get here
        // first, and only one machine is built and started.
        if (null == stateMachine) {
            stateMachine = new StateMachine("OHQBleManager");
            ChoiceState screenBranch = new ChoiceState(stateMachine, "BRANCH_SCREEN_STATE");
            CompositeState screenOn = new CompositeState(stateMachine, screenOnState, null, null, "SCREEN_ON");
            CompositeState screenOff = new CompositeState(stateMachine, null, null, null, "SCREEN_OFF");
            Region screenOffRegion = screenOff.getRegion();
            // SHALLOW takes the wake lock on entry and releases it on exit, so leaving SCREEN_OFF
            // always ends the lock.
            CompositeState shallow = new CompositeState(screenOffRegion, this.screenOffShallowState, null, releaseWakeLockState, "SHALLOW");
            // DEEP reuses the scan mode action, so once SHALLOW times out the screen-off scan mode
            // is applied.
            CompositeState deep = new CompositeState(screenOffRegion, screenOnState, null, null, "DEEP");

            // initial state follows the current screen state
            screenBranch.setBranches(screenOnCondition, screenOn, null, null, screenOff, screenOnState, null);
            screenOn.addEventTransition("EVT_SCREEN_OFF", null, screenOff, null, null);
            screenOff.addEventTransition("EVT_SCREEN_ON", null, screenOn, null, null);

            // SHALLOW moves to DEEP after the configured timeout
            shallow.addTimeoutTransition(null, deep, null, timeoutProvider, null, stateListener, null);
            stateMachine.start();
        }
        return stateMachine;
    }

    /**
     * <p>
     * Builds the service UUID scan filters of the OHQ devices on Android Lollipop or later<br>
     * </p>
     *
     * @return Return result list of ScanFilter object, empty in case SDK version is
     *         lower than Lollipop
     */
    private List<ScanFilter> getScanFilterList() {
        List<ScanFilter> eqTypeList = new ArrayList<ScanFilter>();

        // ScanFilter needs API 21 (Lollipop).
        if (0x15 <= Build.VERSION.SDK_INT) {
            ParcelUuid uuid;

            // blood pressure equipment type code
            uuid = new ParcelUuid(GattUuids.BLOOD_PRESSURE_SERVICE);
            eqTypeList.add(new ScanFilter.Builder().setServiceUuid(uuid).build());

            // weighing scale equipment type code
            uuid = new ParcelUuid(GattUuids.WEIGHT_SCALE_SERVICE);
            eqTypeList.add(new ScanFilter.Builder().setServiceUuid(uuid).build());

            // body composition meter equipment type code
            uuid = new ParcelUuid(GattUuids.BODY_COMPOSITION_SERVICE);
            eqTypeList.add(new ScanFilter.Builder().setServiceUuid(uuid).build());

            // Pedometer equipment type code
            uuid = new ParcelUuid(GattUuids.PEDOMETER_SERVICE);
            eqTypeList.add(new ScanFilter.Builder().setServiceUuid(uuid).build());

            // 24-hour Blood pressure(strict Ambulatory Blood pressure) equipment type code
            uuid = new ParcelUuid(GattUuids.AMBULATORY_BLOOD_PRESSURE_SERVICE);
            eqTypeList.add(new ScanFilter.Builder().setServiceUuid(uuid).build());
        }
        return eqTypeList;
    }

    // region Exposed Functions

    /**
     * <p>
     * Acquire the current state of a Bluetooth adapter.
     * </p>
     *
     * @return Bluetooth state. <br>
     */
    public int getBluetoothState() {
        int bleState = this.bleScanner.getBluetoothState();

        return convertBluetoothState(bleState);
    }

    /**
     * <p>
     * Start scan for the device<br>
     * Asynchronous processing and results reported to the listening listener<br>
     * </p>
     *
     * @param equipmentTypes The equipment type code list to be searched.
     * @param protocolTypes The connection protocol list.
     * @param params Scan filter parameters (null can be specified)
     * @param timeout Timeout time of scan
     * @param scanListener callback status/event notification
     * @return Scan start result
     */
    public CommandResult startScan(final String[] equipmentTypes, final String[] protocolTypes, final Bundle params, final int timeout,
            final ResponseCallback scanListener) {
        OhqLogger.logInfo(TAG, "startScan", "(", params, ", ", scanListener, ")");

        if (null == scanListener) {
            OhqLogger.logWarning(TAG, "startScan", "scanListener is null");
            return UuidFactory.create(8);
        }

        CommandResult commandResult;
        // The same lock guards both maps and is also taken inside the session callback, so the map
        // lookup and the callback's removal never interleave.
        synchronized (this.scanCallbacks) {
            SessionCallback bleCallback = null;
            // A listener that is already registered reuses its session callback, so repeated
            // starts keep one entry per listener.
            bleCallback = this.scanCallbacks.get(scanListener);
            if (null == bleCallback) {
                bleCallback = new SessionCallback() {

                    @Override
                    public void onSessionResult(final BleDevice device,
                                                final int resultCode, final Bundle responseData, final CommandResult commandResult) {
                        synchronized (OhqBleManager.this.scanCallbacks) {
                            OhqDevice bleDevice = OhqBleDevice.getInstance(device, context);
                            // A failed result ends this listener's scan, so its callback entry is
                            // dropped; its filter bundle stays in scanParams.
                            if (null != commandResult && !commandResult.isSuccess()) {
                                OhqBleManager.this.scanCallbacks.remove(scanListener);
                            }
                            Bundle bleScanParams = OhqBleManager.this.scanParams.get(scanListener);
                            // Results with no device, such as status reports, always pass; device
                            // results pass only when matchesFilter accepts them.
                            if (null == bleDevice || true == OhqBleManager.this.matchesFilter(bleScanParams, responseData)) {
                                Bundle advData = responseData;
                                if (null != advData) {
                                    // The parsed data is added to the caller's bundle itself, so
                                    // the listener sees the "parseMsd" entry in responseData.
                                    advData.putBundle("parseMsd", parseMsdData(advData));
                                }

                                // call back
                                final OhqDevice returnDevice = bleDevice;
                                handler.post(new Runnable() {

                                    @Override
                                    public void run() {
                                        scanListener.onResponse(returnDevice, resultCode, responseData, commandResult);
                                    }
                                });
                            }
                        }
                    }
                };
            }

            commandResult = this.bleScanner.startScan(equipmentTypes, protocolTypes, timeout, bleCallback);
            // Maps change only when the scan starts, so a failed start leaves no entry behind.
            if (commandResult.isSuccess()) {
                this.scanCallbacks.put(scanListener, bleCallback);
                Bundle bleScanParams = null;
                if (null != params) {
                    // Copied so later changes to the caller's bundle do not alter the filter of a
                    // running scan.
                    bleScanParams = BundleConverter.deepCopy(params);
                }
                this.scanParams.put(scanListener, bleScanParams);
            }
        }

        OhqLogger.logInfo(TAG, "startScan", commandResult);
        return commandResult;
    }

    /**
     * <p>
     * Acquire the scanned device with the given address.<br>
     * </p>
     *
     * @param address The MAC address of the device.
     * @return The device target.
     * Return {@code null} if the scanned device could not be found.
     */
    public OhqDevice getDevice(final String address) {
        OhqBleDevice device = null;
        jp.co.ixdadex.healthcare.communicationlibrary.ble.BleDevice bleDevice = this.bleScanner.getRemoteDevice(address);

        if (null != bleDevice) {
            device = OhqBleDevice.getInstance(bleDevice, this.context);
        } else {
            OhqLogger.logInfo(TAG, "getOhqBleDevice", "not found the device :" + address);
        }
        return device;
    }

    /**
     * <p>
     * execute the Bluetooth state of the change to the listener notification.<br>
     * </p>
     *
     * @param state Bluetooth state level
     *
     */
    @Override
    public void onProgress(final int state) {
        // Bluetooth change event
        int ohqBleState = convertBluetoothState(state);
        OhqLogger.logInfo(TAG, "onBluetoothStateChange", ohqBleState);
        if (null != this.bluetoothStateListener) {
            this.bluetoothStateListener.onResult(ohqBleState);
        }
    }

    /**
     * <p>
     * Register a listener(callback)<br>
     * Specified argument registers to listener for notification.<br>
     * </p>
     *
     * @param bluetoothStateListener The listener(callback)
     */
    public void setBluetoothStateListener(final IntCallback bluetoothStateListener) {
        this.bluetoothStateListener = bluetoothStateListener;
        this.bleScanner.setListener(this);
    }

    /**
     * Stop the scan started with {@link #startScan}.<br>
     * @param responseCallback The callback passed to {@link #startScan}, or null to stop all scans.<br>
     */
    public void stopScan(final ResponseCallback responseCallback) {
        OhqLogger.logInfo(TAG, "stopScan", "(", responseCallback, ")");

        if (null != responseCallback) {
            synchronized (this.scanCallbacks) {
                SessionCallback bleCallback = null;
                bleCallback = this.scanCallbacks.get(responseCallback);

                // With no running scan for this listener, a one-off callback still reports the
                // stop result to it with a null device.
                if (null == bleCallback) {
                    OhqLogger.logError(TAG, "stopScan", "scan is not running.");
                    bleCallback = new SessionCallback() {

                        @Override
                        public void onSessionResult(final BleDevice device, final int resultCode, final Bundle responseData,
                                                    final CommandResult commandResult) {
                            // call back
                            final ResponseCallback stopListener = responseCallback;
                            handler.post(new Runnable() {

                                @Override
                                public void run() {
                                    stopListener.onResponse(null, resultCode, responseData, commandResult);
                                }
                            });
                        }
                    };
                }
                // stop scan
                this.bleScanner.stopScan(bleCallback);
            }
        } else {
            // stop all the scans
            this.bleScanner.stopScan((SessionCallback) null);
        }
    }
    // endregion Exposed Functions

    /**
     * <p>
     * Check filter bundle and MSD data
     * </p>
     *
     * @param params Scan filter parameters
     * @param advData advertising data
     * @return The result of comparison between the Filter parameters and MSD according to its values
     */
    public boolean matchesFilter(final Bundle params, final Bundle advData) {
        // Defaults to a match: missing advertising data, missing MSD, empty params or an unknown
        // company identifier all let the device through.
        boolean matchResult = true;

        // MSD parse
        if (null != advData) {
            Bundle msdBundle = advData.getBundle("parseDatas");
            if (null != msdBundle) {
                byte[] msdBytes = msdBundle.getByteArray("MSD");

                // without filter parameters or MSD every device matches
                if (null != params && params.size() > 0 && null != msdBytes) {
                    // The first two MSD bytes hold the company identifier in little endian.
                    int companyIdentifier = ByteUtil.readSignedShort(Arrays.copyOfRange(msdBytes, 0, 2), ByteUtil.Endian.LITTLE_ENDIAN);
                    switch (companyIdentifier) {

                    // company identifier of the OHQ devices
                    case 526: {
                        // Needs at least the identifier, the contents type and the status byte;
                        // shorter data keeps the default match.
                        if (msdBytes.length < 4) {
                            break;
                        }

                        // extract adv service data
                        byte contentsTypeCode = msdBytes[2];
                        byte statusBytes = msdBytes[3];

                        switch (contentsTypeCode) {
                        case 1:
                        case 2: {
                            matchResult = false;

                            // comparing number of user registered
                            int userNum = (statusBytes & 3);
                            // Runs for userNum + 1 slots, so a user count of 0 still checks slot
                            // 1; each slot is 3 bytes from offset 4, e.g. slot 2 reads bytes 7 and
                            // 8.
                            for (int cnt = 0; cnt <= userNum; cnt++) {
                                // Measurement Data Sequence Number at pairing
                                String equalCountStr = "NOT_EQUAL_SEQUENCE_NO_" + (cnt + 1);
                                if (params.containsKey(equalCountStr)) {
                                    int pairinigSeqenceNo = params.getInt(equalCountStr);

                                    // Measurement Data Sequence Number at pairing
                                    int measrumentKey = 4 + 3 * cnt;
                                    // Stops when the slot runs past the data, so short MSD cannot
                                    // throw here.
                                    if (measrumentKey + 2 > msdBytes.length) {
                                        break;
                                    }
                                    if (pairinigSeqenceNo != ByteUtil.readUnsignedShort(Arrays.copyOfRange(msdBytes, measrumentKey,
                                                                                                       measrumentKey + 2), ByteUtil.Endian.LITTLE_ENDIAN)) {
                                        // sequence number mismatch
                                        matchResult = true;
                                        break;
                                    }
                                }
                            }

                            // compare time valid/invalid
                            if (!matchResult) {
                                if (params.containsKey("INVALID_TIME")) {

                                    boolean paramInvalidTime = params.getBoolean("INVALID_TIME");
                                    boolean isInvalidTime = (statusBytes & 4) != 0;
                                    matchResult = paramInvalidTime == isInvalidTime;
                                }
                            }

                            // compare pairing mode ON/OFF
                            if (!matchResult) {
                                if (params.containsKey("PAIRING_MODE")) {
                                    boolean paramPairingMode = params.getBoolean("PAIRING_MODE");
                                    boolean isPairingMode = (statusBytes & 8) != 0;
                                    matchResult = paramPairingMode == isPairingMode;
                                }
                            }
                        }
                        break;

                        // Type 3 has no sequence numbers, so only the time and pairing flags
                        // decide.
                        case 3: {
                            matchResult = false;

                            // compare time valid/invalid
                            if (params.containsKey("INVALID_TIME")) {

                                boolean paramInvalidTime = params.getBoolean("INVALID_TIME");
                                boolean isInvalidTime = (statusBytes & 4) != 0;
                                matchResult = paramInvalidTime == isInvalidTime;
                            }

                            // compare pairing mode ON/OFF
                            if (!matchResult) {
                                if (params.containsKey("PAIRING_MODE")) {
                                    boolean paramPairingMode = params.getBoolean("PAIRING_MODE");
                                    boolean isPairingMode = (statusBytes & 8) != 0;
                                    matchResult = paramPairingMode == isPairingMode;
                                }
                            }
                        }
                            break;

                        default:
                            break;
                        }
                    }
                        break;

                    // Apple company identifier
                    case 76:
                        // Devices with this identifier never match once filter parameters are
                        // given.
                        matchResult = false;
                        break;

                    default:
                        break;
                    }
                }

            } else {
                OhqLogger.logError(TAG, "checkMSDWithFilter", "adDataParse is null.");
            }
        } else {
            OhqLogger.logError(TAG, "checkMSDWithFilter", "advertisementData is null.");
        }
        return matchResult;
    }

    /**
     * <p>
     * Parse of MSD data
     * </p>
     *
     * @param advData advertising data
     * @return parse result
     *            USER_REGISTER_COUNT:(Integer)registration number of users
     *            INVALID_TIME:(Boolean)Valid or Invalid
     *            PAIRING_MODE:(Boolean)Equipment in pairing mode or not in pairing mode
     *            GUIDANCE_MODE:(Integer)Guidance mode
     *            RESULT_IDENTIFIER_NUM :(Long)The current measured data number
     *
     */
    public Bundle parseMsdData(final Bundle advData) {
        Bundle parsedMsdData = new Bundle();
        if (null != advData) {
            Bundle msdBundle = advData.getBundle("parseDatas");
            byte[] msdBytes = null;
            if (null != msdBundle) {
                msdBytes = msdBundle.getByteArray("MSD");
            }

            if (null != msdBytes) {
                // Needs at least 4 bytes; the read of byte 4 can still throw on exactly 4, which
                // leaves the bundle empty.
                if (msdBytes.length > 3) {
                    try {
                        int companyIdentifier = ByteUtil.readSignedShort(
                                Arrays.copyOfRange(msdBytes, 0, 2), ByteUtil.Endian.LITTLE_ENDIAN);
                        // Only contents type 3 is parsed; any other data gives an empty bundle.
                        if (companyIdentifier == 526
                            && msdBytes[2] == 3) {
                            // get AdvertisingData 3
                            byte statusBytes = msdBytes[3];

                            int userNum = statusBytes & 3;
                            Boolean invalidTime = (statusBytes
                                                         & 4) != 0;
                            Boolean pairingMode = (statusBytes
                                                         & 8) != 0;

                            long resultIdentifierNum = msdBytes[4] & 0xff;
                            // Bits 4 and 5 of the status byte, giving 0 to 3; e.g. 0x25 gives mode
                            // 2, user count 1 and invalid time true.
                            int guidanceMode = (statusBytes & 0x30) >> 4;

                            parsedMsdData.putInt("USER_REGISTER_COUNT", userNum);
                            parsedMsdData.putBoolean("INVALID_TIME", invalidTime.booleanValue());
                            parsedMsdData.putBoolean("PAIRING_MODE", pairingMode.booleanValue());
                            parsedMsdData
                                    .putInt("GUIDANCE_MODE", guidanceMode);
                            parsedMsdData.putLong("RESULT_IDENTIFIER_NUM", resultIdentifierNum);
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        // clear bundle data
                        parsedMsdData.clear();
                    } catch (IllegalArgumentException e) {
                        // clear bundle data
                        parsedMsdData.clear();
                    } catch (NullPointerException e) {
                        // clear bundle data
                        parsedMsdData.clear();
                    }
                }
            }
        }
        return parsedMsdData;
    }
}
