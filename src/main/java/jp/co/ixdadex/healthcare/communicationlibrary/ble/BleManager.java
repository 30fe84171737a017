/*
 * Runs the app's Bluetooth LE work as one lazily created singleton. Scanning, the GATT server and
 * the device connection queue are driven by a hierarchical state machine that getStateMachine
 * builds. System Bluetooth broadcasts, local device broadcasts, scan hits and the public command
 * methods become events on that machine, and its guards read the shared counters, flags and the
 * static defaults bundle. The connection queue is a separate piece: waitingDevices, callbacks,
 * connectingDevice and connectedDevices are only touched inside runnables posted to the private
 * handler thread. On that thread connectNextDevice starts at most one connection at a time, and
 * only while SERVER_RUNNING is active.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanFilter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PowerManager;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import jp.co.ixdadex.healthcare.communicationlibrary.ble.callback.SessionCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.callback.StatusCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.feature.FeatureFactory;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.ChoiceState;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.CompositeState;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.FinalState;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.Region;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.StateMachine;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.Action;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.Countable;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.DoAction;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.Guard;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.ResultHandler;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.a.ActionResult;
import jp.co.ixdadex.healthcare.communicationlibrary.util.BundleConverter;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;
import jp.co.ixdadex.healthcare.communicationlibrary.util.EmptyHolder;
import jp.co.ixdadex.healthcare.communicationlibrary.util.PriorityQueue;

/**
 * Bluetooth LE機器と通信するビジネスロジックを持つクラス。 StateMachineのコンテキストを兼ねる。
 */
public class BleManager {
    /**
     * Used both as the log tag and as the WakeLock tag in the constructor.
     */
    private static final String TAG = "e";

    /**
     * Supplied per device through addConnectionDevice; connectNextDevice calls connect() when that
     * device leaves the waiting queue and becomes connectingDevice.
     */
    interface ConnectCallback {
        void connect();
    }

    /**
     * BLE デフォルト設定値
     * <ul>
     * <li>bleParallelConnectionLimit = 1</li>
     * <li>bleConnectionLimit = 3：デバイスとの同時接続可能数</li>
     * <li>bleScanReportInterval = 60000：BLE機器スキャンの実行間隔(msec)</li>
     * <li>bleScanRunPollingInterval = 5000：BLE機器スキャン実行中のチェック間隔(msec)</li>
     * <li>bleScanRunTimeout = 10000：BLE機器スキャン実行中のスキャン中断時間(msec)</li>
     * <li>bleScanRunTimeoutScreenOff = 1200000：画面OFF中のBLE機器スキャン実行中のスキャン中断時間(msec)</li>
     * <li>bleScanBreakTimeout = 2000：BLE機器スキャン中断中の再開待ち合わせ時間(msec)</li>
     * <li>bleServerBreakTimeout = 2000：BLE Gattサーバ中断時の再開待ち合わせ時間(msec)</li>
     * <li>bleWakeLockForScanTimeout = 0：bleWakeLockForScanが有効かつ正の値の場合、WakeLock取得時のタイムアウトに使用する</li>
     * <li>bleScanMode = 2：スキャンモード</li>
     * <li>bleOsMessageFromBluetooth = false</li>
     * <li>bleCTSServerEnabled = false：BLE機器へGatt Time Serviceを公開するかどうか</li>
     * <li>bleCANSServerEnabled = false：BLE機器へAlert Notificationを公開するかどうか</li>
     * <li>bleWakeLockForScan = true：WakeLockを取得してスキャンを行うかどうか</li>
     * </ul>
     */
    protected static Bundle defaults = new Bundle();

    static {
        // Settings are read from this shared static bundle at each use rather than copied, so a
        // later setParameters call affects the next guard check, timer length or scan start.
        defaults.putInt("bleParallelConnectionLimit", 1);
        defaults.putInt("bleConnectionLimit", 3);
        defaults.putInt("bleScanReportInterval", 1000 * 60);
        defaults.putInt("bleScanRunPollingInterval", 1000 * 5);
        defaults.putInt("bleScanRunTimeout", 1000 * 10);
        defaults.putInt("bleScanRunTimeoutScreenOff", 1000 * 60 * 20);
        defaults.putInt("bleScanBreakTimeout", 1000 * 2);
        defaults.putInt("bleServerBreakTimeout", 1000 * 2);
        defaults.putInt("bleWakeLockForScanTimeout", 0);
        defaults.putInt("bleScanMode", 2);
        defaults.putBoolean("bleOsMessageFromBluetooth", false);
        defaults.putBoolean("bleCTSServerEnabled", false);
        defaults.putBoolean("bleCANSServerEnabled", false);
        defaults.putBoolean("bleWakeLockForScan", true);
    }

    /**
     * Stays null until getOrCreateInstance runs, so getInstance can return null before then.
     */
    private static BleManager instance = null;
    /**
     * ステータスの変化があるとき通知される
     */
    private StatusCallback listener = null;
    private GattServer gattServer = null;
    /**
     * コンテキスト
     */
    private Context context = null;
    /**
     * BLE デバイスのスキャナ
     */
    private BleScanner scanner = null;
    /**
     * スキャンに使用するフィルタ
     */
    private List<ScanFilter> scanFilters = null;
    /**
     * 次回のスキャン開始時に適用するフィルタ
     */
    private List<ScanFilter> pendingScanFilters = null;
    /**
     * 照会中のMACアドレス
     */
    private List<String> confirmingAddresses = new ArrayList<String>();
    /**
     * スキャン中のスキャンモード
     */
    private int scanMode = defaults.getInt("bleScanMode");
    /**
     * WakeLock
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * コールバック通知・接続管理用のHandler
     */
    private Handler handler;

