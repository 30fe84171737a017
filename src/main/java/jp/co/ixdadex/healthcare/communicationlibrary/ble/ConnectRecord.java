/*
 * Gathers diagnostics for one BLE connection: caller parameters, peripheral details, a list of
 * connection trials with API-call and bond-event counters, stage timings and the final result.
 * Other code in the package fills the package-private fields as the connection runs, and
 * buildRecord then turns everything into one FirestoreDocument with the sections param, trials,
 * peripheral, time and result. GattStatus and PeripheralInfo build their own sub-documents.
 * buildRecord also writes back into this state: it renumbers trials, fills zero connection timings
 * and recomputes the peripheral hash, so a later call sees those values as already set.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.zip.CRC32;

import jp.co.ixdadex.healthcare.communicationlibrary.util.ByteUtil;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;
import jp.co.ixdadex.healthcare.firestore.FirestoreDocument;
import jp.co.ixdadex.healthcare.firestore.FirestoreRestClient;

class ConnectRecord {
    private static final String logTag = "m";
    /**
     * Written unchanged into the record under the key "version".
     */
    String version = "005_002_00011";
    Bundle inputBundle = null;
    /**
     * Merged after inputBundle in buildRecord, so a key present in both takes this bundle's value.
     */
    Bundle overrideBundle = null;
    long bootMs = 0;
    int connectCount = 0;
    PeripheralInfo peripheral = new PeripheralInfo();
    /**
     * Kept in the order trials were added; buildRecord overwrites each Trial.index with its
     * 1-based position in this list.
     */
    ArrayList<Trial> trials = new ArrayList<Trial>();
    Trial currentTrial = null;
    ConnectTiming connectTiming = new ConnectTiming();
    ConnectResult connectResult = new ConnectResult();

    /**
     * Removed from the merged parameters before they are written, so the PIN code value never
     * reaches the record.
     */
    ArrayList<String> ignoredKeys = new ArrayList<String>(Arrays.asList("blePinCode"));


    /**
     * ConnectResult
     */
    public final class ConnectResult {
        /**
         * 0: registration, otherwise: authentication
         */
        int mode = 0;
        /**
         * errorState and gattStatusCode are only written when result is non-null and not
         * successful; gattRetry is always written.
         */
        String errorState = "";
        int gattStatusCode = 0;
        long gattRetry = 0;
        CommandResult result = null;
    }

    /**
     * ConnectTiming.
     */
    static final class ConnectTiming {
        Calendar startedAt = null;
        /**
         * Zero means the stage time was never recorded; buildRecord backfills zeros from the
         * following stage before computing durations.
         */
        long connectingStart = 0;
        long connectedAt = 0;
        long disconnectingStart = 0;
        long disconnectedAt = 0;
    }

    /**
     * Trial.
     */
    static final class Trial {
        int index = 0;
        GattEvents gattEvents = new GattEvents();
        BondEvents bondEvents = new BondEvents();
        TrialTiming timing = new TrialTiming();
        GattStatus gattStatus = new GattStatus();

        DeviceCounts deviceCounts = new DeviceCounts();

        /**
         * Gatt Events.
         */
        static final class GattEvents {
            long connectGattCalls = 0;
            long disconnectCalls = 0;
            long createBondCalls = 0;
            long cancelBondCalls = 0;
            long removeBondCalls = 0;
            long setPairingConfirmationCalls = 0;
            long setPinCalls = 0;
            long setPasskeyCalls = 0;
        }
        /**
         * Bond Events.
         */
        static final class BondEvents {
            long pairingRequest = 0;
            long bondStateNone = 0;
            long bonding = 0;
            long bonded = 0;
            long aclConnected = 0;
            long aclDisconnected = 0;
            long advertise = 0;
        }

        /**
         * Trial Timing.
         */
        static final class TrialTiming {
            /**
             * Milliseconds from the monotonic nanoTime clock, taken when the Trial is constructed;
             * comparable only with other values from that clock. connectedMs starts equal to it,
             * so connectMs is 0 until connectedMs is updated.
             */
            long startMs = System.nanoTime() / 1000000;
            long connectedMs = startMs;
            /**
             * discoverServicesMs is written only when discoveredMs is non-zero.
             */
            long discoverStartMs = 0;
            long discoveredMs = 0;
        }

        /**
         * Gatt Status.
         */
        static final class GattStatus {
            /**
             * Kept in arrival order; toRecord writes at most the first 100.
             */
            ArrayList<Integer> gattStatusCodes = new ArrayList<Integer>();
            String state = "";
            long errorCode = 0;

            final FirestoreDocument toRecord() {
                FirestoreDocument r = new FirestoreDocument();

                if (gattStatusCodes.size() > 0) {
                    final int max = 100;
                    // Example: with 250 codes, nnums is 100 and the array holds the first 100
                    // codes; with 3 codes it holds all 3.
                    int nnums = Math.min(gattStatusCodes.size(), max);
                    int[] nums = new int[nnums];
                    for (int i = 0; i < gattStatusCodes.size() && i < max; i++) {
                        nums[i] = gattStatusCodes.get(i);
                    }
                    r.putIntArray(nums, "gattStatusCodes");
                }

                // errorCode and state are written together only for a non-zero errorCode, as 16
                // zero-padded hex digits, e.g. 255 becomes "0x00000000000000ff".
                if (errorCode != 0) {
                    r.putString(String.format("0x%016x", errorCode), "errorCode");
                    r.putString(state, "state");
                }

                return r;
            }
        }

        /**
         * Device Count.
         */
        static final class DeviceCounts {
            long pairedNum = 0;
            long connectedNum = 0;
        }
    }

    /**
     * Peripheral Information.
     */
    public static final class PeripheralInfo {
        String firmwareRevision = "";
        String softwareRevision = "";
        String deviceName = "";
        String deviceAddress = "";
        String hash = "";
        long rssi = 0;
        /**
         * connectionState and bondState hold platform constants that toRecord maps to text;
         * context is used only to fetch the application UUID for the hash.
         */
        int connectionState = 0;
        int bondState = 0;
        Context context = null;
        final FirestoreDocument toRecord() {
            FirestoreDocument r = new FirestoreDocument();
            String bondState_;

            if (bondState == BluetoothDevice.BOND_BONDED) {
                bondState_ = "Bonded";
            } else if (bondState == BluetoothDevice.BOND_BONDING) {
                bondState_ = "Bonding";
            } else if (bondState == BluetoothDevice.BOND_NONE) {
                bondState_ = "None";
            } else {
                // Any other bond value, and below any connection state other than connected or
                // disconnected, maps to an empty string.
                bondState_ = "";
            }
            String connectionState_;
            if (connectionState == BluetoothProfile.STATE_CONNECTED) {
                connectionState_ = "Connect";
            } else if (connectionState == BluetoothProfile.STATE_DISCONNECTED) {
                connectionState_ = "Disconnect";
            } else {
                connectionState_ = "";
            }
            // hash is a CRC32 over the device address joined with the application UUID, written as
            // 8 hex digits; the address itself is not put into the record. The field is
            // overwritten on each call.
            CRC32 crc32 = new CRC32();
            byte[] body;
            try {
                body = (deviceAddress + FirestoreRestClient.getApplicationUuid(context)).getBytes("UTF-8");
            } catch (UnsupportedEncodingException ignored) {
                // Fallback uses the platform default charset.
                body = (deviceAddress + FirestoreRestClient.getApplicationUuid(context)).getBytes();
            }
            crc32.update(body, 0, body.length);
            hash = String.format("0x%08x", crc32.getValue());


            r.putString(firmwareRevision, "firmwareRevision");
            r.putString(softwareRevision, "softwareRevision");
            r.putString(deviceName, "deviceName");
            r.putString(hash, "hash");
            r.putLong(rssi, "rssi");
            r.putString(connectionState_, "connectionState");
            r.putString(bondState_, "bondState");
            BleLogger.info(logTag, "makeBQRecord", "ble.peripheral.bondState is ", bondState_, ".");
            return r;
        }
    }

    /**
     * Builds the record of this connection.
     */
    final FirestoreDocument buildRecord() {
        FirestoreDocument c = new FirestoreDocument();

        Bundle params = new Bundle();

        // Copied into a fresh Bundle so removing ignored keys leaves inputBundle and
        // overrideBundle untouched.
        if (inputBundle!= null) {
            params.putAll(inputBundle);
        }
        if (overrideBundle!= null) {
            params.putAll(overrideBundle);
        }

        for (String param: ignoredKeys) {
            params.remove(param);
        }
        // The param array is omitted when nothing remains after removing ignored keys.
        if (params.size() > 0) {
            ArrayList<FirestoreDocument> array = ByteUtil.bundleToDataItems(params, "key", "value");
            c.putDocumentArray(Arrays.asList(array.toArray()).toArray(new FirestoreDocument[array.size()]), "param");
        }

        {
            ArrayList<FirestoreDocument> rarray = new ArrayList<FirestoreDocument>();
            int trial_index = 0;
            for (Trial trial : trials) {
                // Renumbered on every call, so the written id always matches list position
                // regardless of earlier values.
                trial.index = ++trial_index;
                FirestoreDocument r = new FirestoreDocument();
                r.putLong(trial.index, "id");
                { /* GattEvents */
                    Trial.GattEvents gatt = trial.gattEvents;
                    FirestoreDocument r0 = new FirestoreDocument();
                    r0.putLong(gatt.connectGattCalls, "connectGatt");
                    r0.putLong(gatt.disconnectCalls, "disconnect");
                    r0.putLong(gatt.createBondCalls, "createBond");
                    r0.putLong(gatt.cancelBondCalls, "cancelBond");
                    r0.putLong(gatt.removeBondCalls, "removeBond");
                    r0.putLong(gatt.setPairingConfirmationCalls, "setPairingConfirmation");
                    r0.putLong(gatt.setPinCalls, "setPin");
                    r0.putLong(gatt.setPasskeyCalls, "setPasskey");
                    r.putDocument(r0, "api");
                }
                { /* BondEvents */
                    Trial.BondEvents bond = trial.bondEvents;
                    FirestoreDocument r0 = new FirestoreDocument();
                    r0.putLong(bond.pairingRequest, "pairingRequest");
                    r0.putLong(bond.bondStateNone, "bondStateNone");
                    r0.putLong(bond.bonding, "bonding");
                    r0.putLong(bond.bonded, "bonded");
                    r0.putLong(bond.aclConnected, "aclConnected");
                    r0.putLong(bond.aclDisconnected, "aclDisconnected");
                    r0.putLong(bond.advertise, "advatise");
                    r.putDocument(r0, "notify");
                }
                { /* TrialTiming */
                    Trial.TrialTiming t = trial.timing;
                    FirestoreDocument r0 = new FirestoreDocument();
                    // Time from trial start to connection; 0 if connectedMs was never updated.
                    r0.putLong(t.connectedMs - t.startMs, "connectMs");
                    if (t.discoveredMs != 0) {
                        r0.putLong(t.discoveredMs - t.discoverStartMs, "discoverServicesMs");
                    }
                    r.putDocument(r0, "time");
                }
                { /* GattStatus */
                    Trial.GattStatus s = trial.gattStatus;
                    // Can be an empty document when no status codes were collected and errorCode
                    // is 0.
                    r.putDocument(s.toRecord(), "error");
                }
                { /* DeviceCount */
                    Trial.DeviceCounts d = trial.deviceCounts;
                    FirestoreDocument r0 = new FirestoreDocument();
                    r0.putLong(d.pairedNum, "pairedNum");
                    r0.putLong(d.connectedNum, "connectedNum");
                    r.putDocument(r0, "device");
                }
                rarray.add(r);
            }
            // The trials key is omitted entirely when no trial was recorded.
            if (rarray.size() > 0) {
                c.putDocumentArray(Arrays.asList(rarray.toArray()).toArray(new FirestoreDocument[rarray.size()]), "trials");
            }
        }
        c.putString(version, "version");
        c.putLong(bootMs, "bootMs");
        c.putLong(connectCount, "connectCnt");

        {
            FirestoreDocument p = peripheral.toRecord();
            c.putDocument(p, "peripheral");
        }

        {
            ConnectTiming t = connectTiming;
            FirestoreDocument r0 = new FirestoreDocument();

            if (t.startedAt != null) {
                r0.putTimestamp(t.startedAt, "timestamp");
            }

            // Computed before the backfill below, so totalMs appears only when both ends were
            // really recorded.
            if (t.disconnectedAt != 0 && t.connectingStart != 0) {
                r0.putLong(t.disconnectedAt - t.connectingStart, "totalMs");
            }
            // Each missing stage takes the time of the next one, in this order, so a skipped stage
            // gives a duration of 0. Example: connectingStart 1000, others 0, disconnectedAt 5000
            // gives disconnectingStart 5000, connectedAt 5000, so connectingMs 4000, connectMs 0,
            // disconnectingMs 0. These writes change connectTiming itself.
            if (t.disconnectingStart == 0) {
                t.disconnectingStart = t.disconnectedAt;
            }
            if (t.connectedAt == 0) {
                t.connectedAt = t.disconnectingStart;
            }
            if (t.connectingStart == 0) {
                t.connectingStart = t.connectedAt;
            }
            r0.putLong(t.connectedAt - t.connectingStart, "connectingMs");
            r0.putLong(t.disconnectingStart - t.connectedAt, "connectMs");
            r0.putLong(t.disconnectedAt - t.disconnectingStart, "disconnectingMs");
            c.putDocument(r0, "time");
        }

        {
            ConnectResult r = connectResult;
            FirestoreDocument r0 = new FirestoreDocument();
            String status;
            // A null result counts as error, but then no errorCode, errorState or gattStatusCode
            // is written.
            if (r.result != null && r.result.isSuccess()) {
                status = "success";
            } else {
                status = "error";
            }
            String connectMode = "authentication";
            String errorCode = "";
            // Only mode 0 is registration; any other value is reported as authentication.
            if (r.mode == 0) {
                connectMode = "registration";
            }
            if (r.result != null) {
                // The result code is formatted as 16 zero-padded hex digits.
                errorCode = String.format("0x%016x", r.result.getCode());
            }
            r0.putString(connectMode, "connectMode");
            BleLogger.info(logTag, "makeBQRecord", "ble.result.connectMode is ", connectMode, ".");
            r0.putString(status, "status");
            if (r.result != null) {
                if (!r.result.isSuccess()) {
                    r0.putString(errorCode, "errorCode");
                    BleLogger.info(logTag, "makeBQRecord", "ble.result.errorCode is ", errorCode, ".");
                    r0.putString(r.errorState, "errorState");
                    BleLogger.info(logTag, "makeBQRecord", "ble.result.errorState is ", r.errorState, ".");
                    r0.putLong(r.gattStatusCode, "gattStatusCode");
                }
            }
            r0.putLong(r.gattRetry, "gattRetry");
            // trialCount is the list size, which matches the highest trial id written above.
            r0.putLong(trials.size(), "trialCount");
            c.putDocument(r0, "result");
        }

        return c;
    }
}
