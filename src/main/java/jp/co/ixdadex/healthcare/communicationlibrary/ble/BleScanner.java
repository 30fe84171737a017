/*
 * Wraps the platform's two Bluetooth LE scanning APIs behind startScan2 and stopScan2.
 * createScanner chooses LegacyScanner below API 21 and NewScanner otherwise. Both forward each
 * advertisement's device, RSSI and raw bytes to LeScanListener.onLeScan2. parseAdvertisePacket
 * turns those raw bytes into a Bundle holding the manufacturer data under "MSD" and the local name
 * under "localName", which is the key BleScanRegistry.dispatchScanResult reads.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ble;

import static jp.co.ixdadex.healthcare.communicationlibrary.ble.BleLogger.debug;
import static jp.co.ixdadex.healthcare.communicationlibrary.ble.BleLogger.error;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Build;
import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

import jp.co.ixdadex.healthcare.communicationlibrary.util.EmptyHolder;

abstract class BleScanner {

    private static EmptyHolder scanLock = new EmptyHolder();

    abstract void stopScan2(BluetoothAdapter adapter);

    abstract void startScan2(BluetoothAdapter adapter, List<ScanFilter> filters, int bleScanMode);

    
    @SuppressLint("NewApi")
    static final class NewScanner extends BleScanner {
        /**
         * Stays null when there is no listener or the platform is older than Lollipop. The same
         * instance is passed to startScan and stopScan so the platform can pair the two calls.
         */
        private ScanCallback scanCallback = null;
        /**
         * Remembers the last requested mode so that a mode change is logged only once. It starts
         * at -1, so the first start with modes 0 or 1 is logged.
         */
        private int scanMode = -1;
        private EmptyHolder scanLock2 = new EmptyHolder();

        NewScanner(final LeScanListener listener) {
            if (isLollipopOrLater() && listener != null) {
                scanCallback = new ScanCallback() {
                    @Override
                    public void onScanResult(int callbackType, ScanResult result) {
                        if (isAvailable() ) {
                            ScanRecord record = result.getScanRecord();
                            // The platform can deliver a result without a scan record; the
                            // listener then receives null bytes.
                            byte[] scanRecord = record == null ? null : record.getBytes();
                            listener.onLeScan2(result.getDevice(), result.getRssi(), scanRecord);
                        }
                    }
                };
            }
        }
        
        static boolean isAvailable() {
            return isLollipopOrLater();
        }

        private static boolean isLollipopOrLater() {
            return Build.VERSION_CODES.LOLLIPOP <= Build.VERSION.SDK_INT;
        }

        @Override
        final void stopScan2(final BluetoothAdapter adapter) {
            if (isLollipopOrLater() ) {
                if (adapter != null) {
                    final BluetoothLeScanner bluetoothLeScanner = adapter.getBluetoothLeScanner();
                    if (bluetoothLeScanner != null) {
                        bluetoothLeScanner.stopScan(scanCallback);
                    } else {
                        error("BLENewScanner", "stopScan", "bluetoothLeScanner is null.");
                    }
                }
            }
        }

        @Override
        final void startScan2(BluetoothAdapter adapter, List<ScanFilter> filters, int bleScanMode) {
            if (isLollipopOrLater() ) {
                if (adapter != null) {
                    int mode;
                    // 0 selects low power and 1 selects balanced. Every other value, for example 2
                    // or -1, selects low latency.
                    switch (bleScanMode) {
                    case 0:
                        mode = ScanSettings.SCAN_MODE_LOW_POWER;
                        break;
                    case 1:
                        mode = ScanSettings.SCAN_MODE_BALANCED;
                        break;
                    default:
                        mode = ScanSettings.SCAN_MODE_LOW_LATENCY;
                        break;
                    }
                    
                    if (scanMode != bleScanMode) {
                        debug("BLENewScanner", "startScan", "bleScanMode=", mode);
                        scanMode = bleScanMode;
                    }
                    ScanSettings settings = new ScanSettings.Builder()
                        .setScanMode( mode )
                        .build();
                    // The adapter can return no LE scanner; in that case the scan is not started
                    // and only an error is logged.
                    final BluetoothLeScanner bluetoothLeScanner = adapter.getBluetoothLeScanner();
                    if (bluetoothLeScanner != null) {
                        bluetoothLeScanner.startScan(filters, settings, scanCallback);
                    } else {
                        error("BLENewScanner", "startScan", "bluetoothLeScanner is null.");
                    }
                    
                }
            }
        }
        
    }

    /**
     * Uses the pre-Lollipop adapter API.
     */
    static final class LegacyScanner extends BleScanner {
        
        private EmptyHolder scanLock3 = new EmptyHolder();
        /**
         * Null when the constructor was given no listener.
         */
        BluetoothAdapter.LeScanCallback leScanCallback = null;

        LegacyScanner(final LeScanListener listener) {
            if (listener == null) {
                return;
            }

            leScanCallback = new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                    listener.onLeScan2(device, rssi, scanRecord);
                }
            };
        }
        
        @Override
        final void stopScan2(BluetoothAdapter adapter) {
            if (adapter != null) {
                adapter.stopLeScan(leScanCallback);
            }
        }

        @Override
        final void startScan2(BluetoothAdapter adapter, List<ScanFilter> filters, int bleScanMode) {
            if (adapter != null) {
                adapter.startLeScan(leScanCallback);
            }
        }
    }
    
    interface LeScanListener {
        void onLeScan2(BluetoothDevice device, int rssi, byte[] scanRecord);
    }

    /**
     * Walks the advertisement as consecutive structures of a length byte, a type byte and (length
     * - 1) data bytes. For 03 09 'A' 'B', len is 3, the name "AB" is read from pos+2 for 2 bytes,
     * and pos moves to 4. Only the first structure of each kept type is stored.
     */
    protected static Bundle parseAdvertisePacket(byte[] data) {
        Bundle bundle = new Bundle();
        if (data == null) {
            return bundle;
        }

        int length = data.length;
        for (int pos = 0; pos < length; ) {
            // Java bytes are signed, so a length byte of 0x80 or more reads as negative and also
            // ends the walk.
            int len = data[pos];
            // Zero ends the walk, and so does a structure that would run past the array. This
            // check also guarantees that data[pos + 1] is inside the array.
            if (len <= 0 || len + pos + 1 > length){
                break;
            }
            
            switch (data[pos + 1]) {
            // 0xFF is the manufacturer-specific-data type; the data is copied without the type
            // byte.
            case (byte)0xFF:
                //MSD
                if (!bundle.containsKey("MSD")) {
                    bundle.putByteArray("MSD", Arrays.copyOfRange(data, pos + 2, pos + 2 + len - 1));
                }
                break;
            // 0x09 is the complete-local-name type, decoded as UTF-8.
            case (byte)0x09:
                //Local name
                if (!bundle.containsKey("localName")) {
                    try {
                        String name = new String(data, pos + 2, len - 1, "UTF-8");
                        bundle.putString("localName", name);
                    } catch (UnsupportedEncodingException e) {
                        debug("BLEScanner", "parseAdvertisePacket", e, e.getMessage());
                    }
                }
                break;
            default:
                break;
            }
            pos += (len + 1);
        }        
        return bundle;
    }
    
    static BleScanner createScanner(LeScanListener listener) {
        BleScanner bleScanner;
        // 21 is the Lollipop API level, the same boundary NewScanner.isLollipopOrLater tests.
        if (Build.VERSION.SDK_INT < 21) {
            bleScanner = new LegacyScanner(listener);
        } else {
            bleScanner = new NewScanner(listener);
        }
        return bleScanner;
    }
}
