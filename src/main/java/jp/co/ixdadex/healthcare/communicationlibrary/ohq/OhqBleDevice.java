/*
 * Wraps one BleDevice as an OHQ connection by routing every public request and every BLE callback
 * through a hierarchical state machine that getStateMachine builds on first use. Public methods
 * dispatch events synchronously and turn acceptance into result code 0 and refusal into 12 or a
 * more specific code, while BLE callbacks post events without waiting. The states' actions issue
 * the GATT reads, writes and notification changes on bleDevice. With registerStatus 1 a connection
 * runs block-com setup and user confirmation, then exchanges commands in WLP_MODE; otherwise it
 * enters STP_MODE, which passes GATT operations straight through. Listener results are delivered
 * on a dedicated handler thread.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ohq;

import android.bluetooth.BluetoothGattDescriptor;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.service.notification.StatusBarNotification;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleCharacteristic;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleDescriptor;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleDevice;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleManager;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.GattServiceWrapper;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.callback.DataCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.callback.ResultCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.feature.FeatureFactory;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.gatt.GattUuids.CharacteristicIds;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.gatt.GattUuids.CharacteristicUuids;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.gatt.GattUuids.DescriptorUuids;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback.BundleCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback.CommandCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback.DeviceEventListener;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback.ThreeIntCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.constant.CharacteristicNames;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.constant.UuidFactory;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.ChoiceState;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.CompositeState;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.FinalState;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.InitialState;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.Region;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.StateMachine;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.Action;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.Countable;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.DoAction;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.Guard;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.ResultHandler;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.a.ActionResult;
import jp.co.ixdadex.healthcare.communicationlibrary.util.BundleConverter;
import jp.co.ixdadex.healthcare.communicationlibrary.util.ByteUtil;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;
import jp.co.ixdadex.healthcare.communicationlibrary.util.EmptyHolder;
import jp.co.ixdadex.healthcare.communicationlibrary.util.LruCache2;
import jp.co.ixdadex.healthcare.firestore.FirestoreDocument;

/**
 * Instances are created only through getInstance and shared per Bluetooth address. Because the
 * class implements both BleDevice callback interfaces and registers itself in the constructor,
 * every connection-state change and GATT result of the wrapped device comes back into onResult and
 * the data callbacks below. From there it becomes a state-machine event, so all behaviour after a
 * callback is decided by the current state rather than by the callback method itself.
 */
