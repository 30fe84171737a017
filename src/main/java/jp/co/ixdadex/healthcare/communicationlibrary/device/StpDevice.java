/*
 * Drives one BLE device session over an OhqExtendedDevice as a state machine held in stateHolder.
 * Public requests such as connect, requestDataDelete, requestDeviceData and configureNotifications
 * become Command values for changeState, which acts on the current State and may set a new one.
 * Each new state is posted to a handler thread, where update() starts that state's device work:
 * reading the product index, getStartCommand, getStopCommand or the disconnect. Connection events
 * and characteristic responses arrive through the callback methods, are posted to the same thread
 * and become further commands, and most errors found there go to cancelWithResult, which records
 * lastResult and sends CONNECT_CANCEL toward DISCONNECTING. Subclasses add protocol steps through
 * the onCommandStarted, onCommand, getStartCommand, getStopCommand, onNotification and
 * onCommandComplete hooks.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.device;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;

import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleCharacteristic;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleDescriptor;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.GattServiceWrapper;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.feature.FeatureFactory;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.gatt.GattUuids.CharacteristicIds;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.gatt.GattUuids;
import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.TripleIntCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.DataCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.BundleCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.StringCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.BundleListener;
import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.BundleProcessor;
import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.ResultCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern.BondPattern;
import jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern.IdSettings;
import jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern.RemoveBondPattern;
import jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern.FixedValueFactory;
import jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern.FlagInverter;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;
import jp.co.ixdadex.healthcare.communicationlibrary.util.ByteUtil;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqDevice;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqExtendedDevice;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.data.ByteValue;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.data.CurrentTime;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback.ThreeIntCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback.CommandCallback;

/**
 * The Observer role receives this object's own stateHolder changes; the device callback roles are
 * registered on mOhqStpDevice in the constructor, so connection events arrive in onComplete and
 * characteristic traffic in the onByte methods.
 */
public abstract class StpDevice implements Observer, DeviceController, ThreeIntCallback, CommandCallback {
    /**
     * State component
     */
    protected final class ObservableState<T extends Parcelable> extends Observable {
        /**
         * Data value
         */
        private T value = null;

        /**
         * Constructor
         * @param defaultValue default
         */
        public ObservableState(T defaultValue) {
            value = defaultValue;
        }

        /**
         * value acquisition
         * @return value
         */
        public final synchronized T get() {
            return value;
        }

        /**
         * Change value.  A notification will be sent to Observer.
         * @param newState new value
         */
        public final synchronized void set(T newState) {
            // Old and new values travel together so an observer sees the whole transition;
            // putParcelable needs T to be Parcelable, which is why State implements Parcelable.
            final Bundle bundle = new Bundle();
            // Read before the assignment below, otherwise oldState would equal newState.
            bundle.putParcelable("oldState", value);
            bundle.putParcelable("newState", newState);
            value = newState;
            // The handler thread has one looper, so these notifications run one at a time in the
            // order set() was called; setChanged() sits inside the task because notifyObservers
            // does nothing unless the changed flag is set.
            getLogHandler().post(new Runnable() {
                @Override
                public void run() {
                    setChanged();
                    notifyObservers(bundle);
                }
            });
        }
    }

    /**
     * State ID
     */
    protected enum State implements Parcelable {
        NONE,
        IDLE,
        GET_PRODUCT_INDEX,
        GET_DEVICE_SETTING,
        GET_VITAL_DATA,
        DISCONNECTING,
        GET_BATTERY_LEVEL,
        ENABLE_CURRENT_TIME;

        public static final Parcelable.Creator<State> CREATOR = new Parcelable.Creator<State>() {
            /**
             * Restore a state from the Parcel given in parameters.
             * @param source      Parcel to be passed
             * @return    State stored in the Parcel
             */
            @Override
            public State createFromParcel(Parcel source) {
                // Inverse of writeToParcel: the int is an ordinal, so GET_VITAL_DATA (ordinal 4)
                // comes back as values()[4]; an int outside 0..7 throws
                // ArrayIndexOutOfBoundsException, and reordering the constants changes what a
                // stored int means.
                return State.values()[source.readInt()];
            }

            /**
             * Create an array of states.
             * @param size      Array size
             * @return    New array
             */
            @Override
            public State[] newArray(int size) {
                return new State[size];
            }
        };