    /**
     * Bluetooth機能のON/OFFの通知を取得する
     */
    private BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {

        @Override
        public final void onReceive(Context context, Intent intent) {
            // A missing extra yields BluetoothAdapter.ERROR, which falls to the default branch and
            // is only logged.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);

            BleLogger.debug(TAG, "mBluetoothStateReceiver", state);

            switch (state) {
            // TURNING_OFF is handled like OFF, so the machine leaves BLUETOOTH_ON (stopping the
            // server and scan states) as soon as shutdown begins.
            case BluetoothAdapter.STATE_OFF:
            case BluetoothAdapter.STATE_TURNING_OFF:
                dispatchEvent("EVT_BLUETOOTH_OFF");
                break;
            // No event while turning on; the machine waits for STATE_ON before entering
            // BLUETOOTH_ON.
            case BluetoothAdapter.STATE_TURNING_ON:
                break;
            case BluetoothAdapter.STATE_ON:
                dispatchEvent("EVT_BLUETOOTH_ON");
                break;
            default:
                BleLogger.error(TAG, "mBluetoothStateReceiver", "Bluetooth STATE_CHANGED: UNKNOWN");
                break;
            }
        }
    };
    /**
     * 接続開始から切断までの間にあるBLE機器数
     */
    private int pendingCount = 0;
    /**
     * 接続処理中のBLE機器が無くなった状態
     */
    private boolean idle = false;
    /**
     * SERVER_RUNNING状態
     */
    private CompositeState serverState = null;
    /**
     * スキャン処理を開始した時間
     */
    private long scanStartTime = 0;
    /**
     * デバイス接続完了の通知回数 Bluetooth ON時に0に戻る
     */
    int connectedCount = 0;
    /**
     * Creation time in milliseconds, taken from the monotonic nanoTime clock rather than wall
     * time.
     */
    long initTimeMillis = 0L;

