/*
 * Relays scanning, Bluetooth state and device lookup to a shared OhqBleManager, and turns library
 * callbacks and devices into this package's listener and provider types. getInstance is the only
 * public way to reach the instance, and it also fills the static manager that every instance
 * method uses. Session callbacks are cached per CallbackListener, so starting and stopping a scan
 * use the same ResponseCallback. Device wrappers are cached per OhqDevice, so lookups and
 * responses hand out one wrapper per device.
 */
package jp.co.ixdadex.healthcare.ohq.bridge;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.WeakHashMap;

import jp.co.ixdadex.healthcare.ble.callbacks.ForwardingCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqBleDevice;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqBleManager;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqDevice;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.constant.EmptyConstants;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback.IntCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback.ResponseCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;
import jp.co.ixdadex.healthcare.communicationlibrary.util.DebugLog;

public class DeviceManager extends EmptyConstants {
    private static final String                 TAG                     = "b";
    private static final DeviceManager          instance                = new DeviceManager();
    /**
     * Reassigned from the given Context on every getInstance call; instance methods use whichever
     * manager was set last.
     */
    private static OhqBleManager                ohqManager              = null;
    /**
     * Maps each listener to the one ResponseCallback made for it, so unregisterCallback can pass
     * that same object to stopScan.
     */
    private HashMap<CallbackListener, ResponseCallback> callbackMap     = new HashMap<CallbackListener, ResponseCallback>();
    /**
     * Caches one wrapper per OhqDevice, matched by the device's equals and hashCode.
     */
    private WeakHashMap<OhqDevice, DeviceProvider> wrapperMap            = new WeakHashMap<OhqDevice, DeviceProvider>();

    private DeviceManager() {
    }

    public static DeviceManager getInstance(Context context) {
        DebugLog.logNoop(TAG, "getInstance Start");
        ohqManager = OhqBleManager.getInstance(context);
        DebugLog.logNoop(TAG, "getInstance End");
        return instance;
    }

    /**
     * Static: passes the Bundle to the library's default parameters and needs no instance.
     */
    public static void setParameter(Bundle bundle) {
        DebugLog.logNoop(TAG, "setParameter Start");
        OhqBleManager.setDefaultParameters(bundle);
        DebugLog.logNoop(TAG, "setParameter End");
    }

    public void onConfigure(String[] paramArray) {
    }

    /**
     * The arrays, Bundle and type go through unchanged; the listener goes through wrapCallback, so
     * a null listener becomes a null callback.
     */
    public ForwardingCallback startSession(String[] paramArray1, String[] paramArray2, Bundle paramBundle, int ohqType, CallbackListener listener) {
        return ForwardingCallback.wrap(ohqManager.startScan(paramArray1, paramArray2, paramBundle, ohqType, wrapCallback(listener)));
    }

    private ResponseCallback wrapCallback(final CallbackListener listener) {
        if (null == listener) {
            return null;
        }

        // Reusing the cached callback means a listener passed to several startSession calls maps
        // to one ResponseCallback, and one unregisterCallback removes it.
        if (callbackMap.containsKey(listener)) {
            return callbackMap.get(listener);
        }

        final ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(OhqDevice device, int arg0, Bundle arg1, CommandResult result) {
                // The device passes through wrapDevice, so the listener gets the cached wrapper,
                // or null when the library reports no device.
                listener.onCallback(wrapDevice(device), arg0, arg1, ForwardingCallback.wrap(result));
            }
        };

        callbackMap.put(listener, callback);

        return callback;
    }

    public void unregisterCallback(CallbackListener listener) {
        ResponseCallback callback = null;
        if (null != listener) {
            // Removing the entry drops the cached callback; a null or unknown listener leaves
            // callback null, and null is what stopScan then receives.
            callback = callbackMap.remove(listener);
        }

        ohqManager.stopScan(callback);
    }

    public void registerListener(final StateListener listener) {
        // Each call hands the manager a new IntCallback; because the null check runs inside it, a
        // null listener gives a callback that ignores state changes.
        ohqManager.setBluetoothStateListener(new IntCallback() {
            @Override
            public void onResult(int paramInt) {
                if (null != listener) {
                    listener.onStateChanged(paramInt);
                }
            }
        });
    }

    public int getStatus() {
        return ohqManager.getBluetoothState();
    }

    /**
     * Looks the string up through the manager and wraps the result, returning null when the
     * manager returns null.
     */
    public DeviceProvider findDevice(String paramString) {
        OhqDevice device = ohqManager.getDevice(paramString);
        return wrapDevice(device);
    }

    private DeviceProvider wrapDevice(OhqDevice device) {
        if (null == device) {
            return null;
        }
        DeviceProvider wrapper = null;
        // Building a wrapper registers callbacks on the device, as the OhqDeviceWrapper
        // constructor shows, so caching keeps that to one wrapper per device.
        if (wrapperMap.containsKey(device)) {
            wrapper = wrapperMap.get(device);
        } else {
            // The cast assumes every device here is an OhqBleDevice; any other OhqDevice type
            // throws ClassCastException.
            wrapper = new OhqDeviceWrapper((OhqBleDevice)device);
            wrapperMap.put(device, wrapper);
        }
        return wrapper;
    }
}
