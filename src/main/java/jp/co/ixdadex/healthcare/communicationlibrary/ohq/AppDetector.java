/*
 * Counts how often the system broadcasts ACTION_UUID and ACTION_ACL_CONNECTED for each Bluetooth
 * device address, keeping the totals as JSON text in a private SharedPreferences file keyed by
 * address. The single instance from getInstance registers a receiver, and each matching broadcast
 * runs incrementDetectionCount. That method reads the entry through getDeviceInfo, bumps one
 * counter and writes it back with saveDeviceInfo. Only addresses that already have an entry are
 * counted, and addresses put in the in-memory sets by addDetected are skipped for that broadcast
 * type until removeDetected takes them out.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ohq;

import static jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqLogger.logError;
import static jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqLogger.logInfo;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class detects connecting APP.
 */
public final class AppDetector {

    /**
     * Names both the broadcast kind and, through name(), the JSON key its counter is stored under,
     * so renaming a constant orphans counts already saved.
     */
    protected enum DetectionType {
        BROADCAST_ACTION_UUID,
        BROADCAST_ACL_CONNECTED
    }

    /**
     * Detached copy of one address's counters; changing its fields affects nothing stored until it
     * is passed to saveDeviceInfo.
     */
    public static final class DeviceInfo {
        public String address = null;
        public int actionUuidCount = 0;
        public int aclConnectedCount = 0;

        public DeviceInfo(final String address) {
            this.address = address;
        }

        @NonNull
        @Override
        public  String toString() {
            return "DeviceInfo{" + "address='" + address + '\'' + ", actionUuidCnt=" + actionUuidCount
                    + ", aclConnectedCnt=" + aclConnectedCount + '}';
        }
    }

    private static final String TAG = "OHQAppDetector";
    private static AppDetector instance = null;
    SharedPreferences preferences = null;
    /**
     * Addresses whose ACTION_UUID broadcasts the receiver ignores, with a matching set for ACL
     * connections below; both are held only in this instance, not in preferences.
     */
    private Set<String> detectedUuidAddresses = new HashSet<>();
    private Set<String> aclConnectedAddresses = new HashSet<>();