public class OhqBleDevice implements ResultCallback, DataCallback,
        OhqExtendedDevice, OhqConnection {
    private static final String TAG = "a";
    /**
     * Cache sized 20 and keyed by Bluetooth address; getInstance consults it, so repeated lookups
     * for one address return the same instance with the same state machine and listeners.
     */
    private static final LruCache2<String, OhqBleDevice> CACHE = new LruCache2<>(20);
    /**
     * Outgoing block characteristics in send order. Index i receives bytes i*16 to i*16+15 of a WL
     * request, so four entries cap a request at 64 bytes, which is the limit verifyCommand
     * enforces before dispatch.
     */
    private static final UUID[] WRITE_BLOCK_UUIDS = {CharacteristicUuids.BLOCK_COM_OUT_1,
                                                     CharacteristicUuids.BLOCK_COM_OUT_2,
                                                     CharacteristicUuids.BLOCK_COM_OUT_3,
                                                     CharacteristicUuids.BLOCK_COM_OUT_4};
    /**
     * Incoming block characteristics in order. A response is rebuilt by concatenating their stored
     * values in this order into a 4 × 16 = 64 byte buffer; the array length also bounds
     * writeComOutAction's send position.
     */
    private static final UUID[] READ_BLOCK_UUIDS= {CharacteristicUuids.BLOCK_COM_IN_1,
                                                   CharacteristicUuids.BLOCK_COM_IN_2,
                                                   CharacteristicUuids.BLOCK_COM_IN_3,
                                                   CharacteristicUuids.BLOCK_COM_IN_4};
    /**
     * TAG followed by the device address in parentheses, set in the constructor so log lines from
     * different devices sharing the class can be told apart.
     */
    private String logTag;
    private Context context = null;
    private BleDevice bleDevice = null;
    private BleManager notifier = null;
    private ThreeIntCallback deviceStateCallback = null;
    private CommandCallback characteristicCallback = null;
    private jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback.ResultCallback wlCommandCallback = null;
    private DeviceEventListener sysCommandCallback = null;
    private BundleCallback deviceDetailsCallback = null;
    /**
     * Top state as a number, set by stateChangeAction: 1 DISCONNECTED, 2 CONNECTING, 3 CONNECTED,
     * 4 DISCONNECTING. It stays 0 until the state machine first enters a top state, and getVersion
     * returns it.
     */
    private int stateIndex = 0;
    /**
     * Progress of the current WL command, returned by getSize: 0 after WAIT_WL_COMMAND resets, 1
     * when sending starts, 2 once writeComOutAction finds no further block, 3 after a response
     * block has been stored.
     */
    private int subState = 0;
    /**
     * Reason recorded by storeCancelReasonAction when a connect fails or the link drops. It is
     * passed along with every state-change notification, receives the performance document in
     * disconnectAction, and is reset to code 0 on each CMD_CONNECT.
     */
    private CommandResult cancelReason = UuidFactory.create(0);
    /**
     * Per-connection counters. It is null until the first CMD_CONNECT, so the actions that
     * increment it can only run once a connection attempt has created a session.
     */
    private Session performanceLog = null;
    /**
     * Per-device copy of the defaults. writeParameters can only change keys already present here,
     * and disconnectAction replaces it with a fresh copy, so per-device changes last only until
     * the next disconnect.
     */
    private Bundle params = BundleConverter.deepCopy(DEFAULT_PARAMETERS);
    private StateMachine stateMachine = null;
    private CompositeState disconnectedState = null;
    private CompositeState connectingState = null;
    private CompositeState connectedState = null;
    private CompositeState disconnectingState = null;
    private CompositeState wlpModeState = null;
    /**
     * Last top state seen by stateChangeAction. It is null before the first entry, which therefore
     * produces no listener notification.
     */
    private CompositeState currentState = null;
    /**
     * Key taken from the CMD_CONNECT arguments and copied after the command byte into the 17-byte
     * registration and authentication frames, so at most 16 bytes fit.
     */
    private byte[] userKey = null;
    /**
     * registerType from CMD_CONNECT. Value 1 selects the block-com path through SETTING_WL and
     * WLP_MODE; any other value, including the initial 2, selects the STP_MODE path.
     */
    private int registerStatus = 2;
    /**
     * System command being sent, set by storeSysCommandAction and cleared each time
     * WAIT_WL_COMMAND is entered again.
     */
    private OhqFrame sysCommand = null;
    /**
     * Shared attempt counter. During user confirmation it bounds the encryption, registration and
     * authentication sends against bleSystemCommunicationRetryCount; in WLP_MODE it counts
     * system-command attempts for hasSysRetryGuard. Each phase zeroes it before counting.
     */
    private int retryCount = 0;
    private OhqCommand wlCommand = null;
    /**
     * How many times the stored WL command has been sent; raised on every entry to
     * WL_COMMAND_SENDING and compared with the command's retry count by hasWlRetryGuard.
     */
    private int wlSentCount = 0;
    /**
     * Current request split into at most four blocks keyed by outgoing block UUID. Its size tells
     * writeComOutAction which block is the last one and tells isWlBlockCompleteGuard when writing
     * is done.
     */
    private Map<UUID, byte[]> wlRequestBlocks = new HashMap<UUID, byte[]>();
    /**
     * Received response blocks keyed by incoming block UUID. A later value for the same UUID
     * overwrites the earlier one, and the map is cleared for each new command.
     */
    private Map<UUID, byte[]> wlResponseBlocks = new HashMap<UUID, byte[]>();
    /**
     * The three random bytes sent in the last use-check command. isUseCheckResponseGuard clears it
     * once a reply matches the code, so the same reply cannot match twice.
     */
    private byte[] useCheckCode = null;
    /**
     * Index into WRITE_BLOCK_UUIDS of the next block to write. It equals wlRequestBlocks.size()
     * exactly when every block has been written.
     */
    private int wlSendPosition = 0;
    /**
     * Detail strings collected so far, keyed by characteristic name; handed to the details
     * callback when reading ends.
     */
    private Bundle deviceInfoBundle;
    /**
     * Result of the most recent detail read request. Starting at code 0, a failing read ends the
     * reading early and is passed to the callback.
     */
    private CommandResult deviceInfoResult;
    /**
     * Names still to read. This is the list object the caller passed to registerUser, and entries
     * are removed from it as their values arrive.
     */
    private ArrayList<String> pendingInfoNames;
    /**
     * Created together with the state machine on the OHQ_DEVICE_CALLBACK thread. Every listener
     * call in this class is posted here, so listeners run after the state-machine action that
     * produced the result has finished.
     */
    private Handler handler;
    /**
     * Alert targets from setDevices; each label is compared, ignoring case, with a broadcast
     * action or with the package name of a posted notification.
     */
    ArrayList<OhqDeviceInfo> targetApps = null;
    /**
     * State extra of the previous phone-state broadcast, passed to parseCallAlert so the current
     * broadcast is parsed against the one before it.
     */
    private String lastPhoneState = "";
    private IntentFilter phoneFilter = new IntentFilter();
    /**
     * Turns phone-state and SMS broadcasts into NEW_ALERT notifications for the device, but only
     * for actions that appear as a label in targetApps.
     */
    private BroadcastReceiver phoneReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(final Context mContext, final Intent intent) {
                String action = intent.getAction();
                Object[] trace = {"action:", action};
                NewAlert newEvent = null;
                // Only the first target whose label equals the action is used; the loop breaks
                // after the switch whether or not an alert was built.
                if (targetApps != null && action != null) {
                    for (OhqDeviceInfo target : targetApps) {
                        if (action.equalsIgnoreCase(target.getLabel())) {
                            // matched
                            switch (action) {
                            case "android.intent.action.PHONE_STATE":
                                newEvent = NewAlert.parseCallAlert(mContext, intent,
                                        target, lastPhoneState);
                                // Updated after parsing, so parseCallAlert always receives the
                                // state from the broadcast before this one.
                                lastPhoneState = intent.getStringExtra("state");
                                break;
                            case "android.provider.Telephony.SMS_RECEIVED":
                                newEvent = NewAlert.parseSmsAlert(mContext, intent,
                                        target);
                                break;
                            default:
                                break;
                            }
                            break;
                        }
                    }
                }

                // Only a successfully parsed alert is sent, as a notification on NEW_ALERT through
                // the shared BleManager to this device.
                if (newEvent != null) {
                    notifier.sendNotification(CharacteristicIds.ALERT_NOTIFICATION,
                            CharacteristicUuids.NEW_ALERT, newEvent.toBytes(), bleDevice);
                }
            }
        };
    private IntentFilter notificationFilter = new IntentFilter();
    /**
     * Receives local broadcasts of posted status bar notifications and, for packages listed in
     * targetApps, sends them to the device as NEW_ALERT notifications.
     */
    private BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(final Context mContext, final Intent intent) {
                StatusBarNotification statusbarNotification =
                    (StatusBarNotification) intent.getParcelableExtra("statusBarNotification");
                // A broadcast without the parcelable extra, or one whose notification has no
                // package name, is logged and dropped before any target lookup.
                if (statusbarNotification == null) {
                    OhqLogger.logWarning(logTag, "mNotificationServiceReceiver", "StatusBarNotification is null");
                    return;
                }
                String packageName = statusbarNotification.getPackageName();
                if (packageName == null) {
                    OhqLogger.logWarning(logTag, "mNotificationServiceReceiver", "packageName is null");
                    return;
                }
                Object[] trace = {"packageName:", packageName};
                NewAlert newEvent = null;
                OhqDeviceInfo target = null;
                // The first target whose label equals the package name, ignoring case, is the one
                // passed to NewAlert.fromNotification.
                for (OhqDeviceInfo deviceInfo : targetApps) {
                    if (packageName.equalsIgnoreCase(deviceInfo.getLabel())) {
                        target = deviceInfo;
                        break;
                    }
                }

                if (target != null) {
                    newEvent = NewAlert.fromNotification(statusbarNotification, target);
                }

                if (newEvent != null) {
                    notifier.sendNotification(CharacteristicIds.ALERT_NOTIFICATION,
                            CharacteristicUuids.NEW_ALERT, newEvent.toBytes(), bleDevice);
                }
            }
        };
    /**
     * Returns null for a null name and also when no context is held; otherwise the private-mode
     * preferences of that name from the stored context.
     */
    @Override
    public SharedPreferences getPreferences(String name) {
        SharedPreferences pref = null;
        if (null == name) {
            return null;
        }
        if (context != null) {
            pref = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return pref;
    }
    /**
     * Returns null for a null device. A cached instance for the address is returned as it is,
     * keeping the context it was built with, so the context argument only matters the first time
     * an address is seen.
     */
    protected static OhqBleDevice getInstance(BleDevice device, Context context) {
        OhqBleDevice result = null;
        if (device == null) {
            return result;
        }
        result = CACHE.get(device.getAddress());
        if (result != null) {
            Object[] trace = {"reuse OHEBleDevice(", device.getAddress(), ")"};
        } else {
            OhqLogger.logInfo(TAG, "createOHQBleDevice", "new OHEBleDevice(", device.getAddress(), ")");
            result = new OhqBleDevice(device, context);
            CACHE.put(device.getAddress(), result);
        }
        return result;
    }
    /**
     * Changes the class-wide defaults only for keys they already contain, so unknown keys are
     * dropped here, while the whole bundle still goes to BleDevice.mergeDefaultParameters. New
     * instances and every disconnect copy from these defaults, and the registration and
     * authentication delays are read from them directly.
     */
    public static void updateDefaultParameters(final Bundle params) {
        Object[] trace = {"Start ", params};
        DEFAULT_PARAMETERS.putAll(BundleConverter.filter(params, DEFAULT_PARAMETERS.keySet()));
        BleDevice.mergeDefaultParameters(params);
    }
    /**
     * Delegates to sendPacket with receiveMode as the address, no key, startIndex as the register
     * type and endIndex as the protocol, so its effect is the CMD_CONNECT dispatch that sendPacket
     * performs.
     */
    @Override
    public CommandResult requestData(final int receiveMode, final int startIndex, final int endIndex) {
        return sendPacket(receiveMode, null, startIndex, endIndex);
    }
    /**
     * Registers this object as both callbacks of the BleDevice, so every BLE event comes back
     * here, and fills the intent filters; the receivers themselves are only registered by
     * setDevices.
     */
    private OhqBleDevice(BleDevice device, Context context){
        logTag = TAG + "(" + device.getAddress() + ")";
        bleDevice = device;
        this.context = context;
        bleDevice.setCharacteristicCallback(this);
        bleDevice.setOnDeviceStateChangeCallback(this);
        notifier = BleManager.getOrCreateInstance(context);
        phoneFilter.addAction("android.intent.action.PHONE_STATE");
        phoneFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        notificationFilter.addAction("ACTION_NOTIFICATION_POSTED");
    }
    // Resets the index of the next block to write.
    static int resetWlSendPosition(OhqBleDevice device) {
        device.wlSendPosition = 0;
        return 0;
    }
    /**
     * Starts a connection by dispatching CMD_CONNECT synchronously; only DISCONNECTED accepts it,
     * so any other state yields code 12. registerType becomes registerStatus and protocol becomes
     * the service discovery mode passed to bleDevice.connect.
     */
    @Override
    public CommandResult sendPacket(int address, byte[] key,
            int registerType, int protocol) {
        OhqLogger.logInfo(logTag, "connect", "(", address, ", ", key == null ? "null" : "****", ", ", registerType, ", ", protocol, ")");
        OhqLogger.logInfo(logTag, "connect", "Param : ", params);
        CommandResult result;
        // Any nonzero address collapses to 1 before dispatch, so 7 and 1 behave the same; only 0
        // is passed through as 0.
        boolean success = dispatchEventWithCallback("CMD_CONNECT", address == 0 ? 0 : 1, key, registerType, protocol);
        if (success) {
            result = UuidFactory.create(0);
        } else {
            OhqLogger.logError(logTag, "connect", "can not call");
            result = UuidFactory.create(12);
        }
        return result;
    }
    /**
     * Sends the event synchronously and returns TRUE only for ActionResult.SUCCESS; unlike
     * dispatchEventWithCallback, the outcome is not logged through stateEventCallback.
     */
    private Boolean dispatchEvent(final Object event, final Object ... arguments) {
        (new Object[1])[0] = "Start(" + event + ")";
        Boolean result = Boolean.FALSE;
        ActionResult actionResult = getStateMachine().sendEventSync(event, arguments);
        if (actionResult == ActionResult.SUCCESS) {
            result = Boolean.TRUE;
        }
        (new Object[1])[0] = "End " + result;
        return result;
    }
    // Same as dispatchEvent, but also reports the outcome to the state event callback.
    private Boolean dispatchEventWithCallback(final Object event, final Object ... arguments) {
        (new Object[1])[0] = "Start(" + event + ")";
        Boolean result = Boolean.FALSE;
        ActionResult actionResult = getStateMachine().sendEventSync(event, arguments);
        if (actionResult == ActionResult.SUCCESS) {
            result = Boolean.TRUE;
        }
        stateEventCallback.onResult(event, actionResult);
        (new Object[1])[0] = "End " + result;
        return result;
    }
    /**
     * Entry action of the four top states. It finds which top state now owns the machine, updates
     * stateIndex and posts deviceStateCallback with the old and new index, a fixed 1 and
     * cancelReason. For example, moving from CONNECTING to CONNECTED calls onComplete(2, 3, 1,
     * cancelReason).
     */
    private Action stateChangeAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                int before = stateIndex;
                CompositeState newState = null;
                if (disconnectedState.isCurrentOwner()) {
                    newState = disconnectedState;
                    stateIndex = 1;
                } else if (connectingState.isCurrentOwner()) {
                    newState = connectingState;
                    stateIndex = 2;
                } else if (connectedState.isCurrentOwner()) {
                    newState = connectedState;
                    stateIndex = 3;
                } else if (disconnectingState.isCurrentOwner()) {
                    newState = disconnectingState;
                    stateIndex = 4;
                }
                // Nothing is reported for the very first entry, while currentState is still null,
                // or when the owning top state did not change.
                if (currentState != null && newState != null && currentState != newState) {
                    // Captured into finals because the runnable runs later on the handler thread,
                    // by which time stateIndex may already have moved on.
                    final int oldState = before;
                    final int state = stateIndex;
                    OhqLogger.logInfo(logTag, "notifyState", state, " <- ", oldState);
                    handler.post(new Runnable() {
                            @Override
                            public final void run() {
                                if (deviceStateCallback != null) {
                                    deviceStateCallback.onComplete(oldState, state,
                                            1, cancelReason);
                                    return;
                                }
                                OhqLogger.logError(logTag, "notifyState", "mOnDeviceStateChangeCallback is null");
                            }
                        });
                }
                currentState = newState;
            }
        };
    /**
     * Accepted only in STP_MODE, where readCharacteristicAction starts the read; the value later
     * arrives through onResponse. Every other state yields code 12.
     */
    @Override
    public CommandResult readRecord(final BleCharacteristic characteristic) {
        CommandResult result;
        boolean success = dispatchEvent("EVT_READ_CHARACTERISTIC", characteristic);
        if (success) {
            result = UuidFactory.create(0);
        } else {
            OhqLogger.logWarning(logTag, "readCharacteristic", "illegal call");
            result = UuidFactory.create(12);
        }
        return result;
    }
    /**
     * Sends EVT_SET_NOTIFICATION with the enable flag; like readRecord it is accepted only in
     * STP_MODE, and the outcome arrives through onNotify.
     */
    @Override
    public CommandResult readRecordWithFlag(final BleCharacteristic characteristic, final boolean enabled) {
        CommandResult result;
        boolean success = dispatchEvent("EVT_SET_NOTIFICATION", characteristic, enabled);
        if (success) {
            result = UuidFactory.create(0);
        } else {
            OhqLogger.logWarning(logTag, "setNotificationValue", "illegal call");
            result = UuidFactory.create(12);
        }
        return result;
    }
    /**
     * STP_MODE-only characteristic write; writeType goes unchanged to
     * bleDevice.writeCharacteristic and the completion arrives through onRequestFailed.
     */
    @Override
    public CommandResult writeRecord(final BleCharacteristic characteristic, final byte[] value, final int writeType) {
        CommandResult result;
        boolean success = dispatchEvent("EVT_WRITE_CHARACTERISTIC", characteristic, value, writeType);
        if (success) {
            result = UuidFactory.create(0);
        } else {
            OhqLogger.logWarning(logTag, "writeCharacteristic", "illegal call");
            result = UuidFactory.create(12);
        }
        return result;
    }
    /**
     * Cancels a connection attempt or an open connection, substituting code 0 when the reason is
     * null. CONNECTING and CONNECTED accept CMD_CONNECT_CANCEL and pass the reason to
     * bleDevice.cancelConnect; other states yield 12.
     */
    @Override
    public CommandResult execute(final CommandResult result) {
        OhqLogger.logInfo(logTag, "connectCancel", result);
        CommandResult cancelResult;
        CommandResult request = result == null ? UuidFactory.create(0) : result;
        boolean success = dispatchEventWithCallback("CMD_CONNECT_CANCEL", request);
        if (success) {
            cancelResult = UuidFactory.create(0);
        } else {
            OhqLogger.logError(logTag, "connect", "can not call");
            cancelResult = UuidFactory.create(12);
        }
        OhqLogger.logInfo(logTag, "connectCancel", "return ", cancelResult);
        return cancelResult;
    }
    /**
     * Starts reading device details. STP_MODE and WAIT_WL_COMMAND accept the event and move to
     * GET_DEVICE_DETAILS; the callback later receives the bundle of read values, and the list
     * passed in is emptied as values arrive.
     */
    @Override
    public CommandResult registerUser(BundleCallback callback, ArrayList<String> commandList) {
        CommandResult result;
        boolean success;
        success = dispatchEvent("CMD_GET_DEVICE_DETAILS", callback, commandList);
        if (success) {
            result = UuidFactory.create(0);
        } else {
            OhqLogger.logError(logTag, "getDeviceDetailsWithKey", "illegal call");
            result = UuidFactory.create(12);
        }
        return result;
    }
    /**
     * Validates a system command before dispatch: a null command or null data gives 8, more than
     * 20 bytes gives 1. A refused dispatch gives 6 while inside WLP_MODE, where only
     * WAIT_WL_COMMAND accepts commands, and 12 outside it.
     */
    @Override
    public CommandResult execute(final OhqFrame command) {
        CommandResult result;
        if (command == null || command.getCommandData() == null) {
            OhqLogger.logError(logTag, "sendSysCommand", "argument is null");
            result = UuidFactory.create(8);
        } else if (command.getCommandData().length > 20) {
            OhqLogger.logWarning(logTag, "sendSysCommand", "ohqSysCommand request size is too long");
            result = UuidFactory.create(1);
        } else {
            Object[] trace = {"request = 0x", ByteUtil.bytesToHex(command.getCommandData())};
            boolean success = dispatchEvent("EVT_SEND_SYS_COMMAND", command);
            if (success) {
                result = UuidFactory.create(0);
            } else {
                int code;
                if (wlpModeState.isCurrentOwner()) {
                    OhqLogger.logError(logTag, "sendSysCommand", "communication busy");
                    code = 6;
                } else {
                    OhqLogger.logError(logTag, "sendSysCommand", "illegal mode");
                    code = 12;
                }
                result = UuidFactory.create(code);
            }
        }
        return result;
    }
    /**
     * Queues a WL command with the same checks as execute(OhqFrame) but a 64-byte limit, four
     * blocks of 16. A 70-byte request is refused with code 1 before the state machine sees it.
     */
    @Override
    public CommandResult verifyCommand(final OhqCommand command) {
        CommandResult result;
        if (command == null) {
            OhqLogger.logError(logTag, "sendWlCommand", "ohqWlCommad is null");
            result = UuidFactory.create(8);
        } else if (command.getCommandData() == null) {
            OhqLogger.logError(logTag, "sendWlCommand", "ohqWlCommad request is null");
            result = UuidFactory.create(8);
        } else if (command.getCommandData().length > 64) {
            OhqLogger.logWarning(logTag, "sendWlCommand", "ohqWlCommad request size is too long");
            result = UuidFactory.create(1);
        } else {
            Object[] trace = {"request = 0x", ByteUtil.bytesToHex(command.getCommandData())};
            boolean success = dispatchEvent("EVT_SEND_WL_COMMAND", command);
            if (success) {
                result = UuidFactory.create(0);
            } else {
                int code;
                if (wlpModeState.isCurrentOwner()) {
                    OhqLogger.logError(logTag, "sendWlCommand", "communication busy");
                    code = 6;
                } else {
                    OhqLogger.logError(logTag, "sendWlCommand", "illegal mode");
                    code = 12;
                }
                result = UuidFactory.create(code);
            }
        }
        return result;
    }
    @Override
    public OhqConnection getDeviceInfo() {
        return this;
    }
    /**
     * Maps BleDevice state values to posted events: 16 disconnected, 32 connecting, 48 connected,
     * 64 disconnecting; other values are ignored. The events are posted, so this returns without
     * waiting for the state machine.
     */
    @Override
    public void onResult(int oldState, int newState, int event, CommandResult error) {
        Object[] trace = {"oldState:", oldState, ", newState:", newState, ", event:", event + ", error:", error};
        switch (newState) {
        case 16:
            postEventWithCallback("EVT_BLE_DISCONNECTED", error);
            break;
        case 32:
            postEventWithCallback("EVT_BLE_CONNECTING", error);
            break;
        case 48:
            postEventWithCallback("EVT_BLE_CONNECTED", error);
            break;
        case 64:
            postEventWithCallback("EVT_BLE_DISCONNECTING", error);
            break;
        default:
            break;
        }
    }
    /**
     * Stores the targets and registers both receivers. disconnectAction unregisters them, so after
     * each disconnect alerts stop until setDevices is called again.
     */
    @Override
    public void setDevices(ArrayList<OhqDeviceInfo> targets) {
        targetApps = targets;
        context.registerReceiver(phoneReceiver, phoneFilter);
        LocalBroadcastManager.getInstance(context).registerReceiver(notificationReceiver, notificationFilter);
    }
    @Override
    public void setListener(ThreeIntCallback callback) {
        deviceStateCallback = callback;
    }
    @Override
    public void setEventListener(CommandCallback callback) {
        characteristicCallback = callback;
    }
    @Override
    public void notifyEvent(DeviceEventListener callback) {
        sysCommandCallback = callback;
    }
    @Override
    public void setResultCallback(jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback.ResultCallback callback) {
        wlCommandCallback = callback;
    }
    /**
     * Delegates directly to bleDevice.searchServices without passing through the state machine.
     */
    @Override
    public GattServiceWrapper[] findCharacteristics(UUID[] uuids) {
        GattServiceWrapper[] services = bleDevice.searchServices(uuids);
        return services;
    }
    /**
     * Accepted in DISCONNECTED and CONNECTED, where setParameterAction merges the keys params
     * already knows; during CONNECTING or DISCONNECTING it returns 12.
     */
    @Override
    public CommandResult writeParameters(Bundle bundle) {
        Object[] trace = {"Start ", bundle};
        CommandResult result;
        if (dispatchEventWithCallback("CMD_SET_DEVICE_PARAMETER", bundle)) {
            result = UuidFactory.create(0);
            (new Object[1])[0] = params;
        } else {
            result = UuidFactory.create(12);
        }
        Object[] endTrace = {"End return ", result};
        return result;
    }
    @Override
    public OhqExtendedDevice getAdvancedDevice() {
        return this;
    }
    /**
     * Returns subState, the progress value of the current WL command exchange.
     */
    @Override
    public int getSize() {
        (new Object[1])[0] = subState;
        return subState;
    }
    /**
     * Returns stateIndex, the numeric top state.
     */
    @Override
    public int getVersion() {
        Object[] trace = {"Start/END ", stateIndex};
        return stateIndex;
    }
    /**
     * Queues the event with no result handler; used for BLE callbacks, whose outcome no caller
     * waits for.
     */
    private void postEvent(final Object event, final Object... eventArguments) {
        (new Object[1])[0] = "Start(" + event + ")";
        String.valueOf(event);
        getStateMachine().postEvent(event, null, eventArguments);
    }
    // Same as postEvent, but the outcome is reported to the state event callback.
    private void postEventWithCallback(final Object event, final Object... eventArguments) {
        (new Object[1])[0] = "Start(" + event + ")";
        String.valueOf(event);
        getStateMachine().postEvent(event, stateEventCallback, eventArguments);
    }
    // Seeds the generator with the current time plus the free heap size.
    static Random createRandom() {
        long nowMillis = System.currentTimeMillis();
        long availableMem = Runtime.getRuntime().freeMemory();
        Random rnd = new Random(nowMillis + availableMem);
        DateFormat format = new SimpleDateFormat("yyyy/MM/dd_HH:mm:ss.SSS");
        Date date = new Date(nowMillis);
        Object[] timeTrace = {"seed(現在時間)/", nowMillis};
        Object[] dateTrace = {"seed(現在時間)/", format.format(date)};
        Object[] memoryTrace = {"seed(空きメモリ)/", availableMem};
        return rnd;
    }
    // Builds the connection state machine on first use.
    private synchronized StateMachine getStateMachine() {
        if (stateMachine == null) {
            // The callback thread starts once, together with the machine. handler exists only
            // after this first call, which every dispatch and post goes through.
            HandlerThread thread = new HandlerThread("OHQ_DEVICE_CALLBACK");
            thread.start();
            handler = new Handler(thread.getLooper());
            stateMachine = new StateMachine("OHQBLE:" + bleDevice.getAddress());
            // All four top states share stateChangeAction as their entry action, so stateIndex and
            // the listener follow every top-level move.
            disconnectedState = new CompositeState(stateMachine, stateChangeAction, null, null, "DISCONNECTED");
            connectingState = new CompositeState(stateMachine, stateChangeAction, null, null, "CONNECTING");
            connectedState = new CompositeState(stateMachine, stateChangeAction, null, null, "CONNECTED");
            disconnectingState = new CompositeState(stateMachine, stateChangeAction, null, null, "DISCONNECTING");
            // Junction reached on a failed connect or a completed disconnect; its completion
            // transition runs disconnectAction and lands in DISCONNECTED.
            InitialState disconnectJunction = new InitialState(stateMachine, "DISCONNECT_JUNCTION");
            Region connectingRegion = connectingState.getRegion();
            // WAIT_BLE_CONNECTED runs connectResultAction, which starts the GATT connection using
            // the CMD_CONNECT arguments.
            CompositeState waitBleConnected = new CompositeState(connectingRegion, connectResultAction, null, null, "WAIT_BLE_CONNECTED");
            CompositeState settingWl = new CompositeState(connectingRegion, null, null, null, "SETTING_WL");
            ChoiceState branchWlSetting = new ChoiceState(connectingRegion, "BRANCH_WL_SETTING");
            // READING_DEVICE_NAME runs waitCharacteristicAction to make sure the name has been
            // read, and also holds readDeviceNameAction, which copies that name into the alias.
            CompositeState readingDeviceName = new CompositeState(connectingRegion, null, waitCharacteristicAction, readDeviceNameAction, "READING_DEVICE_NAME");
            FinalState endConnecting = new FinalState(connectingRegion, "END_CONNECTING");
            Region settingWlRegion = settingWl.getRegion();
            CompositeState enableBlockCom1 = new CompositeState(settingWlRegion, enableBlockCom1Action, null, null, "ENABLE_BLOCK_COM_1");
            CompositeState enableBlockCom2 = new CompositeState(settingWlRegion, enableBlockCom2Action, null, null, "ENABLE_BLOCK_COM_2");
            CompositeState enableBlockCom3 = new CompositeState(settingWlRegion, enableBlockCom3Action, null, null, "ENABLE_BLOCK_COM_3");
            CompositeState enableBlockCom4 = new CompositeState(settingWlRegion, enableBlockCom4Action, null, null, "ENABLE_BLOCK_COM_4");
            CompositeState enableSystemCom = new CompositeState(settingWlRegion, enableSystemComAction, null, null, "ENABLE_SYSTEM_COM");
            CompositeState disableSystemCom = new CompositeState(settingWlRegion, disableSystemComAction, null, null, "DISABLE_SYSTEM_COM");
            CompositeState useChecking = new CompositeState(settingWlRegion, sendUseCheckAction, null, null, "USE_CHECKING");
            // CONFIRM_WL_USER zeroes retryCount through confirmWlUserAction and holds the nested
            // encryption, registration and authentication exchange.
            CompositeState confirmWlUser = new CompositeState(settingWlRegion, confirmWlUserAction, null, null, "CONFIRM_WL_USER");
            FinalState endSettingWl = new FinalState(settingWlRegion, "END_SETTING_WL");
            ChoiceState branchUseCheckingMode = new ChoiceState(settingWlRegion, "BRANCH_USE_CHECKING_MODE");
            Region confirmRegion = confirmWlUser.getRegion();
            // Each confirmation step is a DoAction that writes one SYSTEM_COM frame and then waits
            // for a notification whose first byte identifies the matching reply.
            CompositeState confirmingEncryption = new CompositeState(confirmRegion, null, confirmEncryptionAction, null, "CONFIRMING_ENCRYPTION");
            ChoiceState branchEncrypted = new ChoiceState(confirmRegion, "BRANCH_ENCRYPTED");
            CompositeState registerUser = new CompositeState(confirmRegion, null, registerUserAction, null, "REGISTER_USER");
            ChoiceState branchRegistered = new ChoiceState(confirmRegion, "BRANCH_REGISTERED");
            CompositeState authenticateUser = new CompositeState(confirmRegion, null, authenticateUserAction, null, "AUTHENTICATE_USER");
            ChoiceState branchAuthenticated = new ChoiceState(confirmRegion, "BRANCH_AUTHENTICATED");
            ChoiceState branchPairingMode = new ChoiceState(confirmRegion, "BRANCH_PAIRING_MODE");
            CompositeState confirmFailed = new CompositeState(confirmRegion, null, null, null, "CONFIRM_FAILED");
            FinalState endConfirmWlUser = new FinalState(confirmRegion, "END_CONFIRM_WL_USER");
            Region connectedRegion = connectedState.getRegion();
            ChoiceState branchConnectMode = new ChoiceState(connectedRegion, "BRANCH_CONNECT_MODE");
            // Kept in a field because execute and verifyCommand test whether it owns the machine
            // to tell "busy" (6) from "illegal mode" (12).
            wlpModeState = new CompositeState(connectedRegion, null, null, null, "WLP_MODE");
            CompositeState stpMode = new CompositeState(connectedRegion, null, null, null, "STP_MODE");
            CompositeState getDeviceDetails = new CompositeState(connectedRegion, storeDeviceDetailsAction, null, null, "GET_DEVICE_DETAILS");
            Region wlpModeRegion = wlpModeState.getRegion();
            CompositeState waitWlCommand = new CompositeState(wlpModeRegion, resetWlCommandAction, null, null, "WAIT_WL_COMMAND");
            CompositeState switchSysComToBlockCom4 = new CompositeState(wlpModeRegion, null, switchSysToBlockCom4Action, null, "SWITCH_SYS_COM_TO_BLOCK_COM4");
            ChoiceState branchBlockCom4Enable = new ChoiceState(wlpModeRegion, "BRANCH_BLOCK_COM4_ENABLE");
            CompositeState switchBlockCom4ToSysCom = new CompositeState(wlpModeRegion, null, switchBlockCom4ToSysAction, null, "SWITCH_BLOCK_COM4_TO_SYS_COM");
            ChoiceState branchSystemComEnable = new ChoiceState(wlpModeRegion, "BRANCH_SYSTEM_COM_ENABLE");
            CompositeState wlCommandSending = new CompositeState(wlpModeRegion, wlCommandSendingAction, null, null, "WL_COMMAND_SENDING");
            ChoiceState branchRetryWlCommand = new ChoiceState(wlpModeRegion, "BRANCH_RETRY_WL_COMMAND");
            CompositeState wlCommandReceiving = new CompositeState(wlpModeRegion, wlCommandReceivingAction, null, null, "WL_COMMAND_RECEIVING");
            CompositeState sysCommandSending = new CompositeState(wlpModeRegion, sysCommandSendingAction, null, null, "SYS_COMMAND_SENDING");
            ChoiceState branchRetrySysCommand = new ChoiceState(wlpModeRegion, "BRANCH_RETRY_SYS_COMMAND");
            Region wlSendingRegion = wlCommandSending.getRegion();
            CompositeState writingComOut = new CompositeState(wlSendingRegion, writeComOutAction, null, null, "WRITING_COM_OUT");
            Region wlReceivingRegion = wlCommandReceiving.getRegion();
            CompositeState readingComIn = new CompositeState(wlReceivingRegion, null, null, null, "READING_COM_IN");
            ChoiceState branchWlBlockEnd = new ChoiceState(wlReceivingRegion, "BRANCH_WL_BLOCK_END");
            ChoiceState branchReadCompleted = new ChoiceState(wlReceivingRegion, "BRANCH_READ_COMPLETED");
            CompositeState readingMissComIn = new CompositeState(wlReceivingRegion, readMissComInAction, null, null, "READING_MISS_COM_IN");
            FinalState endWlCommandReceiving = new FinalState(wlReceivingRegion, "END_WL_COMMAND_RECEIVING");
            Region sysSendingRegion = sysCommandSending.getRegion();
            CompositeState writingSystemCom = new CompositeState(sysSendingRegion, writeSysCommandAction, null, null, "WRITING_SYSTEM_COM");
            Region deviceDetailsRegion = getDeviceDetails.getRegion();
            CompositeState readingDeviceInformation = new CompositeState(deviceDetailsRegion, readDeviceInfoAction, null, null, "READING_DEVICE_INFORMATION");
            FinalState endGetDeviceDetails = new FinalState(deviceDetailsRegion, "END_GET_DEVICE_DETAILS");
            // CMD_CONNECT is only accepted in DISCONNECTED; connectStartAction resets the cancel
            // reason and performance log before CONNECTING is entered.
            disconnectedState.addTransition("CMD_CONNECT", null, connectingState, connectStartAction, null);
            disconnectedState.addTransition("CMD_SET_DEVICE_PARAMETER", null, null, setParameterAction, null);
            connectingState.addTransition("EVT_BLE_DISCONNECTING", null, disconnectingState, null, null);
            connectingState.addCompletionTransition(null, connectedState, null, null);
            // A failed connect passes through the junction after storeCancelReasonAction records
            // why, so disconnectAction can attach the log to that same reason.
            connectingState.addTransition("EVT_CONNECT_FAILED", null, disconnectJunction, storeCancelReasonAction, null);
            connectingState.addTransition("CMD_CONNECT_CANCEL", null, null, connectCancelAction, null);
            connectedState.addTransition("EVT_BLE_DISCONNECTING", null, disconnectingState, null, null);
            connectedState.addTransition("CMD_CONNECT_CANCEL", null, null, connectCancelAction, null);
            connectedState.addTransition("CMD_SET_DEVICE_PARAMETER", null, null, setParameterAction, null);
            disconnectingState.addTransition("EVT_BLE_DISCONNECTED", null, disconnectJunction, storeCancelReasonAction, null);
            disconnectJunction.addCompletionTransition(null, disconnectedState, disconnectAction, null);
            // Once BLE reports connected, branchWlSetting picks SETTING_WL for registerStatus 1
            // and otherwise goes straight to reading the device name.
            waitBleConnected.addTransition("EVT_BLE_CONNECTED", null, branchWlSetting, null, null);
            branchWlSetting.setBranches(isBlockComModeGuard, settingWl, null, null, readingDeviceName, null, null);
            settingWl.addCompletionTransition(null, readingDeviceName, null, null);
            // While block communication is being set up, any notification on one of the four
            // incoming blocks counts as another app using the device and cancels with code 25.
            settingWl.addTransition("EVT_CHECK_OTHER_APP_CONNECTING", isCheckOtherAppGuard, null, checkOtherAppAction, null);
            readingDeviceName.addTransition("EVT_ON_CHARACTERISTIC_CHANGED", isDeviceNameGuard, endConnecting, null, null);
            readingDeviceName.addCompletionTransition(null, endConnecting, null, null);
            // Setup chain, each step waiting for a successful EVT_ON_SET_NOTIFICATION: block 1 on,
            // system com on, user confirmation, system com off, then blocks 2, 3 and 4 on. A
            // failed result matches no guard, so the state stays until the SETTING_WL timeout.
            enableBlockCom1.addTransition("EVT_ON_SET_NOTIFICATION", isSuccessResultGuard, enableSystemCom, null, null);
            enableSystemCom.addTransition("EVT_ON_SET_NOTIFICATION", isSuccessResultGuard, confirmWlUser, null, null);
            confirmWlUser.addCompletionTransition(null, disableSystemCom, null, null);
            disableSystemCom.addTransition("EVT_ON_SET_NOTIFICATION", isSuccessResultGuard, enableBlockCom2, null, null);
            enableBlockCom2.addTransition("EVT_ON_SET_NOTIFICATION", isSuccessResultGuard, enableBlockCom3, null, null);
            enableBlockCom3.addTransition("EVT_ON_SET_NOTIFICATION", isSuccessResultGuard, enableBlockCom4, null, null);
            enableBlockCom4.addTransition("EVT_ON_SET_NOTIFICATION", isSuccessResultGuard, branchUseCheckingMode, null, null);
            // With ohqUseCheckFlag set, a use-check exchange must succeed before setup ends;
            // otherwise setup ends right after block 4 is enabled.
            branchUseCheckingMode.setBranches(isUseCheckFlagGuard, useChecking, null, null, endSettingWl, null, null);
            useChecking.addTransition("EVT_CHECK_OTHER_APP_CONNECTING", isUseCheckResponseGuard, endSettingWl, null, null);
            // An encryption reply leaves CONFIRMING_ENCRYPTION with confirmWlUserAction, which
            // zeroes retryCount before the next sending step.
            confirmingEncryption.addTransition("EVT_ON_CHARACTERISTIC_CHANGED", isEncryptionResponseGuard, branchEncrypted, confirmWlUserAction, null);
            // An accepted result byte goes on to registration or authentication; any other result
            // sends the encryption request again from a zero count.
            branchEncrypted.setBranches(isEncryptionResultGuard, branchPairingMode, null, null, confirmingEncryption, null, null);
            // Connect mode 0 selects registration, any other mode authentication.
            branchPairingMode.setBranches(isConnectionIdleGuard, registerUser, null, null, authenticateUser, null, null);
            registerUser.addTransition("EVT_ON_CHARACTERISTIC_CHANGED", isRegisterResponseGuard, branchRegistered, null, null);
            // A failed registration goes to CONFIRM_FAILED, and cancelRegisterFailAction cancels
            // the connection with a code taken from the reply.
            branchRegistered.setBranches(isRegisteredGuard, endConfirmWlUser, null, null, confirmFailed, cancelRegisterFailAction, null);
            authenticateUser.addTransition("EVT_ON_CHARACTERISTIC_CHANGED", isAuthenticateResponseGuard, branchAuthenticated, null, null);
            branchAuthenticated.setBranches(isAuthenticatedGuard, endConfirmWlUser, null, null, confirmFailed, cancelAuthenticateFailAction, null);
            // After connecting, and again after reading details, registerStatus 1 selects WLP_MODE
            // and anything else STP_MODE.
            branchConnectMode.setBranches(isBlockComModeGuard, wlpModeState, null, null, stpMode, null, null);
            stpMode.addTransition("CMD_GET_DEVICE_DETAILS", null, getDeviceDetails, null, null);
            // After details are read the machine returns to branchConnectMode and the callback
            // fires, so WLP connections resume their command loop and others STP_MODE.
            getDeviceDetails.addCompletionTransition(null, branchConnectMode, callbackDeviceDetailsAction, null);
            // Outside block-com mode, notifications that arrive while details are read are still
            // forwarded to the listener.
            getDeviceDetails.addTransition("EVT_ON_CHARACTERISTIC_CHANGED", isSystemComModeGuard, null, onCharacteristicChangedAction, null);
            stpMode.addTransition("EVT_READ_DESCRIPTOR", null, null, readDescriptorAction, null);
            stpMode.addTransition("EVT_WRITE_DESCRIPTOR", null, null, writeDescriptorAction, null);
            stpMode.addTransition("EVT_READ_CHARACTERISTIC", null, null, readCharacteristicAction, null);
            stpMode.addTransition("EVT_WRITE_CHARACTERISTIC", null, null, writeCharacteristicAction, null);
            stpMode.addTransition("EVT_SET_NOTIFICATION", null, null, setNotificationAction, null);
            stpMode.addTransition("EVT_ON_DESCRIPTOR_CHANGED", null, null, descriptorChangedAction, null);
            stpMode.addTransition("EVT_ON_WRITE_DESCRIPTOR", null, null, onWriteDescriptorAction, null);
            stpMode.addTransition("EVT_ON_CHARACTERISTIC_CHANGED", null, null, onCharacteristicChangedAction, null);
            stpMode.addTransition("EVT_ON_WRITE_CHARACTERISTIC", null, null, onWriteCharacteristicAction, null);
            stpMode.addTransition("EVT_ON_SET_NOTIFICATION", null, null, onSetNotificationAction, null);
            // WLP_MODE-level handler for the synchronous use-check dispatch in onResponse; when
            // isWlCommandUuidGuard passes, useCheckResponseAction consumes the notification.
            wlpModeState.addTransition("EVT_CHECK_OTHER_APP_CONNECTING", isWlCommandUuidGuard, null, useCheckResponseAction, null);
            waitWlCommand.addTransition("EVT_SEND_WL_COMMAND", null, branchBlockCom4Enable, storeWlCommandAction, null);
            waitWlCommand.addTransition("EVT_SEND_SYS_COMMAND", null, branchSystemComEnable, storeSysCommandAction, null);
            waitWlCommand.addTransition("CMD_GET_DEVICE_DETAILS", null, getDeviceDetails, null, null);
            // A WL command is sent directly when block 4 notifications are on; otherwise
            // notifications are first switched from SYSTEM_COM to block 4.
            branchBlockCom4Enable.setBranches(isWlNotificationEnabledGuard, wlCommandSending, null, null, switchSysComToBlockCom4, null, null);
            // Both guards must pass: a successful result and the block 4 characteristic, so
            // results for other characteristics do not start sending.
            switchSysComToBlockCom4.addTransition("EVT_ON_SET_NOTIFICATION", isSuccessResultGuard, wlCommandSending, null, null).addGuard(isBlockCom4CharacteristicGuard);
            // The response is accepted only once every request block has been written;
            // storeBlockAction keeps this first notified block.
            wlCommandSending.addTransition("EVT_ON_CHARACTERISTIC_CHANGED", isWlBlockCompleteGuard, wlCommandReceiving, storeBlockAction, null);
            // Unguarded write-result transition that ends the command with callbackWlFailAction,
            // passing on the write's result.
            wlCommandSending.addTransition("EVT_ON_WRITE_CHARACTERISTIC", null, waitWlCommand, callbackWlFailAction, null);
            wlCommandReceiving.addCompletionTransition(null, waitWlCommand, callbackWlResponseAction, null);
            // After a send timeout, the command is sent again while retries remain, otherwise the
            // listener gets code 9 and the loop waits for the next command.
            branchRetryWlCommand.setBranches(hasWlRetryGuard, wlCommandSending, null, null, waitWlCommand, callbackWlTimeoutAction, null);
            // A system command is sent directly when SYSTEM_COM notifications are on; otherwise
            // notifications are first switched from block 4 to SYSTEM_COM.
            branchSystemComEnable.setBranches(isSysNotificationEnabledGuard, sysCommandSending, null, null, switchBlockCom4ToSysCom, null, null);
            // Requires a successful result for SYSTEM_COM itself, mirroring the block 4 switch.
            switchBlockCom4ToSysCom.addTransition("EVT_ON_SET_NOTIFICATION", isSuccessResultGuard, sysCommandSending, null, null).addGuard(isSystemComCharacteristicGuard);
            // A SYSTEM_COM notification completes the system command and reports its value through
            // callbackSysResponseAction.
            sysCommandSending.addTransition("EVT_ON_CHARACTERISTIC_CHANGED", isSystemComCharacteristicGuard, waitWlCommand, callbackSysResponseAction, null);
            // Only a failed write ends the system command early; successful writes leave it
            // waiting for the notification or the timeout.
            sysCommandSending.addTransition("EVT_ON_WRITE_CHARACTERISTIC", isSysWriteFailedGuard, waitWlCommand, callbackSysFailAction, null);
            branchRetrySysCommand.setBranches(hasSysRetryGuard, sysCommandSending, null, null, waitWlCommand, callbackSysTimeoutAction, null);
            // A successful block write re-enters WRITING_COM_OUT, whose entry writes the next
            // block, so the blocks go out one after another as each write completes.
            writingComOut.addTransition("EVT_ON_WRITE_CHARACTERISTIC", isWlWriteRetryGuard, writingComOut, null, null);
            // Every incoming block is stored, then branchWlBlockEnd decides whether reading can
            // end.
            readingComIn.addTransition("EVT_ON_CHARACTERISTIC_CHANGED", null, branchWlBlockEnd, storeBlockAction, null);
            // Only the value for block 1 ends the plain reading; other blocks keep READING_COM_IN
            // waiting.
            branchWlBlockEnd.setBranches(isWlLastBlockGuard, branchReadCompleted, null, null, readingComIn, null, null);
            // Missing blocks are fetched one by one through READING_MISS_COM_IN until
            // isWlBlockReadCompleteGuard holds.
            branchReadCompleted.setBranches(isWlBlockReadCompleteGuard, endWlCommandReceiving, null, null, readingMissComIn, null, null);
            readingMissComIn.addTransition("EVT_ON_CHARACTERISTIC_CHANGED", null, branchReadCompleted, storeBlockAction, null);
            // Detail reading ends either when no names are pending or when the last read request
            // failed.
            readingDeviceInformation.addCompletionTransition(isDeviceInfoCompleteGuard, endGetDeviceDetails, null, null);
            readingDeviceInformation.addCompletionTransition(isDeviceInfoFailedGuard, endGetDeviceDetails, null, null);
            // Each detail value from the device information service re-enters
            // READING_DEVICE_INFORMATION, whose entry requests the next pending name.
            readingDeviceInformation.addTransition("EVT_ON_CHARACTERISTIC_CHANGED", isDeviceDetailsUuidGuard, readingDeviceInformation, storeDeviceInformationAction, null);
            // A step that gets no reply within systemComTimeout (10 000 ms by default) re-enters
            // itself, resending and counting retryCount until the limit cancels the connection.
            confirmingEncryption.addTimeoutTransition(null, confirmingEncryption, null, systemComTimeout, systemComTimeout, stateEventCallback, "TIMEOUT_SYSTEM_COM");
            registerUser.addTimeoutTransition(null, registerUser, null, systemComTimeout, systemComTimeout, stateEventCallback, "TIMEOUT_SYSTEM_COM");
            authenticateUser.addTimeoutTransition(null, authenticateUser, null, systemComTimeout, systemComTimeout, stateEventCallback, "TIMEOUT_SYSTEM_COM");
            // The whole block-com setup must finish within bleCommunicationPreparationTimeOut
            // seconds, 60 by default, or timeoutSettingWlAction cancels with feature 19.
            settingWl.addTimeoutTransition(null, null, timeoutSettingWlAction, setupTimeout, null, stateEventCallback, "TIMEOUT_SETTING_WL");
            // A block write timeout counts into the performance log and then checks the retry
            // allowance in branchRetryWlCommand.
            writingComOut.addTimeoutTransition(null, branchRetryWlCommand, wlTimeoutCountAction, wlCommandTimeout, null, stateEventCallback, "TIMEOUT_WL_COMMAND_SENDING");
            // A system command timeout goes to branchRetrySysCommand, which sends again or reports
            // code 9.
            writingSystemCom.addTimeoutTransition(null, branchRetrySysCommand, null, sysCommandTimeout, null, stateEventCallback, "TIMEOUT_SYS_COMMAND_SENDING");
            // An unanswered use check is resent after 1000 ms with a fresh random code, since
            // re-entering USE_CHECKING runs sendUseCheckAction again.
            useChecking.addTimeoutTransition(null, useChecking, null, useCheckTimeout, null, stateEventCallback, "TIMEOUT_USE_CHECK_COMMAND_SENDING");
            stateMachine.start();
        }
        return stateMachine;
    }
    /**
     * Starts a new Session holding references to the manager-wide defaults and to this device's
     * current params bundle; later putAll calls on params therefore show up in it until
     * disconnectAction replaces params.
     */
    static void initPerformanceLog(OhqBleDevice device) {
        device.performanceLog = new Session();
        device.performanceLog.pendingBundle = OhqBleManager.defaultParams;
        device.performanceLog.bundle = device.params;
    }
    /**
     * Unregisters both receivers and swallows any exception, such as the one Android throws when a
     * receiver was never registered because setDevices was not called.
     */
    static void unregisterReceivers(OhqBleDevice device) {
        try {
            device.context.unregisterReceiver(device.phoneReceiver);
            LocalBroadcastManager.getInstance(device.context).unregisterReceiver(device.notificationReceiver);
        } catch (Exception e) {
            (new Object[1])[0] = e.getMessage();
        }
    }
    /**
     * Zeroes retryCount; the int return is always 0.
     */
    static int resetRetryCount(OhqBleDevice device) {
        device.retryCount = 0;
        return 0;
    }
    static int resetWlSentCount(OhqBleDevice device) {
        device.wlSentCount = 0;
        return 0;
    }
    /**
     * Requires a single Bundle argument, merges only keys params already holds, and forwards the
     * full bundle to bleDevice so BLE-level keys reach it.
     */
    private Action setParameterAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{Bundle.class}, args)) {
                    return;
                }
                Bundle newParams = (Bundle) args[0];
                params.putAll(BundleConverter.filter(newParams, params.keySet()));
                bleDevice.setDeviceParameter(newParams);
                (new Object[1])[0] = params;
            }
        };
    /**
     * Transition action of CMD_CONNECT: marks the address for both broadcast detection types,
     * clears the cancel reason to code 0 and starts a fresh performance session.
     */
    private Action connectStartAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                AppDetector.getInstance(context).addDetected(bleDevice.getAddress(), AppDetector.DetectionType.BROADCAST_ACTION_UUID);
                AppDetector.getInstance(context).addDetected(bleDevice.getAddress(), AppDetector.DetectionType.BROADCAST_ACL_CONNECTED);
                cancelReason = UuidFactory.create(0);
                performanceLog = new Session();
                initPerformanceLog(OhqBleDevice.this);
            }
        };
    /**
     * Completion action of the disconnect junction. In order it unregisters the receivers, saves
     * or reads the detection record, builds the performance document onto cancelReason, zeroes and
     * removes the detection state, and restores params from the defaults.
     */
    private Action disconnectAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                unregisterReceivers(OhqBleDevice.this);
                // save detection
                AppDetector detector = AppDetector.getInstance(context);
                String address = bleDevice.getAddress();
                Object[] addressTrace = {"Start : address=", address};
                (new Object[1])[0] = address;
                // A detection record is created only for addresses the detector's preferences do
                // not already hold.
                if (address != null && !detector.preferences.contains(address)) {
                    detector.saveDeviceInfo(new AppDetector.DeviceInfo(address));
                }
                AppDetector.DeviceInfo pairDetected = AppDetector.getInstance(context).getDeviceInfo(bleDevice.getAddress());
                // write performance log
                if (cancelReason != null && pairDetected != null) {
                    OhqLogger.logInfo(logTag, "finalize", "broadcast detected : (actionUuid:", pairDetected.actionUuidCount, ", aclConnected:", pairDetected.aclConnectedCount);
                    performanceLog.counters.aclConnectedCount = pairDetected.aclConnectedCount;
                    performanceLog.counters.actionUuidCount = pairDetected.actionUuidCount;
                    CommandResult result = cancelReason;
                    Session session = performanceLog;
                    FirestoreDocument document = new FirestoreDocument();
                    Bundle bundle = new Bundle();
                    // Device params go in first and manager defaults second, so for a key present
                    // in both the manager default is what gets logged.
                    if (session.bundle != null) {
                        bundle.putAll(session.bundle);
                    }
                    if (session.pendingBundle != null) {
                        bundle.putAll(session.pendingBundle);
                    }
                    // Parameters become an array of key/value child documents under param; an
                    // empty bundle adds no param entry at all.
                    if (bundle.size() > 0) {
                        ArrayList items = ByteUtil.bundleToDataItems(bundle, "key", "value");
                        Object[] data = items.toArray();
                        FirestoreDocument[] children = Arrays.asList(data).toArray(new FirestoreDocument[items.size()]);
                        document.putDocumentArray(children, "param");
                    }
                    document.putString(session.version, "version");
                    Session.Counters counters = session.counters;
                    FirestoreDocument hierarchy = new FirestoreDocument();
                    hierarchy.putLong(counters.aclConnectedCount, "cntAclConnected");
                    hierarchy.putLong(counters.actionUuidCount, "cntActionUuid");
                    document.putDocument(hierarchy, "peripheral");
                    Session.Timeouts timeouts = session.timeouts;
                    FirestoreDocument timer = new FirestoreDocument();
                    timer.putLong(timeouts.requestCount, "requestCnt");
                    timer.putLong(timeouts.responseCount, "responseCnt");
                    timer.putLong(timeouts.timeoutCount, "timeoutCnt");
                    timer.putLong(timeouts.responseLossCount, "rspLossCnt");
                    timer.putLong(timeouts.mtu, "mtu");
                    document.putDocument(timer, "wlCommand");
                    document.putLong(session.interferenceCount, "interferenceCnt");
                    // The finished document is attached to the cancel reason under ohq, so whoever
                    // receives that reason also receives the log.
                    result.addDocument(document, "ohq");
                }
                // clear detection
                AppDetector info = AppDetector.getInstance(context);
                String clearAddress = bleDevice.getAddress();
                (new Object[1])[0] = clearAddress;
                AppDetector.DeviceInfo deviceInfo = info.getDeviceInfo(clearAddress);
                // Detection counts are zeroed and saved so the next connection starts counting
                // from zero.
                if (deviceInfo != null) {
                    deviceInfo.actionUuidCount = 0;
                    deviceInfo.aclConnectedCount = 0;
                    info.saveDeviceInfo(deviceInfo);
                }
                AppDetector.getInstance(context).removeDetected(bleDevice.getAddress(), AppDetector.DetectionType.BROADCAST_ACTION_UUID);
                AppDetector.getInstance(context).removeDetected(bleDevice.getAddress(), AppDetector.DetectionType.BROADCAST_ACL_CONNECTED);
                // reset parameters
                params = BundleConverter.deepCopy(DEFAULT_PARAMETERS);
            }
        };
    /**
     * Entry action of WAIT_BLE_CONNECTED; it needs exactly the four CMD_CONNECT arguments and
     * stores the key and registerStatus for later states. For registerStatus 1 it registers the
     * system and block characteristics, with the client configuration descriptor for the incoming
     * ones.
     */
    private Action connectResultAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{Integer.class, byte[].class, Integer.class, Integer.class}, args)) {
                    return;
                }

                int address = (Integer) args[0];
                userKey = (byte[]) args[1];
                registerStatus = (Integer) args[2];
                int serviceDiscoveryMode = (Integer) args[3];
                if (registerStatus == 1) {
                    bleDevice.registerCharacteristic(CharacteristicIds.OHQ_SERVICE,
                            CharacteristicUuids.SYSTEM_COM, DescriptorUuids.CLIENT_CHARACTERISTIC_CONFIG);
                    bleDevice.registerCharacteristic(CharacteristicIds.OHQ_SERVICE,
                            CharacteristicUuids.BLOCK_COM_IN_1, DescriptorUuids.CLIENT_CHARACTERISTIC_CONFIG);
                    bleDevice.registerCharacteristic(CharacteristicIds.OHQ_SERVICE,
                            CharacteristicUuids.BLOCK_COM_IN_2, DescriptorUuids.CLIENT_CHARACTERISTIC_CONFIG);
                    bleDevice.registerCharacteristic(CharacteristicIds.OHQ_SERVICE,
                            CharacteristicUuids.BLOCK_COM_IN_3, DescriptorUuids.CLIENT_CHARACTERISTIC_CONFIG);
                    bleDevice.registerCharacteristic(CharacteristicIds.OHQ_SERVICE,
                            CharacteristicUuids.BLOCK_COM_IN_4, DescriptorUuids.CLIENT_CHARACTERISTIC_CONFIG);
                    bleDevice.registerCharacteristic(CharacteristicIds.OHQ_SERVICE,
                            CharacteristicUuids.BLOCK_COM_OUT_1, null);
                    bleDevice.registerCharacteristic(CharacteristicIds.OHQ_SERVICE,
                            CharacteristicUuids.BLOCK_COM_OUT_2, null);
                    bleDevice.registerCharacteristic(CharacteristicIds.OHQ_SERVICE,
                            CharacteristicUuids.BLOCK_COM_OUT_3, null);
                    bleDevice.registerCharacteristic(CharacteristicIds.OHQ_SERVICE,
                            CharacteristicUuids.BLOCK_COM_OUT_4, null);
                }
                // With use checking on, forced bond removal on disconnect timeout is turned off
                // for this device.
                if (params.getBoolean("ohqUseCheckFlag")) {
                    Bundle myParameters = new Bundle();
                    myParameters.putBoolean("bleForcedRemovebondForDisconnectTimeout", false);
                    bleDevice.setDeviceParameter(myParameters);
                }
                // A connect call that fails immediately becomes EVT_CONNECT_FAILED, which leads
                // through the junction to DISCONNECTED with that result as cancel reason.
                CommandResult result = bleDevice.connect(address, serviceDiscoveryMode);
                if (!result.isSuccess()) {
                    postEventWithCallback("EVT_CONNECT_FAILED", result);
                }
            }
        };
    /**
     * Passes the reason given to execute(CommandResult) straight to bleDevice.cancelConnect; the
     * resulting state changes arrive later through onResult.
     */
    private Action connectCancelAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{CommandResult.class}, args)) {
                    return;
                }

                CommandResult result = (CommandResult) args[0];
                bleDevice.cancelConnect(result);
            }
        };
    /**
     * Runs during SETTING_WL when a block notification arrives: counts one interference and
     * cancels the connection with code 25.
     */
    private Action checkOtherAppAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                performanceLog.interferenceCount += 1L;
                CommandResult result = UuidFactory.create(25);
                bleDevice.cancelConnect(result);
            }
        };

    /**
     * Runs in WLP_MODE for notifications flagged by isWlCommandUuidGuard. Every call counts one
     * interference; a use-check reply on block 1 is tolerated, anything else cancels the
     * connection with code 25.
     */
    private Action useCheckResponseAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                performanceLog.interferenceCount += 1L;
                // No validateArgs here: the guard has already cast args[0] and args[1] the same
                // way.
                BleCharacteristic returned = (BleCharacteristic) args[0];
                byte[] bytes = (byte[]) args[1];
                if ((returned.getUuid().compareToIgnoreCase(CharacteristicUuids.BLOCK_COM_IN_1.toString()) == 0)
                    && (true == OhqCommand.isUseCheckResponse(bytes))) {
                    (new Object[1])[0] = "End/Received a use check command";
                } else {
                    CommandResult result = UuidFactory.create(25);
                    bleDevice.cancelConnect(result);
                }
            }
        };

    /**
     * Requests notifications on incoming block 1. Only an immediate failure cancels here; on
     * success the EVT_ON_SET_NOTIFICATION result drives the next setup step.
     */
    private Action enableBlockCom1Action = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                CommandResult result = bleDevice.setNotification(CharacteristicIds.OHQ_SERVICE,
                                                                 CharacteristicUuids.BLOCK_COM_IN_1,
                                                                 true);

                if (!result.isSuccess()) {
                    bleDevice.cancelConnect(result);
                }
            }
        };
    /**
     * Same pattern as enableBlockCom1Action, for incoming block 2.
     */
    private Action enableBlockCom2Action = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                CommandResult result = bleDevice.setNotification(CharacteristicIds.OHQ_SERVICE,
                                                                 CharacteristicUuids.BLOCK_COM_IN_2,
                                                                 true);

                if (!result.isSuccess()) {
                    bleDevice.cancelConnect(result);
                }
            }
        };

    /**
     * Same pattern as enableBlockCom1Action, for incoming block 3.
     */
    private Action enableBlockCom3Action = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                CommandResult result = bleDevice.setNotification(CharacteristicIds.OHQ_SERVICE,
                                                                 CharacteristicUuids.BLOCK_COM_IN_3,
                                                                 true);

                if (!result.isSuccess()) {
                    bleDevice.cancelConnect(result);
                }
            }
        };

    /**
     * Same pattern as enableBlockCom1Action, for incoming block 4, the last enable before the
     * use-check branch.
     */
    private Action enableBlockCom4Action = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                CommandResult result = bleDevice.setNotification(CharacteristicIds.OHQ_SERVICE,
                                                                 CharacteristicUuids.BLOCK_COM_IN_4,
                                                                 true);

                if (!result.isSuccess()) {
                    bleDevice.cancelConnect(result);
                }
            }
        };

    /**
     * Enables SYSTEM_COM notifications so the confirmation replies can arrive.
     */
    private Action enableSystemComAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                CommandResult result = bleDevice.setNotification(CharacteristicIds.OHQ_SERVICE,
                                                                 CharacteristicUuids.SYSTEM_COM,
                                                                 true);

                if (!result.isSuccess()) {
                    bleDevice.cancelConnect(result);
                }
            }
        };

    /**
     * Turns SYSTEM_COM notifications off after user confirmation, before the remaining blocks are
     * enabled.
     */
    private Action disableSystemComAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                CommandResult result = bleDevice.setNotification(CharacteristicIds.OHQ_SERVICE,
                                                                 CharacteristicUuids.SYSTEM_COM,
                                                                 false);

                if (!result.isSuccess()) {
                    bleDevice.cancelConnect(result);
                }
            }
        };

    /**
     * Copies the cached device-name value into the alias, decoded as UTF-8. It stops with a log
     * when the characteristic or its value is missing or empty.
     */
    private Action readDeviceNameAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                BleCharacteristic characteristic = bleDevice.searchBLECharacteristic(CharacteristicIds.GENERIC_ACCESS, CharacteristicUuids.DEVICE_NAME);
                if (characteristic == null) {
                    OhqLogger.logError(logTag, "changeAliasName", "characteristic is null");
                    return;
                }
                byte[] value = characteristic.getValue();
                if (value == null || value.length == 0) {
                    OhqLogger.logError(logTag, "changeAliasName", "characteristic value is null or empty");
                    return;
                }

                // An alias that already differs from the name, ignoring case, is kept; the name is
                // written only when there is no alias or it still equals the name.
                String alias = bleDevice.getGattInfo();
                if (alias != null && !alias.equalsIgnoreCase(bleDevice.getName())) {
                    OhqLogger.logInfo(logTag, "changeAliasName", "alias is already changed");
                    return;
                }

                try {
                    bleDevice.setAliasName(new String(value, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    OhqLogger.logWarning(logTag, "changeAliasName", e.getMessage());
                    bleDevice.setAliasName(new String(value));
                }
                OhqLogger.logInfo(logTag, "changeAliasName", "changed alias ");
            }
        };

    /**
     * Does nothing when the name characteristic is missing or already has a cached value;
     * otherwise it starts a read and sleeps 3000 ms on the stop signal so the value can arrive.
     */
    private DoAction waitCharacteristicAction = new DoAction() {
            @Override
            public final void run(DoAction.StopSignal signal, final Object event, final Object ... args) {
                BleCharacteristic characteristic = bleDevice.searchBLECharacteristic(CharacteristicIds.GENERIC_ACCESS, CharacteristicUuids.DEVICE_NAME);
                if (characteristic == null) {
                    return;
                }
                byte[] value = characteristic.getValue();
                if (value != null) {
                    return;
                }
                bleDevice.readCharacteristicByUuid(CharacteristicIds.GENERIC_ACCESS, CharacteristicUuids.DEVICE_NAME);
                int MILLIS = 1000;
                int waitTime = 3 * MILLIS;
                signal.sleep(waitTime);
            }
        };

    /**
     * On API level 18 or lower SYSTEM_COM notifications are switched off first; then enabling
     * block 4 is retried until it succeeds.
     */
    private DoAction switchSysToBlockCom4Action = new DoAction() {
            @Override
            public final void run(DoAction.StopSignal signal, final Object event, final Object ... args) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    bleDevice.setNotification(CharacteristicIds.OHQ_SERVICE,
                            CharacteristicUuids.SYSTEM_COM, false);
                }
                // The loop retries every 50 ms until enabling succeeds or the state is left,
                // starting from the result that createFeature(3) returns.
                CommandResult result = FeatureFactory.createFeature(3);
                while (!signal.isStopped() && !result.isSuccess()) {
                    result = bleDevice.setNotification(CharacteristicIds.OHQ_SERVICE,
                            CharacteristicUuids.BLOCK_COM_IN_4, true);
                    int MILLIS = 50;
                    signal.sleep(MILLIS);
                }
            }
        };
    /**
     * Mirror of switchSysToBlockCom4Action: on API level 18 or lower block 4 is switched off
     * first, then SYSTEM_COM is enabled with 50 ms retries.
     */
    private DoAction switchBlockCom4ToSysAction = new DoAction() {
            @Override
            public final void run(DoAction.StopSignal signal, final Object event, final Object ... args) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    bleDevice.setNotification(CharacteristicIds.OHQ_SERVICE,
                            CharacteristicUuids.BLOCK_COM_IN_4, false);
                }
                CommandResult result = FeatureFactory.createFeature(3);
                while (!signal.isStopped() && !result.isSuccess()) {
                    result = bleDevice.setNotification(CharacteristicIds.OHQ_SERVICE,
                            CharacteristicUuids.SYSTEM_COM, true);
                    int MILLIS = 50;
                    signal.sleep(MILLIS);
                }
            }
        };
    /**
     * Zeroes retryCount; used on entry to CONFIRM_WL_USER and after each encryption reply, so each
     * sending step counts its own attempts.
     */
    private Action confirmWlUserAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                resetRetryCount(OhqBleDevice.this);
            }
        };
    /**
     * Writes the 17-byte encryption request to SYSTEM_COM and counts the attempt. With the default
     * limit 3, entries at counts 0, 1 and 2 send, and the fourth entry after three timeouts
     * cancels with feature 20.
     */
    private DoAction confirmEncryptionAction = new DoAction() {
            @Override
            public final void run(DoAction.StopSignal signal, final Object event, final Object ... args) {
                if (retryCount >= params.getInt("bleSystemCommunicationRetryCount")) {
                    bleDevice.cancelConnect(FeatureFactory.createFeature(20));
                } else {
                    byte[] data = {0x02, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
                    CommandResult result = bleDevice.writeCharacteristicByUuid(CharacteristicIds.OHQ_SERVICE,
                            CharacteristicUuids.SYSTEM_COM,
                            data,
                            1);
                    ++retryCount;
                    if (!result.isSuccess()) {
                        bleDevice.cancelConnect(result);
                    }
                }
            }
        };
    /**
     * Builds a 17-byte frame, command byte 0 followed by userKey, and writes it to SYSTEM_COM.
     * Only the first attempt waits ohqUserRegistrationDelayTime (default 50) taken from the class
     * defaults, and it returns without writing if the state is left during that wait.
     */
    private DoAction registerUserAction = new DoAction() {
            @Override
            public final void run(DoAction.StopSignal signal, final Object event, final Object ... args) {
                if (retryCount >= params.getInt("bleSystemCommunicationRetryCount")) {
                    bleDevice.cancelConnect(FeatureFactory.createFeature(20));
                } else {
                    byte[] data = new byte[17];
                    data[0] = 0;
                    // userKey must be at most 16 bytes to fit after the command byte.
                    System.arraycopy(userKey, 0, data, 1, userKey.length);
                    if (retryCount == 0) {
                        int time = DEFAULT_PARAMETERS.getInt("ohqUserRegistrationDelayTime", 50);
                        signal.sleep(time);
                        if (signal.isStopped()) {
                            return;
                        }
                    }
                    CommandResult result= bleDevice.writeCharacteristicByUuid(CharacteristicIds.OHQ_SERVICE,
                            CharacteristicUuids.SYSTEM_COM,
                            data,
                            1);
                    ++retryCount;
                    if (!result.isSuccess()) {
                        bleDevice.cancelConnect(result);
                    }
                }
            }
        };
    /**
     * Cancels after a failed registration. Malformed arguments or a missing value or result give
     * code 11, a failed result is passed on, and otherwise the status byte of the reply selects
     * the cancel code.
     */
    private Action cancelRegisterFailAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                CommandResult reason;
                if (!StateMachine.validateArgs(new Class[]{BleCharacteristic.class, byte[].class, CommandResult.class}, args)) {
                    bleDevice.cancelConnect(UuidFactory.create(11));
                    return;
                }
                byte[] bytes = (byte[]) args[1];
                CommandResult result = (CommandResult) args[2];
                if ((result == null) || (bytes == null)) {
                    reason = UuidFactory.create(11);
                    bleDevice.cancelConnect(reason);
                } else if (!result.isSuccess()) {
                    bleDevice.cancelConnect(result);
                } else {
                    int sysError;
                    // bytes[1] is the status: 1 maps to 9, 2 to 10, 4 to 13, anything else to 15;
                    // a reply beginning 80 04 therefore cancels with createFeature(13).
                    switch (bytes[1]) {
                    case 1:
                        OhqLogger.logError(logTag, "cancelByRegisterFailed", "Failure By Com mode");
                        sysError = 9;
                        break;
                    case 2:
                        OhqLogger.logError(logTag, "cancelByRegisterFailed", "Failure By HardWare");
                        sysError = 10;
                        break;
                    case 4:
                        OhqLogger.logError(logTag, "cancelByRegisterFailed", "Failure By Encryption Unfinished");
                        sysError = 13;
                        break;
                    default:
                        String message = ByteUtil.bytesToHex(bytes);
                        OhqLogger.logWarning(logTag, "cancelByRegisterFailed", "Failure By Other : ", message);
                        sysError = 15;
                        break;
                    }
                    bleDevice.cancelConnect(FeatureFactory.createFeature(sysError));
                }
            }
        };
    /**
     * Same as registerUserAction but with command byte 1 and the ohqUserAuthenticationDelayTime
     * delay.
     */
    private DoAction authenticateUserAction = new DoAction() {
            @Override
            public final void run(DoAction.StopSignal signal, final Object event, final Object ... args) {
                if (retryCount >= params.getInt("bleSystemCommunicationRetryCount")) {
                    bleDevice.cancelConnect(FeatureFactory.createFeature(20));
                } else {
                    byte[] data = new byte[17];
                    data[0] = 1;
                    System.arraycopy(userKey, 0, data, 1, userKey.length);
                    if (retryCount == 0) {
                        int time = DEFAULT_PARAMETERS.getInt("ohqUserAuthenticationDelayTime", 50);
                        signal.sleep(time);
                        if (signal.isStopped()) {
                            return;
                        }
                    }
                    CommandResult result = bleDevice.writeCharacteristicByUuid(CharacteristicIds.OHQ_SERVICE,
                            CharacteristicUuids.SYSTEM_COM,
                            data,
                            1);
                    ++retryCount;
                    if (!result.isSuccess()) {
                        bleDevice.cancelConnect(result);
                    }
                }
            }
        };
    /**
     * Authentication counterpart of cancelRegisterFailAction, with the same argument checks.
     */
    private Action cancelAuthenticateFailAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                CommandResult reason;
                if (!StateMachine.validateArgs(new Class[]{BleCharacteristic.class, byte[].class, CommandResult.class}, args)) {
                    bleDevice.cancelConnect(UuidFactory.create(11));
                    return;
                }
                byte[] bytes = (byte[]) args[1];
                CommandResult result = (CommandResult) args[2];
                if ((result == null) || (bytes == null)) {
                    reason = UuidFactory.create(11);
                    bleDevice.cancelConnect(reason);
                } else if (!result.isSuccess()) {
                    bleDevice.cancelConnect(result);
                } else {
                    int sysError;
                    // Status 1 maps to 8 here, while 2, 4 and other values map to 10, 13 and 15 as
                    // in the registration case.
                    switch (bytes[1]) {
                    case 1:
                        OhqLogger.logWarning(logTag, "cancelByAuthenticateFailed", "Failure By Registration");
                        sysError = 8;
                        break;
                    case 2:
                        OhqLogger.logWarning(logTag, "cancelByAuthenticateFailed", "Failure By HardWare");
                        sysError = 10;
                        break;
                    case 4:
                        OhqLogger.logWarning(logTag, "cancelByAuthenticateFailed", "Failure By Encryption Unfinished");
                        sysError = 13;
                        break;
                    default:
                        OhqLogger.logWarning(logTag, "cancelByAuthenticateFailed", "Failure By Other : " + ByteUtil.bytesToHex(bytes));
                        sysError = 15;
                        break;
                    }
                    bleDevice.cancelConnect(FeatureFactory.createFeature(sysError));
                }
            }
        };
    /**
     * Runs when SETTING_WL outlives its preparation timeout and cancels the connection with
     * feature 19.
     */
    private Action timeoutSettingWlAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                CommandResult result = FeatureFactory.createFeature(19);
                bleDevice.cancelConnect(result);
            }
        };
    /**
     * Counts one WL block-write timeout into the session before the retry decision.
     */
    private Action wlTimeoutCountAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                performanceLog.timeouts.timeoutCount += 1L;
            }
        };
    /**
     * Starts a descriptor read in STP_MODE. Only an immediate failure is reported here, through
     * onWordWriteResponse with a null value; a successful read arrives later through
     * onRequestResponse.
     */
    private Action readDescriptorAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{BleDescriptor.class}, args)) {
                    return;
                }
                final BleDescriptor descriptor = (BleDescriptor) args[0];
                final CommandResult result = bleDevice.readDescriptor(descriptor);
                if (!result.isSuccess()) {
                    handler.post(new Runnable() {
                            @Override
                            public final void run() {
                                if (characteristicCallback != null) {
                                    characteristicCallback.onWordWriteResponse(descriptor, null, result);
                                }
                            }
                        });
                }
            }
        };
    /**
     * Forwards a descriptor value and its result to the listener's onWordWriteResponse on the
     * handler thread.
     */
    private Action descriptorChangedAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{BleDescriptor.class, byte[].class, CommandResult.class}, args)) {
                    return;
                }
                final BleDescriptor descriptor = (BleDescriptor) args[0];
                final byte[] value = (byte[]) args[1];
                final CommandResult resultValue = (CommandResult) args[2];
                handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            if (characteristicCallback != null) {
                                characteristicCallback.onWordWriteResponse(descriptor, value, resultValue);
                            }
                        }
                    });
            }
        };
    /**
     * Starts a descriptor write in STP_MODE; an immediate failure goes to onWordReadResponse, the
     * same method that later receives the write result.
     */
    private Action writeDescriptorAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{BleDescriptor.class, byte[].class}, args)) {
                    return;
                }
                final BleDescriptor descriptor = (BleDescriptor) args[0];
                final byte[] value = (byte[]) args[1];
                final CommandResult result = bleDevice.writeDescriptor(descriptor, value);
                if (!result.isSuccess()) {
                    handler.post(new Runnable() {
                            @Override
                            public final void run() {
                                if (characteristicCallback != null) {
                                    characteristicCallback.onWordReadResponse(descriptor, result);
                                }
                            }
                        });
                }
            }
        };
    /**
     * Receives descriptor write results from BleDevice and posts them for onWriteDescriptorAction
     * in STP_MODE.
     */
    @Override
    public void onRequestNotify(final BleDescriptor descriptor, final CommandResult result) {
        postEvent("EVT_ON_WRITE_DESCRIPTOR", descriptor, result);
    }
    /**
     * Forwards a descriptor write result to the listener's onWordReadResponse on the handler
     * thread.
     */
    private Action onWriteDescriptorAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{BleDescriptor.class, CommandResult.class}, args)) {
                    return;
                }
                final BleDescriptor descriptor = (BleDescriptor) args[0];
                final CommandResult result = (CommandResult) args[1];
                handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            if (characteristicCallback != null) {
                                characteristicCallback.onWordReadResponse(descriptor, result);
                            }
                        }
                    });
            }
        };
    /**
     * Receives descriptor values from BleDevice and posts them for descriptorChangedAction.
     */
    @Override
    public void onRequestResponse(BleDescriptor descriptor, byte[] value, CommandResult result) {
        postEvent("EVT_ON_DESCRIPTOR_CHANGED", descriptor, value, result);
    }
    /**
     * Starts a characteristic read in STP_MODE; an immediate failure is reported through
     * onByteNotify with a null value, the same method that later carries the read value.
     */
    private Action readCharacteristicAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{BleCharacteristic.class}, args)) {
                    return;
                }
                final BleCharacteristic characteristic = (BleCharacteristic) args[0];
                final CommandResult result = bleDevice.readCharacteristic(characteristic);
                if (!result.isSuccess()) {
                    handler.post(new Runnable() {
                            @Override
                            public final void run() {
                                if (characteristicCallback != null) {
                                    characteristicCallback.onByteNotify(characteristic, null, result);
                                }
                            }
                        });
                }
            }
        };
    /**
     * Notification enable and disable results drive the setup chain and the WLP notification
     * switches, and in STP_MODE go to the listener.
     */
    @Override
    public void onNotify(final BleCharacteristic characteristic, final CommandResult result) {
        postEvent("EVT_ON_SET_NOTIFICATION", characteristic, result);
    }
    /**
     * Forwards a characteristic value with its result to the listener's onByteNotify on the
     * handler thread.
     */
    private Action onCharacteristicChangedAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{BleCharacteristic.class, byte[].class, CommandResult.class}, args)) {
                    return;
                }
                final BleCharacteristic characteristic = (BleCharacteristic) args[0];
                final byte[] value = (byte[]) args[1];
                final CommandResult result2 = (CommandResult) args[2];
                handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            if (characteristicCallback != null) {
                                characteristicCallback.onByteNotify(characteristic, value, result2);
                            }
                        }
                    });
            }
        };
    /**
     * Characteristic values enter the machine here. With ohqUseCheckFlag on, the value is first
     * dispatched synchronously as EVT_CHECK_OTHER_APP_CONNECTING; if a state accepts it, it is
     * consumed and not posted as EVT_ON_CHARACTERISTIC_CHANGED.
     */
    @Override
    public void onResponse(BleCharacteristic characteristic, byte[] value, CommandResult result) {
        if (params.getBoolean("ohqUseCheckFlag", false)) {
            if (true == dispatchEvent("EVT_CHECK_OTHER_APP_CONNECTING", characteristic, value, result)) {
                return;
            }
        }
        postEvent("EVT_ON_CHARACTERISTIC_CHANGED", characteristic, value, result);
    }
    /**
     * Starts a characteristic write in STP_MODE; an immediate failure goes to onByteWriteResponse,
     * which also receives the later completion.
     */
    private Action writeCharacteristicAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{BleCharacteristic.class, byte[].class, Integer.class}, args)) {
                    return;
                }
                final BleCharacteristic characteristic = (BleCharacteristic) args[0];
                final byte[] value = (byte[]) args[1];
                final int writeType = (Integer) args[2];
                final CommandResult result = bleDevice.writeCharacteristic(characteristic, value, writeType);
                if (!result.isSuccess()) {
                    handler.post(new Runnable() {
                            @Override
                            public final void run() {
                                if (characteristicCallback != null) {
                                    characteristicCallback.onByteWriteResponse(characteristic, result);
                                }
                            }
                        });
                }
            }
        };
    /**
     * Forwards a characteristic write result to the listener's onByteWriteResponse on the handler
     * thread.
     */
    private Action onWriteCharacteristicAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{BleCharacteristic.class, CommandResult.class}, args)) {
                    return;
                }
                final BleCharacteristic characteristic = (BleCharacteristic) args[0];
                final CommandResult result = (CommandResult) args[1];
                handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            if (characteristicCallback != null) {
                                characteristicCallback.onByteWriteResponse(characteristic, result);
                            }
                        }
                    });
            }
        };
    /**
     * Receives characteristic write results, successful or not, as EVT_ON_WRITE_CHARACTERISTIC;
     * the guards on that event test the result.
     */
    @Override
    public void onRequestFailed(BleCharacteristic characteristic, CommandResult result) {
        postEvent("EVT_ON_WRITE_CHARACTERISTIC", characteristic, result);
    }
    /**
     * Changes notifications for a characteristic in STP_MODE; an immediate failure goes to
     * onByteReadResponse, which also receives the later result.
     */
    private Action setNotificationAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{BleCharacteristic.class, Boolean.class}, args)) {
                    return;
                }
                final BleCharacteristic characteristic = (BleCharacteristic) args[0];
                final Boolean value = (Boolean) args[1];
                final CommandResult result = bleDevice.setNotificationValue(characteristic, value.booleanValue());
                if (!result.isSuccess()) {
                    handler.post(new Runnable() {
                            @Override
                            public final void run() {
                                if (characteristicCallback != null) {
                                    characteristicCallback.onByteReadResponse(characteristic, result);
                                }
                            }
                        });
                }
            }
        };
    /**
     * Forwards a notification change result to the listener's onByteReadResponse on the handler
     * thread.
     */
    private Action onSetNotificationAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{BleCharacteristic.class, CommandResult.class}, args)) {
                    return;
                }
                final BleCharacteristic characteristic = (BleCharacteristic) args[0];
                final CommandResult result = (CommandResult) args[1];
                handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            if (characteristicCallback != null) {
                                characteristicCallback.onByteReadResponse(characteristic, result);
                            }
                        }
                    });
            }
        };
    /**
     * Entry of WAIT_WL_COMMAND: forgets the previous command, counters and blocks and sets
     * subState 0, so the next command starts from empty maps.
     */
    private Action resetWlCommandAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                wlCommand = null;
                sysCommand = null;
                resetWlSentCount(OhqBleDevice.this);
                resetRetryCount(OhqBleDevice.this);
                wlRequestBlocks.clear();
                wlResponseBlocks.clear();
                subState = 0;
            }
        };
    /**
     * Stores the WL command and splits its data into blocks keyed by WRITE_BLOCK_UUIDS, then
     * counts one request in the session.
     */
    private Action storeWlCommandAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{OhqCommand.class}, args)) {
                    return;
                }
                wlCommand = (OhqCommand) args[0];
                if (wlCommand == null) {
                    return;
                }
                byte[] data = wlCommand.getCommandData();
                int offset = 0;
                // The first byte holds the total length; split it into 16-byte blocks.
                for (int length = data[0]; length != 0; ++offset) {
                    int size;
                    if (length >= 16) {
                        size = 16;
                    } else {
                        size = length;
                    }
                    // For data[0] = 40 the blocks are 16, 16 and 8 bytes, copied from offsets 0,
                    // 16 and 32 into OUT_1, OUT_2 and OUT_3, while length drops from 40 to 24, 8
                    // and 0.
                    byte[] bytes = new byte[size];
                    System.arraycopy(data, offset * 16, bytes, 0, bytes.length);
                    length -= bytes.length;
                    wlRequestBlocks.put(WRITE_BLOCK_UUIDS[offset], bytes);
                }
                // Counted once per command, however many times it is later resent.
                performanceLog.timeouts.requestCount += 1L;
            }
        };
    /**
     * Entry of WL_COMMAND_SENDING, including each retry: restarts at block 0 and counts one more
     * send, so a retry writes every block again.
     */
    private Action wlCommandSendingAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                resetWlSendPosition(OhqBleDevice.this);
                ++wlSentCount;
                subState = 1;
            }
        };
    /**
     * Entry of WRITING_COM_OUT: writes the block at wlSendPosition and advances the position, so
     * each re-entry writes the next block.
     */
    private Action writeComOutAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                // Past the last stored block, or past four blocks, nothing is written and subState
                // becomes 2.
                if (wlSendPosition >= READ_BLOCK_UUIDS.length) {
                    subState = 2;
                    return;
                }
                byte[] sendData = wlRequestBlocks.get(WRITE_BLOCK_UUIDS[wlSendPosition]);
                if (sendData == null) {
                    subState = 2;
                    return;
                }
                int writeType;
                // The last block uses write type 1 and earlier ones type 2; with three blocks,
                // positions 0 and 1 use 2 and position 2 uses 1.
                if (wlSendPosition == wlRequestBlocks.size() - 1) {
                    writeType = 1;
                } else {
                    writeType = 2;
                }
                bleDevice.writeCharacteristicByUuid(CharacteristicIds.OHQ_SERVICE, WRITE_BLOCK_UUIDS[wlSendPosition], sendData, writeType);
                ++wlSendPosition;
            }
        };

    /**
     * Entry of WL_COMMAND_RECEIVING: requests block 1, whose value ends the plain reading phase.
     */
    private Action wlCommandReceivingAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                bleDevice.readCharacteristicByUuid(CharacteristicIds.OHQ_SERVICE, CharacteristicUuids.BLOCK_COM_IN_1);
            }
        };
    /**
     * Counts one lost response and re-reads the first incoming block, in order, that has no stored
     * value; when all four are present nothing is read.
     */
    private Action readMissComInAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                performanceLog.timeouts.responseLossCount += 1L;
                int missIndex = -1;
                for (int i = 0; i < READ_BLOCK_UUIDS.length; ++i) {
                    byte[] buffer = wlResponseBlocks.get(READ_BLOCK_UUIDS[i]);
                    if (buffer == null) {
                        missIndex = i;
                        break;
                    }
                }
                if (missIndex != -1) {
                    OhqLogger.logError(logTag, "readMissComIn", "re-read miss blockComIn[", missIndex, "]");
                    bleDevice.readCharacteristicByUuid(CharacteristicIds.OHQ_SERVICE, READ_BLOCK_UUIDS[missIndex]);
                }
            }
        };
    /**
     * Stores a response block under its characteristic UUID and sets subState 3; a null
     * characteristic or value is only logged.
     */
    private Action storeBlockAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{BleCharacteristic.class, byte[].class, CommandResult.class}, args)) {
                    return;
                }
                final BleCharacteristic sourceCharacteristic = (BleCharacteristic) args[0];
                byte[] bytes = (byte[]) args[1];
                subState = 3;

                if ((sourceCharacteristic == null) || (bytes == null)) {
                    OhqLogger.logError(logTag, "storeBlock", "read miss");
                } else {
                    wlResponseBlocks.put(sourceCharacteristic.getCharacteristic().getUuid(), bytes);
                }
            }
        };
    /**
     * Completion action of WL_COMMAND_RECEIVING: rebuilds the response, checks it and reports it
     * to the WL listener together with the command.
     */
    private Action callbackWlResponseAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                performanceLog.timeouts.responseCount += 1L;
                byte[] buffer = new byte[READ_BLOCK_UUIDS.length * 16];
                int resBytePos = 0;
                // Blocks are concatenated in order until the first missing one; for blocks of 16,
                // 16 and 8 bytes, 40 bytes are filled.
                for (int i = 0; i < READ_BLOCK_UUIDS.length; ++i) {
                    byte[] bytes = wlResponseBlocks.get(READ_BLOCK_UUIDS[i]);
                    if (bytes == null) {
                        break;
                    }
                    int copyLength = Math.min(bytes.length, buffer.length - resBytePos);
                    System.arraycopy(bytes, 0, buffer, resBytePos, copyLength);
                    resBytePos += copyLength;
                }
                // The first byte gives the response length, capped at 64; for the example above,
                // buffer[0] = 40 yields a 40-byte response.
                int totalSize = Math.min(ByteUtil.toUnsignedInt(buffer[0]), buffer.length);
                byte[] response = new byte[totalSize];
                System.arraycopy(buffer, 0, response, 0, totalSize);
                CommandResult commandRes = UuidFactory.create(0);
                // A BCC mismatch gives code 2; a valid frame that setResponseAndCheck rejects
                // gives 26; otherwise the result stays 0.
                if (!OhqCommand.verifyBcc(response)) {
                    OhqLogger.logError(logTag, "callbackWLResponse", "wlCommand bcc check error");
                    commandRes = UuidFactory.create(2);
                } else {
                    Object[] trace = {"response = 0x", ByteUtil.bytesToHex(response)};
                    if (!wlCommand.setResponseAndCheck(response)) {
                        commandRes = UuidFactory.create(26);
                    }
                }
                final CommandResult resultFinal = commandRes;
                final OhqCommand command = wlCommand;
                handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (wlCommandCallback != null) {
                                wlCommandCallback.onResult(command, resultFinal);
                            }
                        }
                    });
            }
        };
    /**
     * Reports code 9 for the stored WL command once no retries remain after a send timeout.
     */
    private Action callbackWlTimeoutAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                OhqLogger.logInfo(logTag, "callbackWLTimeout", "WL command send timeout.");
                final OhqCommand command = wlCommand;
                handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            if (wlCommandCallback != null) {
                                wlCommandCallback.onResult(command, UuidFactory.create(9));
                            }
                        }
                    });
            }
        };
    /**
     * Reports the write failure result for the stored WL command; malformed arguments skip the
     * callback.
     */
    private Action callbackWlFailAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                OhqLogger.logInfo(logTag, "callbackWLFail", "WL command send fail.");
                if (!StateMachine.validateArgs(new Class[]{BleCharacteristic.class, CommandResult.class}, args)) {
                    return;
                }
                final CommandResult result = (CommandResult) args[1];
                final OhqCommand command = wlCommand;
                handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            if (wlCommandCallback != null) {
                                wlCommandCallback.onResult(command, result);
                            }
                        }
                    });
            }
        };
    /**
     * Stores the system command for the sending states; its data is read later by
     * writeSysCommandAction.
     */
    private Action storeSysCommandAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{OhqFrame.class}, args)) {
                    return;
                }
                sysCommand = (OhqFrame) args[0];
                if (sysCommand != null && sysCommand.getCommandData() != null) {
                    (new Object[1])[0] = "End";
                }
            }
        };
    /**
     * Entry of SYS_COMMAND_SENDING, including each retry, counting one more attempt for
     * hasSysRetryGuard.
     */
    private Action sysCommandSendingAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                ++retryCount;
            }
        };
    /**
     * Writes the system command to SYSTEM_COM with write type 0; an immediate failure cancels the
     * connection.
     */
    private Action writeSysCommandAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                byte[] sendData = sysCommand.getCommandData();
                CommandResult result = bleDevice.writeCharacteristicByUuid(CharacteristicIds.OHQ_SERVICE,
                        CharacteristicUuids.SYSTEM_COM,
                        sendData,
                        0);
                if (!result.isSuccess()) {
                    bleDevice.cancelConnect(result);
                }
            }
        };
    /**
     * Stores the SYSTEM_COM value in the command only when its result succeeded, but calls the
     * listener with the result either way.
     */
    private Action callbackSysResponseAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{BleCharacteristic.class, byte[].class, CommandResult.class}, args)) {
                    return;
                }
                byte[] bytes = (byte[]) args[1];
                final CommandResult result = (CommandResult) args[2];

                if (result.isSuccess()) {
                    Object[] trace = {"response = 0x", ByteUtil.bytesToHex(bytes)};
                    sysCommand.setResponseData(bytes);
                }
                final OhqFrame frame = sysCommand;
                handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (sysCommandCallback != null) {
                                sysCommandCallback.onDeviceEvent(frame, result);
                            }
                        }
                    });
            }
        };
    /**
     * Reports code 9 for the stored system command once no retries remain after a send timeout.
     */
    private Action callbackSysTimeoutAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                OhqLogger.logInfo(logTag, "callbackSysTimeout", "SYS command send timeout.");
                final OhqFrame frame = sysCommand;
                handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            if (sysCommandCallback != null) {
                                sysCommandCallback.onDeviceEvent(frame, UuidFactory.create(9));
                            }
                        }
                    });
            }
        };
    /**
     * Reports the write failure result for the stored system command; malformed arguments skip the
     * callback.
     */
    private Action callbackSysFailAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                OhqLogger.logInfo(logTag, "callbackSysFail", "SYS command send fail.");
                if (!StateMachine.validateArgs(new Class[]{BleCharacteristic.class, CommandResult.class}, args)) {
                    return;
                }
                final CommandResult result = (CommandResult) args[1];
                final OhqFrame frame = sysCommand;
                handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (sysCommandCallback != null) {
                                sysCommandCallback.onDeviceEvent(frame, result);
                            }
                        }
                    });
            }
        };
    /**
     * Entry of GET_DEVICE_DETAILS: keeps the callback and name list from CMD_GET_DEVICE_DETAILS
     * and starts with an empty bundle and result code 0.
     */
    private Action storeDeviceDetailsAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{BundleCallback.class, ArrayList.class}, args)) {
                    return;
                }
                deviceDetailsCallback = (BundleCallback) args[0];
                deviceInfoBundle = new Bundle();
                deviceInfoResult = UuidFactory.create(0);
                pendingInfoNames = (ArrayList) args[1];
            }
        };
    /**
     * Requests the first pending detail in the fixed order primary, secondary, tertiary; its
     * result is kept so a failed request ends the reading.
     */
    private Action readDeviceInfoAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                if (pendingInfoNames.contains(CharacteristicNames.PRIMARY_DETAIL)) {
                    deviceInfoResult = bleDevice.readCharacteristicByUuid(CharacteristicIds.DEVICE_INFORMATION,
                            CharacteristicUuids.PRIMARY_DETAIL);
                } else if (pendingInfoNames.contains(CharacteristicNames.SECONDARY_DETAIL)) {
                    deviceInfoResult = bleDevice.readCharacteristicByUuid(CharacteristicIds.DEVICE_INFORMATION,
                            CharacteristicUuids.SECONDARY_DETAIL);
                } else if (pendingInfoNames.contains(CharacteristicNames.TERTIARY_DETAIL)) {
                    deviceInfoResult = bleDevice.readCharacteristicByUuid(CharacteristicIds.DEVICE_INFORMATION,
                            CharacteristicUuids.TERTIARY_DETAIL);
                }
            }
        };
    /**
     * Posts the collected bundle and the last read result to the details callback.
     */
    private Action callbackDeviceDetailsAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                final Bundle result = deviceInfoBundle;
                final CommandResult err = deviceInfoResult;
                handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (deviceDetailsCallback != null) {
                                deviceDetailsCallback.onBundle(result, err);
                            }
                        }
                    });
            }
        };
    /**
     * Records the result of EVT_CONNECT_FAILED or EVT_BLE_DISCONNECTED as cancelReason before the
     * junction runs disconnectAction.
     */
    private Action storeCancelReasonAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{CommandResult.class}, args)) {
                    return;
                }
                CommandResult result = (CommandResult) args[0];
                cancelReason = result;
                Object[] trace = {"mCancelReason = ", cancelReason};
            }
        };
    /**
     * Stores one detail value as a hex string under its name and removes that name from the
     * pending list so the next entry reads another.
     */
    private Action storeDeviceInformationAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{BleCharacteristic.class, byte[].class, CommandResult.class}, args)) {
                    return;
                }
                BleCharacteristic characteristic = (BleCharacteristic) args[0];
                byte[] bytes = (byte[]) args[1];
                if (characteristic != null && bytes != null) {
                    UUID uuid = characteristic.getCharacteristic().getUuid();
                    String name = null;
                    // Values from the ignored UUIDs, or from any UUID other than the three
                    // details, leave name null and are only logged.
                    if (!uuid.equals(CharacteristicUuids.IGNORED_INFO_1)
                            && !uuid.equals(CharacteristicUuids.IGNORED_INFO_2)
                            && !uuid.equals(CharacteristicUuids.IGNORED_INFO_3)
                            && !uuid.equals(CharacteristicUuids.IGNORED_INFO_4)) {
                        if (uuid.equals(CharacteristicUuids.SECONDARY_DETAIL)) {
                            deviceInfoBundle.putString(CharacteristicNames.SECONDARY_DETAIL, ByteUtil.bytesToHex(bytes));
                            name = CharacteristicNames.SECONDARY_DETAIL;
                        } else if (uuid.equals(CharacteristicUuids.TERTIARY_DETAIL)) {
                            deviceInfoBundle.putString(CharacteristicNames.TERTIARY_DETAIL, ByteUtil.bytesToHex(bytes));
                            name = CharacteristicNames.TERTIARY_DETAIL;
                        } else if (uuid.equals(CharacteristicUuids.PRIMARY_DETAIL)) {
                            deviceInfoBundle.putString(CharacteristicNames.PRIMARY_DETAIL, ByteUtil.bytesToHex(bytes));
                            name = CharacteristicNames.PRIMARY_DETAIL;
                        } else if (!uuid.equals(CharacteristicUuids.IGNORED_INFO_5)) {
                            uuid.equals(CharacteristicUuids.IGNORED_INFO_6);
                        }
                    }
                    if (name != null) {
                        OhqLogger.logInfo(logTag, "storeDeviceInformation", "got ", name, " : ", ByteUtil.bytesToHex(bytes));
                        pendingInfoNames.remove(name);
                    } else {
                        OhqLogger.logError(logTag, "storeDeviceInformation", "ignore ", uuid);
                    }
                }
            }
        };
    /**
     * Entry of USE_CHECKING: writes a use-check command built from a fresh random code to outgoing
     * block 1 with write type 1.
     */
    private Action sendUseCheckAction = new Action() {
            @Override
            public final void perform(final Object event, final Object ... args) {
                // A random 3-byte code that the device echoes back in its response.
                byte[] randData= ByteUtil.longToBytes(createRandom().nextInt(0x000FFFFF), ByteUtil.Endian.BIG_ENDIAN, 3);
                // If the three-byte array cannot be produced, nothing is sent and the state waits
                // for its 1000 ms timeout to try again.
                if(randData == null){
                    OhqLogger.logWarning(logTag, "sendUseCheckCommand", "End/Failed to create an array containing random numbers");
                    return;
                }
                byte[] useCheckData = OhqCommand.createUseCheckCommand(randData);
                bleDevice.writeCharacteristicByUuid(CharacteristicIds.OHQ_SERVICE,
                        WRITE_BLOCK_UUIDS[0],
                        useCheckData,
                        1);
                // Stored after the write; nextInt gives 0 to 0xFFFFE, so the first byte is at most
                // 0x0F, and a value 0x0A1B2C is stored as 0A 1B 2C.
                useCheckCode = randData;
            }
        };
    /**
     * Block-com mode means registerStatus 1; isSystemComModeGuard is its exact complement.
     */
    private Guard isBlockComModeGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                Object[] trace = {"Start/End ", registerStatus};
                return registerStatus == 1;
            }
        };
    private Guard isSystemComModeGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                Object[] trace = {"Start/End ", registerStatus};
                return registerStatus != 1;
            }
        };
    /**
     * Connect mode 0 leads to registration, any other mode to authentication.
     */
    private Guard isConnectionIdleGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                return bleDevice.getConnectMode() == 0;
            }

        };
    /**
     * Passes when the first CommandResult among the arguments succeeded; when no CommandResult is
     * present it fails.
     */
    private Guard isSuccessResultGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                if (args == null) {
                    return false;
                }
                for (int i = 0; i < args.length; ++i) {
                    if (args[i] instanceof CommandResult) {
                        return ((CommandResult) args[i]).isSuccess();
                    }
                }
                return false;
            }
        };
    /**
     * Accepts a successful SYSTEM_COM notification whose first byte is 0x82; only the first
     * CommandResult argument is inspected.
     */
    private Guard isEncryptionResponseGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                if (args == null) {
                    return false;
                }
                BleCharacteristic returnedCharac = (BleCharacteristic) args[0];
                byte[] bytes = (byte[]) args[1];
                for (int i = 0; i < args.length; ++i) {
                    if (args[i] instanceof CommandResult) {
                        if ((true == ((CommandResult) args[i]).isSuccess()) &&
                            (returnedCharac.getUuid().compareToIgnoreCase(CharacteristicUuids.SYSTEM_COM.toString()) == 0) &&
                            (bytes.length > 0) && ((byte)0x82 == bytes[0])) {
                            return true;
                        } else {
                            break;
                        }
                    }
                }
                return false;
            }
        };

    /**
     * Same test as isEncryptionResponseGuard with first byte 0x80.
     */
    private Guard isRegisterResponseGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                if (args == null) {
                    return false;
                }
                BleCharacteristic returnedCharac = (BleCharacteristic) args[0];
                byte[] bytes = (byte[]) args[1];
                for (int i = 0; i < args.length; ++i) {
                    if (args[i] instanceof CommandResult) {
                        if ((true == ((CommandResult) args[i]).isSuccess()) &&
                            (returnedCharac.getUuid().compareToIgnoreCase(CharacteristicUuids.SYSTEM_COM.toString()) == 0) &&
                            (bytes.length > 0) && ((byte)0x80 == bytes[0])) {
                            return true;
                        } else {
                            break;
                        }
                    }
                }
                return false;
            }
        };

    /**
     * Same test as isEncryptionResponseGuard with first byte 0x81.
     */
    private Guard isAuthenticateResponseGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                if (args == null) {
                    return false;
                }
                BleCharacteristic returnedCharac = (BleCharacteristic) args[0];
                byte[] bytes = (byte[]) args[1];
                for (int i = 0; i < args.length; ++i) {
                    if (args[i] instanceof CommandResult) {
                        if ((true == ((CommandResult) args[i]).isSuccess()) &&
                            (returnedCharac.getUuid().compareToIgnoreCase(CharacteristicUuids.SYSTEM_COM.toString()) == 0) &&
                            (bytes.length > 0) && ((byte)0x81 == bytes[0])) {
                            return true;
                        } else {
                            break;
                        }
                    }
                }
                return false;
            }
        };

    /**
     * Reads the flag from per-device params, defaulting to false when the key is absent.
     */
    private Guard isUseCheckFlagGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                boolean flag = params.getBoolean("ohqUseCheckFlag", false);
                return flag;
            }
        };
    /**
     * Passes only for a value from the device-name characteristic, ignoring case in the UUID
     * string comparison.
     */
    private Guard isDeviceNameGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{BleCharacteristic.class, byte[].class, CommandResult.class}, args)) {
                    return false;
                }

                BleCharacteristic characteristic = (BleCharacteristic) args[0];
                if (characteristic == null) {
                    OhqLogger.logError(logTag, "isDeviceName", "characteristic is null");
                    return false;
                }
                if (!characteristic.getUuid().equalsIgnoreCase(CharacteristicUuids.DEVICE_NAME.toString())) {
                    OhqLogger.logError(logTag, "isDeviceName", "not match characteristic " + characteristic.getUuid());
                    return false;
                }

                return true;
            }
        };
    /**
     * Needs a successful result and a value; bytes[1] values 0, 8 and 23 pass, the last two also
     * logged, while 1, 15 and any other value fail.
     */
    private Guard isEncryptionResultGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                final boolean retVal;
                if (!StateMachine.validateArgs(new Class[]{BleCharacteristic.class, byte[].class, CommandResult.class}, args)) {
                    return false;
                }

                byte[] bytes = (byte[]) args[1];
                CommandResult resultData = (CommandResult) args[2];
                if ((resultData == null) || !resultData.isSuccess() || (bytes == null)) {
                    retVal = false;
                } else {
                    switch (bytes[1]) {
                    case 0:
                        retVal = true;
                        break;
                    case 1:
                        OhqLogger.logError(logTag, "Encryption Failure By Cancel");
                        retVal = false;
                        break;
                    case 8:
                        OhqLogger.logError(logTag, "Encryption Failure By Loss Info iPhone5");
                        retVal = true;
                        break;
                    case 15:
                        OhqLogger.logError(logTag, "Encryption Failure By Time Out");
                        retVal = false;
                        break;
                    case 23:
                        OhqLogger.logError(logTag, "Encryption Failure By Loss Info iPhone4S");
                        retVal = true;
                        break;
                    default:
                        OhqLogger.logWarning(logTag, "Encryption Failure By Other : " + ByteUtil.bytesToHex(bytes));
                        retVal = false;
                        break;
                    }
                }
                (new Object[1])[0] = retVal;
                return retVal;
            }
        };
    /**
     * Registration succeeded when the result succeeded and bytes[1] is 0; any other status is
     * logged and fails.
     */
    private Guard isRegisteredGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{BleCharacteristic.class, byte[].class, CommandResult.class}, args)) {
                    return false;
                }

                byte[] bytes = (byte[]) args[1];
                CommandResult result = (CommandResult) args[2];
                boolean retVal = false;
                if ((result != null) && result.isSuccess() && (bytes != null)) {
                    byte data = bytes[1];
                    if (data == 0) {
                        retVal = true;
                    } else {
                        OhqLogger.logError(logTag, "isRegistered", "result = ", data);
                    }
                }

                (new Object[1])[0] = retVal;
                return retVal;
            }
        };
    /**
     * Authentication counterpart of isRegisteredGuard, with the same rule on bytes[1].
     */
    private Guard isAuthenticatedGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{BleCharacteristic.class, byte[].class, CommandResult.class}, args)) {
                    return false;
                }

                byte[] bytes = (byte[]) args[1];
                CommandResult result = (CommandResult) args[2];
                boolean retVal = false;
                if ((result != null) && result.isSuccess() && (bytes != null)) {
                    byte data = bytes[1];
                    if (data == 0) {
                        retVal = true;
                    } else {
                        OhqLogger.logError(logTag, "isAuthenticated", "result = ", data);
                    }
                }

                (new Object[1])[0] = retVal;
                return retVal;
            }
        };

    /**
     * With a retry count of 2, the first send makes wlSentCount 1 and a timeout retries; the
     * second makes it 2, and 2 < 2 fails, so the timeout is reported.
     */
    private Guard hasWlRetryGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                Object[] trace = {"Start/End ", wlSentCount};
                return wlSentCount < wlCommand.getRetryCount();
            }
        };
    /**
     * Compares the attempts counted by sysCommandSendingAction with the value getLength returns
     * for the stored command.
     */
    private Guard hasSysRetryGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                Object[] trace = {"Start/End ", retryCount};
                return retryCount < sysCommand.getLength();
            }
        };
        /**
         * Compares the cached block 4 client configuration value with the enable-notification
         * bytes.
         */
        private Guard isWlNotificationEnabledGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                BleDescriptor descriptor = bleDevice.searchBLEDescriptor(CharacteristicIds.OHQ_SERVICE,
                        CharacteristicUuids.BLOCK_COM_IN_4,
                        DescriptorUuids.CLIENT_CHARACTERISTIC_CONFIG);
                Boolean result = Arrays.equals(descriptor.getValue(),
                            BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                return result;
            }
        };

    /**
     * Same comparison for the SYSTEM_COM client configuration value.
     */
    private Guard isSysNotificationEnabledGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                BleDescriptor descriptor = bleDevice.searchBLEDescriptor(CharacteristicIds.OHQ_SERVICE,
                        CharacteristicUuids.SYSTEM_COM,
                        DescriptorUuids.CLIENT_CHARACTERISTIC_CONFIG);
                Boolean result = Arrays.equals(descriptor.getValue(),
                            BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                return result;
            }
        };


    /**
     * Passes for results concerning incoming block 4, ignoring case in the UUID strings.
     */
    private Guard isBlockCom4CharacteristicGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                Boolean result = (((BleCharacteristic)args[0]).getUuid().compareToIgnoreCase(CharacteristicUuids.BLOCK_COM_IN_4.toString()) == 0);
                return result;
            }
        };

    /**
     * Passes for values or results concerning SYSTEM_COM, ignoring case in the UUID strings.
     */
    private Guard isSystemComCharacteristicGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                Boolean result = (((BleCharacteristic)args[0]).getUuid().compareToIgnoreCase(CharacteristicUuids.SYSTEM_COM.toString()) == 0);
                return result;
            }
        };

    /**
     * Passes only for a failed write result; a null result fails.
     */
    private Guard isSysWriteFailedGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{BleCharacteristic.class, CommandResult.class}, args)) {
                    return false;
                }

                CommandResult resultData = (CommandResult) args[1];
                return resultData != null && !resultData.isSuccess();
            }
        };
    /**
     * Passes only for a successful write result, which moves on to the next block.
     */
    private Guard isWlWriteRetryGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{BleCharacteristic.class, CommandResult.class}, args)) {
                    return false;
                }

                CommandResult resultData = (CommandResult) args[1];
                return resultData != null && resultData.isSuccess();
            }
        };
    /**
     * Complete when block 1 is stored and all blocks its length byte implies are stored too.
     */
    private Guard isWlBlockReadCompleteGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                byte[] buffer = wlResponseBlocks.get(READ_BLOCK_UUIDS[0]);
                if (buffer == null) {
                    return false;
                }
                int totalSize = ByteUtil.toUnsignedInt(buffer[0]);
                // Length 40 gives 39 / 16 + 1 = 3 blocks, so blocks 2 and 3 must be present;
                // length 16 gives one block, and length 0 also gives one because integer division
                // truncates toward zero.
                int blockCount = ( (totalSize - 1) / 16 ) + 1;
                for (int i = 1; i < blockCount && i < READ_BLOCK_UUIDS.length; ++i) {
                    buffer = wlResponseBlocks.get(READ_BLOCK_UUIDS[i]);
                    if (buffer == null) {
                        Object[] trace = {"comIn[", i, "] is null"};
                        return false;
                    }
                }
                return true;
            }
        };
    /**
     * Block 1 marks the end of plain reading; a null characteristic cancels the connection with
     * code 11 and fails.
     */
    private Guard isWlLastBlockGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{BleCharacteristic.class, byte[].class, CommandResult.class}, args)) {
                    return false;
                }

                BleCharacteristic sourceCharacteristic = (BleCharacteristic) args[0];
                if (sourceCharacteristic == null) {
                    OhqLogger.logWarning(logTag, "isWLLastBlock", "bleCharacteristic is null");
                    bleDevice.cancelConnect(UuidFactory.create(11));
                    return false;
                }
                return (READ_BLOCK_UUIDS[0].equals(sourceCharacteristic.getCharacteristic().getUuid()));
            }
        };
    /**
     * Decides whether a block 1 notification in WLP_MODE is consumed: use-check replies and values
     * arriving with no pending command are consumed; a value that checkCommandsCorrespond matches
     * to the pending request is not, so onResponse posts it normally.
     */
    private Guard isWlCommandUuidGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                BleCharacteristic returnedCharac = (BleCharacteristic) args[0];
                byte[] bytes = (byte[]) args[1];

                if (returnedCharac.getUuid().compareToIgnoreCase(CharacteristicUuids.BLOCK_COM_IN_1.toString()) != 0) {
                    return false;
                }
                if (true == OhqCommand.isUseCheckResponse(bytes)) {
                    return true;
                }
                if (wlCommand == null) {
                    return true;
                }
                if (true == OhqCommand.checkCommandsCorrespond(wlCommand.getCommandData(), bytes)) {
                    return false;
                }
                return true;
            }
        };
    /**
     * True once the send position has reached the number of stored blocks.
     */
    private Guard isWlBlockCompleteGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                boolean retVal = (wlSendPosition == wlRequestBlocks.size());
                return retVal;
            }
        };
    /**
     * Matches a reply on block 1 whose first byte is at least getResponseCode and whose bytes 2 to
     * 4 echo useCheckCode, with byte 6 equal to 0xE7.
     */
    private Guard isUseCheckResponseGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                byte[] bytes = null;
                BleCharacteristic returnedCharac = (BleCharacteristic) args[0];
                bytes = (byte[]) args[1];
                if (returnedCharac.getUuid().compareTo(CharacteristicUuids.BLOCK_COM_IN_1.toString()) != 0) {
                    return false;
                }
                if (bytes[0] < OhqCommand.getResponseCode()) {
                    return false;
                }
                if (useCheckCode == null) {
                    return false;
                }

                // Only the low four bits of bytes[2] are compared, matching the first code byte,
                // which is at most 0x0F.
                if (((bytes[2] & 0x0F) != useCheckCode[0]) ||
                        (bytes[3] != useCheckCode[1]) ||
                        (bytes[4] != useCheckCode[2])) {
                    return false;
                }
                // Cleared as soon as the code matches, before byte 6 is checked, so a matching
                // reply with a wrong byte 6 still uses up the code.
                useCheckCode = null;
                if ((byte)0xE7 != bytes[6]) {
                    return false;
                }
                return true;
            }
        };
    /**
     * Any of the four incoming block characteristics, compared ignoring case, counts as activity
     * from another app during setup.
     */
    private Guard isCheckOtherAppGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                BleCharacteristic returnedCharac = (BleCharacteristic) args[0];
                boolean res = (returnedCharac.getUuid().compareToIgnoreCase(CharacteristicUuids.BLOCK_COM_IN_1.toString()) == 0) ||
                               (returnedCharac.getUuid().compareToIgnoreCase(CharacteristicUuids.BLOCK_COM_IN_2.toString()) == 0) ||
                               (returnedCharac.getUuid().compareToIgnoreCase(CharacteristicUuids.BLOCK_COM_IN_3.toString()) == 0) ||
                               (returnedCharac.getUuid().compareToIgnoreCase(CharacteristicUuids.BLOCK_COM_IN_4.toString()) == 0);
                return res;
            }
        };
    /**
     * A null or empty pending list ends detail reading.
     */
    private Guard isDeviceInfoCompleteGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                return pendingInfoNames == null || pendingInfoNames.size() == 0;
            }
        };
    /**
     * A failed read request ends detail reading even with names still pending.
     */
    private Guard isDeviceInfoFailedGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                return !deviceInfoResult.isSuccess();
            }
        };
    /**
     * Only values whose service is device information count as detail values.
     */
    private Guard isDeviceDetailsUuidGuard = new Guard() {
            @Override
            public final boolean check(final Object event, final Object ... args) {
                if (!StateMachine.validateArgs(new Class[]{BleCharacteristic.class, byte[].class, CommandResult.class}, args)) {
                    return false;
                }
                BleCharacteristic bleCharacteristic = (BleCharacteristic) args[0];
                return bleCharacteristic != null
                        && bleCharacteristic.getService().getUuid().equalsIgnoreCase(CharacteristicIds.DEVICE_INFORMATION.toString());
            }
        };

    /**
     * Seconds to milliseconds: the default 10 gives 10 000; a value of 0 or less is returned as -1
     * instead.
     */
    private Countable systemComTimeout = new Countable() {
            @Override
            public final int count() {
                int timeout = params.getInt("bleSystemCommunicationTimeOut") * 1000;
                if (timeout <= 0) {
                    timeout = -1;
                }
                return timeout;
            }
    };

    /**
     * Same conversion for the setup limit: the default 60 gives 60 000; 0 or less is returned as
     * -1.
     */
    private Countable setupTimeout = new Countable() {
            @Override
            public final int count() {
                int timeout = params.getInt("bleCommunicationPreparationTimeOut") * 1000;
                if (timeout <= 0) {
                    timeout = -1;
                }
                return timeout;
            }
        };
    /**
     * Derived from the stored command: a getSequence value of 3 gives 3000.
     */
    private Countable wlCommandTimeout = new Countable() {
            @Override
            public final int count() {
                int timeout = wlCommand.getSequence() * 1000;
                return timeout;
            }
        };
    /**
     * Same derivation from the stored system command.
     */
    private Countable sysCommandTimeout = new Countable() {
            @Override
            public final int count() {
                int timeout = sysCommand.getSequence() * 1000;
                return timeout;
            }
        };
    /**
     * Fixed 1000 for each use-check attempt.
     */
    private Countable useCheckTimeout = new Countable() {
            @Override
            public final int count() {
                int timeout = 1000;
                return timeout;
            }
        };
    /**
     * Logs every dispatched or timed event as change when it succeeded and as keep otherwise.
     */
    private ResultHandler stateEventCallback = new ResultHandler() {
            @Override
            public final void onResult(final Object event, final ActionResult result) {
                EmptyHolder holder = stateLogger;
                Object[] data;
                if (result == ActionResult.SUCCESS) {
                    data = new Object[]{"change : state=", stateMachine, " / ", event};
                } else {
                    data = new Object[]{"keep   : state=", stateMachine, " / ", event};
                }
                OhqLogger.logInfo(TAG, "eventCallback", data);
            }
        };

    private EmptyHolder stateLogger = new EmptyHolder();
    /**
     * Class-wide defaults built by the static block; each instance copies them into params at
     * construction and again at every disconnect.
     */
    private static final Bundle DEFAULT_PARAMETERS;
    static {
        // Timeouts here are seconds and are multiplied by 1000 where read; the two delays go to
        // signal.sleep unchanged, and the retry count bounds each user-confirmation send step.
        Bundle params = new Bundle();
        params.putInt("ohqBlockComWriteTimeInterval" , 150 );     // BlockComの送信間隔
        params.putInt("bleCommunicationPreparationTimeOut" , 60);   // 接続の前処理タイムアウト
        params.putInt("bleSystemCommunicationTimeOut" , 10);        // システムコマンドのタイムアウト値
        params.putInt("bleSystemCommunicationRetryCount" , 3);      // システムコマンド送信のリトライ回数
        params.putInt("ohqUserAuthenticationDelayTime" , 50);       // ユーザ認証の遅延時間
        params.putInt("ohqUserRegistrationDelayTime" , 50);        // ユーザ登録の遅延時間
        params.putBoolean("ohqUseCheckFlag" , false);                  // ユースチェック機能の有無
        OhqLogger.logInfo(TAG, "getDefaultParameter", params);
        DEFAULT_PARAMETERS = params;
    }
}