    /**
     * Registered with LocalBroadcastManager in the constructor, so it only sees these actions when
     * they are sent through the local broadcast manager, not system-wide broadcasts.
     */
    private BroadcastReceiver deviceEventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Each local action maps to one event that BLUETOOTH_ON handles without changing
            // state, updating pendingCount, idle or connectedCount.
            switch (intent.getAction()) {
            case "ACTION_DEVICE_CONNECTING":
                dispatchEvent("EVT_DEVICE_CONNECTING");
                break;
            case "ACTION_DEVICE_CONNECTED":
                dispatchEvent("EVT_DEVICE_CONNECTED");
                break;
            case "ACTION_DEVICE_DISCONNECTED":
                dispatchEvent("EVT_DEVICE_DISCONNECTED");
                break;
            default:
                break;
            }
        }
    };
    /**
     * Bluetoothの状態 (0:未取得, 1:OFF, 2:ON)
     */
    private int bluetoothState = 0;
    /**
     * BLE デバイス検出コールバック
     */
    private BleScanner.LeScanListener deviceFoundCallback = new BleScanner.LeScanListener() {
        @Override
        public final void onLeScan2(BluetoothDevice bluetoothDevice, int rssiValue, byte[] advScanRecord) {
            // Runs on the scanner's callback thread, so it only filters, copies and posts; the
            // work happens later in onFindDevice on the state machine.
            if (bluetoothDevice == null) {
                BleLogger.warn(TAG, "mDeviceFoundCallback", "scan device is null");
                return;
            }

            // Drops repeat advertisements from an address whose previous EVT_FIND_DEVICE has not
            // finished; onFindDevice removes the address after dispatching, and onScanReset clears
            // the whole list.
            synchronized (confirmingAddresses) {
                String macAddr = bluetoothDevice.getAddress();
                if (confirmingAddresses.contains(macAddr)) {
                    return;
                }
                confirmingAddresses.add(macAddr);
            }

            byte[] clonedPayload;
            // An empty record is passed on as null instead of a zero-length array; otherwise the
            // bytes are copied so the posted event does not share the caller's array.
            if (null == advScanRecord || 0 >= advScanRecord.length) {
                clonedPayload = null;
            } else {
                clonedPayload = Arrays.copyOf(advScanRecord, advScanRecord.length);
            }

            // Posted directly with a null result handler, so these frequent events skip the
            // eventCallback logging that dispatchEvent adds.
            getStateMachine().postEvent("EVT_FIND_DEVICE", null,
                    new Object[] { bluetoothDevice, rssiValue, clonedPayload });
        } // End onLeScan
    };
    private EmptyHolder eventNotifier = new EmptyHolder();
    /**
     * Devices waiting for a connection slot; entries are added with a PriorityQueue.Priority, and
     * connectNextDevice takes them with peek and poll.
     */
    private PriorityQueue<BleDevice> waitingDevices = new PriorityQueue<BleDevice>();
    /**
     * The single device whose connect() has been called but which is not yet marked connected;
     * while it is non-null no other device is started.
     */
    private BleDevice connectingDevice = null;
    /**
     * Keyed by the same BleDevice objects as waitingDevices; an entry is added once, on the first
     * addConnectionDevice for a device, and removed only by removeConnectionDevice.
     */
    private HashMap<BleDevice, ConnectCallback> callbacks = new HashMap<BleDevice, ConnectCallback>();
    /**
     * Compared against bleConnectionLimit in connectNextDevice; a device moves here from
     * connectingDevice in markConnected.
     */
    private ArrayList<BleDevice> connectedDevices = new ArrayList<BleDevice>();
    private StateMachine stateMachine = null; // getStateMachine()を経由してアクセスする

    /**
     * Attached to BLUETOOTH_ON; it records state 2 and reports it to the listener on the handler
     * thread, not on the state machine's thread.
     */
    private Action onBluetoothOn = new Action() {
        @Override
        public void perform(Object eventId, Object... args) {
            bluetoothState = 2;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onProgress(2);
                    }
                }
            });
        }
    };
    private Action onBluetoothOff = new Action() {
        @Override
        public void perform(Object eventId, Object... args) {
            bluetoothState = 1;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onProgress(1);
                    }
                }
            });
        }
    };
    /**
     * Added to BLUETOOTH_ON through addEntryAction, so both counters start from zero each time
     * Bluetooth comes back on.
     */
    private Action resetCounters = new Action() {
        @Override
        public void perform(Object eventId, Object... args) {
            pendingCount = 0;
            connectedCount = 0;
        }
    };
    /**
     * Attached to WAIT_SCAN together with the scan-address list; the list clear and the filter
     * swap both happen when the machine moves between waiting and scanning.
     */
    private Action onScanReset = new Action() {
        @Override
        public void perform(Object eventId, Object... args) {
            synchronized (confirmingAddresses) {
                confirmingAddresses.clear();
            }
            // This is the only place pendingScanFilters is copied into scanFilters, which is why
            // setScanFilters takes effect only at a later scan start.
            scanFilters = pendingScanFilters;
        }
    };
    /**
     * Runs for CMD_START_SCAN in both WAIT_SCAN and SCANNING, so each request adds one registry
     * entry even while a scan is already running.
     */
    private Action onStartScanAction = new Action() {
        @Override
        public void perform(Object eventId, Object... args) {
            // Argument order follows the array built in startScan: MAC list, advertising-name
            // list, timeout in milliseconds, callback; the timeout listener feeds back into the
            // machine as EVT_SCAN_TIMEOUT.
            BleScanRegistry.addScan((SessionCallback) args[3], (String[]) args[0], (String[]) args[1],
                    (Integer) args[2], new BleScanRegistry.ScanTimeoutListener() {
                @Override
                public void onTimeout(SessionCallback callback, BleScanRegistry scanRegistry) {
                    dispatchEvent("EVT_SCAN_TIMEOUT", callback, scanRegistry);
                }
            });
        }
    };
    private Action onStopScanAction = new Action() {
        @Override
        public void perform(Object eventId, Object... args) {
            SessionCallback callback = null;
            // If the event carries no SessionCallback, removeScan gets null instead.
            if (StateMachine.validateEventArgs(new Class<?>[]{SessionCallback.class}, args)) {
                callback = (SessionCallback) args[0];
            }
            BleScanRegistry.removeScan(callback, 14);
        }
    };
    /**
     * Used for SCANNING's completion transition and its periodic report timer, so the registry
     * report is printed both on each interval and when scanning ends.
     */
    private Action onScanEnd = new Action() {
        @Override
        public void perform(Object eventId, Object... args) {
            BleScanRegistry.outputScanReport();
        }
    };
    /**
     * BLEデバイスのスキャンを開始する
     */
    private Action onScanRunStart = new Action() {
        @Override
        public void perform(Object eventId, Object... args) {
            try {
                // Stores the mode the scan starts with; isScanModeChangedOrTimedOut compares it
                // with the current setting to detect a change.
                scanMode = defaults.getInt("bleScanMode");
                scanner.startScan2(getBluetoothAdapter(), scanFilters, scanMode);
                // Elapsed-realtime clock, which keeps counting while the device sleeps, so the run
                // timeout also covers time with the screen off.
                scanStartTime = SystemClock.elapsedRealtime();
            } catch (IllegalStateException e) {
                BleLogger.warn(TAG, "callStartScan", e.getMessage());
            }
        }
    };
    /**
     * BLEデバイスのスキャンを停止する
     */
    private Action onScanRunStop = new Action() {
        @Override
        public void perform(Object eventId, Object... args) {
            try {
                scanner.stopScan2(getBluetoothAdapter());
            } catch (IllegalStateException e) {
                BleLogger.warn(TAG, "callStopScan", e.getMessage());
            }
        }
    };
    /**
     * Attached to SCANNING next to its completion and timer transitions; it calls removeScan with
     * a null callback and the code 2.
     */
    private Action onScanReportTimeout = new Action() {
        @Override
        public void perform(Object eventId, Object... args) {
            BleScanRegistry.removeScan(null, 2);
        }
    };
    private Action onScanBreakStart = new Action() {
        @Override
        public void perform(Object eventId, Object... args) {
            // The wake lock is taken while the scan is paused, so the device stays awake until
            // SCAN_RUNNING resumes; onScanBreakStop releases it.
            if (defaults.getBoolean("bleWakeLockForScan")) {
                int timeout = defaults.getInt("bleWakeLockForScanTimeout");
                // A positive bleWakeLockForScanTimeout uses a timed acquire that the system
                // releases by itself; zero or negative holds the lock until released.
                if (0 < timeout) {
                    wakeLock.acquire(timeout);
                } else {
                    wakeLock.acquire();
                }
            }
        }
    };
    /**
     * isHeld is checked first so that leaving SCAN_BREAKING also works when the lock was never
     * taken (bleWakeLockForScan false) or a timed hold has already ended.
     */
    private Action onScanBreakStop = new Action() {
        @Override
        public void perform(Object eventId, Object... args) {
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    };
    /**
     * Only SCANNING handles EVT_FIND_DEVICE; a hit queued while the machine is elsewhere gets no
     * action, and its address stays in confirmingAddresses until onScanReset.
     */
    private Action onFindDevice = new Action() {
        @Override
        public void perform(Object eventId, Object... args) {
            if (!StateMachine.validateEventArgs(new Class<?>[]{BluetoothDevice.class, Integer.class, byte[].class},
                    args)) {
                return;
            }
            BluetoothDevice bluetoothDevice = (BluetoothDevice) args[0];
            int deviceRssi = (Integer) args[1];
            byte[] scanRecord = (byte[]) args[2];
            // A null record from the scan callback is passed to the advertising parser unchanged.
            Bundle scanResult = BleScanner.parseAdvertisePacket(scanRecord);
            try {
                BleScanRegistry.dispatchScanResult(bluetoothDevice, deviceRssi, scanRecord, scanResult, context);
                // The address is released only after a successful dispatch; if a
                // NullPointerException is caught, it stays blocked until onScanReset clears the
                // list.
                synchronized (confirmingAddresses) {
                    confirmingAddresses.remove(bluetoothDevice.getAddress());
                }
            } catch (NullPointerException npe) {
                BleLogger.info(TAG, "findDevice", npe, npe.getMessage());
            }
        }
    };
    /**
     * Receives the callback and registry entry captured by the listener in onStartScanAction, so
     * only the scan that actually timed out is affected.
     */
    private Action onScanTimeout = new Action() {
        @Override
        public void perform(Object eventId, Object... args) {
            if (!StateMachine.validateEventArgs(new Class<?>[]{SessionCallback.class, BleScanRegistry.class}, args)) {
                return;
            }
            SessionCallback callback = (SessionCallback) args[0];
            BleScanRegistry scanRegistry = (BleScanRegistry) args[1];
            BleScanRegistry.removeIfCurrent(callback, scanRegistry);
        }
    };
    /**
     * SERVER_RUNNINGに入ったとき待機中デバイスの接続を開始する
     */
    private Action onServerRunning = new Action() {
        @Override
        public void perform(Object eventId, Object... args) {
            // Posted to the handler so connectNextDevice runs on the same thread as all other
            // queue changes; this lets devices queued before the server was ready start
            // connecting.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    connectNextDevice();
                }
            });
        }
    };
    /**
     * Runs as SERVER_STARTUP's DoAction; clearing idle keeps the isIdle guard from moving
     * SERVER_RUNNING to SERVER_BREAKING until a new disconnect sets it again.
     */
    private DoAction onServerStartup = new DoAction() {
        @Override
        public void run(DoAction.StopSignal controller, Object eventId, Object... args) {
            idle = false;
            // 設定で有効なサービス(1:CTS, 2:CANS)を順に開始し、それぞれ500ms待つ
            if (defaults.getBoolean("bleCTSServerEnabled")) {
                gattServer.startService(1);
                controller.sleep(500L);
            }
            // A stop during the first 500 ms wait skips the second service, so a startup that is
            // cancelled does not start CANS.
            if (controller.isStopped()) {
                return;
            }
            if (defaults.getBoolean("bleCANSServerEnabled")) {
                gattServer.startService(2);
                controller.sleep(500L);
            }
        }
    };
    /**
     * Attached to both BLUETOOTH_ON and SERVER_BREAKING, so the GATT services are stopped both for
     * an idle restart and when Bluetooth goes off.
     */
    private Action onServerBreak = new Action() {
        @Override
        public void perform(Object eventId, Object... args) {
            gattServer.stopService();
        }
    };
    /**
     * デバイス接続
     */
    private Action onDeviceConnecting = new Action() {
        @Override
        public void perform(Object eventId, Object... args) {
            // Each connecting event counts one device in progress; the next disconnect event
            // lowers the count again.
            pendingCount++;
            idle = false;
        }
    };
    private Action onDeviceDisconnected = new Action() {
        @Override
        public void perform(Object eventId, Object... args) {
            // Example: with pendingCount 1, one disconnect gives 0 and sets idle; with 0, it would
            // reach -1 and is reset to 0 while idle keeps its previous value.
            pendingCount--;
            if (pendingCount == 0) {
                idle = true;
            } else if (pendingCount < 0) {
                pendingCount = 0;
            }
        }
    };
    private Action onDeviceConnected = new Action() {
        @Override
        public void perform(Object eventId, Object... args) {
            connectedCount++;
        }
    };
    private Action onSendNotification = new Action() {
        @Override
        public void perform(Object eventId, Object... args) {
            // All four values must match these types; a null device from sendNotification is
            // handed to validateEventArgs like any other value.
            if (!StateMachine
                    .validateEventArgs(new Class<?>[]{UUID.class, UUID.class, byte[].class, BluetoothDevice.class},
                            args)) {
                return;
            }
            UUID serviceUUID = (UUID) args[0];
            UUID characteristicUUID = (UUID) args[1];
            byte[] sendData = (byte[]) args[2];
            BluetoothDevice bleDevice = (BluetoothDevice) args[3];
            // Only SERVER_RUNNING defines a transition for CMD_SEND_NOTIFICATION, so the GATT
            // server is never asked to notify from the other states.
            gattServer.sendNotification(serviceUUID, characteristicUUID, sendData, bleDevice);
        }
    };
    private Guard isBluetoothOn = new Guard() {
        @Override
        public boolean check(Object eventId, Object... args) {
            // getBluetoothState fills the cached state from the adapter the first time, and
            // returns 0 without an adapter, so the choice falls to BLUETOOTH_OFF.
            boolean result = (getBluetoothState() == 2);
            return result;
        }
    };

    /**
     * 実行中のスキャン要求が無いかどうか
     */
    private Guard isScanUnavailable = new Guard() {
        @Override
        public boolean check(Object eventId, Object... args) {
            boolean result = !BleScanRegistry.hasScans();
            return result;
        }
    };
    /**
     * 接続処理中のデバイス数が0になったかどうか
     */
    private Guard isIdle = new Guard() {
        @Override
        public boolean check(Object eventId, Object... args) {
            return idle;
        }
    };
    /**
     * Checked every scanPollingInterval in SCAN_RUNNING; true moves the scan to SCAN_BREAKING, and
     * SCAN_RUNNING starts the scan again afterwards with the current mode.
     */
    private Guard isScanModeChangedOrTimedOut = new Guard() {
        @Override
        public boolean check(Object eventId, Object... args) {
            // Example: a scan started with mode 2, then setParameters sets bleScanMode to 1; the
            // next poll returns true at once, and the restart reads mode 1.
            int newMode = defaults.getInt("bleScanMode");
            if (scanMode != newMode) {
                return true;
            }

            // Example: screen on with the default 10000 ms timeout, polled every 5000 ms: at 5000
            // elapsed it stays, at 10000 it stays (not greater), and at 15000 it breaks.
            long elapsed = SystemClock.elapsedRealtime() - scanStartTime;
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

            int timeout;
            // API Level 23以下、または画面ON時は通常の設定でタイムアウトする
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || powerManager.isScreenOn()) {
                timeout = defaults.getInt("bleScanRunTimeout");
            } else {
                timeout = defaults.getInt("bleScanRunTimeoutScreenOff");
            }

            // With the screen off on API 24 or newer, the 1200000 ms setting applies instead, so
            // scans run about 20 minutes before a pause.
            return elapsed > timeout;
        }
    };
    /**
     * Used as both the first delay and the repeat period of SCANNING's report timer.
     */
    private Countable scanReportInterval = new Countable() {
        @Override
        public int count() {
            int receivedInterval = defaults.getInt("bleScanReportInterval");
            // Values up to 1000 become 1000; for example 500 gives 1000, and the default 60000
            // stays 60000.
            int checkedInterval = (1000 < receivedInterval) ? receivedInterval : 1000;
            return checkedInterval;
        }
    };
    private Countable scanPollingInterval = new Countable() {
        @Override
        public int count() {
            int pollingInterval = defaults.getInt("bleScanRunPollingInterval");
            // Zero or negative settings become -1 rather than being passed through.
            return (0 < pollingInterval) ? pollingInterval : -1;
        }
    };
    private Countable scanBreakTimeout = new Countable() {
        @Override
        public int count() {
            // A negative setting becomes 0, so the break timer never gets a negative length.
            int timeout = defaults.getInt("bleScanBreakTimeout");
            return (0 <= timeout) ? timeout : 0;
        }
    };
    /**
     * Same clamping as scanBreakTimeout, used for the pause between SERVER_BREAKING and a new
     * SERVER_STARTUP.
     */
    private Countable serverBreakTimeout = new Countable() {
        @Override
        public int count() {
            int timeout = defaults.getInt("bleServerBreakTimeout");
            return (0 <= timeout) ? timeout : 0;
        }
    };
    private Countable randomDelay = new Countable() {
        @Override
        public int count() {
            // nextInt(1000) gives 0 to 999, so the delay is 1000 to 1999 ms, with a new Random for
            // each call.
            return new Random().nextInt(1000) + 1000;
        }
    };
    /**
     * Only logs; whether the machine changed state has no other effect on BleManager.
     */
    private ResultHandler eventCallback = new ResultHandler() {
        @Override
        public void onResult(Object eventId, ActionResult code) {
            if (code == ActionResult.SUCCESS) {
                BleLogger.debug(TAG, "eventCallback", "change : state=", stateMachine, " / ",
                        eventId);
            } else {
                BleLogger.debug(TAG, "eventCallback", "keep   : state=", stateMachine, " / ",
                        eventId);
            }
        }
    };

    /**
     * Private so that instances come only from getOrCreateInstance; the state machine itself is
     * not built here but on the first getStateMachine call.
     */
    private BleManager(Context context) {
        BleLogger.debug(TAG, "init", "Start");
        // A null context fails here, before any thread or receiver is set up.
        if (context == null) {
            throw new IllegalArgumentException("context = " + context);
        }
        this.context = context;

        // This thread runs listener callbacks and every connection-queue change, keeping them in
        // one order without locks.
        HandlerThread thread = new HandlerThread("BLEManagerHandler");
        thread.start();
        handler = new Handler(thread.getLooper());

        PowerManager powerManager = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running with the screen off; it is acquired only in
        // onScanBreakStart.
        this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);

        initTimeMillis = System.nanoTime() / 1000000L;

        // /////////////////////////////////////////////////////////////////////////////////////////////////
        // 初期化処理
        // /////////////////////////////////////////////////////////////////////////////////////////////////
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // The system Bluetooth receiver is registered on the passed context; finalize unregisters
        // this receiver.
        context.registerReceiver(bluetoothStateReceiver, filter);

        IntentFilter deviceEventFilter = new IntentFilter();
        deviceEventFilter.addAction("ACTION_DEVICE_DISCONNECTED");
        deviceEventFilter.addAction("ACTION_DEVICE_CONNECTING");
        deviceEventFilter.addAction("ACTION_DEVICE_CONNECTED");
        // Local Broadcast Receiverの登録
        LocalBroadcastManager.getInstance(this.context).registerReceiver(deviceEventReceiver, deviceEventFilter);

        // deviceFoundCallback is handed to the scanner here, so scan hits reach onLeScan2 and then
        // EVT_FIND_DEVICE.
        this.scanner = BleScanner.createScanner(deviceFoundCallback);
        this.gattServer = new GattServer(context);

        BleLogger.debug(TAG, "init", "End");
    }

    /**
     * クラスのインスタンスを取得する。
     *
     * @return 当クラスのインスタンス
     */
    public synchronized static BleManager getInstance() {
        // Does not create an instance; it returns null until getOrCreateInstance has been called.
        return instance;
    }

    /**
     * クラスのインスタンスを生成、または取得する。
     *
     * @param context アプリケーションコンテキスト
     * @return 当クラスのインスタンス
     */
    public synchronized static BleManager getOrCreateInstance(final Context context) {
        // Synchronized with getInstance, so concurrent first calls create only one BleManager;
        // later calls ignore the context they pass.
        if (instance == null) {
            instance = new BleManager(context);
        }
        return instance;
    }

    /**
     * パラメータを設定する
     */
    public static void setParameters(Bundle params) {
        // Only keys already in defaults are copied, so unknown keys do not enter this bundle; the
        // full params bundle still goes to BleDevice.
        defaults.putAll(BundleConverter.filter(params, defaults.keySet()));
        BleDevice.mergeDefaultParameters(params);
        BleLogger.debug(TAG, "setParameter", defaults);
    }

    /**
     * Asynchronous: the event is queued and the result only reaches eventCallback for logging;
     * callers get no status back.
     */
    private void dispatchEvent(Object eventId, Object... args) {
        getStateMachine().postEvent(eventId, eventCallback, args);
    }

    /**
     * 指定したデバイスが現在通信を行っているデバイスか否かを返すメソッドです。
     *
     * @param device
     *            通信を行っているデバイスか否かを確認するデバイスを指定します
     * @return true : 現在通信を行っているデバイス / false :
     *         通信を行っているデバイスではないデバイス又は device がnullの場合
     */
    private boolean isConnectingDevice(BleDevice device) {
        // Uses equals, so a different BleDevice object that compares equal to the one in progress
        // also matches.
        boolean result = (device != null) && device.equals(this.connectingDevice);
        return result;
    }

    /**
     * Looked up on each call rather than cached; null when the context offers no BluetoothManager.
     */
    private BluetoothAdapter getBluetoothAdapter() {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager != null) {
            return bluetoothManager.getAdapter();
        } else {
            return null;
        }
    }

    private Boolean isServerRunning() {
        // Consults the SERVER_RUNNING state kept in serverState; false before the state machine
        // has been built.
        return serverState != null && serverState.isCurrentOwner();
    }

    /**
     * Synchronized so callbacks on several threads build only one machine; every event path,
     * including receivers and scan hits, goes through here.
     */
    private synchronized StateMachine getStateMachine() {
        if (stateMachine == null) {
            stateMachine = new StateMachine("BLEManager");
            // Top-level choice: isBluetoothOn selects BLUETOOTH_ON, otherwise BLUETOOTH_OFF.
            ChoiceState branchBluetoothState = new ChoiceState(stateMachine, "BRANCH_BLUETOOTH_STATE");
            CompositeState stateBluetoothOff = new CompositeState(stateMachine, onBluetoothOff, null, null,
                    "BLUETOOTH_OFF");
            // BLUETOOTH_ON has two regions running side by side: scanning (WAIT_SCAN/SCANNING) and
            // the GATT server cycle (WAIT_RANDOM, SERVER_STARTUP, SERVER_RUNNING,
            // SERVER_BREAKING).
            CompositeState stateBluetoothOn = new CompositeState(stateMachine, onBluetoothOn, null, onServerBreak,
                    "BLUETOOTH_ON").addEntryAction(resetCounters);

            // サブステート
            Region bluetoothOnRegion = stateBluetoothOn.createRegion();
            // onScanReset is attached to WAIT_SCAN, so filters and the pending-address list are
            // reset when the machine moves between waiting and scanning.
            CompositeState stateWaitScan = new CompositeState(bluetoothOnRegion, null, null, onScanReset, "WAIT_SCAN");
            CompositeState stateScanning = new CompositeState(bluetoothOnRegion, null, null, onScanReportTimeout,
                    "SCANNING");
            // Server region: a random 1 to 2 second wait leads to SERVER_STARTUP, startup
            // completes into SERVER_RUNNING, an idle state leads to SERVER_BREAKING, and after the
            // break the server starts up again.
            Region serverRegion = stateBluetoothOn.createRegion();
            CompositeState stateWaitRandom = new CompositeState(serverRegion, null, null, null, "WAIT_RANDOM");
            CompositeState stateServerStartup = new CompositeState(serverRegion, null, onServerStartup, null,
                    "SERVER_STARTUP");
            CompositeState stateServerRunning = new CompositeState(serverRegion, onServerRunning, null, null,
                    "SERVER_RUNNING");
            CompositeState stateServerBreaking = new CompositeState(serverRegion, onServerBreak, null, null,
                    "SERVER_BREAKING");
            // Kept so that isServerRunning can check this state from the handler thread without
            // going through events.
            this.serverState = stateServerRunning;
            // サブステート（サブリージョンの中に配置）
            Region scannerRegion = stateScanning.createRegion();
            // Nested region inside SCANNING that alternates between running and pausing the radio
            // scan until no scan requests remain.
            CompositeState stateScanRunning = new CompositeState(scannerRegion, onScanRunStart, null, onScanRunStop,
                    "SCAN_RUNNING");
            CompositeState stateScanBreaking = new CompositeState(scannerRegion, onScanBreakStart, null,
                    onScanBreakStop, "SCAN_BREAKING");
            // Reaching this final state completes SCANNING, which fires its completion transition
            // back to WAIT_SCAN with onScanEnd.
            FinalState stateEndScanning = new FinalState(scannerRegion, "END_SCANNING");

            // 遷移定義
            branchBluetoothState.setBranches(isBluetoothOn, stateBluetoothOn, null, null, stateBluetoothOff, null, null);
            // BLUETOOTH_ON and BLUETOOTH_OFF each handle the opposite event, so a repeated ON
            // while already on has no transition here.
            stateBluetoothOff.addEventTransition("EVT_BLUETOOTH_ON", null, stateBluetoothOn, null, null);
            stateBluetoothOn.addEventTransition("EVT_BLUETOOTH_OFF", null, stateBluetoothOff, null, null);

            // These three transitions have no target, so they run their counter actions without
            // leaving BLUETOOTH_ON or resetting either region.
            stateBluetoothOn.addEventTransition("EVT_DEVICE_CONNECTING", null, null, onDeviceConnecting, null);
            stateBluetoothOn.addEventTransition("EVT_DEVICE_DISCONNECTED", null, null, onDeviceDisconnected, null);
            stateBluetoothOn.addEventTransition("EVT_DEVICE_CONNECTED", null, null, onDeviceConnected, null);

            // サーバ
            stateServerRunning.addEventTransition("CMD_SEND_NOTIFICATION", null, null, onSendNotification, null);
            // Fires once onDeviceDisconnected has brought pendingCount to 0 and set idle, which
            // stops the server for a serverBreakTimeout pause.
            stateServerRunning.addCompletionTransition(isIdle, stateServerBreaking, null, null);
            // With no guard, SERVER_STARTUP goes to SERVER_RUNNING as soon as onServerStartup
            // finishes its waits.
            stateServerStartup.addCompletionTransition(null, stateServerRunning, null, null);

            // スキャン関連リージョン
            stateWaitScan.addEventTransition("CMD_START_SCAN", null, stateScanning, onStartScanAction, null);
            stateWaitScan.addEventTransition("CMD_STOP_SCAN", null, null, onStopScanAction, null);
            // Scan timeouts and device hits are handled only while SCANNING; in WAIT_SCAN no
            // registry entries are still being tracked.
            stateScanning.addEventTransition("EVT_SCAN_TIMEOUT", null, null, onScanTimeout, null);
            stateScanning.addEventTransition("EVT_FIND_DEVICE", null, null, onFindDevice, null);
            stateScanning.addEventTransition("CMD_START_SCAN", null, null, onStartScanAction, null);
            stateScanning.addEventTransition("CMD_STOP_SCAN", null, null, onStopScanAction, null);
            // No guard here; it depends on the nested scanner region reaching END_SCANNING.
            stateScanning.addCompletionTransition(null, stateWaitScan, onScanEnd, null);

            // スキャンサブリージョン
            stateScanRunning.addCompletionTransition(isScanUnavailable, stateEndScanning, null, null);
            // Both SCAN_RUNNING and SCAN_BREAKING end the scan once the registry is empty, so a
            // stop takes effect whether the radio is running or paused.
            stateScanBreaking.addCompletionTransition(isScanUnavailable, stateEndScanning, null, null);
            // 定周期処理
            stateScanning.addTimeoutTransition(null, null, onScanEnd, scanReportInterval, scanReportInterval,
                    eventCallback, "TIMEOUT_SCAN_REPORT");
            // Polled at scanPollingInterval; on a true guard the scan pauses, and the timed
            // transition in the next step resumes it after scanBreakTimeout.
            stateScanRunning.addTimedTransition(isScanModeChangedOrTimedOut, stateScanBreaking, null,
                    scanPollingInterval, scanPollingInterval, "TIMEOUT_RUN_SCAN");
            // With no guard and no repeat interval, the pause always ends after one
            // scanBreakTimeout, for example 2000 ms by default.
            stateScanBreaking.addTimedTransition(null, stateScanRunning, null, scanBreakTimeout, null,
                    "TIMEOUT_BREAK_SCAN");
            // After the break the server starts up again; onServerStartup clears idle for the next
            // round.
            stateServerBreaking.addTimeoutTransition(null, stateServerStartup, null, serverBreakTimeout,
                    null, eventCallback, "TIMEOUT_BREAK_SERVER");
            stateWaitRandom.addTimeoutTransition(null, stateServerStartup, null, randomDelay, null,
                    eventCallback, "TIMEOUT_RANDOM_1_2_SEC");
            // Started only after all states and transitions exist, so the first events see the
            // complete graph.
            stateMachine.start();
        }
        return stateMachine;
    }

    /**
     * BLE通信で使用するBleDeviceインスタンスを生成する
     *
     * @param bdAddress
     *            アドレス
     * @return 指定されたアドレスを持つBleDeviceインスタンス（取得できない場合はnull）
     */
    public BleDevice getRemoteDevice(String bdAddress) {
        // Returns null without an adapter or when the adapter yields no device; otherwise wraps
        // the device with a zero value and the manager's context.
        BleDevice bleDevice = null;
        BluetoothAdapter bluetoothAdapter = getBluetoothAdapter();
        BluetoothDevice device = null;

        if (bluetoothAdapter == null) {
            BleLogger.warn(TAG, "getRemoteDevice", "bluetoothAdapter is null");
        } else {
            // The address is passed to the platform without checks; the platform rejects malformed
            // addresses by throwing.
            device = bluetoothAdapter.getRemoteDevice(bdAddress);
        }

        if (device != null) {
            bleDevice = BleDevice.create(device, device.getName(), 0L, context);
        }

        return bleDevice;
    }

    /**
     * Scan for BLE Devices
     *
     * @param macAddrWhitelist
     *            可否リスト、MACアドレス
     * @param advNameWhitelist
     *            可否リスト、広告パケット
     * @param timeOutSeconds
     *            スキャン待ち受け、タイムアウト値、秒
     * @param callback
     *            スキャン開始及び終了通知のコールバック
     * @return スキャン起動成功=0 / 失敗
     */
    public CommandResult startScan(String[] macAddrWhitelist, String[] advNameWhitelist, int timeOutSeconds,
                                   SessionCallback callback) {
        BleLogger.debug(TAG, "startScan", "(", macAddrWhitelist, ", ", advNameWhitelist, ", ",
                timeOutSeconds, ")");

        // Without an adapter the call returns at once, before any event is sent.
        boolean result = getBluetoothAdapter() != null;
        if (!result) {
            BleLogger.error(TAG, "startScan", "bluetooth unsupported");
            return FeatureFactory.createFeature(1);
        }

        // 事前条件判定
        if (timeOutSeconds < 0 || callback == null) {
            // A negative timeout or missing callback is rejected before the state machine is
            // touched; zero seconds passes this check.
            BleLogger.error(TAG, "startScan", "illegal argument");
            return FeatureFactory.createFeature(4);
        }

        // Seconds become milliseconds here, for example 30 gives 30000; values above 2147483
        // seconds wrap around in int arithmetic.
        Object[] args = new Object[]{macAddrWhitelist, advNameWhitelist, timeOutSeconds * 1000, callback};
        // Unlike the other commands, startScan waits for the machine so it can report whether the
        // transition or action was accepted.
        ActionResult code = getStateMachine().sendEventSync("CMD_START_SCAN", args);
        result = (code == ActionResult.SUCCESS);
        // The same logging path used for asynchronous events, called here by hand because
        // sendEventSync returns the code directly.
        eventCallback.onResult("CMD_START_SCAN", code);

        CommandResult commandResult;
        // 0 when the state machine returned SUCCESS, 2 for any other outcome.
        if (result) {
            commandResult = FeatureFactory.createFeature(0);
        } else {
            commandResult = FeatureFactory.createFeature(2);
        }
        BleLogger.debug(TAG, "startScan", commandResult);

        return commandResult;
    }

    /**
     * 次のスキャン開始時にスキャンフィルタを変更します
     * 
     * @param filters スキャンフィルタ
     */
    public void setScanFilters(List<ScanFilter> filters) {
        // Stored only; onScanReset copies it into scanFilters, so a scan already running keeps its
        // old filters.
        this.pendingScanFilters = filters;
    }

    /**
     * Notificationを送信する
     *
     * @param serviceUUID
     *            送信のユーザサービス
     * @param characteristicUUID
     *            送信のユーザCharacteristic
     * @param sendData
     *            送信データ
     * @param bleDevice
     *            実行対象のBDA　
     */
    public void sendNotification(UUID serviceUUID, UUID characteristicUUID, byte[] sendData, BleDevice bleDevice) {
        BluetoothDevice device = null;
        if (bleDevice != null) {
            // A null BleDevice becomes a null BluetoothDevice in the event arguments.
            device = bleDevice.device;
        }
        // Sent asynchronously; the notification goes out only if the machine is in SERVER_RUNNING
        // when the event is handled.
        dispatchEvent("CMD_SEND_NOTIFICATION", serviceUUID, characteristicUUID, sendData, device);
    }

    /**
     * リスナを設定する
     *
     * @param listener
     *            リスナー
     */
    public void setListener(StatusCallback listener) {
        this.listener = listener;
    }

    /**
     * Terminate Bluetooth LE Scan Transaction
     *
     * @param callback
     *            停止するスキャンのコールバック
     */
    public void stopScan(SessionCallback callback) {
        // Asynchronous; whether WAIT_SCAN or SCANNING handles it, onStopScanAction runs and the
        // scanner region may then end when no scans remain.
        dispatchEvent("CMD_STOP_SCAN", callback);
    }

    /**
     * リスト内のデバイスを接続中デバイスから削除する
     *
     * @param bleDevice
     *            削除要求を出したデバイス
     */
    public void removeConnectionDevice(final BleDevice bleDevice) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Clears the device from all three collections, so it can be added again later
                // with a fresh callback.
                waitingDevices.remove(bleDevice);
                callbacks.remove(bleDevice);
                connectedDevices.remove(bleDevice);

                // If this device was the one in progress, clearing the slot lets connectNextDevice
                // start the next waiting device.
                if (isConnectingDevice(bleDevice)) {
                    connectingDevice = null;
                }

                // Runs even if the device was in none of the lists, so a removal also retries the
                // queue.
                connectNextDevice();
            }
        });
    }

    /**
     * リストにデバイスを追加する
     *
     * @param bleDevice
     *            追加するデバイス
     * @param entry
     *            エントリ情報
     * @param callback
     *            接続開始時に呼ばれるコールバック
     */
    public void addConnectionDevice(final BleDevice bleDevice, final PriorityQueue.Priority entry,
            final ConnectCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A device already waiting, in progress or connected is not queued again, and its
                // earlier callback is kept.
                boolean connected = waitingDevices.contains(bleDevice) || isConnectingDevice(bleDevice)
                        || connectedDevices.contains(bleDevice);
                if (!connected) {
                    waitingDevices.add(bleDevice, entry);
                    callbacks.put(bleDevice, callback);
                }

                // Called for duplicates too, so a repeated add also nudges a stalled queue.
                connectNextDevice();
            }
        });
    }

    /**
     * Must run on the handler thread; every call site here is inside a runnable posted to handler.
     * The do/while(false) lets each check break to the shared log line.
     */
    private void connectNextDevice() {
        do {
            // 接続処理待ち合わせデバイスが存在しない場合、接続しない
            if (waitingDevices.isEmpty()) {
                // Nothing waiting means nothing to start.
                break;
            }

            // 接続中のデバイスが存在する場合、接続しない
            boolean hasConnecting = (connectingDevice != null);
            // Only one connection attempt at a time; markConnected or removeConnectionDevice clear
            // this slot.
            if (hasConnecting) {
                break;
            }

            // 最大接続数以上の場合、接続しない
            boolean isLimit = (defaults.getInt("bleConnectionLimit") <= connectedDevices.size());
            // Example: with the default limit 3 and three connected devices, the next device waits
            // until one is removed.
            if (isLimit) {
                break;
            }

            // コールバック無しは接続できないので接続しない
            if (callbacks.get(waitingDevices.peek()) == null) {
                // The head device stays queued without being polled, so devices behind it also
                // wait.
                break;
            }

            // 接続要求を出す前にBLE Gatt Serverが開始しているかチェック
            if (!isServerRunning()) {
                break;
            }

            // そして接続
            connectingDevice = waitingDevices.poll();
            // connect() runs synchronously on the handler thread, so other queue changes wait
            // until it returns.
            callbacks.get(connectingDevice).connect();

            BleLogger.debug(TAG, "execNextConnectDevice", "connected:", connectedDevices, ", connecting:",
                    connectingDevice, ", wait:", waitingDevices, ", serverRunning:", isServerRunning());

            // Returns here so the generic log below is only written when no connection was
            // started.
            return;
        } while (false);

        BleLogger.debug(TAG, "execNextConnectDevice", "connected:", connectedDevices, ", connecting:", connectingDevice,
                ", wait:", waitingDevices, ", serverRunning:", isServerRunning());
    }

    /**
     * Bluetooth機能のON/OFF状態を確認する
     *
     * @return Bluetooth機能のON/OFF状態
     *
     * @retval Bluetooth未サポート状態
     * @retval Bluetooth OFF状態
     * @retval Bluetooth ON状態
     */
    public int getBluetoothState() {
        // The adapter is checked on each call; without it 0 is returned even if a cached state
        // exists.
        BluetoothAdapter bluetoothAdapter = getBluetoothAdapter();

        if (bluetoothAdapter == null) {
            BleLogger.debug(TAG, "getBluetoothState", "bluetooth is not available");
            return 0;
        }

        // The adapter is asked only while the cached value is still 0; after that the
        // broadcast-driven actions keep bluetoothState current.
        if (bluetoothState == 0) {
            if (bluetoothAdapter.isEnabled()) {
                bluetoothState = 2;
            } else {
                bluetoothState = 1;
            }
        }
        return bluetoothState;
    }

    /**
     * デバイスと接続完了
     *
     * @param bleDevice
     *            遷移の対象となるデバイス
     */
    public void markConnected(final BleDevice bleDevice) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A call for a device that is not the one in progress does not add it to
                // connectedDevices.
                if (isConnectingDevice(bleDevice)) {
                    connectedDevices.add(connectingDevice);
                    connectingDevice = null;
                }

                // Moving a device into connectedDevices frees the single in-progress slot, so the
                // next waiting device can start here.
                connectNextDevice();
            }
        });
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // Only the system Bluetooth receiver is unregistered here, on the context given to the
            // constructor.
            context.unregisterReceiver(bluetoothStateReceiver);
        } finally {
            super.finalize();
        }
    }
}