    /**
     * Make private constructor
     */
    private AppDetector(@NonNull final Context context) {
        if (preferences == null) {
            // Each key in this file is a device address and each value is the JSON text written by
            // saveDeviceInfo.
            preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        }

        // IntentFilter
        final IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_UUID);
        // The receiver is registered on the application context, so it is bound to the application
        // and not to the Context passed in.
        context.getApplicationContext().registerReceiver(mDetectionReceiver, filter);
    }

    @NonNull
    public static AppDetector getInstance(@NonNull final Context context) {
        // Only the first call builds the instance and registers the receiver; later calls return
        // it and ignore their context argument.
        if (instance == null) {
            instance = new AppDetector(context);
        }

        return instance;
    }

    /**
     * get DeviceInfo
     */
    @Nullable
    public final DeviceInfo getDeviceInfo(@NonNull final String address) {
        DeviceInfo deviceInfo;

        // An address with no stored entry counts as unregistered and yields null.
        if (!preferences.contains(address)) {
            deviceInfo = null;
        } else {
            deviceInfo = new DeviceInfo(address);
            try {
                final JSONObject jsonData = new JSONObject(preferences.getString(address, ""));
                // Counts are saved as decimal strings, and getInt parses them back, e.g. "4"
                // becomes 4.
                deviceInfo.actionUuidCount = jsonData.getInt(DetectionType.BROADCAST_ACTION_UUID.name());
                deviceInfo.aclConnectedCount = jsonData.getInt(DetectionType.BROADCAST_ACL_CONNECTED.name());
            } catch (JSONException e) {
                // On malformed or incomplete JSON the error is logged and the partly filled object
                // is still returned; if the UUID key is missing, both counts stay 0.
                logError(TAG, String.format("%s : %s, %s", e.getClass().getSimpleName(),
                    e.getCause(), e.getMessage()));
            }
        }
        return deviceInfo;
    }

    /**
     * add Detect
     */
    public final void addDetected(@NonNull final String address,
                                        @NonNull final DetectionType detectionType) {
        // A null type fails here with IllegalArgumentException instead of the NullPointerException
        // a switch on a null enum would throw.
        if (detectionType == null) {
            throw new IllegalArgumentException("DetectionType is illegal.");
        }
        switch (detectionType) {
            case BROADCAST_ACTION_UUID:
                // Membership makes the receiver skip this address for ACTION_UUID; since this is a
                // set, adding an address twice has the same effect as adding it once.
                detectedUuidAddresses.add(address);
                break;
            case BROADCAST_ACL_CONNECTED:
                aclConnectedAddresses.add(address);
                break;
            default:
                break;
        }
    }
    /**
     * remove Detect
     */
    public final void removeDetected(@NonNull final String address,
                                           @NonNull final DetectionType detectionType) {
        if (detectionType == null) {
            throw new IllegalArgumentException("DetectionType is illegal.");
        }
        switch (detectionType) {
            case BROADCAST_ACTION_UUID:
                // Removing an absent address does nothing; once an address is removed, its
                // broadcasts are counted again.
                detectedUuidAddresses.remove(address);
                break;
            case BROADCAST_ACL_CONNECTED:
                aclConnectedAddresses.remove(address);
                break;
            default:
                break;
        }
    }

    /**
     * save Device info.
     */
    final void saveDeviceInfo(@NonNull final DeviceInfo deviceInfo) {
        final SharedPreferences.Editor editor = preferences.edit();
        final JSONObject jsonData = new JSONObject();
        try {
            // Each count is put as a string, e.g. actionUuidCount 3 is written as "3".
            jsonData.put(DetectionType.BROADCAST_ACTION_UUID.name(),
                String.valueOf(deviceInfo.actionUuidCount));
            jsonData.put(DetectionType.BROADCAST_ACL_CONNECTED.name(),
                String.valueOf(deviceInfo.aclConnectedCount));
        } catch (JSONException e) {
            logError(TAG, String.format("save End %s : %s, %s",
                e.getClass().getSimpleName(), e.getCause(), e.getMessage()));

            // Returning before putString leaves any earlier entry for the address untouched.
            return;
        }
        editor.putString(deviceInfo.address, jsonData.toString());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getDeviceInfo already sees the new values.
        editor.apply();
    }

    /**
     * Increments the stored counter of the given detection type for a registered address.
     */
    private void incrementDetectionCount(@NonNull final String address,
                                         @NonNull final DetectionType detectionType) {
        if (detectionType == null) {
            throw new IllegalArgumentException("DetectionType is illegal.");
        }
        // Unregistered addresses return here, so a broadcast never creates a new entry.
        final DeviceInfo deviceInfo = getDeviceInfo(address);
        if (deviceInfo == null) {
            return;
        }
        switch (detectionType) {
            case BROADCAST_ACTION_UUID:
                // Read-modify-write: with a stored UUID count of 2, one broadcast reads 2, makes 3
                // and saves "3"; past Integer.MAX_VALUE the int wraps to a negative value.
                deviceInfo.actionUuidCount++;
                break;
            case BROADCAST_ACL_CONNECTED:
                deviceInfo.aclConnectedCount++;
                break;
            default:
                break;
        }
        saveDeviceInfo(deviceInfo);
    }

    /**
     * BroadcastReceiver that counts UUID and ACL connection broadcasts of registered devices.
     */
    private BroadcastReceiver mDetectionReceiver =
            new BroadcastReceiver() {
                @Override
                public final void onReceive(
                    @Nullable final Context context, @Nullable final Intent intent) {
                    final String action = intent.getAction();
                    final BluetoothDevice bluetoothDevice =
                        intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                    if (bluetoothDevice == null) {
                        return;
                    }

                    final String address = bluetoothDevice.getAddress();

                    switch (action) {
                        case BluetoothDevice.ACTION_UUID:
                            // Addresses added through addDetected for this type are not counted.
                            if (detectedUuidAddresses.contains(address)) {
                                break;
                            }
                            logInfo(TAG, "mDetectionReceiver", "ACTION_UUID ", address);
                            incrementDetectionCount(address, DetectionType.BROADCAST_ACTION_UUID);
                            break;
                        case BluetoothDevice.ACTION_ACL_CONNECTED:
                            if (aclConnectedAddresses.contains(address)) {
                                break;
                            }
                            logInfo(TAG, "mDetectionReceiver", "ACTION_ACL_CONNECTED ", address);
                            incrementDetectionCount(address, DetectionType.BROADCAST_ACL_CONNECTED);
                            break;
                        default:
                            break;
                    }
                }
            };
}
