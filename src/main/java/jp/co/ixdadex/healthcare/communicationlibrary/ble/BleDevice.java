/*
 * BleDevice models one Bluetooth LE peripheral and drives its whole link life cycle through a
 * hierarchical state machine: connect, optional bond removal and creation, GATT connect, service
 * discovery, one request at a time, and disconnect. The public methods turn calls into events sent
 * synchronously, while the platform GATT callbacks, broadcast receivers and the scan callback post
 * events asynchronously to the same machine. Actions attached to states and transitions call the
 * OhqSession, update a per-attempt ConnectRecord, and post user callbacks onto a dedicated handler
 * thread. Each instance works on its own copy of static default parameters, and that copy is reset
 * after every disconnect. The constructor is private, so instances come from create, which shares
 * one object per device address through a static cache.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PowerManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import jp.co.ixdadex.healthcare.communicationlibrary.ble.callback.DataCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.callback.SessionCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.callback.GattCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.callback.ResultCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.feature.FeatureFactory;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.gatt.GattUuids.CharacteristicIds;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.gatt.GattUuids;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.gatt.GattUuids.DescriptorUuids;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.ChoiceState;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.CompositeState;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.EntryPointState;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.FinalState;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.InitialState;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.Region;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.StateMachine;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.Action;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.Countable;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.DoAction;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.DoAction.StopSignal;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.Guard;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.ResultHandler;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.a.ActionResult;
import jp.co.ixdadex.healthcare.communicationlibrary.util.BluetoothEnabler;
import jp.co.ixdadex.healthcare.communicationlibrary.util.BundleConverter;
import jp.co.ixdadex.healthcare.communicationlibrary.util.ByteUtil;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;
import jp.co.ixdadex.healthcare.communicationlibrary.util.PriorityQueue;
import jp.co.ixdadex.healthcare.communicationlibrary.util.EmptyHolder;
import jp.co.ixdadex.healthcare.communicationlibrary.util.LruCache2;

public class BleDevice {
	private static final String CLASS_TAG = BleDevice.class.getSimpleName();
	/**
	 * Set in the constructor to the class name followed by the device address in parentheses, so
	 * log lines from several devices can be told apart.
	 */
	String logTag;


	/**
	 * Holds a characteristic change that arrives while WAIT_RESPONSE is active.
	 * queueNotificationListener creates these, and flushNotificationsListener posts each one to
	 * callbackHandler wrapped in a QueuedWriteRunnable when WAIT_RESPONSE is exited. bleDevice
	 * captures the enclosing instance.
	 */
	final class QueuedNotification {
		final BleDevice bleDevice = BleDevice.this;
		BleCharacteristic characteristic;
		byte[] data;
		CommandResult cs;

		protected QueuedNotification(BleCharacteristic characteristic, byte[] data, CommandResult cs) {
			this.characteristic = characteristic;
			this.data = data;
			this.cs = cs;
		}
	}

	BluetoothDevice device;
	private Context context;

	private String name;
	private String address;


	/**
	 * Performs the platform GATT and bond calls. It is built in the constructor with gattCallback,
	 * so its results come back to this object as posted events.
	 */
	private OhqSession gatt;
	/**
	 * Two BleServiceChecker instances are kept. One is keyed by the address and the other by the
	 * address plus "(CUSTOM)". The custom one is cleared at construction and after each
	 * disconnect, and it receives the keys from registerCharacteristic. servicesReadyCondition
	 * checks the discovered services against both.
	 */
	private BleServiceChecker gattCache;
	private BleServiceChecker customCache;



	/**
	 * Created together with its HandlerThread on the first getStateMachine call, so it is null
	 * until the first event is issued. Every user-facing callback is posted here rather than run
	 * inside the action that produced it.
	 */
	private Handler callbackHandler;
	private StateMachine stateMachine = null;

	/**
	 * A static cache constructed with size 20 and keyed by device address. create returns an
	 * existing entry for a known address, so every caller for that address shares the same state,
	 * parameters and callbacks.
	 */
	private static final LruCache2<String, BleDevice> deviceCache = new LruCache2<String, BleDevice>(20);


	/**
	 * These are the four top-level states. currentState is the one stateChangeListener last
	 * recorded, and it is compared with the newly owning state so that the callback fires only on
	 * a real change.
	 */
	private CompositeState disconnectedState = null;
	private CompositeState connectingState = null;
	private CompositeState connectedState = null;
	private CompositeState disconnectingState = null;
	private CompositeState currentState = null;


	/**
	 * This callback receives (old notifyState, new notifyState, -1, result) on each top-level
	 * change. characteristicCallback receives the results of GATT requests and notifications.
	 */
	private ResultCallback onDeviceStateChangeCallback = null;
	DataCallback characteristicCallback = null;

	/**
	 * Shared by all instances. mergeDefaultParameters changes it in place, so a merge affects
	 * every instance created afterwards and every existing instance at its next post-disconnect
	 * reset.
	 */
	private static final Bundle defaultParams;
	/**
	 * These three are static, so they are shared across all devices. Bond-creation attempts
	 * counted for one device count toward the limit checked for another, and the 30-second check
	 * reads the start time of whichever device last reached GATT connected.
	 */
	private static boolean callCreateBondMaxFlag = false;
	private static int countCreateBond = 0;
	private static long connectStartTime = 0;
	static {
		// Timeout values are in milliseconds, except bleConnectionOptimizationTimeOut, which
		// connectTimeoutCountable multiplies by 1000 and so is in seconds.
		Bundle defaultP = new Bundle();

		defaultP.putInt("bleConnectionOptimizationTimeOut", 6);
		defaultP.putInt("bleConnectionOptimizationTimeOutMargin", 1000);
		defaultP.putInt("bleUnstableConnectionTimeout", 1000);
		defaultP.putInt("bleFirstConnectionWaitTimeOut", 500);

		defaultP.putInt("bleDiscoverServiceTimeout", 15000);
		defaultP.putInt("bleDiscoverServicesRetryInterval", 2 * 1000);

		defaultP.putInt("bleWaitConnectGattInterval", 0);
		defaultP.putInt("keyConfigurationWaitMs", 0);
		defaultP.putInt("bleCallCreateBondRetryTimeout", 1000);
		defaultP.putInt("bleDoneRemoveBondTimeout", 1000);
		defaultP.putInt("bleAfterDiscoverServicesTimeout", 500);
		defaultP.putInt("bleConfirmedConnectedTimeout", 1000);
		defaultP.putInt("bleDoneDisconnectTimeout", 30000);
		defaultP.putInt("bleCloseGattTimeout", 1000);
		defaultP.putInt("bleDoneDisconnectForRetryTimeout", 1000);
		defaultP.putInt("bleGattCommunicationRetryInterval", 3000);
		defaultP.putInt("wakeLockForConnectTimeout", 1000*60*5);

		// These entries are counts rather than times. They are compared with unstableCount,
		// countCreateBond and createBondRetryCount respectively.
		defaultP.putInt("bleUnstableConnectionRetryCount", 3);
		defaultP.putInt("bleCallCreateBondLimit", 5);
		defaultP.putInt("bleCallCreateBondLimitRetry", 3);


		defaultP.putBoolean("bleDuplicateConnection", false);
		defaultP.putBoolean("bleCallCreateBondFlag", true);
		defaultP.putBoolean("bleCallRefreshFlag", false);
		defaultP.putBoolean("bleCallRemoveBondFlag", false);
		defaultP.putBoolean("bleAutoSetPinFlag", true);
		defaultP.putBoolean("bleAutoPairFlag", true);
		defaultP.putBoolean("bleOsMessageFromBluetooth", false);
		defaultP.putBoolean("bleWaitBondedFlag", true);
		defaultP.putBoolean("bleSelfAdvScanFlag", true);
		defaultP.putBoolean("wakeLockForConnect", true);
		defaultP.putBoolean("bleForcedRemovebondForDisconnectTimeout", true);

		// The PIN is null by default, so the pairing receiver skips PIN and passkey entry until a
		// non-empty code is supplied through setDeviceParameter or mergeDefaultParameters.
		defaultP.putString("blePinCode", null);




		defaultParams = defaultP;
		BleLogger.debug(CLASS_TAG, "getDefaultParameter", defaultParams);
	}

	/**
	 * The working parameters start as a deep copy of the defaults. setParamsListener only
	 * overwrites keys that already exist here, and disconnectCleanupListener replaces the whole
	 * bundle with a fresh copy.
	 */
	private Bundle params = BundleConverter.deepCopy(defaultParams);
	private BroadcastReceiver bluetoothStateReceiver;
	private IntentFilter bluetoothStateFilter;
	private BroadcastReceiver deviceStateReceiver;
	private IntentFilter deviceStateFilter;
	/**
	 * A synchronized list of wrappers for the services of the last discovery. Iteration elsewhere
	 * also locks on it, because a synchronized list does not lock its iterators.
	 */
	private final List<GattServiceWrapper> services;

	/**
	 * A closure that repeats the last GATT request with its original arguments. retryGattListener
	 * runs it on each WAIT_RESPONSE retry tick, and entering WAIT_REQUEST clears it.
	 */
	private Runnable reCallGattAction;


	/**
	 * initStatistics replaces this record on each CMD_CONNECT. GATT callbacks, receivers and
	 * actions write counts and timestamps into it, and it is attached to the final result when
	 * DISCONNECTED is entered.
	 */
	private ConnectRecord statistics = null;

	/**
	 * create sets this from its timestamp when the timestamp is non-zero. stateChangeListener
	 * copies it into statistics.peripheral.rssi.
	 */
	protected long startTime = 0;
	/**
	 * scanCallback increments this for each successful scan result of this device.
	 * bondedDevicesListener copies it into the trial record.
	 */
	private long advertiseCount = 0;


	/**
	 * This counts EVT_BONDED_NONE events during CREATE_BOND. It is reset on each entry to
	 * WAIT_CREATE_BOND, unlike the static countCreateBond.
	 */
	private int createBondRetryCount = 0;

	private int lastBondState = -1;
	/**
	 * This is the state code reported to the callback. stateChangeListener sets it to 16 for
	 * DISCONNECTED, 32 for CONNECTING, 48 for CONNECTED and 64 for DISCONNECTING.
	 */
	private int notifyState = 16;

	/**
	 * This is the chain of error results for the current attempt. Each new result is parented to
	 * the previous one by setPendingConnectResult, and the chain becomes the result reported when
	 * DISCONNECTED is entered. resetConnectionState clears it.
	 */
	private CommandResult pendingConnectResult = null;
	/**
	 * This is set from connect(). Mode 0 and mode 1 take different branches in
	 * removeBondCondition, refreshGattListener and servicesReadyCondition.
	 */
	private int connectMode = 1;

	/**
	 * The first turn request of an attempt uses HIGH, and startTurnListener lowers the priority to
	 * LOW for later requests in the same attempt. resetConnectionState restores HIGH.
	 */
	private PriorityQueue.Priority connectPriority = PriorityQueue.Priority.HIGH;
	/**
	 * The overall limit in milliseconds, taken from connect()'s seconds. connectTimeoutProvider
	 * reports values of zero or less to the state machine as -1.
	 */
	private int connectTimeout = 0;
	/**
	 * Incremented on each entry to DISCONNECTING_FOR_RETRY and compared with
	 * bleUnstableConnectionRetryCount to decide whether another retry is allowed.
	 */
	private int unstableCount = 0;


	/**
	 * The link state seen by this object. It is set from ACL broadcasts, on Bluetooth off and on
	 * entry to GATT_CONNECTED. disconnectAction keeps calling disconnect until this reads
	 * DISCONNECTED.
	 */
	private int connectionState = BluetoothProfile.STATE_DISCONNECTED;
	private int discoverRetryCount = 0;
	/**
	 * This flag is true only for the first DISCONNECTED report. That first report sends no
	 * ACTION_DEVICE_DISCONNECTED broadcast and writes no disconnect timestamp.
	 */
	private boolean initialDisconnect = true;

	/**
	 * scanCallback receives the advertisement scan started by connectAction. The partial wake lock
	 * is held while CONNECTING or DISCONNECTING is active.
	 */
	SessionCallback scanCallback;
	PowerManager.WakeLock wakeLock;


	/**
	 * Converts platform GATT callbacks into events posted to the state machine. The callback
	 * returns at once, and the work happens on the machine's side.
	 */
	private GattCallback gattCallback = new GattCallback() {

		@Override
		public void onConnectionStateChange(BluetoothGatt g, BluetoothDevice bluetoothDevice, int status, int newState) {
			// A connection change with a non-success status is treated as a disconnection,
			// whatever newState says. The status is recorded first in the current trial and in the
			// connect result.
			if (status != BluetoothGatt.GATT_SUCCESS) {
				if (statistics.currentTrial != null) {
					statistics.currentTrial.gattStatus.gattStatusCodes.add(Integer.valueOf(status));
				}
				statistics.connectResult.gattStatusCode = status;
				issueEventAsyncWithLog("EVT_GATT_DISCONNECTED", FeatureFactory.createFeature(6));
				return;
			}
			// Only the connected and disconnected states produce events. Intermediate states are
			// ignored.
			switch (newState) {
			case BluetoothProfile.STATE_CONNECTED:
				issueEventAsyncWithLog("EVT_GATT_CONNECTED", FeatureFactory.createFeature(0));
				break;
			case BluetoothProfile.STATE_DISCONNECTED:
				issueEventAsyncWithLog("EVT_GATT_DISCONNECTED", FeatureFactory.createFeature(6));
				break;
			default:
				break;
			}
		}


		@Override
		public void onCharacteristicChanged(BluetoothGattCharacteristic c) {
			// The platform object is mapped back to the wrapper by looking up the loaded service
			// list. If it cannot be found or has no value, the connection is cancelled with the
			// code from createFeature(35).
			BleCharacteristic bc = toBleCharacteristic(c);
			byte[] data = (bc == null) ? null : bc.getValue();
			if (bc != null && data != null) {
				// The platform reports no status for a change, so the event always carries a
				// success result.
				issueEventAsync("EVT_ON_CHARACTERISTIC_CHANGED", bc, data, toGattResult(BluetoothGatt.GATT_SUCCESS));
			} else {
				BleLogger.error(logTag, "onCharacteristicChanged", bc, ", ", data);
				issueEventAsync("CMD_CONNECT_CANCEL", FeatureFactory.createFeature(35));
			}
		}

		@Override
		public void onCharacteristicRead(BluetoothGattCharacteristic characteristic, int status) {
			// The status is turned into a result by toGattResult, which also records non-success
			// codes in the statistics.
			BleCharacteristic bc = toBleCharacteristic(characteristic);
			byte[] data = (bc == null) ? null : bc.getValue();
			if (bc != null && data != null) {
				issueEventAsync("EVT_ON_READ_CHARACTERISTIC", bc, data, toGattResult(status));
			} else {
				BleLogger.error(logTag, "onCharacteristicRead", bc, ", ", data);
				issueEventAsync("CMD_CONNECT_CANCEL", FeatureFactory.createFeature(35));
			}
		}

		@Override
		public void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status) {
			BleCharacteristic bc = toBleCharacteristic(characteristic);
			if (bc == null) {
				BleLogger.error(logTag, "onCharacteristicWrite", bc);
				issueEventAsync("CMD_CONNECT_CANCEL", FeatureFactory.createFeature(35));
			} else {
				// Write completions carry no data. The event holds only the wrapper and the
				// converted status.
				issueEventAsync("EVT_ON_WRITE_CHARACTERISTIC", bc, toGattResult(status));
			}
		}

		@Override
		public void onServicesDiscovered(int status) {
			// A failed discovery posts EVT_GATT_ERROR with the converted status. A successful one
			// posts EVT_DISCOVERED_SERVICES, which moves DISCOVER_SERVICES to
			// WAIT_AFTER_DISCOVER_SERVICES, where the services are loaded.
			if (status != BluetoothGatt.GATT_SUCCESS) {
				BleLogger.warn(logTag, "onServicesDiscovered", "0x", Integer.toHexString(status));
				issueEventAsyncWithLog("EVT_GATT_ERROR", toGattResult(status));
			} else {
				issueEventAsyncWithLog("EVT_DISCOVERED_SERVICES");
			}
		}

		@Override
		public void onDescriptorRead(BluetoothGattDescriptor descriptor, int status) {
			// Descriptor reads follow the same rule as characteristic reads: a missing wrapper or
			// value cancels the connection instead of reporting a result.
			BleDescriptor bd = toBleDescriptor(descriptor);
			byte[] data = (bd == null) ? null : bd.getValue();
			if (bd != null && data != null) {
				issueEventAsync("EVT_ON_READ_DESCRIPTOR", bd, data, toGattResult(status));
			} else {
				BleLogger.error(logTag, "onDescriptorRead", bd, ", ", data);
				issueEventAsync("CMD_CONNECT_CANCEL", FeatureFactory.createFeature(35));
			}
		}
		@Override
		public void onDescriptorWrite(BluetoothGattDescriptor descriptor, int status) {
			BleDescriptor bd = toBleDescriptor(descriptor);
			if (bd == null) {
				BleLogger.error(logTag, "onDescriptorWrite", bd);
				issueEventAsync("CMD_CONNECT_CANCEL", FeatureFactory.createFeature(35));
			} else {
				issueEventAsync("EVT_ON_WRITE_DESCRIPTOR", bd, toGattResult(status));
			}
		}

	};


	/**
	 * This is the entry action of all four top-level states. It finds the owning state with
	 * isCurrentOwner, sets notifyState, sends a local broadcast, stamps the statistics timing, and
	 * then notifies the callback if the top-level state really changed.
	 */
	private Action stateChangeListener = new Action() {
		@Override
		public void perform(Object event, Object... args) {
			int oldState = notifyState;
			CommandResult cs = FeatureFactory.createFeature(0);

			CompositeState nextState;
			if (disconnectedState.isCurrentOwner()) {
				nextState = disconnectedState;
				notifyState = 16;

				// This check suppresses the broadcast and the timestamp on the first DISCONNECTED
				// entry only.
				if (!initialDisconnect) {
					LocalBroadcastManager.getInstance(context).sendBroadcast(
							new Intent("ACTION_DEVICE_DISCONNECTED"));
					statistics.connectTiming.disconnectedAt = nowMs();
				}
				initialDisconnect = false;

				// a disconnect about 30 seconds after the connection started counts as a failed attempt
				if (pendingConnectResult != null && pendingConnectResult.getCode() == FeatureFactory.createFeature(6).getCode()) {
					// Elapsed time is taken in whole seconds. For example, a start at 1,000,000 ms
					// and a disconnect at 1,030,500 ms give 30, which lies in 25..35, so the
					// result is replaced with createFeature(37). This applies only when the
					// pending code equals the one posted by GATT and ACL disconnect events.
					long elepsed = (System.currentTimeMillis() - connectStartTime) / 1000L;
					if (25L <= elepsed && elepsed <= 35L) {
						pendingConnectResult = FeatureFactory.createFeature(37);
					}
				}
				// The shared start time is cleared so that a later disconnect without a new GATT
				// connect does not match the window.
				connectStartTime = 0L;
				// This may be null when no error was recorded during the attempt. In that case the
				// callback receives a null result and no statistics are attached.
				cs = pendingConnectResult;
			} else if (connectingState.isCurrentOwner()) {
				statistics.connectTiming.connectingStart = nowMs();
				nextState = connectingState;
				notifyState = 32;
				LocalBroadcastManager.getInstance(context).sendBroadcast(
						new Intent("ACTION_DEVICE_CONNECTING"));
			} else if (connectedState.isCurrentOwner()) {
				statistics.connectTiming.connectedAt = nowMs();
				nextState = connectedState;
				notifyState = 48;
				LocalBroadcastManager.getInstance(context).sendBroadcast(
						new Intent("ACTION_DEVICE_CONNECTED"));
			} else if (disconnectingState.isCurrentOwner()) {
				statistics.connectTiming.disconnectingStart = nowMs();
				nextState = disconnectingState;
				notifyState = 64;
				LocalBroadcastManager.getInstance(context).sendBroadcast(
						new Intent("ACTION_DEVICE_DISCONNECTING"));
			} else {
				nextState = null;
			}

			// Nothing is reported while currentState is still null, and nothing is reported when
			// the same top-level state is entered again. Only real changes reach the callback.
			if (currentState != null && nextState != null && currentState != nextState) {
				BleLogger.debug(logTag, "notifyState", notifyState, " <- ", oldState);

				final int old = oldState;
				final int current = notifyState;
				final CommandResult finalcs = cs;
				// The connection record is attached only when landing in DISCONNECTED with a
				// result. The result passed to the callback then carries the whole attempt's
				// statistics as a document tagged "ble".
				if (disconnectedState.isCurrentOwner() && finalcs != null) {
					finalcs.setContext(context);
					statistics.connectResult.result = finalcs;
					statistics.connectResult.mode = connectMode;
					statistics.peripheral.rssi = startTime;
					finalcs.addDocument(statistics.buildRecord(), "ble");
				}

				// The values are captured in final locals, so the callback sees the state pair as
				// it was at this moment even if the machine moves on before the handler runs.
				callbackHandler.post(new Runnable() {
					@Override
					public void run() {
						if (onDeviceStateChangeCallback != null) {
							onDeviceStateChangeCallback.onResult(old, current, -1, finalcs);
							return;
						}
						BleLogger.warn(logTag, "notifyState", "mOnDeviceStateChangeCallback is null");
					}
				});
			}
			currentState = nextState;
		}
	};
	private Action setParamsListener = new Action() {
		@Override
		public void perform(Object event, Object... args) {
			// setParamsListener accepts one Bundle. Any other argument shape is ignored, and so
			// are keys that params does not already contain.
			if (!StateMachine.validateEventArgs(new Class[] { Bundle.class }, args)) {
				return;
			}
			Bundle b = (Bundle)args[0];
			params.putAll(BundleConverter.filter(b, params.keySet()));
		}
	};
	private Action startTurnListener = new Action() {
		@Override
		public void perform(Object event, Object... args) {
			// Queues this device with the shared BleManager. When BleManager grants the turn, it
			// posts EVT_START_TURN, which moves WAITING_TURN to CALL_CONNECT_API.
			BleManager.getOrCreateInstance(context).addConnectionDevice(BleDevice.this, connectPriority, new BleManager.ConnectCallback() {
				@Override
				public void connect() {
					issueEventAsyncWithLog("EVT_START_TURN");
				}
			});
			// The priority is lowered right after queueing, so requests repeated after
			// STOPPING_TURN or a retry in the same attempt use LOW.
			connectPriority = PriorityQueue.Priority.LOW;
	}};
	private Action stopTurnListener = new Action() {
			@Override
			public void perform(Object event, Object... args) {
				// This is the entry action of STOPPING_TURN, DISCONNECTING_FOR_RETRY and
				// GATT_DISCONNECTING. It gives this device's place back to BleManager.
				BleManager.getOrCreateInstance(context).removeConnectionDevice(BleDevice.this);
	}};
	private Action bondedListener = new Action() {
			@Override
			public void perform(Object event, Object... args) {
				// Runs on EVT_BONDED while CONNECTED and on the confirmed-connected timeout,
				// reporting the connection to BleManager.
				BleManager.getOrCreateInstance(context).markConnected(BleDevice.this);
	}};
	private Action connectGattListener = new Action() {
			@Override
			public void perform(Object event, Object... args) {
				// This is the entry action of CONNECT_GATT. The connect call count goes into the
				// current trial when a trial is open.
				gatt.connectGatt();
				if (statistics.currentTrial != null) {
					statistics.currentTrial.gattEvents.connectGattCalls++;
				}
	}};
	private Action createBondListener = new Action() {

		@Override
		public void perform(Object arg0, Object... arg1) {
			// This is the entry action of CREATE_BOND. It is entered again on each retry from
			// WAIT_RETRY_CREATE_BOND, and each entry is counted in the trial.
			gatt.createBond();
			if (statistics.currentTrial != null) {
				statistics.currentTrial.gattEvents.createBondCalls++;
			}
		}};
	private Action forcedRemoveBondListener = new Action() {
		@Override
		public void perform(Object event, Object... args) {
			// This runs on the ACL-disconnect timeout of GATT_DISCONNECTING. It removes the bond
			// only when bleForcedRemovebondForDisconnectTimeout is set, which is the default.
			if (params.getBoolean("bleForcedRemovebondForDisconnectTimeout")) {
				gatt.removeBond();
			}
		}};
	private Action refreshGattListener = new Action() {
		@Override
		public void perform(Object event, Object... args) {
			// This runs when services are not ready. The GATT cache is refreshed, and in mode 0
			// after at least one unstable retry the bond is also removed before the error branch
			// decides on a retry.
			gatt.refresh();
			if ((connectMode == 0)
					&  (0 < unstableCount)) {
				BleLogger.debug(logTag, "callRefreshGatt", "call removeBond");
				gatt.removeBond();
			}
	}};
	private Action createBondCounter = new Action() {
		@Override
		public void perform(Object event, Object... args) {
			// This static counter increases each time BRANCH_CREATE_BOND chooses to create a bond.
			// EVT_GATT_CONNECTED resets it, and setBondLimitFlagAction compares it with
			// bleCallCreateBondLimit.
			countCreateBond++;
	}};
	private Action retryBondCounter = new Action() {
		@Override
		public void perform(Object event, Object... args) {
			// Counts EVT_BONDED_NONE events that arrive while CREATE_BOND is active.
			createBondRetryCount++;
	}};
	private Action resetCreateBondCount = new Action() {
		@Override
		public void perform(Object event, Object... args) {
			// Runs when the GATT connects, so the bond-call limit counts only attempts made since
			// the last successful connection of any device.
			countCreateBond = 0;
	}};

	private Action resetRetryBondCount = new Action() {

		@Override
		public void perform(Object event, Object... args) {
			// This is the entry action of WAIT_CREATE_BOND, so each bond-creation phase starts its
			// retry count from zero.
			createBondRetryCount = 0;
		}};

	private Action markConnectTimeListener = new Action() {

		@Override
		public void perform(Object event, Object... args) {
			// Stamped when the GATT connects. stateChangeListener later measures the 25..35 second
			// window from this time.
			connectStartTime = System.currentTimeMillis();
		}};

	private Action discoverServicesListener = new Action() {
		@Override
		public void perform(Object event, Object... args) {
			// This is the entry action of DISCOVER_SERVICES, and the
			// TIMEOUT_RETRY_DISCOVER_SERVICES timed transition repeats it. The trial's discovery
			// start time is overwritten on every call.
			gatt.discoverServices();
			if (statistics.currentTrial != null) {
				statistics.currentTrial.timing.discoverStartMs = nowMs();
			}
		}};
	private Action discoverRetryCountListener = new Action() {
		@Override
		public void perform(Object event, Object... args) {
			// Incremented when BRANCH_ERROR_SERVICES chooses a retry. A non-zero value doubles
			// discoverServicesTimeout, and a value of exactly one makes removeBondCondition true
			// in mode 1.
			discoverRetryCount++;
		}};
	private Action clearServicesListener = new Action() {
		@Override
		public void perform(Object event, Object... args) {
			// This is the entry action of WAIT_BEFORE_DISCOVER_SERVICES. Clearing here stops a
			// retried discovery from checking wrappers left over from the previous link.
			synchronized(services) {
				services.clear();
			}
		}};
	private Action loadServicesListener = new Action() {
		@Override
		public void perform(Object event, Object... args) {
			if (statistics.currentTrial != null) {
				statistics.currentTrial.timing.discoveredMs = nowMs();
			}


			// This is the entry action of WAIT_AFTER_DISCOVER_SERVICES. A null or empty result
			// leaves the list empty, so servicesReadyCondition then fails and the error branch
			// runs.
			List<BluetoothGattService> result = gatt.getServices();
			if (result == null || result.size() == 0) {
				return;
			}

			synchronized(services) {
				for(BluetoothGattService s : result) {
					if(s == null){
						BleLogger.warn(CLASS_TAG, "getServices", "service is null.");
					}
					GattServiceWrapper wrapper = new GattServiceWrapper(s);
					services.add(wrapper);
				}
			}
		}};
	private Action closeGattListener = new Action() {
		@Override
		public void perform(Object event, Object... args) {
			// This runs on the timeouts of STOPPING_TURN, DELAY_CLOSE_GATT and DELAY_CLOSE_GATT2.
			// When bleCallRefreshFlag is set, the cache is refreshed before the session is closed.
			refreshGattIfNeeded();
			gatt.close();
		}};
	private Action unstableIncrementListener = new Action() {
		@Override
		public void perform(Object event, Object... args) {
			// This is an entry action of DISCONNECTING_FOR_RETRY, so each retry cycle adds exactly
			// one to the count.
			unstableCount++;
		}};
	private Action clearReCallListener = new Action() {
		@Override
		public void perform(Object event, Object... args) {
			// This is the entry action of WAIT_REQUEST, so a finished request is not replayed by a
			// later retry tick.
			reCallGattAction = null;
	}};
	private Action readDescriptorListener = new Action() {
		@Override
		public void perform(Object event, Object... args) {
			// The descriptor is registered with gattCache, the read is issued, and a replay
			// closure with the same arguments is stored for TIMEOUT_GATT_CALLBACK.
			if (!StateMachine.validateEventArgs(new Class[] { BleDescriptor.class }, args)) {
				return;
			}
			BleDescriptor bleDescriptor = (BleDescriptor)args[0];
			gattCache.addDescriptor(bleDescriptor);
			gatt.readDescriptor(bleDescriptor.getGattDescriptor());
			setReCallGattAction(this, args);
	}};
	private Action writeDescriptorListener = new Action() {
		@Override
		public void perform(Object event, Object... args) {
			if (!StateMachine.validateEventArgs(new Class[] { BleDescriptor.class, byte[].class }, args)) {
				return;
			}
			BleDescriptor bleDescriptor = (BleDescriptor)args[0];
			gattCache.addDescriptor(bleDescriptor);
			// The value is set on the platform descriptor before the write. Because the replay
			// closure calls perform again, a retry sets the same value again.
			bleDescriptor.getGattDescriptor().setValue((byte[])args[1]);
			bleDescriptor.getCharacteristic().getCharacteristic().setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);

			gatt.writeDescriptor(bleDescriptor.getGattDescriptor());
			setReCallGattAction(this, args);
	}};
	private Action readCharacteristicListener = new Action() {
		@Override
		public void perform(Object event, Object... args) {
			if (!StateMachine.validateEventArgs(new Class[] { BleCharacteristic.class }, args)) {
				return;
			}
			BleCharacteristic bleCharacteristic = (BleCharacteristic)args[0];
			gattCache.addCharacteristic(bleCharacteristic);
			gatt.readCharacteristic(bleCharacteristic.getCharacteristic());
			setReCallGattAction(this, args);
	}};
	private Action writeCharacteristicListener = new Action() {
		@Override
		public void perform(Object event, Object... args) {
			// The write type comes from writeCharacteristic, which passes only
			// WRITE_TYPE_NO_RESPONSE or WRITE_TYPE_DEFAULT.
			if (!StateMachine.validateEventArgs(new Class[] { BleCharacteristic.class, byte[].class, Integer.class }, args)) {
				return;
			}

			BleCharacteristic bleCharacteristic = (BleCharacteristic)args[0];
			gattCache.addCharacteristic(bleCharacteristic);
			bleCharacteristic.getCharacteristic().setValue((byte[])args[1]);
			bleCharacteristic.getCharacteristic().setWriteType((Integer)args[2]);

			gatt.writeCharacteristic(bleCharacteristic.getCharacteristic());
			setReCallGattAction(this, args);
	}};
	private Action setNotificationListener = new Action() {
		@Override
		public void perform(Object event, Object... args) {
			if (!StateMachine.validateEventArgs(new Class[] { BleCharacteristic.class, Boolean.class }, args)) {
				return;
			}
			BleCharacteristic bc =	(BleCharacteristic)args[0];
			// Notifications are turned on locally first, and then the Client Characteristic
			// Configuration descriptor is written. If both properties are present,
			// PROPERTY_INDICATE wins. Disabling writes DISABLE_NOTIFICATION_VALUE in both cases.
			BleDescriptor[] bleBleDescriptors = bc.getDescriptors(new UUID[]{DescriptorUuids.CLIENT_CHARACTERISTIC_CONFIG});
			boolean enable = (Boolean)args[1];
			if (bleBleDescriptors == null || bleBleDescriptors.length == 0) {
				BleLogger.error(logTag, "callSetNotification", "no bleDescriptors");
				return;
			}

			gatt.setCharacteristicNotification(bc.getCharacteristic(), enable);

			BleDescriptor descriptor = bleBleDescriptors[0];
			gattCache.addDescriptor(descriptor);
			int property = bc.getCharacteristic().getProperties();
			byte[] data;
			if (0 != (property & BluetoothGattCharacteristic.PROPERTY_INDICATE)) {
				if (enable) {
					data = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
				} else {
					data = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
				}
				descriptor.getGattDescriptor().setValue(data);
			} else if (0 != (property & BluetoothGattCharacteristic.PROPERTY_NOTIFY)) {
				if (enable) {
					data = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
				} else {
					data = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
				}
				descriptor.getGattDescriptor().setValue(data);
			}
			// setNotificationValue rejects characteristics with neither property before this event
			// is sent, so one of the two value branches above has always run when the write is
			// reached through that method.
			bc.getCharacteristic().setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);

			gatt.writeDescriptor(descriptor.getGattDescriptor());
			setReCallGattAction(this, args);
	}};

	private Action retryGattListener = new Action() {
		@Override
		public void perform(Object event, Object... args) {
			// This fires on each retry interval while WAIT_RESPONSE is active, which is every 3000
			// ms by default. It repeats the stored request and counts the retry in the connect
			// result.
			if (reCallGattAction != null) {
				BleLogger.warn(logTag, "retryGattCommunication", "run");
				reCallGattAction.run();
				statistics.connectResult.gattRetry++;
			} else {
				BleLogger.error(logTag, "retryGattCommunication", "mReCallGattAction is null");
			}
	}};
	private Action readDescriptorResultListener = new Action() {
		@Override
		public void perform(Object arg0, Object... args) {
			// This runs on the WAIT_RESPONSE to WAIT_REQUEST transition. The descriptor value and
			// status are delivered through onRequestResponse on the callback thread.
			if (!StateMachine.validateEventArgs(new Class[] { BleDescriptor.class, byte[].class, CommandResult.class }, args)) {
				return;
			}

			final BleDescriptor bd = (BleDescriptor)args[0];
			final byte[] value = (byte[])args[1];
			final CommandResult cs = (CommandResult)args[2];
			callbackHandler.post(new Runnable() {
				@Override
				public void run() {
					if (characteristicCallback != null) {
						characteristicCallback.onRequestResponse(bd, value, cs);
					}

				}
			});
		}};
	private Action writeDescriptorResultListener = new Action() {
		@Override
		public void perform(Object arg0, Object... args) {
			if (!StateMachine.validateEventArgs(new Class[] { BleDescriptor.class, CommandResult.class }, args)) {
				return;
			}

			// Every descriptor write result is delivered through onRequestNotify. A write to the
			// configuration descriptor is also reported through onNotify for its characteristic.
			final BleDescriptor bd = (BleDescriptor)args[0];
			final CommandResult cs = (CommandResult)args[1];
			callbackHandler.post(new Runnable() {
				@Override
				public void run() {
					if (characteristicCallback != null) {
						characteristicCallback.onRequestNotify(bd, cs);
					}
				}
			});
			// writing the configuration descriptor also reports the notification setting of its characteristic
			if (bd != null && bd.getUuid().equalsIgnoreCase(DescriptorUuids.CLIENT_CHARACTERISTIC_CONFIG.toString())) {
				final BleCharacteristic bc = bd.getCharacteristic();
				callbackHandler.post(new Runnable() {
					@Override
					public void run() {
						if (characteristicCallback != null) {
							characteristicCallback.onNotify(bc, cs);
						}

					}
				});
			}
		}};
	private Action readCharacteristicResultListener = new Action() {
		@Override
		public void perform(Object arg0, Object... args) {
			if (!StateMachine.validateEventArgs(new Class[] { BleCharacteristic.class, byte[].class, CommandResult.class }, args)) {
				return;
			}

			// A characteristic read result is delivered through onResponse with the value read and
			// the converted status.
			final BleCharacteristic bc = (BleCharacteristic)args[0];
			final byte[] value = (byte[])args[1];
			final CommandResult cs = (CommandResult)args[2];
			callbackHandler.post(new Runnable() {
				@Override
				public void run() {
					if (characteristicCallback != null) {
						characteristicCallback.onResponse(bc, value, cs);
					}

				}
			});
		}};
	private Action writeCharacteristicResultListener = new Action() {
		@Override
		public void perform(Object arg0, Object... args) {
			if (!StateMachine.validateEventArgs(new Class[] { BleCharacteristic.class, CommandResult.class }, args)) {
				return;
			}

			// A write completion carries no data. Its result, successful or not, is passed in cs
			// through onRequestFailed.
			final BleCharacteristic bc =	(BleCharacteristic)args[0];
			final CommandResult cs = (CommandResult)args[1];
			callbackHandler.post(new Runnable() {
				@Override
				public void run() {
					if (characteristicCallback != null) {
						characteristicCallback.onRequestFailed(bc, cs);
					}

				}
			});
		}};
	private Action characteristicChangedListener = new Action() {
		@Override
		public void perform(Object arg0, Object... args) {
			if (!StateMachine.validateEventArgs(new Class[] { BleCharacteristic.class, byte[].class, CommandResult.class }, args)) {
				return;
			}

			// This runs when a change arrives in WAIT_REQUEST, so the value is delivered at once
			// through the same onResponse used for reads.
			final BleCharacteristic dc =	(BleCharacteristic)args[0];
			final byte[] value = (byte[])args[1];
			final CommandResult cs = (CommandResult)args[2];
			callbackHandler.post(new Runnable() {
				@Override
				public void run() {
					if (characteristicCallback != null) {
						characteristicCallback.onResponse(dc, value, cs);
					}

				}
			});
		}};
	/**
	 * Holds changes queued by queueNotificationListener until flushNotificationsListener posts
	 * them in arrival order and empties the list.
	 */
	private ArrayList<QueuedNotification> pendingNotifications = new ArrayList<QueuedNotification>();
	private Action queueNotificationListener = new Action() {
		@Override
		public void perform(Object arg0, Object... args) {
			if (!StateMachine.validateEventArgs(new Class[] { BleCharacteristic.class, byte[].class, CommandResult.class }, args)) {
				return;
			}

			BleCharacteristic bc =	(BleCharacteristic)args[0];
			byte[] value = (byte[])args[1];
			CommandResult cs = (CommandResult)args[2];
			pendingNotifications.add(new QueuedNotification(bc, value, cs));
	}};
	private Action flushNotificationsListener = new Action() {
		@Override
		public void perform(Object arg0, Object... args) {
			for(final QueuedNotification qn : pendingNotifications) {
				callbackHandler.post(new QueuedWriteRunnable(qn));
			}
			pendingNotifications.clear();
		}};

	private Action setConnectResultListener = new Action() {
			@Override
			public void perform(Object event, Object... args) {
				// This transition action accepts one CommandResult. Disconnect, cancel and
				// Bluetooth-off events all carry one, and it is chained into pendingConnectResult.
				if (!StateMachine.validateEventArgs(new Class[] { CommandResult.class }, args)) {
					return;
				}
				CommandResult cs = (CommandResult)args[0];
				setPendingConnectResult(cs);
	}};
	private Action gattConnectErrorListener = new Action() {
		@Override
		public void perform(Object event, Object... args) {
			// This runs on TIMEOUT_GATT_CONNECT, when the overall timeout from connect() expires.
			setPendingConnectResult(FeatureFactory.createFeature(18));
	}};
	private Action connectErrorListener = new Action() {
		@Override
		public void perform(Object event, Object... args) {
			// This runs on TIMEOUT_DISCOVER_SERVICES before the error branch.
			setPendingConnectResult(FeatureFactory.createFeature(33));
	}};
	private Action gattErrorListener = new Action() {
		@Override
		public void perform(Object event, Object... args) {
			// This is added to the failing path of BRANCH_CHECK_SERVICES, after
			// refreshGattListener.
			setPendingConnectResult(FeatureFactory.createFeature(34));
	}};
	private Action connectAction = new Action() {
		@Override
		public void perform(Object event, Object... args) {
			// This is the CMD_CONNECT transition action. Per-attempt counters are reset before the
			// new mode and timeout are stored, so values from the previous attempt do not reach
			// the guards.
			if (!StateMachine.validateEventArgs(new Class[] { Integer.class, Integer.class }, args)) {
				return;
			}
			resetConnectionState();


			connectMode = ((Integer)args[0]).intValue();
			connectTimeout = ((Integer)args[1]).intValue();

			// With bleSelfAdvScanFlag set, which is the default, a scan filtered to this address
			// runs for the whole attempt. Each hit posts EVT_FIND_ADVERTISE, which lets the retry
			// and disconnect states close the GATT early.
			if (params.getBoolean("bleSelfAdvScanFlag")) {
				BleManager.getOrCreateInstance(context).startScan(new String[] {device.getAddress()}, null, 0, scanCallback);
			}
			// The receivers registered here are unregistered by disconnectCleanupListener, so each
			// registration pairs with one connect-to-disconnect cycle.
			registerReceivers();
			initStatistics();
	}};
	private Action disconnectCleanupListener = new Action() {
		@Override
		public void perform(Object event, Object... args) {
			// This runs on the completion transition from DISCONNECTING to DISCONNECTED. Because
			// params is reset here, parameters set with setDeviceParameter last only until the
			// next disconnect.
			unregisterReceivers();
			removeBondIfNeeded();
			BleManager.getOrCreateInstance(context).stopScan(scanCallback);
			customCache.clear();
			params = BundleConverter.deepCopy(defaultParams);
	}};
	private Action gattConnectingEnterListener = new Action() {
		@Override
		public void perform(Object arg0, Object... arg1) {
			// Every entry to GATT_CONNECTING, including each retry, opens a new trial and appends
			// it to the record.
			statistics.currentTrial = new ConnectRecord.Trial();
			statistics.trials.add(statistics.currentTrial);
		}};

	private Action gattConnectingExitListener = new Action() {
		@Override
		public void perform(Object arg0, Object... arg1) {
			statistics.currentTrial.timing.connectedMs = nowMs();
		}};

	private Action gattConnectedEnterListener = new Action() {
		@Override
		public void perform(Object arg0, Object... arg1) {
			// Only this entry, the ACL-connected broadcast and resetConnectionState change
			// connectionState apart from the disconnect paths.
			connectionState = BluetoothProfile.STATE_CONNECTED;
		}};

	private Action setDeviceInfoListener = new Action() {
		@Override
		public void perform(Object arg0, Object... arg1) {
			statistics.peripheral.deviceAddress = device.getAddress();
			statistics.peripheral.context = context;
		}};

	private Action bondedDevicesListener = new Action() {
		@Override
		public void perform(Object arg0, Object... arg1) {
			// This runs on CONNECTING exit and on the retry entry point. It records paired and
			// connected device counts and the advertisement count, then closes the trial by
			// setting currentTrial to null, so later events are not counted until GATT_CONNECTING
			// is entered again.
			BluetoothManager manager = (BluetoothManager) context.getSystemService(
					Context.BLUETOOTH_SERVICE);
			BluetoothAdapter adapter = manager.getAdapter();
			if (adapter != null && adapter.getBondedDevices() != null) {
				statistics.currentTrial.deviceCounts.pairedNum = adapter.getBondedDevices().size();
			}
			statistics.currentTrial.deviceCounts.connectedNum = manager.getConnectedDevices(BluetoothProfile.GATT).size();
			statistics.currentTrial.bondEvents.advertise = advertiseCount;
			statistics.currentTrial = null;
		}};

	private Action acquireWakeLockListener = new Action() {
		@Override
		public void perform(Object arg0, Object... arg1) {
			// The lock is acquired on entry to CONNECTING and DISCONNECTING. A positive timeout
			// uses a timed acquire, by default 1000*60*5 = 300000 ms. Otherwise the lock is held
			// until releaseWakeLockListener runs on exit.
			if (params.getBoolean("wakeLockForConnect")) {
				int timeout = params.getInt("wakeLockForConnectTimeout");
				if (timeout > 0) {
					wakeLock.acquire(timeout);
					return;
				}
				wakeLock.acquire();
			}
		}};
	private Action releaseWakeLockListener = new Action() {
		@Override
		public void perform(Object arg0, Object... arg1) {
			// The isHeld check matters because releasing a lock that is not held, for example
			// after its timed acquire has expired, throws.
			if (wakeLock.isHeld()) {
				wakeLock.release();
			}
		}};

	/**
	 * This is the do-activity of STOPPING_TURN, DISCONNECTING_FOR_RETRY and GATT_DISCONNECTING.
	 * Any bond still in progress is cancelled before the first disconnect. When the activity was
	 * started by EVT_ACL_DISCONNECTED, the link is already down, so one call is enough.
	 */
	private DoAction disconnectAction = new DoAction() {
		@Override
		public void run(StopSignal ss, Object event, Object... args) {
			cancelBondingIfNeeded();
			gatt.disconnect();

			if (statistics.currentTrial != null) {
				statistics.currentTrial.gattEvents.disconnectCalls++;
			}
			if (event != null && event.equals("EVT_ACL_DISCONNECTED")) {
				return;
			}
			// repeat the disconnect request until the link is down or the state is left
			while (true) {
				// The request is repeated every 500 ms. For example, if the link drops 1.2 s in,
				// calls are made at 0, 0.5 and 1.0 s, and the loop exits at the 1.5 s check.
				ss.sleep(500L);
				if (ss.isStopped() || connectionState == BluetoothProfile.STATE_DISCONNECTED) {
					break;
				}
				gatt.disconnect();
				if (statistics.currentTrial != null) {
					statistics.currentTrial.gattEvents.disconnectCalls++;
				}
			}
		}
	};
	/**
	 * This is the do-activity of GET_DEVICE_INFO. It reads the first of the three info
	 * characteristics that exists and has no cached value, then sleeps up to 10 s. The
	 * EVT_ON_READ_CHARACTERISTIC self-transition restarts it to pick the next unread one. Once all
	 * are read or missing, it returns without sleeping.
	 */
	private DoAction searchCharacteristicAction = new DoAction() {
		@Override
		public void run(StopSignal ss, Object event, Object... args) {
			BleCharacteristic c = searchBLECharacteristic(CharacteristicIds.INFO_SERVICE, GattUuids.INFO_PRIMARY);
			if (c==null || c.getValue()!=null) {
				c = searchBLECharacteristic(CharacteristicIds.INFO_SERVICE, GattUuids.INFO_SECONDARY);
				if (c==null || c.getValue()!=null) {
					c = searchBLECharacteristic(CharacteristicIds.EXTRA_INFO_SERVICE, GattUuids.INFO_EXTRA);

				}
			}
			if (c != null && c.getValue() == null) {
				gatt.readCharacteristic(c.getCharacteristic());
				ss.sleep(10000L);
			}
		}
	};
	/**
	 * This is the do-activity of SET_DEVICE_INFO. It copies the cached values from the reads above
	 * into the peripheral record as C strings. A missing characteristic or value leaves its field
	 * unchanged.
	 */
	private DoAction readDeviceInfoAction = new DoAction() {
		@Override
		public void run(StopSignal ss, Object event, Object... args) {
			BleCharacteristic c = null;
			byte[] data = null;

			c = searchBLECharacteristic(CharacteristicIds.INFO_SERVICE, GattUuids.INFO_PRIMARY);
			data = (c != null) ? c.getValue() : null;
			if (data != null) {
				statistics.peripheral.firmwareRevision = ByteUtil.bytesToCString(data);
			}
			c = searchBLECharacteristic(CharacteristicIds.INFO_SERVICE, GattUuids.INFO_SECONDARY);
			data = (c != null) ? c.getValue() : null;
			if (data != null) {
				statistics.peripheral.softwareRevision = ByteUtil.bytesToCString(data);
			}
			c = searchBLECharacteristic(CharacteristicIds.EXTRA_INFO_SERVICE, GattUuids.INFO_EXTRA);
			data = (c != null) ? c.getValue() : null;
			if (data != null) {
				statistics.peripheral.deviceName = ByteUtil.bytesToCString(data);
			}
		}
	};
	/**
	 * This is the do-activity of REMOVE_BOND. It calls removeBond every 100 ms until the device is
	 * unbonded or the state is left. The state's timeout, bleDoneRemoveBondTimeout, moves on to
	 * WAITING_TURN even if the bond remains.
	 */
	private DoAction removeBondAction = new DoAction() {

		@Override
		public void run(StopSignal ss, Object event, Object... args) {
			while (gatt.isBonded()) {
				gatt.removeBond();
				if (statistics.currentTrial != null) {
					statistics.currentTrial.gattEvents.removeBondCalls++;
				}
				ss.sleep(100L);
				if (ss.isStopped()) {
					break;
				}
			}
		}};
	/**
	 * This guards TIMEOUT_CALL_CONNECT_API. The connect phase times out into STOPPING_TURN only
	 * while connectionState reads disconnected.
	 */
	private Guard isDisconnectedCondition = new Guard() {
			@Override
			public boolean check(Object event, Object... args) {
				return (connectionState == BluetoothProfile.STATE_DISCONNECTED);
	}};
	/**
	 * This guards the WAIT_RETRY_CREATE_BOND timeout, so CREATE_BOND is entered again only while
	 * the session's gattState equals 2.
	 */
	private Guard isGattConnectedCondition = new Guard() {
		@Override
		public boolean check(Object arg0, Object... arg1) {
			OhqSession session = gatt;
			return session.gattState == 2;
		}};

	/**
	 * This is the entry action of CALL_CONNECT_API. The flag is set once the static count exceeds
	 * bleCallCreateBondLimit. With the default of 5, it becomes true after the sixth counted bond
	 * attempt without a GATT connect.
	 */
	private Action setBondLimitFlagAction = new Action() {

		@Override
		public void perform(Object arg0, Object... arg1) {
			callCreateBondMaxFlag = (countCreateBond > params.getInt("bleCallCreateBondLimit"));
		}
	};

	/**
	 * WAITING_BONDED completes straight to CONNECT_GATT when bond waiting is off, bond creation is
	 * off, the device is already bonded, or the bond limit has been reached. Otherwise it waits
	 * for EVT_BONDED, which goes through DELAY_CONNECT_GATT.
	 */
	private Guard waitBondedCondition = new Guard() {
		@Override
		public boolean check(Object arg0, Object... arg1) {
			return (!params.getBoolean("bleWaitBondedFlag"))
					|| (!params.getBoolean("bleCallCreateBondFlag"))
					|| (gatt.isBonded())
					|| (callCreateBondMaxFlag);
		}
	};
	private Guard createBondCondition = new Guard() {
		@Override
		public boolean check(Object arg0, Object... arg1) {
			// On API levels above M the limit flag is ignored, so a bond is requested whenever the
			// device is unbonded and bleCallCreateBondFlag is set.
			boolean isCreateBond = !gatt.isBonded()
					&& (	(Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
							|| !callCreateBondMaxFlag);
			isCreateBond &= params.getBoolean("bleCallCreateBondFlag");
			return isCreateBond;
		}
	};
	private Guard retryBondCondition = new Guard() {
		@Override
		public boolean check(Object arg0, Object... arg1) {
			// WAIT_CREATE_BOND completes only after the retry count exceeds the limit. With the
			// default of 3, that happens on the fourth EVT_BONDED_NONE.
			boolean ret = createBondRetryCount > params.getInt("bleCallCreateBondLimitRetry");
			return ret;
		}
	};

	private Guard unstableRetryCondition = new Guard() {
		@Override
		public boolean check(Object arg0, Object... arg1) {
			// unstableCount is incremented only after this branch picks the retry. With the
			// default of 3, retries are taken at counts 0, 1 and 2, and the fourth failure goes to
			// DISCONNECTING.
			return unstableCount < params.getInt("bleUnstableConnectionRetryCount");
		}
	};
	/**
	 * This is evaluated at BRANCH_REMOVE_BOND before every GATT connect attempt. It is true on the
	 * first attempt when bleCallRemoveBondFlag is set or the mode is 0, and in mode 1 after
	 * exactly one discovery retry. With mode 1 and default parameters, the first attempt gives
	 * false and goes straight to WAITING_TURN.
	 */
	private Guard removeBondCondition = new Guard() {
		@Override
		public boolean check(Object arg0, Object... arg1) {
			boolean isRemove = (params.getBoolean("bleCallRemoveBondFlag") && (0 == unstableCount))
					|	(
						(connectMode == 0) &&
						(unstableCount == 0)
					)
					| (
						(connectMode == 1) &&
						(discoverRetryCount == 1)
					)
					;
			return isRemove;
		}
	};
	private Guard isNotBondingCondition = new Guard() {
		@Override
		public boolean check(Object arg0, Object... arg1) {
			// This guards TIMEOUT_CONFIRMED_CONNECTED, so BleManager is not told about the
			// connection while pairing is still running.
			return gatt.getBondState() != BluetoothDevice.BOND_BONDING;
		}
	};


	private Guard servicesReadyCondition = new Guard() {
		@Override
		public boolean check(Object arg0, Object... arg1) {
			// An empty list is never ready. Mode 0 clears gattCache and checks only the registered
			// custom items. Other modes need both checkers to accept the service list.
			synchronized(services) {
				if(services.isEmpty()) {
					return false;
				} else if (connectMode == 0) {
					gattCache.clear();
					return customCache.checkServices(services);
				}

				return (gattCache.checkServices(services) && customCache.checkServices(services));
			}
		}
	};
	/**
	 * The timeout gets random jitter. With the defaults, 6 * 1000 + nextInt(1000) gives 6000..6999
	 * ms. A non-positive base gives -1. This is used for TIMEOUT_CALL_CONNECT_API and for the
	 * BONDED_NONE timeout.
	 */
	private Countable connectTimeoutCountable = new Countable() {
		@Override
		public int count() {
			int millis = params.getInt("bleConnectionOptimizationTimeOut") * 1000;
			int margin = params.getInt("bleConnectionOptimizationTimeOutMargin");
			int seed = (margin > 0) ? new Random().nextInt(margin) : 0;
			millis = (millis <= 0) ? -1 : millis + seed;

			return millis;
		}
	};
	private Countable gattConnectInterval = new Countable() {
		@Override
		public int count() {
			// A negative setting is clamped to 0. The default of 0 makes DELAY_CONNECT_GATT move
			// on to CONNECT_GATT without extra delay.
			int millis = params.getInt("bleWaitConnectGattInterval");
			if (millis < 0) {
				millis = 0;
			}
			return millis;
		}
	};

	private Countable createBondTimeout = new Countable() {
		@Override
		public int count() {
			// This is used as both the first delay and the repeat interval of
			// WAIT_RETRY_CREATE_BOND. A non-positive setting gives -1.
			int ret = params.getInt("bleCallCreateBondRetryTimeout");
			return (ret > 0) ? ret : -1;
		}
	};

	private Countable removeBondTimeout = new Countable() {
		@Override
		public int count() {
			String key = "bleDoneRemoveBondTimeout";
			int millis = params.getInt(key);
			if (millis < 0) {
				millis = 0;
			}
			return millis;

		}
	};
	private Countable connectTimeoutProvider = new Countable() {
		@Override
		public int count() {
			// connect() stores seconds * 1000 here. A value of 0, which connect() uses for
			// negative input, becomes -1.
			return (connectTimeout <= 0) ? -1 : connectTimeout;
		}
	};
	private Countable firstConnectTimeout = new Countable() {
		@Override
		public int count() {
			// This is the delay before the first discoverServices call after the GATT connects.
			// The default is 500 ms, and negative values become 0.
			String key = "bleFirstConnectionWaitTimeOut";
			int millis = params.getInt(key);
			if (millis < 0) {
				millis = 0;
			}
			return millis;
		}
	};
	private Countable discoverServicesTimeout = new Countable() {

		@Override
		public int count() {
			// The default is 15000 ms. After at least one discovery retry it doubles, so the
			// second attempt waits 30000 ms. A non-positive setting gives -1 and is not doubled.
			int millis = params.getInt("bleDiscoverServiceTimeout");
			int ret = (millis <= 0) ? -1 : millis;
			return ((ret > 0) && (discoverRetryCount > 0)) ? millis * 2 : ret;
		}
	};


	private Countable discoverRetryInterval = new Countable() {

		@Override
		public int count() {
			String key = "bleDiscoverServicesRetryInterval";
			int millis = params.getInt(key);
			// This is the repeat interval for discoverServices inside DISCOVER_SERVICES. With
			// defaults, calls repeat at 2-second intervals within the 15-second limit.
			millis = (millis <= 0) ? -1 : millis;
			return millis;
		}
	};

	private Countable afterDiscoverTimeout = new Countable() {
		@Override
		public int count() {
			String key = "bleAfterDiscoverServicesTimeout";
			int millis = params.getInt(key);
			if (millis < 0) millis = 0;
			return millis;
		}
	};
	private Countable unstableConnectionTimeout = new Countable() {
		@Override
		public int count() {
			// The larger of the two settings is used. The defaults max(1000, 0) give 1000 ms
			// before WAIT_TRANSFER_CONNECTED finishes.
			int millis1 = params.getInt("bleUnstableConnectionTimeout");
			int millis2 = params.getInt("keyConfigurationWaitMs");
			millis1 = (millis1 > millis2) ? millis1 : millis2;
			if (millis1 < 0) millis1 = 0;
			return millis1;
		}
	};

	private Countable confirmedConnectedTimeout = new Countable() {
		@Override
		public int count() {
			String key = "bleConfirmedConnectedTimeout";
			int millis = params.getInt(key);
			if (millis < 0) millis = 0;
			return millis;
		}
	};

	private Countable disconnectTimeout = new Countable() {
		@Override
		public int count() {
			// The default of 30000 ms bounds GATT_DISCONNECTING before the forced bond removal and
			// close. A non-positive setting gives -1.
			String key = "bleDoneDisconnectTimeout";
			int millis = params.getInt(key);
			return (millis <= 0) ? -1 : millis;
		}
	};
	private Countable closeGattTimeout = new Countable() {
		@Override
		public int count() {
			String key = "bleCloseGattTimeout";
			int millis = params.getInt(key);
			if (millis < 0) millis = 0;
			return millis;
		}
	};
	private Countable disconnectRetryTimeout = new Countable() {
		@Override
		public int count() {
			String key = "bleDoneDisconnectForRetryTimeout";
			int millis = params.getInt(key);
			return (millis <= 0) ? -1 : millis;
		}
	};
	private Countable gattCommunicationRetryInterval = new Countable() {
		@Override
		public int count() {
			String key = "bleGattCommunicationRetryInterval";
			int millis = params.getInt(key);
			// This is the interval between replays of an unanswered GATT request in WAIT_RESPONSE.
			// A non-positive setting gives -1.
			return (millis <= 0) ? -1: millis;
		}
	};
	private ResultHandler timeoutListener = new ResultHandler() {
		@Override
		public void onResult(Object event, ActionResult result){
			// This only logs whether the event or timeout was handled ("change") or not ("keep").
			// It does not affect state.
			if(result == ActionResult.SUCCESS){
				BleLogger.debug(CLASS_TAG, "issueEventSyncWithLog", "change : state=", stateMachine, " / ", event);
			} else {
				BleLogger.debug(CLASS_TAG, "issueEventSyncWithLog", "keep   : state=", stateMachine, " / ", event);
			}
		}
	};

	private EmptyHolder eventDispatcher = new EmptyHolder();

    /**
     * Null arguments are rejected. A null name falls back to the platform device name. The
     * receivers and filters are only built here, and connectAction registers them.
     */
    private BleDevice(BluetoothDevice d, String name, Context context) {
		if (d == null || context == null) {
			throw new IllegalArgumentException("device = " +d+ "context = " +context);
		}
		BleLogger.debug(CLASS_TAG, "init", d.getAddress(), ", ", name);

		logTag = CLASS_TAG + "(" +d.getAddress()+ ")";
		device = d;
		this.context = context;
		this.name = (name == null) ? d.getName() : name;
		this.address = device.getAddress();


		gatt = new OhqSession(device, context, gattCallback);
		gattCache = new BleServiceChecker(context, d.getAddress());
		customCache = new BleServiceChecker(context, d.getAddress() + "(CUSTOM)");
		customCache.clear();

		bluetoothStateReceiver = new BroadcastReceiver() {
			@Override
			public final void onReceive(Context context, Intent intent) {
				final int adapterState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
				BleLogger.debug(logTag, "mBluetoothStateReceiver", "(", address, ", ", adapterState, ")");
				// connectionState is set before the event is posted, so a running disconnectAction
				// loop sees the link as down and stops.
				if (adapterState == BluetoothAdapter.STATE_OFF || adapterState == BluetoothAdapter.STATE_TURNING_OFF) {

					connectionState = BluetoothProfile.STATE_DISCONNECTED;

					issueEventAsyncWithLog("EVT_BLUETOOTH_OFF", FeatureFactory.createFeature(2));
				}
			}
		};
		bluetoothStateFilter = new IntentFilter();
		bluetoothStateFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		deviceStateReceiver = new BroadcastReceiver() {
			@Override
			public final void onReceive(Context context, Intent intent) {
				// The device broadcasts cover every device, so anything without an address, or for
				// another address compared case-insensitively, is ignored.
				BluetoothDevice d = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				if (d == null || d.getAddress() == null) {
					return;
				}
				if (!d.getAddress().equalsIgnoreCase(address)) {
					return;
				}
				String action = intent.getAction();
				BleLogger.debug(logTag, "mDeviceStateReceiver", action);
				if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
					int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
					BleLogger.debug(logTag, "mDeviceStateReceiver", "bondState = ", bondState);
					switch (bondState) {
						case BluetoothDevice.BOND_BONDING:
							if (statistics.currentTrial != null) {
								statistics.currentTrial.bondEvents.bonding++;
							}
							break;
						case BluetoothDevice.BOND_BONDED:
							if (statistics.currentTrial != null) {
								statistics.currentTrial.bondEvents.bonded++;
							}
							// Only BONDED and NONE produce events. BONDING is only counted.
							issueEventAsyncWithLog("EVT_BONDED");
							break;
						case BluetoothDevice.BOND_NONE:
							if (statistics.currentTrial != null) {
								statistics.currentTrial.bondEvents.bondStateNone++;
							}
							issueEventAsyncWithLog("EVT_BONDED_NONE");
							break;
						default:
							break;
					}
				} else if (action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
					if (statistics.currentTrial != null) {
						statistics.currentTrial.bondEvents.aclConnected++;
					}
					// ACL connect and disconnect update connectionState directly. This is the
					// state that the disconnect loop and isDisconnectedCondition read.
					connectionState = BluetoothProfile.STATE_CONNECTED;
					issueEventAsyncWithLog("EVT_ACL_CONNECTED");
				} else if (action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
					if (statistics.currentTrial != null) {
						statistics.currentTrial.bondEvents.aclDisconnected++;
					}
					connectionState = BluetoothProfile.STATE_DISCONNECTED;
					issueEventAsyncWithLog("EVT_ACL_DISCONNECTED", FeatureFactory.createFeature(6));
				} else if (Build.VERSION.SDK_INT < 19 ?
						action.equals("android.bluetooth.device.action.PAIRING_REQUEST") :
						action.equals(BluetoothDevice.ACTION_PAIRING_REQUEST)) {
					// Below API 19 the pairing action is matched by its string, which mirrors the
					// filter built below.
					if (statistics.currentTrial != null) {
						statistics.currentTrial.bondEvents.pairingRequest++;
					}
					// The variant is read with a default of -1, which falls to the default branch.
					// Unless auto-pair is off, that branch confirms pairing.
					int pairingVariant = intent.getIntExtra("android.bluetooth.device.extra.PAIRING_VARIANT", -1);

					BleLogger.debug(logTag, "mDeviceStateReceiver", "mDeviceStateReceiver EXTRA_PAIRING_VARIANT = ", pairingVariant);
					Boolean autoPairFlag = params.getBoolean("bleAutoPairFlag");
					Boolean autoSetPinFlag = params.getBoolean("bleAutoSetPinFlag");
					String pin = params.getString("blePinCode");
					try {
						switch (pairingVariant) {
							case BluetoothDevice.PAIRING_VARIANT_PIN:
								// A PIN or passkey is supplied only when auto-set is on and
								// blePinCode is non-empty. Otherwise the request is left to the
								// system.
								if (autoSetPinFlag && pin != null && !pin.equals("")) {
									gatt.setPin(pin);
									if (statistics.currentTrial != null) {
										statistics.currentTrial.gattEvents.setPinCalls++;
									}
								}
								break;
							// passkey entry
							case 1:
								if (autoSetPinFlag && pin != null && !pin.equals("")) {
									gatt.setPasskey(pin);
									if (statistics.currentTrial != null) {
										statistics.currentTrial.gattEvents.setPasskeyCalls++;
									}
								}
								break;
							default:
								if (autoPairFlag) {
									gatt.setPairingConfirmation();
									if (statistics.currentTrial != null) {
										statistics.currentTrial.gattEvents.setPairingConfirmationCalls++;
									}
								}
								break;
						}
					} catch (SecurityException e) {
						BleLogger.debug(logTag, "mDeviceStateReceiver", e, e.getMessage());
					}
				}
			}
		};
		deviceStateFilter = new IntentFilter();
		deviceStateFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
		deviceStateFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
		deviceStateFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
		if (Build.VERSION.SDK_INT < 19) {
			deviceStateFilter.addAction("android.bluetooth.device.action.PAIRING_REQUEST");
		} else {
			deviceStateFilter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
		}
		services = Collections.synchronizedList(new ArrayList<GattServiceWrapper>());
		scanCallback = new SessionCallback() {
			@Override
			public void onSessionResult(BleDevice device, int adapterState, Bundle packetInfo, CommandResult cs) {
				// Only successful results count. Each one posts EVT_FIND_ADVERTISE, which
				// DISCONNECTING_FOR_RETRY and GATT_DISCONNECTING use to move on to closing the
				// GATT early.
				if (cs.isSuccess()) {
					advertiseCount++;
					issueEventAsync("EVT_FIND_ADVERTISE");
				}
			}
		};
		// A partial wake lock tagged with logTag is created once per instance. The listeners above
		// acquire and release it.
		wakeLock = ((PowerManager)context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, logTag);
	}

	private void refreshGattIfNeeded() {
		if (params.getBoolean("bleCallRefreshFlag")) {
			gatt.refresh();
		}
	}

	/**
	 * This runs at the start of every connect. The per-attempt counters, the priority and the
	 * pending result go back to their starting values.
	 */
	private void resetConnectionState() {
		lastBondState = gatt.getBondState();
		connectionState = BluetoothProfile.STATE_DISCONNECTED;
		connectPriority = PriorityQueue.Priority.HIGH;
		unstableCount = 0;
		pendingConnectResult = null;
		discoverRetryCount = 0;
	}

	private void registerReceivers() {
		context.registerReceiver(bluetoothStateReceiver, bluetoothStateFilter);
		context.registerReceiver(deviceStateReceiver, deviceStateFilter);
	}

	/**
	 * inputBundle refers to the params object in use at connect time. bootMs is the monotonic
	 * milliseconds since BleManager's initTimeMillis.
	 */
	private void initStatistics() {
		statistics = new ConnectRecord();
		statistics.inputBundle = params;
		statistics.overrideBundle = BleManager.defaults;
		statistics.bootMs = System.nanoTime() / 1000000L - BleManager.getInstance().initTimeMillis;
		statistics.connectCount = BleManager.getInstance().connectedCount;
		statistics.peripheral.connectionState = gatt.getConnectionState();
		statistics.peripheral.bondState = gatt.getBondState();
		statistics.connectTiming.startedAt = Calendar.getInstance();
	}

	/**
	 * Unregistration must match registerReceivers. It runs only in disconnectCleanupListener,
	 * after a connect has registered both receivers.
	 */
	private void unregisterReceivers() {
		context.unregisterReceiver(deviceStateReceiver);
		context.unregisterReceiver(bluetoothStateReceiver);
	}

	private void removeBondIfNeeded() {
		if (params.getBoolean("bleCallRemoveBondFlag")) {
			gatt.removeBond();
		}
	}

	private void cancelBondingIfNeeded() {
		// A bond still in progress is cancelled before disconnecting, but only when this object
		// would have requested it and the device is not yet bonded.
		if (params.getBoolean("bleCallCreateBondFlag") && !gatt.isBonded()) {
			gatt.cancelBonding();
			if (statistics.currentTrial != null) {
				statistics.currentTrial.gattEvents.cancelBondCalls++;
			}
		}
	}

	/**
	 * This blocks until the state machine has handled the event. It returns true only when the
	 * result is SUCCESS, so an event with no transition in the current state yields false.
	 */
	private Boolean issueEventSync(Object event, Object... args) {
		boolean success;
		if (getStateMachine().sendEventSync(event, args) == ActionResult.SUCCESS) {
			success = true;
		} else {
			success = false;
		}
		return success;
	}

	/**
	 * The platform object is mapped to the wrapper through the loaded service list. If services
	 * have not been loaded or the UUIDs do not match, the result is null.
	 */
	private BleCharacteristic toBleCharacteristic(BluetoothGattCharacteristic characteristic) {
		BluetoothGattService service = (characteristic != null) ? characteristic.getService() : null;
		return (service != null) ? searchBLECharacteristic(service.getUuid(), characteristic.getUuid()) : null;
	}

	private BleDescriptor toBleDescriptor(BluetoothGattDescriptor descriptor) {
		BluetoothGattCharacteristic characteristic = (descriptor != null) ? descriptor.getCharacteristic() : null;
		BluetoothGattService service = (characteristic != null) ? characteristic.getService() : null;
		return (service != null) ? searchBLEDescriptor(service.getUuid(), characteristic.getUuid(), descriptor.getUuid()) : null;
	}

	/**
	 * Posts without waiting. timeoutListener logs whether the event was handled once the machine
	 * processes it.
	 */
	private void issueEventAsyncWithLog(Object event, Object... args) {
		getStateMachine().postEvent(event, timeoutListener, args);
	}

	/**
	 * The closure captures the action and its argument array and replays it with a null event. The
	 * argument objects themselves are reused on every retry.
	 */
	private void setReCallGattAction(final Action action, final Object[] args) {
		if (action == null) {
			BleLogger.warn(logTag, "setReCallGattAction", "action is null");
			return;
		}
		reCallGattAction = new Runnable() {
			@Override
			public void run() {
				action.perform(null, args);
			}
		};
	}

	private Boolean issueEventSyncWithLog(Object event, Object... args) {
		ActionResult result = getStateMachine().sendEventSync(event, args);
		boolean success;
		if (result == ActionResult.SUCCESS) {
			success = true;
		} else {
			success = false;
		}
		timeoutListener.onResult(event, result);
		return success;
	}

	private void issueEventAsync(Object event, Object... args) {
		getStateMachine().postEvent(event, null, args);
	}

	/**
	 * The new result is parented to the previous one, so earlier errors stay reachable. The
	 * machine's current path is recorded as the error state for the trial and for the whole
	 * attempt.
	 */
	private void setPendingConnectResult(CommandResult result) {
		result.setParent(pendingConnectResult);
		if (statistics.currentTrial != null) {
			statistics.currentTrial.gattStatus.state = stateMachine.currentPath;
			statistics.currentTrial.gattStatus.errorCode = result.getCode();
		}
		statistics.connectResult.errorState = stateMachine.currentPath;
		pendingConnectResult = result;
	}

	/**
	 * Uses the monotonic clock, so the timing fields do not jump when the wall clock changes.
	 */
	private static long nowMs() {
		return System.nanoTime() / 1000000L;
	}

    /**
     * Built lazily and synchronized, so the handler thread, the callback handler and the whole
     * state graph are created once, on the first event issued. start() runs only after every state
     * and transition is in place.
     */
    private synchronized StateMachine getStateMachine() {
        if (stateMachine == null) {
            HandlerThread thread = new HandlerThread("BLE_DEVICE_CALLBACK_" + address);
            thread.start();
            callbackHandler = new Handler(thread.getLooper());
            stateMachine = new StateMachine("BLE:" + address);
            disconnectedState = new CompositeState(stateMachine, stateChangeListener, null, null, "DISCONNECTED");
            connectingState = new CompositeState(stateMachine, stateChangeListener, null, releaseWakeLockListener, "CONNECTING")
                    .addEntryAction(acquireWakeLockListener)
                    .addExitAction(bondedDevicesListener)
                    .addExitAction(setDeviceInfoListener)
                    ;
            connectedState = new CompositeState(stateMachine, stateChangeListener, null, null, "CONNECTED");
            disconnectingState = new CompositeState(stateMachine, stateChangeListener, null, releaseWakeLockListener, "DISCONNECTING")
                    .addEntryAction(acquireWakeLockListener)
                    ;

            // Inside CONNECTING, GATT_CONNECTING completes to GATT_CONNECTED, which completes to
            // SETTING_TRACKING_DATA and then END_CONNECTING. The completion of CONNECTING then
            // leads to CONNECTED.
            Region regionForConnecting = connectingState.createRegion();
            CompositeState gattConnectingState = new CompositeState(regionForConnecting, gattConnectingEnterListener, null, gattConnectingExitListener, "GATT_CONNECTING");
            CompositeState gattConnectedState = new CompositeState(regionForConnecting, gattConnectedEnterListener, null, null, "GATT_CONNECTED");
            CompositeState settingTrackingState = new CompositeState(regionForConnecting, null, null, null, "SETTING_TRACKING_DATA");
            FinalState endConnectingState = new FinalState(regionForConnecting, "END_CONNECTING");
            ChoiceState branchConnectingRetry = new ChoiceState(regionForConnecting, "BRANCH_CONNECTING_RETRY");
            // The GATT connect timeout leads to JUNC_FOR_SET_TRACKING, which completes to
            // DISCONNECTING. The retry entry point closes the trial and enters
            // DISCONNECTING_FOR_RETRY.
            InitialState junctionForSetTracking = new InitialState(regionForConnecting, "JUNC_FOR_SET_TRACKING");
            EntryPointState junctionForSetRetryTracking = new EntryPointState(regionForConnecting, "JUNC_FOR_SET_RETRY_TRACKING");

            Region regionForSettingTracking = settingTrackingState.createRegion();
            CompositeState getDeviceInfo = new CompositeState(regionForSettingTracking, null, searchCharacteristicAction, null, "GET_DEVICE_INFO");
            CompositeState setDeviceInfo = new CompositeState(regionForSettingTracking, null, readDeviceInfoAction, null, "SET_DEVICE_INFO");
            FinalState endGetPeripheralData = new FinalState(regionForSettingTracking, "END_GET_PERIPHERAL_DATA");


            // The usual path in GATT_CONNECTING is BRANCH_REMOVE_BOND, optional REMOVE_BOND,
            // WAITING_TURN, CALL_CONNECT_API and END_GATT_CONNECTING. A failed connect loops
            // through STOPPING_TURN back to WAITING_TURN. Retries loop through
            // DISCONNECTING_FOR_RETRY and DELAY_CLOSE_GATT back to BRANCH_REMOVE_BOND.
            Region regionForGattConnecting = gattConnectingState.createRegion();
            ChoiceState branchRemoveBond = new ChoiceState(regionForGattConnecting, "BRANCH_REMOVE_BOND");
            CompositeState removeBond = new CompositeState(regionForGattConnecting, null, removeBondAction, null, "REMOVE_BOND");
            CompositeState waitingTurn = new CompositeState(regionForGattConnecting, startTurnListener, null, null, "WAITING_TURN");
            CompositeState callConnectApi = new CompositeState(regionForGattConnecting, setBondLimitFlagAction, null, null, "CALL_CONNECT_API");
            CompositeState stoppingTurn = new CompositeState(regionForGattConnecting, stopTurnListener, disconnectAction, null, "STOPPING_TURN");
            CompositeState disconnectingForRetry = new CompositeState(regionForGattConnecting, stopTurnListener, disconnectAction, null, "DISCONNECTING_FOR_RETRY").addEntryAction(unstableIncrementListener);
            CompositeState delayCloseGatt = new CompositeState(regionForGattConnecting, null, null, null, "DELAY_CLOSE_GATT");
            FinalState endGattConnecting = new FinalState(regionForGattConnecting, "END_GATT_CONNECTING");


            // CALL_CONNECT_API has two regions. One waits for the bond and then calls connectGatt.
            // The other decides on and retries bond creation.
            Region regionForCallConnect = callConnectApi.createRegion();
            CompositeState waitingBonded = new CompositeState(regionForCallConnect, null, null, null, "WAITING_BONDED");
            CompositeState delayConnectGatt = new CompositeState(regionForCallConnect, null, null, null, "DELAY_CONNECT_GATT");
            CompositeState connectGatt = new CompositeState(regionForCallConnect, connectGattListener, null, null, "CONNECT_GATT");
            FinalState endConnectGatt = new FinalState(regionForCallConnect, "END_CONNECT_GATT");

            Region regionForWaitingBond = waitingBonded.createRegion();
            CompositeState bonding = new CompositeState(regionForWaitingBond, null, null, null, "BONDING");
            CompositeState bondedNone = new CompositeState(regionForWaitingBond, null, null, null, "BONDED_NONE");

            Region regionCreateBond = callConnectApi.createRegion();
            ChoiceState branchCreateBond = new ChoiceState(regionCreateBond, "BRANCH_CREATE_BOND");
            CompositeState waitCreateBond = new CompositeState(regionCreateBond, resetRetryBondCount, null, null, "WAIT_CREATE_BOND");
            FinalState endCreateBond = new FinalState(regionCreateBond, "END_CREATE_BOND");

            Region regionWaitCreateBond = waitCreateBond.createRegion();
            CompositeState createBond = new CompositeState(regionWaitCreateBond, createBondListener, null, null, "CREATE_BOND");
            CompositeState waitRetryCreateBond = new CompositeState(regionWaitCreateBond, null, null, null, "WAIT_RETRY_CREATE_BOND");

            // GATT_CONNECTED also has two regions: a fixed wait for the link to settle, and
            // service discovery with its retry and error branches.
            Region regionForGattConnected = gattConnectedState.createRegion();
            CompositeState waitTransferConnected = new CompositeState(regionForGattConnected, null, null, null, "WAIT_TRANSFER_CONNECTED");
            FinalState endTransferConnected = new FinalState(regionForGattConnected, "END_WAIT_TRANSFER_CONNECTED");

            Region regionDiscoverServices = gattConnectedState.createRegion();
            CompositeState waitBeforeDiscoverServices = new CompositeState(regionDiscoverServices, clearServicesListener, null, null, "WAIT_BEFORE_DISCOVER_SERVICES");
            CompositeState discoverServices = new CompositeState(regionDiscoverServices, discoverServicesListener, null, null, "DISCOVER_SERVICES");
            CompositeState waitAfterDiscoverServices = new CompositeState(regionDiscoverServices, loadServicesListener, null, null, "WAIT_AFTER_DISCOVER_SERVICES");
            ChoiceState branchCheckServices = new ChoiceState(regionDiscoverServices, "BRANCH_CHECK_SERVICES");
            ChoiceState branchErrorServices = new ChoiceState(regionDiscoverServices, "BRANCH_ERROR_SERVICES");
            FinalState endDiscoverServices = new FinalState(regionDiscoverServices, "END_DISCOVER_SERVICES");

            // CONNECTED allows one request at a time. Request events have transitions only from
            // WAIT_REQUEST, and results return from WAIT_RESPONSE to WAIT_REQUEST.
            Region regionRequestEnabled = connectedState.createRegion();
            CompositeState waitRequest = new CompositeState(regionRequestEnabled, clearReCallListener, null, null, "WAIT_REQUEST");
            CompositeState waitResponse = new CompositeState(regionRequestEnabled, null, null, flushNotificationsListener, "WAIT_RESPONSE");

            // DISCONNECTING runs the disconnect activity, then waits in DELAY_CLOSE_GATT2, and
            // closes the GATT on that state's timeout.
            Region regionDisconnecting = disconnectingState.createRegion();
            CompositeState gattDisconnecting = new CompositeState(regionDisconnecting, stopTurnListener, disconnectAction, null, "GATT_DISCONNECTING");
            CompositeState delayCloseGatt2 = new CompositeState(regionDisconnecting, null, null, null, "DELAY_CLOSE_GATT2");
            FinalState endDisconnecting = new FinalState(regionDisconnecting, "END_DISCONNECTING");

            {
                // Parameter changes are accepted as internal transitions only in DISCONNECTED and
                // CONNECTED. In other states the call returns the failure code.
                disconnectedState.addTransition("CMD_SET_DEVICE_PARAMETER", null, null, setParamsListener, null);

                // CMD_CONNECT is accepted only in DISCONNECTED. A second connect during an attempt
                // is not handled, so connect() reports failure for it.
                disconnectedState.addTransition("CMD_CONNECT", null, connectingState, connectAction, null);
                {
                    connectingState.addCompletionTransition(null, connectedState, null, null);
                    connectingState.addTransition("EVT_BLUETOOTH_OFF", null, disconnectingState, setConnectResultListener, null);
                    connectingState.addTransition("CMD_CONNECT_CANCEL", null, disconnectingState, setConnectResultListener, null);

                    connectedState.addTransition("EVT_GATT_DISCONNECTED", null, disconnectingState, setConnectResultListener, null);
                    connectedState.addTransition("EVT_ACL_DISCONNECTED", null, disconnectingState, setConnectResultListener, null);

                    connectedState.addTransition("EVT_BLUETOOTH_OFF", null, disconnectingState, setConnectResultListener, null);
                    connectedState.addTransition("CMD_CONNECT_CANCEL", null, disconnectingState, setConnectResultListener, null);
                }

                connectedState.addTransition("CMD_SET_DEVICE_PARAMETER", null, null, setParamsListener, null);

                {
                    // The cleanup runs on the way into DISCONNECTED, before stateChangeListener
                    // reports the result.
                    disconnectingState.addCompletionTransition(null, disconnectedState, disconnectCleanupListener, null);
                }
                {

                    gattConnectingState.addCompletionTransition(null, gattConnectedState, null, null);
                    {
                        gattConnectedState.addCompletionTransition(null, settingTrackingState, null, null);

                        // A disconnect after the GATT connects goes to the retry branch rather
                        // than straight to DISCONNECTING.
                        gattConnectedState.addTransition("EVT_GATT_DISCONNECTED", null, branchConnectingRetry, setConnectResultListener, null);
                        gattConnectedState.addTransition("EVT_ACL_DISCONNECTED", null, branchConnectingRetry, setConnectResultListener, null);

                        settingTrackingState.addCompletionTransition(null, endConnectingState, null, null);
                        {
                            junctionForSetRetryTracking.setNullTransaction(disconnectingForRetry, bondedDevicesListener, null);
                            // If another unstable retry is allowed, the branch goes to the retry
                            // entry point. Otherwise it leaves CONNECTING through DISCONNECTING.
                            branchConnectingRetry.setBranches(unstableRetryCondition, junctionForSetRetryTracking, null, null, disconnectingState, null, null);
                            junctionForSetTracking.addCompletionTransition(null, disconnectingState, null, null);
                            getDeviceInfo.addCompletionTransition(null, setDeviceInfo, null, null);
                            // This self-transition restarts GET_DEVICE_INFO after each read, so
                            // its activity moves on to the next unread characteristic.
                            getDeviceInfo.addTransition("EVT_ON_READ_CHARACTERISTIC", null, getDeviceInfo, null, null);
                            setDeviceInfo.addCompletionTransition(null, endGetPeripheralData, null, null);
                        }
                    }
                }
                {

                    branchRemoveBond.setBranches(removeBondCondition, removeBond, null, null, waitingTurn, null, null);

                    {
                        removeBond.addCompletionTransition(null, waitingTurn, null, null);
                    }

                    waitingTurn.addTransition("EVT_START_TURN", null, callConnectApi, null, null);
                    {
                        callConnectApi.addCompletionTransition(null, endGattConnecting, null, null);

                        // A disconnect during the connect phase goes to STOPPING_TURN. After
                        // closeGattTimeout, the GATT is closed and the device queues again at LOW
                        // priority.
                        callConnectApi.addTransition("EVT_ACL_DISCONNECTED", null, stoppingTurn, null, null);
                        callConnectApi.addTransition("EVT_GATT_DISCONNECTED", null, stoppingTurn, null, null);
                    }
                }
            }
            {
                {
                    // A bond completing while waiting passes through DELAY_CONNECT_GATT first, so
                    // bleWaitConnectGattInterval applies only on that path.
                    waitingBonded.addTransition("EVT_BONDED", null, delayConnectGatt, null, null);
                    waitingBonded.addCompletionTransition(waitBondedCondition, connectGatt, null, null);

                    // On GATT connect, the static bond counter is reset and the time is marked for
                    // the 30-second disconnect check.
                    connectGatt.addTransition("EVT_GATT_CONNECTED", null, endConnectGatt, resetCreateBondCount, null).addAction(markConnectTimeListener);

                    bonding.addTransition("EVT_BONDED_NONE", null, bondedNone, null, null);

                    // The counter action is on the path that chooses WAIT_CREATE_BOND. When
                    // bonding is not needed, the region finishes at END_CREATE_BOND.
                    branchCreateBond.setBranches(createBondCondition, waitCreateBond, createBondCounter, null, endCreateBond, null, null);
                    {
                        waitCreateBond.addTransition("EVT_BONDED", null, endCreateBond, null, null);
                        waitCreateBond.addCompletionTransition(retryBondCondition, endCreateBond, null, null);
                    }

                    // A failed bond waits in WAIT_RETRY_CREATE_BOND for createBondTimeout and then
                    // enters CREATE_BOND again, unless the retry limit completes WAIT_CREATE_BOND
                    // first.
                    createBond.addTransition("EVT_BONDED_NONE", null, waitRetryCreateBond, retryBondCounter, null);

                }

                discoverServices.addTransition("EVT_DISCOVERED_SERVICES", null, waitAfterDiscoverServices, null, null);

                // setBranches returns the branch transitions. Index 1 is the failing path, which
                // gets gattErrorListener after refreshGattListener, so the refresh happens before
                // the error is recorded.
                branchCheckServices.setBranches(servicesReadyCondition, endDiscoverServices, null, null, branchErrorServices, refreshGattListener, null)
                        [1].addAction(gattErrorListener);

                // A failed check or a discovery timeout either retries through the entry point,
                // adding one to discoverRetryCount, or leaves for DISCONNECTING once the unstable
                // retries are used up.
                branchErrorServices.setBranches(unstableRetryCondition, junctionForSetRetryTracking, discoverRetryCountListener, null, disconnectingState, null, null);

            }


            {
                // The retry disconnect ends in one of four ways: the loop finishing, the ACL link
                // dropping, this device's advertisement being seen again, or
                // bleDoneDisconnectForRetryTimeout expiring.
                disconnectingForRetry.addCompletionTransition(null, delayCloseGatt, null, null);
                disconnectingForRetry.addTransition("EVT_ACL_DISCONNECTED", null, delayCloseGatt, null, null);
                disconnectingForRetry.addTransition("EVT_FIND_ADVERTISE", null, delayCloseGatt, null, null);
            }

            {
                connectedState.addTransition("EVT_BONDED", null, null, bondedListener, null);

                {
                    // A change in WAIT_REQUEST is delivered at once and does not change state.
                    waitRequest.addTransition("EVT_ON_CHARACTERISTIC_CHANGED", null, null, characteristicChangedListener, null);
                    waitRequest.addTransition("EVT_READ_DESCRIPTOR", null, waitResponse, readDescriptorListener, null);
                    waitRequest.addTransition("EVT_WRITE_DESCRIPTOR", null, waitResponse, writeDescriptorListener, null);
                    waitRequest.addTransition("EVT_READ_CHARACTERISTIC", null, waitResponse, readCharacteristicListener, null);
                    waitRequest.addTransition("EVT_WRITE_CHARACTERISTIC", null, waitResponse, writeCharacteristicListener, null);
                    waitRequest.addTransition("EVT_SET_NOTIFICATION", null, waitResponse, setNotificationListener, null);

                    // notifications arriving while a response is awaited are delivered when the response state is left
                    waitResponse.addTransition("EVT_ON_CHARACTERISTIC_CHANGED", null, null, queueNotificationListener, null);
                    waitResponse.addTransition("EVT_ON_WRITE_DESCRIPTOR", null, waitRequest, writeDescriptorResultListener, null);
                    waitResponse.addTransition("EVT_ON_READ_DESCRIPTOR", null, waitRequest, readDescriptorResultListener, null);
                    waitResponse.addTransition("EVT_ON_WRITE_CHARACTERISTIC", null, waitRequest, writeCharacteristicResultListener, null);
                    waitResponse.addTransition("EVT_ON_READ_CHARACTERISTIC", null, waitRequest, readCharacteristicResultListener, null);
                }

                {
                    // GATT_DISCONNECTING moves on to close the GATT when its loop ends or when the
                    // device is seen advertising, without waiting for the 30-second timeout.
                    gattDisconnecting.addCompletionTransition(null, delayCloseGatt2, null, null);
                    gattDisconnecting.addTransition("EVT_FIND_ADVERTISE", null, delayCloseGatt2, null, null);
                }
            }


            removeBond.addTimeoutTransition(null, waitingTurn, null, removeBondTimeout, null, timeoutListener, "TIMEOUT_DO_REMOVE_BOND");
            // The connect() timeout bounds the whole GATT_CONNECTING state, retries included. When
            // it expires, the attempt ends through DISCONNECTING with the code from
            // createFeature(18).
            gattConnectingState.addTimeoutTransition(null, junctionForSetTracking, gattConnectErrorListener, connectTimeoutProvider, null, timeoutListener, "TIMEOUT_GATT_CONNECT");
            callConnectApi.addTimeoutTransition(isDisconnectedCondition, stoppingTurn, null, connectTimeoutCountable, null, timeoutListener, "TIMEOUT_CALL_CONNECT_API");
            stoppingTurn.addTimeoutTransition(null, waitingTurn, closeGattListener, closeGattTimeout, null, timeoutListener, "TIMEOUT_STOPPING_TURN");

            delayConnectGatt.addTimeoutTransition(null, connectGatt, null, gattConnectInterval, null, timeoutListener, "TIMEOUT_DELAY_CONNECT_GATT");
            // The same countable is passed for both the first and the repeat delay, and the guard
            // is checked when the timer fires.
            waitRetryCreateBond.addTimeoutTransition(isGattConnectedCondition, createBond, null, createBondTimeout, createBondTimeout, timeoutListener, "TIMEOUT_WAIT_RETRY_CREATE_BOND");
            waitBeforeDiscoverServices.addTimeoutTransition(null, discoverServices, null, firstConnectTimeout, null, timeoutListener, "TIMEOUT_BEFORE_DISCOVER_SERVICE");
            waitAfterDiscoverServices.addTimeoutTransition(null, branchCheckServices, null, afterDiscoverTimeout, null, timeoutListener, "TIMEOUT_AFTER_DISCOVER_SERVICES");

            // This timed transition has no target, so it repeats discoverServicesListener every
            // retry interval while the separate timeout below limits the whole phase.
            discoverServices.addTimedTransition(null, null, discoverServicesListener, discoverRetryInterval, discoverRetryInterval, "TIMEOUT_RETRY_DISCOVER_SERVICES");
            discoverServices.addTimeoutTransition(null, branchErrorServices, connectErrorListener, discoverServicesTimeout, null, timeoutListener, "TIMEOUT_DISCOVER_SERVICES");

            waitTransferConnected.addTimeoutTransition(null, endTransferConnected, null, unstableConnectionTimeout, null, timeoutListener, "TIMEOUT_WAIT_TRANSFER_CONNECTED");

            disconnectingForRetry.addTimeoutTransition(null, delayCloseGatt, null, disconnectRetryTimeout, null, timeoutListener, "TIMEOUT_DISCONNECTING_FOR_RETRY");
            delayCloseGatt.addTimeoutTransition(null, branchRemoveBond, closeGattListener, closeGattTimeout, null, timeoutListener, "TIMEOUT_DELAY_CLOSE_GATT");

            // Once bleConfirmedConnectedTimeout has passed in CONNECTED without bonding in
            // progress, BleManager is told the device is connected, even if no EVT_BONDED arrived.
            connectedState.addTimeoutTransition(isNotBondingCondition, null, bondedListener, confirmedConnectedTimeout, null, timeoutListener, "TIMEOUT_CONFIRMED_CONNECTED");
            // No target and a repeat interval: while a response is missing, the stored request is
            // replayed every interval.
            waitResponse.addTimeoutTransition(null, null, retryGattListener, gattCommunicationRetryInterval, gattCommunicationRetryInterval, timeoutListener, "TIMEOUT_GATT_CALLBACK");
            // If ACL disconnect does not complete within bleDoneDisconnectTimeout, the bond may be
            // force-removed, and the GATT is then closed after the delay state.
            gattDisconnecting.addTimeoutTransition(null, delayCloseGatt2, forcedRemoveBondListener, disconnectTimeout, null, timeoutListener, "TIMEOUT_ACL_DISCONNECT");
            delayCloseGatt2.addTimeoutTransition(null, endDisconnecting, closeGattListener, closeGattTimeout, null, timeoutListener, "TIMEOUT_DELAY_CLOSE_GATT2");
            // In the bonding region, BONDED_NONE waits for the jittered connect timeout before
            // trying CONNECT_GATT.
            bondedNone.addTimeoutTransition(null, connectGatt, null, connectTimeoutCountable, null, timeoutListener, "TIMEOUT_CALL_CONNECT_API");



            stateMachine.start();
        }
        return stateMachine;
    }

	public String getName() {
		return name;
	}

	public String getAddress() {
		return address;
	}

	public int getConnectMode() {
		return connectMode;
	}

	/**
	 * Only the first matching service and the first matching characteristic are used. Null
	 * arguments and missing entries return null and log a warning.
	 */
	public BleCharacteristic searchBLECharacteristic(UUID serviceId, UUID characteristicId) {
		if (serviceId == null || characteristicId == null) {
			BleLogger.warn(logTag, "searchBLECharacteristic", "Illegal argument");
			return null;
		}
		GattServiceWrapper[] bleServices = searchServices(new UUID[]{serviceId});
		if (bleServices == null || bleServices.length == 0) {
			BleLogger.warn(logTag, "searchBLECharacteristic", "Device dose not have " + serviceId.toString());
			return null;
		}
		BleCharacteristic[] characteristics = bleServices[0].getCharacteristics(new UUID[]{characteristicId});
		if (characteristics == null || characteristics.length == 0) {
			BleLogger.warn(logTag, "searchBLECharacteristic", "Service dose not have " + characteristicId.toString());
			return null;
		}
		return characteristics[0];
	}

	/**
	 * If the characteristic is missing, the result is null, and so it is when no matching
	 * descriptor exists.
	 */
	public BleDescriptor searchBLEDescriptor(UUID uuidService, UUID uuidCharacteristic, UUID uuidDescriptor) {
		BleCharacteristic characteristic = searchBLECharacteristic(uuidService, uuidCharacteristic);
		if (characteristic == null) {
			BleLogger.warn(logTag, "searchBLEDescriptor", "Illegal argument");
			return null;
		}
		BleDescriptor[] descriptors = characteristic.getDescriptors(new UUID[]{uuidDescriptor});
		if (descriptors == null) {
			BleLogger.warn(logTag, "searchBLEDescriptor", "Characteristic does not have descriptor.");
			return null;
		}
		if (descriptors != null && descriptors.length > 0) {
			return descriptors[0];
		}
		return null;
	}

	/**
	 * Success maps to the code from createFeature(0). Any other status is stored in the current
	 * trial and the connect result, then wrapped with the GATT status in a BigQueryDispatcher.
	 */
	final CommandResult toGattResult(int status) {
		if (status == BluetoothGatt.GATT_SUCCESS) {
			return FeatureFactory.createFeature(0);
		}
		if (statistics.currentTrial != null) {
			statistics.currentTrial.gattStatus.gattStatusCodes.add(Integer.valueOf(status));
		}
		statistics.connectResult.gattStatusCode = status;
		return new BigQueryDispatcher(68719476736L, status);
	}

	/**
	 * The return value only reports whether the attempt started. The outcome arrives later through
	 * onDeviceStateChangeCallback. The logged copy of params leaves out the PIN.
	 */
	public CommandResult connect(int connectMode, int timeout) {
		BleLogger.debug(logTag, "connect", "(", connectMode, ", ", timeout, ")");
		Bundle loggedParams = new Bundle(params);
		loggedParams.remove("blePinCode");
		BleLogger.debug(logTag, "connect", "Param : ", loggedParams);
		// 0: Bluetooth not available, 1: off, 2: on
		OhqSession session = gatt;
		// Session adapter state: 0 means no adapter, 1 means disabled and 2 means enabled. Only 2
		// lets the attempt proceed.
		BluetoothManager manager = session.getBluetoothManager();
		BluetoothAdapter adapter = (manager != null) ? manager.getAdapter() : null;
		int adapterState;
		if (adapter == null) {
			BleLogger.debug(session.tag, "getBluetoothState", "bluetooth is not available");
			adapterState = 0;
		} else {
			adapterState = adapter.isEnabled() ? 2 : 1;
		}
		CommandResult cs;
		if (2 != adapterState) {
			BleLogger.warn(logTag, "connect", "Bluetooth state is off");
			// With bleOsMessageFromBluetooth set, the user is also asked to turn Bluetooth on,
			// while the call still fails.
			if (params.getBoolean("bleOsMessageFromBluetooth")) {
				BluetoothEnabler.sendRequestBluetoothOn(context);
			}
			cs = FeatureFactory.createFeature(2);
		} else if (!params.getBoolean("bleDuplicateConnection") && (BluetoothProfile.STATE_CONNECTED == gatt.getConnectionState()
				|| BluetoothProfile.STATE_CONNECTING == gatt.getConnectionState())) {
			BleLogger.warn(logTag, "connect", "Device is already connected. " + device.getAddress());
			cs = FeatureFactory.createFeature(7);
		} else {
			// The timeout is given in seconds. For example, 30 becomes 30000 ms. A negative value
			// becomes 0, which connectTimeoutProvider reports as -1.
			if (timeout < 0) {
				timeout = 0;
			}
			if (issueEventSyncWithLog("CMD_CONNECT", Integer.valueOf(connectMode), Integer.valueOf(timeout * 1000))) {
				cs = FeatureFactory.createFeature(0);
			} else {
				BleLogger.warn(logTag, "connect", "connect can not call");
				cs = FeatureFactory.createFeature(3);
			}
		}
		BleLogger.debug(logTag, "connect", "return ", cs);
		return cs;
	}

	/**
	 * The caller's code goes in as the detail code of a success result. That result is chained
	 * into pendingConnectResult when the cancel is accepted in CONNECTING or CONNECTED. The return
	 * value reports only acceptance.
	 */
	public CommandResult cancelConnect(CommandResult cs) {
		BleLogger.debug(logTag, "connectCancel", "(", cs, ")");
		CommandResult resultData = null;
		if (cs == null) {
			resultData = FeatureFactory.createFeature(0);
		} else {
			resultData = FeatureFactory.createFeature(0);
			resultData.setDetailCode(cs.getCode());
		}
		resultData = issueEventSyncWithLog("CMD_CONNECT_CANCEL", resultData) ? FeatureFactory.createFeature(0) : FeatureFactory.createFeature(3);
		BleLogger.debug(logTag, "connectCancel", "return ", resultData);
		return resultData;
	}



	public synchronized CommandResult setNotification(UUID serviceUuid, UUID characteristicUuid, boolean enable) {
		// If the characteristic lookup fails, the null result leads setNotificationValue to return
		// the code from createFeature(15).
		return setNotificationValue(searchBLECharacteristic(serviceUuid, characteristicUuid), enable);
	}

	public CommandResult writeCharacteristicByUuid(UUID serviceUuid, UUID uuid, byte[] data, int writeType) {
		return writeCharacteristic(searchBLECharacteristic(serviceUuid, uuid), data, writeType);
	}

	public CommandResult readCharacteristicByUuid(UUID serviceUuid, UUID characteristicUuid) {
		return readCharacteristic(searchBLECharacteristic(serviceUuid, characteristicUuid));
	}

	public void setAliasName(String s) {
		if (gatt.setAlias(s)) {
			return;
		}
		BleLogger.error(logTag, "setAliasName", "can not change alias", s);
	}

	public synchronized CommandResult readCharacteristic(BleCharacteristic bc) {
		if (bc == null) {
			BleLogger.warn(logTag, "readCharacteristic", "bleCharacteristic is null");
			return FeatureFactory.createFeature(4);
		}
		// A missing read property is logged but the read is still attempted.
		int property = bc.getProperties();
		if (0 == (property & BluetoothGattCharacteristic.PROPERTY_READ)) {
			BleLogger.error(logTag, "readCharacteristic", "PROPERTY_READ not support.");
		}
		CommandResult cs;
		if (issueEventSync("EVT_READ_CHARACTERISTIC", bc)) {
			cs = FeatureFactory.createFeature(0);
		} else {
			BleLogger.warn(logTag, "readCharacteristic", "illegal call");
			cs = FeatureFactory.createFeature(3);
		}
		return cs;
	}

	/**
	 * The characteristic must have a configuration descriptor and support notify or indicate
	 * before the event is sent. The descriptor write result later arrives through the
	 * characteristic callback.
	 */
	public CommandResult setNotificationValue(BleCharacteristic bc, boolean notificationEnable) {
		if (bc == null) {
			BleLogger.warn(logTag, "setNotificationValue", "bleCharacteristic is null.");
			return FeatureFactory.createFeature(15);
		}
		BleDescriptor[] bleBleDescriptors = bc.getDescriptors(new UUID[]{DescriptorUuids.CLIENT_CHARACTERISTIC_CONFIG});
		if (bleBleDescriptors != null && bleBleDescriptors.length != 0) {
			int property = bc.getCharacteristic().getProperties();
			if (0 == (property & BluetoothGattCharacteristic.PROPERTY_INDICATE)
					&& 0 == (property & BluetoothGattCharacteristic.PROPERTY_NOTIFY)) {
				BleLogger.warn(logTag, "setNotificationValue", "bleCharacteristic can not enable notification. " + bc.getUuid());
				return FeatureFactory.createFeature(36);
			}
			CommandResult cs;
			if (issueEventSync("EVT_SET_NOTIFICATION", bc, Boolean.valueOf(notificationEnable))) {
				cs = FeatureFactory.createFeature(0);
			} else {
				BleLogger.warn(logTag, "setNotificationValue", "illegal call");
				cs = FeatureFactory.createFeature(3);
			}
			return cs;
		}
		BleLogger.warn(logTag, "setNotificationValue", "bleCharacteristic has no descriptor. " + bc.getUuid());
		return FeatureFactory.createFeature(15);
	}

	public synchronized CommandResult writeCharacteristic(BleCharacteristic bc, byte[] data, int writeType) {
		if (bc == null) {
			BleLogger.warn(logTag, "writeCharacteristic", "bleCharacteristic is null");
			return FeatureFactory.createFeature(4);
		}
		if (data == null) {
			BleLogger.warn(logTag, "writeCharacteristic", "writeData is null, " + bc.getUuid());
			return FeatureFactory.createFeature(4);
		}
		// Any write type other than WRITE_TYPE_NO_RESPONSE is sent as WRITE_TYPE_DEFAULT, so a
		// signed write request is sent as a default write. A missing property is only logged.
		int pr = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;
		if (BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE == writeType) {
			if (0 == (bc.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) {
				BleLogger.error(logTag, "writeCharacteristic", "PROPERTY_WRITE_NO_RESPONSE not support.");
			}
			pr = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE;
		} else {
			if (0 == (bc.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE)) {
				BleLogger.error(logTag, "writeCharacteristic", "PROPERTY_WRITE not support.");
			}
		}
		CommandResult cs;
		if (issueEventSync("EVT_WRITE_CHARACTERISTIC", bc, data, Integer.valueOf(pr))) {
			cs = FeatureFactory.createFeature(0);
		} else {
			BleLogger.warn(logTag, "writeCharacteristic", "illegal call, " + bc.getUuid());
			cs = FeatureFactory.createFeature(3);
		}
		return cs;
	}

	/**
	 * A null descriptor gives the code from createFeature(4). Otherwise the result reflects only
	 * whether WAIT_REQUEST accepted the request.
	 */
	public synchronized CommandResult readDescriptor(BleDescriptor d) {
		CommandResult cs;
		if (d == null) {
			BleLogger.warn(logTag, "readDescriptor", "bleDescriptor is null");
			cs = FeatureFactory.createFeature(4);
		} else if (issueEventSync("EVT_READ_DESCRIPTOR", d)) {
			cs = FeatureFactory.createFeature(0);
		} else {
			BleLogger.warn(logTag, "readDescriptor", "illegal call");
			cs = FeatureFactory.createFeature(3);
		}
		return cs;
	}

	public synchronized CommandResult writeDescriptor(BleDescriptor d, byte[] writeData) {
		if (d == null) {
			BleLogger.warn(logTag, "writeDescriptor", "bleDescriptor is null");
			return FeatureFactory.createFeature(4);
		}
		if (writeData == null) {
			BleLogger.warn(logTag, "writeDescriptor", "writeData is null, " + d.getUuid());
			return FeatureFactory.createFeature(4);
		}
		CommandResult cs;
		if (issueEventSync("EVT_WRITE_DESCRIPTOR", d, writeData)) {
			cs = FeatureFactory.createFeature(0);
		} else {
			BleLogger.warn(logTag, "writeDescriptor", "illegal call, " + d.getUuid());
			cs = FeatureFactory.createFeature(3);
		}
		return cs;
	}


	/**
	 * Builds keys as "[service/characteristic]" or "[service/characteristic/descriptor]" and saves
	 * them in the custom checker. A null service or characteristic UUID registers nothing.
	 */
	public void registerCharacteristic(UUID serviceUuid, UUID characteristicUuid, UUID descriptorUuid) {
		String key = null;
		if (	(serviceUuid != null)
				& (characteristicUuid != null)) {
			key = (descriptorUuid == null) ? "[" + serviceUuid + "/" + characteristicUuid + "]"
					: "[" + serviceUuid + "/" + characteristicUuid + "/" + descriptorUuid + "]";
		}

		if (key != null) {
			customCache.saveItem(key);
		}
	}

	public void setOnDeviceStateChangeCallback(ResultCallback callback) {
		onDeviceStateChangeCallback = callback;
	}

	public void setCharacteristicCallback(DataCallback callback) {
		characteristicCallback = callback;
	}

	/**
	 * The bundle is applied by setParamsListener only in DISCONNECTED or CONNECTED, and only to
	 * keys that params already has.
	 */
	public CommandResult setDeviceParameter(Bundle b) {
		CommandResult cs = issueEventSyncWithLog("CMD_SET_DEVICE_PARAMETER", b) ? FeatureFactory.createFeature(0)
				: FeatureFactory.createFeature(3);
		return cs;
	}

	/**
	 * A null or empty array returns a snapshot of all services. Otherwise each UUID adds at most
	 * its first match, in the order of the array, so repeated UUIDs produce repeated entries.
	 */
	public GattServiceWrapper[] searchServices(UUID[] uuids) {
		GattServiceWrapper[] servs;
		List<GattServiceWrapper> buffer = new ArrayList<GattServiceWrapper>();

		if(uuids == null || uuids.length == 0) {
			synchronized(services) {
				servs = new GattServiceWrapper[services.size()];

				int i = 0;
				for (Iterator<GattServiceWrapper> it = services.iterator(); it.hasNext();) {
					GattServiceWrapper bs = it.next();
					servs[i] =bs;
					i++;
				}
			}
		} else {
			for (UUID uuid : uuids) {
				// ALIAS_SERVICE is looked up as ALIAS_TARGET_SERVICE, so callers using either UUID
				// get the same service.
				if(uuid.compareTo(CharacteristicIds.ALIAS_SERVICE) == 0) {
					uuid = CharacteristicIds.ALIAS_TARGET_SERVICE;
				}

				synchronized(services) {
					for(GattServiceWrapper bs : services) {
						if(uuid.toString().equalsIgnoreCase(bs.getUuid())) {
							buffer.add(bs);
							break;
						}
					}
				}
			}
			servs = buffer.toArray(new GattServiceWrapper[0]);
		}
		return servs;
	}

	public String getGattInfo() {
		return gatt.getDescription();
	}

	/**
	 * For an address already in the cache, the existing instance is returned, and the given name,
	 * timestamp and context are not applied.
	 */
	protected static BleDevice create(BluetoothDevice d, String name, long timestamp, Context context) {
		if (d == null) {
			BleLogger.warn(CLASS_TAG, "createBLEDevice", "bluetoothDevice is null.");
			return null;
		}

		BleDevice reuse = deviceCache.get(d.getAddress());
		if (reuse != null) {
			return reuse;
		}

		BleLogger.debug(CLASS_TAG, "createBLEDevice", "new(", d.getAddress(), ", ", name, ")");
		BleDevice ret = new BleDevice(d, name, context);
		deviceCache.put(d.getAddress(), ret);
		if (timestamp != 0) {
			ret.startTime = timestamp;
		}
		return ret;
	}

	/**
	 * Only keys already in the defaults are merged. Because defaultParams is static, the change
	 * reaches every instance the next time it copies the defaults.
	 */
	public static void mergeDefaultParameters(Bundle b) {
		defaultParams.putAll(BundleConverter.filter(b, defaultParams.keySet()));
	}


	@Override
	public String toString() {
		return "<" + name + "/" + address + ">";
	}



	/**
	 * When the object is garbage collected, the session is disconnected and closed, and
	 * super.finalize runs even if one of those calls throws.
	 */
	@Override
	protected void finalize() throws Throwable {
		BleLogger.debug(logTag, "finalize", device.getAddress());
		try {
			if (gatt != null) {
				gatt.disconnect();
				gatt.close();
			}
		} finally {
			super.finalize();
		}
	}
}