        /**
         * describeContents
         * @return   0
         */
        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * writeToParcel
         * @param dest      Parcel to be passed this
         * @param flags         flags
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.ordinal());
        }
    }

    /**
     * Commands
     */
    protected enum Command {
        CONNECTING_DEVICE,
        CONNECTED_DEVICE,
        DISCONNECTING_DEVICE,
        DISCONNECTED_DEVICE,
        GET_PRODUCT_INDEX,
        GET_PRODUCT_INDEX_OK,
        GET_DEVICE_SETTING,
        GET_DEVICE_SETTING_OK,
        GET_VITAL_DATA,
        GET_VITAL_DATA_OK,
        GET_VITAL_DATA_COMPLETED,
        GET_VITAL_DATA_COMPLETED_OK,
        CONNECT_CANCEL,
        SET_NOTIFICATION_OK,
        SET_NOTIFICATION_NG,
        SET_NOTIFICATION_RETRY,
        READ_CHARACTERISTIC_OK,
        READ_CHARACTERISTIC_NG,
        READ_CHARACTERISTIC_RETRY,
        WRITE_CHARACTERISTIC_OK,
        WRITE_CHARACTERISTIC_NG,
        WRITE_CHARACTERISTIC_RETRY,
        ENABLE_CURRENT_TIME_OK,
        GET_BATTERY_LEVEL_OK,
        GLP_CHECK_STORED_RECORD_NUM_OK,
        GLP_CHECK_UNSEND_STORED_RECORD_NUM_OK,
        GLP_CHECK_FEATURE_OK,
        GLP_CHANGE_MEASUREMENT,
        GLP_CHANGE_MEASUREMENT_CONTEXT,
        GLP_CHANGE_FEATURE,
        GLP_CHANGE_RACP,
        BLP_CHECK_FEATURE_OK,
        BLP_CHANGE_MEASUREMENT,
        BLP_CHANGE_FEATURE
    }

    /**
     * UUID of the Product Index service
     */
    private static final String PRODUCT_INDEX_SERVICE = CharacteristicIds.DEVICE_INFORMATION.toString();

    /**
     * UUID of the Product Index characteristic
     */
    private static final String PRODUCT_INDEX_CHARACTERISTIC = GattUuids.SYSTEM_ID.toString();

    /**
     * UUID of the battery service
     */
    private static final String BATTERY_SERVICE = CharacteristicIds.BATTERY.toString();

    /**
     * Battery characteristics
     */
    private static final String BATTERY_LEVEL_CHARACTERISTIC = GattUuids.BATTERY_LEVEL.toString();

    /**
     * UUID of the current time service
     */
    private static final String CURRENT_TIME_SERVICE = CharacteristicIds.CURRENT_TIME.toString();

    /**
     * Current time characteristics
     */
    private static final String CURRENT_TIME_CHARACTERISTIC = GattUuids.CURRENT_TIME.toString();

    /**
     * handler
     */
    private Handler handler;

    /**
     * Logging handler
     */
    private Handler logHandler;

    /**
     * connect listener
     */
    private TripleIntCallback mConnectListener = null;

    /**
     * Vital data record listener
     */
    DataCallback vitalDataCallback = null;

    /**
     * Listener for vital data notifications
     */
    private BundleListener mVitalDataListener = null;

    /**
     * Listener for vital data notifications. (Completed)
     */
    private BundleProcessor mVitalDataCompletedListener = null;

    /**
     * Listener for getting serial number
     */
    private StringCallback mProductIndexListener = null;

    /**
     * device setting listener
     */
    private BundleCallback mDeviceSettingListener = null;

    /**
     * STP Device
     */
    protected OhqExtendedDevice mOhqStpDevice = null;

    /**
     * Serial.
     */
    private String serialId = null;

    /**
     * User ID List
     */
    protected ArrayList<Integer> userIds = null;

    /**
     * device settings for incoming records
     */
    protected Bundle inDeviceSettings = null;

    /**
     * Device settings for outgoing records
     */
    protected Bundle deviceSettingsBundle = null;

    /**
     * Whether the last vital data acquisition completed successfully
     */
    private Boolean isSerialDeviceFlag = false;

    /**
     * First connection flag
     */
    protected Boolean isFirstConnect = false;

    /**
     * Final result
     */
    protected CommandResult lastResult = null;

    /**
     * Start time of communication with device
     */
    Calendar communicationStartTime = null;

    /**
     * Battery information
     */
    private ByteValue batteryLevelInfo = null;

    /**
     * Battery level reading required flag
     */
    private boolean isBatteryLevelNeeded = false;

    /**
     * Current time output complete flag
     */
    private boolean isOutputDone = false;

    /**
     * Cancel execution flag
     */
    private boolean isCancelled = false;

    /**
     * Last folder name of the WLP definition folder path
     */
    private String wlpFolderName = null;

    /**
     * Connection type
     */
    private BondPattern connectionType = BondPattern.PATTERN_0;

    /**
     * Connection status
     */
    private RemoveBondPattern connectionState = RemoveBondPattern.PATTERN_0;

    /**
     * List of custom dimension information
     */
    private ArrayList<String> customDimensionInfo = new ArrayList<String>();

    /**
     * State container
     */
    protected ObservableState<State> stateHolder = new ObservableState<State>(State.NONE);

    /**
     * Vital data timeout: cancels the processing in progress.
     */
    private Runnable mVitalDataTimeoutCallback = new Runnable() {
        /**
         * Do the actual work.
         */
        @Override
        public final void run() {
            OgscLog.logWarn("OGSCStpDevice",
                    "mVitalDataTimeoutCallback", "timeout.");
            // Runs on the handler thread; code 1 becomes lastResult and so the reason given to the
            // completion listener and to the disconnect.
            cancelWithResult(FixedValueFactory.create(1));
        }
    };

    /**
     * Constructor. Registers this instance as listener of the STP device.
     *
     * @param device device
     */
    protected StpDevice(OhqDevice device) {
        OgscLog.logInfo("OGSCStpDevice", "init", "Start");
        // Runs before mOhqStpDevice is assigned, giving the session fields their idle values;
        // connect() calls it again for each new session.
        reset();
        mOhqStpDevice = device.getAdvancedDevice();
        // Observing its own stateHolder makes update() run after each state change; the two device
        // listeners route BLE events into the callback methods below.
        stateHolder.addObserver(this);
        mOhqStpDevice.setEventListener(this);
        mOhqStpDevice.setListener(this);
        OgscLog.logInfo("OGSCStpDevice", "init", "End");
    }

    /**
     * Setting connection type
     *
     * @param type      Connection type
     * @param state  Connection state
     */
    private void setConnectionMode(BondPattern type, RemoveBondPattern state) {
        // Each pattern is applied on its own, so one can be stored while the other is rejected and
        // keeps its previous value.
        if (BondPattern.applyBondPattern(type, mOhqStpDevice)) {
            connectionType = type;
        }
        if (RemoveBondPattern.applyRemoveBondPattern(state, mOhqStpDevice)) {
            connectionState = state;
        }
    }

    /**
     * Serial Acquisition Completion Notification
     *
     * @param result the result of a communication command
     */
    private void notifyProductIndex(CommandResult result) {
        if (mProductIndexListener != null) {
            // With code 0 serialId carries the hex string; on a cancel it may still be null.
            mProductIndexListener.onString(serialId, result);
        }
    }

    /**
     * Device Setup Completion Notification
     *
     * @param result the result of a communication command
     */
    private void notifyDeviceSetting(CommandResult result) {
        if (mDeviceSettingListener != null) {
            // The battery reading is written at the last moment, under the ordinal of
            // IdType.COMMON and characteristic 4129, which putDeviceSetting stores under the hex
            // key "1021".
            if (batteryLevelInfo != null) {
                putDeviceSetting(IdSettings.IdType.COMMON.ordinal(),
                        4129,
                        batteryLevelInfo.value);
            }
            mDeviceSettingListener.onBundle(deviceSettingsBundle, result);
        }
    }

    /**
     * Vital Data Acquisition Completion
     *
     * @param result the result of the communications command
     */
    private void notifyVitalDataCompleted(CommandResult result) {
        // Recorded even with no listener; onComplete reads it to override the detail code of later
        // connection events.
        isSerialDeviceFlag = result.isSuccess() ? true : false;

        if (mVitalDataCompletedListener != null) {
            if (batteryLevelInfo != null) {
                // Same battery entry as in notifyDeviceSetting; the completion listener then gets
                // deviceSettingsBundle, null, false and the result.
                putDeviceSetting(IdSettings.IdType.COMMON.ordinal(),
                        4129,
                        batteryLevelInfo.value);
            }
            mVitalDataCompletedListener.process(deviceSettingsBundle, null, false, result);
        }
    }

    /**
     * Get the state handler, creating its thread if necessary.
     * @return    Handler
     */
    private synchronized Handler getLogHandler() {
        // Creates the state thread on first use; synchronized so concurrent first calls start only
        // one HandlerThread.
        if (handler == null) {
            HandlerThread thread = new HandlerThread("OGSCStpHandler");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    /**
     * If necessary, create a logger handler thread and return it.
     *
     * @return Logging handler
     */
    private synchronized Handler getLogHandlerLazy() {
        // Separate thread, created on the first notification, that carries only ResultNotifier
        // tasks.
        if (logHandler == null) {
            HandlerThread thread = new HandlerThread("OGSCStpLogHandler");
            thread.start();
            logHandler = new Handler(thread.getLooper());
        }
        return logHandler;
    }

    /**
     * Start monitoring device timeout
     */
    private void startTimeout() {
        // Removing first keeps at most one timeout pending, so each call restarts the full 20 s
        // window instead of adding a second timer.
        stopTimeout();
        getLogHandler().postDelayed(mVitalDataTimeoutCallback, 20000);
    }

    /**
     * Stop monitoring device timeout
     */
    private void stopTimeout() {
        // Removes only a timeout not yet started; one already running still cancels.
        getLogHandler().removeCallbacks(mVitalDataTimeoutCallback);
    }

    /**
     * Prepare the battery level reading.
     *
     * @return true if the battery level request was started, otherwise false
     */
    private boolean checkBatteryLevelNeeded() {
        // Clearing both first means a null batteryLevelInfo later shows that no reading arrived in
        // this round.
        this.isBatteryLevelNeeded = false;
        batteryLevelInfo = null;
        boolean result;
        // On a first connection the write is skipped by short-circuit and the level is read
        // directly; otherwise enabling the notification is tried first, and a refused request
        // falls back to a read. The result tells whether either request was accepted.
        if (!isFirstConnect && writeCharacteristic(BATTERY_LEVEL_CHARACTERISTIC, BATTERY_SERVICE, true).isSuccess()) {
            this.isBatteryLevelNeeded = true;
            result = true;
        } else {
            result = readCharacteristic(BATTERY_LEVEL_CHARACTERISTIC, BATTERY_SERVICE).isSuccess();
        }
        return result;
    }

    /**
     * Return incoming bundle of device settings.
     *
     * @param characteristicId Key of the outer settings bundle
     * @return the value
     */
    protected final Bundle getBundle(int characteristicId) {
        // Two lookups: the outer key is the decimal id, so 10 gives "10", and the inner key is the
        // hex string of a fixed constant; a missing level at any point gives null.
        Bundle parentBundle = (inDeviceSettings != null) ? inDeviceSettings.getBundle(Integer.toString(characteristicId)) : null;
        Bundle linkDevice = (parentBundle != null) ? parentBundle.getBundle(Integer.toHexString(562069505)) : null;
        return linkDevice;
    }

    /**
     * Cancel the connection.
     *
     * @return the result of a command
     */
    @Override
    public CommandResult getLastResult() {
        // Cancels the running session with code 0 as reason and returns the cancel result; code 1
        // when no device exists.
        OgscLog.logInfo("OGSCStpDevice", "connectCancel", "Start");
        CommandResult result;
        if (mOhqStpDevice == null) {
            OgscLog.logDebug("OGSCStpDevice", "mOhqStpDevice is null");
            result = FixedValueFactory.create(1);
        } else {
            // Unless a subclass hook answers, changeState(CONNECT_CANCEL) returns the device's
            // disconnect result in NONE, code 16 in DISCONNECTING and code 0 from the other
            // states' cancel branches.
            result = cancelWithResult(FixedValueFactory.create(0));
            if (result.isSuccess() == false) {
                OgscLog.logDebug("OGSCStpDevice", "changeState failed : " + result);
            } else {
                isCancelled = true;
            }
        }
        OgscLog.logInfo("OGSCStpDevice", "connectCancel", "End return ", result);
        return result;
    }

    /**
     * Start connection processing. (This method is asynchronous.)
     *
     * @param target      Measurement target type
     * @param timeout     Connection wait timeout
     * @param onScan      Scan event listener
     * @param callback Vital data retrieval listener
     */
    public CommandResult connect(int target, int timeout, TripleIntCallback onScan, DataCallback callback) {
        OgscLog.logInfo("OGSCStpDevice", "connect", "Start(", target, ", ", timeout, ")");
        CommandResult result;
        if (mOhqStpDevice == null) {
            OgscLog.logDebug("OGSCStpDevice", "connect", "mOhqStpDevice is null");
            result = FixedValueFactory.create(1);
        } else if (onScan == null) {
            OgscLog.logDebug("OGSCStpDevice", "connect", "onScan is null");
            result = FixedValueFactory.create(2);
        } else {
            // Connection parameters are written to the device before the request is made;
            // duplicate BLE connections are allowed for every model.
            Bundle bundle = new Bundle();
            // Allow duplicate BLE connection
            bundle.putBoolean("bleDuplicateConnection", true);
            // Service discovery timeout of 13 seconds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                bundle.putInt("bleDiscoverServiceTimeout", 13000);
            }
            // On these models, wait 1 second between GATT connection attempts
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Only the listed model names get the 1000 ms gap between GATT connection
                // attempts, and only on API 23 and later; every other device leaves the key unset.
                if (!Build.MODEL.equals("ONE E1001") && !Build.MODEL.equals("ONE E1003")
                    && !Build.MODEL.equals("ONE E1005") && !Build.MODEL.equals("ONE A2001")
                    && !Build.MODEL.equals("ONE A2003") && !Build.MODEL.equals("ONE A2005")
                    && !Build.MODEL.equals("ONEPLUS A3000") && !Build.MODEL.equals("ONEPLUS A3003")
                    && !Build.MODEL.equals("ONEPLUS A3005") && !Build.MODEL.equals("A0001")
                    && !Build.MODEL.equals("One")) {
                    // Other models: no wait
                } else {
                    bundle.putInt("bleWaitConnectGattInterval", 1000);
                }
            }
            mOhqStpDevice.writeParameters(bundle);
            (new Object[1])[0] = bundle;

            // The target flags are inverted by FlagInverter before requestData; the 2 and the
            // timeout are passed as given.
            int flags = FlagInverter.invert( target );
            result = mOhqStpDevice.requestData(flags, 2, timeout);
        }
        if (result.isSuccess() == false) {
            OgscLog.logDebug("OGSCStpDevice", "connect", "connect failed : ", result);
        } else {
            // reset() clears every listener, so the new ones must be stored after it; a failed
            // connect keeps the previous session's listeners and state.
            reset();
            mConnectListener = onScan;
            vitalDataCallback = callback;
        }
        OgscLog.logInfo("OGSCStpDevice", "connect", "End");
        return result;
    }

    /**
     * Start connection processing. The filter criteria are not used.
     * @param target           Measurement target type
     * @param filterCriteriaStr         FilterCriteria (ignored)
     * @param timeout          Connection wait timeout
     * @param onScan           Scan event listener
     * @param dataCallback     Vital data retrieval listener
     */
    public CommandResult connect(int target, byte[] filterCriteriaStr, int timeout, TripleIntCallback onScan, DataCallback dataCallback) {
        // filterCriteriaStr is not used, so the call behaves exactly like the four-argument
        // connect.
        return connect(target, timeout, onScan, dataCallback);
    }

    /**
     * Start connection processing. (This method is asynchronous.)
     *
     * @param target           Measurement target type
     * @param filterCriteriaStr         FilterCriteria (ignored)
     * @param timeout          Connection wait timeout
     * @param onScan           Scan event listener
     * @param dataCallback     Vital data retrieval listener
     * @param connctionType        Bond pattern
     * @param connectState     Bond state
     */
    @Override
    public CommandResult sendCommand(int target, byte[] filterCriteriaStr, int timeout, TripleIntCallback onScan, DataCallback dataCallback, BondPattern connctionType, RemoveBondPattern connectState) {
        // The connection mode is applied before connecting, and stays applied even when connect
        // then fails.
        setConnectionMode(connctionType, connectState);
        return connect(target, filterCriteriaStr, timeout, onScan, dataCallback);
    }

    /**
     * Set the device parameter.
     *
     * @param params Parameter
     * @return the result of a command
     */
    @Override
    public CommandResult setupDevice(Bundle params) {
        OgscLog.logInfo("OGSCStpDevice",
                "setDeviceParameter", "Start");
        // A null params returns code 0 without writing anything to the device.
        CommandResult result = FixedValueFactory.create(0);
        if (params == null) {
            (new Object[1])[0] = "parameter is null";
        } else if (mOhqStpDevice == null) {
            OgscLog.logDebug("OGSCStpDevice",
                    "setDeviceParameter", "mOhqStpDevice is null");
            result = FixedValueFactory.create(1);
        } else {
            // Hold the custom dimension info list if it has been changed
            if (params.containsKey("ogscGACustomDimensionInfo")) {
                // Stored before the write, so it changes even if writeParameters fails.
                customDimensionInfo = params.getStringArrayList("ogscGACustomDimensionInfo");
            }
            result = mOhqStpDevice.writeParameters(params);
            // If the definition folder has been changed, hold its name
            if (params.containsKey("wlpDefinitionFolderPath")) {
                // With limit 0, split drops trailing empty strings: "a/b/c" gives "c", "a/b/"
                // gives "b", and "/" gives an empty array, which keeps the previous name.
                String[] separatedPathArray = params.getString("wlpDefinitionFolderPath").split("/", 0);
                if ((separatedPathArray != null) && (separatedPathArray.length != 0)) {
                    wlpFolderName = separatedPathArray[separatedPathArray.length - 1];
                }
            }
        }
        OgscLog.logInfo("OGSCStpDevice",
                "setDeviceParameter", "End return ", result);
        return result;
    }

    /**
     * Complete vital data acquisition. (This method is asynchronous.)
     *
     * @param inDeviceSettings   Settings for incoming vital data (Bundle structure)
     * @param checkpoint Time settings
     * @param isCheckBigDataFilter Not used here
     * @return the result of a command
     */
    @Override
    public CommandResult startMeasurement(Bundle inDeviceSettings, Checkpoint checkpoint, boolean isCheckBigDataFilter) {
        OgscLog.logInfo("OGSCStpDevice",
                "getVitalDataCompleted", "Start");
        // Only a non-null settings bundle and checkpoint go into the request bundle.
        Bundle params = new Bundle();
        if (inDeviceSettings != null) {
            params.putBundle("inDeviceSettings", inDeviceSettings);
        }
        if (checkpoint != null) {
            params.putSerializable("timeSettings", checkpoint);
        }
        // The base switch has no branch for GET_VITAL_DATA_COMPLETED, so it acts only when
        // onCommand (in GET_VITAL_DATA) or onCommandStarted (in GET_DEVICE_SETTING) handles it;
        // otherwise code 16 is returned.
        CommandResult result = changeState(Command.GET_VITAL_DATA_COMPLETED, params);
        return result;
    }

    /**
     * Read Characteristic.
     * @param characteristicUUID Characteristic UUID
     * @param serviceUUID        Service UUID
     * @return the result of a command
     */
    protected final CommandResult readCharacteristic(String characteristicUUID, String serviceUUID) {
        CommandResult result;
        // Code 1 when the service or characteristic cannot be found; otherwise the result of
        // issuing the read.
        BleCharacteristic characteristic = getCharacteristic(characteristicUUID, serviceUUID);
        if (characteristic != null) {
            result = mOhqStpDevice.readRecord(characteristic);
        } else {
            result = FixedValueFactory.create(1);
        }
        return result;
    }

    /**
     * Write Characteristic.
     * @param characteristicUUID Characteristic UUID
     * @param serviceUUID        Service UUID
     * @param value              Output value
     * @return the result of a command
     */
    protected final CommandResult writeCharacteristic(String characteristicUUID, String serviceUUID, boolean value) {
        CommandResult result;
        BleCharacteristic characteristic = getCharacteristic(characteristicUUID, serviceUUID);
        if (characteristic != null) {
            // The boolean is passed unchanged to readRecordWithFlag; this class passes true for
            // the current-time and battery-level characteristics.
            result = mOhqStpDevice.readRecordWithFlag(characteristic, value);
        } else {
            result = FixedValueFactory.create(1);
        }
        return result;
    }

    /**
     * Start vital data acquisition.
     */
    @Override
    public CommandResult configureNotifications(ArrayList<Integer> userList, Bundle params, BundleListener onEvent, BundleProcessor onComplete) {
        OgscLog.logInfo("OGSCStpDevice",
                "getVitalData", "Start");
        CommandResult result = FixedValueFactory.create(0);
        // Both listeners are required and give code 2 when missing; the user list and settings are
        // optional.
        if (onEvent == null || onComplete == null) {
            OgscLog.logDebug("OGSCStpDevice",
                    "getVitalData", "lestener is null");
            result = FixedValueFactory.create(2);
        } else {
            Bundle nexState = new Bundle();
            if (userList != null) {
                nexState.putIntegerArrayList("userIDs", userList);
            }
            if (params != null) {
                nexState.putBundle("inDeviceSettings", params);
            }
            nexState.putSerializable("getVitalDataListener", onEvent);
            nexState.putSerializable("getVitalDataCompletedListener", onComplete);
            // Accepted only in IDLE; in other states the base switch returns code 16 and stores no
            // listener, unless a subclass hook handles it.
            result = changeState(Command.GET_VITAL_DATA, nexState);
        }
        Object[] endLog = {"End return ", result};
        return result;
    }

    /**
     * Send user data. Nothing is sent by this class.
     */
    @Override
    public CommandResult sendUserInfo(ArrayList<MeasurementRecord> list, ResultCallback result) {
        // Always code 0; the list and the callback are not used.
        return FixedValueFactory.create(0);
    }

    /**
     * Get device settings from an STP Device.
     *
     * @param onComplete Device settings obtained listener
     * @return the result of a command
     */
    @Override
    public CommandResult requestDeviceData(BundleCallback onComplete) {
        OgscLog.logInfo("OGSCStpDevice",
                "getDeviceSetting", "Start");
        CommandResult result = FixedValueFactory.create(0);
        if (onComplete == null) {
            OgscLog.logDebug("OGSCStpDevice",
                    "getDeviceSetting", "lestener is null");
            result = FixedValueFactory.create(2);
        } else {
            Bundle params = new Bundle();
            params.putSerializable("getDeviceSettingListener", onComplete);
            // The listener travels in the bundle and is stored by changeState only when the state
            // is IDLE.
            result = changeState(Command.GET_DEVICE_SETTING, params);
        }
        OgscLog.logInfo("OGSCStpDevice",
                "getDeviceSetting", "End return ", result);
        return result;
    }

    /**
     * Get the serial number from an STP Device.
     *
     * @param onComplete Self ID Acquisition Complete Listener
     * @return the result of a command
     */
    @Override
    public CommandResult requestDataDelete(StringCallback onComplete) {
        OgscLog.logInfo("OGSCStpDevice",
                "getProductIndex", "Start");
        CommandResult result = FixedValueFactory.create(0);
        if (onComplete == null) {
            OgscLog.logDebug("OGSCStpDevice",
                    "getProductIndex", "lestener is null");
            result = FixedValueFactory.create(2);
        } else {
            Bundle params = new Bundle();
            params.putSerializable("getProductIndexListener", onComplete);
            // As with device settings, the listener is stored only when the request is accepted in
            // IDLE.
            result = changeState(Command.GET_PRODUCT_INDEX, params);
        }
        OgscLog.logInfo("OGSCStpDevice",
                "getProductIndex", "End return ", result);
        return result;
    }

    /**
     * Request state change using command.
     *
     * @param cmd Command
     * @return the result code
     */
    protected final CommandResult changeState(Command cmd) {
        // Only for commands whose branches do not read params, since the bundle passed on is null.
        return changeState(cmd, null);
    }

    /**
     * Command input in the vital data acquisition state. To be implemented in the subclass.
     *
     * @param cmd        Command
     * @param parameters Parameter
     * @return the result of a command
     */
    protected CommandResult onCommand(Command cmd, Bundle parameters) {
        // Code 16 means the command was not handled, so changeState runs its own GET_VITAL_DATA
        // switch; any other code skips that switch and is returned to the caller.
        return FixedValueFactory.create(16);
    }

    /**
     * Set the value in deviceSettingsBundle.
     *
     * @param service service
     * @param characteristic Characteristics
     * @param value Value
     */
    protected final void putDeviceSetting(int service, int characteristic, int value) {
        // Example: putDeviceSetting(2, 255, 7) stores {data "7", exponent 0, unit 0} at
        // deviceSettingsBundle["2"]["ff"]; an existing service bundle is kept and only that
        // characteristic entry is replaced.
        String  valueStr = Integer.toString(value);
        if (deviceSettingsBundle == null) {
            deviceSettingsBundle = new Bundle();
        }
        String serviceStrint = Integer.toString(service);
        Bundle serviceBundle = deviceSettingsBundle.getBundle(serviceStrint);
        if (serviceBundle == null) {
            serviceBundle = new Bundle();
        }
        String characteristicString = Integer.toHexString(characteristic);
        Bundle characteristicBundle = new Bundle();
        characteristicBundle.putString("data", valueStr);
        characteristicBundle.putInt("exponent", 0);
        characteristicBundle.putInt("unit", 0);
        // Lower-casing with Locale.US keeps the hex keys the same whatever the default locale is.
        serviceBundle.putBundle(characteristicString.toLowerCase(Locale.US), characteristicBundle);
        deviceSettingsBundle.putBundle(serviceStrint, serviceBundle);
    }

    /**
     * Device Status Notification
     */
    @Override
    public void onComplete(int target, int type, int result, final CommandResult value) {
        OgscLog.logInfo("OGSCStpDevice",
                "onDeviceStateChange", type, " <= ", target, ", ", result, ", ", value);
        if (type == 3) {
            // Taken on the calling thread, before the event is posted to the state thread.
            communicationStartTime = Calendar.getInstance();
        }
        getLogHandler().post(new Runnable() {
            @Override
            public void run() {
                // Event type to command: 3 connected, 4 disconnecting, 1 disconnected; 2 and any
                // other value count as connecting.
                Command command = Command.CONNECTING_DEVICE;
                if (type == 3) {
                    command = Command.CONNECTED_DEVICE;
                } else if (type == 4) {
                    command = Command.DISCONNECTING_DEVICE;
                } else if (type == 1) {
                    command = Command.DISCONNECTED_DEVICE;
                } else if (type == 2) {
                    command = Command.CONNECTING_DEVICE;
                }
                // A non-connect event for target 3 while GET_VITAL_DATA runs on a non-first
                // connection ends the vital-data step. It becomes GET_VITAL_DATA_COMPLETED_OK
                // unless a battery notification was enabled and no reading came; in that case the
                // disconnect command stays and the result gets the detail code of feature 13.
                if ((isFirstConnect == false) &&
                        (target == 3) &&
                        (type != 3) &&
                        (stateHolder.get() == State.GET_VITAL_DATA)) {
                    boolean prepared = isBatteryLevelNeeded;
                    boolean getBattery = batteryLevelInfo != null ? true : false;
                    if ((!prepared) || (getBattery)) {
                        command = Command.GET_VITAL_DATA_COMPLETED_OK;
                    }
                    if ((prepared) && !(getBattery)) {
                        // Failed to get the battery
                        value.setDetailCode(
                                FeatureFactory.createFeature(13).getCode());
                    }
                }
                // Applied before the listener is called, so completion listeners triggered by this
                // command have already run when the connect listener hears the event.
                changeState(command);

                if (mConnectListener != null) {
                    // After a successful vital-data completion, the detail code of each later
                    // event is replaced by that of code 0, which also overrides a detail code set
                    // above.
                    if (isSerialDeviceFlag) {
                        value.setDetailCode(
                                FixedValueFactory.create(0).getCode());
                    }
                    mConnectListener.onResult(target, type, result, value);
                }
                // On a disconnected event (type 1) a tracking record is built from the bond
                // patterns, folder name, cancel flag, result code and first custom dimension
                // entry, attached to value, limited to 20 queued entries and passed to
                // insertBigQuery with its dataset and table names.
                if (type == 1) {
                    BqRecordBuilder bqRecordBuilder = new BqRecordBuilder();
                    bqRecordBuilder.version = "005_002_00017";
                    bqRecordBuilder.param1 = connectionType;
                    bqRecordBuilder.param2 = connectionState;
                    bqRecordBuilder.deviceName = wlpFolderName;
                    bqRecordBuilder.cancel = isCancelled;
                    bqRecordBuilder.errorCodeValue = value.getCode();
                    if ((customDimensionInfo != null) && (customDimensionInfo.size() > 0)) {
                        bqRecordBuilder.transferMode = customDimensionInfo.get(0);
                    }

                    String screenNameTag = "ogsc";

                    value.addDocument(bqRecordBuilder.toBqRecord(), screenNameTag);
                    value.setTankingMaxSize("ohq-mat-comm-tracking", "ds_IXDADEX_CONNECT_BLE", "tbl_IXDADEX_CONNECT_BLE", 20);
                    value.insertBigQuery("ohq-mat-comm-tracking", "ds_IXDADEX_CONNECT_BLE", "tbl_IXDADEX_CONNECT_BLE", "Kj<@Z&-)b&", "esNSD;pEb5");
                }
            }
        });
    }

    /**
     * Characteristic response without data
     */
    @Override
    public void onByteReadResponse(final BleCharacteristic characteristic, final CommandResult result) {
        getLogHandler().post(new Runnable() {
            @Override
            public final void run() {
                // A missing characteristic or a failed read cancels the session with that result,
                // or with code 1 when there is none.
                if ((characteristic == null) || (result == null) || (result.isSuccess() == false)) {
                    cancelWithResult((result != null) ? result : FixedValueFactory.create(1));
                } else {
                    // Current-time and battery read responses advance the vital-data preparation;
                    // the battery value itself is taken only from notifications, not from this
                    // response.
                    if (characteristic.getUuid().compareToIgnoreCase(CURRENT_TIME_CHARACTERISTIC)
                            == 0) {
                        changeState(Command.ENABLE_CURRENT_TIME_OK);
                    } else if (characteristic.getUuid().compareToIgnoreCase(
                            BATTERY_LEVEL_CHARACTERISTIC) == 0) {
                        changeState(Command.GET_BATTERY_LEVEL_OK);
                    } else {
                        // Any other characteristic read goes to onReadComplete, whose
                        // SET_NOTIFICATION_OK only the subclass hooks handle.
                        onReadComplete(result);
                    }
                }
            }
        });
    }

    /**
     * Descriptor response. No processing.
     */
    @Override
    public void onWordReadResponse(BleDescriptor descriptor, CommandResult result) {
    }

    /**
     * Descriptor data response. No processing.
     */
    @Override
    public void onWordWriteResponse(BleDescriptor descriptor, byte[] value, CommandResult result) {
    }

    /**
     * Processing required when the command is complete. To be implemented in the subclass.
     *
     * @param result the result of a command
     */
    protected abstract void onCommandComplete(CommandResult result);

    /**
     * Check if the device is connected.
     *
     * @return <code>false</code> in this class
     */
    @Override
    public Boolean isConnected() {
        // Fixed to false here; subclasses may override it.
        return false;
    }

    /**
     * Get BleCharacteristic.
     *
     * @param characteristicUUID Characteristic UUID
     * @param serviceUUID Service UUID
     * @return BleCharacteristic
     */
    protected final BleCharacteristic getCharacteristic(String characteristicUUID, String serviceUUID) {
        // Null ids return null before any device lookup.
        if (characteristicUUID == null || serviceUUID == null) {
            OgscLog.logDebug("OGSCStpDevice",
                    "getCharacteristic", "Illigal Argument");
            return null;
        }

        BleCharacteristic characteristic;
        try {
            // Only the first matching service and first matching characteristic are used; any
            // exception, such as IllegalArgumentException from a malformed UUID string, also
            // yields null.
            GattServiceWrapper[] services = mOhqStpDevice.findCharacteristics(new UUID[]{UUID.fromString(serviceUUID)});
            BleCharacteristic[] chars;
            if ((services != null) && (0 < services.length)) {
                chars = services[0].getCharacteristics(new UUID[]{UUID.fromString(characteristicUUID)});
            } else {
                OgscLog.logWarn("OGSCStpDevice",
                        "getCharacteristic", "service(", serviceUUID, ") is not found");
                return null;
            }
            if ((chars != null) && (0 < chars.length)) {
                characteristic = chars[0];
            } else {
                OgscLog.logWarn("OGSCStpDevice",
                        "getCharacteristic", "characteristic(", characteristicUUID, " in ", serviceUUID, ") is not found");
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        return characteristic;
    }

    /**
     * Command input in the device setting state. To be implemented in the subclass.
     *
     * @param cmd        Command
     * @param parameters Additional information of the procedure
     * @return the result of a command
     */
    protected CommandResult onCommandStarted(Command cmd, Bundle parameters) {
        // Same contract as onCommand, for the GET_DEVICE_SETTING state: 16 lets the base switch
        // run, any other code is returned instead.
        return FixedValueFactory.create(16);
    }

    /**
     * Characteristic write response
     */
    @Override
    public void onByteWriteResponse(final BleCharacteristic characteristic, final CommandResult result) {
        getLogHandler().post(new Runnable() {
            @Override
            public final void run() {
                // A missing characteristic cancels with the given result, or with code 1 when
                // there is none.
                if (characteristic == null) {
                    cancelWithResult((result != null) ? result : FixedValueFactory.create(1));
                } else if (characteristic.getUuid().compareToIgnoreCase(
                        CURRENT_TIME_CHARACTERISTIC) == 0) {
                    // Current-time write failures are only logged: the session neither cancels nor
                    // advances on this response.
                    if ((result != null) && (result.isSuccess() == false)) {
                        OgscLog.logDebug("OGSCStpDevice",
                                "onCharacteristicWriteProcess", "CTS write error:", result);
                    }
                } else if ((result == null) || (result.isSuccess() == false)) {
                    cancelWithResult((result != null) ? result : FixedValueFactory.create(1));
                } else {
                    // Successful writes to any other characteristic are passed to the subclass.
                    onCommandComplete(result);
                }
            }
        });
    }

    /**
     * Characteristic data response
     */
    @Override
    public void onByteNotify(final BleCharacteristic characteristic, final byte[] data, final CommandResult result) {
        // Each notification, whatever its characteristic or result, is first handed to
        // ResultNotifier on the separate thread, so it may reach the DataCallback before or after
        // the state handling below runs.
        getLogHandlerLazy().post(new ResultNotifier(this, data));
        getLogHandler().post(new Runnable() {
            @Override
            public final void run() {
                if ((characteristic == null) || (result == null) || (result.isSuccess() == false)) {
                    cancelWithResult((result != null) ? result : FixedValueFactory.create(1));
                } else {
                    if (characteristic.getUuid().compareToIgnoreCase(
                            PRODUCT_INDEX_CHARACTERISTIC) == 0) {
                        // A product index arriving outside GET_PRODUCT_INDEX cancels the session
                        // with code 18.
                        if (stateHolder.get() != State.GET_PRODUCT_INDEX) {
                            cancelWithResult(FixedValueFactory.create(18));
                        } else {
                            serialId = ByteUtil.toHexString(data);
                            // An empty or null hex string cancels with code 1 instead of
                            // completing the request.
                            if (serialId == null || serialId.equals("")){
                                cancelWithResult(FixedValueFactory.create(1));
                            } else {
                                changeState(Command.GET_PRODUCT_INDEX_OK);
                            }
                        }
                    } else if (characteristic.getUuid().compareToIgnoreCase(
                            CURRENT_TIME_CHARACTERISTIC) == 0) {
                        // Only the first current-time notification since the vital-data request
                        // triggers the time write.
                        if (isOutputDone == false) {
                            CommandResult result;
                            BleCharacteristic characteristic = getCharacteristic(CURRENT_TIME_CHARACTERISTIC
                                    , CURRENT_TIME_SERVICE);
                            if (characteristic != null) {
                                result = mOhqStpDevice.writeRecord(characteristic, CurrentTime.currentTimeBytes(), 0);
                            } else {
                                result = FixedValueFactory.create(1);
                            }

                            // Set even when the characteristic was not found, so later
                            // notifications do not try again.
                            isOutputDone = true;
                        }
                    } else if (characteristic.getUuid().compareToIgnoreCase(
                            BATTERY_LEVEL_CHARACTERISTIC) == 0) {
                        // The parsed level is kept for the completion listeners, and
                        // GET_BATTERY_LEVEL_OK moves a session in GET_BATTERY_LEVEL on to
                        // GET_VITAL_DATA.
                        batteryLevelInfo = ByteValue.parse(data);
                        changeState(Command.GET_BATTERY_LEVEL_OK);
                    } else {
                        // All other characteristics go to the subclass's onNotification.
                        onNotification(characteristic, data, result);
                    }
                }
            }
        });
    }

    /**
     * On receiving the read complete notification.
     *
     * @param result the result of a command
     */
    protected final void onReadComplete(CommandResult result) {
        // Success maps to SET_NOTIFICATION_OK; failure cancels with that result as the reason.
        if (result.isSuccess()) {
            changeState(Command.SET_NOTIFICATION_OK, null);
        } else {
            cancelWithResult(result);
        }
    }

    /**
     * Return device state.
     *
     * @return Device state
     */
    @Override
    public int getStatus() {
        // The device's getVersion() value, or 0 when no device exists; changeState compares the
        // same value with 3 to choose the state after completion.
        int ret;
        if (mOhqStpDevice == null) {
            OgscLog.logDebug("OGSCStpDevice", "getDeviceState",
                    "mOhqStpDevice is null");
            ret = 0;
        } else {
            ret = mOhqStpDevice.getVersion();
        }
        return ret;
    }

    /**
     * Change state. Execute the action corresponding to the state and command.
     *
     * @param args State information
     * @return the result of a command. Return <code>Result.BUG</code> if an unknown state occurs.
     */
    protected final synchronized CommandResult changeState(Command args, Bundle params) {
        new StringBuilder("changeState ").append(args);
        Object[] startLog = {"Start(", args, ")"};
        // Return rule: ret starts at code 0 and becomes 16 in any default branch; states with a
        // hook put the hook's answer in result, and a result other than 16 replaces ret at the
        // end. Example: GET_VITAL_DATA_OK in GET_VITAL_DATA with the base onCommand gives result
        // 16, the switch handles it and code 0 is returned; a subclass returning code 0 itself
        // skips the switch and returns its own result.
        CommandResult ret = FixedValueFactory.create(0);
        CommandResult result = null;
        parent: {
            // Each state's branches end with break parent, so no case falls through into the next
            // state.
            switch (stateHolder.get()) {
                case NONE:
                    switch (args) {
                        case CONNECTED_DEVICE:
                            // Only a successful checkCommunication moves to IDLE; otherwise a
                            // disconnect is requested with code 1 and the state stays NONE.
                            if (checkCommunication().isSuccess()) {
                                stateHolder.set(State.IDLE);
                                break parent;
                            }
                            mOhqStpDevice.execute(FixedValueFactory.create(1));    // Disconnection processing
                            break parent;
                        case CONNECT_CANCEL:
                            // A cancel before the session is ready only disconnects, and the
                            // disconnect result is what the caller gets.
                            ret = mOhqStpDevice.execute(FixedValueFactory.create(0));    // Disconnection processing
                            break parent;
                        default:
                            ret = FixedValueFactory.create(16);
                            break parent;
                    }
                case IDLE:
                    // IDLE has no subclass hook; result is fixed to 16, so the switch below always
                    // runs and the final override never applies.
                    result = FixedValueFactory.create(16);

                    long i = result.getCode();
                    if (i == FixedValueFactory.create(16).getCode()) {
                        switch (args) {
                            case CONNECT_CANCEL:
                                stateHolder.set(State.DISCONNECTING);
                                break parent;
                            case DISCONNECTED_DEVICE:
                            case DISCONNECTING_DEVICE:
                                stateHolder.set(State.NONE);
                                break parent;
                            case GET_PRODUCT_INDEX:
                                // Requests read their listeners from params, so params must not be
                                // null here; the listener is stored before the state change so the
                                // later notify call finds it.
                                mProductIndexListener = (StringCallback)params.getSerializable("getProductIndexListener");
                                stateHolder.set(State.GET_PRODUCT_INDEX);
                                break parent;
                            case GET_DEVICE_SETTING:
                                mDeviceSettingListener = (BundleCallback)params.getSerializable("getDeviceSettingListener");
                                stateHolder.set(State.GET_DEVICE_SETTING);
                                break parent;
                            case GET_VITAL_DATA:
                                userIds = params.getIntegerArrayList("userIDs");
                                inDeviceSettings = params.getBundle("inDeviceSettings");
                                mVitalDataListener = (BundleListener)params.getSerializable("getVitalDataListener");
                                mVitalDataCompletedListener = (BundleProcessor) params.getSerializable("getVitalDataCompletedListener");
                                // Time output
                                isOutputDone = false;
                                // Current time is tried first; if that request is refused the
                                // session goes to the battery step, and if that is refused too,
                                // straight to GET_VITAL_DATA.
                                boolean outputCharcteristic = writeCharacteristic(CURRENT_TIME_CHARACTERISTIC,
                                        CURRENT_TIME_SERVICE, true).isSuccess();
                                if (outputCharcteristic) {
                                    stateHolder.set(State.ENABLE_CURRENT_TIME);
                                } else {
                                    boolean readBattery = checkBatteryLevelNeeded();
                                    if (readBattery) {
                                        stateHolder.set(State.GET_BATTERY_LEVEL);
                                    } else {
                                        stateHolder.set(State.GET_VITAL_DATA);
                                    }
                                }
                                break parent;
                            default:
                                ret = FixedValueFactory.create(16);
                                break parent;
                        }
                    } else {
                        ret = result;
                        break parent;
                    }

                case GET_PRODUCT_INDEX:
                    // No hook in this state either, so the switch always runs.
                    result = FixedValueFactory.create(16);

                    i = result.getCode();
                    if (i == FixedValueFactory.create(16).getCode()) {
                        switch (args) {
                            case GET_PRODUCT_INDEX_OK:
                                // The listener is called first and IDLE is set afterwards, so the
                                // listener runs while the state is still GET_PRODUCT_INDEX.
                                notifyProductIndex(FixedValueFactory.create(0));
                                stateHolder.set(State.IDLE);
                                break parent;
                            case DISCONNECTING_DEVICE:
                            case DISCONNECTED_DEVICE:
                                stateHolder.set(State.NONE);
                                break parent;
                            case CONNECT_CANCEL:
                                // Cancelled: the listener gets lastResult as the failure reason,
                                // then DISCONNECTING makes update() disconnect with that same
                                // result.
                                notifyProductIndex(lastResult);
                                stateHolder.set(State.DISCONNECTING);
                                break parent;
                            default:
                                ret = FixedValueFactory.create(16);
                                break parent;
                        }
                    }
                    ret = result;
                    break parent;
                case GET_DEVICE_SETTING:
                    // The subclass sees each command first; only code 16 lets the base branches
                    // below run.
                    result = onCommandStarted(args, params);

                    i = result.getCode();
                    if (i == FixedValueFactory.create(16).getCode()) {
                        switch (args) {
                            case GET_DEVICE_SETTING_OK:
                                notifyDeviceSetting(FixedValueFactory.create(0));
                                stateHolder.set(State.IDLE);
                                break parent;
                            case DISCONNECTING_DEVICE:
                            case DISCONNECTED_DEVICE:
                                stateHolder.set(State.NONE);
                                break parent;
                            case CONNECT_CANCEL:
                                notifyDeviceSetting(lastResult);
                                stateHolder.set(State.DISCONNECTING);
                                break parent;
                            default:
                                ret = FixedValueFactory.create(16);
                                break parent;
                        }
                    }
                    ret = result;
                    break parent;
                // ENABLE_CURRENT_TIME and GET_BATTERY_LEVEL have no hook and belong to the
                // vital-data preparation, so a cancel here reports to the vital-data completion
                // listener.
                case ENABLE_CURRENT_TIME:
                    switch (args) {
                        case ENABLE_CURRENT_TIME_OK:
                            // The battery step follows current time; a refused battery request
                            // goes straight to GET_VITAL_DATA.
                            boolean readBattery = checkBatteryLevelNeeded();
                            if (readBattery) {
                                stateHolder.set(State.GET_BATTERY_LEVEL);
                            } else {
                                stateHolder.set(State.GET_VITAL_DATA);
                            }
                            break parent;
                        case DISCONNECTING_DEVICE:
                        case DISCONNECTED_DEVICE:
                            stateHolder.set(State.NONE);
                            break parent;
                        case CONNECT_CANCEL:
                            notifyVitalDataCompleted(lastResult);
                            stateHolder.set(State.DISCONNECTING);
                            break parent;
                        default:
                            ret = FixedValueFactory.create(16);
                            break parent;
                    }

                case GET_BATTERY_LEVEL:
                    switch (args) {
                        case GET_BATTERY_LEVEL_OK:
                            // Entering GET_VITAL_DATA makes update() call getStopCommand and start
                            // the timeout.
                            stateHolder.set(State.GET_VITAL_DATA);
                            break parent;
                        case DISCONNECTING_DEVICE:
                        case DISCONNECTED_DEVICE:
                            stateHolder.set(State.NONE);
                            break parent;
                        case CONNECT_CANCEL:
                            notifyVitalDataCompleted(lastResult);
                            stateHolder.set(State.DISCONNECTING);
                            break parent;
                        default:
                            ret = FixedValueFactory.create(16);
                            break parent;
                    }

                case GET_VITAL_DATA:
                    result = onCommand(args, params);

                    i = result.getCode();
                    if (i == FixedValueFactory.create(16).getCode()) {
                        switch (args) {
                            case GET_VITAL_DATA_OK:
                                // Each data event restarts the 20 s timeout; the bundle gets
                                // serialId and the start time, or the current time when none was
                                // recorded, before the listener sees it.
                                startTimeout();
                                if (params != null) {
                                    params.putString("serialId", serialId);
                                    params.putSerializable("communicationStartTime", (communicationStartTime != null) ? communicationStartTime : Calendar.getInstance());
                                    if (mVitalDataListener != null) {
                                        mVitalDataListener.onBundleEvent(params, FixedValueFactory.create(0));
                                    }
                                }
                                break parent;
                            case DISCONNECTING_DEVICE:
                            case DISCONNECTED_DEVICE:
                                stopTimeout();
                                stateHolder.set(State.NONE);
                                break parent;
                            case CONNECT_CANCEL:
                                // The timeout is stopped first so a pending one does not fire
                                // again after the cancel has been reported.
                                stopTimeout();
                                notifyVitalDataCompleted(lastResult);
                                stateHolder.set(State.DISCONNECTING);
                                break parent;
                            case GET_VITAL_DATA_COMPLETED_OK:
                                stopTimeout();
                                notifyVitalDataCompleted(FixedValueFactory.create(0));

                                // Devices whose getVersion() is 3 go through DISCONNECTING, making
                                // update() call execute(lastResult); others return to NONE without
                                // a disconnect request from this class.
                                if (mOhqStpDevice.getVersion() == 3) {
                                    stateHolder.set(State.DISCONNECTING);
                                } else {
                                    stateHolder.set(State.NONE);
                                }
                                break parent;
                            default:
                                ret = FixedValueFactory.create(16);
                                break parent;
                        }
                    }
                    ret = result;
                    break parent;
                case DISCONNECTING:
                    // The base checkDisconnecting returns 16, letting disconnect events reach
                    // NONE; any other command, including another cancel, gets code 16 and leaves
                    // the state unchanged.
                    result = checkDisconnecting();

                    i = result.getCode();
                    if (i == FixedValueFactory.create(16).getCode()) {
                        switch (args) {
                            case DISCONNECTED_DEVICE:
                            case DISCONNECTING_DEVICE:
                                stateHolder.set(State.NONE);
                                break parent;
                            default:
                                ret = FixedValueFactory.create(16);
                                break parent;
                        }
                    }
                    ret = result;
                    break parent;
                default:
                    OgscLog.logDebug("OGSCStpDevice",
                            "changeState", "unknown process");
                    ret = FixedValueFactory.create(16);
                    break parent;
            }
        }
        if ((result != null) && (result.getCode() != FixedValueFactory.create(16).getCode())) {
            ret = result;
        }
        return ret;
    }

    /**
     * Hold the result and request to issue a disconnect command.
     * To be used when cancelling the process in progress due to some error.
     *
     * @param disconnectReason Cause of the disconnection
     * @return  the result of a command
     */
    protected final CommandResult cancelWithResult(CommandResult disconnectReason) {
        // lastResult must be set before the command, because the cancel branches and the later
        // disconnect read it.
        lastResult = disconnectReason;
        return changeState(Command.CONNECT_CANCEL,  null);
    }

    /**
     * Reset the retained data.
     */
    protected void reset(){
        // Session data goes back to idle values; lastResult returns to code 0, so a disconnect
        // reached without a cancel passes code 0 to execute().
        lastResult = FixedValueFactory.create(0);
        serialId = null;
        userIds = null;
        mConnectListener = null;
        vitalDataCallback = null;
        mProductIndexListener = null;
        mDeviceSettingListener = null;
        mVitalDataListener = null;
        mVitalDataCompletedListener = null;
        communicationStartTime = null;
        inDeviceSettings = null;
        // A fresh empty bundle rather than null, so listeners get an empty bundle when nothing was
        // stored.
        deviceSettingsBundle = new Bundle();
        isSerialDeviceFlag = false;
        // Each new session starts as a first connection; the field is protected, so subclasses can
        // clear it.
        isFirstConnect = true;
        isCancelled = false;
    }

    /**
     * Communication confirmation.
     *
     * @return  the result of a communication confirmation command
     */
    protected CommandResult checkCommunication() {
        // A subclass can return a result whose isSuccess() is false to make the connection event
        // disconnect instead of reaching IDLE.
        return FixedValueFactory.create(0);
    }

    /**
     * Command input in the disconnecting state.
     *
     * @return  the result of a disconnect command
     */
    protected CommandResult checkDisconnecting() {
        // Code 16 lets disconnect events in DISCONNECTING reach NONE; any other code is returned
        // from changeState and the state is kept.
        return FixedValueFactory.create(16);
    }

    /**
     * State change notification.
     */
    @Override
    public void update(Observable o, Object arg) {
        // Runs on the handler thread after each stateHolder.set, in order, and starts the work of
        // the new state; a failing result cancels the session.
        if (arg instanceof Bundle) {
            Bundle bundle = (Bundle)arg;
            Parcelable oldState = bundle.getParcelable("oldState");
            Parcelable newState = bundle.getParcelable("newState");
            OgscLog.logInfo("OGSCStpDevice",
                    "update", oldState, " => ", newState);
            CommandResult result = FixedValueFactory.create(0);
            if ((oldState instanceof State) && (newState instanceof State)) {
                switch ((State) newState) {
                    case GET_PRODUCT_INDEX:
                        // Reads the SYSTEM_ID characteristic of the device information service;
                        // the value is handled in the product-index branch of onByteNotify.
                        BleCharacteristic characteristic = getCharacteristic(PRODUCT_INDEX_CHARACTERISTIC, PRODUCT_INDEX_SERVICE);

                        if (characteristic != null) {
                            result = mOhqStpDevice.readRecord(characteristic);
                        } else {
                            OgscLog.logDebug("OGSCStpDevice",
                                    "startGetProductIndex",
                                    "SystemID is not found");
                            result = FixedValueFactory.create(1);
                        }

                        break;
                    case GET_DEVICE_SETTING:
                        // The subclass starts the device-setting exchange; a failing start cancels
                        // below.
                        result = getStartCommand();
                        break;
                    case GET_VITAL_DATA:
                        // The subclass starts the vital-data transfer and the 20 s timeout begins
                        // at the same time.
                        result = getStopCommand();
                        startTimeout();
                        break;
                    case DISCONNECTING:
                        // The disconnect result is not assigned to result, so this step never
                        // triggers another cancel.
                        mOhqStpDevice.execute(lastResult);
                        break;
                    default:
                        break;
                }
            }
            // Cancelling changes the state again and posts a further update(); once in
            // DISCONNECTING, a second cancel gets code 16 and goes no further.
            if (result.isSuccess() == false) {
                cancelWithResult(result);
            }
        }
    }

    /**
     * Start the device setting acquisition.
     *
     * @return the result of the command
     */
    protected abstract CommandResult getStartCommand();

    /**
     * Start the vital data acquisition.
     *
     * @return the result of the command
     */
    protected abstract CommandResult getStopCommand();

    /**
     * Handle data of other characteristics. To be implemented in the subclass.
     */
    protected abstract void onNotification(BleCharacteristic characteristic, byte[] value, CommandResult result);
}
